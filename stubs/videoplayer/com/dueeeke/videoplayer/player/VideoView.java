// Stand-in for DKVideoPlayer's VideoView, written from the app's calls (StudyDetailsActivity): an XML
// view that plays the url through the platform's android.widget.VideoView, under an optional
// StandardVideoController. pause/resume follow the screen; there is no full-screen mode, so
// onBackPressed leaves the back key to the screen.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

public class VideoView extends FrameLayout {

    private final android.widget.VideoView mVideoView;
    private StandardVideoController mController;
    private String mUrl;
    private boolean mUriSet;
    private boolean mPlaying;
    private boolean mPausedByScreen;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mVideoView = new android.widget.VideoView(context);
        addView(mVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setPlaying(false);
            }
        });
    }

    public void setUrl(String url) {
        mUrl = url;
        mUriSet = false;
    }

    public void setVideoController(StandardVideoController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            controller.setMediaPlayer(this);
            controller.setPlayState(mPlaying);
        }
    }

    public void start() {
        if (mUrl == null || mUrl.length() == 0) {
            return;
        }
        if (!mUriSet) {
            mVideoView.setVideoURI(Uri.parse(mUrl));
            mUriSet = true;
        }
        mVideoView.start();
        mPausedByScreen = false;
        setPlaying(true);
    }

    public void pause() {
        if (mPlaying) {
            mVideoView.pause();
            mPausedByScreen = true;
            setPlaying(false);
        }
    }

    /** Continues playback that pause() stopped; playback the user paused stays paused. */
    public void resume() {
        if (mPausedByScreen) {
            start();
        }
    }

    public void release() {
        mVideoView.stopPlayback();
        mUriSet = false;
        mPausedByScreen = false;
        setPlaying(false);
    }

    /** Whether playback was started and has not been paused, released or completed since. */
    public boolean isPlaying() {
        return mPlaying;
    }

    /** Pauses as the user asked (resume() will not restart it). */
    public void pauseByUser() {
        mVideoView.pause();
        mPausedByScreen = false;
        setPlaying(false);
    }

    public boolean onBackPressed() {
        return false;
    }

    private void setPlaying(boolean playing) {
        mPlaying = playing;
        if (mController != null) {
            mController.setPlayState(playing);
        }
    }
}
