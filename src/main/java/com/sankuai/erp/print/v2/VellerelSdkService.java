/*
 * Drives the printer and cash box of three named terminal models through the vendor eptapi SDK,
 * using static methods on shared state. init() takes the current process name as the device id,
 * hands it to the SDK, creates the cash-box object and registers a callback that only logs open
 * results. Printing and status reads address the SDK by that device id, and getDriverStatus() runs
 * init() on demand before reading status. close() clears the initialized flag and passes the
 * device id to two SDK calls, so a later init() sets everything up again. Every method that reads
 * or writes the static fields is synchronized on the class.
 */
package com.sankuai.erp.print.v2;

import android.content.Context;
import android.os.Build;

import com.landicorp.android.eptapi.device.Printer;
import com.landicorp.android.eptapi.exception.RequestException;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.driver.AsyncTransmitter;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.print.utils.PlatformUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.List;

/**
 * 联迪设备SDK管理
 **/
class VellerelSdkService {

    /**
     * Written only inside synchronized methods; init() leaves it false on a non-Vellerel model or a
     * failed bind, so a later call tries again.
     */
    private static final Logger2 logger = LoggerFactory2.getLogger("VellerelSdkService");

    private static boolean initialized = false;
    /**
     * Current process name, assigned during init()'s setup and null until then; it is the key
     * passed to the printer and setup calls.
     */
    private static String deviceId;
    /**
     * Created by init() only after the device id is set; it stays null if init() never gets that
     * far.
     */
    private static com.landicorp.android.eptapi.device.b cashBox;

    private VellerelSdkService() {

    }

    /**
     * Returns at once after a successful setup; otherwise each call retries the setup from the
     * start.
     */
    static synchronized void init() {
        if (initialized) {
            return;
        }
        Context context = AndroidEnvironment.getAppContext();
        // Checked before the model test, so a missing app context throws even on devices that are
        // not Vellerel models.
        if (context == null) {
            throw new NullPointerException("VellerelSdkService:init() context is null ");
        }

        if (!isVellerelModel()) {
            logger.error("model is not vellerel");
            return;
        }
        try {
            // deviceId must be assigned before the SDK calls below, because each of them receives
            // it.
            deviceId = PlatformUtils2.getCurrentProcessName(context);
            com.landicorp.android.eptapi.b.a(context, deviceId);
            cashBox = new com.landicorp.android.eptapi.device.b(deviceId, "");
            com.landicorp.android.eptapi.device.b.a callback =
                    new com.landicorp.android.eptapi.device.b.a() {
                        @Override
                        public void b() {
                            logger.info("钱箱开启成功");
                        }

                        @Override
                        public void a(int code) {
                            // The logged reason comes from getOpenErrorMessage for the returned
                            // code.
                            logger.info("钱箱开启失败" + getOpenErrorMessage(code));
                        }

                        @Override
                        public void w_() {
                            logger.info("钱箱开启失败崩溃");
                        }
                    };
            cashBox.a(callback);
            // Set last, so an exception from any call above leaves the flag false and the next
            // init() repeats the whole setup.
            initialized = true;

        } catch (Exception e) {
            logger.error("vellerel open Cashbox : bind service fial ", e);
            initialized = false;
        }
    }

    static synchronized boolean isInitialized() {
        return initialized;
    }

    /**
     * Looks up the printer by the current deviceId, which is still null if init() never ran its
     * setup.
     */
    static synchronized Printer getPrinter() {
        return Printer.a(deviceId);
    }

    /**
     * Needs a prior successful init(), since cashBox is null until then; only RequestException is
     * caught and logged, and any other exception reaches the caller.
     */
    static synchronized void openBox() {
        try {
            cashBox.a();
        } catch (RequestException e) {
            logger.error("openBox()", e);
        }
    }

    /**
     * An empty step list reports FAULT at once and returns; otherwise the outcome reaches the
     * listener later through the progress callbacks, not through this method's return.
     */
    static synchronized void printSteps(List<Printer.c> steps,
                                        AsyncTransmitter.JobStatusListener listener)
            throws Exception {
        if (CollectionUtils2.isEmpty(steps)) {
            logger.error("steps is null");
            listener.onStatus(JobStatus.FAULT);
            return;
        }

        Printer.Progress progress = new Printer.Progress(deviceId) {

            @Override
            public void a(Printer printer) {
                // 此处无需其他处理
            }

            @Override
            public void a(int ret) {
                // A result of 0 reports DONE; any other value, such as 238, is logged and reported
                // as FAULT.
                if (ret != 0) {
                    logger.info("打印失败：{}", Printer.a(ret));
                    listener.onStatus(JobStatus.FAULT);
                } else {
                    listener.onStatus(JobStatus.DONE);
                }
            }

            @Override
            public void w_() {
                logger.info("联迪打印Crash");
                listener.onStatus(JobStatus.FAULT);
            }
        };

        // Steps are handed over in list order.
        for (Printer.c step : steps) {
            progress.a(step);
        }

        progress.e();
    }

    static synchronized void close() {
        // Does nothing unless a bind succeeded on a Vellerel model with a non-empty deviceId.
        if (initialized && isVellerelModel() && !StringUtils2.isEmpty(deviceId)) {
            // The flag is cleared before the SDK calls, so the next init() runs the full setup
            // again even if those calls throw.
            initialized = false;
            Printer.b(deviceId);

            com.landicorp.android.eptapi.b.a(deviceId);
        }
    }

    /**
     * Java matches case labels no matter where default stands, so 1, 137 and 141 get their own
     * text and any other code, such as 5, yields "unknown error [5]".
     */
    private static String getOpenErrorMessage(int code) {
        switch (code) {
            default:
                return "unknown error [" + code + "]";
            case 1:
                return "open error";
            case 137:
                return "device is aleady opened";
            case 141:
                return "device is not exist or disabled";

        }
    }

    /**
     * Exact match of Build.MODEL against three model strings; for any other model init() only
     * logs, and close() does nothing.
     */
    static boolean isVellerelModel() {
        return CommonUtils2.equalsSafe(Build.MODEL, "AECR C9")
                || CommonUtils2.equalsSafe(Build.MODEL, "AECR C5 PRO")
                || CommonUtils2.equalsSafe(Build.MODEL, "APOS A8");
    }

    /**
     * Starts at -1, so the first real reading is logged; later readings are logged only when they
     * differ from the previous one.
     */
    private static int lastPrinterStatus = -1;

    static synchronized DriverStatus getDriverStatus() {
        try {
            if (!initialized) {
                // If init() throws, for example on a null app context, or leaves the flag false,
                // the status read below is still tried, and any exception ends in DISCONNECT.
                init();
            }
            Printer printer = getPrinter();
            int printerStatus = printer.l();
            if (lastPrinterStatus != printerStatus) {
                lastPrinterStatus = printerStatus;
                logger.info("getDriverStatus() -> printer mStatus: {}", printerStatus);
            }
            return toDriverStatus(printerStatus);
        } catch (Exception e) {
            logger.info("getDriverStatus() -> getDriverStatus: ", e);
            return DriverStatus.DISCONNECT;
        }
    }

    /**
     * BUSY counts as OK, and both paper ended (240) and paper ending (244) give MISS_PAPER. For
     * example, 226 resolves to ERROR_CUTPOSITIONERR and gives CUT_ERROR, while a listed code with
     * no case, such as 243 (ERROR_OVERHEAT), or any unknown code gives DISCONNECT.
     */
    static DriverStatus toDriverStatus(int printerStatus) {
        ErrorCode errorCode = ErrorCode.fromErrorCode(printerStatus);
        switch (errorCode) {
            case ERROR_NONE:
            case ERROR_BUSY:
                return DriverStatus.OK;
            case ERROR_PAPERENDED:
            case ERROR_PAPERENDING:
                return DriverStatus.MISS_PAPER;
            case ERROR_OPENBOX:
                return DriverStatus.OPEN_BOX;
            case ERROR_PAPERJAM:
            case ERROR_CUTPOSITIONERR:
                return DriverStatus.CUT_ERROR;
            case ERROR_WORKON:
            case ERROR_LIFTHEAD:
            case ERROR_PENOFOUND:
                return DriverStatus.OFFLINE;
            default:
                return DriverStatus.DISCONNECT;
        }
    }

    /**
     * Codes are written as a base plus an offset, for example 240 - 2 = 238 for ERROR_PAPERJAM and
     * 170 + 7 = 177 for ERROR_OPENBOX; all 21 values are distinct, so a lookup by code finds at
     * most one constant.
     */
    enum ErrorCode {
        ERROR_NONE(0),
        ERROR_PAPERENDED(240),
        ERROR_OPENBOX(170 + 7),
        ERROR_HARDERR(240 + 2),
        ERROR_OVERHEAT(240 + 3),
        ERROR_BUFOVERFLOW(240 + 5),
        ERROR_LOWVOL(224 + 1),
        ERROR_PAPERENDING(240 + 4),
        ERROR_MOTORERR(240 + 11),
        ERROR_PENOFOUND(240 + 12),
        ERROR_PAPERJAM(240 - 2),
        ERROR_NOBM(240 + 6),
        ERROR_BUSY(240 + 7),
        ERROR_BMBLACK(240 + 8),
        ERROR_WORKON(224 + 6),
        ERROR_LIFTHEAD(224),
        ERROR_CUTPOSITIONERR(224 + 2),
        ERROR_LOWTEMP(224 + 3),
        ERROR_BINDER_ERROR(0xFFFD),
        ERROR_BINDER_DEAD(0xFFFE),
        ERROR_PRINT_CALLBACK(0xFFFF);

        int code;

        ErrorCode(int code) {
            this.code = code;
        }

        /**
         * Linear scan; any code not listed, such as 1, returns ERROR_BINDER_ERROR, which
         * toDriverStatus() reports as DISCONNECT.
         */
        private static ErrorCode fromErrorCode(int code) {
            for (ErrorCode errorCode : ErrorCode.values()) {
                if (errorCode.code == code) {
                    return errorCode;
                }
            }
            return ErrorCode.ERROR_BINDER_ERROR;
        }
    }
}
