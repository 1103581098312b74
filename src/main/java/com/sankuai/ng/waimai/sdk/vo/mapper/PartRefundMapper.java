/*
 * Builds the view data for partial refunds. toGoodVOs turns the platform's refundable goods into
 * DishInfo rows, and filterRefundableGoods picks the refundable dishes out of an order detail.
 * buildPartRefund and buildPartRefundByPlatform wrap a dish list, the reject reasons and the order
 * id into a PartRefundVO, whose totalGoodCount comes from sumQuantity. Both builders set the
 * invoice type to WmInvoiceTypeEnum.OTHER. The class is a static utility and cannot be
 * instantiated.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.result.PartRefundGoodInfoTO;
import com.sankuai.ng.waimai.sdk.constant.WmDishItemShowTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmDishTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmInvoiceTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO.Dish.DishInfo;
import com.sankuai.ng.waimai.sdk.vo.PartRefundVO;
import com.sankuai.ng.waimai.sdk.vo.RejectReasonVO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundOrderShowVO;
import com.sankuai.sjst.rms.ls.wm.model.enumeration.order.item.UnifiedWmOrderItemTypeEnum;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PartRefundMapper {

    private static final String TAG = "WM_LOG_PartRefundMapper";

    /**
     * Throws, so that even reflective instantiation fails; every member of the class is static.
     */
    private PartRefundMapper() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    /**
     * 商品列表
     *
     * @param goods 列表
     * @return 商品
     */
    @NonNull
    public static List<DishInfo> toGoodVOs(
            @NonNull List<PartRefundGoodInfoTO> goods) {
        // Null or empty input is logged as an error and gives an immutable empty list.
        if (CollectionUtils.isEmpty(goods)) {
            LogHelper.error(TAG, "mapGoods empty");
            return Collections.emptyList();
        }

        List<DishInfo> list = new ArrayList<>();
        for (PartRefundGoodInfoTO good : goods) {
            // Every good is treated as a NORMAL dish. platformSku serves as itemNo, platformSku and skuId,
            // and refundQuantity starts at (0, 0).
            DishInfo vo = DishInfo.builder()
                    .setShowType(WmDishItemShowTypeEnum.NORMAL)
                    .setDishType(WmDishTypeEnum.NORMAL)
                    .setItemNo(good.platformSku)
                    .setPlatformSku(good.platformSku)
                    .setSkuId(good.platformSku)
                    .setName(good.foodName)
                    .setQuantity(OrderDetailMapper2.DishMapper.formatQuantity(String.valueOf(good.count)))
                    .setPrice(MoneyUtils.formatYuanWithSymbol(good.foodPrice))
                    .setActualPrice(MoneyUtils.formatYuanWithSymbol(good.foodPrice))
                    .setRefundQuantity(Pair.of(0, 0))
                    .build();

            // price and actualPrice are the same formatted foodPrice, and quantity is good.count
            // passed as text through OrderDetailMapper2.DishMapper.formatQuantity.
            list.add(vo);
        }

        return list;
    }

    /**
     * 构建仅退款 vo
     *
     * @param wmOrderId    外卖订单号
     * @param type         外卖来源
     * @param optionalGood 仅退款商品列表
     * @param reasons      拒单原因列表
     * @return 仅退款 vo
     */
    @NonNull
    public static PartRefundVO buildPartRefund(
            String wmOrderId,
            WmPlatformTypeEnum type,
            @NonNull List<DishInfo> optionalGood,
            List<RejectReasonVO> reasons) {

        // The total comes from the quantity text of the given dishes; see sumQuantity.
        int totalQuantity = sumQuantity(optionalGood);

        return PartRefundVO.builder()
                .orderId(wmOrderId)
                .platform(type)
                .optionalGoods(optionalGood)
                .totalGoodCount(totalQuantity)
                .optionalReasons(reasons)
                .invoiceType(WmInvoiceTypeEnum.OTHER)
                .build();
    }

    /**
     * 将 count 转换为 商品总数
     *
     * @param optionalGood 商品列表
     * @return 商品总数
     */
    static int sumQuantity(@NonNull List<DishInfo> optionalGood) {
        // A null or empty list counts as 0 goods.
        if (CollectionUtils.isEmpty(optionalGood)) {
            return 0;
        }

        int totalQuantity = 0;
        for (DishInfo dishInfo : optionalGood) {
            // Every 'x' is stripped before parsing, so dishes with quantities "x2" and "x3" give a
            // total of 5. Text that still fails to parse adds the default of 0.
            int itemNum = NumberUtils.parseIntOrDefault(dishInfo.quantity.replace("x", ""), 0);
            totalQuantity += itemNum;
        }
        return totalQuantity;
    }

    /**
     * 过滤可以退款的商品
     *
     * @param order 订单详情
     * @return 退款商品
     */
    public static List<DishInfo> filterRefundableGoods(
            @NonNull OrderDetailVO order) {
        // Resets refundQuantity to (0, 0) on every dish of the order, including the dishes the
        // filter then drops, so this call mutates the order passed in.
        for (DishInfo item : order.dish.infos) {
            item.refundQuantity = Pair.of(0, 0);
        }

        return Observable.fromIterable(order.dish.infos)
                .filter(PartRefundItemPredicate.INSTANCE)
                .toList()
                .blockingGet();
    }

    /**
     * A dish counts as refundable only if its dishType is NORMAL and its typeCode differs from the
     * DEFAULT_BOX item code.
     */
    static boolean isNormalItem(DishInfo item) throws Exception {
        return WmDishTypeEnum.NORMAL.equals(item.dishType)
                && item.typeCode !=
                UnifiedWmOrderItemTypeEnum.DEFAULT_BOX.getCode();
    }

    /**
     * 通过期望平台构造 部分退款 vo
     *
     * @param expectPlatform 期望平台
     * @param orderShow      订单概览
     * @param reasonVOS      拒单原因
     * @return 部分退款 vo
     */
    public static PartRefundVO buildPartRefundByPlatform(@NonNull UnifiedWmPlatformTypeEnum expectPlatform,
                                                         @NonNull WmRefundOrderShowVO orderShow,
                                                         @NonNull List<RejectReasonVO> reasonVOS) {
        // Unlike buildPartRefund, this sets refundAmount to MoneyUtils.formatYuan(0L) and maps the
        // unified platform enum through WmPlatformTypeEnum.getType.
        return PartRefundVO.builder()
                .orderId(orderShow.orderId)
                .platform(WmPlatformTypeEnum.getType(expectPlatform))
                .optionalGoods(orderShow.optionalGoods)
                .totalGoodCount(sumQuantity(orderShow.optionalGoods))
                .optionalReasons(reasonVOS)
                .refundAmount(MoneyUtils.formatYuan(0L))
                .invoiceType(WmInvoiceTypeEnum.OTHER)
                .build();
    }
}
