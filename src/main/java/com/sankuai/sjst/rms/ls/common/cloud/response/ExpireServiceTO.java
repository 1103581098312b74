package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 过期服务信息TO
 */
@Data
public class ExpireServiceTO {

    /**
     * id
     */
    public Long id;

    /**
     * 业务id,具体到每个service
     */
    public Integer serviceId;

    /**
     * 业务名称
     */
    public String serviceName;

    /**
     * 业务套餐类型
     */
    public Integer servicePackType;

    /**
     * 业务类型,区分基础、增值
     */
    public Integer serviceType;

    /**
     * 开始日期
     */
    public Long startDate;

    /**
     * 结束日期,使用时间戳
     */
    public Long endDate;

    /**
     * 过期前提醒天数
     */
    public Integer expireBeforeRemindDays;

    /**
     * 过期后提醒天数
     */
    public Integer expireAfterRemindDays;

    /**
     * 操作文本
     */
    public String operationText;

    /**
     * 终端文本内容
     */
    public String posDetailText;

}
