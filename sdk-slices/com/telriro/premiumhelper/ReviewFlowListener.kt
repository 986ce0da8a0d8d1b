package com.telriro.premiumhelper

import android.app.Activity
import com.telriro.premiumhelper.ui.rate.e_2

/**
 * Listener for the review flow.
 *
 * @property activity the activity to finish once the review flow is done
 * @property helper the instance of PremiumHelper
 */
class ReviewFlowListener(private val activity: Activity, private val helper: PremiumHelper) :
    e_2.a_2 {

    /**
     * Called when the review flow is finished.
     *
     * @param reviewUiShown the type of review UI shown
     */
    override fun a(
        reviewUiShown: e_2.c_2,
        dismissed: Boolean
    ) {
        // In-app review always finishes the activity, without the E().K() check.
        if (reviewUiShown == e_2.c_2.IN_APP_REVIEW) {
            activity.finish()
            return
        }
        // Other UI types finish only when E().K(activity) returns true; dismissed is never
        // consulted.
        if (helper.E().K(activity)) {
            activity.finish()
        }
    }
}
