/*
 * Pushes local goods sale plans to the cloud and removes cancelled ones locally once the push
 * succeeds. doUploadData first asks the service to refresh plan statuses, remaining quantities and
 * time intervals. It then loads totals, intervals and per-item sale statuses for the batch, and
 * getSyncData merges them into one request entry per plan. After a successful upload, cancelled
 * plans and their related rows are deleted through batchDeleteSalePlan and the rest are returned.
 * The download hook does nothing here.
 */
package com.sankuai.sjst.rms.ls.goods.sync;

import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.ls.sync.AbstractDataSyncTask;
import com.sankuai.sjst.rms.ls.common.cloud.request.SalePlanReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.SalePlanReq.GoodsSalePlanSync;
import com.sankuai.sjst.rms.ls.common.cloud.request.SalePlanReq.IntervalPlanSync;
import com.sankuai.sjst.rms.ls.common.cloud.request.SalePlanReq.TotalPlanSync;
import com.sankuai.sjst.rms.ls.goods.common.QuantityUtil;
import com.sankuai.sjst.rms.ls.goods.content.GoodsSalePlanOperateType;
import com.sankuai.sjst.rms.ls.goods.content.GoodsSalePlanTypeUtil;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanTimeIntervalDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSalePlanTotalDao;
import com.sankuai.sjst.rms.ls.goods.db.dao.GoodsSaleStatusDao;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanTimeIntervalDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanTotalDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSaleStatusDO;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * 上报本地商品设售
 **/
@Slf4j
@Singleton
public class GoodsSalePlanDataUploadTask extends
        AbstractDataSyncTask<GoodsSalePlanUploadEvent, GoodsSalePlanDO> {

    /**
     * The four DAOs are read in doUploadData and deleted from in batchDeleteSalePlan;
     * goodsSalePlanDao also supplies the fallback batch when none is passed in.
     */
    @Inject
    GoodsSalePlanDao goodsSalePlanDao;

    @Inject
    GoodsSalePlanTotalDao goodsSalePlanTotalDao;

    @Inject
    GoodsSalePlanTimeIntervalDao goodsSalePlanTimeIntervalDao;

    @Inject
    GoodsSaleStatusDao goodsSaleStatusDao;

    /**
     * Used both for the pre-upload refresh and for the upload call itself.
     */
    @Inject
    IGoodsSalePlanService goodsSalePlanService;

    @Inject
    public GoodsSalePlanDataUploadTask() {
    }

    /**
     * Returns only the non-cancelled plans of a batch the cloud accepted. An empty list comes back
     * when there was nothing to send, when the upload failed, or when every plan was cancelled.
     */
    @Override
    protected List<GoodsSalePlanDO> doUploadData(List<GoodsSalePlanDO> dataList) {
        // The refresh runs before any reads so that the totals, intervals and statuses loaded
        // below reflect it. A TException is only logged and the upload goes on with the stored
        // values; other exceptions propagate.
        try {
            goodsSalePlanService.refreshGoodsSalePlansStatusAndRemainQuantity();
            goodsSalePlanService.refreshGoodsSalePlansTimeInterval();
        } catch (TException e) {
            log.warn("reset TimeInterval,SaleStatus,Total quantity fail", e);
        }
        // With no input, the batch comes from listCancelAndSyncedSalePlans instead.
        if (dataList == null || dataList.isEmpty()) {
            dataList = goodsSalePlanDao.listCancelAndSyncedSalePlans();
        }
        if (dataList == null || dataList.isEmpty()) {
            return new ArrayList<>();
        }
        // Sets drop duplicates, so two plans on the same item query that item's status once.
        Set<Long> salePlanIds = new HashSet<>();
        Set<Long> itemIds = new HashSet<>();
        for (GoodsSalePlanDO goodsSalePlanDO : dataList) {
            salePlanIds.add(goodsSalePlanDO.getId());
            itemIds.add(goodsSalePlanDO.getItemId());
        }
        // Totals and interval lists are keyed by plan id and sale statuses by item id; getSyncData
        // looks them up with the same keys.
        Map<Long, GoodsSalePlanTotalDO> totalMap =
                goodsSalePlanTotalDao.listBySalePlanIds(salePlanIds);
        Map<Long, List<GoodsSalePlanTimeIntervalDO>> timeIntervalDOMap =
                goodsSalePlanTimeIntervalDao.listBySalePlanIds(salePlanIds);
        Map<Long, GoodsSaleStatusDO> goodsSaleStatusDOMap =
                goodsSaleStatusDao.listByItemIds(itemIds);

        List<GoodsSalePlanSync> data =
                getSyncData(dataList, totalMap, timeIntervalDOMap, goodsSaleStatusDOMap);
        if (data.isEmpty()) {
            return new ArrayList<>();
        }
        SalePlanReq salePlanReq = new SalePlanReq();
        salePlanReq.setPlanList(data);
        // The result is a boxed Boolean; null is treated the same as false below.
        Boolean uploadOk = goodsSalePlanService.uploadGoodsSalePlans(salePlanReq);
        log.info("goods sale plan upload result ={} , data={}", uploadOk, data);
        // On failure nothing is deleted and no plan is returned, leaving local rows unchanged.
        if (uploadOk == null || !uploadOk) {
            return new ArrayList<>();
        }
        // Cancelled plans are removed locally; every other plan is returned to the caller as
        // uploaded.
        List<GoodsSalePlanDO> saleFinishedList = new ArrayList<>();
        List<GoodsSalePlanDO> deleteList = new ArrayList<>();
        for (GoodsSalePlanDO goodsSalePlanDO : dataList) {
            if (goodsSalePlanDO.isCancel()) {
                deleteList.add(goodsSalePlanDO);
            } else {
                saleFinishedList.add(goodsSalePlanDO);
            }
        }
        // 同步成功，请求数据库清理
        batchDeleteSalePlan(deleteList);
        return saleFinishedList;
    }

    @Transactional(moduleName = "Goods")
    private void batchDeleteSalePlan(List<GoodsSalePlanDO> goodsSalePlanDOList) {
       // Null or empty input is a no-op, so a batch with no cancelled plans touches no tables.
       if (goodsSalePlanDOList != null && !goodsSalePlanDOList.isEmpty()) {
           log.info("delete cancel sale plan, plans={}", goodsSalePlanDOList);
           Set<Long> itemIds = new HashSet<>();
           Set<Long> salePlanIds = new HashSet<>();
           for (GoodsSalePlanDO goodsSalePlanDO : goodsSalePlanDOList) {
               itemIds.add(goodsSalePlanDO.getItemId());
               salePlanIds.add(goodsSalePlanDO.getId());
           }

           // Plan rows go first, then totals and intervals by plan id. Sale statuses are deleted
           // by item id, so they go for every listed item.
           goodsSalePlanDao.batchDelete(goodsSalePlanDOList);
           goodsSalePlanTotalDao.deleteByPlanIds(salePlanIds);
           goodsSalePlanTimeIntervalDao.deleteBySalePlanIds(salePlanIds);
           goodsSaleStatusDao.deleteByItemIds(itemIds);
       }
    }

    /**
     * Builds one request entry per plan, in input order. A plan with no total row or no intervals
     * has those parts left unset rather than being skipped.
     */
    private List<SalePlanReq.GoodsSalePlanSync> getSyncData(List<GoodsSalePlanDO> dataList,
            Map<Long, GoodsSalePlanTotalDO> totalMap,
            Map<Long, List<GoodsSalePlanTimeIntervalDO>> timeIntervalDOMap,
            Map<Long, GoodsSaleStatusDO> goodsSaleStatusDOMap) {
        List<GoodsSalePlanSync> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(dataList)) {
            return result;
        }
        for (GoodsSalePlanDO goodsSalePlanDO : dataList) {
            GoodsSalePlanSync goodsSalePlanSync = new GoodsSalePlanSync();
            // The operate code defaults to set and switches to cancel for cancelled plans.
            int operateType = GoodsSalePlanOperateType.SET_GOODS_SALE_PLAN.getType();
            if (goodsSalePlanDO.isCancel()) {
                operateType = GoodsSalePlanOperateType.CANCEL_GOODS_SALE_PLAN.getType();
            }
            goodsSalePlanSync.setOperate(operateType);
            goodsSalePlanSync.setPlanId(goodsSalePlanDO.getId());
            goodsSalePlanSync.setItemId(goodsSalePlanDO.getItemId());
            goodsSalePlanSync.setItemType(goodsSalePlanDO.getItemType());
            goodsSalePlanSync.setPlanType(goodsSalePlanDO.getPlanType());
            goodsSalePlanSync.setExtJson(goodsSalePlanDO.getExtJson());
            // Sale status falls back to SALEABLE when the item has no status row or its status is
            // null.
            int saleStatus = SaleStatusEnum.SALEABLE.getStatus();
            GoodsSaleStatusDO goodsSaleStatusDO = goodsSaleStatusDOMap.get(goodsSalePlanDO.getItemId());
            if (goodsSaleStatusDO != null && goodsSaleStatusDO.getStatus() != null) {
                saleStatus = goodsSaleStatusDO.getStatus();
            }
            goodsSalePlanSync.setSaleStatus(saleStatus);
            GoodsSalePlanTotalDO goodsSalePlanTotalDO = totalMap.get(goodsSalePlanDO.getId());
            if (goodsSalePlanTotalDO != null) {
                TotalPlanSync total = new TotalPlanSync();
                total.setRemainQuantity(
                        QuantityUtil.getQuantity(goodsSalePlanTotalDO.getRemainQuantity()));
                // For plan types that isTotalStock accepts, remain is overwritten with total. For
                // example, a plan with total 50 and remain 30 is sent as 50 and 50, each passed
                // through QuantityUtil.getQuantity.
                if (GoodsSalePlanTypeUtil.isTotalStock(goodsSalePlanDO.getPlanType())){
                    total.setRemainQuantity(QuantityUtil.getQuantity(goodsSalePlanTotalDO.getTotalQuantity()));
                }
                total.setTotalQuantity(
                        QuantityUtil.getQuantity(goodsSalePlanTotalDO.getTotalQuantity()));
                // Lock quantity is copied without the QuantityUtil conversion used for the other
                // two figures.
                total.setLockQuantity(goodsSalePlanTotalDO.getLockQuantity());
                goodsSalePlanSync.setTotal(total);
            }
            List<GoodsSalePlanTimeIntervalDO> goodsSalePlanTimeIntervalDOS =
                    timeIntervalDOMap.get(goodsSalePlanDO.getId());
            if (CollectionUtils.isNotEmpty(goodsSalePlanTimeIntervalDOS)) {
                List<IntervalPlanSync> interves = new ArrayList<>();
                for (GoodsSalePlanTimeIntervalDO goodsSalePlanTimeIntervalDO : goodsSalePlanTimeIntervalDOS) {
                    IntervalPlanSync intervalPlanSync = new IntervalPlanSync();
                    intervalPlanSync.setMealId(goodsSalePlanTimeIntervalDO.getMealId());
                    // Null meal start or end times are sent as 0.
                    intervalPlanSync.setMealStartTime(
                            goodsSalePlanTimeIntervalDO.getMealStartTime() == null ? 0 :
                                    goodsSalePlanTimeIntervalDO.getMealStartTime());
                    intervalPlanSync.setMealEndTime(
                            goodsSalePlanTimeIntervalDO.getMealEndTime() == null ? 0 :
                                    goodsSalePlanTimeIntervalDO.getMealEndTime());
                    intervalPlanSync.setRemainQuantity(
                            QuantityUtil.getQuantity(goodsSalePlanTimeIntervalDO.getRemainQuantity()));
                    intervalPlanSync.setLockQuantity(goodsSalePlanTimeIntervalDO.getLockQuantity());
                    interves.add(intervalPlanSync);
                }
                goodsSalePlanSync.setIntervalList(interves);
            }
            result.add(goodsSalePlanSync);
        }
        return result;
    }

    @Override
    protected void doDownloadData() {
        //变更由单独的事件触发

    }

    /**
     * No query conditions are supplied for upload.
     */
    @Override
    protected Map<String, Object> queryConditions(GoodsSalePlanUploadEvent goodsSalePlanSyncEvent) {
        return null;
    }
}
