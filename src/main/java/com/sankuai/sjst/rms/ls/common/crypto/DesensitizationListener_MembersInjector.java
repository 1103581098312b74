package com.sankuai.sjst.rms.ls.common.crypto;

import dagger.MembersInjector;

/**
 * @see com.sankuai.sjst.rms.ls.common.crypto.DesensitizationListener
 */
public final class DesensitizationListener_MembersInjector implements MembersInjector<DesensitizationListener> {
  public DesensitizationListener_MembersInjector() {
  }

  public static MembersInjector<DesensitizationListener> create() {
    return new DesensitizationListener_MembersInjector();
  }

  @Override
  public void injectMembers(DesensitizationListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}
