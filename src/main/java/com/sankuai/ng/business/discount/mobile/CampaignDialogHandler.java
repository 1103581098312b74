/*
 * Shows the discount-check dialogs on whichever activity is currently on top, and turns button
 * clicks into CheckResult values on a reactive emitter or into callbacks supplied by the caller.
 * Each dialog method looks up the top activity through ActivityUtils at the moment it runs, and
 * does nothing if there is none. The flows that take an emitter finish only when a button is
 * clicked. showMessage and refresh2 show and dismiss the loading indicator of a BaseMvpActivity.
 * Cancelling a member campaign is answered with an error.
 */
package com.sankuai.ng.business.discount.mobile;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sankuai.ng.business.discount.AbstractDiscountCheckService;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.DiscountChangeConfirmParam;
import com.sankuai.ng.business.discount.common.bean.MemberCampaignCancelParam;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.common.mvp.BaseMvpActivity;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.SingleSource;

public class CampaignDialogHandler extends AbstractDiscountCheckService {

    @Override
    protected SingleSource<CheckResult> checkDiscount(String title, String message, String confirmTitle) {
        // Single.create defers the work until subscription, so the dialog is built and shown each
        // time the returned Single is subscribed, not when checkDiscount is called.
        return Single.create(new SingleOnSubscribe<CheckResult>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<CheckResult> emitter) throws Exception {
                Activity activity = ActivityUtils.getTopActivity();
                if(activity != null){
                    ConfirmDialog dialog = new ConfirmDialog(activity);
                    dialog.setTitleText(title);
                    dialog.setMainTips(message);
                    dialog.setConfirmTitle(confirmTitle);
                    dialog.setRightText("我知道了");
                    // Only the right button gets text and a listener here, so that click is the
                    // only path that emits.
                    dialog.setButtonMode(2);
                    dialog.setRightListener(new DebouncedClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            // The result is always false, whichever dialog contents were shown.
                            emitter.onSuccess(new CheckResult<>(false));
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    protected <T> void showCustomDialog(String title, String message, String confirmTitle, String leftText, String rightText, SingleEmitter emitter, T data) {
        Activity activity = ActivityUtils.getTopActivity();
        if(activity != null){
            ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.setTitleText(title);
            dialog.setMainTips(message);
            dialog.setConfirmTitle(confirmTitle);
            dialog.setTitleLeftAligned(true);
            dialog.setLeftText(leftText);
            dialog.setLeftListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // A SingleEmitter ignores any onSuccess after the first, so once one button
                    // has emitted, a later click on either button does not change the result.
                    emitter.onSuccess(new CheckResult<>(1, false, data));
                }
            });
            dialog.setRightText(rightText);
            dialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    emitter.onSuccess(new CheckResult<>(2, true, data));
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void confirmChange(DiscountChangeConfirmParam param) {
        Activity activity = ActivityUtils.getTopActivity();
        if(activity != null){
            ConfirmDialog dialog = new ConfirmDialog(activity);

            // The mode follows from which labels are empty. An empty left label gives mode 2, even
            // if the right label is also empty. A left label with an empty right label gives mode
            // 3. When both labels are set, no mode is set and the dialog keeps its own default.
            if(StringUtils.isEmpty(param.getLeftBtnText())){
                dialog.setButtonMode(2);
            }else if (StringUtils.isEmpty(param.getRightBtnText())){
                dialog.setButtonMode(3);
            }
            dialog.setTitleText(param.getTitle());
            dialog.setMainTips(param.getSubTitle());
            dialog.setConfirmTitle(param.getDetail());
            dialog.setTitleLeftAligned(true);
            dialog.setLeftText(param.getLeftBtnText());
            dialog.setLeftListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // Callbacks are optional, and a null one makes this click run no caller code.
                    if(param.getLeftClickCallback() != null){
                        param.getLeftClickCallback().onClick();
                    }
                }
            });
            dialog.setRightText(param.getRightBtnText());
            dialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    if(param.getRightClickCallback() != null){
                        param.getRightClickCallback().onClick();
                    }
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void showReturnDishDialog(String title, String message, String confirmTitle, String leftText, String rightText, final SingleEmitter<CheckResult> emitter, boolean retreatVisible, ReturnDishContinueSellCanSaleType type) {
        Activity activity = ActivityUtils.getTopActivity();
        if(activity != null){
            // This uses the module's own ConfirmDialog from the ui package, which provides the
            // retreat option configured below.
            final com.sankuai.ng.business.discount.mobile.ui.ConfirmDialog dialog = new com.sankuai.ng.business.discount.mobile.ui.ConfirmDialog(activity);
            dialog.setTitleText(title);
            dialog.setMessage(message);
            dialog.setConfirmTitle(confirmTitle);
            dialog.setTitleLeftAligned(true);
            dialog.setRetreatVisible(retreatVisible);
            // The retreat label is derived from the given ReturnDishContinueSellCanSaleType
            // through CommentHelper.
            dialog.setRetreatText(CommentHelper.describeReturnDishType(type));
            dialog.setLeftText(leftText);
            dialog.setLeftListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // The checkbox is read when the button is clicked, so the result carries its
                    // final state. If the user ticks retreat and then clicks left, the result is
                    // (false, true).
                    emitter.onSuccess(new CheckResult<>(false, dialog.isRetreatChecked()));
                }
            });
            dialog.setRightText(rightText);
            dialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    emitter.onSuccess(new CheckResult<>(true, dialog.isRetreatChecked()));
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void showMessage(String message) {
        final Activity activity = ActivityUtils.getTopActivity();
        // The loading indicator is shown only when the top activity is a BaseMvpActivity. Any
        // other activity leaves the message unshown.
        if(activity instanceof FragmentActivity){
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            if(fragmentActivity instanceof BaseMvpActivity){
                ((BaseMvpActivity) fragmentActivity).showLoading(message);
            }
        }
    }

    @Override
    protected void refresh2() {
        // The top activity is looked up again rather than remembered from showMessage, so
        // dismissal goes to whatever activity is on top now.
        final Activity activity = ActivityUtils.getTopActivity();
        if(activity instanceof FragmentActivity){
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            if(fragmentActivity instanceof BaseMvpActivity){
                ((BaseMvpActivity) fragmentActivity).dismissLoading();
            }
        }
    }

    @Override
    public io.reactivex.Observable<CheckResult<Order>> cancelMemberCampaign(MemberCampaignCancelParam memberCampaignParam) {
        //移动端暂不支持取消会员优惠活动
        return io.reactivex.Observable.error(new ApiException().errorMsg("助手暂不支持"));
    }
}
