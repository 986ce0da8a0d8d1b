// Stand-in for the ad SDK, which can't be had here: it shows no ad and logs the request.
package com.telriro.premiumhelper;

import android.app.Activity;
import android.util.Log;

public class PremiumHelper {

    public static void showInterstitialAd(Activity activity) {
        Log.i("PremiumHelper", "Interstitial ad requested by " + activity.getClass().getSimpleName() + "; no ad is shown");
    }
}
