package callbacks;

import com.zalnelio.ads.admob.AppOpenManager;

import l7.a_2;

/**
 * Follows the app-open ad on screen: while it shows no other is shown; once dismissed it is
 * dropped and the next one loads.
 */
public final class AppOpenAdCallback implements a_2.ContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowed() {
        // The flag is static, so it is shared by every manager.
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissed() {
        // The dismissed ad is dropped before loadAd so it is not reused.
        manager.loadedAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
