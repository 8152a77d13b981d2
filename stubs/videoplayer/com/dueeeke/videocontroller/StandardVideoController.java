// Stand-in for DKVideoPlayer's StandardVideoController, written from the app's calls
// (StudyDetailsActivity): an overlay built in code with the title at the top and a play/pause
// button in the middle that drives the VideoView it is set on.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoView;

public class StandardVideoController extends FrameLayout {

    private final TextView mTitle;
    private final TextView mPlayButton;
    private VideoView mPlayer;

    public StandardVideoController(Context context) {
        super(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setPadding(pad, pad, pad, pad);
        mTitle.setSingleLine(true);
        addView(mTitle, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mPlayButton = new TextView(context);
        mPlayButton.setTextColor(Color.WHITE);
        mPlayButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        mPlayButton.setPadding(pad, pad, pad, pad);
        mPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer == null) {
                    return;
                }
                if (mPlayer.isPlaying()) {
                    mPlayer.pauseByUser();
                } else {
                    mPlayer.start();
                }
            }
        });
        addView(mPlayButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setPlayState(false);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setMediaPlayer(VideoView player) {
        mPlayer = player;
    }

    /** Shows the button for what a tap will do next. */
    public void setPlayState(boolean playing) {
        mPlayButton.setText(playing ? "\u275A\u275A" : "\u25B6");
    }
}
