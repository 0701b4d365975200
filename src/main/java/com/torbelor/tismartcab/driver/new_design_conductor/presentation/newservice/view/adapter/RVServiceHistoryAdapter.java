/*
 * Shows a list of past services, one row per ServiceHistory with day, hour, origin and
 * destination, and reports a tapped row's service id to an OnServiceClickListener. The id travels
 * through the row's view tag: onBindViewHolder stores it there, and one shared click listener
 * reads it back on tap. The list is held by reference and replaced whole by addAll.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.entities.ServiceHistory;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.ArrayList;

public class RVServiceHistoryAdapter extends RecyclerView.Adapter<RVServiceHistoryAdapter.RVServiceHistoryAdapterVierHolder> {
    /**
     * Receives the idService stored on the tapped row.
     */
    public interface OnServiceClickListener{
        void onServiceClicked(int idService);
    }

    /**
     * Callback that carries a whole ServiceHistory entry.
     */
    public interface RVServiceHistoryAdapterListener {
        void onAccept(ServiceHistory serviceHistory);
    }


    /**
     * Caches a row's four text views so that binding does not search the view tree each time.
     */
    public static class RVServiceHistoryAdapterVierHolder extends RecyclerView.ViewHolder{
        private CustomTextView tvServiceHistoryDate;
        private CustomTextView tvServiceHistoryHour;
        private CustomTextView tvServiceHistoryFirstLocation;
        private CustomTextView tvServiceHistoryLastLocation;

        public RVServiceHistoryAdapterVierHolder(View itemView) {
            super(itemView);

            tvServiceHistoryDate = itemView.findViewById(R.id.tv_service_history_date_number);
            tvServiceHistoryHour = itemView.findViewById(R.id.tv_service_history_hour);
            tvServiceHistoryFirstLocation = itemView.findViewById(R.id.tv_service_history_first_location_name);
            tvServiceHistoryLastLocation = itemView.findViewById(R.id.tv_service_history_last_location_name);

        }
    }

    private ArrayList<ServiceHistory> serviceHistories;
    private OnServiceClickListener mOnServiceClickListener;

    /**
     * Shared by every row. The service id comes from the tag set in onBindViewHolder, not from the
     * position, so it matches the row that was drawn.
     */
    private View.OnClickListener onServiceClicked = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            mOnServiceClickListener.onServiceClicked((Integer) v.getTag());
        }
    };

    /**
     * Stores the caller's list without copying it; the list must be non-null because getItemCount
     * reads its size.
     */
    public RVServiceHistoryAdapter(ArrayList<ServiceHistory> serviceHistories, OnServiceClickListener onServiceClickListener) {
        this.serviceHistories = serviceHistories;
        mOnServiceClickListener = onServiceClickListener;
    }

    @Override
    public RVServiceHistoryAdapterVierHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVServiceHistoryAdapterVierHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_service_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RVServiceHistoryAdapterVierHolder holder, final int position) {
        ServiceHistory sh = serviceHistories.get(position);
        holder.tvServiceHistoryDate.setText(sh.getDay());
        holder.tvServiceHistoryHour.setText(sh.getHour());
        holder.tvServiceHistoryFirstLocation.setText(sh.getOrigin());
        holder.tvServiceHistoryLastLocation.setText(sh.getDestiny());
        // The tag is rewritten on every bind, so a recycled row never keeps the previous service's
        // id.
        holder.itemView.setTag(Integer.valueOf(sh.getIdService()));
        holder.itemView.setOnClickListener(onServiceClicked);
    }

    @Override
    public int getItemCount() {
        return serviceHistories.size();
    }

    /**
     * Replaces the whole list rather than appending to it, then redraws every row with
     * notifyDataSetChanged.
     */
    public void addAll(ArrayList<ServiceHistory> serviceHistories) {
        this.serviceHistories = serviceHistories;
        this.notifyDataSetChanged();
    }

}
