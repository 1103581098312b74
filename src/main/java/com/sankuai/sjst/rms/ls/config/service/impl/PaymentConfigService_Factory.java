/*
 * Dagger factory for PaymentConfigService: get constructs a new service and runs the stored
 * members injector on it, returning the injected object; create only forwards to the constructor.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PaymentConfigService_Factory implements Factory<PaymentConfigService> {
  private final MembersInjector<PaymentConfigService> paymentConfigServiceMembersInjector;

  public PaymentConfigService_Factory(MembersInjector<PaymentConfigService> paymentConfigServiceMembersInjector) {
    // Enforced only with assertions enabled.
    assert paymentConfigServiceMembersInjector != null;
    this.paymentConfigServiceMembersInjector = paymentConfigServiceMembersInjector;
  }

  @Override
  public PaymentConfigService get() {
    // Construction runs first, so the constructor's log line is written before any member
    // injection.
    return MembersInjectors.injectMembers(paymentConfigServiceMembersInjector, new PaymentConfigService());
  }

  public static Factory<PaymentConfigService> create(MembersInjector<PaymentConfigService> paymentConfigServiceMembersInjector) {
    return new PaymentConfigService_Factory(paymentConfigServiceMembersInjector);
  }
}
