/*
 * Dagger factory whose single enum instance creates a new LoginTracerAspect on every get call.
 */
package com.sankuai.sjst.rms.ls.login.tracer;

import dagger.internal.Factory;

public enum LoginTracerAspect_Factory implements Factory<LoginTracerAspect> {
  INSTANCE;

  @Override
  public LoginTracerAspect get() {
    return new LoginTracerAspect();
  }

  public static Factory<LoginTracerAspect> create() {
    return INSTANCE;
  }
}
