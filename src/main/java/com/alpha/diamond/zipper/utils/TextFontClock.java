/*
 * Behaves like TextFont: inflating it from XML applies the thin display font from assets/fonts.
 * Creating it in code without attributes leaves the default typeface.
 */
package com.alpha.diamond.zipper.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.alpha.diamond.zipper.R;

public class TextFontClock extends AppCompatTextView {

    public TextFontClock(Context context) {
        super(context);
        init(null);
    }

    public TextFontClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TextFontClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Only the XML path has attrs, so the null check is what keeps code-created views on the
     * default font; the Typeface is loaded again for every instance.
     */
    private void init(AttributeSet attrs) {

        if (attrs != null) {

            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView);

            Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/SF-UI-Display-Thin.otf");
            setTypeface(myTypeface);

            a.recycle();
        }
    }
}
