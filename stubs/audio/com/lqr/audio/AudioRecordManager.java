// Stand-in for LQRAudioRecord's AudioRecordManager, written from the app's calls (hold-to-talk on
// TaskCommentActivity and TeacherTaskNewActivity): records AMR through android.media.MediaRecorder
// into the save folder, at most 60 seconds, and drives the listener's tip view: recording, level,
// a countdown over the last 10 seconds, "will cancel", too short (under 1 second, dropped), and
// onFinish with the kept file.
package com.lqr.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class AudioRecordManager {

    private static final int MAX_SECONDS = 60;
    private static final int COUNTDOWN_SECONDS = 10;
    private static final long TICK_MS = 150;

    private static AudioRecordManager sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mSavePath;
    private IAudioRecordListener mListener;
    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;
    private boolean mRecording;
    private boolean mWillCancel;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRecording) {
                return;
            }
            long elapsed = System.currentTimeMillis() - mStartTime;
            int left = MAX_SECONDS - (int) (elapsed / 1000);
            if (left <= 0) {
                stopRecord();
                return;
            }
            if (mListener != null) {
                if (left <= COUNTDOWN_SECONDS && !mWillCancel) {
                    mListener.setTimeoutTipView(left);
                }
                mListener.onAudioDBChanged(level());
            }
            mHandler.postDelayed(this, TICK_MS);
        }
    };

    private final Runnable mDestroyTip = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.destroyTipView();
            }
        }
    };

    private AudioRecordManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized AudioRecordManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AudioRecordManager(context);
        }
        return sInstance;
    }

    public void setAudioSavePath(String path) {
        mSavePath = path;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        mListener = listener;
    }

    /**
     * This stub requests no audio focus before recording, unlike the library's recorder, which
     * takes transient audio focus while it records and gives it back afterwards.
     */
    public void startRecord() {
        if (mRecording) {
            return;
        }
        mHandler.removeCallbacks(mDestroyTip);
        if (mListener != null) {
            mListener.initTipView();
        }
        File dir = mSavePath != null ? new File(mSavePath) : mContext.getCacheDir();
        dir.mkdirs();
        mFile = new File(dir, System.currentTimeMillis() + ".amr");
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            mFile.delete();
            mDestroyTip.run();
            return;
        }
        mStartTime = System.currentTimeMillis();
        mRecording = true;
        mWillCancel = false;
        if (mListener != null) {
            mListener.onStartRecord();
            mListener.setRecordingTipView();
        }
        mHandler.postDelayed(mTick, TICK_MS);
    }

    /** The finger left the button: releasing now drops the recording. */
    public void willCancelRecord() {
        if (mRecording && !mWillCancel) {
            mWillCancel = true;
            if (mListener != null) {
                mListener.setCancelTipView();
            }
        }
    }

    /** The finger came back onto the button: releasing keeps the recording again. */
    public void continueRecord() {
        if (mRecording && mWillCancel) {
            mWillCancel = false;
            if (mListener != null) {
                mListener.setRecordingTipView();
            }
        }
    }

    public void stopRecord() {
        if (!mRecording) {
            return;
        }
        mRecording = false;
        mHandler.removeCallbacks(mTick);
        long elapsed = System.currentTimeMillis() - mStartTime;
        releaseRecorder();
        if (mWillCancel) {
            mFile.delete();
        } else if (elapsed < 1000) {
            // Too short: dropped, and the tip says so for a moment.
            mFile.delete();
            if (mListener != null) {
                mListener.setAudioShortTipView();
            }
            mHandler.postDelayed(mDestroyTip, 1000);
            return;
        } else if (mListener != null) {
            mListener.onFinish(Uri.fromFile(mFile), (int) Math.ceil(elapsed / 1000.0));
        }
        mDestroyTip.run();
    }

    /** Ends any recording without keeping it and takes the tip view down. */
    public void destroyRecord() {
        if (mRecording) {
            mRecording = false;
            mHandler.removeCallbacks(mTick);
            releaseRecorder();
            mFile.delete();
        }
        mWillCancel = false;
        mHandler.removeCallbacks(mDestroyTip);
        mDestroyTip.run();
    }

    private int level() {
        try {
            return mRecorder == null ? 0 : mRecorder.getMaxAmplitude() / 600;
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    private void releaseRecorder() {
        if (mRecorder == null) {
            return;
        }
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio arrived: the file has no data.
        }
        mRecorder.release();
        mRecorder = null;
    }
}
