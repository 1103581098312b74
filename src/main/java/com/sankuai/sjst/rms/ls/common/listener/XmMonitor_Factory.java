/*
 * Serves XmMonitor through one enum constant, and get() builds a new XmMonitor on every call.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import dagger.internal.Factory;

public enum XmMonitor_Factory implements Factory<XmMonitor> {
  INSTANCE;

  @Override
  public XmMonitor get() {
    return new XmMonitor();
  }

  public static Factory<XmMonitor> create() {
    return INSTANCE;
  }
}
