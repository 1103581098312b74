package com.sankuai.ng.tablemodel.bean;

import android.support.annotation.Keep;

/**
 * 茶席预约开台请求体，与 TeaBookingBillListReq 同样包在 params 里：params.entity.reservationOrderId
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

    public void setParams(Params params) {
        this.params = params;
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

        public void setEntity(Entity entity) {
            this.entity = entity;
        }
    }

    @Keep
    public static class Entity {
        /**
         * 预约单id
         */
        private String reservationOrderId;

        public Entity(String reservationOrderId) {
            this.reservationOrderId = reservationOrderId;
        }

        public String getReservationOrderId() {
            return reservationOrderId;
        }

        public void setReservationOrderId(String reservationOrderId) {
            this.reservationOrderId = reservationOrderId;
        }
    }
}
