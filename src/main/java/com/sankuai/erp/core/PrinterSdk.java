package com.sankuai.erp.core;

import com.sankuai.diagnosis.support.DiagnosisConfigVO;
import com.sankuai.diagnosis.support.Diagnosticable;
import com.sankuai.erp.core.bean.AvailableDriverTypeListener;
import com.sankuai.erp.core.bean.DriverConfig;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverTO;
import com.sankuai.erp.core.bean.ExtraParam;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.core.bean.PrintType;
import com.sankuai.erp.core.bean.PrinterIdentification;
import com.sankuai.erp.core.bean.PrinterIpChangeBrand;
import com.sankuai.erp.core.nsd.PrintInfoListener;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.DriverConverter;
import com.sankuai.erp.core.utils.KeepThis;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SDK LifeCycle :
 * <ul>
 * <li>{@link #init(Environment)}   : Init SDK register Context</li>
 * <li>{@link #destroy()}           : Destroy SDK, Release Resource</li>
 * </ul>
 * <p/>
 * Driver LifeCycle :
 * <ul>
 * <li>{@link #createAndConnectDriver(String, String, PrintType, ExtraParam)} : Create Driver and connect</li>
 * <li>{@link #removeDriver(String)}                       : Remove Driver, Release Device hold</li>
 * </ul>
 * <p/>
 * Function Line:
 * <ul>
 * <details>
 * <li>{@link #printJob(PrintJob)}                     : Print by PrinterJob</li>
 * <li>{@link #setDriverConfig(String, DriverConfig)}  : Config Print Layout</li>
 * <li>{@link #getDriverTO()}                          : Get Driver Info</li>
 * <li>{@link #getDriverStatus(String)}                : Get Driver Status</li>
 * <li>{@link #openCashBox()}                          : Open Cash Box</li>
 * </details>
 * <p/>
 * <details>
 * <li>{@link #getJobStatus(String)}                   : Get Job Status</li>
 * </details>
 * <p/>
 * <details>
 * <li>{@link #openPosCashBox()}                       : Open CashBox Directly</li>
 * </details>
 * <p/>
 * <details>
 * <li>{@link #searchForAllPrinter(PrinterSearchListener)}        : Search For all printer</li>
 * <li>{@link #searchForNetWorkPrinter(PrinterSearchListener)}    : Search For NetWork printer</li>
 * <li>{@link #searchForUsbPrinter(PrinterSearchListener)}        : Search For USB printer</li>
 * <li>{@link #searchForSerialPrinter(PrinterSearchListener)}     : Search For Serial Port printer</li>
 * <li>{@link #stopSearchPrinter()}               : Stop Search For Printer</li>
 * <li>{@link #changePrinterIP(String,String,String)}          : Change ip for printer</li>
 * <li>{@link #getAvailableIpChangeBrands()}           : Get all brands Available for IP Change</li>
 * </details>
 * <p/>
 * <details>
 * <li>{@link #acquireValidIP()}                       : Get one Valid Network IP</li>
 * <li>{@link #queryPrinterIdentification(String)}     : Query Printer Identification</li>
 * <li>{@link #queryPrintingJob(String)}               : Query Printing Jobs</li>
 * <li>{@link #queryAllSource(String)}                 : Query Push Job Sources</li>
 * <li>{@link #removeDriverConfig(String)}             : Remove Driver Print Layout</li>
 * </details>
 * <p/>
 * <details>
 * <li>{@link #getDriverConfig(String)}                : Get Driver Print Layout Configuration</li>
 * <li>{@link #queryScreenStatus(String)}              : Query Pos Screen Status</li>
 * <li>{@link #switchScreen(String,boolean)}           : Turn on/off Pos Screen</li>
 * <li>{@link #reverseScreen(String)}                  : Reverse Screen</li>
 * <li>{@link #sendScreenDisplayMessage(String,String)}: Display Message on Screen</li>
 * <li>{@link #sendScreenQrMessage(String,String)}     : Display Qr Message on Screen</li>
 * <li>{@link #sendScreenStallMessage(String,String)}  : Display Stall Message on Screen</li>
 * </details>
 *
 * @see PrintJob
 * @see PrinterException
 */
@KeepThis
public class PrinterSdk {
    private static final Logger2 LOGGER = LoggerFactory2.getLogger("PrinterSdk");
    /**
     * Assigned only by init and not cleared by destroy. checkArgument guards only against it being
     * null.
     */
    private static Environment mEnvironment; //lifecycle depend on PrinterSdk
    /**
     * Volatile because checkSdkStatus reads it without the class lock. Since init writes it last,
     * a caller that sees true also sees the prepared executor, environment and service.
     */
    private static volatile boolean mHasInit = false;

    /**
     * Serialized with destroy on the class lock, so the two cannot interleave their setup and
     * teardown steps.
     */
    public static synchronized void init(Environment env) {
        LOGGER.info("init hasInit: {}", mHasInit);
        // A repeated call returns without error and ignores the new env; call destroy first to
        // install a different Environment.
        if (mHasInit) {
            return;
        }
        if (env == null) {
            throw new IllegalArgumentException("Environment is null ! You must onInit an Environment");
        }
        // Assigned before checkArgument and the setup steps, so it stays set even if a later step
        // throws.
        mEnvironment = env;
        checkArgument();

        // The pools start first, before the environment and service are prepared. destroy stops
        // them last, in the reverse order.
        ExecutorPool.startExecutor();  //start thread pools
        mEnvironment.onInit();         //invoke lifecycle interface's method
        PrinterService.init2(mEnvironment);  //prepare service
        // Set only after every step has succeeded. If any step throws, the flag stays false, API
        // calls keep failing with NONE_INIT_ERROR, and init can be retried.
        mHasInit = true;
    }

    /**
     * destroy sdk ,
     */
    public static synchronized void destroy() {
        LOGGER.info("PrinterSdk destroy hasInit: {}", mHasInit);
        // Calling destroy before init, or twice, is a no-op.
        if (!mHasInit) {
            return;
        }
        // Cleared before teardown so API calls made during destroy fail with NONE_INIT_ERROR
        // instead of reaching resources being released.
        mHasInit = false;
        checkArgument();

        // Teardown runs in the reverse order of init: environment, then service, then thread
        // pools.
        mEnvironment.destroy(); //lifecycle , destroy resource
        PrinterService.destroy2(); //destroy resource
        ExecutorPool.stopExecutor(); //stop threadPool
    }

    //--------------------------------------------------------------------------------------
    //                                     ---> Driver <---
    //--------------------------------------------------------------------------------------

    /**
     * create driver , and auto connect device ,generate one PrinterDriver Object and add Driver Pool
     *
     * @param puid  printer's puid
     * @param brand printer's brand
     */
    @Deprecated
    public static void createAndConnectDriver(String puid, String brand) throws PrinterException {
        // Each createAndConnectDriver overload delegates to a different PrinterService method.
        // They are not thin wrappers over one another.
        checkSdkStatus();
        PrinterService.addDriverWithBrand(puid, brand);
    }

    /**
     * create driver , and auto connect device ,generate one PrinterDriver Object and add Driver Pool
     *
     * @param puid       printer's puid
     * @param brand      printer's brand
     * @param type       printer's type
     * @param extraParam who use the Driver
     */
    public static void createAndConnectDriver(String puid, String brand, PrintType type, ExtraParam extraParam) throws PrinterException {
        checkSdkStatus();
        PrinterService.addDriverWithPrintType(puid, brand, type, extraParam);
    }

    /**
     * create driver , and auto connect device ,generate one PrinterDriver Object and add Driver Pool
     *
     * @param puid  printer's puid
     * @param brand printer's brand
     * @param model printer's model
     */
    @Deprecated
    public static void createAndConnectDriver(String puid, String brand, String model) throws PrinterException {
        checkSdkStatus();
        PrinterService.addDriver(puid, brand, model);
    }

    /**
     * create driver , and auto connect device ,generate one PrinterDriver Object and add Driver Pool
     *
     * @param puid       printer's puid
     * @param brand      printer's brand
     * @param model      printer's model
     * @param extraParam who use the Driver and User
     */
    @Deprecated
    public static void createAndConnectDriver(String puid, String brand, String model, ExtraParam extraParam) throws PrinterException {
        checkSdkStatus();
        PrinterService.addDriverWithExtraParam(puid, brand, model, extraParam);
    }

    /**
     * remove printer driver from DriverRepository, delete printer's occupation
     *
     * @param puid printer's puid
     */
    public static void removeDriver(String puid) throws PrinterException {
        checkSdkStatus();
        PrinterService.removeDriver2(puid);
    }

    /**
     * return printer transfer object to app, app use it
     *
     * @return DriverTO list
     * @see DriverTO
     */
    public static List<DriverTO> getDriverTO() throws PrinterException {
        checkSdkStatus();

        List<PrinterDriver> tos = PrinterService.getDrivers();
        // A null or empty driver list yields the shared immutable empty list. Callers must not add
        // to the result.
        if (CollectionUtils2.isEmpty(tos)) {
            return Collections.emptyList();
        }
        // The result holds one DriverTO per PrinterDriver, in the order getDrivers returns them.
        List<DriverTO> result = new ArrayList<>(tos.size() + 1);

        for (PrinterDriver to : tos) {
            result.add(DriverConverter.toDriverTO(to));
        }
        return result;
    }

    public static List<String> getAvailablePuids() throws PrinterException {
        checkSdkStatus();
        return PrinterService.getAvailablePuids();
    }

    public static List<String> getAvailableUsbPuids() throws PrinterException {
        checkSdkStatus();
        return PrinterService.getAvailableUsbPuids();
    }

    public static List<String> getAvailableSerialPuids() throws PrinterException {
        checkSdkStatus();
        return PrinterService.getAvailableSerialPuids();
    }

    public static List<String> getAvailableCommPuids() throws PrinterException {
        checkSdkStatus();
        return PrinterService.getAvailableCommPuids();
    }

    public static List<String> getAvailableParallelPuids() throws PrinterException {
        checkSdkStatus();
        return PrinterService.getAvailableParallelPuids();
    }

    public static List<String> getAvailableLocalPuids() throws PrinterException {
        checkSdkStatus();
        return PrinterService.getAvailableLocalPuids();
    }

    public static List<String> getAvailableWinSpoolerPuids() throws PrinterException {
        checkSdkStatus();
        return PrinterService.getWinSpoolerPuids();
    }

    //--------------------------------------------------------------------------------------
    //                                     ---> Job <---
    //--------------------------------------------------------------------------------------

    /**
     * advice to use easy sdk, instead use it directly
     *
     * @param job PrintJob
     * @see PrintJob
     */
    public static void printJob(PrintJob job) throws PrinterException {
        checkSdkStatus();
        PrinterService.printJob2(job);

    }

    /**
     * using puid to get PrinterJobStatus for check its printerJob' status (sending, printing, success, failure, return)
     * You should regularly poll it if you want to check its status.
     *
     * @param puid The status you care
     * @return PrinterJobStatus
     * @see JobStatus
     */
    public static JobStatus getJobStatus(String puid) throws PrinterException {
        checkSdkStatus();
        return PrinterService.getJobStatus(puid);
    }

    /**
     * open money cash box attach to local printer
     */
    public static void openCashBox() throws PrinterException {
        checkSdkStatus();
        PrinterService.openCashBox2();
    }

    /**
     * open money cash box directly
     */
    public static void openPosCashBox() throws PrinterException {
        checkSdkStatus();
        PrinterService.openPosCashBox2();
    }

    //--------------------------------------------------------------------------------------
    //                                     ---> Search <---
    //--------------------------------------------------------------------------------------

    /**
     * start search for all type of printer
     *
     * @param listener PrinterSearchListener
     * @see PrinterSearchListener
     */
    public static void searchForAllPrinter(PrinterSearchListener listener) throws PrinterException {
        checkSdkStatus();
        PrinterService.searchForAllPrinter2(listener);

    }


    /**
     * start search for network printer
     *
     * @param listener PrinterSearchListener
     * @see PrinterSearchListener
     */
    public static void searchForNetWorkPrinter(PrinterSearchListener listener) throws PrinterException {
        checkSdkStatus();

        PrinterService.searchForNetWorkPrinter2(listener);
    }

    /**
     * start search for usb printer
     *
     * @param listener PrinterSearchListener
     * @see PrinterSearchListener
     */
    public static void searchForUsbPrinter(PrinterSearchListener listener) throws PrinterException {
        checkSdkStatus();

        PrinterService.searchForUsbPrinter2(listener);
    }

    /**
     * start search for serial printer
     */
    public static void searchForSerialPrinter(PrinterSearchListener listener) throws PrinterException {
        checkSdkStatus();

        PrinterService.searchForSerialPrinter2(listener);
    }

    public static void searchForCommPrinter(PrinterSearchListener listener) throws PrinterException {
        checkSdkStatus();
        PrinterService.searchForCommPrinter2(listener);
    }

    public static void searchForParallelPrinter(PrinterSearchListener listener) throws PrinterException {
        checkSdkStatus();
        PrinterService.searchForParallelPrinter2(listener);
    }

    public static void searchForLocalPrinter(PrinterSearchListener listener) throws PrinterException {
        checkSdkStatus();
        PrinterService.searchForLocalPrinter2(listener);
    }

    /**
     * stop search for all type of printer
     */
    public static void stopSearchPrinter() throws PrinterException {
        checkSdkStatus();
        // Delegates to stopSearchNetWorkPrinter2 regardless of which search was started.
        PrinterService.stopSearchNetWorkPrinter2();
    }

    /**
     * The returned address comes straight from PrinterService.acquireValidIp.
     */
    public static String acquireValidIP() throws PrinterException {
        checkSdkStatus();

        return PrinterService.acquireValidIp();
    }

    /**
     * @param puid  printer puid
     * @param ip    new ip
     * @param brand brand
     */
    public static boolean changePrinterIP(String puid, String ip, String brand) throws PrinterException {
        checkSdkStatus();

        // Returns the service result unchanged; the SDK adds no retry or validation of ip or
        // brand.
        return PrinterService.changePrinterIp(puid, ip, brand);
    }

    public static List<PrinterIpChangeBrand> getAvailableIpChangeBrands() throws PrinterException {
        checkSdkStatus();

        return PrinterService.getPrinterIpChangeBrands();
    }

    //--------------------------------------------------------------------------------------
    //                                     ---> Device <---
    //--------------------------------------------------------------------------------------

    /**
     * use this puid to query printer's identification
     *
     * @param puid unique uid ;
     *             printer's identification
     * @return PrinterIdentification
     * @see PrinterIdentification
     */
    public static PrinterIdentification queryPrinterIdentification(String puid) throws PrinterException {
        checkSdkStatus();
        return PrinterService.queryPrinterIdentification2(puid);
    }

    /**
     * using puid to query remote printer's printing job list
     *
     * @param puid unique uid ;
     *             printer's identification
     */
    public static List<PrintJob> queryPrintingJob(String puid) throws PrinterException {
        checkSdkStatus();
        return PrinterService.queryPrintingJobs(puid);
    }

    //--------------------------------------------------------------------------------------
    //                                     ---> DriverConfig <---
    //--------------------------------------------------------------------------------------


    /**
     * Config printer's print layout
     */
    public static void setDriverConfig(String puid, DriverConfig config) throws PrinterException {
        checkSdkStatus();
        PrinterService.setDriverConfig2(puid, config);
    }

    /**
     * using puid to query Printer's PrintLayout
     *
     * @param puid printer puid
     * @return DriverConfig
     */
    public static DriverConfig getDriverConfig(String puid) throws PrinterException {
        checkSdkStatus();
        return PrinterService.getDriverConfig2(puid);
    }

    /**
     * remove printer's print layout
     *
     * @param puid printer puid
     */
    public static void removeDriverConfig(String puid) throws PrinterException {
        checkSdkStatus();
        PrinterService.removeDriverConfig2(puid);
    }

    //--------------------------------------------------------------------------------------
    //                                     ---> DeviceFeature <---
    //--------------------------------------------------------------------------------------

    /**
     * @param puid device unique id
     */
    public static List<String> queryAllSource(String puid) throws PrinterException {
        checkSdkStatus();
        // Returns the ids from getPrintingJobIds for this puid.
        return PrinterService.getPrintingJobIds(puid);
    }

    //--------------------------------------------------------------------------------------
    //                                     ---> DriverInfo <---
    //--------------------------------------------------------------------------------------

    /**
     * return printer Hardware Info
     *
     * @param puid printer unique id
     * @return DriverHardWareInfo
     * @see DriverHardWareInfo
     */
    public static DriverHardWareInfo getDriverHardWareInfo(String puid) throws PrinterException {
        checkSdkStatus();
        return PrinterService.getHardwareInfo(puid);
    }

    /**
     * return printer Status
     *
     * @param puid printer unique uid
     * @return DriverStatus
     * @see DriverStatus
     */
    public static DriverStatus getDriverStatus(String puid) throws PrinterException {
        checkSdkStatus();

        return PrinterService.getDriverStatus(puid);

    }

    //--------------------------------------------------------------------------------------
    //                                     ---> Screen <---
    //--------------------------------------------------------------------------------------

    /**
     * query printer's screen status
     *
     * @param puid Printer Puid
     */
    public static boolean queryScreenStatus(String puid) throws PrinterException {
        checkSdkStatus();
        return PrinterService.queryScreenStatus(puid);

    }

    /**
     * turn on / off printer's screen
     *
     * @param puid Printer Puid
     */
    public static boolean switchScreen(String puid, boolean on) throws PrinterException {
        checkSdkStatus();
        return PrinterService.switchScreen(puid, on);

    }

    /**
     * reverse printer's screen
     *
     * @param puid Printer Puid
     */
    public static boolean reverseScreen(String puid) throws PrinterException {
        checkSdkStatus();
        return PrinterService.reverseScreen(puid);

    }


    /**
     * send display message to stall on Pos printer screen
     *
     * @param puid Printer Puid
     * @see #sendScreenDisplayMessage(String, String)
     */
    public static boolean sendScreenStallMessage(String puid, String message) throws PrinterException {
        checkSdkStatus();

        return PrinterService.sendScreenStallMessage(puid, message);
    }

    /**
     * send qr message on Pos printer screen
     */
    public static boolean sendScreenQrMessage(String puid, String message) throws PrinterException {
        checkSdkStatus();

        return PrinterService.sendScreenQrMessage(puid, message);
    }

    /**
     * send display message to device on Pos printer screen
     *
     * @param puid Printer Puid
     */
    public static boolean sendScreenDisplayMessage(String puid, String message) throws PrinterException {
        checkSdkStatus();
        return PrinterService.sendScreenDisplayMessage(puid, message);
    }

    //--------------------------------------------------------------------------------------
    //                                     ---> env <---
    //--------------------------------------------------------------------------------------

    @Deprecated
    public static void setPrintCode(boolean print) throws PrinterException {
        checkSdkStatus();
        // The flag is static on Environment, yet this still requires an initialised SDK.
        Environment.setPrintCode(print);
    }

    /**
     * @param isOffLine true the sdk is in offline mode
     */
    @Deprecated
    public static void setOffline(boolean isOffLine) throws PrinterException {
        checkSdkStatus();
        // Also writes a static Environment flag and also requires init.
        Environment.setOffline(isOffLine);
    }

    //--------------------------------------------------------------------------------------
    //                                     ---> Listener <---
    //--------------------------------------------------------------------------------------

    public static void registerPlugAndPlayListener(OnPrinterPlugAndPlayListener listener) throws PrinterException {
        checkSdkStatus();
        PrinterService.registerOnPlugAndPlayListener2(listener);
    }

    public static void unRegisterPlugAndPlayListener(OnPrinterPlugAndPlayListener listener) throws PrinterException {
        checkSdkStatus();
        PrinterService.unRegisterOnPlugAndPlayListener2(listener);
    }

    /**
     * register onDriver Status Listener
     *
     * @param listener PrinterDriverStatusListener
     * @see #unRegisterDriverStatusListener(DriverStatusListener)
     */
    public static void registerDriverStatusListener(DriverStatusListener listener) throws PrinterException {
        checkSdkStatus();
        PrinterService.registerOnDriverStatusListener2(listener);
    }

    public static void registerDriverInfoListener(HardwareInfoListener listener) throws PrinterException {
        checkSdkStatus();
        PrinterService.registerDriverInfoListener2(listener);
    }

    public static void unRegisterDriverInfoListener(HardwareInfoListener listener) throws PrinterException {
        checkSdkStatus();
        PrinterService.unRegisterDriverInfoListener(listener);

    }

    public static void unRegisterDriverStatusListener(DriverStatusListener listener) throws PrinterException {
        checkSdkStatus();
        PrinterService.unRegisterOnDriverStatusListener2(listener);
    }

    public static void registerDriverStatusInfoListener(DriverStatusInfoListener listener) throws PrinterException {
        checkSdkStatus();
        PrinterService.registerDriverStatusInfoListener2(listener);
    }

    public static void unRegisterDriverStatusInfoListener(DriverStatusInfoListener listener) throws PrinterException {
        checkSdkStatus();
        PrinterService.unRegisterDriverStatusInfoListener2(listener);
    }

    /**
     * register onJobStatus Listener
     * reference JobStatus to understand Job's life cycle
     *
     * @param listener PrinterJobStatusListener
     * @see JobStatus
     */
    public static void registerJobStatusListener(JobStatusListener listener) throws PrinterException {
        checkSdkStatus();
        PrinterService.registerOnJobStatusListener2(listener);

    }

    /**
     * Does no init check, so the listener can be removed before init or after destroy without a
     * PrinterException.
     */
    public static void unRegisterJobStatusListener(JobStatusListener listener) throws PrinterException {
        PrinterService.unRegisterJobStatusListener2(listener);
    }

    public static void registerAvailableDriverTypeListener(AvailableDriverTypeListener listener) throws PrinterException {
        checkSdkStatus();
        PrinterService.registerAvailableDriverTypeListener2(listener);
    }

    /**
     * Like unRegisterJobStatusListener, skips the init check and works in any SDK state.
     */
    public static void unRegisterAvailableDriverTypeListener(AvailableDriverTypeListener listener) throws PrinterException {
        PrinterService.unRegisterAvailableDriverTypeListener2(listener);
    }

    //----------->   DiagnoseItem

    public static List<Diagnosticable> getDiagnosticItems() throws PrinterException {
        checkSdkStatus();
        return PrinterService.getDiagnosticables();
    }

    public static Diagnosticable getDiagnosticItem(String puid) throws PrinterException {
        checkSdkStatus();
        return PrinterService.getDiagnosticItem2(puid);
    }

    public static List<DiagnosisConfigVO> getDiagnosisConfig() throws PrinterException {
        checkSdkStatus();
        return PrinterService.getDiagnosisConfigs();
    }

    public static void registerNsdPrinterSearchListener(PrintInfoListener listener) throws PrinterException {
        checkSdkStatus();
        PrinterService.registerNsdPrinterSearchListener(listener);
    }

    public static void unRegisterNsdPrinterSearchListener(PrintInfoListener listener) throws PrinterException {
        checkSdkStatus();
        PrinterService.unRegisterNsdPrinterSearchListener(listener);
    }

    /**
     * Reports isNsdSearchRunning, so the answer reflects the search's current running state.
     */
    public static boolean isSupportNsd() throws PrinterException {
        checkSdkStatus();
        return PrinterService.isNsdSearchRunning();
    }

    //--------------------------------------------------------------------------------------
    //                                     ---> Utils <---
    //--------------------------------------------------------------------------------------

    private static void checkArgument() {
        // Throws IllegalArgumentException rather than PrinterException. It is called from init and
        // destroy, not from API methods.
        if (mEnvironment == null) {
            throw new IllegalArgumentException("Context is null ! You must onInit a mContext");
        }
    }

    /**
     * check if has init sdk
     */
    private static void checkSdkStatus() throws PrinterException {
        // Every public method runs this first, except the job-status and driver-type unregister
        // methods. Before init or after destroy it throws NONE_INIT_ERROR.
        if (!mHasInit) {
            throw new PrinterException(PrinterException.ErrorCode.NONE_INIT_ERROR);
        }
    }

}
