/*
 * Shows balance history entries in a RecyclerView, one row per entry with its register date and
 * amount. The adapter holds the list by reference, and addAll swaps in another list and redraws
 * every row.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.credit.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.BalanceHistoryResultData;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class RVBalanceHistoryAdapter extends RecyclerView.Adapter<RVBalanceHistoryAdapter.RVBalanceHistoryAdapterViewHolder> {

    private List<BalanceHistoryResultData> balanceHistories;

    public RVBalanceHistoryAdapter(ArrayList<BalanceHistoryResultData> pendingRequest) {
        // Stores the caller's list itself, not a copy. A null list would make getItemCount throw.
        balanceHistories = pendingRequest;
    }

    @Override
    public RVBalanceHistoryAdapterViewHolder onCreateViewHolder(ViewGroup mviewGroup, int viewType) {
        return new RVBalanceHistoryAdapterViewHolder(LayoutInflater.from(mviewGroup.getContext())
                .inflate(R.layout.balancehistory_item, mviewGroup, false));
    }

    @Override
    public void onBindViewHolder(RVBalanceHistoryAdapterViewHolder viewHolder, final int position) {

        // position is one the RecyclerView asked for, from 0 to getItemCount() - 1.
        BalanceHistoryResultData mBalancehistory = balanceHistories.get(position);
        viewHolder.tvBalanceHistoryDate.setText(mBalancehistory.getRegisterDate());
        // String.valueOf prints the raw amount with no formatting, rounding or currency sign.
        viewHolder.tvBalanceHistoryTotal.setText(String.valueOf(mBalancehistory.getMount()));
    }

    @Override
    public int getItemCount() {
        return balanceHistories.size();
    }

    public void addAll(List<BalanceHistoryResultData> mbalanceHistories) {
        // Replaces the whole list rather than appending to it, so the earlier rows are dropped.
        // notifyDataSetChanged then rebinds every visible row.
        balanceHistories = mbalanceHistories;
        notifyDataSetChanged();
    }

    public interface RVBalanceHistoryAdapterListener {
        void onAccept(BalanceHistoryResultData mBalanceHistory);
    }


    /**
     * Looks up the row's text views once per inflated row, so binding only sets their text.
     */
    static class RVBalanceHistoryAdapterViewHolder extends RecyclerView.ViewHolder{

        private CustomTextView tvBalanceHistoryDate;
        private CustomTextView tvBalanceHistoryLocal;
        private CustomTextView tvBalanceHistoryTotal;

        public RVBalanceHistoryAdapterViewHolder(View mCardView) {
            super(mCardView);
            tvBalanceHistoryDate = mCardView.findViewById(R.id.tv_balance_history_date) ;
            tvBalanceHistoryLocal = mCardView.findViewById(R.id.tv_balance_history_local);
            tvBalanceHistoryTotal = mCardView.findViewById(R.id.tv_balance_history_total);

        }

    }

}
