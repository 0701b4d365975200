/*
 * Shows history days as a list that mixes two row kinds: data rows with a date and a service
 * count, and "more" rows with no bound content. getItemViewType picks the kind for each position
 * from the day's isData flag, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder back to that kind, so these three must stay in step. Taps on
 * data rows send the row's day to the listener, and taps on more rows call onHistoryServicesClick
 * with no argument. The list is replaced as a whole through clearAllAndAddAll.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview.listeners.RVHistoryDailyAdapterListener;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class RVHistoryDailyAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType and compared in both create and bind, so the two values must
     * stay distinct.
     */
    private final int VIEW_TYPE_DATA = 0;
    private final int VIEW_TYPE_MORE = 1;

    private List<HistoryEntity.Day> mLstHistoryEntityDay = new ArrayList<>();

    private RVHistoryDailyAdapterListener mRVHistoryDailyAdapterListener;

    public RVHistoryDailyAdapter(RVHistoryDailyAdapterListener rvHistoryDayAdapterListener) {
        mRVHistoryDailyAdapterListener = rvHistoryDayAdapterListener;
    }

    /**
     * Clears before adding, so null input leaves the adapter empty and then throws from addAll.
     */
    public void clearAllAndAddAll(List<HistoryEntity.Day> lstHistoryEntityDay) {
        mLstHistoryEntityDay.clear();
        mLstHistoryEntityDay.addAll(lstHistoryEntityDay);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: days with isData true, true, false give types 0, 0, 1, so only the third row
        // uses item_history_daily_more.
        HistoryEntity.Day day = mLstHistoryEntityDay.get(position);

        return day.isData() ? VIEW_TYPE_DATA : VIEW_TYPE_MORE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than VIEW_TYPE_MORE falls through to the data layout.
        if (viewType == VIEW_TYPE_MORE) {
            return new RVHistoryDailyAdapterViewHolderMore(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_history_daily_more, parent, false));
        } else {
            return new RVHistoryDailyAdapterViewHolderData(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_history_daily, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The cast below relies on the holder having been created for this same type. RecyclerView
        // asks getItemViewType before it picks or creates a holder for a position.
        int viewType = getItemViewType(position);

        if (viewType == VIEW_TYPE_DATA) {
            HistoryEntity.Day historyDailyEntity = mLstHistoryEntityDay.get(position);

            onBindViewHolderData((RVHistoryDailyAdapterViewHolderData) holder, historyDailyEntity);
        } else {
            onBindViewHolderMore((RVHistoryDailyAdapterViewHolderMore) holder);
        }
    }

    private void onBindViewHolderData(final RVHistoryDailyAdapterViewHolderData holder, HistoryEntity.Day historyDailyEntity) {

        // Only data rows carry a tag, because the data click listener needs the day.
        holder.itemView.setTag(historyDailyEntity);

        holder.itemView.setOnClickListener(itemViewDataOnClickListener);

        holder.tvItemHistoryDailyDate.setText(historyDailyEntity.getRangeBeginFormat());
        // The count is joined to a fixed suffix, so for example 3 shows as "3 servicios".
        holder.tvItemHistoryDailyServices.setText(historyDailyEntity.getNumberOfServices() + " servicios");
    }

    /**
     * No tag is set here because the more listener reports no item.
     */
    private void onBindViewHolderMore(final RVHistoryDailyAdapterViewHolderMore holder) {

        holder.itemView.setOnClickListener(itemViewMoreOnClickListener);
    }

    @Override
    public int getItemCount() {
        return mLstHistoryEntityDay.size();
    }

    static class RVHistoryDailyAdapterViewHolderData extends RecyclerView.ViewHolder {

        CustomTextView tvItemHistoryDailyDate;
        CustomTextView tvItemHistoryDailyServices;

        public RVHistoryDailyAdapterViewHolderData(View itemView) {
            super(itemView);

            tvItemHistoryDailyDate = itemView.findViewById(R.id.tvItemHistoryDailyDate);
            tvItemHistoryDailyServices = itemView.findViewById(R.id.tvItemHistoryDailyServices);
        }
    }

    static class RVHistoryDailyAdapterViewHolderMore extends RecyclerView.ViewHolder {

        public RVHistoryDailyAdapterViewHolderMore(View itemView) {
            super(itemView);
        }
    }

    /**
     * Shared by all data rows; the day comes from the tag set in onBindViewHolderData.
     */
    private View.OnClickListener itemViewDataOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mRVHistoryDailyAdapterListener != null) {

                HistoryEntity.Day historyEntityDay = (HistoryEntity.Day) v.getTag();

                mRVHistoryDailyAdapterListener.onHistoryDailyClick(historyEntityDay);
            }
        }
    };

    /**
     * Shared by all more rows and sends no item, so which more row was tapped is not reported.
     */
    private View.OnClickListener itemViewMoreOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mRVHistoryDailyAdapterListener != null) {
                mRVHistoryDailyAdapterListener.onHistoryServicesClick();
            }
        }
    };
}
