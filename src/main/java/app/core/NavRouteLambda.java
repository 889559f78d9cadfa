/*
 * A single Function4 class stands in for several lambdas, picked by kind. Kinds 0 to 7 are
 * navigation destinations: each gets an animated scope, a back-stack entry, a composer and an int,
 * reads any route arguments from the entry, and calls a screen function. Each destination keeps
 * its callbacks in composer slots and builds new ones only when the host changes or the slot is
 * still empty. Every other kind is a cursor factory that binds stored SQL arguments onto a query
 * and returns a cursor over it.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Result;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.BaseBundle;

public final class NavRouteLambda implements Function4 {

    /**
     * 0 to 7 select a route screen; every other value selects the cursor factory.
     */
    public final int kind;
    /**
     * Each case casts this: a NavigationHost for kinds 0 to 7, a kp3 otherwise; the wrong type
     * throws ClassCastException inside invoke.
     */
    public final Object payload;

    public NavRouteLambda(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String string;
        String string2;
        ContentType contentType;
        MediaKind2 mediaType;
        long j;
        switch (this.kind) {
            case 0:
                NavigationHost navigationHost = (NavigationHost) this.payload;
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry entry = (NavBackStackEntry) obj2;
                r50 composer = (r50) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.q(scope, "$this$composable");
                Intrinsics.q(entry, "it");
                boolean changed = composer.j(navigationHost);
                Object remembered = composer.I();
                // A new callback is built and stored with e0 when composer.j reports the host
                // changed or the slot read by I() still holds the j50.a marker; otherwise the
                // stored one is reused.
                if (changed || remembered == j50.a) {
                    remembered = new NavCallback(navigationHost, 5);
                    composer.e0(remembered);
                }
                RouteScreens.routeScreen((a41) remembered, null, null, composer, 0);
                return Unit.INSTANCE;
            case 1:
                NavigationHost navigationHost2 = (NavigationHost) this.payload;
                AnimatedContentScope scope2 = (AnimatedContentScope) obj;
                NavBackStackEntry entry2 = (NavBackStackEntry) obj2;
                r50 composer2 = (r50) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.q(scope2, "$this$composable");
                Intrinsics.q(entry2, "entry");
                // entry.p.a() gives the route's argument bundle; with no bundle nothing is drawn,
                // but Unit is still returned.
                BaseBundle arguments = entry2.p.a();
                if (arguments != null) {
                    // getInt returns 0 when "id" is absent, so a bundle without an id opens item
                    // 0.
                    int i = arguments.getInt("id");
                    // The single | runs both checks on every pass, so composer.f always sees the
                    // id; a new id alone rebuilds NavIdCallback.
                    boolean changed2 = composer2.j(navigationHost2) | composer2.f(i);
                    Object remembered2 = composer2.I();
                    ConfigSupport empty = j50.a;
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new NavIdCallback(navigationHost2, i);
                        composer2.e0(remembered2);
                    }
                    a41 openCallback = (a41) remembered2;
                    // The second callback is keyed only on the host, so changing the id keeps it.
                    boolean changed3 = composer2.j(navigationHost2);
                    Object remembered3 = composer2.I();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new NavCallback(navigationHost2, 9);
                        composer2.e0(remembered3);
                    }
                    MovieComposables.MovieDetailScreen(i, openCallback, null, (a41) remembered3, null, composer2, 0);
                }
                return Unit.INSTANCE;
            case 2:
                NavigationHost navigationHost3 = (NavigationHost) this.payload;
                AnimatedContentScope scope3 = (AnimatedContentScope) obj;
                NavBackStackEntry entry3 = (NavBackStackEntry) obj2;
                r50 composer3 = (r50) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.q(scope3, "$this$composable");
                Intrinsics.q(entry3, "entry");
                BaseBundle arguments2 = entry3.p.a();
                if (arguments2 != null) {
                    int i2 = arguments2.getInt("id");
                    boolean changed4 = composer3.j(navigationHost3);
                    Object remembered4 = composer3.I();
                    ConfigSupport empty2 = j50.a;
                    if (changed4 || remembered4 == empty2) {
                        // This case remembers a two-argument DispatchFunction(0, host), used as a
                        // BiCallback, beside NavCallback(host, 1) used as a UnaryCallback.
                        remembered4 = new DispatchFunction(0, navigationHost3);
                        composer3.e0(remembered4);
                    }
                    BiCallback pairCallback = (BiCallback) remembered4;
                    boolean changed5 = composer3.j(navigationHost3);
                    Object remembered5 = composer3.I();
                    if (changed5 || remembered5 == empty2) {
                        remembered5 = new NavCallback(navigationHost3, 1);
                        composer3.e0(remembered5);
                    }
                    SeriesComposables.SeriesDetailScreen(i2, pairCallback, null, (UnaryCallback) remembered5, null, composer3, 0);
                }
                return Unit.INSTANCE;
            case 3:
                NavigationHost navigationHost4 = (NavigationHost) this.payload;
                AnimatedContentScope scope4 = (AnimatedContentScope) obj;
                NavBackStackEntry entry4 = (NavBackStackEntry) obj2;
                r50 composer4 = (r50) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.q(scope4, "$this$composable");
                Intrinsics.q(entry4, "entry");
                NavBackStackEntry.Arguments entryState = entry4.p;
                BaseBundle arguments3 = entryState.a();
                // A missing bundle or "type" key falls back to MOVIE. For example, "type" = "abc"
                // makes valueOf throw, which becomes a Failure, then null, then MOVIE.
                if (arguments3 == null || (string = arguments3.getString("type")) == null) {
                    mediaType = MediaKind2.MOVIE;
                } else {
                    Object parsedType;
                    try {
                        parsedType = MediaKind2.valueOf(string);
                    } catch (Throwable th) {
                        parsedType = SeriesComposables.wrapFailure(th);
                    }
                    // A parse failure is wrapped as a Result.Failure rather than thrown, and it maps to
                    // null here.
                    mediaType = (MediaKind2) (parsedType instanceof Result.Failure ? null : parsedType);
                    if (mediaType == null) {
                        mediaType = MediaKind2.MOVIE;
                    }
                }
                // The bundle is fetched again for each argument; if it is null here, nothing is
                // drawn even though mediaType was set.
                BaseBundle arguments4 = entryState.a();
                if (arguments4 != null) {
                    int i3 = arguments4.getInt("id");
                    BaseBundle arguments5 = entryState.a();
                    if (arguments5 != null) {
                        // getLong returns 0 when "resume" is absent, the same value as the
                        // null-bundle branch.
                        j = arguments5.getLong("resume");
                    } else {
                        j = 0;
                    }
                    boolean changed6 = composer4.j(navigationHost4);
                    Object remembered6 = composer4.I();
                    if (changed6 || remembered6 == j50.a) {
                        remembered6 = new NavAction(navigationHost4, 5);
                        composer4.e0(remembered6);
                    }
                    MovieComposables.PlayerControls(mediaType, i3, j, (Action2) remembered6, null, null, composer4, 0);
                }
                return Unit.INSTANCE;
            case 4:
                NavigationHost navigationHost5 = (NavigationHost) this.payload;
                AnimatedContentScope scope5 = (AnimatedContentScope) obj;
                NavBackStackEntry entry5 = (NavBackStackEntry) obj2;
                r50 composer5 = (r50) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.q(scope5, "$this$composable");
                Intrinsics.q(entry5, "it");
                boolean changed7 = composer5.j(navigationHost5);
                Object remembered7 = composer5.I();
                if (changed7 || remembered7 == j50.a) {
                    remembered7 = new NavAction(navigationHost5, 0);
                    composer5.e0(remembered7);
                }
                // Kinds 4, 5 and 6 differ only in the NavAction code (0, 3, 6) and the screen
                // function they call.
                ke0.m((Action2) remembered7, null, null, composer5, 0);
                return Unit.INSTANCE;
            case 5:
                NavigationHost navigationHost6 = (NavigationHost) this.payload;
                AnimatedContentScope scope6 = (AnimatedContentScope) obj;
                NavBackStackEntry entry6 = (NavBackStackEntry) obj2;
                r50 composer6 = (r50) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.q(scope6, "$this$composable");
                Intrinsics.q(entry6, "it");
                boolean changed8 = composer6.j(navigationHost6);
                Object remembered8 = composer6.I();
                if (changed8 || remembered8 == j50.a) {
                    remembered8 = new NavAction(navigationHost6, 3);
                    composer6.e0(remembered8);
                }
                ClassUtil.simpleScreen((Action2) remembered8, null, null, composer6, 0);
                return Unit.INSTANCE;
            case 6:
                NavigationHost navigationHost7 = (NavigationHost) this.payload;
                AnimatedContentScope scope7 = (AnimatedContentScope) obj;
                NavBackStackEntry entry7 = (NavBackStackEntry) obj2;
                r50 composer7 = (r50) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.q(scope7, "$this$composable");
                Intrinsics.q(entry7, "it");
                boolean changed9 = composer7.j(navigationHost7);
                Object remembered9 = composer7.I();
                if (changed9 || remembered9 == j50.a) {
                    remembered9 = new NavAction(navigationHost7, 6);
                    composer7.e0(remembered9);
                }
                LiveUiUtils.liveScreen((Action2) remembered9, null, null, composer7, 0);
                return Unit.INSTANCE;
            case 7:
                NavigationHost navigationHost8 = (NavigationHost) this.payload;
                AnimatedContentScope scope8 = (AnimatedContentScope) obj;
                NavBackStackEntry entry8 = (NavBackStackEntry) obj2;
                r50 composer8 = (r50) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.q(scope8, "$this$composable");
                Intrinsics.q(entry8, "entry");
                BaseBundle arguments6 = entry8.p.a();
                // Same parsing as kind 3, but with ContentType and a MOVIES fallback; this screen
                // is drawn even when there is no bundle.
                if (arguments6 == null || (string2 = arguments6.getString("type")) == null) {
                    contentType = ContentType.MOVIES;
                } else {
                    Object parsedContentType;
                    try {
                        parsedContentType = ContentType.valueOf(string2);
                    } catch (Throwable th2) {
                        parsedContentType = SeriesComposables.wrapFailure(th2);
                    }
                    contentType = (ContentType) (parsedContentType instanceof Result.Failure ? null : parsedContentType);
                    if (contentType == null) {
                        contentType = ContentType.MOVIES;
                    }
                }
                boolean changed10 = composer8.j(navigationHost8);
                Object remembered10 = composer8.I();
                // Both NavCallbacks (codes 10 and 11) are keyed only on the host.
                ConfigSupport empty3 = j50.a;
                if (changed10 || remembered10 == empty3) {
                    remembered10 = new NavCallback(navigationHost8, 10);
                    composer8.e0(remembered10);
                }
                a41 itemCallback = (a41) remembered10;
                boolean changed11 = composer8.j(navigationHost8);
                Object remembered11 = composer8.I();
                if (changed11 || remembered11 == empty3) {
                    remembered11 = new NavCallback(navigationHost8, 11);
                    composer8.e0(remembered11);
                }
                DatabaseScope.listScreen(contentType, itemCallback, (a41) remembered11, null, null, composer8, 0);
                return Unit.INSTANCE;
            default:
                // Cursor-factory case: obj is the database, obj2 the cursor driver, obj3 the SQL
                // text and obj4 the query. The bindings held in queryHolder.j are applied to that
                // query before the cursor wraps it.
                final kp3 queryHolder = (kp3) this.payload;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                SQLiteCursorDriver cursorDriver = (SQLiteCursorDriver) obj2;
                String str = (String) obj3;
                Intrinsics.n((SQLiteQuery) obj4);
                final pp3 bindings = (pp3) queryHolder.j;
                op3 program = new w31((SQLiteQuery) obj4);
                // The loop skips index 0, so a type array of length 3 binds slots 1 and 2.
                int length = bindings.l.length;
                // Bind arguments are 1-based; the type code picks the value array to read from.
                for (int i4 = 1; i4 < length; i4++) {
                    // Code 1 reads m, 2 reads n, 3 reads o, 4 reads p, and 5 calls c with only the
                    // index; any other code leaves the slot unbound.
                    int bindingType = bindings.l[i4];
                    if (bindingType == 1) {
                        // f and h take the index first, while a and T take the value first.
                        program.f(i4, bindings.m[i4]);
                    } else if (bindingType == 2) {
                        program.a(bindings.n[i4], i4);
                    } else if (bindingType == 3) {
                        String value = bindings.o[i4];
                        // Strings and blobs are checked with Intrinsics.n before binding.
                        Intrinsics.n(value);
                        program.T(value, i4);
                    } else if (bindingType == 4) {
                        byte[] blob = bindings.p[i4];
                        Intrinsics.n(blob);
                        program.h(i4, blob);
                    } else if (bindingType == 5) {
                        program.c(i4);
                    }
                }
                // The cursor wraps the same query object that was just bound through w31.
                return new SQLiteCursor(cursorDriver, str, (SQLiteQuery) obj4);
        }
    }
}
