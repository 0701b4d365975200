/*
 * Shows one inbox message, with its title, HTML body and date, and asks for it to be marked read
 * once shown. The screen starts either with a parcelled InboxEntity, which it shows at once, or
 * with a message id, which it fetches through InboxDetailPresenterImpl behind a non-cancelable
 * progress dialog. The presenter reports back through IInboxDetailView. An error offers to retry
 * the same id or to close the screen. ButterKnife binds the views in onCreate, and onDestroy
 * unbinds them after detaching the presenter.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.InboxEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.presenter.InboxDetailPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.presenter.implementations.InboxDetailPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.interfaces.IInboxDetailView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomTextView;

public class InboxDetailActivity extends AppCompatActivity implements IInboxDetailView {

    /**
     * Intent extra keys. When both are present, onCreate uses the entity key and ignores the id.
     */
    private final static String ARG_INBOXENTITY = "arg_inboxentity";
    private final static String ARG_INBOXID = "arg_inboxid";

    private Unbinder unbinder;
    private InboxDetailPresenter mInboxDetailPresenter;
    /**
     * Set only on the id path, and the retry in onError reuses it, so on the entity path it stays
     * null.
     */
    private String mInboxId;
    /**
     * Created in onCreate before any showProgress call, and showProgress dereferences it without a
     * check.
     */
    private ProgressDialog pgd;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.tvVersionApp)
    protected CustomTextView tvVersionApp;

    @BindView(R.id.tvInboxDetailTitle)
    protected CustomTextView tvInboxDetailTitle;

    @BindView(R.id.tvInboxDetailBody)
    protected CustomTextView tvInboxDetailBody;

    @BindView(R.id.tvInboxDetailDate)
    protected CustomTextView tvInboxDetailDate;

    /**
     * Builds an intent that carries the whole message, so the screen needs no fetch.
     */
    public static Intent newInstance(Context context, InboxEntity inboxEntity) {
        Intent intent = new Intent(context, InboxDetailActivity.class);
        intent.putExtra(ARG_INBOXENTITY, inboxEntity);
        return intent;
    }

    /**
     * Builds an intent that carries only the id, so the screen fetches the message itself.
     */
    public static Intent newInstance(Context context, String inboxId) {
        Intent intent = new Intent(context, InboxDetailActivity.class);
        intent.putExtra(ARG_INBOXID, inboxId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox_detail);

        // Binding must precede setupToolbar and setData, because both use the bound views.
        unbinder = ButterKnife.bind(this);

        // Toolbar
        setupToolbar();

        // Progress Dialog
        pgd = new ProgressDialog(this);
        pgd.setCancelable(false);
        pgd.setCanceledOnTouchOutside(false);
        pgd.setTitle(R.string.app_name);
        pgd.setMessage("Obteniendo información");

        // The presenter is attached before the fetch so that the result reaches this activity.
        mInboxDetailPresenter = new InboxDetailPresenterImpl();
        mInboxDetailPresenter.initialize(this);

        // The entity path fills the views directly. Otherwise the id path turns progress on here,
        // because the presenter's getInboxDetail only turns it off.
        if(getIntent().getExtras() != null && getIntent().getExtras().containsKey(ARG_INBOXENTITY)){
            InboxEntity inboxEntity = getIntent().getParcelableExtra(ARG_INBOXENTITY);
            setData(inboxEntity);
        }else{
            mInboxId = getIntent().getStringExtra(ARG_INBOXID);
            showProgress(true);
            mInboxDetailPresenter.getInboxDetail(mInboxId);
        }
    }

    /**
     * Fills the three text views and then asks the presenter to mark the message read. It runs on
     * the entity path and again after a successful fetch.
     */
    private void setData(InboxEntity inboxEntity){
        tvInboxDetailTitle.setText(inboxEntity.getTitle());

        // Html.fromHtml with a mode flag exists only from API 24 (N), so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            tvInboxDetailBody.setText(Html.fromHtml(inboxEntity.getBodyHtml()));
        }else{
            tvInboxDetailBody.setText(Html.fromHtml(inboxEntity.getBodyHtml(), Html.FROM_HTML_MODE_LEGACY));
        }

        tvInboxDetailDate.setText(inboxEntity.getDate());

        mInboxDetailPresenter.markInboxAsRead(inboxEntity.getInboxId());
    }

    private void setupToolbar() {
        // Enlazamos el Toolbar como ActionBar
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Mostramos la flecha "Atrás" en el ToolBar
            actionBar.setDisplayHomeAsUpEnabled(true);

            // Establecemos el título
            actionBar.setTitle("Detalle del mensaje");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        try {
            // Reads versionName from the installed package, and on any failure the label falls
            // back to "v -".
            tvVersionApp.setText("v " + this.getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                this.finish();
                break;
        }
        // Home closes the screen, and the super call still runs for every item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Detaching first makes late presenter callbacks skip this activity. The dialog is then
        // dismissed so that it does not outlive the window.
        mInboxDetailPresenter.deattach();
        unbinder.unbind();

        showProgress(false);
        super.onDestroy();
    }

    @Override
    public void onGetInboxDetail(InboxEntity inboxEntity) {
        setData(inboxEntity);
    }

    @Override
    public void showProgress(boolean onShow) {
        if(onShow){
            pgd.show();
        }else{
            pgd.dismiss();
        }
    }

    @Override
    public void onError(String error) {
        // Retry dismisses the alert, turns progress on and requests mInboxId again. Cancel
        // dismisses the alert and closes the activity.
        AlertUtils.showMessageAcceptNegative(
                this,
                R.string.app_name,
                error + "\n¿Desea intentarlo nuevamente?",
                R.string.accept,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        showProgress(true);
                        mInboxDetailPresenter.getInboxDetail(mInboxId);
                    }
                },
                R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        InboxDetailActivity.this.finish();
                    }
                });
    }
}
