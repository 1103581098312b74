package com.sankuai.ng.business.discount;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.DiscountChangeConfirmParam;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;

/**
 * 优惠确认弹窗的抽象基类
 */
public abstract class DiscountConfirmDialog {

    /**
     * 显示确认弹窗，不带额外参数
     */
    protected void showConfirm(String title, String content, String detail, String cancelText, String confirmText,
            SingleEmitter<CheckResult> emitter) {
        // additionParam is always null on this path, so every showCustomDialog implementation must
        // accept a null extra parameter. T cannot be recovered from that null, so an
        // implementation that needs the extra parameter must handle its absence rather than rely
        // on a type.
        showCustomDialog(title, content, detail, cancelText, confirmText, emitter, null);
    }

    /**
     * 检查优惠
     */
    protected abstract SingleSource<CheckResult> checkDiscount(String description, String campaignId, String title);

    protected abstract void refresh2();

    /**
     * 确认优惠变化
     *
     * @param confirmParam 确认参数
     */
    protected abstract void confirmChange(DiscountChangeConfirmParam confirmParam);

    /**
     * 显示消息
     *
     * @param message 消息内容
     */
    protected abstract void showMessage(String message);

    /**
     * 显示自定义弹窗
     *
     * @param title         标题
     * @param content       内容
     * @param detail        明细
     * @param cancelText    取消按钮文本
     * @param confirmText   确认按钮文本
     * @param emitter       结果发射器
     * @param additionParam 额外参数
     * @param <T>           额外参数类型
     */
    protected abstract <T> void showCustomDialog(String title, String content, String detail,
            String cancelText, String confirmText,
            SingleEmitter emitter, T additionParam);

    /**
     * 显示退菜弹窗
     *
     * @param title                 标题
     * @param content               内容
     * @param detail                明细
     * @param cancelText            取消按钮文本
     * @param confirmText           确认按钮文本
     * @param emitter               结果发射器
     * @param hasCampaignChanged    活动是否发生变化
     * @param returnDishContinueSellCanSaleType 退菜后继续售卖的类型
     */
    protected abstract void showReturnDishDialog(String title, String content, String detail,
                                                 String cancelText, String confirmText,
                                                 SingleEmitter<CheckResult> emitter,
                                                 boolean hasCampaignChanged,
                                                 ReturnDishContinueSellCanSaleType returnDishContinueSellCanSaleType);
}
