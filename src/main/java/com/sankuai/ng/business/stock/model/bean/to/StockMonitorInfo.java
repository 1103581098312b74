/*
 * Carries monitoring data for one stock operation: the operation, the goods source type, the goods
 * id and name, an optional start timestamp and a throwable. Instances come only from the nested
 * Builder, which fixes source type and operation in its constructor and lets the other fields be
 * chained. build hands the builder to the private constructor, which copies its fields and stamps
 * the current time when needStartTime is true. Afterwards only startTime and throwable can change,
 * through resetStartTime and updateThrowable.
 */
package com.sankuai.ng.business.stock.model.bean.to;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.constant.StockMonitorOperationEnum;

/**
 * 沽清操作的监控信息
 */
public final class StockMonitorInfo {

    /**
     * 操作类型
     */
    private final StockMonitorOperationEnum operation;
    /**
     * 是否需要启动系统时间戳（有些需要别的方式统计）
     */
    private final boolean needStartTime;
    /**
     * 启动系统时间戳
     */
    private long startTime;
    /**
     * 异常堆栈
     */
    private Throwable throwable;
    /**
     * 商品来源细分类型
     */
    private final GoodsSourceType goodsSourceType;

    /**
     * 商品ID
     */
    private final long goodsId;

    /**
     * 商品名称
     */
    private final String goodsName;

    private StockMonitorInfo(Builder builder) {
        this.operation = builder.operation;
        this.needStartTime = builder.needStartTime;
        // The time is taken when build runs, not when the Builder was created; with needStartTime
        // false, startTime stays 0, so an elapsed time computed from it means something only when
        // isNeedStartTime is true.
        if (this.needStartTime) {
            //记录启动时间
            this.startTime = System.currentTimeMillis();
        }
        this.throwable = builder.throwable;

        this.goodsSourceType = builder.goodsSourceType;
        this.goodsId = builder.goodsId;
        this.goodsName = builder.goodsName;
    }

    /**
     * 重置开始时间
     */
    public void resetStartTime() {
        // Overwrites startTime whatever needStartTime is, so this also stamps instances built
        // without a time.
        this.startTime = System.currentTimeMillis();
    }

    /**
     * 更新异常堆栈
     */
    public void updateThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public GoodsSourceType getGoodsSourceType() {
        return goodsSourceType;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isNeedStartTime() {
        return needStartTime;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public StockMonitorOperationEnum getOperation() {
        return operation;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * needStartTime starts as true, so an untouched builder yields a stamped instance; goodsId
     * starts at 0 and goodsName at null.
     */
    public static final class Builder {
        /**
         * 操作类型
         */
        private final StockMonitorOperationEnum operation;
        /**
         * 是否需要启动系统时间戳（有些需要别的方式统计）
         */
        private boolean needStartTime = true;
        /**
         * 异常堆栈
         */
        private Throwable throwable;
        /**
         * 商品来源细分类型
         */
        private final GoodsSourceType goodsSourceType;

        /**
         * 商品ID
         */
        private long goodsId;

        /**
         * 商品名称
         */
        private String goodsName;

        public Builder(GoodsSourceType goodsSourceType, StockMonitorOperationEnum operation) {
            this.goodsSourceType = goodsSourceType;
            this.operation = operation;
        }

        public Builder needStartTime(boolean needStartTime) {
            this.needStartTime = needStartTime;
            return this;
        }

        public Builder throwable(Throwable throwable) {
            this.throwable = throwable;
            return this;
        }

        public Builder goodsId(long goodsId) {
            this.goodsId = goodsId;
            return this;
        }

        public Builder goodsName(String goodsName) {
            this.goodsName = goodsName;
            return this;
        }

        /**
         * Each call creates a new instance with its own timestamp, so one builder can produce
         * several independent objects.
         */
        public StockMonitorInfo build() {
            return new StockMonitorInfo(this);
        }
    }
}
