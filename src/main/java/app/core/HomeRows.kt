/*
 * Flow steps and a combine function for home. The two routines turn saved progress into Rank
 * entries, keeping the progress order. accountDaysLeft multiplies expDate by 1000, subtracts the
 * clock reading and divides by 86,400,000, one day in milliseconds. 2.5 days left gives 2, and an
 * expiry half a day past gives 0.
 */
package app.core

import kotlin.coroutines.Continuation

/** Home's continue-watching movies (MovieListViewModel, kind 3): each saved progress whose movie is stored, as a Rank. */
class SyncRoutine(val kind: Int, val viewModel: MovieListViewModel, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    /**
     * mapNotNull drops progress whose movie lookup returns null, so the result can be shorter than
     * the input.
     */
    override suspend fun invoke(progress: Any?): Any? = (progress as List<*>).mapNotNull { p ->
        viewModel.catalogueRepository.getVodStream((p as WatchProgress).contentId)?.let { MovieListViewModel.toProgressState(viewModel, it, p) }
    }
}

/** Home's continue-watching episodes: each saved progress whose episode is stored, as a Rank. */
class ShowUpdateCoroutine(completion: Continuation<*>?, val viewModel: MovieListViewModel) : suspend (Any?) -> Any? {
    override suspend fun invoke(progress: Any?): Any? = (progress as List<*>).mapNotNull { p ->
        viewModel.catalogueRepository.getEpisode((p as WatchProgress).contentId)?.let { MovieListViewModel.toProgressState(viewModel, it, p) }
    }
}

/** Home's days left of the stored account (CombineCoroutine kind 6): null without an account or an expiry date. */
fun accountDaysLeft(viewModel: MovieListViewModel): suspend (Array<Any?>) -> Any? = { values ->
    (values[0] as AccountInfo?)?.expDate?.let { ((it * 1000 - viewModel.timeProvider.now()) / 86_400_000L).toInt() }
}
