/*
 * Acts as the connector for one printer in print-app mode, delegating each call to the shared
 * PrintAppManager2 with this printer's puid. connect() pushes brand, model and type to the app,
 * then reports connected only if that succeeded and the service binder is alive. monitor() maps
 * the app's status code back to DriverStatus, and transmitJob() hands jobs to the manager.
 */
package com.sankuai.erp.print.support.printerapp;

import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.PrintJobWrapper;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.ErrorReasonDriver;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 用于提供管理打印APP的状态，和调用打印APP进行打印任务工作
 */
public class PrintAppServiceChannel extends ErrorReasonDriver {

    private final static Logger2 LOGGER = LoggerFactory2.getLogger("PrinterAppServiceChanne");
    private final String puid;
    private final DriverBrand brand;
    private final DriverType type;
    private final DriverModel model;

    PrintAppServiceChannel(String puid, DriverBrand brand, DriverModel model, DriverType type) {
        this.puid = puid;
        this.brand = brand;
        this.type = type;
        this.model = model;
    }

    @Override
    public void connect(Driver2.ConnectListener connectListener) {
        try {
            // type.getType() is passed as the cutPosition argument of updateConfig.
            PrintAppManager2.getInstance().updateConfig(puid, brand.getBrand(), model.getModel(), type.getType());
            LOGGER.info("PrintAppServiceChannel->connect创建驱动成功：puid={},brand={},model={},",
                    puid, brand.getBrand(), model.getModel());
            // After a successful update the listener gets the current binder liveness and the
            // method returns. An exception falls through to onConnected(false) below, and without
            // a listener nothing is reported.
            if (connectListener != null) {
                connectListener.onConnected(PrintAppManager2.getInstance().isServiceAlive());
                return;
            }
        } catch (Exception e) {
            LOGGER.error("PrintAppServiceChannel->connect失败:puid={}", puid, e);
        }
        if (connectListener != null) {
            connectListener.onConnected(false);
        }
    }

    @Override
    public DriverStatus monitor() {
        // getPrinterStatus already turns remote failures into NOT_EXIST, so they reach the monitor
        // as that status.
        return DriverStatus.fromCode(PrintAppManager2.getInstance().getPrinterStatus(puid));
    }

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        return PrintAppManager2.getInstance().queryHardWareInfo(puid);
    }

    public void transmitJob(PrintJobWrapper wrapper) {
        // A failed send is only logged here; nothing is reported back to the caller.
        if (!PrintAppManager2.getInstance().printJob(wrapper)) {
            LOGGER.error("PrintAppServiceChannel->transmit--失败--jobId={}", wrapper.getJobId());
        }
    }

    @Override
    public void release() {

    }
}
