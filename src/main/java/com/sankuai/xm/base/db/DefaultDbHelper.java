/*
 * Supplies a BaseDbHelper whose version is 0 and whose store is null.
 */
package com.sankuai.xm.base.db;

/**
 * <p>通用数据库帮助类</p>
 * {@hide}
 *
 */
public class DefaultDbHelper extends BaseDbHelper {

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public DbStore getStore() {
        return null;
    }
}
