/*
 * Shows a logo and, 3000 ms later, hands a navigation target to a task posted on the main thread.
 * The target comes from the launching activity's intent extras. The "type" extra picks a direction
 * and the other extras fill in its arguments. A missing type, an unknown type or a failure while
 * building the direction falls back to the home action. onCreateView only checks that the logo
 * view exists and keeps no binding.
 */
package com.school.books.ui.screen.splash;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import common.NullChecks;

import directions.OpenBookDirection;
import directions.OpenBookListDirection;
import directions.OpenMediumDirection;
import directions.OpenWebPageDirection;

import icse.isc.books.solutions.R;

import lang.ValueHolder;

import nav.ActionOnlyDirection;

import reporting.Crash;

import tasks.IndexedRunnable;

import viewutil.ViewLookup;

public final class SplashFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;
    public SplashFragment() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        // logoCard is the only required child; without it, inflation fails with its resource name
        // in the message.
        ImageView logoCard = (ImageView)ViewLookup.findChildViewById(view, R.id.logoCard);
        if (logoCard != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout)view;
            NullChecks.checkExpressionNotNull(constraintLayout, "binding.root");
            return constraintLayout;
        }
        String missingId = view.getResources().getResourceName(R.id.logoCard);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(view, "view");
        // The holder is handed to the delayed task, so the chosen direction goes with it.
        ValueHolder direction = new ValueHolder<>();
        BaseBundle extras = requireActivity().getIntent().getExtras();
        // Extras with no "type" string go straight to the home action.
        if ((extras != null ? extras.getString("type") : null) != null) {
            // The whole extras bundle is printed to standard output.
            String message = "Extras: " + extras;
            System.out.println(message);
            try {
                String type = extras.getString("type");
                Object target = null;
                if (type != null) {
                    switch (type) {
                        case "medium":
                            target = new OpenMediumDirection(extras.getString("std"));
                            break;
                        case "book": {
                            String bookId = extras.getString("bookId");
                            // A book needs bookId; a null one throws here, and the catch below
                            // turns that into the home action.
                            NullChecks.checkNotNull(bookId);
                            target = new OpenBookDirection(bookId, extras.getString("url"), extras.getString("size"), extras.getString("std"), extras.getString("med"), extras.getString("sub"));
                            break;
                        }
                        // Class and home carry only a navigation action id, with no arguments.
                        case "class":
                            target = new ActionOnlyDirection(R.id.action_splashFragment_to_classFragment);
                            break;
                        case "webPage":
                            target = new OpenWebPageDirection(extras.getString("pageUrl"));
                            break;
                        case "bookList":
                            target = new OpenBookListDirection(extras.getString("std"), extras.getString("medium"));
                            break;
                        default:
                            break;
                    }
                }
                // Unknown or missing types go to the home screen.
                if (target == null) {
                    target = new ActionOnlyDirection(R.id.action_splashFragment_to_homeFragment);
                }
                direction.value = target;
            } catch (Exception exception) {
                direction.value = new ActionOnlyDirection(R.id.action_splashFragment_to_homeFragment);
            }
        } else {
            direction.value = new ActionOnlyDirection(R.id.action_splashFragment_to_homeFragment);
        }
        try {
            // The task gets this fragment, the holder and index 2, and runs on the main looper
            // 3000 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(this, direction, 2), 3000);
        } catch (Exception exception) {
            // Each failure is logged to the crash reporter by message only; the exception itself
            // is not recorded.
            if (exception instanceof RuntimeException) {
                Crash.reporter().log("Caught Runtime in SplashFragment");
            } else {
                if (exception instanceof IllegalStateException) {
                    Crash.reporter().log("Caught IllegalStateException in SplashFragment");
                } else {
                    Crash.reporter().log("Caught on SplashFragment");
                }
            }
        }
    }
}
