/*
 * Builds one application object per call to get(), choosing what to build by the switchId fixed at
 * construction, and pulls each dependency from the shared AppComponent container's providers.
 * Requesting an object can call other providers first, so one get() may build a chain of objects,
 * such as ChannelRepository needing PreferenceStore, which in turn needs Dispatchers. Most cases
 * are plain constructor wiring. Cases 0, 1, 15 and 17 run longer builder sequences: an image
 * loader, an HTTP client, a REST client with JSON conversion, and a database with migration,
 * converter and executor setup. An id with no case throws AssertionError carrying that id.
 */
package app.core

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.ralvavio.iptv.core.database.AppDatabase
import java.util.Collections
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Each instance serves exactly one switchId, so its get() always takes the same branch; objects of
 * other types come from the container's providers rather than being built here.
 */
class ComponentProvider<T>(
    private val container: AppComponent,
    private val switchId: Int,
) : Provider2<T> {
    /**
     * The final cast to T is unchecked and erased, so if switchId builds a type other than the
     * caller's T, the ClassCastException appears where the caller uses the value, not inside
     * get().
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        val container = container
        return when (switchId) {
            0 -> {
                val context = container.app.context
                val httpClient = container.httpClientProvider.get() as HttpClient
                val builder = ImageLoaderBuilder(context)
                // Both caches are wrapped in lazy, so they are built only when the loader first
                // reads them, not while the builder is being set up.
                builder.memoryCacheLazy = lazy(DispatchTask(7, builder))
                builder.diskCacheLazy = lazy(DiskCacheSupplier(context, 1))
                val extraKey = ExtraKeys.key
                val extraValue = ExtraValue(0)
                val extras = builder.extras as ExtrasBuilder
                // The extras map gets exactly one entry, put under the shared ExtraKeys.key with
                // an ExtraValue of 0.
                extras.keyValues.put(extraKey, extraValue)
                val interceptors = ArrayList<Any>()
                val mappers = ArrayList<Any>()
                val keyers = ArrayList<Any>()
                val fetcherFactories = ArrayList<Any>()
                val decoderFactories = ArrayList<Any>()
                // The supplier closes over the client that has already been fetched, so the lazy
                // wrapper always yields that same instance instead of building a new one.
                val clientSupplier: () -> okhttp3.Call.Factory = { httpClient }
                val wrappedSupplier = lazy(clientSupplier)
                val dataFetcher = DataFetcher(wrappedSupplier)
                // This fetcher factory is the only component registered; the interceptor, mapper,
                // keyer and decoder lists stay empty, and toList hands ImageComponents copies of
                // each list.
                fetcherFactories.add(FactoryEntry(1, dataFetcher, ResponseCacheSpec::class))
                builder.components = ImageComponents(
                    interceptors.toList(),
                    mappers.toList(),
                    keyers.toList(),
                    fetcherFactories.toList(),
                    decoderFactories.toList(),
                )
                builder.build()
            }
            1 -> {
                val builder = HttpClientBuilder()
                // Both timeouts are given in seconds
                builder.connectTimeout = TimeoutOptions.checkDuration("timeout", 10L)
                // checkDuration validates each value under the label "timeout" before it is
                // stored, so the connect timeout is 10 and the read timeout is 20.
                builder.readTimeout = TimeoutOptions.checkDuration("timeout", 20L)
                val interceptors = builder.interceptors
                // The two interceptors are appended in this order, 3 then 4, after anything the
                // builder's list already holds.
                interceptors.add(AppInterceptor(3))
                interceptors.add(AppInterceptor(4))
                HttpClient(builder)
            }
            2 -> ResponseCacheInterceptor()
            3 -> PlaybackController(
                container.app.context,
                container.keyValueStoreProvider.get() as KeyValueStore,
                container.networkMonitorProvider.get() as NetworkMonitor,
                container.channelRepositoryProvider.get() as ChannelRepository,
            )
            4 -> {
                val context = container.app.context
                // On API 23 and above this id yields a ModernConnectivity, and on older devices an
                // EncryptedPrefs; both must fit the T the caller asks for, because the cast is
                // unchecked.
                if (Build.VERSION.SDK_INT >= 23) ModernConnectivity(context) else EncryptedPrefs(
                    context,
                )
            }
            5 -> {
                val context = container.app.context
                NetworkMonitor(context)
            }
            6 -> ChannelRepository(container.preferenceStoreProvider.get() as PreferenceStore)
            7 -> PreferenceStore(container.dispatchersProvider.get() as Dispatchers)
            8 -> Dispatchers()
            9 -> {
                val context = container.app.context
                Logger2(context)
            }
            10 -> ClientConfig(
                container.httpClientProvider.get() as HttpClient,
                container.hostCacheProvider.get() as HostCache,
                container.dispatchersProvider.get() as Dispatchers,
            )
            11 -> HostCache(
                container.preferenceStoreProvider.get() as PreferenceStore,
                container.keyValueStoreProvider.get() as KeyValueStore,
                container.converterClockProvider.get() as Clock,
                container.loggerProvider.get() as Logger2,
            )
            12 -> Clock()
            // Only the account DAO is taken from the database, but fetching it still makes the
            // database provider produce the whole database first.
            13 -> PlaylistRepository(
                container.apiServiceProvider.get() as ApiService,
                container.keyValueStoreProvider.get() as KeyValueStore,
                (container.databaseProvider.get() as AppDatabase).accountDao(),
                container.hostCacheProvider.get() as HostCache,
                container.credentialsLoaderProvider.get() as HostCredentialsLoader,
                container.nameHolderProvider.get() as NameHolder,
                container.catalogRepositoryProvider.get() as CatalogRepository,
                container.converterClockProvider.get() as Clock,
                container.dispatchersProvider.get() as Dispatchers,
            )
            14 -> {
                val retrofit = container.retrofitClientProvider.get() as RetrofitClient
                // The ApiService implementation comes from the container's RetrofitClient, so it
                // shares that client's base URL and converters.
                retrofit.create(ApiService::class.java)
            }
            15 -> {
                val client = container.httpClientProvider.get() as HttpClient
                val json = container.jsonParserProvider.get() as JsonParser2
                val converterFactories = ArrayList<Any>()
                val callAdapterFactories = ArrayList<Any>()
                val urlBuilder = UrlBuilder()
                // The base URL is fixed text parsed once here; any request address must be
                // supplied later by the caller.
                urlBuilder.parse(null, "http://resolved-at-runtime.invalid/")
                val baseUrl = urlBuilder.build()
                val pathSegments = baseUrl.pathSegments
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                }
                val pattern = ContentTypes.pattern
                val contentType = ContentTypes.of("application/json")
                val serializer = JsonBodySerializer(json)
                // JSON bodies are handled by a converter factory that pairs the "application/json"
                // content type with a serializer wrapping the container's JsonParser2.
                converterFactories.add(SerializationConverterFactory(contentType, serializer))
                val callbackExecutor = Platforms.callbackExecutor
                val platform = Platforms.platform
                // Adapter factories are the caller-supplied ones, none here, followed by the
                // platform defaults built for the platform's callback executor.
                val adapterFactories = ArrayList<Any?>(callAdapterFactories)
                val defaultAdapterFactories = platform.defaultCallAdapterFactories(callbackExecutor)
                adapterFactories.addAll(defaultAdapterFactories)
                val defaultConverterFactories = platform.defaultConverterFactories()
                val defaultConverterCount = defaultConverterFactories.size
                // The capacity is the custom converters plus one built-in plus the platform
                // defaults; with one custom converter and two defaults that is 1 + 1 + 2 = 4.
                val capacity = converterFactories.size + 1 + defaultConverterCount
                val allConverterFactories = ArrayList<Any?>(capacity)
                // Built-in converters always come first
                allConverterFactories.add(BuiltInConverterFactory(0))
                // The final converter order is the built-in factory, then the JSON factory, then
                // the platform defaults.
                allConverterFactories.addAll(converterFactories)
                allConverterFactories.addAll(defaultConverterFactories)
                // The client receives read-only views of both lists.
                val converters = Collections.unmodifiableList(allConverterFactories)
                val adapters = Collections.unmodifiableList(adapterFactories)
                defaultAdapterFactories.size
                RetrofitClient(client, baseUrl, converters, adapters)
            }
            // This id returns the shared ProviderRegistry.instance rather than building a new
            // object.
            16 -> ProviderRegistry.instance
            17 -> {
                val context = container.app.context
                // The database name is checked only for being blank; the fixed name "haha.db"
                // passes this check.
                if ("haha.db".isBlank()) {
                    throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                }
                val callbacks = ArrayList<Any>()
                val typeConverterList = ArrayList<Any>()
                val migrationRegistry = MigrationRegistry(3)
                // Nothing is ever added to this set here, so the consistency check below cannot
                // throw for any version.
                val migrationsNotRequiredFrom: MutableSet<Int> = LinkedHashSet()
                val migrationVersions = LinkedHashSet<Int>()
                val autoMigrationSpecList = ArrayList<Any>()
                // Nine stepwise migrations cover every upgrade from version 1 to version 10.
                val migrations = arrayOf(
                    AppDatabase.MIGRATION_1_2,
                    AppDatabase.MIGRATION_2_3,
                    AppDatabase.MIGRATION_3_4,
                    AppDatabase.MIGRATION_4_5,
                    AppDatabase.MIGRATION_5_6,
                    AppDatabase.MIGRATION_6_7,
                    AppDatabase.MIGRATION_7_8,
                    AppDatabase.MIGRATION_8_9,
                    AppDatabase.MIGRATION_9_10,
                )
                // Every start and end version is collected; steps 1→2 and 2→3 add {1, 2, 3}, and
                // the set drops the repeated 2, so all nine steps give ten versions.
                for (index in 0 until 9) {
                    val migration = migrations[index]
                    migrationVersions.add(migration.startVersion)
                    migrationVersions.add(migration.endVersion)
                }
                // The migrations are registered in array order from a copy of the array.
                val migrationsCopy = migrations.copyOf()
                for (migration in migrationsCopy) {
                    migrationRegistry.addMigration(migration)
                }
                if (migrationVersions.isNotEmpty()) {
                    for (version in migrationVersions) {
                        if (migrationsNotRequiredFrom.contains(version)) {
                            throw IllegalArgumentException(
                                "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: $version",
                            )
                        }
                    }
                }
                val openHelperFactory = SqliteOpenHelperFactory(0)
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                // Write-ahead logging is used unless the ActivityManager is missing or reports a
                // low-RAM device; in either of those cases TRUNCATE is used.
                val journalMode = if (activityManager != null && !activityManager.isLowRamDevice) {
                    DbJournalMode.WRITE_AHEAD_LOGGING
                } else {
                    DbJournalMode.TRUNCATE
                }
                val ioExecutor = IoExecutors.ioExecutor
                // The same ioExecutor fills both executor slots, and the callbacks, type converter
                // and auto migration spec lists passed here are the ones checked further down.
                val config = DatabaseConfig(
                    context, "haha.db", openHelperFactory, migrationRegistry, callbacks, false, journalMode,
                    ioExecutor, ioExecutor, null, false, true, migrationsNotRequiredFrom, null,
                    null, null, typeConverterList, autoMigrationSpecList, false, null, null,
                )

                // Locate and instantiate the generated <Name>_Impl class
                val databaseClass: Class<*> = AppDatabase::class.java
                // A class with no package, or a package with a null name, keeps the empty package
                // name.
                var packageName = ""
                val classPackage = databaseClass.getPackage()
                if (classPackage != null) {
                    val name = classPackage.name
                    if (name != null) {
                        packageName = name
                    }
                }
                // The package prefix and its dot are removed and nested-class dots become
                // underscores: a class p.q.Outer.Inner becomes "Outer.Inner", then
                // "Outer_Inner_Impl", which is loaded as "p.q.Outer_Inner_Impl".
                var canonicalName = databaseClass.canonicalName!!
                if (packageName.length != 0) {
                    canonicalName = canonicalName.substring(packageName.length + 1)
                }
                val implName = canonicalName.replace('.', '_') + "_Impl"
                val instance: Any = try {
                    // The class is loaded and initialized through the database class's own loader,
                    // then created with its no-argument constructor; each of the three caught
                    // failures is rethrown as a RuntimeException that keeps the cause.
                    val implClass = Class.forName(
                        if (packageName.length == 0) implName else "$packageName.$implName",
                        true,
                        databaseClass.classLoader,
                    )
                    implClass.getDeclaredConstructor().newInstance()
                } catch (e: ClassNotFoundException) {
                    throw RuntimeException(
                        "Cannot find implementation for " + databaseClass.canonicalName + ". " + implName +
                            " does not exist. Is Room annotation processor correctly configured?",
                        e,
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Cannot access the constructor " + databaseClass.canonicalName, e)
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to create an instance of " + databaseClass.canonicalName, e)
                }
                val database = instance as DatabaseBase
                // isBuilding is set before the open delegate is created.
                database.isBuilding = true
                // A NotImplementedError from createOpenDelegate is treated the same as a missing
                // delegate.
                val openDelegate = try {
                    database.createOpenDelegate()
                } catch (e: NotImplementedError) {
                    null
                }
                // Without an open delegate, building the database ends in a NullPointerException.
                if (openDelegate == null) {
                    ConnectionManager(config, FallbackOpenDelegate(database))
                    throw NullPointerException()
                }
                database.connectionManager = ConnectionManager(config, openDelegate)
                // The invalidation tracker is created only after the connection manager has been
                // assigned.
                database.invalidationTracker = database.createInvalidationTracker()

                // Match required auto migration specs against the provided ones
                val autoMigrationSpecMap = LinkedHashMap<KClass<*>, Any>()
                val requiredSpecClasses = database.requiredAutoMigrationSpecClasses()
                val specs = config.autoMigrationSpecs
                val specCount = specs.size
                val specFound = BooleanArray(specCount)
                // For each required spec class the supplied specs are searched from last to first,
                // and the last matching instance wins; with an empty spec list the index starts at
                // -1, so any required class throws.
                for (specClass in requiredSpecClasses as Set<KClass<*>>) {
                    var index = specs.size - 1
                    while (index >= 0) {
                        if (specClass.isInstance(specs[index])) {
                            specFound[index] = true
                            break
                        }
                        index--
                    }
                    if (index < 0) {
                        throw IllegalArgumentException(
                            "A required auto migration spec (" + specClass.qualifiedName +
                                ") is missing in the database configuration.",
                        )
                    }
                    autoMigrationSpecMap.put(specClass, specs[index])
                }
                // Every supplied spec must have matched some required class, otherwise
                // construction throws; an empty list skips this loop.
                var specIndex = specs.size - 1
                while (specIndex >= 0) {
                    if (specIndex >= specCount || !specFound[specIndex]) {
                        throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
                    }
                    specIndex--
                }
                // An auto migration is added only when the registry has no migration for the same
                // start→end pair, so a supplied 3→4 migration keeps priority over a generated 3→4.
                for (migration in database.createAutoMigrations(autoMigrationSpecMap) as List<SchemaMigration>) {
                    val startVersion = migration.startVersion
                    val endVersion = migration.endVersion
                    val registry = config.migrationRegistry
                    val migrationsByStart = registry.migrations
                    val alreadyAdded = if (migrationsByStart.containsKey(startVersion)) {
                        var migrationsByEnd: Map<*, *>? = migrationsByStart.get(startVersion) as Map<*, *>?
                        if (migrationsByEnd == null) {
                            migrationsByEnd = emptyMap<Any, Any>()
                        }
                        migrationsByEnd.containsKey(endVersion)
                    } else {
                        false
                    }
                    if (!alreadyAdded) {
                        registry.addMigration(migration)
                    }
                }

                // Match required type converters against the provided ones
                val requiredConverters = database.requiredTypeConverterClasses()
                val converters = config.typeConverters
                val converterFound = BooleanArray(converters.size)
                // Each converter class required by each owner class is searched for from last to
                // first; a match is stored in database.typeConverters under the converter class,
                // and a miss throws naming both classes.
                for (entry in requiredConverters.entries) {
                    val ownerClass = entry.key as KClass<*>
                    for (converterClass in entry.value as List<KClass<*>>) {
                        var index = converters.size - 1
                        while (index >= 0) {
                            if (converterClass.isInstance(converters[index])) {
                                converterFound[index] = true
                                break
                            }
                            index--
                        }
                        if (index < 0) {
                            throw IllegalArgumentException(
                                "A required type converter (" + converterClass.qualifiedName + ") for " +
                                    ownerClass.qualifiedName + " is missing in the database configuration.",
                            )
                        }
                        val converter = converters[index]
                        database.typeConverters.put(converterClass, converter)
                    }
                }
                // Any supplied converter that no requirement matched causes a throw; with the
                // empty list passed in config, nothing is checked.
                var converterIndex = converters.size - 1
                while (converterIndex >= 0) {
                    if (!converterFound[converterIndex]) {
                        throw IllegalArgumentException(
                            "Unexpected type converter " + converters[converterIndex] +
                                ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.",
                        )
                    }
                    converterIndex--
                }

                database.internalQueryExecutor = config.queryExecutor
                val transactionExecutor = config.transactionExecutor
                // Transactions run through a SerialTransactionExecutor wrapping the config's
                // transaction executor, while queries use the config's query executor directly.
                database.internalTransactionExecutor = SerialTransactionExecutor(transactionExecutor)
                val queryExecutor = database.internalQueryExecutor
                // The scope runs on the query executor's dispatcher and has its own fresh Job.
                database.coroutineScope = CoroutineScope(
                    queryExecutor.asCoroutineDispatcher().plus(Job()),
                )
                val scopeContext = database.coroutineScope.coroutineContext
                val internalTransactionExecutor = database.internalTransactionExecutor
                // Adding the transaction dispatcher replaces the query dispatcher in the context
                // but keeps the scope's Job, so transaction work is tied to the same Job.
                database.transactionContext = scopeContext.plus(internalTransactionExecutor.asCoroutineDispatcher())
                database.allowMainThreadQueries = config.allowMainThreadQueries

                // Unwrap the open helper chain
                var helper = database.connectionManager.openHelper()
                while (helper != null && helper !is CopyOpenHelper) {
                    helper = if (helper is DelegatingOpenHelper) helper.delegate() else null
                }
                val copyHelper = helper as CopyOpenHelper?
                var otherHelper = database.connectionManager.openHelper()
                // The same walk is repeated from the start of the chain, this time looking for an
                // AutoCloseOpenHelper.
                while (otherHelper != null && otherHelper !is AutoCloseOpenHelper) {
                    otherHelper = if (otherHelper is DelegatingOpenHelper) otherHelper.delegate() else null
                }
                val autoCloseHelper = otherHelper as AutoCloseOpenHelper?
                database as AppDatabase
            }
            // Uses the same KeyValueStore and NameHolder providers that HostCache's and
            // PlaylistRepository's wiring also draws on.
            18 -> HostCredentialsLoader(
                container.keyValueStoreProvider.get() as KeyValueStore,
                container.nameHolderProvider.get() as NameHolder,
            )
            19 -> NameHolder()
            20 -> CatalogRepository(
                container.databaseProvider.get() as AppDatabase,
                container.apiServiceProvider.get() as ApiService,
                container.credentialsLoaderProvider.get() as HostCredentialsLoader,
                container.converterClockProvider.get() as Clock,
                container.dispatchersProvider.get() as Dispatchers,
            )
            // Only the watch-progress DAO is taken from the database, together with the
            // credentials loader and clock.
            21 -> WatchHistoryRepository(
                (container.databaseProvider.get() as AppDatabase).watchProgressDao(),
                container.credentialsLoaderProvider.get() as HostCredentialsLoader,
                container.converterClockProvider.get() as Clock,
            )
            // The ChannelDao is passed inside a ValueWrapper rather than directly.
            22 -> InstallPermissionManager(
                ValueWrapper(
                    container.channelDaoProvider.get() as ChannelDao,
                ),
                container.channelSourceProvider.get() as ChannelSource,
                container.dispatchersProvider.get() as Dispatchers,
            )
            23 -> ChannelDao(container.preferenceStoreProvider.get() as PreferenceStore)
            24 -> {
                val context = container.app.context
                UpdateInstaller(
                    context,
                    container.httpClientProvider.get() as HttpClient,
                    container.dispatchersProvider.get() as Dispatchers,
                )
            }
            25 -> ImageDao()
            26 -> RemoteSessionClient(
                container.epgApiProvider.get() as EpgApi,
                container.epgStoreProvider.get() as EpgStore,
                container.epgCacheProvider.get() as EpgCache,
                container.jsonParserProvider.get() as JsonParser2,
                container.dispatchersProvider.get() as Dispatchers,
            )
            27 -> {
                // EpgApi is created from the same RetrofitClient provider as ApiService, so both
                // share its base URL and converters.
                val retrofit = container.retrofitClientProvider.get() as RetrofitClient
                retrofit.create(EpgApi::class.java)
            }
            28 -> EpgStore(
                container.preferenceStoreProvider.get() as PreferenceStore,
                container.keyValueStoreProvider.get() as KeyValueStore,
                container.loggerProvider.get() as Logger2,
            )
            29 -> EpgCache(
                container.app.context,
                container.keyValueStoreProvider.get() as KeyValueStore,
            )
            30 -> EpgFetcher(
                container.epgServiceProvider.get() as EpgService,
                container.dispatchersProvider.get() as Dispatchers,
            )
            31 -> EpgRepository(
                container.httpClientProvider.get() as HttpClient,
                container.credentialsLoaderProvider.get() as HostCredentialsLoader,
                (container.databaseProvider.get() as AppDatabase).categoryDao(),
                container.imageDaoProvider.get() as ImageDao,
                container.dispatchersProvider.get() as Dispatchers,
            )
            32 -> RemoteConfigFetcher(container.preferenceStoreProvider.get() as PreferenceStore)
            33 -> {
                val context = container.app.context
                CrashReporter(context)
            }
            // The HostSource is built inline on every call from the container's HostCache,
            // NameHolder and Dispatchers; it does not come from a provider.
            34 -> PlaybackController3(
                HostSource(
                    container.hostCacheProvider.get() as HostCache,
                    container.nameHolderProvider.get() as NameHolder,
                    container.dispatchersProvider.get() as Dispatchers,
                ),
                container.playlistRepositoryProvider.get() as PlaylistRepository,
                container.responseCacheInterceptorProvider.get() as ResponseCacheInterceptor,
                container.dispatchersProvider.get() as Dispatchers,
            )
            else -> throw AssertionError(switchId)
        } as T
    }
}
