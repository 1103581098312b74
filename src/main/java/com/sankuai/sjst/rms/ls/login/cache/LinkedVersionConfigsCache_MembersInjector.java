package com.sankuai.sjst.rms.ls.login.cache;

import com.sankuai.sjst.rms.ls.login.db.dao.LinkedVersionConfigDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkedVersionConfigsCache_MembersInjector implements MembersInjector<LinkedVersionConfigsCache> {
  private final Provider<LinkedVersionConfigDao> linkedVersionConfigDaoProvider;

  public LinkedVersionConfigsCache_MembersInjector(Provider<LinkedVersionConfigDao> linkedVersionConfigDaoProvider) {
    assert linkedVersionConfigDaoProvider != null;
    this.linkedVersionConfigDaoProvider = linkedVersionConfigDaoProvider;
  }

  public static MembersInjector<LinkedVersionConfigsCache> create(Provider<LinkedVersionConfigDao> linkedVersionConfigDaoProvider) {
    return new LinkedVersionConfigsCache_MembersInjector(linkedVersionConfigDaoProvider);
  }

  @Override
  public void injectMembers(LinkedVersionConfigsCache instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.linkedVersionConfigDao = linkedVersionConfigDaoProvider.get();
  }

  public static void injectLinkedVersionConfigDao(LinkedVersionConfigsCache instance, Provider<LinkedVersionConfigDao> linkedVersionConfigDaoProvider) {
    instance.linkedVersionConfigDao = linkedVersionConfigDaoProvider.get();
  }
}
