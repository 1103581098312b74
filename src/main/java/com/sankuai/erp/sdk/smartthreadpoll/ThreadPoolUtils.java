/*
 * Static entry points that route Runnables to the executors of the shared ExecutorManager: the
 * cached pool for unordered work, the single or keyed queues for ordered work, and the scheduled
 * pool for delayed or repeated work.
 */
package com.sankuai.erp.sdk.smartthreadpoll;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ThreadPoolUtils  {
  private ThreadPoolUtils(){}

  public static void execute( Runnable target) {
    ExecutorManager.getInstance().getCachedThreadExecutor().execute(target);
  }

  public static void executeSingle( Runnable target) {
    ExecutorManager.getInstance().getSingleThreadExecutor().execute(target);
  }

  public static void executeOnQueue( String key, Runnable target) {
    // A null or empty key falls back to the shared single-thread executor, so such tasks are
    // ordered together with executeSingle tasks.
    if (key == null || "".equals(key)) {
      executeSingle(target);
    } else {
      ExecutorManager.getInstance().getKeyedExecutor(key).execute(target);
    }
  }

  public static  ScheduledFuture schedule( Runnable target, long delay, TimeUnit timeUnit) {
    return ExecutorManager.getInstance().getScheduledExecutor().schedule(target, delay, timeUnit);
  }

  public static  ScheduledFuture scheduleAtFixedRate( Runnable target, long delay, long initalDelay, TimeUnit timeUnit) {
    // delay becomes the wait before the first run and initalDelay the period between runs;
    // scheduleRepeating forwards exactly the same call.
    return ExecutorManager.getInstance().getScheduledExecutor().scheduleAtFixedRate(target, delay, initalDelay, timeUnit);
  }

  public static  ScheduledFuture scheduleRepeating( Runnable target, long delay, long initalDelay, TimeUnit timeUnit) {
    return ExecutorManager.getInstance().getScheduledExecutor().scheduleAtFixedRate(target, delay, initalDelay, timeUnit);
  }

  public static void shutdownQueue( String queue) {
    if (queue == null || "".equals(queue)) {
      return;
    }
    ExecutorManager.getInstance().shutdownKeyedExecutor(queue);
  }
}
