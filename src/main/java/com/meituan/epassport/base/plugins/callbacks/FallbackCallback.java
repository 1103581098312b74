/*
 * Base fallback hooks that a host may subclass and register in PluginRegistry; every boolean hook
 * here returns false and openPrivacyPage does nothing, so the default instance reports false for
 * each event.
 */
package com.meituan.epassport.base.plugins.callbacks;

import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.base.network.model.TokenBaseModel;

public class FallbackCallback {
  /**
   * Overrides return their answer to the caller; the base always answers false and does not touch
   * the activity.
   */
  public boolean onFallbackLogin(FragmentActivity context) {
    return false;
  }

  public boolean onFallbackTokenReceived(FragmentActivity context, TokenBaseModel baseModel) {
    return false;
  }

  public boolean onFallbackServerError(FragmentActivity context, TokenBaseModel baseModel, int statusCode, String message) {
    return false;
  }

  public boolean onFallbackException(FragmentActivity context, Throwable exception) {
    return false;
  }

  public boolean onFallbackLogout(FragmentActivity context) {
    return false;
  }

  public boolean onFallbackNetworkError(FragmentActivity context, Throwable exception) {
    return false;
  }

  public boolean onFallbackDismissed(FragmentActivity context) {
    return false;
  }

  /**
   * Opens the privacy policy page when the user taps its link; hosts override it with their page.
   */
  public void openPrivacyPage(FragmentActivity context) {
  }
}
