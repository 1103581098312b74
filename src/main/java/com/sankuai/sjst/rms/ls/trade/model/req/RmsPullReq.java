package com.sankuai.sjst.rms.ls.trade.model.req;

import lombok.Data;

/**
 * RMS拉取数据的请求参数
 */
@Data
public class RmsPullReq {
    
    /**
     * 开始时间（毫秒时间戳）
     * 用于限定查询的时间范围起点
     */
    private Long beginTime;
    
    /**
     * 结束时间（毫秒时间戳）
     * 用于限定查询的时间范围终点
     */
    private Long endTime;
    
    /**
     * 偏移订单ID
     * 用于分页查询，标识从哪个订单开始获取数据
     */
    private String offsetOrderId;
    
    /**
     * 请求数据条数限制
     * 控制单次请求返回的最大记录数
     */
    private Integer limit;
    
    /**
     * 兼容版本标识
     */
    private Integer lsVersion;
    
    /**
     * 品类
     */
    private String category;
}
