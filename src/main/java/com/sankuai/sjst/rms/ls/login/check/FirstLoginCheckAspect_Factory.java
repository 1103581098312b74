/*
 * Single-instance Dagger factory that builds a new FirstLoginCheckAspect on each get call.
 */
package com.sankuai.sjst.rms.ls.login.check;

import dagger.internal.Factory;

public enum FirstLoginCheckAspect_Factory implements Factory<FirstLoginCheckAspect> {
  INSTANCE;

  @Override
  public FirstLoginCheckAspect get() {
    return new FirstLoginCheckAspect();
  }

  public static Factory<FirstLoginCheckAspect> create() {
    return INSTANCE;
  }
}
