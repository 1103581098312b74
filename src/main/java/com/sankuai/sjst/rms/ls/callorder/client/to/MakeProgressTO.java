/*
 * Holds a production-progress snapshot for display: wait time with its unit, remaining goods and
 * orders, average make times per order and per goods, and a color, progress value and animation
 * status. @AllArgsConstructor is needed next to @NoArgsConstructor because @Builder relies on an
 * all-args constructor.
 */
package com.sankuai.sjst.rms.ls.callorder.client.to;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 制作进度TO
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class MakeProgressTO {

    /**
     * 等待时间
     */
    private int waitTime;

    /**
     * 剩余商品数量
     */
    private double remainGoodsNum;

    /**
     * 剩余订单数量
     */
    private int remainOrderNum;

    /**
     * 平均订单制作耗时
     */
    private long averageOrderMakeTime;

    /**
     * 平均商品制作耗时
     */
    private long averageGoodsMakeTime;

    /**
     * 时间单位
     */
    private String unit;

    /**
     * 显示颜色
     */
    private String color;

    /**
     * 制作进度
     */
    private int progress;

    /**
     * 制作进度动画状态
     */
    private int status;

    public void setAverageGoodsMakeTime(long averageGoodsMakeTime) {
        this.averageGoodsMakeTime = averageGoodsMakeTime;
    }

    public void setAverageOrderMakeTime(long averageOrderMakeTime) {
        this.averageOrderMakeTime = averageOrderMakeTime;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * A double, so remaining goods can be fractional, unlike the int order count.
     */
    public void setRemainGoodsNum(double remainGoodsNum) {
        this.remainGoodsNum = remainGoodsNum;
    }

    public void setRemainOrderNum(int remainOrderNum) {
        this.remainOrderNum = remainOrderNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Only the number is stored here, and no conversion happens when unit changes.
     */
    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }
}
