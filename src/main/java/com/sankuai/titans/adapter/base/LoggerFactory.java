/*
 * Hands out loggers: each getLogger call builds a new NetworkLogger with the requested tag and the
 * debug flag fixed at construction.
 */
package com.sankuai.titans.adapter.base;

import com.sankuai.titans.protocol.services.Logger2;

public class LoggerFactory implements com.sankuai.titans.protocol.services.LoggerFactory {

  private final boolean debugEnabled;

  public LoggerFactory(boolean debugEnabled) {
    this.debugEnabled = debugEnabled;
  }

  @Override
  public Logger2 getLogger(String tag) {
    return new NetworkLogger(tag, debugEnabled);
  }
}
