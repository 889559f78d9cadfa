/*
 * Lists the database callback stages: configure, create, upgrade, downgrade and open.
 */
package app.core;

public enum  DbLifecycleEvent {
    ON_CONFIGURE, ON_CREATE, ON_UPGRADE, ON_DOWNGRADE, ON_OPEN;
}
