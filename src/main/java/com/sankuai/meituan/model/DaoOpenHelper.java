/*
 * Opens the app's SQLite database through the generated DAO master's helper and brings older
 * stored schemas forward. getWritableDatabase retries once after deleting the database file if
 * opening fails, and onUpgrade runs when the stored version is older than the one the helper
 * expects. An upgrade step either drops and recreates a DAO's table, which discards its rows, or
 * adds a column with ALTER TABLE, which keeps existing rows. Steps run in ascending version order:
 * first a fall-through switch whose labels go up to 191, then a chain of threshold checks.
 */
package com.sankuai.meituan.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sankuai.meituan.model.dao.BalanceDao;
import com.sankuai.meituan.model.dao.BaseBlobDao;
import com.sankuai.meituan.model.dao.BusinessDao;
import com.sankuai.meituan.model.dao.CityDao;
import com.sankuai.meituan.model.dao.DailyRecommendDao;
import com.sankuai.meituan.model.dao.DaoMaster;
import com.sankuai.meituan.model.dao.DealCommentStateDao;
import com.sankuai.meituan.model.dao.DealDao;
import com.sankuai.meituan.model.dao.DealFiltersDao;
import com.sankuai.meituan.model.dao.DealPoiRelationDao;
import com.sankuai.meituan.model.dao.DealRequestDao;
import com.sankuai.meituan.model.dao.LotteryDao;
import com.sankuai.meituan.model.dao.MessageDao;
import com.sankuai.meituan.model.dao.OrderDao;
import com.sankuai.meituan.model.dao.PoiAlbumsDao;
import com.sankuai.meituan.model.dao.PoiCommentStateDao;
import com.sankuai.meituan.model.dao.PoiDao;
import com.sankuai.meituan.model.dao.PoiFavoriteDao;
import com.sankuai.meituan.model.dao.PoiRequestDao;
import com.sankuai.meituan.model.dao.TopicsDao;

public class DaoOpenHelper extends DaoMaster.OpenHelper {
    /**
     * Name of the file that getWritableDatabase deletes when the first open fails.
     */
    public static final String DB_NAME = "deals.db";

    /**
     * Used only to delete the database; when it is null, an open failure returns null instead of
     * retrying.
     */
    private Context mContext;

    /**
     * name and factory go straight to the parent helper; context is also kept for the recovery
     * path.
     */
    public DaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        mContext = context;
    }

    /**
     * Any Throwable from the first open starts the recovery, runtime errors included. A failure on
     * the second open is not caught and reaches the caller. Callers must handle a null result when
     * the helper was built with a null context.
     */
    @Override
    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db;
        try {
            db = super.getWritableDatabase();
        } catch (Throwable e) {
            // A database that cannot be opened is deleted and created again.
            if (mContext != null) {
                // Closing first releases any handle the parent helper holds before the file is
                // removed.
                super.close();
                mContext.deleteDatabase(DaoOpenHelper.DB_NAME);
                // With the file gone, this open creates a fresh database instead of upgrading, so
                // all earlier rows are lost.
                db = super.getWritableDatabase();
            } else {
                db = null;
            }
        }
        return db;
    }

    /**
     * All steps use the same db handle. An exception from any step, for example adding a column
     * that already exists, leaves the upgrade unfinished.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Entry needs an exact match. oldVersion 5 starts at case 5 and runs every following case
        // through 191. A version with no label, such as 7 or 195, skips the whole switch and
        // relies only on the threshold blocks after it.
        switch (oldVersion) { // cases fall through, so every later step runs as well;
            // case (fallthrough statements) SHOULD NOT contain new variable definitions
            case 4:
                // With the true argument, dropTable tolerates a missing table and createTable
                // tolerates an existing one, so repeated drop and create pairs along one path do
                // not fail.
                PoiDao.dropTable(db, true);
                PoiDao.createTable(db, true);

                DealPoiRelationDao.dropTable(db, true);
                DealPoiRelationDao.createTable(db, true);

                DealDao.dropTable(db, true);
                DealDao.createTable(db, true);

                // Created without a drop, so an existing message table keeps its rows.
                MessageDao.createTable(db, true);

                TopicsDao.dropTable(db, true);
                TopicsDao.createTable(db, true);
            case 5:
                // Existing rows get the stated default for an added column. Each column may be
                // added only once along any upgrade path, because SQLite rejects a duplicate
                // column name.
                db.execSQL("ALTER TABLE myorder ADD MOBILE TEXT DEFAULT ''");

            case 6:
                PoiDao.dropTable(db, true);
                PoiDao.createTable(db, true);
                // Created without a drop here; the oldVersion < 210 block drops and recreates it
                // later.
                BaseBlobDao.createTable(db, true);

            case 120:
                db.execSQL("ALTER TABLE myorder ADD PORTION_BOOK TEXT DEFAULT ''");
                db.execSQL("ALTER TABLE SeatOrder ADD MSG TEXT DEFAULT ''");

                DealDao.dropTable(db, true);
                DealDao.createTable(db, true);

            case 123:
                DealDao.dropTable(db, true);
                DealDao.createTable(db, true);

                PoiRequestDao.dropTable(db, true);
                PoiRequestDao.createTable(db, true);

                PoiDao.dropTable(db, true);
                PoiDao.createTable(db, true);

            case 130:
                db.execSQL("ALTER TABLE SeatOrder ADD UNIT_PRICE FLOAT");

            case 140:
                PoiRequestDao.dropTable(db, true);
                PoiRequestDao.createTable(db, true);

                PoiDao.dropTable(db, true);
                PoiDao.createTable(db, true);

                DealCommentStateDao.dropTable(db, true);
                DealCommentStateDao.createTable(db, true);

                DealRequestDao.dropTable(db, true);
                DealRequestDao.createTable(db, true);

                DealDao.dropTable(db, true);
                DealDao.createTable(db, true);

            case 150:
                DealRequestDao.dropTable(db, true);
                DealRequestDao.createTable(db, true);

                DealDao.dropTable(db, true);
                DealDao.createTable(db, true);

                // 电影订单添加新字段
            case 151:
                db.execSQL("ALTER TABLE SeatOrder ADD PRE_DESC TEXT DEFAULT ''");
                db.execSQL("ALTER TABLE SeatOrder ADD NEED_PAY_MONEY FLOAT");
                db.execSQL("ALTER TABLE SeatOrder ADD CAN_USE_CODE_NUM INTEGER");

            case 160:
                TopicsDao.dropTable(db, true);
                TopicsDao.createTable(db, true);

                DealRequestDao.dropTable(db, true);
                DealRequestDao.createTable(db, true);

                DealDao.dropTable(db, true);
                DealDao.createTable(db, true);

            // Stacked labels send 161, 162 and 163 into the same steps.
            case 161:
            case 162:
            case 163:
                db.execSQL("ALTER TABLE myorder ADD HOTEL_SKU TEXT DEFAULT ''");

                DealRequestDao.dropTable(db, true);
                DealRequestDao.createTable(db, true);

                DealDao.dropTable(db, true);
                DealDao.createTable(db, true);

            // Stacked labels send 170 through 173 into the same steps.
            case 170:
            case 171:
            case 172:
            case 173:
                DealDao.dropTable(db, true);
                DealDao.createTable(db, true);

                PoiDao.dropTable(db, true);
                PoiDao.createTable(db, true);

                db.execSQL("ALTER TABLE myorder ADD AFTER_SALES_APPLY INTEGER");

                db.execSQL("ALTER TABLE myorder ADD PAY_OVER_ONE_DAY BOOLEAN");

            case 180:
                db.execSQL("ALTER TABLE myorder ADD FAIL_TEXT TEXT DEFAULT ''");
                db.execSQL("ALTER TABLE myorder ADD SHOW_TYPE TEXT DEFAULT ''");
                db.execSQL("ALTER TABLE myorder ADD TOUR TEXT DEFAULT ''");
                // This step also alters the tables named movieDetail and POI, so both must exist
                // on any path that reaches it.
                db.execSQL("ALTER TABLE movieDetail ADD TIME TEXT");

                db.execSQL("ALTER TABLE POI ADD NOTICE TEXT");
                db.execSQL("ALTER TABLE POI ADD ISIMAX BOOLEAN");

            case 190:
                PoiDao.dropTable(db, true);
                PoiDao.createTable(db, true);
                db.execSQL("ALTER TABLE myorder ADD MOREINFO TEXT DEFAULT ''");
                DealDao.dropTable(db, true);
                DealDao.createTable(db, true);

            case 191:
                PoiFavoriteDao.dropTable(db, true);
                PoiFavoriteDao.createTable(db, true);

                DealDao.dropTable(db, true);
                DealDao.createTable(db, true);

                PoiDao.dropTable(db, true);
                PoiDao.createTable(db, true);

                PoiCommentStateDao.dropTable(db, true);
                // Last switch step; control leaves the switch here and continues with the
                // threshold blocks.
                PoiCommentStateDao.createTable(db, true);
        }

        // The threshold blocks are separate if statements, so each runs for every oldVersion below
        // its limit. For example, oldVersion 245 matches no case, skips the blocks up to 240, then
        // runs the blocks from 250 to 430 in order. A version matched by a case runs its switch
        // steps and then every one of these blocks.
        if (oldVersion < 200) {
            CityDao.dropTable(db, true);
            CityDao.createTable(db, true);
            db.execSQL("ALTER TABLE SeatOrder ADD MOVIE_COMMENT_STATUS INTEGER DEFAULT 0");
            db.execSQL("ALTER TABLE SeatOrder ADD MOVIE_COMMENT_ID INTEGER DEFAULT 0");
            db.execSQL("ALTER TABLE SeatOrder ADD MOVIE_COMMENT_CONTENT TEXT DEFAULT ''");
            db.execSQL("ALTER TABLE SeatOrder ADD MOVIE_COMMENT_SCORE FLOAT DEFAULT 0");

            DealDao.dropTable(db, true);
            DealDao.createTable(db, true);

            PoiCommentStateDao.dropTable(db, true);
            PoiCommentStateDao.createTable(db, true);
        }

        if (oldVersion < 210) {
            DealDao.dropTable(db, true);
            DealDao.createTable(db, true);
            db.execSQL("ALTER TABLE myorder ADD MOVIE TEXT DEFAULT ''");

            // BalanceDao's table is only created, so a table already present keeps its rows.
            BalanceDao.createTable(db, true);
            db.execSQL("alter table myorder add COLLECTION_STATUS INTEGER");
            db.execSQL("alter table myorder add BIG_ORDER_ID INTEGER");

            MessageDao.dropTable(db, true);
            MessageDao.createTable(db, true);
            BaseBlobDao.dropTable(db, true);
            BaseBlobDao.createTable(db, true);
        }

        if (oldVersion < 220) {
            db.execSQL("alter table SeatOrder add ORIGIN_ID_NAME TEXT DEFAULT ''");
            db.execSQL("alter table SeatOrder add EXCHANGE_CODE_NAME TEXT DEFAULT ''");
            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);
            db.execSQL("alter table myorder add REWARD TEXT DEFAULT ''");
        }

        if (oldVersion < 230) {
            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);

            DealDao.dropTable(db, true);
            DealDao.createTable(db, true);
            BusinessDao.createTable(db, true);
        }

        if (oldVersion < 240) {
            db.execSQL("alter table POI add IS_QUEUING INTEGER default 0");
            db.execSQL("alter table SeatOrder add PRE_INFO TEXT default ''");

            DealDao.dropTable(db, true);
            DealDao.createTable(db, true);

            db.execSQL("alter table Poi add I_URL TEXT default ''");

            db.execSQL("alter table poi_comment_state add RATIO_TAG TEXT default ''");
            db.execSQL("alter table poi_comment_state add AVG_SCORE FLOAT default 0.0");
            DealCommentStateDao.dropTable(db, true);
            DealCommentStateDao.createTable(db, true);

        }

        if (oldVersion < 250) {
            DealRequestDao.dropTable(db, true);
            DealRequestDao.createTable(db, true);

            DealDao.dropTable(db, true);
            DealDao.createTable(db, true);

            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);

            LotteryDao.dropTable(db, true);
            LotteryDao.createTable(db, true);
        }

        if (oldVersion < 260) {
            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);

            DealDao.dropTable(db, true);
            DealDao.createTable(db, true);

            db.execSQL("alter table myorder add PAY_TYPE INTEGER");
        }

        if (oldVersion < 270) {
            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);

            PoiCommentStateDao.dropTable(db, true);
            PoiCommentStateDao.createTable(db, true);

            DealCommentStateDao.dropTable(db, true);
            DealCommentStateDao.createTable(db, true);
        }

        if (oldVersion < 280) {
            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);

            DealDao.dropTable(db, true);
            DealDao.createTable(db, true);
        }

        if (oldVersion < 290) {
            DealFiltersDao.dropTable(db, true);
            DealFiltersDao.createTable(db, true);

            DealDao.dropTable(db, true);
            DealDao.createTable(db, true);

            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);

            PoiCommentStateDao.dropTable(db, true);
            PoiCommentStateDao.createTable(db, true);
        }

        if (oldVersion < 300) {
            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);

            DealDao.dropTable(db, true);
            DealDao.createTable(db, true);
			
			db.execSQL("alter table myorder add BUTTON_TEXT TEXT DEFAULT ''");
        }
		
        if (oldVersion < 310) {
            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);
			
			db.execSQL("alter table myorder add RISK_REFUND TEXT DEFAULT ''");
        }

        if (oldVersion < 320) {
            LotteryDao.dropTable(db, true);
            LotteryDao.createTable(db, true);

            DealDao.dropTable(db, true);
            DealDao.createTable(db, true);

            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);
        }

        if (oldVersion < 330) {
            OrderDao.dropTable(db, true);
            OrderDao.createTable(db, true);

            PoiCommentStateDao.dropTable(db, true);
            PoiCommentStateDao.createTable(db, true);

            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);
        }


        if (oldVersion < 340) {
            DealDao.dropTable(db, true);
            DealDao.createTable(db, true);
            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);
        }

        if (oldVersion < 350) {
            DealDao.dropTable(db, true);
            DealDao.createTable(db, true);
            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);
        }

        if (oldVersion < 360) {
            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);
        }

        if (oldVersion < 370) {
            DealDao.dropTable(db, true);
            DealDao.createTable(db, true);

            DailyRecommendDao.dropTable(db, true);
            DailyRecommendDao.createTable(db, true);

            PoiAlbumsDao.dropTable(db, true);
            PoiAlbumsDao.createTable(db, true);
        }

        if (oldVersion < 380) {
            DealDao.dropTable(db, true);
            DealDao.createTable(db, true);
            OrderDao.dropTable(db, true);
            OrderDao.createTable(db, true);

            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);
        }
        if (oldVersion < 390) {
            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);
            // The city table gains its column in place and keeps its rows, unlike the POI table
            // rebuilt just above.
            db.execSQL("ALTER TABLE city ADD IS_FOREIGN INTEGER");
        }

        if (oldVersion < 400) {
            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);

            DealDao.dropTable(db, true);
            DealDao.createTable(db, true);
        }

        if (oldVersion < 410) {
            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);
        }

        if (oldVersion < 420) {
            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);
        }

        // Blocks run in ascending threshold order, so a block placed after this one sees the
        // schema left by all earlier steps.
        if (oldVersion < 430) {
            PoiDao.dropTable(db, true);
            PoiDao.createTable(db, true);
        }
    }
}
