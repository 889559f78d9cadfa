// Stand-in for kotlin.jvm.functions.Function3 under an obfuscated name: a composable slot (scope, composer, changed).
package app.core;

public interface c41 extends kotlin.jvm.functions.Function3 {
}
