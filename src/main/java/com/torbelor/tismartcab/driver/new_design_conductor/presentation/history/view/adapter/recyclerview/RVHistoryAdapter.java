/*
 * Shows a list of history detail entries as rows with service date, origin and destination, and
 * reports a tapped row's entry to the listener given at construction. The caller replaces the
 * whole list through clearAllAndAddAll, which triggers a full rebind. RecyclerView then sizes the
 * list from getItemCount, inflates item_history for each holder and binds positions. Each bind
 * stores the entry in the row view's tag, and the one shared click listener reads that tag back,
 * so both must be set on every bind.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryDetailEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.history.view.adapter.recyclerview.listeners.RVHistoryAdapterListener;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class RVHistoryAdapter extends
        RecyclerView.Adapter<RVHistoryAdapter.RVHistoryAdapterViewHolder> {

    /**
     * Adapter-owned list holding the entries' references, so later changes to the caller's list
     * don't show until clearAllAndAddAll runs again.
     */
    private List<HistoryDetailEntity> mLstHistoryDetailEntity = new ArrayList<>();

    /**
     * May be null, in which case taps are ignored.
     */
    private RVHistoryAdapterListener mRVHistoryAdapterListener;

    public RVHistoryAdapter(RVHistoryAdapterListener rvHistoryAdapterListener) {
        mRVHistoryAdapterListener = rvHistoryAdapterListener;
    }

    /**
     * Clears first and then adds, so null input empties the adapter before addAll throws
     * NullPointerException; an empty list leaves zero rows.
     */
    public void clearAllAndAddAll(List<HistoryDetailEntity> lstHistoryDetailEntity) {
        mLstHistoryDetailEntity.clear();
        mLstHistoryDetailEntity.addAll(lstHistoryDetailEntity);
        notifyDataSetChanged();
    }

    @Override
    public RVHistoryAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new RVHistoryAdapterViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(final RVHistoryAdapterViewHolder holder, int position) {

        final HistoryDetailEntity historyDetailEntity = mLstHistoryDetailEntity.get(position);

        // Recycled holders get the current entry on each bind, so the tag always matches the row
        // on screen.
        holder.itemView.setTag(historyDetailEntity);

        holder.itemView.setOnClickListener(itemViewOnClickListener);

        holder.tvItemHistoryHour.setText(historyDetailEntity.getDateService());
        holder.tvItemHistoryOrigin.setText(historyDetailEntity.getInitialAddress());
        holder.tvItemHistoryDestiny.setText(historyDetailEntity.getFinalAddress());
    }

    @Override
    public int getItemCount() {
        return mLstHistoryDetailEntity.size();
    }

    static class RVHistoryAdapterViewHolder extends RecyclerView.ViewHolder {

        CustomTextView tvItemHistoryHour;
        CustomTextView tvItemHistoryOrigin;
        CustomTextView tvItemHistoryDestiny;

        public RVHistoryAdapterViewHolder(View itemView) {
            super(itemView);

            tvItemHistoryHour = itemView.findViewById(R.id.tvItemHistoryHour);
            tvItemHistoryOrigin = itemView.findViewById(R.id.tvItemHistoryOrigin);
            tvItemHistoryDestiny = itemView.findViewById(R.id.tvItemHistoryDestiny);
        }
    }

    /**
     * One instance serves every row and tells rows apart only through the tag set in
     * onBindViewHolder.
     */
    private View.OnClickListener itemViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mRVHistoryAdapterListener != null) {

                HistoryDetailEntity historyDetailEntity = (HistoryDetailEntity) v.getTag();

                mRVHistoryAdapterListener.onHistoryClick(historyDetailEntity);
            }
        }
    };
}
