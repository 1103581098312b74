package com.sankuai.sjst.ls.log;

import dagger.internal.Factory;

/**
 * Enum singleton dagger factory: each get call builds a new ControllerRequestLogAspect, separate
 * from the aspect's own static instance.
 */
public enum ControllerRequestLogAspect_Factory implements Factory<ControllerRequestLogAspect> {
  INSTANCE;

  @Override
  public ControllerRequestLogAspect get() {
    return new ControllerRequestLogAspect();
  }

  public static Factory<ControllerRequestLogAspect> create() {
    return INSTANCE;
  }
}
