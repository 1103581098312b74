/*
 * Builds WaimaiStock records for the takeaway side from sale plans or routers, and turns failed
 * sync requests into failure records. Both stock builders first index the given items by a unique
 * key, so each plan or router can pick up its SPU id. convertFrom also fills quantity, limit and
 * link switches from the plan, while convertFromRouter copies only identity fields for
 * takeaway-channel routers.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.support.convert;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.SalePlanStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.StockCoreErrorEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Item;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRouter;
import com.sankuai.sjst.rms.saleplan.core.manage.model.req.SyncWmItem;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.SyncWmFailItem;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.WaimaiStock;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.PlanItemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class WaiMaiStockConverter {

    public static List<WaimaiStock> convertFrom(Context context, List<SalePlanManage> salePlans, List<Item> items) {
        List<WaimaiStock> stocks = Lists.newArrayList();
        if (CollectionUtils.isEmpty(salePlans)) {
            return stocks;
        }
        // The item index may be empty; then no stock gets an SPU id.
        Map<String, Item> itemMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(items)) {
            for (Item item : items) {
                itemMap.put(PlanItemUtil.buildPlanItemUniqKey(item), item);
            }
        }
        // Each plan produces exactly one stock, in list order.
        for (SalePlanManage salePlan : salePlans) {
            WaimaiStock stock = new WaimaiStock();
            // The remaining quantity comes from the plan with the context and the flag true,
            // narrowed to an int.
            stock.setNum(salePlan.getSalePlan().getRemainQuantity(context, true).intValue());
            stock.setSkuId(salePlan.getItemId());
            stock.setWmLinkSwitch(salePlan.getSalePlan().getPlanRule().getWmLink());
            stock.setScmLinkSwitch(salePlan.getSalePlan().getPlanRule().getScmLink());
            stock.setLimitNum(QuantityUtil.WAI_MAI_MAX_QUANTITY.intValue());
            //售卖计划模式存在限售时，使用其限售数量
            if (salePlan.getSalePlan().getPlanMode() != null &&
                    salePlan.getSalePlan().getPlanMode().getLimitQuantity(context) != null) {
                stock.setLimitNum(salePlan.getSalePlan().getPlanMode().getLimitQuantity(context).intValue());
            }
            // A sold-out status overrides the remaining quantity with 0, while the limit is kept.
            if (salePlan.getSalePlan() != null && SalePlanStatusEnum.isSaleOut(salePlan.getSalePlan().getStatus())) {
                stock.setNum(0);
            }
            // The lookup key is itemId-itemType-onlineSalesId joined by hyphens here, so an item
            // is found only if buildPlanItemUniqKey(item) builds its keys in the same form; item
            // 5, type 1, sales id 9 looks up "5-1-9".
            Item item = itemMap.get(salePlan.getItemId() + "-" + salePlan.getItemType() + "-" + salePlan.getSalePlan().getOnlineSalesId());
            if (item != null) {
                stock.setSpuId(item.getSpuId());
            }
            stock.setChannelCode(salePlan.getSalePlan().getChannelCode());
            stock.setOnlineSalesId(salePlan.getSalePlan().getOnlineSalesId());
            // Runs last so both num and limitNum are floored at NumberUtils.INTEGER_ZERO, whatever the
            // earlier steps set.
            stock.setNum(Math.max(stock.getNum(), NumberUtils.INTEGER_ZERO.intValue()));
            stock.setLimitNum(Math.max(stock.getLimitNum(), NumberUtils.INTEGER_ZERO.intValue()));
            stocks.add(stock);
        }
        return stocks;
    }

    public static List<WaimaiStock> convertFromRouter(List<SalePlanRouter> salePlanRouters, List<Item> items) {
        List<WaimaiStock> stocks = Lists.newArrayList();
        if (CollectionUtils.isEmpty(salePlanRouters)) {
            return stocks;
        }
        Map<String, Item> itemMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(items)) {
            for (Item item : items) {
                // Items and routers are keyed the same way, with null in the third key slot on
                // both sides, so matching depends only on id, type and online sales id.
                itemMap.put(PlanItemUtil.buildUniqKeyWithoutNull(item.getId(), item.getType(), null, item.getOnlineSalesId()), item);
            }
        }
        for (SalePlanRouter router : salePlanRouters) {
            // Only routers on a takeaway channel produce a stock; number, limit and link switches
            // are left unset.
            if (!ChannelCodeEnum.isWm(router.getChannelCode())) {
                continue;
            }
            WaimaiStock stock = new WaimaiStock();
            stock.setSkuId(router.getItemId());
            stock.setChannelCode(router.getChannelCode());
            stock.setOnlineSalesId(router.getOnlineSalesId());
            Item item = itemMap.get(PlanItemUtil.buildUniqKeyWithoutNull(router.getItemId(), router.getItemType(), null, router.getOnlineSalesId()));
            if (item != null) {
                stock.setSpuId(item.getSpuId());
            }
            stocks.add(stock);
        }
        return stocks;
    }

    /**
     * Copies only the identifying fields; the error code and reason are left for the caller, as
     * convert2FailItems does.
     */
    public static SyncWmFailItem convert(SyncWmItem item) {
        if (item == null) {
            return null;
        }
        SyncWmFailItem failItem = new SyncWmFailItem();
        failItem.setItemId(item.getItemId());
        failItem.setItemType(item.getItemType());
        failItem.setTargetChannelCode(item.getTargetChannelCode());
        failItem.setTargetOnlineSalesId(item.getTargetOnlineSalesId());
        return failItem;
    }

    /**
     * Every item gets the same error code and message from errorEnum. Null items are skipped, and
     * a null or empty list gives an empty list.
     */
    public static List<SyncWmFailItem> convert2FailItems(List<SyncWmItem> syncWmItems, StockCoreErrorEnum errorEnum) {
        if (CollectionUtils.isEmpty(syncWmItems)) {
            return new ArrayList<>();
        }
        List<SyncWmFailItem> failItems = new ArrayList<>();
        for (SyncWmItem item : syncWmItems) {
            SyncWmFailItem failItem = convert(item);
            if (failItem == null) {
                continue;
            }
            failItem.setErrorCode(errorEnum.getCode());
            failItem.setFailReason(errorEnum.getMsg());
            failItems.add(failItem);
        }
        return failItems;
    }

}
