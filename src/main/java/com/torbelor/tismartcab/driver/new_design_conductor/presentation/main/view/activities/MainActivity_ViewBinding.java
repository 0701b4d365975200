/*
 * Binds MainActivity's layout views, click handlers and dimension resources through ButterKnife's
 * Utils helpers, and releases them in unbind. The constructor looks up each required view under
 * the source root, casts it and stores it in an activity field. Five clickable views get a
 * DebouncingOnClickListener that forwards to an activity method, and the binding keeps its own
 * reference to each of those views. unbind clears the activity fields and uses those references to
 * detach the listeners. A second unbind throws, because target is set to null on the first call.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.activities;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.DragFrameLayout;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.PlacesAutocomplete;
import com.torbelor.tsmviews.views.CustomTextView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * These five views received click listeners and are kept so unbind can remove the listeners;
   * each is assigned once in the constructor.
   */
  private View ibMainButtonView;
  private View tvViewRouteView;
  private View tvAletPanicView;
  private View llPanicView;
  private View tvEncomiendaView;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set or the required-view lookups fail.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused temporary for each view that needs both a field and a click listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nvMainNavigation, "field 'navigationView'", NavigationView.class);
    // Looked up untyped first so the same View can be cast into the field and also given the
    // listener; the description string goes into the exception raised when the id is missing or
    // the cast fails.
    view = Utils.findRequiredView(source, R.id.ibMainButton, "field 'ibMainButton' and method 'MainButtonClick'");
    target.ibMainButton = Utils.castView(view, R.id.ibMainButton, "field 'ibMainButton'", ImageButton.class);
    ibMainButtonView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread has handled
    // the current one, so a rapid double tap calls MainButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MainButtonClick();
      }
    });
    target.llDriverContainer = Utils.findRequiredViewAsType(source, R.id.llDriverContainer, "field 'llDriverContainer'", LinearLayout.class);
    target.ivDriverCar = Utils.findRequiredViewAsType(source, R.id.ivDriverCar, "field 'ivDriverCar'", ImageView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tvPlateNumber, "field 'tvPlateNumber'", CustomTextView.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tvCarModel, "field 'tvCarModel'", CustomTextView.class);
    target.cardPassenger = Utils.findRequiredViewAsType(source, R.id.card_passenger, "field 'cardPassenger'", CardView.class);
    target.tvMessageStatus = Utils.findRequiredViewAsType(source, R.id.tv_message_status, "field 'tvMessageStatus'", CustomTextView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tvFullName'", CustomTextView.class);
    target.tvNewserviceItemOrigin = Utils.findRequiredViewAsType(source, R.id.tv_newservice_item_origin, "field 'tvNewserviceItemOrigin'", CustomTextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", CustomTextView.class);
    // Tapping the route label forwards to onShowMapClick on the activity.
    view = Utils.findRequiredView(source, R.id.tv_view_route, "field 'tvViewRoute' and method 'onShowMapClick'");
    target.tvViewRoute = Utils.castView(view, R.id.tv_view_route, "field 'tvViewRoute'", CustomTextView.class);
    tvViewRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowMapClick();
      }
    });
    target.placesAutocomplete = Utils.findRequiredViewAsType(source, R.id.etPlaces, "field 'placesAutocomplete'", PlacesAutocomplete.class);
    target.ivPanic = Utils.findRequiredViewAsType(source, R.id.iv_panic, "field 'ivPanic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_alet_panic, "field 'tvAletPanic' and method 'onClickPanic'");
    target.tvAletPanic = Utils.castView(view, R.id.tv_alet_panic, "field 'tvAletPanic'", CustomTextView.class);
    tvAletPanicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPanic();
      }
    });
    // The panic container is clickable itself and forwards to onVisiblePanicAlert, separately from
    // tvAletPanic, which forwards to onClickPanic.
    view = Utils.findRequiredView(source, R.id.ll_panic, "field 'llPanic' and method 'onVisiblePanicAlert'");
    target.llPanic = Utils.castView(view, R.id.ll_panic, "field 'llPanic'", LinearLayout.class);
    llPanicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVisiblePanicAlert();
      }
    });
    target.flOverlapContent = Utils.findRequiredViewAsType(source, R.id.flOverlapContent, "field 'flOverlapContent'", FrameLayout.class);
    // These three are bound as plain View, so no cast is applied and any view type in the layout
    // is accepted.
    target.vCancelBackground = Utils.findRequiredView(source, R.id.vCancelBackground, "field 'vCancelBackground'");
    target.ivTrash = Utils.findRequiredView(source, R.id.ivTrash, "field 'ivTrash'");
    target.tvCancelLabel = Utils.findRequiredViewAsType(source, R.id.tvCancelLabel, "field 'tvCancelLabel'", CustomTextView.class);
    target.ivCancel = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel'");
    target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.tvVersionApp, "field 'tvVersionApp'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_encomienda, "field 'tvEncomienda' and method 'onClickDetailEncomienda'");
    target.tvEncomienda = Utils.castView(view, R.id.tv_encomienda, "field 'tvEncomienda'", CustomTextView.class);
    tvEncomiendaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetailEncomienda();
      }
    });
    // The field is typed DragFrameLayout, so the element with this id must be of that class or the
    // cast throws.
    target.rlCancelContainer = Utils.findRequiredViewAsType(source, R.id.rlCancelContainer, "field 'rlCancelContainer'", DragFrameLayout.class);
    target.flAlertErrorContainer = Utils.findRequiredViewAsType(source, R.id.flAlertErrorContainer, "field 'flAlertErrorContainer'", FrameLayout.class);
    target.tvAlertErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvAlertErrorMessage, "field 'tvAlertErrorMessage'", CustomTextView.class);
    target.rlCounterCourtesy = Utils.findRequiredViewAsType(source, R.id.rl_counter_courtesy, "field 'rlCounterCourtesy'", RelativeLayout.class);
    target.tvCourtesyCounterValue = Utils.findRequiredViewAsType(source, R.id.tv_counter_courtesy_value, "field 'tvCourtesyCounterValue'", CustomTextView.class);
    target.sbProgressBackground = Utils.findRequiredViewAsType(source, R.id.sb_progress_background, "field 'sbProgressBackground'", ProgressBar.class);

    // getDimension returns the dimension as a float in pixels, scaled for the current display's
    // density.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.elevationStep = res.getDimension(R.dimen.cancel_elevation_step);
    // Translation offsets for the main button and driver container are read once here and never
    // change while the binding is in use.
    target.translationX = res.getDimension(R.dimen.main_mainbutton_translation_x);
    target.translationY1 = res.getDimension(R.dimen.main_mainbutton_translation_y_1);
    target.translationY2 = res.getDimension(R.dimen.main_mainbutton_translation_y_2);
    target.translationY3 = res.getDimension(R.dimen.main_mainbutton_translation_y_3);
    target.translationDeltaY = res.getDimension(R.dimen.main_mainbutton_translation_delta_y);
    target.translationContainerY = res.getDimension(R.dimen.main_drivercontainer_translation_y);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the other writes; a repeated unbind
    // then fails at the null check.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to its views after unbind.
    target.toolbar = null;
    target.drawerLayout = null;
    target.navigationView = null;
    target.ibMainButton = null;
    target.llDriverContainer = null;
    target.ivDriverCar = null;
    target.tvPlateNumber = null;
    target.tvCarModel = null;
    target.cardPassenger = null;
    target.tvMessageStatus = null;
    target.tvFullName = null;
    target.tvNewserviceItemOrigin = null;
    target.tvCall = null;
    target.tvViewRoute = null;
    target.placesAutocomplete = null;
    target.ivPanic = null;
    target.tvAletPanic = null;
    target.llPanic = null;
    target.flOverlapContent = null;
    target.vCancelBackground = null;
    target.ivTrash = null;
    target.tvCancelLabel = null;
    target.ivCancel = null;
    target.tvVersionApp = null;
    target.tvEncomienda = null;
    target.rlCancelContainer = null;
    target.flAlertErrorContainer = null;
    target.tvAlertErrorMessage = null;
    target.rlCounterCourtesy = null;
    target.tvCourtesyCounterValue = null;
    target.sbProgressBackground = null;

    // Each anonymous listener holds the activity, so detaching them keeps a later click from
    // calling into an unbound activity.
    ibMainButtonView.setOnClickListener(null);
    ibMainButtonView = null;
    tvViewRouteView.setOnClickListener(null);
    tvViewRouteView = null;
    tvAletPanicView.setOnClickListener(null);
    tvAletPanicView = null;
    llPanicView.setOnClickListener(null);
    llPanicView = null;
    tvEncomiendaView.setOnClickListener(null);
    tvEncomiendaView = null;
  }
}
