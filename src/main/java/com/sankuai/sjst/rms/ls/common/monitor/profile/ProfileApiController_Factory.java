/*
 * Lets Dagger obtain the controller through one shared enum constant; each get call builds a new
 * instance.
 */
package com.sankuai.sjst.rms.ls.common.monitor.profile;

import dagger.internal.Factory;

public enum ProfileApiController_Factory implements Factory<ProfileApiController> {
  INSTANCE;

  @Override
  public ProfileApiController get() {
    return new ProfileApiController();
  }

  public static Factory<ProfileApiController> create() {
    return INSTANCE;
  }
}
