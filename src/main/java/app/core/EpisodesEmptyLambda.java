/*
 * A click action bound at construction to one model and one series id. Each click calls model.load
 * with that id again.
 */
package app.core;

/** The episodes' empty state's Retry (EpisodeListItem): loads the series' details and episodes again. */
public final class EpisodesEmptyLambda implements Action2 {
    public final ViewState model;
    public final int seriesId;
    public final int kind;

    public EpisodesEmptyLambda(ViewState model, int seriesId, int kind) {
        this.model = model;
        this.seriesId = seriesId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        model.load(seriesId);
        return kotlin.Unit.INSTANCE;
    }
}
