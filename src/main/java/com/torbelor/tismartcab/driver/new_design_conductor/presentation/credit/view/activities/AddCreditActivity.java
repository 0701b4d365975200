/*
 * onCreate builds the interactor on a repository and wires two buttons. The photo button opens a
 * picker. onActivityResult copies the chosen image into the cache and stores its path in
 * photoPath. The send button checks the amount and then photoPath before sendCredit calls the
 * interactor, and a progress dialog stays up until a callback arrives. On success a dialog
 * confirms, and accepting it closes the activity; on failure the error text is shown and the form
 * stays open for a retry.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.credit.view.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.DriverDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.DriverDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.DriverDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.AddCreditInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.AddCreditInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.credit.view.interfaces.IAddCreditView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reports a recharge: the amount paid and a photo of the voucher, picked from the device and copied
 * to the cache so the upload has a file path.
 */
public class AddCreditActivity extends AppCompatActivity implements IAddCreditView {

    /**
     * Tags the picker request so onActivityResult can tell its result apart.
     */
    private static final int REQUEST_PICK_PHOTO = 1;

    private EditText etAddCreditAmount;
    private ImageView ivAddCreditPhoto;
    /**
     * Null until a copy succeeds. The send button refuses to send while it is null.
     */
    private String photoPath;
    private ProgressDialog progressDialog;
    private AddCreditInteractor interactor;

    public static Intent newInstance(Context context) {
        return new Intent(context, AddCreditActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_credit);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.add_credit_title);
        etAddCreditAmount = findViewById(R.id.etAddCreditAmount);
        ivAddCreditPhoto = findViewById(R.id.ivAddCreditPhoto);
        // Each activity builds its own interactor and repository. The two executors come from
        // static fields on DriverApplication.
        interactor = new AddCreditInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor,
                new DriverDataRepository(new DriverDataStoreFactory(this), new DriverDataMapper()));

        findViewById(R.id.btAddCreditPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_PHOTO);
            }
        });
        findViewById(R.id.btAddCreditSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double amount;
                try {
                    // An empty field or text such as "abc" throws NumberFormatException and
                    // becomes 0 below. "12.5" gives 12.5.
                    amount = Double.parseDouble(etAddCreditAmount.getText().toString());
                } catch (NumberFormatException ex) {
                    amount = 0;
                }
                // Zero and negative amounts such as "-3" stop here with an error on the field.
                // Only a positive amount moves on to the photo check, so an empty form shows the
                // amount error first.
                if (amount <= 0) {
                    etAddCreditAmount.setError(getString(R.string.add_credit_amount_error));
                } else if (photoPath == null) {
                    onError(getString(R.string.add_credit_photo_error));
                } else {
                    sendCredit(amount);
                }
            }
        });
    }

    private void sendCredit(double amount) {
        // The dialog is shown before execute, and each callback hides it before it reacts.
        onProgressShow(true);
        // The photo path and amount travel as arguments after the callback. Success leads to the
        // confirming dialog, and an error shows its text.
        interactor.execute(new AddCreditInteractor.Callback() {
            @Override
            public void onAddCreditSuccess() {
                onProgressShow(false);
                onAddCredit();
            }

            @Override
            public void onAddCreditError(String error) {
                onProgressShow(false);
                onError(error);
            }
        }, photoPath, amount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A different request, a cancelled picker or a result without a Uri does nothing and keeps
        // any earlier photoPath.
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The time in milliseconds makes a new file name for each pick, so an earlier copy is
            // not overwritten.
            File file = new File(getCacheDir(), "voucher_" + System.currentTimeMillis() + ".jpg");
            // try-with-resources closes both streams whether the copy ends normally or throws.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                // Copies in chunks of up to 8192 bytes until read returns -1. A 20000-byte image
                // goes in chunks of 8192, 8192 and 3616, and writing only read bytes keeps the
                // last, short chunk from adding stale buffer data.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                // Set only after the whole copy succeeds, so a failed copy leaves the previous
                // path in place.
                photoPath = file.getAbsolutePath();
                ivAddCreditPhoto.setImageURI(Uri.fromFile(file));
            } catch (Exception ex) {
                ex.printStackTrace();
                onError(getString(R.string.add_credit_photo_error));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAddCredit() {
        AlertUtils.showMessageAccept(this, null, R.string.add_credit_success, R.string.accept,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The activity closes only after the user accepts the success message.
                        finish();
                    }
                });
    }

    @Override
    public void onError(String error) {
        AlertUtils.showMessageAccept(this, null, error, R.string.accept, null);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog still showing, so it does not outlive the activity's window.
        onProgressShow(false);
        super.onDestroy();
    }

    @Override
    public void onProgressShow(boolean progress) {
        if (progress) {
            // Indeterminate, and not cancelable, so the user cannot dismiss it while the request
            // runs.
            progressDialog = ProgressDialog.show(this, null, getString(R.string.loading_data), true, false);
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
