package com.school.books;

import android.app.Application;

import com.zalnelio.ads.admob.AppOpenManager;

import icse.isc.books.solutions.R;

/**
 * The application: it builds the one app-open ad manager.
 */
public final class BooksApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // The start-up provider of the manifest starts ProcessLifecycleOwner; a host that creates
        // providers on first use (Robolectric) creates it here
        getContentResolver().acquireContentProviderClient("icse.isc.books.solutions.androidx-startup").close();
        // Built after the start-up provider line, so the lifecycle start-up has run first. There
        // is one manager per process.
        appOpenManager = new AppOpenManager(this, getString(R.string.appOpenId));
    }
}
