/*
 * Runs a profiling task on BaseProfileTask and sends its info and error output to this class's
 * slf4j logger. startProfileWithLog records a nanoTime start for the task and a wall-clock time at
 * creation. When the task ends, it saves a flame graph under saveDir, stamped with that wall-clock
 * time, after applying the given sampling interval.
 */
package com.sankuai.sjst.local.server.monitor.profile;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProfileTask extends BaseProfileTask {
  private static final Logger log = LoggerFactory.getLogger(ProfileTask.class);
  
  public ProfileTask(String uri, long startNs) {
    super(uri,startNs);
  }
  
  public ProfileTask(Thread thread, String uri, long startNs) {
    super(thread,uri,startNs);
  }

  @Override
  protected void logInfo(String format, Object... argArray) {
    log.info(format,argArray);
  }

  @Override
  protected void logError(String msg, Throwable t) {
    log.error(msg, t);
  }

  public static ProfileTask startProfileWithLog(String uri, final File saveDir, int interval) {
    final long n = System.nanoTime();
    final long localTime = System.currentTimeMillis();
    ProfileTask task = new ProfileTask(uri,n) {
      
      @Override
      protected void onEnd() {
        saveFlameGraph(localTime,saveDir);
      }
    };
    task.setInterval(interval);
    return task;
  }
  
}
