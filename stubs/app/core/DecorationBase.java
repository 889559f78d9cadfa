// Stand-in for the base class of EmptyDecoration.
package app.core;

public class DecorationBase {
}
