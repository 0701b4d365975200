/*
 * Registers the two channels with the system NotificationManager. Creating a channel whose id
 * already exists keeps the user's settings, so these methods can run at every start. Callers must
 * check for API 26 first.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import com.torbelor.tismartcab.driver.R;

/**
 * The two notification channels (API 26+): "channel-general" for pushes, which rings the app's
 * request sound, and "channel-services" for the foreground services' silent notifications.
 */
@TargetApi(Build.VERSION_CODES.O)
public class NotificationChannelsUtils {

    public static final String CHANNEL_GENERAL = "channel-general";
    public static final String CHANNEL_SERVICES = "channel-services";

    public static void createChannelGeneral(Context context) {
        NotificationChannel channel = new NotificationChannel(CHANNEL_GENERAL, "General", NotificationManager.IMPORTANCE_HIGH);
        // The sound is addressed as an android.resource URI built from the package name and the
        // raw resource id. Once the channel exists, the system ignores later changes to its sound
        // for the same channel id.
        channel.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.push_notification_coonductor),
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        manager(context).createNotificationChannel(channel);
    }

    public static void createChannelServices(Context context) {
        // Low importance shows the notification without sound.
        NotificationChannel channel = new NotificationChannel(CHANNEL_SERVICES, "Servicios", NotificationManager.IMPORTANCE_LOW);
        manager(context).createNotificationChannel(channel);
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
