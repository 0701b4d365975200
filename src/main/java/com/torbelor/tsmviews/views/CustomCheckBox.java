/*
 * A check box whose constructors each run AppCompat setup and then swap in the typeface from
 * TypefaceUtils.applyTypeface, leaving its bold or italic style as it was.
 */
package com.torbelor.tsmviews.views;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import com.torbelor.tsmviews.typefaces.TypefaceUtils;

/**
 * An AppCompat check box using the typeface set by the custom_view typeface attribute.
 */
public class CustomCheckBox extends AppCompatCheckBox {

    /**
     * There are no attributes here, so applyTypeface gets null and uses the regular typeface.
     */
    public CustomCheckBox(Context context) {
        super(context);
        TypefaceUtils.applyTypeface(this, null);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceUtils.applyTypeface(this, attrs);
    }

    /**
     * The call follows super, so the style from layout and theme is already in place and is the
     * one kept.
     */
    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypefaceUtils.applyTypeface(this, attrs);
    }
}
