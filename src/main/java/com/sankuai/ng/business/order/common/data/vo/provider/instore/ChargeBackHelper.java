/*
 * Builds the view data for the charge-back screen of an in-store order. fillDishes turns each
 * goods item into a dish row through toDish, which recurses into combo children. getDishName adds
 * the spec text only when isSingleSpec finds more than one SKU for the goods' SPU in
 * DealDataService. fillRefundTips sets a refund destination and a top tip from the pay type id,
 * using the shared static text and colour constants. getChargeBackReasons reads the reason options
 * from business config, and PayDetailBuilder is a mutable holder with chainable setters.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargeBackVO;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.DiyOptionConfig;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单退单通用常量及方法
 */
public class ChargeBackHelper {
    /**
     * 顶部提示文字颜色
     */
    protected static final int TIPS_COLOR = 0xFFC62D2D;
    /**
     * Second tip colour, in the same int form as TIPS_COLOR; fillRefundTips only ever sets
     * TIPS_COLOR.
     */
    protected static final int ALT_TIPS_COLOR = 0xFF8D8D98;

    /**
     * Top tip shown, in TIPS_COLOR, when the pay type is DEPOSIT_PAY.
     */
    protected static final String DEPOSIT_TIPS = "订金会退回到订金单中，如需给顾客退款，请前往【订金】页操作";

    /**
     * Top tip shown, in TIPS_COLOR, when the pay type is FRONT_DESK_CODE.
     */
    protected static final String FRONT_DESK_CODE_TIPS = "前台码仅在订单中记录为已撤销，如需给顾客退款，请在【报表-支付明细】中操作";

    /**
     * Top tip shown, in TIPS_COLOR, when the pay type is KOUBEI.
     */
    protected static final String KOUBEI_TIPS = "仅在订单中记录为已撤销，如需将券退还给顾客，请在【口碑掌柜App】中操作退款 ";

    protected static final String REFUND_TEXT = "原路退回";

    /**
     * 构造通用退菜信息
     */
    protected void fillDishes(OrderInStoreDetail orderPojo, OrderChargeBackVO dto) {
        // A null or empty goods list returns before setDishes, so dto keeps whatever dishes it
        // already had. Otherwise each goods item becomes one dish, in list order.
        List<IGoods> goodsList = orderPojo.getGoods();
        if (CollectionUtils.isEmpty(goodsList)) {
            return;
        }
        List<OrderChargeBackVO.Dish> dtoDishList = new ArrayList<>();
        for (IGoods goods : goodsList) {
            dtoDishList.add(toDish(goods));
        }
        dto.setDishes(dtoDishList);
    }

    private OrderChargeBackVO.Dish toDish(IGoods goods) {
        OrderChargeBackVO.Dish dish = new OrderChargeBackVO.Dish();
        // Weighed goods carry a weight and unit, and all other goods carry a count instead.
        dish.setWeight(goods.isWeight());
        if (goods.isWeight()) {
            dish.setWeight(goods.getWeight());
            dish.setWeightUnit(goods.getUnit());
        } else {
            dish.setCount(goods.getCount());
        }
        dish.setName(getDishName(goods));
        // A dish counts as returned when its status is either CANCEL or ORDERCANCEL.
        dish.setReturn(GoodsStatusEnum.CANCEL.equals(goods.getStatus()) || GoodsStatusEnum.ORDERCANCEL.equals(goods.getStatus()));
        // 构造子菜
        if (goods.isCombo() && (StringUtils.contentEquals(goods.getUUID(), goods.getParentUUID())
                || StringUtils.isEmpty(goods.getParentUUID()))) {
            // Children are expanded only for a top-level combo, meaning its UUID equals its parent
            // UUID or it has no parent UUID. A child whose parent UUID is the combo's UUID is
            // therefore not expanded again when toDish recurses on it.
            List<IGoods> subGoodsList = goods.getComboGoodsList();
            if (!CollectionUtils.isEmpty(subGoodsList)) {
                List<OrderChargeBackVO.Dish> subDishList = new ArrayList<>();
                for (IGoods dishPojo : subGoodsList) {
                    OrderChargeBackVO.Dish subDish = toDish(dishPojo);
                    // 父菜已退时，子菜不再标记为可退
                    if (GoodsStatusEnum.CANCEL.equals(goods.getStatus())) {
                        // Only CANCEL on the parent clears the flag. Under ORDERCANCEL the child
                        // keeps the return flag that toDish computed from its own status.
                        subDish.setReturn(false);
                    }
                    // The sub-dish flag is set after toDish returns, so the recursive call cannot
                    // overwrite it.
                    subDish.setSubDish(true);
                    subDishList.add(subDish);
                }
                dish.setSubDishes(subDishList);
            }
        }
        return dish;
    }

    /**
     * Null goods gives "", and goods with no specs or a single spec gives the plain name.
     * Otherwise the result is "name(specs)": name "Latte" with specs "Large" on an SPU with 2 SKUs
     * gives "Latte(Large)".
     */
    public static String getDishName(IGoods goods) {

        if (goods == null) {
            return "";
        }

        String name = goods.getName();
        if (StringUtils.isEmpty(goods.getSpecs())) {
            return name;
        }

        if (isSingleSpec(goods)) {
            return name;
        }

        // 多规格时展示规格
        return String.format("%s(%s)", name, goods.getSpecs());
    }

    public static boolean isSingleSpec(IGoods goods) {
        // An SPU not found in DealDataService counts as single-spec. A null or empty SKU list, or
        // exactly one SKU, also returns true, so the spec text appears only with 2 or more SKUs.
        GoodsSpu spu = DealDataService.getInstance().getGoodsSpu(goods.getSpuId());
        if (spu == null) {
            return true;
        }
        return CollectionUtils.isEmpty(spu.getSkus()) || spu.getSkus().size() == 1;
    }

    /**
     * 填充退款tips
     */
    public void fillRefundTips(OrderChargeBackVO.PayBackItem payPojo, int payTypeId) {
        // A null item is left alone.
        if (payPojo == null) {
            return;
        }

        // 非现金支付退款目的地
        if (PayHelper.isNonCashPayType(payTypeId)) {
            // Non-cash pay types take their destination text from OrderFormatUtils. The
            // custom-offline and cashier checks run only when this one fails, and pay types that
            // match none of them keep their refundTips unchanged.
            payPojo.setRefundTips(OrderFormatUtils.formatRefundDestination(payTypeId));
        }
        // 自定义线下,前台扫码用户自定义以及收银收款都为"需手动为顾客退款"
        else if (PayHelper.isCustomOfflineFirstLevel(payTypeId) || PayHelper.isCashierFirstLevel(payTypeId)
                || PayHelper.isDiscountCustomOfflineFirstLevel(payTypeId)) {
            payPojo.setRefundTips("需手动为顾客退款");
        }

        // 顶部提示的文字
        if (PayTypeEnum.DEPOSIT_PAY.getTypeId() == payTypeId) {
            payPojo.setTips(DEPOSIT_TIPS);
            payPojo.setTipsColor(TIPS_COLOR);
        } else if (PayTypeEnum.FRONT_DESK_CODE.getTypeId() == payTypeId) {
            payPojo.setTips(FRONT_DESK_CODE_TIPS);
            payPojo.setTipsColor(TIPS_COLOR);
        } else if (PayTypeEnum.KOUBEI.getTypeId() == payTypeId) {
            payPojo.setTips(KOUBEI_TIPS);
            payPojo.setTipsColor(TIPS_COLOR);
        } else {
            // 不可退款的支付不返回
            if (isNoRefundPayType(payPojo, payTypeId)) {
                return;
            }
        }
    }

    /**
     * 退单原因
     */
    public List<String> getChargeBackReasons() {
        // The blank entry is added first and the config options are inserted at index 0 in front
        // of it. Options [A, B] give [A, B, ""], and with no config the list is just [""].
        List<String> chargeBackReasons = new ArrayList<>();
        chargeBackReasons.add("");
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            ConfigQueryService queryService = configService.getBusinessConfig();
            if (queryService != null) {
                // Only configService and queryService are null-checked; the default config and its
                // option map are dereferenced directly.
                DiyOptionConfig diyOptionConfig = queryService.getDefaultConfig().getDiyOptions()
                        .get(OperationCommentsType.OPERATION_CHARGEBACK_REASON.getType());
                if (diyOptionConfig != null && !CollectionUtils.isEmpty(diyOptionConfig.getOptions())) {
                    chargeBackReasons.addAll(0, diyOptionConfig.getOptions());
                }
            }
        }
        return chargeBackReasons;
    }

    /**
     * 不可退款的支付
     */
    private boolean isNoRefundPayType(OrderChargeBackVO.PayBackItem payPojo, int payTypeId) {
        // True for exactly five pay types: GIFT_CARD, CRM_POINT_PAY, CRM_STORE_PAY,
        // UNION_PAY_VOUCHER and DEBTOR_PAY.
        return payTypeId == PayTypeEnum.GIFT_CARD.getTypeId()      // 储值
                || payTypeId == PayTypeEnum.CRM_POINT_PAY.getTypeId()        // CRM积分支付
                || payTypeId == PayTypeEnum.CRM_STORE_PAY.getTypeId()
                || payTypeId == PayTypeEnum.UNION_PAY_VOUCHER.getTypeId()
                || payTypeId == PayTypeEnum.DEBTOR_PAY.getTypeId();         // 挂账支付
    }

    /**
     * 支付详情构建builder
     */
    public static final class PayDetailBuilder {
        /**
         * orderPayId starts at 0, and the other fields stay null until their setter is called.
         */
        private long orderPayId;
        private String tradeNo;
        private String remark;
        private OrderPayStatusEnum payStatus;

        public OrderPayStatusEnum getPayStatus() {
            return payStatus;
        }

        /**
         * Each setter returns this so calls can chain, as in new
         * PayDetailBuilder().setOrderPayId(1).setTradeNo(t).
         */
        public PayDetailBuilder setPayStatus(OrderPayStatusEnum payStatus) {
            this.payStatus = payStatus;
            return this;
        }

        public String getRemark() {
            return remark;
        }

        public PayDetailBuilder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public long getOrderPayId() {
            return orderPayId;
        }

        public PayDetailBuilder setOrderPayId(long orderPayId) {
            this.orderPayId = orderPayId;
            return this;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public PayDetailBuilder setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
            return this;
        }
    }
}
