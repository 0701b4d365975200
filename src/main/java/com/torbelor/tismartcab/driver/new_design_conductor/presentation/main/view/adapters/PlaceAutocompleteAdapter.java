/*
 * Feeds an autocomplete text view with PlaceEntity suggestions. Typed text reaches
 * performFiltering, which passes it to a GoogleAddressInteractor built from the application's
 * thread and main-thread executors. The interactor answers through onAddressSuccess or
 * onAddressError, which swap the places list and notify the view. getView and
 * convertResultToString both show a place's getDirection text.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.GoogleDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.GoogleDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.PlaceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.GoogleAddressInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.GoogleAddressInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Address suggestions for the typed text. The filter only starts the address search; its result
 * arrives later and replaces the list, and the change notice makes the text view show it.
 */
public class PlaceAutocompleteAdapter extends BaseAdapter implements Filterable, GoogleAddressInteractor.Callback {

    private final Context context;
    /**
     * Created once per adapter, so every search from this adapter goes through the same interactor
     * and repository.
     */
    private final GoogleAddressInteractor interactor = new GoogleAddressInteractorImpl(DriverApplication.threadExecutor,
            DriverApplication.mainThreadExecutor, new GoogleDataRepository(new GoogleDataStoreFactory()));
    /**
     * The callbacks replace this list rather than change it. getCount and getItem read whichever
     * list is current.
     */
    private List<PlaceEntity> places = new ArrayList<>();

    public PlaceAutocompleteAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return places.size();
    }

    @Override
    public PlaceEntity getItem(int position) {
        return places.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids change when a new result list arrives.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given. Otherwise it inflates the platform's one-line
        // dropdown layout, whose root is a TextView, so the cast holds.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_dropdown_item_1line, parent, false));
        view.setText(getItem(position).getDirection());
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint starts no search and leaves the current list untouched.
                if (constraint != null) {
                    interactor.execute(PlaceAutocompleteAdapter.this, constraint.toString());
                }
                // No results are produced here, since performFiltering runs on the filter's worker
                // thread. The list is filled later by the callback.
                return null;
            }

            // Left empty because the list changes only in onAddressSuccess and onAddressError.
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // This is the text placed in the field when a suggestion is picked. The cast holds
                // because getItem returns PlaceEntity objects.
                return ((PlaceEntity) resultValue).getDirection();
            }
        };
    }

    @Override
    public void onAddressSuccess(List<PlaceEntity> places) {
        // Stores the list it is given rather than copying it.
        this.places = places;
        notifyDataSetChanged();
    }

    @Override
    public void onAddressError(String error) {
        // An error empties the suggestions. notifyDataSetInvalidated tells the view that the old
        // data is no longer valid, rather than just changed.
        places = new ArrayList<>();
        notifyDataSetInvalidated();
    }
}
