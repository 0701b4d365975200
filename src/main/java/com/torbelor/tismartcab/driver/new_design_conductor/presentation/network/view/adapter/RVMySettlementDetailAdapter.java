/*
 * Keeps its own list of partner items, which cleanAndAddAll replaces as a whole. Each item is
 * rendered as a row showing the partner's name and a formatted amount. Rows come from
 * item_settlement_detail, and each holder looks up its two text views once.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.model.SettlementDetailPartnerItemVM;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the partners of a settlement with the amount earned from each.
 */
public class RVMySettlementDetailAdapter extends RecyclerView.Adapter<RVMySettlementDetailAdapter.VHSettlementDetail> {

    /**
     * Owned by the adapter. Callers' items are copied in, so later changes to their list do not
     * show until the next cleanAndAddAll.
     */
    private final List<SettlementDetailPartnerItemVM> data = new ArrayList<>();

    public void cleanAndAddAll(List<SettlementDetailPartnerItemVM> items) {
        data.clear();
        data.addAll(items);
        // A full refresh: every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public VHSettlementDetail onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHSettlementDetail(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_settlement_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(VHSettlementDetail holder, int position) {
        SettlementDetailPartnerItemVM item = data.get(position);
        holder.tvName.setText(item.getName());
        // The formatted number is inserted into a format string resource read through the row's
        // own context.
        holder.tvAmount.setText(holder.tvAmount.getContext().getString(R.string.tv_settlement_detail_amount_format,
                FormatUtils.formatAmount(item.getAmount())));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class VHSettlementDetail extends RecyclerView.ViewHolder {

        final TextView tvName;
        final TextView tvAmount;

        /**
         * The lookups happen once per holder, so binding a recycled row only sets text.
         */
        VHSettlementDetail(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvSettlementDetailItemName);
            tvAmount = itemView.findViewById(R.id.tvSettlementDetailItemAmount);
        }
    }
}
