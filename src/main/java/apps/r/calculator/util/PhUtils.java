/*
 * Passes the given activity straight to the ad SDK's interstitial call and adds no checks, state
 * or handling of its own.
 */
package apps.r.calculator.util;

import android.app.Activity;

import com.telriro.premiumhelper.PremiumHelper;

/**
 * The app's calls into the ad SDK.
 */
public class PhUtils {

    public static void showInterstitialAd(Activity activity) {
        PremiumHelper.showInterstitialAd(activity);
    }
}
