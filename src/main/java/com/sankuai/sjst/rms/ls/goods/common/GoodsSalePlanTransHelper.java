/*
 * Converts goods sale plans between stored domain objects, caller-facing transfer objects and
 * cloud sync responses, and builds plan log records. A plan is split into a base plan record, an
 * optional total-stock record and an optional list of per-meal-section intervals.
 * to2GoodsSalePlanDetailsDO and getGoodsSalePlanDetailsDOFromCloudPlan assemble these parts, and
 * do2GoodsSalePlan and do2GoodsSalePlanTO read them back. Limit quantities are kept in the plan's
 * JSON extension: generateExJson writes them, and parseExJson with
 * getSalePlanTimeIntervalLimitQuantityMap reads them back. When a remaining quantity is the
 * unlimited or invalid marker, MealSectionHelper supplies the current meal section's remainder
 * instead.
 */
package com.sankuai.sjst.rms.ls.goods.common;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.cloud.response.SalePlanResp;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.goods.content.GoodsSalePlanOperateType;
import com.sankuai.sjst.rms.ls.goods.content.GoodsSalePlanTypeUtil;
import com.sankuai.sjst.rms.ls.goods.content.QuantityChangeReason;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanDetailsDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanLogDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanTimeIntervalDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanTotalDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSaleStatusDO;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsSalePlanExtend;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsSalePlanTimeIntervalExtend;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlan;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanTO;
import com.sankuai.sjst.rms.ls.goods.to.SalePlanTimeIntervalTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

/**
 * 商品计划转化类
 **/
@Slf4j
public class GoodsSalePlanTransHelper {

    /**
     * GoodsSalePlan TO
     *
     * @param gspdo 计划DO类
     * @param gsptdo 计划库存DO类
     * @param intervalList 时段信息 DO列表
     * @param itemName 商品名称
     * @param status  上下架状态
     * @return GoodsSalePlan
     */
    public static GoodsSalePlan do2GoodsSalePlan(GoodsSalePlanDO gspdo, GoodsSalePlanTotalDO gsptdo,
            List<GoodsSalePlanTimeIntervalDO> intervalList, String itemName, short status) {
        // Only id, poi, item and plan type come from the plan DO; the name and status come from
        // the caller, and the quantities are resolved below.
        GoodsSalePlan goodsSalePlan = createGoodsSalePlanFromDO(gspdo);
        goodsSalePlan.setItemName(itemName);
        goodsSalePlan.setStatus(status);


        // Without a total record, the plan is treated as unlimited for both total and remaining
        // quantity.
        Double totalQuantity = QuantityUtil.UNLIMIT_QUANTITY;
        Double remainQuantity = QuantityUtil.UNLIMIT_QUANTITY;
        if(gsptdo != null) {
            totalQuantity = gsptdo.getTotalQuantity();
            remainQuantity = gsptdo.getRemainQuantity();
        }
        // 剩余库存无效时取当前时段的剩余库存
        if(QuantityUtil.quantityInValid(remainQuantity)) {
            // If no interval covers the current time, or the matching interval has no remainder,
            // this yields -1.0.
            remainQuantity = MealSectionHelper.getRemainQuantity(gspdo.getPlanType(), intervalList);;
        }
        // getQuantity normalises the values before they reach the result, but the check below
        // still tests the raw remainQuantity, after the interval fallback.
        goodsSalePlan.setTotalQuantity(QuantityUtil.getQuantity(totalQuantity));
        goodsSalePlan.setRemainQuantity(QuantityUtil.getQuantity(remainQuantity));
        // 总量库存或者剩余库存无效时，剩余库存取总库存
        if(GoodsSalePlanTypeUtil.isTotalStock(gspdo.getPlanType()) || QuantityUtil.quantityInValid(remainQuantity)) {
            // For total-stock plans the remainder shown always equals the total. Example: total
            // 50, stored remainder 20 and a total-stock type give remainQuantity 50.
            goodsSalePlan.setRemainQuantity(goodsSalePlan.getTotalQuantity());
        }
        return goodsSalePlan;
    }

    /**
     * createGoodsSalePlan
     *
     * @param gspdo
     * @return
     */
    public static GoodsSalePlan createGoodsSalePlanFromDO(GoodsSalePlanDO gspdo) {
        GoodsSalePlan goodsSalePlan = new GoodsSalePlan();
        goodsSalePlan.setId(gspdo.getId());
        goodsSalePlan.setPoiId(gspdo.getPoiId());
        goodsSalePlan.setItemId(gspdo.getItemId());
        goodsSalePlan.setItemType(gspdo.getItemType());
        // A null plan type maps to 0 instead of failing on unboxing.
        goodsSalePlan.setPlanType(gspdo.getPlanType() == null ? 0 : gspdo.getPlanType().intValue());
        return goodsSalePlan;
    }

    /**
     * GoodsSalePlanTO to2GoodsSalePlan
     * 转化字段如下：
     *              id              SalePlan计划ID
     *              poiId           商户ID
     *              itemId          商品ID
     *              itemType        商品类型
     *              planType        计划类型
     *              status          上下架状态
     *              totalQuantity   总库存量
     *              remainQuantity  剩余库存量
     *
     *
     * @param goodsSalePlanTO 计划TO
     * @return GoodsSalePlan
     */
    public static GoodsSalePlan to2GoodsSalePlan(GoodsSalePlanTO goodsSalePlanTO) {
        GoodsSalePlan goodsSalePlan = new GoodsSalePlan();
        goodsSalePlan.setId(goodsSalePlanTO.getId());
        // poiId comes from the current master POS context, not from the TO, so the result always
        // carries the local store's id.
        goodsSalePlan.setPoiId(MasterPosContext.getPoiId());
        goodsSalePlan.setItemId(goodsSalePlanTO.getItemId());
        goodsSalePlan.setItemType(goodsSalePlanTO.getItemType());
        goodsSalePlan.setPlanType(goodsSalePlanTO.getPlanType());
        // 上下架状态
        goodsSalePlan.setStatus(goodsSalePlanTO.getStatus());
        goodsSalePlan.setTotalQuantity(goodsSalePlanTO.getTotalQuantity());
        double remainQuantity = goodsSalePlanTO.getRemainQuantity();
        // When the remainder equals the unlimited marker, the current meal section's remainder
        // from the TO intervals is used instead, or -1.0 if no interval covers now. Any other
        // value passes through unchanged.
        goodsSalePlan.setRemainQuantity(QuantityUtil.UNLIMIT_QUANTITY.equals(remainQuantity) ? MealSectionHelper.getRemainQuantityFromTO(goodsSalePlanTO.getPlanType(), goodsSalePlanTO.getSalePlanTimeIntervalTOList()) : remainQuantity);
        return goodsSalePlan;
    }

    /**
     * 创建计划详情
     *
     * @param goodsSalePlanTO 计划TO
     * @return
     */
    public static GoodsSalePlanDetailsDO to2GoodsSalePlanDetailsDO(GoodsSalePlanTO goodsSalePlanTO) {
        GoodsSalePlanDetailsDO goodsSalePlanDetailsDO = new GoodsSalePlanDetailsDO();

        // The plan, total and interval records all share one timestamp, so they carry the same
        // modify time.
        long currentTime = DateUtils.getTime();

        GoodsSalePlanDO goodsSalePlanDO = new GoodsSalePlanDO();
        goodsSalePlanDO.setId(goodsSalePlanTO.getId());
        goodsSalePlanDO.setPoiId(MasterPosContext.getPoiId());
        goodsSalePlanDO.setItemId(goodsSalePlanTO.getItemId());
        goodsSalePlanDO.setItemType(goodsSalePlanTO.getItemType());
        goodsSalePlanDO.setPlanType(goodsSalePlanTO.getPlanType());
        // New details start uncancelled with version "0". The plan id comes from the TO and is
        // reused as planId on the total and interval rows.
        goodsSalePlanDO.setCancel(false);
        goodsSalePlanDO.setVersion(String.valueOf(0));
        goodsSalePlanDO.setModifyTime(currentTime);
        goodsSalePlanDetailsDO.setGoodsSalePlanDO(goodsSalePlanDO);

        double totalQuantity = goodsSalePlanTO.getTotalQuantity();
        double remainQuantity = goodsSalePlanTO.getRemainQuantity();
        // A total record is built only when total or remaining differs from the unlimited marker.
        // A fully unlimited plan gets no total record, which do2GoodsSalePlan and
        // do2GoodsSalePlanTO read back as unlimited.
        if (!QuantityUtil.UNLIMIT_QUANTITY.equals(totalQuantity) || !QuantityUtil.UNLIMIT_QUANTITY.equals(remainQuantity)) {
            GoodsSalePlanTotalDO goodsSalePlanTotalDO = new GoodsSalePlanTotalDO();
            goodsSalePlanTotalDO.setPoiId(MasterPosContext.getPoiId());
            goodsSalePlanTotalDO.setPlanId(goodsSalePlanDO.getId());
            goodsSalePlanTotalDO.setTotalQuantity(totalQuantity);
            goodsSalePlanTotalDO.setRemainQuantity(remainQuantity);
            goodsSalePlanTotalDO.setModifyTime(currentTime);
            goodsSalePlanDetailsDO.setGoodsSalePlanTotalDO(goodsSalePlanTotalDO);
        }


        List<SalePlanTimeIntervalTO> salePlanTimeIntervalTOList = goodsSalePlanTO.getSalePlanTimeIntervalTOList();
        // Limit quantities are not stored in their own fields. They are serialised into the plan's
        // extJson, both plan-wide and per meal section.
        goodsSalePlanDO.setExtJson(generateExJson(goodsSalePlanTO.getPlanType(), goodsSalePlanTO.getLimitQuantity(), salePlanTimeIntervalTOList));

        if (!CollectionUtils.isEmpty(salePlanTimeIntervalTOList)) {
            List<GoodsSalePlanTimeIntervalDO> goodsSalePlanTimeIntervalDOList = new ArrayList<>();
            for (SalePlanTimeIntervalTO salePlanTimeIntervalTO : salePlanTimeIntervalTOList) {
                GoodsSalePlanTimeIntervalDO goodsSalePlanTimeIntervalDO = new GoodsSalePlanTimeIntervalDO();
                goodsSalePlanTimeIntervalDO.setId(salePlanTimeIntervalTO.getId());
                goodsSalePlanTimeIntervalDO.setPoiId(MasterPosContext.getPoiId());
                goodsSalePlanTimeIntervalDO.setPlanId(goodsSalePlanDO.getId());
                Long mealStartTime = salePlanTimeIntervalTO.getMealStartTime();
                Long mealFinishTime = salePlanTimeIntervalTO.getMealFinishTime();
                // 结束时间不晚于开始时间时视为跨天
                if (mealFinishTime <= mealStartTime) {
                    // A finish time that is not after the start is moved forward by the length of
                    // today, so the interval stays ordered. Example: start 80, finish 10 and a day
                    // span of 100 give finish 110. Start 30 with finish 30 gives finish 130.
                    mealFinishTime = mealFinishTime + (DateUtils.getTodayEndTime() - DateUtils.getTodayStartTime());
                }
                goodsSalePlanTimeIntervalDO.setMealStartTime(mealStartTime);
                goodsSalePlanTimeIntervalDO.setMealEndTime(mealFinishTime);
                goodsSalePlanTimeIntervalDO.setMealId(salePlanTimeIntervalTO.getMealId());
                // The TO carries the remainder as a string. Double.valueOf parses it, so a
                // non-numeric string throws NumberFormatException, and null stays null.
                goodsSalePlanTimeIntervalDO.setRemainQuantity(salePlanTimeIntervalTO.getRemainQuantity() == null ? null : Double.valueOf(salePlanTimeIntervalTO.getRemainQuantity()));
                goodsSalePlanTimeIntervalDO.setModifyTime(currentTime);
                goodsSalePlanTimeIntervalDOList.add(goodsSalePlanTimeIntervalDO);
            }
            goodsSalePlanDetailsDO.setGoodsSalePlanTimeIntervalDOList(goodsSalePlanTimeIntervalDOList);
        }

        return goodsSalePlanDetailsDO;
    }

    /**
     * Builds the extJson text that parseExJson reads back. mealSections is left unset when there
     * are no intervals. Each section entry keeps its meal id and its limit, which may be null.
     */
    private static String generateExJson(Integer planType, Double limitQuantity, List<SalePlanTimeIntervalTO> salePlanTimeIntervalTOList) {
        GoodsSalePlanExtend goodsSalePlanExtend = new GoodsSalePlanExtend();
        goodsSalePlanExtend.setPlanType(planType);
        goodsSalePlanExtend.setLimitQuantity(limitQuantity);
        if (CollectionUtils.isEmpty(salePlanTimeIntervalTOList)) {
            return GsonUtil.getGson().toJson(goodsSalePlanExtend);
        }

        List<GoodsSalePlanTimeIntervalExtend> mealSections = new ArrayList<>();
        for (SalePlanTimeIntervalTO salePlanTimeIntervalTO : salePlanTimeIntervalTOList) {
            GoodsSalePlanTimeIntervalExtend goodsSalePlanTimeIntervalExtend = new GoodsSalePlanTimeIntervalExtend();
            goodsSalePlanTimeIntervalExtend.setMealSectionId(salePlanTimeIntervalTO.getMealId());
            goodsSalePlanTimeIntervalExtend.setLimitQuantity(salePlanTimeIntervalTO.getLimitQuantity());
            mealSections.add(goodsSalePlanTimeIntervalExtend);
        }
        goodsSalePlanExtend.setMealSections(mealSections);
        return GsonUtil.getGson().toJson(goodsSalePlanExtend);
    }
    /**
     * build GoodsSalePlanTO
     *
     * @param gspdo            计划DO类
     * @param itemName         商品名称
     * @param totalMap         计划库存数据
     * @param intervalListMap  时段库存数据
     * @param saleStatusMap    上下架状态
     * @return
     */
    public static GoodsSalePlanTO do2GoodsSalePlanTO(GoodsSalePlanDO gspdo, String itemName, Map<Long, GoodsSalePlanTotalDO> totalMap, Map<Long, List<GoodsSalePlanTimeIntervalDO>> intervalListMap, Map<Long, GoodsSaleStatusDO> saleStatusMap) {
        GoodsSalePlanTO goodsSalePlanTO = new GoodsSalePlanTO();
        goodsSalePlanTO.setId(gspdo.getId());
        goodsSalePlanTO.setPoiId(gspdo.getPoiId());
        goodsSalePlanTO.setItemId(gspdo.getItemId());
        goodsSalePlanTO.setItemName(itemName);
        goodsSalePlanTO.setItemType(gspdo.getItemType());
        goodsSalePlanTO.setPlanType(gspdo.getPlanType() == null ? 0 : gspdo.getPlanType().intValue());

        // Status defaults to saleable. A stored status replaces it only when present and non-zero,
        // so 0 is treated the same as having no record.
        short status = (short)SaleStatusEnum.SALEABLE.getStatus();
        GoodsSaleStatusDO goodsSaleStatusDO = saleStatusMap.get(gspdo.getItemId());
        if (goodsSaleStatusDO != null && goodsSaleStatusDO.getStatus() != null && goodsSaleStatusDO.getStatus().intValue() != 0) {
            status = goodsSaleStatusDO.getStatus().shortValue();
        }
        goodsSalePlanTO.setStatus(status);
        // Quantities default to unlimited and are overwritten only when totalMap holds a record
        // for this plan id.
        goodsSalePlanTO.setTotalQuantity(QuantityUtil.UNLIMIT_QUANTITY);
        goodsSalePlanTO.setRemainQuantity(QuantityUtil.UNLIMIT_QUANTITY);
        GoodsSalePlanTotalDO goodsSalePlanTotalDO = totalMap.get(gspdo.getId());
        if (goodsSalePlanTotalDO != null) {
            goodsSalePlanTO.setTotalQuantity(QuantityUtil.getQuantity(goodsSalePlanTotalDO.getTotalQuantity()));
            goodsSalePlanTO.setRemainQuantity(QuantityUtil.getQuantity(goodsSalePlanTotalDO.getRemainQuantity()));
        }

        // parseExJson never returns null, so a missing or malformed extJson leads to an empty
        // extension rather than an exception.
        GoodsSalePlanExtend goodsSalePlanExtend = parseExJson(gspdo.getExtJson());
        goodsSalePlanTO.setLimitQuantity(QuantityUtil.getQuantity(goodsSalePlanExtend.getLimitQuantity()));
        Map<Long, Double> salePlanTimeIntervalLimitQuantityMap = getSalePlanTimeIntervalLimitQuantityMap(goodsSalePlanExtend.getMealSections());
        // Intervals are looked up by plan id, and each one gets its limit from the extJson map
        // keyed by meal id.
        goodsSalePlanTO.setSalePlanTimeIntervalTOList(getSalePlanTimeIntervalTOList(intervalListMap.get(gspdo.getId()), salePlanTimeIntervalLimitQuantityMap));
        return goodsSalePlanTO;
    }

    /**
     * 解析计划exJson
     * @param exJson
     * @return
     */
    public static GoodsSalePlanExtend parseExJson(String exJson) {
        // Any parsing exception is logged and swallowed. That case and a null parse result both
        // give an empty GoodsSalePlanExtend, so callers never receive null.
        GoodsSalePlanExtend goodsSalePlanExtend;
        try {
            goodsSalePlanExtend = GsonUtil.json2T(exJson, GoodsSalePlanExtend.class);
        } catch (Exception e) {
            log.error("get goodsSalePlanExtend from exjson fail", e);
            goodsSalePlanExtend = null;
        }
        return goodsSalePlanExtend == null ? new GoodsSalePlanExtend() : goodsSalePlanExtend;
    }

    /**
     * 获取时段限量map
     * @param mealSectionList
     * @return
     */
    public static Map<Long, Double> getSalePlanTimeIntervalLimitQuantityMap(List<GoodsSalePlanTimeIntervalExtend> mealSectionList) {
        // Keys are meal section ids. A repeated id overwrites the earlier entry, and a null limit
        // is stored as the unlimited marker.
        Map<Long, Double> result = new HashMap<>();
        if (CollectionUtils.isEmpty(mealSectionList)) {
            return result;
        }
        for (GoodsSalePlanTimeIntervalExtend item : mealSectionList) {
            Double limitQuantity = item.getLimitQuantity();
            if (limitQuantity == null) {
                limitQuantity = QuantityUtil.UNLIMIT_QUANTITY;
            }
            result.put(item.getMealSectionId(), limitQuantity);
        }
        return result;
    }

    /**
     * getSalePlanTimeIntervalTOList
     *
     * @param intervalList
     * @param salePlanTimeIntervalLimitQuantityMap
     * @return
     */
    private static List<SalePlanTimeIntervalTO> getSalePlanTimeIntervalTOList(List<GoodsSalePlanTimeIntervalDO> intervalList, Map<Long, Double> salePlanTimeIntervalLimitQuantityMap) {
        // Returns an empty list, not null, when there are no interval rows.
        List<SalePlanTimeIntervalTO> result = new ArrayList<>();

        if(!CollectionUtils.isEmpty(intervalList)) {
           for (GoodsSalePlanTimeIntervalDO gsptido : intervalList) {
                SalePlanTimeIntervalTO spti = new SalePlanTimeIntervalTO();
                spti.setId(gsptido.getId());
                spti.setMealId(gsptido.getMealId());
                double limitQuantity = QuantityUtil.UNLIMIT_QUANTITY;
                // A meal id that is absent from the extJson map gets the unlimited marker as its
                // limit.
                Double mappedLimit = salePlanTimeIntervalLimitQuantityMap.get(gsptido.getMealId());
                if (mappedLimit != null) {
                    limitQuantity = mappedLimit;
                }
                spti.setLimitQuantity(limitQuantity);
                // String.valueOf turns the remainder into text, so 5.0 becomes "5.0". This matches
                // the Double.valueOf parse in to2GoodsSalePlanDetailsDO, and null stays null.
                spti.setRemainQuantity(gsptido.getRemainQuantity() == null ? null : String.valueOf(gsptido.getRemainQuantity()));
                spti.setMealStartTime(gsptido.getMealStartTime());
                // The stored end time is returned unchanged as the finish time, even when
                // to2GoodsSalePlanDetailsDO shifted it past the day span.
                spti.setMealFinishTime(gsptido.getMealEndTime());
                result.add(spti);
            }
        }
        return result;
    }
    /**
     * Builds local plan details from a cloud response and returns null for a null input. Unlike
     * to2GoodsSalePlanDetailsDO, it copies version, extJson and lock quantities from the cloud as
     * they are and leaves interval ids unset. Created and modify times are set to the same current
     * time.
     */
    public static GoodsSalePlanDetailsDO getGoodsSalePlanDetailsDOFromCloudPlan(SalePlanResp.GoodsSalePlanData goodsSalePlanData){
        if (goodsSalePlanData == null){
            return null;
        }
        GoodsSalePlanDetailsDO goodsSalePlanDetailsDO = new GoodsSalePlanDetailsDO();
        GoodsSalePlanDO goodsSalePlanDO = new GoodsSalePlanDO();
        goodsSalePlanDO.setId(goodsSalePlanData.getPlanId());
        goodsSalePlanDO.setPlanType(goodsSalePlanData.getPlanType());
        goodsSalePlanDO.setCancel(false);
        goodsSalePlanDO.setItemId(goodsSalePlanData.getItemId());
        goodsSalePlanDO.setPoiId(MasterPosContext.getPoiId());
        goodsSalePlanDO.setItemType(goodsSalePlanData.getItemType());
        goodsSalePlanDO.setExtJson(goodsSalePlanData.getExtJson());
        goodsSalePlanDO.setVersion(goodsSalePlanData.getVersion());
        long modifyTime = DateUtils.getTime();
        goodsSalePlanDO.setModifyTime(modifyTime);
        goodsSalePlanDO.setCreatedTime(modifyTime);
        goodsSalePlanDetailsDO.setGoodsSalePlanDO(goodsSalePlanDO);
        SalePlanResp.TotalPlanData totalPlanData = goodsSalePlanData.getTotal();
        // A total record is added only when the cloud sends one, so without it the plan reads back
        // as unlimited.
        if (totalPlanData != null){
            GoodsSalePlanTotalDO totalDO = new GoodsSalePlanTotalDO();
            totalDO.setPlanId(goodsSalePlanData.getPlanId());
            totalDO.setRemainQuantity(totalPlanData.getRemainQuantity());
            totalDO.setTotalQuantity(totalPlanData.getTotalQuantity());
            totalDO.setLockQuantity(totalPlanData.getLockQuantity());
            totalDO.setModifyTime(modifyTime);
            totalDO.setCreatedTime(modifyTime);
            totalDO.setPoiId(MasterPosContext.getPoiId());
            goodsSalePlanDetailsDO.setGoodsSalePlanTotalDO(totalDO);
        }
        List<SalePlanResp.IntervalPlanData> intervalPlanDataList = goodsSalePlanData.getIntervalList();
        // Interval times are copied without the cross-day shift that to2GoodsSalePlanDetailsDO
        // applies.
        if (!CollectionUtils.isEmpty(intervalPlanDataList)){
            List<GoodsSalePlanTimeIntervalDO> timeIntervalDOList = new ArrayList<>();
            for (SalePlanResp.IntervalPlanData intervalPlanData: intervalPlanDataList){
                GoodsSalePlanTimeIntervalDO timeIntervalDO = new GoodsSalePlanTimeIntervalDO();
                timeIntervalDO.setMealStartTime(intervalPlanData.getMealStartTime());
                timeIntervalDO.setMealEndTime(intervalPlanData.getMealEndTime());
                timeIntervalDO.setRemainQuantity(intervalPlanData.getRemainQuantity());
                timeIntervalDO.setPlanId(goodsSalePlanData.getPlanId());
                timeIntervalDO.setMealId(intervalPlanData.getMealId());
                timeIntervalDO.setPoiId(MasterPosContext.getPoiId());
                timeIntervalDO.setLockQuantity(intervalPlanData.getLockQuantity());
                timeIntervalDO.setModifyTime(modifyTime);
                timeIntervalDO.setCreatedTime(modifyTime);
                timeIntervalDOList.add(timeIntervalDO);
            }
            goodsSalePlanDetailsDO.setGoodsSalePlanTimeIntervalDOList(timeIntervalDOList);
        }
        return goodsSalePlanDetailsDO;
    }

    /**
     * Builds the sale status row for the plan's item from a cloud response, or returns null for a
     * null input. The cloud status is copied as is, including 0 or null, and do2GoodsSalePlanTO
     * later reads either as saleable.
     */
    public static GoodsSaleStatusDO getGoodsSaleStatusDOFromCloudPlan(SalePlanResp.GoodsSalePlanData goodsSalePlanData) {
        if (goodsSalePlanData == null){
            return null;
        }
        GoodsSaleStatusDO goodsSaleStatusDO = new GoodsSaleStatusDO();
        goodsSaleStatusDO.setPoiId(MasterPosContext.getPoiId());
        goodsSaleStatusDO.setItemType(goodsSalePlanData.getItemType());
        goodsSaleStatusDO.setItemId(goodsSalePlanData.getItemId());
        long modifyTime = DateUtils.getTime();
        goodsSaleStatusDO.setModifyTime(modifyTime);
        goodsSaleStatusDO.setCreatedTime(modifyTime);
        goodsSaleStatusDO.setStatus(goodsSalePlanData.getSaleStatus());
        return goodsSaleStatusDO;
    }
    /**
     * createGoodsSalePlanLogDO
     *
     * @param gspdo
     * @param operateType
     * @param reason
     * @return
     */
    public static GoodsSalePlanLogDO createFromGoodsSalePlanDO(GoodsSalePlanDO gspdo, GoodsSalePlanOperateType operateType, QuantityChangeReason reason) {
        GoodsSalePlanLogDO goodsSalePlanLogDO = new GoodsSalePlanLogDO();
        // The plan id serves as both the identification string and planId. A null id becomes the
        // text "null" through string concatenation.
        goodsSalePlanLogDO.setIdentification(gspdo.getId() + "");
        goodsSalePlanLogDO.setPlanId(gspdo.getId());
        goodsSalePlanLogDO.setOperateType(operateType.getType());
        // The reason code is stored in its string form, and the before, operate and after amounts
        // below are all set to the unlimited marker.
        goodsSalePlanLogDO.setReason(reason.getReason() + "");
        // 都是不限量
        goodsSalePlanLogDO.setBeforeNum(QuantityUtil.UNLIMIT_QUANTITY);
        goodsSalePlanLogDO.setOperateNum(QuantityUtil.UNLIMIT_QUANTITY);
        goodsSalePlanLogDO.setAfterNum(QuantityUtil.UNLIMIT_QUANTITY);
        return goodsSalePlanLogDO;
    }
}
