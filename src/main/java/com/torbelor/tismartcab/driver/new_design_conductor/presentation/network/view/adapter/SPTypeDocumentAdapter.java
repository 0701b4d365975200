/*
 * Feeds document types to a spinner through the platform ArrayAdapter, which shows each item's
 * toString. No text view id is passed, so item_type_document's root must be a TextView.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.model.SPTypeDocumentVM;

import java.util.List;

/**
 * Spinner adapter of document types; each row shows the type's name.
 */
public class SPTypeDocumentAdapter extends ArrayAdapter<SPTypeDocumentVM> {

    public SPTypeDocumentAdapter(Context context, List<SPTypeDocumentVM> items) {
        super(context, R.layout.item_type_document, items);
    }
}
