/*
 * Builds the first IndexHolder for the selected season.
 */
package app.core;

import java.util.List;

/** The selected season's first value: the lowest season, or 1 while none is known. */
public final class InitialSeasonProvider implements Action2 {
    public final int kind;
    public final List seasons;

    public InitialSeasonProvider(int kind, List seasons) {
        this.kind = kind;
        this.seasons = seasons;
    }

    @Override
    public Object invoke() {
        // Takes the first element, which is the lowest only if seasons are sorted: [3, 4] gives 3.
        return new IndexHolder(seasons.isEmpty() ? 1 : (Integer) seasons.get(0));
    }
}
