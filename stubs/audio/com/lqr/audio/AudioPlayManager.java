// Stand-in for LQRAudioRecord's AudioPlayManager, written from the app's calls: plays one recording
// (file or http uri) at a time through android.media.MediaPlayer and reports to its listener.
package com.lqr.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public class AudioPlayManager {

    private static AudioPlayManager sInstance;
    private MediaPlayer mMediaPlayer;
    private IAudioPlayListener mListener;
    private Uri mUri;

    public static synchronized AudioPlayManager getInstance() {
        if (sInstance == null) {
            sInstance = new AudioPlayManager();
        }
        return sInstance;
    }

    /**
     * Unlike the library's player, this stub asks for no audio focus and watches no proximity
     * sensor, so playback never switches to the earpiece.
     */
    public void startPlay(Context context, final Uri audioUri, IAudioPlayListener listener) {
        stopPlay();
        mUri = audioUri;
        mListener = listener;
        final MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mMediaPlayer) {
                    return;
                }
                mp.start();
                if (mListener != null) {
                    mListener.onStart(audioUri);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != mMediaPlayer) {
                    return;
                }
                IAudioPlayListener done = mListener;
                release();
                if (done != null) {
                    done.onComplete(audioUri);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mMediaPlayer) {
                    stopPlay();
                }
                return true;
            }
        });
        try {
            player.setDataSource(context, audioUri);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stopPlay();
        }
    }

    /** Stops the current playback, if any, and tells its listener onStop. */
    public void stopPlay() {
        if (mMediaPlayer == null) {
            return;
        }
        IAudioPlayListener stopped = mListener;
        Uri uri = mUri;
        try {
            mMediaPlayer.stop();
        } catch (IllegalStateException e) {
            // Not started yet: nothing to stop.
        }
        release();
        if (stopped != null) {
            stopped.onStop(uri);
        }
    }

    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = null;
        mListener = null;
        mUri = null;
    }
}
