/*
 * Callback for the outcome of a share, each method receiving an integer platform code.
 */
package com.yd.rypyc.utils;

public interface ShareBack {

    void shareSuccess(int SHARE_MEDIA_TYPE);

    void shareFailed(int SHARE_MEDIA_TYPE);

    void shareCancle(int SHARE_MEDIA_TYPE);
}
