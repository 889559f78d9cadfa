// Stand-ins for the library pieces DispatchTask's kinds build or read: a pending value, Room's
// driver/session/open helper, ContextCompat.getSystemService, Lifecycle (owner, registry, states,
// a registered callback), Navigation's back-stack entry state and view-model provider, a name tag,
// kotlinx.serialization's polymorphic descriptor builder, okio's class-loader file system roots,
// Compose's MutableIntState and a screen's model.
package app.core

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.flow.StateFlow
import java.io.File
import java.util.zip.ZipFile
import kotlin.reflect.KClass

/** A value computed later; resolve gives what it holds now. */
class PendingState(@JvmField var value: Any?) {
    companion object {
        @JvmStatic fun resolve(state: PendingState): Any? = state.value
    }
}

/** Pair conversions: a ValuePair as kotlin's Pair. */
object PairSupport {
    @JvmStatic fun convert(pair: ValuePair): Pair<Any?, Any?> = Pair(pair.first, pair.second)
}

/** Room's SQLiteDriver: opens a connection to the named database (":memory:" for one in memory). */
fun interface DriverProvider {
    fun open(fileName: String): Any
}

/** The owner of a database session. */
interface SessionOwner

/** A session of [owner] in a mode picked by kind. */
class SQLiteSession(@JvmField val kind: Int, @JvmField val owner: SessionOwner)

/** The framework open helper behind Room: [ref] holds the open database; [callback] is the schema's. */
class DatabaseHelper(context: Context, name: String?, @JvmField val ref: Any, @JvmField val callback: Any?) :
    SQLiteOpenHelper(context, name, null, 1) {
    /**
     * Both are empty and the version is fixed at 1, so the schema callback never runs, unlike
     * Room's helper.
     */
    override fun onCreate(db: SQLiteDatabase) {}
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

/** ContextCompat. */
object Context_CompatKt {
    /**
     * Always calls the Class overload, added in API 23; ContextCompat falls back to service names
     * on older releases.
     */
    @JvmStatic fun getSystemService(context: Context, serviceClass: Class<*>): Any? = context.getSystemService(serviceClass)
    @JvmStatic fun resolve(provider: MemoizingProvider): Any? = provider.get()
}

/** A provider that builds its value once. */
class MemoizingProvider(private val initializer: () -> Any?) {
    private val value by lazy(initializer)
    fun get(): Any? = value
}

/** Lifecycle.State, in order. */
enum class LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

/** A lifecycle observer; kind picks what its owner registered it for. */
open class LifecycleCallback(@JvmField val kind: Int, @JvmField val target: Any?) {
    open fun onStateChanged(host: LifecycleHost, event: Event) {}
}

/** LifecycleRegistry: the current state and the observers told of each event. */
class LifecycleRegistry(private val host: LifecycleHost) {
    @JvmField var state = LifecycleState.INITIALIZED
    private val observers = ArrayList<LifecycleCallback>()

    /**
     * Adding does not replay missed events to bring the observer up to the current state, as
     * androidx does.
     */
    fun addObserver(observer: LifecycleCallback) { observers.add(observer) }
    fun removeObserver(observer: LifecycleCallback) { observers.remove(observer) }

    private val listeners = HashMap<EventListener2, LifecycleCallback>()

    /** addObserver(DefaultLifecycleObserver): each event goes to the method LifecycleObserverAdapter maps it to. */
    fun addObserver(observer: EventListener2) {
        val sink = host as? ResultSink ?: ResultSink { this }
        val callback = object : LifecycleCallback(0, observer) {
            override fun onStateChanged(host: LifecycleHost, event: Event) {
                when (event) {
                    Event.ON_CREATE -> observer.onBuffering(sink)
                    Event.ON_START -> observer.onStarted(sink)
                    Event.ON_RESUME -> observer.onSeek(sink)
                    Event.ON_PAUSE -> observer.onReady(sink)
                    Event.ON_STOP -> observer.onEnded(sink)
                    Event.ON_DESTROY -> observer.onStopped(sink)
                    Event.ON_ANY -> {}
                }
            }
        }
        listeners[observer] = callback
        addObserver(callback)
    }

    fun removeObserver(observer: EventListener2) {
        listeners.remove(observer)?.let { removeObserver(it) }
    }

    /** Lifecycle.awaitStarted: returns once the state is at least STARTED. */
    suspend fun awaitStarted() {
        if (state >= LifecycleState.STARTED) return
        kotlinx.coroutines.suspendCancellableCoroutine<Unit> { continuation ->
            val callback = object : LifecycleCallback(0, null) {
                override fun onStateChanged(host: LifecycleHost, event: Event) {
                    if (state >= LifecycleState.STARTED) {
                        removeObserver(this)
                        continuation.resumeWith(Result.success(Unit))
                    }
                }
            }
            addObserver(callback)
            continuation.invokeOnCancellation { removeObserver(callback) }
        }
    }

    fun handleEvent(event: Event) {
        state = when (event) {
            Event.ON_CREATE, Event.ON_STOP -> LifecycleState.CREATED
            Event.ON_START, Event.ON_PAUSE -> LifecycleState.STARTED
            Event.ON_RESUME -> LifecycleState.RESUMED
            Event.ON_DESTROY -> LifecycleState.DESTROYED
            // ON_ANY keeps the state here, whereas androidx rejects it as having no target state.
            Event.ON_ANY -> state
        }
        ArrayList(observers).forEach { it.onStateChanged(host, event) }
    }
}

/** LifecycleOwner. */
interface LifecycleHost {
    fun getLifecycle(): LifecycleRegistry
}

/** A screen that owns a lifecycle. */
interface ScreenHost : LifecycleHost

/** A navigation back-stack entry's saved-state side: whether it is on the stack, its lifecycle, store and factory. */
class BackStackEntryState(@JvmField val owner: Store, @JvmField val lifecycle: LifecycleRegistry, @JvmField val factory: Lazy<Factory>) {
    @JvmField var added = false
}

/** The view model holding a back-stack entry's SavedStateHandle. */
class NavBackStackEntryState(@JvmField val handle: Any?) : BaseViewModel()

/** A name used as a tag. */
class NameTag(@JvmField val name: String) {
    override fun toString() = name
}

/** A polymorphic serializer's base class. */
class PolymorphicHolder(@JvmField val kClass: KClass<*>)

/** PolymorphicKind.OPEN. */
class OpenKind private constructor() {
    companion object {
        @JvmField val INSTANCE = OpenKind()
    }
}

/** ClassSerialDescriptorBuilder: element names and descriptors in order. */
class DescriptorElements(@JvmField val serialName: String) {
    @JvmField val names = ArrayList<String>()
    @JvmField val descriptors = ArrayList<ClassMetadata?>()
    fun element(name: String, descriptor: ClassMetadata?) { names.add(name); descriptors.add(descriptor) }
}

/** buildSerialDescriptor: runs the builder action, then freezes its elements. */
object DescriptorBuilders {
    @JvmStatic fun buildSerialDescriptor(serialName: String, kind: OpenKind, typeParameters: Array<ClassMetadata>, builder: IndexedAction): DescriptorData {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        val elements = DescriptorElements(serialName)
        builder.invoke(elements)
        val n = elements.names.size
        // The kind passed is dropped (kind is null), annotations are nulls, not
        // kotlinx.serialization's empty lists, and typeParameters stay empty.
        return DescriptorData(serialName, null, elements.names.toTypedArray(), BooleanArray(n), arrayOfNulls(n), elements.descriptors.toTypedArray())
    }
}

/** A builder action picked by kind: 12 gives a polymorphic descriptor its "type" and "value" elements. */
class IndexedAction(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        if (kind == 12) {
            val elements = builder as DescriptorElements
            elements.element("type", null)
            elements.element("value", null)
        }
    }
}

/** Checks on generated serializers. */
object SerializerSupport {
    @JvmStatic fun checkMarkGeneratedCallsite(descriptor: DescriptorData, typeParameters: Array<ClassMetadata?>): DescriptorData = descriptor
}

/** okio's Path: a normalised path string. */
class FilePath(@JvmField val path: String) {
    fun toFile() = File(path)
    fun toNioPath(): java.nio.file.Path = java.nio.file.Paths.get(path)
    override fun toString() = path
    override fun equals(other: Any?) = other is FilePath && other.path == path
    override fun hashCode() = path.hashCode()

    companion object {
        @JvmField val SEPARATOR: String = File.separator
    }
}

/** File to Path. */
object PathConversions {
    @JvmStatic fun fromFile(file: File) = FilePath(file.path)
}

/** okio's FileSystem: the local one. */
open class BaseFileSystem {
    /**
     * A missing or unreadable directory gives an empty list, where okio's list throws an
     * IOException.
     */
    open fun list(dir: FilePath): List<FilePath> = dir.toFile().list()?.sorted()?.map { FilePath(File(dir.path, it).path) } ?: emptyList()
    /**
     * A missing path gives null, which okio gives only from metadataOrNull; its metadata throws.
     */
    open fun metadata(path: FilePath): FileMetadata? = path.toFile().takeIf { it.exists() }?.let {
        FileMetadata(it.isFile, it.isDirectory, null, it.length(), null, it.lastModified(), null)
    }
    open fun atomicMove(source: FilePath, target: FilePath) {
        if (!source.toFile().renameTo(target.toFile())) throw java.io.IOException("failed to move $source to $target")
    }
}

/** A filter on zip entries, picked by kind (7: class-path resources, so every entry). */
class PathPredicate(@JvmField val kind: Int) {
    fun accepts(entryName: String) = true
}

/** A zip file read as a file system: its entry names. */
class ZipArchiveFileSystem(@JvmField val zipPath: FilePath, @JvmField val entries: List<String>) : BaseFileSystem() {
    /**
     * Lists every entry whatever dir is, where okio's zip file system lists dir's direct children.
     */
    override fun list(dir: FilePath): List<FilePath> = entries.map { FilePath(it) }
}

/** Opens a zip on the file system, keeping the entries the predicate accepts. */
object ZipFiles {
    /**
     * fileSystem is ignored and the zip is read from disk by java.util.zip; okio's openZip reads
     * through it.
     */
    @JvmStatic fun openZip(zipPath: FilePath, fileSystem: BaseFileSystem, predicate: PathPredicate): ZipArchiveFileSystem =
        ZipFile(zipPath.toFile()).use { zip ->
            ZipArchiveFileSystem(zipPath, zip.entries().toList().map { it.name }.filter(predicate::accepts))
        }
}

/** okio's ResourceFileSystem: class-path roots read through the system file system. */
class ClassLoaderFileSystem(@JvmField val classLoader: ClassLoader, @JvmField val systemFileSystem: BaseFileSystem) {
    companion object {
        @JvmField val ROOT = FilePath("/")
    }
}

/** Compose's MutableIntState: an int state whose writes are tracked. */
class MutableIntState(value: Int) : MutableStateHolder(value) {
    fun getIntValue(): Int = getValue() as Int
    fun setIntValue(value: Int) = setValue(value)
    fun intValue(): Int = getIntValue()
}

/** A screen's ui state. */
open class UiState

/** A screen view model: the state flow the screen draws. */
open class ScreenViewModel(@JvmField val uiState: StateFlow<UiState>) : BaseViewModel()

/** A screen's model: its view model. */
class ScreenModel(@JvmField val viewModel: ScreenViewModel)

/** ViewTreeViewModelStoreOwner: the owner tagged on this view or the nearest parent. */
object ViewTreeViewModelOwner {
    @JvmStatic fun findViewTreeViewModelStoreOwner(view: android.view.View): Any? {
        var v: Any? = view
        while (v is android.view.View) {
            v.getTag(com.mitvpro.future.R.id.view_tree_view_model_store_owner)?.let { return it }
            v = v.parent
        }
        return null
    }
}
