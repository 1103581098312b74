/*
 * Detects a smart plate reader on Windows by asking a native library, not the serial connection,
 * to open the COM port named by the current device and look for cards. A caller must set the
 * device with setDevice before check runs, since check reads its name. check parses the trailing
 * port number, calls initReader and then detectCards, and reports a match when detectCards returns
 * 0. A non-Windows host, a device whose name contains "Fake", or a nonzero detect status passes
 * the connection to the next handler in the chain, or yields null when there is none.
 */
package com.sankuai.erp.hid.smart.Sinlan;

import com.sankuai.erp.hid.HIDDeviceManager;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.peripheral.manage.check.CheckHandler;
import com.sankuai.peripheral.manage.Connection2;
import com.sankuai.peripheral.manage.DetectResult;
import com.sankuai.peripheral.manage.Device;
import com.sankuai.peripheral.manage.SerialConfig;
import com.sankuai.peripheral.manage.constant.BaudRate;
import com.sankuai.peripheral.util.OsUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SinLanCheckHandler extends CheckHandler {
    private static final String TAG = "SinLandCheckHandler";
    private static final String MODEL = "新蓝HY-CN30";
    private static final Pattern COM_PORT_PATTERN = Pattern.compile(".*COM(\\d+)");
    private static final SerialConfig SERIAL_CONFIG = new SerialConfig.Builder2().setBaudRate(BaudRate._38400).build();
    private Device device = null;
    public SinLanCheckHandler() {
        super(SERIAL_CONFIG, new byte[0], new byte[1024], "SmartPlate", MODEL);
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    @Override
    public DetectResult check(Connection2 connection) {
        DetectResult result = null;
        if(!OsUtil.isWindows()){
            HIDLog.i(TAG, "新蓝设备环境不是windows");
            return next != null ? next.check(connection) : result;
        }
        String name = device.deviceName;
        if (name.contains("Fake")) {
            connection.write(new byte[]{0});
            connection.read(new byte[]{0});
            HIDLog.i(TAG, "新蓝-已确定FakeDevice优先级");
            return next != null ? next.check(connection) : result;
        }

        int port = parsePortNumber(name);
        if(port ==-1 ){
            HIDLog.i(TAG, "从" + name + "获取串口失败");
        }
        HIDLog.i(TAG, "开始串口" + port + "的尝试" + "-" + HIDDeviceManager.sinlanDllPath);
        int res= HIDDeviceManager.getSinlanLibrary().initReader(port);
        HIDLog.i(TAG, "初始化结果:" + res);
        byte[] sectors = new byte[1];
        byte[] types = new byte[1];
        byte[] Uids = new byte[1024];
        res = HIDDeviceManager.getSinlanLibrary().detectCards(sectors, types, Uids);

        HIDLog.i(TAG, "盘点返回:" + res +", 检测卡片数" + sectors[0]);
        // Success rests only on the detectCards status; the card count in sectors[0] is logged but
        // not checked, so a plate with no cards on it still counts as a match.
        if (res == 0) {
            return new DetectResult("SmartPlate", MODEL);
        } else {
            HIDLog.i(TAG, "检测" + port + "结果失败" + res);
            return next != null ? next.check(connection) : result;
        }
    }
    /**
     * The pattern must match the whole name, so the digits have to end it: "USB Serial COM12"
     * gives 12, while "Port (COM3)" or a name without COM gives -1. A digit run too long for an
     * int makes parseInt throw NumberFormatException.
     */
    public int parsePortNumber(String input) {
        Matcher matcher = COM_PORT_PATTERN.matcher(input);

        if (matcher.matches()) {
            return Integer.parseInt(matcher.group(1));
        } else {
            return -1;
        }
    }
    @Override
    public boolean matches() {
        return true;
    }
    @Override
    public int getExpectedLength() {
        return 5;
    }
}
