/*
 * Defines the event and target labels written to order operation logs: one enum for what happened
 * and one for the kind of object it happened to. Event codes are grouped by hundreds: order
 * actions in the 100s, table actions in the 200s, dish actions in the 300s, and service fee and
 * automatic cancel actions in the 400s. Neither enum has a lookup from code back to constant, so
 * callers read getCode and getDesc from a constant they already hold.
 */
package com.sankuai.sjst.rms.ls.order.common;

/*
全局在单据动作的做的相关记录信息类型
*/
public class OrderLogConstant {

    //操作日志事件类型
    public enum OrderLogTypeEnum {
        /**
         * The codes have gaps, for example 102 is not used, so a code cannot be derived from
         * ordinal().
         */
        ORDER_ORDERED(100,"下单"),
        ORDER_SETTLED(101,"结账"),
        ORDER_CANCEL(103,"撤单"),
        ORDER_BACK(104,"退单"),
        ORDER_STRIKE(105,"反结"),
        ORDER_PICKUP(106,"取餐"),
        ORDER_LOCK(107,"锁订单"),
        ORDER_UNLOCK(108,"解锁订单"),
        ORDER_SNACK_SAVE(109,"快餐存单"),
        ORDER_SNACK_LIST(110,"快餐取单"),
        ORDER_CANCEL_UNION_TABLE(111,"取消联台"),
        ORDER_OFFLINE_PAY(112,"离线支付"),
        ORDER_VOUCHER_PAY(113,"券类支付"),
        ORDER_ONLINE_PAY(114, "扫码支付"),
        ORDER_GIFT_CARD_PAY(115, "礼品卡支付"),
        ORDER_BACK_ERROR(116, "退单失败"),
        AUTO_ORDER_STRIKE_CHARGE_BACK(117, "退单反结"),
        ADJUST_ORDER_CREATE(118, "调整单"),
        ORDER_THIRD_PAY(119,"第三方支付"),

        TABLE_TRANSFER(200,"转台"),
        TABLE_SHARE(201,"拼桌"),
        TABLE_OPEN(202,"开台"),

        GOODS_TRANSFER(300,"转菜"),
        GOODS_BACK(301,"退菜"),
        GOODS_SERVE(302,"起菜"),
        GOODS_LINED(303,"划菜"),
        GOODS_URGE(304,"催菜"),
        GOODS_LINED_CANCEL(305,"取消划菜"),
        GOODS_GIVE(306,"赠菜"),
        GOODS_UNPACK(307,"取消打包"),
        GOODS_BACK_CANCEL(308,"取消退菜"),
        GOODS_ORDERING_WAIT_CALL(309,"下单后等叫"),

        /**
         * This group starts at 401, with no 400 entry.
         */
        CANCEL_FEE(401,"撤销服务费"),
        MANUAL_EDIT_FEE(402,"手动编辑服务费"),
        AUTO_CANCEL_CHECK_OUT(403,"自动取消结账"),
        AUTO_CANCEL_CANCEL_ORDER(404,"自动取消撤单")
        ;

        private Integer code;
        private String desc;

        OrderLogTypeEnum(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public Integer getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Codes 1 to 4 name the object an event acts on: order, table, dish or service fee.
     */
    public enum OrderLogTargetEnum {
        ORDER(1,"订单"),
        TABLE(2,"桌台"),
        GOODS(3,"菜品"),
        SERVICE_FEE(4,"服务费"),
        ;
        private Integer code;
        private String desc;

        OrderLogTargetEnum(Integer code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public Integer getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

}
