/*
 * Runs a per-second courtesy timer on its own thread for a waiting driver and broadcasts each
 * tick. The timer first counts down the configured courtesy minutes, or whatever is left of them
 * when a start intent carries elapsed seconds. After the last second it switches to counting
 * overtime upward. A receiver for the inverse action sets volatile arrive or cancel flags that end
 * the loop. The thread then broadcasts a final STOPPED or CANCEL state with the overtime in
 * minutes and stops the service. onDestroy clears the running flag, and that ends the thread
 * without a final broadcast.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The service is the thread's Runnable, so the counter fields are shared between the tick thread
 * and the main-thread callbacks; only the three flags the receiver and onDestroy change are
 * volatile.
 */
public class CourtesyTimeService extends Service implements Runnable {

    private static final String TAG = "CourtesyTimeService";
    private Thread countDownThread;
    private int mProgressMax;
    private int mProgressAmount;
    private volatile boolean mIsCounterRunning = false;
    private volatile boolean mIsClientArrive = false;
    private volatile boolean mIsClientCancel = false;
    private boolean mIsCountingDown = true;
    private Calendar mTimeCount = Calendar.getInstance();
    /**
     * A duration of one second, set on a cleared calendar; the countdown compares against it to
     * decide when to switch to counting up.
     */
    private Calendar mMinimumTimeTick = Calendar.getInstance();

    public CourtesyTimeService() {
        mMinimumTimeTick.clear();
        mMinimumTimeTick.set(Calendar.SECOND, 1);
        // A Thread can be started only once, and the mIsCounterRunning check in onStartCommand
        // keeps repeated start commands from starting it again.
        countDownThread = new Thread(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This receiver is the only way the loop ends normally; it is unregistered in onDestroy.
        registerReceiver(mDoneReceiver, new IntentFilter("com.torbelor.tismartcab.driver.action_courtesy_time_start_inverse"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!mIsCounterRunning && intent != null) {
            mIsCounterRunning = true;
            // A positive seconds extra means time has already elapsed, so the counter resumes from
            // it; a missing or zero extra starts a fresh countdown.
            int secondsAmount = intent.getIntExtra("courtesy_time_sec_amount", 0);
            if(secondsAmount > 0) {
                setUpSeconds(secondsAmount);
            } else {
                setUpCounter();
            }
            countDownThread.start();
        }
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "OnDestroy - Courtesy Service");
        mIsCounterRunning = false;
        mIsCounterRunning = false;
        mIsClientCancel = false;
        mIsClientArrive = false;
        mIsCountingDown = true;
        unregisterReceiver(mDoneReceiver);
    }

    @Override
    public void run() {
        if (mIsCountingDown)
            sendProgressMaxBroadcast();
        while (mIsCounterRunning && !mIsClientArrive && !mIsClientCancel) {
            if (mIsCountingDown) {
                sendCountDownBroadcast();
                waitForASecond();
                //Checking if it is time for countUp.
                if (mTimeCount.before(mMinimumTimeTick))
                    mIsCountingDown = false;
            } else {
                sendCountUpBroadcast();
                waitForASecond();
            }
        }
        // A false running flag here means onDestroy ended the loop, so the final broadcast and
        // stopSelf are skipped.
        if (!mIsCounterRunning)
            return;
        sendDoneBroadcast();
        stopForeground(true);
        stopSelf();
    }

    private void setUpSeconds(int secondsAmount) {
        // The conversion truncates, so 299 seconds counts as 4 minutes when compared with the
        // courtesy limit.
        long minutes = TimeUnit.MINUTES.convert(secondsAmount, TimeUnit.SECONDS);
        int minutesAmount = getCourtesyMinutes();
        if (mTimeCount == null)
            mTimeCount = Calendar.getInstance();
        // With 5 courtesy minutes and 400 elapsed seconds, 6 >= 5, so the timer counts up from 400
        // - 300 = 100 seconds (00:01:40); with 120 elapsed seconds it counts down from 5:00 - 120
        // s = 00:03:00.
        if (minutes >= minutesAmount) {
            mIsCountingDown = false;
            int courtesySeconds = (int) TimeUnit.SECONDS.convert(minutesAmount, TimeUnit.MINUTES);
            int overtimeSeconds = secondsAmount - courtesySeconds;
            mTimeCount.clear();
            mTimeCount.add(Calendar.SECOND, overtimeSeconds);
        } else {
            mTimeCount.clear();
            mTimeCount.set(Calendar.MINUTE, minutesAmount);
            mTimeCount.add(Calendar.SECOND, -secondsAmount);
        }
    }

    private void setUpCounter() {
        // A cleared calendar stands at the start of its epoch, so its hour, minute and second
        // fields read directly as the duration.
        mTimeCount.clear();
        mTimeCount.set(Calendar.MINUTE, getCourtesyMinutes());

    }

    /** Configuration 8, in minutes; 5 when it is missing or not a number. */
    private int getCourtesyMinutes() {
        // The first entry with id 8 wins, and a parsed value of 0 or less is used as it is.
        int minutesAmount = 5;
        try {
            if(DriverApplication.getConfiguration() != null) {
                for (ConfigurationEntity configuration : DriverApplication.getConfiguration()) {
                    if (configuration.getConfigurationID() == 8) {
                        minutesAmount = Integer.parseInt(configuration.getValue());
                        break;
                    }
                }
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        return minutesAmount;
    }

    private BroadcastReceiver mDoneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // CANCEL sets the cancel flag, and any other state counts as the client arriving.
            CourtesyTimeEnum countDownType = (CourtesyTimeEnum) intent.getSerializableExtra("courtesy_time_state");
            switch (countDownType) {
                case CANCEL:
                    mIsClientCancel = true;
                    break;
                default:
                    mIsClientArrive = true;
                    break;
            }
        }
    };

    private void waitForASecond() {
        try {
            // An interrupt is only logged, so that tick ends early instead of stopping the thread.
            Thread.sleep(1000);
        } catch (InterruptedException ex) {
            Log.e(TAG, "Did not sleep");
            ex.printStackTrace();
        }
    }

    private void sendProgressMaxBroadcast() {
        // Converts the starting count to seconds, so 5 courtesy minutes give 300; each DOWN
        // broadcast carries this value as the maximum beside the tick count in mProgressAmount.
        mProgressMax = mTimeCount.get(Calendar.HOUR) * 3600
                + mTimeCount.get(Calendar.MINUTE) * 60
                + mTimeCount.get(Calendar.SECOND);
    }

    private void sendCountDownBroadcast() {
        String residualTimeFormatted = formatCalendarDate(mTimeCount);
        Log.e(TAG, "Time to end: " + residualTimeFormatted + "/" + mTimeCount.getTimeInMillis() + "(" + mProgressAmount + ")");

        Intent localIntent = new Intent("com.torbelor.tismartcab.driver.action_courtesy_time_start");
        localIntent.putExtra("courtesy_time_progress_max", mProgressMax);
        localIntent.putExtra("courtesy_time_state", CourtesyTimeEnum.DOWN);
        localIntent.putExtra("courtesy_time_amount", residualTimeFormatted);
        localIntent.putExtra("courtesy_time_progress_amount", mProgressAmount);
        // The flick flag turns true in the last minute, when the minute field reads 0.
        localIntent.putExtra("courtesy_time_flick", mTimeCount.get(Calendar.MINUTE) < 1);
        sendBroadcast(localIntent);

        mTimeCount.add(Calendar.SECOND, -1);
        mProgressAmount++;
    }

    private void sendCountUpBroadcast() {
        // The "+ " prefix tells overtime apart from remaining time in the shared amount extra.
        String residualTimeFormatted = "+ " + formatCalendarDate(mTimeCount);
        Log.d(TAG, "Running timeUP: " + residualTimeFormatted + "/" + mTimeCount.getTimeInMillis());

        Intent localIntent = new Intent("com.torbelor.tismartcab.driver.action_courtesy_time_start");
        localIntent.putExtra("courtesy_time_state", CourtesyTimeEnum.UP);
        localIntent.putExtra("courtesy_time_amount", residualTimeFormatted);
        sendBroadcast(localIntent);

        mTimeCount.add(Calendar.SECOND, 1);
    }

    private void sendDoneBroadcast() {
        Log.e(TAG, "Client Arrived - Stopping service");
        int totalCourtesyTime = 0;
        if(!mIsCountingDown) {
            // Only overtime is reported, as whole minutes with the seconds dropped: 00:01:40 gives
            // 1; ending during the countdown reports 0.
            totalCourtesyTime = mTimeCount.get(Calendar.HOUR_OF_DAY) * 60 + mTimeCount.get(Calendar.MINUTE);
        }
        Log.d("Total Tiempo: ", totalCourtesyTime + "");
        Intent endIntent = new Intent("com.torbelor.tismartcab.driver.action_courtesy_time_start");
        // Cancel takes precedence, so STOPPED is sent only when the client arrived and no cancel
        // was received.
        endIntent.putExtra("courtesy_time_state", mIsClientArrive && !mIsClientCancel
                ? CourtesyTimeEnum.STOPPED
                : CourtesyTimeEnum.CANCEL);
        endIntent.putExtra("courtesy_time_total", totalCourtesyTime);
        sendBroadcast(endIntent);
    }

    private String formatCalendarDate(Calendar date) {
        // Days past the first are folded into hours, so a count of one day and one hour prints as
        // 25 hours instead of wrapping to 01.
        int hours = ((date.get(Calendar.DAY_OF_YEAR) - 1) * 24) + date.get(Calendar.HOUR_OF_DAY);
        int minutes = date.get(Calendar.MINUTE);
        int seconds = date.get(Calendar.SECOND);
        return formatTimeToTwoDigits(hours) + ":"
                + formatTimeToTwoDigits(minutes) + ":"
                + formatTimeToTwoDigits(seconds);
    }

    private String formatTimeToTwoDigits(int timeAmount) {
        return String.format(Locale.getDefault(), "%02d", timeAmount);
    }

    public enum CourtesyTimeEnum {
        STARTED,
        STOPPED,
        RESTARTED,
        DOWN,
        UP,
        CANCEL
    }
}
