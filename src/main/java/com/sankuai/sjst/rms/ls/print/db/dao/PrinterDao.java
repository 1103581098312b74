/*
 * Data access for the PRINTER table through ORMLite builders. It looks printers up by a set of ids
 * or by the device id and puid pair, rewrites a printer's editable columns by id, and sets its
 * status by id. Every method logs its arguments and turns any exception into an RmsException with
 * SYSTEM_ERROR.
 */
package com.sankuai.sjst.rms.ls.print.db.dao;

import com.j256.ormlite.stmt.UpdateBuilder;
import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.print.common.PrinterEnum;
import com.sankuai.sjst.rms.ls.print.db.PrintBaseDao;
import com.sankuai.sjst.rms.ls.print.domain.Printer;

import java.util.Collection;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

/**
 * 类PrintDao.java的实现描述：打印机数据库相关操作类
 */
@Dao
@BeanMap
@Slf4j
public class PrinterDao extends PrintBaseDao<Printer, Integer> {
    /**
     * 根据打印机id批量查询打印机信息
     * @param printerIds 打印机id集合
     * @return 打印机信息
     */
    public List<Printer> queryByIds(final Collection<Integer> printerIds) {
        // Runs WHERE ID IN (printerIds). Ids with no row are simply absent, so the list can be
        // shorter than the input, and without ORDER BY its order is not tied to the collection.
        try {
            return queryBuilder().where().in(Printer.Properties.ID, printerIds).query();
        } catch (Exception e) {
            log.error("printerIds={}", printerIds, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * 通过打印机所属设备id及puid查询打印机
     * @param deviceIdSdk 打印机所属设备id
     * @param puid 打印机puid
     * @return 查询到的打印机信息
     */
    public Printer queryByDeviceIdSdkAndPuid(final int deviceIdSdk, final String puid) {
        try {
            // Both conditions must match. queryForFirst returns null when no row does, and only
            // one row if several share the pair.
            return queryBuilder().where().eq(Printer.Properties.DEVICE_ID_SDK, deviceIdSdk)
                    .and().eq(Printer.Properties.PUID, puid).queryForFirst();
        } catch (Exception e) {
            log.error("deviceIdSdk={}, puid={}", deviceIdSdk, puid, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * 更新打印机信息
     * @param printer 打印机信息
     */
    @Override
    public int update(final Printer printer) {
        try {
            // Only name, width, brand, model and buzz are always written. Device ids, comm,
            // instruct and status keep their stored values.
            UpdateBuilder<Printer, Integer> updateBuilderUpdatePrinter = updateBuilder()
                    .updateColumnValue(Printer.Properties.NAME, printer.getName())
                    .updateColumnValue(Printer.Properties.WIDTH, printer.getWidth())
                    .updateColumnValue(Printer.Properties.BRAND, printer.getBrand())
                    .updateColumnValue(Printer.Properties.MODEL, printer.getModel())
                    .updateColumnValue(Printer.Properties.BUZZ, printer.getBuzz());
            // PUID is rewritten only when comm equals the NET value; for any other comm the stored
            // puid stays.
            if (printer.getComm() == PrinterEnum.Comm.NET.getValue()) {
                updateBuilderUpdatePrinter.updateColumnValue(Printer.Properties.PUID, printer.getPuid());
            }
            // The display puid is written whenever the Comm constant for this value reports isNet.
            if (PrinterEnum.Comm.valueOf(printer.getComm()).isNet()) {
                updateBuilderUpdatePrinter.updateColumnValue(Printer.Properties.PUID_DISPLAY, printer.getPuidDisplay());
            }
            updateBuilderUpdatePrinter.where().eq(Printer.Properties.ID, printer.getId());
            // Returns the rows changed: 1 when the id exists and 0 when it does not, with no
            // exception for a missing row.
            return updateBuilderUpdatePrinter.update();
        } catch (Exception e) {
            log.error("printer={}, puid={}", printer, printer.getPuid(), e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * 更新打印机状态值
     * @param printerId 打印机id
     * @param status    状态值
     */
    public void updateStatus(final int printerId, final int status) {
        try {
            UpdateBuilder<Printer, Integer> builder = updateBuilder()
                    .updateColumnValue(Printer.Properties.STATUS, status);
            // Without this condition the update would set the status of every printer row.
            builder.where().eq(Printer.Properties.ID, printerId);
            builder.update();
        } catch (Exception e) {
            log.error("printerId={}, status={}", printerId, status, e);
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }
}
