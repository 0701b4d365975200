/*
 * Shows the driver's network screen: the network code, the receivable total, scope and partner
 * counts with a progress bar, and a list of partners. From this screen the user can share or copy
 * the code, open settlements, open a partner's detail, or request payment. onCreate binds the
 * views, wires the adapter and hands the activity to the presenter as its view, and onStart asks
 * for network info each time the screen becomes visible. showMyNetwork stores the result in
 * myNetworkInfo, which the share, copy and payment actions read. showProgress and hideProgress
 * share the dialog field.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.activities;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.NetworkInfoEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.NetworkPartnerEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.model.UserInfoRequestPayVM;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.MyNetworkPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.implementations.MyNetworkPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.adapter.RVPartnersAdapter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces.IMyNetworkView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.FormatUtils;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.dialog.GenericConfirmationDialog;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.List;

public class MyNetworkActivity extends AppCompatActivity implements IMyNetworkView, RVPartnersAdapter.RVPartnersCallback {

    public static final int REQUEST_PAY_REQUEST_CODE = 10001;
    private MyNetworkPresenter presenter;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.rvPartners)
    protected RecyclerView rvPartners;
    @BindView(R.id.tvMyNetworkCode)
    protected CustomTextView tvMyNetworkCode;
    @BindView(R.id.tvMyNetworkTotalReceivable)
    protected CustomTextView tvTotalReceivable;
    @BindView(R.id.tvMyNetworkScope)
    protected CustomTextView tvMyNetworkScope;
    @BindView(R.id.tvMyNetworkPartner)
    protected CustomTextView tvMyNetworkPartner;
    @BindView(R.id.pbMyNetworkPartners)
    protected ProgressBar pbMyNetworkPartners;
    @BindView(R.id.tvRequestPayment)
    protected CustomTextView tvRequestPayment;
    @BindView(R.id.tvMySettlements)
    protected CustomTextView tvMySettlements;
    private RVPartnersAdapter rvPartnersAdapter;
    /**
     * Defaults to 500 until the presenter calls setMinAmountPay; its formatted value appears in
     * the info dialog text.
     */
    private double minAmountPay = 500;
    private double minAmountRequestTaxi = 10;
    private ProgressDialog dialog;
    /**
     * Stays null until the first showMyNetwork call, and the share and copy handlers do nothing
     * while it is null.
     */
    private NetworkInfoEntity myNetworkInfo;

    /**
     * Builds an explicit intent with no extras, because the screen loads everything it needs
     * through the presenter.
     */
    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, MyNetworkActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_network);
        // Must follow setContentView, because the bindings search the window's decor view for the
        // layout's ids.
        ButterKnife.bind(this);

        setupToolbar();

        rvPartnersAdapter = new RVPartnersAdapter();
        // Registers this activity so that tapping a row reaches onClickItem.
        rvPartnersAdapter.setCallback(this);
        rvPartners.setLayoutManager(new LinearLayoutManager(this));
        rvPartners.setAdapter(rvPartnersAdapter);

        presenter = new MyNetworkPresenterImpl(getApplicationContext());
        // initialize passes this activity to the presenter as its view before any request is made,
        // so results have somewhere to go.
        presenter.initialize(this);
        presenter.getConfiguration();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Placed in onStart rather than onCreate, so the data reloads whenever the screen returns,
        // for example after closing settlements or a payment request.
        presenter.getMyNetworkInfo();
    }

    @Override
    protected void onDestroy() {
        // hideProgress dismisses any dialog that is still open so that it does not outlive the
        // activity's window.
        presenter.deattach();
        hideProgress();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts like the back button; super is still called and its
            // result is returned.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);

        ActionBar actionbar = getSupportActionBar();

        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @OnClick(R.id.tvMySettlements)
    protected void onClickMySettlements() {
        startActivity(MySettlementsActivity.newInstance(this));
    }

    @OnClick(R.id.ivShareCode)
    protected void onClickShareCode() {
        // Does nothing until network info has loaded, since the shared text needs the code.
        if (myNetworkInfo != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The code is inserted into a string resource, and the system chooser handles the
            // plain-text send.
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_share_code, myNetworkInfo.getMyNetworkCode()));
            startActivity(sendIntent);
        }
    }

    @OnClick(R.id.ivCopy)
    protected void onClickCopy() {
        if (myNetworkInfo != null) {
            Toast.makeText(this, getString(R.string.toast_copy_text), Toast.LENGTH_SHORT).show();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The code serves as both the clip label and the copied text.
            ClipData clip = ClipData.newPlainText(myNetworkInfo.getMyNetworkCode(), myNetworkInfo.getMyNetworkCode());
            clipboard.setPrimaryClip(clip);
        }
    }

    @OnClick(R.id.ivInfo)
    protected void onClickInfo() {

        // A dialog with no listener that only informs the user; the minimum amount is formatted
        // into its text.
        GenericConfirmationDialog.newInstance(
                this,
                GenericConfirmationDialog.ImageStateEnum.OK,
                getString(R.string.alert_info_payment_text, FormatUtils.formatAmount(minAmountPay)),
                "Aceptar",
                null,
                null
        )
                .show(getFragmentManager(), GenericConfirmationDialog.TAG);
    }

    protected void onClickRequestPayment() {
        GenericConfirmationDialog.newInstance(
                this,
                GenericConfirmationDialog.ImageStateEnum.OK,
                getString(R.string.alert_request_payment_text),
                "Aceptar",
                null,
                new GenericConfirmationDialog.GenericConfirmationDialogListener() {
                    @Override
                    public void onPositiveButtonClick() {

                        // On confirmation, copies the user's identity and contact data from the
                        // loaded network info into the model handed to CollectionRequestActivity.
                        UserInfoRequestPayVM userInfoRequestPayVM = new UserInfoRequestPayVM();
                        userInfoRequestPayVM.setFirstname(myNetworkInfo.getFirstname());
                        userInfoRequestPayVM.setLastname(myNetworkInfo.getLastname());
                        userInfoRequestPayVM.setEmail(myNetworkInfo.getEmail());
                        userInfoRequestPayVM.setPhoneNumber(myNetworkInfo.getPhone());
                        userInfoRequestPayVM.setDocumentType(myNetworkInfo.getDocumentType());
                        userInfoRequestPayVM.setDocumentNumber(myNetworkInfo.getDocumentNumber());
                        // Requests the full receivable total, the same amount shown in
                        // tvTotalReceivable.
                        userInfoRequestPayVM.setAmount(myNetworkInfo.getTotalPay());

                        startActivity(
                                CollectionRequestActivity.newInstance(
                                        MyNetworkActivity.this,
                                        userInfoRequestPayVM
                                )
                        );
                    }

                    @Override
                    public void onNegativeButtonClick() {

                    }
                }
        )
                .show(getFragmentManager(), GenericConfirmationDialog.TAG);
    }

    @Override
    public void onClickItem(NetworkPartnerEntity networkPartnerEntity) {
        startActivity(DetailPartnerNetActivity.newInstance(this, networkPartnerEntity));
    }

    ///////////////////////////////////////////////////////////////////////////
    // region IMyNetworkView
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void showMyNetwork(NetworkInfoEntity networkInfoEntity) {
        // Stored first, so that the click handlers and the lines below read the same object.
        myNetworkInfo = networkInfoEntity;
        tvMyNetworkCode.setText(myNetworkInfo.getMyNetworkCode());
        tvTotalReceivable.setText(getString(R.string.my_network_total_receivable_format, FormatUtils.formatAmount(myNetworkInfo.getTotalPay())));
        tvMyNetworkScope.setText(getString(R.string.my_network_scope_format, myNetworkInfo.getTotalHierarchyNodes(), myNetworkInfo.getLimitHierarchyNodes()));
        // The partner count is the size of the direct partner list, shown against the per-node
        // child limit.
        tvMyNetworkPartner.setText(getString(R.string.my_network_partner_format, myNetworkInfo.getMyNetworkPartnerList().size(), myNetworkInfo.getLimitChildrenPerNode()));

        // The animated setProgress overload exists only from API 24 (N); older versions set the
        // value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            pbMyNetworkPartners.setProgress(calculateProgress(myNetworkInfo.getTotalHierarchyNodes(), myNetworkInfo.getLimitHierarchyNodes()), true);
        else
            pbMyNetworkPartners.setProgress(calculateProgress(myNetworkInfo.getTotalHierarchyNodes(), myNetworkInfo.getLimitHierarchyNodes()));

        // The settlements link becomes visible only when the loaded info reports settlements.
        if (networkInfoEntity.hasSettlements())
            tvMySettlements.setVisibility(View.VISIBLE);

        // Each load sets both the colour and a new click listener, replacing the previous ones.
        // When charging is allowed, a tap opens the payment request; otherwise it opens the info
        // dialog with the minimum amount.
        if (networkInfoEntity.canCharge()) {
            tvRequestPayment.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorAccent, null));
            tvRequestPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickRequestPayment();
                }
            });
        } else {
            tvRequestPayment.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorDimGray, null));
            tvRequestPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickInfo();
                }
            });
        }
    }

    @Override
    public void showMyPartnersList(List<NetworkPartnerEntity> networkPartnerEntityList) {
        // Replaces the adapter's contents with the new list rather than appending to them.
        rvPartnersAdapter.cleanAndAddAll(networkPartnerEntityList);
    }

    @Override
    public void showErrorMessage(String message) {
        // Retry asks the presenter to reload the network info, and Cancel closes the screen.
        GenericConfirmationDialog.newInstance(
                this,
                GenericConfirmationDialog.ImageStateEnum.BAD,
                message,
                    "Reintentar",
                    "Cancelar",
                new GenericConfirmationDialog.GenericConfirmationDialogListener() {

                    @Override
                    public void onPositiveButtonClick() {
                        if (presenter != null) {
                            presenter.getMyNetworkInfo();
                        }
                    }

                    @Override
                    public void onNegativeButtonClick() {
                        finish();
                    }
                }
        )
                .show(getFragmentManager(), GenericConfirmationDialog.TAG);
    }

    @Override
    public void showErrorMessage(int resString) {
        showErrorMessage(getString(resString));
    }

    @Override
    public void showProgress() {
        // The dialog is indeterminate and cannot be cancelled by the user; it is kept in the field
        // so hideProgress can dismiss it.
        dialog = ProgressDialog.show(this, "", getString(R.string.get_network_info_loader), true, false);
    }

    @Override
    public void hideProgress() {
        // The dialog is null before the first showProgress call, for example when onDestroy runs
        // first.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void setMinAmountPay(double minAmountPay) {
        this.minAmountPay = minAmountPay;
    }

    @Override
    public void setMinAmountRequestTaxi(double minAmountRequestTaxi) {
        this.minAmountRequestTaxi = minAmountRequestTaxi;
    }

    // endregion

    private int calculateProgress(int total, int limit) {
        // Returns a whole percentage, using float maths to avoid integer truncation before the
        // division. For total 3 and limit 8, 300 / 8 = 37.5 becomes 37, and a zero limit returns 0
        // instead of dividing by zero.
        return limit == 0 ? 0 : (int) ((total * 100f) / limit);
    }
}
