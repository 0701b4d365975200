/*
 * An edit text whose constructors each finish AppCompat setup and then replace the typeface
 * through TypefaceUtils.applyTypeface, keeping the style bold or italic already set.
 */
package com.torbelor.tsmviews.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.torbelor.tsmviews.typefaces.TypefaceUtils;

/**
 * An AppCompat edit text using the typeface set by the custom_view typeface attribute.
 */
public class CustomEditText extends AppCompatEditText {

    /**
     * With no attributes, null goes to applyTypeface and the field gets the regular typeface.
     */
    public CustomEditText(Context context) {
        super(context);
        TypefaceUtils.applyTypeface(this, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceUtils.applyTypeface(this, attrs);
    }

    /**
     * Running after super means the text style from layout or theme exists first, and
     * applyTypeface keeps it.
     */
    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypefaceUtils.applyTypeface(this, attrs);
    }
}
