package com.zalnelio.ads.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import i8.o_2;

import j7.e_2;
import j7.j_2;

import java.util.Date;

import l7.a_2;

import q7.d2_2;
import q7.h0_2;
import q7.n;
import q7.p3_2;
import q7.q3_2;
import q7.w3_2;

import s8.ek;
import s8.g50;
import s8.ko;
import s8.lx;
import s8.p50;
import s8.up;

/**
 * Shows the app-open ad whenever the process returns to the foreground. Instances register
 * themselves in the constructor, so build one per application.
 */
public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public a_2 loadedAd;
    public a_2.a_3 loadCallback;
    public Activity currentActivity;
    public long loadTime;

    public final Application application;

    public final String adUnitId;

    public final e_2 adRequest;

    /**
     * Static, so every instance shares it; while true, onStart loads instead of showing.
     */
    public static boolean isShowingAd = false;

    public AppOpenManager(Application application, String adUnitId) {
        this.application = application;
        this.adUnitId = adUnitId;
        e_2.a_2 adRequestBuilder = new e_2.a_2();
        this.adRequest = new e_2(adRequestBuilder);

        // currentActivity depends on these callbacks; without the registration onStart would never
        // have an activity to show on.
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.I.F.a(this);
    }

    /**
     * Returns early while a fresh ad is held, so repeated starts do not queue duplicate loads.
     */
    public final void loadAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new a_2.a_3() {
            @Override
            public final void Q(Object loadedObject) {
                a_2 appOpenAd = (a_2) loadedObject;
                loadedAd = appOpenAd;
                // loadTime starts the expiry window checked by isAdAvailable.
                loadTime = (new Date()).getTime();
                Log.e("TAG", "Ad was Loaded.");
            }

            @Override
            public final void O(j_2 loadAdError) {
                // A failure only logs; loadedAd is left as it was, and the next onStart tries
                // again.
                Log.e("TAG", "Ad was failed to Load.");
            }
        };

        e_2 request = this.adRequest;

        Application application = this.application;

        String adUnitId = this.adUnitId;
        // The messages here state the rules: context, unit id and request must be non-null, and
        // the call must be on the main UI thread.
        o_2.i(application, "Context cannot be null.");
        o_2.i(adUnitId, "adUnitId cannot be null.");
        o_2.i(request, "AdRequest cannot be null.");
        o_2.d("#008 Must be called on the main UI thread.");
        ko.c(application);
        // When both flags are set, loading is handed to an executor and this method returns;
        // otherwise it continues on the calling thread.
        if (((Boolean) up.d.f()).booleanValue()) {
            if (((Boolean) n.d.c.a(ko.K7)).booleanValue()) {
                g50.b.execute(new l7.b_2(application, adUnitId, request, loadCallback));
                return;
            }
        }

        d2_2 requestData = request.a;
        try {
            q3_2 adSize = q3_2.o();
            h0_2 adManager = (h0_2) new q7.f_2(q7.m_2.f.b, application, adSize, adUnitId, new lx()).d(application, false);
            w3_2 appOpenOptions = new w3_2(1);
            // If this is null, nothing is sent and neither callback method ever runs.
            if (adManager != null) {
                adManager.w1(appOpenOptions);
                adManager.M0(new ek(loadCallback, adUnitId));
                p3_2 requestConverter = p3_2.a;
                adManager.K2(requestConverter.a(application, requestData));
            }
        } catch (RemoteException e) {
            p50.i("#007 Could not call remote method.", e);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // A start that cannot show an ad starts a load instead, so the ad appears on a later
        // start.
        if (isShowingAd || !isAdAvailable()) {
            Log.e(
                    "AppOpenManager",
                    "Can not show ad. Is Ad Available " +
                            isAdAvailable() +
                            " Is Showing Ad " +
                            isShowingAd);

            this.loadAd();

        } else {
            Log.e("AppOpenManager", "Will show ad.");

            a_2 ad = this.loadedAd;
            // Set before the ad is shown, so the callback is already in place when it shows.
            ad.a(new callbacks.AppOpenAdCallback(this));

            // With no tracked activity the ad stays loaded for the next start.
            if (this.currentActivity != null) {
                /*show ad*/

                a_2 adToShow = this.loadedAd;
                adToShow.b(this.currentActivity);
            }
        }
        Log.e("AppOpenManager", "onStart");
    }

    /**
     * 14400000 ms = 4 h × 3600 s × 1000 ms. The clock is read on every call.
     */
    public final boolean isAdAvailable() {
        // A loaded ad is only used within four hours of loading
        return this.loadedAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared so an activity that has been destroyed is never used to show the ad.
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

}
