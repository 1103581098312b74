/*
 * Builds the server request objects for dish operations and table transfers out of client goods
 * beans. The buildOperateReq overloads fill in defaults and all end in the nine-argument version,
 * which sets the header fields and then calls buildDishOperateList for the per-dish entries and
 * buildExchangeGoodsMap for the replacement goods. Only the overload taking refundDiscountDish
 * without a sale type reads the sale type from business config, via ServiceLocator. The sale type
 * decides whether breakage amounts are copied onto each dish. buildTransferReq copies a
 * GoodsTransferParam into a GoodsTransferReq.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsRetreatOperateBean;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsTransferParam;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateTO;
import com.sankuai.sjst.rms.ls.order.to.GoodsTransferReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LsPackDataUtil {

    /**
     * Log tag used when a dish's breakage amount cannot be read in buildDishOperateList.
     */
    public static final String TAG = "LSPackDataUtil";

    private LsPackDataUtil() {
    }

    /**
     * 组装菜品操作请求
     */
    public static GoodsOperateReq buildOperateReq(String reason, String orderId, int orderVersion, boolean manualPrint, List<Goods> goodsList) {
        // A null exchange list makes buildExchangeGoodsMap return an empty map, so the built
        // request carries no exchange goods list.
        ArrayList<IGoods> exchangeLsGoodsList = null;
        return buildOperateReq(reason, orderId, orderVersion, manualPrint, goodsList, exchangeLsGoodsList);
    }

    /**
     * 组装菜品操作请求
     */
    public static GoodsOperateReq buildOperateReq(String reason, String orderId, int orderVersion, boolean manualPrint, List<Goods> goodsList, List<IGoods> exchangeLsGoodsList) {
        // refundDiscountDish defaults to 0, and this path goes through the business-config lookup
        // for the sale type.
        return buildOperateReq(reason, orderId, orderVersion, manualPrint, goodsList, exchangeLsGoodsList, 0);
    }

    /**
     * 组装菜品操作请求，退菜商品选择状态取业务配置
     */
    public static GoodsOperateReq buildOperateReq(String reason, String orderId, int orderVersion, boolean manualPrint, List<Goods> goodsList, List<IGoods> exchangeLsGoodsList
            , int refundDiscountDish) {
        // Requests built through this overload are never marked as batch, so batchOperateType ends
        // up as 2.
        boolean batchOperateType = false;
        // Fallback used when the config service, the business config, the default config or its
        // return-dish setting is null; the chain below only replaces it when every link is
        // present.
        ReturnDishContinueSellCanSaleType continueSellCanSaleTypes = ReturnDishContinueSellCanSaleType.ALL_AUTO_ENABLED;
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            ConfigQueryService businessConfig = configService.getBusinessConfig();
            if (businessConfig != null) {
                BusinessConfig2 defaultConfig = businessConfig.getDefaultConfig();
                if (defaultConfig != null && defaultConfig.getReturnDishContinueSell() != null) {
                    continueSellCanSaleTypes = defaultConfig.getReturnDishContinueSell().getCanSaleType();
                }
            }
        }
        return buildOperateReq(reason, orderId, orderVersion, manualPrint, goodsList, exchangeLsGoodsList, continueSellCanSaleTypes, refundDiscountDish, batchOperateType);
    }

    /**
     * 组装菜品操作请求
     *
     * @param continueSellCanSaleTypes 退菜传递商品选择状态
     */
    public static GoodsOperateReq buildOperateReq(String reason, String orderId, int orderVersion, boolean manualPrint, List<Goods> goodsList
            , ReturnDishContinueSellCanSaleType continueSellCanSaleTypes, boolean batchOperateType) {
        // Uses the caller's sale type instead of reading config, with no exchange goods and
        // refundDiscountDish 0.
        return buildOperateReq(reason, orderId, orderVersion, manualPrint, goodsList, null, continueSellCanSaleTypes, 0, batchOperateType);
    }

    /**
     * 组装菜品操作请求
     *
     * @param continueSellCanSaleTypes 退菜传递商品选择状态
     */
    public static GoodsOperateReq buildOperateReq(String reason, String orderId, int orderVersion, boolean manualPrint, List<Goods> goodsList
            , ReturnDishContinueSellCanSaleType continueSellCanSaleTypes, int refundDiscountDish) {
        // Uses the caller's sale type instead of reading config, with no exchange goods and never
        // as a batch operation.
        return buildOperateReq(reason, orderId, orderVersion, manualPrint, goodsList, null, continueSellCanSaleTypes, refundDiscountDish, false);
    }

    /**
     * 组装菜品操作请求
     *
     * @param continueSellCanSaleTypes 退菜传递商品选择状态
     */
    public static GoodsOperateReq buildOperateReq(String reason, String orderId, int orderVersion, boolean manualPrint, List<Goods> goodsList, List<IGoods> exchangeLsGoodsList
            , ReturnDishContinueSellCanSaleType continueSellCanSaleTypes, int refundDiscountDish, boolean batchOperateType) {
        GoodsOperateReq req = new GoodsOperateReq();
        req.setReason(reason);
        req.setOrderId(orderId);
        req.setOrderVersion(orderVersion);
        req.setPrintReceipt(manualPrint);
        // The same flag is also sent as a number: true gives 1, false gives 2.
        req.setPrintReceiptNew(manualPrint ? 1 : 2);
        // continueSellCanSaleTypes must not be null here; its type code is sent as the breakage
        // type and is checked again in buildDishOperateList.
        req.setBreakageType(continueSellCanSaleTypes.getType());
        req.setBatchOperateType(batchOperateType ? 1 : 2); // 批量退为1，其他为2
        req.setRefundDiscountDish(refundDiscountDish);

        List<GoodsOperateTO> goodsOperateTOList = buildDishOperateList(goodsList, continueSellCanSaleTypes);
        req.setDishList(goodsOperateTOList);
        Map<String, IGoods> exchangeLsGoodsSpecMap = buildExchangeGoodsMap(exchangeLsGoodsList);
        // When the map is empty, exchangeGoodsList is left unset on the request instead of being
        // set to an empty list.
        if (!EmptyUtils.isEmptyObject(exchangeLsGoodsSpecMap)) {
            req.setExchangeGoodsList((List) ConverterFactory.getGoodsSpecConverter().to(exchangeLsGoodsSpecMap));
        }

        return req;
    }

    /**
     * 构建替菜
     */
    public static Map<String, IGoods> buildExchangeGoodsMap(List<IGoods> goodsList) {
        // Keyed by UUID, so unions that share a UUID leave one entry, the last one visited; for
        // example, two unions with UUID "a" become a single entry.
        Map<String, IGoods> exchangeLsGoodsSpecMap = new HashMap<>();
        if (!EmptyUtils.isEmptyObject(goodsList)) {
            for (IGoods exchangeGoodsSpecBean : goodsList) {
                // Only the union goods are collected, never the outer goods. Null unions and inner
                // dishes are skipped.
                List<IGoods> unionsGoodsSpecBeans = exchangeGoodsSpecBean.getUnions();
                for (IGoods unionsGoodsSpecBean : unionsGoodsSpecBeans) {
                    if (unionsGoodsSpecBean != null && !unionsGoodsSpecBean.isInnerDish()) {
                        exchangeLsGoodsSpecMap.put(unionsGoodsSpecBean.getUUID(), unionsGoodsSpecBean);
                    }
                }
            }
        }
        return exchangeLsGoodsSpecMap;
    }

    /**
     * 包装退菜请求
     */
    public static List<GoodsOperateTO> buildDishOperateList(List<Goods> goodsList, ReturnDishContinueSellCanSaleType continueSellCanSaleTypes) {
        // Produces one GoodsOperateTO per input goods, in input order, whether or not breakage
        // info could be filled in.
        List<GoodsOperateTO> goodsOperateTOList = new ArrayList<>();

        for (Goods goods : goodsList) {
            // The tag converter builds the base transfer object; the steps below only add breakage
            // and reason on top of it.
            GoodsOperateTO goodsOperateTO = (GoodsOperateTO) ConverterFactory.getGoodsTagConverter().to(goods);
            // 报损模式获取报损数量
            if (continueSellCanSaleTypes.getType() == ReturnDishContinueSellCanSaleType.MANUAL_SELECTION.getType()) {
                if (goods instanceof GoodsRetreatOperateBean) {
                    GoodsRetreatOperateBean retreatOperateBean = (GoodsRetreatOperateBean) goods;
                    // A dish carries either a breakage weight or a breakage count, chosen by its
                    // weight-breakage flag, never both.
                    if (retreatOperateBean.isWeightBreakageMode()) {
                        goodsOperateTO.setBreakageWeight(retreatOperateBean.getBreakageWeight());
                    } else {
                        goodsOperateTO.setBreakageCount(retreatOperateBean.getBreakageCount());
                    }
                    goodsOperateTO.setSubGoodsBreakageInfo(retreatOperateBean.getGoodsBreakTOS());
                } else {
                    // Goods that are not GoodsRetreatOperateBean cannot supply breakage amounts.
                    // The error is logged, but the dish is still added without them.
                    LogHelper.error(TAG, goods.getName() + "报损数量获取失败");
                }

            }
            // A per-dish retreat reason in goodsExtra replaces whatever reason the converter set,
            // but only when it is a String. A missing value or one of any other type leaves the
            // converted reason unchanged.
            Object goodsReason = goods.getGoodsExtra().get("retreatReason");
            if (goodsReason instanceof String) {
                goodsOperateTO.setReason((String) goodsReason);
            }
            goodsOperateTOList.add(goodsOperateTO);
        }
        return goodsOperateTOList;
    }

    /**
     * 转台信息
     */
    public static GoodsTransferReq buildTransferReq(GoodsTransferParam param) {
        // Plain field copy from the param object; only the dish list and the open-table request
        // are converted.
        GoodsTransferReq transferReq = new GoodsTransferReq();
        transferReq.setReason(param.getReason());
        transferReq.setOrderId(param.getOrderID());
        transferReq.setOrderVersion(param.getOrderVersion());
        transferReq.setTargetTableId(param.getTargetTableId());
        transferReq.setTargetOrderId(param.getTargetOrderId());
        transferReq.setTransferCampaignRelatedGoods(param.isTransferCampaignRelatedGoods());
        transferReq.setDishes(ConverterFactory.getGoodsTagConverter().toList(param.getGoodsList()));
        // The open-table request comes from provide() on the param's transfer-table request, so
        // that object must be present.
        transferReq.setOpenReq(param.getGoodsTransferTableReq().provide());
        // The param's force flag is sent as the affirm flag.
        transferReq.setAffirm(param.isForce());
        return transferReq;
    }

}
