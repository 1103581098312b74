/*
 * Wraps a hardware service SDK for the built-in printer on two device models, exposing static
 * package-level calls for printing and for status, paper, brand and serial queries. One
 * AtomicBoolean records whether the service reported a successful connection, and isReady()
 * re-runs init() whenever it is false. Most queries first check readiness, then the model, and
 * only then call HardwareServiceCenter. When either check fails they return a fallback value (-1,
 * 0, an empty string, null or DISCONNECT) instead of throwing. Raw service codes are turned into
 * DriverStatus or JobStatus through MTS4Service.MTS4_STATUS before they reach callers.
 */
package com.sankuai.erp.print.v2;

import android.os.Build;

import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PaperWidth;
import com.sankuai.erp.core.driver.AsyncTransmitter;
import com.sankuai.erp.core.exception.PrinterUnknownException;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.hardware.mthwsrvmgrsdk.HardwareServiceCenter;
import com.sankuai.hardware.mthwsrvmgrsdk.PrintCallback.PrintCallbackStub;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 硬件服务SDK管理
 *
 */
public class MTHardwareSdkService {

    private static final Logger2 logger = LoggerFactory2.getLogger("MTService");

    /**
     * Set only by the connection listener registered in init(); it stays false after a failed
     * connection, so the next isReady() call starts init() again.
     */
    private static AtomicBoolean sdkReady = new AtomicBoolean(false);


    private MTHardwareSdkService() {
    }

    /**
     * Registers a connection listener with the service center using the app context; readiness is
     * recorded only when that listener fires, which may be after this method returns.
     */
    static synchronized void init() {
        logger.info("初始化Acme硬件服务SDK");
        HardwareServiceCenter.getInstance().init(AndroidEnvironment.getAppContext(), new HardwareServiceCenter.ConnectionListener() {
            @Override
            public void onConnected(boolean success) {
                logger.info("Acme硬件服务SDK初始化" + (success ? "成功" : "失败"));
                sdkReady.set(success);
            }
        });
    }

    /**
     * When the flag is false this calls init() and then rereads the flag; if the listener has not
     * fired by the time init() returns, this call still reports false and the next call starts
     * another init().
     */
    static synchronized boolean isReady() {
        if (!sdkReady.get()) {
            logger.info("硬件服务未完成初始化");

            init();
        }
        return sdkReady.get();
    }

    /**
     * Returns without calling the listener when the service is not ready or the model is
     * unsupported, so the caller gets no job status in those cases; any exception while starting
     * the job is rethrown wrapped in PrinterUnknownException.
     */
    static synchronized void print(byte[] data, final AsyncTransmitter.JobStatusListener listener) throws Exception {
        try {
            if (!MTHardwareSdkService.isReady()) {
                return;
            }
            if (!isSupportedModel()) {
                logger.info("Acme硬件服务不支持该打印机");
                return;
            }

            HardwareServiceCenter.getInstance().printWithCallback(data, new PrintCallbackStub() {
                @Override
                public void onStart() {
                    // The listener is told DONE as soon as the service signals onStart.
                    listener.onStatus(JobStatus.DONE);
                    logger.info("print.onSuccess() -> {}", JobStatus.DONE);
                }

                @Override
                public void onProgress(int code, String msg) {
                    logger.info("print.onFailure() -> code: {}, msg: {}", code, msg);
                    // Each progress code goes through toJobStatus, so for example the constant
                    // MSG_FAILURE_PAPER_OUT reaches the listener as MISS_PAPER.
                    listener.onStatus(toJobStatus(code));
                }
            });
        } catch (Exception e) {
            throw new PrinterUnknownException(e);
        }

    }

    static String getDriverPrefix() {
        return DriverType.MTServiceDriver.getPrefix();
    }

    /**
     * Exact match of Build.MODEL against the two supported model strings; any other model makes
     * every gated method return its fallback.
     */
    static boolean isSupportedModel() {
        return CommonUtils2.equalsSafe(Build.MODEL, "MT-S4_Mini") || CommonUtils2.equalsSafe(Build.MODEL, "MT-L4");
    }

    /**
     * True only when the service is ready, the model is supported and the service reports itself
     * bound.
     */
    static boolean isConnected() {
        if (!MTHardwareSdkService.isReady()) {
            return false;
        }
        if (!isSupportedModel()) {
            logger.info("Acme硬件服务不支持该打印机");
            return false;
        }
        return HardwareServiceCenter.getInstance().isServiceBound();
    }

    /**
     * Returns -1 when not ready or unsupported, otherwise the raw paper status from the service,
     * which getPaperWidth() interprets.
     */
    static int getPaperType() {
        if (!MTHardwareSdkService.isReady()) {
            return -1;
        }
        if (!isSupportedModel()) {
            logger.info("Acme硬件服务不支持该打印机");
            return -1;
        }
        return HardwareServiceCenter.getInstance().getPaperStatus();
    }

    /**
     * Returns 0 in the two fallback cases, otherwise the raw printer status code from the service.
     */
    static int getPrinterCode() {
        if (!MTHardwareSdkService.isReady()) {
            return 0;
        }
        if (!isSupportedModel()) {
            logger.info("Acme硬件服务不支持该打印机");
            return 0;
        }
        return HardwareServiceCenter.getInstance().getPrinterStatus();
    }

    /**
     * Because isSupportedModel() has already passed, any model other than MT-S4_Mini reaching the
     * else branch is MT-L4.
     */
    static String getBrand() {
        if (!MTHardwareSdkService.isReady()) {
            return "";
        }
        if (!isSupportedModel()) {
            logger.info("Acme硬件服务不支持该打印机");
            return "";
        }
        if (CommonUtils2.equalsSafe(Build.MODEL, "MT-S4_Mini")) {
            return DriverBrand.MTS4SMini.getBrand();
        } else {
            return DriverBrand.MTL4.getBrand();
        }
    }

    /**
     * Paper type -1 (the fallback) and 0 are logged and give 58 mm, 1 gives 58 mm, and any other
     * value, such as 2, gives 80 mm.
     */
    static Integer getPaperWidth() {
        switch (getPaperType()) {
            case -1:
            case 0:
                logger.info("内置打印纸类型未知或硬件服务方法执行失败");
                return PaperWidth.WIDTH_58MM.getValue();
            case 1:
                return PaperWidth.WIDTH_58MM.getValue();
            default:
                return PaperWidth.WIDTH_80MM.getValue();
        }
    }

    /**
     * Returns the serial number reported by the service, or an empty string in the fallback cases.
     */
    static String getModelVersion() {
        if (!MTHardwareSdkService.isReady()) {
            return "";
        }
        if (!isSupportedModel()) {
            logger.info("Acme硬件服务不支持该打印机");
            return "";
        }

        return HardwareServiceCenter.getInstance().getSerialNumber();
    }

    static DriverHardWareInfo getHardwareInfo() {
        if (!MTHardwareSdkService.isReady()) {
            return null;
        }
        // isConnected() repeats the readiness and model checks and adds the bound check, so a null
        // result means not ready, unsupported or unbound.
        if (!isSupportedModel() || !isConnected()) {
            logger.info("打印机连接状态异常");
            return null;
        }

        String brand = getBrand();
        String modelVersion = getModelVersion();
        DriverHardWareInfo driverHardWareInfo = new DriverHardWareInfo();
        driverHardWareInfo.setBrandName(brand == null ? "" : brand);
        // The puid is the driver type prefix, the same value getDriverPrefix() returns.
        driverHardWareInfo.setPuid(DriverType.MTServiceDriver.getPrefix());
        driverHardWareInfo.setModelVersion(modelVersion == null ? "" : modelVersion);
        return driverHardWareInfo;
    }

    /**
     * Reports DISCONNECT unless the service is ready, the model is supported and the service is
     * bound; otherwise the live printer status code goes through toDriverStatus().
     */
    static DriverStatus getStatus() {
        if (!MTHardwareSdkService.isReady()) {
            return DriverStatus.DISCONNECT;
        }
        if (!isSupportedModel() || !isConnected()) {
            logger.info("打印机连接状态异常");
            return DriverStatus.DISCONNECT;
        }

        return toDriverStatus(HardwareServiceCenter.getInstance().getPrinterStatus());
    }

    static synchronized void release() {
        HardwareServiceCenter.getInstance().release();
    }


    /**
     * Pairs each service return code with its message: success is 0 and the failures run from -1
     * to -10.
     */
    enum MT_STATUS {
        // 返回值相关
        MSG_SUCCESS(0, "成功"),  // 成功
        MSG_POWER_ERROR(-1, "电源错误"), // 电源错误
        MSG_NO_PINTER(-2, "打印机不存在"), // 打印机不存在
        MSG_FAILURE_DISCONNECTION(-3, "打印机未连接"), // 打印机未连接
        MSG_FAILURE_UPDATING(-4, "正在升级打印机"), // 正在升级打印机
        MSG_FAILURE_CUTTER_ERROR(-5, "切刀错误"), // 切刀错误
        MSG_FAILURE_BIN_OPENED(-6, "仓盖已打开"), // 仓盖已打开
        MSG_FAILURE_PAPER_OUT(-7, "缺纸"), // 缺纸
        MSG_FAILURE_OVER_HEAT(-8, "过热"), // 过热
        MSG_FAILURE_RETRY_TIMEOUT(-9, "重试超时，错误未知"), // 重试超时，错误未知
        MSG_FAILURE_EXCEPTION(-10, "打印异常，错误未知");  // 打印异常，错误未知

        int code;
        String msg;

        MT_STATUS(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        /**
         * Linear scan by code; any code not listed, such as -11 or 1, is treated as
         * MSG_FAILURE_RETRY_TIMEOUT.
         */
        static MT_STATUS fromCode(int code) {
            for (MT_STATUS status : MT_STATUS.values()) {
                if (status.code == code) {
                    return status;
                }
            }
            return MSG_FAILURE_RETRY_TIMEOUT;
        }
    }

    interface DriverStatusCallback {
        void onStatusChanged(DriverStatus driverStatus);
    }

    /**
     * Looks the code up with MTS4Service.MTS4_STATUS.fromCode. Only the six listed constants get a
     * specific status (MSG_FAILURE_OVER_HEAT counts as recoverable), and every other constant,
     * including MSG_FAILURE_DISCONNECTION, becomes DISCONNECT.
     */
    private static DriverStatus toDriverStatus(int status) {
        switch (MTS4Service.MTS4_STATUS.fromCode(status)) {
            case MSG_SUCCESS:
                return DriverStatus.OK;
            case MSG_NO_PINTER:
                return DriverStatus.NOT_EXIST;
            case MSG_FAILURE_CUTTER_ERROR:
                return DriverStatus.CUT_ERROR;
            case MSG_FAILURE_BIN_OPENED:
                return DriverStatus.OPEN_BOX;
            case MSG_FAILURE_PAPER_OUT:
                return DriverStatus.MISS_PAPER;
            case MSG_FAILURE_OVER_HEAT:
                return DriverStatus.RECOVERABLE_ERROR;
            default:
                return DriverStatus.DISCONNECT;
        }
    }

    /**
     * Maps job results more finely than toDriverStatus(): a missing and a disconnected printer
     * both become PRINTER_NOT_EXIST, and MSG_FAILURE_RETRY_TIMEOUT becomes TIMEOUT. Any constant
     * not listed, such as MSG_FAILURE_OVER_HEAT, becomes FAULT.
     */
    private static JobStatus toJobStatus(int status) {
        switch (MTS4Service.MTS4_STATUS.fromCode(status)) {
            case MSG_SUCCESS:
                return JobStatus.DONE;
            case MSG_NO_PINTER:
            case MSG_FAILURE_DISCONNECTION:
                return JobStatus.PRINTER_NOT_EXIST;
            case MSG_FAILURE_CUTTER_ERROR:
                return JobStatus.CUT_ERROR;
            case MSG_FAILURE_BIN_OPENED:
                return JobStatus.OPEN_BOX;
            case MSG_FAILURE_PAPER_OUT:
                return JobStatus.MISS_PAPER;
            case MSG_FAILURE_RETRY_TIMEOUT:
                return JobStatus.TIMEOUT;
            default:
                return JobStatus.FAULT;
        }
    }
}
