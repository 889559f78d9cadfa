package app.core;

/** Stands in for Compose UI's ComposeUiNode companion, which callers touch before emitting a node. */
public final class ComposeNodeRef {
    public static final ComposeNodeRef Ref = new ComposeNodeRef();
}
