/*
 * Screen that inflates the choose-medium layout, checks and binds its required views, then shows a
 * two-column grid of mediums for the std string read in Y. onCreateView must succeed first,
 * because Y reads binding for the illustration, the grid and the back button. Y also prepares a
 * banner ad view and request, creates the adapter over mediums, and registers a MediumListener on
 * the database path std/<std>/medium. That registration is kept in a field so onDestroyView can
 * remove it, giving one listener per view. The view model is created lazily from the hosting
 * activity's store, creation extras and factory.
 */
package com.school.books.ui.screen.medium;

import reporting.Crash;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import clicks.FragmentClickListener;

import ads.AdRequest;
import ads.BannerAdView;

import androidx.activity.BannerSizes;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cloud.CloudDatabase;

import com.bumptech.glide.Glide;
import com.school.books.data.model.Medium;
import com.school.books.domain.MediumViewModel;

import databinding.FragmentChooseMediumBinding;

import dbcore.ValueRegistration;

import dbquery.DataQuery;
import dbquery.QueryListener;

import icse.isc.books.solutions.R;

import java.util.ArrayList;

import androidx.fragment.app.o_2;
import mediumui.MediumAdapter;
import mediumui.MediumListener;

import kotlin.jvm.internal.Reflection;

import viewutil.ViewLookup;

public final class ChooseMediumFragment extends o_2 {

    public static final int defaultIndex = 0;

    /**
     * Set only by onCreateView once every required view is found; Y dereferences it without a
     * check, so it depends on onCreateView having returned normally.
     */
    public FragmentChooseMediumBinding binding;
    public MediumAdapter adapter;
    public AdRequest adRequest;
    public BannerAdView bannerView;
    /** The value listener on std/<std>/medium while the view exists. */
    public ValueRegistration registration;
    /**
     * Lazy holder for MediumViewModel; the three providers supply the hosting activity's store,
     * extras and factory, so the instance is scoped to the activity and outlives this fragment's
     * view.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MediumViewModel.class),
            new ViewModelStoreProvider(this), new CreationExtrasProvider(this),
            new ViewModelFactoryProvider(this));
    /**
     * Starts empty and is handed to the adapter in Y together with std.
     */
    public ArrayList<Medium> mediums = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_medium, container, false);
        // i always holds the ID of the view being looked up, so the exception at the end names the
        // first missing one; a layout without mediumCycler, for example, fails with the resource
        // name of R.id.mediumCycler.
        int i = R.id.appBarLayout;
        // appBarLayout, noteCard, welcomeBackText and welcomeLayout must exist but are only
        // checked, not stored in the binding.
        if (((ConstraintLayout) ViewLookup.findChildViewById(view, R.id.appBarLayout)) != null) {
            i = R.id.emptyLayout;
            ComposeView emptyLayout = ViewLookup.findChildViewById(view, R.id.emptyLayout);
            if (emptyLayout != null) {
                i = R.id.mediumBanner;
                FrameLayout mediumBanner = ViewLookup.findChildViewById(view, R.id.mediumBanner);
                if (mediumBanner != null) {
                    i = R.id.mediumCycler;
                    RecyclerView mediumCycler = ViewLookup.findChildViewById(view, R.id.mediumCycler);
                    if (mediumCycler != null) {
                        i = R.id.mediumIllusImg;
                        ImageView mediumIllusImg = ViewLookup.findChildViewById(view, R.id.mediumIllusImg);
                        if (mediumIllusImg != null) {
                            i = R.id.mediumProgress;
                            ProgressBar mediumProgress = ViewLookup.findChildViewById(view, R.id.mediumProgress);
                            if (mediumProgress != null) {
                                i = R.id.noteCard;
                                if (((CardView) ViewLookup.findChildViewById(view, R.id.noteCard)) != null) {
                                    i = R.id.standardBackBtn;
                                    ImageView standardBackBtn =
                                            ViewLookup.findChildViewById(view, R.id.standardBackBtn);
                                    if (standardBackBtn != null) {
                                        i = R.id.welcomeBackText;
                                        if (((TextView) ViewLookup.findChildViewById(view, R.id.welcomeBackText)) !=
                                                null) {
                                            i = R.id.welcomeLayout;
                                            if (((ConstraintLayout) ViewLookup.findChildViewById(view,
                                                    R.id.welcomeLayout)) != null) {
                                                // The inflated root must be a RelativeLayout, or
                                                // this cast throws ClassCastException.
                                                RelativeLayout root = (RelativeLayout) view;
                                                binding = new FragmentChooseMediumBinding(root,
                                                        emptyLayout, mediumBanner, mediumCycler,
                                                        mediumIllusImg,
                                                        mediumProgress, standardBackBtn);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; i still holds that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void Y(View view) {
        // std stays null when F is null; the same value goes both to the adapter and into the
        // database path below.
        String std = null;
        if (F != null) {
            std = F.getString("std");
        }

        // Images
        Glide.with(this)
                .load(R.drawable.illust_book_lover_amico)
                .into(binding.mediumIllusImg);

        // AD
        bannerView = new BannerAdView(c0());
        bannerView.setAdUnitId(getString(R.string.bannerId));

        // The anchored adaptive size is computed from the activity and the banner view.
        bannerView.setAdSize(BannerSizes.anchoredAdaptive(requireActivity(), bannerView,
                c0()));

        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder();
        adRequest = new AdRequest(adRequestBuilder);
        // Any exception from the grid, adapter or listener setup is logged and reported instead of
        // propagating, so the back button below is still wired.
        try {
            // Two columns, so items fill in pairs: five mediums take three rows, the last holding
            // one item.
            binding.mediumCycler.setLayoutManager(new GridLayoutManager(c0(), 2));
            adapter = new MediumAdapter(this, mediums, std);
            binding.mediumCycler.setAdapter(adapter);

            DataQuery query = CloudDatabase.get()
                    .getReference()
                    .child("std")
                    .child(std)
                    .child("medium");

            // Listen for value changes under std/<std>/medium
            registration = new ValueRegistration(query.repo,
                    new QueryListener(query, new MediumListener(this)), query.querySpec());
            // Adding the registration starts delivery to MediumListener, which holds this
            // fragment; the same object stays in registration so onDestroyView removes exactly it.
            query.addRegistration(registration);

        } catch (Exception e) {
            Log.e("TAG", e.toString());
            // An IllegalStateException only writes a message to the crash reporter; any other
            // exception is also recorded as an exception.
            if (e instanceof IllegalStateException) {
                Crash.reporter().log("Illegal State Exception in ChooseMediumFragment");
            } else {
                Crash.reporter().log("Caught on ChooseMediumFragment");
                Crash.reporter().recordException(e);
            }
        }

        // Set outside the try so it runs even when setup threw; the listener gets this fragment
        // and the constant 2.
        binding.standardBackBtn.setOnClickListener(
                new FragmentClickListener(this, 2));

    }

    /**
     * The value listener is added again in Y, so it is removed with the view.
     */
    @Override
    public void onDestroyView() {
        // registration is still null if Y never got as far as creating it, for example when
        // building the query threw.
        if (registration != null) {
            registration.listener.query.removeRegistration(registration);
        }
        super.onDestroyView();
    }
}
