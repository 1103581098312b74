/*
 * Keeps an ordered list of modules, without duplicates, for each ProcessDescription and starts
 * them in two phases. initModules runs each listed module's synchronous init in order on the
 * caller's thread and puts every listed module into pendingQueue. initModulesAsync starts one
 * background thread that takes modules from that queue and runs their async init, so a module's
 * async phase starts only after its synchronous phase is done. The worker stops after it has taken
 * as many modules as the list holds.
 */
package com.sankuai.ng.common.init;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.threadpool.NGThreadFactory;
import com.sankuai.ng.common.threadpool.ThreadPools;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 模块初始化管理类
 *
 */
public class InitScheduler {

    private static final String TAG = "ModuleInit";

    private static final String ASYNC_TAG = "ModuleAsyncInit";

    /**
     * Only MAIN, PUSH and OTHER are filled by the add methods, so initModules(ALL) finds no list
     * and returns.
     */
    private Map<ProcessDescription, LinkedList<InitModule>> modulesByProcess = new HashMap<>();

    /**
     * Hands modules from the synchronous pass to the async worker. It is unbounded by default, so
     * offer does not fail.
     */
    private BlockingQueue<InitModule> pendingQueue = new LinkedBlockingQueue<>();

    public final void addMain(InitModule module) {
        if (module == null) {
            return;
        }
        // The lock is the class object, so registration is serialised across every scheduler
        // instance.
        synchronized (InitScheduler.class) {
            LinkedList<InitModule> modules = modulesByProcess.get(ProcessDescription.MAIN);
            if (modules == null) {
                modules = new LinkedList<>();
                modulesByProcess.put(ProcessDescription.MAIN, modules);
            }

            // contains uses equals, so adding the same module twice keeps only its first position.
            if (!modules.contains(module)) {
                modules.addLast(module);
            }
        }
    }

    public final void addPush(InitModule module) {
        if (module == null) {
            return;
        }
        synchronized (InitScheduler.class) {
            LinkedList<InitModule> modules = modulesByProcess.get(ProcessDescription.PUSH);
            if (modules == null) {
                modules = new LinkedList<>();
                modulesByProcess.put(ProcessDescription.PUSH, modules);
            }

            if (!modules.contains(module)) {
                modules.addLast(module);
            }
        }
    }

    public final void addOther(InitModule module) {
        if (module == null) {
            return;
        }
        synchronized (InitScheduler.class) {
            LinkedList<InitModule> modules = modulesByProcess.get(ProcessDescription.OTHER);
            if (modules == null) {
                modules = new LinkedList<>();
                modulesByProcess.put(ProcessDescription.OTHER, modules);
            }

            if (!modules.contains(module)) {
                modules.addLast(module);
            }
        }
    }

    /**
     * The module gets one entry in each of the three lists.
     */
    public final void addToAll(InitModule module) {
        addMain(module);
        addPush(module);
        addOther(module);
    }

    void initModules(ProcessDescription processDes) {
        if (processDes ==  null){
            return;
        }
        long start = System.currentTimeMillis();
        LinkedList<InitModule> moduleInits = modulesByProcess.get(processDes);
        if (moduleInits == null || moduleInits.isEmpty()) {
            return;
        }

        // Modules run in the order they were registered.
        for (InitModule moduleInit : moduleInits) {
            if (moduleInit == null) {
                continue;
            }

            // A module that is already initialized skips init10 but is still queued, so the async
            // worker's count still reaches the list size.
            if (!moduleInit.isInitialized()) {
                moduleInit.init10();
            }
            pendingQueue.offer(moduleInit);
        }

        LogHelper.info(TAG, String.format("module init cost total time %dms", (System.currentTimeMillis() - start)));
    }

    void initModulesAsync(final ProcessDescription processDes) {
        // Each call creates a new single-thread executor, and the whole async pass runs on that
        // thread.
        ExecutorService executors = ThreadPools.newSingleThreadExecutor(new NGThreadFactory(ASYNC_TAG, 1));
        executors.execute(new Runnable() {
            @Override
            public void run() {
                if (processDes ==  null){
                    return;
                }
                long start = System.currentTimeMillis();
                LinkedList<InitModule> moduleInits = modulesByProcess.get(processDes);
                if (moduleInits == null || moduleInits.isEmpty()) {
                    return;
                }

                // 等待直到取到与列表数量相同的已同步初始化模块
                int index = 0;
                // The size is read on every pass. For a list of 3 modules, the loop ends when the
                // third module is taken from the queue.
                while (index < moduleInits.size()) {
                    InitModule initModule = null;
                    try {
                        // 未加锁，此处可等待
                        initModule = pendingQueue.poll(100, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException ignored) {

                    }

                    if (initModule == null) {
                        continue;
                    }
                    index++;
                    // A module whose async phase already finished, for example as a child of an
                    // earlier module, is counted but not run again.
                    if (!initModule.isAsyncInitialized()) {
                        initModule.asyncInit();
                    }
                }
                LogHelper.info(TAG, String.format("module async init cost total time %dms", (System.currentTimeMillis() - start)));
            }
        });
    }


}
