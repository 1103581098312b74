/*
 * Sends named events to Sniffer under a fixed business name per reporter. The static init stores
 * an extras provider and starts Sniffer with callbacks for the device uuid and for the city id
 * from LocationProvider. The report overloads without extras send only event and message, while
 * reportEvent, the three-argument report and the log and exception variants attach a JSON string
 * of extras, extended with a log or exception fields where asked. Extras are fetched from the
 * provider on every call, so reports made before init carry an empty object.
 */
package com.sankuai.erp.standard.sniffer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.meituan.android.common.sniffer.InitCallback;
import com.meituan.android.common.sniffer.Sniffer;
import com.sankuai.erp.base.service.utils.LogUtils;
import com.sankuai.erp.standard.location.LocationProvider;
import com.sankuai.erp.standard.uuid.UuidUtils;

import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: Sniffer事件上报封装
 */
public final class SnifferReporter {

    /**
     * Shared reporter for callers without their own business name.
     */
    public static final SnifferReporter DEFAULT_BUSINESS = new SnifferReporter("DEF_BUSINESS");

    private final String businessName;

    /**
     * Static, so the one provider set by init serves every reporter instance.
     */
    private static Provider<JSONObject> extrasProvider;

    public SnifferReporter(String businessName) {
        this.businessName = businessName;
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param debug   是否debug模式
     */
    public static void init(Context context, boolean debug, Provider<JSONObject> extrasProvider) {
        SnifferReporter.extrasProvider = extrasProvider;
        Sniffer.init(context, new InitCallback() {
            @Override
            @NonNull
            public String getUuid() {
                return UuidUtils.getUuid();
            }

            @Override
            public String getCityId() {
                // Reported as "-1" until LocationProvider has posted a location.
                return String.valueOf(LocationProvider.getInstance().getCityId());
            }

        });
        Sniffer.setDebugEnabled(debug);
    }

    /**
     * 通用错误上报
     *
     * @param event   event
     * @param message 具体错误信息
     */
    public void report(@NonNull String event, @NonNull String message) {
        Sniffer.logEventWithMessage(businessName, event, message);
    }

    /**
     * 通用错误上报
     *
     * @param event event
     */
    public void report(@NonNull String event) {
        Sniffer.logEventWithMessage(businessName, event, "");
    }

    public void reportEvent(@NonNull String event, @NonNull String message) {
        // Arguments go as business, event, message, empty detail and the extras JSON text.
        Sniffer.logEventWithExt(businessName, event, message, "", buildExtras().toString());
    }

    public void reportEvent(@NonNull String event) {
        Sniffer.logEventWithExt(businessName, event, "", "", buildExtras().toString());
    }

    /**
     * 通用错误上报
     *
     * @param event   event
     * @param extInfo 错误信息
     * @param detail  其他详细信息
     */
    public void report(@NonNull String event, @NonNull String extInfo, String detail) {
        Sniffer.logEventWithExt(businessName, event, extInfo, detail, buildExtras().toString());
    }

    /**
     * 通用错误上报
     *
     * @param event   event
     * @param extInfo 错误信息
     * @param detail  其他详细信息
     * @param log     日志信息
     */
    public void reportWithLog(@NonNull String event, @NonNull String extInfo, String detail, String log) {
        Sniffer.logEventWithExt(businessName, event, extInfo, detail, withLog(log).toString());
    }

    /**
     * 上报Sniffer
     *
     * @param event     event
     * @param extInfo   错误信息
     * @param detail    详情
     * @param throwable 异常信息
     */
    public void reportWithException(@NonNull String event, @NonNull String extInfo, String detail, Throwable throwable) {
        Sniffer.logEventWithExt(businessName, event, extInfo, detail, withException(throwable).toString());
    }

    /**
     * 上报异常
     *
     * @param event     event
     * @param throwable 异常信息
     */
    public void reportException(@NonNull String event, Throwable throwable) {
        Sniffer.logEventWithExt(businessName, event, "", "", withException(throwable).toString());
    }

    /**
     * Falls back to an empty JSONObject when no provider is set, when it returns null or when it
     * throws, so callers always get an object to extend.
     */
    private static JSONObject buildExtras() {
        JSONObject extras;
        try {
            extras = extrasProvider != null ? extrasProvider.get() : null;
            if (extras == null) {
                extras = new JSONObject();
            }
        } catch (Exception e) {
            extras = new JSONObject();
        }
        return extras;
    }

    private static JSONObject withLog(String log) {
        try {
            // put adds the key to the object the provider returned; if it throws, a freshly built
            // extras object without the log is sent instead.
            return buildExtras().put("log", log);
        } catch (JSONException e) {
            LogUtils.error(e);
            return buildExtras();
        }
    }

    private static JSONObject withException(Throwable error) {
        try {
            // A null error sends plain extras; otherwise err_msg holds the message and log holds
            // the full stack trace, and a null message leaves err_msg out because put with a null
            // value removes the key.
            return error == null ? buildExtras() : (buildExtras().put("err_msg", error.getMessage()).put("log", Log.getStackTraceString(error)));
        } catch (JSONException e) {
            LogUtils.error(e);
            return buildExtras();
        }
    }

}
