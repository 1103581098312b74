package com.meituan.android.downloadmanager;

import android.content.Context;

import com.meituan.android.downloadmanager.constant.Download.StateValues;
import com.meituan.android.downloadmanager.model.Request;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 失败或等待WiFi的请求在WiFi恢复时重新调度, 每个URL最多重试MAX_RETRY次(成功后清零)
 */
public class DownloadRetryManager {

    private static final int MAX_RETRY = 3;

    private static volatile DownloadRetryManager instance;

    private final Context context;

    /**
     * The latest task built for each URL.
     */
    private final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();

    private final Map<String, Integer> retries = new ConcurrentHashMap<>();

    private DownloadRetryManager(Context context) {
        this.context = context;
    }

    public static DownloadRetryManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadRetryManager.class) {
                if (instance == null) {
                    instance = new DownloadRetryManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    void track(DownloadTask task) {
        tasks.put(task.getRequest().getUrl(), task);
    }

    void onSuccess(String url) {
        retries.remove(url);
    }

    public void retry(Request r) {
        String url = r.getUrl();
        DownloadTask task = tasks.get(url);
        Integer count = retries.get(url);
        int times = count == null ? 0 : count;
        if (task == null || times >= MAX_RETRY) {
            return;
        }
        retries.put(url, times + 1);
        r.setState(StateValues.STATE_WAITING);
        task.reset();
        DownloadScheduler.getInstance().add(task);
    }
}
