/*
 * Captures every argument needed to draw series metadata. When invoked as a two-argument callback,
 * it replays them into SeriesComposables.SeriesMetadata, using the first argument as the Composer.
 * All fields are final and set once, so every invocation draws from the same values.
 */
package app.core;

import kotlin.Unit;
import java.util.List;

public final class ContentRenderer implements SuspendFunction2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final Double rating;
    public final String imageUrl;
    public final String link;
    public final int width;
    public final int height;
    public final boolean visible;
    public final Action2 icon;
    public final int mode;
    public final List items;
    public final Action2 background;
    public final Arrangement2 primaryAction;
    public final Arrangement2 secondaryAction;
    public final Arrangement2 tertiaryAction;
    public final Modifier2 style;
    /**
     * These are raw flag bits; invoke turns them into the composable's flag arguments through
     * spreadBits rather than passing them as they are.
     */
    public final int flags;
    public final int extraFlags;

    /**
     * Stores the arguments in order without any checks, so a null reference argument reaches the
     * composable unchanged.
     */
    public ContentRenderer(String title, String subtitle, String description, Double rating, String imageUrl, String link, int width, int height, boolean visible, Action2 icon, int mode, List items, Action2 background, Arrangement2 primaryAction, Arrangement2 secondaryAction, Arrangement2 tertiaryAction, Modifier2 style, int flags, int extraFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.rating = rating;
        this.imageUrl = imageUrl;
        this.link = link;
        this.width = width;
        this.height = height;
        this.visible = visible;
        this.icon = icon;
        this.mode = mode;
        this.items = items;
        this.background = background;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.style = style;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // app.core.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The lowest bit of flags is forced on before spreadBits converts it into the first flags
        // argument. The value of extraFlags goes through spreadBits unchanged as the second flags
        // argument.
        int spreadBits = MovieComposables.spreadBits(this.flags | 1);
        int spreadBits2 = MovieComposables.spreadBits(this.extraFlags);
        SeriesComposables.SeriesMetadata(this.title, this.subtitle, this.description, this.rating, this.imageUrl, this.link, this.width, this.height, this.visible, this.icon, this.mode, this.items, this.background, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.style, (Composer) obj, spreadBits, spreadBits2);
        // Always Unit, because drawing produces no value.
        return Unit.INSTANCE;
    }
}
