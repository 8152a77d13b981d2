// Stand-in for the Baidu face SDK's FaceStatusEnum, written from the app's calls: the statuses
// FaceDetectExpActivity checks in onDetectCompletion.
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK, Error_DetectTimeout, Error_LivenessTimeout, Error_Timeout
}
