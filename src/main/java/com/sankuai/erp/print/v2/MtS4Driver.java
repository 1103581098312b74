/*
 * Driver for the S4 printer. It builds jobs with a ByteJobBuilder fed by the instruction set's
 * processor chain, sends them through an MtS4Transmitter over an Mts4Driver connector, and polls
 * status with a StatusQueryTask. It also offers a LocalDiagnosis. Before job statuses reach the
 * base class, it rewrites them according to the current device status.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.diagnosis.support.Diagnosticable;
import com.sankuai.erp.core.AbstractDriver;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.driver.ProcessorChainFactory;
import com.sankuai.erp.core.driver.network.StatusQueryTask;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 美团S4打印机驱动实现类
 */
public class MtS4Driver extends AbstractDriver {

    private static final Logger2 LOGGER = LoggerFactory2.getLogger("MTS4Driver");

    /**
     * 构造函数
     */
    MtS4Driver(String puid, DriverParams builder, DriverParameter2 flowControlParameter, DriverType driverType, DriverInstructionSet driverInstructionSet) {
        super(puid, builder, flowControlParameter, driverType, driverInstructionSet);
    }

    @Override
    protected JobBuilder createDriver() {
        // The builder returned here is the one the transmitter later casts to ByteJobBuilder.
        return createJobBuilder();
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        // The cast requires driverImpl to be a ByteJobBuilder, which is what createDriver returns
        // here.
        return new MtS4Transmitter(puid, jobRegistry, paramProvider, jobQueue,
                (ByteJobBuilder) driverImpl, connector, this, configWrapper);
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        return new StatusQueryTask(connector, this, connectionParameter.getMonitorInterval());
    }

    @Override
    protected Driver2 createConnector() {
        return new Mts4Driver();
    }

    @Override
    public Diagnosticable getDiagnosticable() {
        // A new diagnosis object is created on each call, bound to this driver.
        return new LocalDiagnosis(this);
    }

    @Override
    public Logger2 createLogger() {
        return LOGGER;
    }

    /**
     * While the device status is not OK, every job status, including DONE, becomes TIMEOUT. While
     * it is OK, TIMEOUT becomes DONE and other statuses pass through unchanged. Example: device OK
     * and job TIMEOUT reports DONE; device not OK and job DONE reports TIMEOUT.
     */
    @Override
    public synchronized void reportJobStatus(final String puid, JobStatus jobStatus) {
        // 设备状态异常时一律按超时上报；设备正常时超时视为完成
        if (DriverStatus.OK != getStatus()) {
            jobStatus = JobStatus.TIMEOUT;
        } else if (JobStatus.TIMEOUT == jobStatus) {
            jobStatus = JobStatus.DONE;
        }
        super.reportJobStatus(puid, jobStatus);
    }

    /**
     * The builder shares this driver's jobRegistry.
     */
    protected ByteJobBuilder createJobBuilder() {
        return new ByteJobBuilder(jobRegistry, ProcessorChainFactory.createSetProcessor(this.instructionSet));
    }

}
