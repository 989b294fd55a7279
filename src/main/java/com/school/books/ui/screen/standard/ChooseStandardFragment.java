/*
 * Runs the standard-choice screen, which shows an illustration, a banner ad and the standards from
 * StandardViewModel. onCreateView builds a binding of nine views. onViewCreated uses that binding
 * to load the image, create, size and load a banner, and place it in bookBanner. It then observes
 * the view model's standards and wires the back button. onDestroyView destroys the banner and
 * drops the binding. The three provider classes scope the view model to the hosting activity.
 */
package com.school.books.ui.screen.standard;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.BannerSizes;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import ads.AdRequest;
import ads.AdViewBase;
import ads.BannerAdView;

import analytics.Analytics;

import clicks.FragmentClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.school.books.domain.StandardViewModel;

import common.FragmentChooseStandardBinding;
import common.NullChecks;

import icse.isc.books.solutions.R;

import kotlin.jvm.internal.Reflection;

import observers.FragmentObserver;

import viewutil.ViewLookup;

public final class ChooseStandardFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;
    /**
     * Created with the fragment but resolved only at the first getValue in onViewCreated. It then
     * uses the activity's ViewModelStore, creation extras and default factory, so it gets the
     * activity-scoped StandardViewModel.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy)FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StandardViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Non-null from onCreateView until onDestroyView.
     */
    public FragmentChooseStandardBinding binding;
    /**
     * Made anew in each onViewCreated and destroyed in onDestroyView.
     */
    public BannerAdView bannerView;
    public ChooseStandardFragment() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_choose_standard, container, false);
        // viewId tracks the current lookup, so the exception names the first of the eight children
        // not found.
        int viewId = R.id.appBarLayout;
        View appBarLayout = ViewLookup.findChildViewById(view, R.id.appBarLayout);
        if (appBarLayout != null) {
            viewId = R.id.bookBanner;
            View bookBanner = ViewLookup.findChildViewById(view, R.id.bookBanner);
            if (bookBanner != null) {
                viewId = R.id.bookIllusImg;
                View bookIllusImg = ViewLookup.findChildViewById(view, R.id.bookIllusImg);
                if (bookIllusImg != null) {
                    viewId = R.id.composeView;
                    View composeView = ViewLookup.findChildViewById(view, R.id.composeView);
                    if (composeView != null) {
                        viewId = R.id.homeBackBtn;
                        View homeBackBtn = ViewLookup.findChildViewById(view, R.id.homeBackBtn);
                        if (homeBackBtn != null) {
                            viewId = R.id.progress;
                            View progress = ViewLookup.findChildViewById(view, R.id.progress);
                            if (progress != null) {
                                viewId = R.id.welcomeBackText;
                                View welcomeBackText = ViewLookup.findChildViewById(view, R.id.welcomeBackText);
                                if (welcomeBackText != null) {
                                    viewId = R.id.welcomeLayout;
                                    View welcomeLayout = ViewLookup.findChildViewById(view, R.id.welcomeLayout);
                                    if (welcomeLayout != null) {
                                        // The casts must match the layout: the root, app bar and
                                        // welcome layout are ConstraintLayouts, and the banner
                                        // slot is a FrameLayout.
                                        this.binding = new FragmentChooseStandardBinding((ConstraintLayout)view, (ConstraintLayout)appBarLayout, (FrameLayout)bookBanner, (ImageView)bookIllusImg, (ComposeView)composeView, (ImageView)homeBackBtn, (ProgressBar)progress, (TextView)welcomeBackText, (ConstraintLayout)welcomeLayout);
                                        ConstraintLayout constraintLayout = (ConstraintLayout)this.binding.root;
                                        NullChecks.checkExpressionNotNull(constraintLayout, "binding.root");
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(view, "view");
        // Glide ties the image load to this fragment's lifecycle.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(R.drawable.illust_book_lover_bro);
        FragmentChooseStandardBinding imageBinding = this.binding;
        NullChecks.checkNotNull(imageBinding);
        requestBuilder.into((ImageView)imageBinding.bookIllusImg);
        this.bannerView = new BannerAdView(requireContext());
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
        FragmentActivity activity = requireActivity();
        BannerAdView measuredBanner = this.bannerView;
        if (measuredBanner == null) {
            NullChecks.throwUninitialized("bannerView");
            throw null;
        }
        // BannerSizes.anchoredAdaptive works out the size from the activity, the new banner and
        // the context, before the banner is laid out.
        sizedBanner.setAdSize(BannerSizes.anchoredAdaptive(activity, measuredBanner, requireContext()));
        AdViewBase loadingBanner = this.bannerView;
        if (loadingBanner == null) {
            NullChecks.throwUninitialized("bannerView");
            throw null;
        }
        AdRequest.AdRequestBuilder requestBuilderForAd = new AdRequest.AdRequestBuilder();
        // The ad load starts before the banner is attached to the container below.
        loadingBanner.loadAd(new AdRequest(requestBuilderForAd));
        // The container is emptied before the new banner goes in, so it holds only that banner.
        FragmentChooseStandardBinding clearBinding = this.binding;
        NullChecks.checkNotNull(clearBinding);
        ((FrameLayout)clearBinding.bookBanner).removeAllViews();
        FragmentChooseStandardBinding containerBinding = this.binding;
        NullChecks.checkNotNull(containerBinding);
        ViewGroup bannerContainer = (FrameLayout)containerBinding.bookBanner;
        BannerAdView addedBanner = this.bannerView;
        if (addedBanner == null) {
            NullChecks.throwUninitialized("bannerView");
            throw null;
        }
        // The standards LiveData is then observed with the view lifecycle owner, so the observer
        // stops with the view and a new one is added on each view creation.
        bannerContainer.addView(addedBanner);
        ((StandardViewModel)this.viewModel.getValue()).standards.observe(getViewLifecycleOwner(), new FragmentObserver(this, 6));
        FragmentChooseStandardBinding backBinding = this.binding;
        NullChecks.checkNotNull(backBinding);
        // Back button clicks go to a FragmentClickListener given this fragment and index 1.
        backBinding.homeBackBtn.setOnClickListener(new FragmentClickListener(this, 1));
        // A "banner_ad" analytics event with place "home" is logged each time the view is created.
        Bundle bundle = new Bundle();
        bundle.putString("place", "home");
        Analytics.get().logEvent("banner_ad", bundle);
    }

    /**
     * A new banner and binding are made in onViewCreated, so the old ones go with the view.
     */
    @Override
    public void onDestroyView() {
        if (this.bannerView != null) {
            this.bannerView.destroy();
        }
        // Dropping the binding frees the destroyed view's children, and any later read fails the
        // not-null checks in onViewCreated's style.
        this.binding = null;
        super.onDestroyView();
    }
}
