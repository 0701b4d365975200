/*
 * Turns the integer codes of the typeface attribute into platform Typefaces, each made from a
 * family name plus a style; TypefaceUtils.applyTypeface calls newInstance and then getTypeface
 * while a view is built.
 */
package com.torbelor.tsmviews.typefaces;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The Roboto variants of the custom_view typeface attribute, taken from the platform's sans-serif
 * families.
 */
public class RobotoTypefaceUtils extends TypefaceUtils {

    /**
     * applyTypeface reads the attribute as an int and hands it here unchanged, so layouts must use
     * these numbers.
     */
    public static final int ROBOTO_REGULAR = 0;
    public static final int ROBOTO_MEDIUM = 1;
    public static final int ROBOTO_BOLD = 2;
    public static final int ROBOTO_LIGHT = 3;
    public static final int ROBOTO_THIN = 4;
    public static final int ROBOTO_CONDENSED = 5;
    public static final int ROBOTO_ITALIC = 6;

    /**
     * The context is not used, and each call makes a new instance with no state.
     */
    public static TypefaceUtils newInstance(Context context) {
        return new RobotoTypefaceUtils();
    }

    /**
     * Unknown values give regular.
     */
    @Override
    public Typeface getTypeface(int typeface) {
        // Medium, light, thin and condensed are separate families, while bold and italic are
        // styles of plain sans-serif; for example 2 gives bold sans-serif and 9 falls through to
        // regular.
        switch (typeface) {
            case ROBOTO_MEDIUM:
                return Typeface.create("sans-serif-medium", Typeface.NORMAL);
            case ROBOTO_BOLD:
                return Typeface.create("sans-serif", Typeface.BOLD);
            case ROBOTO_LIGHT:
                return Typeface.create("sans-serif-light", Typeface.NORMAL);
            case ROBOTO_THIN:
                return Typeface.create("sans-serif-thin", Typeface.NORMAL);
            case ROBOTO_CONDENSED:
                return Typeface.create("sans-serif-condensed", Typeface.NORMAL);
            case ROBOTO_ITALIC:
                return Typeface.create("sans-serif", Typeface.ITALIC);
            default:
                return Typeface.create("sans-serif", Typeface.NORMAL);
        }
    }
}
