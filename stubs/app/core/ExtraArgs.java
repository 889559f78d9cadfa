// Stand-in for the parameter type of a kotlinx select clause (CallbackHolder's extra); only its type is named.
package app.core;

public class ExtraArgs {
}
