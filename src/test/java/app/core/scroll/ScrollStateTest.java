package app.core.scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.RecyclingPager;
import org.junit.Test;

public class ScrollStateTest {
    @Test
    public void deltaMovesPositionWithinRangeAndFlagsFollow() {
        RecyclingPager state = new RecyclingPager(0);
        state.maxPosition.set(100);
        assertFalse(state.a());
        assertTrue(state.d());
        // Past the end only the room left is used.
        assertEquals(100f, state.e(150f), 0f);
        assertEquals(100, state.position.get());
        assertTrue(state.a());
        assertFalse(state.d());
        assertEquals(-40f, state.e(-40f), 0f);
        assertEquals(60, state.position.get());
    }
}
