/*
 * Keeps the offered width and sets the height to 35% of it, ignoring the parent's height spec.
 */
package com.alpha.diamond.zipper.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.rey.material.widget.LinearLayout;

public class LinearLayoutTime extends LinearLayout {
    public LinearLayoutTime(Context context) {
        super(context);
    }

    public LinearLayoutTime(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutTime(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A 1000 px width gives 350 px of height; the cast drops any fraction, so 101 px gives 35.
        int height = (int) (width*0.35);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
