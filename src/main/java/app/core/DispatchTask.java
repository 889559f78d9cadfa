/*
 * Runs one of many unrelated deferred actions, picked by the kind code and applied to the target
 * cast to the type that branch expects. Kinds 0 to 24 each have their own branch, and any other
 * value increments a MutableIntState. Branches build objects such as a database helper, HTTP
 * clients, an image cache, an AES key or class-loader resource roots, or perform a side effect and
 * return Unit. Any Throwable raised in a branch leaves invoke unchanged, checked exceptions
 * included, through sneakyThrow.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import com.ralvavio.iptv.MainActivity;
import com.ralvavio.iptv.core.security.NativeIntegrity;

import java.io.File;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

public final class DispatchTask implements Action2 {
    /**
     * Selects the branch in invoke; a target whose type does not match that branch fails with
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The try wraps the whole switch so checked exceptions from the key store, class-loader
        // resource lookup and URI parsing can leave an invoke that declares none.
        try {
            Unit unit = Unit.INSTANCE;
            Object obj = this.target;
            switch (this.kind) {
                case 0:
                    return FocusChecks.fromArray((Object[]) obj);
                case 1:
                    return PendingState.resolve((PendingState) obj);
                case 2:
                    return PairSupport.convert((ValuePair) obj);
                case 3:
                    // Opens an in-memory database through the driver provider.
                    return ((DriverProvider) obj).open(":memory:");
                case 4:
                    return new SQLiteSession(2, (SessionOwner) obj);
                case 5:
                    // Builds the helper from the config's context, name and source, then applies
                    // the config's write-ahead-logging flag before returning it.
                    DatabaseConfig config = (DatabaseConfig) obj;
                    Context context = config.context;
                    String str = config.name;
                    ValueWrapper databaseParam = new ValueWrapper(26, false);
                    databaseParam.value = null;
                    DatabaseHelper databaseHelper = new DatabaseHelper(context, str, databaseParam, config.source);
                    databaseHelper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                    return databaseHelper;
                case 6:
                    // Takes a fresh builder from the repository's factory, sets connect and read
                    // timeouts each validated by checkDuration with the value 8, then builds the
                    // client.
                    HttpClientBuilder create = ((EpgRepository) obj).clientFactory.create();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    Checks.checkNotNullParameter(timeUnit, "unit");
                    create.connectTimeout = TimeoutOptions.checkDuration("timeout", 8L);
                    Checks.checkNotNullParameter(timeUnit, "unit");
                    create.readTimeout = TimeoutOptions.checkDuration("timeout", 8L);
                    return new HttpClient(create);
                case 7:
                    Context context2 = ((ImageLoaderBuilder) obj).context;
                    // Share of the memory class given to the cache: 0.2 normally, 0.15 on a
                    // low-RAM device; if the ActivityManager lookup throws, 0.2 stays.
                    double d = 0.2d;
                    try {
                        Object systemService = Context_CompatKt.getSystemService(context2, ActivityManager.class);
                        Checks.checkNotNull(systemService);
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            d = 0.15d;
                        }
                    } catch (Exception ignored) {
                    }
                    // The share must lie in [0.0, 1.0]; both 0.2 and 0.15 pass.
                    if (!(0.0d <= d) || !(d <= 1.0d)) {
                        throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
                    }
                    Source source = new Source(5, '\0');
                    // Memory class in MiB, 256 when the lookup throws; when the large-heap flag
                    // (bit 1048576 of ApplicationInfo.flags) is set, the large memory class is
                    // used instead.
                    int memoryClass = 256;
                    try {
                        Object systemService2 = Context_CompatKt.getSystemService(context2, ActivityManager.class);
                        Checks.checkNotNull(systemService2);
                        ActivityManager activityManager = (ActivityManager) systemService2;
                        memoryClass = (context2.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass()
                                : activityManager.getMemoryClass();
                    } catch (Exception ignored2) {
                    }
                    // Example: 0.2 of 256 MiB is 0.2 × 268435456 = 53687091 bytes after
                    // truncation; on a low-RAM device 0.15 gives 40265318.
                    long maxSize = (long) (d * (memoryClass * 1048576L));
                    // A positive size gets a size-limited layer; a size of 0, as from a memory
                    // class of 0, falls back to the other wrapper.
                    CacheLayer cacheLayer = maxSize > 0L ? new SizeLimitedController(maxSize, source) : new ValueWrapper(24, source);
                    return new ImageCache(cacheLayer, source);
                case 8:
                    // Hands back the target itself, typed as an HttpClient.
                    return (HttpClient) obj;
                case 9:
                    EncryptedPrefs encryptedPrefs = (EncryptedPrefs) obj;
                    SharedPreferences sharedPreferences = encryptedPrefs.prefs;
                    // Returns an AES key made of 32 random bytes, stored in the shared preferences
                    // only in RSA-wrapped, Base64 form; the RSA key pair lives in the Android key
                    // store under a fixed alias.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    // The key pair is generated only when the alias is absent, with a certificate
                    // valid from now for 30 years (Calendar field 1 is YEAR), and reused
                    // afterwards.
                    if (!keyStore.containsAlias("haha_rsa_wrap")) {
                        Calendar calendar = Calendar.getInstance();
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.add(1, 30);
                        KeyPairGeneratorSpec build = new KeyPairGeneratorSpec.Builder(encryptedPrefs.context).setAlias("haha_rsa_wrap").setSubject(new X500Principal("CN=ExampleSecure")).setSerialNumber(BigInteger.ONE).setStartDate(calendar.getTime()).setEndDate(calendar2.getTime()).build();
                        Checks.checkNotNullExpressionValue(build, "build(...)");
                        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                        keyPairGenerator.initialize(build);
                        keyPairGenerator.generateKeyPair();
                    }
                    // When a wrapped key is stored, it is unwrapped with the private key (cipher
                    // mode 2 is DECRYPT_MODE, Base64 flag 2 is NO_WRAP) and returned.
                    String string = sharedPreferences.getString("__wrapped_aes_key", null);
                    if (string != null) {
                        try {
                            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                            cipher.init(2, keyStore.getKey("haha_rsa_wrap", null));
                            return new SecretKeySpec(cipher.doFinal(Base64.decode(string, 2)), "AES");
                        } catch (Throwable th) {
                            // Any failure while unwrapping is swallowed and control falls through,
                            // so a fresh key is created and replaces the stored one.
                            ResultKt.createFailure(th);
                        }
                    }
                    // New-key path: 32 random bytes give a 256-bit AES key.
                    byte[] bArr = new byte[32];
                    new SecureRandom().nextBytes(bArr);
                    PublicKey publicKey = keyStore.getCertificate("haha_rsa_wrap").getPublicKey();
                    Cipher cipher2 = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    // Mode 1 is ENCRYPT_MODE: the raw key is wrapped with the public key from the
                    // alias's certificate.
                    cipher2.init(1, publicKey);
                    String encodeToString = Base64.encodeToString(cipher2.doFinal(bArr), 2);
                    // apply writes asynchronously, so the key is returned without waiting for the
                    // preference to be saved.
                    sharedPreferences.edit().putString("__wrapped_aes_key", encodeToString).apply();
                    return new SecretKeySpec(bArr, "AES");
                case 10:
                    ((FocusTarget) obj).requestFocus();
                    return unit;
                case 11:
                    Activity activity = (MainActivity) obj;
                    int i = MainActivity.$stable;
                    activity.finish();
                    return unit;
                case 12:
                    BackStackEntryState backStackEntryState = ((NavBackStackEntry) obj).savedState;
                    // The saved-state handle is available only after the entry is added to the
                    // back stack and before it is destroyed; outside that window this throws
                    // IllegalStateException.
                    if (!backStackEntryState.added) {
                        throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    }
                    if (backStackEntryState.lifecycle.state == LifecycleState.DESTROYED) {
                        throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    }
                    // Obtains the entry's state view model through a provider built from the
                    // entry's owner and factory, and returns the handle it holds.
                    return ((NavBackStackEntryState) ViewModelProviders.create(backStackEntryState.owner, backStackEntryState.factory.getValue(), 4).getViewModel(ClassRefs.kotlinClass(NavBackStackEntryState.class))).handle;
                case 13:
                    return new NameTag((String) obj);
                case 14:
                    // Keeps, in their original order, only back-stack entries whose destination
                    // type is the string composable; the result is a new list.
                    List list = (List) ((State) obj).getValue();
                    ArrayList arrayList = new ArrayList();
                    for (Object item : list) {
                        if (Checks.areEqual(((NavBackStackEntry) item).destination.type, "composable")) {
                            arrayList.add(item);
                        }
                    }
                    return arrayList;
                case 15:
                    return ((ScreenModel) obj).viewModel.uiState.getValue();
                case 16:
                    // The target is another DispatchTask whose own target must be an HttpClient;
                    // the call factory wraps that client.
                    return new HttpCallFactory((HttpClient) ((DispatchTask) obj).target);
                case 17:
                    PolymorphicHolder polymorphicHolder = (PolymorphicHolder) obj;
                    // Builds a polymorphic descriptor with no element descriptors, filled in
                    // through an IndexedAction over the holder, and pairs it with the holder's
                    // class.
                    DescriptorData polymorphicDescriptor = DescriptorBuilders.buildSerialDescriptor("kotlinx.serialization.Polymorphic", OpenKind.INSTANCE, new ClassMetadata[0], new IndexedAction(12, polymorphicHolder));
                    return new ContextDescriptor(polymorphicDescriptor, polymorphicHolder.kClass);
                case 18:
                    // Lists the roots the class loader serves resources from: plain directories as
                    // system-file-system paths, then each jar opened as a zip file system at ROOT.
                    ClassLoaderFileSystem resourceFileSystem = (ClassLoaderFileSystem) obj;
                    ClassLoader classLoader = resourceFileSystem.classLoader;
                    BaseFileSystem systemFileSystem = resourceFileSystem.systemFileSystem;
                    // Resources named by the empty string are the loader's roots; only
                    // file-protocol URLs become directory roots, and others are skipped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    Checks.checkNotNullExpressionValue(resources, "getResources(...)");
                    ArrayList rootUrls = Collections.list(resources);
                    Checks.checkNotNullExpressionValue(rootUrls, "list(...)");
                    ArrayList directoryRoots = new ArrayList();
                    int rootCount = rootUrls.size();
                    int rootIndex = 0;
                    while (rootIndex < rootCount) {
                        Object element = rootUrls.get(rootIndex);
                        rootIndex++;
                        URL url = (URL) element;
                        Checks.checkNotNull(url);
                        ValuePair directoryRoot;
                        if (!Checks.areEqual(url.getProtocol(), "file")) {
                            directoryRoot = null;
                        } else {
                            String separator = FilePath.SEPARATOR;
                            URI uri = url.toURI();
                            FilePath path = PathConversions.fromFile(new File(uri));
                            directoryRoot = new ValuePair(systemFileSystem, path);
                        }
                        if (directoryRoot != null) {
                            directoryRoots.add(directoryRoot);
                        }
                    }
                    // Each manifest resource belongs to one archive on the class path, so listing
                    // them finds the jars.
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    Checks.checkNotNullExpressionValue(manifests, "getResources(...)");
                    ArrayList manifestUrls = Collections.list(manifests);
                    Checks.checkNotNullExpressionValue(manifestUrls, "list(...)");
                    ArrayList jarRoots = new ArrayList();
                    int manifestCount = manifestUrls.size();
                    int manifestIndex = 0;
                    while (manifestIndex < manifestCount) {
                        Object element = manifestUrls.get(manifestIndex);
                        manifestIndex++;
                        URL url = (URL) element;
                        Checks.checkNotNull(url);
                        String location = url.toString();
                        Checks.checkNotNullExpressionValue(location, "toString(...)");
                        ValuePair jarRoot;
                        int bangIndex;
                        // A jar manifest URL looks like "jar:file:<path>!/META-INF/MANIFEST.MF".
                        if (StringsKt.startsWith(location, "jar:file:", false) && (bangIndex = StringsKt.lastIndexOf(location, "!", StringsKt.getLastIndex(location), false)) != -1) {
                            String separator = FilePath.SEPARATOR;
                            // Cutting off the first four characters (jar:) and everything from the
                            // last ! leaves a file URI, e.g.
                            // jar:file:/a/lib.jar!/META-INF/MANIFEST.MF gives file:/a/lib.jar.
                            String jarPath = location.substring(4, bangIndex);
                            Checks.checkNotNullExpressionValue(jarPath, "substring(...)");
                            URI uri = URI.create(jarPath);
                            ZipArchiveFileSystem zipFileSystem = ZipFiles.openZip(PathConversions.fromFile(new File(uri)), systemFileSystem, new PathPredicate(7));
                            FilePath root = ClassLoaderFileSystem.ROOT;
                            jarRoot = new ValuePair(zipFileSystem, root);
                        } else {
                            jarRoot = null;
                        }
                        if (jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }
                    // Directory roots come before jar roots in the returned list; a loader with
                    // neither yields an empty list.
                    return CollectionsKt.plus((Collection) directoryRoots, (Iterable) jarRoots);
                case 19:
                    return Context_CompatKt.resolve((MemoizingProvider) obj);
                case 20:
                    LifecycleHost lifecycleHost = (ScreenHost) obj;
                    // Registers, on the host's own lifecycle, an observer bound to that host.
                    lifecycleHost.getLifecycle().addObserver(new LifecycleCallback(0, lifecycleHost));
                    return unit;
                case 21:
                    // The target is returned as is.
                    return obj;
                case 22:
                    DescriptorData serialDescriptor = (DescriptorData) obj;
                    return SerializerSupport.checkMarkGeneratedCallsite(serialDescriptor, serialDescriptor.typeParameters);
                case 23:
                    // Seeds the counter from the list's first element, or 1 when the list is empty
                    // or that element is null.
                    Integer num = (Integer) CollectionsKt.firstOrNull((List) obj);
                    return new MutableIntState(num != null ? num.intValue() : 1);
                case 24:
                    Logger2 logger2 = (Logger2) obj;
                    logger2.getClass();
                    NativeIntegrity nativeIntegrity = NativeIntegrity.INSTANCE;
                    boolean z = false;
                    // Reports true only when native integrity support is available and verify
                    // returns true for the application context; an exception from verify yields
                    // false.
                    if (nativeIntegrity.getAvailable()) {
                        try {
                            Context applicationContext = logger2.context.getApplicationContext();
                            Checks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            z = nativeIntegrity.verify(applicationContext);
                        } catch (Throwable ignored3) {
                        }
                    }
                    return Boolean.valueOf(z);
                default:
                    // For example, a value of 4 becomes 5; at Integer.MAX_VALUE the addition wraps
                    // to Integer.MIN_VALUE.
                    MutableIntState intHolder = (MutableIntState) obj;
                    intHolder.setIntValue(intHolder.getIntValue() + 1);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
