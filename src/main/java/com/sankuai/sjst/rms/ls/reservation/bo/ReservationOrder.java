package com.sankuai.sjst.rms.ls.reservation.bo;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;

import java.io.Serializable;

@Data
public class ReservationOrder implements Serializable {
    private String orderId;
    private ReservationOrderBase reservationOrderBase;
    private Order order;
}
