package ads;

import android.content.Context;

/**
 * Stand-in for the ad service's banner (see AdViewBase).
 */
public class BannerAdView extends AdViewBase {
    public BannerAdView(Context context) {
        super(context);
    }
}
