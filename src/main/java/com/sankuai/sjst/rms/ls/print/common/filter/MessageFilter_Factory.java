/*
 * Dagger factory whose single INSTANCE, also returned by create, builds a new MessageFilter on
 * each get call.
 */
package com.sankuai.sjst.rms.ls.print.common.filter;

import dagger.internal.Factory;

public enum MessageFilter_Factory implements Factory<MessageFilter> {
  INSTANCE;

  @Override
  public MessageFilter get() {
    return new MessageFilter();
  }

  public static Factory<MessageFilter> create() {
    return INSTANCE;
  }
}
