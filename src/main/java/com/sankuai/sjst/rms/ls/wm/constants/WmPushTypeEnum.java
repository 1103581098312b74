package com.sankuai.sjst.rms.ls.wm.constants;

/**
 * Constants are not in code order: APPLY_REFUND is 2 and APPLY_CANCEL is 5. Match on getType(),
 * never on ordinal().
 */
public enum WmPushTypeEnum {
  ORDER_ACCEPTED(1),//订单已接单
  ORDER_CONFIRMED(3),//订单已确认
  ORDER_CANCELLED(4),//订单已取消
  PRE_ORDER(6),//预约单推送
  POI_DEGRADE(7),//门店挂起推送
  ORDER_RECEIVED_ALREADY(8), //订单被抢推送
  ORDER_AUTO_CONFIRMED(9), //订单自动确认通知
  SHIPPING_STATUS_CHANGED(10), //订单配送状态变更通知
  APPLY_REFUND(2), //发起退款
  AGREE_REFUND(12), //同意退款
  REJECT_REFUND(13), //拒绝退款
  APPLY_PART_REFUND(11), //发起部分退款
  AGREE_PART_REFUND(14), //同意部分退款
  REJECT_PART_REFUND(15), //拒绝部分退款
  APPLY_CANCEL(5), //订单申请取消
  AGREE_CANCEL(16), //同意用户取消
  REJECT_CANCEL(17), //订单取消申请被拒绝申诉
  ORDER_COMPLETED(20), //订单完成
  ORDER_DELIVERY_EXCEPTION(21), //订单配送异常

  ORDER_OUT_OF_DATE(100), //订单超时被解除推送
  ORDER_DISH_OUT_OF_DATE(101), //商品超时被解除推送

  ;

  private Integer type;

  public Integer getType() {
    return type;
  }

  /**
   * This setter changes a shared enum constant for the whole JVM.
   */
  public void setType(int type) {
    this.type = type;
  }

  WmPushTypeEnum(int type) {
    this.type = type;
  }
}
