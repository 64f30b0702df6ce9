// Stand-in for the mobile ads SDK: a request goes nowhere; its network extras are logged.
package com.google.android.gms.ads;

import android.os.Bundle;
import android.util.Log;

public class AdRequest {
    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            Log.i("Ads", "Network extras: " + networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
