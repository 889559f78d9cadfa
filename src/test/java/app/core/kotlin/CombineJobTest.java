/*
 * Runs CombineCoroutine over four flows with a ListMergeCoroutine and takes the first combined
 * value on the default dispatcher. One test checks that each source's value lands in the matching
 * ListsSnapshot field as the same object. The other checks that a source which throws before
 * emitting makes the whole first() call fail with that source's exception.
 */
package app.core.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.core.CombineCoroutine;
import app.core.ListMergeCoroutine;
import app.core.ListsSnapshot;
import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The movie dashboard's combine job: four sources run through the app's ChannelMergeLambda (a
 * Kotlin suspend function) on the real default dispatcher, and their latest values reach the
 * Java coroutine frame ListMergeCoroutine.
 * Robolectric, because Kotlin reads android.os.Build when it joins a failure to another.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CombineJobTest {
    /**
     * runBlocking on the default dispatcher waits for the first combined value and rethrows a
     * failure of the flow to the caller.
     */
    private static Object firstOf(Flow flow) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getDefault(), (scope, continuation) -> FlowKt.first(flow, continuation));
    }

    @Test
    public void combinesTheLatestValueOfEachSource() throws Exception {
        List watchNext = Arrays.asList("a");
        List continueWatching = Arrays.asList("b", "c");
        List favorites = Arrays.asList();
        // Sources are positional: watch next, continue watching, favourites, then the recent-watch
        // count.
        Flow combined = new CombineCoroutine(new Flow[] {FlowKt.flowOf(watchNext), FlowKt.flowOf(continueWatching),
                FlowKt.flowOf(favorites), FlowKt.flowOf(3)}, new ListMergeCoroutine(5, null));

        ListsSnapshot snapshot = (ListsSnapshot) firstOf(combined);

        // assertSame shows the source lists are passed through as the same objects.
        assertSame(watchNext, snapshot.watchNext);
        assertSame(continueWatching, snapshot.continueWatching);
        assertSame(favorites, snapshot.favorites);
        assertEquals(Integer.valueOf(3), snapshot.recentWatchCount);
    }

    @Test
    public void aFailingSourceFailsTheJob() throws Exception {
        IllegalStateException failure = new IllegalStateException("source failed");
        // The flow throws when collected, before emitting anything.
        Flow failing = FlowKt.flow((collector, continuation) -> {
            throw failure;
        });
        Flow combined = new CombineCoroutine(new Flow[] {FlowKt.flowOf(Arrays.asList()), failing,
                FlowKt.flowOf(Arrays.asList()), FlowKt.flowOf(1)}, new ListMergeCoroutine(5, null));
        try {
            firstOf(combined);
            fail("expected the source's failure");
        } catch (IllegalStateException e) {
            // The failure reaches the caller as an IllegalStateException with the source's
            // message.
            assertEquals("source failed", e.getMessage());
        }
    }
}
