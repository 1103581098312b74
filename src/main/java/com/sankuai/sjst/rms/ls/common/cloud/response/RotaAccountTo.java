/*
 * Transfer object for one shift account record of a POI, holding audit fields, shift and device
 * identifiers, and cash, imprest and hand-in amounts. Lombok @Data generates accessors, equals and
 * hashCode over all the fields.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class RotaAccountTo {

    /**
     * This is a boxed Long, so it is null until set, and the same holds for every other field in
     * this class.
     */
    private Long createdTime;

    private Long modifyTime;

    /**
     * 创建者ID
     */
    private Integer creator;

    /**
     * 创建者名称
     */
    private String creatorName;

    /**
     * 修改者ID
     */
    private Integer modifier;

    /**
     * 是否已删除, 0:未删除,1:已删除
     */
    private Long deleted;

    /**
     * 业务方poi
     */
    private Integer poiId;

    /**
     * 班次账目编号
     */
    private String rotaAccountNo;

    /**
     * 班次编码
     */
    private String rotaId;

    /**
     * 班次开班时间
     */
    private Long rotaEstablishTime;

    /**
     * 设备id
     */
    private Integer deviceId;

    /**
     * 设备类型
     */
    private Integer deviceType;

    /**
     * 现金总额
     */
    private Long totalCashMoney;

    /**
     * 备用金金额
     */
    private Long imprestMoney;

    /**
     * 备用金状态
     */
    private Integer imprestMoneyStatus;

    /**
     * 上交金额
     */
    private Long handInMoney;

}
