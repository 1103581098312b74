package com.sankuai.sjst.rms.ls.print.db.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.db.entity.BaseEntity;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.print.common.JobEnum;
import com.sankuai.sjst.rms.ls.print.db.PrintBaseDao;
import com.sankuai.sjst.rms.ls.print.domain.Job;

import java.sql.SQLException;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

/**
 * 打印任务数据库相关操作类
 */
@Dao
@Slf4j
public class JobDao extends PrintBaseDao<Job, String> {

    /**
     * One page (from 1) of the jobs of the devices, newest first; printerId and receiptType 0 mean
     * any.
     */
    public List<Job> queryByPage(int page, int size, List<Integer> deviceIds, int printerId, int receiptType) {
        try {
            QueryBuilder<Job, String> queryBuilder = getCommonDao().queryBuilder();
            queryBuilder.orderBy(BaseEntity.Properties.CREATED_TIME, false)
                    .offset((long) (Math.max(page, 1) - 1) * size).limit((long) size);
            pageWhere(queryBuilder, deviceIds, printerId, receiptType);
            return queryBuilder.query();
        } catch (SQLException e) {
            log.error("queryByPage fail, deviceIds={}, printerId={}, receiptType={}", deviceIds, printerId, receiptType, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * The number of jobs queryByPage pages through.
     */
    public long queryTotal(int page, int size, List<Integer> deviceIds, int printerId, int receiptType) {
        try {
            QueryBuilder<Job, String> queryBuilder = getCommonDao().queryBuilder();
            pageWhere(queryBuilder, deviceIds, printerId, receiptType);
            return queryBuilder.countOf();
        } catch (SQLException e) {
            log.error("queryTotal fail, deviceIds={}, printerId={}, receiptType={}", deviceIds, printerId, receiptType, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    private static void pageWhere(QueryBuilder<Job, String> queryBuilder, List<Integer> deviceIds, int printerId,
            int receiptType) throws SQLException {
        Where<Job, String> where = queryBuilder.where().in(Job.Properties.DEVICE_ID, deviceIds);
        if (printerId > 0) {
            where.and().eq(Job.Properties.PRINTER_ID, printerId);
        }
        if (receiptType > 0) {
            where.and().eq(Job.Properties.RECEIPT_TYPE, receiptType);
        }
    }

    public List<Job> queryByStatus(int status) {
        try {
            return query(getCommonDao().queryBuilder().where().eq(Job.Properties.STATUS, status));
        } catch (SQLException e) {
            log.error("queryByStatus fail, status={}", status, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * The number of jobs of this receipt type whose printed data carries the text (an order id).
     */
    public long countByReceiptTypeAndData(int receiptType, String text) {
        try {
            QueryBuilder<Job, String> queryBuilder = getCommonDao().queryBuilder();
            queryBuilder.where().eq(Job.Properties.RECEIPT_TYPE, receiptType)
                    .and().like(Job.Properties.DATA, new SelectArg("%" + text + "%"));
            return queryBuilder.countOf();
        } catch (SQLException e) {
            log.error("countByReceiptTypeAndData fail, receiptType={}, text={}", receiptType, text, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    public void updateStatusById(String id, int status) {
        try {
            UpdateBuilder<Job, String> updateBuilder = getCommonDao().updateBuilder();
            updateBuilder.updateColumnValue(Job.Properties.STATUS, status);
            update(updateBuilder, updateBuilder.where().eq(Job.Properties.ID, new SelectArg(id)));
        } catch (SQLException e) {
            log.error("updateStatusById fail, id={}, status={}", id, status, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * Sets the status of the printer's jobs not printed yet (e.g. to failed when the printer goes
     * away).
     */
    public void updateStatusByPrinterId(int printerId, int status) {
        try {
            UpdateBuilder<Job, String> updateBuilder = getCommonDao().updateBuilder();
            updateBuilder.updateColumnValue(Job.Properties.STATUS, status);
            update(updateBuilder, updateBuilder.where().eq(Job.Properties.PRINTER_ID, printerId)
                    .and().ne(Job.Properties.STATUS, JobEnum.Status.PRINTED.getValue()));
        } catch (SQLException e) {
            log.error("updateStatusByPrinterId fail, printerId={}, status={}", printerId, status, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * Deletes the jobs created before time.
     */
    public void deleteLtCreatedTime(long time) {
        try {
            DeleteBuilder<Job, String> deleteBuilder = getCommonDao().deleteBuilder();
            delete(deleteBuilder, deleteBuilder.where().lt(BaseEntity.Properties.CREATED_TIME, time));
        } catch (SQLException e) {
            log.error("deleteLtCreatedTime fail, time={}", time, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }
}
