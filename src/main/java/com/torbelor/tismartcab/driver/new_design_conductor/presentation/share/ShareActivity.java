package com.torbelor.tismartcab.driver.new_design_conductor.presentation.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torbelor.tismartcab.driver.R;

/**
 * Has no screen of its own: it hands the app's store link to the system share chooser and finishes.
 */
public class ShareActivity extends Activity {

    public static Intent newInstance(Context context) {
        return new Intent(context, ShareActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.play_store_share_url) + getPackageName());
        startActivity(Intent.createChooser(intent, getString(R.string.share_title)));
        finish();
    }
}
