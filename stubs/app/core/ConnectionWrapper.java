// Stand-in for Room's pooled connection, which ConnectionContextElement (Room's ConnectionElement) carries; only its type is named.
package app.core;

public class ConnectionWrapper {
}
