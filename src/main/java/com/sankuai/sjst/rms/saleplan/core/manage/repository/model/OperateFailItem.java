/*
 * Describes one item that a batch save or remove could not process: the item and channel it
 * concerns, a numeric failure code with its message, and ExtraData carrying the plan type and
 * optional count checks. The getInstance factories copy the identifying fields from a
 * SalePlanRouter, a SalePlanManage, a SavePlanCommand or raw values. They take the code and
 * message either from a StockCoreErrorEnum or as given. Equality and hashing use only the four
 * identifying fields, so two failures for the same item and channel compare equal even when their
 * codes differ.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.repository.model;

import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.StockCoreErrorEnum;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRouter;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;
import lombok.Data;
import lombok.ToString;

import java.util.List;
import java.util.Objects;

@ToString
public class OperateFailItem {
    /**
     * Together with itemType, channelCode and onlineSalesId, this forms the key used by equals and
     * hashCode.
     */
    private Long itemId;
    private Integer itemType;
    private Integer channelCode;
    private Long onlineSalesId;
    /**
     * Primitive int, so a failure built with the no-arg constructor reports 0 until the code is
     * set.
     */
    private int failCode;
    private String failReason;
    /**
     * Every getInstance factory attaches a non-null ExtraData; only the no-arg constructor leaves
     * it null.
     */
    private ExtraData extra;

    public OperateFailItem() {
    }

    public Long getItemId() {
        return this.itemId;
    }

    public Integer getItemType() {
        return this.itemType;
    }

    public Integer getChannelCode() {
        return this.channelCode;
    }

    public Long getOnlineSalesId() {
        return this.onlineSalesId;
    }

    public int getFailCode() {
        return this.failCode;
    }

    public String getFailReason() {
        return this.failReason;
    }

    public ExtraData getExtra() {
        return this.extra;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setItemType(final Integer itemType) {
        this.itemType = itemType;
    }

    public void setChannelCode(final Integer channelCode) {
        this.channelCode = channelCode;
    }

    public void setOnlineSalesId(final Long onlineSalesId) {
        this.onlineSalesId = onlineSalesId;
    }

    public void setFailCode(final int failCode) {
        this.failCode = failCode;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    public void setExtra(final ExtraData extra) {
        this.extra = extra;
    }

    /**
     * Builds a failure from raw identifiers, with code and message from the error enum. The
     * attached ExtraData is empty, so its planType stays null.
     */
    public static OperateFailItem getInstance(Long itemId, Integer itemType, Integer channelCode, Long onlineSalesId, StockCoreErrorEnum stockCoreError) {
        OperateFailItem operateFailItem = new OperateFailItem();
        operateFailItem.setItemId(itemId);
        operateFailItem.setItemType(itemType);
        operateFailItem.setChannelCode(channelCode);
        operateFailItem.setOnlineSalesId(onlineSalesId);
        operateFailItem.setFailCode(stockCoreError.getCode());
        operateFailItem.setFailReason(stockCoreError.getMsg());
        operateFailItem.setExtra(new ExtraData());
        return operateFailItem;
    }

    /**
     * Copies the identity fields from a router. As with the raw-value factory, planType in
     * ExtraData is left null.
     */
    public static OperateFailItem getInstance(SalePlanRouter update, StockCoreErrorEnum stockCoreError) {
        OperateFailItem operateFailItem = new OperateFailItem();
        operateFailItem.setItemId(update.getItemId());
        operateFailItem.setItemType(update.getItemType());
        operateFailItem.setChannelCode(update.getChannelCode());
        operateFailItem.setOnlineSalesId(update.getOnlineSalesId());
        operateFailItem.setFailCode(stockCoreError.getCode());
        operateFailItem.setFailReason(stockCoreError.getMsg());
        operateFailItem.setExtra(new ExtraData());
        return operateFailItem;
    }

    /**
     * Channel and online sales id come from the nested sale plan and are null when it is absent.
     * In that case planType falls back to the TOTAL_STOCK code instead of null.
     */
    public static OperateFailItem getInstance(SalePlanManage update, StockCoreErrorEnum stockCoreError) {
        OperateFailItem operateFailItem = new OperateFailItem();
        operateFailItem.setItemId(update.getItemId());
        operateFailItem.setItemType(update.getItemType());
        operateFailItem.setChannelCode(update.getSalePlan() != null ? update.getSalePlan().getChannelCode() : null);
        operateFailItem.setOnlineSalesId(update.getSalePlan() != null ? update.getSalePlan().getOnlineSalesId() : null);
        operateFailItem.setFailCode(stockCoreError.getCode());
        operateFailItem.setFailReason(stockCoreError.getMsg());
        ExtraData extraData = new ExtraData();
        if (update.getSalePlan()!=null){
            extraData.setPlanType(update.getSalePlan().getPlanType());
        }else {
            extraData.setPlanType(PlanTypeEnum.TOTAL_STOCK.getCode());
        }
        operateFailItem.setExtra(extraData);
        return operateFailItem;
    }

    /**
     * Copies the identity fields and planType straight from the command.
     */
    public static OperateFailItem getInstance(SavePlanCommand update, StockCoreErrorEnum stockCoreError) {
        OperateFailItem operateFailItem = new OperateFailItem();
        operateFailItem.setItemId(update.getItemId());
        operateFailItem.setItemType(update.getItemType());
        operateFailItem.setChannelCode(update.getChannelCode());
        operateFailItem.setOnlineSalesId(update.getOnlineSalesId());
        operateFailItem.setFailCode(stockCoreError.getCode());
        operateFailItem.setFailReason(stockCoreError.getMsg());
        ExtraData extraData = new ExtraData();
        extraData.setPlanType(update.getPlanType());
        operateFailItem.setExtra(extraData);
        return operateFailItem;
    }

    /**
     * Reuses the caller's ExtraData, so counts or check results already set on it are kept, and
     * only planType is overwritten with the command's. The passed object is changed and attached,
     * not copied; a null one is replaced by a fresh instance.
     */
    public static OperateFailItem getInstance(SavePlanCommand update, StockCoreErrorEnum stockCoreError, ExtraData extraData) {
        if (extraData == null) {
            extraData = new ExtraData();
        }
        OperateFailItem operateFailItem = new OperateFailItem();
        operateFailItem.setItemId(update.getItemId());
        operateFailItem.setItemType(update.getItemType());
        operateFailItem.setChannelCode(update.getChannelCode());
        operateFailItem.setOnlineSalesId(update.getOnlineSalesId());
        operateFailItem.setFailCode(stockCoreError.getCode());
        operateFailItem.setFailReason(stockCoreError.getMsg());
        extraData.setPlanType(update.getPlanType());
        operateFailItem.setExtra(extraData);
        return operateFailItem;
    }

    /**
     * Used for failures not described by StockCoreErrorEnum: code and message are stored exactly
     * as given.
     */
    public static OperateFailItem getInstance(SavePlanCommand update, int failCode, String failReason) {
        OperateFailItem operateFailItem = new OperateFailItem();
        operateFailItem.setItemId(update.getItemId());
        operateFailItem.setItemType(update.getItemType());
        operateFailItem.setChannelCode(update.getChannelCode());
        operateFailItem.setOnlineSalesId(update.getOnlineSalesId());
        operateFailItem.setFailCode(failCode);
        operateFailItem.setFailReason(failReason);
        ExtraData extraData = new ExtraData();
        extraData.setPlanType(update.getPlanType());
        operateFailItem.setExtra(extraData);
        return operateFailItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OperateFailItem that = (OperateFailItem) o;
        // Compares only the four identity fields and ignores failCode, failReason and extra. For
        // example, two failures for item 5, type 1, channel 2 and online id null, with codes 100
        // and 200, are equal, so adding both to a HashSet keeps one.
        return Objects.equals(this.itemId, that.itemId) && Objects.equals(this.itemType, that.itemType) && Objects.equals(this.channelCode, that.channelCode) && Objects.equals(this.onlineSalesId, that.onlineSalesId);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal failures always share a hash.
        return Objects.hash(this.itemId, this.itemType, this.channelCode, this.onlineSalesId);
    }

    @Data
    @ToString
    public static class ExtraData {
        private Double sellOutPreCount;
        List<OperateFailItem.CheckResult> mealResults;
        OperateFailItem.CheckResult totalResult;
        OperateFailItem.CheckResult dayResult;
        private Integer planType;
    }

    /**
     * One quantity check. Every field is primitive, so an unset value reads as 0 and can never be
     * null.
     */
    @Data
    @ToString
    public static class CheckResult {
        private double setCount;
        private double requiredCount;
        private double totalCount;
        private long mealTime;
        private long mealId;
    }
}
