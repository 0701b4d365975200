/*
 * Binds each view field of a NewServiceAdapter row holder to the matching child of the inflated
 * row, and clears those fields again on unbind. The constructor runs when ButterKnife.bind is
 * called with the holder and its item view, as the holder's constructor does. unbind may run once
 * per instance, because it drops its reference to the holder and refuses a second call.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tsmviews.views.CustomTextView;

public class NewServiceAdapter$NewServiceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private NewServiceAdapter.NewServiceViewHolder target;

  @UiThread
  public NewServiceAdapter$NewServiceViewHolder_ViewBinding(NewServiceAdapter.NewServiceViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and checks that the view has the given class. If the
    // id is absent it throws with the quoted field name, so a row layout lacking any of these
    // fifteen ids fails here at binding rather than at first use.
    target.tvNewserviceItemOrigin = Utils.findRequiredViewAsType(source, R.id.tv_newservice_item_origin, "field 'tvNewserviceItemOrigin'", CustomTextView.class);
    target.tvNewserviceItemDestiny = Utils.findRequiredViewAsType(source, R.id.tv_newservice_item_destiny, "field 'tvNewserviceItemDestiny'", CustomTextView.class);
    target.tvServiceItemTime = Utils.findRequiredViewAsType(source, R.id.tvServiceItemTime, "field 'tvServiceItemTime'", CustomTextView.class);
    target.tvNewServiceReservation = Utils.findRequiredViewAsType(source, R.id.tvNewServiceReservation, "field 'tvNewServiceReservation'", CustomTextView.class);
    target.rlNewServiceItemAddressDestiny = Utils.findRequiredViewAsType(source, R.id.rlNewServiceItemAddressDestiny, "field 'rlNewServiceItemAddressDestiny'", RelativeLayout.class);
    target.llSubastaEncomiendaHeader = Utils.findRequiredViewAsType(source, R.id.ll_subasta_header, "field 'llSubastaEncomiendaHeader'", LinearLayout.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvServiceBaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_service_base_ammount, "field 'tvServiceBaseAmount'", TextView.class);
    target.llMultipleSelection = Utils.findRequiredViewAsType(source, R.id.ll_multiple_selection_indicator, "field 'llMultipleSelection'", LinearLayout.class);
    target.llDistanceFrom = Utils.findRequiredViewAsType(source, R.id.ll_distance_from, "field 'llDistanceFrom'", LinearLayout.class);
    target.llPaymentInfo = Utils.findRequiredViewAsType(source, R.id.llPaymentInfo, "field 'llPaymentInfo'", LinearLayout.class);
    target.llPaymentAmount = Utils.findRequiredViewAsType(source, R.id.llPaymentAmount, "field 'llPaymentAmount'", LinearLayout.class);
    target.llPaymentType = Utils.findRequiredViewAsType(source, R.id.llPaymentType, "field 'llPaymentType'", LinearLayout.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tvPaymentAmount, "field 'tvPaymentAmount'", CustomTextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewServiceAdapter.NewServiceViewHolder target = this.target;
    // Clearing target before the fields are nulled means a second call stops here with an
    // exception instead of nulling fields of a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder keeps no references to the row's views; any code that
    // reads these fields later gets null.
    target.tvNewserviceItemOrigin = null;
    target.tvNewserviceItemDestiny = null;
    target.tvServiceItemTime = null;
    target.tvNewServiceReservation = null;
    target.rlNewServiceItemAddressDestiny = null;
    target.llSubastaEncomiendaHeader = null;
    target.tvServiceName = null;
    target.tvServiceBaseAmount = null;
    target.llMultipleSelection = null;
    target.llDistanceFrom = null;
    target.llPaymentInfo = null;
    target.llPaymentAmount = null;
    target.llPaymentType = null;
    target.tvPaymentAmount = null;
    target.tvPaymentType = null;
  }
}
