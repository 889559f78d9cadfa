package app.core

import com.ralvavio.iptv.core.database.AppDatabase

/**
 * One coroutine body serves six sync kinds, chosen by stateIndex; label stores the step to resume
 * at after a suspension.
 */
class ContentSyncJob(
    @JvmField val repository: CatalogRepository,
    @JvmField val items: ArrayList<Any?>,
    continuation: ka0?,
    @JvmField val stateIndex: Int
) : xp3(1, continuation), a41 {
    @JvmField
    var label = 0

    /**
     * Starts a fresh instance with the same kind, so label begins at 0. Any stateIndex above 4
     * runs as kind 5.
     */
    override fun a(p1: Any?): Any? {
        val continuation = p1 as ka0?
        return when (stateIndex) {
            0 -> ContentSyncJob(repository, items, continuation, 0).q(b04.a)
            1 -> ContentSyncJob(repository, items, continuation, 1).q(b04.a)
            2 -> ContentSyncJob(repository, items, continuation, 2).q(b04.a)
            3 -> ContentSyncJob(repository, items, continuation, 3).q(b04.a)
            4 -> ContentSyncJob(repository, items, continuation, 4).q(b04.a)
            else -> ContentSyncJob(repository, items, continuation, 5).q(b04.a)
        }
    }

    // Each kind runs two transactional database steps, then records the sync under its key
    override fun q(result: Any?): Any? {
        val database: AppDatabase = repository.database
        val step = label
        val done = b04.a
        val suspended = bc0.COROUTINE_SUSPENDED

        // Kinds 0-4 resume at label 1, 2 or 3, and label 3 means finished. Kind 5 has a fourth
        // step, so for it label 4 means finished.
        return when (stateIndex) {
            0 -> {
                when (step) {
                    0 -> {
                        y62.Q(result)
                        val dao = database.liveDao()
                        label = 1
                        if (r9.J(this, LiveQueryBlock(12), dao.db, false, true) === suspended) return suspended
                    }
                    // Resuming after either database step falls through. The step checks below
                    // then skip work that already ran.
                    1, 2 -> y62.Q(result)
                    3 -> {
                        y62.Q(result)
                        return done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Skipped when resuming at label 2, so the insert block never runs twice for one
                // sync.
                if (step <= 1) {
                    // The dao is fetched again because the one from the first step is not kept
                    // across the suspension.
                    val dao = database.liveDao()
                    label = 2
                    if (r9.J(this, LiveInsertBlock(dao, items, 0), dao.db, false, true) === suspended) return suspended
                }
                // markSynced runs only after both database steps finish, so a failure in either
                // leaves this key unrecorded.
                label = 3
                if (CatalogRepository.markSynced(repository, "LIVE_CATEGORIES", this) !== suspended) done else suspended
            }
            1 -> {
                when (step) {
                    0 -> {
                        y62.Q(result)
                        val dao = database.liveDao()
                        label = 1
                        if (r9.J(this, LiveQueryBlock(11), dao.db, false, true) === suspended) return suspended
                    }
                    1, 2 -> y62.Q(result)
                    3 -> {
                        y62.Q(result)
                        return done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (step <= 1) {
                    val dao = database.liveDao()
                    label = 2
                    if (r9.J(this, LiveInsertBlock(dao, items, 1), dao.db, false, true) === suspended) return suspended
                }
                label = 3
                if (CatalogRepository.markSynced(repository, "LIVE_STREAMS", this) !== suspended) done else suspended
            }
            2 -> {
                when (step) {
                    0 -> {
                        y62.Q(result)
                        val dao = database.vodDao()
                        label = 1
                        if (r9.J(this, CatalogQueryBlock(23), dao.db, false, true) === suspended) return suspended
                    }
                    1, 2 -> y62.Q(result)
                    3 -> {
                        y62.Q(result)
                        return done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (step <= 1) {
                    val dao = database.vodDao()
                    label = 2
                    if (r9.J(this, VodInsertBlock(dao, items, 1), dao.db, false, true) === suspended) return suspended
                }
                label = 3
                if (CatalogRepository.markSynced(repository, "VOD_CATEGORIES", this) !== suspended) done else suspended
            }
            3 -> {
                when (step) {
                    0 -> {
                        y62.Q(result)
                        val dao = database.vodDao()
                        label = 1
                        if (r9.J(this, CatalogQueryBlock(22), dao.db, false, true) === suspended) return suspended
                    }
                    1, 2 -> y62.Q(result)
                    3 -> {
                        y62.Q(result)
                        return done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (step <= 1) {
                    val dao = database.vodDao()
                    label = 2
                    if (r9.J(this, VodInsertBlock(dao, items, 0), dao.db, false, true) === suspended) return suspended
                }
                label = 3
                if (CatalogRepository.markSynced(repository, "VOD_STREAMS", this) !== suspended) done else suspended
            }
            4 -> {
                when (step) {
                    0 -> {
                        y62.Q(result)
                        val dao = database.seriesDao()
                        label = 1
                        if (r9.J(this, CatalogQueryBlock(11), dao.db, false, true) === suspended) return suspended
                    }
                    1, 2 -> y62.Q(result)
                    3 -> {
                        y62.Q(result)
                        return done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (step <= 1) {
                    val dao = database.seriesDao()
                    label = 2
                    if (r9.J(this, SeriesInsertBlock(dao, items, 1), dao.db, false, true) === suspended) return suspended
                }
                label = 3
                if (CatalogRepository.markSynced(repository, "SERIES_CATEGORIES", this) !== suspended) done else suspended
            }
            else -> {
                when (step) {
                    0 -> {
                        y62.Q(result)
                        val dao = database.seriesDao()
                        label = 1
                        if (r9.J(this, CatalogQueryBlock(13), dao.db, false, true) === suspended) return suspended
                    }
                    // Label 3 means markSynced suspended and has now returned, so control falls
                    // through to the seriesInfo step.
                    1, 2, 3 -> y62.Q(result)
                    4 -> {
                        y62.Q(result)
                        return done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (step <= 1) {
                    val dao = database.seriesDao()
                    label = 2
                    if (r9.J(this, SeriesInsertBlock(dao, items, 0), dao.db, false, true) === suspended) return suspended
                }
                // Skipped when resuming at label 3, so SERIES_LIST is recorded only once.
                if (step <= 2) {
                    label = 3
                    if (CatalogRepository.markSynced(repository, "SERIES_LIST", this) === suspended) return suspended
                }
                // SERIES_LIST is already recorded here, so a failure in this step still leaves the
                // list marked as synced.
                val dao = database.seriesInfoDao()
                label = 4
                if (r9.J(this, DbQueryBlock(22), dao.db, false, true) !== suspended) done else suspended
            }
        }
    }
}
