/*
 * Restores library type, category, search query and sort order from saved state, keeps each in a
 * mutable state flow, and combines them with repository data into one StateFlow of LibraryUiState.
 * Type alone drives the loaded content, while type, category and the mapped query drive the
 * filtered content. Those five flows are merged first and the sort order is applied last.
 */
package app.core;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Result;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

public final class LibraryViewModel extends BaseViewModel {
    public final CatalogRepository repository;
    public final WatchHistoryRepository userData;
    public final e73 savedState;
    public final MutableStateFlow typeState;
    public final MutableStateFlow categoryState;
    public final MutableStateFlow queryState;
    public final MutableStateFlow sortState;
    public final StateFlow libraryFlow;
    public Job updateJob;

    public LibraryViewModel(CatalogRepository repository, WatchHistoryRepository userData, e73 savedState) {
        Intrinsics.q(repository, "repository");
        Intrinsics.q(userData, "userData");
        Intrinsics.q(savedState, "savedState");
        this.repository = repository;
        this.userData = userData;
        this.savedState = savedState;
        String str = (String) savedState.a("library.type");
        Object parsedType = null;
        if (str != null) {
            // A saved name that is not a ContentType constant makes valueOf throw
            // IllegalArgumentException, which is wrapped as a failure, turned into null and
            // replaced by MOVIES.
            try {
                parsedType = ContentType.valueOf(str);
            } catch (Throwable error) {
                parsedType = SeriesComposables.wrapFailure(error);
            }
            if (parsedType instanceof Result.Failure) {
                parsedType = null;
            }
            ContentType contentType = (ContentType) parsedType;
            if (contentType == null) {
                contentType = ContentType.MOVIES;
            }
            parsedType = contentType;
        }
        // A missing key also falls back to MOVIES here, so typeState never starts as null.
        ContentType contentType2 = (ContentType) parsedType;
        if (contentType2 == null) {
            contentType2 = ContentType.MOVIES;
        }
        this.typeState = FocusDirections.L(contentType2);
        // There is no fallback here: the category flow starts null when nothing was saved.
        this.categoryState = FocusDirections.L(savedState.a("library.category"));
        String str2 = (String) savedState.a("library.query");
        this.queryState = FocusDirections.L(str2 == null ? "" : str2);
        String str3 = (String) savedState.a("library.sort");
        Object parsedSort = null;
        if (str3 != null) {
            try {
                // The sort is recovered the same way: a saved "FOO" makes valueOf throw, and the
                // sort falls back to ADDED, as it does for a missing key.
                parsedSort = SortOrder.valueOf(str3);
            } catch (Throwable error) {
                parsedSort = SeriesComposables.wrapFailure(error);
            }
            if (parsedSort instanceof Result.Failure) {
                parsedSort = null;
            }
        }
        SortOrder sortOrder = (SortOrder) parsedSort;
        if (sortOrder == null) {
            sortOrder = SortOrder.ADDED;
        }
        this.sortState = FocusDirections.L(sortOrder);
        Flow typeContent = CollectionUtils.n0(this.typeState, new ContentLoader(this, 4));
        ActionDispatcher2 queryMapper = new ActionDispatcher2(27);
        // The raw query goes through h01 before it feeds the filter, while the unmapped queryState
        // goes straight into the five-flow merge.
        h01 mappedQuery = new h01(queryMapper, this.queryState, null);
        ConstantFlow queryFlow = new ConstantFlow(1, mappedQuery);
        FilterCombiner filterCombiner = new FilterCombiner(4, null);
        Flow[] filterFlows = {this.typeState, this.categoryState, queryFlow};
        // Filtered content is loaded from type, category and mapped query through ContentLoader
        // mode 5, while typeContent uses mode 4 from the type alone.
        Flow filteredContent = CollectionUtils.n0(new tw0(2, filterFlows, filterCombiner), new ContentLoader(this, 5));
        GenreLookupContinuation stateCombiner = new GenreLookupContinuation(this, null);
        Flow[] stateFlows = {this.typeState, typeContent, this.categoryState, filteredContent, this.queryState};
        tw0 combined = new tw0(4, stateFlows, stateCombiner);
        SortCombiner sortCombiner = new SortCombiner(this, null);
        // Sort order is joined last through SortCombiner, and the flow starts from a
        // LibraryUiState built from nulls before any input emits.
        this.libraryFlow = CollectionUtils.l0(new ApiResponseFlow(combined, this.sortState, sortCombiner), BuildersKt.x(this), dh3.a(2), new LibraryUiState(null, null, null, null, null, 63));
    }
}
