package app.core;

/** Stands in for Compose UI's SemanticsPropertyReceiver as the semantics nodes hand it on; the stand-in collects no semantics. */
public interface gc3 {
}
