// Stand-in for AppUpdater's UpdateFrom: the store asked for updates.
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom {
    GOOGLE_PLAY
}
