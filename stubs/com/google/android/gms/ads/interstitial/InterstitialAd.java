/*
 * Stand-in for the mobile ad SDK's interstitial ad (the SDK is not served here, and an ad service
 * is not rebuilt). A load never succeeds: the callback hears on the main thread that there is no
 * ad to serve, so no ad is ever shown.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    /** The code the service gives when it has no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show")));
    }

    public abstract void show(Activity activity);
}
