/*
 * Supplies XmCheckTask instances by calling the no-argument constructor and then filling the
 * injected fields through the given MembersInjector.
 */
package com.sankuai.sjst.rms.ls.common.xm;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class XmCheckTask_Factory implements Factory<XmCheckTask> {
  private final MembersInjector<XmCheckTask> xmCheckTaskMembersInjector;

  public XmCheckTask_Factory(MembersInjector<XmCheckTask> xmCheckTaskMembersInjector) {
    this.xmCheckTaskMembersInjector = xmCheckTaskMembersInjector;
  }

  @Override
  public XmCheckTask get() {
    // Fields are set after construction, so xmClient and xmListener are still null inside the
    // constructor.
    return MembersInjectors.injectMembers(xmCheckTaskMembersInjector, new XmCheckTask());
  }

  public static Factory<XmCheckTask> create(MembersInjector<XmCheckTask> xmCheckTaskMembersInjector) {
    return new XmCheckTask_Factory(xmCheckTaskMembersInjector);
  }
}
