/*
 * Holds fixed UI strings for the campaign-cancel and campaign-selection dialogs, grouped in a
 * nested Messages class. The three format strings each take one %s argument and are meant for
 * String.format.
 */
package com.sankuai.ng.business.discount.mobile;

public class DiscountResources {
    public static final class Messages {
        public static final String messageTitle="撤销活动";
        public static final String cancelButtonText="取消";
        public static final String formatMessageOne="将撤销赠菜 %s？";
        public static final String formatMessageTwo="取消后如果要再次参与%s,请到收银机操作";
        public static final String formatMessageThree="将撤销%s优惠吗？";
        public static final String dialogTitleSelect="选择优惠活动";
        public static final String multipleCampaignsHint="本次操作触发了多个活动，请选择";
        public static final String skipReminderHint="本单不再提醒上述活动";
        public static final String conflictHint="与已选择的优惠活动互斥，不可叠加使用";

    }
}
