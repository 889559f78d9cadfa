/*
 * Computes the library screen state each time its five inputs change. It checks the selected
 * category id against the current category list, picks a fallback when the id is absent, and
 * writes any changed choice back to the view model's categoryState. combine creates a new instance
 * for each emission, fills its fields from the values array and runs invokeSuspend on it directly,
 * so the instance held by the view model only supplies the repository.
 */
package app.core;

import kotlin.coroutines.Continuation;
import java.util.Iterator;
import java.util.List;

/**
 * Builds a LibraryUiState from fields set before invokeSuspend runs. The local names differ from the
 * fields they read: categories holds the type, extras the selected id, and search the extras list.
 */
public final class GenreLookupContinuation extends SuspendLambda implements Combiner {
    public List categories;
    public final LibraryViewModel repository;
    public ContentType type;
    public String selectedId;
    public List extras;
    public String search;

    public GenreLookupContinuation(LibraryViewModel libraryViewModel, Continuation poolableElement) {
        super(6, poolableElement);
        this.repository = libraryViewModel;
    }

    /** The library's five flows in order: the type, its categories, the category id, the items and the query. */
    @Override
    public final Object combine(Continuation completion, Object[] values) {
        GenreLookupContinuation step = new GenreLookupContinuation(this.repository, completion);
        step.type = (ContentType) values[0];
        step.categories = (List) values[1];
        step.selectedId = (String) values[2];
        step.extras = (List) values[3];
        step.search = (String) values[4];
        return step.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ContentType categories = this.type;
        List<CategoryEvent> searchCategory = this.categories;
        String extras = this.selectedId;
        List<String> search = this.extras;
        String searchText = this.search;
        SeriesComposables.throwIfFailed(result);
        String selection = null;
        // A non-null selected id is kept only if some category in the list has that id; otherwise
        // selection stays null and the fallback below chooses one.
        if (extras != null) {
            Iterator it = searchCategory.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (Intrinsics.areEqual(((CategoryEvent) it.next()).id, extras)) {
                        selection = extras;
                        break;
                    }
                } else {
                    selection = null;
                    break;
                }
            }
        }
        if (selection == null) {
            // getClass throws NullPointerException when the content type is null.
            categories.getClass();
            // Genre types fall back to the first category, while other types prefer the third
            // (index 2) and then the first. For example, with ids [all, recent, news, sport] and a
            // stale id, a non-genre type picks news and a genre type picks all; an empty list
            // leaves null.
            if (categories == ContentType.GENRES || categories == ContentType.SERIES_GENRES) {
                CategoryEvent categoryEvent = (CategoryEvent) Collections2.firstOrNull(searchCategory);
                selection = categoryEvent != null ? categoryEvent.id : null;
            } else {
                Intrinsics.checkNotNullParameter(searchCategory, "<this>");
                CategoryEvent categoryEvent2 = (CategoryEvent) Collections2.getOrNull(2, searchCategory);
                String thirdId = categoryEvent2 != null ? categoryEvent2.id : null;
                if (thirdId != null) {
                    selection = thirdId;
                } else {
                    CategoryEvent categoryEvent3 = (CategoryEvent) Collections2.firstOrNull(searchCategory);
                    if (categoryEvent3 != null) {
                        selection = categoryEvent3.id;
                    }
                }
            }
        }
        // categoryState is written only when the resolved id differs from the incoming one,
        // including a change to null, so re-running with an unchanged choice sets no new value.
        if (!Intrinsics.areEqual(selection, extras)) {
            this.repository.categoryState.setValue(selection);
        }
        return new LibraryUiState(categories, searchCategory, selection, search, searchText, 32);
    }
}
