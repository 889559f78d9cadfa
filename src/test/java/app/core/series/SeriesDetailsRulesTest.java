/*
 * Two checks behind series details. A DelayedAction built from a play callback, an episode id,
 * saved progress and the prompt holder is expected to clear the prompt and play from the saved
 * position. Episode is expected to behave as a value type in equals, hashCode and toString.
 */
package app.core.series;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import app.core.DelayedAction;
import app.core.Episode;
import app.core.MediaKind2;
import app.core.MutableStateHolder;
import app.core.ValuePair;
import app.core.WatchProgress;
import app.core.e41;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Rules the series details screen rests on: resuming an episode and telling episodes apart. */
public class SeriesDetailsRulesTest {
    @Test
    public void resumeClosesThePromptAndPlaysFromTheSavedPosition() {
        List<Object> played = new ArrayList<>();
        // Each play call appends its id and then its position, so one list assert checks both
        // arguments and that only one call happened.
        e41 onPlayEpisode = (id, positionMs) -> {
            played.add(id);
            played.add(positionMs);
            return kotlin.Unit.INSTANCE;
        };
        // The 600_000 ms value is what the play callback is expected to receive. The other numbers
        // aren't checked by this test.
        WatchProgress progress = new WatchProgress(MediaKind2.EPISODE, 7, 600_000L, 1_500_000L, 42L);
        MutableStateHolder prompt = new MutableStateHolder(new ValuePair(7, progress));

        // The asserts below expect this single call to empty the prompt holder and play episode 7
        // once from 600_000 ms.
        new DelayedAction(onPlayEpisode, 7, progress, prompt, 0).b();

        assertNull(prompt.getValue());
        assertEquals(List.of(7, 600_000L), played);
    }

    @Test
    public void equalEpisodesHashAlikeAndPrintTheirFields() {
        Episode a = new Episode(1, 2, 3, 4, "Pilot", "mkv", null, 1200);
        Episode b = new Episode(1, 2, 3, 4, "Pilot", "mkv", null, 1200);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Changing only the title changes the hash, so the title takes part in hashCode.
        assertNotEquals(a.hashCode(), new Episode(1, 2, 3, 4, "Other", "mkv", null, 1200).hashCode());
        assertEquals("Episode(id=1, seriesId=2, season=3, number=4, title=Pilot, containerExt=mkv, imageUrl=null, durationSecs=1200)",
                a.toString());
    }
}
