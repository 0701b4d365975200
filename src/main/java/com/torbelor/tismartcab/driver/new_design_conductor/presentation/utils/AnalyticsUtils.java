/*
 * Builds one event map from category, action, an optional label, custom dimensions and an optional
 * fare metric. It then sends that same map to none, one or both of the trackers from the
 * application. With both build flags false, the hit is built but not sent.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils;

import com.google.android.gms.analytics.HitBuilders;
import com.torbelor.tismartcab.driver.BuildConfig;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.enums.AnalyticsCustomDimension;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.enums.AnalyticsCustomMetrics;

import java.util.Map;

/**
 * Sends analytics events to the global tracker and/or the app tracker, as the
 * ANALYTICS_FOR_TISMARTCAB and ANALYTICS_FOR_APP build flags allow.
 */
public class AnalyticsUtils {

    private final DriverApplication application;

    public AnalyticsUtils(DriverApplication application) {
        this.application = application;
    }

    /**
     * dimensions and label may be null. A non-null value is sent as the TOTAL_FARE metric.
     */
    public void sendHit(Map<AnalyticsCustomDimension, String> dimensions, String category, String action,
                        String label, Double value) {
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action);
        if (label != null) {
            builder.setLabel(label);
        }
        if (dimensions != null) {
            for (Map.Entry<AnalyticsCustomDimension, String> dimension : dimensions.entrySet()) {
                // Each key's value field supplies the dimension index. For example, a key whose
                // value is 1 sets dimension 1 to the entry's text.
                builder.setCustomDimension(dimension.getKey().value, dimension.getValue());
            }
        }
        if (value != null) {
            // The Double is narrowed to float, so 12.345678901 is sent as about 12.345679.
            builder.setCustomMetric(AnalyticsCustomMetrics.TOTAL_FARE.value, value.floatValue());
        }
        Map<String, String> hit = builder.build();
        if (BuildConfig.ANALYTICS_FOR_TISMARTCAB) {
            // The argument true or false selects one of the two trackers from DriverApplication,
            // and the same built map goes to each.
            application.getTracker(true).send(hit);
        }
        if (BuildConfig.ANALYTICS_FOR_APP) {
            application.getTracker(false).send(hit);
        }
    }
}
