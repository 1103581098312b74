package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class RotaBaseTo {

    /**
     * 记录id
     */
    private Long id;
    /**
     * 门店id
     */
    private Integer poiId;

    /**
     * 轮次id
     */
    private String rotaId;

    /**
     * 轮次序号
     */
    private Integer rotaNo;


    /**
     * 班次编码
     */
    private Integer shiftCode;


    /**
     * 班次名称
     */
    private String shiftName;

    /**
     * 营业员id   云端标准
     */
    private Integer operatorId;


    /**
     * 营业员名字
     */
    private String operatorName;

    /**
     * 轮次状态：0-创建 1-数据流转开始 2-数据流转完成 3-关闭
     */
    private Integer rotaStatus;


    /**
     * 轮次建立方式  1 手动建立 2收银机建立 3自动建立
     */
    private Integer rotaEstablishType;

    /**
     * 轮次建立时间
     */
    private Long rotaEstablishTime;

    /**
     * 轮次时间   班次日期时间
     */
    private Long rotaTime;

    /**
     * 班次开始时间
     */
    private Long rotaDataStartTime;

    /**
     * 设备id
     */
    private Integer deviceId;

    /**
     * 设备类型 1收银机 2pc 3软件盒子
     */
    private Integer deviceType;


    /**
     * 终端版本号
     */
    private Integer lsVersionCode;

    /**
     * 终端版本名称
     */
    private String lsVersionName;

    /**
     * 现金总金额
     */
    private Long totalCashMoney;

    /**
     * 备用金
     */
    private Long imprestMoney;


    /**
     * 备用金状态 0未操作 1已操作
     */
    private Integer imprestMoneyStatus;

    /**
     * 上缴金额
     */
    private Long handInMoney;


    /**
     * 终端网络状态
     */
    private Integer networkStatus;

    /**
     * 创建时间
     */
    private Long createdTime;

    /**
     * 修改时间
     */
    private Long modifyTime;

    /**
     * 创建人
     */
    private Integer creator;

    /**
     * 修改人
     */
    private Integer modifier;

    /**
     * 删除标记 0-未删除 1-已删除
     */
    private Integer deleted;

    /**
     * 轮次类型
     */
    private Integer rotaType;

    /**
     * 轮次性质
     */
    private Integer rotaCategory;

    /**
     * 开班备用金金额
     */
    private Long establishImprest;

    /**
     * 是否多业务 1是 0否
     */
    private Integer mulBusiness;

    /**
     * 订单归属
     */
    private Integer orderBelonged;

    /**
     * 轮次拓展字段，所有未直接体现意义的属性放在这里
     */
    private String extra;
}
