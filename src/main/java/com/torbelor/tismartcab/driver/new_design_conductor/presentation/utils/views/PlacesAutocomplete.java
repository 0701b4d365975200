/*
 * An autocomplete text field that adds no behaviour of its own; each of its three constructors
 * passes straight to AppCompatAutoCompleteTextView, so it can be built in code or inflated from
 * layout XML.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

/**
 * Destination field of the main screen; suggestions come from its PlaceAutocompleteAdapter.
 */
public class PlacesAutocomplete extends AppCompatAutoCompleteTextView {

    public PlacesAutocomplete(Context context) {
        super(context);
    }

    public PlacesAutocomplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Taking the style attribute lets layouts and themes style this field like any AppCompat
     * autocomplete field.
     */
    public PlacesAutocomplete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
