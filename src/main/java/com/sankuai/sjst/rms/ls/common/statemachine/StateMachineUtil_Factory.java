/*
 * Enum-singleton factory: create returns the single constant, and each get call builds a new
 * StateMachineUtil.
 */
package com.sankuai.sjst.rms.ls.common.statemachine;

import dagger.internal.Factory;

public enum StateMachineUtil_Factory implements Factory<StateMachineUtil> {
  INSTANCE;

  @Override
  public StateMachineUtil get() {
    return new StateMachineUtil();
  }

  public static Factory<StateMachineUtil> create() {
    return INSTANCE;
  }
}
