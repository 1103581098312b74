/*
 * Configures the campaign-expired prompt for an order: title, subtitle, button texts and whether
 * only a single dismiss button is shown. There are two ways to build one. The two-argument
 * constructor fills in built-in default texts, which differ depending on cancelDirectly. The
 * Builder copies exactly what was set, with no defaults. The Builder also accepts an order of the
 * other order type and converts it through ConverterFactory.
 */
package com.sankuai.ng.business.discount.common.bean;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

public class CheckCampaignTimeoutParam {
    private static final String DEFAULT_TITLE = "优惠失效提示";
    private static final String DEFAULT_SUBTITLE = "以下活动已结束，请注意优惠菜品变化";
    private static final String DEFAULT_LEFT_BUTTON_TEXT = "使用活动并支付";
    private static final String DEFAULT_RIGHT_BUTTON_TEXT = "撤销活动";
    private static final String DEFAULT_SINGLE_BUTTON_TEXT = "我知道了";

    private Order order;

    private boolean cancelDirectly;
    private String title;
    private String subTitle;
    private String leftButtonText;
    private String rightButtonText;

    public Order getOrder() {
        return order;
    }

    public boolean isCancelDirectly() {
        return cancelDirectly;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getLeftButtonText() {
        return leftButtonText;
    }

    public String getRightButtonText() {
        return rightButtonText;
    }

    /**
     * Copies the builder's values unchanged and applies no defaults, so any text never set on the
     * builder stays null, unlike with the two-argument constructor.
     */
    public CheckCampaignTimeoutParam(Builder builder) {
        this.order = builder.order;
        this.cancelDirectly = builder.cancelDirectly;
        this.title = builder.title;
        this.subTitle = builder.subTitle;
        this.leftButtonText = builder.leftButtonText;
        this.rightButtonText = builder.rightButtonText;
    }

    /**
     * @param order           需要检查优惠的订单
     * @param cancelDirectly  true-只显示单个按钮，false-显示使用活动和撤销活动两个按钮
     */
    public CheckCampaignTimeoutParam(Order order, boolean cancelDirectly) {
        this.order = order;
        this.cancelDirectly = cancelDirectly;
        this.title = DEFAULT_TITLE;
        this.subTitle = DEFAULT_SUBTITLE;
        // With cancelDirectly true, the left text is DEFAULT_SINGLE_BUTTON_TEXT and the right text
        // is null, giving one button. With false, the left and right texts are
        // DEFAULT_LEFT_BUTTON_TEXT and DEFAULT_RIGHT_BUTTON_TEXT, giving two buttons.
        this.leftButtonText = cancelDirectly ? DEFAULT_SINGLE_BUTTON_TEXT : DEFAULT_LEFT_BUTTON_TEXT;
        this.rightButtonText = cancelDirectly ? null : DEFAULT_RIGHT_BUTTON_TEXT;
    }

    public static class Builder {
        private String title;
        private String subTitle;
        private String leftButtonText;
        private String rightButtonText;
        private Order order;
        private boolean cancelDirectly;


        public Builder() {

        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder setOrder(Order order) {
            this.order = order;
            return this;
        }

        public Builder setCancelDirectly(boolean cancelDirectly) {
            this.cancelDirectly = cancelDirectly;
            return this;
        }

        public Builder setLeftButtonText(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        public Builder setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        /**
         * Wraps the order in a new OrderTO and converts it with the order converter into the
         * deal-data Order. A null argument leaves any order already set in place. Because setOrder
         * and setLsOrder write the same field, whichever is called last wins.
         */
        public Builder setLsOrder(com.sankuai.sjst.rms.ls.order.bo.Order lsOrder) {
            if (lsOrder != null) {
                OrderTO orderTO = new OrderTO();
                orderTO.setOrder(lsOrder);
                this.order = (Order) ConverterFactory.getOrderConverter().from(orderTO);
            }
            return this;
        }

        /**
         * Each call creates a new param from the builder's current values, so the builder can be
         * reused without affecting params already built.
         */
        public CheckCampaignTimeoutParam build() {
            return new CheckCampaignTimeoutParam(this);
        }
    }
}
