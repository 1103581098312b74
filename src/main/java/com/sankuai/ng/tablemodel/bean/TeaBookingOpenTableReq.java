package com.sankuai.ng.tablemodel.bean;

import android.support.annotation.Keep;

/**
 * Body of the tea-seat booking's open-table call: {"params": {"entity": {"reservationOrderId": ...}}}.
 */
@Keep
public class TeaBookingOpenTableReq {
    private Params params;

    public TeaBookingOpenTableReq(Params params) {
        this.params = params;
    }

    public Params getParams() {
        return params;
    }

    @Keep
    public static class Params {
        private Entity entity;

        public Params(Entity entity) {
            this.entity = entity;
        }

        public Entity getEntity() {
            return entity;
        }
    }

    @Keep
    public static class Entity {
        private String reservationOrderId;

        public Entity(String reservationOrderId) {
            this.reservationOrderId = reservationOrderId;
        }

        public String getReservationOrderId() {
            return reservationOrderId;
        }
    }
}
