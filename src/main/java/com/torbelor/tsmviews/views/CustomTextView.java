/*
 * A text view whose constructors each complete AppCompat setup and then set the typeface through
 * TypefaceUtils.applyTypeface, preserving the bold or italic style it already has.
 */
package com.torbelor.tsmviews.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.torbelor.tsmviews.typefaces.TypefaceUtils;

/**
 * An AppCompat text using the typeface set by the custom_view typeface attribute.
 */
public class CustomTextView extends AppCompatTextView {

    /**
     * Built in code without attributes, it passes null and ends up with the regular typeface.
     */
    public CustomTextView(Context context) {
        super(context);
        TypefaceUtils.applyTypeface(this, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceUtils.applyTypeface(this, attrs);
    }

    /**
     * Going after super lets the theme and layout style apply first, so that style is the one
     * kept.
     */
    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypefaceUtils.applyTypeface(this, attrs);
    }
}
