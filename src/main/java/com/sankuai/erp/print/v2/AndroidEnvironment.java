/*
 * Supplies the Android implementations that the Environment base class asks for through its
 * overridden getters. It also holds the process-wide Android state they share: the application
 * Context, the log configuration and the font provider. Callers run one of the init overloads to
 * store the context and PrinterConfig, and onInit then rejects a missing context or config with
 * IllegalArgumentException. Nine getters return objects reached through a static field or
 * getInstance(), and five build a new object on each call. AndroidImageTool, AndroidNetworkTool
 * and AndroidNsdManager read the stored context through getAppContext.
 */
package com.sankuai.erp.print.v2;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;

import com.sankuai.erp.core.CashBox;
import com.sankuai.erp.core.DriverFactory;
import com.sankuai.erp.core.DriverManager2;
import com.sankuai.erp.core.Environment;
import com.sankuai.erp.core.NsdPrinterManager;
import com.sankuai.erp.core.PrinterService;
import com.sankuai.erp.core.PrinterSearch;
import com.sankuai.erp.core.bean.PrinterConfig;
import com.sankuai.erp.core.bean.ReceiptTransform;
import com.sankuai.erp.core.font.FontProvider;
import com.sankuai.erp.core.net.IcmpPinger;
import com.sankuai.erp.core.net.NetworkUtils;
import com.sankuai.erp.core.parser.ImageTool;
import com.sankuai.erp.core.parser.calculate.TextMeasurerRegistry;
import com.sankuai.erp.core.parser.generator.BitmapDataConverter;
import com.sankuai.erp.core.utils.DbToolHolder;
import com.sankuai.erp.core.utils.ImageToolHolder;
import com.sankuai.erp.core.utils.PrinterInfoToolHolder;
import com.sankuai.erp.peripheral.monitor.PeripheralInfoListener;
import com.sankuai.erp.print.image.AndroidBitmapFactory;
import com.sankuai.erp.print.image.AndroidPaintCache;
import com.sankuai.erp.print.image.CanvasReceiptGenerator;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;
import com.sankuai.print.log.impl.LogConfig;

public class AndroidEnvironment extends Environment {
    private static final Logger2 logger = LoggerFactory2.getLogger("AndroidEnvironment");

    /**
     * Set only by the init overloads, and always to the application context rather than the
     * Context passed in, so the stored reference lives as long as the process and not as long as
     * an Activity; null until init runs.
     */
    static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Set only by the five-argument init or by setFontProvider, so getFontProvider returns null
     * when neither has run.
     */
    private static FontProvider<Typeface> fontProvider;

    /**
     * Created eagerly when the class loads; the field is public and not final, and the constructor
     * is protected, so a subclass instance can take its place.
     */
    public static volatile AndroidEnvironment INSTANCE = new AndroidEnvironment();

    /**
     * A default built here means getLogConfig returns a non-null value even before any init call.
     */
    private static LogConfig logConfig = new LogConfig.Builder2().build();

    protected AndroidEnvironment() {
    }

    /**
     * Uses a default PrinterConfig and LogConfig and no PeripheralInfoListener.
     */
    public void init(Context preContext) {
        init(preContext, new PrinterConfig.Builder().build(), new LogConfig.Builder2().build());
    }

    public void init(@NonNull Context preContext, @NonNull PrinterConfig config, @NonNull LogConfig logConfig) {
        // Delegates with a null listener, so REPORTER_CHANNEL ends up null on this path.
        this.init(preContext, config, logConfig, null);
    }

    public void init(@NonNull Context preContext, @NonNull PrinterConfig config, @NonNull LogConfig logConfig, @NonNull PeripheralInfoListener host) {
        // preContext and config must be non-null: getApplicationContext here and config.toString()
        // in the log call would otherwise throw NullPointerException.
        appContext = preContext.getApplicationContext();
        CONFIG = config;
        AndroidEnvironment.logConfig = logConfig;
        REPORTER_CHANNEL = host;
        // Every init overload overwrites SDK_VERSION with the same fixed string.
        SDK_VERSION = "1.18.3.2";
        logger.info("init() -> PrinterConfig:{}", config.toString());
    }

    /**
     * Does not delegate to the four-argument overload; it repeats that body and also stores the
     * font provider, so a change to one body must be made in the other too.
     */
    public void init(@NonNull Context context, @NonNull PrinterConfig config, @NonNull LogConfig logConfig, @NonNull PeripheralInfoListener host, @NonNull FontProvider<Typeface> fontProvider) {
        appContext = context.getApplicationContext();
        CONFIG = config;
        AndroidEnvironment.logConfig = logConfig;
        REPORTER_CHANNEL = host;
        SDK_VERSION = "1.18.3.2";
        AndroidEnvironment.fontProvider = fontProvider;
        logger.info("init() -> PrinterConfig:{}", config.toString());
    }

    public static LogConfig getLogConfig() {
        return logConfig;
    }

    @Override
    protected void onInit() {
        // The init overloads would already fail on a null context, so these checks catch onInit
        // running when no init call came first.
        if (appContext == null) {
            throw new IllegalArgumentException("Context is null ! You must onInit a Context");
        }
        if (CONFIG == null) {
            throw new IllegalArgumentException("PrinterConfig is null ! You must onInit a PrinterConfig");
        }
    }

    @Override
    protected void onDestroy() {
        // Only the paint cache is cleared; appContext, CONFIG and the font provider keep their
        // values.
        AndroidPaintCache.clearCache();
    }

    @Override
    protected PrinterService.PrinterServiceCallback getPrinterService() {
        return PrinterLifecycle.INSTANCE;
    }

    @Override
    protected DriverManager2.DriverService getDriverManager() {
        return AndroidDriverManager.instance;
    }

    @Override
    protected DriverFactory.DriverCreator getDriverFactory() {
        return AndroidDriverFactory.getInstance();
    }

    @Override
    protected PrinterSearch.PrinterService getSearchCenter() {
        return PrinterSearcher.INSTANCE;
    }

    @Override
    protected CashBox.PrinterService getCashBox() {
        return AndroidCashBox.instance;
    }

    @Override
    protected ImageTool.ImageProcessor getBitmapFactory() {
        return new AndroidBitmapFactory();
    }

    @Override
    protected NsdPrinterManager.NsdBackend getNsdManager() {
        return AndroidNsdManager.getInstance();
    }

    @Override
    protected NetworkUtils.NetworkProvider getNetworkTool() {
        return AndroidNetworkTool.INSTANCE;
    }

    @Override
    protected IcmpPinger getICMP() {
        return new AndroidIcmp();
    }

    @Override
    protected ImageToolHolder.ImageToolProvider getImageTool() {
        return AndroidImageTool.INSTANCE;
    }

    @Override
    protected PrinterInfoToolHolder.PrinterInfoTool getPrinterInfoTool() {
        // lookup returns null for every USB printer name, so no printer info is ever found through
        // this tool.
        return new PrinterInfoToolHolder.PrinterInfoTool() {
            @Override
            public PrinterInfoToolHolder.PrinterInfo lookup(String usbPrinterName) {
                return null;
            }
        };
    }

    @Override
    protected DbToolHolder.DbTool getDBTool() {
        return EmptyJobStore.instance;
    }

    @Override
    protected BitmapDataConverter getBitmapDataConverter(ReceiptTransform config) {
        // Each call builds a new generator bound to the given ReceiptTransform.
        return new CanvasReceiptGenerator(config);
    }

    @Override
    protected TextMeasurerRegistry.MeasurerFactory getMeasureFactory() {
        // Each call builds a new factory, and each factory holds its own AndroidTextMeasurer.
        return new ReceiptMeasureFactory();
    }

    /**
     * Can replace the provider at any time, independently of init.
     */
    public static void setFontProvider(FontProvider<Typeface> fontProvider) {
        AndroidEnvironment.fontProvider = fontProvider;
    }

    public static FontProvider<Typeface> getFontProvider() {
        return fontProvider;
    }
}
