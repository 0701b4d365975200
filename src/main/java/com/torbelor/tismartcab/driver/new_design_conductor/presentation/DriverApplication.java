/*
 * Sets up the app process: crash reporting, the two shared executors, a static application
 * context, the sound loading and, on Android O and newer, the notification channels. It also
 * records in preferences whether an activity is in front, flipping a flag as activities resume and
 * pause. Static getters serve the configuration list and the account. Each one reads storage only
 * while its cached field is null and keeps the result for later calls. Presenters build their
 * interactors from threadExecutor and mainThreadExecutor, so onCreate must have run before any
 * presenter is constructed.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.AccountDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.preferences.ShareAppPreferences;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.AccountException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.AccountDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.AccountDataEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.AccountDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.ThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.implementations.MainThreadExecutorImp;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.AccountRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.view.activities.SplashActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.NotificationChannelsUtils;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.SoundUtil;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.enums.TrackerType;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.List;

public class DriverApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared by every presenter's interactor; both stay null until initializeVariables runs in
     * onCreate.
     */
    public static ThreadExecutor threadExecutor;
    public static MainThreadExecutor mainThreadExecutor;
    /**
     * Start at 0 and null; nothing in this class assigns them again.
     */
    public static double latitude = 0, longitude = 0;
    public static Integer eta = null;
    /**
     * Set to the application instance in initializeVariables. The static getters below pass it to
     * storage and would pass null if called before onCreate.
     */
    public static Context context;
    public static String WSCode;
    /**
     * Null means "not loaded yet", so getAccount goes back to the repository on every call while
     * no account is cached.
     */
    private static AccountDataEntity account;
    /**
     * Null means "not loaded yet"; if preferences also yield null, each getConfiguration call
     * reads preferences again.
     */
    private static List<ConfigurationEntity> configuration;

    public static List<ConfigurationEntity> getConfiguration() {
        if (configuration == null) {
            configuration = ShareAppPreferences.getInstance(context).getConfiguration();
        }
        return configuration;
    }

    /**
     * Writes to preferences before updating the cache, so the stored copy and the in-memory copy
     * match once the call returns.
     */
    public static void setConfiguration(List<ConfigurationEntity> mConfiguration) {
        ShareAppPreferences.getInstance(context).setConfiguration(mConfiguration);
        configuration = mConfiguration;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(new Fabric.Builder(this).kits(
                new Crashlytics()
        ).debuggable(true).build());
        // Runs before registering callbacks and creating channels, so the executors and the static
        // context exist before anything else here can use them.
        initializeVariables();
        /**
         * entrar al ciclo de vida de las activies
         */
        registerActivityLifecycleCallbacks(this);
        setupNotifications();
    }

    private void setupNotifications() {
        // Notification channels exist only from API 26 (O) on, so older devices skip their
        // creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelsUtils.createChannelGeneral(getApplicationContext());
            NotificationChannelsUtils.createChannelServices(getApplicationContext());
        }

    }

    private void initializeVariables() {
        threadExecutor = new ThreadExecutor();
        mainThreadExecutor = new MainThreadExecutorImp();
        context = this;
        // Called after context is assigned, in case the sound loader reads the static context.
        SoundUtil.loadSound();
    }

    @Override
    public void onTerminate() {
        /**
         * se sale del ciclo de vida de las activies
         */
        unregisterActivityLifecycleCallbacks(this);
        super.onTerminate();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // When one activity opens another, the old one pauses before the new one resumes. The flag
        // therefore ends false while any activity is in front and stays true after the last one
        // pauses.
        ShareAppPreferences.getInstance(getApplicationContext()).setInBackground(false);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ShareAppPreferences.getInstance(getApplicationContext()).setInBackground(true);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Tracker cache keyed by TrackerType, so getTracker creates at most one tracker per type.
     */
    private HashMap<TrackerType, Tracker> mTrackers = new HashMap<>();

    /**
     * Returns the cached account, or loads it when the cache is null. It returns null when the
     * repository reports no account. On an AccountException it logs the error, tries to delete the
     * stored account, restarts at SplashActivity and returns null. The caller must handle a null
     * result in all these cases.
     */
    public static AccountDataEntity getAccount() {
        Log.d("Account", "getAccount");
        if (account == null) {
            AccountRepository accountRepository = new AccountDataRepository(new AccountDataStoreFactory(context), new AccountDataMapper());
            try {
                if (accountRepository.isAccountExist()) {
                    account = accountRepository.getAccount();
                }
            } catch (AccountException aex) {
                aex.printStackTrace();
                try {
                    accountRepository.removeAccount();
                } catch (AccountException aex2) {
                    aex2.printStackTrace();
                } catch (Throwable throwable) {
                    // any other failure while removing still falls back to the splash screen
                }
                // FLAG_ACTIVITY_NEW_TASK is required because the static context is not an
                // activity. CLEAR_TASK drops the activities already in that task, so the splash
                // screen becomes the only one.
                context.startActivity(new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        }
        return account;
    }

    /**
     * Only replaces the in-memory cache; nothing here writes the account to storage.
     */
    public static void setAccount(AccountDataEntity mAccount) {
        account = mAccount;
    }

    /**
     * Synchronized so that two threads making the first call for the same type do not both create
     * a tracker. isGlobal true maps to GLOBAL with the tracker_global string id; false maps to APP
     * with tracker_app.
     */
    public synchronized Tracker getTracker(boolean isGlobal) {
        Tracker tracker = null;
        if (isGlobal) {
            if (!mTrackers.containsKey(TrackerType.GLOBAL)) {
                mTrackers.put(TrackerType.GLOBAL, GoogleAnalytics.getInstance(this).newTracker(getString(R.string.tracker_global)));
            }
            tracker = mTrackers.get(TrackerType.GLOBAL);
        } else {
            if (!mTrackers.containsKey(TrackerType.APP)) {
                mTrackers.put(TrackerType.APP, GoogleAnalytics.getInstance(this).newTracker(getString(R.string.tracker_app)));
            }
            tracker = mTrackers.get(TrackerType.APP);
        }
        return tracker;
    }

}
