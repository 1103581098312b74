package com.sankuai.sjst.rms.ls.dcb.api;

import com.sankuai.sjst.rms.ls.dcb.manager.DianCaiBaoManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DianCaiBaoController_MembersInjector implements MembersInjector<DianCaiBaoController> {
  private final Provider<DianCaiBaoManager> dianCaiBaoManagerProvider;

  public DianCaiBaoController_MembersInjector(Provider<DianCaiBaoManager> dianCaiBaoManagerProvider) {
    assert dianCaiBaoManagerProvider != null;
    this.dianCaiBaoManagerProvider = dianCaiBaoManagerProvider;
  }

  public static MembersInjector<DianCaiBaoController> create(Provider<DianCaiBaoManager> dianCaiBaoManagerProvider) {
    return new DianCaiBaoController_MembersInjector(dianCaiBaoManagerProvider);
  }

  @Override
  public void injectMembers(DianCaiBaoController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dianCaiBaoManager = dianCaiBaoManagerProvider.get();
  }

  public static void injectDianCaiBaoManager(DianCaiBaoController instance, Provider<DianCaiBaoManager> dianCaiBaoManagerProvider) {
    instance.dianCaiBaoManager = dianCaiBaoManagerProvider.get();
  }
}
