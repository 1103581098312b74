/*
 * Tracks an expiry timestamp for each SaasControlPage and uses it to decide whether that page is
 * AVAILABLE, EXPIRED or UNAVAILABLE. Timestamps come from a server query (refreshSaasControlInfo),
 * which retries every three seconds until it succeeds or retry is cancelled. On success it
 * replaces the in-memory map and writes it to preferences scoped by poiId, and loadFromPreference
 * restores that map later. A push-message handler triggers the same refresh when control config
 * changes. The single shared instance holds the map, the in-flight subscription and the cancel
 * flag.
 */
package com.sankuai.ng.business.common.control;

import com.sankuai.ng.business.common.control.enums.SaasControlPage;
import com.sankuai.ng.business.common.control.enums.SaasControlStatus;
import com.sankuai.ng.business.common.control.network.ControlUrlExpiredTimeProvider;
import com.sankuai.ng.business.common.control.network.ControlUrlExpiredTimeProviderImpl;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SaasControlManager {

    public static final String TAG = "SaasControlManager";

    /**
     * Value read for a page with no saved entry. Because it is positive, loadFromPreference keeps
     * such pages in the map, and getStatus then compares it with the current time.
     */
    private static final long DEFAULT_EXPIRE_TIME = 32472115200000L;
    /**
     * Written for pages without a positive expire time. loadFromPreference drops it, and getStatus
     * maps it to UNAVAILABLE if an update puts it in the map.
     */
    private static final long UNAVAILABLE_EXPIRE_TIME = Long.MIN_VALUE;

    /**
     * Replaced as a whole on each update, without clearing first. A missing page reads as UNAVAILABLE.
     */
    private Map<SaasControlPage, Long> expireTimes = new ConcurrentHashMap<>(32);

    private ControlUrlExpiredTimeProvider saasApi = new ControlUrlExpiredTimeProviderImpl();

    /**
     * Disposable of the in-flight refresh. While it is set and not disposed,
     * refreshSaasControlInfo starts no new request.
     */
    private Disposable subscription;

    /**
     * Set by cancelRetry and cleared at the start of each refresh call. It is read at each failure
     * to choose between ending with the error and retrying.
     */
    private AtomicBoolean retryCancelled = new AtomicBoolean(false);

    /**
     * Subscribed by registerMessageListener for CONTROL_CONFIG_CHANGE pushes. Each message starts
     * a refresh, which is skipped if one is already running.
     */
    private MessageHandler changeListener = new MessageHandler() {
        @Override
        public void handleMessage(Message message) {
            LogHelper.monitor(TAG, "receive SaasControl change message , refresh saas info");
            refreshSaasControlInfo();
        }
    };

    private SaasControlManager() {

    }

    /**
     * 读取本地状态
     */
    public void loadFromPreference() {
        Preferences2 preferences = getPreference();

        SaasControlPage[] pages = SaasControlPage.values();
        for (SaasControlPage page : pages) {
            // Keys are page urls, so pages sharing a url (BANQUET and DINNER) read the same value.
            // On save, the later page in enum order, DINNER, overwrites the earlier one.
            long expireTime = preferences.getLong(page.url, DEFAULT_EXPIRE_TIME);
            LogHelper.monitor(TAG,  "load saas data url = " + page.url + " expireTime = " + expireTime );
            // Non-positive values, including the unavailable marker, are removed, so those pages
            // are absent.
            if (expireTime > 0L) {
                expireTimes.put(page, expireTime);
            } else {
                expireTimes.remove(page);
            }
        }
    }

    public void cancelRetry() {
        retryCancelled.set(true);
    }

    /**
     * 保存到本地
     */
    public void saveToPreference() {
        Preferences2 preferences = getPreference();

        SaasControlPage[] pages = SaasControlPage.values();
        for (SaasControlPage page : pages) {
            Long expireTime = expireTimes.get(page);
            // Null covers pages the last update dropped. These are written as the unavailable
            // marker rather than left unwritten, so a later load does not fall back to
            // DEFAULT_EXPIRE_TIME.
            if (expireTime != null && expireTime > 0L) {
                preferences.putLong(page.url, expireTime);
                LogHelper.monitor(TAG, "save saas data url = " + page.url + " expireTime = " + expireTime);
            } else {
                LogHelper.monitor(TAG, "save saas data url = " + page.url + " unavailable");
                preferences.putLong(page.url, UNAVAILABLE_EXPIRE_TIME);
            }
        }

        preferences.commit();
    }

    public Preferences2 getPreference() {
        // Each poiId gets its own preferences, so expire times cached for one do not apply to
        // another.
        int poiId = UserCenter2.getInstance8().getPoiId();
        Preferences2 preferences = PreferenceManager2.getInstance().getPreferences(String.valueOf(poiId));
        return preferences;
    }

    /**
     * 更新数据
     */
    public void refreshSaasControlInfo() {
        // The cancel flag is cleared before the early return, so even an ignored call re-enables
        // retries of the request already running.
        retryCancelled.set(false);
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }

        saasApi.getControlUrlExpiredTimes().retryWhen(
                new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                                // Each failure waits three seconds and then resubscribes. Once
                                // cancelled, the next error ends the stream instead. For example,
                                // two failures followed by a success give two 3-second waits and
                                // one onNext.
                                if (retryCancelled.get()) {
                                    return Observable.error(throwable);
                                } else {
                                    return Observable.timer(3, TimeUnit.SECONDS);
                                }
                            }
                        });
                    }
                }).subscribe(new ApiSingleObserver<Map<SaasControlPage, Long>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                // Any earlier live subscription is disposed, so the field tracks the newest
                // request.
                if (subscription != null && !subscription.isDisposed()) {
                    subscription.dispose();
                }
                subscription = disposable;
            }

            @Override
            public void onNext(@NonNull Map<SaasControlPage, Long> pageLongMap) {
                // The first emitted map ends the request. The subscription is disposed after
                // updating, so later emissions are ignored and a new refresh can start.
                handleExpireTimes(pageLongMap);
            }

            public void handleExpireTimes(@NonNull Map<SaasControlPage, Long> pageLongMap) {
                updateExpireTimes(pageLongMap);
                disposeSubscription();
            }

            @Override
            public void onComplete() {
                disposeSubscription();
            }

            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(TAG, "refreshSaasControlInfo -> "  + e.getErrorMsg(""));
                disposeSubscription();
            }
        });
    }

    /**
     * Shared final step for success, completion and error. Any exception thrown by dispose is
     * swallowed.
     */
    private void disposeSubscription() {
        try {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 查询状态
     * @param page 对应saas页面
     * @return 对应状态
     */
    public SaasControlStatus getStatus(SaasControlPage page) {
        Long storedTime = expireTimes == null ? null : expireTimes.get(page);
        if (storedTime == null) {
            return SaasControlStatus.UNAVAILABLE;
        }

        long expireTime = storedTime;
        long now = TimeManager2.getInstance().now();

        // Only an update carrying this exact value puts it in the map, because loadFromPreference
        // drops non-positive values.
        if (UNAVAILABLE_EXPIRE_TIME == expireTime) {
            return SaasControlStatus.UNAVAILABLE;
        }

        // Expiry is exclusive: when now equals expireTime the page is EXPIRED. Other non-positive
        // values from an update, such as 0, also fail now < expireTime and read as EXPIRED.
        return now < expireTime ? SaasControlStatus.AVAILABLE : SaasControlStatus.EXPIRED;
    }

    /**
     * 更新数据
     * @param data saas数据
     */
    public void updateExpireTimes(Map<SaasControlPage, Long> data) {
        // putAll followed by retainAll leaves exactly data's entries. For example, old {TABLE,
        // ORDER} updated with data {TABLE, VIP} becomes {TABLE, VIP}, with TABLE holding its new
        // value.
        expireTimes.putAll(data);
        expireTimes.keySet().retainAll(data.keySet());
        // 保存到本地
        saveToPreference();
    }

    /**
     * 查询状态
     */
    public Observable<SaasControlStatus> observeStatus(final SaasControlPage page) {

        // Status is computed when each subscriber subscribes, not when this method is called, so a
        // stored Observable reflects later updates.
        return Observable.create(new ObservableOnSubscribe<SaasControlStatus>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<SaasControlStatus> emitter) throws Exception {
                emitter.onNext(getStatus(page));
                emitter.onComplete();
            }
        });
    }

    public static SaasControlManager getInstance() {
        return SaasControlManager.InstanceHolder.instance;
    }

    static class InstanceHolder {
        private static SaasControlManager instance = new SaasControlManager();
    }

    /**
     * Subscribes the change handler on the local server connection, then opens that connection if
     * it is not yet connected.
     */
    public void registerMessageListener() {
        SocketConnection socket = ServerRegistry.getInstance().getLocalServer();
        socket.subscribe(MessageEnum.CONTROL_CONFIG_CHANGE.getType(), changeListener);
        if (!socket.isConnected()) {
            socket.connect();
        }
    }
}
