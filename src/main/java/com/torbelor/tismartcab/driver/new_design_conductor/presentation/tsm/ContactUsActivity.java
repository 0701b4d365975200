/*
 * Reads DriverApplication.getConfiguration in onCreate and turns the matching entries into map
 * rows, in the configuration's order. It hands those rows to a SimpleAdapter on the layout's list
 * view, which uses the platform's two-line item layout. The up arrow closes the screen.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.tsm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.BlockType;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the contact entries of the stored configuration (the CONTACTUS block) as description and
 * value.
 */
public class ContactUsActivity extends AppCompatActivity {

    /**
     * These are the keys of each row map and, in this order, the source columns for text1 and
     * text2. FROM[0] feeds the top line and FROM[1] the bottom one.
     */
    private static final String[] FROM = {"description", "value"};

    public static Intent newInstance(Context context) {
        return new Intent(context, ContactUsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.contact_us_title);

        List<Map<String, String>> rows = new ArrayList<>();
        // A null configuration leaves rows empty, so the list shows nothing rather than failing.
        // getConfiguration is read again for the loop after this check.
        if (DriverApplication.getConfiguration() != null) {
            for (ConfigurationEntity configuration : DriverApplication.getConfiguration()) {
                // Entries of every other block type are skipped, so with no CONTACTUS entries the
                // list is empty. For example, an entry with description "Phone" and value "555"
                // becomes the row {description=Phone, value=555}, shown as Phone above 555.
                if (configuration.getBlockType() == BlockType.CONTACTUS) {
                    Map<String, String> row = new HashMap<>();
                    row.put(FROM[0], configuration.getDescription());
                    row.put(FROM[1], configuration.getValue());
                    rows.add(row);
                }
            }
        }
        ((ListView) findViewById(R.id.lvContactUs)).setAdapter(new SimpleAdapter(this, rows,
                android.R.layout.simple_list_item_2, FROM, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
