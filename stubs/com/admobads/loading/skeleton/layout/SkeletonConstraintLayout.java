package com.admobads.loading.skeleton.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Stand-in for the ad helper library's placeholder layout shown while an ad loads: a plain ConstraintLayout. */
public class SkeletonConstraintLayout extends ConstraintLayout {
    public SkeletonConstraintLayout(Context context) {
        super(context);
    }

    public SkeletonConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
