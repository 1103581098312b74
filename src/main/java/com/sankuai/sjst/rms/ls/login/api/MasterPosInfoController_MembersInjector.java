package com.sankuai.sjst.rms.ls.login.api;

import com.sankuai.sjst.rms.ls.login.service.ControlService;
import com.sankuai.sjst.rms.ls.login.service.LinkedVersionService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see com.sankuai.sjst.rms.ls.login.api.MasterPosInfoController
 */
public final class MasterPosInfoController_MembersInjector implements MembersInjector<MasterPosInfoController> {
  private final Provider<ControlService> controlServiceProvider;

  private final Provider<LinkedVersionService> linkedVersionServiceProvider;

  public MasterPosInfoController_MembersInjector(Provider<ControlService> controlServiceProvider,
      Provider<LinkedVersionService> linkedVersionServiceProvider) {
    assert controlServiceProvider != null;
    this.controlServiceProvider = controlServiceProvider;
    assert linkedVersionServiceProvider != null;
    this.linkedVersionServiceProvider = linkedVersionServiceProvider;
  }

  public static MembersInjector<MasterPosInfoController> create(Provider<ControlService> controlServiceProvider,
      Provider<LinkedVersionService> linkedVersionServiceProvider) {
    return new MasterPosInfoController_MembersInjector(controlServiceProvider, linkedVersionServiceProvider);
  }

  @Override
  public void injectMembers(MasterPosInfoController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.controlService = controlServiceProvider.get();
    instance.linkedVersionService = linkedVersionServiceProvider.get();
  }
}
