package com.sankuai.sjst.rms.ls.odc.domain.order;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.local.server.db.entity.BaseEntity;
import com.sankuai.sjst.rms.ls.odc.common.OdcConfigsEnum;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 扫码点餐订单的本地记录: 云端订单头(字段名同 OdcOrderBaseTO, 由 json 转入)加上本地调度状态
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@DatabaseTable(tableName = "ODC_ORDER_BASE")
public class OdcOrderBase extends BaseEntity {

    /**
     * 主键
     */
    @DatabaseField(columnName = "ID", generatedId = true)
    private Long id;

    /**
     * 点餐任务id
     */
    @DatabaseField(columnName = "TASK_ID", unique = true)
    private Long taskId;

    /**
     * 任务状态, 见 TaskStatusEnum
     */
    @DatabaseField(columnName = "TASK_STATUS")
    private Integer taskStatus;

    /**
     * 处理提示(如沽清)
     */
    @DatabaseField(columnName = "HINT")
    private String hint;

    /**
     * 接单方式: 手动/自动
     */
    @DatabaseField(columnName = "ACCEPT_ORDER")
    private OdcConfigsEnum.AcceptOrderEnum acceptOrderEnum = OdcConfigsEnum.AcceptOrderEnum.DEFAULT;

    /**
     * 服务订单号
     */
    @DatabaseField(columnName = "ORDER_ID")
    private String orderId;

    /**
     * 订单号
     */
    @DatabaseField(columnName = "ORDER_NO")
    private String orderNo;

    /**
     * 订单版本
     */
    @DatabaseField(columnName = "ORDER_VERSION")
    private Integer orderVersion;

    /**
     * 业务单号
     */
    @DatabaseField(columnName = "BUSINESS_ORDER_ID")
    private String businessOrderId;

    /**
     * 业务批次
     */
    @DatabaseField(columnName = "BUSINESS_ORDER_BATCH_ID")
    private String businessOrderBatchId;

    /**
     * 业务类型
     */
    @DatabaseField(columnName = "BUSINESS_TYPE")
    private Integer businessType;

    /**
     * 堂食、外卖
     */
    @DatabaseField(columnName = "TYPE")
    private Integer type;

    /**
     * 下单动作, 见 OdcActionEnum
     */
    @DatabaseField(columnName = "ORDER_ACTION")
    private Integer orderAction;

    /**
     * 就餐人数
     */
    @DatabaseField(columnName = "CUSTOMER_COUNT")
    private Integer customerCount;

    /**
     * 订单金额
     */
    @DatabaseField(columnName = "AMOUNT")
    private Long amount;

    /**
     * 应收
     */
    @DatabaseField(columnName = "RECEIVABLE")
    private Long receivable;

    /**
     * 已付
     */
    @DatabaseField(columnName = "PAYED")
    private Long payed;

    /**
     * 抹零
     */
    @DatabaseField(columnName = "ODDMENT")
    private Long oddment;

    /**
     * 自动抹零
     */
    @DatabaseField(columnName = "AUTO_ODDMENT")
    private Long autoOddment;

    /**
     * 自动抹零规则
     */
    @DatabaseField(columnName = "AUTO_ODDMENT_RULE")
    private String autoOddmentRule;

    /**
     * 服务费
     */
    @DatabaseField(columnName = "SERVICE_FEE")
    private long serviceFee;

    /**
     * 订单备注
     */
    @DatabaseField(columnName = "COMMENT")
    private String comment;

    /**
     * 会员姓名
     */
    @DatabaseField(columnName = "VIP_NAME")
    private String vipName;

    /**
     * 会员手机号
     */
    @DatabaseField(columnName = "VIP_MOBILE")
    private String vipMobile;

    /**
     * 会员卡号
     */
    @DatabaseField(columnName = "VIP_NO")
    private String vipNo;

    /**
     * 会员卡id
     */
    @DatabaseField(columnName = "VIP_CARD_ID")
    private Long vipCardId;

    /**
     * 桌台id
     */
    @DatabaseField(columnName = "TABLE_ID")
    private Long tableId;

    /**
     * 桌台名称
     */
    @DatabaseField(columnName = "TABLE_NAME")
    private String tableName;

    /**
     * 取餐方式, 见 OrderPickupTypeEnum
     */
    @DatabaseField(columnName = "PICKUP_TYPE")
    private Integer pickupType;

    /**
     * 取餐号
     */
    @DatabaseField(columnName = "PICKUP_NO")
    private String pickupNo;

    /**
     * 是否开发票
     */
    @DatabaseField(columnName = "HAS_INVOICE")
    private boolean hasInvoice;

    /**
     * 门店id
     */
    @DatabaseField(columnName = "POI_ID")
    private Integer poiId;

    /**
     * 处理此单的设备id
     */
    @DatabaseField(columnName = "DEVICE_ID")
    private int deviceId;

    /**
     * 下单时间
     */
    @DatabaseField(columnName = "ORDER_TIME")
    private Long orderTime;

    /**
     * 订单状态
     */
    @DatabaseField(columnName = "STATUS")
    private int status;

    /**
     * 订单来源
     */
    @DatabaseField(columnName = "SOURCE")
    private int source;

    /**
     * 收银员
     */
    @DatabaseField(columnName = "CASHIER")
    private int cashier;

    /**
     * 挂单原因
     */
    @DatabaseField(columnName = "KEEP_REASON")
    private String keepReason;

    /**
     * 联台类型
     */
    @DatabaseField(columnName = "UNION_TYPE")
    private int unionType;

    /**
     * 主单号
     */
    @DatabaseField(columnName = "PARENT_ORDER_ID")
    private String parentOrderId;

    /**
     * 扩展信息(json), 见 OdcOrderExtra
     */
    @DatabaseField(columnName = "EXTRA")
    private String extra;
}
