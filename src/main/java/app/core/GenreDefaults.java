/*
 * Picks defaultGenre once at class load by scanning Genre.ENTRIES for the first entry whose name
 * matches the trimmed string GENRE, and falls back to Genre.GENRE when none matches.
 */
package app.core;

import java.util.Iterator;

public abstract class GenreDefaults {
    public static final Genre defaultGenre;

    static {
        Genre.COMPANION.getClass();
        Iterator iterator = Genre.ENTRIES.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!TextCompare.matches(((Genre) match).name(), Strings.trim("GENRE").toString(), true));
        Genre genre = (Genre) match;
        defaultGenre = genre == null ? Genre.GENRE : genre;
    }
}
