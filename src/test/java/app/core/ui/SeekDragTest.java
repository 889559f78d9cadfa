/*
 * Feeds three pointer changes to the seek drag handler over a 300 wide area. It expects each seek
 * to be x's share of a 60000 ms duration, clamped to the ends. packed() puts x's raw float bits in
 * the high 32 bits and y's in the low 32, masking y so its sign can't spill into x.
 */
package app.core.ui;

import app.core.NavGraphLambda;
import app.core.PointerEvent;
import app.core.bq3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

/** The seek bar's drag: each pointer change is consumed and seeks to its x's share of the duration. */
public class SeekDragTest {
    private static long packed(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Test
    public void dragSeeksToPositionShareAndClamps() {
        List<Long> seeks = new ArrayList<>();
        Function1<Long, kotlin.Unit> onSeek = ms -> { seeks.add(ms); return kotlin.Unit.INSTANCE; };
        // The node size packs 300 into the high half and 40 into the low half.
        bq3 scope = new bq3(new bq3.Node(300L << 32 | 40L));
        PointerEvent change = new PointerEvent(0L, packed(150f, 10f));
        // x 150 of 300 is half, so the seek is 60000 / 2 = 30000 ms. Then -20 clamps to 0 and 900
        // clamps to 60000.
        new NavGraphLambda(scope, onSeek, 60000L, 3).invoke(change);
        new NavGraphLambda(scope, onSeek, 60000L, 3).invoke(new PointerEvent(0L, packed(-20f, 10f)));
        new NavGraphLambda(scope, onSeek, 60000L, 3).invoke(new PointerEvent(0L, packed(900f, 10f)));
        assertTrue(change.isConsumed());
        assertEquals(List.of(30000L, 0L, 60000L), seeks);
        // With a zero size node no seek is recorded, so the list stays at three entries.
        new NavGraphLambda(new bq3(new bq3.Node(0L)), onSeek, 60000L, 3).invoke(change);
        assertEquals(3, seeks.size());
    }
}
