package com.sankuai.sjst.rms.ls.dcb.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DianCaiBaoController_Factory implements Factory<DianCaiBaoController> {
  private final MembersInjector<DianCaiBaoController> dianCaiBaoControllerMembersInjector;

  public DianCaiBaoController_Factory(MembersInjector<DianCaiBaoController> dianCaiBaoControllerMembersInjector) {
    assert dianCaiBaoControllerMembersInjector != null;
    this.dianCaiBaoControllerMembersInjector = dianCaiBaoControllerMembersInjector;
  }

  @Override
  public DianCaiBaoController get() {
    return MembersInjectors.injectMembers(dianCaiBaoControllerMembersInjector, new DianCaiBaoController());
  }

  public static Factory<DianCaiBaoController> create(MembersInjector<DianCaiBaoController> dianCaiBaoControllerMembersInjector) {
    return new DianCaiBaoController_Factory(dianCaiBaoControllerMembersInjector);
  }
}
