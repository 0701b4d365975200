package com.torbelor.tsmviews.typefaces;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.torbelor.tsmviews.R;

/**
 * Maps the value of the custom_view typeface attribute to a Typeface.
 */
public abstract class TypefaceUtils {

    public abstract Typeface getTypeface(int typeface);

    /**
     * Gives the view the typeface its custom_view typeface attribute names (0 when absent), keeping
     * the text style (bold/italic) the view already has.
     */
    public static void applyTypeface(TextView view, AttributeSet attrs) {
        if (view.isInEditMode()) {
            return;
        }
        TypedArray typedArray = view.getContext().obtainStyledAttributes(attrs, R.styleable.custom_view);
        int typeface = typedArray.getInt(R.styleable.custom_view_typeface, RobotoTypefaceUtils.ROBOTO_REGULAR);
        typedArray.recycle();
        int style = view.getTypeface() == null ? Typeface.NORMAL : view.getTypeface().getStyle();
        view.setTypeface(RobotoTypefaceUtils.newInstance(view.getContext()).getTypeface(typeface), style);
    }
}
