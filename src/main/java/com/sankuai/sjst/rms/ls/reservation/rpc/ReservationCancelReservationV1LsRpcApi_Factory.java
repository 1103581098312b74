/*
 * Builds cancel handlers. get first creates an instance with the package-private no-argument
 * constructor. It then passes the instance through the stored members injector, so the lazy
 * service field is set before the handler is returned. The factory keeps no other state.
 */
package com.sankuai.sjst.rms.ls.reservation.rpc;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReservationCancelReservationV1LsRpcApi_Factory implements Factory<ReservationCancelReservationV1LsRpcApi> {
  /**
   * This injector is applied to every instance that get creates.
   */
  private final MembersInjector<ReservationCancelReservationV1LsRpcApi> reservationCancelReservationV1LsRpcApiMembersInjector;

  public ReservationCancelReservationV1LsRpcApi_Factory(
      MembersInjector<ReservationCancelReservationV1LsRpcApi> reservationCancelReservationV1LsRpcApiMembersInjector) {
    this.reservationCancelReservationV1LsRpcApiMembersInjector = reservationCancelReservationV1LsRpcApiMembersInjector;
  }

  @Override
  public ReservationCancelReservationV1LsRpcApi get() {
    // Nothing is cached here, so each call returns a new, separately injected handler.
    return MembersInjectors.injectMembers(reservationCancelReservationV1LsRpcApiMembersInjector, new ReservationCancelReservationV1LsRpcApi());
  }

  /**
   * A static shortcut that gives the same result as calling the constructor with this injector.
   */
  public static Factory<ReservationCancelReservationV1LsRpcApi> create(
      MembersInjector<ReservationCancelReservationV1LsRpcApi> reservationCancelReservationV1LsRpcApiMembersInjector) {
    return new ReservationCancelReservationV1LsRpcApi_Factory(reservationCancelReservationV1LsRpcApiMembersInjector);
  }
}
