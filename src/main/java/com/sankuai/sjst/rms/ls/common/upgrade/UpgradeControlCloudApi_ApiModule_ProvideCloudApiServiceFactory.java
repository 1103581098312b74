package com.sankuai.sjst.rms.ls.common.upgrade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the module's provider method as a stateless single-instance factory; get() calls it each
 * time and throws with a fixed message if it returns null.
 */
public enum UpgradeControlCloudApi_ApiModule_ProvideCloudApiServiceFactory implements Factory<UpgradeControlCloudApi> {
  INSTANCE;

  @Override
  public UpgradeControlCloudApi get() {
    return Preconditions.checkNotNull(
        UpgradeControlCloudApi.ApiModule.provideCloudApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpgradeControlCloudApi> create() {
    return INSTANCE;
  }
}
