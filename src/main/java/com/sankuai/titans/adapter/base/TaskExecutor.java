/*
 * Runs work either on the Android main thread through a Handler or on a lazily created background
 * pool. Named and prioritised posts all funnel into postOnThread. It wraps the task in a
 * PriorityRunnable, so the pool thread carries the task's name and priority only while that task
 * runs.
 */
package com.sankuai.titans.adapter.base;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.sankuai.titans.protocol.bean.AsyncTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor implements com.sankuai.titans.protocol.services.TaskExecutor {

  private static final String THREAD_NAME_PREFIX = "knb";
  /**
   * Carries a task's name and priority so the thread running it is named and prioritised while
   * the task runs.
   */
  private static class PriorityRunnable implements Runnable {

    private final String name;
    private final int priority;
    private final Runnable task;

    public PriorityRunnable(String name, int priority, Runnable task) {
      this.name = name;
      this.priority = priority;
      this.task = task;
    }

    @Override
    public void run() {
      Thread current = Thread.currentThread();
      String oldName = current.getName();
      int oldPriority = current.getPriority();
      current.setName(THREAD_NAME_PREFIX + "#" + name);
      // Out-of-range values are skipped because Thread.setPriority would throw
      // IllegalArgumentException for them.
      if (priority <= Thread.MAX_PRIORITY && priority >= Thread.MIN_PRIORITY) {
        current.setPriority(priority);
      }
      try {
        task.run();
      } finally {
        // Restored in finally, even when the task throws, so the next task on this reused pool
        // thread starts with the original name and priority.
        current.setName(oldName);
        current.setPriority(oldPriority);
      }
    }
  }

  private volatile ExecutorService executor;
  private volatile AtomicInteger threadCounter = new AtomicInteger(1);


  @Override
  public boolean postToMain(Runnable runnable) {
    return postToMainDelayed(runnable, 0);
  }

  @Override
  public boolean postToMainDelayed(Runnable runnable, long delay) {
    // Makes a new main-looper Handler per call. The result is Handler.postDelayed's boolean, false
    // when the message could not be queued.
    return new Handler(Looper.getMainLooper()).postDelayed(runnable, delay);
  }

  @Override
  public void executeAsyncTask(String name, AsyncTask runnable) {
    postOnNamedThread(name, runnable);
  }

  @Override
  public void postOnNamedThread(String name, Runnable runnable) {
    // Priority 5 equals Thread.NORM_PRIORITY, so named tasks run at normal priority.
    postOnThread(name, 5, runnable);
  }

  @Override
  public void postOnThread(String name, int priority, final Runnable runnable) {
    // A null task is dropped silently rather than queued.
    if (runnable == null) {
      return;
    }

    getExecutor().execute(new PriorityRunnable(name, priority, runnable));
  }
  /**
   * Synchronized so that concurrent first posts create only one pool.
   */
  private synchronized ExecutorService getExecutor() {
    if (executor == null) {
      // 线程按任务名命名，并使用任务指定的优先级
      executor = com.sankuai.android.jarvis.JarvisExecutor.newThreadPool(THREAD_NAME_PREFIX, 32, new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {

          Thread t;
          int priority = Thread.NORM_PRIORITY;
          // A thread created for a PriorityRunnable is named after it: task "load" gives
          // "knb#load". A priority outside 1..10, such as 12, is ignored, and the thread stays at
          // normal priority.
          if (r instanceof PriorityRunnable) {
            PriorityRunnable pRunnable = (PriorityRunnable) r;
            t = com.sankuai.android.jarvis.JarvisExecutor.newThread(THREAD_NAME_PREFIX + "#" + pRunnable.name, r);
            if (pRunnable.priority <= Thread.MAX_PRIORITY && pRunnable.priority >= Thread.MIN_PRIORITY) {
              priority = pRunnable.priority;
            }
          } else {
            // Other runnables get a numbered name from the counter, the first being "knb#1".
            t = com.sankuai.android.jarvis.JarvisExecutor.newThread(THREAD_NAME_PREFIX + "#" + threadCounter.getAndIncrement(), r);
          }

          t.setPriority(priority);
          if (t.isDaemon()) {
            t.setDaemon(false);
          }
          return t;
        }
      });
    }
    return executor;
  }
}
