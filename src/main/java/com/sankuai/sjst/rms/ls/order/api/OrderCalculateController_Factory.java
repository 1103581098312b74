/*
 * Single-constant enum factory that the Dagger graph uses to build OrderCalculateController; each
 * get call returns a new instance, with no members to inject.
 */
package com.sankuai.sjst.rms.ls.order.api;

import dagger.internal.Factory;

public enum OrderCalculateController_Factory implements Factory<OrderCalculateController> {
  INSTANCE;

  @Override
  public OrderCalculateController get() {
    return new OrderCalculateController();
  }

  public static Factory<OrderCalculateController> create() {
    return INSTANCE;
  }
}
