/*
 * Static helpers that turn a business ID, an action and an optional description, context map,
 * error message, order ID and result code into one monitoring record, sent at once through
 * RmsMonitorManager. Every public overload funnels into the private reportInfo. Fields an overload
 * does not take are filled with empty strings, a null context and result 0. The error overloads
 * put the throwable's stack trace into the context under the key "error" and use its toString as
 * the error message. The nested Reporter2 interface declares the same overload set as instance
 * methods.
 */
package com.sankuai.ng.business.mobile.member.base.utils;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

public abstract class BusinessReporter{



    public static void report(String businessId, String action) {
        reportInfo(businessId, action, "", null, "", "", 0);
    }

    public static void report(String businessId, String action, String desc) {
        reportInfo(businessId, action, desc, null, "", "", 0);
    }

    /**
     * Flattens the pairs into a map. A null varargs array leaves the context null, and null pairs
     * are skipped. On a repeated key the later pair wins, so (a,1),(a,2) sends {a=2}.
     */
    public static void report(String businessId, String action, String desc, Pair<String, Object>... data) {
        Map<String, Object> param = null;
        if (data != null) {
            param = new HashMap<>();
            for (Pair<String, Object> pair2 : data) {
                if (pair2 != null) {
                    param.put(pair2.first, pair2.second);
                }
            }
        }
        reportInfo(businessId, action, desc, param, "", "", 0);
    }

    public static void report(@NonNull String businessId, @NonNull String action, @Nullable String desc, @Nullable Map<String, Object> context, @Nullable String errMsg, @Nullable  String orderId, int result) {
        reportInfo(businessId, action, desc, context, errMsg, orderId, result);
    }

    public static void reportError(String businessId, String s, ApiException throwable) {
        // Sends an empty desc and uses s as the action, with the exception's error code as the
        // result.
        reportError(businessId, "", s, throwable, throwable.getErrorCode());
    }

    /**
     * Takes desc before action, the reverse of the ApiException overload below, so arguments must
     * be placed by position with care.
     */
    public static void reportError(String businessId, String desc, String action, Throwable throwable, int result) {
        Map<String, Object> context = new HashMap<>();
        context.put("error", StringUtils.getStackTraceString(throwable));
        reportInfo(businessId, action, desc, context, throwable.toString(), "", result);
    }

    public static void reportError(String businessId, String action, String desc, ApiException apiException) {
        Map<String, Object> context = new HashMap<>();
        context.put("error", StringUtils.getStackTraceString(apiException));
        reportInfo(businessId, action, desc, context, apiException.toString(), "", apiException.getErrorCode());
    }

    public static void report(String businessId, String action, String desc, int result, String errMsg) {
        reportInfo(businessId, action, desc, null, errMsg, "", result);
    }

    /**
     * Builds the record with a fixed report type of 1 and hands it to reportImmediately on the
     * shared monitor instance.
     */
    private static void reportInfo(@NonNull String businessId, @NonNull String action, @Nullable String desc, @Nullable Map<String, Object> context, @Nullable String errMsg, @Nullable  String orderId, int result) {
        CommonBusinessInfo info = CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo()
                .withAction(action)
                .withDesc(desc)
                .withErrMsg(errMsg)
                .withResult(result)
                .withBusinessId(businessId)
                .withOrderId(orderId)
                .withContext(context)
                .withReportType(1)
                .buildWithReportType();
        RmsMonitorManager.getInstance().reportImmediately(info);
    }



    /**
     * Mirrors the public static overloads as instance methods, with both ApiException variants
     * named report.
     */
    public interface Reporter2 {

        void report(String businessId, String s);

        void report(String businessId, String s, String desc);

        void report(String businessId, String s, String desc, Pair<String, Object>... data);

        void report(@NonNull String businessId, @NonNull String action, @Nullable String desc, @Nullable Map<String, Object> context, @Nullable String errMsg, @Nullable  String orderId, int result);

        void report(String businessId, String s, ApiException throwable);

        void report(String businessId, String action, String desc, ApiException apiException);

        void report(String businessId, String action, String desc, int result, String errMsg);

    }
}
