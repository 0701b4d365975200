/*
 * Shows history days as rows labelled with their range, with the start and end joined by " - ",
 * and hands a tapped row's day to the listener given at construction. clearAllAndAddAll swaps in a
 * new list and rebinds all rows. Binding stores each day in its row's tag so the one shared click
 * listener can recover it.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview.listeners.RVHistoryServicesAdapterListener;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class RVHistoryServicesAdapter extends
        RecyclerView.Adapter<RVHistoryServicesAdapter.RVHistoryServicesAdapterViewHolder> {

    /**
     * Holds the adapter's own references; the caller's later edits to its list don't reach the
     * rows until the next replace.
     */
    private List<HistoryEntity.Day> mLstHistoryEntityDay = new ArrayList<>();

    /**
     * May be null, in which case taps are ignored.
     */
    private RVHistoryServicesAdapterListener mRVHistoryServicesAdapterListener;

    public RVHistoryServicesAdapter(RVHistoryServicesAdapterListener rvHistoryServicesAdapterListener) {
        mRVHistoryServicesAdapterListener = rvHistoryServicesAdapterListener;
    }

    /**
     * Null input clears the list and then throws from addAll; an empty list leaves zero rows.
     */
    public void clearAllAndAddAll(List<HistoryEntity.Day> lstHistoryEntityDay) {
        mLstHistoryEntityDay.clear();
        mLstHistoryEntityDay.addAll(lstHistoryEntityDay);
        notifyDataSetChanged();
    }

    @Override
    public RVHistoryServicesAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new RVHistoryServicesAdapterViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history_services, parent, false));
    }

    @Override
    public void onBindViewHolder(final RVHistoryServicesAdapterViewHolder holder, int position) {

        HistoryEntity.Day historyEntityDay = mLstHistoryEntityDay.get(position);

        // Reset on every bind so a recycled row reports the day now shown, not the one it held
        // earlier.
        holder.itemView.setTag(historyEntityDay);

        holder.itemView.setOnClickListener(itemViewOnClickListener);

        // With a begin text A and an end text B the row reads "A - B"; a null from either getter
        // appears as "null" through string concatenation.
        holder.tvItemHistoryServicesDate.setText(historyEntityDay.getRangeBeginFormat() + " - " + historyEntityDay.getRangeEndFormat());
    }

    @Override
    public int getItemCount() {
        return mLstHistoryEntityDay.size();
    }

    static class RVHistoryServicesAdapterViewHolder extends RecyclerView.ViewHolder {

        CustomTextView tvItemHistoryServicesDate;

        public RVHistoryServicesAdapterViewHolder(View itemView) {
            super(itemView);

            tvItemHistoryServicesDate = itemView.findViewById(R.id.tvItemHistoryServicesDate);
        }
    }

    /**
     * Shared by every row; the day comes only from the view tag.
     */
    private View.OnClickListener itemViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mRVHistoryServicesAdapterListener != null) {

                HistoryEntity.Day historyEntityDay = (HistoryEntity.Day) v.getTag();

                mRVHistoryServicesAdapterListener.onHistoryServicesClick(historyEntityDay);
            }
        }
    };
}
