// Stand-in for the web container engine's IThreadPoolService (com.sankuai.titans.protocol.services): the engine is not in the tree.
package com.sankuai.titans.protocol.services;

import com.sankuai.titans.protocol.bean.AsyncTask;

/** The container's threads: the main thread (post) and named background tasks. */
public interface IThreadPoolService {
    boolean post(Runnable r);

    boolean postDelayed(Runnable r, long delayMillis);

    void executeTask(String name, AsyncTask task);

    void execute(String name, Runnable task);

    void executeWithPriority(String name, int priority, Runnable task);
}
