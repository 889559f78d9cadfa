// Stand-in for media3's DrmSessionEventListener.EventDispatcher, which a DRM session manager is handed (under the name Node in ConfigSupport).
package app.core;

public class DrmEventDispatcher {
}
