/*
 * Keeps one inner channel and forwards every overridden driver call to it. Its kind comes from the
 * config key peripheral.serial.plan, and at creation only exactly "new" selects SerialCommChannel
 * while any other value selects SerialPortDriver. Instances come only from create, which picks the
 * inner channel right after construction, so activeChannel is null until then. When the key
 * changes, onConfigChanged releases the current inner channel, builds the other kind, reapplies
 * cached serial settings and connects it. After release, config changes are ignored.
 */
package com.sankuai.erp.core.driver.comV2;

import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.ErrorReason;
import com.sankuai.erp.core.bean.FlowControlParameter;
import com.sankuai.erp.core.bean.SerialDeviceParams;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.peripheral.config.ConfigCenter;
import com.sankuai.peripheral.config.ConfigListener;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 可配置的串口驱动类
 **/
public class ConfigurableCommChannel extends SerialCommChannel implements ConfigListener {

    private static final Logger2 LOG = LoggerFactory2.getLogger("ConfigurableCommChannelV2");

    private SerialCommChannel activeChannel;

    /**
     * Set by release; once true, onConfigChanged returns without building a replacement channel.
     */
    private boolean released2 = false;
    /**
     * Last settings given to setDeviceParams, reapplied to each replacement channel; while still
     * null, a SerialCommChannel replacement ignores it and opens with default params.
     */
    private SerialDeviceParams cachedParams = null;


    private ConfigurableCommChannel(String puid, final FlowControlParameter transmitterParameter, final DriverConfigWrapper driverConfig, final ConnectionParameter connectionParameter) {
        super(puid,transmitterParameter,driverConfig,connectionParameter);
    }

    public static ConfigurableCommChannel create(String puid, final FlowControlParameter transmitterParameter, final DriverConfigWrapper driverConfig, final ConnectionParameter connectionParameter){
        ConfigurableCommChannel channel = new ConfigurableCommChannel(puid, transmitterParameter, driverConfig,connectionParameter);
        // Must happen before any forwarding method is used, because each of them dereferences
        // activeChannel.
        channel.initActiveChannel();
        return channel;
    }

    private void initActiveChannel() {
        // Registers this instance for later changes of the key; the returned plan decides the
        // first inner channel, and anything but "new", null included, gives SerialPortDriver.
        String plan = ConfigCenter.registerListener("peripheral.serial.plan", "old", ConfigurableCommChannel.this);
        activeChannel = "new".equals(plan)?new SerialCommChannel(channelName, flowControlParameter, driverConfig,connectionParameter):new SerialPortDriver(channelName, flowControlParameter, driverConfig,connectionParameter);
    }

    /**
     * Switches only when the value names the other plan: "new" while on SerialPortDriver, or "old"
     * while on anything else; repeated or unknown values change nothing. Synchronized so a switch
     * cannot interleave with release, connect or clearBuffer.
     */
    @Override
    public synchronized void onConfigChanged(String key, String value) {
        if(released2){
            return;
        }
        SerialCommChannel target = null;

        if("new".equals(value) && activeChannel instanceof SerialPortDriver){
            LOG.info("CommChannelV2切换为新方案");
            target = new SerialCommChannel(channelName, flowControlParameter, driverConfig,connectionParameter);
        }else if("old".equals(value) && !(activeChannel instanceof SerialPortDriver)){
            LOG.info("CommChannelV2切换为旧方案");
            target = new SerialPortDriver(channelName, flowControlParameter, driverConfig,connectionParameter);
        }

        // The old channel is released before the new one is connected, so the port it holds is
        // closed before the replacement tries to open it.
        if(target != null){
            //释放之前的
            activeChannel.release();
            activeChannel = target;
            activeChannel.setDeviceParams(cachedParams);
            // A non-null listener is required because SerialCommChannel.connect returns at once on
            // null; the outcome is not used here, and a SerialCommChannel logs its own connect
            // failure.
            activeChannel.connect(new Driver2.ConnectListener() {
                @Override
                public void onConnected(boolean success) {

                }
            });
        }
    }

    @Override
    public DriverStatus monitor() {
        return activeChannel.monitor();
    }

    @Override
    public void throwAwayData() throws Exception {
        activeChannel.throwAwayData();
    }

    @Override
    public ErrorReason queryErrorReason() {
        return activeChannel.queryErrorReason();
    }

    @Override
    public DriverStatus queryStatus(int i) throws Exception {
        return activeChannel.queryStatus(i);
    }

    @Override
    public synchronized void clearBuffer() {
        activeChannel.clearBuffer();
    }

    @Override
    public synchronized void connect(Driver2.ConnectListener connectListener) {
        activeChannel.connect(connectListener);
    }

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        return activeChannel.queryDriverHardWareInfo();
    }

    @Override
    public void write3(byte[] bytes, int i) throws Exception {
        activeChannel.write3(bytes, i);
    }

    @Override
    public void write2(byte[] bytes, int i, int i1) throws Exception {
        activeChannel.write2(bytes, i, i1);
    }

    @Override
    public int readInto(byte[] bytes, byte[] bytes1, int i, int i1) {
        return activeChannel.readInto(bytes, bytes1, i, i1);
    }

    @Override
    public byte[] transceive(byte[] bytes, int i, int i1) {
        return activeChannel.transceive(bytes, i, i1);
    }

    @Override
    public int readBytes(byte[] bytes, int i, int i1, int i2) throws Exception {
        return activeChannel.readBytes(bytes, i, i1, i2);
    }

    @Override
    public void setDeviceParams(SerialDeviceParams serialDeviceParams) {
        // Cached first so the settings survive a later channel switch.
        LOG.debug("缓存串口配置 -> {}",serialDeviceParams);
        cachedParams = serialDeviceParams;
        activeChannel.setDeviceParams(serialDeviceParams);
    }

    @Override
    public synchronized void release() {
        released2 = true;
        activeChannel.release();
    }

    @Override
    public synchronized void connect(int i) throws Exception {
        activeChannel.connect(i);
    }

    @Override
    public void reconnect() {
        activeChannel.reconnect();
    }
}
