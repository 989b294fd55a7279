package l7;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import ads.AdRequest;

/**
 * Stand-in for the ad service's app-open ad (play-services-ads is not served and no ad is
 * fetched): a load hands back a plain ad on the main thread; showing it opens a dialog that says
 * "Ad" and is dismissed by a tap.
 */
public class a_2 {
    private ContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.Q(new a_2()));
    }

    /** Sets the callback of the ad's showing and dismissal. */
    public void a(ContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void b(Activity activity) {
        Dialog dialog = new Dialog(activity);
        TextView ad = new TextView(activity);
        ad.setText("Ad\n(tap to close)");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.DKGRAY);
        ad.setPadding(96, 96, 96, 96);
        ad.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(ad);
        dialog.setOnDismissListener(closed -> callback.onAdDismissed());
        dialog.show();
        callback.onAdShowed();
    }

    /** The load's outcome: Q with the ad, O with the error. */
    public abstract static class a_3 {
        public abstract void Q(Object loadedAd);

        public abstract void O(j7.j_2 error);
    }

    public interface ContentCallback {
        void onAdShowed();

        void onAdDismissed();
    }
}
