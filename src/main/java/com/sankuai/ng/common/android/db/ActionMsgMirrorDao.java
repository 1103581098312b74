/*
 * Keeps one process-wide ORMLite DAO over the SQLite table mapped by MsgDao, keyed by a string id,
 * and wraps each query so that SQL errors are logged and turned into defaults instead of thrown.
 * The database file is the push config's message path when one is set, otherwise the app's default
 * database directory under DB_NAME. DbOpenHelper opens it at VERSION and creates the table.
 * Callers reach it through getInstance, and after construction every method reads or writes the
 * same dao, selecting rows by the UNIQUE_ID, STATUS and TIMESTAMP columns.
 */
package com.sankuai.ng.common.android.db;

import android.text.TextUtils;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.sankuai.ng.common.push.PushLog;
import com.sankuai.ng.common.push.PushManager;
import com.sankuai.ng.common.push.db.MsgDao;
import com.sankuai.ng.common.utils.AppContext;

import java.io.File;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

public final class ActionMsgMirrorDao {

    private static final String TAG = "xpush::ActionMsgMirrorDao";

    /**
     * Passed to DbOpenHelper, so a file created at a lower version goes through its onUpgrade on
     * open.
     */
    private static final int VERSION = 2;

    public static final String DB_NAME = "erpBizPlat.db";

    private final Dao<MsgDao, String> dao;

    /**
     * volatile so the double-checked lock in getInstance publishes a fully constructed object to
     * other threads.
     */
    private static volatile ActionMsgMirrorDao instance;

    private ActionMsgMirrorDao() {
        try {
            // The database opens here, on the first getInstance call. An SQLException becomes a
            // RuntimeException, so getInstance throws and instance stays null, and the next call
            // tries again.
            dao = DaoManager.createDao(new AndroidConnectionSource(new DbOpenHelper(
                    AppContext.getContext(), getDbFile().getAbsolutePath(), null, VERSION)), MsgDao.class);
            PushLog.fatal(TAG, "ActionMsgMirrorDao init success");
        } catch (SQLException e) {
            PushLog.verbose(TAG, e);
            throw new RuntimeException("ActionMsgMirrorDao-" + "@constructor", e);
        }
    }

    public static ActionMsgMirrorDao getInstance() {
        if (instance == null) {
            synchronized (ActionMsgMirrorDao.class) {
                if (instance == null) {
                    instance = new ActionMsgMirrorDao();
                }
            }
        }
        return instance;
    }

    private File getDbFile() {
        String path = PushManager.getInstance().getConfig().getMessageDBPath();
        File file;
        // A null or empty configured path falls back to the context's database path for DB_NAME.
        if (TextUtils.isEmpty(path)) {
            file = AppContext.getContext().getDatabasePath(DB_NAME);
        } else {
            file = new File(path);
        }
        // Creates the parent directories so SQLite can create the file there; the result of mkdirs
        // is not checked.
        file.getParentFile().mkdirs();
        return file;
    }

    public boolean hasMsg(String msgId) {
        boolean bool;
        try {
            // idExists looks up the primary key. A query error reports false, which makes the id
            // look new.
            bool = dao.idExists(msgId);
        } catch (SQLException e) {
            PushLog.verbose(TAG, e);
            bool = false;
        }
        return bool;
    }

    public void saveMsg(MsgDao msg) {
        try {
            // An insert failure, such as a duplicate key, is only logged, so the caller cannot
            // tell that nothing was saved.
            dao.create(msg);
        } catch (SQLException e) {
            PushLog.verbose(TAG, e);
        }
    }

    public void deleteByIds(List<String> ids) {
        try {
            DeleteBuilder<MsgDao, String> builder = dao.deleteBuilder();
            builder.where().in("UNIQUE_ID", ids);
            builder.delete();
        } catch (SQLException e) {
            PushLog.error(TAG, "delete", e);
        }
    }

    public void updateStatus(List<String> ids, int status) {
        try {
            UpdateBuilder<MsgDao, String> builder = dao.updateBuilder();
            // One statement sets STATUS on every row whose UNIQUE_ID is in ids; ids that match no
            // row are ignored.
            builder.updateColumnValue("STATUS", status).where().in("UNIQUE_ID", ids);
            builder.update();
        } catch (SQLException e) {
            PushLog.error(TAG, "updateStatus", e);
        }
    }

    public List<MsgDao> queryByStatus(int status) {
        try {
            // A query error returns an empty list, never null.
            return dao.queryForEq("STATUS", status);
        } catch (SQLException e) {
            PushLog.error(TAG, "listWithStatus", e);
            return Collections.emptyList();
        }
    }

    public int getStatus(String uniqueId) {
        try {
            // Only the first matching row counts; no match or a query error ends in -1.
            List<MsgDao> result = dao.queryForEq("UNIQUE_ID", uniqueId);
            if (result != null && !result.isEmpty()) {
                return result.get(0).getStatus();
            }
        } catch (SQLException e) {
            PushLog.error(TAG, "getStatus", e);
        }
        return -1;
    }

    public void deleteBeforeTime(long timestamp) {
        try {
            DeleteBuilder<MsgDao, String> builder = dao.deleteBuilder();
            // le is inclusive and the filter ignores status, so every row stamped at or before
            // timestamp is deleted.
            builder.where().le("TIMESTAMP", timestamp);
            builder.delete();
        } catch (SQLException e) {
            PushLog.error(TAG, "deleteHasAckBeforeTime", e);
        }
    }
}
