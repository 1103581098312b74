/*
 * Records push-message ids in the database through ActionMsgMirrorDao and moves each one through
 * the statuses in the class comment: checkExistAndSaved stores new ids as 1, updateProcessed sets
 * 2, and updateAckSucceed sets 3. getAllAckIds collects the ids at status 2, and
 * deleteHasAckBeforeTime prunes rows by age.
 */
package com.sankuai.ng.common.android.db;

import com.sankuai.ng.common.push.db.ActionMsgService;
import com.sankuai.ng.common.push.db.MsgDao;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 本地使用数据库持久化消息实现
 * 消息状态：1 已保存（处理前），2 已处理，3 已应答，-1 不存在
 */
public final class DbMsgStore implements ActionMsgService {

    private ActionMsgMirrorDao mirrorDao;

    @Override
    public boolean checkExistAndSaved(String uniqueId) {
        // An id already stored under any status returns true. Otherwise it is inserted with status
        // 1 and the current time, and false is returned. If that insert fails it is only logged,
        // so the same id returns false again next time.
        if (getDao().hasMsg(uniqueId)) {
            return true;
        } else {
            MsgDao item = new MsgDao();
            item.setUniqueId(uniqueId);
            item.setTimestamp(System.currentTimeMillis());
            item.setStatus(1);
            getDao().saveMsg(item);
            return false;
        }
    }

    @Override
    public int getMsgStatus(String uniqueId) {
        // An empty id returns -1 without a query.
        if (StringUtils.isEmpty(uniqueId)) {
            return -1;
        }
        return getDao().getStatus(uniqueId);
    }

    @Override
    public void updateProcessed(String uniqueId) {
        getDao().updateStatus(Collections.singletonList(uniqueId), 2);
    }

    @Override
    public void updateAckSucceed(List<String> uniqueIds) {
        // A null or empty list skips the update.
        if (uniqueIds != null && uniqueIds.size() > 0) {
            getDao().updateStatus(uniqueIds, 3);
        }
    }

    @Override
    public Pair<Long, List<String>> getAllAckIds() {
        List<String> ids = new ArrayList<>();
        List<MsgDao> list = getDao().queryByStatus(2);
        long time = 0;
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                ids.add(list.get(i).getUniqueId());
            }
            // The pair holds the timestamp of the last row in the order the query returns them, or
            // 0 when no row has status 2; rows a@100 and b@250 give (250, [a, b]).
            time = list.get(list.size() - 1).getTimestamp();
        }
        return new Pair<>(time, ids);
    }

    @Override
    public void deleteHasAckBeforeTime(long timeStamp) {
        // The DAO deletes by time alone, so rows go whatever their status.
        getDao().deleteBeforeTime(timeStamp);
    }

    /**
     * Resolved lazily, so the database opens only on first use.
     */
    private ActionMsgMirrorDao getDao() {
        if (mirrorDao == null) {
            mirrorDao = ActionMsgMirrorDao.getInstance();
        }
        return mirrorDao;
    }
}
