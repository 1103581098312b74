/*
 * Sets the cloud API, rule DAO and rule cache fields of a LinkedVersionService from three
 * providers held since construction. injectMembers fills all three in one call after a null check
 * on the instance. The static helpers each set a single field from a provider the caller passes
 * in. LinkedVersionService_Factory runs injectMembers on every instance it creates, so the fields
 * are set before the service is handed out.
 */
package com.sankuai.sjst.rms.ls.login.service;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.login.cache.LinkedVersionConfigsCache;
import com.sankuai.sjst.rms.ls.login.db.dao.LinkedVersionConfigDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkedVersionService_MembersInjector implements MembersInjector<LinkedVersionService> {
  private final Provider<CloudApi> cloudApiProvider;

  private final Provider<LinkedVersionConfigDao> linkedVersionDaoProvider;

  private final Provider<LinkedVersionConfigsCache> linkedVersionConfigsCacheProvider;

  public LinkedVersionService_MembersInjector(
      Provider<CloudApi> cloudApiProvider,
      Provider<LinkedVersionConfigDao> linkedVersionDaoProvider,
      Provider<LinkedVersionConfigsCache> linkedVersionConfigsCacheProvider) {
    // These asserts reject null providers only when assertions are enabled; otherwise a null fails
    // later on get().
    assert cloudApiProvider != null;
    this.cloudApiProvider = cloudApiProvider;
    assert linkedVersionDaoProvider != null;
    this.linkedVersionDaoProvider = linkedVersionDaoProvider;
    assert linkedVersionConfigsCacheProvider != null;
    this.linkedVersionConfigsCacheProvider = linkedVersionConfigsCacheProvider;
  }

  public static MembersInjector<LinkedVersionService> create(
      Provider<CloudApi> cloudApiProvider,
      Provider<LinkedVersionConfigDao> linkedVersionDaoProvider,
      Provider<LinkedVersionConfigsCache> linkedVersionConfigsCacheProvider) {
    return new LinkedVersionService_MembersInjector(
        cloudApiProvider, linkedVersionDaoProvider, linkedVersionConfigsCacheProvider);
  }

  @Override
  public void injectMembers(LinkedVersionService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order; if one provider throws, the earlier fields stay set and
    // the later ones are not written.
    instance.cloudApi = cloudApiProvider.get();
    instance.linkedVersionDao = linkedVersionDaoProvider.get();
    instance.linkedVersionConfigsCache = linkedVersionConfigsCacheProvider.get();
  }

  /**
   * Like the other static helpers, this one does not check instance for null.
   */
  public static void injectCloudApi(LinkedVersionService instance, Provider<CloudApi> cloudApiProvider) {
    instance.cloudApi = cloudApiProvider.get();
  }

  public static void injectLinkedVersionDao(
      LinkedVersionService instance, Provider<LinkedVersionConfigDao> linkedVersionDaoProvider) {
    instance.linkedVersionDao = linkedVersionDaoProvider.get();
  }

  public static void injectLinkedVersionConfigsCache(
      LinkedVersionService instance,
      Provider<LinkedVersionConfigsCache> linkedVersionConfigsCacheProvider) {
    instance.linkedVersionConfigsCache = linkedVersionConfigsCacheProvider.get();
  }
}
