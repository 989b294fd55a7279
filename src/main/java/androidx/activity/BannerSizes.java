/*
 * Works out an anchored adaptive banner's width in density-independent pixels and pairs it with
 * the height that AdaptiveBannerHeight gives for the context.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import ads.BannerSize;

import support.AdaptiveBannerHeight;

/**
 * The anchored adaptive size of a banner as wide as the view (the screen while it is unmeasured).
 */
public final class BannerSizes {
    private BannerSizes() {
    }

    public static BannerSize anchoredAdaptive(Activity activity, View banner, Context context) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float width = banner.getWidth();
        // Pixels are divided by density: a 1080-pixel screen at density 2.75 gives 392.7, which
        // the cast truncates to 392.
        int adWidth = (int) ((width == 0.0F ? displayMetrics.widthPixels : width) / displayMetrics.density);
        int adaptiveHeight = AdaptiveBannerHeight.forContext(context);
        if (adaptiveHeight == -1) {
            return BannerSize.INVALID;
        }
        // The constructor's height is 0; the real height travels in adaptiveHeight, with
        // anchoredAdaptive set beside it.
        BannerSize adSize = new BannerSize(adWidth, 0);
        adSize.adaptiveHeight = adaptiveHeight;
        adSize.anchoredAdaptive = true;
        return adSize;
    }
}
