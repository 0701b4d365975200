/*
 * Shows the driver's list of billing statements and opens the detail screen for one of them.
 * onCreate binds the views, sets up the toolbar, creates the presenter, the list adapter and a
 * non-cancellable progress dialog, and then attaches itself. onStart attaches again and requests
 * the list each time the screen becomes visible, so returning from the detail screen reloads it.
 * The presenter calls back through showProgress, onGetBillingStatement and onError, and the
 * adapter reports taps through onBillingStatementClick. onDestroy detaches the presenter before
 * dismissing the dialog, so any late result finds no view.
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
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.BillingStatementPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.presenter.implementations.BillingStatementPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.adapter.recyclerview.RVBillingStatementAdapter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.adapter.recyclerview.listeners.RVBillingStatementAdapterListener;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.interfaces.IBillingStatementView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.List;

/**
 * Clase Billing Statement Activity
 */
public class BillingStatementActivity extends AppCompatActivity implements IBillingStatementView, RVBillingStatementAdapterListener {

    /**
     * Handle returned by ButterKnife.bind. Unbinding it in onDestroy clears the bound view fields.
     */
    private Unbinder unbinder;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.tvVersionApp)
    protected CustomTextView tvVersionApp;
    @BindView(R.id.rvBillingStatement)
    protected RecyclerView rvBillingStatement;
    private BillingStatementPresenter mBillingStatementPresenter;
    private RVBillingStatementAdapter mRVBillingStatementAdapter;
    /**
     * One dialog shared by every request. It is shown and hidden only through showProgress.
     */
    private ProgressDialog pgd;

    /**
     * Obtener una nueva instancia BillingStatementActivity
     * @param context Contexto
     * @return Intent hacia BillingStatementActivity
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, BillingStatementActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billingstatement);
        // Must run after setContentView, because the bindings look up views in the inflated
        // layout. It must also run before anything touches toolbar or rvBillingStatement.
        unbinder = ButterKnife.bind(this);
        setupToolbar();
        mBillingStatementPresenter = new BillingStatementPresenterImpl();
        // The activity itself is the adapter listener, so item taps arrive in
        // onBillingStatementClick.
        mRVBillingStatementAdapter = new RVBillingStatementAdapter(this);
        rvBillingStatement.setLayoutManager(new LinearLayoutManager(this));
        rvBillingStatement.setAdapter(mRVBillingStatementAdapter);
        /* Progress Dialog */
        pgd = new ProgressDialog(this);
        // Neither back nor an outside touch closes the dialog, so the user waits for the
        // presenter's success or error callback.
        pgd.setCancelable(false);
        pgd.setCanceledOnTouchOutside(false);
        pgd.setTitle(R.string.app_name);
        pgd.setMessage("Obteniendo información");
        /* Attach */
        mBillingStatementPresenter.initialize(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Shows the installed version name after "v ". If the package lookup throws, the label
            // falls back to "v -".
            tvVersionApp.setText("v " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }
        /* Attach */
        mBillingStatementPresenter.initialize(this);
        // Runs on every start, so the list is fetched again each time the activity returns to the
        // foreground.
        mBillingStatementPresenter.getBillingStatement();
    }

    @Override
    protected void onDestroy() {
        mBillingStatementPresenter.deattach();
        // Dismissed only if still visible, so a dialog left open by a pending request does not
        // outlive the window.
        if (pgd.isShowing()) {
            pgd.dismiss();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onGetBillingStatement(List<BillingStatementEntity> lstBillingStatementEntity) {
        mRVBillingStatementAdapter.clearAllAndAddAll(lstBillingStatementEntity);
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
        // Adds a retry question to the error text. Accept closes the alert and repeats the
        // request, which shows progress again. Cancel closes the alert and finishes the activity.
        AlertUtils.showMessageAcceptNegative(this, Integer.valueOf(R.string.app_name), error + "\n¿Desea intentarlo nuevamente?", Integer.valueOf(R.string.accept), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                mBillingStatementPresenter.getBillingStatement();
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
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Botón de regreso a la Activity Anterior
            case android.R.id.home:
                // The up arrow closes this screen, and the item is still passed on to the
                // superclass.
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs toolbar already bound. The null check covers the case where no action bar is returned.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        /* Obtener instancia del Action Bar para configurarlo */
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Estados de cuenta");
        }
    }

    @Override
    public void onBillingStatementClick(BillingStatementEntity billingStatementEntity) {
        // Only the statement's id is passed to the detail screen, not the entity itself.
        startActivity(BillingStatementDetailActivity.newInstance(this, billingStatementEntity.getIdBillingStatement()));
    }
}
