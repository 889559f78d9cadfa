/*
 * Collects the first three values of NetworkMonitor's connectivity flow and, from inside the
 * collector, tells the registered callback the opposite of each value. The network is lost after a
 * true and made available after a false. Taking three values ends the collection, which must
 * unregister the callback.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkMonitorTest {
    @Test
    public void losingAndRegainingTheNetworkIsReportedThenTheCallbackIsUnregistered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = ShadowNetwork.newInstance(1);
        List<Object> seen = new ArrayList<>();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.take(new NetworkMonitor(app).connectivity(), 3).collect((value, c) -> {
                    seen.add(value);
                    // The system tells the registered callback of each change.
                    ConnectivityManager.NetworkCallback callback = shadowOf(connectivity).getNetworkCallbacks().iterator().next();
                    if (Boolean.TRUE.equals(value)) {
                        callback.onLost(network);
                    } else {
                        callback.onAvailable(network);
                    }
                    return Unit.INSTANCE;
                }, cont));

        assertEquals(List.of(true, false, true), seen);
        // Cancelling the flow after three values must remove the callback from the connectivity
        // manager.
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
    }
}
