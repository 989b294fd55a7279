/*
 * Shows results in a RecyclerView filled from a Firestore fetch, and opens links in a Chrome
 * Custom Tab. onCreateView inflates the layout and builds the binding that onViewCreated later
 * reads for the list. onViewCreated first opens any "pageUrl" argument. It then prepares a banner
 * ad view and request, applies Firestore settings, and wires the adapter and load listener.
 * onResultClick, the ResultsAdapter.OnResultClickListener callback, uses the same openUrl method
 * as the argument path.
 */
package com.school.books.ui.screen.result;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdRequest;
import ads.AdViewBase;
import ads.BannerAdView;
import ads.BannerSize;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.school.books.data.model.Results;

import common.NullChecks;

import icse.isc.books.solutions.R;

import java.util.ArrayList;

import loaders.ResultsLoadListener;

import reporting.Crash;

import resultlist.ResultsAdapter;

import store.FirestoreProvider;

import support.AdaptiveBannerHeight;
import support.FragmentResultsBinding;

import viewutil.ViewLookup;

public final class ResultsFragment extends Fragment implements ResultsAdapter.OnResultClickListener {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set in onCreateView; onViewCreated reads it through not-null checks, so onCreateView must
     * run first.
     */
    public FragmentResultsBinding binding;
    public ResultsAdapter adapter;
    /**
     * Starts empty and is handed to each new adapter in onViewCreated.
     */
    public ArrayList<Results> results = new ArrayList<>();
    /**
     * Replaced by a new BannerAdView on each onViewCreated.
     */
    public BannerAdView bannerView;
    public AdRequest adRequest;
    public ResultsFragment() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_results, container, false);
        // viewId always holds the id being looked up, so the error below names the first missing
        // child; e.g. if resultTitle is absent, the message names resultTitle even though the
        // progress bar and banner slot were found.
        int viewId = R.id.booksListProgress;
        View booksListProgress = ViewLookup.findChildViewById(view, R.id.booksListProgress);
        if (booksListProgress != null) {
            viewId = R.id.resultBanner;
            View resultBanner = ViewLookup.findChildViewById(view, R.id.resultBanner);
            if (resultBanner != null) {
                viewId = R.id.resultTitle;
                View resultTitle = ViewLookup.findChildViewById(view, R.id.resultTitle);
                if (resultTitle != null) {
                    viewId = R.id.resultTypeList;
                    View resultTypeList = ViewLookup.findChildViewById(view, R.id.resultTypeList);
                    if (resultTypeList != null) {
                        // The root is cast to ConstraintLayout, so the layout's root must be one.
                        ConstraintLayout constraintLayout = (ConstraintLayout)view;
                        this.binding = new FragmentResultsBinding(constraintLayout, (ProgressBar)booksListProgress, (FrameLayout)resultBanner, (TextView)resultTitle, (RecyclerView)resultTypeList);
                        NullChecks.checkExpressionNotNull(constraintLayout, "binding.root");
                        return constraintLayout;
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String pageUrl;
        NullChecks.checkParameterNotNull(view, "view");
        // A missing or failing pageUrl argument is only logged and does not stop the setup below.
        try {
            BaseBundle bundle = getArguments();
            if (bundle != null) {
                pageUrl = bundle.getString("pageUrl");
            } else {
                pageUrl = null;
            }
            // With a pageUrl the page opens at once, and the list setup below still runs.
            if (pageUrl != null) {
                openUrl(pageUrl);
            }
        } catch (Exception exception) {
            Log.e("TAG", exception.toString());
        }
        bannerView = new BannerAdView(requireContext());
        BannerAdView bannerAdView = this.bannerView;
        if (bannerAdView == null) {
            NullChecks.throwUninitialized("bannerView");
            throw null;
        }
        bannerAdView.setAdUnitId(getString(R.string.bannerId));
        AdViewBase sizedBanner = this.bannerView;
        if (sizedBanner == null) {
            NullChecks.throwUninitialized("bannerView");
            throw null;
        }
        Activity activity = requireActivity();
        View measuredBanner = this.bannerView;
        if (measuredBanner == null) {
            NullChecks.throwUninitialized("bannerView");
            throw null;
        }
        Context context = requireContext();
        // The screen metrics give the pixel density used to turn pixels into dp.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        // A banner created just above has not been laid out, so its width is 0 here; e.g. a 1080
        // px screen at density 2.75 gives adWidth 392 after truncation.
        float width = measuredBanner.getWidth();
        // An unmeasured banner falls back to the full screen width.
        int adWidth = (int) ((width == 0.0F ? displayMetrics.widthPixels : width) / density);
        BannerSize standardSize = BannerSize.STANDARD;
        int adaptiveHeight = AdaptiveBannerHeight.forContext(context);
        BannerSize adSize;
        // A height of -1 gives BannerSize.INVALID; otherwise the size takes adWidth with height 0
        // and carries the adaptive height with the anchored flag set.
        if (adaptiveHeight == -1) {
            adSize = BannerSize.INVALID;
        } else {
            adSize = new BannerSize(adWidth, 0);
            adSize.adaptiveHeight = adaptiveHeight;
            adSize.anchoredAdaptive = true;
        }
        NullChecks.checkExpressionNotNull(adSize, "getCurrentOrientationInl\u2026rAdSize(context, adWidth)");
        sizedBanner.setAdSize(adSize);
        AdRequest.AdRequestBuilder requestBuilder = new AdRequest.AdRequestBuilder();
        this.adRequest = new AdRequest(requestBuilder);
        // Settings with local persistence enabled are applied before the fetch below.
        FirebaseFirestoreSettings.Builder settingsBuilder = new FirebaseFirestoreSettings.Builder();
        settingsBuilder.persistenceEnabled = true;
        FirebaseFirestoreSettings settings = settingsBuilder.build();
        FirebaseFirestore firebaseFirestore = FirestoreProvider.firestore();
        // Under the instance's lock, settings may change only while the client is unstarted or
        // when they equal the current ones, so a later visit with equal settings passes; this
        // check is outside the try below.
        synchronized (firebaseFirestore.databaseId) {
            if (firebaseFirestore.client != null && !firebaseFirestore.settings.equals(settings)) {
                throw new IllegalStateException("FirebaseFirestore has already been started and its settings can no longer be changed. You can only call setFirestoreSettings() before calling any other methods on a FirebaseFirestore object.");
            }
            firebaseFirestore.settings = settings;
        }
        try {
            // The adapter is built on the fragment's own results list.
            this.adapter = new ResultsAdapter(requireContext(), this.results);
            FragmentResultsBinding bindingTemp = this.binding;
            NullChecks.checkNotNull(bindingTemp);
            RecyclerView recyclerView = (RecyclerView)bindingTemp.resultTypeList;
            ResultsAdapter resultsAdapter = this.adapter;
            if (resultsAdapter == null) {
                NullChecks.throwUninitialized("adapter");
                throw null;
            }
            recyclerView.setAdapter(resultsAdapter);
            FragmentResultsBinding listBinding = this.binding;
            NullChecks.checkNotNull(listBinding);
            ((RecyclerView)listBinding.resultTypeList).setLayoutManager(new LinearLayoutManager(requireContext()));
            // The fetch result goes to a ResultsLoadListener that is given this fragment.
            FirestoreProvider.firestore().resultsCollection().fetch().addListener(new ResultsLoadListener(this));
        } catch (Exception exception) {
            // An IllegalStateException, such as requireContext throws on a detached fragment, is
            // only logged; other exceptions are logged and recorded.
            if (exception instanceof IllegalStateException) {
                Crash.reporter().log("Illegal State exception in Result Fragment");
            } else {
                Crash.reporter().log("Caught on Result Fragment");
                Crash.reporter().recordException(exception);
            }
        }
    }

    /**
     * Opens url in a Chrome Custom Tab with the lovelyBlack toolbar; requireContext throws
     * IllegalStateException if the fragment is not attached.
     */
    public final void openUrl(String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        int toolbarColor = ContextCompat.getColor(requireContext(), R.color.lovelyBlack);
        // Force a fully opaque toolbar colour.
        builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor | -16777216).build());
        builder.build().launchUrl(requireContext(), Uri.parse(url));
    }

    @Override
    public final void onResultClick(String url) {
        // The literal text "null" counts as no link, so such a result opens nothing.
        if (!NullChecks.areEqual(url, "null")) {
            openUrl(url);
        }
    }
}
