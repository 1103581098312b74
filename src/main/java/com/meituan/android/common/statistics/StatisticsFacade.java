/*
 * A static facade that forwards every public call of the statistics SDK to the local
 * PageStatistics, PageTracker, SessionManager2, AdManager or PreInitChannelManager singletons, and
 * in some cases to RemoteStatistics. Write-style calls such as putTag, track or updateTag apply
 * the change locally and then repeat it on RemoteStatistics when the remote test passes. Read
 * calls and Activity lifecycle calls go to exactly one side, chosen by that test. The class keeps
 * two pieces of static state. The first is appContext, filled by init or by the first lifecycle
 * call through resolveContext. The second is activityRef, filled by setActivity.
 */
package com.meituan.android.common.statistics;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.meituan.android.common.statistics.Interface.InitConfig;
import com.meituan.android.common.statistics.Interface.LXViewDotter;
import com.meituan.android.common.statistics.ad.AdInfo;
import com.meituan.android.common.statistics.ad.AdManager;
import com.meituan.android.common.statistics.cat.CatReporter;
import com.meituan.android.common.statistics.channel.Channel;
import com.meituan.android.common.statistics.channel.ChannelManager2;
import com.meituan.android.common.statistics.channel.beforeinit.PreInitChannelManager;
import com.meituan.android.common.statistics.config.ConfigManager;
import com.meituan.android.common.statistics.lifecycle.LifecycleCallback;
import com.meituan.android.common.statistics.pageinfo.PageInfo;
import com.meituan.android.common.statistics.pageinfo.PageTracker;
import com.meituan.android.common.statistics.session.SessionManager2;
import com.meituan.android.common.statistics.strategy.UploadStrategy;
import com.meituan.android.common.statistics.utils.LogUtil2;
import com.meituan.android.common.unionid.AbsNetworkHandler;
import com.meituan.android.common.unionid.HttpNetworkHandler;
import com.sankuai.common.utils.ProcessUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Static entry point of the statistics SDK.
 */
public class StatisticsFacade {
    /**
     * Application context, set by init or lazily by resolveContext on the first lifecycle call.
     * Until then it is null, so calls that pass it to ConfigManager or ProcessUtils get null,
     * and reportCat does nothing.
     */
    private static Context appContext;
    /**
     * Holds the Activity last passed to setActivity, weakly, so the facade does not keep it from
     * being garbage collected; it stays null until setActivity is first called.
     */
    private static WeakReference<Activity> activityRef;

    /**
     * Private, so the class is never instantiated and is used only through its static methods.
     */
    private StatisticsFacade() {
    }

    /**
     * Main init overload that the other overloads delegate to. context must be non-null because
     * getApplicationContext is called on it first. The application context is stored, while the
     * caller's own context is what PageStatistics, ConfigManager and ProcessUtils receive here.
     */
    @Deprecated
    public static void init(final Context context, final InitConfig initConfig, final AbsNetworkHandler customerNetworkHandler) {
        appContext = context.getApplicationContext();

        // Local statistics are initialized unconditionally, before the remote check, so both
        // process kinds get a working PageStatistics.
        PageStatistics.getInstance().init(context, initConfig, customerNetworkHandler);
        // Remote statistics start only when the remote flag is on and ProcessUtils.isMainProcess does not
        // match. Every other facade method applies this same test to decide whether the remote
        // side is involved.
        if (ConfigManager.getInstance(context).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(context)) {
            RemoteStatistics.getInstance().init(context);
        }
    }

    /**
     * Supplies a fresh HttpNetworkHandler as the default network handler.
     */
    @Deprecated
    public static void init(final Context context, final InitConfig initConfig) {
        init(context, initConfig, new HttpNetworkHandler());
    }

    /**
     * Passes a null InitConfig, leaving PageStatistics to handle the missing configuration.
     */
    @Deprecated
    public static void init(final Context context, final AbsNetworkHandler customerNetworkHandler) {
        init(context, null, customerNetworkHandler);
    }

    @Deprecated
    public static void init(final Context context) {
        init(context, null, new HttpNetworkHandler());
    }

    /**
     * Non-deprecated entry points that delegate to the deprecated init overloads, so
     * initLegacy(context) ends with a null InitConfig and an HttpNetworkHandler.
     */
    public static void initLegacy(final Context context) {
        init(context);
    }

    public static void initLegacy(final Context context, final InitConfig initConfig) {
        init(context, initConfig);
    }

    @Deprecated
    public static void addLifecycleCallback(LifecycleCallback callback) {
    }

    @Deprecated
    public static void removeLifecycleCallback(LifecycleCallback callback) {
    }

    /**
     * Sets the "sdk_env" tag to "offline" or "online" when the env tag is allowed; when
     * ConfigManager reports it disabled, any existing "sdk_env" entry is removed instead, whatever
     * the value of offline. Both branches act only on PageStatistics and make no RemoteStatistics
     * call.
     */
    public static void setOfflineEnv(boolean offline) {
        if (!ConfigManager.getInstance(appContext).isEnvTagDisabled()) {
            String key = "sdk_env";
            String value;
            if (offline) {
                value = "offline";
            } else {
                value = "online";
            }
            PageStatistics.getInstance().putTag(key, value);
            return;
        }
        // Removes straight from the tag map rather than through removeTag, guarding against a null
        // store or a null map so the call is a no-op before tags exist.
        if (PageStatistics.getInstance().getTagStore() != null && PageStatistics.getInstance().getTagStore().getTags() != null) {
            PageStatistics.getInstance().getTagStore().getTags().remove("sdk_env");
        }
    }

    @Deprecated
    public static void unusedInt(int num) {

    }

    @Deprecated
    public static void unusedActivity(Activity activity) {

    }

    public static void unusedPair(@NonNull String key, @NonNull String value) {

    }

    @Deprecated
    public static void unusedString(final String str) {

    }

    /**
     * 新增 tag 信息
     */
    public static void putTag(final String key, final String value) {
        PageStatistics.getInstance().putTag(key, value);
        // Mirror step shared by the write-style methods: the local change is made first, then the
        // same arguments go to RemoteStatistics only when the remote test passes.
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            RemoteStatistics.getInstance().putTag(key, value);
        }
    }

    /**
     * 增加 tag 信息
     */
    public static void putTags(final Map<String, String> tags) {
        PageStatistics.getInstance().putTags(tags);
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            RemoteStatistics.getInstance().putTags(tags);
        }
    }

    /**
     * 立即上传
     */
    public static void flush() {
        PageStatistics.getInstance().flush();
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            RemoteStatistics.getInstance().flush();
        }
    }

    /**
     * 上报 Action
     * actionName 统计的码点的名字
     */
    public static void track(final String actionName) {
        PageStatistics.getInstance().track(actionName);
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            RemoteStatistics.getInstance().track(actionName);
        }
    }

    /**
     * flush local log
     */
    public static void flushLocal() {
        // Only the local side is flushed here; unlike flush, there is no remote mirror.
        PageStatistics.getInstance().flushLocal();
    }


    /**
     * While PageStatistics has no channel manager (getChannelManager returns null), channels come
     * from PreInitChannelManager, so callers get a Channel from the pre-init store instead of from
     * ChannelManager2.
     */
    public static Channel getChannel(String channelName) {
        ChannelManager2 channelManager = PageStatistics.getInstance().getChannelManager();
        if (channelManager == null) {
            return PreInitChannelManager.getInstance().getChannel(channelName);
        } else {
            return channelManager.getChannel(channelName);
        }
    }

    /**
     * The default channel is the channel named after getCurrentPageName, so its name follows
     * whichever side, remote or local, that method consults.
     */
    public static Channel getDefaultChannel() {
        ChannelManager2 channelManager = PageStatistics.getInstance().getChannelManager();
        if (channelManager == null) {
            return PreInitChannelManager.getInstance().getChannel(getCurrentPageName());
        } else {
            return channelManager.getChannel(getCurrentPageName());
        }
    }

    /**
     * Read call that picks one side: RemoteStatistics when the remote test passes, otherwise
     * PageStatistics, never both.
     */
    public static String getCurrentPageName() {
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            return RemoteStatistics.getInstance().getCurrentPageName();
        } else {
            return PageStatistics.getInstance().getCurrentPageName();
        }
    }

    /**
     * 根据 key 移除 tag 信息
     */
    public static void removeTag(final String key) {
        PageStatistics.getInstance().removeTag(key);
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            RemoteStatistics.getInstance().removeTag(key);
        }
    }

    /**
     * 更新当前Page的Tag，Value可以为空
     */
    public static void updateTag(@NonNull String key, String value) {
        PageStatistics.getInstance().updateTag(key, value);
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            RemoteStatistics.getInstance().updateTag(key, value);
        }
    }

    /**
     * Forwards a resume to onCreate with a null Bundle. It tests appContext directly, without
     * resolveContext, so a resume seen before init does not fill appContext.
     */
    @Deprecated
    public static void onResume(Activity activity) {
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            RemoteStatistics.getInstance().onCreate(activity, null);
        } else {
            PageStatistics.getInstance().onCreate(activity, null);
        }
    }

    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        // resolveContext runs twice; the first call may set appContext from the activity, and the
        // second then returns that cached value.
        if (ConfigManager.getInstance(resolveContext(activity)).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(resolveContext(activity))) {
            RemoteStatistics.getInstance().onCreate(activity, savedInstanceState);
        } else {
            PageStatistics.getInstance().onCreate(activity, savedInstanceState);
        }
    }

    @Deprecated
    public static void onPause(Activity activity) {
        if (ConfigManager.getInstance(resolveContext(activity)).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(resolveContext(activity))) {
            RemoteStatistics.getInstance().onPause(activity);
        } else {
            PageStatistics.getInstance().onPause(activity);
        }
    }

    public static void onStop(Activity activity) {
        if (ConfigManager.getInstance(resolveContext(activity)).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(resolveContext(activity))) {
            RemoteStatistics.getInstance().onStop(activity);
        } else {
            PageStatistics.getInstance().onStop(activity);
        }
    }

    public static void onSaveInstanceState(Activity activity, Bundle outState) {
        if (ConfigManager.getInstance(resolveContext(activity)).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(resolveContext(activity))) {
            RemoteStatistics.getInstance().onSaveInstanceState(activity, outState);
        } else {
            PageStatistics.getInstance().onSaveInstanceState(activity, outState);
        }
    }

    @Deprecated
    public static void onDestroy(Activity activity) {
        if (ConfigManager.getInstance(resolveContext(activity)).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(resolveContext(activity))) {
            RemoteStatistics.getInstance().onDestroy(activity);
        } else {
            PageStatistics.getInstance().onDestroy(activity);
        }
    }

    public static void onStart(Activity activity) {
        if (ConfigManager.getInstance(resolveContext(activity)).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(resolveContext(activity))) {
            RemoteStatistics.getInstance().onStart(activity);
        } else {
            PageStatistics.getInstance().onStart(activity);
        }
    }

    /**
     * begin counting action duration
     */
    public static synchronized void beginEvent(final String actionName) {
        // beginEvent and endEvent are the only synchronized methods, both locking
        // StatisticsFacade.class, so a begin and an end for the same action cannot run into
        // PageStatistics at the same time through this facade.
        PageStatistics.getInstance().beginEvent(actionName);
    }

    /**
     * finish counting action duration
     */
    public static synchronized void endEvent(final String actionName) {
        PageStatistics.getInstance().endEvent(actionName);
    }

    @Deprecated
    public static String getSessionId() {
        return PageStatistics.getInstance().getSessionId();
    }

    public static boolean isSampled() {
        return PageStatistics.getInstance().isSampled();
    }

    /**
     * A null strategy is ignored, so whatever strategy PageStatistics already holds stays in
     * place.
     */
    public static void setUploadStrategy(UploadStrategy strategy) {
        if (strategy == null) {
            return;
        }
        PageStatistics.getInstance().setUploadStrategy(strategy);
    }

    @Deprecated
    public static String getCurrentPage() {
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            return RemoteStatistics.getInstance().getCurrentPage();
        }
        // Local lookup for the non-remote case; with no current page the result is "" rather than
        // null.
        PageInfo pageInfo = PageTracker.getInstance().getCurrentPageInfo();
        return pageInfo == null ? "" : pageInfo.getTitle();
    }

    /**
     * 通过 pageName 获取 pageTitle
     */
    public static String getPageTitle(@NonNull String pageName) {
        // An empty or null pageName falls back to the current page's title.
        if (TextUtils.isEmpty(pageName)) {
            return getCurrentPage();
        }
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            return RemoteStatistics.getInstance().getPageTitle(pageName);
        }
        // An unknown page name also falls back to the current page. For example,
        // getPageTitle("detail") with no PageInfo for "detail" and a current page titled "Home"
        // returns "Home".
        PageInfo pageInfo = PageTracker.getInstance().getPageInfo(pageName);
        if (pageInfo == null) {
            return getCurrentPage();
        } else {
            return pageInfo.getTitle();
        }
    }

    /**
     * 通过 pageName 获取 pageTitle
     */
    public static String getPageTitleOrEmpty(@NonNull String pageName) {
        // Unlike getPageTitle, this variant never falls back to the current page: an empty name or
        // an unknown page gives "".
        if (TextUtils.isEmpty(pageName)) {
            return "";
        }
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            return RemoteStatistics.getInstance().getPageTitleOrEmpty(pageName);
        }
        PageInfo pageInfo = PageTracker.getInstance().getPageInfo(pageName);
        if (pageInfo == null) {
            return "";
        } else {
            return pageInfo.getTitle();
        }
    }

    @Deprecated
    public static String getCurrentPageUrl() {
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            return RemoteStatistics.getInstance().getCurrentPageUrl();
        }
        PageInfo pageInfo = PageTracker.getInstance().getCurrentPageInfo();
        return pageInfo == null ? "" : pageInfo.getUrl();
    }

    /**
     * 通过 pageName 获取 pageUrl
     */
    public static String getPageUrl(@NonNull String pageName) {
        // Same fallback chain as getPageTitle, applied to URLs: an empty name or an unknown page
        // yields getCurrentPageUrl, which in turn yields "" when there is no current page.
        if (TextUtils.isEmpty(pageName)) {
            return getCurrentPageUrl();
        }
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            return RemoteStatistics.getInstance().getPageUrl(pageName);
        }
        PageInfo pageInfo = PageTracker.getInstance().getPageInfo(pageName);
        if (pageInfo == null) {
            return getCurrentPageUrl();
        } else {
            return pageInfo.getUrl();
        }
    }

    @Deprecated
    public static String getCurrentPageRef() {
        // The local tracker is consulted first, and RemoteStatistics only fills the gap when there
        // is no local current page.
        PageInfo pageInfo = PageTracker.getInstance().getCurrentPageInfo();
        if (pageInfo == null) {
            // A remote ref is used only if non-empty; otherwise execution falls through and
            // returns "" because pageInfo is still null.
            if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
                String pageRef = RemoteStatistics.getInstance().getCurrentPageRef();
                if (!TextUtils.isEmpty(pageRef)) {
                    return pageRef;
                }
            }
        }
        return pageInfo == null ? "" : pageInfo.getRef();
    }

    /**
     * 通过 pageName 获取 pageRef
     */
    public static String getPageRef(@NonNull String pageName) {
        if (TextUtils.isEmpty(pageName)) {
            return getCurrentPageRef();
        }
        // Lookup order: local page info, then remote ref if local is missing and the remote value
        // is non-empty, then getCurrentPageRef. The last step may itself ask RemoteStatistics
        // again for the current page's ref.
        PageInfo pageInfo = PageTracker.getInstance().getPageInfo(pageName);
        if (pageInfo == null) {
            if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
                String pageRef = RemoteStatistics.getInstance().getPageRef(pageName);
                if (!TextUtils.isEmpty(pageRef)) {
                    return pageRef;
                }
            }
        }
        // Reached with a null pageInfo only when the remote side was skipped or returned an empty
        // ref.
        if (pageInfo == null) {
            return getCurrentPageRef();
        } else {
            return pageInfo.getRef();
        }
    }

    @Deprecated
    public static String getCurrentPageAlias() {
        PageInfo pageInfo = PageTracker.getInstance().getCurrentPageInfo();
        if (pageInfo == null) {
            if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
                String pageAlias = RemoteStatistics.getInstance().getCurrentPageAlias();
                if (!TextUtils.isEmpty(pageAlias)) {
                    return pageAlias;
                }
            }
        }
        return pageInfo == null ? "" : pageInfo.getAlias();
    }

    /**
     * 通过 pageName 获取 pageAlias
     */
    public static String getPageAlias(@NonNull String pageName) {
        if (TextUtils.isEmpty(pageName)) {
            return getCurrentPageAlias();
        }
        // Same three-step order as getPageRef, but for aliases, ending in getCurrentPageAlias.
        PageInfo pageInfo = PageTracker.getInstance().getPageInfo(pageName);
        if (pageInfo == null) {
            if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
                String pageAlias = RemoteStatistics.getInstance().getPageAlias(pageName);
                if (!TextUtils.isEmpty(pageAlias)) {
                    return pageAlias;
                }
            }
        }

        if (pageInfo == null) {
            return getCurrentPageAlias();
        } else {
            return pageInfo.getAlias();
        }
    }

    /**
     * 将当前页面设置成错误页面并设定错误码
     */
    @Deprecated
    public static void reportPageError(String errorNum) {
        // TextUtils.isEmpty treats null and "" alike, so neither one records an error.
        if (TextUtils.isEmpty(errorNum)) {
            return;
        }
        // The error code is stored as a page parameter under a fixed key, locally.
        // RemoteStatistics receives the raw errorNum through its own reportPageError.
        PageTracker.getInstance().putPageParam("unknown_string_0123456", errorNum);
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            RemoteStatistics.getInstance().reportPageError(errorNum);
        }
    }

    @Deprecated
    public static void putPageParam(String key, @NonNull String value) {
        PageTracker.getInstance().putPageParam(key, value);
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            RemoteStatistics.getInstance().putPageParam(key, value);
        }
    }

    /**
     * 添加指定session的扩展字段
     */
    public static void putSessionParam(String key, String value) {
        PageStatistics.getInstance().putSessionParam(key, value);
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            RemoteStatistics.getInstance().putSessionParam(key, value);
        }
    }

    /**
     * 开启新的 session
     */
    public static void startSession() {
        PageStatistics.getInstance().startSession();
    }

    /**
     * 结束 session
     */
    public static void endSession(@NonNull String reason) {
        PageStatistics.getInstance().endSession(reason);
    }

    /**
     * 重置当前 session
     */
    public static void resetSession() {
        PageStatistics.getInstance().resetSession();
    }

    /**
     * 设置当前 session 的唯一标识
     */
    public static void setUserKey(@NonNull String userKey) {
        PageStatistics.getInstance().setUserKey(userKey);
    }

    /**
     * 当前网络环境是否 ready
     */
    public static boolean isNetworkReady() {
        return PageStatistics.getInstance().isNetworkReady();
    }

    /**
     * 是否设置了 key 对应的 tag
     */
    public static boolean hasFeature(@NonNull String key) {
        return PageStatistics.getInstance().hasFeature(key);
    }

    /**
     * 通过 key 值获取 session 或 common 对应的扩展字段
     */
    public static String getParam(String key) {
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            return RemoteStatistics.getInstance().getParam(key);
        } else {
            return PageStatistics.getInstance().getParam(key);
        }
    }

    /**
     * 合并 extraInfo
     */
    public static JSONObject mergeJson(JSONObject extra) {
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            return RemoteStatistics.getInstance().mergeJson(extra);
        } else {
            return PageStatistics.getInstance().mergeJson(extra);
        }
    }

    /**
     * 上报未成功的埋点
     */
    public static void flushPending() {
        PageStatistics.getInstance().flushPending();
    }

    /**
     * 处理 uri
     */
    public static void handleUri(Uri uri) {
        PageStatistics.getInstance().handleUri(uri);
    }

    /**
     * 清除本地消息
     */
    public static void clearPending() {
        PageStatistics.getInstance().clearPending();
    }

    /**
     * 打开统计消息的日志输出
     */
    public static void enableLogging() {
        LogUtil2.setDebug(true);
    }

    /**
     * 关闭统计消息的日志输出
     */
    public static void disableLogging() {
        LogUtil2.setDebug(false);
    }

    /**
     * 按 key 去过滤掉曝光打点（view_appear）和点击打点（view_click）
     */
    public static void addKeyTag(@NonNull String key) {
        PageStatistics.getInstance().addKeyTag(key);
    }

    /**
     * 按 pageName 过滤掉曝光打点（view_appear）和点击打点（view_click）
     */
    public static void addPageTag(@NonNull String pageName) {
        PageStatistics.getInstance().addPageTag(pageName);
    }

    /**
     * 移除被 key 过滤掉的曝光打点（view_appear）和点击打点（view_click）
     */
    public static void removeKeyTag(@NonNull String key) {
        PageStatistics.getInstance().removeKeyTag(key);
    }

    /**
     * 移除被 pageName 过滤掉的曝光打点（view_appear）和点击打点（view_click）
     */
    public static void removePageTag(@NonNull String pageName) {
        PageStatistics.getInstance().removePageTag(pageName);
    }

    /**
     * 检测指定的 key 是否被过滤
     */
    public static boolean isKeyTagSet(@NonNull String key) {
        return PageStatistics.getInstance().isKeyTagSet(key);
    }

    /**
     * 检测指定的 pageName 是否被过滤
     */
    public static boolean isPageTagSet(@NonNull String pageName) {
        return PageStatistics.getInstance().isPageTagSet(pageName);
    }

    /**
     * 同时过滤掉该 key 或者 pageName 触发的 view_appear 和 view_click 上报
     */
    public static void clearKeyAndPageTag(@NonNull String key) {
        addKeyTag(key);
        addPageTag(key);
    }

    /**
     * 同时移除该 key 或者 pageName 的 view_appear 和 view_click 过滤
     */
    public static void clearPageAndKeyTag(@NonNull String key) {
        removeKeyTag(key);
        removePageTag(key);
    }

    /**
     * 设置 preInitFlag 值
     */
    public static void setPreInitFlag(boolean flag) {
        PreInitChannelManager.getInstance().preInitFlag = flag;
    }

    /**
     * 重置 preinit 预初始化标识
     */
    public static void resetPreInit() {
        PreInitChannelManager.getInstance().reset();
    }

    public static void putPageTag(@NonNull String pageName, String key, String value) {
        PageTracker.getInstance().putPageTag(pageName, key, value);
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            RemoteStatistics.getInstance().putPageTag(pageName, key, value);
        }
    }

    @Deprecated
    public static void trackPageWithParams(@NonNull String pageName, Map<String, Object> params) {
        // The local tracker gets its own shallow HashMap copy of params, with null turned into an
        // empty map. RemoteStatistics is handed the caller's original reference, which may be
        // null.
        HashMap<String, Object> highPriorityParams = params != null ? new HashMap<>(params) : new HashMap<>();
        PageTracker.getInstance().putHighPriorityParams(pageName, highPriorityParams);
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            RemoteStatistics.getInstance().putHighPriorityParams(pageName, params);
        }
    }

    public static void trackEventWithParams(@NonNull String eventName, Map<String, Object> params) {
        // Identical to trackPageWithParams except that the key is an event name; the same
        // copy-versus-original split applies to the local and remote sides.
        HashMap<String, Object> highPriorityParams = params != null ? new HashMap<>(params) : new HashMap<>();
        PageTracker.getInstance().putHighPriorityParams(eventName, highPriorityParams);
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            RemoteStatistics.getInstance().putHighPriorityParams(eventName, params);
        }
    }

    public static void postDelayedTask(int delay) {
        PageTracker.getInstance().postDelayedTask(delay);
    }

    /**
     * 获取 sessionKey
     */
    public static String getSessionKey() {
        // Served by a static SessionManager2 call that takes no context, so it does not depend on
        // appContext.
        return SessionManager2.getSessionKey();
    }

    public static SessionInfo getStatisticsState() {
        if (ConfigManager.getInstance(appContext).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(appContext)) {
            return RemoteStatistics.getInstance().getStatisticsState();
        } else {
            return PageStatistics.getInstance().getStatisticsState();
        }
    }

    /**
     * 在后台线程中上报 cat 数据
     */
    public static void reportCat(final int code) {
        if (appContext == null) {
            return;
        }
        // Captured into a local final so the Runnable uses the context seen at submit time. A null
        // appContext returns before anything is submitted.
        final Context context = appContext;
        StatisticsExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                CatReporter.getInstance().report(context, code);
            }
        });
    }

    public static void setEventName(@NonNull View view, LXViewDotter.LXEventName eventName) {
        PageStatistics.getInstance().setEventName(view, eventName);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAdInfo(AdInfo adInfo) {
        AdManager.getInstance().setAdInfo(adInfo);
    }

    public static AdInfo getAdInfo() {
        return AdManager.getInstance().getAdInfo();
    }

    /**
     * 未初始化时使用 activity 的 application context
     */
    private static Context resolveContext(Activity activity) {
        // Once appContext is set, by init or by an earlier lifecycle call, it is returned
        // regardless of which activity is passed.
        if (appContext != null) {
            return appContext;
        }
        // The first non-null activity fixes appContext for the rest of the process. If appContext
        // and activity are both null, null is returned.
        if (activity != null) {
            appContext = activity.getApplicationContext();
        }
        return appContext;
    }

    public static void setActivity(Activity activity) {
        // Stores the activity for getCurrentActivity before routing. The routing test uses the
        // activity itself as the context, not appContext, and appContext is left unchanged.
        activityRef = new WeakReference<>(activity);
        if (ConfigManager.getInstance(activity).isRemoteStatisticsEnabled() && !ProcessUtils.isMainProcess(activity)) {
            RemoteStatistics.getInstance().setActivity((Context) activity);
        } else {
            PageStatistics.getInstance().setActivity((Context) activity);
        }
    }

    public static Activity getCurrentActivity() {
        // Returns null both when setActivity was never called and when the stored activity has
        // since been garbage collected.
        if(activityRef != null) {
            return activityRef.get();
        }
        return null;
    }
}
