package com.torbelor.tismartcab.driver;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;

import com.torbelor.start.Host;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.fragment.ServiceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    private static long nanos = 1_000_000_000L;

    private static void fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        nanos += 3_000_000_000L;
        l.setElapsedRealtimeNanos(nanos);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    private static Activity online() {
        Activity main = Host.login();
        Host.settle(1500);
        fix(-12.1211, -77.0297);
        Host.settle(500);
        main.findViewById(R.id.ibMainButton).performClick();
        Host.settle(3000);
        return main;
    }

    @Test
    public void explore() {
        Backend backend = Host.backend();
        Activity main = online();
        System.out.println(Host.screen(main));
        Fragment f = main.getFragmentManager().findFragmentByTag(ServiceFragment.class.getName());
        System.out.println("fragment " + f);
        int id = backend.createRequest("normal");
        Host.settle(3000);
        System.out.println(Host.screen(main));
        int id2 = backend.createRequest("auction");
        Host.settle(3000);
        System.out.println(Host.screen(main));
    }
}
