/*
 * Applies a custom goods-present discount. After validation it converts the order to an OrderTO,
 * builds the calculator parameter from the request's goods counts and calls
 * DiscountCalculator.applyCustomGoodsPresentDiscount. CampaignHelper turns the calculator result
 * into a DiscountChangeParam, which is checked for split mismatches and tagged with the custom
 * mode and the goods-present subtype. Per-goods entries come from buildPresentOperateParam,
 * reached through GoodsListStreamFunction, DiscountGoodsMapper and PresentParamFilter. Update is
 * refused with an ApiException.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignCalculateHelper;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignHelper;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.data.sdk.util.OrderVipCardUtil;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CustomGoodsPresentDiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsPresentOperateParam;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;

import java.math.BigDecimal;
import java.util.List;

/**
 * 自定义赠菜
 */
public class GoodsCustomPresentProcessor extends BaseCustomDiscountProcessor {

    private static final String LOG_TAG = "GoodsCustomPresentProcessor";

    @Override
    protected DiscountApplyResult applyPick(CustomDiscountReq request) throws ApiException {

        //参数校验
        validateGoods(request);

        // Start time for the cost that is logged after the calculator returns.
        long t = System.currentTimeMillis();

        Order order = getOrder();
        checkParam(order);
        //构建算法入参
        OrderTO orderTo = ConverterFactory.getOrderConverter().to(order);
        CustomGoodsPresentDiscountApplyParam param = buildPresentParam(request, orderTo);
        // The full parameter and result JSON are logged only when AppInfo.DEBUG is set, while the
        // elapsed time is logged on every call.
        if (AppInfo.DEBUG) {
            LogHelper.monitor(LOG_TAG, "DiscountCalculator.applyCustomGoodsPresentDiscount", "|", GsonUtils.toJson(param));
        }
        com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult result = DiscountCalculator.getInstance().applyCustomGoodsPresentDiscount(param);

        if (AppInfo.DEBUG) {
            LogHelper.monitor(LOG_TAG, "present result :", GsonUtils.toJson(result));
        }
        LogHelper.monitor(LOG_TAG, "present cost ", System.currentTimeMillis() - t);
        // The split mismatch check uses the Order itself rather than the converted OrderTO.
        DiscountChangeParam changeParam = CampaignHelper.buildDiscountChangeParam(order, result);
        CampaignCalculateHelper.markSplitErrorIfMismatch(order, changeParam);

        // Mode and subtype are set on the change after it is built, so it is labelled as a custom
        // goods present.
        changeParam.setDiscountMode(DiscountMode.CUSTOM);
        //赠菜
        changeParam.setSubType(CustomType.GOODS_PRESENT.getValue());

        return new DiscountApplyResult.Builder().setDiscountChangeData(changeParam).build();
    }

    @Override
    protected DiscountApplyResult applyUpdate(CustomDiscountReq request) throws ApiException {
        // Every update request throws, so a present, once applied, cannot be changed through this
        // processor.
        throw ApiException.builder().errorMsg("商品已赠菜");
    }

    /**
     * 获得自定义赠菜算法入参
     */
    private CustomGoodsPresentDiscountApplyParam buildPresentParam(CustomDiscountReq request, OrderTO orderTO) {
        // A null request gives a null parameter.
        if (request == null) {
            return null;
        }

        CustomGoodsPresentDiscountApplyParam presentParam = new CustomGoodsPresentDiscountApplyParam();
        presentParam.setReason(request.getReason());
        // The present is always applied with force set, and the apply time comes from
        // TimeManager2.
        presentParam.setForce(true);
        presentParam.setCurrentApplyTime(TimeManager2.getInstance().now());
        // Share-group settings are derived from the VIP card type id found on the order.
        presentParam.setAllSharedGroupParam(OrderDiscountUtils.buildShareGroupParam(OrderVipCardUtil.getVipCardTypeId(orderTO.getOrder())));
        presentParam.setOrder(orderTO.getOrder());
        presentParam.setPosVersion(UserCenter2.getInstance8().getMasterPosVersionCode());

        //添加标品入参
        List<GoodsPresentOperateParam> operateParams = Stream.ofNullable(request.getGoodsCountList())
                .flatMap(GoodsListStreamFunction.getInstance())
                .map(DiscountGoodsMapper.of(this))
                .filter(PresentParamFilter.getInstance())
                .toList();

        // Each inner goods list is flattened, each entry is mapped to an operate param, and nulls
        // from the mapper are dropped, so this list holds only accepted entries.
        presentParam.setOperateParams(operateParams);

        return presentParam;
    }

    /**
     * Package-private so DiscountGoodsMapper can call it. Returns null for a null entry, for one
     * whose count and weight are both zero, or for a non-positive value of the kind the weight
     * flag selects. For example, a weighed goods with weight 0.5 passes, while a counted goods
     * with count -1 gives null.
     */
    GoodsPresentOperateParam buildPresentOperateParam(DiscountGoods discountGoods) {
        if (discountGoods == null) {
            return null;
        }
        // Exits early when neither count nor weight is set, whatever the weight flag says.
        if (discountGoods.getCount() == 0 && discountGoods.getWeight() == 0) {
            return null;
        }
        GoodsPresentOperateParam param = new GoodsPresentOperateParam();

        param.setWeight(discountGoods.isWeight());
        if (discountGoods.isWeight()) {
            if (discountGoods.getWeight() <= 0) {
                return null;
            }
            // Converting through String.valueOf gives a floating-point weight such as 0.1 as
            // BigDecimal 0.1 rather than its binary expansion.
            param.setGoodsWeight(new BigDecimal(String.valueOf(discountGoods.getWeight())));
        } else {
            if (discountGoods.getCount() <= 0) {
                return null;
            }
            param.setGoodsCount(discountGoods.getCount());
        }
        // The goods number is set last, only on entries that passed every check.
        param.setGoodsNo(discountGoods.getGoodsNo());
        return param;
    }
}
