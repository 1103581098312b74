/*
 * Runs three queries on the message mirror table through the ORMLite DAO inherited from
 * GenericDao: setting one row's status by id, listing rows not yet acknowledged, and pruning rows
 * older than a cutoff.
 */
package com.sankuai.sjst.local.server.mns.db;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.sankuai.sjst.local.server.db.dao.impl.GenericDao;

import java.sql.SQLException;
import java.util.List;

public class MsgDao extends GenericDao<Msg, String> {

    /**
     * Changes only the STATUS column of the row whose primary key equals uniqueId; if no row
     * matches, the update affects zero rows and nothing else happens.
     */
    public void updateProcessed(String uniqueId, Integer status) throws SQLException {
        UpdateBuilder<Msg, String> updateBuilder = this.commonDao.updateBuilder();
        updateBuilder.where().idEq(uniqueId);
        updateBuilder.updateColumnValue(Msg.Properties.STATUS, status);
        updateBuilder.update();
    }

    /**
     * Passing false to orderBy sorts TIMESTAMP descending, so the newest rows come first; rows
     * whose status is PENDING or PROCESSED qualify.
     */
    public List<Msg> queryAllNotAck() throws SQLException {
        return this.commonDao.queryBuilder().orderBy(Msg.Properties.TIMESTAMP, false).where()
                .ne(Msg.Properties.STATUS, Msg.Status.ACK_SUCCEED).query();
    }

    /**
     * The comparison is strict less-than, so a row whose timestamp equals the cutoff is kept.
     */
    public void delete(Long timestamp) throws SQLException {
        DeleteBuilder<Msg, String> deleteBuilder = this.commonDao.deleteBuilder();
        deleteBuilder.where().lt(Msg.Properties.TIMESTAMP, timestamp);
        deleteBuilder.delete();
    }


}
