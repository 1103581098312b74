/*
 * Declares the contract for third-party and mini-program takeout orders: look up orders by
 * third-party order id, filtered by a list of source codes, or by order id or table id, issue the
 * next order number, fetch table combos, sync an OrderTO and return an int, and lock per order.
 * The two lock methods return a java.util.concurrent.locks.Lock keyed by the third-party order id,
 * while unlockAppletOrder takes that same id rather than the Lock, so release goes by id.
 */
package com.sankuai.sjst.rms.ls.order.interfaces;

import com.sankuai.sjst.rms.ls.order.bo.OrderThird;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTOList;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.locks.Lock;

import org.apache.thrift.TException;

/**
 * 第三方订单接口
 */
public interface IThirdOrderService {

    /**
     * 查询第三方订单信息
     */
    public List<OrderThird> queryOrderThirdByThirdOrderId(String thirdOrderId, List<Integer> source) throws SQLException;

    /**
     * 查询订单信息
     */
    public OrderTO queryOrderByOrderId(String orderId) throws SQLException;

    /**
     * 通过桌台ID查询未结订单
     * @param tableId
     * @return
     */
    public OrderTO queryOrderByTableId(long tableId);

    /**
     * 下一个订单编号
     * @return
     */
    public String getNextOrderNo();


    /**
     * Takes a shop id and several table ids and returns them together in one TableComboTOList; it
     * declares both Thrift TException and SQLException, so callers must handle remote-call and
     * database failures.
     */
    public TableComboTOList getTableComboTOList(Integer shopId, List<Long> tableIds) throws TException, SQLException;

    /**
     * 同步锁外卖单id
     * @param orderThirdId
     * @return
     */
    public Lock syncLockAppletOrder(String orderThirdId);

    /**
     * 小程序外卖单锁
     *
     * @param orderThirdId
     * @return
     */
    public Lock lockAppletOrder(String orderThirdId);

    /**
     * 释放小程序订单锁
     *
     * @param orderThirdId
     */
    public void unlockAppletOrder(String orderThirdId);

    /**
     * 同步外卖单数据
     *
     * @return
     */
    public int syncTradeOrder(OrderTO orderTO) throws SQLException;
}
