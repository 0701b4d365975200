// Stand-in for Fabric: starts the given kits, which here do nothing.
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {
    public static void with(Fabric fabric) {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder kits(Crashlytics... kits) {
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            return this;
        }

        public Fabric build() {
            return new Fabric();
        }
    }
}
