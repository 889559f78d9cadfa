// Stand-in for kotlinx.coroutines' Flow.map under a short name: a MappedFlow of the kind given.
package app.core;

import kotlinx.coroutines.flow.Flow;

public class im extends MappedFlow {
    public im(Flow source, int kind) {
        super(source, kind);
    }
}
