/*
 * Tests a RecyclingPager scroll state on its own and through a ScrollMeasurePolicy. The first test
 * feeds deltas straight into the state. The second measures a child taller than the allowed
 * height, which writes maxPosition, position and viewport into the shared state. The child's
 * offset is set only when the returned result's clear() runs the placement block, so measure must
 * run before it.
 */
package app.core.scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.CacheStore;
import app.core.Constraints;
import app.core.LayoutDirection2;
import app.core.Measurable;
import app.core.MeasureResult;
import app.core.MeasureScope;
import app.core.Placeable;
import app.core.RecyclingPager;
import app.core.ScrollMeasurePolicy;
import java.util.Map;
import org.junit.Test;

public class ScrollStateTest {
    @Test
    public void deltaMovesPositionWithinRangeAndFlagsFollow() {
        // The range is 0..100 once maxPosition is set on the next line, and the position starts at
        // its low end.
        RecyclingPager state = new RecyclingPager(0);
        state.maxPosition.set(100);
        assertFalse(state.a());
        assertTrue(state.d());
        // Past the end only the room left is used.
        assertEquals(100f, state.e(150f), 0f);
        assertEquals(100, state.position.get());
        assertTrue(state.a());
        assertFalse(state.d());
        // From 100, a delta of -40 fits inside the range, so the whole -40 is expected back and
        // the position lands at 100 - 40 = 60.
        assertEquals(-40f, state.e(-40f), 0f);
        assertEquals(60, state.position.get());
    }

    @Test
    public void scrollNodeMeasuresOverflowAsRangeAndPlacesChildBack() {
        // The state starts at 700, beyond the range this measure pass will find, so the test also
        // covers lowering the position.
        RecyclingPager state = new RecyclingPager(700);
        ScrollMeasurePolicy node = new ScrollMeasurePolicy();
        node.state = state;
        node.vertical = true;
        Placeable child = new Placeable() { };
        // Whatever constraints it gets, the content reports a 300 x 1500 child, which is taller
        // than the 1000 px height limit.
        Measurable content = constraints -> {
            child.width = 300;
            child.height = 1500;
            return child;
        };
        // layout returns a result whose capacity and count are the given width and height, and
        // whose clear() runs the placement block with a PlacementScope of that width.
        MeasureScope scope = new MeasureScope() {
            public LayoutDirection2 getLayoutDirection() {
                return LayoutDirection2.Ltr;
            }

            public float getDensity() {
                return 1f;
            }

            public MeasureResult layout(int width, int height, Map lines, Object block) {
                return new MeasureResult() {
                    public int capacity() {
                        return width;
                    }

                    public int count() {
                        return height;
                    }

                    public void clear() {
                        ((kotlin.jvm.functions.Function1) block).invoke(new app.core.PlacementScope(width, LayoutDirection2.Ltr));
                    }

                    public Map asMap() {
                        return lines;
                    }

                    public app.core.a41 getSource() {
                        return null;
                    }
                };
            }
        };
        // Height is capped at 1000, so the overflow is 1500 - 1000 = 500, which becomes
        // maxPosition. The result's count is the 1000 px viewport height.
        CacheStore result = node.measure(scope, content, Constraints.create(0, 400, 0, 1000));
        assertEquals(1000, result.count());
        assertEquals(500, state.maxPosition.get());
        // A position past the new end is lowered to it.
        assertEquals(500, state.position.get());
        assertEquals(1000, state.viewport.get());
        result.clear();
        // The child is placed at minus the lowered position of 500, so its top sits 500 px above
        // the viewport.
        assertEquals(-500, child.y);
    }
}
