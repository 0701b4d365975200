/*
 * Hands each Runnable to a Handler bound to the main Looper. The Runnable always runs later on the
 * UI thread, after the current main-thread message, even when execute is called from the main
 * thread.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.implementations;

import android.os.Handler;
import android.os.Looper;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;

public class MainThreadExecutorImp implements MainThreadExecutor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(final Runnable runnable) {
        handler.post(runnable);
    }
}
