// Stand-ins for androidx.lifecycle's ViewModelStore, ViewModelProvider.Factory and the provider
// implementation: a view model per key, made by the factory on first request.
package app.core

import kotlin.reflect.KClass

/** ViewModelStore: view models by key; clear() clears each. */
open class Store {
    private val map = LinkedHashMap<String, BaseViewModel>()
    operator fun get(key: String): BaseViewModel? = map[key]
    fun put(key: String, viewModel: BaseViewModel) { map.put(key, viewModel)?.clear() }
    fun clear() { map.values.forEach { it.clear() }; map.clear() }
}

/** ViewModelProvider.Factory. */
interface Factory {
    fun create(modelClass: KClass<*>, extras: CreationExtras): BaseViewModel
}

/** ViewModelProviderImpl: the stored view model under [key], else a new one from the factory. */
class ViewModelStore2(private val store: Store, private val factory: Factory, private val extras: CreationExtras) {
    /**
     * The stored view model is returned without the factory's requery hook, and the extras reach
     * the factory unchanged, whereas the real provider first adds the key under VIEW_MODEL_KEY.
     */
    fun get(key: String, modelClass: KClass<*>): BaseViewModel {
        store[key]?.let { if (modelClass.isInstance(it)) return it }
        return factory.create(modelClass, extras).also { store.put(key, it) }
    }
}
