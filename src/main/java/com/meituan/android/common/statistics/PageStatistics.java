package com.meituan.android.common.statistics;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.meituan.android.common.statistics.Interface.AppEnvironment;
import com.meituan.android.common.statistics.Interface.InitConfig;
import com.meituan.android.common.statistics.Interface.LXViewDotter;
import com.meituan.android.common.statistics.channel.Channel;
import com.meituan.android.common.statistics.channel.ChannelManager2;
import com.meituan.android.common.statistics.channel.beforeinit.PreInitChannelManager;
import com.meituan.android.common.statistics.config.ConfigManager;
import com.meituan.android.common.statistics.entity.EventEntity;
import com.meituan.android.common.statistics.pageinfo.PageInfo;
import com.meituan.android.common.statistics.pageinfo.PageTracker;
import com.meituan.android.common.statistics.strategy.UploadStrategy;
import com.meituan.android.common.statistics.utils.BlacklistUtils;
import com.meituan.android.common.statistics.utils.LogUtil2;
import com.meituan.android.common.statistics.utils.TimeUtils2;
import com.meituan.android.common.unionid.AbsNetworkHandler;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The in-process side of the SDK: tags, session, page lifecycle and the channels. Events are
 * recorded in the channels and logged; flushing hands them to the log only, nothing is sent.
 */
public class PageStatistics {
    private static final String TAG = "statistics";
    private static final String KEY_SAVED_REF = "statistics_page_ref";

    private static final PageStatistics INSTANCE = new PageStatistics();

    private volatile Context context;
    private volatile InitConfig initConfig;
    private volatile AbsNetworkHandler networkHandler;
    private volatile ChannelManager2 channelManager;
    private volatile UploadStrategy uploadStrategy = new UploadStrategy();
    private volatile WeakReference<Context> activityRef;

    private final TagStore tagStore = new TagStore();
    private final Map<String, Object> sessionParams = new ConcurrentHashMap<>();
    private final Map<String, Long> eventTimers = new ConcurrentHashMap<>();
    private final Set<String> keyTags = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private final Set<String> pageTags = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private final Map<View, LXViewDotter> viewDotters = Collections.synchronizedMap(new WeakHashMap<View, LXViewDotter>());
    private volatile String sessionId = UUID.randomUUID().toString();
    private volatile String userKey;

    private PageStatistics() {
    }

    public static PageStatistics getInstance() {
        return INSTANCE;
    }

    /**
     * The global tags put on every event.
     */
    public static class TagStore {
        private final Map<String, Object> tags = new ConcurrentHashMap<>();

        public Map<String, Object> getTags() {
            return tags;
        }
    }

    /**
     * Keeps the host settings and takes over the channels handed out before init, so their
     * pending events are kept.
     */
    public synchronized void init(Context context, InitConfig initConfig, AbsNetworkHandler networkHandler) {
        this.context = context == null ? null : context.getApplicationContext();
        this.initConfig = initConfig;
        this.networkHandler = networkHandler;
        if (channelManager == null) {
            channelManager = PreInitChannelManager.getInstance().getChannelManager();
        }
        LogUtil2.log(TAG, "init, app:" + getAppName());
    }

    public ChannelManager2 getChannelManager() {
        return channelManager;
    }

    public TagStore getTagStore() {
        return tagStore;
    }

    public void putTag(String key, Object value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (value == null) {
            tagStore.getTags().remove(key);
        } else {
            tagStore.getTags().put(key, value);
        }
    }

    public void putTags(Map<String, String> tags) {
        if (tags == null) {
            return;
        }
        for (Map.Entry<String, String> entry : tags.entrySet()) {
            putTag(entry.getKey(), entry.getValue());
        }
    }

    public void removeTag(String key) {
        if (key != null) {
            tagStore.getTags().remove(key);
        }
    }

    /**
     * A JSON object value is merged into the tag under key; any other value replaces it.
     */
    @SuppressWarnings("unchecked")
    public void updateTag(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Map<String, Object> update = null;
        if (value != null && value.trim().startsWith("{")) {
            try {
                update = BlacklistUtils.jsonToMap(new JSONObject(value));
            } catch (Exception e) {
                update = null;
            }
        }
        if (update == null) {
            putTag(key, value);
            return;
        }
        Object old = tagStore.getTags().get(key);
        Map<String, Object> merged = old instanceof Map ? new HashMap<>((Map<String, Object>) old) : new HashMap<String, Object>();
        merged.putAll(update);
        tagStore.getTags().put(key, merged);
    }

    private Channel defaultChannel() {
        return StatisticsFacade.getDefaultChannel();
    }

    private void record(String type, String cid, Map<String, Object> valLab) {
        Map<String, Object> lab = new HashMap<>();
        if (valLab != null) {
            lab.putAll(valLab);
        }
        lab.put("session_id", sessionId);
        if (userKey != null) {
            lab.put("user_key", userKey);
        }
        defaultChannel().writeModelView(getCurrentPageName(), type, lab, cid);
        if (pendingSize() >= uploadStrategy.getBatchSize()) {
            flush();
        }
    }

    public void track(String actionName) {
        if (!TextUtils.isEmpty(actionName)) {
            record("track", actionName, null);
        }
    }

    public void beginEvent(String actionName) {
        if (!TextUtils.isEmpty(actionName)) {
            eventTimers.put(actionName, System.currentTimeMillis());
        }
    }

    /**
     * Records the action with the time since its beginEvent (none when it was not begun).
     */
    public void endEvent(String actionName) {
        if (TextUtils.isEmpty(actionName)) {
            return;
        }
        Long start = eventTimers.remove(actionName);
        Map<String, Object> lab = new HashMap<>();
        if (start != null) {
            lab.put("duration", System.currentTimeMillis() - start);
        }
        record("event", actionName, lab);
    }

    private long pendingSize() {
        ChannelManager2 manager = channelManager;
        long size = 0;
        if (manager != null) {
            for (Channel channel : manager.getChannels()) {
                size += channel.getLeavingDataSize();
            }
        }
        return size;
    }

    /**
     * Takes the pending events of every channel and logs them (nothing is uploaded).
     */
    public void flush() {
        ChannelManager2 manager = channelManager != null ? channelManager : PreInitChannelManager.getInstance().getChannelManager();
        for (Channel channel : manager.getChannels()) {
            List<JSONObject> events = channel.drainPending();
            if (!events.isEmpty()) {
                LogUtil2.log(TAG, "flush " + events.size() + " events of " + channel.getName() + ": " + events);
            }
        }
    }

    public void flushLocal() {
        flush();
    }

    public void flushPending() {
        flush();
    }

    /**
     * Drops the pending events unlogged.
     */
    public void clearPending() {
        ChannelManager2 manager = channelManager != null ? channelManager : PreInitChannelManager.getInstance().getChannelManager();
        for (Channel channel : manager.getChannels()) {
            channel.drainPending();
        }
    }

    public void setUploadStrategy(UploadStrategy strategy) {
        if (strategy != null) {
            this.uploadStrategy = strategy;
        }
    }

    public String getCurrentPageName() {
        return PageTracker.getInstance().getCurrentPageName();
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Every session is recorded.
     */
    public boolean isSampled() {
        return true;
    }

    public void putSessionParam(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (value == null) {
            sessionParams.remove(key);
        } else {
            sessionParams.put(key, value);
        }
    }

    public void startSession() {
        sessionId = UUID.randomUUID().toString();
        record("session_start", null, null);
    }

    public void endSession(String reason) {
        Map<String, Object> lab = new HashMap<>();
        lab.put("reason", reason);
        record("session_end", null, lab);
        sessionParams.clear();
    }

    public void resetSession() {
        sessionParams.clear();
        sessionId = UUID.randomUUID().toString();
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public boolean isNetworkReady() {
        Context ctx = context;
        if (ctx == null) {
            return false;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean hasFeature(String key) {
        return ConfigManager.getInstance(context).hasFeature(key);
    }

    /**
     * Session params first, then tags; null when neither has the key.
     */
    public String getParam(String key) {
        if (key == null) {
            return null;
        }
        Object value = sessionParams.get(key);
        if (value == null) {
            value = tagStore.getTags().get(key);
        }
        return value == null ? null : String.valueOf(value);
    }

    /**
     * A new object of the tags, the session params and the session id, overlaid by extra.
     */
    public JSONObject mergeJson(JSONObject extra) {
        JSONObject merged = BlacklistUtils.mapToJson(tagStore.getTags());
        for (Map.Entry<String, Object> entry : sessionParams.entrySet()) {
            BlacklistUtils.putValue(merged, entry.getKey(), entry.getValue());
        }
        BlacklistUtils.putValue(merged, "session_id", sessionId);
        if (extra != null) {
            Iterator<String> keys = extra.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                BlacklistUtils.putValue(merged, key, extra.opt(key));
            }
        }
        return merged;
    }

    /**
     * The uri's utm_* and lch query values become session params.
     */
    public void handleUri(Uri uri) {
        if (uri == null || uri.isOpaque()) {
            return;
        }
        for (String name : uri.getQueryParameterNames()) {
            if (name.startsWith("utm_") || "lch".equals(name)) {
                putSessionParam(name, uri.getQueryParameter(name));
            }
        }
    }

    public void addKeyTag(String key) {
        if (key != null) {
            keyTags.add(key);
        }
    }

    public void removeKeyTag(String key) {
        if (key != null) {
            keyTags.remove(key);
        }
    }

    public boolean isKeyTagSet(String key) {
        return key != null && keyTags.contains(key);
    }

    public void addPageTag(String pageName) {
        if (pageName != null) {
            pageTags.add(pageName);
        }
    }

    public void removePageTag(String pageName) {
        if (pageName != null) {
            pageTags.remove(pageName);
        }
    }

    public boolean isPageTagSet(String pageName) {
        return pageName != null && pageTags.contains(pageName);
    }

    public SessionInfo getStatisticsState() {
        InitConfig config = initConfig;
        String lch = config instanceof AppEnvironment ? ((AppEnvironment) config).getLch() : null;
        return new SessionInfo(null, userKey, null, sessionId, lch, getAppName(), new HashMap<>(tagStore.getTags()));
    }

    private String getAppName() {
        InitConfig config = initConfig;
        return config instanceof AppEnvironment ? ((AppEnvironment) config).getAppName() : null;
    }

    /**
     * Binds the event name to the view; the view's later clicks/views carry it.
     */
    public void setEventName(View view, LXViewDotter.LXEventName eventName) {
        if (view == null || eventName == null) {
            return;
        }
        LXViewDotter dotter = viewDotters.get(view);
        if (dotter == null) {
            dotter = new LXViewDotterImpl();
            viewDotters.put(view, dotter);
        }
        dotter.putEvent(eventName, new EventEntity().setAction(eventName.name()));
    }

    public LXViewDotter getViewDotter(View view) {
        return view == null ? null : viewDotters.get(view);
    }

    public void setActivity(Context activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Enters the activity's page (keeping a ref saved by onSaveInstanceState) and records a page
     * view, unless the page is filtered by addPageTag.
     */
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        if (activity == null) {
            return;
        }
        setActivity(activity);
        String pageName = TimeUtils2.getIdentity(activity);
        String ref = savedInstanceState == null ? null : savedInstanceState.getString(KEY_SAVED_REF);
        if (TextUtils.isEmpty(ref)) {
            ref = UUID.randomUUID().toString();
        }
        PageInfo pageInfo = PageTracker.getInstance().enterPage(pageName, ref);
        if (!isPageTagSet(pageName)) {
            record("pv", pageInfo == null ? null : pageInfo.getCategory(), pageInfo == null ? null : pageInfo.getParams());
        }
    }

    /**
     * A page (screen or fragment, by its page info key) comes to the front: it becomes the current
     * page of the tracker, keeping the ref it already has.
     */
    public static void onPageResume(String pageInfoKey) {
        if (TextUtils.isEmpty(pageInfoKey)) {
            return;
        }
        String ref = PageTracker.getInstance().getPageRef(pageInfoKey);
        PageTracker.getInstance().enterPage(pageInfoKey, TextUtils.isEmpty(ref) ? UUID.randomUUID().toString() : ref);
    }

    /**
     * Makes a page (a fragment, by its page info key) known to the tracker, once, with its name
     * as the page parameter "pageName".
     */
    public static void registerPage(String pageInfoKey, String pageName) {
        if (TextUtils.isEmpty(pageInfoKey)) {
            return;
        }
        if (!PageTracker.getInstance().containsPage(pageInfoKey)) {
            PageTracker.getInstance().enterPage(pageInfoKey, UUID.randomUUID().toString());
        }
        if (!TextUtils.isEmpty(pageName)) {
            PageTracker.getInstance().putPageParam(pageInfoKey, "pageName", pageName);
        }
    }

    /** A page leaves the front: what was recorded is sent. */
    public static void onPagePause(String pageInfoKey) {
        getInstance().flush();
    }

    public void onStart(Activity activity) {
        setActivity(activity);
    }

    public void onPause(Activity activity) {
        flush();
    }

    /**
     * Records the page disappearing, unless filtered by addPageTag.
     */
    public void onStop(Activity activity) {
        if (activity == null) {
            return;
        }
        String pageName = TimeUtils2.getIdentity(activity);
        if (!isPageTagSet(pageName)) {
            PageInfo pageInfo = PageTracker.getInstance().getPage(pageName);
            record("pd", pageInfo == null ? null : pageInfo.getCategory(), null);
        }
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
        if (activity == null || outState == null) {
            return;
        }
        String ref = PageTracker.getInstance().getPageRef(TimeUtils2.getIdentity(activity));
        if (!TextUtils.isEmpty(ref)) {
            outState.putString(KEY_SAVED_REF, ref);
        }
    }

    public void onDestroy(Activity activity) {
        if (activity != null) {
            PageTracker.getInstance().finishPage(TimeUtils2.getIdentity(activity));
        }
    }
}
