/*
 * Loads one full-screen interstitial ad and shows it on request, gated by stored preferences. The
 * constructor starts a load only when ads are enabled and more than five days have passed since
 * the first app entry. The load finishes asynchronously and its callback stores the ad, which show
 * then displays. Calling show before a load succeeds, or after it fails, does nothing.
 */
package com.synetor.fitness.advertising;

import android.app.Activity;
import android.content.Context;

import com.synetor.fitness.database.FitnessPreferences;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.TimeUnit;

public class AdvertisingHelper {

  private final static String ID_FOR_COMPLETE_TRAINING = "ca-app-pub-0000000000000000/0000000000";
  private final static String ID_TEST_FOR_INTERSTITIAL_AD = "ca-app-pub-3940256099942544/1033173712";
  /**
   * In the check below, 5 days is 432,000,000 ms.
   */
  private final static int DAYS_WITHOUT_ADS = 5;

  private InterstitialAd interstitialAd;

  public AdvertisingHelper(Context context) {
    // Both checks read FitnessPreferences, so Fitness.onCreate must already have created its
    // instance.
    if (isAdsEnabled() && isDaysWithoutAdsAreOver()) {
      initInterstitialAd(context);
    }
  }

  private void initInterstitialAd(Context context) {
    // The empty callback means initialization is not awaited, and the load below starts at once.
    MobileAds.initialize(context, initializationStatus -> {
    });

    InterstitialAd.load(context, ID_FOR_COMPLETE_TRAINING,
        new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
          @Override
          public void onAdLoaded(InterstitialAd interstitialAd) {
            super.onAdLoaded(interstitialAd);
            setInterstitialAd(interstitialAd);
          }

          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
          }
        });
  }

  private void setInterstitialAd(InterstitialAd interstitialAd) {
    this.interstitialAd = interstitialAd;
  }

  public void show(Activity activity) {
    if (interstitialAd != null) interstitialAd.show(activity);
  }

  private boolean isAdsEnabled() {
    return FitnessPreferences.getInstance().isAdsEnabled();
  }

  private boolean isDaysWithoutAdsAreOver() {
    // Example: a first entry stored at 1,000,000 ms gives timeCheck 433,000,000. If no first entry
    // was ever stored, it reads 0, and any current time more than five days after the epoch
    // passes.
    long timeCheck = FitnessPreferences.getInstance().getFirstEnterApp() +
        TimeUnit.DAYS.toMillis(DAYS_WITHOUT_ADS);
    return System.currentTimeMillis() > timeCheck;
  }
}
