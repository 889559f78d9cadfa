/*
 * Loads saved server credentials from a key-value store. It uses the active host held in memory,
 * or the cached host when there is none. A ServerConfig is returned only when the user name,
 * password and account key are also present, and hasSavedLogin reduces that result to a yes or no.
 */
package app.core;

public final class HostCredentialsLoader {
    public final NameHolder activeHost;
    public final KeyValueStore secureStore;
    public final Dispatchers dispatchers = new Dispatchers();

    public HostCredentialsLoader(KeyValueStore store, NameHolder holder) {
        this.secureStore = store;
        this.activeHost = holder;
    }

    public final ServerConfig loadCredentials() {
        // A host name held in memory takes precedence. The stored cached_host is read only when
        // the holder's name is null.
        String host = this.activeHost.name;
        if (host == null) {
            host = this.secureStore.getString("cached_host");
            if (host == null) {
                return null;
            }
        }
        // Any one missing value among the user name, password and account key makes the whole
        // result null. No partial config is ever returned.
        String username = this.secureStore.getString("username");
        if (username != null) {
            String password = this.secureStore.getString("password");
            if (password != null) {
                String accountKey = this.secureStore.getString("account_key");
                if (accountKey != null) {
                    return new ServerConfig(host, username, password, accountKey);
                }
            }
        }
        return null;
    }

    /** Whether a host, user name, password and account key are stored. */
    public final boolean hasSavedLogin() {
        return loadCredentials() != null;
    }
}
