/*
 * Builds the print-app driver for one printer by supplying the parts AbstractDriver asks for.
 * Those parts are a ByteJobBuilder made from the instruction set, a PrintAppTransmitter, a
 * ChannelMonitor and a PrintAppServiceChannel connector. It fixes the driver type to
 * PRINTER_APP_DRIVER and shortens the monitor and transmit intervals when connection parameters
 * exist. It also reconnects whenever NOT_EXIST is reported.
 */
package com.sankuai.erp.print.support.printerapp;

import com.sankuai.diagnosis.support.Diagnosticable;
import com.sankuai.erp.core.AbstractDriver;
import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.ChannelMonitor;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.driver.ProcessorChainFactory;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 本地打印APP应用的真实打印驱动创建工厂
 *
 */
public class PrintAppServiceDriver extends AbstractDriver {

    private final static Logger2 LOGGER = LoggerFactory2.getLogger("PrintAppServiceDriver");

    public PrintAppServiceDriver(String puid,DriverParams brand, DriverParameter2 driverParameter,
                                 DriverType model, DriverInstructionSet platform){
        // The DriverType argument is not passed on; the type is fixed as PRINTER_APP_DRIVER.
        super(puid, brand, driverParameter, DriverType.PRINTER_APP_DRIVER, platform);
        if(driverParameter.getConnectionParameter() != null){
            ConnectionParameter param = driverParameter.getConnectionParameter();
            // Status is polled every 500 ms and the transmit interval becomes 1; neither is
            // changed when there is no connection parameter.
            param.setMonitorInterval(500);//监测机制500ms
            param.setTransmitJobInterval(1);
        }
    }

    @Override
    protected JobBuilder createDriver() {
        // createTransmitter casts the built driverImpl to ByteJobBuilder, so an override of
        // startTransmitter must keep returning one.
        return startTransmitter();
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        return new PrintAppTransmitter(puid, jobRegistry, paramProvider, jobQueue,
                (ByteJobBuilder) driverImpl, connector, this, configWrapper);
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        // Uses the interval set in the constructor, 500 ms when connection parameters were
        // present.
        return new ChannelMonitor(connector,this, connectionParameter.getMonitorInterval());
    }

    @Override
    protected Driver2 createConnector() {
        return new PrintAppServiceChannel(puid, brand, model, type);
    }

    @Override
    public Diagnosticable getDiagnosticable() {
        return new PrintAppDiagnosis(this);
    }

    @Override
    public Logger2 createLogger() {
        return LOGGER;
    }

    @Override
    public void reportStatus(DriverStatus statusNew) {
        super.reportStatus(statusNew);
        // PrintAppManager2 returns NOT_EXIST for any failed status query, so once such a result is
        // reported here, a reconnect follows.
        if(DriverStatus.NOT_EXIST == statusNew){
            //打印机不存在时重新连接
            connect();
        }
    }

    /**
     * 标准的ESC/POS指令集，支持自定义的指令集生成驱动
     */
    protected ByteJobBuilder startTransmitter(){
        return new ByteJobBuilder(jobRegistry, ProcessorChainFactory.createSetProcessor(instructionSet));
    }
}
