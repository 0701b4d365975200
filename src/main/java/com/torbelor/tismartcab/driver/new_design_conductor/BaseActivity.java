/*
 * Gives subclasses one permission flow that links verifyPermissionsApplication to the system's
 * result callback. Both sides share three fields: the container view, the request code and the
 * rationale string. The callback only acts once verifyPermissionsApplication has stored them, and
 * each new call replaces the values of the call before it. onPermissionAccept runs on one of two
 * paths: at once when nothing is missing, or later when the callback reports every result granted.
 */
package com.torbelor.tismartcab.driver.new_design_conductor;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.torbelor.tismartcab.driver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's activities: asks for runtime permissions and calls onPermissionAccept once all
 * of them are granted.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Stays null until verifyPermissionsApplication first runs; onRequestPermissionsResult uses
     * that null to ignore results that come before any request.
     */
    private View permissionContainer;
    private int permissionRequestCode;
    private int permissionRationaleRes;

    protected abstract void onPermissionAccept();

    /**
     * Calls onPermissionAccept at once when every permission is granted, otherwise requests the
     * missing ones. When Android asks for a rationale, rationaleRes is shown first in a snackbar
     * whose OK action makes the request.
     */
    protected void verifyPermissionsApplication(View container, String[] permissions, final int requestCode, int rationaleRes) {
        // Kept so the later callback can match its request code and show the rationale text if
        // permission is refused.
        permissionContainer = container;
        permissionRequestCode = requestCode;
        permissionRationaleRes = rationaleRes;

        // Declared final because the snackbar's click listener captures it and later requests
        // exactly these permissions.
        final List<String> missing = new ArrayList<>();
        boolean showRationale = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                // Becomes true if any missing permission wants a rationale; for example, with two
                // missing permissions where only the second wants one, the snackbar still asks for
                // both.
                showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
            }
        }

        // An empty permissions array also reaches this branch, so onPermissionAccept is called
        // without any request.
        if (missing.isEmpty()) {
            onPermissionAccept();
        } else if (showRationale) {
            Snackbar.make(container, rationaleRes, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityCompat.requestPermissions(BaseActivity.this, missing.toArray(new String[0]), requestCode);
                        }
                    }).show();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes, or results that arrive before any verify call, are left
        // to the superclass.
        if (requestCode != permissionRequestCode || permissionContainer == null) {
            return;
        }
        // Starts false on an empty result array, which the system gives when the request is
        // interrupted, so that case counts as a refusal.
        boolean granted = grantResults.length > 0;
        // Every result must be granted: [GRANTED, DENIED] ends as false.
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onPermissionAccept();
        } else {
            showMessage(permissionContainer, permissionRationaleRes);
        }
    }

    protected void showMessage(View container, int stringRes) {
        Snackbar.make(container, stringRes, Snackbar.LENGTH_LONG).show();
    }
}
