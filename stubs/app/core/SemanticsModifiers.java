// Stand-in for Compose UI's semantics modifier: the block fills a SemanticsScope kept on the node.
package app.core;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier2 semantics(Modifier2 modifier, Function1 properties) {
        SemanticsScope scope = new SemanticsScope();
        // Runs the block once, now, whereas Compose reruns it whenever semantics are read.
        properties.invoke(scope);
        return modifier.then(new Properties(scope));
    }

    /** The filled scope, kept on the node. */
    public static final class Properties implements Modifier2 {
        public final SemanticsScope scope;

        public Properties(SemanticsScope scope) {
            this.scope = scope;
        }
    }
}
