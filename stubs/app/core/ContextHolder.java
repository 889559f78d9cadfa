// Stand-in for an outside class that holds an Android context (its resource ids are named through it).
package app.core;

public class ContextHolder {
    public android.content.Context androidContext;
}
