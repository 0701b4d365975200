/*
 * Shows history days one per row with the range start date and a service count, and passes a
 * tapped row's day to the listener given at construction. clearAllAndAddAll replaces the whole
 * list and rebinds. Each bind stores the day in the row's tag, and the single shared click
 * listener reads it back.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview.listeners.RVHistoryDayAdapterListener;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class RVHistoryDayAdapter extends
        RecyclerView.Adapter<RVHistoryDayAdapter.RVHistoryDayAdapterViewHolder> {

    /**
     * Holds its own copy of the references, so the caller's list can change without affecting rows
     * until the next clearAllAndAddAll.
     */
    private List<HistoryEntity.Day> mLstHistoryEntityDay = new ArrayList<>();

    /**
     * May be null, in which case taps do nothing.
     */
    private RVHistoryDayAdapterListener mRVHistoryDayAdapterListener;

    public RVHistoryDayAdapter(RVHistoryDayAdapterListener rvHistoryDayAdapterListener) {
        mRVHistoryDayAdapterListener = rvHistoryDayAdapterListener;
    }

    /**
     * Null input empties the list and then throws from addAll; an empty list shows no rows.
     */
    public void clearAllAndAddAll(List<HistoryEntity.Day> lstHistoryEntityDay) {
        mLstHistoryEntityDay.clear();
        mLstHistoryEntityDay.addAll(lstHistoryEntityDay);
        notifyDataSetChanged();
    }

    @Override
    public RVHistoryDayAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new RVHistoryDayAdapterViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history_day, parent, false));
    }

    @Override
    public void onBindViewHolder(final RVHistoryDayAdapterViewHolder holder, int position) {

        HistoryEntity.Day historyEntityDay = mLstHistoryEntityDay.get(position);

        // Set on every bind so a recycled row reports its current day, not one from an earlier
        // position.
        holder.itemView.setTag(historyEntityDay);

        holder.itemView.setOnClickListener(itemViewOnClickListener);

        holder.tvItemHistoryDayDate.setText(historyEntityDay.getRangeBeginFormat());
        // For example, 5 services shows as "5 servicios".
        holder.tvItemHistoryDayServices.setText(historyEntityDay.getNumberOfServices() + " servicios");
    }

    @Override
    public int getItemCount() {
        return mLstHistoryEntityDay.size();
    }

    static class RVHistoryDayAdapterViewHolder extends RecyclerView.ViewHolder {

        CustomTextView tvItemHistoryDayDate;
        CustomTextView tvItemHistoryDayServices;

        public RVHistoryDayAdapterViewHolder(View itemView) {
            super(itemView);

            tvItemHistoryDayDate = itemView.findViewById(R.id.tvItemHistoryDayDate);
            tvItemHistoryDayServices = itemView.findViewById(R.id.tvItemHistoryDayServices);
        }
    }

    /**
     * One listener for all rows; the tag is the only link from the tapped view back to its day.
     */
    private View.OnClickListener itemViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mRVHistoryDayAdapterListener != null) {

                HistoryEntity.Day historyEntityDay = (HistoryEntity.Day) v.getTag();

                mRVHistoryDayAdapterListener.onHistoryDailyClick(historyEntityDay);
            }
        }
    };
}
