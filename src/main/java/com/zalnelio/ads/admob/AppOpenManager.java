/*
 * Shows a cached ad when the app process returns to the foreground, and loads a new one when none
 * can be shown. The constructor registers the manager for activity callbacks and for process
 * lifecycle events. The activity callbacks keep the visible activity in currentActivity, and the
 * ON_START event calls onStart. onStart shows a fresh cached ad on that activity, or falls back to
 * loadAd. The load callback stores the ad and its load time, which isAdAvailable checks for
 * expiry.
 */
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

import ads.AdRequest;

import j7.j_2;

import java.util.Date;

import l7.a_2;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public a_2 loadedAd;
    public a_2.a_3 loadCallback;
    public Activity currentActivity;
    public long loadTime;

    public final Application application;

    public final String adUnitId;

    public final AdRequest adRequest;

    /**
     * Static and shared by every instance; while it is true, onStart does not show an ad.
     */
    public static boolean isShowingAd = false;

    public AppOpenManager(Application application, String adUnitId) {
        this.application = application;
        this.adUnitId = adUnitId;
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder();
        this.adRequest = new AdRequest(adRequestBuilder);

        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // No request is made while a fresh ad is cached, so repeated foreground events do not
        // start duplicate loads.
        if (isAdAvailable()) {
            return;
        }

        // Each load replaces the previous callback. Q stores the delivered object and stamps
        // loadTime, while O only logs and leaves loadedAd unchanged.
        loadCallback = new a_2.a_3() {
            @Override
            public final void Q(Object loadedObject) {
                a_2 appOpenAd = (a_2) loadedObject;
                loadedAd = appOpenAd;
                loadTime = (new Date()).getTime();
                Log.e("TAG", "Ad was Loaded.");
            }

            @Override
            public final void O(j_2 loadAdError) {
                Log.e("TAG", "Ad was failed to Load.");
            }
        };

        AdRequest request = this.adRequest;

        Application application = this.application;

        String adUnitId = this.adUnitId;
        a_2.load(application, adUnitId, request, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // Covers an ad already showing or nothing fresh cached. Both cases go to loadAd, which
        // returns at once if a fresh ad is still cached.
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

            // The callback gets this manager before the ad is shown. With no current activity,
            // loadedAd stays set and is tried again on the next start while still fresh.
            this.loadedAd.a(new callbacks.AppOpenAdCallback(this));

            if (this.currentActivity != null) {
                /*show ad*/

                this.loadedAd.b(this.currentActivity);
            }
        }
        Log.e("AppOpenManager", "onStart");
    }

    /**
     * 14400000 ms is 4 × 60 × 60 × 1000, so an ad loaded at time t counts as available until just
     * before t plus that span.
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
        // Cleared when any activity is destroyed, even one other than the stored activity.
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
        // Both start and resume set the reference, so the most recently started or resumed
        // activity receives the ad.
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

}
