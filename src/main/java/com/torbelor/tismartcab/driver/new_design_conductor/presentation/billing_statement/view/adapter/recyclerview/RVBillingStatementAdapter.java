/*
 * Shows billing statements in a RecyclerView, one row per statement with its date range and
 * balance receivable, and reports row taps to a listener. Data enters through clearAllAndAddAll,
 * which replaces the whole backing list and triggers a full rebind. onBindViewHolder reads the
 * entity at each position, stores it as the row's view tag and attaches one shared click listener.
 * That listener reads the tag back to learn which entity was tapped. Each view holder looks up its
 * two text views once, when the row is inflated.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.adapter.recyclerview.listeners.RVBillingStatementAdapterListener;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RVBillingStatementAdapter extends RecyclerView.Adapter<RVBillingStatementAdapter.RVBillingStatementAdapterViewHolder> {

    /**
     * Owned by the adapter and starts empty, so getItemCount returns 0 before any data arrives;
     * callers' elements are added into it rather than their list being kept.
     */
    private List<BillingStatementEntity> mLstBillingStatementEntity = new ArrayList<>();
    private RVBillingStatementAdapterListener mRVBillingStatementAdapterListener;
    /**
     * Shared by every row, since the tapped entity comes from the view tag rather than from the
     * listener; with a null callback, taps are ignored.
     */
    private View.OnClickListener itemViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mRVBillingStatementAdapterListener != null) {
                mRVBillingStatementAdapterListener.onBillingStatementClick((BillingStatementEntity) view.getTag());
            }
        }
    };

    public RVBillingStatementAdapter(RVBillingStatementAdapterListener rvBillingStatementAdapterListener) {
        this.mRVBillingStatementAdapterListener = rvBillingStatementAdapterListener;
    }

    /**
     * Clearing first means an empty argument empties the display; the argument must not be null,
     * because addAll reads it.
     */
    public void clearAllAndAddAll(List<BillingStatementEntity> lstBillingStatementEntity) {

        this.mLstBillingStatementEntity.clear();
        this.mLstBillingStatementEntity.addAll(lstBillingStatementEntity);
        // A full rebind is needed because no per-item changes are computed.
        this.notifyDataSetChanged();
    }


    @Override
    public RVBillingStatementAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new RVBillingStatementAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_billingstatement, parent, false));
    }

    @Override
    public void onBindViewHolder(RVBillingStatementAdapterViewHolder holder, int position) {

        BillingStatementEntity billingStatementEntity = mLstBillingStatementEntity.get(position);

        // The tag is set on every bind because a recycled row still carries the previous entity's
        // tag.
        holder.itemView.setTag(billingStatementEntity);
        holder.itemView.setOnClickListener(itemViewOnClickListener);

        holder.tvItemBillingStatementDate.setText(billingStatementEntity.getStartDate() + " - " + billingStatementEntity.getEndDate());

        // Locale.US forces a dot as decimal separator and two decimals, so a balance of 12.5 shows
        // as "S/. 12.50".
        holder.tvItemBillingStatementEarnings.setText("S/. " + String.format(Locale.US, "%.2f", billingStatementEntity.getBalanceReceivable()));

    }

    @Override
    public int getItemCount() {
        return mLstBillingStatementEntity.size();
    }

    static class RVBillingStatementAdapterViewHolder extends RecyclerView.ViewHolder {

        CustomTextView tvItemBillingStatementDate;
        CustomTextView tvItemBillingStatementEarnings;

        public RVBillingStatementAdapterViewHolder(View itemView) {
            super(itemView);

            // Looked up once per holder so that binding does not search the view tree again.
            tvItemBillingStatementDate = itemView.findViewById(R.id.tvItemBillingStatementDate);
            tvItemBillingStatementEarnings = itemView.findViewById(R.id.tvItemBillingStatementEarnings);
        }
    }
}
