/*
 * Exposes goods sale plan operations over HTTP for a point of sale: setting one plan, updating
 * remaining stock in batches, listing plans, reading plan details, cancelling one or all plans,
 * setting a SKU's sale status for today and checking ordered quantities against stock. Each public
 * method validates or defaults its parameters, then hands the work to one of two injected
 * services: the sale plan service for stored plans and the check service for order checks.
 * Store-scoped calls fall back to the current store from MasterPosContext when no poiId is given.
 * The static aroundBody methods route back into the matching public methods.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.local.server.annotation.Controller;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsInfo;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsStockInfo;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanCheckService;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanService;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlan;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanDetailsResp;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanTO;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlansResp;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;
import org.aspectj.lang.JoinPoint;

/**
 * 商品销售计划
 * 提供查询、设置、修改和取消商品销售计划服务；管理商品剩余库存
 */
@Slf4j
@Controller
@Singleton
@InterfaceDoc(
        b = "商品销售计划接口",
        e = "restful",
        f = "下一代收银商品销售计划相关接口",
        g = "管理销售计划、销售计划明细",
        m = "user01"
)
public class GoodsSalePlanController {

    /**
     * Used only by checkGoodsSalePlan; it is filled by field injection, so it stays null if the
     * controller is constructed without an injector.
     */
    @Inject
    IGoodsSalePlanCheckService goodsSalePlanCheckService;

    /**
     * Backs every endpoint except the order check; beyond these two injected services the
     * controller keeps no state of its own.
     */
    @Inject
    IGoodsSalePlanService goodsSalePlanService;

    /**
     * Both services arrive by field injection after this constructor runs, so they cannot be used
     * inside it.
     */
    @Inject
    public GoodsSalePlanController() {
    }

    /**
     * 设置商品销售计划
     *
     * @param goodsSalePlanTO 商品销售计划
     */
    @MethodDoc(
            b = "商品销售计划设置",
            d = "设置、修改商品销售计划",
            e = {@ParamDoc(a = "goodsSalePlanTO",  j = ParamType.REQUEST_BODY, b = GoodsSalePlanTO.class, d = "商品销售计划请求体")},
            g = "true 成功，false 失败",
            r = HttpMethod.POST,
            p = "/api/v1/goods/sale-plan/set"
    )
    public Boolean setGoodsSalePlan(GoodsSalePlanTO goodsSalePlanTO) {
        // An itemId of 0 counts as absent, so a plan without an item is rejected with
        // GOODS_PARAM_ERROR before any service call.
        if (goodsSalePlanTO == null || goodsSalePlanTO.getItemId() == 0) {
            throw new RmsException(ExceptionCode.GOODS_PARAM_ERROR);
        }
        // The service saves in bulk, so the single plan is wrapped in a one-element list, and the
        // service's boolean is returned unchanged.
        List<GoodsSalePlanTO> goodsSalePlanList = new ArrayList<>();
        goodsSalePlanList.add(goodsSalePlanTO);
        return goodsSalePlanService.saveGoodsSalePlans(goodsSalePlanList);
    }

    /**
     * 批量更新商品库存
     *
     * @param orderGoodsStockInfos 下单商品的库存信息
     */
    @MethodDoc(
            b = "批量更新商品剩余库存数量",
            d = "下单商品库存不足时，批量更新商品剩余库存",
            e = {@ParamDoc(a = "orderGoodsStockInfos", j = ParamType.REQUEST_BODY, b = OrderGoodsStockInfo.class, d = "商品库存信息请求体")},
            g = "true 成功，false 失败",
            r = HttpMethod.POST,
            p = "/api/v1/goods/sale-plan/update-stock"
    )
    public Boolean batchUpdateGoodsStock(List<OrderGoodsStockInfo> orderGoodsStockInfos) {
        // A null or empty batch does nothing and reports success without calling the service.
        if (CollectionUtils.isEmpty(orderGoodsStockInfos)) {
            return true;
        }
        return goodsSalePlanService.batchUpdateGoodsStock(orderGoodsStockInfos);
    }

    /**
     * 查询商品库存列表，并刷新销售计划的售卖状态、剩余数量和时间区间
     *
     * @param poiId 门店id，为空或0时取当前门店
     */
    @MethodDoc(
            b = "获取商品库存列表",
            d = "获取商品库存列表",
            e = {@ParamDoc(a = "poiId", j = ParamType.REQUEST_PARAM, b = Integer.class, d = "门店id")},
            g = "返回商品库存集合",
            r = HttpMethod.GET,
            p = "/api/v1/goods/sale-plan/list"
    )
    public GoodsSalePlansResp getGoodsSalePlanList(Integer poiId) {
        // Null and 0 both select the current store: poiId=0 becomes MasterPosContext.getPoiId(),
        // while poiId=17 is used as given.
        poiId = poiId == null || poiId == 0 ? MasterPosContext.getPoiId() : poiId;
        // The list is read before the refresh below, so the response carries each plan's status
        // and remaining quantity as they stood before this call's refresh.
        List<GoodsSalePlan> goodsSalePlanList = goodsSalePlanService.listAllGoodsPlan(poiId);
        GoodsSalePlansResp goodsSalePlansResp = new GoodsSalePlansResp();
        goodsSalePlansResp.setGoodsSalePlanList(goodsSalePlanList);
        try {
            // Status and remaining quantity are refreshed before time intervals, so a TException
            // from the first call skips the second; neither refresh takes poiId.
            goodsSalePlanService.refreshGoodsSalePlansStatusAndRemainQuantity();
            goodsSalePlanService.refreshGoodsSalePlansTimeInterval();
        } catch (TException e) {
            log.warn("reset TimeInterval,SaleStatus,Total quantity fail", e);
        }
        return goodsSalePlansResp;
    }

    /**
     * 查询指定id的商品计划明细
     *
     * @param id 商品销售计划id
     */
    @MethodDoc(
            b = "获取指定商品计划明细",
            d = "获取指定商品计划明细",
            e = {@ParamDoc(a = "id", j = ParamType.REQUEST_PARAM, b = Long.class, d = "商品销售计划id")},
            g = "返回商品计划明细",
            r = HttpMethod.GET,
            p = "/api/v1/goods/sale-plan/get-details"
    )
    public GoodsSalePlanTO getGoodsSalePlanDetails(Long id) {
        // Null and 0 are both rejected with GOODS_PARAM_ERROR before the service is asked for
        // details.
        if (id == null || id == 0) {
            throw new RmsException(ExceptionCode.GOODS_PARAM_ERROR);
        }
        return goodsSalePlanService.getGoodsSalePlanDetails(id);
    }

    /**
     * 获取全部商品的销售计划明细
     *
     * @param poiId 门店id，为空或0时取当前门店
     */
    @MethodDoc(
            b = "获取全部商品的销售计划明细",
            d = "获取全部商品的销售计划明细",
            e = {@ParamDoc(a = "poiId", j = ParamType.REQUEST_PARAM, b = Integer.class, d = "门店id")},
            g = "返回所有商品销售计划详情集合",
            r = HttpMethod.GET,
            p = "/api/v1/goods/sale-plan/get-all-details"
    )
    public GoodsSalePlanDetailsResp getAllGoodsSalePlanDetails(Integer poiId) {
        // Uses the same store fallback as the list endpoint; the service's details list is placed
        // in the response wrapper as returned.
        poiId = poiId == null || poiId == 0 ? MasterPosContext.getPoiId() : poiId;
        GoodsSalePlanDetailsResp resp = new GoodsSalePlanDetailsResp();
        resp.setGoodsSalePlanDetailsList(goodsSalePlanService.getAllGoodsSalePlanDetails(poiId));
        return resp;
    }

    /**
     * 取消全部商品计划
     *
     * @param poiId 门店id，为空或0时取当前门店
     */
    @MethodDoc(
            b = "取消全部商品销售计划",
            d = "取消全部商品销售计划",
            e = @ParamDoc(a = "poiId", j = ParamType.REQUEST_PARAM, b = Integer.class, d = "门店id"),
            g = "true 成功，false 失败",
            r = HttpMethod.POST,
            p = "/api/v1/goods/sale-plan/cancel-all "
    )
    public Boolean cancelAllGoodsSalePlan(Integer poiId) {
        // Only plans of the resolved store are cancelled, and the service's boolean is the
        // endpoint's result.
        poiId = poiId == null || poiId == 0 ? MasterPosContext.getPoiId() : poiId;
        return goodsSalePlanService.cancelAllGoodsPlan(poiId);
    }

    /**
     * 取消指定商品计划
     *
     * @param id 商品销售计划id
     */
    @MethodDoc(
            b = "取消指定商品销售计划",
            d = "取消指定商品销售计划",
            e = @ParamDoc(a = "id", j = ParamType.REQUEST_PARAM, b = Long.class, d = "商品销售计划id"),
            g = "true 成功，false 失败",
            r = HttpMethod.POST,
            p = "/api/v1/goods/sale-plan/cancel"
    )
    public Boolean cancelGoodsSalePlan(Long id) {
        // This endpoint takes no store parameter, so the plan is cancelled within the current
        // store from MasterPosContext.
        if (id == null || id == 0) {
            throw new RmsException(ExceptionCode.GOODS_PARAM_ERROR);
        }
        return goodsSalePlanService.cancelGoodsPlan(MasterPosContext.getPoiId(), id);
    }

    /**
     * 设置今日售卖状态，状态为空时按今日可售处理
     *
     * @param skuId   商品skuId
     * @param skuType 商品类型
     * @param status  商品售卖状态
     */
    @MethodDoc(
            b = "设置商品的今日售卖状态",
            d = "设置商品的今日售卖状态",
            e = {@ParamDoc(a = "skuId", j = ParamType.REQUEST_PARAM, b = Long.class, d = "商品skuId"),
                    @ParamDoc(a = "skuType", j = ParamType.REQUEST_PARAM, b = Integer.class, d = "商品类型, 1单菜  2套餐  用GoodsTypeEnum"),
                    @ParamDoc(a = "status", j = ParamType.REQUEST_PARAM, b = Integer.class, d = "商品售卖状态, 1今日可售  2今日卖光  用SaleStatusEnum")
            },
            g = "true 成功，false 失败",
            r = HttpMethod.POST,
            p = "/api/v1/goods/sale-status/set"
    )
    public Boolean setSaleStatus(Long skuId, Integer skuType, Integer status) {
        // Only skuId is checked here; skuType goes to the service as given, even when null.
        if (skuId == null || skuId == 0) {
            throw new RmsException(ExceptionCode.GOODS_PARAM_ERROR);
        }
        // A missing status defaults to SaleStatusEnum.SALEABLE, so a call with only skuId and
        // skuType marks the SKU as saleable today.
        status = status == null ? SaleStatusEnum.SALEABLE.getStatus() : status;
        return goodsSalePlanService.setSaleStatus(skuId, skuType, status);
    }

    /**
     * 检查订单中商品库存数量
     *
     * @param orderGoodsInfoList 订单中商品信息
     */
    @MethodDoc(
            b = "检查订单中商品库存数量",
            d = "检查订单中商品库存数量",
            e = {@ParamDoc(a = "orderGoodsInfoList", j = ParamType.REQUEST_BODY, b = OrderGoodsInfo.class, d = "订单中商品信息请求体")},
            g = "库存不足的商品信息",
            r = HttpMethod.POST,
            p = "/api/v1/goods/sale-plan/check"
    )
    public List<GoodsCountCheckResult> checkGoodsSalePlan(List<OrderGoodsInfo> orderGoodsInfoList) {
        // Starting from an empty list means a null or empty order yields an empty result, meaning
        // no item is short, without calling the check service.
        List<GoodsCountCheckResult> goodsCountCheckResults = new ArrayList<>();
        if (!CollectionUtils.isEmpty(orderGoodsInfoList)) {
            // The service's list replaces the empty default; per the endpoint doc, its entries
            // describe goods whose stock is insufficient for the order.
            goodsCountCheckResults = goodsSalePlanCheckService.goodsSalePlanCheck(orderGoodsInfoList);
        }
        return goodsCountCheckResults;
    }

    /*
     * Bodies of the woven methods as the closures (GoodsSalePlanController$AjcClosure*) run them: a form that takes
     * the calling object and a target runs the method on the target, the other runs it on the object.
     */
    static final Boolean batchUpdateGoodsStock_aroundBody2(GoodsSalePlanController ajc$this, List orderGoodsStockInfos, JoinPoint point) {
        // Forwards the same list to the instance method on ajc$this; the JoinPoint argument is not
        // read.
        return ajc$this.batchUpdateGoodsStock(orderGoodsStockInfos);
    }

    /**
     * Passes poiId through unchanged, so the null-or-0 store fallback still happens inside
     * getGoodsSalePlanList.
     */
    static final GoodsSalePlansResp getGoodsSalePlanList_aroundBody4(GoodsSalePlanController ajc$this, Integer poiId, JoinPoint point) {
        return ajc$this.getGoodsSalePlanList(poiId);
    }

    /**
     * Passes id through as given; the null-or-0 check and GOODS_PARAM_ERROR throw stay in
     * getGoodsSalePlanDetails.
     */
    static final GoodsSalePlanTO getGoodsSalePlanDetails_aroundBody6(GoodsSalePlanController ajc$this, Long id, JoinPoint point) {
        return ajc$this.getGoodsSalePlanDetails(id);
    }

    /**
     * Delegates to getAllGoodsSalePlanDetails with the raw poiId, leaving the store fallback to
     * that method.
     */
    static final GoodsSalePlanDetailsResp getAllGoodsSalePlanDetails_aroundBody8(GoodsSalePlanController ajc$this, Integer poiId, JoinPoint point) {
        return ajc$this.getAllGoodsSalePlanDetails(poiId);
    }

    /**
     * Runs cancelGoodsSalePlan on ajc$this, which still takes the store from MasterPosContext
     * rather than from any argument.
     */
    static final Boolean cancelGoodsSalePlan_aroundBody12(GoodsSalePlanController ajc$this, Long id, JoinPoint point) {
        return ajc$this.cancelGoodsSalePlan(id);
    }

    /**
     * All three arguments go through as given, so a null status is still defaulted to saleable by
     * setSaleStatus.
     */
    static final Boolean setSaleStatus_aroundBody14(GoodsSalePlanController ajc$this, Long skuId, Integer skuType, Integer status, JoinPoint point) {
        return ajc$this.setSaleStatus(skuId, skuType, status);
    }

    /**
     * Hands the raw List to checkGoodsSalePlan, which returns an empty result for a null or empty
     * order.
     */
    static final List<GoodsCountCheckResult> checkGoodsSalePlan_aroundBody16(GoodsSalePlanController ajc$this, List orderGoodsInfoList, JoinPoint point) {
        return ajc$this.checkGoodsSalePlan(orderGoodsInfoList);
    }
}
