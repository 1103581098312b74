/*
 * Shows an action sheet for picking how a member card is verified and exposes the pick as an
 * Observable. requestCheckAction builds the dialog on the top FragmentActivity and gives it a
 * listener that emits the chosen action and then completes. show fills the sheet from the card
 * info just before it is displayed. Item taps report the chosen action, and every dismissal path
 * reports Cancel instead when nothing was picked; hasSelected keeps the listener to a single call.
 */
package com.sankuai.ng.business.mobile.member.manager.ui.verify;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.sankuai.ng.business.mobile.member.base.utils.MemberConfigManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.dialog.ActionSheetDialogFragment;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 选择验证方式
 */

public class MemberSelectCheckDialogFragment extends ActionSheetDialogFragment<CheckActionEnum> implements ActionSheetDialogFragment.OnSheetItemClickListener<CheckActionEnum> {

    public static final String TAG = "MemberSelectCheckDialogFragment";
    private MemberSelectCheckDialogFragment.OnCheckActionListener listener;
    private CardInfoDTO cardInfo;
    /**
     * Shared by onItemClick, dismissAllowingStateLoss and onDismiss so the listener is called
     * once, whichever of them runs first.
     */
    private boolean hasSelected = false;

    /**
     * Nothing is shown until subscription, and each subscription opens a new dialog; with no
     * FragmentActivity on top it only logs, so the subscriber never gets a value or completion.
     */
    public static Observable<CheckActionEnum> requestCheckAction(CardInfoDTO cardInfo) {
        return Observable.create(new ObservableOnSubscribe<CheckActionEnum>() {
            @Override
            public void subscribe(final ObservableEmitter<CheckActionEnum> emitter) throws Exception {
                FragmentActivity fa = null;
                if (ActivityUtils.getTopActivity() instanceof FragmentActivity) {
                    fa = (FragmentActivity) ActivityUtils.getTopActivity();
                }

                if (fa == null) {
                    LogHelper.error(TAG, "异常：fa == null");
                    return;
                }

                MemberSelectCheckDialogFragment dialog = new MemberSelectCheckDialogFragment();
                dialog.setCardInfo(cardInfo);
                dialog.setOnCheckActionListener(new MemberSelectCheckDialogFragment.OnCheckActionListener() {
                    @Override
                    public void onActionSelected(CheckActionEnum action) {
                        emitter.onNext(action);
                        emitter.onComplete();
                    }
                });
                dialog.show(fa.getSupportFragmentManager(), "MemberBenefitActivity");
            }
        });
    }


    public MemberSelectCheckDialogFragment() {
        // The fragment acts as its own sheet listener, so taps reach onItemClick.
        setItemClickListener(this);
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // Groups are built here, not in the constructor, because setCardInfo runs after
        // construction; cardInfo must be set before show, since resolveCheckAction dereferences
        // it.
        setGroups(buildGroups());
        super.show(manager, tag);
    }

    @Override
    public void onItemClick(DialogFragment dialog, CheckActionEnum item) {
        if (listener != null) {
            // Flagged before the callback, so the dismissal right after it does not also report
            // Cancel.
            hasSelected = true;
            listener.onActionSelected(item);
        }

        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();

        // Programmatic closes go through here rather than only onDismiss, so they also report
        // Cancel when nothing was picked.
        notifyCancelIfUnselected();
    }

    // 未选择任何方式就关闭时，回调取消（只回调一次）
    private void notifyCancelIfUnselected() {
        if (!hasSelected && listener != null) {
            hasSelected = true;
            listener.onActionSelected(CheckActionEnum.Cancel);
        }
    }

    /**
     * A single group of two rows: the SMS/password choice resolved from the card, then the dynamic
     * code option.
     */
    protected List<List<CheckActionEnum>> buildGroups() {
        List<CheckActionEnum> group1 = new ArrayList<>();
        group1.add(resolveCheckAction(cardInfo));
        group1.add(CheckActionEnum.DynamicCode);

        List<List<CheckActionEnum>> groups = new ArrayList<>();
        groups.add(group1);
        return groups;
    }

    private CheckActionEnum resolveCheckAction(CardInfoDTO cardInfo) {
        // SMS counts only if the card has a mobile number and settlement verification is enabled
        // in the member config.
        boolean hasMobile = !TextUtils.isEmpty(cardInfo.getMobile()) && MemberConfigManager.isSettlementVerifyEnabled();
        boolean hasPwd = cardInfo.isHasPassword();
        // Example: a card with a password at a store with SMS verification off gives Pwd; with
        // neither a password nor SMS the code falls through to SmsOrPwd as well.
        if (hasPwd && hasMobile) {
            return CheckActionEnum.SmsOrPwd;
        }
        if (hasPwd) {
            return CheckActionEnum.Pwd;
        }
        if (hasMobile) {
            return CheckActionEnum.Sms;
        }
        return CheckActionEnum.SmsOrPwd;
    }

    public void setCardInfo(CardInfoDTO cardInfo) {
        this.cardInfo = cardInfo;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Covers dialog closes that do not pass through dismissAllowingStateLoss.
        notifyCancelIfUnselected();
    }

    public void setOnCheckActionListener(MemberSelectCheckDialogFragment.OnCheckActionListener listener) {
        this.listener = listener;
    }

    public interface OnCheckActionListener {
        /**
         * 选中验证方式
         *
         * @param action 选中的验证方式，关闭弹框时为取消
         */
        void onActionSelected(CheckActionEnum action);
    }

}
