/*
 * Concrete database that creates each of its six DAOs lazily through DaoFactory with an index from
 * 0 to 5, and returns the cached instance from the matching getter. It gives the invalidation
 * tracker sixteen table names and supplies AppDatabaseCallback as the open delegate. It declares
 * no auto-migrations or required specs and lists each DAO type with no dependencies.
 */
package com.ralvavio.iptv.core.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.collections.EmptyList;

import app.core.AppDatabaseCallback;
import app.core.ContentDao;
import app.core.DaoFactory;
import app.core.DatabaseState;
import app.core.EpgDao;
import app.core.FavoriteDao;
import app.core.Intrinsics;
import app.core.ListOwner;
import app.core.LiveDao;
import app.core.Reflection;
import app.core.RoomOpenDelegate;
import app.core.SeriesDao;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The index tells DaoFactory which DAO to build, and each field backs the getter of the same
     * name. For example, index 2 backs categoryDao.
     */
    public final Lazy liveDao = Intrinsics.lazy(new DaoFactory(this, 0));
    public final Lazy vodDao = Intrinsics.lazy(new DaoFactory(this, 1));
    public final Lazy categoryDao = Intrinsics.lazy(new DaoFactory(this, 2));
    public final Lazy seriesDao = Intrinsics.lazy(new DaoFactory(this, 3));
    public final Lazy accountDao = Intrinsics.lazy(new DaoFactory(this, 4));
    public final Lazy watchProgressDao = Intrinsics.lazy(new DaoFactory(this, 5));

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final DatabaseState createInvalidationTracker() {
        // The two empty maps come before the table names, and only the tables named here are
        // passed to the tracker.
        return new DatabaseState(this, new LinkedHashMap(), new LinkedHashMap(), "cache_meta", "live_categories", "live_channels", "vod_categories", "vod_streams", "vod_details", "series_categories", "series", "episodes", "series_details", "account_info", "user_marks", "recently_viewed", "recently_viewed_vod", "watch_progress", "live_category_order");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new AppDatabaseCallback(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getDependencies() {
        // LinkedHashMap keeps insertion order, so the DAO types appear in the same order as the
        // lazy fields, each mapped to an empty dependency list.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(Reflection.kotlinClassOf(LiveDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(Reflection.kotlinClassOf(ListOwner.class), EmptyList.INSTANCE);
        linkedHashMap.put(Reflection.kotlinClassOf(EpgDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(Reflection.kotlinClassOf(SeriesDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(Reflection.kotlinClassOf(ContentDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(Reflection.kotlinClassOf(FavoriteDao.class), EmptyList.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final ContentDao accountDao() {
        // The first call runs the DaoFactory, and later calls return that same instance because
        // kotlin.Lazy caches its value.
        return (ContentDao) this.accountDao.getValue();
    }

    @Override
    public final LiveDao liveDao() {
        return (LiveDao) this.liveDao.getValue();
    }

    @Override
    public final ListOwner vodDao() {
        return (ListOwner) this.vodDao.getValue();
    }

    @Override
    public final SeriesDao seriesDao() {
        return (SeriesDao) this.seriesDao.getValue();
    }

    @Override
    public final FavoriteDao watchProgressDao() {
        return (FavoriteDao) this.watchProgressDao.getValue();
    }

    @Override
    public final EpgDao categoryDao() {
        return (EpgDao) this.categoryDao.getValue();
    }
}
