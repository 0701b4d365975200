/*
 * A button whose constructors each run AppCompat setup first and then replace the typeface through
 * TypefaceUtils.applyTypeface, keeping any bold or italic style already set.
 */
package com.torbelor.tsmviews.views;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.torbelor.tsmviews.typefaces.TypefaceUtils;

/**
 * An AppCompat button using the typeface set by the custom_view typeface attribute.
 */
public class CustomButton extends AppCompatButton {

    /**
     * Built in code, it has no attributes, so null is passed and the typeface falls back to
     * regular.
     */
    public CustomButton(Context context) {
        super(context);
        TypefaceUtils.applyTypeface(this, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceUtils.applyTypeface(this, attrs);
    }

    /**
     * Applying after super lets the style from the theme or layout be set first, so that is the
     * style kept.
     */
    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypefaceUtils.applyTypeface(this, attrs);
    }
}
