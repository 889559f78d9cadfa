/*
 * Gives the account row's queries the database and one EntityBinder.
 */
package app.core

/** The provider account row. */
class ContentDao(@JvmField val db: BaseDatabase) {
    /**
     * The same reference as db, under a second name.
     */
    @JvmField val database: BaseDatabase = db
    @JvmField val insertAdapter = EntityBinder(0)
}
