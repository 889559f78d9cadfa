// Stand-in for OkHttp's Platform helpers under the R8-merged holder PathFactory: the ALPN protocol names and the Android check;
// and okio's String.toPath.
package app.core;

import java.util.ArrayList;
import java.util.List;
import okhttp3.Protocol;

public final class PathFactory {
    /** The protocols' names as ALPN sends them; HTTP/1.0 has none. */
    public static List alpnProtocols(List protocols) {
        List names = new ArrayList();
        for (Object protocol : protocols) {
            if (protocol != Protocol.HTTP_1_0) names.add(protocol.toString());
        }
        return names;
    }

    /** True on Android's runtime. */
    public static boolean isSupported() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    public static FilePath toPath(String path) {
        return new FilePath(path);
    }
}
