/*
 * Verifies a member card with an SMS code or the card password and reports the outcome as a single
 * Boolean through an Observable. requestVerify creates the dialog on the top FragmentActivity,
 * passes it the card, order id and skip flags, and hands it the emitter. show can finish at once
 * without displaying: false when card info is missing, true when verification is not needed. Once
 * shown, the view forwards tab switches, SMS sends and verification to the MemberVerifyPresenter
 * and receives its VerifyView callbacks. The cancel button emits false, and onVerifySuccess emits
 * true before closing.
 */
package com.sankuai.ng.business.mobile.member.manager.ui.verify;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.sankuai.ng.business.mobile.member.base.utils.MemberConfigManager;
import com.sankuai.ng.business.mobile.member.common.ui.manager.CardInfoFormatter;
import com.sankuai.ng.business.mobile.member.manager.contracts.VerifyContract;
import com.sankuai.ng.business.mobile.member.manager.contracts.presenter.MemberVerifyPresenter;
import com.sankuai.ng.business.mobile.member.manager.ui.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.base.BaseMvpDialogFragment;
import com.sankuai.ng.common.widget.mobile.view.UnderLineTextView;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

/**
 * @description 卡验证弹框
 */

public class MemberVerifyDialogFragment extends BaseMvpDialogFragment<VerifyContract.VerifyPresenter> implements View.OnClickListener, VerifyContract.VerifyView {

    private static final String TAG = "MemberVerifyDialogFragment";
    private String orderId;
    private CardInfoDTO cardInfo;
    /**
     * Read together with assetUsed in show: when set and no member asset was used, show emits true
     * without displaying.
     */
    private boolean skipVerifyIfUnused;
    private boolean assetUsed;

    /**
     * Receives the single outcome; notifyResult emits then completes, and when it is null results
     * are silently dropped.
     */
    private Emitter<Boolean> resultObserver;

    /**
     * View fields are bound in initView and stay null until then, or for good if initView exits
     * early.
     */
    private UnderLineTextView smsTab;
    private UnderLineTextView pwdTab;
    private EditText pwdInput;
    private CheckBox eyesCheckBox;
    private TextView messageCodeView;
    private ImageView clearButton;

    @Override
    public VerifyContract.VerifyPresenter createPresenter() {
        // The presenter instance comes from createVerifyPresenter, so overriding that method
        // changes which presenter the view uses.
        return createVerifyPresenter();
    }

    /**
     * Every setter runs before show because show reads cardInfo, the flags and the emitter right
     * away; with no FragmentActivity on top the subscriber gets no value and no completion.
     */
    public static Observable<Boolean> requestVerify(CardInfoDTO cardInfo, String orderId, boolean skipVerifyIfUnused, boolean assetUsed) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                FragmentActivity fa = null;
                if (ActivityUtils.getTopActivity() instanceof FragmentActivity) {
                    fa = (FragmentActivity) ActivityUtils.getTopActivity();
                }

                if (fa == null) {
                    LogHelper.error(TAG, "异常：fa == null");
                    return;
                }

                MemberVerifyDialogFragment dialog = new MemberVerifyDialogFragment();
                dialog.setCardInfo(cardInfo);
                dialog.setOrderId(orderId);
                dialog.setAssetUsed(assetUsed);
                dialog.setSkipVerifyIfUnused(skipVerifyIfUnused);
                dialog.setResultObserver(emitter);
                dialog.show(fa.getSupportFragmentManager(), "MemberBenefitActivity");
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with the mobile dialog theme, set in onCreate before the dialog is
        // created.
        setStyle(STYLE_NO_FRAME, R.style.MobileDialog_Theme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mobile_member_dialog_verify, container, true);
        adjustSoftInputMode();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void adjustSoftInputMode() {
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }

        // ADJUST_NOTHING stops the keyboard from resizing or panning the dialog window.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    private boolean hasCardInfo() {
        return this.cardInfo != null;
    }

    private void initView(View view) {
        // Without a card nothing can be bound, so the dialog closes and every view field stays
        // null.
        if (!hasCardInfo()) {
            dismissAllowingStateLoss();
            return;
        }

        smsTab = view.findViewById(R.id.tv_type_sms);
        pwdTab = view.findViewById(R.id.tv_type_pwd);

        clearButton = view.findViewById(R.id.img_clear);
        clearButton.setOnClickListener(this);

        smsTab.setOnClickListener(this);
        pwdTab.setOnClickListener(this);

        eyesCheckBox = view.findViewById(R.id.cb_eyes);
        eyesCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updatePasswordVisibility(isChecked);
            }
        });

        pwdInput = view.findViewById(R.id.pwd_input);
        // After each edit, the clear icon shows only while the input has text and is itself
        // visible; INVISIBLE keeps its layout space.
        RxTextView.afterTextChangeEvents(pwdInput).subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
            @Override
            public void accept(TextViewAfterTextChangeEvent o) throws Exception {
                clearButton.setVisibility(TextUtils.isEmpty(pwdInput.getText()) || pwdInput.getVisibility() != View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            }
        });
        messageCodeView = view.findViewById(R.id.tv_message_code);
        messageCodeView.setOnClickListener(this);

        view.findViewById(R.id.btnRight).setOnClickListener(this);
        view.findViewById(R.id.btnLeft).setOnClickListener(this);

        TextView mobile = view.findViewById(R.id.tv_code_mobile);
        // The target line shows the card's mobile number as formatted by CardInfoFormatter.
        mobile.setText(ResourceUtils.getString(R.string.mobile_member_send_target, CardInfoFormatter.formatMobile(cardInfo.getMobile())));

        // 切换tab
        boolean hasMobile = !TextUtils.isEmpty(cardInfo.getMobile()) && MemberConfigManager.isSettlementVerifyEnabled();
        // The SMS tab needs a mobile number and the settlement setting, the password tab needs a
        // card password, and the switch row appears only when both tabs are visible.
        smsTab.setVisibility(hasMobile ? View.VISIBLE : View.GONE);
        pwdTab.setVisibility(cardInfo.isHasPassword() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.ll_switch_title).setVisibility(smsTab.getVisibility() == View.VISIBLE && pwdTab.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        // 1：卡密码验证，2：短信验证码验证
        getPresenter().switchVerifyType(!cardInfo.isHasPassword() ? 2 : 1);
    }

    public VerifyContract.VerifyPresenter createVerifyPresenter() {
        return new MemberVerifyPresenter();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Ordered guards: missing card emits false with a toast; skip flag with no asset used
        // emits true; a card with neither password nor usable SMS emits true; only otherwise is
        // the dialog displayed.
        if (cardInfo == null) {
            notifyResult(false);
            ToastUtils.show("会员卡信息获取失败");
            LogHelper.error(TAG, "异常：会员卡信息获取失败");
            return;
        }

        LogHelper.info(TAG, "[method = show] orderId:" + orderId);
        LogHelper.info(TAG, "[method = show] cardInfo.id:" + cardInfo.getId());

        // Example: skipVerifyIfUnused true and assetUsed false emits true even when the card has a
        // password.
        if (skipVerifyIfUnused && !assetUsed) {
            LogHelper.info(TAG, "[method = show] 没有使用会员资产，不用验证");
            notifyResult(true);
            return;
        }

        boolean hasMobile = !TextUtils.isEmpty(cardInfo.getMobile()) && MemberConfigManager.isSettlementVerifyEnabled();
        boolean hasPwd = cardInfo.isHasPassword();
        if (!hasPwd && !hasMobile) {
            LogHelper.info(TAG, "[method = show] 卡上没密码，门店又不支持短信校验，直接返回成功");
            notifyResult(true);
            return;
        }

        super.show(manager, tag);
    }

    private void notifyResult(boolean choice) {
        if (resultObserver == null) {
            return;
        }

        // Completes straight after the value; with the create emitter from requestVerify, later
        // onNext calls after completion are dropped, so only the first outcome counts.
        resultObserver.onNext(choice);
        resultObserver.onComplete();
    }

    public void setCardInfo(CardInfoDTO cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setAssetUsed(boolean assetUsed) {
        this.assetUsed = assetUsed;
    }

    public void setSkipVerifyIfUnused(boolean skipVerifyIfUnused) {
        this.skipVerifyIfUnused = skipVerifyIfUnused;
    }

    private void doVerify() {
        getPresenter().doVerify();
    }

    private void doDismiss() {
        dismissAllowingStateLoss();
    }

    public void setResultObserver(Emitter<Boolean> resultObserver) {
        this.resultObserver = resultObserver;
    }

    private void updatePasswordVisibility(boolean passwordVisible) {
        // Visible mode shows plain text, otherwise characters are masked; the cursor is then reset
        // because the text is redrawn.
        if (passwordVisible) {
            pwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            pwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // 把光标放到末尾
        pwdInput.setSelection(pwdInput.getText().toString().length());
    }

    @Override
    public void onVerifySuccess() {
        // The result goes out before dismissal, so the subscriber sees true while the dialog is
        // still closing.
        notifyResult(true);
        doDismiss();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showRemainingTime(long remainingSeconds) {
        // Only exactly 1000 re-enables the send button with its label; any other value disables it
        // and shows the count, for example 45 shows "45s".
        if (remainingSeconds == 1000L) {
            messageCodeView.setEnabled(true);
            messageCodeView.setText(ResourceUtils.getString(R.string.mobile_member_send_smscode));
        } else {
            messageCodeView.setEnabled(false);
            messageCodeView.setText(remainingSeconds + "s");
        }
    }

    @Override
    public void showSmsMode() {
        // Uses getView, so it must be called after the view exists; it swaps the input layouts and
        // restyles both tabs.
        getView().findViewById(R.id.layout_input_pwd).setVisibility(View.GONE);
        getView().findViewById(R.id.layout_input_sms).setVisibility(View.VISIBLE);
        updateTabState(smsTab, true);
        updateTabState(pwdTab, false);
    }

    @Override
    public void showPasswordMode() {
        getView().findViewById(R.id.layout_input_pwd).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.layout_input_sms).setVisibility(View.GONE);
        updateTabState(smsTab, false);
        updateTabState(pwdTab, true);
    }

    private void updateTabState(UnderLineTextView tab, boolean enabled) {
        // The active tab is orange and underlined, the inactive one gray without an underline.
        tab.setTextColor(ResourceUtils.getColor(enabled ? R.color.NcAssistOrange : R.color.np_gray_99));
        tab.setShowUnderline(enabled);
    }

    @Override
    public String getMobile() {
        // Comes from the card, not from any input, so SMS always targets the card's registered
        // number.
        return this.cardInfo.getMobile();
    }

    @Override
    public String getPassword() {
        // Looks up the same pwd_input view as the field and returns its current text, empty if
        // nothing was typed.
        return ((TextView) getView().findViewById(R.id.pwd_input)).getText().toString();
    }

    @Override
    public long getCardIdValue() {
        return this.cardInfo.getId();
    }

    @Override
    public String getSmsCode() {
        return ((TextView) getView().findViewById(R.id.et_code)).getText().toString();
    }

    @Override
    public void onClick(View view) {
        // btnLeft reports false then closes; btnRight only starts verification, whose success
        // arrives later through onVerifySuccess; clearing the text also hides the clear icon via
        // the text listener.
        int id = view.getId();
        if (id == R.id.tv_message_code) { // 获取验证码
            getPresenter().sendSmsCode(this.cardInfo.getMobile());
        } else if (id == R.id.tv_type_pwd || id == R.id.tv_type_sms) {
            switchTab(id);
        } else if (id == R.id.btnLeft) {
            notifyResult(false);
            doDismiss();
        } else if (id == R.id.btnRight) {
            doVerify();
        } else if (id == R.id.img_clear) {
            pwdInput.setText("");
        }
    }

    private void switchTab(@IdRes int id) {
        // Tab ids map to presenter verify types: password is 1 and SMS is 2, the same values
        // initView uses.
        if (id == R.id.tv_type_pwd) {
            getPresenter().switchVerifyType(1);
        } else if (id == R.id.tv_type_sms) {
            getPresenter().switchVerifyType(2);
        }
    }
}
