// Stand-in for umeng's SHARE_MEDIA, written from the app's calls (ShareManager, sign-in screens).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
