package com.yd.rypyc.utils.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 星级评分条：一排 5 颗星，点第 n 颗星评 n 分（setClickable(false) 后只显示不可点）。
 * Stars are built in code from the system's star images.
 */
public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int NUM_STARS = 5;

    protected ImageView[] mStars = new ImageView[NUM_STARS];
    private float mRating;
    private OnRatingChangeListener mListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Rateable until a caller makes it read-only.
        setClickable(true);
        for (int i = 0; i < NUM_STARS; i++) {
            final int score = i + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isClickable()) return;
                    updateRating(score);
                    onUserRating(score);
                    if (mListener != null) {
                        mListener.onRatingChange(BaseRatingBar.this, mRating, true);
                    }
                }
            });
            mStars[i] = star;
            addView(star);
        }
        updateRating(0);
    }

    /**
     * Shows the rating without telling the listener, which hears only taps.
     */
    public void setRating(float rating) {
        updateRating(rating);
    }

    public float getRating() {
        return mRating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * Called after a tap has set the rating; subclasses animate the stars here.
     */
    protected void onUserRating(int rating) {
    }

    private void updateRating(float rating) {
        mRating = Math.max(0, Math.min(NUM_STARS, rating));
        for (int i = 0; i < NUM_STARS; i++) {
            // A star is lit when the rating reaches at least half of it.
            mStars[i].setImageResource(mRating >= i + 0.5f
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
