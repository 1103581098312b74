/*
 * Turns a takeout order received from the cloud into a TakeoutTemplate and sends it to
 * PrintInterface under a chosen PrintEnum. The three public print methods all build the template
 * the same way through buildFromWaimai. They differ only in how the PrintEnum is picked: either
 * from the order's current status, or fixed to the order or remove receipt, with an ELE_ variant
 * when waimaiType is 2. Building the template loads goods categories from IGoodsService once per
 * order and attaches the matching category to each dish line. The dish lines also feed the box
 * count, box price and summed price total. goodsService and printInterface must be injected before
 * any print method is called.
 */
package com.sankuai.sjst.rms.ls.wm.print;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.response.WaimaiCampaignTO;
import com.sankuai.sjst.rms.ls.common.cloud.response.WaimaiOrderDishTO;
import com.sankuai.sjst.rms.ls.common.cloud.response.WaimaiOrderTO;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCategory;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsService;
import com.sankuai.sjst.rms.ls.print.common.PrintEnum;
import com.sankuai.sjst.rms.ls.print.common.collection.EqualList;
import com.sankuai.sjst.rms.ls.print.interfaced.PrintInterface;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.template.TakeoutInnerTemplate;
import com.sankuai.sjst.rms.ls.print.template.TakeoutTemplate;
import com.sankuai.sjst.rms.ls.print.template.bo.Campaign;
import com.sankuai.sjst.rms.ls.print.template.bo.Item;
import com.sankuai.sjst.rms.ls.print.template.bo.ItemInner;
import com.sankuai.sjst.rms.ls.wm.constants.ExternalWaimaiStatus;
import com.sankuai.sjst.rms.ls.wm.constants.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.wm.constants.RefundTypeEnum;
import com.sankuai.sjst.rms.ls.wm.constants.WmTypeEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * 外卖打印相关
 */
@Slf4j
@Singleton
public class PrintRemote {

    /**
     * Pay type code compared to the order's payType with equals, so a null payType or any other
     * code prints as 货到付款.
     */
    public static final Integer ONLINE_PAY = 2;

    /**
     * Package-private so the members injector can assign it after construction; used only to load
     * goods categories while building items.
     */
    @Inject
    IGoodsService goodsService;

    @Inject
    PrintInterface printInterface;

    /**
     * Empty constructor: both injected fields stay null until members injection runs, so a bare
     * new PrintRemote() cannot print.
     */
    @Inject
    public PrintRemote() {
    }

    /**
     * 按订单状态出单
     */
    public void printWaimai(PrintContext printContext, WaimaiOrderTO wmOrder) {
        // The template is built before the enum lookup, so it is built even when no enum matches
        // and nothing is printed.
        TakeoutTemplate takeoutTemplate = buildFromWaimai(wmOrder);

        PrintEnum printEnum = getPrintEnumFromWaimaiStatus(wmOrder);

        // A null enum comes from an unknown status or a status outside the five handled ones; in
        // that case the order is only logged.
        if (printEnum == null) {
            log.error("cannot find print enum for this wmorder {}", wmOrder);
        } else {
            printInterface.print(printContext, printEnum, takeoutTemplate);
        }
    }

    /**
     * 接单后出单
     */
    public void printWaimaiConfirmation(PrintContext printContext, WaimaiOrderTO wmOrder) {
        // Status is not consulted here: Ele orders always get ELE_TAKEOUT_ORDER and every other
        // type gets TAKEOUT_ORDER.
        TakeoutTemplate takeoutTemplate = buildFromWaimai(wmOrder);

        if (isEleOrder(wmOrder)) {
            printInterface.print(printContext, PrintEnum.ELE_TAKEOUT_ORDER, takeoutTemplate);
        } else {
            printInterface.print(printContext, PrintEnum.TAKEOUT_ORDER, takeoutTemplate);
        }
    }

    /**
     * 取消订单出单
     */
    public void printWaimaiRemove(PrintContext printContext, WaimaiOrderTO wmOrder) {
        TakeoutTemplate takeoutTemplate = buildFromWaimai(wmOrder);

        if (isEleOrder(wmOrder)) {
            printInterface.print(printContext, PrintEnum.ELE_TAKEOUT_REMOVE, takeoutTemplate);
        } else {
            printInterface.print(printContext, PrintEnum.TAKEOUT_REMOVE, takeoutTemplate);
        }
    }

    /**
     * 查找订单状态对应的打印模板
     */
    private PrintEnum getPrintEnumFromWaimaiStatus(WaimaiOrderTO wmOrder) {
        // Returns null for a null order, for a status code ExternalWaimaiStatus does not
        // recognise, or for a recognised status outside the switch cases.
        PrintEnum printEnum = null;
        if (wmOrder == null) {
            return printEnum;
        }

        ExternalWaimaiStatus status = ExternalWaimaiStatus.getByStatus(wmOrder.getStatus());
        if (status == null) {
            return printEnum;
        }

        boolean isEleOrder = isEleOrder(wmOrder);
        switch (status) {
            case WM_RECEIVED:
                printEnum = getWmReceivedEnum(isEleOrder);
                break;
            case WM_CONFIRMED:
                printEnum = getWmConfirmedEnum(isEleOrder);
                break;
            case WM_DELIVERING:
                printEnum = getWmDeliveringEnum(isEleOrder);
                break;
            case WM_DONE:
                printEnum = getWmDoneEnum(wmOrder, isEleOrder);
                break;
            case WM_CANCEL:
                printEnum = getWmCancelEnum(isEleOrder);
                break;
            default:
                break;
        }

        return printEnum;
    }

    /**
     * 订单取消状态
     */
    private PrintEnum getWmCancelEnum(boolean isEleOrder) {
        return isEleOrder ? PrintEnum.ELE_TAKEOUT_INVALID : PrintEnum.TAKEOUT_INVALID;
    }

    /**
     * 订单完成状态
     */
    private PrintEnum getWmDoneEnum(WaimaiOrderTO wmOrder, boolean isEleOrder) {
        // A part or whole refund type gives TAKEOUT_REFUND on both platforms; a null or other
        // refund type falls through to the platform's complete receipt.
        return wmOrder.getRefundType() != null && (wmOrder.getRefundType() == RefundTypeEnum.PART.getCode()
                || wmOrder.getRefundType() == RefundTypeEnum.WHOLE.getCode())
                ? PrintEnum.TAKEOUT_REFUND : isEleOrder ? PrintEnum.ELE_TAKEOUT_COMPLETE : PrintEnum.TAKEOUT_COMPLETE;
    }

    /**
     * 配送状态
     */
    private PrintEnum getWmDeliveringEnum(boolean isEleOrder) {
        return isEleOrder ? PrintEnum.ELE_TAKEOUT_DELIVERY : PrintEnum.TAKEOUT_DELIVERY;
    }

    /**
     * 已确认状态
     */
    private PrintEnum getWmConfirmedEnum(boolean isEleOrder) {
        return isEleOrder ? PrintEnum.ELE_TAKEOUT_DELIVERY_PENDING : PrintEnum.TAKEOUT_DELIVERY_PENDING;
    }

    /**
     * 下单状态
     */
    private PrintEnum getWmReceivedEnum(boolean isEleOrder) {
        return isEleOrder ? PrintEnum.ELE_TAKEOUT_ORDER : PrintEnum.TAKEOUT_ORDER;
    }

    /**
     * 是否饿了么订单
     */
    private boolean isEleOrder(WaimaiOrderTO wmOrder) {
        // Only waimaiType 2 counts as Ele; a null order or a null type yields false.
        return wmOrder == null ? Boolean.FALSE : wmOrder.getWaimaiType() != null && wmOrder.getWaimaiType() == 2;
    }

    private TakeoutTemplate buildFromWaimai(WaimaiOrderTO waimaiOrder) {
        TakeoutTemplate takeoutTemplate = new TakeoutTemplate();
        // Type 1 prints 美团外卖; any other value, including 2, prints 饿了么外卖.
        takeoutTemplate.setBusinessType(waimaiOrder.getWaimaiType() == 1 ? "美团外卖" : "饿了么外卖");
        takeoutTemplate.setComment(getNullForEmptyString(waimaiOrder.getCaution()));
        takeoutTemplate.setPoiName(waimaiOrder.getPoiName());
        takeoutTemplate.setDeliveryPrice(waimaiOrder.getShippingFee());
        takeoutTemplate.setDeliveryStaffPhone(getNullForEmptyString(waimaiOrder.getDispatcherMobile()));
        takeoutTemplate.setDeliveryStaffName(getNullForEmptyString(waimaiOrder.getDispatcherName()));
        takeoutTemplate.setPricePay(waimaiOrder.getTotalPrice());
        takeoutTemplate.setRecipientAddress(waimaiOrder.getRecipientAddress());
        takeoutTemplate.setRecipientName(waimaiOrder.getRecipientName());
        takeoutTemplate.setRecipientPhone(waimaiOrder.getRecipientPhone());
        takeoutTemplate.setPayStatus(ONLINE_PAY.equals(waimaiOrder.getPayType()) ? "在线支付" : "货到付款");
        takeoutTemplate.setOrderTime(waimaiOrder.getCtime());
        // The delivery time is multiplied by 1000 as a long before wrapping, so 1700 becomes
        // 1700000; a null time leaves the field null.
        takeoutTemplate.setDeliveryTime(waimaiOrder.getDeliveryTime() == null ? null : new TakeoutInnerTemplate.DeliveryTime(waimaiOrder.getDeliveryTime().longValue() * 1000L));
        takeoutTemplate.setDeliveryType(new TakeoutInnerTemplate.DeliveryType(waimaiOrder.getBusinessType()));
        takeoutTemplate.setInvoiceTitle(getNullForEmptyString(waimaiOrder.getInvoiceTitle()));
        takeoutTemplate.setOrderId(waimaiOrder.getWmViewOrderId());
        Integer status = waimaiOrder.getRefundStatus();
        // With no refund status (null or 0), the cancel reason and cancel status fill the refund
        // fields; otherwise the refund reason and refund status do. Both statuses are resolved
        // through RefundStatusEnum, so an unknown code prints no result.
        if (status == null || status.equals(0)) {
            takeoutTemplate.setRefundReason(getNullForEmptyString(waimaiOrder.getCancelReason()));
            takeoutTemplate.setRefundResult(getRefundResult(waimaiOrder.getCancelStatus()));
        } else {
            takeoutTemplate.setRefundReason(getNullForEmptyString(waimaiOrder.getRefundReason()));
            takeoutTemplate.setRefundResult(getRefundResult(waimaiOrder.getRefundStatus()));
        }
        takeoutTemplate.setOrderSeq(waimaiOrder.getDaySeq());
        takeoutTemplate.setPoiName(waimaiOrder.getPoiName());
        takeoutTemplate.setCampaigns(buildCampaigns(waimaiOrder.getCampaignDetails()));

        // The order's packageFee is passed along because Ele orders take their box price from it
        // instead of from the dish box prices.
        DishAggregate aggregate = buildItemAggregation(waimaiOrder.getWaimaiType(), waimaiOrder.getDetail(), waimaiOrder.getPackageFee());
        takeoutTemplate.setBoxPrice(aggregate.getBoxPrice());
        // The summed box count is a Double and is truncated for printing, so 2.5 boxes prints as
        // 2.
        takeoutTemplate.setBoxCount(aggregate.getBoxCount() == null ? null : aggregate.getBoxCount().intValue());
        takeoutTemplate.setItems(aggregate.getItemList());
        // Sums the item totals, counting a null total as 0. A sum of 0 is stored as null, and with
        // no items priceTotal is never set. Example: lines of 1875 and 375 give 2250.
        if (CollectionUtils.isNotEmpty(aggregate.getItemList())) {
            long priceTotal = 0L;
            for (Item item : aggregate.getItemList()) {
                priceTotal += item.getPriceTotal() != null ? item.getPriceTotal() : 0L;
            }
            takeoutTemplate.setPriceTotal(priceTotal != 0L ? priceTotal : null);
        }
        return takeoutTemplate;
    }

    /**
     * Maps a status code to its RefundStatusEnum description, or to null for an unknown code.
     */
    private String getRefundResult(Integer status) {
        RefundStatusEnum statusEnum = RefundStatusEnum.getByCode(status);
        return statusEnum == null ? null : statusEnum.getDesc();
    }

    /**
     * Collapses empty strings to null so the template treats absent and empty text alike.
     */
    private String getNullForEmptyString(String value) {
        return StringUtils.isEmpty(value) ? null : value;
    }

    /**
     * A null or empty list yields null rather than an empty list; otherwise one Campaign is made
     * per entry, in order.
     */
    private List<Campaign> buildCampaigns(List<WaimaiCampaignTO> campaigns) {
        if (CollectionUtils.isEmpty(campaigns)) {
            return null;
        }
        List<Campaign> result = new ArrayList<>();
        for (WaimaiCampaignTO campaign : campaigns) {
            result.add(buildCampaign(campaign));
        }
        return result;
    }

    private Campaign buildCampaign(WaimaiCampaignTO campaign) {
        // The reduction fee is negated so it prints as a deduction, e.g. 500 becomes -500; the
        // third argument is left null.
        return new Campaign(campaign.getName(), -campaign.getReductionFee(), null);
    }

    /**
     * Result holder for buildItemAggregation; a box field stays null when its condition is not
     * met, and that null is copied into the template as is.
     */
    @Data
    private class DishAggregate {

        List<Item> itemList;
        private Double boxCount;
        private Long boxPrice;
    }

    /**
     * Categories are loaded once per order and shared by all items; if loading throws TException
     * the list stays empty and every item gets a null category. dishes must not be null. Example:
     * dishes with boxNum 1 and 2 and boxPrice 100 and 200 give boxCount 3.0 and, for an MT order,
     * boxPrice 300.
     */
    private DishAggregate buildItemAggregation(Integer waimaiType, List<WaimaiOrderDishTO> dishes, Long packageFee) {
        List<Item> itemList = new ArrayList<>();
        Double boxCount = 0.0;
        Long boxPrice = 0L;
        List<GoodsCategory> categories = new ArrayList<>();
        try {
            categories = goodsService.getGoodsCategories();
        } catch (TException e) {
            log.warn("goods categories is empty", e);
        }
        for (WaimaiOrderDishTO dish : dishes) {
            itemList.add(buildItem(waimaiType, dish, categories));
            if (dish.getBoxNum() != null) {
                boxCount += dish.getBoxNum();
            }
            // A null dish box price adds nothing to the running total.
            boxPrice = dish.getBoxPrice() != null ? boxPrice + dish.getBoxPrice() : boxPrice;
        }
        DishAggregate aggregate = new DishAggregate();
        // A zero count is left unset, so the template gets a null box count.
        if (boxCount > 0) {
            aggregate.setBoxCount(boxCount);
        }
        // MT orders use the summed dish box prices and Ele orders use the order-level packageFee.
        // Any other type, or a non-positive amount, leaves boxPrice null.
        if (boxPrice > 0 && waimaiType == WmTypeEnum.MT.getCode()) {
            aggregate.setBoxPrice(boxPrice);
        } else if (packageFee > 0 && waimaiType == WmTypeEnum.ELEM.getCode()) {
            aggregate.setBoxPrice(packageFee);
        }
        aggregate.setItemList(itemList);
        return aggregate;
    }

    /**
     * The dish quantity must be non-null, since it is read both for the total and for the count.
     */
    private Item buildItem(Integer waimaiType, WaimaiOrderDishTO wmOrderDish, List<GoodsCategory> categories) {
        Item item = new Item();
        item.setSpuId(wmOrderDish.getSpuId());
        item.setSkuId(wmOrderDish.getSkuId());
        item.setPriceUnit(wmOrderDish.getPrice());
        item.setUnit(wmOrderDish.getUnit());
        // The total is the unit price times the quantity; the order total sums these
        // values.
        item.setPriceTotal(wmOrderDish.getPrice() == null ? null
                : BigDecimal.valueOf(wmOrderDish.getPrice().longValue())
                .multiply(BigDecimal.valueOf(wmOrderDish.getQuantity().doubleValue()))
                .setScale(0, RoundingMode.HALF_UP).longValue());
        // The total above rounds half-up to a whole unit: price 333 with quantity 0.5 gives 166.5,
        // stored as 167.
        item.setName(wmOrderDish.getFoodName());
        // Food property and spec are kept only for MT orders; the property becomes a single-entry
        // practices list.
        if (StringUtils.isNotEmpty(wmOrderDish.getFoodProperty()) && waimaiType == WmTypeEnum.MT.getCode()) {
            item.setPractices(new ItemInner.Additions<>(new EqualList<>(new String[]{wmOrderDish.getFoodProperty()}),
                    null, null));
        }
        if (waimaiType == WmTypeEnum.MT.getCode()) {
            item.setSpec(getNullForEmptyString(wmOrderDish.getSpec()));
        }
        item.setCount(BigDecimal.valueOf(wmOrderDish.getQuantity().doubleValue()));
        item.setPocketId(wmOrderDish.getCartId());

        item.setCategory(findCategory(wmOrderDish.getSpuId(), categories));
        return item;
    }

    /**
     * spuId must be non-null; a non-positive id is logged but still searched. The first category
     * whose spuIds contain the id wins, categories with no spuIds are skipped, and when nothing
     * matches the id is logged and null is returned.
     */
    private ItemInner.Category findCategory(Long spuId, List<GoodsCategory> categories) {
        if (spuId <= 0) {
            log.warn("外卖SPUID未绑定哦 SPUID: {}", spuId);
        }
        for (GoodsCategory category : categories) {
            if (CollectionUtils.isEmpty(category.getSpuIds())) {
                continue;
            }
            if (category.getSpuIds().contains(spuId)) {
                ItemInner.Category cat = new ItemInner.Category();
                cat.setId(NumberUtils.getLongValue(category.getId(), 0L));
                cat.setName(category.getName());
                cat.setSort(NumberUtils.getIntegerValue(category.getRank(), 0));
                return cat;
            }
        }
        log.warn("未找到对应菜品分类：SPUID {}", spuId);
        return null;
    }

}
