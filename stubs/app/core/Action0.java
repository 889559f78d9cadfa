package app.core;

/** Stands in for Kotlin's Function0 under a renamed name. */
public interface Action0 extends kotlin.jvm.functions.Function0 {
}
