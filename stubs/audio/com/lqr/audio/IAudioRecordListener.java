// Stand-in for LQRAudioRecord's IAudioRecordListener, written from the app's calls: the tip view the
// screen shows while recording, and the recording's start, level and result.
package com.lqr.audio;

import android.net.Uri;

public interface IAudioRecordListener {
    void initTipView();

    /** The last seconds before the length limit; counter is the seconds left. */
    void setTimeoutTipView(int counter);

    void setRecordingTipView();

    void setAudioShortTipView();

    void setCancelTipView();

    void destroyTipView();

    void onStartRecord();

    /** A kept recording: its file and length in seconds. */
    void onFinish(Uri audioPath, int duration);

    /** The input level, about 0 (silence) to 54 (loudest). */
    void onAudioDBChanged(int db);
}
