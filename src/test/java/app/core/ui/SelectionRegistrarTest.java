/*
 * Checks the registrar that LocalDefaultValue.DISCRETE_VALUE builds, used through TrackCache, with
 * Layout and Entry as fakes whose whole position is the y they carry. The first test expects
 * loadItems to order the items top to bottom on its first call and to leave entries added later
 * where they were added. The second expects removeItem to act only on an entry whose id is also in
 * the cache, and then to report that id to the remove listener. The third expects TEXT_TOOLBAR and
 * WINDOW_INFO, which have no default, to throw IllegalStateException when read.
 */
package app.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.core.Coordinates;
import app.core.LocalDefaultValue;
import app.core.TrackCache;
import app.core.TrackEntry;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The text-selection registrar that LocalDefaultValue's kind 24 makes, and the locals with no default. */
public class SelectionRegistrarTest {
    /** A layout at (0, y); the container sees each layout at its own position. */
    static final class Layout implements Coordinates {
        final float y;

        Layout(float y) {
            this.y = y;
        }

        @Override
        public long localPositionOf(Coordinates source, long position) {
            // The low 32 bits hold the raw float bits of the source's y and the high 32 bits stay
            // zero. The mask stops a negative int, such as the bits of a negative y, from filling
            // the high half with ones. The receiver and the position argument are ignored, and a
            // source that is not a Layout throws ClassCastException.
            return Float.floatToRawIntBits(((Layout) source).y) & 0xFFFFFFFFL;
        }
    }

    static final class Entry implements TrackEntry {
        final long id;
        final Layout layout;

        Entry(long id, float y) {
            this.id = id;
            this.layout = new Layout(y);
        }

        @Override
        public long getTimelineId() {
            return id;
        }

        @Override
        public Coordinates getCoordinates() {
            return layout;
        }
    }

    @Test
    public void sortsTopToBottomOnlyOnFirstLoad() {
        TrackCache registrar = (TrackCache) LocalDefaultValue.DISCRETE_VALUE.invoke();
        Entry low = new Entry(1, 50f), high = new Entry(2, 10f);
        registrar.getItems().addAll(Arrays.asList(low, high));
        // Sorted by y: high, at 10, comes before low, at 50, though low was added first.
        assertEquals(Arrays.asList(high, low), registrar.loadItems(new Layout(0f)));
        Entry top = new Entry(3, 0f);
        registrar.getItems().add(top);
        // Another sort would put top, at y 0, first, so finding it last shows that the second load
        // does not sort again.
        assertEquals(Arrays.asList(high, low, top), registrar.loadItems(new Layout(0f)));
    }

    @Test
    public void removesOnlyRegisteredEntriesAndReportsTheirId() {
        TrackCache registrar = (TrackCache) LocalDefaultValue.DISCRETE_VALUE.invoke();
        List<Long> removed = new ArrayList<>();
        registrar.setRemoveListener(removed::add);
        Entry entry = new Entry(7, 0f);
        registrar.getItems().add(entry);
        // Entry 7 is in the items but not in the cache, so this removal is expected to leave the
        // items alone and not call the listener.
        registrar.removeItem(entry);
        assertEquals(1, registrar.getItems().size());
        assertTrue(removed.isEmpty());
        // Once id 7 is cached, the same call is expected to remove the entry and pass 7 to the
        // listener.
        registrar.getCache().put(7L, entry);
        registrar.removeItem(entry);
        assertTrue(registrar.getItems().isEmpty());
        assertEquals(Arrays.asList(7L), removed);
    }

    @Test
    public void localsWithoutDefaultFailWhenRead() {
        // fail() throws AssertionError, which the catch below does not take, so a read that
        // returns fails the test.
        for (LocalDefaultValue local : Arrays.asList(LocalDefaultValue.TEXT_TOOLBAR, LocalDefaultValue.WINDOW_INFO)) {
            try {
                local.invoke();
                fail();
            } catch (IllegalStateException expected) {
            }
        }
    }
}
