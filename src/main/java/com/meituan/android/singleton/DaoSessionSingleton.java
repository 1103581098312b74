/*
 * Opens meituan.db in writable mode through DaoOpenHelper on the application Context, wraps the
 * database in a DaoMaster and hands out a session from it through the provider.
 */
package com.meituan.android.singleton;

import com.sankuai.meituan.model.DaoOpenHelper;
import com.sankuai.meituan.model.dao.DaoMap;
import com.sankuai.meituan.model.dao.DaoMaster;
import com.sankuai.meituan.model.dao.DaoSession;

/**
 * meituan.db 数据库的 Session 对象
 */
public class DaoSessionSingleton {

    private static final LazySingletonProvider<DaoSession> provider = new LazySingletonProvider<DaoSession>() {
        @Override
        protected DaoSession createInstance() {
            DaoMaster daoMaster =
                    new DaoMaster(new DaoOpenHelper(ContextSingleton.getInstance(), "meituan.db", null).getWritableDatabase());
            DaoSession session = daoMaster.newSession();
            // Runs after the session is built and before createInstance returns it.
            DaoMap.release();
            return session;
        }
    };

    public static DaoSession getInstance() {
        return provider.get();
    }
}
