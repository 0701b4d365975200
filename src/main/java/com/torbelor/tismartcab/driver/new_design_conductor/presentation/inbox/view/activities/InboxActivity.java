/*
 * Wires an InboxPresenter to this screen. The presenter answers through showProgress, onGetInbox
 * and onError, and the adapter reports taps through onSelectInbox. onCreate must finish before
 * onStart, because the presenter and adapter are only built in onCreate.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.InboxEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.presenter.InboxPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.presenter.implementations.InboxPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.adapter.recyclerview.RVInboxAdapter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.adapter.recyclerview.listeners.RVInboxAdapterListener;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.interfaces.IInboxView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;

import java.util.List;

/**
 * Lists the inbox messages; a tap opens InboxDetailActivity. The list is fetched on every start,
 * so coming back shows the read state the server now holds.
 */
public class InboxActivity extends AppCompatActivity implements IInboxView, RVInboxAdapterListener {

    private InboxPresenter presenter;
    private RVInboxAdapter adapter;
    /**
     * One dialog is reused for every load. It is not cancelable, so the user waits until the
     * presenter hides it.
     */
    private ProgressDialog pgd;

    public static Intent newInstance(Context context) {
        return new Intent(context, InboxActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox);
        setSupportActionBar(findViewById(R.id.toolbar));
        // getSupportActionBar relies on the toolbar being set as the action bar on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.inbox_title);

        pgd = new ProgressDialog(this);
        pgd.setCancelable(false);
        pgd.setMessage(getString(R.string.loading_data));

        adapter = new RVInboxAdapter(this);
        RecyclerView rvInbox = findViewById(R.id.rvInbox);
        rvInbox.setLayoutManager(new LinearLayoutManager(this));
        rvInbox.setAdapter(adapter);
        presenter = new InboxPresenterImpl();
        // The presenter gets this activity as its view here, before onStart sends the first
        // request.
        presenter.initialize(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.getInbox();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released from this view before the activity is destroyed. The dialog is
        // also dismissed, because a dialog still showing when its activity is destroyed leaks its
        // window.
        presenter.deattach();
        showProgress(false);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow just closes this screen. The event still goes on to the
            // superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress(boolean isShow) {
        if (isShow) {
            pgd.show();
        } else {
            pgd.dismiss();
        }
    }

    @Override
    public void onGetInbox(List<InboxEntity> lstInboxEntity) {
        // Replaces the whole list, so a repeated fetch from onStart does not duplicate rows.
        adapter.clearAllAndAddAll(lstInboxEntity);
    }

    @Override
    public void onError(String error) {
        // Any load error is shown in a single-button alert. Accepting it also closes this screen.
        AlertUtils.showMessageNeutral(this, R.string.app_name, error, R.string.accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void onSelectInbox(InboxEntity inboxEntity) {
        startActivity(InboxDetailActivity.newInstance(this, inboxEntity));
    }
}
