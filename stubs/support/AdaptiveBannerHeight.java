package support;

import android.content.Context;

/**
 * Stand-in for the ad service's anchored adaptive height: a tenth of the screen's height in dp,
 * kept between 50 and 90; -1 without a context.
 */
public final class AdaptiveBannerHeight {
    private AdaptiveBannerHeight() {
    }

    public static int forContext(Context context) {
        if (context == null) {
            return -1;
        }
        int screenHeightDp = context.getResources().getConfiguration().screenHeightDp;
        return Math.max(50, Math.min(90, screenHeightDp / 10));
    }
}
