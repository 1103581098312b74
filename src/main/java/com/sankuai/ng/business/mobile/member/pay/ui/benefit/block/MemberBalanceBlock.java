/*
 * Shows the member-balance part of the benefit page: total and available balance, an editable
 * amount to pay with balance, the amount still due, a recharge link and a collapsible reason when
 * balance can't be used. showBalance picks one of three layouts: store-limited, disabled, or
 * enabled with or without balance. Edits to the amount are debounced, stored in content, and
 * reported to the presenter as loading only when the amount crosses zero. lastUsedAmount carries
 * the previous amount between showBalance and those edits. onClick handles the limit tip,
 * clearing, recharge with a permission check, and toggling the disabled reason through the
 * presenter.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.benefit.block;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.sankuai.ng.business.mobile.member.base.AmountInputFilter;
import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitCacheCenter;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitContentVO;
import com.sankuai.ng.business.mobile.member.pay.ui.benefit.MemberBenefitFragment;
import com.sankuai.ng.common.utils.DisplayUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.view.TipPopupView;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.PermissionManager;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class MemberBalanceBlock extends BaseBenefitBlock<MemberBenefitContentVO.MemberBalance> implements View.OnClickListener {

    private TextView reminderTitle;
    private TextView reminderTip;
    private AppCompatEditText reminderInput;
    private ImageView questionIcon;
    private TextView receivableView;
    private ImageView clearIcon;
    private TextView unitView;
    private TextView gotoRechargeView;
    private ImageView unavailableArrow;
    private TextView unavailableReason;
    private TextView firstChargeIcon;
    /**
     * Amount from the last showBalance call or the last handled text change, so zero crossings are
     * measured against the previous value.
     */
    private long lastUsedAmount;

    @Override
    public void bindContent(MemberBenefitContentVO.MemberBalance content) {
        showBalance(content);
    }

    @Override
    public void setFragment(@NonNull MemberBenefitFragment fragment) {
        // super must run first, because findViewById reads the fragment it stores.
        super.setFragment(fragment);
        reminderTitle = findViewById(R.id.tv_reminder_title);
        reminderTip = findViewById(R.id.tv_reminder_tip);
        reminderInput = findViewById(R.id.et_reminder);
        questionIcon = findViewById(R.id.img_question);
        questionIcon.setOnClickListener(this);
        questionIcon.setFocusable(true);
        receivableView = findViewById(R.id.tv_receivable);
        clearIcon = findViewById(R.id.img_clear);
        unitView = findViewById(R.id.tv_unit);
        gotoRechargeView = findViewById(R.id.balance_goto_recharge);
        ViewUtils2.setOnClickListener(gotoRechargeView, this);
        clearIcon.setOnClickListener(this);
        // The base class shows and hides this layout in onResult.
        container = findViewById(R.id.ll_reminder);
        unavailableArrow = findViewById(R.id.member_balance_unavailable_arrow);
        unavailableArrow.setOnClickListener(this);
        unavailableReason = findViewById(R.id.tv_balance_unavailable_reason);
        unavailableReason.setOnClickListener(this);
        firstChargeIcon = findViewById(R.id.tv_member_balance_first_charge_icon);
        AmountInputFilter.addAmountFilter(reminderInput, Long.MAX_VALUE, true);
        // Only the text left after a 500 ms pause is handled; typing three digits quickly gives
        // one event. setText in showBalance also passes through here, but by then lastUsedAmount
        // already holds that amount, so no zero crossing is reported.
        RxTextView.afterTextChangeEvents(reminderInput)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(new Function<TextViewAfterTextChangeEvent, Long>() {
                    @Override
                    public Long apply(TextViewAfterTextChangeEvent textViewTextChangeEvent) throws Exception {
                        return MoneyUtils.parseToCents(textViewTextChangeEvent.editable().toString());
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long newCents) throws Exception {
                        // With no content yet, nothing is stored and only the clear icon is
                        // updated, which the check below then makes INVISIBLE.
                        if (content != null) {
                            content.setCurrentUsedAmount(newCents);
                            // A zero crossing only: 0 to 500 or 800 to 0 calls setLoading2, while
                            // 500 to 800 does not.
                            if (lastUsedAmount == 0 && newCents > 0 || lastUsedAmount > 0 && newCents == 0) {
                                getPresenter().setLoading2(content.isUseBalance());
                            }
                            lastUsedAmount = newCents;
                        }
                        // The clear icon shows only for enabled content with non-empty, visible
                        // input. Otherwise it is INVISIBLE, which keeps its space in the layout.
                        clearIcon.setVisibility(content != null && content.isEnable() && !TextUtils.isEmpty(reminderInput.getText()) && reminderInput.getVisibility() == View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
                    }
                });
        reminderInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts as false, so only a change in keyboard state gets past the early return; a
            // first layout with the keyboard hidden does nothing.
            private Boolean lastKeyboardVisible = false;

            @Override
            public void onGlobalLayout() {
                boolean keyboardVisible = isKeyboardVisible(reminderInput.getRootView());
                if (lastKeyboardVisible != null && lastKeyboardVisible.equals(keyboardVisible)) {
                    return;
                }
                lastKeyboardVisible = keyboardVisible;
                // When the keyboard appears, the root is laid out again, the input takes focus and
                // a click event is logged. When it hides, only the stored state changes.
                if (keyboardVisible) {
                    reminderInput.getRootView().requestLayout();
                    reminderInput.requestFocus();
                    logMcEvent("b_eco_thbtroic_mc");
                }
            }
        });
        // Posted so the hit rect is read after layout. The input's touch area grows by 40 dp above
        // and below, and taps in that band of the container are passed to the input.
        reminderInput.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                reminderInput.getHitRect(rect);
                rect.top -= DisplayUtils.dp2px(40.0F);
                rect.bottom += DisplayUtils.dp2px(40.0F);
                container.setTouchDelegate(new TouchDelegate(rect, reminderInput));
            }
        });
    }

    /**
     * The keyboard counts as shown when the root's bottom lies more than 128 dp below the visible
     * frame. For example, at density 2 the limit is 256 px, so a 600 px gap means shown and a 100
     * px gap means hidden.
     */
    private boolean isKeyboardVisible(View rootView) {
        final int softKeyboardHeight = 128;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }

    public void showBalance(MemberBenefitContentVO.MemberBalance balance) {
        boolean poiLimited = isPoiLimited();
        // A store that does not allow balance always shows and stores zero, whatever amount was
        // held before.
        long usedAmount = poiLimited ? 0L : balance.getCurrentUsedAmount();
        reminderInput.setText(MoneyUtils.formatYuan(usedAmount));
        // Set right after setText, before the 500 ms debounce fires, so the change that setText
        // triggers is measured against this same amount.
        lastUsedAmount = usedAmount;
        // Puts the cursor after the formatted amount.
        reminderInput.setSelection(reminderInput.getText().length());
        receivableView.setText(ResourceUtils.getString(R.string.mobile_member_benefit_need_pay, MoneyUtils.formatYuan(balance.getNeedPay())));
        gotoRechargeView.setVisibility(balance.isShowGotoRecharge() ? View.VISIBLE : View.GONE);
        firstChargeIcon.setVisibility(balance.isFirstChargeIncentive() ? View.VISIBLE : View.INVISIBLE);

        // Store limit wins over the disabled state; only when neither applies does the enabled
        // layout run.
        if (poiLimited) {
            unavailableArrow.setVisibility(View.GONE);
            unavailableReason.setVisibility(View.GONE);
            // The stored amount is zeroed too, not just the shown one.
            content.setCurrentUsedAmount(0L);
            reminderInput.setVisibility(View.INVISIBLE);
            clearIcon.setVisibility(View.GONE);
            unitView.setVisibility(View.VISIBLE);
            unitView.setText("本门店不支持使用余额");
            unitView.setTextColor(ResourceUtils.getColor(R.color.NcPageTitleBgColor));
            String remainderBalance = ResourceUtils.getString(R.string.mobile_member_benefit_current_remainder, MoneyUtils.formatYuan(balance.getTotalBalance()));
            reminderTip.setText(remainderBalance);
            reminderTip.setVisibility(View.VISIBLE);
        } else if (!balance.isEnable()) {
            reminderTitle.setTextColor(ResourceUtils.getColor(R.color.NcContentTextColor));
            questionIcon.setVisibility(View.GONE);
            reminderInput.setVisibility(View.VISIBLE);
            reminderInput.setTextColor(ResourceUtils.getColor(R.color.NcContentTextColor));
            reminderInput.setEnabled(false);
            clearIcon.setVisibility(View.INVISIBLE);
            unitView.setTextColor(ResourceUtils.getColor(R.color.NcContentTextColor));
            unavailableArrow.setVisibility(View.VISIBLE);
            unavailableReason.setVisibility(View.VISIBLE);
            reminderTip.setText(balance.getDisableReason());
            if (balance.isDisableIsExpand()) {
                unavailableArrow.setImageResource(R.drawable.nw_arrow_up_black);
                unavailableReason.setText("收起不可用原因");
                reminderTip.setVisibility(View.VISIBLE);
            } else {
                unavailableArrow.setImageResource(R.drawable.nw_arrow_down_black);
                unavailableReason.setText("查看不可用原因");
                reminderTip.setVisibility(View.GONE);
            }
        } else {
            unavailableArrow.setVisibility(View.GONE);
            unavailableReason.setVisibility(View.GONE);
            reminderTip.setVisibility(View.VISIBLE);
            reminderTitle.setTextColor(ResourceUtils.getColor(R.color.NcTitleColor));
            reminderInput.setTextColor(ResourceUtils.getColor(R.color.NcAssistOrange));
            unitView.setTextColor(ResourceUtils.getColor(R.color.NcAssistOrange));
            reminderInput.setEnabled(true);
            // With balance, the question icon and the total-plus-available text appear only when
            // the balance is limited. With no balance, the input and unit are hidden and a
            // no-balance message is shown.
            if (balance.getTotalBalance() > 0) {
                questionIcon.setVisibility(balance.isLimit() ? View.VISIBLE : View.GONE);
                String remainderBalance = balance.isLimit() ? ResourceUtils.getString(R.string.mobile_member_benefit_current_remainder_limit, MoneyUtils.formatYuan(balance.getTotalBalance()), MoneyUtils.formatYuan(balance.getAvailableBalance())) :
                        ResourceUtils.getString(R.string.mobile_member_benefit_current_remainder, MoneyUtils.formatYuan(balance.getTotalBalance()));
                reminderInput.setVisibility(View.VISIBLE);
                clearIcon.setVisibility(View.VISIBLE);
                unitView.setVisibility(View.VISIBLE);
                reminderTip.setText(remainderBalance);
                // The view event is logged each time this layout is shown.
                logMvEvent("b_eco_thbtroic_mv");
            } else {
                questionIcon.setVisibility(View.GONE);
                reminderInput.setVisibility(View.GONE);
                clearIcon.setVisibility(View.GONE);
                unitView.setVisibility(View.GONE);
                reminderTip.setText(ResourceUtils.getString(R.string.mobile_member_benefit_no_balance));
            }
        }

        // 处理待应用的余额标记，通知 presenter 后清除
        if (content.isApplyBalance()) {
            getPresenter().onBenefitCancel();
            content.setApplyBalance(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id; both the arrow and the reason label lead to the same
        // toggle.
        int clickViewId = v.getId();
        if (clickViewId == R.id.img_question) {
            showLimitTips(v);
        } else if (clickViewId == R.id.img_clear) {
            clearInput();
        } else if (clickViewId == R.id.balance_goto_recharge) {
            gotoRecharge();
        } else if (clickViewId == R.id.member_balance_unavailable_arrow || clickViewId == R.id.tv_balance_unavailable_reason) {
            // The toggle only applies to disabled balance. The flipped isDisableIsExpand is what
            // showBalance reads, and the presenter receives a new content object carrying only
            // this balance.
            if (content.isEnable()) return;
            content.setDisableIsExpand(!content.isDisableIsExpand());
            MemberBenefitContentVO contentVO = new MemberBenefitContentVO();
            contentVO.setMemberBalance(content);
            getPresenter().selectBenefit(contentVO, 32);
        }
    }

    private boolean isPoiLimited() {
        // Limit info comes from the cached card info. A missing card, rule or recharge rule means
        // no limit, and limitPoi equal to 1 means the store can't use balance.
        CompleteCardInfoDTO completeCardInfo = MemberBenefitCacheCenter.ins().getCompleteCardInfo();
        if (completeCardInfo == null || completeCardInfo.getRule() == null || completeCardInfo.getRule().getRechargeRule() == null) {
            return false;
        }
        return Byte.valueOf(completeCardInfo.getRule().getRechargeRule().getLimitPoi()) == 1;
    }

    private void gotoRecharge() {
        // The recharge ability is checked together with the SaaS control before any navigation.
        Permission2 permission2 = Permissions2.ofAbility(Permissions.Member.MEMBER_CHARGE_2).checkWithSaasControl2();
        // The permission dialog appears only when the permission is not allowed.
        if (!MemberCheckUtils.isPermissionAllowed(permission2)) {
            showRechargeDialog(permission2);
        } else {
            fragment.navigateToRecharge();
        }
    }

    /**
     * When the permission code is -1, the title is built from the permission's name; for any other
     * code, the permission's own message is shown.
     */
    private void showRechargeDialog(Permission2 permission2){
        com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog confirmDialog = new com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog(fragment.requireContext());
        confirmDialog.setButtonMode(2);
        confirmDialog.setRightTextRes(R.string.mobile_member_confirm_vip_ok);
        String permissionName = PermissionManager.getInstance().joinPermissionNames(new PermissionCode[]{Permissions.Member.MEMBER_CHARGE_2});
        String title = permission2.getCode() == -1 ? ResourceUtils.getString(R.string.mobile_member_recharge_control_info, permissionName) : permission2.getMessage();
        confirmDialog.setConfirmTitle(title);
        confirmDialog.show();
    }

    /**
     * The stored amount is zeroed at once. The emptied text still goes through the debounced
     * watcher, which updates lastUsedAmount later.
     */
    private void clearInput() {
        reminderInput.setText("");
        content.setCurrentUsedAmount(0L);
        reminderInput.setSelection(reminderInput.getText().length());
        logMcEvent("b_eco_n4qb5oh2_mc");
    }

    /**
     * Shows the limit tip in a cancelable popup anchored to the question icon.
     */
    private void showLimitTips(View anchorView) {
        new TipPopupView.Builder()
                .setTexts(new String[]{ResourceUtils.getString(R.string.mobile_member_reminder_limit_tips)})
                .setActivity(fragment.requireActivity())
                .setCancelable(true)
                .setStyle(1)
                .build()
                .showAt(anchorView, 2);
    }
}
