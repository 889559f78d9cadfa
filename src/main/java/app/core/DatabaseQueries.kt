/*
 * Gives the DAO query lambda classes the second names their callers use. It also defines two
 * insert lambdas that each pick an insert adapter by variant and run it over a whole list on the
 * given connection. Aliases that share a target are the same type, so a DaoTask can go wherever a
 * DaoBlock is expected.
 */
package app.core

// The other names the Kotlin callers give the DAO query lambdas.

typealias KeyStatement = QueryFunction
typealias ChannelsQuery = QueryFunction
typealias IdTableQuery = StreamQueryFunction
typealias PairStatement = UserDataQuery
typealias SeriesCheck = UserMarkQuery
typealias VodInsertBlock = ConnectionBinder
typealias DbQueryBlock = ActionDispatcher2
typealias CatalogQueryBlock = QueryMapper2
typealias TableQuery = QueryMapper2
typealias LiveQueryBlock = QueryMapper

/** LiveDao's insertAll lambda: variant 0 inserts categories, any other channels. */
class LiveInsertBlock(@JvmField val dao: LiveDao, @JvmField val list: ArrayList<Any?>, @JvmField val variant: Int) : (Any?) -> Any? {
    /**
     * The adapter is picked when the lambda runs, and the whole list goes to one insertAll. The
     * argument must be a Connection or the cast throws.
     */
    override fun invoke(connection: Any?): Any? {
        (if (variant == 0) dao.categoriesInsertAdapter else dao.channelsInsertAdapter).insertAll(connection as Connection, list)
        return Unit
    }
}

/** SeriesDao's insertAll lambda: variant 0 inserts series, any other categories. */
class SeriesInsertBlock(@JvmField val dao: SeriesDao, @JvmField val list: ArrayList<Any?>, @JvmField val variant: Int) : (Any?) -> Any? {
    /**
     * Here variant 0 is the series adapter, while in LiveInsertBlock 0 means categories, so a
     * variant copied from there would send the rows to the other insert.
     */
    override fun invoke(connection: Any?): Any? {
        (if (variant == 0) dao.seriesInsertAdapter else dao.categoriesInsertAdapter).insertAll(connection as Connection, list)
        return Unit
    }
}
/**
 * These four names all stand for LambdaDispatcher, so values of any of them are interchangeable.
 */
typealias DaoTask = LambdaDispatcher
typealias AccountWriteBlock = LambdaDispatcher
typealias DaoStatement = LambdaDispatcher
typealias DaoBlock = LambdaDispatcher
typealias FavoriteListOps = ResourceUtils
typealias ExpiredCatalog = CatalogRepository
