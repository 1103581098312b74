/*
 * Defines the contract between the member verification presenter and its view. The view shows
 * member info, point and balance results and dialogs, and runs pay confirm, consume and result
 * queries that report through PayCallback. The presenter drives verification, coupon and point
 * operations, keeps the order and its version, and reports outcomes. PointCreditListener carries
 * the point or credit dialog data back from applyPoint.
 */
package com.sankuai.ng.member.verification.sdk.presenter;

import com.sankuai.ng.kmp.member.consume.third.data.to.CardInfoTO;
import com.sankuai.ng.member.to.MemberRechargeTO;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;
import com.sankuai.ng.member.verification.biz.pay.params.PayBizReq;
import com.sankuai.ng.member.verification.common.to.MemberAllInfo;
import com.sankuai.ng.member.verification.sdk.vo.CouponInfo;
import com.sankuai.ng.member.verification.sdk.vo.CouponVO;
import com.sankuai.ng.member.verification.sdk.vo.PointCreditDialogVO;
import com.sankuai.ng.member.vo.SimpleMemberVO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayItem;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;

import java.util.List;

/**
 * 会员验证相关的合同Model
 *
 */
public interface MemberContract {

    /**
     * 显示积分、余额兑换相关的弹窗
     *
     */
    interface PointCreditListener {
        /**
         * 弹窗数据回调
         */
        void onDialogData(PointCreditDialogVO pointCreditDialogVO);
    }

    /**
     * 显示会员信息
     *
     */
    interface MemberView extends MsgView<MemberPresenter>, CardChangeCallback, MemberVerifyView {

        /**
         * 显示会员详情
         * @param simpleMemberVO 会员信息
         */
        void showMemberInfo(SimpleMemberVO simpleMemberVO);

        /**
         * Both pay calls report their result through the given PayCallback rather than a return
         * value.
         */
        void payConfirm(PayQueryReq payParam, boolean useRawConfirm, PayCallback callback);

        void payConsume(PayQueryReq payParam, boolean useRawCunsume, PayCallback callback);

        /**
         * Both handle calls report back through VerifyMemberContract.Callback2, one for a pay
         * request with the member's full info and one for card info.
         */
        void handlePayBizReq(PayBizReq reqParam, MemberAllInfo memberInfo, VerifyMemberContract.Callback2 callback);

        void handleCardInfo(CardInfoTO cardInfo, VerifyMemberContract.Callback2 callback);

        /**
         * 查询支付结果: paying is true for a payment in progress, false for a refund in progress.
         */
        void queryPayResult(PayQueryReq payParam, boolean paying, PayCallback callback);

        /**
         * 退出会员登录流程结束
         */
        void onLogoutFinished();

    }

    /**
     * Extends VersionPresenter, so implementations also carry an order version;
     * BaseVerifyMemberPresenter implements the order, version, card-change and notification
     * members and leaves the coupon, point and pay members to subclasses.
     */
    interface MemberPresenter extends PresenterContracts.VersionPresenter<MemberView> {
        /**
         * 清空（关闭弹窗时）
         */
        void onClear();

        /**
         * 刷新（赠卡按钮点击后）
         */
        void onRefresh();

        /**
         * 降级取消会员资产
         *
         * @param memberCardId 会员卡号
         * @param callback     回调
         */
        void cancelMemberPoint(int memberCardId, Action2 callback);

        /**
         * 应用会员资产
         *
         * @param memberCardId 会员卡号
         * @param callback     回调
         */
        void applyMemberPoint(int memberCardId, Action2 callback);

        void applyMemberPointWithBalance(int code, Action2 callback, Action2 action22);

        /**
         * The dialog data comes back through pointCreditListener.onDialogData rather than a return
         * value.
         */
        void applyPoint(long memberId, PointCreditListener pointCreditListener);

        void calculateEquity(CalculateResultView calculateResultView);

        void queryCouponPayStatus(CouponVO couponVO);

        void cancelCoupon(CouponVO couponVO, int i);

        void applyCoupon(CouponVO couponVO, List<CouponInfo> selectedCoupon);

        /**
         * 更新算价参数中的 order
         */
        void updateOrder(com.sankuai.sjst.rms.ls.order.bo.Order order);

        /**
         * 标记会员全款支付且支持免结
         *
         * @param isFullPayAndFastCheckout
         */
        void setFullPayAndFastCheckout(boolean isFullPayAndFastCheckout);

        /**
         * 显示会员详情弹窗
         */
        void onClickMemberDetail();

        /**
         * 验证会员资产信息，展示会员详情
         *
         * @param isShowDetail
         * @param vipPayList   支付项列表
         */
        void pay(boolean isShowDetail, List<VipPayItem> vipPayList);

        /**
         * 生命周期方法 attach
         */
        void attach();

        /**
         * 标记取消按钮点击
         */
        void markClickCancel(boolean isConfirmCancel);

        /**
         * 生命周期 onDestroy
         */
        void onDestroy();

        /**
         * 标记登出
         *
         * @param isLogout 登出标记
         */
        void markLogout(boolean isLogout);

        /**
         * 通知执行结果
         */
        void notifyCallback();

        /**
         * 刷新会员信息
         */
        void loadMemberInfo();

        /**
         * 取当前算价参数
         */
        OrderCalculateParam getCurrentCalculateParam();

        /**
         * 会员卡发生变更，换卡
         */
        void changeCard(long memberCardId);

        /**
         * 换卡
         */
        void changeCard();

        /**
         * 通知 OrderVersion 变化的方法
         */
        void notifyOrderVersionChanged();

        /**
         * 更新 order version
         *
         * @param orderVersion 更新之后的版本
         */
        void updateOrderVersion(int orderVersion);

        /**
         * 支付点击换卡时
         */
        void onChangeCard();

        /**
         * 是否可以进行会员卡验证等操作
         *
         * @return true、是；false、否
         */
        boolean checkOrderValid(Order order);

        /**
         * 开始验证（第三方会员先退出登录再重新订阅事件）
         */
        void verify();

        /**
         * 超时
         */
        void onTimeout(long timeOut);

        /**
         * In BaseVerifyMemberPresenter this is decided locally from the third-party ids, the
         * gift-card pay config and whether a dismiss callback exists.
         */
        boolean isVerifyRequired();

        /**
         * In BaseVerifyMemberPresenter, true makes notifyOrderVersionChanged skip the
         * order-version notification.
         */
        boolean isGiftCardBtnClicked();

        /**
         * 获取会员充值信息
         *
         * @return 会员充值信息
         */
        MemberRechargeTO getMemberRecharge();
    }

}
