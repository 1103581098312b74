/*
 * Fills ActionService.msgDao from a Provider after construction, since the service's constructor
 * takes no arguments and the DAO arrives only through this field injection.
 */
package com.sankuai.sjst.local.server.mns;

import com.sankuai.sjst.local.server.mns.db.MsgDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionService_MembersInjector implements MembersInjector<ActionService> {
  private final Provider<MsgDao> msgDaoProvider;

  public ActionService_MembersInjector(Provider<MsgDao> msgDaoProvider) {
    this.msgDaoProvider = msgDaoProvider;
  }

  public static MembersInjector<ActionService> create(Provider<MsgDao> msgDaoProvider) {
    return new ActionService_MembersInjector(msgDaoProvider);
  }

  @Override
  public void injectMembers(ActionService instance) {
    // Injecting into null fails at once with a NullPointerException instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.msgDao = msgDaoProvider.get();
  }
}
