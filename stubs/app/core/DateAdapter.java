// Stand-in for Firebase's JSON timestamp encoder. No member of it is called.
package app.core;

public final class DateAdapter {
}
