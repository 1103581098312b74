/*
 * Reads and deletes printer config rows matched by printer, device or config id columns. Reads
 * wrap the matching rows in a PrinterConfigList, and deletes filter on one or two columns or on a
 * set of config ids. Any exception is logged with the arguments and rethrown as an RmsException
 * with SYSTEM_ERROR.
 */
package com.sankuai.sjst.rms.ls.print.db.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.print.db.PrintBaseDao;
import com.sankuai.sjst.rms.ls.print.domain.PrinterConfig;

import java.util.List;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

@Dao
@Slf4j
public class PrinterConfigDao extends PrintBaseDao<PrinterConfig, Integer> {

    public PrinterConfig.PrinterConfigList queryAllList() {
        try {
            // No extra where call is made, so the base builder's POI_ID filter stays and only the
            // current poi's rows are returned; an empty result still gives a wrapper.
            List<PrinterConfig> list = queryBuilder().query();
            return new PrinterConfig.PrinterConfigList(list);
        } catch (Exception e) {
            log.error("", e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    public PrinterConfig.PrinterConfigList queryByDeviceId(final int deviceId) {
        try {
            List<PrinterConfig> ret = queryBuilder().where().eq("DEVICE_ID", deviceId).query();
            return new PrinterConfig.PrinterConfigList(ret);
        } catch (Exception e) {
            log.error("deviceId={}", deviceId, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    public void deleteByPrinterId(final int printerId) {
        try {
            DeleteBuilder<PrinterConfig, Integer> deleteBuilder = deleteBuilder();
            deleteBuilder.where().eq("PRINTER_ID", printerId);
            deleteBuilder.delete();
        } catch (Exception e) {
            log.error("printerId={}", printerId, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    public void deleteByPrinterIdDeviceId(final int printerId, final int deviceId) {
        try {
            DeleteBuilder<PrinterConfig, Integer> deleteBuilder = deleteBuilder();
            // Both conditions must hold, so rows for the same printer on other devices survive.
            deleteBuilder.where().eq("PRINTER_ID", printerId).and().eq("DEVICE_ID", deviceId);
            deleteBuilder.delete();
        } catch (Exception e) {
            log.error("printerId={}, deviceId={}", printerId, deviceId, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    public void deleteByConfigIds(Set<Long> configIds) {
        try {
            DeleteBuilder<PrinterConfig, Integer> deleteBuilder = deleteBuilder();
            // Deletes every row whose CONFIG_ID matches any element of the set.
            deleteBuilder.where().in("CONFIG_ID", configIds);
            deleteBuilder.delete();
        } catch (Exception e) {
            log.error("configIds={}", configIds, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }
}
