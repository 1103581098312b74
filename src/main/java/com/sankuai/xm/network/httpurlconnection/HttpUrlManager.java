package com.sankuai.xm.network.httpurlconnection;

import android.content.Context;

import com.sankuai.xm.network.NetLog;
import com.sankuai.xm.network.NetRequest;
import com.sankuai.xm.network.Network;
import com.sankuai.xm.threadpool.ThreadPoolService;
import com.sankuai.xm.threadpool.scheduler.TaskScheduler;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's HTTP engine on HttpURLConnection. executeRequest runs on the calling thread;
 * postRequest queues on TaskScheduler (group GROUP_TWO_B, or the given type when it names a
 * group). A request with a merge strategy waits its merge window; a later one with the same key
 * absorbs it. reset drops the queued merges (after a network config change).
 */
public class HttpUrlManager implements Network {
    private final Map<String, NetRequest> pendingMerges = new HashMap<>();
    private volatile boolean initialized = false;
    private Context context;

    private static class Holder {
        static final HttpUrlManager INSTANCE = new HttpUrlManager();
    }

    public static HttpUrlManager getInstance() {
        return Holder.INSTANCE;
    }

    private HttpUrlManager() {
    }

    public synchronized void initialize(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public synchronized void reset() {
        synchronized (pendingMerges) {
            pendingMerges.clear();
        }
        NetLog.info("HttpUrlManager::reset");
    }

    @Override
    public void executeRequest(NetRequest request) {
        if (request == null) {
            return;
        }
        new HttpTask(request).run();
    }

    @Override
    public void postRequest(NetRequest request) {
        postRequest(request, ThreadPoolService.GROUP_TWO_B);
    }

    @Override
    public void postRequest(final NetRequest request, int type) {
        if (request == null) {
            return;
        }
        final int group = type > 0 ? type : ThreadPoolService.GROUP_TWO_B;
        if (!request.hasMerger()) {
            TaskScheduler.getInstance().execute(group, new HttpTask(request));
            return;
        }
        final String key = request.getMergeKey();
        synchronized (pendingMerges) {
            NetRequest earlier = pendingMerges.get(key);
            if (earlier != null) {
                request.mergeWith(earlier);
            }
            pendingMerges.put(key, request);
        }
        TaskScheduler.getInstance().schedule(group, new Runnable() {
            @Override
            public void run() {
                synchronized (pendingMerges) {
                    // A later request with the same key took this one over.
                    if (pendingMerges.get(key) != request) {
                        return;
                    }
                    pendingMerges.remove(key);
                }
                new HttpTask(request).run();
            }
        }, request.getMergeDelay());
    }
}
