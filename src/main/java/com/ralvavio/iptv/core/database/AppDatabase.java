/*
 * Abstract database declaring nine single-step schema migrations, covering versions 1 through 10,
 * and six abstract DAO getters. Every other method is an alias that forwards to one of those six,
 * so each alias returns whatever its target getter returns.
 */
package com.ralvavio.iptv.core.database;

import app.core.BaseDatabase;
import app.core.ContentDao;
import app.core.EpgDao;
import app.core.FavoriteDao;
import app.core.ListOwner;
import app.core.LiveDao;
import app.core.Migration2;
import app.core.SeriesDao;

public abstract class AppDatabase extends BaseDatabase {
    /**
     * Each migration moves the schema up one version, and its third argument counts from 0 to 8
     * alongside the version pair.
     */
    public static final Migration2 MIGRATION_1_2 = new Migration2(1, 2, 0);
    public static final Migration2 MIGRATION_2_3 = new Migration2(2, 3, 1);
    public static final Migration2 MIGRATION_3_4 = new Migration2(3, 4, 2);
    public static final Migration2 MIGRATION_4_5 = new Migration2(4, 5, 3);
    public static final Migration2 MIGRATION_5_6 = new Migration2(5, 6, 4);
    public static final Migration2 MIGRATION_6_7 = new Migration2(6, 7, 5);
    public static final Migration2 MIGRATION_7_8 = new Migration2(7, 8, 6);
    public static final Migration2 MIGRATION_8_9 = new Migration2(8, 9, 7);
    public static final Migration2 MIGRATION_9_10 = new Migration2(9, 10, 8);

    public abstract ContentDao accountDao();

    public abstract EpgDao categoryDao();

    public abstract LiveDao liveDao();

    public abstract ListOwner vodDao();

    public abstract SeriesDao seriesDao();

    public abstract FavoriteDao watchProgressDao();

    /** The other names callers use for the six DAOs. */
    public LiveDao liveChannelDao() {
        return liveDao();
    }

    public LiveDao channelDao() {
        return liveDao();
    }

    public ListOwner vodStreamDao() {
        return vodDao();
    }

    /**
     * cacheStampDao, cacheDao and detailsDao all forward to categoryDao, so the three reach the
     * same EpgDao.
     */
    public EpgDao cacheStampDao() {
        return categoryDao();
    }

    public EpgDao cacheDao() {
        return categoryDao();
    }

    public EpgDao detailsDao() {
        return categoryDao();
    }

    public SeriesDao episodeDao() {
        return seriesDao();
    }

    public SeriesDao seriesInfoDao() {
        return seriesDao();
    }

    /**
     * playlistDao returns the accountDao instance, and favoriteDao likewise forwards to
     * watchProgressDao.
     */
    public ContentDao playlistDao() {
        return accountDao();
    }

    public FavoriteDao favoriteDao() {
        return watchProgressDao();
    }
}
