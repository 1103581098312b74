/*
 * Queries and deletes printer bind rows by device id or by bound printer id, starting from
 * PrintBaseDao's builders. Each method logs any failure with its argument and rethrows it as an
 * RmsException carrying SYSTEM_ERROR, so callers see one error code whatever the database cause.
 */
package com.sankuai.sjst.rms.ls.print.db.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.print.common.PrinterBindEnum;
import com.sankuai.sjst.rms.ls.print.db.PrintBaseDao;
import com.sankuai.sjst.rms.ls.print.domain.PrinterBind;

import lombok.extern.slf4j.Slf4j;

@Dao
@Slf4j
public class PrinterBindDao extends PrintBaseDao<PrinterBind, Integer> {


    public PrinterBind queryByDeviceId(final int deviceId) {
        try {
            // queryForFirst returns the first matching row, or null when no row has this
            // DEVICE_ID.
            return queryBuilder().where().eq("DEVICE_ID", deviceId).queryForFirst();
        } catch (Exception e) {
            log.error("queryByDeviceId error, deviceId={}", deviceId, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    public void deleteByDeviceId(final int deviceId) {
        try {
            DeleteBuilder<PrinterBind, Integer> deleteBuilder = deleteBuilder();
            deleteBuilder.where().eq("DEVICE_ID", deviceId);
            deleteBuilder.delete();
        } catch (Exception e) {
            log.error("deleteByDeviceId error, deviceId={}", deviceId, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    public void deleteByPrinterId(final int printerId) {
        try {
            DeleteBuilder<PrinterBind, Integer> deleteBuilder = deleteBuilder();
            // Only rows of the PRINTER bind type are removed; a row with the same BIND_ID under
            // another type stays.
            deleteBuilder.where().eq("TYPE", PrinterBindEnum.BindType.PRINTER.getValue())
                    .and()
                    .eq("BIND_ID", printerId);
            deleteBuilder.delete();
        } catch (Exception e) {
            log.error("deleteByDeviceId error, printerId={}", printerId, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }
}
