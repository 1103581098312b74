/*
 * Runs a list of Callables concurrently on one static pool of ten threads shared by all instances,
 * and blocks the caller until each finishes or an optional timeout expires. Each task stores its
 * return value, or the exception it threw, in a shared Hashtable under its own Callable, then
 * counts down a latch that runAll waits on. A TimeoutWatcher thread can release the latch early,
 * and runAll then returns null.
 */
package com.sankuai.model;

import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 并发执行的Executors. 需要注意死锁问题.
 *
 */
public class ParallelExecutor {
  private static final int poolSize = 10;
  /**
   * A task that itself calls runAll waits while holding a pool thread, so ten such nested waits
   * would leave no thread free for their inner tasks.
   */
  private static final Executor executor = Executors.newFixedThreadPool(poolSize);
  private List<? extends Callable> callables;
  private long timeoutMillis;

  public ParallelExecutor(List<? extends Callable> callables) {
    // A timeout of zero means waiting with no limit.
    this(callables, 0);
  }

  public ParallelExecutor(List<? extends Callable> callables, long timeoutMillis) {
    this.callables = callables;
    this.timeoutMillis = timeoutMillis;
  }

  public Hashtable<? extends Callable, Object> runAll() {
    if (callables == null) return null;
    final Hashtable<Callable, Object> results = new Hashtable<Callable, Object>();
    // One count per callable. An empty list gives a zero count, so await returns at once with an
    // empty table.
    final CountDownLatch latch = new CountDownLatch(callables.size());
    for (final Callable callable : callables) {
      executor.execute(new Runnable() {
        public void run() {
          Object result = null;
          try {
                result = callable.call();
            // Hashtable rejects null values, so a null return is stored as an Exception instead.
            result = (result != null) ? result : new Exception("callable return null");
          } catch (Exception e) {
            result = e;
          } finally {
            // The put comes before countDown, so when the latch reaches zero through normal
            // completion, every result is already in the table.
            results.put(callable, result);
            latch.countDown();
          }
        }
      });
    }
    if (timeoutMillis > 0) {
      new TimeoutWatcher(latch, timeoutMillis).start();
    }
    try {
      latch.await();
    } catch (Exception e) {
      // interrupted.
      e.printStackTrace();
      // Restores the interrupt flag, which is cleared when InterruptedException is thrown.
      Thread.currentThread().interrupt();
    }

    // Fewer results than callables means a timeout or an interrupt released the latch early. For
    // example, three callables with one still running give size 2 < 3, so the result is null.
    if (results.size() < callables.size()) return null;
    return results;
  } // ParallelExecutor#runAll

  private class TimeoutWatcher extends Thread {
    private CountDownLatch latch;
    private long timeout;

    public TimeoutWatcher(CountDownLatch latch, long timeout) {
      this.latch = latch;
      this.timeout = timeout;
    }

    public void run() {
      try {
        Thread.sleep(timeout);
      } catch (Exception e) {
        // skip
        e.printStackTrace();
      } finally {
        // Drains the remaining count so runAll's await returns even though tasks may still be
        // running and writing to the table.
        while (latch.getCount() > 0) {
          latch.countDown();
        }
      }
    }
  } // TimeoutWatcher
} // ParallelExecutor
