// Stand-in for the Baidu face SDK's LivenessTypeEnum, written from the app's calls: it is only the
// element type of the liveness-action list MyApp hands to FaceConfig (the app adds no action).
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
}
