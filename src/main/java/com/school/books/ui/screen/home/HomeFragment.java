/*
 * Builds the home screen in two steps. N inflates the layout and gathers its views into a
 * FragmentHomeBinding; Y, which reads that binding, loads the illustration, counts visits to pick
 * a greeting, starts the update check, sets up the two horizontal book rows and wires the card
 * clicks and drawer navigation. Two view models are created lazily in the constructor and live in
 * the store from b0(), not in this fragment's own. The update manager and installListener are used
 * by Y, onDestroyView and InstallListener, and InstallListener raises the install prompt through
 * showInstallSnackbar.
 */
package com.school.books.ui.screen.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.auth.FirebaseAuth;
import com.school.books.data.model.DownloadedBooks;
import com.school.books.data.model.ReadedBooks;
import com.school.books.domain.HomeViewModel;
import com.school.books.domain.StandardViewModel;

import databinding.FragmentHomeBinding;

import downloaded.DownloadedBooksObserver;

import downloads.DownloadsListAdapter;

import drawer.NavigationItemListener;

import homescreen.BooksCardClickListener;
import homescreen.ClassCardClickListener;
import homescreen.ContinueListAdapter;
import homescreen.DeleteCardClickListener;
import homescreen.InstallClickListener;
import homescreen.MaterialCardClickListener;
import homescreen.NotesCardClickListener;
import homescreen.ResultCardClickListener;

import icse.isc.books.solutions.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import readed.ReadedBooksObserver;

import sa.b_2;

import signin.SignInListener;

import standard.StandardObserver;

import toolbar.AppBarClickListener;

import update.UpdateInfoListener;

import y8.m9_2;

import za.m_2;

/**
 * The book lists, view model lazies and installListener are fixed at construction; binding, both
 * adapters and appUpdateManager are only filled in by N and Y, so they are null before those run.
 */
public final class HomeFragment extends o_2 {
    public static final int NO_FLAGS = 0;
    /**
     * Assigned in N only after every required view is found; Y, showInstallSnackbar and both
     * set...Visible methods read it, so they depend on N having completed.
     */
    public FragmentHomeBinding binding;
    /**
     * Built in Y over readedBooks and set as the adapter of continueCycle.
     */
    public ContinueListAdapter continueListAdapter;
    /**
     * Starts empty in the constructor; this field is what Y hands to DownloadsListAdapter.
     */
    public ArrayList<DownloadedBooks> downloadedBooks;
    /**
     * Built in Y over downloadedBooks and set as the adapter of downloadedCycle.
     */
    public DownloadsListAdapter downloadsListAdapter;
    /**
     * Lazy: the first getValue() in Y looks HomeViewModel up in the store from b0(), creating it
     * with that owner's default factory and extras only when the store has none yet.
     */
    public final ViewModelLazy homeViewModel;
    /**
     * Same lazy lookup as homeViewModel, for StandardViewModel, through the second set of
     * suppliers.
     */
    public final ViewModelLazy standardViewModel;
    public ArrayList<ReadedBooks> readedBooks;
    /**
     * Stays null until Y fetches it from the shared component; onDestroyView and InstallListener
     * both check for null before calling e on it.
     */
    public oa.b_2 appUpdateManager;
    /**
     * One instance per fragment, so the object Y passes to c is the same reference later passed to
     * e.
     */
    public InstallListener installListener;

    public HomeFragment() {
        super();
        // The three supplier arguments are, in order, the store, creation-extras and factory
        // producers of createViewModelLazy; none of them runs here, only when the view model is
        // first read.
        homeViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ActivityStoreSupplier(this), new ActivityFactorySupplier(this), new ActivityDefaultFactorySupplier(this));
        // Same wiring with the second suppliers, so StandardViewModel also comes from the store of
        // b0().
        standardViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StandardViewModel.class), new ActivityStoreSupplier2(this), new ActivityFactorySupplier2(this), new ActivityDefaultFactorySupplier2(this));
        downloadedBooks = new ArrayList<>();
        readedBooks = new ArrayList<>();
        // Made here rather than in Y, so the listener passed to e in onDestroyView is the very
        // object Y passed to c.
        installListener = new InstallListener();
    }

    /**
     * Inflates fragment_home and checks each expected child by id in a fixed order; every lookup
     * must return a view, but only the ones FragmentHomeBinding holds are kept, while the icons,
     * labels, guideline and plain layouts are only checked. On success it stores the binding and
     * returns the root; on the first miss it throws.
     */
    @Override
    public final View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m9_2.n(inflater, "inflater");
        // attachToRoot is false, so the returned view is not yet added to container.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // id is updated before each lookup, so when one returns null the nested ifs fall through
        // with id still naming the missing view, which the error message at the end uses.
        int id = R.id.appBarLayout;
        // Each result is cast to the type the layout should hold at that id; a view of another
        // type throws ClassCastException here instead of reaching the null check.
        ConstraintLayout appBarLayout = (ConstraintLayout) oa.d_2.G(view, id);
        if (appBarLayout != null) {
            id = R.id.booksCard;
            CardView booksCard = (CardView) oa.d_2.G(view, id);
            if (booksCard != null) {
                id = R.id.booksIcon;
                if ((ImageView) oa.d_2.G(view, id) != null) {
                    id = R.id.booksTlTxt;
                    if ((TextView) oa.d_2.G(view, id) != null) {
                        id = R.id.centerVerticalGuide;
                        if ((Guideline) oa.d_2.G(view, id) != null) {
                            id = R.id.classCard;
                            CardView classCard = (CardView) oa.d_2.G(view, id);
                            if (classCard != null) {
                                id = R.id.classIcon;
                                if ((ImageView) oa.d_2.G(view, id) != null) {
                                    id = R.id.classTlTxt;
                                    if ((TextView) oa.d_2.G(view, id) != null) {
                                        id = R.id.continueCycle;
                                        RecyclerView continueCycle = (RecyclerView) oa.d_2.G(view, id);
                                        if (continueCycle != null) {
                                            id = R.id.continueLayout;
                                            if ((ConstraintLayout) oa.d_2.G(view, id) != null) {
                                                id = R.id.continueTitle;
                                                TextView continueTitle = (TextView) oa.d_2.G(view, id);
                                                if (continueTitle != null) {
                                                    id = R.id.deleteCard;
                                                    CardView deleteCard = (CardView) oa.d_2.G(view, id);
                                                    if (deleteCard != null) {
                                                        id = R.id.deleteIcon;
                                                        if ((ImageView) oa.d_2.G(view, id) != null) {
                                                            id = R.id.deleteTlTxt;
                                                            if ((TextView) oa.d_2.G(view, id) != null) {
                                                                id = R.id.downloadedCycle;
                                                                RecyclerView downloadedCycle = (RecyclerView) oa.d_2.G(view, id);
                                                                if (downloadedCycle != null) {
                                                                    id = R.id.downloadedTitle;
                                                                    TextView downloadedTitle = (TextView) oa.d_2.G(view, id);
                                                                    if (downloadedTitle != null) {
                                                                        // The inflated root itself is cast, so the layout's
                                                                        // root element must be a DrawerLayout or this line
                                                                        // throws ClassCastException.
                                                                        DrawerLayout drawerLayout = (DrawerLayout) view;
                                                                        id = R.id.exploreTitle;
                                                                        if ((TextView) oa.d_2.G(view, id) != null) {
                                                                            id = R.id.forYouLayout;
                                                                            if ((ConstraintLayout) oa.d_2.G(view, id) != null) {
                                                                                id = R.id.homeIllusImg;
                                                                                ImageView homeIllusImg = (ImageView) oa.d_2.G(view, id);
                                                                                if (homeIllusImg != null) {
                                                                                    id = R.id.materialCard;
                                                                                    CardView materialCard = (CardView) oa.d_2.G(view, id);
                                                                                    if (materialCard != null) {
                                                                                        id = R.id.materialIcon;
                                                                                        if ((ImageView) oa.d_2.G(view, id) != null) {
                                                                                            id = R.id.materialTlTxt;
                                                                                            if ((TextView) oa.d_2.G(view, id) != null) {
                                                                                                id = R.id.navDrawerBtn;
                                                                                                if ((ImageView) oa.d_2.G(view, id) != null) {
                                                                                                    id = R.id.notesCard;
                                                                                                    CardView notesCard = (CardView) oa.d_2.G(view, id);
                                                                                                    if (notesCard != null) {
                                                                                                        id = R.id.notesIcon;
                                                                                                        if ((ImageView) oa.d_2.G(view, id) != null) {
                                                                                                            id = R.id.notesTlTxt;
                                                                                                            if ((TextView) oa.d_2.G(view, id) != null) {
                                                                                                                id = R.id.resultCard;
                                                                                                                CardView resultCard = (CardView) oa.d_2.G(view, id);
                                                                                                                if (resultCard != null) {
                                                                                                                    id = R.id.resultIcon;
                                                                                                                    if ((ImageView) oa.d_2.G(view, id) != null) {
                                                                                                                        id = R.id.resultTlTxt;
                                                                                                                        if ((TextView) oa.d_2.G(view, id) != null) {
                                                                                                                            id = R.id.rootLayout;
                                                                                                                            NestedScrollView rootLayout = (NestedScrollView) oa.d_2.G(view, id);
                                                                                                                            if (rootLayout != null) {
                                                                                                                                id = R.id.sideNavigation;
                                                                                                                                NavigationView sideNavigation = (NavigationView) oa.d_2.G(view, id);
                                                                                                                                if (sideNavigation != null) {
                                                                                                                                    id = R.id.welcomeBackText;
                                                                                                                                    TextView welcomeBackText = (TextView) oa.d_2.G(view, id);
                                                                                                                                    if (welcomeBackText != null) {
                                                                                                                                        id = R.id.welcomeLayout;
                                                                                                                                        if ((ConstraintLayout) oa.d_2.G(view, id) != null) {
                                                                                                                                            // Reached only when every lookup above returned a
                                                                                                                                            // view.
                                                                                                                                            this.binding = new FragmentHomeBinding(
                                                                                                                                                    drawerLayout,
                                                                                                                                                    appBarLayout,
                                                                                                                                                    booksCard,
                                                                                                                                                    classCard,
                                                                                                                                                    continueCycle,
                                                                                                                                                    continueTitle,
                                                                                                                                                    deleteCard,
                                                                                                                                                    downloadedCycle,
                                                                                                                                                    downloadedTitle,
                                                                                                                                                    drawerLayout,
                                                                                                                                                    homeIllusImg,
                                                                                                                                                    materialCard,
                                                                                                                                                    notesCard,
                                                                                                                                                    resultCard,
                                                                                                                                                    rootLayout,
                                                                                                                                                    sideNavigation,
                                                                                                                                                    welcomeBackText
                                                                                                                                            );
                                                                                                                                            m9_2.m(drawerLayout, "binding.root");
                                                                                                                                            return drawerLayout;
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
                }
            }
        }

        // Runs when any lookup returned null: for example, a layout without continueTitle leaves
        // id at R.id.continueTitle, and the NullPointerException message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs with the view from N and needs binding to be set. It starts the illustration load and
     * anonymous sign-in, whose result goes to SignInListener, then sets the greeting, obtains the
     * update manager and requests update info, wires both book rows and every click listener, and
     * finally attaches observers to the view models' data.
     */
    @Override
    public final void Y(View view) {
        m9_2.n(view, "view");
        // Glide.with(this) ties the image request to this fragment's lifecycle, and the drawable
        // is put into homeIllusImg once it has loaded.
        RequestBuilder<Drawable> welcomeRequest = Glide.with(this).load(R.drawable.illust_welcome);
        FragmentHomeBinding current = binding;
        m9_2.k(current);
        welcomeRequest.into(current.homeIllusImg);
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(b0(), new SignInListener(this, 4));

        // The welcome text depends on how often the screen has been opened
        SharedPreferences prefs = c0().getSharedPreferences("UsedData", Context.MODE_PRIVATE);
        // Defaults to 0 when the key has never been written, which selects the first-visit
        // greeting.
        int times = prefs.getInt("times", 0);
        current = binding;
        m9_2.k(current);
        // Tiers are checked from low to high: 0 gives the first-visit text, 1 to 4 Newbie, 5 to 9
        // Reader, then a new title every five visits up to 25 to 29 Legend, and 30 or more Ultra
        // Reader. For example, times 12 fails the <5 and <10 tests and stops at <15, giving Pro
        // Reader.
        current.welcomeBackText.setText(times == 0 ? "Welcome to Booknook" : (times < 5 ? "Welcome back Newbie" : (times < 10 ? "Welcome back Reader" : (times < 15 ? "Welcome back Pro Reader" : (times < 20 ? "Welcome back Master Reader" : (times < 25 ? "Welcome back Super Reader" : (times < 30 ? "Welcome back Legend Reader" : "Welcome back Ultra Reader")))))));
        SharedPreferences.Editor editor = prefs.edit();
        // The count is raised after the text is chosen, so this visit shows the tier for the
        // previous count; apply() writes in the background, and the next call to Y reads times +
        // 1.
        editor.putInt("times", times + 1);
        editor.apply();
        Context context = c0();
        oa.e_2 updateComponent;
        // The component in oa.d_2.A is built only while it is still null; locking on the class
        // stops two concurrent callers from each building one.
        synchronized (oa.d_2.class) {
            if (oa.d_2.A == null) {
                Context applicationContext = context.getApplicationContext();
                // Prefers the application context so the static component does not hold this
                // screen's context; the passed context is used only when getApplicationContext
                // returns null.
                Context moduleContext = applicationContext != null ? applicationContext : context;
                oa.i_2 module = new oa.i_2(moduleContext);
                oa.d_2.A = new oa.e_2(module);
            }
            updateComponent = oa.d_2.A;
        }
        // The manager comes from the component's b field and is cached in appUpdateManager, which
        // onDestroyView and InstallListener read later.
        oa.b_2 manager = (oa.b_2) updateComponent.b.zza_2();
        appUpdateManager = manager;
        m9_2.k(manager);
        // The same installListener instance goes to c here and to e in onDestroyView and in
        // InstallListener.
        manager.c(installListener);
        oa.b_2 currentManager = appUpdateManager;
        m9_2.k(currentManager);
        m_2 updateInfoTask = currentManager.b();
        UpdateInfoListener updateInfoListener = new UpdateInfoListener(this, 3);
        // Throws NullPointerException if b() returned null, before any listener is attached.
        Objects.requireNonNull(updateInfoTask);
        // The update info is delivered to UpdateInfoListener, built with this fragment; Y does not
        // wait for it and goes on to set up the rows.
        updateInfoTask.a(za.d_2.a, updateInfoListener);
        r();
        // Both rows use a horizontal manager with reverseLayout true; setStackFromEnd(true) is
        // applied to each.
        LinearLayoutManager continueLayoutManager = new LinearLayoutManager(r(), LinearLayoutManager.HORIZONTAL, true);
        continueLayoutManager.setStackFromEnd(true);
        current = binding;
        m9_2.k(current);
        current.continueCycle.setLayoutManager(continueLayoutManager);
        // The adapter is given this fragment and the readedBooks field, which starts empty from
        // the constructor.
        continueListAdapter = new ContinueListAdapter(this, this.readedBooks);
        current = binding;
        m9_2.k(current);
        current.continueCycle.setAdapter(continueListAdapter);
        r();
        LinearLayoutManager downloadsLayoutManager = new LinearLayoutManager(r(), LinearLayoutManager.HORIZONTAL, true);
        downloadsLayoutManager.setStackFromEnd(true);
        current = binding;
        m9_2.k(current);
        current.downloadedCycle.setLayoutManager(downloadsLayoutManager);
        // Built the same way over downloadedBooks, the list created in the constructor.
        downloadsListAdapter = new DownloadsListAdapter(this, this.downloadedBooks);
        current = binding;
        m9_2.k(current);
        current.downloadedCycle.setAdapter(downloadsListAdapter);
        current = binding;
        m9_2.k(current);
        // Each card, and the app bar below, gets a listener constructed with this fragment, so its
        // handler can reach this screen.
        current.booksCard.setOnClickListener(new BooksCardClickListener(this));
        current = binding;
        m9_2.k(current);
        current.materialCard.setOnClickListener(new MaterialCardClickListener(this, 0));
        current = binding;
        m9_2.k(current);
        current.classCard.setOnClickListener(new ClassCardClickListener(this, 0));
        current = binding;
        m9_2.k(current);
        current.notesCard.setOnClickListener(new NotesCardClickListener(this, 0));
        current = binding;
        m9_2.k(current);
        current.resultCard.setOnClickListener(new ResultCardClickListener(this, 0));
        current = binding;
        m9_2.k(current);
        current.deleteCard.setOnClickListener(new DeleteCardClickListener(this));
        current = binding;
        m9_2.k(current);
        current.appBarLayout.setOnClickListener(new AppBarClickListener(this, 1));
        current = binding;
        m9_2.k(current);
        // Drawer item selections go to NavigationItemListener, which is also given this fragment.
        current.sideNavigation.setNavigationItemSelectedListener(new NavigationItemListener(this));
        ((HomeViewModel) homeViewModel.getValue()).readedBooksData.observe(C(), new ReadedBooksObserver(this, 6));
        ((HomeViewModel) homeViewModel.getValue()).downloadedBooksData.observe(C(), new DownloadedBooksObserver(this, 7));
        ((StandardViewModel) standardViewModel.getValue()).standards.observe(C(), StandardObserver.INSTANCE);
    }

    /**
     * The install listener is registered again in Y, so it is removed with the view.
     */
    @Override
    public void onDestroyView() {
        // appUpdateManager is still null if Y never reached the point where it is set, and then
        // the call to e is skipped.
        if (appUpdateManager != null) {
            appUpdateManager.e(installListener);
        }
        super.onDestroyView();
    }

    /**
     * Any exception while building or showing the bar is logged under TAG and not rethrown, so
     * InstallListener, which calls this, does not fail because of it.
     */
    public final void showInstallSnackbar() {
        try {
            FragmentHomeBinding current = binding;
            m9_2.k(current);
            // LENGTH_INDEFINITE keeps the bar on screen until it is dismissed or its Install
            // action is tapped; it is attached to rootLayout.
            Snackbar snackbar = Snackbar.make(current.rootLayout, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            InstallClickListener installAction = new InstallClickListener(this, 0);
            snackbar.setAction("Install", installAction);
            snackbar.setActionTextColor(ContextCompat.getColor(c0(), R.color.colorAccent));
            snackbar.show();
        } catch (Exception e) {
            Log.e("TAG", e.toString());
        }

    }

    /**
     * The title and the row are always switched together. INVISIBLE rather than GONE keeps their
     * space, so hiding them leaves a blank area instead of collapsing the layout.
     */
    public final void setDownloadsSectionVisible(boolean isVisible) {
        if (isVisible) {
            FragmentHomeBinding current = binding;
            m9_2.k(current);
            View title = current.downloadedTitle;
            title.setVisibility(View.VISIBLE);
        } else {
            FragmentHomeBinding current = binding;
            m9_2.k(current);
            View title = current.downloadedTitle;
            title.setVisibility(View.INVISIBLE);
        }

        FragmentHomeBinding current = binding;
        m9_2.k(current);
        current.downloadedCycle.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Same rule as setDownloadsSectionVisible, applied to continueTitle and continueCycle.
     */
    public final void setContinueSectionVisible(boolean isVisible) {
        if (isVisible) {
            FragmentHomeBinding current = binding;
            m9_2.k(current);
            View title = current.continueTitle;
            title.setVisibility(View.VISIBLE);
        } else {
            FragmentHomeBinding current = binding;
            m9_2.k(current);
            View title = current.continueTitle;
            title.setVisibility(View.INVISIBLE);
        }

        FragmentHomeBinding current = binding;
        m9_2.k(current);
        current.continueCycle.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Every result is first passed to super.J; only request code 3000 gets extra handling, and a
     * successful result there does nothing further.
     */
    @Override
    public final void J(int requestCode, int resultCode, Intent data) {
        super.J(requestCode, resultCode, data);
        if (requestCode == 3000) {
            // -1 is Activity.RESULT_OK, so any other code, such as a cancellation (0), is logged
            // as a failed download.
            if (resultCode != -1) {
                Log.e("TAG", "onActivityResult: app download failed");
            }
        }

    }

    /**
     * Inner class so it can call showInstallSnackbar and read appUpdateManager of the enclosing
     * fragment; a receives each update as Object and casts it to InstallState, which throws
     * ClassCastException for any other type.
     */
    public final class InstallListener implements b_2 {
        @Override
        public final void a(Object stateObject) {
            InstallState state = (InstallState) stateObject;
            m9_2.n(state, "state");
            // State 11 raises the install snackbar. State 4 passes this listener to e, the same
            // call onDestroyView makes, but only when the manager is set. Every other state is
            // only logged; for example, state 2 writes "InstallStateUpdateListener: state: 2".
            if (state.c() == 11) {
                HomeFragment.this.showInstallSnackbar();
            } else if (state.c() == 4) {
                oa.b_2 manager = appUpdateManager;
                if (manager != null) {
                    manager.e(this);
                }
            } else {
                Log.i("TAG", "InstallStateUpdateListener: state: " + state.c());
            }

        }
    }
}
