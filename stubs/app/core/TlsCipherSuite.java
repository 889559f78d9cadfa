// Stand-in for OkHttp's CipherSuite under its renamed name: a suite's Java name and the shared cache of suites by name.
package app.core;

import java.util.LinkedHashMap;

public final class TlsCipherSuite {
    public static final LinkedHashMap instances = new LinkedHashMap();
    public final String javaName;

    public TlsCipherSuite(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
