/*
 * Builds edit handlers. get first creates an instance with the package-private no-argument
 * constructor. It then passes the instance through the stored members injector, so the lazy
 * service field is set before the handler is returned. The factory keeps no other state.
 */
package com.sankuai.sjst.rms.ls.reservation.rpc;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReservationEditReservationV1LsRpcApi_Factory implements Factory<ReservationEditReservationV1LsRpcApi> {
  /**
   * This injector is applied to every instance that get creates.
   */
  private final MembersInjector<ReservationEditReservationV1LsRpcApi> reservationEditReservationV1LsRpcApiMembersInjector;

  public ReservationEditReservationV1LsRpcApi_Factory(
      MembersInjector<ReservationEditReservationV1LsRpcApi> reservationEditReservationV1LsRpcApiMembersInjector) {
    this.reservationEditReservationV1LsRpcApiMembersInjector = reservationEditReservationV1LsRpcApiMembersInjector;
  }

  @Override
  public ReservationEditReservationV1LsRpcApi get() {
    // Nothing is cached here, so each call returns a new, separately injected handler.
    return MembersInjectors.injectMembers(reservationEditReservationV1LsRpcApiMembersInjector, new ReservationEditReservationV1LsRpcApi());
  }

  /**
   * A static shortcut that gives the same result as calling the constructor.
   */
  public static Factory<ReservationEditReservationV1LsRpcApi> create(
      MembersInjector<ReservationEditReservationV1LsRpcApi> reservationEditReservationV1LsRpcApiMembersInjector) {
    return new ReservationEditReservationV1LsRpcApi_Factory(reservationEditReservationV1LsRpcApiMembersInjector);
  }
}
