/*
 * Keeps one database row per push message so the push library can skip duplicates and track
 * acknowledgements, all through the injected MsgDao. A message gets a row with status 1 the first
 * time its id is checked. updateProcessed sets status 2 and updateAckSucceed sets status 3.
 * getAllAckIds collects the ids returned by queryAllNotAck, and deleteHasAckBeforeTime passes a
 * time cutoff to the DAO. msgDao must be injected before any call. Most methods log SQL failures
 * and return a default, but getMsgStatus rethrows them.
 */
package com.sankuai.sjst.local.server.mns;

import com.sankuai.ng.common.push.db.ActionMsgService;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.sjst.local.server.db.exception.DatabaseAccessException;
import com.sankuai.sjst.local.server.mns.db.Msg;
import com.sankuai.sjst.local.server.mns.db.MsgDao;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class ActionService implements ActionMsgService {

    private static final Logger log = LoggerFactory.getLogger(ActionService.class);

    /**
     * One shared pair with timestamp 0 and an empty id list, returned as is by getAllAckIds when
     * nothing is pending or the query fails.
     */
    public static Pair<Long, List<String>> EMPTY_PAIR = new Pair<>(0l, CollectionUtils.EMPTY_LIST);

    @Inject
    public ActionService() {
    }

    @Inject
    public MsgDao msgDao;

    /**
     * 检查消息是否已存在，不存在则保存
     *
     * @param uniqueId 每条消息的uniqueId
     * @return 已存在返回true
     */
    @Override
    public boolean checkExistAndSaved(String uniqueId) {
        try {
            // Looks the row up by its primary key, the uniqueId, through the DAO's underlying
            // common DAO.
            Msg msg = msgDao.getCommonDao().queryForId(uniqueId);
            if (msg != null) {
                return true;
            } else {
                msg = new Msg();
                msg.setUniqueId(uniqueId);
                // Status 1 marks a message seen for the first time; later calls raise it to 2 or
                // 3.
                msg.setStatus(1);
                msg.setTimestamp(DateUtils.getTime());
                msgDao.save(msg);
                return false;
            }
        } catch (SQLException e) {
            log.warn("mns消息去重检查失败, uniqueId={}", uniqueId, e);
            // On a database error the message is reported as new, so the caller goes on to handle
            // it rather than drop it.
            return false;
        }

    }

    @Override
    public int getMsgStatus(String uniqueId) {

        try {
            Msg res = msgDao.queryById(uniqueId);
            if (res == null) {
                // 0 means no row exists for this id, which is distinct from every status this
                // class writes.
                return 0;
            }
            return res.getStatus();
        } catch (SQLException e) {
            // This is the only method here that does not swallow SQL errors; it wraps them in an
            // unchecked exception.
            throw new DatabaseAccessException(e.getMessage(), e);
        }
    }

    @Override
    public void updateProcessed(String uniqueId) {
        try {
            msgDao.updateProcessed(uniqueId, 2);
        } catch (SQLException e) {
            log.warn("将mns消息置为已处理失败,uniqueId={}", uniqueId, e);
        }
    }

    @Override
    public void updateAckSucceed(List<String> uniqueIds) {
        if (CollectionUtils.isEmpty(uniqueIds)) {
            return;
        }

        // Each id is updated on its own, so a failure on one is logged and the rest are still set
        // to status 3.
        for (String uniqueId : uniqueIds) {
            try {
                msgDao.updateProcessed(uniqueId, 3);
            } catch (SQLException e) {
                log.warn("将mns消息置为已处理失败,uniqueId={}", uniqueId, e);
            }
        }
    }

    @Override
    public Pair<Long, List<String>> getAllAckIds() {

        try {
            List<Msg> msgList = msgDao.queryAllNotAck();
            if (CollectionUtils.isEmpty(msgList)) {
                return EMPTY_PAIR;
            }
            List<String> ids = new ArrayList<>();
            for (Msg msg : msgList) {
                ids.add(msg.getUniqueId());
            }
            // The timestamp of the first row in the DAO's list is paired with all ids, so which
            // row counts as first depends on the order queryAllNotAck returns.
            return new Pair<>(msgList.get(0).getTimestamp(), ids);
        } catch (SQLException e) {
            log.warn("获取mns未ack消息失败", e);
            return EMPTY_PAIR;
        }

    }

    @Override
    public void deleteHasAckBeforeTime(long time) {
        try {
            msgDao.delete(time);
        } catch (SQLException e) {
            log.warn("删除{}之前的消息失败", time, e);
        }
    }
}
