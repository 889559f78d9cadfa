// Stand-in for a second callback type with cancellables (b), cancelled together on dispose.
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

public class ru2 {
    public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();
}
