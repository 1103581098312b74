package com.sankuai.erp.waiter.ng.order;

import android.text.TextUtils;

import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateTO;
import com.sankuai.sjst.rms.ls.order.to.GoodsTransferReq;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the local server's requests for operations on an order's dishes (refund, urge, wait,
 * serve, unpack, transfer): each picked dish goes in by its goods no and count, with the order's
 * version so the server rejects an operation on a stale order.
 */
public final class GoodsReqBuilder {
    private GoodsReqBuilder() {
    }

    public static GoodsOperateReq buildOperateReq(String orderId, List<? extends OrderDishBean> dishes,
            String reason, int orderVersion) {
        GoodsOperateReq req = new GoodsOperateReq();
        req.orderId = orderId;
        req.orderVersion = orderVersion;
        req.reason = reason;
        req.dishList = toOperateList(dishes, reason);
        return req;
    }

    /** Moves the dishes to the target table's order; a target without one is opened for the guests typed. */
    public static GoodsTransferReq buildTransferReq(String orderId, List<? extends OrderDishBean> dishes,
            String reason, int orderVersion, TableComboTO target) {
        GoodsTransferReq req = new GoodsTransferReq();
        req.orderId = orderId;
        req.orderVersion = orderVersion;
        req.reason = reason;
        req.dishes = toOperateList(dishes, reason);
        if (target != null) {
            req.targetTableId = target.tableId;
            req.targetOrderId = target.orderId;
            if (TextUtils.isEmpty(target.orderId)) {
                req.openReq = new OpenTableTradeReq().setAreaId(target.areaId).setTableId(target.tableId)
                        .setCustomerCount(target.customerCount).setIncludeMandatoryDishes(true);
            }
        }
        return req;
    }

    private static List<GoodsOperateTO> toOperateList(List<? extends OrderDishBean> dishes, String reason) {
        List<GoodsOperateTO> result = new ArrayList<>();
        if (dishes == null) {
            return result;
        }
        for (OrderDishBean bean : dishes) {
            if (bean == null || bean.dish == null) {
                continue;
            }
            GoodsOperateTO to = new GoodsOperateTO();
            to.no = bean.dish.no;
            to.count = bean.dish.count;
            to.isCombo = bean.dish.isCombo;
            to.reason = reason;
            result.add(to);
        }
        return result;
    }
}
