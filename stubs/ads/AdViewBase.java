package ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad service's banner view (play-services-ads is not served and no ad is
 * fetched): a plain box that shows where the banner is, at the height of its size.
 */
public abstract class AdViewBase extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;

    protected AdViewBase(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
        int heightDp = adSize.anchoredAdaptive ? adSize.adaptiveHeight : adSize.height;
        setMinimumHeight((int) (heightDp * getResources().getDisplayMetrics().density));
    }

    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.LTGRAY);
    }

    /** Releases the loaded ad: the box is left empty. */
    public void destroy() {
        setBackground(null);
    }
}
