/*
 * Shows the driver's earnings summary: total services, total amount and a per-day list. Taps lead
 * to the daily detail, the billing statement list or the period screen. The lifecycle matches the
 * statement list. onCreate binds the views and creates the presenter, adapter and progress dialog;
 * each onStart attaches the presenter again and asks for data; onDestroy detaches it. The
 * presenter reports through showProgress, onGetBillingStatementDaily and onError. The adapter
 * reports day taps and a statement-list tap through the two listener methods. The summary row's
 * click is wired through the ButterKnife binding.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementDailyEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.BillingStatementDailyPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.implementations.BillingStatementDailyPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.adapter.recyclerview.RVBillingStatementDailyAdapter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.adapter.recyclerview.listeners.RVBillingStatementDailyAdapterListener;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.interfaces.IBillingStatementDailyView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.Locale;

/**
 * Clase Billing Statement Daily Activity
 */
public class BillingStatementDailyActivity extends AppCompatActivity implements IBillingStatementDailyView, RVBillingStatementDailyAdapterListener {

    /**
     * Held so onDestroy can release the ButterKnife bindings.
     */
    private Unbinder unbinder;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.tvVersionApp)
    protected CustomTextView tvVersionApp;
    @BindView(R.id.tvBillingStatementServices)
    protected CustomTextView tvBillingStatementServices;
    @BindView(R.id.tvBillingStatementEarnings)
    protected CustomTextView tvBillingStatementEarnings;
    @BindView(R.id.rvBillingStatementDaily)
    protected RecyclerView rvBillingStatementDaily;
    private BillingStatementDailyPresenter mBillingStatementDailyPresenter;
    private RVBillingStatementDailyAdapter mRVBillingStatementDailyAdapter;
    /**
     * A single dialog reused across loads and retries.
     */
    private ProgressDialog pgd;

    /**
     * Obtener una nueva instancia BillingStatementDailyActivity
     * @param context Contexto
     * @return Intent hacia BillingStatementDailyActivity
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, BillingStatementDailyActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billingstatement_daily);
        // Binding also installs the click handler for llBillingStatementDaily, so
        // onClickllBillingStatementDaily can fire only after this call.
        unbinder = ButterKnife.bind(this);
        setupToolbar();
        mBillingStatementDailyPresenter = new BillingStatementDailyPresenterImpl();
        // The activity is the adapter listener for both day taps and the statement-list tap.
        mRVBillingStatementDailyAdapter = new RVBillingStatementDailyAdapter(this);
        rvBillingStatementDaily.setLayoutManager(new LinearLayoutManager(this));
        rvBillingStatementDaily.setAdapter(mRVBillingStatementDailyAdapter);
        /* Progress Dialog */
        pgd = new ProgressDialog(this);
        // Non-cancellable, so only showProgress(false), called from a presenter callback or from
        // onDestroy, closes it.
        pgd.setCancelable(false);
        pgd.setCanceledOnTouchOutside(false);
        pgd.setTitle(R.string.app_name);
        pgd.setMessage("Obteniendo información");
        /* Attach */
        mBillingStatementDailyPresenter.initialize(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Version label reads "v " plus the installed version name, or "v -" when the package
            // lookup throws.
            tvVersionApp.setText("v " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }
        /* Attach */
        mBillingStatementDailyPresenter.initialize(this);
        // Fetched on every start, so coming back from any of the three screens opened here reloads
        // the summary.
        mBillingStatementDailyPresenter.getBillingStatementDaily();
    }

    @Override
    protected void onDestroy() {
        // Detaching first means no presenter callback reaches the views once they are unbound. The
        // dialog is then dismissed through showProgress(false).
        mBillingStatementDailyPresenter.deattach();
        unbinder.unbind();
        showProgress(false);
        super.onDestroy();
    }

    @Override
    public void onGetBillingStatementDaily(BillingStatementDailyEntity billingStatementDailyEntity) {
        // The count gets a fixed suffix, so a total of 5 becomes "5 servicios".
        tvBillingStatementServices.setText(String.valueOf(billingStatementDailyEntity.getTotalServices()) + " servicios");
        // The amount goes through Double.valueOf and is then formatted with Locale.US, which keeps
        // a dot as the decimal separator whatever the device language. %.2f rounds to two places:
        // 12.5 becomes "S/. 12.50" and 3.456 becomes "S/. 3.46".
        tvBillingStatementEarnings.setText("S/. " + String.format(Locale.US, "%.2f", Double.valueOf(billingStatementDailyEntity.getTotalAmount())));
        // Only the day list goes to the adapter; the totals were written to the header views
        // above.
        mRVBillingStatementDailyAdapter.clearAllAndAddAll(billingStatementDailyEntity.getLstDay());
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            pgd.show();
        } else {
            pgd.dismiss();
        }
    }

    @Override
    public void onError(String error) {
        // Same retry prompt as the statement list. Accept repeats getBillingStatementDaily, and
        // cancel finishes the activity.
        AlertUtils.showMessageAcceptNegative(this, Integer.valueOf(R.string.app_name), error + "\n¿Desea intentarlo nuevamente?", Integer.valueOf(R.string.accept), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                mBillingStatementDailyPresenter.getBillingStatementDaily();
            }
        }, Integer.valueOf(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                finish();
            }
        });
    }

    @Override
    public void onBillingStatementDailyClick(BillingStatementDailyEntity.Day billingStatementDailyEntityDay) {
        // Only the day's id is passed to the daily detail screen.
        startActivity(BillingStatementDailyDetailActivity.newInstance(this, billingStatementDailyEntityDay.getIdBillingStatementDay()));
    }

    @Override
    public void onBillingStatementClick() {
        // Reached through the adapter listener. It opens the statement list with no arguments.
        startActivity(BillingStatementActivity.newInstance(this));
    }

    /**
     * Wired up by the view binding class with a debounced listener, not through the adapter.
     */
    @OnClick(R.id.llBillingStatementDaily)
    protected void onClickllBillingStatementDaily() {
        // Opens the period screen. No data from the current summary is passed.
        startActivity(BillingStatementPeriodActivity.newInstance(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Botón de regreso a la Activity Anterior
            case android.R.id.home:
                // The up arrow closes this screen, and the item still goes to the superclass.
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        /* Obtener instancia del Action Bar para configurarlo */
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Needs toolbar already bound. The title is set only when an action bar is returned.
            actionBar.setTitle("Ganancias");
        }
    }
}
