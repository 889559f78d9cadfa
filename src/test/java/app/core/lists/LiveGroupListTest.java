/*
 * Composes the live TV group list into a plain activity and checks what it renders and what a row
 * click reports. A PickerState with two groups feeds a LazyListBuilder; most of its callbacks
 * return Unit and do nothing, while the index callback records each index it receives. The list is
 * emitted through LazyListScope inside the composed view, and the main looper is idled once before
 * the tree is read.
 */
package app.core.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.core.Arrangement2;
import app.core.Composer;
import app.core.ComposerImpl;
import app.core.FilterEntry;
import app.core.FilterType;
import app.core.LazyListBuilder;
import app.core.LazyListScope;
import app.core.PickerState;
import app.core.Season;
import app.core.u;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Live TV group list: the lazy column shows one row per group, keyed by group, and a row's click selects its index. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveGroupListTest {
    @Test
    public void listShowsEveryGroupAndClickSelectsIt() {
        // Two groups in order, so row 0 is Favourites and row 1 is Sports.
        List<FilterEntry> groups = List.of(new FilterEntry("fav", "Favourites", FilterType.FAVORITE, 2),
                new FilterEntry("7", "Sports", FilterType.API, 12));
        PickerState state = new PickerState(groups, Collections.emptyList(), "7", 0, 0, false, true, null, null,
                Collections.emptySet(), false, null, false);
        List<Object> selected = new ArrayList<>();
        // The callback that adds to selected is the one a row click reports its index to; the
        // other index callback does nothing.
        LazyListBuilder content = new LazyListBuilder(state, 0f, group -> kotlin.Unit.INSTANCE, new Season(), (a, b) -> null,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), () -> kotlin.Unit.INSTANCE, new Arrangement2(),
                new Arrangement2(), index -> selected.add(index), index -> kotlin.Unit.INSTANCE, new Arrangement2(), new Arrangement2());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        u view = new u(activity) {
            @Override
            public void a(Composer composer) {
                LazyListScope.emit((ComposerImpl) composer, null, content);
            }
        };
        activity.setContentView(view);
        // One idle runs composition and layout before the rendered texts are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(view.root.texts().containsAll(List.of("Favourites", "Sports")));
        // The row tagged live_group_row_1 is Sports; clicking it must report index 1.
        assertTrue(view.root.findByTag("live_group_row_1").click());
        assertEquals(List.of(1), selected);
    }
}
