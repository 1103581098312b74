/*
 * Checks ordered goods against their sale plans, and takes plan stock away for orders or gives it
 * back. Every path first turns the order lines into one count per goods id through
 * OrderGoodsHelper. It then loads each goods' plan, with its total row and time intervals, through
 * getGoodsSalePlanDOS. A check compares each count with the smallest remaining quantity and with
 * the sold-out status, and reports each short goods in the order that sortCheckResults gives. A
 * stock change mutates the loaded plan objects in place, saves them and their change logs, and
 * posts a GoodsSalePlanUploadEvent so the plans are uploaded.
 */
package com.sankuai.sjst.rms.ls.goods.service;

import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.goods.common.GoodsSalePlanTransHelper;
import com.sankuai.sjst.rms.ls.goods.common.MealSectionHelper;
import com.sankuai.sjst.rms.ls.goods.common.OrderGoodsHelper;
import com.sankuai.sjst.rms.ls.goods.common.QuantityUtil;
import com.sankuai.sjst.rms.ls.goods.content.AllowOversoldEnum;
import com.sankuai.sjst.rms.ls.goods.content.GoodsSalePlanOperateType;
import com.sankuai.sjst.rms.ls.goods.content.GoodsSalePlanTypeUtil;
import com.sankuai.sjst.rms.ls.goods.content.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.goods.content.QuantityChangeReason;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanLogDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanTimeIntervalDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanTotalDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSaleStatusDao;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanDetailsDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanLogDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanTimeIntervalDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanTotalDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSaleStatusDO;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsSalePlanExtend;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsSalePlanTimeIntervalExtend;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsInfo;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsInfoReq;
import com.sankuai.sjst.rms.ls.goods.pojo.StockCheckResult;
import com.sankuai.sjst.rms.ls.goods.pojo.StockReduceResult;
import com.sankuai.sjst.rms.ls.goods.sync.GoodsSalePlanUploadEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.aspectj.lang.JoinPoint;

/**
 * 计划库存检查服务实现
 *
 */
@Service
@Singleton
public class GoodsSalePlanCheckServiceImpl implements IGoodsSalePlanCheckService {

    private static final Logger log = LoggerFactory.getLogger(GoodsSalePlanCheckServiceImpl.class);

    /**
     * These DAOs are read to build the plan details, and the plan DAOs are written back after a
     * stock change; the sale status DAO is only read, to detect sold-out goods.
     */
    @Inject
    GoodsSaleStatusDao goodsSaleStatusDao;

    @Inject
    GoodsSalePlanDao goodsSalePlanDao;

    @Inject
    GoodsSalePlanTotalDao goodsSalePlanTotalDao;

    @Inject
    GoodsSalePlanTimeIntervalDao goodsSalePlanTimeIntervalDao;

    @Inject
    GoodsSalePlanLogDao goodsSalePlanLogDao;

    /**
     * Receives an upload event after each stock change that touched a plan, and on each retry
     * request.
     */
    @Inject
    IEventService eventService;

    /**
     * Supplies goods names by sku id and the goods config used to resolve them.
     */
    @Inject
    IGoodsService goodsService;

    /**
     * Package-private constructor for the injector; the dependencies arrive through field
     * injection.
     */
    @Inject
    GoodsSalePlanCheckServiceImpl() {
    }

    /**
     * 根据订单商品列表，查询商品在计划库存中是否售罄，或者是否数量不足
     *
     * @param orderGoodsInfos 点餐商品列表
     * @return
     */
    @Override
    public List<GoodsCountCheckResult> goodsSalePlanCheck(List<OrderGoodsInfo> orderGoodsInfos) {
        // For a null or empty order list this stays empty and is returned as it is, so no input
        // means no shortfall.
        List<GoodsCountCheckResult> checkResults = new ArrayList<>();
        if (!CollectionUtils.isEmpty(orderGoodsInfos)) {
            log.info("GoodsSalePlanCheckServiceImpl.goodsSalePlanCheck={}", orderGoodsInfos.toString());
            // Turns the order lines into one count per goods id; its key set drives the plan,
            // status and name lookups below.
            Map<Long, Double> goodsCountMap = OrderGoodsHelper.extractGoodsCount(orderGoodsInfos);
            Set<Long> goodsIds = new HashSet<>();
            goodsIds.addAll(goodsCountMap.keySet());

            // 获取商品关联的销售计划
            checkResults.addAll(
                    getGoodsCountCheckResults(goodsCountMap, getGoodsSalePlanDOS(goodsIds),
                            goodsSaleStatusDao.listByItemIds(goodsIds), goodsService.getGoodsNameMapBySkuIds(goodsIds, goodsService.getGoodsConfig())));
            // 返回结果排序
            checkResults = sortCheckResults(checkResults, orderGoodsInfos);

        }
        return checkResults;
    }

    /**
     * 校验结果排序
     * @param checkResults
     * @param orderGoodsInfos
     * @return
     */
    private List<GoodsCountCheckResult> sortCheckResults(List<GoodsCountCheckResult> checkResults, List<OrderGoodsInfo> orderGoodsInfos) {
        List<GoodsCountCheckResult> sortGoodsCheckResults = new ArrayList<>();
        // An empty result list gives an empty list without looking at the order lines.
        if (!CollectionUtils.isEmpty(checkResults)){
            List<Long> checkSkuIds = new ArrayList<>();
            // If two results share a sku id, the later one is kept, and sortSkuIds holds each sku
            // once, so the output has at most one result per sku.
            Map<Long, GoodsCountCheckResult> goodsCountCheckResultMap = new HashMap<>();
            for (GoodsCountCheckResult checkResult : checkResults) {
                checkSkuIds.add(checkResult.getSkuId());
                goodsCountCheckResultMap.put(checkResult.getSkuId(), checkResult);
            }
            List<Long> sortSkuIds = new ArrayList<>();
            // Walks the order lines from last to first, so goods added last come first. Example:
            // lines [A single, C combo of B and A] with results for A and B; index 2 gives C's
            // details B then A, and index 1 finds A already taken, so the output is [B, A].
            for (int i = orderGoodsInfos.size(); i > 0; i --) {
                // 商品
                OrderGoodsInfo orderGoodsInfo = orderGoodsInfos.get(i - 1);
                // Null lines and lines of any other type add nothing, so their results are
                // dropped.
                if (orderGoodsInfo != null && GoodsTypeEnum.SINGLE_GOODS.equals(orderGoodsInfo.getType())) {
                    Long skuId = orderGoodsInfo.getSkuId();
                    if (checkSkuIds.contains(skuId) && !sortSkuIds.contains(skuId)) {
                        sortSkuIds.add(skuId);
                    }
                } else if (orderGoodsInfo != null && GoodsTypeEnum.COMBO_GOODS.equals(orderGoodsInfo.getType())){
                    // 套餐则查询套餐明细是否在计划库存中
                    checkComboSku(checkSkuIds, sortSkuIds, orderGoodsInfo);
                }
            }
            for (Long skuId : sortSkuIds) {
                // Every id in sortSkuIds was taken from checkSkuIds, so each lookup finds a
                // result.
                sortGoodsCheckResults.add(goodsCountCheckResultMap.get(skuId));
            }
            log.info("GoodsSalePlanCheckServiceImpl.sortCheckResults={}", sortGoodsCheckResults.toString());
        }
        return sortGoodsCheckResults;
    }

    /**
     * 套餐查询套餐明细是否在计划库存中
     * @param checkSkuIds
     * @param sortSkuIds
     * @param orderGoodsInfo
     */
    private void checkComboSku(List<Long> checkSkuIds, List<Long> sortSkuIds, OrderGoodsInfo orderGoodsInfo) {
        // A combo contributes its detail skus in their listed order; a combo with no details
        // contributes nothing, even when its own sku has a result.
        List<OrderGoodsInfo> orderComboInfos = orderGoodsInfo.getOrderComboInfos();
        if (orderComboInfos != null && orderComboInfos.size() != 0){
            for (OrderGoodsInfo orderCombo : orderComboInfos){
                Long skuId = orderCombo.getSkuId();
                if (checkSkuIds.contains(skuId) && !sortSkuIds.contains(skuId)) {
                    sortSkuIds.add(skuId);
                }
            }
        }
    }

    /**
     * 获取商品关联的计划库存数据
     *
     * @param goodsIds
     * @return
     */
    private List<GoodsSalePlanDetailsDO> getGoodsSalePlanDOS(Set<Long> goodsIds) {
        // When no goods has a plan, the total and interval tables are not queried and an empty
        // list is returned.
        List<GoodsSalePlanDO> goodsSalePlanDOS = goodsSalePlanDao.listByGoodsIds(goodsIds);
        List<GoodsSalePlanDetailsDO> goodsSalePlanDetailsDOS;
        if (CollectionUtils.isEmpty(goodsSalePlanDOS)) {
            goodsSalePlanDetailsDOS = new ArrayList<>();
        } else {
            Set<Long> goodsSalePlanIds = new HashSet<>();
            for (GoodsSalePlanDO goodsSalePlanDO : goodsSalePlanDOS) {
                goodsSalePlanIds.add(goodsSalePlanDO.getId());
            }
            // Total rows and interval lists are fetched in one batch each, keyed by plan id; a
            // plan missing either one gets null for that part.
            Map<Long, GoodsSalePlanTotalDO> goodsSalePlanTotalDOMap = goodsSalePlanTotalDao.listBySalePlanIds(goodsSalePlanIds);
            Map<Long, List<GoodsSalePlanTimeIntervalDO>> goodsSalePlanTimeIntervalDOMap = goodsSalePlanTimeIntervalDao.listBySalePlanIds(goodsSalePlanIds);
            goodsSalePlanDetailsDOS = new ArrayList<>();
            for (GoodsSalePlanDO goodsSalePlanDO : goodsSalePlanDOS) {
                GoodsSalePlanDetailsDO goodsSalePlanDetailsDO = new GoodsSalePlanDetailsDO();
                goodsSalePlanDetailsDO.setGoodsSalePlanDO(goodsSalePlanDO);
                goodsSalePlanDetailsDO.setGoodsSalePlanTotalDO(goodsSalePlanTotalDOMap.get(goodsSalePlanDO.getId()));
                goodsSalePlanDetailsDO.setGoodsSalePlanTimeIntervalDOList(goodsSalePlanTimeIntervalDOMap.get(goodsSalePlanDO.getId()));
                goodsSalePlanDetailsDOS.add(goodsSalePlanDetailsDO);
            }
        }
        return goodsSalePlanDetailsDOS;
    }

    /**
     * 组装商品计划库存检查结果
     *
     * @param salePlanDetailsDOS
     * @return
     */
    private List<GoodsCountCheckResult> getGoodsCountCheckResults(Map<Long, Double> goodsCountMap,
                                                                  List<GoodsSalePlanDetailsDO> salePlanDetailsDOS,
                                                                  Map<Long, GoodsSaleStatusDO> goodsSaleStatusDOMap,
                                                                  Map<Long, String> goodsNameMap) {
        List<GoodsCountCheckResult> checkResults = new ArrayList<>();
        // An empty count map or an empty plan list gives no results, so goods without a plan
        // always pass the check.
        if (!CollectionUtils.isEmpty(goodsCountMap) && !CollectionUtils.isEmpty(salePlanDetailsDOS)) {
            Map<Long, GoodsSalePlanDetailsDO> goodsSalePlanDetailsDOMap = new HashMap<>();
            for (GoodsSalePlanDetailsDO goodsSalePlanDetailsDO : salePlanDetailsDOS) {
                // Keyed by the plan's item id, which is matched against the goods ids of the count
                // map; if two plans share an item id, the later one in the list wins.
                goodsSalePlanDetailsDOMap.put(goodsSalePlanDetailsDO.getGoodsSalePlanDO().getItemId(), goodsSalePlanDetailsDO);
            }
            for (Map.Entry<Long, Double> entry : goodsCountMap.entrySet()) {
                checkEach(entry, goodsSalePlanDetailsDOMap, goodsSaleStatusDOMap, goodsNameMap, checkResults);
            }
        }
        return checkResults;
    }

    /**
     * 购买的商品查询商品关联的计划库存的数据量是否充足以及售罄状态
     * 1.根据销售计划以及状态判断商品是否售罄
     * 2.根据销售计划查询商品校验库存是否足够
     * @param entry 购买的商品
     * @param goodsSalePlanDetailsDOMap  计划库存关联的商品
     * @param goodsSaleStatusDOMap 商品销售状态
     * @param checkResults 检查结果
     */
    private void checkEach(Map.Entry<Long, Double> entry,
                           Map<Long, GoodsSalePlanDetailsDO> goodsSalePlanDetailsDOMap,
                           Map<Long, GoodsSaleStatusDO> goodsSaleStatusDOMap,
                           Map<Long, String> goodsNameMap,
                           List<GoodsCountCheckResult> checkResults) {
        Long goodsId = entry.getKey();
        GoodsSalePlanDetailsDO goodsSalePlanDetailsDO = goodsSalePlanDetailsDOMap.get(goodsId);
        // Goods with no plan are skipped and never reported.
        if (goodsSalePlanDetailsDO == null || goodsSalePlanDetailsDO.getGoodsSalePlanDO() == null) {
            return;
        }
        GoodsSalePlanTotalDO goodsSalePlanTotalDO = goodsSalePlanDetailsDO.getGoodsSalePlanTotalDO();
        GoodsSalePlanDO goodsSalePlanDO = goodsSalePlanDetailsDO.getGoodsSalePlanDO();
        SaleStatusEnum saleStatus = SaleStatusEnum.SALEABLE;

        // 根据销售状态判断商品是否售罄
        GoodsSaleStatusDO goodsSaleStatusDO = goodsSaleStatusDOMap.get(goodsId);
        // The stored status is compared by value with the sold-out code; a missing status row
        // leaves the goods saleable.
        if (goodsSaleStatusDO != null && Integer.valueOf(SaleStatusEnum.SALE_OUT.getStatus()).equals(goodsSaleStatusDO.getStatus())) {
            saleStatus = SaleStatusEnum.SALE_OUT;
        }
        // The current meal section is chosen from the plan type and its intervals, and it feeds
        // both the remaining quantity and the meal fields of the result.
        GoodsSalePlanTimeIntervalDO currentMealSection = MealSectionHelper.getCurrentMealSection(goodsSalePlanDO.getPlanType(), goodsSalePlanDetailsDO.getGoodsSalePlanTimeIntervalDOList());
        // 根据销售计划判断数量是否充足以及是否售罄
        Double remainQuantity = getRemainQuantity(goodsSalePlanDetailsDO, currentMealSection);
        // Reports the goods when a limited remaining quantity is below the ordered count, or when
        // the goods is sold out. Example: 3 ordered against 2 remaining is reported, 2 against 2
        // passes, and sold-out goods are reported even with unlimited stock.
        if ((!QuantityUtil.UNLIMIT_QUANTITY.equals(remainQuantity) && entry.getValue() > remainQuantity) || saleStatus.equals(SaleStatusEnum.SALE_OUT)) {
            GoodsCountCheckResult checkResult = new GoodsCountCheckResult();
            checkResult.setSkuId(goodsId);
            // The plan was found by goodsId, so its item id equals goodsId here; an absent name
            // stays null.
            checkResult.setName(goodsNameMap.get(goodsSalePlanDO.getItemId()));
            checkResult.setSaleStatus(saleStatus);
            checkResult.setOrderedCount(entry.getValue());
            checkResult.setRemainQuantity(remainQuantity);
            checkResult.setPlanType(goodsSalePlanDO.getPlanType());
            checkResult.setTotalQuantity(goodsSalePlanTotalDO == null ? null : goodsSalePlanTotalDO.getTotalQuantity());
            checkResult.setMealId(currentMealSection == null ? null : currentMealSection.getMealId());
            checkResult.setMealStartTime(currentMealSection == null ? null : currentMealSection.getMealStartTime());
            checkResult.setMealEndTime(currentMealSection == null ? null : currentMealSection.getMealEndTime());
            checkResult.setLimitQuantity(getLimitSellQuantity(goodsSalePlanDO, currentMealSection));
            checkResults.add(checkResult);
        }
    }

    /**
     * 获取商品限购数量
     *
     * @param goodsSalePlanDO
     * @return
     */
    public Double getLimitSellQuantity(GoodsSalePlanDO goodsSalePlanDO, GoodsSalePlanTimeIntervalDO currentMealSection) {
        // Limits live in the plan's extension JSON; a plan whose JSON parses to nothing has no
        // limit.
        GoodsSalePlanExtend extend = GoodsSalePlanTransHelper.parseExJson(goodsSalePlanDO.getExtJson());
        if (extend == null) {
            return QuantityUtil.UNLIMIT_QUANTITY;
        }
        List<GoodsSalePlanTimeIntervalExtend> intervalExtends = extend.getMealSections();
       // With per-section limits and a known current section, only the matching section's limit
       // applies, and a section not in the list is unlimited without falling back to the
       // plan-level limit. With no section list, or no current section, the plan-level limit
       // applies.
       if (!CollectionUtils.isEmpty(intervalExtends) && currentMealSection != null) {
           for (GoodsSalePlanTimeIntervalExtend intervalExtend : intervalExtends) {
               if (intervalExtend.getMealSectionId().equals(currentMealSection.getMealId())) {
                   return intervalExtend.getLimitQuantity();
               }
           }
           return QuantityUtil.UNLIMIT_QUANTITY;
       }
        return extend.getLimitQuantity();
    }

    /**
     * 计算商品剩余资产，返回值可能为 QuantityUtil.UNLIMIT_QUANTITY
     * 1.剩余数量最少以 1.总库存 2.总剩余数量 3当前时段的可卖数量 为准
     *
     * @param goodsSalePlanDetailsDO
     * @param timeIntervalDO
     *
     * @return
     */
    public Double getRemainQuantity(GoodsSalePlanDetailsDO goodsSalePlanDetailsDO, GoodsSalePlanTimeIntervalDO timeIntervalDO) {
        GoodsSalePlanDO goodsSalePlanDO = goodsSalePlanDetailsDO.getGoodsSalePlanDO();
        // A detail without a plan sets no bound.
        if (goodsSalePlanDO == null) {
            return QuantityUtil.UNLIMIT_QUANTITY;
        }
        // Collects every bound that passes quantityValid, and the smallest one wins.
        List<Double> resultList = new ArrayList<>();

        GoodsSalePlanTotalDO totalDO = goodsSalePlanDetailsDO.getGoodsSalePlanTotalDO();
        if (totalDO != null) {
            Double totalQuantity = totalDO.getTotalQuantity();
            Double remainQuantity = totalDO.getRemainQuantity();
            if (QuantityUtil.quantityValid(totalQuantity)) {
                resultList.add(totalQuantity);
            }
            // The plan's running remaining total counts only for plan types that
            // needCalRemainQuantity accepts; for the other types only the total and the section's
            // remaining quantity set the bound.
            if (this.needCalRemainQuantity(goodsSalePlanDO) && QuantityUtil.quantityValid(remainQuantity)) {
                resultList.add(remainQuantity);
            }
        }
        if (timeIntervalDO != null) {
            Double remainQuantity = timeIntervalDO.getRemainQuantity();
            if (QuantityUtil.quantityValid(remainQuantity)) {
                resultList.add(remainQuantity);
            }
        }
        // Example: a total of 50, a remaining total of 12 and a section remainder of 8 give 8. If
        // no value is valid, the result is UNLIMIT_QUANTITY, which callers must test for before
        // comparing.
        return resultList.isEmpty() ? QuantityUtil.UNLIMIT_QUANTITY : Collections.min(resultList);
    }

    /**
     * 判断起售类型是否需要计算剩余资产
     *
     * @param goodsSalePlanDO
     * @return
     */
    private boolean needCalRemainQuantity(GoodsSalePlanDO goodsSalePlanDO) {
        // Skips the running remainder for total stock types, and for limit sell or total stock
        // with limit types that are in meal section mode; every other type, including those two
        // outside meal section mode, uses it.
        if (GoodsSalePlanTypeUtil.isTotalStock(goodsSalePlanDO.getPlanType())) {
            return false;
        } else if (GoodsSalePlanTypeUtil.isLimitSell(goodsSalePlanDO.getPlanType())
                && GoodsSalePlanTypeUtil.isMealSectionMode(goodsSalePlanDO.getPlanType())) {
            return false;
        } else if (GoodsSalePlanTypeUtil.isTotalStockAndLimitSell(goodsSalePlanDO.getPlanType())
                && GoodsSalePlanTypeUtil.isMealSectionMode(goodsSalePlanDO.getPlanType())) {
            return false;
        }
        return true;
    }

    /**
     * 减少下单商品的计划库存
     *
     * @param orderGoodsInfoList 下单的商品信息
     * @return
     */
    @Override
    public Boolean goodsQuantityReduce(List<OrderGoodsInfo> orderGoodsInfoList) {
        // A null or empty order returns false without touching stock.
        if (orderGoodsInfoList == null || orderGoodsInfoList.isEmpty()) {
            return false;
        }
        // Runs the full check first; any shortfall aborts the whole order with
        // GOODS_QUANTITY_CHECK_FAIL and the results' JSON as the message, before anything is
        // deducted.
        List<GoodsCountCheckResult> checkResultList = this.goodsSalePlanCheck(orderGoodsInfoList);
        if (CollectionUtils.isNotEmpty(checkResultList)) {
            String message = GsonUtil.getGson().toJson(checkResultList);
            throw new RmsException(ExceptionCode.GOODS_QUANTITY_CHECK_FAIL.getCode(), message);
        }
        Map<Long, Double> goodsCountMap = OrderGoodsHelper.extractGoodsCount(orderGoodsInfoList);
        Set<Long> goodsIds = new HashSet<>();
        goodsIds.addAll(goodsCountMap.keySet());
        // The plans are loaded again here instead of being reused from the check, so the deduction
        // mutates newly loaded objects.
        List<GoodsSalePlanDetailsDO> goodsSalePlanDetailsDOS = getGoodsSalePlanDOS(goodsIds);
        List<GoodsSalePlanLogDO> goodsSalePlanLogDOList = new ArrayList<>();
        List<GoodsSalePlanDetailsDO> changedGoodsSalePlan = this.getChangedGoods(goodsCountMap, goodsSalePlanDetailsDOS, goodsSalePlanLogDOList);
        // The plans are saved before the logs, and the upload event is posted only after both
        // writes.
        this.saveGoodsSellingOff(changedGoodsSalePlan);

        if (CollectionUtils.isNotEmpty(changedGoodsSalePlan)) {
            if (!goodsSalePlanLogDOList.isEmpty()) {
                this.goodsSalePlanLogDao.batchSave(goodsSalePlanLogDOList);
            }
            eventService.post(new GoodsSalePlanUploadEvent());
            // True only when at least one ordered goods has a plan; an order with no planned goods
            // returns false.
            return true;
        }
        return false;
    }

    /**
     * Annotated so that the saving of all changed plans runs in one transaction of the Goods
     * module.
     */
    @Transactional(moduleName = "Goods")
    private void saveGoodsSellingOff(List<GoodsSalePlanDetailsDO> goodsSellingOffInfoDOS) {
        // A null or empty list is a no-op.
        if (!CollectionUtils.isEmpty(goodsSellingOffInfoDOS)) {
            for (GoodsSalePlanDetailsDO goodsSalePlanDetailsDO : goodsSellingOffInfoDOS) {
                this.saveOrUpdateGoodsSalePlanDetails(goodsSalePlanDetailsDO);
            }
        }
    }

    /**
     * 保存或更新销售计划详情(主要更新 总销售计划量 和 当前时段剩余数量)
     *
     * @param goodsSalePlanDetailsDO
     */
    private void saveOrUpdateGoodsSalePlanDetails(GoodsSalePlanDetailsDO goodsSalePlanDetailsDO) {
        GoodsSalePlanDO goodsSalePlanDO = goodsSalePlanDetailsDO.getGoodsSalePlanDO();
        // The plan is saved first so its id can be stamped onto the total row.
        this.goodsSalePlanDao.saveOrUpdate(goodsSalePlanDO);
        GoodsSalePlanTotalDO goodsSalePlanTotalDO = goodsSalePlanDetailsDO.getGoodsSalePlanTotalDO();
        if (goodsSalePlanTotalDO != null) {
            goodsSalePlanTotalDO.setPlanId(goodsSalePlanDO.getId());
            this.goodsSalePlanTotalDao.saveOrUpdate(goodsSalePlanTotalDO);
        }
        List<GoodsSalePlanTimeIntervalDO> nowList = goodsSalePlanDetailsDO.getGoodsSalePlanTimeIntervalDOList();
        if (!CollectionUtils.isEmpty(nowList)) {
            // Intervals are only updated in a batch, not inserted, and every interval of the plan
            // is written, not just the current one that changed.
            this.goodsSalePlanTimeIntervalDao.batchUpdate(nowList);
        }
    }

    /**
     * 获取需要减库存的商品数据
     *
     * @param goodsCountMap                售卖的商品数量数据
     * @param goodsSalePlanDetailsDOS      计划库存中已存在的数据
     * @param goodsSalePlanLogDOS
     * @return
     */
    private List<GoodsSalePlanDetailsDO> getChangedGoods(Map<Long, Double> goodsCountMap, List<GoodsSalePlanDetailsDO> goodsSalePlanDetailsDOS,
                                                         List<GoodsSalePlanLogDO> goodsSalePlanLogDOS) {
        List<GoodsSalePlanDetailsDO> changedGoods = new ArrayList<>();
        // As in the check, goods without a plan are neither changed nor logged.
        if (!CollectionUtils.isEmpty(goodsCountMap) && !CollectionUtils.isEmpty(goodsSalePlanDetailsDOS)) {
            Map<Long, GoodsSalePlanDetailsDO> goodsSalePlanDetailsDOMap = new HashMap<>();
            for (GoodsSalePlanDetailsDO goodsSalePlanDetailsDO : goodsSalePlanDetailsDOS) {
                goodsSalePlanDetailsDOMap.put(goodsSalePlanDetailsDO.getGoodsSalePlanDO().getItemId(), goodsSalePlanDetailsDO);
            }
            // 查询计划库存中是否存在商品
            for (Map.Entry<Long, Double> entry : goodsCountMap.entrySet()) {
                GoodsSalePlanDetailsDO goodsSalePlanDetailsDO = goodsSalePlanDetailsDOMap.get(entry.getKey());
                if (goodsSalePlanDetailsDO != null && goodsSalePlanDetailsDO.getGoodsSalePlanDO() != null) {
                    Double operateNum = entry.getValue();
                    // A null count is treated as zero, so the goods still gets a log and still
                    // counts as changed.
                    if (operateNum == null) {
                        operateNum = Double.valueOf(0);
                    }
                    // Mutates the detail objects in place; these same objects are the ones saved
                    // afterwards.
                    this.reduceGoodsQuantity(goodsSalePlanDetailsDO, operateNum, goodsSalePlanLogDOS);
                    changedGoods.add(goodsSalePlanDetailsDO);
                }
            }
        }
        return changedGoods;
    }

    /**
     * 计算售卖减库存的数量
     * @param goodsSalePlanDetailsDO  计划库存数据
     * @param operateNum 售卖的数量
     * @param goodsSalePlanLogDOS 日志
     */
    private void reduceGoodsQuantity(GoodsSalePlanDetailsDO goodsSalePlanDetailsDO, Double operateNum,
                                     List<GoodsSalePlanLogDO> goodsSalePlanLogDOS) {
        GoodsSalePlanDO goodsSalePlanDO = goodsSalePlanDetailsDO.getGoodsSalePlanDO();
        // The log identifies the plan by its id in text form; its reason and type are those of a
        // sale, which changeGoodsQuantity replaces for returns.
        GoodsSalePlanLogDO goodsSalePlanLogDO = getGoodsSalePlanLogDO(goodsSalePlanDO.getId(), String.valueOf(goodsSalePlanDO.getId()));
        goodsSalePlanLogDO.setOperateNum(operateNum);
        goodsSalePlanLogDOS.add(goodsSalePlanLogDO);
        GoodsSalePlanTotalDO goodsSalePlanTotalDO = goodsSalePlanDetailsDO.getGoodsSalePlanTotalDO();
        if (goodsSalePlanTotalDO != null) {
            // Each later valid value overwrites the earlier one, so the log keeps the most
            // specific figure: the remaining total over the total, and the current section over
            // both. Example: a total of 50, a remaining total of 12 and a section remainder of 8
            // log 8 as the before figure.
            if (QuantityUtil.quantityValid(goodsSalePlanTotalDO.getTotalQuantity())) {
                goodsSalePlanLogDO.setBeforeNum(goodsSalePlanTotalDO.getTotalQuantity());
            }
            if (QuantityUtil.quantityValid(goodsSalePlanTotalDO.getRemainQuantity())) {
                goodsSalePlanLogDO.setBeforeNum(goodsSalePlanTotalDO.getRemainQuantity());
            }
            goodsSalePlanTotalDO.reduceCount(operateNum);
            if (QuantityUtil.quantityValid(goodsSalePlanTotalDO.getTotalQuantity())) {
                goodsSalePlanLogDO.setAfterNum(goodsSalePlanTotalDO.getTotalQuantity());
            }
            if (QuantityUtil.quantityValid(goodsSalePlanTotalDO.getRemainQuantity())) {
                goodsSalePlanLogDO.setAfterNum(goodsSalePlanTotalDO.getRemainQuantity());
            }
        }
        // The current section is resolved the same way as in checkEach.
        GoodsSalePlanTimeIntervalDO timeIntervalDO = MealSectionHelper
                .getCurrentMealSection(goodsSalePlanDetailsDO.getGoodsSalePlanDO().getPlanType(),
                        goodsSalePlanDetailsDO.getGoodsSalePlanTimeIntervalDOList());
        if (timeIntervalDO != null) {
            // The section's figures overwrite the log's figures without a quantityValid test.
            goodsSalePlanLogDO.setBeforeNum(timeIntervalDO.getRemainQuantity());
            timeIntervalDO.reduceCount(operateNum);
            goodsSalePlanLogDO.setAfterNum(timeIntervalDO.getRemainQuantity());
        }
    }

    private GoodsSalePlanLogDO getGoodsSalePlanLogDO(Long salePlanId, String baseGoodsId) {
        GoodsSalePlanLogDO goodsSalePlanLogDO = new GoodsSalePlanLogDO();
        // The reason is stored as text.
        goodsSalePlanLogDO.setReason("" + QuantityChangeReason.ORDER_SALE.getReason());
        goodsSalePlanLogDO.setIdentification(baseGoodsId);
        goodsSalePlanLogDO.setOperateType(GoodsSalePlanOperateType.REDUCE_QUANTITY.getType());
        goodsSalePlanLogDO.setPlanId(salePlanId);
        return goodsSalePlanLogDO;
    }

    private boolean allowOversold(OrderGoodsInfoReq req) {
        // Only a code equal to ALLOW_OVERSOLD counts; a missing code means oversold is not
        // allowed.
        return req.getAllowOversold() != null && req.getAllowOversold() == AllowOversoldEnum.ALLOW_OVERSOLD.getCode();
    }

    private boolean skipCheck(OrderGoodsInfoReq req) {
        // Only an explicit TRUE skips the check; null means check.
        return Boolean.TRUE.equals(req.getSkipSalePlanCheck());
    }

    /**
     * 特卖预检查：true when every ordered item is within its sale plan (or the check is skipped, or
     * oversold is allowed).
     */
    @Override
    public Boolean goodsSalePlanCheck4PreOrderMade(OrderGoodsInfoReq multipleSelectGoodsList) {
        // A null request also passes.
        if (multipleSelectGoodsList == null || skipCheck(multipleSelectGoodsList) || allowOversold(multipleSelectGoodsList)) {
            return true;
        }
        // True only when the check reports no goods at all.
        return CollectionUtils.isEmpty(goodsSalePlanCheck(multipleSelectGoodsList.getOrderGoodsInfoList()));
    }

    /**
     * The check of goodsSalePlanCheck with names from the given goods config. When the order
     * allows oversold, the short items are returned as willOversoldGoodsList instead of as
     * failures. The store configs are not consulted: the request carries the oversold switch.
     */
    @Override
    public StockCheckResult goodsSalePlanCheckV2(OrderGoodsInfoReq orderGoods, ConfigsTO configsTO,
            PosAllGoodsV1TO posAllGoodsV1TO) {
        StockCheckResult stockCheckResult = new StockCheckResult();
        stockCheckResult.setGoodsCountCheckResultList(new ArrayList<>());
        stockCheckResult.setWillOversoldGoodsList(new ArrayList<>());
        // No request, the skip flag or no lines all give both lists empty.
        if (orderGoods == null || skipCheck(orderGoods) || CollectionUtils.isEmpty(orderGoods.getOrderGoodsInfoList())) {
            return stockCheckResult;
        }
        List<OrderGoodsInfo> orderGoodsInfos = orderGoods.getOrderGoodsInfoList();
        Map<Long, Double> goodsCountMap = OrderGoodsHelper.extractGoodsCount(orderGoodsInfos);
        Set<Long> goodsIds = new HashSet<>(goodsCountMap.keySet());
        // The supplied goods config is used for names when given; otherwise the service's own
        // config is loaded.
        Map<Long, String> goodsNameMap = goodsService.getGoodsNameMapBySkuIds(goodsIds,
                posAllGoodsV1TO != null ? posAllGoodsV1TO : goodsService.getGoodsConfig());
        // The same steps as goodsSalePlanCheck, but using the names resolved above.
        List<GoodsCountCheckResult> checkResults = sortCheckResults(getGoodsCountCheckResults(goodsCountMap,
                getGoodsSalePlanDOS(goodsIds), goodsSaleStatusDao.listByItemIds(goodsIds), goodsNameMap), orderGoodsInfos);
        for (GoodsCountCheckResult checkResult : checkResults) {
            // Copies the request context onto every result so callers receive it with each short
            // goods.
            checkResult.setAllowOversold(orderGoods.getAllowOversold());
            checkResult.setChannelCode(orderGoods.getChannelCode());
            checkResult.setChannelGroupCodes(orderGoods.getChannelGroupCodes());
            checkResult.setOnlineSalesId(orderGoods.getOnlineSalesId());
            checkResult.setMealTime(orderGoods.getMealTime());
        }
        // Each result goes into exactly one of the two lists.
        if (allowOversold(orderGoods)) {
            stockCheckResult.getWillOversoldGoodsList().addAll(checkResults);
        } else {
            stockCheckResult.getGoodsCountCheckResultList().addAll(checkResults);
        }
        return stockCheckResult;
    }

    /**
     * Checks, then deducts the order's goods from their sale plans. A shortfall throws as in
     * goodsQuantityReduce unless the order allows oversold; then the stock is deducted down to 0
     * and hasOversold is set.
     */
    @Override
    public StockReduceResult goodsQuantityReduceV2(OrderGoodsInfoReq orderGoodsInfoReq) {
        StockReduceResult stockReduceResult = new StockReduceResult();
        // Nothing is deducted, and the result keeps its defaults.
        if (orderGoodsInfoReq == null || CollectionUtils.isEmpty(orderGoodsInfoReq.getOrderGoodsInfoList())) {
            return stockReduceResult;
        }
        List<OrderGoodsInfo> orderGoodsInfos = orderGoodsInfoReq.getOrderGoodsInfoList();
        // With the skip flag set, neither the check nor the oversold switch is evaluated, and
        // hasOversold keeps its default.
        if (!skipCheck(orderGoodsInfoReq)) {
            List<GoodsCountCheckResult> checkResultList = this.goodsSalePlanCheck(orderGoodsInfos);
            if (CollectionUtils.isNotEmpty(checkResultList)) {
                if (!allowOversold(orderGoodsInfoReq)) {
                    throw new RmsException(ExceptionCode.GOODS_QUANTITY_CHECK_FAIL.getCode(), GsonUtil.getGson().toJson(checkResultList));
                }
                // Set only when shortfalls were found and oversold is allowed.
                stockReduceResult.setHasOversold(true);
            }
        }
        // The deduction runs whatever the shortfall; stockChange is false when no ordered goods
        // has a plan.
        stockReduceResult.setStockChange(changeGoodsQuantity(orderGoodsInfos, false));
        return stockReduceResult;
    }

    /**
     * 恢复库存：gives the order's goods back to their sale plans.
     */
    @Override
    public Boolean goodsQuantityRestore(OrderGoodsInfoReq orderGoodsInfoReq) {
        // A null request gives false; a null or empty list inside it also gives false through
        // changeGoodsQuantity.
        if (orderGoodsInfoReq == null) {
            return false;
        }
        return changeGoodsQuantity(orderGoodsInfoReq.getOrderGoodsInfoList(), true);
    }

    /**
     * 自营外卖退单：the goods go back to their sale plans as for any returned order.
     */
    @Override
    public Boolean returnStock4SelfRunWm(OrderGoodsInfoReq orderGoodsInfoReq) {
        return goodsQuantityRestore(orderGoodsInfoReq);
    }

    @Override
    public Boolean returnStock(OrderGoodsInfoReq request) {
        // Same handling as goodsQuantityRestore.
        return goodsQuantityRestore(request);
    }

    /**
     * 重新锁定库存：deducts again stock that was given back; the order is placed already, so no
     * check is made and the stock stops at 0.
     */
    @Override
    public Boolean reduceStockAgain(OrderGoodsInfoReq request) {
        // A null request gives false, and nothing changes.
        if (request == null) {
            return false;
        }
        return changeGoodsQuantity(request.getOrderGoodsInfoList(), false);
    }

    /**
     * A platform order is accepted already, so its goods are deducted without a check. The platform
     * stock follows through the sale plan upload to the cloud, which changeGoodsQuantity starts.
     */
    @Override
    public void reduceStockPlatformWm(OrderGoodsInfoReq orderGoodsReq) {
        // A null request is ignored, and the changed flag is discarded.
        if (orderGoodsReq != null) {
            changeGoodsQuantity(orderGoodsReq.getOrderGoodsInfoList(), false);
        }
    }

    @Override
    public void returnAndReduceStockPlatformWm(OrderGoodsInfoReq returnOrderGoodsReq, OrderGoodsInfoReq reduceOrderGoodsReq) {
        // The return runs before the reduction, and each call reloads the plans, so the reduction
        // works on the stock already given back. Each call posts its own upload event when it
        // changes a plan.
        returnStockPlatformWm(returnOrderGoodsReq);
        reduceStockPlatformWm(reduceOrderGoodsReq);
    }

    @Override
    public void returnStockPlatformWm(OrderGoodsInfoReq request) {
        // The restore result is discarded.
        goodsQuantityRestore(request);
    }

    /**
     * The platform stock is synced by the cloud from the uploaded sale plans, so a retry uploads
     * them again.
     */
    @Override
    public void retryReduceAndRecoverWmStock() {
        // Changes no stock; it only triggers another upload.
        eventService.post(new GoodsSalePlanUploadEvent());
    }

    /**
     * Deducts (or, with restore, gives back) the ordered counts on the goods' sale plans, saves
     * the plans and their logs, and uploads them. Returns whether any plan changed.
     */
    private boolean changeGoodsQuantity(List<OrderGoodsInfo> orderGoodsInfoList, boolean restore) {
        if (CollectionUtils.isEmpty(orderGoodsInfoList)) {
            return false;
        }
        Map<Long, Double> goodsCountMap = OrderGoodsHelper.extractGoodsCount(orderGoodsInfoList);
        Set<Long> goodsIds = new HashSet<>(goodsCountMap.keySet());
        List<GoodsSalePlanLogDO> goodsSalePlanLogDOList = new ArrayList<>();
        List<GoodsSalePlanDetailsDO> changedGoodsSalePlan;
        if (restore) {
            // Example: returning 2 of a goods puts -2 in the map, so the shared path through
            // getChangedGoods and reduceGoodsQuantity applies -2, and the logs hold -2 until they
            // are flipped below. A null count becomes 0.
            Map<Long, Double> negativeCountMap = new HashMap<>();
            for (Map.Entry<Long, Double> entry : goodsCountMap.entrySet()) {
                negativeCountMap.put(entry.getKey(), entry.getValue() == null ? 0D : -entry.getValue());
            }
            changedGoodsSalePlan = this.getChangedGoods(negativeCountMap, getGoodsSalePlanDOS(goodsIds), goodsSalePlanLogDOList);
            for (GoodsSalePlanLogDO logDO : goodsSalePlanLogDOList) {
                // Flips operateNum back so the log shows the positive amount returned, and
                // relabels the entry as an order cancel with the return type.
                logDO.setOperateNum(-logDO.getOperateNum());
                logDO.setReason("" + QuantityChangeReason.ORDER_CANCEL.getReason());
                logDO.setOperateType(GoodsSalePlanOperateType.RETURN_QUANTITY.getType());
            }
        } else {
            changedGoodsSalePlan = this.getChangedGoods(goodsCountMap, getGoodsSalePlanDOS(goodsIds), goodsSalePlanLogDOList);
        }
        // Also called with an empty list, which saveGoodsSellingOff ignores.
        this.saveGoodsSellingOff(changedGoodsSalePlan);
        if (CollectionUtils.isEmpty(changedGoodsSalePlan)) {
            return false;
        }
        // Each changed plan added one log, so this list is filled whenever a plan changed.
        if (!goodsSalePlanLogDOList.isEmpty()) {
            this.goodsSalePlanLogDao.batchSave(goodsSalePlanLogDOList);
        }
        // Posted only after the plans and logs are written.
        eventService.post(new GoodsSalePlanUploadEvent());
        return true;
    }

    /*
     * Bodies of the woven methods as the closures (GoodsSalePlanCheckServiceImpl$AjcClosure*) run them: a form that takes
     * the calling object and a target runs the method on the target, the other runs it on the object.
     */
    static final void saveGoodsSellingOff_aroundBody0(GoodsSalePlanCheckServiceImpl ajc$this, GoodsSalePlanCheckServiceImpl target, List goodsSellingOffInfoDOS, JoinPoint point) {
        // Runs the save on the given target; the join point is not read.
        target.saveGoodsSellingOff(goodsSellingOffInfoDOS);
    }

    static final void saveGoodsSellingOff_aroundBody2(GoodsSalePlanCheckServiceImpl ajc$this, List goodsSellingOffInfoDOS, JoinPoint point) {
        // Runs the save on the calling object itself; the join point is not read.
        ajc$this.saveGoodsSellingOff(goodsSellingOffInfoDOS);
    }
}
