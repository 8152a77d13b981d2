/*
 * Extends BaseRatingBar so that after a user tap every lit star, from the first up to the tapped
 * one, spins a full turn.
 */
package com.yd.rypyc.utils.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 评分条：点击评分时，点亮的星依次转一圈
 */
public class RotationRatingBar extends BaseRatingBar {
    private static final long ROTATE_DURATION = 300;

    public RotationRatingBar(Context context) {
        super(context);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onUserRating(int rating) {
        for (int i = 0; i < rating; i++) {
            // Resets the angle so that a second tap spins again from 0 to 360 instead of staying
            // at 360.
            mStars[i].setRotation(0);
            // Each star starts 50 ms after the one before it, so for rating 3 the spins begin at
            // 0, 50 and 100 ms and each lasts 300 ms.
            mStars[i].animate().rotation(360).setStartDelay(i * 50L).setDuration(ROTATE_DURATION).start();
        }
    }
}
