/*
 * A coroutine-style effect that looks up an episode id in a list. It scrolls the list state to
 * that item's position and asks the held focus target for focus.
 */
package app.core;

import java.util.List;

/** Scrolls the episode row to the focus target episode of the selected season, and focuses its card (episodeFocus). */
public final class ScrollToEpisodeEffect implements BiCallback {
    public final List episodes;
    public final ListScrollState listState;
    public final Integer episodeId;
    public final FocusTarget episodeFocus;
    public final Object completion;

    public ScrollToEpisodeEffect(List episodes, ListScrollState listState, Integer episodeId, FocusTarget episodeFocus,
            Object completion) {
        this.episodes = episodes;
        this.listState = listState;
        this.episodeId = episodeId;
        this.episodeFocus = episodeFocus;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A null episodeId ends the loop before any step, so nothing scrolls. With ids [11, 12,
        // 13] and episodeId 12, it scrolls to index 1; every match scrolls and requests focus.
        for (int i = 0; episodeId != null && i < episodes.size(); i++) {
            if (((Episode) episodes.get(i)).episodeId == episodeId) {
                listState.scrollToItem(i);
                episodeFocus.requestFocus();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
