/*
 * Keeps one shared SoundPool holding one loaded sound. play uses the soundId from the last
 * loadSound call.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

/**
 * The in-app alert for requests and assignments. loadSound runs once, after DriverApplication.context
 * is set; play does nothing before that.
 */
public class SoundUtil {

    private static SoundPool soundPool;
    private static int soundId;

    public static void loadSound() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build())
                    .build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0);
        }
        // Loading is asynchronous, so a play that comes before loading completes may produce no
        // sound.
        soundId = soundPool.load(DriverApplication.context, R.raw.push_notification_coonductor, 1);
    }

    public static void play() {
        if (soundPool != null) {
            // Plays at full volume on both channels, with priority 1, no loop (0) and normal rate
            // (1f).
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }
}
