/*
 * Smart-plate checker at priority 60. It connects to the device under a shared Exclusive, opens
 * the connection and runs a chain of three model handlers. The result is returned, or null when no
 * handler matches. The connection is closed in every case, and exceptions propagate to
 * DeviceCheckManager, which decides on retries.
 */
package com.sankuai.peripheral.manage.check;

import com.sankuai.peripheral.manage.CnxException;
import com.sankuai.peripheral.manage.Connection2;
import com.sankuai.peripheral.manage.Device;
import com.sankuai.peripheral.manage.DeviceManager;
import com.sankuai.peripheral.manage.DetectResult;
import com.sankuai.peripheral.manage.Exclusive;
import com.sankuai.peripheral.manage.Log2;
import com.sankuai.peripheral.manage.NullDeviceChecker;

/**
 * <p>
 * SmartPlate检测器，依次用各型号的探测指令检测串口设备
 * </p>
 */
public class SmartPlateChecker extends NullDeviceChecker {
    private static final String TAG = "SmartPlateChecker";
    private static final String checkerClassName = "com.sankuai.peripheral.manage.checker.SmartPlateChecker";
    /**
     * The same Exclusive is passed to releaseExclusive in the constructor and to connect for each
     * check.
     */
    private final Exclusive plateConfig = new Exclusive("SmartPlate", "check", "saas");

    public SmartPlateChecker() {
        super(checkerClassName, 60);
        releaseExclusive(plateConfig);
    }

    @Override
    public DetectResult performCheck(Device device) throws CnxException {

        Connection2 connection = DeviceManager.getInstance().connect(device, plateConfig);
        DetectResult detectResult;
        try {
            // If opening fails, the exception leaves performCheck, but the finally block still
            // closes the connection.
            connection.openOrThrow();
            CheckHandler checker = createChain();
            // The chain tries each handler in turn on this one open connection.
            detectResult = checker.check(connection);
            Log2.info(TAG, "Device[" + device.deviceName + "] " + (detectResult != null ? "is" : "is not") + " a smartPlate");
        } finally {
            connection.close();
        }
        return detectResult;
    }

    /**
     * Handlers are tried in this order: 115200 baud, 19200 baud without parity set, then 19200
     * baud even parity. Each call builds new handlers with their own response buffers, so
     * concurrent checks share no handler state.
     */
    public static CheckHandler createChain() {
        CheckHandler highSpeedChecker = new HighSpeedSmartPlateChecker();
        CheckHandler noParityChecker = new NoParitySmartPlateChecker();
        CheckHandler evenParityChecker = new EvenParitySmartPlateChecker();
        highSpeedChecker.setNext(noParityChecker);
        noParityChecker.setNext(evenParityChecker);
        return highSpeedChecker;
    }
}
