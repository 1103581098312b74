/*
 * Finds and caches binders that other processes of the app expose through content providers. For a
 * process name it looks up an authority string in KeyValueCache, parses it as a URI and calls the
 * provider with a method name; the returned Bundle carries the binder under "binder". Binders are
 * cached per process-and-method key under a lock on the cache map, and an entry is dropped once
 * its remote process dies. Each provider fetch reports authority, process, success and elapsed
 * milliseconds to IpcTracer. sendEvent uses the same provider route for a single "event" call.
 */
package com.android.meituan.multiprocess;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.meituan.multiprocess.exception.TypeTransferExecption;

import java.util.HashMap;
import java.util.Map;

class BinderConnector {
    /**
     * Volatile so a thread that passes the unlocked null check in getInstance sees a fully built
     * instance.
     */
    private static volatile BinderConnector instance;

    /**
     * Keys come from buildKey. All reads and writes synchronize on this map.
     */
    private Map<String, BinderRef> binderCache = null;

    private BinderConnector() {
        this.binderCache = new HashMap<String, BinderRef>();
    }

    /**
     * Lazy singleton with a double null check. Two threads can both pass the first check, but only
     * the one that enters the lock first creates the instance.
     */
    static BinderConnector getInstance() {
        if (null == instance) {
            synchronized (BinderConnector.class) {
                if (null == instance) {
                    instance = new BinderConnector();
                }
            }
        }

        return instance;
    }

    /**
     * Warms the cache on IpcExecutor so a later getBridge can skip the provider round trip. The
     * fetched binder is discarded here, and a failed fetch leaves the cache unchanged.
     */
    void preloadBinder(final String processName) {
        IpcExecutor.execute(new Runnable() {
            @Override
            public void run() {
                fetchBinder(processName, "binder_invoker", null, AppContext.getContext());
            }
        });
    }

    /**
     * Returns null when no binder could be fetched. asInterface returns the stub itself when the
     * binder lives in this process, otherwise a proxy.
     */
    IPCBridge getBridge(String processName) {
        IPCBridge bridge = null;
        IBinder binder = fetchBinder(processName, "binder_invoker", null, AppContext.getContext());
        if (null != binder) {
            bridge = IPCBridge.IPCBridgeStub.asInterface(binder);
        }

        return bridge;
    }

    /**
     * Returns true only when the provider answers with a Bundle whose int "result" is 1. An
     * unknown process, a null context, a null Bundle or any other value gives false. An
     * IllegalArgumentException from the provider call is rethrown as TypeTransferExecption with
     * the same message.
     */
    boolean sendEvent(final String processName, String eventName, Bundle extras) throws TypeTransferExecption {
        boolean result = false;

        String authorities = KeyValueCache.getInstance().get(processName);
        if (TextUtils.isEmpty(authorities)) {
            return false;
        }

        Context context = AppContext.getContext();
        if (context == null) {
            return false;
        }

        Uri uri = Uri.parse(authorities);
        try {
            Bundle resultBundle = context.getContentResolver().call(uri, "event", eventName, extras);
            if (resultBundle != null && resultBundle.getInt("result") == 1) {
                return true;
            }
        } catch (IllegalArgumentException e) {
            throw new TypeTransferExecption(e.getMessage());
        }

        return result;
    }

    /**
     * For example "main" and "binder_invoker" give "main_binder_invoker". Returns null when either
     * part is empty, and fetchBinder then returns null without any lookup.
     */
    private String buildKey(String processName, String method) {
        String result = null;

        if (TextUtils.isEmpty(processName) || TextUtils.isEmpty(method)) {
            return null;
        }

        result = String.format("%s_%s", processName, method);

        return result;
    }

    /**
     * Returns a cached live binder if there is one. Otherwise it asks the process's provider with
     * method and arg, caches any binder it gets and traces the attempt. Returns null when the
     * authority is unknown, the context is null or the provider gives no binder.
     */
    IBinder fetchBinder(final String processName, String method, String arg, Context context) {
        String key = buildKey(processName, method);
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        // An entry counts only while its binder is non-null and isBinderAlive. A dead entry is
        // removed so the fetch below replaces it.
        synchronized (this.binderCache) {
            BinderRef ref = this.binderCache.get(key);
            IBinder cached = ref != null ? ref.binder : null;
            if (cached != null && cached.isBinderAlive()) {
                return cached;
            } else if(ref != null) {
                this.binderCache.remove(key);
            }
        }

        // The provider call runs outside the lock so a slow call does not block other lookups. Two
        // threads missing at once may both fetch, and the later put wins.
        IBinder binder = null;
        String authorities = KeyValueCache.getInstance().get(processName);
        if (!TextUtils.isEmpty(authorities) && context != null) {
            long startTime = System.currentTimeMillis();
            Map<String, String> event = new HashMap<String, String>();
            event.put("authorities", authorities);
            event.put("process", processName);

            Uri uri = Uri.parse(authorities);
            Bundle resultBundle = null;
            try {
                // An IllegalArgumentException is printed and treated as no answer, which traces
                // "result" as false.
                resultBundle = context.getContentResolver().call(uri, method, arg, null);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (resultBundle != null) {
                // From API level 18 the Bundle holds the IBinder directly. Below that it is
                // wrapped in BinderParcelable, and the class loader must be set so the Bundle can
                // rebuild that type.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    binder = resultBundle.getBinder("binder");
                } else {
                    resultBundle.setClassLoader(BinderParcelable.class.getClassLoader());
                    BinderParcelable binderParcelable = resultBundle.getParcelable("binder");
                    if (null != binderParcelable) {
                        binder = binderParcelable.getBinder();
                    }
                }

                if(binder != null) {
                    synchronized (this.binderCache) {
                        BinderRef ref = new BinderRef(binder);
                        this.binderCache.put(key, ref);
                    }
                }
            }

            if (null == binder) {
                event.put("result", String.valueOf(false));
            } else {
                event.put("result", String.valueOf(true));
            }
            long endTime = System.currentTimeMillis();
            event.put("time", String.valueOf(endTime - startTime));
            // Reached only when the authority and context were present, so the early exits send no
            // event.
            IpcTracer.dispatchEvent("binder", event);
        }

        return binder;
    }

    /**
     * Holds a cached binder and nulls its own field when the remote process dies, so the next
     * lookup in fetchBinder evicts the entry.
     */
    private static class BinderRef {
        /**
         * Volatile because binderDied runs on a binder thread while lookups read this field.
         */
        public volatile IBinder binder;

        public BinderRef(IBinder binder) {
            this.binder = binder;
            linkToDeath();
        }

        private void linkToDeath(){
            if(binder != null) {
                try {
                    binder.linkToDeath(new IBinder.DeathRecipient() {
                        @Override
                        public void binderDied() {
                            binder = null;
                        }
                    }, 0);
                } catch (RemoteException e) {
                    // If linking fails, the entry stays cached, and the isBinderAlive check in
                    // fetchBinder still catches a dead binder.
                    e.printStackTrace();
                }
            }
        }
    }
}
