/*
 * Assembles a serial-port print driver by filling in the base driver's factory hooks. The printer
 * hook returns a ConfigurableCommChannel. The connector hook returns a ByteJobBuilder over the
 * command buffer, with a processor chain for the instruction set. The transmitter hook returns a
 * CommTransmitter and the sender hook returns a CommStatusChecker. Both of those are built from
 * the printer and connector fields, so those fields must already be assigned when their hooks run.
 * Serial settings passed to configure go straight to the channel.
 */
package com.sankuai.erp.core.driver.comV2;

import com.sankuai.erp.core.AbstractDriver2;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.SerialDeviceParams;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.driver.ProcessorChainFactory;
import com.sankuai.erp.core.driver.SerialParamsConsumer;
import com.sankuai.erp.core.driver.networkV2.TransmitChannel;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 串口驱动类
 *
 *
 */
public class CommDriver extends AbstractDriver2 implements SerialParamsConsumer{


   @Override
    protected JobBuilder createConnector() {
        return createParser();
    }

    @Override
    protected Lifecycle2 createTransmitter() {
       return createTransmitter2();
    }

    @Override
    protected MonitorLifecycle createSender() {
       return createStatusChecker();
    }

    @Override
    protected TransmitChannel createPrinter() {
       return startTransmitter();
    }

    public CommDriver(String puid, DriverParams params, DriverParameter2 driverParameter) {
        super(puid,params,driverParameter);
    }

    protected SerialCommChannel startTransmitter() {
        return ConfigurableCommChannel.create(puid, this.environment.getFlowControlParameter(),configWrapper,environment.getConnectionParameter());
    }

    @Override
    public Logger2 createLogger() {
        return LoggerFactory2.getLogger("CommDriverV2");
    }

    /**
     * Does nothing; job status is not acted on by this driver.
     */
    @Override
    protected void checkJobStatus(JobStatus jobStatus) {

    }

    /**
     * Casts connector to ByteJobBuilder and printer to SerialCommChannel; both casts hold only
     * when those fields came from createParser and startTransmitter. The driver itself is passed
     * as the event listener, and statusMonitor is passed as the control.
     */
    protected CommTransmitter createTransmitter2(){
        return new CommTransmitter(puid,this.commandBuffer,this.environment,this.jobExecutor,(ByteJobBuilder) this.connector,(SerialCommChannel) this.printer,params.getInstructionSet(),this,configWrapper,statusMonitor);
    }
    protected ByteJobBuilder createParser() {
        return new ByteJobBuilder(this.commandBuffer, ProcessorChainFactory.createProcessor(params.getInstructionSet()));
    }

   protected CommStatusChecker createStatusChecker(){
        return new CommStatusChecker((SerialCommChannel) this.printer,this,environment.getConnectionParameter());
   }


    @Override
    public void configure(SerialDeviceParams serialDeviceParams) {
        ((SerialCommChannel) printer).setDeviceParams(serialDeviceParams);
    }

}
