/*
 * Lists daily billing entries in a RecyclerView with two row kinds, chosen per entry by isData():
 * data rows showing date, earnings and service count, and a "more" row with no fields.
 * getItemViewType maps each Day to a type constant. onCreateViewHolder inflates the matching
 * layout and holder. onBindViewHolder recomputes the type to cast the holder and dispatch to the
 * matching bind method. Data rows carry their Day as view tag so a shared listener can report the
 * tapped day, while the more row reports through a separate callback with no argument.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementDailyEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.adapter.recyclerview.listeners.RVBillingStatementDailyAdapterListener;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RVBillingStatementDailyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type 0 is for entries whose isData is true and type 1 is for all others; creation and
     * binding both depend on this pairing to cast holders correctly.
     */
    private final int VIEW_TYPE_DATA = 0;
    private final int VIEW_TYPE_MORE = 1;

    /**
     * "More" entries are ordinary Day objects with isData false, held at their own positions in
     * this same list, so getItemCount counts them too.
     */
    private List<BillingStatementDailyEntity.Day> mLstBillingStatementDailyEntityDay = new ArrayList<>();
    private RVBillingStatementDailyAdapterListener mRVBillingStatementDailyAdapterListener;

    /**
     * The cast succeeds because only onBindViewHolderData sets tags, and this listener is attached
     * only to data rows.
     */
    private View.OnClickListener itemViewDataOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mRVBillingStatementDailyAdapterListener != null) {
                mRVBillingStatementDailyAdapterListener.onBillingStatementDailyClick((BillingStatementDailyEntity.Day) view.getTag());
            }
        }
    };

    /**
     * Needs no tag, because the more callback takes no argument.
     */
    private View.OnClickListener itemViewMoreOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mRVBillingStatementDailyAdapterListener != null) {
                mRVBillingStatementDailyAdapterListener.onBillingStatementClick();
            }
        }
    };

    public RVBillingStatementDailyAdapter(RVBillingStatementDailyAdapterListener rvBillingStatementDailyAdapterListener) {
        this.mRVBillingStatementDailyAdapterListener = rvBillingStatementDailyAdapterListener;
    }

    /**
     * Clears then adds, so an empty list empties the display; the list must not be null.
     */
    public void clearAllAndAddAll(List<BillingStatementDailyEntity.Day> lstBillingStatementDailyEntityDay) {

        this.mLstBillingStatementDailyEntityDay.clear();
        this.mLstBillingStatementDailyEntityDay.addAll(lstBillingStatementDailyEntityDay);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, entries [data, data, more] yield types 0, 0, 1.
        return mLstBillingStatementDailyEntityDay.get(position).isData() ? VIEW_TYPE_DATA : VIEW_TYPE_MORE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any viewType other than VIEW_TYPE_DATA gets the more layout and holder.
        return viewType == VIEW_TYPE_DATA ? new RVBillingStatementDailyAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_billingstatement_daily, parent, false)) : new RVBillingStatementDailyAdapterViewHolderMore(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_billingstatement_daily_more, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Recomputing the type from the same position matches the holder created for it, provided
        // the list is only changed through clearAllAndAddAll.
        if (getItemViewType(position) == VIEW_TYPE_DATA) {

            onBindViewHolderData((RVBillingStatementDailyAdapterViewHolder) holder, mLstBillingStatementDailyEntityDay.get(position));

        } else {
            onBindViewHolderMore((RVBillingStatementDailyAdapterViewHolderMore) holder);
        }
    }

    private void onBindViewHolderData(RVBillingStatementDailyAdapterViewHolder holder, BillingStatementDailyEntity.Day billingStatementDailyEntityDay){

        // Reset on each bind so that a recycled row does not report the day it showed before.
        holder.itemView.setTag(billingStatementDailyEntityDay);
        holder.itemView.setOnClickListener(itemViewDataOnClickListener);

        holder.tvItemBillingStatementDailyDate.setText(billingStatementDailyEntityDay.getDayDate());
        // Locale.US gives a dot separator and two decimals, e.g. 7 shows as "S/. 7.00".
        holder.tvItemBillingStatementDailyEarnings.setText("S/. " + String.format(Locale.US, "%.2f", billingStatementDailyEntityDay.getBalanceReceivable()));
        // A count of 3 shows as "3 servicios".
        holder.tvItemBillingStatementDailyServices.setText(String.valueOf(billingStatementDailyEntityDay.getNumberOfServices()) + " servicios");
    }

    private void onBindViewHolderMore(RVBillingStatementDailyAdapterViewHolderMore holder){
        holder.itemView.setOnClickListener(itemViewMoreOnClickListener);
    }

    @Override
    public int getItemCount() {
        return mLstBillingStatementDailyEntityDay.size();
    }

    static class RVBillingStatementDailyAdapterViewHolder extends RecyclerView.ViewHolder {

        CustomTextView tvItemBillingStatementDailyDate;
        CustomTextView tvItemBillingStatementDailyServices;
        CustomTextView tvItemBillingStatementDailyEarnings;

        public RVBillingStatementDailyAdapterViewHolder(View itemView) {
            super(itemView);

            tvItemBillingStatementDailyDate = itemView.findViewById(R.id.tvItemBillingStatementDailyDate);
            tvItemBillingStatementDailyServices = itemView.findViewById(R.id.tvItemBillingStatementDailyServices);
            tvItemBillingStatementDailyEarnings = itemView.findViewById(R.id.tvItemBillingStatementDailyEarnings);
        }
    }

    /**
     * Holds no views, since the more row only shows its layout and takes a tap.
     */
    static class RVBillingStatementDailyAdapterViewHolderMore extends RecyclerView.ViewHolder {

        public RVBillingStatementDailyAdapterViewHolderMore(View itemView) {
            super(itemView);
        }
    }


}
