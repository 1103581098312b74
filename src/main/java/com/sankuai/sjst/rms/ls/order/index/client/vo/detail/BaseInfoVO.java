package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import java.util.List;

import lombok.Data;

/**
 * 描述 : 订单头部基础信息
 */
@Data
public class BaseInfoVO {
    /**
     * 订单号
     */
    private String orderNO;

    /**
     * 0 待处理/未支付  1已处理/已支付  2 已退单  3已取消 4已锁单 5全部退款
     */
    private int status;

    /**
     * 展示状态  同status 0：未支付/待处理 1：已支付/已处理 2：已退单 80：已取消 81：已锁单 82：部分退款 83：全部退款
     */
    private String showStatus;
    /**
     * 订单调整状态0-未调整1-调整中2-已调整3-取消调整4-驳回5-历史版本
     */
    private Integer adjustType;

    /**
     * 调整历史 某个调整单单独的一单
     */
    private List<AdjustOrderVO> adjustOrder;
    /**
     * 调整原因
     */
    private String adjustReason;
    /**
     * 营业时间
     */
    private Long businessTime;

    /**
     * 下单时间 (堂食/外卖为最新下单时间)
     */
    private String time;

    /**
     * 用于订座单预订时间
     */
    private Long bookTime;
    /**
     * 预订单的手机号
     */
    private String bookPhone;

    /**
     * 业务类型 0 -- 普通单  1 -- 预订单
     */
    private Integer type;

    /**
     * 订单类型
     */
    private int businessType;

    /**
     * 客户端标识
     */
    private int source;

    /**
     * 桌台类型 0 是包厢  1 是 普通桌台
     */
    private int tableType;

    /**
     * 单桌人数
     */
    private int customerNum;

    /**
     * 联台总人数
     */
    private int unionCustomerNum;

    /**
     * 联台类型( 0预点联台类型, 1接单联台类型, 2强制合单)
     */
    private int unionType;

    /**
     * 桌台名称
     */
    private String tableNums;

    /**
     * 桌台名称
     */
    private String tableName;

    /**
     * 区域名称
     */
    private String tableAreaName;

    /**
     * 桌台数量
     */
    private Integer tableNumsType;

    /**
     * 联台信息
     */
    private List<UnionTableDetailVO> unionTableDetail;

    /**
     * 联台的子订单及tableComment
     */
    private List<UnionOrderDetailVO> unionOrderDetail;

    /**
     * 联台主订单号
     */
    private String unionOrderNo;

    /**
     * 制作状态(0 未制作，1部分制作，2制作完成)
     */
    private Integer makeStatus;

    /**
     * 本单制作完成时间
     */
    private Long makeFinishTime;

    /**
     * 是否可取餐 0:否 1:是
     */
    private Integer pickup;

    /**
     * 可取餐时间
     */
    private Long pickupTime;

    /**
     * 取餐方式:1 送餐 2 自取
     */
    private Integer pickupType;

    /**
     * 取单码
     */
    private String pickupNo;

    /**
     * 联系人姓名
     */
    private String pickupContactName;

    /**
     * 联系人手机号
     */
    private String pickupContactMobile;

    /**
     * 备注信息（包括当前订单添加的备注，联台关联单的备注）
     */
    private String tableComment;

    /**
     * 取单码
     */
    private String makeNo;

    /**
     * 平台服务费
     */
    private Long platformServiceFee;

    /**
     * 手动下单取单码
     */
    private String manualPickupNo;

    /**
     * 流水号
     */
    private String flowNo;

    /**
     * 订单表Id，用户无法取得，后台使用
     */
    private String orderId;


    /**
     * 配送单起送时间 注意:由于现在只有一对一的配送,获取配送时间时,可以直接获取delivery数组中第一个配送单
     */
    private Long deliveryTime;


    /**
     * 配送单配送状态 注意:由于现在只有一对一的配送,获取配送状态时,可以直接获取delivery数组中第一个配送单
     * 七麦配送 状态 : 1-预发单, 2-呼叫配送, 3-等待接单, 4-待取货(已接单), 5-配送中, 6-完成, -1-已取消, -2配送失败 每个状态都有阶段性的descrip
     * 闪送 状态 : 4000以下皆为取消 等待接单 : 待接单 待取货 : 待取货 配送中 : 配送中 已完成 : 完成 配送失败(使用取消的图标 图标不同 文案相同) : < 0
     */
    private Integer deliveryStatus;


    /**
     * 配送二级状态 (流转配送status值为5时,同时查询配送轨迹,如果处于以下状态,则文案不用"配送中",而用带有二级状态的文案, 已进店 / 已到店 / 配送提色/ 正在取餐
     */
    private Integer deliverySubStatus;

    /**
     * 配送方式
     */
    private Integer deliveryType;

    /**
     * 配送站点ID
     */
    private String personId;
    /**
     * 配送站点名称
     */
    private String personName;
    /**
     * 配送使用门店名称
     */
    private String storeName;
    /**
     * 取餐码
     */
    private String pickupCode;

    /**
     * 收货人电话
     */
    private String recipientPhone;

    /**
     * 会员昵称
     */
    private String memberName;

    /**
     * 会员电话
     */
    private String memberPhone;

    /**
     * 会员卡号
     */
    private String memberCardNo;

    /***
     * 子单表的版本号，用于乐观锁立即执行
     */
    private Integer orderVersion;

    /**
     * 下单方式 0.自助下单 1.手动下单
     */
    private Integer bookType;

    /**
     * 分佣的信息
     */
    private List<GoodsVO.CommissionStaff> commissionStaffs;

    /**
     * 下单时间戳
     */
    private Long orderTime;
}
