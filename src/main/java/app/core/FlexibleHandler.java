/*
 * Implements several callback interfaces and picks its behaviour by the integer kind fixed at
 * construction, with each method switching on it. The attach and release methods cast their
 * argument to a listener type and notify it. resolveLabel returns text for a Context, and provide
 * builds or fetches components from a container. loadExtractorConstructor finds an extractor
 * constructor by reflection. Several constructors ignore their arguments and set kind to 0, 2, 3
 * or 7.
 */
package app.core;

import kotlin.Lazy;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;

public final class FlexibleHandler implements EventsAction, ServiceFactory, FloatUnaryOperator, ElementFunction, StringResolver {
    @Override
    public final void attach(Object obj, EventFlags flags) {
        // Kind 13 only casts the argument and drops it; every other kind needs a
        // PlayerListener or the cast throws ClassCastException.
        switch (kind) {
            case 13:
                AnalyticsListener listener = (AnalyticsListener) obj;
                return;
            default:
                ((PlayerListener) obj).onEvents(new PlayerEvents(flags));
                return;
        }
    }

    @Override
    public final void release(Object obj) {
        // Kinds 0 to 12 only cast to AnalyticsListener and call getClass, so no listener is
        // notified; an argument of another type throws ClassCastException.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                ((AnalyticsListener) obj).getClass();
                return;
            // Kind 25 reports a release timeout to the listener as a PlayerFailure wrapping a
            // PlaybackTimeoutException.
            case 25:
                PlaybackTimeoutException timeout = new PlaybackTimeoutException("Player release timed out.");
                ((PlayerListener) obj).onPlayerError(new PlayerFailure(2, timeout, 1003));
                return;
            // Every other kind just calls onNotified.
            default:
                ((PlayerListener) obj).onNotified();
                return;

        }
    }

    @Override
    public final String resolveLabel(Context context) {
        // Kind 28 gives the app's target SDK level as text, so a targetSdkVersion of 34 becomes
        // "34"; with no ApplicationInfo it returns an empty string.
        switch (kind) {
            case 28:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            default:
                // All other kinds defer to FirebaseCommonRegistrar.a.
                return FirebaseCommonRegistrar.a(context);
        }
    }

    @Override
    public final float apply(float f) {
        // Returns its input unchanged for every kind.
        return f;
    }

    @Override
    public final Object apply(Object r) {
        // Ignores kind; an input that is not a PresenterSource throws ClassCastException.
        return new PresenterFactory((PresenterSource) r);
    }

    @Override
    public final Object provide(ComponentContainer lookup) {
        switch (kind) {
            // Kind 18 gathers every LibraryVersionEntry component and pairs the set with a shared
            // ValueWrapper.
            case 18:
                Set versions = lookup.getAll(LibraryVersionEntry.class);
                ValueWrapper valueWrapper = ValueWrapper.sInstance;
                // The first check skips the lock once the instance exists. The second check, made
                // under the class lock, stops two threads from each creating and storing their own
                // instance.
                if (valueWrapper == null) {
                    synchronized (ValueWrapper.class) {
                        valueWrapper = ValueWrapper.sInstance;
                        if (valueWrapper == null) {
                            valueWrapper = new ValueWrapper(0);
                            ValueWrapper.sInstance = valueWrapper;
                        }
                    }
                }
                return new ComponentSet(versions, valueWrapper);
            case 20:
                // Kinds 20, 21 and 22 return the values held by the ExecutorsRegistrar fields a, c
                // and b, in that order.
                return ExecutorsRegistrar.a.get();
            case 21:
                return ExecutorsRegistrar.c.get();
            case 22:
                return ExecutorsRegistrar.b.get();
            default:
                // All remaining kinds return EmptyValue.INSTANCE.
                Lazy lazyExecutor = ExecutorsRegistrar.a;
                return EmptyValue.INSTANCE;
        }
    }

    // Selects which behaviour each callback runs.
    public final int kind;

    public FlexibleHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores its arguments and sets kind 7, so attach notifies a PlayerListener while release
     * only casts to AnalyticsListener.
     */
    public FlexibleHandler(int index, long value, EventContext eventContext) {
        this.kind = 7;
    }

    public FlexibleHandler(int kind, Object value) {
        this.kind = kind;
    }

    /**
     * Ignores its arguments and sets kind 3, which behaves the same as kind 7.
     */
    public FlexibleHandler(EventContext eventContext, long value) {
        this.kind = 3;
    }

    public FlexibleHandler(EventContext eventContext, Object value, int kind) {
        this.kind = kind;
    }

    /**
     * Sets kind 0 whatever index is passed.
     */
    public FlexibleHandler(EventContext eventContext, LoadInfo loadDetails, LoadData mediaData, int index) {
        this.kind = 0;
    }

    /**
     * The marker is not read; unlike the four-argument form, kind comes from the caller.
     */
    public FlexibleHandler(EventContext eventContext, LoadInfo loadDetails, LoadData mediaData, int kind, byte marker) {
        this.kind = kind;
    }

    /**
     * Ignores its arguments and sets kind 2.
     */
    public FlexibleHandler(EventContext eventContext, boolean flag, int value) {
        this.kind = 2;
    }

    /**
     * Kind 14 returns the FLAC extractor's int-argument constructor only when
     * FlacLibrary.isAvailable() returns true, and otherwise returns null. Reflection failures,
     * such as a class missing from the classpath, propagate as the declared exceptions.
     */
    public Constructor loadExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor constructor = null;
        switch (this.kind) {
            case 14:
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
                }
                return constructor;
            default:
                // Every other kind returns the no-argument MidiExtractor constructor.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
        }
    }
}
