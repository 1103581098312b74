package com.sankuai.sjst.rms.ls.order.interfaces;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.BanquetOpenTableOrderingResult;
import com.sankuai.sjst.rms.ls.order.common.DinnerReservationOpenTableResult;
import com.sankuai.sjst.rms.ls.order.common.OrderBanquetOpenTableOrderingOperate;
import com.sankuai.sjst.rms.ls.order.common.OrderDinnerReservationOpenTableOperate;

import java.sql.SQLException;

import org.apache.thrift.TException;

/**
 * 预定流程组相关接口
 */
public interface IOrderReservationService {

    /**
     * 预约转收银订单
     *
     * @param order                             预定订单
     * @param orderDinnerReservationOpenTableOperate 操作相关参数
     * @return 转订单结果
     */
    DinnerReservationOpenTableResult dinnerReservationOpenTable(Order order, OrderDinnerReservationOpenTableOperate orderDinnerReservationOpenTableOperate) throws TException, SQLException;

    /**
     * 宴会预定转收银订单
     *
     * @param order                             预定订单
     * @param orderDinnerReservationOpenTableOperate 操作相关参数
     * @return 转订单结果
     */
    BanquetOpenTableOrderingResult banquetOpenTableOrdering(Order order, OrderBanquetOpenTableOrderingOperate orderDinnerReservationOpenTableOperate) throws TException, SQLException;
}
