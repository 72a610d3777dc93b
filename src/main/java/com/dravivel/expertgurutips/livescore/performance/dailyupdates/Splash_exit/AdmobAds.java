package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Splash_exit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

/**
 * Stands in for the ad service, which is not to be had here. No ad is ever shown: the intent that
 * a screen hands over is started at once, and the ad placeholders stay empty.
 */
public class AdmobAds {

    public interface OnIntertistialAdsListner {
        void onLoggingImpression();

        void onAdClicked();

        void onAdsLoaded();

        void onAdsDismissed();

        void onAdsFailedToLoad(int i);

        void onAllEmpty();
    }

    public void showadmobadswithintent(Context context, Intent intent, OnIntertistialAdsListner listener) {
        context.startActivity(intent);
    }

    public void smallrefreshAd(Activity activity, FrameLayout frameLayout) {
    }
}
