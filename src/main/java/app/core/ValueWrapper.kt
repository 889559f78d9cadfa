/*
 * Wraps one helper object chosen by the constructor and records which constructor ran in kind.
 * Most methods cast delegate to the type that one constructor stores, such as a message-info
 * factory, a coded output stream, Resources, a key manager, a view-model store or a sorted node
 * set. A method called on a wrapper built for a different kind fails with ClassCastException at
 * that cast. Many interface overrides ignore delegate and return a fixed empty answer. The
 * track-label builders share one rule: they need the Resources stored by the Resources
 * constructor, and they combine their parts through joinWithSeparator.
 */
package app.core

import android.content.Context
import android.content.res.Resources
import android.media.AudioAttributes
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.text.TextUtils
import com.mitvpro.future.R
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReadWriteLock
import kotlin.reflect.KClass

class ValueWrapper : Defaults2, NodeHandler, ItemCache, ComponentSupplier, CacheLayer, UpdateSource, ProtoWriter {

    /**
     * Every instance returns the same shared constant, whatever its kind.
     */
    fun getUuid(): UUID {
        return Constants.defaultUuid
    }

    /**
     * Set once by each constructor; in this class only toString branches on it.
     */
    val kind: Int

    /**
     * The held object; its runtime type depends on which constructor ran, and every method that
     * uses it casts it first.
     */
    @JvmField var delegate: Any? = null

    /** Kind 26: the open database the helper holds. */
    @JvmField var value: Any? = null

    /**
     * The argument is stored in delegate, not in the value field.
     */
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.delegate = value
    }

    constructor(kind: Int, value: Boolean) {
        this.kind = kind
    }

    /**
     * Builds a default delegate for the given kind; any kind not listed gets an empty HashSet,
     * which getNodes later reads.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                // Prefer the descriptor based factory when it is on the classpath.
                val descriptorFactory: MessageInfoSource =
                    try {
                        // Any exception, whether a missing class, a missing method or a failed
                        // cast, falls through to the shared fallbackFactory.
                        val descriptorMessageinfoFactoryClass =
                            Class.forName("com.google.crypto.tink.shaded.protobuf" + ".DescriptorMessageInfoFactory")
                        val getInstance =
                            descriptorMessageinfoFactoryClass.getDeclaredMethod("getInstance")
                        // The receiver is null because getInstance is looked up as a static
                        // method.
                        getInstance.invoke(null) as MessageInfoSource
                    } catch (e: Exception) {
                        fallbackFactory
                    }
                val compositeFactory = CompositeInfoSource()

                // The composite receives the default factory first and the descriptor-based or
                // fallback factory second.
                compositeFactory.factories = arrayOf<MessageInfoSource>(ThreadPool.DEFAULT, descriptorFactory)
                delegate = compositeFactory
            }

            4 -> {
                // On API 26 and above the newer provider is used; both variants receive this
                // wrapper.
                if (Build.VERSION.SDK_INT >= 26) {
                    delegate = NodeProviderApi26(this)
                } else {
                    delegate = NodeProviderBase(this)
                }
            }

            9 -> {
                delegate = ArrayStore<Any>(10)
            }

            15 -> delegate =
                TimedStore(SchedulerFilter.TASK_RANK)

            20 -> delegate =
                SortedNodeSet(FocusChecks.depthComparator)

            // The argument is the map's initial capacity. getValue reads this map as a two-level
            // lookup.
            21 -> delegate = ConcurrentHashMap<Any, Any>(16)

            else -> delegate = HashSet<Any>()
        }
    }

    /**
     * Kind 28 accepts a manager only if primitiveClass is among its primitive factory keys, but
     * Void is always accepted. buildEncryptedKeyset later casts delegate back to KeyManager.
     */
    constructor(manager: KeyManager, primitiveClass: Class<*>) {
        this.kind = 28
        if (!manager.primitiveFactories.keys.contains(primitiveClass) && Void::class.java != primitiveClass) {
            throw IllegalArgumentException(
                "Given internalKeyMananger " + manager.toString()
                        + " does not support primitive class " + primitiveClass.name
            )
        }
        this.delegate = manager
    }

    /**
     * Kind 1 requires a non-null keysetName and otherwise throws IllegalArgumentException. A null
     * preferenceFile selects the default shared preferences.
     */
    constructor(config: KeysetConfig) {
        this.kind = 1
        // A context of the wrong type throws ClassCastException here, before any other check.
        val context = config.context as Context
        val keysetName = config.keysetName as String?
        val preferenceFile = config.preferenceFile as String?

        if (keysetName == null) {
            throw IllegalArgumentException("keysetName cannot be null")
        }
        val appContext: Context = context.applicationContext
        if (preferenceFile == null) {
            PreferenceManager.getDefaultSharedPreferences(appContext).edit()
        } else {
            appContext.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE).edit()
        }
        // The stored manager is what getTree calls create on.
        delegate = config.manager as JsonSerDe
    }

    /**
     * Kind 14 stores the stream and points its valueWriter back at this wrapper. writeGroup and
     * writeMessage pass that back-reference to the schema, so nested writes return here.
     */
    constructor(output: CodedOutput) {
        this.kind = 14
        Checks.checkNotNull(output, "output")
        delegate = output
        output.valueWriter = this
    }


    /**
     * Kind 18; the label builders and joinWithSeparator read these Resources.
     */
    constructor(context: Resources) {
        this.kind = 18
        this.delegate = context
    }

    /**
     * Kind 6 does not read the argument. It builds attributes with unknown content type, no flags
     * and media usage. On API 32 and above both helpers run, the API 29 one first.
     */
    constructor(audioAttributes: Defaults?) {
        this.kind = 6

        val builder = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
            .setFlags(0)
            .setUsage(AudioAttributes.USAGE_MEDIA)
        val sdkInt = Util.SDK_INT
        if (sdkInt >= 29) {
            Api29Helper.configure(builder)
        }
        if (sdkInt >= 32) {
            Api32Helper.configure(builder)
        }
        delegate = builder.build()
    }

    /** Kind 24, the empty strong memory tier: keeps nothing and hands each image to the weak tier. */
    override fun get(key: String): android.graphics.Bitmap? = null

    /**
     * Images are passed straight on to the Source held in delegate.
     */
    override fun set(key: String, bitmap: android.graphics.Bitmap) {
        (delegate as Source).set(key, bitmap)
    }

    /** Kind 27 holds the application and builds the app's component from it. */
    override fun get(): Any = AppComponent(delegate as Context) { component, id -> ComponentProvider<Any?>(component, id).get() }

    /**
     * Kind 13; invokeSuspending fetches update information through this DAO.
     */
    constructor(updateConfig: ChannelDao) {
        this.kind = 13
        this.delegate = updateConfig
    }


    /**
     * Kind 3 bundles the store, factory and default extras so that getViewModel can look up
     * instances by key.
     */
    constructor(store: Store, factory: Factory, defaultCreationExtras: CreationExtras) {
        this.kind = 3

        this.delegate = ViewModelStore2(store, factory, defaultCreationExtras)
    }


    /**
     * Locks the set only while wrapping it. The returned unmodifiable view still reflects later
     * changes to the underlying set.
     */
    fun getNodes(): Set<*> {
        val keyInfo = this.delegate as HashSet<*>
        synchronized(keyInfo) { return Collections.unmodifiableSet(keyInfo) }
    }

    fun getOwner(): Parent {
        return this.delegate as Parent
    }

    /**
     * Synchronized on this wrapper, so concurrent getTree calls on one instance run one at a time.
     */
    @Synchronized
    fun getTree(): Factory2 {
        return (delegate as JsonSerDe).create()
    }

    fun getCallback(): ActionCallback? {
        return null
    }

    /**
     * Builds the key from the class's qualified name; for example, a class a.b.C gives
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.C". Local and anonymous classes have no
     * qualified name and are rejected.
     */
    fun getViewModel(modelClass: KClass<*>): BaseViewModel {
        val provider = delegate as ViewModelStore2
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass)
    }

    /**
     * Two-level lookup: the descriptor selects an inner map, then the handler (which may be null)
     * selects the value. A miss at either level gives null.
     */
    fun getValue(descriptor: ClassMetadata, handler: ConfigSupport?): Any? {
        @Suppress("UNCHECKED_CAST")
        val storage = this.delegate as ConcurrentHashMap<Any, Any>
        val byContext: Map<*, *>? = storage[descriptor] as Map<*, *>?
        val value = if (byContext != null) byContext[handler] else null
        return if (value == null) {
            null
        } else {
            value
        }
    }


    /**
     * Fixed values, independent of kind and delegate.
     */
    override fun getTimestamp(): Long {
        return 0L
    }

    fun getPriority(): Int {
        return 1
    }


    /**
     * The find methods, performAction and accepts never look anything up; they always answer null
     * or false.
     */
    fun findItem(endTimeSec: Int): Event? {
        return null
    }

    fun findFocusedItem(focus: Int): Event? {
        return null
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun accepts(text: String): Boolean {
        return false
    }

    /**
     * Forwards all four arguments unchanged to the session manager held in delegate.
     */
    override fun prepareSource(callback: Track, timelineUpdateListener: Sink, handler: Map<*, *>, timestamp: Long) {
        (this.delegate as DefaultExpeditedSessionManager).prepareSource(callback, timelineUpdateListener, handler, timestamp)
    }

    /**
     * Reports an unattached node through Preconditions.checkState before the node is added to the
     * depth-sorted set.
     */
    fun addNode(token: IntHolder2) {
        if (!token.isAttached) {
            Preconditions.checkState("DepthSortedSet.add called on an unattached node")
        }

        val nodes: SortedNodeSet = delegate as SortedNodeSet
        nodes.add(token)
    }

    /**
     * Same attachment check as addNode; returns whether the set actually held the node.
     */
    fun removeNode(token: IntHolder2): Boolean {
        if (!token.isAttached) {
            Preconditions.checkState("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as SortedNodeSet).remove(token)
    }

    override fun clear() {}

    /**
     * The compare-and-set from null succeeds only if the future has no value yet. A second
     * failure, or a failure after success, is dropped, and complete is not called again.
     */
    fun setException(e: Exception) {
        val future = delegate as CallbackFuture
        val failure = FailureValue(e)
        if (BaseFuture.atomicHelper.casValue(future, null, failure)) {
            BaseFuture.complete(future)
        }
    }

    /**
     * Non-image or missing MIME types get the all-zero capability. AVIF needs API 34 and HEIC/HEIF
     * need API 26 to get the first argument 4 instead of 1. JPEG, WebP, BMP and PNG always get 4,
     * and other image types get 1.
     */
    fun supportsFormat(format: Format2): Int {
        val mimeType = format.sampleMimeType
        if (mimeType != null && MimeTypeUtils.isImage(mimeType)) {
            val sdkInt = Util.SDK_INT
            return when (mimeType) {
                "image/avif" ->
                    if (sdkInt >= 34) Capabilities.create(4, 0, 0, 0) else Capabilities.create(1, 0, 0, 0)
                "image/heic", "image/heif" ->
                    if (sdkInt >= 26) Capabilities.create(4, 0, 0, 0) else Capabilities.create(1, 0, 0, 0)
                "image/jpeg", "image/webp", "image/bmp", "image/png" ->
                    Capabilities.create(4, 0, 0, 0)
                else -> Capabilities.create(1, 0, 0, 0)
            }
        }
        return Capabilities.create(0, 0, 0, 0)
    }

    /**
     * Protobuf length-delimited field: a tag with wire type 2, the byte count as a varint, then
     * the raw bytes. The value must be a LiteralByteString, or the cast throws.
     */
    fun writeBytes(fieldNumber: Int, value: ByteString) {
        val output = delegate as CodedOutput
        output.writeTag(fieldNumber, 2)
        output.writeUInt32NoTag(value.size())
        val literal = value as LiteralByteString
        output.write(literal.bytes, literal.getOffsetIntoBytes(), literal.size())
    }

    /**
     * Protobuf group encoding: a start-group tag (wire type 3), the body, then an end-group tag
     * (wire type 4) with the same field number.
     */
    fun writeGroup(fieldNumber: Int, value: Any, schema: MessageSchema) {
        val output = delegate as CodedOutput
        val message = value as Message
        output.writeTag(fieldNumber, 3)
        schema.writeTo(message, output.valueWriter)
        output.writeTag(fieldNumber, 4)
    }

    /**
     * The message size is computed before the body is written, because the length prefix must
     * precede the bytes it describes.
     */
    fun writeMessage(fieldNumber: Int, value: Any, schema: MessageSchema) {
        val output = delegate as CodedOutput
        val message = value as Message
        output.writeTag(fieldNumber, 2)
        output.writeUInt32NoTag(message.getSerializedSize(schema))
        schema.writeTo(message, output.valueWriter)
    }


    /**
     * Parses and validates the key bytes, derives a message from them, serializes it into an
     * exactly sized buffer and sets it on the builder. The builder also receives the manager's
     * type URL and keyset info. A protocol parse failure becomes GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    fun buildEncryptedKeyset(keyData: ByteString): Keyset {
        val manager = delegate as KeyManager
        return try {
            val keyFactory: KeyTypeFactory = manager.getKeyFactory()
            val key: Message = keyFactory.parseKey(keyData)
            keyFactory.validateKey(key)
            val primitive: Message = keyFactory.createPrimitive(key)
            val result : KeysetBuilder = Keyset.newBuilder()
            val keyTypeUrl = manager.getKeyTypeUrl()
            // Each setter writes into result.instance, so ensureMutable is called before every one
            // of them.
            result.ensureMutable()
            Keyset.setTypeUrl(result.instance as Keyset, keyTypeUrl)
            val encryptedSerializedKey: ByteString
            try {
                val serializedSize = (primitive as GeneratedMessage).getSerializedSize(null)
                // The buffer is exactly the computed size. The check below requires it to be
                // completely filled; for example, with size 10 the position must reach 10.
                val bytes = ByteArray(serializedSize)
                val output = CodedOutput(serializedSize, bytes)
                primitive.writeTo(output)
                if (output.limit - output.position != 0) {
                    throw IllegalStateException("Did not write as much data as expected.")
                }
                encryptedSerializedKey = LiteralByteString(bytes)
            } catch (e: IOException) {
                // Serialization I/O errors are rethrown unchecked, with the message's own
                // description of the failed ByteString conversion.
                throw RuntimeException(primitive.getSerializingExceptionMessage("ByteString"), e)
            }

            result.ensureMutable()
            Keyset.setKeysetName(result.instance as Keyset, encryptedSerializedKey)
            val ks: KeysetInfo = manager.getKeysetInfo()
            result.ensureMutable()
            Keyset.setKeysetInfo(result.instance as Keyset, ks)
            result.build() as Keyset
        } catch (e: InvalidProtocol) {
            throw GeneralSecurityException("Unexpected proto", e)
        }
    }

    override fun canHandle(config: Track): Boolean {
        return false
    }


    override fun getCachedItem(cache: Track): Item? {
        return null
    }


    fun onAttach(layoutInfo: Node) {
    }

    fun onDetach(node: Node) {
    }


    fun onEvent(errorCode: Int, prevState: Event, curState: String, event: Bundle) {}

    override fun onPositionChanged(oldPosX: Long) {}


    /**
     * Kind 20 shows its sorted set's contents; every other kind uses the default object text.
     */
    override fun toString(): String {
        return when (this.kind) {
            20 -> (delegate as SortedNodeSet).toString()
            else -> super.toString()
        }
    }

    /**
     * Returns FixedState(true) at once if the scheduler state is 1. Otherwise it returns a future
     * that starts as false, together with a Task2 holding it. If loading is still pending
     * (loadState is neither 1 nor 2), the task is queued; otherwise it is posted to the main
     * handler with the final state.
     */
    fun awaitInitialization(): State {
        val scheduler: Scheduler = Scheduler.getInstance()
        if (scheduler.currentState() == 1) {
            return FixedState(true)
        }
        val result: ImmediateSettableFuture = Futures.immediateFuture(false)
        val initializable = Task2(result, this)
        (scheduler.lock as ReadWriteLock).writeLock().lock()
        try {
            if (scheduler.loadState != 1 && scheduler.loadState != 2) {
                scheduler.initCallbacks.add(initializable)
            } else {
                // Loading has already finished: report the outcome on the scheduler's handler.
                val handler: Handler = scheduler.mainHandler
                val state = scheduler.loadState
                val callbacks = Arrays.asList(initializable)
                handler.post(CallbackDispatch(callbacks, state, null))
            }
        } finally {
            scheduler.lock.writeLock().unlock()
        }
        return result
    }


    /**
     * A null fetch gives NoUpdate. A fetched version less than or equal to codepoint gives
     * UpToDate; for example, version 5 with codepoint 5 counts as up to date. Only a higher
     * version gives UpdateAvailable, which carries type along.
     */
    override suspend fun invokeSuspending(codepoint: Int, type: String?): Any {
        val result: UpdateInfo? = (delegate as ChannelDao).fetch()
        if (result == null) {
            return NoUpdate
        }
        if (result.version <= codepoint) {
            return UpToDate
        }
        return UpdateAvailable(result, type)
    }


    fun buildLanguageLabel(format: Format2): String {
        val language = format.language
        val label = format.label
        val languageLabel: String
        // Null, empty or "und" languages give no language label. Otherwise the display name in the
        // default locale has its first code point uppercased, so a character made of a surrogate
        // pair is never split.
        languageLabel = if (language.isNullOrEmpty() || "und" == language) "" else {
            val locale = Locale.forLanguageTag(language)
            val defaultLocale = Util.getDefaultLocale()
            val languageName = locale.getDisplayName(defaultLocale)
            if(TextUtils.isEmpty(languageName)){
                ""
            }else{
                try {
                    val firstCodePointSize =
                        languageName.offsetByCodePoints( /* index= */0, /* codePointOffset= */1)
                    (languageName.substring( /* beginIndex= */
                        0, /* endIndex= */
                        firstCodePointSize
                    )
                        .uppercase(defaultLocale)
                            ) + languageName.substring(firstCodePointSize)
                } catch (e: IndexOutOfBoundsException) {
                    languageName
                }
            }
        }
        val roleLabel = buildRoleLabel(format)
        val labelParts: String = joinWithSeparator(languageLabel, roleLabel)
        // If both the language label and the role label are empty, the format's own label is used,
        // or "" when that is null or empty.
        return if (TextUtils.isEmpty(labelParts)) {
            if (label.isNullOrEmpty()) "" else label
        } else {
            return labelParts
        }
    }

    /**
     * Each set bit adds one role string in fixed order: 2 alternate, 4 supplementary, 8
     * commentary. Either bit of 0x440 adds closed captions. For example, flags 6 give alternate
     * and supplementary joined.
     */
    fun buildRoleLabel(format: Format2): String {
        val resources : Resources =  delegate as Resources
        val roleFlags = format.roleFlags
        var roles: String = if ((roleFlags and 2) != 0)  (resources.getString(R.string.exo_track_role_alternate) ) else ""
        if ((roleFlags and 4) != 0) {
            roles = joinWithSeparator(roles, resources.getString(R.string.exo_track_role_supplementary))
        }
        if ((roleFlags and 8) != 0) {
            roles = joinWithSeparator(roles, resources.getString(R.string.exo_track_role_commentary))
        }
        if ((roleFlags and 0x440) != 0) {
            roles = joinWithSeparator(roles, resources.getString(R.string.exo_track_role_closed_captions))
        }
        return roles
    }

    /**
     * The MIME type decides the track type. If it gives -1, type 2 is chosen when any codec maps
     * to a video type, else type 1 when any codec maps to an audio type. Failing both, known width
     * or height gives 2, a known channel count or sample rate gives 1, and otherwise it stays -1.
     */
    fun buildTrackName(format: Format2): String {
        val resources: Resources = delegate as Resources
        val bitrate = format.bitrate
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        val codecs = format.codecs

        var trackName: String
        var trackType: Int = MimeTypeUtils.getTrackType(format.sampleMimeType)
        if (trackType == -1) {
            // Infer the track type from the codecs, then from the video or audio fields.
            var videoMimeType: String? = null
            if (codecs != null) {
                for (codec in Util.splitCodecs(codecs)) {
                    val mimeType = MimeTypeUtils.getMediaMimeType(codec)
                    if (mimeType != null && MimeTypeUtils.isVideo(mimeType)) {
                        videoMimeType = mimeType
                        break
                    }
                }
            }
            if (videoMimeType == null) {
                var audioMimeType: String? = null
                if (codecs != null) {
                    for (codec in Util.splitCodecs(codecs)) {
                        val mimeType = MimeTypeUtils.getMediaMimeType(codec)
                        if (mimeType != null && MimeTypeUtils.isAudio(mimeType)) {
                            audioMimeType = mimeType
                            break
                        }
                    }
                }
                trackType = if (audioMimeType == null) {
                    if (width != -1 || height != -1) {
                        2
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        -1
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                trackType = 2
            }
        }
        // Type 2 joins role, resolution and bitrate in megabits; for example, bitrate 2500000
        // passes 2.5. Unknown fields (-1) contribute nothing.
        trackName = if(trackType ==2){
            joinWithSeparator(
                buildRoleLabel(format),
                if (width != -1 && height != -1)
                    resources.getString(R.string.exo_track_resolution, width, height) else "",
                if (bitrate != -1)
                    resources.getString(R.string.exo_track_bitrate, bitrate / 1000000f) else ""
            )
        }else if(trackType == 1){
            joinWithSeparator(
                buildLanguageLabel(format),
                if (channelCount != -1 && channelCount >= 1) {
                    // 6 or 7 channels use the 5.1 string. 3 to 5 channels and more than 8 use the
                    // generic surround string.
                    when (channelCount) {
                        1 -> resources.getString(R.string.exo_track_mono)
                        2 -> resources.getString(R.string.exo_track_stereo)
                        6, 7 -> resources.getString(R.string.exo_track_surround_5_point_1)
                        8 -> resources.getString(R.string.exo_track_surround_7_point_1)
                        else -> resources.getString(R.string.exo_track_surround)
                    }
                } else "",
                if (bitrate != -1)
                    resources.getString(R.string.exo_track_bitrate, bitrate / 1000000f) else ""
            )
        }else{
            buildLanguageLabel(format)
        }

        // With every part empty, a language that is non-blank after trimming is shown through the
        // unknown-name string; otherwise the plain unknown string is returned.
        if (!trackName.isEmpty()) {
            return trackName
        }
        val language = format.language
        if (language != null && !language.trim { it <= ' ' }.isEmpty()) {
            return resources.getString(R.string.exo_track_unknown_name, language)
        } else {
            return resources.getString(R.string.exo_track_unknown)
        }
    }

    /**
     * The pivot packs two float bit patterns, X in the high 32 bits and Y in the low 32.
     * Translating to the pivot, scaling and translating back makes the scale happen around that
     * point.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val matrix: MutableFloat9 = (this.delegate as Factory2).getMatrix()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 4294967295L).toInt()
        matrix.translate(pivotX, Float.fromBits(pivotYBits))
        matrix.scale(scaleX, scaleY)
        matrix.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    fun translate(left: Float, top: Float) {
        (this.delegate as Factory2).getMatrix().translate(left, top)
    }

    /**
     * Width and height are packed like the pivot in scale. The new width is the old width minus
     * (left + right); for example, width 100 with left 10 and right 20 gives 70. The matrix is
     * then shifted by left and top.
     */
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val scope: Factory2 = this.delegate as Factory2
        val matrix: MutableFloat9 = scope.getMatrix()
        val m00 = Float.fromBits((scope.getSize() ushr 32).toInt()) - (right + left)
        val m11 = Float.fromBits(
            (scope.getSize() and 4294967295L).toInt()
        ) - (bottom + top)
        // Pack the new width and height into one size value.
        val size: Long = (m00.toRawBits().toLong() shl 32) or (m11.toRawBits().toLong() and 4294967295L)
        // Written as a negated >= so that NaN fails the check as well as negative values.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f)  || !(Float.fromBits(
                (size and 4294967295L).toInt()
            ) >= 0.0f)
        ) {
            Requirements.fail("Width and height must be greater than or equal to zero")
        }

        scope.setSize(size)
        matrix.translate(left, top)
    }

    /**
     * Empty parts are skipped and the first non-empty part is taken as is. Each later part is
     * merged through the list-format string as (result so far, part), so Resources are needed only
     * once two parts are non-empty. If every part is empty, the result is "".
     */
    fun joinWithSeparator(vararg strings: String): String {
        var labelParts = ""
        for (part in strings) {
            if (part.isNotEmpty()) {
                if (TextUtils.isEmpty(labelParts)) {
                    labelParts = part
                } else {
                    val value: String = (delegate as Resources).getString(R.string.exo_item_list, labelParts, part)
                    labelParts = value
                }
            }
        }
        return labelParts
    }

    companion object {
        @Volatile
        var instance: ValueWrapper? = null

        /** Firebase's global library-version registrar (FlexibleHandler kind 18); LazyProvider reads it too. */
        @JvmField
        var sInstance: ValueWrapper? = null

        @JvmField
        val lock = Any()

        /**
         * The second factory for kind 2 whenever the reflective lookup fails.
         */
        @JvmField
        val fallbackFactory = ThreadPool(1)

        @JvmField
        val defaultSelector = Selector(12)
    }
}
