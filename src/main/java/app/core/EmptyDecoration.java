/*
 * A DecorationBase subclass that adds nothing and relies only on inherited behaviour.
 */
package app.core;

public final class EmptyDecoration extends DecorationBase {
}
