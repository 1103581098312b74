package com.sankuai.sjst.rms.ls.login.listener;

import com.sankuai.sjst.rms.ls.login.cache.LinkedVersionConfigsCache;
import com.sankuai.sjst.rms.ls.login.service.LinkedVersionService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see com.sankuai.sjst.rms.ls.login.listener.LinkedVersionListener
 */
public final class LinkedVersionListener_MembersInjector implements MembersInjector<LinkedVersionListener> {
  private final Provider<LinkedVersionService> linkedVersionServiceProvider;

  private final Provider<LinkedVersionConfigsCache> linkedVersionCacheProvider;

  public LinkedVersionListener_MembersInjector(Provider<LinkedVersionService> linkedVersionServiceProvider,
      Provider<LinkedVersionConfigsCache> linkedVersionCacheProvider) {
    assert linkedVersionServiceProvider != null;
    this.linkedVersionServiceProvider = linkedVersionServiceProvider;
    assert linkedVersionCacheProvider != null;
    this.linkedVersionCacheProvider = linkedVersionCacheProvider;
  }

  public static MembersInjector<LinkedVersionListener> create(Provider<LinkedVersionService> linkedVersionServiceProvider,
      Provider<LinkedVersionConfigsCache> linkedVersionCacheProvider) {
    return new LinkedVersionListener_MembersInjector(linkedVersionServiceProvider, linkedVersionCacheProvider);
  }

  @Override
  public void injectMembers(LinkedVersionListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.linkedVersionService = linkedVersionServiceProvider.get();
    instance.linkedVersionCache = linkedVersionCacheProvider.get();
  }
}
