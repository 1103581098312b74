/*
 * Sets the injected cloudApi field of a ConfirmModeCache from a provider. It asks the provider on
 * each injection, so the provider decides whether instances share one CloudApi.
 */
package com.sankuai.sjst.rms.ls.wm.cache;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmModeCache_MembersInjector implements MembersInjector<ConfirmModeCache> {
  private final Provider<CloudApi> cloudApiProvider;

  public ConfirmModeCache_MembersInjector(Provider<CloudApi> cloudApiProvider) {
    assert cloudApiProvider != null;
    this.cloudApiProvider = cloudApiProvider;
  }

  public static MembersInjector<ConfirmModeCache> create(Provider<CloudApi> cloudApiProvider) {
    return new ConfirmModeCache_MembersInjector(cloudApiProvider);
  }

  @Override
  public void injectMembers(ConfirmModeCache instance) {
    // Rejects a null instance explicitly rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cloudApi = cloudApiProvider.get();
  }

  /**
   * Static variant with no null check on the instance, so a null instance throws on the field
   * write.
   */
  public static void injectCloudApi(ConfirmModeCache instance, Provider<CloudApi> cloudApiProvider) {
    instance.cloudApi = cloudApiProvider.get();
  }
}
