/*
 * Forces the layout to a square whose side is the offered width divided by 2.3. The square is
 * narrower than the width its parent offers, and the children are laid out inside it.
 */
package com.alpha.diamond.zipper.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.rey.material.widget.LinearLayout;

public class SquareLayoutCenter extends LinearLayout {

    public SquareLayoutCenter(Context context) {
        super(context);
    }

    public SquareLayoutCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayoutCenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A 460 px width gives a 200 x 200 square; the cast truncates, so 100 px gives 43.
        int height = (int) (width/2.3);
        super.onMeasure(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
