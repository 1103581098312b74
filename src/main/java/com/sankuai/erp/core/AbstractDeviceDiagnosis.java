/*
 * Base for diagnosing one printer driver: the constructor asks the subclass for the item
 * configuration and gives the instance a random ID. A caller registers a callback; startDiagnosis
 * then reports the start, fills the device info and hands control to the subclass's runDiagnosis.
 * A cancel only marks the state, and the running subclass polls stopIfCancelled between steps and
 * ends the run with onStop. One lock guards status changes, the callback calls and the shared
 * device info object.
 */
package com.sankuai.erp.core;

import com.sankuai.diagnosis.support.DeviceItemVO;
import com.sankuai.diagnosis.support.DiagnosisCallback;
import com.sankuai.diagnosis.support.DiagnosisStatus;
import com.sankuai.diagnosis.support.Diagnosticable;
import com.sankuai.erp.core.bean.ConnectStatus;
import com.sankuai.erp.core.bean.DiagnosisItemInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.utils.DiagnosisConfigLoader;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class AbstractDeviceDiagnosis implements Diagnosticable {
    private static final Logger2 logger = LoggerFactory2.getLogger("AbstractDiagnosis");



    protected final PrinterDriver driver;
    /**
     * Volatile so reads outside the lock see the latest state; after construction every change
     * here happens while holding statusLock.
     */
    protected volatile DiagnosisStatus status;
    private final Object statusLock = new Object();
    protected DiagnosisCallback callback; // 设备诊断结果回调

    protected final DeviceItemVO deviceInfo; // 当前设备信息
    protected final List<String> diagnosisLogs;//诊断过程中的日志
    private final List<String> diagnosisInfo;//诊断信息
    protected final DiagnosisItemInfo itemInfo;//当前设备的诊断配置
    protected final int diagnosisCount; //诊断项目个数
    protected final String[] diagnosisItems; // 诊断项
    protected final String deviceId; //设备唯一ID

    public AbstractDeviceDiagnosis(PrinterDriver driver) {
        this.driver = driver;
        status = DiagnosisStatus.DIAGNOSIS_INIT;
        deviceInfo = new DeviceItemVO();
        this.diagnosisLogs = new ArrayList<>();
        this.diagnosisInfo = new ArrayList<>();
        // createItemInfo runs before the subclass constructor body, so it must not depend on the
        // subclass's own fields.
        itemInfo = createItemInfo();
        diagnosisCount = itemInfo.getDiagnosisCount();
        diagnosisItems = DiagnosisItemInfo.getDiagnosisItem(itemInfo);
        deviceId = UUID.randomUUID().toString();
    }

    @Override
    public void startDiagnosis() {
        synchronized (statusLock) {
            // Without a callback the status stays unchanged and nothing runs, so
            // registerDiagnosisCallback must come first, and again after reset.
            if (callback == null) {
                logger.error("startDiagnosis() -> callback is null");
                return;
            }
            status = DiagnosisStatus.DIAGNOSIS_START;
            callback.onStart(deviceId);
            buildDeviceInfo();
        }
        // Runs outside the lock, so cancelDiagnosis can mark a running diagnosis.
        runDiagnosis();
    }

    @Override
    public void cancelDiagnosis() {
        synchronized (statusLock) {
            // During a run, cancel only marks CANCEL and the subclass finishes it through
            // stopIfCancelled; any other state, INIT included, goes straight to STOP.
            if (status == DiagnosisStatus.DIAGNOSIS_ING || status == DiagnosisStatus.DIAGNOSIS_START) {
                status = DiagnosisStatus.DIAGNOSIS_CANCEL;
                callback.onCancel(deviceId);
            } else {
                status = DiagnosisStatus.DIAGNOSIS_STOP;
                callback.onStop(deviceId);
            }
        }
    }

    /**
     * 用于子类判断是否终止诊断
     *
     * @return 是否终止
     */
    protected boolean stopIfCancelled() {
        synchronized (statusLock) {
            // Consumes the cancel mark: a second call finds STOP and returns false, so onStop
            // fires once per cancel.
            if (status == DiagnosisStatus.DIAGNOSIS_CANCEL) {
                status = DiagnosisStatus.DIAGNOSIS_STOP;
                callback.onStop(deviceId);
                return true;
            }
            return false;
        }
    }

    protected String getItemName(final int position) {
        // Positions past the configured items give an empty name; a negative position is not
        // checked and throws ArrayIndexOutOfBoundsException.
        if (position >= diagnosisItems.length) {
            return "";
        }
        return diagnosisItems[position];
    }

    @Override
    public DeviceItemVO getDeviceInfo() {
        // Locked because buildDeviceInfo rewrites the single shared deviceInfo, and every caller
        // gets that same object back.
        synchronized (statusLock) {
            return buildDeviceInfo();
        }
    }

    private DeviceItemVO buildDeviceInfo() {
        deviceInfo.setConnect(driver.getStatus() == DriverStatus.OK);
        deviceInfo.setDeviceId(deviceId);
        deviceInfo.setConfigId(itemInfo.getId());
        // diagnosisInfo lives as long as the instance, so repeated builds go through addIfAbsent:
        // first the brand, then the type and puid joined by a space.
        DiagnosisConfigLoader.addIfAbsent(diagnosisInfo, driver.getBrand2().getBrand());
        DiagnosisConfigLoader.addIfAbsent(diagnosisInfo, itemInfo.getType() + " " + driver.getPuid());
        if (deviceInfo.isConnect()) {
            deviceInfo.setConnectStatus(ConnectStatus.CONNECT.getStatus());
        } else {
            deviceInfo.setConnectStatus(ConnectStatus.NO_CONNECT.getStatus());
        }

        deviceInfo.setDiagnosisInfo(diagnosisInfo);
        return deviceInfo;
    }

    @Override
    public void registerDiagnosisCallback(DiagnosisCallback callback) {
        this.callback = callback;
    }

    @Override
    public void reset() {
        synchronized (statusLock) {
            this.status = null;
            this.callback = null;
        }
    }

    protected abstract void runDiagnosis();

    protected int calculatePercent(int index, int length) {
        // Truncates toward zero: index 1 of 3 gives 33. With a zero length the double division
        // yields NaN or infinity, which casts to 0 or Integer.MAX_VALUE.
        return (int) (((double) (index) / length) * 100);
    }

    protected abstract DiagnosisItemInfo createItemInfo();

    @Override
    public String getDiagnosisVersion() {
        return "1.0";
    }
}
