/*
 * Fills the socket-server field of a PikeIotPipeSyncTask from a Provider. The factory hands each
 * newly built task to injectMembers. That method pulls one LsPikeIotSocketServer from the provider
 * per call and assigns it to the package-visible field.
 */
package com.sankuai.sjst.rms.ls.push.task;

import com.sankuai.sjst.rms.ls.push.LsPikeIotSocketServer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PikeIotPipeSyncTask_MembersInjector
    implements MembersInjector<PikeIotPipeSyncTask> {
  private final Provider<LsPikeIotSocketServer> pikeIotSocketServerProvider;

  public PikeIotPipeSyncTask_MembersInjector(
      Provider<LsPikeIotSocketServer> pikeIotSocketServerProvider) {
    this.pikeIotSocketServerProvider = pikeIotSocketServerProvider;
  }

  public static MembersInjector<PikeIotPipeSyncTask> create(
      Provider<LsPikeIotSocketServer> pikeIotSocketServerProvider) {
    return new PikeIotPipeSyncTask_MembersInjector(pikeIotSocketServerProvider);
  }

  @Override
  public void injectMembers(PikeIotPipeSyncTask instance) {
    // A null instance fails fast here with an explicit message rather than at the assignment
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether tasks share one server depends on the
    // provider's scoping.
    instance.pikeIotSocketServer = pikeIotSocketServerProvider.get();
  }

  /**
   * Static single-field variant; it has no null check, so a null instance fails at the assignment
   * with a plain NullPointerException.
   */
  public static void injectPikeIotSocketServer(
      PikeIotPipeSyncTask instance, Provider<LsPikeIotSocketServer> pikeIotSocketServerProvider) {
    instance.pikeIotSocketServer = pikeIotSocketServerProvider.get();
  }
}
