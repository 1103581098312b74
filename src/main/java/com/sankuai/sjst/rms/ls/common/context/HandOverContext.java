package com.sankuai.sjst.rms.ls.common.context;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 统计数据的交班上下文
 * 主要记录：
 *  1、交班账号
 *  2、交班时间区间
 *  3、使用设备：当前调用端
 *  4、营业系统
 *  5、订单主营业务
 *  6、门店
 */
@Builder
@Setter
@ToString
@Getter
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
public class HandOverContext {

    /**
     * 门店
     */
    private long poiId;

    /**
     * 营业系统
     */
    private int businessSystem;
    /**
     * 订单主营业务
     */
    private int businessType;

    /**
     * 订单来源
     */
    private List<Integer> source;

    /**
     * 交接班发起设备
     */
    private String deviceId;
    /**
     * 操作员ID
     */
    private String operatorId;
    /**
     * 交班开始时间
     */
    private long startTime;
    /**
     * 交班结束时间
     */
    private long endTime;
}
