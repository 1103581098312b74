/*
 * Keeps three in-memory booleans behind the ToggleSettings accessors, each setter writing the
 * field its getter reads; all start false and are neither persisted nor synchronized.
 */
package com.sankuai.titans.base;

/**
 * Default implementation of the feature flag store
 */
/* package */ class DefaultFlagStore implements ToggleSettings {

  /**
   * flagOne backs the cache toggle, flagTwo the debug toggle and flagThree the offline toggle.
   */
  private boolean flagOne;
  private boolean flagTwo;
  private boolean flagThree;

  @Override
  public boolean isCacheEnabled() {
    return flagOne;
  }

  @Override
  public void setCacheEnabled(boolean cacheEnabled) {
    this.flagOne = cacheEnabled;
  }

  @Override
  public boolean isDebugEnabled() {
    return flagTwo;
  }

  @Override
  public void setDebugEnabled(boolean debugEnabled) {
    this.flagTwo = debugEnabled;
  }

  @Override
  public boolean isOfflineEnabled() {
    return flagThree;
  }

  @Override
  public void setOfflineEnabled(boolean offlineEnabled) {
    this.flagThree = offlineEnabled;
  }
}
