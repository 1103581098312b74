/*
 * Holds table-opening values used when goods are moved to a table, and turns them into an
 * OpenTableTradeReq through provide. Callers set the values directly as public fields. Staff ids
 * are not passed through as given: provideStaff looks them up in the commission config, taken from
 * the service locator, and builds OrderStaff entries from the matching records.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.commission.CommPoiStaff;
import com.sankuai.sjst.rms.ls.order.bo.OrderStaff;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 转菜需要的开桌参数。
 */
public class GoodsTransferTableReq {
    public long areaId;

    public long tableId;

    public int customerCount;
    public long vipCardId;

    // 是否包含必点菜
    public boolean includeMandatoryDishes;

    public List<Long> staffs;

    public String tableComment;

    public OpenTableTradeReq provide() {
        OpenTableTradeReq req = new OpenTableTradeReq();
        req.setAreaId(areaId);
        req.setTableId(tableId);
        req.setCustomerCount(customerCount);
        req.setVipCardId(vipCardId);
        req.setIncludeMandatoryDishes(includeMandatoryDishes);
        req.setTableComment(tableComment);
        // Staff resolution may query the config service; the other fields are copied as they are.
        req.setStaffs(provideStaff());
        return req;
    }

    /**
     * Returns an empty list when no ids were given, when the config service or its commission
     * config is missing, or when the config has no staff; the last two cases log an error.
     * Otherwise the result follows the order of the config's staff collection, not the staffs
     * list, and ids absent from the config are dropped. Each kept entry carries the config's
     * position id and is marked as commission.
     */
    private List<OrderStaff> provideStaff() {
        if (CollectionUtils.isEmpty(staffs)) {
            return Collections.emptyList();
        }
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null || configService.getCommissionConfig() == null) {
            LogHelper.error("GoodsTransferTableReq", "provideStaff: config service is null");
            return Collections.emptyList();
        }
        Collection<CommPoiStaff> staffData = configService.getCommissionConfig().getStaffs();
        if (CollectionUtils.isEmpty(staffData)) {
            LogHelper.error("GoodsTransferTableReq", "提成人信息： staffData is empty");
            return Collections.emptyList();
        }
        // FluentIterable.toList builds a Guava ImmutableList, and the empty results come from
        // Collections.emptyList, so callers can never modify the returned staff list.
        return FluentIterable.from(staffData)
                .filter(new Predicate<CommPoiStaff>() {
                    @Override
                    public boolean apply(CommPoiStaff commPoiStaff) {
                        return staffs.contains(commPoiStaff.getStaffId());
                    }
                })
                .transform(new Function<CommPoiStaff, OrderStaff>() {
                    @Override
                    public OrderStaff apply(CommPoiStaff commPoiStaff) {
                        OrderStaff staff = new OrderStaff();
                        staff.setStaffId(commPoiStaff.getStaffId());
                        staff.setPositionId(commPoiStaff.getPositionId());
                        staff.setIsCommission(true);
                        return staff;
                    }
                })
                .toList();
    }

    @Override
    public String toString() {
        return "GoodsTransferTableReq{" +
                "areaId=" + areaId +
                ", tableId=" + tableId +
                ", customerCount=" + customerCount +
                ", vipCardId=" + vipCardId +
                ", staffs=" + staffs +
                ", includeMandatoryDishes=" + includeMandatoryDishes +
                ", tableComment='" + tableComment + '\'' +
                '}';
    }
}
