/*
 * Fills the service field of a create handler with a Lazy wrapper around a provider of
 * CloudReservationApi. It can do this through the injectMembers method or the static injectService
 * helper. Both wrap the provider the same way.
 */
package com.sankuai.sjst.rms.ls.reservation.rpc;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ReservationCreateReservationV1LsRpcApi_MembersInjector implements MembersInjector<ReservationCreateReservationV1LsRpcApi> {
  /**
   * The provider is only wrapped here and never called here.
   */
  private final Provider<CloudReservationApi> serviceProvider;

  public ReservationCreateReservationV1LsRpcApi_MembersInjector(
      Provider<CloudReservationApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ReservationCreateReservationV1LsRpcApi> create(
      Provider<CloudReservationApi> serviceProvider) {
    return new ReservationCreateReservationV1LsRpcApi_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ReservationCreateReservationV1LsRpcApi instance) {
    // A null target fails fast with a NullPointerException, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy delays the provider call until the first get, then returns that same object
    // on later gets. Each injection makes a new wrapper.
    instance.service = DoubleCheck.lazy(serviceProvider);
  }

  /**
   * Unlike injectMembers, this helper has no null check, so a null instance fails on the field
   * write instead.
   */
  public static void injectService(ReservationCreateReservationV1LsRpcApi instance,
      Provider<CloudReservationApi> serviceProvider) {
    instance.service = DoubleCheck.lazy(serviceProvider);
  }
}
