// Stand-in for AppUpdater's AppUpdaterError: why an update check failed.
package com.github.javiersantos.appupdater.enums;

public enum AppUpdaterError {
    VERSION_UNKNOWN
}
