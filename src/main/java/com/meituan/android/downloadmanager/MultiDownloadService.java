/*
 * A bound Android service that takes download requests over binder, stores them by url, wraps each
 * in a DownloadTask handed to the DownloadScheduler singleton, and relays task events to
 * cross-process callbacks grouped by request key. Tasks report back through the package-private
 * notify methods, which all go through one broadcast routine, while updateNotification keeps one
 * status notification per url. While any client is bound, a connectivity receiver re-queues
 * waiting or failed requests through DownloadRetryManager on network type 0 and parks priority 0
 * downloads on any other type. The maps are concurrent because binder calls run on binder threads
 * while the receiver runs on the main thread.
 */
package com.meituan.android.downloadmanager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.support.annotation.RestrictTo;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.meituan.android.downloadmanager.constant.Download.StateValues;
import com.meituan.android.downloadmanager.model.DownloadException;
import com.meituan.android.downloadmanager.model.Request;
import com.meituan.android.downloadmanager.util.AppNameUtil;
import com.sankuai.common.utils.NetworkUtils;
import com.sankuai.erp.ng.waiter.R;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MultiDownloadService extends Service {

    /**
     * Latest request per url; download() replaces an entry unless the stored one is still
     * downloading, and removeTask drops it.
     */
    private Map<String, Request> requests = new ConcurrentHashMap<>();

    /**
     * Live task per url; cancelTask removes the entry, so a later download() builds a fresh
     * DownloadTask.
     */
    private Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    /**
     * 跨进程回调(ICallbackService)按key分组保存,使用RemoteCallbackList管理
     */
    private Map<String, RemoteCallbackList<ICallbackService>> callbacks = new ConcurrentHashMap<>();

    /**
     * Non-null only while registered; onBind and onUnbind use it as the registration flag.
     */
    private NetBroadcastReceiver netReceiver;

    /**
     * Count of onBind calls not yet matched by onUnbind; reset to 0 when the receiver is dropped.
     */
    private int boundIntents;

    /**
     * Holds the key of the latest download() call, not its url, and is set before the empty-url
     * check.
     */
    private String currentUrl;

    private NotificationManager notificationManager;

    /**
     * Created lazily by updateNotification; one builder is reused for every request, so each call
     * must set every field it relies on.
     */
    private NotificationCompat.Builder notificationBuilder;

    @Override
    public IBinder onBind(Intent intent) {
        // One receiver is shared by all binds; it is unregistered once every bound intent has
        // unbound.
        if (netReceiver == null) {
            netReceiver = new NetBroadcastReceiver();
            registerNetReceiver();
        }
        boundIntents++;
        return binder;
    }

    public class NetBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The network type is queried on each connectivity broadcast rather than read from the
            // intent.
            int netWorkState = NetworkUtils.getNetworkType(getApplicationContext());
            if (netWorkState == 0) {
                //来WiFi时重试等待WiFi和失败的请求
                Iterator<Request> it = requests.values().iterator();
                while (it.hasNext()) {
                    Request r = it.next();
                    // Iteration over a ConcurrentHashMap view is weakly consistent, so requests
                    // added during the loop may or may not be visited.
                    if (r.getState() == StateValues.STATE_WAITING_WIFI || r.getState() == StateValues.STATE_FAILED) {
                        DownloadRetryManager.getInstance(getApplicationContext()).retry(r);
                    }
                }
            } else {
                //去WiFi把优先级低的STATE_DOWNLOADING -> STATE_WAITING_WIFI
                Iterator<Request> it = requests.values().iterator();
                while (it.hasNext()) {
                    Request r = it.next();
                    // Only priority 0 downloads are parked; the state is set first so the
                    // notification shows the waiting-wifi text before the task is cancelled.
                    if (r.getPriority() == 0 && r.getState() == StateValues.STATE_DOWNLOADING) {
                        r.setState(StateValues.STATE_WAITING_WIFI);
                        updateNotification(r, null);
                        // cancelTask keeps the request in requests, so the type 0 branch can find
                        // it again later and retry it.
                        cancelTask(r.getUrl());
                    }
                }
            }
        }
    }

    private void registerNetReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // This action fires on any connectivity change, so onReceive runs for losses as well as
        // gains.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netReceiver, intentFilter);
    }

    private void unregisterNetReceiver() {
        unregisterReceiver(netReceiver);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        boundIntents--;
        // The null check keeps an extra unbind from unregistering twice, which would make
        // unregisterReceiver throw IllegalArgumentException.
        if (boundIntents <= 0 && netReceiver != null) {
            unregisterNetReceiver();
            netReceiver = null;
            boundIntents = 0;
        }
        return super.onUnbind(intent);
    }

    /**
     * AIDL stub; its methods run on binder threads, hence the concurrent maps and the lock in
     * registerCallback.
     */
    IMultiDownloadService.Stub binder = new IMultiDownloadService.Stub() {

        @Override
        public void setCallFactoryType(int callFactoryType) {
        }

        @Override
        public void download(Request r) {
            String key = r.getKey();
            currentUrl = key;
            String url = r.getUrl();
            // Requests without a url are dropped silently, since the url is the key of both
            // requests and tasks.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Request oldRequest = requests.get(url);
            // A second request for a url that is already downloading is ignored, even if it has a
            // different key.
            if (oldRequest != null && oldRequest.getState() == StateValues.STATE_DOWNLOADING) {
                return;
            }
            // Forcing the waiting state is what routes every accepted request into the scheduling
            // branch below.
            r.setState(StateValues.STATE_WAITING);
            updateNotification(r, null);
            requests.put(url, r);
            int state = r.getState();
            if (state == StateValues.STATE_WAITING || state == StateValues.STATE_WAITING_WIFI || state == StateValues.STATE_FAILED || state == StateValues.STATE_PAUSED || state == StateValues.STATE_SUCCESS) {
                //未在调度中则加入调度
                DownloadTask task = tasks.get(url);
                // An existing task for the url is kept, and contains() stops the same task from
                // being queued twice.
                if (task == null) {
                    task = new DownloadTask(r, MultiDownloadService.this);
                    tasks.put(url, task);
                }
                if (!DownloadScheduler.getInstance().contains(task)) {
                    DownloadScheduler.getInstance().add(task);
                }
            }
        }

        @Override
        public void cancel(String key) {
            if (!TextUtils.isEmpty(key)) {
                // The key is first tried as a tasks entry; then every request carrying that key
                // has its url-keyed task cancelled, so one key can stop several urls.
                cancelTask(key);
                for (Request r : requests.values()) {
                    if (key.equals(r.getKey()) && !TextUtils.isEmpty(r.getUrl())) {
                        cancelTask(r.getUrl());
                    }
                }
            }
        }

        @Override
        public int getPid() {
            return android.os.Process.myPid();
        }

        @Override
        public int getDownloadState(String url) {
            // A url that was never requested, or was removed by removeTask, reports STATE_IDLE.
            Request r = requests.get(url);
            if (r == null) {
                return StateValues.STATE_IDLE;
            }
            return r.getState();
        }

        @Override
        public void registerCallback(String key, ICallbackService callback) {
            if (TextUtils.isEmpty(key) || callback == null) {
                return;
            }
            RemoteCallbackList<ICallbackService> services;
            // The lock makes get-or-create atomic; without it, two first registrations for a key
            // could each put a list, and one callback would be lost.
            synchronized (callbacks) {
                services = callbacks.get(key);
                if (services == null) {
                    services = new RemoteCallbackList<>();
                    callbacks.put(key, services);
                }
            }
            // RemoteCallbackList drops a callback on its own when the client process dies.
            services.register(callback);
        }

        @Override
        public void unregisterCallback(String key, ICallbackService callback) {
            if (callback == null) {
                return;
            }
            RemoteCallbackList<ICallbackService> services = callbacks.get(key);
            if (services != null) {
                services.unregister(callback);
            }
        }
    };

    void cancelTask(String url) {
        // Removing the entry before cancelling makes repeat calls no-ops, and the task leaves the
        // scheduler queue before it is stopped.
        DownloadTask task = tasks.remove(url);
        if (task != null) {
            DownloadScheduler.getInstance().remove(task);
            try {
                task.cancel();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    void removeTask(String url) {
        cancelTask(url);
        // Unlike cancelTask, this also forgets the request, so getDownloadState reports STATE_IDLE
        // afterwards.
        requests.remove(url);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public String getCurrentUrl() {
        return currentUrl;
    }

    /**
     * Each notify method takes the request key and wraps its payload in a CallbackAction, so
     * dispatchCallback does the broadcast bookkeeping in one place.
     */
    void notifyLoadStart(String key, final long currentSpeed) {
        dispatchCallback(key, new CallbackAction() {
            @Override
            public void deliver(ICallbackService service) throws RemoteException {
                service.onLoadStart(currentSpeed);
            }
        });
    }

    void notifyLoadProgress(String key, final long totalSize, final long completeSize) {
        dispatchCallback(key, new CallbackAction() {
            @Override
            public void deliver(ICallbackService service) throws RemoteException {
                service.onLoadProgress(totalSize, completeSize);
            }
        });
    }

    void notifyLoadComplete(String key, final String resultPath) {
        dispatchCallback(key, new CallbackAction() {
            @Override
            public void deliver(ICallbackService service) throws RemoteException {
                service.onLoadComplete(resultPath);
            }
        });
    }

    void notifyLoadTimeOut(String key, final Exception e) {
        dispatchCallback(key, new CallbackAction() {
            @Override
            public void deliver(ICallbackService service) throws RemoteException {
                // The Exception is wrapped in the Parcelable DownloadException so its class name,
                // message and stack can cross the binder.
                service.onLoadTimeOut(new DownloadException(e));
            }
        });
    }

    void notifyLoadFailure(String key, final Exception e) {
        dispatchCallback(key, new CallbackAction() {
            @Override
            public void deliver(ICallbackService service) throws RemoteException {
                service.onLoadFailure(new DownloadException(e));
            }
        });
    }

    private interface CallbackAction {
        void deliver(ICallbackService service) throws RemoteException;
    }

    /**
     * Synchronized because RemoteCallbackList allows one broadcast at a time, and a nested
     * beginBroadcast throws IllegalStateException; a key with no callbacks is a no-op.
     */
    synchronized void dispatchCallback(String key, CallbackAction action) {
        RemoteCallbackList<ICallbackService> services = callbacks.get(key);
        if (services == null) {
            return;
        }
        try {
            final int resultCallbacks = services.beginBroadcast();
            for (int j = 0; j < resultCallbacks; j++) {
                ICallbackService callback = null;
                try {
                    callback = services.getBroadcastItem(j);
                    action.deliver(callback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } finally {
            try {
                // finishBroadcast must pair with beginBroadcast or later broadcasts fail, so it
                // runs in finally even if the loop throws.
                services.finishBroadcast();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void updateNotification(Request r, String speedStr) {
        // Requests that opt out of notifications get none, including the wifi-parking updates from
        // the receiver.
        if (!r.isShowNotification()) {
            return;
        }
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Android 8 and later need a channel; the builder below posts to the same "download"
            // id, created once with low importance and vibration off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(
                        "download",
                        "downloadmanager",
                        NotificationManager.IMPORTANCE_LOW);
                notificationChannel.enableVibration(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        if (notificationBuilder == null) {
            notificationBuilder = new NotificationCompat.Builder(this, "download");
        }
        String title = r.getTitle();
        int drawable = r.getSmallIcon();
        String appName = AppNameUtil.getAppName(this);
        // An empty title falls back to the app name, and icon 0 falls back to the system info
        // icon; a request with no title and icon 0 shows the app name with ic_dialog_info.
        notificationBuilder.setContentTitle(TextUtils.isEmpty(title) ? appName : title)
                .setAutoCancel(true)
                .setSmallIcon(drawable == 0 ? android.R.drawable.ic_dialog_info : drawable);
        switch (r.getState()) {
            case StateValues.STATE_WAITING:
                notificationBuilder.setContentText(TextUtils.isEmpty(r.getContentText()) ? getString(R.string.download_waiting) : r.getContentText());
                break;
            case StateValues.STATE_WAITING_WIFI:
                notificationBuilder.setContentText(getString(R.string.download_waiting_wifi));
                break;
            case StateValues.STATE_DOWNLOADING:
                // speedStr is used only in this case, so callers that are not reporting a download
                // in progress pass null.
                notificationBuilder.setContentText(speedStr);
                break;
            case StateValues.STATE_PAUSED:
                notificationBuilder.setContentText(getString(R.string.download_pause));
                break;
            case StateValues.STATE_SUCCESS:
                notificationBuilder.setContentText(getString(R.string.download_success));
                break;
            case StateValues.STATE_FAILED:
                notificationBuilder.setContentText(getString(R.string.download_failed));
                break;
        }
        if (r.getContentIntent() != null) {
            notificationBuilder.setContentIntent(r.getContentIntent());
        } else {
            // Cleared explicitly because the shared builder would otherwise keep the previous
            // request's intent.
            notificationBuilder.setContentIntent(null);
        }
        // There is one notification id per url, so later states replace the earlier notification;
        // urls with equal hash codes share one.
        int id = r.getUrl().hashCode();
        notificationManager.notify(id, notificationBuilder.build());
    }
}
