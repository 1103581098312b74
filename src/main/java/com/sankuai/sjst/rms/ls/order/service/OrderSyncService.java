package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.local.server.db.entity.SyncFlagEnum;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.response.OrderPullResp;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderDao;
import com.sankuai.sjst.rms.ls.order.domain.OrderBaseDO;
import com.sankuai.sjst.rms.ls.order.domain.OrderDO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 订单云端同步: uploads the local orders the sync task hands over (each with all its rows) and, at
 * the first login, pulls the store's orders from the cloud page by page.
 */
@Singleton
@Slf4j
public class OrderSyncService {

    /**
     * 每次拉取的订单数
     */
    private static final int PULL_LIMIT = 50;

    @Inject
    CloudApi cloudApi;

    @Inject
    OrderDao orderDao;

    @Inject
    public OrderSyncService() {
    }

    /**
     * Sends the full orders (base, goods, pays, discounts, staffs, batches, service fee, subs) of
     * the given bases in one call; an empty list sends nothing. Cloud failures reach the caller,
     * which then leaves the orders unsynced.
     */
    public void uploadOrders(List<OrderBaseDO> orderBases) throws SQLException, CloudBusinessException, CloudTimeoutException {
        if (CollectionUtils.isEmpty(orderBases)) {
            log.info("order no data to sync");
            return;
        }
        List<OrderDO> orders = new ArrayList<>(orderBases.size());
        for (OrderBaseDO base : orderBases) {
            OrderDO order = orderDao.query(base.getOrderId());
            if (order != null) {
                orders.add(order);
            }
        }
        String ordersJson = GsonUtil.t2Json(orders);
        log.info("Uploading orders: {}", orderBases.size());
        cloudApi.uploadOrders(ordersJson).get();
        log.info("Uploading orders success");
    }

    /**
     * 首次登录拉取订单: pages through the cloud's orders from the first one on. Orders already
     * stored here are left as they are; the others are saved as synchronized. A failed page ends
     * the pull (logged); a failed order is logged and skipped.
     */
    public void pullOrders() {
        String offsetOrderId = null;
        int total = 0;
        while (true) {
            OrderPullResp resp;
            try {
                resp = cloudApi.pullOrders(offsetOrderId, PULL_LIMIT).get();
            } catch (Exception e) {
                log.error("pull orders failed, offsetOrderId:{}", offsetOrderId, e);
                return;
            }
            if (resp == null || resp.getOrders() == null || resp.getOrders().isEmpty()) {
                break;
            }
            List<OrderDO> orders = GsonUtil.json2Collection(resp.getOrders(), OrderDO.class);
            for (OrderDO order : orders) {
                try {
                    if (order.getBase() == null || orderDao.queryBase(order.getOrderId()) != null) {
                        continue;
                    }
                    order.getBase().setSyncFlag(SyncFlagEnum.SYNCHRONIZED.getValue());
                    orderDao.save(order);
                    total++;
                } catch (Exception e) {
                    log.error("pull orders save failed, orderId:{}", order.getOrderId(), e);
                }
            }
            String next = resp.getNextOffsetOrderId();
            if (next == null || next.isEmpty() || next.equals(offsetOrderId) || CollectionUtils.isEmpty(orders)) {
                break;
            }
            offsetOrderId = next;
        }
        log.info("pull orders done, saved:{}", total);
    }
}
