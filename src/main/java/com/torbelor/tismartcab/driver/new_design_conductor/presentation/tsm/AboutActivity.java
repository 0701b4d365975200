/*
 * Shows a toolbar whose up arrow closes the screen, and fills a label with "v " plus the installed
 * version name read from the package manager.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.tsm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

import com.torbelor.tismartcab.driver.R;

/**
 * Shows the app's name and version.
 */
public class AboutActivity extends AppCompatActivity {

    public static Intent newInstance(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setSupportActionBar(findViewById(R.id.toolbar));
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // above, which needs R.id.toolbar in the layout.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.about_title);
        TextView tvAboutVersion = findViewById(R.id.tvAboutVersion);
        try {
            tvAboutVersion.setText("v " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvAboutVersion.setText("v -");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes this screen rather than navigating to a parent. The event is still passed
            // to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
