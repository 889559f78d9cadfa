// Stand-in for the Compose text layout settings object whose class init R8 left in EllipsisMarginSpan; nothing reads it.
package app.core;

public final class TextLayoutConfig {
}
