/*
 * Base DAO for print tables. Its query, update and delete builders come from the inherited
 * commonDao with a where clause already set to POI_ID equal to the current MasterPosContext poi
 * id.
 */
package com.sankuai.sjst.rms.ls.print.db;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;

import java.io.Serializable;
import java.sql.SQLException;

public class PrintBaseDao<T, ID extends Serializable> extends CommonDao<T, ID> {

    public QueryBuilder<T, ID> queryBuilder() throws SQLException {
        QueryBuilder<T, ID> queryBuilder = commonDao.queryBuilder();
        // The poi id is read on each builder call, so the filter follows whatever MasterPosContext
        // holds at that moment, not at construction.
        queryBuilder.where().eq("POI_ID", MasterPosContext.getPoiId());
        return queryBuilder;
    }

    public UpdateBuilder<T, ID> updateBuilder() throws SQLException {
        UpdateBuilder<T, ID> updateBuilder = commonDao.updateBuilder();
        updateBuilder.where().eq("POI_ID", MasterPosContext.getPoiId());
        return updateBuilder;
    }

    public DeleteBuilder<T, ID> deleteBuilder() throws SQLException {
        DeleteBuilder<T, ID> deleteBuilder = commonDao.deleteBuilder();
        deleteBuilder.where().eq("POI_ID", MasterPosContext.getPoiId());
        return deleteBuilder;
    }

}
