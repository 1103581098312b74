/*
 * Holds one of two CommChannel implementations and forwards every call to it. It picks ComChannel
 * when the "peripheral.serial.plan" config value is "new" and OldCommChannel otherwise. It
 * registers itself as a config listener at creation. When the value later changes plan, it
 * releases the current channel, connects the replacement and reapplies the last serial parameters.
 * Every method here is synchronized on this wrapper, so a swap and a forwarded call never run at
 * the same time.
 */
package com.sankuai.erp.core.driver.com;

import com.sankuai.erp.core.TransmitterException;
import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.ErrorReason;
import com.sankuai.erp.core.bean.FlowControlParameter;
import com.sankuai.erp.core.bean.SerialDeviceParams;
import com.sankuai.peripheral.config.ConfigCenter;
import com.sankuai.peripheral.config.ConfigListener;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 可配置通道：根据配置的值支持两种通道实现的切换
 */
public class ConfigurableCommChannel implements CommChannel, ConfigListener {

    private static final Logger2 log = LoggerFactory2.getLogger("ConfigurableCommChannel");
    /**
     * The current delegate; replaced only inside onConfigChanged.
     */
    private CommChannel channel;
    /**
     * The last parameters given to setSerialParams, kept so a newly swapped-in channel gets the
     * same settings.
     */
    private SerialDeviceParams serialParams;
    /**
     * Set once by release; after that, config changes no longer create or swap channels.
     */
    private boolean released = false;

    /**
     * 串口号
     */
    private final String portName;
    /**
     * 流控参数
     */
    private final FlowControlParameter flowControl;
    /**
     * 连接设置
     */
    private final ConnectionParameter connectionParam;

    private ConfigurableCommChannel(String portName, FlowControlParameter flowControl, ConnectionParameter connectionParam) {
        this.portName = portName;
        this.flowControl = flowControl;
        this.connectionParam = connectionParam;
    }

    /**
     * Factory so the delegate exists before the instance is returned; the constructor alone leaves
     * channel null.
     */
    public static ConfigurableCommChannel create(String portName, FlowControlParameter flowControl, ConnectionParameter connectionParam) {
        ConfigurableCommChannel channel = new ConfigurableCommChannel(portName, flowControl, connectionParam);
        channel.initChannel();
        return channel;
    }

    private void initChannel() {
        // Registers this wrapper as listener and reads the current value, defaulting to "old"; any
        // value other than "new" selects OldCommChannel.
        String serialPlan = ConfigCenter.registerListener("peripheral.serial.plan", "old", this);
        channel = "new".equals(serialPlan) ? new ComChannel(portName, flowControl, connectionParam) : new OldCommChannel(portName, flowControl, connectionParam);
    }

    @Override
    public synchronized void onConfigChanged(String key, String value) {
        if (released) {
            return;
        }

        CommChannel migrateChannel = null;
        // Only a real change of plan builds a new channel: "new" while on OldCommChannel, or "old"
        // while on any other implementation. Other values, or a value matching the current plan,
        // return without change.
        if ("new".equals(value) && (channel instanceof OldCommChannel)) {
            log.info("CommChannel切换为新方案");
            migrateChannel = new ComChannel(portName, flowControl, connectionParam);
        } else if ("old".equals(value) && !(channel instanceof OldCommChannel)) {
            log.info("CommChannel切换为旧方案");
            migrateChannel = new OldCommChannel(portName, flowControl, connectionParam);
        }

        if (migrateChannel == null) {
            return;
        }

        //release old channel
        channel.release();
        // The old channel is released before the replacement is installed and connected.
        channel = migrateChannel;
        // Connects with a listener that ignores the outcome, so the swap stands whether or not the
        // new port opened.
        channel.connect(new ConnectListener() {
            @Override
            public void onConnected(boolean isSuccess) {
            }
        });

        // Serial parameters are reapplied after connect so they reach the new device; null means
        // none were ever set.
        if (null != serialParams) {
            channel.setSerialParams(serialParams);
        }
    }

    @Override
    public synchronized void connect(ConnectListener connectListener) {
        channel.connect(connectListener);
    }

    @Override
    public synchronized void release() {
        // Marked released before delegating, so a config change waiting on this monitor does
        // nothing once it gets in.
        released = true;
        channel.release();
    }

    @Override
    public synchronized DriverStatus monitor() {
        return channel.monitor();
    }

    @Override
    public synchronized DriverHardWareInfo queryDriverHardWareInfo() {
        return channel.queryDriverHardWareInfo();
    }

    @Override
    public synchronized ErrorReason queryErrorReason() {
        return channel.queryErrorReason();
    }

    @Override
    public synchronized void ensureOpen() {
        channel.ensureOpen();
    }

    @Override
    public synchronized boolean isConnected() {
        return channel.isConnected();
    }

    @Override
    public synchronized void setSerialParams(SerialDeviceParams serialDeviceParams) {
        // Cached before forwarding so a later channel swap can reapply the same parameters.
        serialParams = serialDeviceParams;
        channel.setSerialParams(serialDeviceParams);
    }

    /**
     * 整包发送数据
     *
     * @param data    待发送的数据
     * @param timeout 超时时长
     */
    @Override
    public synchronized void transmit2(byte[] data, int timeout) throws TransmitterException {
        channel.transmit2(data, timeout);
    }

    /**
     * 分包发送数据，包含流控
     *
     * @param data       待发送的数据
     * @param bufferSize 一次发送的数据包大小
     * @param timeout    超时间隔
     */
    @Override
    public synchronized void transmitWithFlowControl2(byte[] data, int bufferSize, int timeout) throws TransmitterException {
        channel.transmitWithFlowControl2(data, bufferSize, timeout);
    }

    /**
     * 数据发送，并返回反馈
     *
     * @param data    待执行的数据
     * @param readLen 反馈接收长度
     * @param timeout 超时时长
     * @return 反馈数据
     */
    @Override
    public synchronized byte[] transmitWithResult2(byte[] data, int readLen, int timeout) {
        return channel.transmitWithResult2(data, readLen, timeout);
    }

    /**
     * 检测完之后通常需要读取响应
     */
    @Override
    public synchronized void readDataThrowAway2() throws Exception {
        channel.readDataThrowAway2();
    }

    /**
     * 查询打印机的状态
     */
    @Override
    public synchronized DriverStatus queryDriverStatus2() {
        return channel.queryDriverStatus2();
    }
}
