/*
 * A request that carries a list of reservation order ids and an lsVersion number, with equality
 * based on both fields. equals and hashCode read the same two fields through the getters, so equal
 * objects always hash alike; canEqual lets a subclass opt out of equality with this type.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

public class ConvertReservationGoodsReq {
    /**
     * 预定订单id列表
     */
    List<String> reservationOrderIds;

    /**
     * lsVersion
     */
    int lsVersion;

    protected boolean canEqual(Object other) {
        return other instanceof ConvertReservationGoodsReq;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ConvertReservationGoodsReq)) {
            return false;
        } else {
            ConvertReservationGoodsReq req = (ConvertReservationGoodsReq)other;
            // Asking the other object's canEqual keeps equality symmetric when a subclass
            // overrides canEqual to reject plain instances.
            if (!req.canEqual(this)) {
                return false;
            } else {
                List reservationOrderIds = this.getReservationOrderIds();
                List otherReservationOrderIds = req.getReservationOrderIds();
                // A null id list matches only another null list; otherwise List.equals compares
                // elements in order.
                if (reservationOrderIds == null) {
                    if (otherReservationOrderIds != null) {
                        return false;
                    }
                } else if (!reservationOrderIds.equals(otherReservationOrderIds)) {
                    return false;
                }

                if (this.getLsVersion() != req.getLsVersion()) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        byte base = 1;
        List reservationOrderIds = this.getReservationOrderIds();
        // Example: with a null list and lsVersion 3, the result is 1*59+43=102, then
        // 102*59+3=6021.
        int result = base * 59 + (reservationOrderIds == null ? 43 : reservationOrderIds.hashCode());
        result = result * 59 + this.getLsVersion();
        return result;
    }

    public void setReservationOrderIds(List<String> reservationOrderIds) {
        this.reservationOrderIds = reservationOrderIds;
    }

    public void setLsVersion(int lsVersion) {
        this.lsVersion = lsVersion;
    }

    public String toString() {
        return "ConvertReservationGoodsReq(reservationOrderIds=" + this.getReservationOrderIds() + ", lsVersion=" + this.getLsVersion() + ")";
    }

    public List<String> getReservationOrderIds() {
        return this.reservationOrderIds;
    }

    public int getLsVersion() {
        return this.lsVersion;
    }
}
