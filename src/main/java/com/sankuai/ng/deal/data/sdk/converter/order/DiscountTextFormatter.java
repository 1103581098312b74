/*
 * Produces display text for discounts and pay details on order goods. The two describe methods
 * pick a parser from DiscountParserFactory by the detail's discount mode and sub-type and let that
 * parser build the text. describeForGoods also adjusts the text for feeding goods. payDetailName
 * looks up a fixed label by pay detail type and uses a separate table for inner feeding dishes.
 */
package com.sankuai.ng.deal.data.sdk.converter.order;

import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountParserFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.parser.IDiscountDetailParser;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单折扣文案文本适配
 *
 */
public final class DiscountTextFormatter {

    public static final String reduceYuanTemplate = "减%s元";
    public static final String wholeOrderReduceTemplate = "整单减%s元";
    public static final String discountPercentTemplate = "%s折";
    public static final String giftLabel = "赠";
    public static final String freeLabel = "免";
    public static final String wholeOrderReducePrefix = "整单减";
    public static final String fullDiscountPrefix = "满量折";
    public static final String fullReducePrefix = "满量减";

    /**
     * In these templates the first placeholder is the piece, tier or purchase count. A %d
     * placeholder needs an integral argument, or String.format throws
     * IllegalFormatConversionException, and buyFreeOneTemplate takes only the count.
     */
    public static final String fullPieceDiscountTemplate = "满%s件%s折";
    public static final String fullPieceReduceTemplate = "满%s件%s元";
    public static final String fullPieceReduceYuanTemplate = "满%s件减%s元";
    public static final String buyGiftTemplate = "买%d赠%d";
    public static final String tierReduceYuanTemplate = "第%d份%s元";
    public static final String tierDiscountTemplate = "第%d份%s折";
    public static final String tierReduceTemplate = "第%d份减%s元";
    public static final String buyFreeOneTemplate = "买%d免1";

    public static final String wholeOrderDiscountTemplate = "整单%s折";
    public static final String categoryDiscountTemplate = "分类%s折";

    public static final String dishAddPriceBuyLabel = "菜品加价购";
    public static final String fullAddPriceBuyLabel = "满额加价购";
    public static final String eachFullAddPriceBuyLabel = "每满额加价购";
    public static final String fullDiscountBuyLabel = "满额优惠购";
    public static final String eachFullDiscountBuyLabel = "每满额优惠购";
    public static final String fullDiscountLabel = "满额折";
    public static final String discountLabel = "满折";
    public static final String fullReduceAmountLabel = "满额减";
    public static final String fullReduceLabel = "满减";
    public static final String eachFullReduceAmountLabel = "每满额减";
    public static final String eachFullReduceLabel = "每满减";
    public static final String fullGiftAmountLabel = "满额赠";
    public static final String fullGiftLabel = "满赠";
    public static final String eachFullGiftAmountLabel = "每满额赠";
    public static final String eachFullGiftLabel = "每满赠";
    public static final String specialPriceLabel = "特价";
    public static final String fullSpecialPriceLabel = "满量特价";
    /**
     * Takes one integral piece count, so 3 gives 满3件享特价.
     */
    public static final String fullSpecialPriceShareLabel = "满%d件享特价";
    public static final String pointsPurchaseLabel = "积分购";

    /**
     * Holds a label for each dish pay type; both Koubei types share one label and both Douyin
     * types share another, and any type not put here yields null.
     */
    private static final Map<PayDetailTypeEnum, String> dishPayNames = new HashMap<>();
    /**
     * Holds only OFFLINE_VOUCHER_DISH, so inner feeding dishes get null for every other type, even
     * for types that dishPayNames knows.
     */
    private static final Map<PayDetailTypeEnum, String> feedingPayNames;

    static {
        dishPayNames.put(PayDetailTypeEnum.COUPON_DISH, "美团团购");
        dishPayNames.put(PayDetailTypeEnum.OFFLINE_VOUCHER_DISH, "菜品抵用券");
        dishPayNames.put(PayDetailTypeEnum.KOUBEI_DISH, "高德/口碑团购");
        dishPayNames.put(PayDetailTypeEnum.KOUBEI_CARD, "高德/口碑团购");
        dishPayNames.put(PayDetailTypeEnum.DOUYIN_DISH, "抖音团购");
        dishPayNames.put(PayDetailTypeEnum.KUAISHOU_DISH, "快手团购");
        dishPayNames.put(PayDetailTypeEnum.DOUYIN_CARD, "抖音团购");
        dishPayNames.put(PayDetailTypeEnum.ALIPAY_DISH, "支付宝团购");

        feedingPayNames = new HashMap<>();
        feedingPayNames.put(PayDetailTypeEnum.OFFLINE_VOUCHER_DISH, "加料抵用券");
    }

    private DiscountTextFormatter() {
    }

    /**
     * 获取指定折扣明细下商品文案描述
     */
    public static String describeForGoods(AbstractDiscountDetail detail, IGoods goods) {
        // A null detail gives an empty string rather than null, unlike payDetailName.
        if (detail == null) {
            return "";
        }
        //从折扣明细中取出对应的折扣类型
        IDiscountDetailParser discountDetailParser = DiscountParserFactory.getDiscountDetailParser(
                DiscountMode.valueOf(detail.getDiscountMode()), detail.getSubDiscountTypeOfMode());
        // Having no parser for this mode and sub-type also gives an empty string.
        if (discountDetailParser == null) {
            return "";
        }
        // goods is passed to the parser and then read below, so it must be non-null.
        String operationDesc = discountDetailParser.getGoodsJoinLevelName(detail, goods);
        //针对加料做修改
        if (goods.getType() == GoodsTypeEnum.FEEDING) {
            if (discountDetailParser.isSupportSide()) {
                operationDesc = "加料" + operationDesc;
            } else {
                operationDesc = "";
            }
        }
        return operationDesc;
    }

    /**
     * Uses the same parser lookup as describeForGoods, but takes the text from the parser overload
     * that accepts the level number and the condition and discount amounts. A null detail or a
     * missing parser gives an empty string.
     */
    public static String describeWithLevel(AbstractDiscountDetail detail, long discountConditionAmount, long discountAmount, String levelNo) {
        if (detail == null) {
            return "";
        }
        IDiscountDetailParser discountDetailParser = DiscountParserFactory
                .getDiscountDetailParser(DiscountMode.valueOf(detail.getDiscountMode()), detail.getSubDiscountTypeOfMode());
        return discountDetailParser != null ? discountDetailParser
                .getGoodsJoinLevelName(detail, levelNo, discountConditionAmount, discountAmount) : "";
    }

    /**
     * Returns null, not an empty string, for a null pay detail, an unknown type or a type missing
     * from the chosen table.
     */
    public static String payDetailName(AbstractOrderPayDetail payDetail, IGoods goods) {
        if (payDetail == null) {
            return null;
        }
        PayDetailTypeEnum type = PayDetailTypeEnum.getByType(payDetail.getPayDetailType());
        if (type == null) {
            return null;
        }

        // Only goods that are both inner dishes and of type FEEDING use feedingPayNames. For
        // example, OFFLINE_VOUCHER_DISH gives 加料抵用券 for them and 菜品抵用券 for any other goods, and
        // goods must be non-null here.
        if (goods.isInnerDish() && goods.getType() == GoodsTypeEnum.FEEDING) {
            return feedingPayNames.get(type);
        } else {
            return dishPayNames.get(type);
        }
    }
}
