/*
 * Shows the driver's garage cars in a ViewPager where the neighbouring cars peek in at the sides,
 * and lets the host activity activate the car on the current page. Host callbacks are captured on
 * attach, the presenter is built in onCreate, and it is given this view in onViewCreated. The car
 * list is requested on every onStart and on reload, and the presenter answers through the
 * IGarageView methods. An activation starts in onTurnOnClicked, which stores the chosen car in
 * entity, and finishes in onActiveSuccesCar, which hands that same car to the host.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.garage.view.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GarageEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.garage.presenter.GaragePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.garage.presenter.implementations.GaragePresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.garage.view.adapter.GarageAdapter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.garage.view.interfaces.IGarageView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.interfaces.MainTransitionCallback;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.interfaces.OnCarSelectedCallback;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.interfaces.OnTurnOnClickListener;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.List;

public class GarageFragment extends Fragment implements IGarageView, ViewPager.OnPageChangeListener, OnTurnOnClickListener {

    @BindView(R.id.view_pager_select)
    ViewPager viewPagerSelect;
    @BindView(R.id.tvGarageMessage)
    CustomTextView tvGarageMessage;
    @BindView(R.id.tvGarageTitle)
    CustomTextView tvGarageTitle;
    @BindView(R.id.btReload)
    CustomButton btReload;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    /**
     * Applied as equal left and right pager padding; with clipToPadding off, the adjacent pages
     * show inside it.
     */
    @BindDimen(R.dimen.garage_viewpager_items_paddingshowing)
    float paddingItems;
    @BindDimen(R.dimen.garage_viewpager_items_space)
    float spaceItems;

    /**
     * Blocking dialog shown during activation; kept so hideDialogProgress and onDestroyView can
     * dismiss it.
     */
    ProgressDialog dialog;

    private MainTransitionCallback mainTransitionCallback;
    private OnCarSelectedCallback onCarSelectedCallback;
    private Unbinder unbinder;
    private GaragePresenter presenter;
    private GarageAdapter mAdapter;
    /**
     * Car captured when activation is requested and read back on success, so it must stay set
     * between the two calls.
     */
    private GarageEntity entity;

    /**
     * Each callback is set only if the host implements that interface; otherwise it stays null and
     * every use below null-checks it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof MainTransitionCallback) {
            mainTransitionCallback = (MainTransitionCallback) activity;
        }
        if (activity instanceof OnCarSelectedCallback) {
            onCarSelectedCallback = (OnCarSelectedCallback) activity;
        }
    }

    /**
     * Repeats the checks for whichever overload the platform delivers; if both run, they store the
     * same host reference.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainTransitionCallback) {
            mainTransitionCallback = (MainTransitionCallback) context;
        }
        if (context instanceof OnCarSelectedCallback) {
            onCarSelectedCallback = (OnCarSelectedCallback) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance; the view is attached later, in onViewCreated.
        presenter = new GaragePresenterImpl(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_garage, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before any view field is touched; the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // Padding and margin are truncated to whole pixels; the margin separates the peeking pages
        // from the current one.
        viewPagerSelect.setClipToPadding(false);
        viewPagerSelect.setPadding((int) paddingItems, 0, (int) paddingItems, 0);
        viewPagerSelect.setPageMargin((int) spaceItems);
        viewPagerSelect.addOnPageChangeListener(this);

        btReload.setOnClickListener(onReloadClicked);

        // The list is only requested in onStart, which runs after this method, so mAdapter exists
        // by the time onCarList arrives.
        presenter.initialize(this);

        mAdapter = new GarageAdapter(getActivity());
        viewPagerSelect.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.getListCartsGarage();
    }

    @Override
    public void onDestroyView() {

        // Views are unbound and the presenter is detached before the callbacks are cleared, so
        // late results do not reach released views.
        viewPagerSelect.removeOnPageChangeListener(this);
        unbinder.unbind();

        presenter.deattach();
        hideDialogProgress();

        mainTransitionCallback = null;
        onCarSelectedCallback = null;

        super.onDestroyView();
    }

    @Override
    public void onCarList(List<GarageEntity> carList) {
        // On success the host brings this screen to the front, and on inline error it sends it to
        // the back.
        mAdapter.addAll(carList);
        if (mainTransitionCallback != null){
            mainTransitionCallback.bringToFront();
        }
    }

    @Override
    public void onAlertError(String message) {
        // Modal alert with no title and a single accept button.
        AlertUtils.showMessageAccept(getActivity(), null, message, R.string.accept, null);
    }

    @Override
    public void onMessageError(String message) {
        // The message and reload button stay visible until the next showProgress hides them.
        tvGarageMessage.setVisibility(View.VISIBLE);
        tvGarageMessage.setText(message);
        btReload.setVisibility(View.VISIBLE);
        if (mainTransitionCallback != null){
            mainTransitionCallback.sendToBack();
        }
    }

    @Override
    public void showProgress() {
        // Everything except the spinner is hidden. hideProgress restores only the title and pager,
        // so the message and reload button reappear only through onMessageError.
        pbLoading.setVisibility(View.VISIBLE);
        tvGarageTitle.setVisibility(View.GONE);
        tvGarageMessage.setVisibility(View.GONE);
        viewPagerSelect.setVisibility(View.GONE);
        btReload.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        pbLoading.setVisibility(View.GONE);
        tvGarageTitle.setVisibility(View.VISIBLE);
        viewPagerSelect.setVisibility(View.VISIBLE);
    }

    //Events
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // Keeps the adapter's selected position in step with the page the driver swiped to.
        mAdapter.setCarSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    private final View.OnClickListener onReloadClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Issues the same request that onStart makes.
            presenter.getListCartsGarage();
        }
    };

    @Override
    public void onTurnOnClicked() {
        // viewPagerSelect is null after onDestroyView unbinds, so a late click from the host does
        // nothing. For example, with page 2 showing, item 2's idTaxi is sent.
        if(viewPagerSelect != null) {
            entity = mAdapter.getItem(viewPagerSelect.getCurrentItem());
            if(entity != null) {
                presenter.selectCartsActive(entity.getIdTaxi());
            }
        }
    }

    @Override
    public void onActiveSuccesCar() {
        // Uses the car stored when activation was requested, not the current page, so swiping
        // during the request does not change the car reported.
        if(onCarSelectedCallback != null) {
            onCarSelectedCallback.getCarSelected(entity);
        }
    }

    @Override
    public void showDialogProgress() {
        // Empty title, indeterminate, and not cancelable by the user.
        dialog = ProgressDialog.show(getActivity(), "",
                getString(R.string.garage_activate_service_text), true, false);
    }

    @Override
    public void hideDialogProgress() {
        // The null check covers the case where activation never started.
        if(dialog != null) {
            dialog.dismiss();
        }
    }
}
