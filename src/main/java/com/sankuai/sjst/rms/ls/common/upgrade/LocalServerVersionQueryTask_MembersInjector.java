/*
 * Sets LocalServerVersionQueryTask's cloud API field from a provider, fetching the value at
 * injection time rather than when the injector is created.
 */
package com.sankuai.sjst.rms.ls.common.upgrade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalServerVersionQueryTask_MembersInjector implements MembersInjector<LocalServerVersionQueryTask> {
  private final Provider<UpgradeControlCloudApi> upgradeControlCloudApiProvider;

  public LocalServerVersionQueryTask_MembersInjector(
      Provider<UpgradeControlCloudApi> upgradeControlCloudApiProvider) {
    this.upgradeControlCloudApiProvider = upgradeControlCloudApiProvider;
  }

  public static MembersInjector<LocalServerVersionQueryTask> create(
      Provider<UpgradeControlCloudApi> upgradeControlCloudApiProvider) {
    return new LocalServerVersionQueryTask_MembersInjector(upgradeControlCloudApiProvider);
  }

  @Override
  public void injectMembers(LocalServerVersionQueryTask instance) {
    // A null target is rejected with a NullPointerException carrying its own message before the
    // provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.upgradeControlCloudApi = upgradeControlCloudApiProvider.get();
  }

  /**
   * Static variant that assigns the same field without the null check, so a null instance fails
   * with a plain NullPointerException at the assignment.
   */
  public static void injectUpgradeControlCloudApi(LocalServerVersionQueryTask instance,
      Provider<UpgradeControlCloudApi> upgradeControlCloudApiProvider) {
    instance.upgradeControlCloudApi = upgradeControlCloudApiProvider.get();
  }
}
