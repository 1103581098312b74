package com.sankuai.ng.webbase.common.utils;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;
import com.sankuai.ng.business.common.monitor.util.UniqueIdGenerator;
import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.HttpUrl;

import io.reactivex.annotations.Nullable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;

public class H5MonitorHelper {
    private static final String TAG = "H5_WB_H5MonitorHelper";

    /**
     * Settings key that switches reporting; if the setting is absent, getBoolean falls back to
     * true, so reporting is on by default.
     */
    private static final String ENABLE_REPORT_KEY = "enableH5WebviewReport";

    /**
     * 默认H5设置的全局traceId
     */
    private static final String TRACE_ID_KEY = "_saas_monitor_traceId";

    /**
     * 页面开始加载的时间
     */
    private static final String PAGE_START_TIME_KEY = "_fe_page_start_time";

    /**
     * 当前用户请求H5的页面
     */
    private static final String URL_KEY = "url";

    /**
     * Result codes: successful stages record 0, objective-out records 1, and a static failure
     * records the caller's errCode instead.
     */
    private static final int RESULT_SUCCESS = 0;
    private static final int RESULT_FAILURE = 1;

    /**
     * Action names, one per stage; Start opens a chain, DidFailLoadStatic, DidReceiveBridge1,
     * ObjectiveOut and End close it, and the rest are intermediate steps.
     */
    private static final String ACTION_START = "WebContainer_Start";
    private static final String ACTION_START_LOAD = "WebContainer_StartLoad";
    private static final String ACTION_DID_START_LOAD = "WebContainer_DidStartLoad";
    private static final String ACTION_DID_FINISH_LOAD = "WebContainer_DidFinishLoad";
    private static final String ACTION_DID_FAIL_LOAD_STATIC = "WebContainer_DidFailLoadStatic";
    private static final String ACTION_DID_RECEIVE_BRIDGE1 = "WebContainer_DidReceiveBridge1";
    private static final String ACTION_DID_SEND_BRIDGE2 = "WebContainer_DidSendBridge2";
    private static final String ACTION_OBJECTIVE_OUT = "WebContainer_ObjectiveOut";
    private static final String ACTION_END = "WebContainer_End";

    /**
     * Capacity of recentTraceIds; once ten ids are held, the oldest is dropped before a new one is
     * added.
     */
    private static final int MAX_TRACKED_TRACE_IDS = 10;

    private static H5MonitorHelper INSTANCE = new H5MonitorHelper();
    /**
     * Trace ids of chains closed by end, bridge-1 or static failure, oldest first;
     * reportObjectiveOut skips any id found here.
     */
    private static final Queue<String> recentTraceIds = new ArrayDeque<>(MAX_TRACKED_TRACE_IDS);
    /**
     * Trace id of the open chain, set by reportStart and set back to null when a chain closes;
     * addMonitorArgsToUrl reads it.
     */
    private String traceId;
    /**
     * Latest record of the open chain; while it is null, or has an empty trace id, every stage
     * method except reportStart returns without recording.
     */
    private CommonBusinessInfo lastInfo;

    private H5MonitorHelper() {
    }

    public static H5MonitorHelper getInstance() {
        return INSTANCE;
    }

    private boolean shouldReport(final String url) {
        return isReportEnabled() && isValidUrl(url);
    }

    private boolean isReportEnabled() {
        return SettingManager.getInstance().getBoolean(ENABLE_REPORT_KEY, true);
    }

    private boolean isValidUrl(final String url) {
        return !StringUtils.isEmpty(url) && !url.startsWith("js://");
    }

    private boolean isInfoValid(final CommonBusinessInfo info) {
        if (info == null || StringUtils.isEmpty(info.getTraceId())) {
            LogHelper.error(TAG, "checkInfoValid:info is null");
            return false;
        }
        return true;
    }

    @Nullable
    private String resolveTraceId() {
        // A fresh id is built from the merchant number and app id on every call, so each
        // reportStart begins a new trace.
        this.traceId = UniqueIdGenerator.generateId(UserCenter2.getInstance8().getMerchantNo(), AppInfo.appId);
        return this.traceId;
    }

    public String addMonitorArgsToUrl(String url) {
        if (StringUtils.isEmpty(traceId) || !url.startsWith("http")) {
            return url;
        }
        try {
            long startMs = TimeManager2.getInstance().now();
            HttpUrl httpUrl = HttpUrl.get(url);
            HttpUrl newHttpUrl = httpUrl.newBuilder()
                    .addQueryParameter(TRACE_ID_KEY, traceId)
                    .addQueryParameter(PAGE_START_TIME_KEY, String.valueOf(startMs))
                    .build();
            return newHttpUrl.toString();
        } catch (Exception e) {
            LogHelper.error(TAG, "addMonitorArgsToUrl,", e);
            return url;
        }
    }

    /**
     * Every new chain is tagged with the SMART_H5 module type.
     */
    private static CommonBusinessInfo.CommonBusinessInfoBuilder newInfoBuilder() {
        return CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo()
                .withModuleType(ManageModuleEnum.SMART_H5.getType());
    }

    /**
     * Carries module, business id, trace id and context over to the next stage; callers then set
     * action, description and result, and replace the context with withContext.
     */
    private static CommonBusinessInfo.CommonBusinessInfoBuilder copyInfoBuilder(CommonBusinessInfo info) {
        return CommonBusinessInfo.CommonBusinessInfoBuilder
                .aCommonBusinessInfo().withModuleType(info.getModuleType())
                .withBusinessId(info.getBusinessId())
                .withTraceId(info.getTraceId())
                .withContext(info.getContext());
    }

    private HashMap<String, Object> buildContext(String url) {
        HashMap<String, Object> context = new HashMap<>();
        // A null url gives an empty context map rather than a null "url" entry.
        if (url != null) {
            context.put(URL_KEY, url);
        }
        return context;
    }

    /**
     * Always opens a new chain, replacing any open one without closing it; the new trace id serves
     * as both business id and trace id.
     */
    public void reportStart(final String url) {
        if (!shouldReport(url)) {
            return;
        }
        this.resolveTraceId();
        HashMap<String, Object> context = this.buildContext(url);
        CommonBusinessInfo commonBusinessInfo = newInfoBuilder()
                .withBusinessId(traceId).withTraceId(traceId)
                .withAction(ACTION_START)
                .withDesc("链路起点-开始加载URL")
                .withResult(RESULT_SUCCESS).withContext(context).build();
        RmsMonitorManager.getInstance().recordStart(commonBusinessInfo);
        this.lastInfo = commonBusinessInfo;
    }

    /**
     * Intermediate stage, so the chain stays open; a call with no open chain records nothing.
     */
    public void reportStartLoad(String url) {
        if (!shouldReport(url)) {
            return;
        }
        if (!isInfoValid(lastInfo)) {
            return;
        }
        HashMap<String, Object> context = this.buildContext(url);
        CommonBusinessInfo commonBusinessInfo = this.copyInfoBuilder(lastInfo)
                .withAction(ACTION_START_LOAD)
                .withDesc("容器初始化完成")
                .withResult(RESULT_SUCCESS).withContext(context).build();
        RmsMonitorManager.getInstance().recordWithCost(commonBusinessInfo, true);
        // Advancing lastInfo makes the next stage copy from this record.
        lastInfo = commonBusinessInfo;
    }

    public void reportDidStartLoad(String url) {
        if (!shouldReport(url)) {
            return;
        }
        if (!isInfoValid(lastInfo)) {
            return;
        }
        HashMap<String, Object> context = this.buildContext(url);
        CommonBusinessInfo commonBusinessInfo = this.copyInfoBuilder(lastInfo)
                .withAction(ACTION_DID_START_LOAD)
                .withDesc("成功建立连接，接收到了首个字节")
                .withResult(RESULT_SUCCESS).withContext(context).build();
        RmsMonitorManager.getInstance().recordWithCost(commonBusinessInfo, true);
        lastInfo = commonBusinessInfo;
    }

    public void reportDidFinishLoad(String url) {
        if (!shouldReport(url)) {
            return;
        }
        if (!isInfoValid(lastInfo)) {
            return;
        }
        HashMap<String, Object> context = this.buildContext(url);
        CommonBusinessInfo commonBusinessInfo = this.copyInfoBuilder(lastInfo)
                .withAction(ACTION_DID_FINISH_LOAD)
                .withDesc("静态资源加载并渲染完成")
                .withResult(RESULT_SUCCESS).withContext(context).build();
        RmsMonitorManager.getInstance().recordWithCost(commonBusinessInfo, true);
        lastInfo = commonBusinessInfo;
    }

    /**
     * Closes the chain as a failure, with errCode as its result and errMsg attached.
     */
    public void reportDidFailLoadStatic(String url, int errCode, String errMsg) {
        if (!shouldReport(url)) {
            return;
        }
        if (!isInfoValid(lastInfo)) {
            return;
        }
        try {
            // The id is remembered before recording, so a later objective-out for it is skipped
            // even if recording fails.
            rememberTraceId(traceId);
            HashMap<String, Object> context = this.buildContext(url);
            CommonBusinessInfo commonBusinessInfo = this.copyInfoBuilder(lastInfo)
                    .withAction(ACTION_DID_FAIL_LOAD_STATIC)
                    .withDesc("加载静态资源失败")
                    .withResult(errCode)
                    .withErrMsg(errMsg).withContext(context).build();
            RmsMonitorManager.getInstance().recordEnd(commonBusinessInfo, true);
            lastInfo = null;
            traceId = null;
        } catch (Exception e) {
            LogHelper.error(TAG, "reportDidFailLoadStatic failure, " + e);
        }
    }

    /**
     * Closes the chain with RESULT_FAILURE when the user leaves before the page fully loads;
     * unlike the other closing methods, it does not add the id to recentTraceIds.
     */
    public void reportObjectiveOut(String url) {
        if (!shouldReport(url)) {
            return;
        }
        if (!isInfoValid(lastInfo)) {
            return;
        }
        if (recentTraceIds.contains(traceId)) {
            return;
        }
        HashMap<String, Object> context = this.buildContext(url);
        CommonBusinessInfo commonBusinessInfo = this.copyInfoBuilder(lastInfo)
                .withAction(ACTION_OBJECTIVE_OUT)
                .withDesc("页面完全加载完成前客观点击跳出")
                .withResult(RESULT_FAILURE).withContext(context).build();
        RmsMonitorManager.getInstance().recordEnd(commonBusinessInfo, true);
        lastInfo = null;
        traceId = null;
    }

    /**
     * Closes the chain as a success once the page has fully loaded, and remembers its trace id
     * first.
     */
    public void reportEnd(String url) {
        if (!shouldReport(url)) {
            return;
        }
        if (!isInfoValid(lastInfo)) {
            return;
        }
        rememberTraceId(traceId);
        HashMap<String, Object> context = this.buildContext(url);
        CommonBusinessInfo commonBusinessInfo = this.copyInfoBuilder(lastInfo)
                .withAction(ACTION_END)
                .withDesc("页面完全加载完成")
                .withResult(RESULT_SUCCESS).withContext(context).build();
        RmsMonitorManager.getInstance().recordEnd(commonBusinessInfo, true);
        lastInfo = null;
        traceId = null;
    }

    /**
     * Closes the chain as a success when bridge 1 arrives, i.e. preloading has finished.
     */
    public void reportDidReceiveBridge1(String url) {
        if (!shouldReport(url)) {
            return;
        }
        if (!isInfoValid(lastInfo)) {
            return;
        }
        rememberTraceId(traceId);
        HashMap<String, Object> context = this.buildContext(url);
        CommonBusinessInfo commonBusinessInfo = this.copyInfoBuilder(lastInfo)
                .withAction(ACTION_DID_RECEIVE_BRIDGE1)
                .withDesc("接收到桥1，成功完成预加载")
                .withResult(RESULT_SUCCESS).withContext(context).build();
        RmsMonitorManager.getInstance().recordEnd(commonBusinessInfo, true);
        lastInfo = null;
        traceId = null;
    }

    /**
     * Intermediate stage recorded when bridge 2 is sent; it keeps the chain open for bridge 1 to
     * close.
     */
    public void reportDidSendBridge2(String url) {
        if (!shouldReport(url)) {
            return;
        }
        if (!isInfoValid(lastInfo)) {
            return;
        }
        HashMap<String, Object> context = this.buildContext(url);
        CommonBusinessInfo commonBusinessInfo = this.copyInfoBuilder(lastInfo)
                .withAction(ACTION_DID_SEND_BRIDGE2)
                .withDesc("发送桥2，进行预加载")
                .withResult(RESULT_SUCCESS).withContext(context).build();
        RmsMonitorManager.getInstance().recordWithCost(commonBusinessInfo, true);
        lastInfo = commonBusinessInfo;
    }

    /**
     * 已经完成的record的traceId，用于判断客观点击结束record之前，是否已经调用过该traceId对应的end。
     * 需要控制集合的大小
     *
     * @param traceId 跟踪ID
     */
    private static void rememberTraceId(String traceId) {
        // Duplicates are ignored, so the queue holds distinct ids; with ten ids held, an eleventh
        // polls the oldest out first.
        if (recentTraceIds.contains(traceId)) {
            return;
        }
        if (recentTraceIds.size() >= MAX_TRACKED_TRACE_IDS) {
            recentTraceIds.poll();
        }
        recentTraceIds.add(traceId);
    }


    // 被监控的页面的集合
    private static class MonitoredPageNames {
        /**
         * Fixed page names, filled once when the nested class is initialised.
         */
        private static final List<String> monitoredPages = new ArrayList<>();

        static {
            monitoredPages.add("businessTotal");
            monitoredPages.add("sensitiveOrder");
            monitoredPages.add("business-receivables");
            monitoredPages.add("cashier-collection-statistics");
            monitoredPages.add("dishSale");
            monitoredPages.add("sensitiveDish");
            monitoredPages.add("payment");
            monitoredPages.add("group-verify-detail");
            monitoredPages.add("payment-gh");
        }
    }
}
