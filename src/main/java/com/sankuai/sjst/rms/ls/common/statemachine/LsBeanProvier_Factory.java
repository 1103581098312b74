/*
 * A Dagger factory held as one enum constant: get() builds a fresh LsBeanProvier on each call, and
 * create() returns that constant.
 */
package com.sankuai.sjst.rms.ls.common.statemachine;

import dagger.internal.Factory;

public enum LsBeanProvier_Factory implements Factory<LsBeanProvier> {
  INSTANCE;

  @Override
  public LsBeanProvier get() {
    return new LsBeanProvier();
  }

  public static Factory<LsBeanProvier> create() {
    return INSTANCE;
  }
}
