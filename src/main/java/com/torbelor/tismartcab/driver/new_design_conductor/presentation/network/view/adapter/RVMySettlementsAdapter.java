/*
 * Shows settlements in a RecyclerView, one row per entry with its date range and amount, and
 * reports row taps to an optional callback. Callers replace the whole list through cleanAndAddAll,
 * which redraws every row. RecyclerView then creates holders, and each holder's bindView formats
 * the entity's dates and amount into string resources. The click listener reads the holder's
 * current adapter position to pick the entity from the same list the rows were bound from.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.SettlementEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.DateConverter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.FormatUtils;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class RVMySettlementsAdapter extends RecyclerView.Adapter<RVMySettlementsAdapter.VHMySettlements> {

    /**
     * The adapter owns this list, and it backs every position; only cleanAndAddAll changes it.
     */
    private List<SettlementEntity> data = new ArrayList<>();

    /**
     * This is read once, when the adapter is built, so DriverApplication.context must already be
     * set by then; every row formats both of its dates with this pattern.
     */
    private String dateFormat = DriverApplication.context.getString(R.string.my_settlements_date_format);
    /**
     * This may stay null, and taps are then ignored.
     */
    private RVMySettlementsCallback mCallback;

    public void setCallback(RVMySettlementsCallback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public VHMySettlements onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHMySettlements(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_settlement, parent, false));
    }

    @Override
    public void onBindViewHolder(VHMySettlements holder, int position) {
        holder.bindView(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Clears and then copies the given entries, so later changes to the caller's list don't show
     * until this is called again; an empty list leaves no rows.
     */
    public void cleanAndAddAll(List<SettlementEntity> settlementEntities){
        data.clear();
        data.addAll(settlementEntities);
        notifyDataSetChanged();
    }

    class VHMySettlements extends RecyclerView.ViewHolder {

        @BindView(R.id.tvMySettlementRange) CustomTextView tvMySettlementRange;
        @BindView(R.id.tvMySettlementAmount) CustomTextView tvMySettlementAmount;

        VHMySettlements(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every rebind of a recycled holder; the range string takes the start date first
         * and the end date second, each formatted with dateFormat.
         */
        void bindView(SettlementEntity entity){
            tvMySettlementRange.setText(tvMySettlementRange.getContext().getString(R.string.my_settlements_date_range_format,
                    DateConverter.getDateWithFormat(entity.getStartDate(), dateFormat),
                    DateConverter.getDateWithFormat(entity.getEndDate(), dateFormat)));
            tvMySettlementAmount.setText(tvMySettlementAmount.getContext().getString(R.string.my_settlements_amount_format,
                    FormatUtils.formatAmount(entity.getAmount())));
            itemView.setOnClickListener(onClickItemListener);
        }


        /**
         * One listener per holder, reused across rebinds; it looks up the entity at tap time
         * instead of capturing it, so it follows the row's current position.
         */
        private View.OnClickListener onClickItemListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns NO_POSITION while the row has no valid position, such
                // as after notifyDataSetChanged and before the next layout pass, and indexing data
                // with it would throw.
                if (mCallback != null && getAdapterPosition() != RecyclerView.NO_POSITION){
                    mCallback.onClickItem(data.get(getAdapterPosition()));
                }
            }
        };
    }

    public interface RVMySettlementsCallback{
        void onClickItem(SettlementEntity settlement);
    }
}
