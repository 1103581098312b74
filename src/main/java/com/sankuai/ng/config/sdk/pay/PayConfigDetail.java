/*
 * Holds a payment mode's display texts and its capability flags, which are read only through
 * getters because no setters exist. An instance comes from the empty public constructor, the copy
 * constructor, or Lombok's builder() generated from the package-private all-fields constructor.
 * Each boolean flag carries a ConvertField annotation whose intTrue value of 1 matches the 0/1
 * codes given in the field comments.
 */
package com.sankuai.ng.config.sdk.pay;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Builder;

/**
 * <p>
 * 支付模式配置
 *
 * 
 */
public class PayConfigDetail {

    /**
     * The type of this field is not shown here, and the copy constructor shares this reference
     * rather than copying the object.
     */
    private PayConfigByMethod payConfigByMethod;

    //支付界面标题
    private String title;

    //支付界面小标题
    private String subtitle;

    //支付界面描述文本
    private String description;

    //是否订单流水模式：0-非订单流水模式，1-订单流水模式
    @ConvertField(intTrue = 1, value = "orderFlow")
    private boolean orderFlow;

    //是否支持冲红：0-不支持冲红，1-支持冲红
    @ConvertField(intTrue = 1, value = "canStrike")
    private boolean canStrike;

    //是否支持整单退：0-不支持整单退，1-支持整单退
    @ConvertField(intTrue = 1, value = "canWholeRefund")
    private boolean canWholeRefund;

    //是否支持部分退款：0-不支持部分退款，1-支持部分退款
    @ConvertField(intTrue = 1, value = "canPartRefund")
    private boolean canPartRefund;

    //是否支持更多入口：0-不支持更多入口，1-支持更多入口
    @ConvertField(intTrue = 1, value = "showMoreEntrance")
    private boolean showMoreEntrance;

    //买单是否支持部分取消：0-不支持部分取消，1-支持部分取消
    @ConvertField(intTrue = 1, value = "canPartCancel")
    private boolean canPartCancel;

    //dc付款方式是否需要展示：0-不需要展示，1-需要展示
    @ConvertField(intTrue = 1, value = "dcAndroidDisplay")
    private boolean dcAndroidDisplay = false;

    /**
     * Leaves the texts and payConfigByMethod null and every flag false, including
     * dcAndroidDisplay.
     */
    public PayConfigDetail() {
    }

    /**
     * Makes a shallow copy: payConfigByMethod is the same object as in o, so changes made through
     * it show in both instances, and passing null throws NullPointerException.
     */
    public PayConfigDetail(PayConfigDetail o) {
        this.payConfigByMethod = o.payConfigByMethod;
        this.title = o.title;
        this.subtitle = o.subtitle;
        this.description = o.description;
        this.orderFlow = o.orderFlow;
        this.canStrike = o.canStrike;
        this.canWholeRefund = o.canWholeRefund;
        this.canPartRefund = o.canPartRefund;
        this.showMoreEntrance = o.showMoreEntrance;
        this.canPartCancel = o.canPartCancel;
        this.dcAndroidDisplay = o.dcAndroidDisplay;
    }

    /**
     * Lombok builds builder() from this constructor. The builder always passes dcAndroidDisplay,
     * so the field initializer's false is replaced by the builder's value, which is false when it
     * was never set.
     */
    @Builder
    PayConfigDetail(PayConfigByMethod payConfigByMethod, String title, String subtitle, String description,
                    boolean orderFlow, boolean canStrike, boolean canWholeRefund, boolean canPartRefund,
                    boolean showMoreEntrance, boolean canPartCancel, boolean dcAndroidDisplay) {
        this.payConfigByMethod = payConfigByMethod;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.orderFlow = orderFlow;
        this.canStrike = canStrike;
        this.canWholeRefund = canWholeRefund;
        this.canPartRefund = canPartRefund;
        this.showMoreEntrance = showMoreEntrance;
        this.canPartCancel = canPartCancel;
        this.dcAndroidDisplay = dcAndroidDisplay;
    }

    public PayConfigByMethod getPayConfigByMethod() {
        return payConfigByMethod;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Each getter returns its field as stored, and boolean flags use the is-prefixed JavaBean
     * form, for example isCanStrike() for canStrike.
     */
    public boolean isOrderFlow() {
        return orderFlow;
    }

    public boolean isCanStrike() {
        return canStrike;
    }

    public boolean isCanWholeRefund() {
        return canWholeRefund;
    }

    public boolean isCanPartRefund() {
        return canPartRefund;
    }

    public boolean isShowMoreEntrance() {
        return showMoreEntrance;
    }

    public boolean isCanPartCancel() {
        return canPartCancel;
    }

    public boolean isDcAndroidDisplay() {
        return dcAndroidDisplay;
    }
}
