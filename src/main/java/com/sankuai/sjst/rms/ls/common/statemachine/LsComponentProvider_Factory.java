/*
 * An enum-singleton Dagger factory; each get() constructs a new LsComponentProvider, since the
 * constructor needs nothing injected.
 */
package com.sankuai.sjst.rms.ls.common.statemachine;

import dagger.internal.Factory;

public enum LsComponentProvider_Factory implements Factory<LsComponentProvider> {
  INSTANCE;

  @Override
  public LsComponentProvider get() {
    return new LsComponentProvider();
  }

  public static Factory<LsComponentProvider> create() {
    return INSTANCE;
  }
}
