/*
 * Wraps an OrganicConfigManager in an Action whose call passes it to the static stopManager, so
 * the stop can be handed over as a callback.
 */
package app.callbacks.main.organic;

import app.common.callback.Action;

import com.dormevo.app.module.main.manager.organicConfig.OrganicConfigManager;

public final class OrganicConfigRunnable implements Action {
    public final OrganicConfigManager manager;

    public OrganicConfigRunnable(OrganicConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void call() {
        OrganicConfigManager.stopManager(manager);
    }
}
