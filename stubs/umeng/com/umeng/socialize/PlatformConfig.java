// Stand-in for umeng's PlatformConfig, written from the app's calls (MyApp). No platform client is
// reachable (see UMShareAPI, ShareAction), so the WeChat keys are not used.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }
}
