package com.sankuai.sjst.rms.ls.common.statemachine;

import dagger.internal.d;

/**
 * Stateless injection factory; one enum constant serves every request.
 */
public enum LsComponentProvider_Factory implements d<LsComponentProvider> {
  INSTANCE;

  @Override
  public LsComponentProvider get() {
    return new LsComponentProvider();
  }

  public static d<LsComponentProvider> create() {
    return INSTANCE;
  }
}
