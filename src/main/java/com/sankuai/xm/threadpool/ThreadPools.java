/*
 * Creates named threads and executors, asking JarvisExecutor first and falling back to the
 * standard java.util.concurrent factories when it returns null. Every method follows the same
 * steps: it builds the prefixed name, calls the JarvisExecutor variant with or without the
 * caller's ThreadFactory, and on a null result builds the JDK equivalent with the remaining
 * arguments. Threads get the prefix from prefixThreadName and pools the prefix from
 * prefixPoolName.
 */
package com.sankuai.xm.threadpool;

import com.sankuai.android.jarvis.JarvisExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {
    /**
     * Both prefixes below derive from this value, so changing it renames every thread and pool
     * created here; with "xm_", the pool prefix is "xm_p_".
     */
    public static final String BASE_PREFIX = "xm_";
    public static final String POOL_PREFIX = BASE_PREFIX + "p_";
    public static final String THREAD_PREFIX = BASE_PREFIX + "t_";

    public static Thread newThread(String name, Runnable task) {
        // For example, name "net" gives "xm_t_net"; a null name gives "xm_t_null" through string
        // concatenation.
        String prefix = prefixThreadName(name);
        Thread t = null;
        t = JarvisExecutor.newThread(prefix, task);

        // In the fallback the thread is only created, not started, and it gets the same prefixed
        // name that JarvisExecutor was given.
        if (t == null) {
            t = new Thread(task);
            t.setName(prefix);
        }

        return t;
    }

    public static ExecutorService newSingleThreadExecutor(String name, ThreadFactory threadFactory) {
        String prefix = prefixPoolName(name);
        ExecutorService executorService = null;
        // A null threadFactory selects the JarvisExecutor overload that takes only the name, and
        // the fallback below makes the same choice.
        if (threadFactory == null) {
            executorService = JarvisExecutor.newSingleThreadExecutor(prefix);
        } else {
            executorService = JarvisExecutor.newSingleThreadExecutor(prefix, threadFactory);
        }

        // The JDK fallback receives no name, so with a null threadFactory its threads carry the
        // JDK default names (pool-N-thread-M) rather than the prefix.
        if (executorService == null) {
            if (threadFactory == null) {
                executorService = Executors.newSingleThreadExecutor();
            } else {
                executorService = Executors.newSingleThreadExecutor(threadFactory);
            }
        }
        return executorService;
    }

    public static ExecutorService newFixedThreadPool(String name, int nThreads, ThreadFactory threadFactory) {
        String prefix = prefixPoolName(name);
        ExecutorService executorService = null;
        if (threadFactory == null) {
            executorService = JarvisExecutor.newFixedThreadPool(prefix, nThreads);
        } else {
            executorService = JarvisExecutor.newFixedThreadPool(prefix, nThreads, threadFactory);
        }

        if (executorService == null) {
            if (threadFactory == null) {
                // On this path, nThreads of zero or less makes Executors.newFixedThreadPool throw
                // IllegalArgumentException, which propagates to the caller.
                executorService = Executors.newFixedThreadPool(nThreads);
            } else {
                executorService = Executors.newFixedThreadPool(nThreads, threadFactory);
            }
        }
        return executorService;
    }

    public static ExecutorService newCachedThreadPool(String name, ThreadFactory threadFactory) {
        String prefix = prefixPoolName(name);
        ExecutorService executorService = null;
        if (threadFactory == null) {
            executorService = JarvisExecutor.newCachedThreadPool(prefix);
        } else {
            executorService = JarvisExecutor.newCachedThreadPool(prefix, threadFactory);
        }

        if (executorService == null) {
            if (threadFactory == null) {
                // The JDK cached pool creates threads on demand with no upper bound and ends
                // threads that stay idle for sixty seconds.
                executorService = Executors.newCachedThreadPool();
            } else {
                executorService = Executors.newCachedThreadPool(threadFactory);
            }
        }
        return executorService;
    }

    public static ScheduledExecutorService newSingleThreadScheduledExecutor(String name, ThreadFactory threadFactory) {
        String prefix = prefixPoolName(name);
        ScheduledExecutorService executorService = null;
        if (threadFactory == null) {
            executorService = JarvisExecutor.newSingleThreadScheduledExecutor(prefix);
        } else {
            executorService = JarvisExecutor.newSingleThreadScheduledExecutor(prefix, threadFactory);
        }

        if (executorService == null) {
            if (threadFactory == null) {
                executorService = Executors.newSingleThreadScheduledExecutor();
            } else {
                executorService = Executors.newSingleThreadScheduledExecutor(threadFactory);
            }
        }
        return executorService;
    }

    public static ScheduledExecutorService newScheduledThreadPool(String name, int corePoolSize, ThreadFactory threadFactory) {
        String prefix = prefixPoolName(name);
        ScheduledExecutorService executorService = null;
        if (threadFactory == null) {
            executorService = JarvisExecutor.newScheduledThreadPool(prefix, corePoolSize);
        } else {
            executorService = JarvisExecutor.newScheduledThreadPool(prefix, corePoolSize, threadFactory);
        }

        if (executorService == null) {
            if (threadFactory == null) {
                // On this path, a negative corePoolSize makes Executors.newScheduledThreadPool
                // throw IllegalArgumentException.
                executorService = Executors.newScheduledThreadPool(corePoolSize);
            } else {
                executorService = Executors.newScheduledThreadPool(corePoolSize, threadFactory);
            }
        }
        return executorService;
    }

    public static ThreadPoolExecutor newThreadPoolExecutor(String name, int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                                           TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                                           ThreadFactory threadFactory) {
        // The caller's workQueue object is passed on unchanged, so the pool that is built takes
        // its tasks from that same queue.
        String prefix = prefixPoolName(name);
        ThreadPoolExecutor executorService = null;
        if (threadFactory == null) {
            executorService = JarvisExecutor.newThreadPoolExecutor(prefix, corePoolSize, maximumPoolSize,
                    keepAliveTime, unit, workQueue);
        } else {
            executorService = JarvisExecutor.newThreadPoolExecutor(prefix, corePoolSize, maximumPoolSize,
                    keepAliveTime, unit, workQueue, threadFactory);
        }

        if (executorService == null) {
            if (threadFactory == null) {
                // The JDK constructor throws IllegalArgumentException when corePoolSize < 0,
                // maximumPoolSize <= 0, maximumPoolSize < corePoolSize or keepAliveTime < 0, and
                // throws NullPointerException for a null unit or workQueue.
                executorService = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                        keepAliveTime, unit, workQueue);
            } else {
                executorService = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                        keepAliveTime, unit, workQueue, threadFactory);
            }
        }
        return executorService;
    }

    public static String prefixPoolName(String name) {
        // For example, "io" gives "xm_p_io"; the name is not checked, so null gives "xm_p_null".
        return POOL_PREFIX + name;
    }

    public static String prefixThreadName(String name) {
        return THREAD_PREFIX + name;
    }
}
