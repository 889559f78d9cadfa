/*
 * IOException subtype with no members, so callers can catch it apart from other I/O failures.
 */
package app.core;

import java.io.IOException;

public final class StreamDecodeException extends IOException {
}
