/*
 * Stand-in for the mobile ad SDK's initialisation listener (the SDK is not served here).
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
