// Stand-in for androidx.lifecycle's CreationExtras.Empty.
package app.core;

public final class EmptyExtras extends CreationExtrasRef {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
