/*
 * Robolectric check of the app's start: Host.launch must return the splash activity, Host.next
 * must reach the login activity within a 10000 ms limit, and the application's static
 * configuration must already be non-empty once login is showing.
 */
package com.torbelor.tismartcab.driver;

import android.app.Activity;

import com.torbelor.start.Host;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.login.view.activities.LoginActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.view.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherGoesFromSplashToLoginWithTheConfiguration() {
        Activity splash = Host.launch();
        assertTrue(splash instanceof SplashActivity);
        Activity login = Host.next(splash, 10000);
        assertTrue(login instanceof LoginActivity);
        assertFalse(DriverApplication.getConfiguration().isEmpty());
    }
}
