/*
 * Singleton whose static queries report no active diagnosis: isDiagnosing returns false and
 * getLastUrl returns null. Its instance callbacks for diagnose start and end, unsupported views,
 * templates and layout only write debug log lines with their arguments. The other callbacks do
 * nothing, and the provider passed to setDiagnoseInfoProvider is not kept.
 */
package com.meituan.hotel.android.hplus.diagnoseTool.picasso;

import android.app.Activity;
import android.util.Log;

import com.meituan.hotel.android.hplus.diagnoseTool.ScreenInfoProvider;

public final class PicassoDiagnoser {

    /**
     * Log tag shared by all debug lines of this class.
     */
    private static String TAG = "b";

    /**
     * Created when the class is initialized, so getInstance normally returns it without creating
     * another.
     */
    private static PicassoDiagnoser INSTANCE = new PicassoDiagnoser();
    private static String currentPage;

    public static PicassoDiagnoser getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PicassoDiagnoser();
        }
        return INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private PicassoDiagnoser() {
    }

    public static void logEvent(String name) {
    }

    public static boolean isDiagnosing() {
        return false;
    }

    public static String getLastUrl() {
        return null;
    }

    public void onDiagnoseStart(String url) {
        Log.d(TAG, "【trimVersion】onDiagnoseStart() called with: url = [" + url + "]");
    }

    /**
     * Logs the type and the fmp value as given; nothing is stored.
     */
    public void onDiagnoseEnd(String type, double fmp) {
        Log.d(TAG, "【trimVersion】onDiagnoseEnd() called with: fmpType = [" + type + "], fmp = [" + fmp + "]");
    }





    public void reportUnsupportedView(String viewName) {
        Log.d(TAG, "reportUnsupportView() called with: viewName = [" + viewName + "]");
    }


    public void reportTemplate(String template) {
        Log.d(TAG, "reportTemplateKey() called with: templateKey = [" + template + "]");
    }

    public void onActivityAttached(Activity activity) {

    }

    /**
     * Only logs the call; the provider is not stored.
     */
    public void setDiagnoseInfoProvider(ScreenInfoProvider provider) {
        Log.d(TAG, "【trimVersion】setDiagnoseInfoProvider called");
    }

    /**
     * Package-private, so only code in this package can record events; the body is empty.
     */
    void recordEvent(PicassoDiagnoseEvent event) {
    }

    public void onPageDestroy() {
    }

    public void onPageGlobalLayout2() {
        Log.d(TAG, "onPageGlobalLayout() called");
    }
}
