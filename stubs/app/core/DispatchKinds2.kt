// Stand-ins for Kotlin's Pair conversion of a ValuePair and Navigation's ViewModelProvider.create (DispatchTask kinds 2 and 12).
package app.core

/** ViewModelProvider.create(owner, factory): a provider over the owner's store. */
object ViewModelProviders {
    @JvmStatic fun create(owner: Store, factory: Factory, mask: Int): ValueWrapper =
        ValueWrapper(owner, factory, object : CreationExtras() { override fun getExtra(key: ExtrasKey?): Any? = extras[key] })
}

