/*
 * Shows a list of ServiceHistory reservations in a RecyclerView. setData replaces the adapter's
 * own list and triggers a full redraw, onCreateViewHolder inflates one reservation_item row per
 * holder, and onBindViewHolder fills that row's date, hour, origin and destination. A tap on the
 * row is passed, with its ServiceHistory, to the ReservationInterface given to the constructor.
 */
package com.torbelor.tismartcab.driver.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.entities.ServiceHistory;
import com.torbelor.tsmviews.views.CustomTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class RVReservationAdapter extends RecyclerView.Adapter<RVReservationAdapter.RvReservationViewHolder> {

    /**
     * The adapter's own backing list, starting empty, so getItemCount returns 0 until setData is
     * called.
     */
    private ArrayList<ServiceHistory> serviceHistoriesReserva = new ArrayList<>();
    private ReservationInterface reservationInterface;
    private SimpleDateFormat sdfr;

    public RVReservationAdapter(ReservationInterface reservationInterface){
        this.reservationInterface = reservationInterface;
        // Output pattern of month and two-digit year, used to shorten the dd/MM/yyyy dateService
        // text to something like MM/yy.
        sdfr = new SimpleDateFormat("MM/yy");
    }

    @Override
    public RvReservationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root passed to inflate is null, so the item's root layout_ attributes are not
        // resolved against the RecyclerView.
        return new RvReservationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reservation_item, null, false));
    }

    @Override
    public void onBindViewHolder(RvReservationViewHolder holder, int position) {
        // Declared final so the anonymous click listener below can capture this row's record.
        final ServiceHistory sh = serviceHistoriesReserva.get(position);

        // dateService is written as dd/MM/yyyy (HttpTaxiRequest.getReservations).
        try {
            // Parses with a fresh dd/MM/yyyy formatter and reformats with sdfr. If the text does
            // not match, the ParseException is caught and the date view keeps whatever text a
            // recycled holder last showed.
            holder.tvReservationdDateNumber.setText(sdfr.format(new SimpleDateFormat("dd/MM/yyyy").parse(sh.getDateService())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.tvReservationHour.setText(sh.getHour());
        holder.tvReservationLocationName.setText(sh.getOrigin());
        holder.tvReservationLastLocationName.setText(sh.getDestiny());
        // A new listener replaces the previous one on every bind, so a recycled row reports the
        // record now at its position, not an old one.
        holder.llReservationItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The constructor accepts any reference, including null, so taps are ignored when
                // no callback was given.
                if(reservationInterface != null){
                    reservationInterface.reservationClickListener(sh);
                }
            }
        });
    }

    /**
     * Clearing first makes repeated calls replace the rows instead of appending. The entries are
     * copied into the adapter's list, so later changes to the caller's list do not reach the
     * adapter.
     */
    public void setData(ArrayList<ServiceHistory> serviceHistories){
        serviceHistoriesReserva.clear();
        serviceHistoriesReserva.addAll(serviceHistories);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return serviceHistoriesReserva.size();
    }

    /**
     * Looks up each view once when the row is inflated, so binding does no findViewById calls.
     */
    static class RvReservationViewHolder extends RecyclerView.ViewHolder{
        private CustomTextView tvReservationdDateNumber;
        private CustomTextView tvReservationHour;
        private CustomTextView tvReservationLocationName;
        private CustomTextView tvReservationLastLocationName;
        private LinearLayout llReservationItem;

        public RvReservationViewHolder(View itemView) {
            super(itemView);
            tvReservationdDateNumber = itemView.findViewById(R.id.tv_reservation_date_number);
            tvReservationHour = itemView.findViewById(R.id.tv_reservation_hour);
            tvReservationLocationName = itemView.findViewById(R.id.tv_reservation_location_name);
            tvReservationLastLocationName = itemView.findViewById(R.id.tv_reservation_last_location_name);
            llReservationItem = itemView.findViewById(R.id.ll_reservation_item);
        }
    }

    /**
     * Callback that receives the ServiceHistory of the row that was tapped.
     */
    public interface ReservationInterface{
        void reservationClickListener(ServiceHistory serviceHistory);
    }
}
