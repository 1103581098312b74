/*
 * Builds create handlers. get first creates an instance with the package-private no-argument
 * constructor. It then passes the instance through the stored members injector, so the lazy
 * service field is set before the handler is returned. The factory keeps no other state.
 */
package com.sankuai.sjst.rms.ls.reservation.rpc;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReservationCreateReservationV1LsRpcApi_Factory implements Factory<ReservationCreateReservationV1LsRpcApi> {
  /**
   * This injector is applied to every instance that get creates.
   */
  private final MembersInjector<ReservationCreateReservationV1LsRpcApi> reservationCreateReservationV1LsRpcApiMembersInjector;

  public ReservationCreateReservationV1LsRpcApi_Factory(
      MembersInjector<ReservationCreateReservationV1LsRpcApi> reservationCreateReservationV1LsRpcApiMembersInjector) {
    this.reservationCreateReservationV1LsRpcApiMembersInjector = reservationCreateReservationV1LsRpcApiMembersInjector;
  }

  @Override
  public ReservationCreateReservationV1LsRpcApi get() {
    // Nothing is cached here, so each call returns a new, separately injected handler.
    return MembersInjectors.injectMembers(reservationCreateReservationV1LsRpcApiMembersInjector, new ReservationCreateReservationV1LsRpcApi());
  }

  /**
   * A static shortcut that gives the same result as calling the constructor with this injector.
   */
  public static Factory<ReservationCreateReservationV1LsRpcApi> create(
      MembersInjector<ReservationCreateReservationV1LsRpcApi> reservationCreateReservationV1LsRpcApiMembersInjector) {
    return new ReservationCreateReservationV1LsRpcApi_Factory(reservationCreateReservationV1LsRpcApiMembersInjector);
  }
}
