/*
 * Holds the scope and controller for live channel picks, plus the job of the latest pick.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the live view model's channel picks on its scope: each pick replaces the job of the one
 * before, and ActionCoroutine hands the pick to the controller a moment later.
 */
public final class ChannelLoader {
    public final Object scope;
    public final Object controller;
    /**
     * Null until the first pick. After that, each pick stores its own job here in place of the
     * previous one.
     */
    public Object job;

    public ChannelLoader(CoroutineScope scope, Object controller) {
        this.scope = scope;
        this.controller = controller;
    }
}
