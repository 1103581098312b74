/*
 * Wraps a numeric input dialog for spending member card points in an Observable. Subscribing
 * builds the dialog from the card's point rule and shows it, and each accepted amount is pushed to
 * the subscriber through the stored emitter. createDialog works out how many of the card's points
 * the order can take and passes that to setup. setup registers this instance as the listener and
 * validator, caps the input and sets the texts. While the user types, onValueChanged rebuilds a
 * preview of what the entered points are worth. On confirm, validate rejects bad amounts before
 * emitting.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.benefit.dialog;

import android.support.v4.app.FragmentManager;

import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberCalculateUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.utils.NumberUtil;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.sjst.rms.order.calculator.util.point.PointResult;
import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Description: 会员卡的积分输入
 */
public class MemberPointInputDialog extends NumberInputDialog implements NumberInputDialog.InputListener, NumberInputDialog.ValidateListener{

    private PointRule pointRule;
    private Emitter<Long> pointCallback;
    private Order order;

    /**
     * Nothing is built or shown until subscription. When the card yields no point rule, the
     * subscriber receives a NullPointerException instead of a dialog.
     */
    public static Observable<Long> showPointDialog(FragmentManager transaction, Order order, CompleteCardInfoDTO cardInfo, long maxPoints) {
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                MemberPointInputDialog pointInputDialog = MemberPointInputDialog.createDialog(order, cardInfo, maxPoints, emitter);
                if (pointInputDialog != null) {
                    pointInputDialog.show(transaction);
                } else {
                    emitter.onError(new NullPointerException("当前规则为null"));
                    emitter.onComplete();
                }
            }
        });

    }

    private static MemberPointInputDialog createDialog(Order order, CompleteCardInfoDTO cardInfo, long maxPoints, Emitter<Long> emitter) {
        PointRule pointRule = MemberCalculateUtils.buildPointRule(cardInfo);
        if (pointRule == null) {
            return null;
        }
        MemberPointInputDialog dialog = new MemberPointInputDialog();
        // 获取可用积分
        long availablePoint = getAvailablePoints(order, pointRule, cardInfo.getAssets().getPointsNum());
        // The argument order matters: the available points go in as pointsMax, the cap, while the
        // caller's maxPoints goes in as lastPoint, the value the dialog starts with.
        dialog.setup(order, pointRule, emitter, availablePoint, maxPoints);
        return dialog;
    }

    /**
     * 获取可用的积分
     *
     * @param pointRule 积分规则
     * @param pointsNum 积分数量
     */
    private static long getAvailablePoints(Order order, PointRule pointRule, long pointsNum) {
        // Reads the available point count from the nested point result returned by the order-level
        // asset matching.
        return MemberCalculateUtils.matchMemberAsset2(order, pointRule, pointsNum, "").getPointResult().getPointResult()
                .getAvailablePointNum();
    }

    public void setup(Order order, PointRule pointRule, Emitter<Long> pointCallback, long pointsMax, long lastPoint) {
        this.pointRule = pointRule;
        this.pointCallback = pointCallback;
        this.order = order;
        setDismissListener(this);
        setValidator(this);
        setMaxValue(pointsMax);
        // The maximum length is the digit count of the cap. For example, a cap of 1500 allows at
        // most 4 digits.
        setMaxLength(String.valueOf(pointsMax).length());
        setTitleText(ResourceUtils.getString(R.string.mobile_member_vip_dialog_title));
        setLastValue(lastPoint);
        setConfirmText(ResourceUtils.getString(R.string.mobile_member_confirm_vip));
        setPointCallback(pointCallback);
    }

    public void setPointCallback(Emitter<Long> pointCallback) {
        this.pointCallback = pointCallback;
    }


    @Override
    public void onValueChanged(String value) {
        PointResult pointResult = MemberCalculateUtils.matchMemberAsset2(order, pointRule, NumberUtil.parseLong(value), "")
                .getPointResult().getPointResult();
        long parseLong = NumberUtil.parseLong(value);
        String contentText;
        // Below one rule unit (pointRule.getPointNum()), only the rule text is shown. For example,
        // with a unit of 100 and an entry of 50, the preview shows just the rule. Otherwise the
        // preview also shows how many of the typed points can be used and their cash value.
        if (parseLong < pointRule.getPointNum()) {
            contentText = ResourceUtils.getString(R.string.mobile_member_vip_cast_dialog_rule_repeat, pointRule.getPointNum(), MoneyUtils.formatYuan(pointRule.getAsAmount()));
        } else {
            // Reruns the calculation with the typed value as the balance. This gives the part of
            // the entered amount that the order can absorb.
            long availablePoints = getAvailablePoints(order, pointRule, parseLong);
            contentText = AppUtils.getString(R.string.mobile_member_vip_cast_dialog_rule,
                    pointRule.getPointNum(), MoneyUtils.formatYuan(pointRule.getAsAmount()),
                    availablePoints, MoneyUtils.formatYuan(pointResult.getAsAmount()));
        }
        setContentText(contentText);
    }

    @Override
    public void onOverLimit() {
        ToastUtils.show(R.string.mobile_member_vip_dialog_max);
    }

    @Override
    public boolean validate(double trans) {
        // The double is truncated to a long before any check; for example, 120.9 becomes 120.
        long pointNum = Double.valueOf(trans).longValue();
        if (pointNum <= 0) {
            ToastUtils.show(R.string.mobile_member_vip_cast_point_import);
            return false;
        }
        // Amounts under one rule unit are rejected with the same rule text the preview shows.
        if (pointNum < pointRule.getPointNum()) {
            ToastUtils.show(ResourceUtils.getString(R.string.mobile_member_vip_cast_dialog_rule_repeat, pointRule.getPointNum(),
                    MoneyUtils.formatYuan(pointRule.getAsAmount())));
            return false;
        }
        // Only an amount that passes both checks reaches the subscriber, through the emitter
        // captured at subscription.
        pointCallback.onNext(pointNum);

        return true;
    }
}
