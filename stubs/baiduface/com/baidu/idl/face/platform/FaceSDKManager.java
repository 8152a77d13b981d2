// Stand-in for the Baidu face SDK's FaceSDKManager, written from the app's calls (MyApp): holds the
// FaceConfig. The SDK's licensed native detector is not rebuilt, so initialize loads nothing (see
// ui.FaceDetectActivity: there is no camera).
package com.baidu.idl.face.platform;

import android.content.Context;

public class FaceSDKManager {

    private static FaceSDKManager sInstance;
    private FaceConfig mFaceConfig = new FaceConfig();

    public static synchronized FaceSDKManager getInstance() {
        if (sInstance == null) {
            sInstance = new FaceSDKManager();
        }
        return sInstance;
    }

    public void initialize(Context context, String licenseID, String licenseFileName) {
    }

    public FaceConfig getFaceConfig() {
        return mFaceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        mFaceConfig = config;
    }
}
