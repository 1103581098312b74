/*
 * Dagger factory as an enum singleton: create returns INSTANCE, and each get builds a new
 * LmqPushServer.
 */
package com.sankuai.sjst.rms.ls.push.lmq;

import dagger.internal.Factory;

public enum LmqPushServer_Factory implements Factory<LmqPushServer> {
  INSTANCE;

  @Override
  public LmqPushServer get() {
    return new LmqPushServer();
  }

  public static Factory<LmqPushServer> create() {
    return INSTANCE;
  }
}
