package com.sankuai.sjst.ls.log;

import dagger.internal.Factory;

/**
 * Enum singleton factory; each get call constructs a fresh RequestLogAspect, apart from the
 * aspect's static instance.
 */
public enum RequestLogAspect_Factory implements Factory<RequestLogAspect> {
  INSTANCE;

  @Override
  public RequestLogAspect get() {
    return new RequestLogAspect();
  }

  public static Factory<RequestLogAspect> create() {
    return INSTANCE;
  }
}
