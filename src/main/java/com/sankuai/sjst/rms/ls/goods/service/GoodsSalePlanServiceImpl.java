package com.sankuai.sjst.rms.ls.goods.service;

import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.ls.common.cloud.request.DownloadSellingPlanLogListResp;
import com.sankuai.sjst.rms.ls.common.cloud.request.SalePlanReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.ElemeWaiMaiStockTO;
import com.sankuai.sjst.rms.ls.common.cloud.response.SalePlanResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.WaiMaiStockTO;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.goods.cache.GoodsSalePlanCache;
import com.sankuai.sjst.rms.ls.goods.common.GoodsSalePlanTransHelper;
import com.sankuai.sjst.rms.ls.goods.common.QuantityUtil;
import com.sankuai.sjst.rms.ls.goods.common.TimeUtil;
import com.sankuai.sjst.rms.ls.goods.content.ItemInfoChannel;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanTimeIntervalDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanTotalDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSaleStatusDao;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanDetailsDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanTimeIntervalDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanTotalDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSaleStatusDO;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchCancelGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchSetGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchSetWMStockResult;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsStockInfo;
import com.sankuai.sjst.rms.ls.goods.pojo.SetGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.SyncSellingOffReq;
import com.sankuai.sjst.rms.ls.goods.pojo.SyncSellingOffResp;
import com.sankuai.sjst.rms.ls.goods.pojo.WmBatchOperateReq;
import com.sankuai.sjst.rms.ls.goods.pojo.WmStockSyncResult;
import com.sankuai.sjst.rms.ls.goods.to.GetSalePlanSimpleResp;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlan;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanChannelTO;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanDetailsResp;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanTO;
import com.sankuai.sjst.rms.ls.goods.to.SimpleSetGoodsSalePlanResp;
import com.sankuai.sjst.rms.ls.goods.to.SimpleSetSalePlanReq;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * 商品售卖规则: the store's sale plans as kept in the goods database (plan, total stock, time
 * intervals, sale status). Reads and cancels work on the current store of MasterPosContext.
 */
@Slf4j
@Singleton
public class GoodsSalePlanServiceImpl implements IGoodsSalePlanService {

    @Inject
    GoodsSalePlanDao goodsSalePlanDao;

    @Inject
    GoodsSalePlanTotalDao goodsSalePlanTotalDao;

    @Inject
    GoodsSalePlanTimeIntervalDao goodsSalePlanTimeIntervalDao;

    @Inject
    GoodsSaleStatusDao goodsSaleStatusDao;

    @Inject
    ConfigServiceFacade.Iface configService;

    @Inject
    public GoodsSalePlanServiceImpl() {
    }

    @Override
    public List<GoodsSalePlanTO> getAllGoodsSalePlanDetails(Integer channel, List<Integer> types, List<String> tags, Long tenantId) {
        List<GoodsSalePlanTO> result = new ArrayList<>();
        for (GoodsSalePlanTO to : toGoodsSalePlanTOs(goodsSalePlanDao.listAllGoodsSalePlan(MasterPosContext.getPoiId()))) {
            // No types means every item type.
            if (types == null || types.isEmpty() || types.contains(to.getItemType())) {
                result.add(to);
            }
        }
        return result;
    }

    @Override
    public GoodsSalePlanTO getGoodsSalePlanDetails(Long goodsId) {
        GoodsSalePlanDO planDO = goodsSalePlanDao.queryGoodsSalePlanByPoiIdAndId(MasterPosContext.getPoiId(), goodsId);
        if (planDO == null) {
            return null;
        }
        List<GoodsSalePlanTO> tos = toGoodsSalePlanTOs(Collections.singletonList(planDO));
        return tos.get(0);
    }

    @Override
    public Boolean setSaleStatus(Long goodsId, Integer channel, Integer status, Integer type, List<String> tags, Integer operateType) {
        Integer poiId = MasterPosContext.getPoiId();
        GoodsSaleStatusDO statusDO = goodsSaleStatusDao.getByItemId(poiId, goodsId);
        if (statusDO == null) {
            statusDO = new GoodsSaleStatusDO();
            statusDO.setPoiId(poiId);
            statusDO.setItemId(goodsId);
        }
        statusDO.setItemType(type);
        statusDO.setStatus(status == null ? SaleStatusEnum.SALEABLE.getStatus() : status);
        goodsSaleStatusDao.saveOrUpdate(statusDO);
        GoodsSalePlanCache.clear();
        return true;
    }

    @Override
    public Boolean cancelAllGoodsPlan(Integer type, Integer operateType, List<Integer> channels, List<String> tags, Long userId) {
        List<GoodsSalePlanDO> plans = new ArrayList<>();
        for (GoodsSalePlanDO planDO : goodsSalePlanDao.listAllGoodsSalePlan(MasterPosContext.getPoiId())) {
            // No type means plans of every item type.
            if (type == null || type.equals(planDO.getItemType())) {
                plans.add(planDO);
            }
        }
        cancelPlans(plans);
        return true;
    }

    @Override
    public List<GoodsSalePlan> listAllGoodsPlan(Integer multiItems, List<Integer> channels, List<String> tags, Long tenant) {
        return listAllGoodsPlan(MasterPosContext.getPoiId());
    }

    @Override
    public GoodsSalePlan getGoodsPlanByItemId(long itemId, int type, List<String> tags, Long userId) {
        List<GoodsSalePlan> plans = toGoodsSalePlans(goodsSalePlanDao.listByGoodsIds(Collections.singleton(itemId)));
        return plans.isEmpty() ? null : plans.get(0);
    }

    /**
     * The stock left today for the item's plan, or UNLIMIT_QUANTITY when it has no limited plan.
     */
    @Override
    public Double getTodayReserveCount(Long itemId, List<String> tags, Long tenantId) {
        GoodsSalePlan plan = getGoodsPlanByItemId(itemId, 0, tags, null);
        return plan == null ? QuantityUtil.UNLIMIT_QUANTITY : plan.getRemainQuantity();
    }

    /**
     * Cancels the item's plans and, when a sale status is given, sets it for the item.
     */
    @Override
    public Boolean cancelGoodsPlan(Integer type, Long itemId, Integer day, Integer saleStatus) {
        cancelPlans(goodsSalePlanDao.listByGoodsIds(Collections.singleton(itemId)));
        if (saleStatus != null) {
            setSaleStatus(itemId, null, saleStatus, type, null, null);
        }
        return true;
    }

    /*---------------- 本地服务的调用形式 ----------------*/

    @Override
    public List<GoodsSalePlan> listAllGoodsPlan(Integer poiId) {
        return toGoodsSalePlans(goodsSalePlanDao.listAllGoodsSalePlan(poiId));
    }

    private List<GoodsSalePlan> toGoodsSalePlans(List<GoodsSalePlanDO> plans) {
        Set<Long> planIds = planIds(plans);
        Map<Long, GoodsSalePlanTotalDO> totalMap = goodsSalePlanTotalDao.listBySalePlanIds(planIds);
        Map<Long, List<GoodsSalePlanTimeIntervalDO>> intervalMap = goodsSalePlanTimeIntervalDao.listBySalePlanIds(planIds);
        Map<Long, GoodsSaleStatusDO> statusMap = goodsSaleStatusDao.listByItemIds(itemIds(plans));
        List<GoodsSalePlan> result = new ArrayList<>();
        for (GoodsSalePlanDO planDO : plans) {
            GoodsSaleStatusDO statusDO = statusMap.get(planDO.getItemId());
            short status = (short) (statusDO != null && statusDO.getStatus() != null && statusDO.getStatus() != 0
                    ? statusDO.getStatus() : SaleStatusEnum.SALEABLE.getStatus());
            result.add(GoodsSalePlanTransHelper.do2GoodsSalePlan(planDO, totalMap.get(planDO.getId()),
                    intervalMap.get(planDO.getId()), null, status));
        }
        return result;
    }

    @Override
    public List<GoodsSalePlanTO> getAllGoodsSalePlanDetails(Integer poiId) {
        return toGoodsSalePlanTOs(goodsSalePlanDao.listAllGoodsSalePlan(poiId));
    }

    @Override
    public Boolean cancelAllGoodsPlan(Integer poiId) {
        cancelPlans(goodsSalePlanDao.listAllGoodsSalePlan(poiId));
        return true;
    }

    @Override
    public Boolean cancelGoodsPlan(Integer poiId, Long id) {
        GoodsSalePlanDO planDO = goodsSalePlanDao.queryGoodsSalePlanByPoiIdAndId(poiId, id);
        if (planDO == null) {
            return false;
        }
        cancelPlans(Collections.singletonList(planDO));
        return true;
    }

    @Override
    public Boolean setSaleStatus(Long skuId, Integer skuType, Integer status) {
        return setSaleStatus(skuId, null, status, skuType, null, null);
    }

    @Override
    public Boolean saveGoodsSalePlans(List<GoodsSalePlanTO> goodsSalePlans) {
        for (GoodsSalePlanTO goodsSalePlanTO : goodsSalePlans) {
            savePlanDetails(GoodsSalePlanTransHelper.to2GoodsSalePlanDetailsDO(goodsSalePlanTO));
        }
        GoodsSalePlanCache.clear();
        return true;
    }

    @Override
    public boolean saveGoodsSalePlansFromCloud(List<SalePlanResp.GoodsSalePlanData> salePlanResp) {
        if (salePlanResp == null) {
            return false;
        }
        for (SalePlanResp.GoodsSalePlanData planData : salePlanResp) {
            GoodsSalePlanDetailsDO detailsDO = GoodsSalePlanTransHelper.getGoodsSalePlanDetailsDOFromCloudPlan(planData);
            if (detailsDO == null) {
                continue;
            }
            savePlanDetails(detailsDO);
            GoodsSaleStatusDO cloudStatus = GoodsSalePlanTransHelper.getGoodsSaleStatusDOFromCloudPlan(planData);
            if (cloudStatus != null) {
                GoodsSaleStatusDO local = goodsSaleStatusDao.getByItemId(MasterPosContext.getPoiId(), cloudStatus.getItemId());
                if (local != null) {
                    cloudStatus.setId(local.getId());
                }
                goodsSaleStatusDao.saveOrUpdate(cloudStatus);
            }
        }
        GoodsSalePlanCache.clear();
        return true;
    }

    /**
     * Saves the plan row, then replaces its total and interval rows by the given ones.
     */
    private void savePlanDetails(GoodsSalePlanDetailsDO detailsDO) {
        GoodsSalePlanDO planDO = detailsDO.getGoodsSalePlanDO();
        Long planId = goodsSalePlanDao.saveOrUpdateReturnId(planDO);
        Set<Long> planIds = Collections.singleton(planId);
        goodsSalePlanTotalDao.deleteByPlanIds(planIds);
        goodsSalePlanTimeIntervalDao.deleteBySalePlanIds(planIds);
        GoodsSalePlanTotalDO totalDO = detailsDO.getGoodsSalePlanTotalDO();
        if (totalDO != null) {
            totalDO.setId(null);
            totalDO.setPlanId(planId);
            totalDO.setResetTime(DateUtils.getTime());
            goodsSalePlanTotalDao.save(totalDO);
        }
        List<GoodsSalePlanTimeIntervalDO> intervals = detailsDO.getGoodsSalePlanTimeIntervalDOList();
        if (intervals != null) {
            for (GoodsSalePlanTimeIntervalDO intervalDO : intervals) {
                intervalDO.setId(null);
                intervalDO.setPlanId(planId);
                intervalDO.setResetTime(DateUtils.getTime());
                goodsSalePlanTimeIntervalDao.save(intervalDO);
            }
        }
    }

    @Override
    public Boolean batchUpdateGoodsStock(List<OrderGoodsStockInfo> orderGoodsStockInfoList) {
        Map<Long, OrderGoodsStockInfo> bySku = new HashMap<>();
        for (OrderGoodsStockInfo info : orderGoodsStockInfoList) {
            bySku.put(info.getSkuId(), info);
        }
        List<GoodsSalePlanDO> plans = goodsSalePlanDao.listByGoodsIds(bySku.keySet());
        Set<Long> planIds = planIds(plans);
        Map<Long, GoodsSalePlanTotalDO> totalMap = goodsSalePlanTotalDao.listBySalePlanIds(planIds);
        Map<Long, List<GoodsSalePlanTimeIntervalDO>> intervalMap = goodsSalePlanTimeIntervalDao.listBySalePlanIds(planIds);
        for (GoodsSalePlanDO planDO : plans) {
            OrderGoodsStockInfo info = bySku.get(planDO.getItemId());
            if (info.getMealId() != null && intervalMap.get(planDO.getId()) != null) {
                // A meal section given: the stock of that section of the plan.
                for (GoodsSalePlanTimeIntervalDO intervalDO : intervalMap.get(planDO.getId())) {
                    if (info.getMealId().equals(intervalDO.getMealId())) {
                        intervalDO.setRemainQuantity(info.getRemainQuantity());
                        goodsSalePlanTimeIntervalDao.update(intervalDO);
                    }
                }
            } else if (totalMap.get(planDO.getId()) != null) {
                GoodsSalePlanTotalDO totalDO = totalMap.get(planDO.getId());
                totalDO.setRemainQuantity(info.getRemainQuantity());
                goodsSalePlanTotalDao.update(totalDO);
            }
        }
        GoodsSalePlanCache.clear();
        return true;
    }

    @Override
    public void refreshGoodsSalePlansStatusAndRemainQuantity() throws TException {
        refreshGoodsSalePlansStatusAndRemainQuantity(false, queryBusinessSettings(), null);
    }

    @Override
    public void refreshGoodsSalePlansTimeInterval() throws TException {
        refreshGoodsSalePlansTimeInterval(false, queryBusinessSettings(), null);
    }

    @Override
    public void refreshGoodsSalePlans(boolean isFromApp) throws TException {
        CommonBusinessSettingTO setting = queryBusinessSettings();
        refreshGoodsSalePlansStatusAndRemainQuantity(isFromApp, setting, null);
        refreshGoodsSalePlansTimeInterval(isFromApp, setting, null);
    }

    /**
     * Once a day, when the store's clearing hour has passed: items sold out today are saleable
     * again, and the remaining stock of a plan is its total again.
     */
    @Override
    public void refreshGoodsSalePlansStatusAndRemainQuantity(boolean isFromApp, CommonBusinessSettingTO commonBusinessSetting, PosAllGoodsV1TO posAllGoodsV1TO) throws TException {
        int clearingTime = TimeUtil.getClearingTime(commonBusinessSetting);
        int currentHours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        long now = DateUtils.getTime();
        List<GoodsSalePlanDO> plans = goodsSalePlanDao.listAllGoodsSalePlan(MasterPosContext.getPoiId());
        for (GoodsSaleStatusDO statusDO : goodsSaleStatusDao.getSaleStatusByItemIds(itemIds(plans))) {
            if (TimeUtil.isRequiredReset(clearingTime, currentHours, resetTime(statusDO.getResetTime()))) {
                statusDO.setStatus(SaleStatusEnum.SALEABLE.getStatus());
                statusDO.setResetTime(now);
                goodsSaleStatusDao.update(statusDO);
            }
        }
        for (GoodsSalePlanTotalDO totalDO : goodsSalePlanTotalDao.listBySalePlanIds(planIds(plans)).values()) {
            if (TimeUtil.isRequiredReset(clearingTime, currentHours, resetTime(totalDO.getResetTime()))) {
                totalDO.setRemainQuantity(totalDO.getTotalQuantity());
                totalDO.setResetTime(now);
                goodsSalePlanTotalDao.update(totalDO);
            }
        }
        GoodsSalePlanCache.clear();
    }

    /**
     * Once a day, when the store's clearing hour has passed: each meal section of a plan starts
     * again with the section's limit from the plan's extension JSON.
     */
    @Override
    public void refreshGoodsSalePlansTimeInterval(boolean isFromApp, CommonBusinessSettingTO commonBusinessSettingTO, PosAllGoodsV1TO posAllGoodsV1TO) throws TException {
        int clearingTime = TimeUtil.getClearingTime(commonBusinessSettingTO);
        int currentHours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        long now = DateUtils.getTime();
        List<GoodsSalePlanDO> plans = goodsSalePlanDao.listAllGoodsSalePlan(MasterPosContext.getPoiId());
        Map<Long, List<GoodsSalePlanTimeIntervalDO>> intervalMap = goodsSalePlanTimeIntervalDao.listBySalePlanIds(planIds(plans));
        for (GoodsSalePlanDO planDO : plans) {
            List<GoodsSalePlanTimeIntervalDO> intervals = intervalMap.get(planDO.getId());
            if (intervals == null) {
                continue;
            }
            Map<Long, Double> limits = GoodsSalePlanTransHelper.getSalePlanTimeIntervalLimitQuantityMap(
                    GoodsSalePlanTransHelper.parseExJson(planDO.getExtJson()).getMealSections());
            for (GoodsSalePlanTimeIntervalDO intervalDO : intervals) {
                if (TimeUtil.isRequiredReset(clearingTime, currentHours, resetTime(intervalDO.getResetTime()))) {
                    Double limit = limits.get(intervalDO.getMealId());
                    intervalDO.setRemainQuantity(limit == null ? QuantityUtil.UNLIMIT_QUANTITY : limit);
                    intervalDO.setResetTime(now);
                    goodsSalePlanTimeIntervalDao.update(intervalDO);
                }
            }
        }
        GoodsSalePlanCache.clear();
    }

    private static long resetTime(Long resetTime) {
        return resetTime == null ? 0L : resetTime;
    }

    private CommonBusinessSettingTO queryBusinessSettings() throws TException {
        return configService.fetchByModule(ConfigModuleEnum.POS_BUSINESS_SETTING.getModule())
                .getConfigsTO().getPosBusinessSettingConfig();
    }

    /**
     * Goods changed in the cloud: the cached plan details carry goods data, so they are dropped.
     */
    @Override
    public void cloudGoodsChangeHandle() throws TException {
        GoodsSalePlanCache.clear();
    }

    /**
     * The cloud API of this server (CloudApi) has no sale-plan endpoint yet, so nothing is sent:
     * false keeps the plans pending for the next upload run.
     */
    @Override
    public Boolean uploadGoodsSalePlans(SalePlanReq salePlanReq) {
        log.warn("goods sale plan upload skipped: no cloud sale-plan endpoint, plans={}", salePlanReq.getPlanList());
        return false;
    }

    @Override
    public Boolean uploadGoodsSalePlansV2(SalePlanReq salePlanReq) {
        return uploadGoodsSalePlans(salePlanReq);
    }

    /**
     * See uploadGoodsSalePlans: without a cloud sale-plan endpoint nothing is fetched.
     */
    @Override
    public boolean downloadGoodsSalePlans() {
        log.warn("goods sale plan download skipped: no cloud sale-plan endpoint");
        return false;
    }

    /**
     * Marks the plans cancelled (kept for the upload to the cloud) and drops their stock rows.
     */
    private void cancelPlans(List<GoodsSalePlanDO> plans) {
        if (plans == null || plans.isEmpty()) {
            return;
        }
        for (GoodsSalePlanDO planDO : plans) {
            planDO.setCancel(true);
        }
        goodsSalePlanDao.batchUpdate(plans);
        Set<Long> planIds = planIds(plans);
        goodsSalePlanTotalDao.deleteByPlanIds(planIds);
        goodsSalePlanTimeIntervalDao.deleteBySalePlanIds(planIds);
        GoodsSalePlanCache.clear();
    }

    private List<GoodsSalePlanTO> toGoodsSalePlanTOs(List<GoodsSalePlanDO> plans) {
        Set<Long> planIds = planIds(plans);
        Map<Long, GoodsSalePlanTotalDO> totalMap = goodsSalePlanTotalDao.listBySalePlanIds(planIds);
        Map<Long, List<GoodsSalePlanTimeIntervalDO>> intervalMap = goodsSalePlanTimeIntervalDao.listBySalePlanIds(planIds);
        Map<Long, GoodsSaleStatusDO> statusMap = goodsSaleStatusDao.listByItemIds(itemIds(plans));
        List<GoodsSalePlanTO> result = new ArrayList<>();
        for (GoodsSalePlanDO planDO : plans) {
            result.add(GoodsSalePlanTransHelper.do2GoodsSalePlanTO(planDO, null, totalMap, intervalMap, statusMap));
        }
        return result;
    }

    private static Set<Long> planIds(List<GoodsSalePlanDO> plans) {
        Set<Long> ids = new HashSet<>();
        for (GoodsSalePlanDO planDO : plans) {
            ids.add(planDO.getId());
        }
        return ids;
    }

    private static Set<Long> itemIds(List<GoodsSalePlanDO> plans) {
        Set<Long> ids = new HashSet<>();
        for (GoodsSalePlanDO planDO : plans) {
            ids.add(planDO.getItemId());
        }
        return ids;
    }

    /*---------------- 尚未承接 ----------------*/

    @Override
    public GetSalePlanSimpleResp getGoodsSalePlanSimple(Set<Long> goodsIds, List<Integer> types, List<String> tags, boolean isPageSearch) {
        throw new UnsupportedOperationException("getGoodsSalePlanSimple: not carried by the local server yet");
    }

    @Override
    public GoodsSalePlanDetailsResp getGoodsSalePlanDetailsWithChannel(Long goodsId, Integer channel, List<String> tags, Long tenant) {
        throw new UnsupportedOperationException("getGoodsSalePlanDetailsWithChannel: not carried by the local server yet");
    }

    @Override
    public void syncWmStock(Set<Long> items, List<Integer> types) {
        throw new UnsupportedOperationException("syncWmStock: not carried by the local server yet");
    }

    @Override
    public void syncWmStockRetry(boolean isEleChannel) {
        throw new UnsupportedOperationException("syncWmStockRetry: not carried by the local server yet");
    }

    @Override
    public void syncWmStockWithOnceRetry(Set<Long> sync, List<Integer> syncChannels) {
        throw new UnsupportedOperationException("syncWmStockWithOnceRetry: not carried by the local server yet");
    }

    @Override
    public BatchSetGoodsSalePlanResult setStatusWithChannel(Long itemId, Integer channel, Integer saleChannel, Integer saleStatus, List<String> tags, Integer operateType, Integer bizChannel, Long tenantId) {
        throw new UnsupportedOperationException("setStatusWithChannel: not carried by the local server yet");
    }

    @Override
    public BatchCancelGoodsSalePlanResult cancelGoodsPlanWithChannel(Integer channel, Long itemId, Integer operateType, Integer itemType, Integer saleStatus, List<String> tags, Integer bizChannel, Long tenantId) {
        throw new UnsupportedOperationException("cancelGoodsPlanWithChannel: not carried by the local server yet");
    }

    @Override
    public List<SetGoodsSalePlanResult> saveGoodsSalePlans(List<String> itemId, List<GoodsSalePlanTO> goodsSalePlan, Integer operatorType) {
        throw new UnsupportedOperationException("saveGoodsSalePlans: not carried by the local server yet");
    }

    @Override
    public boolean saveSalePlanLogsFromCloud(List<DownloadSellingPlanLogListResp.SellingPlanLogDTO> sellingPlanLogs) {
        throw new UnsupportedOperationException("saveSalePlanLogsFromCloud: not carried by the local server yet");
    }

    @Override
    public SimpleSetGoodsSalePlanResp simpleSetSalePlan(SimpleSetSalePlanReq item, Integer operateType, boolean isAll) {
        throw new UnsupportedOperationException("simpleSetSalePlan: not carried by the local server yet");
    }

    @Override
    public SimpleSetGoodsSalePlanResp simpleSetSalePlanBatch(List<SimpleSetSalePlanReq> items, Integer operateType, boolean isAll) {
        throw new UnsupportedOperationException("simpleSetSalePlanBatch: not carried by the local server yet");
    }

    @Override
    public boolean syncWmStockRetryAsynchronous() {
        throw new UnsupportedOperationException("syncWmStockRetryAsynchronous: not carried by the local server yet");
    }

    @Override
    public Boolean salePlanPrint(Integer operatorType, Integer operate, Long uid) {
        throw new UnsupportedOperationException("salePlanPrint: not carried by the local server yet");
    }

    @Override
    public WmStockSyncResult queryWmStockSyncResult() {
        throw new UnsupportedOperationException("queryWmStockSyncResult: not carried by the local server yet");
    }

    @Override
    public List<ItemInfoChannel> getAllChannelSkuId(PosAllGoodsV1TO posAllGoodsV1TO, Set<Long> items) {
        throw new UnsupportedOperationException("getAllChannelSkuId: not carried by the local server yet");
    }

    @Override
    public List<ElemeWaiMaiStockTO> queryElemeStock(Long itemId) {
        throw new UnsupportedOperationException("queryElemeStock: not carried by the local server yet");
    }

    @Override
    public boolean setElemeStock(ElemeWaiMaiStockTO elemeWaiMaiStockTO) {
        throw new UnsupportedOperationException("setElemeStock: not carried by the local server yet");
    }

    @Override
    public List<WaiMaiStockTO> queryMeiTuanStock(Long skuId) {
        throw new UnsupportedOperationException("queryMeiTuanStock: not carried by the local server yet");
    }

    @Override
    public boolean setMeiTuanStock(WaiMaiStockTO waiMaiStockTO) {
        throw new UnsupportedOperationException("setMeiTuanStock: not carried by the local server yet");
    }

    @Override
    public BatchSetWMStockResult batchOperateWaiMaiStock(WmBatchOperateReq wmBatchOperateReq) {
        throw new UnsupportedOperationException("batchOperateWaiMaiStock: not carried by the local server yet");
    }

    @Override
    public BatchSetGoodsSalePlanResult batchSaveGoodsSalePlans(List<GoodsSalePlanChannelTO> request, Integer operateType, boolean hasTraitId) {
        throw new UnsupportedOperationException("batchSaveGoodsSalePlans: not carried by the local server yet");
    }

    @Override
    public BatchCancelGoodsSalePlanResult batchCancelGoodsPlan(Set<Long> itemIds, Integer type, List<Integer> channels, List<String> tags, Long userId) {
        throw new UnsupportedOperationException("batchCancelGoodsPlan: not carried by the local server yet");
    }

    @Override
    public Boolean syncComboSellingOff(Set<Long> itemSkuIds, Set<Long> stockComboIds) {
        throw new UnsupportedOperationException("syncComboSellingOff: not carried by the local server yet");
    }

    @Override
    public Boolean setSyncSellingOff(SyncSellingOffReq syncSellingOffReq) {
        throw new UnsupportedOperationException("setSyncSellingOff: not carried by the local server yet");
    }

    @Override
    public SyncSellingOffResp getSyncSellingOff(SyncSellingOffReq syncSellingOffReq) {
        throw new UnsupportedOperationException("getSyncSellingOff: not carried by the local server yet");
    }}
