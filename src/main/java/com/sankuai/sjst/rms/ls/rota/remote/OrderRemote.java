/*
 * Connects rota code to the order module through OrderRotaInterface. It looks up order details and
 * goods by id, fills and saves strike-reason remarks, counts struck or unchecked-out orders,
 * gathers the orders checked out during a shift and sends an empty rota-complete request. The id
 * lookups and the shift order query catch any exception, log it and return an empty list or null.
 * hasStrikeUnCheckoutOrder, hasUnCheckoutOrder and orderCallbackAfterConfirm let exceptions reach
 * the caller. getCurrentRotaOrderList builds its requests with buildCheckoutOrderQueryReq and, for
 * a master POS shift, also runs doMasterPosOrderFilter.
 */
package com.sankuai.sjst.rms.ls.rota.remote;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderRotaInterface;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;
import com.sankuai.sjst.rms.ls.order.to.RotaCheckoutOrderQueryReq;
import com.sankuai.sjst.rms.ls.order.to.RotaCompleteCallbackReq;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.domain.RotaLoginInfoDo;
import com.sankuai.sjst.rms.ls.rota.helper.RotaInfoHelper;
import com.sankuai.sjst.rms.ls.rota.service.RotaLoginInfoService;
import com.sankuai.sjst.rms.ls.rota.to.RotaInfoTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaStrikeDetailTo;
import com.sankuai.sjst.rms.ls.rota.util.RotaUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 交班远程接口类
 */
@Singleton
@Slf4j
public class OrderRemote {

    /**
     * Both fields are assigned directly by OrderRemote_MembersInjector after the empty constructor
     * runs, so they stay null on an instance built without it.
     */
    @Inject
    OrderRotaInterface orderRotaInterface;
    @Inject
    RotaLoginInfoService loginInfoService;

    @Inject
    public OrderRemote() {
    }


    /**
     * 根据orderId获取关联交班信息
     *
     * @param orderId 订单id
     * @return 订单基础信息
     */
    public OrderDetailTO getOrderInfoByOrderId(String orderId) {

        // Returns the first element when the interface returns one or more results; an empty or
        // null list, or any exception, gives null.
        try {
            List<OrderDetailTO> list = orderRotaInterface.queryOrderBases(Collections.singletonList(orderId));
            log.info("getOrderInfoByOrderId,result: {}", GsonUtil.t2Json(list));
            return CollectionUtils.isEmpty(list) ? null : list.get(0);
        } catch (Exception e) {
            log.error("getOrderInfoByOrderId error, orderId:{}", orderId, e);
        }
        return null;
    }

    /**
     * 根据orderIds获取关联交班信息
     *
     * @param orderIds 订单id列表
     * @return 订单基础列表信息
     */
    public List<OrderDetailTO> getOrderInfoByOrderIds(Set<String> orderIds) {
        try {
            // An empty or null id set skips the remote call and falls through to a new empty list.
            // The set is copied into an ArrayList for the call, so the order of ids is the set's
            // iteration order.
            if (CollectionUtils.isNotEmpty(orderIds)) {
                List<OrderDetailTO> result = orderRotaInterface.queryOrderBases(Lists.newArrayList(orderIds));
                log.info("getOrderInfoByOrderIds, result: {}", GsonUtil.t2Json(result));
                // This method never returns null: a null or empty remote result, or an exception,
                // becomes a new ArrayList.
                return CollectionUtils.isEmpty(result) ? new ArrayList<>() : result;
            }
        } catch (Exception e) {
            log.error("getOrderInfoByOrderIds error, orderId:{}", GsonUtil.t2Json(orderIds), e);
        }
        return new ArrayList<>();
    }

    /**
     * 根据orderIds获取订单商品信息
     *
     * @param orderIds 订单id列表
     * @return 订单商品列表信息
     */
    public List<OrderDetailTO> getGoodsInfoByOrderIds(Set<String> orderIds) {
        try {
            // This uses the same fallbacks as getOrderInfoByOrderIds, but calls the goods query.
            if (CollectionUtils.isNotEmpty(orderIds)) {
                List<OrderDetailTO> result = orderRotaInterface.queryOrderGoods(Lists.newArrayList(orderIds));
                log.info("getGoodsInfoByOrderIds, result: {}", GsonUtil.t2Json(result));
                return CollectionUtils.isEmpty(result) ? new ArrayList<>() : result;
            }
        } catch (Exception e) {
            log.error("getGoodsInfoByOrderIds error, orderId:{}", GsonUtil.t2Json(orderIds), e);
        }
        return new ArrayList<>();
    }

    /**
     * Fills remarks in place, making one remote call for each item. A non-blank reason for the
     * order id and version wins. Otherwise a non-blank remarkHistory is moved into remark, and if
     * both are blank the item is left unchanged. An exception ends the loop, so later items stay
     * untouched and the error is only logged.
     */
    public void fillStrikeRemarkInfo(List<RotaStrikeDetailTo> strikeDetailList) {
        try {
            if (CollectionUtils.isNotEmpty(strikeDetailList)) {
                for (RotaStrikeDetailTo rotaStrikeDetailTo : strikeDetailList) {
                    String remark = orderRotaInterface.queryRotaStrikeReason(rotaStrikeDetailTo.getOrderId(), rotaStrikeDetailTo.getOrderVersion());
                    log.info("queryRotaStrikeReason, orderIds:{}, version: {},remark:{}", rotaStrikeDetailTo.getOrderId(), rotaStrikeDetailTo.getOrderVersion(), remark);
                    if (StringUtils.isNotBlank(remark)) {
                        rotaStrikeDetailTo.setRemark(remark);
                    } else if (StringUtils.isNotBlank(rotaStrikeDetailTo.getRemarkHistory())) {
                        // 将remarkHistory字段内容赋值给remark
                        rotaStrikeDetailTo.setRemark(rotaStrikeDetailTo.getRemarkHistory());
                        // Clearing remarkHistory after the move leaves the text in remark only.
                        rotaStrikeDetailTo.setRemarkHistory(null);
                    }
                }
            }
        } catch (Exception e) {
            log.error("getOrderInfoByOrderIds error, strikeDetailList:{}", GsonUtil.t2Json(strikeDetailList), e);
        }
    }

    /**
     * 获取当前交班的订单列表
     *
     * @param rotaBaseDo 交班信息
     * @return 订单列表
     */
    public List<OrderBase> getCurrentRotaOrderList(RotaBaseDo rotaBaseDo) {
        try {
            RotaInfoTo rotaInfoTo = RotaInfoHelper.buildBaseInfo(rotaBaseDo, true);
            long beginTime;
            // A zero data start time is treated as absent, and the window then starts at the
            // shift's establish time; e.g. dataStartTime 0 with establish time 1000 queries from
            // 1000 to now.
            if (rotaInfoTo.getDataStartTime() == 0) {
                beginTime = rotaBaseDo.getRotaEstablishTime();
            } else {
                beginTime = rotaInfoTo.getDataStartTime();
            }
            // The first query asks for POS-source orders checked out on this shift's device by its
            // operator, between beginTime and the current time.
            RotaCheckoutOrderQueryReq req = buildCheckoutOrderQueryReq(rotaBaseDo.getDeviceId(), Collections.singletonList(OrderSourceEnum.POS.getSource()),
                    rotaBaseDo.getOperatorId(), beginTime, DateUtils.getTime());
            List<OrderBase> result = orderRotaInterface.queryCheckoutOrders(req);
            log.info("rota get order list result:{}", GsonUtil.t2Json(result));

            // Only a master POS shift also gets non-POS-source orders. That query passes 0 for
            // device and cashier, and the order side decides what 0 matches.
            if (rotaBaseDo.getDeviceType() == DeviceType.MASTER_POS.getType()) {
                List<OrderBase> orderList = orderRotaInterface.queryCheckoutOrders(buildCheckoutOrderQueryReq(
                        0, RotaUtil.getNotPosSourceList(), 0, beginTime, DateUtils.getTime()));
                doMasterPosOrderFilter(rotaBaseDo, rotaInfoTo, orderList);
                // Non-POS orders are appended after the POS orders, so the first log shows the POS
                // part and the second log shows the combined list.
                result.addAll(orderList);
            }
            log.info("rota get order list result:{}", GsonUtil.t2Json(result));
            return result;
        } catch (Exception e) {
            log.error("getCurrentRotaOrderList error, rotaBaseDo:{}", GsonUtil.t2Json(rotaBaseDo), e);
        }
        // This is reached only after an exception; the caller gets null here, not the empty-list
        // fallback used by the id lookups.
        return null;
    }

    /**
     * Loads the shift's login records through the login cache and, for each non-POS order, removes
     * every login made before that order's checkout time by an account other than the shift
     * operator; orderList itself is not changed.
     */
    private void doMasterPosOrderFilter(RotaBaseDo rotaBaseDo, RotaInfoTo rotaInfoTo, List<OrderBase> orderList) {
        List<RotaLoginInfoDo> loginInfoList = loginInfoService.getLoginByCache(rotaInfoTo, rotaBaseDo.getPoiId());
        for (OrderBase orderBase : orderList) {
            // POS-source orders are skipped. Example: with operator 8, a login at 100 by account 7
            // is removed for an order checked out at 200, but the login is kept if the operator is
            // 7 or the login time is 200 or later.
            if (orderBase.getSource() != OrderSourceEnum.POS.getSource()) {
                for (Iterator<RotaLoginInfoDo> iterator = loginInfoList.iterator(); iterator.hasNext(); ) {
                    // 移除登录时间早于订单结账时间且账号不是当前收银员的登录记录
                    RotaLoginInfoDo rotaLoginInfoDo = iterator.next();
                    if (rotaLoginInfoDo.getLoginTime() < orderBase.getCheckoutTime() &&
                            !Objects.equals(rotaLoginInfoDo.getLoginAccountId(), rotaBaseDo.getOperatorId())
                    ) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * POS sources are counted first, and a positive count returns true at once, so the non-POS
     * query runs only when none are found; a null count counts as zero and remote exceptions are
     * not caught.
     */
    public boolean hasStrikeUnCheckoutOrder(RotaBaseDo rotaBaseDo) {
        Long count = orderRotaInterface.queryStrikeUnCheckoutOrderCount(rotaBaseDo.getDeviceId(),
                Lists.newArrayList(OrderSourceEnum.POS.getSource()), rotaBaseDo.getOperatorId());
        if (count != null && count > 0) {
            return true;
        }
        count = orderRotaInterface.queryStrikeUnCheckoutOrderCount(rotaBaseDo.getDeviceId(),
                RotaUtil.getNotPosSourceList(), rotaBaseDo.getOperatorId());
        return count != null && count > 0;
    }

    /**
     * Only items flagged as modified are sent, and deleteNewRemark sends an empty string instead
     * of the remark. Each item has its own try, so one failure is logged and the remaining items
     * are still saved.
     */
    public void saveRotaStrikeReason(List<RotaStrikeDetailTo> strikeDetailList) {
        if (CollectionUtils.isNotEmpty(strikeDetailList)) {
            for (RotaStrikeDetailTo rotaStrikeDetailTo : strikeDetailList) {
                if (rotaStrikeDetailTo.isModified()) {
                    try {
                        orderRotaInterface.saveRotaStrikeReason(rotaStrikeDetailTo.getOrderId(), rotaStrikeDetailTo.getOrderVersion(), rotaStrikeDetailTo.isDeleteNewRemark() ? "" : rotaStrikeDetailTo.getRemark());
                    } catch (Exception e) {
                        log.error("saveRotaStrikeReason error :{}", GsonUtil.t2Json(strikeDetailList), e);
                    }
                }
            }
        }
    }

    /**
     * Despite the has prefix, this returns the remote count narrowed to int, or 0 when the count
     * is null.
     */
    public int hasUnCheckoutOrder() {
        Long count = orderRotaInterface.queryUnCheckoutOrderCount();
        // count非空判断，防止自动拆箱抛出空指针异常
        return count != null ? count.intValue() : 0;
    }

    /**
     * Both queries in getCurrentRotaOrderList use this static helper, and each call logs the
     * request it built.
     */
    private static RotaCheckoutOrderQueryReq buildCheckoutOrderQueryReq(Integer deviceId, List<Integer> sources, Integer cashier, long beginTime, long endTime) {
        RotaCheckoutOrderQueryReq req = new RotaCheckoutOrderQueryReq();
        req.setBeginTime(beginTime);
        req.setEndTime(endTime);
        req.setCashier(cashier);
        req.setDeviceId(deviceId);
        req.setSources(sources);
        log.info("rota get order list req:{}", req);
        return req;
    }

    /**
     * Sends a new request with no fields set; any exception from the interface reaches the caller.
     */
    public void orderCallbackAfterConfirm() {
        RotaCompleteCallbackReq req = new RotaCompleteCallbackReq();
        orderRotaInterface.rotaCompleteCallback(req);
    }
}
