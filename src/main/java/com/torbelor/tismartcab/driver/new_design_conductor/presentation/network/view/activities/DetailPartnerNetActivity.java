/*
 * Shows one network partner's profile and totals from a NetworkPartnerEntity passed in the
 * starting intent. onCreate binds the views, sets up the toolbar, attaches a presenter, and fills
 * every view from the extra if it is present. showNetworkPartner formats the rides, the amounts
 * and their sum, and the hierarchy scope, sets a progress bar to the percentage of nodes used
 * against their limit, and loads the profile image when there is a URL. The presenter receives
 * only initialize and deattach calls; all displayed data comes from the intent.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.NetworkPartnerEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.DetailPartnerNetPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.implementations.DetailPartnerNetPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces.IDetailPartnerNetView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.FormatUtils;
import com.torbelor.tsmviews.views.CustomTextView;
import com.torbelor.tsmviews.views.RoundedImageView;

public class DetailPartnerNetActivity extends AppCompatActivity implements IDetailPartnerNetView {

    /**
     * Intent extra key under which newInstance stores the partner entity.
     */
    public static final String ARG_PARTNER = "ARG_PARTNER";

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.ivProfileImagePartner)
    protected RoundedImageView ivProfileImagePartner;
    @BindView(R.id.tvFullNamePartner)
    protected CustomTextView tvFullNamePartner;
    @BindView(R.id.tvEmailPartner)
    protected CustomTextView tvEmailPartner;
    @BindView(R.id.tvPhonePartner)
    protected CustomTextView tvPhonePartner;

    @BindView(R.id.tvTotalRidesPartner)
    protected CustomTextView tvTotalRidesPartner;
    @BindView(R.id.tvTotalRidesNetwork)
    protected CustomTextView tvTotalRidesNetwork;
    @BindView(R.id.tvTotalAmountPartner)
    protected CustomTextView tvTotalAmountPartner;
    @BindView(R.id.tvTotalAmountNetwork)
    protected CustomTextView tvTotalAmountNetwork;
    @BindView(R.id.tvTotalAmountSummary)
    protected CustomTextView tvTotalAmountSummary;
    @BindView(R.id.pbNetworkPartners)
    protected ProgressBar pbNetworkPartners;
    @BindView(R.id.tvScopePartner)
    protected CustomTextView tvScopePartner;
    @BindView(R.id.tvLastActivityPartner)
    protected CustomTextView tvLastActivityPartner;

    private DetailPartnerNetPresenter presenter;

    public static Intent newInstance(Context context, NetworkPartnerEntity networkPartnerEntity) {
        Intent intent = new Intent(context, DetailPartnerNetActivity.class);
        intent.putExtra(ARG_PARTNER, networkPartnerEntity);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_partner);
        ButterKnife.bind(this);
        setupToolbar();

        presenter = new DetailPartnerNetPresenterImpl();
        presenter.initialize(this);

        // Without the extra the views keep their layout defaults.
        if (getIntent().hasExtra(ARG_PARTNER)) {
            NetworkPartnerEntity networkPartnerEntity = getIntent().getParcelableExtra(ARG_PARTNER);
            showNetworkPartner(networkPartnerEntity);
        }
    }

    private void showNetworkPartner(NetworkPartnerEntity networkPartnerEntity) {
        tvFullNamePartner.setText(networkPartnerEntity.getFullname());
        tvEmailPartner.setText(networkPartnerEntity.getEmail());
        tvPhonePartner.setText(networkPartnerEntity.getPhoneNumber());

        // The same format string is used for the partner's own rides and for the rides credited to
        // its parent.
        tvTotalRidesPartner.setText(getString(R.string.partner_detail_rides_format, networkPartnerEntity.getTotalRide()));
        tvTotalRidesNetwork.setText(getString(R.string.partner_detail_rides_format, networkPartnerEntity.getTotalRidesToParent()));

        tvTotalAmountPartner.setText(getString(R.string.partner_detail_amount_format, FormatUtils.formatAmount(networkPartnerEntity.getTotalPay())));
        tvTotalAmountNetwork.setText(getString(R.string.partner_detail_amount_format, FormatUtils.formatAmount(networkPartnerEntity.getTotalAportToParent())));
        // The summary is the plain sum of the partner's pay and its contribution to the parent,
        // formatted like the other two amounts.
        tvTotalAmountSummary.setText(getString(R.string.partner_detail_amount_format, FormatUtils.formatAmount(networkPartnerEntity.getTotalPay() + networkPartnerEntity.getTotalAportToParent())));
        // The scope text shows the node count and its limit together, e.g. 3 and 8.
        tvScopePartner.setText(getString(R.string.partner_detail_scope_format, networkPartnerEntity.getTotalHierarchyNodes(), networkPartnerEntity.getLimitHierarchyNodes()));

        // The two-argument setProgress with animation exists only from API level 24, so older
        // devices set the value without animation.
        if (Build.VERSION.SDK_INT >= 24) {
            pbNetworkPartners.setProgress(calculateProgress(networkPartnerEntity.getTotalHierarchyNodes(), networkPartnerEntity.getLimitHierarchyNodes()), true);
        } else {
            pbNetworkPartners.setProgress(calculateProgress(networkPartnerEntity.getTotalHierarchyNodes(), networkPartnerEntity.getLimitHierarchyNodes()));
        }

        // With no URL the image view keeps whatever the layout gives it.
        if (networkPartnerEntity.getImageUrl() != null) {
            Glide.with(this).load(networkPartnerEntity.getImageUrl()).into(ivProfileImagePartner);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before the activity goes away.
        presenter.deattach();
        super.onDestroy();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar ar = getSupportActionBar();
        if (ar != null) {
            ar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    // Percentage of total over limit, 0 when there is no limit
    private int calculateProgress(int total, int limit) {
        // The float multiply keeps the fraction until the cast, which truncates: total 3 with
        // limit 8 gives 300 / 8 = 37.5, shown as 37.
        return limit == 0 ? 0 : (int) ((total * 100f) / limit);
    }
}
