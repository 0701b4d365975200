/*
 * Backs the RecyclerView of incoming service requests. Callers push requests in through add or
 * addAll, remove them by position or request id, and patch ETAs through updateEta, while
 * onBindViewHolder turns each ServiceEntity into one row. Requests are keyed by idRequest, kept
 * newest first and never stored twice, and each change is reported with the matching notifyItem
 * call. The OnClickItemRequest callback hears when the list becomes non-empty or empty, when a new
 * request lacks an ETA, and when a row is tapped; these calls are skipped while no callback is
 * set. Display flags come from DriverApplication configuration: one is read in the constructor,
 * and two are re-read whenever a request arrives into an empty list.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.model.RequestTypeEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.model.ServiceOriginEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.SoundUtil;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class NewServiceAdapter extends RecyclerView.Adapter<NewServiceAdapter.NewServiceViewHolder> {
    private String mBaseAmountLabel;

    /**
     * Holds one row's views; the fields are package-visible so the binding class can assign them
     * directly.
     */
    static class NewServiceViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_newservice_item_origin)
        CustomTextView tvNewserviceItemOrigin;

        @BindView(R.id.tv_newservice_item_destiny)
        CustomTextView tvNewserviceItemDestiny;

        @BindView(R.id.tvServiceItemTime)
        CustomTextView tvServiceItemTime;

        @BindView(R.id.tvNewServiceReservation)
        CustomTextView tvNewServiceReservation;

        @BindView(R.id.rlNewServiceItemAddressDestiny)
        RelativeLayout rlNewServiceItemAddressDestiny;

        @BindView(R.id.ll_subasta_header)
        LinearLayout llSubastaEncomiendaHeader;
        @BindView(R.id.tv_service_name)
        TextView tvServiceName;
        @BindView(R.id.tv_service_base_ammount)
        TextView tvServiceBaseAmount;

        @BindView(R.id.ll_multiple_selection_indicator)
        LinearLayout llMultipleSelection;

        @BindView(R.id.ll_distance_from)
        LinearLayout llDistanceFrom;

        @BindView(R.id.llPaymentInfo)
        LinearLayout llPaymentInfo;

        @BindView(R.id.llPaymentAmount)
        LinearLayout llPaymentAmount;

        @BindView(R.id.llPaymentType)
        LinearLayout llPaymentType;

        @BindView(R.id.tvPaymentAmount)
        CustomTextView tvPaymentAmount;

        @BindView(R.id.tvPaymentType)
        CustomTextView tvPaymentType;

        public NewServiceViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from itemView, and throws if the row layout lacks one of
            // the ids.
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * onShowView and onHideView report the list turning non-empty or empty.
     * onRequestEtaToClientRequest asks for an ETA for a request whose getEta is null, and
     * updateEta is how the adapter stores one. The click methods report taps on rows.
     */
    public interface OnClickItemRequest {
        void onHideView();
        void onShowView();
        void onClickItem(ServiceEntity serviceEntity, int position);
        void onClickViewSubasta(ServiceEntity serviceEntity, int position);
        void onRequestEtaToClientRequest(ServiceEntity serviceEntity);
    }

    /**
     * Requests in display order, with index 0 the newest; adapter positions are indexes into this
     * list.
     */
    private List<ServiceEntity> lst = new ArrayList<>();
    private OnClickItemRequest mItemRequest;
    /**
     * Set only in the constructor; stays off unless configuration 41 says True.
     */
    private boolean isMultipleSelectionAllowed = false;
    /**
     * Refreshed by loadConfigurationValuesIfNeeded; payment rows stay hidden until that finds a
     * matching entry.
     */
    private boolean showPaymentType = false;
    private boolean showPaymentAmount = false;
    /**
     * Fixed at construction; when false, every row shows the unavailable text for that address.
     */
    private boolean showOriginAddress;
    private boolean showDestinyAddress;


    public NewServiceAdapter(boolean showOriginAddress, boolean showDestinyAddress) {
        this.showOriginAddress = showOriginAddress;
        this.showDestinyAddress = showDestinyAddress;
        if (DriverApplication.getConfiguration() != null) {
            for (ConfigurationEntity configurationEntity : DriverApplication.getConfiguration()) {
                // Only an entry with id 41 whose value is "True" in any letter case turns multiple
                // selection on. The loop stops at the first such entry, and a later configuration
                // change does not affect an adapter that already exists.
                if (configurationEntity.getConfigurationID() == 41
                        && configurationEntity.getValue().equalsIgnoreCase("True")) {
                    isMultipleSelectionAllowed = true;
                    break;
                }
            }
        }
    }

    public void setCallback(OnClickItemRequest onClickItemRequest){
        this.mItemRequest = onClickItemRequest;
    }

    public void add(final ServiceEntity serviceEntity) {
        // Runs before the insert, while the list may still be empty, because the payment flags are
        // reloaded only then.
        loadConfigurationValuesIfNeeded();

        // The duplicate check is by idRequest, so re-adding a request already shown changes
        // nothing, plays no sound and fires no callback. Example: with ids [7, 3], adding 9 gives
        // [9, 7, 3], while adding 7 leaves the list as it was.
        boolean isToAdd = true;
        for (ServiceEntity currentServiceEntity : lst) {
            Log.d("service-f", "id -> " + String.valueOf(serviceEntity.getIdRequest() == currentServiceEntity.getIdRequest()));
            if (serviceEntity.getIdRequest() == currentServiceEntity.getIdRequest()) {
                isToAdd = false;
                break;
            }
        }

        if (isToAdd){
            lst.add(0, serviceEntity);
            // Inserting at the top moves every existing row down by one, so any positions callers
            // hold shift.
            notifyItemInserted(0);
            SoundUtil.play();

            if (mItemRequest != null) {
                // The ETA request is sent before onShowView, and only for requests that arrive
                // without an ETA.
                if (serviceEntity.getEta() == null)
                    mItemRequest.onRequestEtaToClientRequest(serviceEntity);
            }

            if (lst.size() > 0 && mItemRequest != null) {
                mItemRequest.onShowView();
            }
        }
    }

    /**
     * Makes the list match lstEntity by id: it first inserts missing requests, then drops rows
     * absent from lstEntity. Example: with [5, 2] and input [2, 8, 9], phase one yields [9, 8, 5,
     * 2], since each new request goes to the top, and phase two removes 5, giving [9, 8, 2]. New
     * requests end up in the reverse of their input order, and each one plays the sound once.
     */
    public void addAll(List<ServiceEntity> lstEntity) {
        loadConfigurationValuesIfNeeded();

        for (ServiceEntity serviceEntity : lstEntity) {
            boolean isToAdd = true;
            // Newly added entries are already in lst, so an id repeated inside lstEntity is added
            // only once.
            for (ServiceEntity currentServiceEntity : lst) {
                Log.d("service-f", "id -> " + String.valueOf(serviceEntity.getIdRequest() == currentServiceEntity.getIdRequest()));
                if (serviceEntity.getIdRequest() == currentServiceEntity.getIdRequest()) {
                    isToAdd = false;
                    break;
                }
            }

            if (isToAdd) {
                lst.add(0, serviceEntity);
                notifyItemInserted(0);
                SoundUtil.play();
                if (mItemRequest != null) {
                    if (serviceEntity.getEta() == null)
                        mItemRequest.onRequestEtaToClientRequest(serviceEntity);
                }
            }
        }


        // Walking from the end keeps the indexes of unvisited rows valid after a removal. Each
        // notifyItemRemoved uses the index the row had at that moment.
        for (int i=lst.size()-1; i> -1; i--) {
            boolean isToRemove = true;
            for (ServiceEntity serviceEntity : lstEntity) {
                if (serviceEntity.getIdRequest() == lst.get(i).getIdRequest()) {
                    isToRemove = false;
                    break;
                }
            }
            if (isToRemove) {
                lst.remove(i);
                notifyItemRemoved(i);
            }
        }

        // Unlike add, this can end with an empty list, so the hide callback is sent too; an empty
        // lstEntity clears every row and then hides.
        if (lst.size() > 0) {
            if (mItemRequest != null) {
                mItemRequest.onShowView();
            }
        } else if (lst.size() == 0) {
            if (mItemRequest != null) {
                mItemRequest.onHideView();
            }
        }
    }

    public int getIdRequest(int position) {
        // Positions past the end give 0; a negative position reaches lst.get and throws.
        return lst.size() > position ? lst.get(position).getIdRequest() : 0;
    }

    /**
     * Copies only the ETA from serviceEntity onto the stored request with the same id, then
     * rebinds that row. An unknown id changes nothing, and any exception is printed and swallowed.
     */
    public void updateEta(ServiceEntity serviceEntity) {
        try {
            boolean isUpdate = false;
            int i = 0;
            for (; i< lst.size(); i++) {
                if (lst.get(i).getIdRequest() == serviceEntity.getIdRequest()) {
                    isUpdate = true;
                    break;
                }
            }

            if (isUpdate) {
                lst.get(i).setEta(serviceEntity.getEta());
                notifyItemChanged(i);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does nothing when i is past the end; a negative i is not guarded and throws from lst.remove.
     */
    public void remove(int i){
        if (lst.size() > i) {
            lst.remove(i);
            notifyItemRemoved(i);

            if (lst.size() == 0 && mItemRequest != null) {
                mItemRequest.onHideView();
            }
        }
    }

    /**
     * Removes only the first row with this id. onHideView fires only when that removal empties the
     * list, so an unknown id sends nothing.
     */
    public void removeByIdRequest(int idRequest) {
        for (int i = 0; i < lst.size(); i++) {
            if (lst.get(i).getIdRequest() != idRequest) continue;
            lst.remove(i);
            notifyItemRemoved(i);
            if (lst.size() == 0 && mItemRequest != null) {
                mItemRequest.onHideView();
            }
            break;
        }
    }
    /**
     * Removes like removeByIdRequest, but the empty check runs even when no row matched, so
     * calling this on an empty list still sends onHideView.
     */
    public void removeCarAccept(int idRequest){
        for (int i = 0; i < lst.size(); i++) {
            if (lst.get(i).getIdRequest() == idRequest) {
                lst.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }

        if (lst.size() == 0 && mItemRequest != null) {
            mItemRequest.onHideView();
        }
    }

    @Override
    public NewServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the layout params from the item XML apply.
        return new NewServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.new_service_item, parent, false));
    }

    /**
     * The first matching step sets the visibility, so order matters. A selected item, or status 2,
     * shows the selection indicator only when multiple selection is on. Status 1 shows distance.
     * Otherwise distance is shown.
     */
    @Override
    public void onBindViewHolder(final NewServiceViewHolder holder, final int position) {
        final ServiceEntity entity = lst.get(position);
        if (entity.isSelected() && isMultipleSelectionAllowed) {
            holder.llDistanceFrom.setVisibility(View.GONE);
            holder.llMultipleSelection.setVisibility(View.VISIBLE);
        } else if (entity.getIdRequestStatus() != null && entity.getIdRequestStatus() == 1){
            holder.llDistanceFrom.setVisibility(View.VISIBLE);
            holder.llMultipleSelection.setVisibility(View.GONE);
        } else if (entity.getIdRequestStatus() != null && entity.getIdRequestStatus() == 2 &&
                isMultipleSelectionAllowed){
            holder.llDistanceFrom.setVisibility(View.GONE);
            holder.llMultipleSelection.setVisibility(View.VISIBLE);
        } else {
            holder.llDistanceFrom.setVisibility(View.VISIBLE);
            holder.llMultipleSelection.setVisibility(View.GONE);
        }

        Log.d("newservice", "llDistanceFrom -> " + holder.llDistanceFrom.getVisibility());
        Log.d("newservice", "llMultipleSelection -> " + holder.llMultipleSelection.getVisibility());

        /**
         *  if the serviceType is Auction or Packages
         */
        boolean shouldShowAuctionOrPackageHeader = entity.getIdServiceType() == 4 || entity.getIdServiceType() == 5;
        // Rows are recycled, so each visibility here is set in both directions; leaving a branch
        // out would carry the previous request's state into this row.
        holder.llSubastaEncomiendaHeader.setVisibility(shouldShowAuctionOrPackageHeader ? View.VISIBLE : View.GONE);

        /**
         * design the list item according to the ServiceEntity properties
         */
        holder.tvServiceName.setText(entity.getIdServiceType() == 4 ? "Encomienda" : "Subasta");
        // The label and icon treat every type other than 4 like type 5; for other types the header
        // is hidden, so these values are not seen.
        int iconResId = entity.getIdServiceType() == 4 ? R.drawable.ic_paquete : R.drawable.ic_subasta;
        holder.tvServiceBaseAmount.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);

        /**
         * design the payment info layout
         */
        holder.llPaymentInfo.setVisibility(showPaymentAmount ||showPaymentType ? View.VISIBLE : View.GONE);
        holder.llPaymentAmount.setVisibility(showPaymentAmount ? View.VISIBLE : View.GONE);
        holder.llPaymentType.setVisibility(showPaymentType ? View.VISIBLE : View.GONE);
        // Prices at or below zero show "--". Otherwise String.format with the default locale
        // rounds to two decimals, so 12.5 becomes "12.50", with the decimal separator of the
        // device locale.
        holder.tvPaymentAmount.setText(entity.getReferentialPrice() <= 0 ? "--" : String.format("%.2f", entity.getReferentialPrice()));
        holder.tvPaymentType.setText(entity.getPayType());



        /**
         *  according to the entity serviceType set the corresponding label and values
         */
        if (entity.getIdServiceType() == 4) {
            Log.d("getIdDeliveryID:", entity.getIdConfigutationDelivery()+"");
            // Delivery configuration 1 shows "Sobre". Any other value shows size and weight; for
            // example, size "M" and weight 5 give "M(Hasta 5kg)".
            switch (entity.getIdConfigutationDelivery()) {
                case 1:
                    holder.tvServiceBaseAmount.setText("Sobre");
                    break;
                default:
                    holder.tvServiceBaseAmount.setText(entity.getSize() + "(Hasta "+entity.getWeight()+"kg)");
                    break;
            }
        } else if (entity.getIdServiceType() == 5){
            // Type 5 shows the referential price with two decimals after the "Tarifa base: S/ "
            // prefix, formatted the same way as the payment amount.
            String tarifabaseDecimal = String.format("%.2f", entity.getReferentialPrice());
           holder.tvServiceBaseAmount.setText("Tarifa base: S/ "+tarifabaseDecimal);
        } else {
            // Repeats the GONE already set by the header check above for types other than 4 and 5.
            holder.llSubastaEncomiendaHeader.setVisibility(View.GONE);
        }

        // An address that is null, empty or only whitespace counts as missing, as does any address
        // when showOriginAddress is false.
        if (showOriginAddress && entity.getOriginAddress() != null && !entity.getOriginAddress().trim().isEmpty()) {
            holder.tvNewserviceItemOrigin.setText(entity.getOriginAddress());
        } else {
            holder.tvNewserviceItemOrigin.setText("No disponbile");
        }
        holder.tvServiceItemTime.setText(entity.getEta() == null ? "-- min" : entity.getEta());
        // Callbacks receive the holder's current position, which rows inserted above shift. Type 5
        // fires regardless of selection.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemRequest != null) {
                    // The entity is the one captured at bind time, while the position is read at
                    // tap time. For types other than 5, a tap is reported only while the request
                    // is not selected.
                    if (entity.getIdServiceType() == 5) {
                        mItemRequest.onClickViewSubasta(entity, holder.getAdapterPosition());

                    } else if(!entity.isSelected()){
                        mItemRequest.onClickItem(entity, holder.getAdapterPosition());
                    }
                }
            }
        });

        if (showDestinyAddress && entity.getFinalAddress() != null && !entity.getFinalAddress().trim().isEmpty()) {
            holder.tvNewserviceItemDestiny.setText(entity.getFinalAddress());
            holder.rlNewServiceItemAddressDestiny.setVisibility(View.VISIBLE);
        } else{
            holder.tvNewserviceItemDestiny.setText("No disponible");
            holder.rlNewServiceItemAddressDestiny.setVisibility(View.GONE);
            // Without a destination, the amount row is hidden even when showPaymentAmount is true,
            // while llPaymentInfo and the type row keep the state set above.
            holder.llPaymentAmount.setVisibility(View.GONE);
        }

        // The banner shows, with the same text, for requests whose origin maps to WEB_ADMIN or
        // whose request type maps to RESERVE.
        if(ServiceOriginEnum.findByValue(entity.getServiceOrigin()).equals(ServiceOriginEnum.WEB_ADMIN)
                || RequestTypeEnum.findByValue(entity.getRequestType()).equals(RequestTypeEnum.RESERVE)){
            holder.tvNewServiceReservation.setVisibility(View.VISIBLE);
            holder.tvNewServiceReservation.setText("Servicio creado por el operador");
           }else{
            holder.tvNewServiceReservation.setVisibility(View.GONE);
           }
    }

    @Override
    public int getItemCount() {
        return lst.size();
    }

    public void setBaseAmountLabel(String baseAmountLabel) {
        mBaseAmountLabel = baseAmountLabel;
    }

    /**
     * Runs only while the list is empty, that is, when a request arrives into an empty list; later
     * requests reuse the flags. Each flag becomes true only when the entry's value is non-null and
     * its value text equals "True" ignoring case. If several entries share an id the last one
     * wins, and an absent id leaves the flag unchanged.
     */
    private void loadConfigurationValuesIfNeeded() {
        if (lst != null && lst.isEmpty() && DriverApplication.getConfiguration() != null) {
            for (ConfigurationEntity configurationEntity : DriverApplication.getConfiguration()) {

                if (configurationEntity.getConfigurationID() == 58) {
                    showPaymentAmount = configurationEntity.getValue() != null && "True".equalsIgnoreCase(configurationEntity.getValueText());
                }

                if (configurationEntity.getConfigurationID() == 62) {
                    showPaymentType = configurationEntity.getValue() != null && "True".equalsIgnoreCase(configurationEntity.getValueText());
                }
            }
        }
    }
}
