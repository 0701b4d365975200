// Stand-in for AppUpdater's AppUpdaterUtils: an app store whose latest version is the installed one, so no update is ever available.
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;

public class AppUpdaterUtils {
    private final Context context;
    private UpdateListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    /** There is one store only. */
    public AppUpdaterUtils setUpdateFrom(UpdateFrom updateFrom) {
        return this;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    /** Answers on the main looper. */
    public void start() {
        handler.post(() -> {
            String installed;
            try {
                installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                listener.onFailed(AppUpdaterError.VERSION_UNKNOWN);
                return;
            }
            listener.onSuccess(new Update(installed), false);
        });
    }

    /** A check not yet answered is dropped. */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }
}
