// Stand-in for LQRAudioRecord's IAudioPlayListener, written from the app's calls: hears playback of
// a recording start, stop (stopped or failed) and complete.
package com.lqr.audio;

import android.net.Uri;

public interface IAudioPlayListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
