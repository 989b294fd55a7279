package com.google.android.play.core.install;

/**
 * Install state of the Play update service stand-in (see oa.b_2): c() is the status.
 */
public final class InstallState {
    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    public int c() {
        return status;
    }
}
