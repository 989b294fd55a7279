/*
 * Wraps a navigation action id so it can be handed to navigate; getArguments builds a new empty
 * Bundle on each call, so the destination receives no arguments.
 */
package nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * A navigation action that carries no arguments.
 */
public final class ActionOnlyDirection implements NavDirections {
    public final int actionId;

    public ActionOnlyDirection(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
