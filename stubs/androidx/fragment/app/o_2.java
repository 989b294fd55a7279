package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * The decompiled code's name for androidx's Fragment: a thin subclass that hands the real
 * callbacks to the obfuscated names its screens override and call.
 */
public class o_2 extends Fragment {
    /** The arguments, set before M. */
    public Bundle F;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        F = getArguments();
        M(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return N(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Y(view);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        J(requestCode, resultCode, data);
    }

    public void M(Bundle savedInstanceState) {
    }

    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void Y(View view) {
    }

    public void J(int requestCode, int resultCode, Intent data) {
    }

    public final FragmentActivity b0() {
        return requireActivity();
    }

    public final Context c0() {
        return requireContext();
    }

    public final LifecycleOwner C() {
        return getViewLifecycleOwner();
    }

    public final Context r() {
        return getContext();
    }

    public final FragmentActivity o() {
        return getActivity();
    }

    public final String B(int resId) {
        return getString(resId);
    }
}
