package com.sankuai.sjst.rms.ls.reservation.interfaces;

import com.sankuai.sjst.rms.ls.reservation.bo.ReservationOrderBase;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationBnquetMealStandardTO;

import java.sql.SQLException;

/**
 * @description 服务于Manager相关
 **/
public interface IReservationManagerService {
    /**
     * 获取宴会预定记录对应席位标准的id信息
     * @param reservationId 预定id
     * @param isConfirmed 是否被客户确定过
     */
    ReservationBnquetMealStandardTO  getBanquetMealstandard(String reservationId, boolean isConfirmed) throws SQLException;

    /**
     * 根据预定单号获取预定单基本信息
     */
    ReservationOrderBase queryReservationOrderBaseByOrderId(String orderId, Integer type) throws SQLException;
}
