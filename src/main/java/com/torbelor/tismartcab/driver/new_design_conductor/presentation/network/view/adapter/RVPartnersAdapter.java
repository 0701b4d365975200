/*
 * Shows network partners in a RecyclerView, one row each with the partner's name, a count of the
 * partners under them, and an amount, and forwards taps to an optional callback. cleanAndAddAll
 * replaces the list and redraws every row. Each bind formats the entity into the row's texts and
 * attaches a click listener that captures that entity.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.NetworkPartnerEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.FormatUtils;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class RVPartnersAdapter extends RecyclerView.Adapter<RVPartnersAdapter.VHPartners> {

    /**
     * The adapter owns this list; only cleanAndAddAll changes it.
     */
    private List<NetworkPartnerEntity> data = new ArrayList<>();

    /**
     * When this is null, taps do nothing.
     */
    private RVPartnersCallback mCallback;

    public void setCallback(RVPartnersCallback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public VHPartners onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHPartners(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partner, parent, false));
    }

    @Override
    public void onBindViewHolder(VHPartners holder, int position) {
        holder.bindView(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Copies the entries after clearing, so the caller's list can change afterwards without
     * affecting the rows.
     */
    public void cleanAndAddAll(List<NetworkPartnerEntity> networkPartnerEntityList){
        data.clear();
        data.addAll(networkPartnerEntityList);
        notifyDataSetChanged();
    }

    class VHPartners extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPartnerFullName) CustomTextView tvPartnerFullName;
        @BindView(R.id.tvPartnersOfPartner) CustomTextView tvPartnersOfPartner;
        @BindView(R.id.tvPartnerGainForMe) CustomTextView tvPartnerGainForMe;

        private VHPartners(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A new listener is attached on every bind and captures the entity being shown, so a
         * recycled holder reports the partner it currently displays without reading the adapter
         * position.
         */
        private void bindView(final NetworkPartnerEntity networkPartnerEntity){
            tvPartnerFullName.setText(networkPartnerEntity.getFullname());
            tvPartnersOfPartner.setText(tvPartnersOfPartner.getContext().getString(R.string.item_partner_partners_of_partner_format, networkPartnerEntity.getTotalHierarchyNodes()));
            // The total summary goes through FormatUtils.formatAmount before being placed in the
            // profit string, the same formatting the settlement rows use for amounts.
            tvPartnerGainForMe.setText(tvPartnerGainForMe.getContext().getString(R.string.item_partner_profit_format, FormatUtils.formatAmount(networkPartnerEntity.getTotalSummary())));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null){
                        mCallback.onClickItem(networkPartnerEntity);
                    }
                }
            });
        }

    }

    public interface RVPartnersCallback{
        void onClickItem(NetworkPartnerEntity partner);
    }
}
