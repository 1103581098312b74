/*
 * Shows a dialog-style fragment where the user enters a phone number, an optional international
 * code and a code, then submits them for login and passes the outcome to a callback from the
 * caller. showFragment removes any instance already under the class's simple-name tag, creates a
 * new one, attaches the callback and adds it. onCreateView then inflates the layout, creates the
 * ViewHelper and LoginExecutor, and binds the views, in that order. A send click builds a
 * MobileLoginInfo from the inputs for the LoginExecutor. The result hooks first check whether the
 * host activity or callback is gone, and show a retry toast instead of forwarding.
 */
package com.meituan.epassport.component.voice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.epassport.EpassportApp;
import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.core.basis.BizCallback;
import com.meituan.epassport.core.basis.SimpleDialogFragment;
import com.meituan.epassport.core.controller.extra.LoginExtraUtils;
import com.meituan.epassport.core.view.TickerInputText;
import com.meituan.epassport.core.view.ViewUtils;
import com.meituan.epassport.core.view.business.SimpleActionBar;
import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.network.model.BizApiResponse;
import com.meituan.epassport.utils.ResourceUtils;
import com.meituan.epassport.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;

public class YodaVoiceFragment extends SimpleDialogFragment {
    protected TextView internationalCode;
    protected Button mobileControllerButton;
    protected EditText smsCodeInput;
    protected EditText phoneNumberInput;
    private TickerInputText phoneContainer;
    private SimpleActionBar actionBar;
    /**
     * Null until setCallback runs; if it is still null when a result arrives,
     * checkAndReportFailure dismisses the fragment instead of forwarding.
     */
    private BizCallback<BizApiResponse<User>> callback;
    private LoginExecutor loginExecutor;
    private ViewHelper viewHelper;

    @Override
    public void onPostSuccess(Object t) {
        // Unchecked cast: the result is assumed to be a BizApiResponse<User>, and any other type
        // raises ClassCastException here.
        handleLoginResponse((BizApiResponse<User>) t);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.epassport_v2_login_voice, container, false);
        setUpViews(view);
        ViewUtils.applyThemeBackgroundColor((ViewGroup) view.findViewById(R.id.root));

        return view;
    }

    public void setCallback(BizCallback<BizApiResponse<User>> callback) {
        this.callback = callback;
    }

    /**
     * Returns false and does nothing when the callback is null or its FragmentManager is
     * destroyed, and returns true once the add is committed. Any Throwable during the lookup,
     * instantiation or transactions is rethrown as EpassportException.
     */
    public static boolean showFragment(BizCallback<BizApiResponse<User>> callback, Bundle args) throws EpassportException {
        boolean status = false;
        if (callback != null) {
            FragmentManager manager = callback.getOwnerFragmentManager();
            if (!manager.isDestroyed()) {
                try {
                    // Flushing pending transactions first lets findFragmentByTag see an instance
                    // added by an earlier call that is still uncommitted, so a repeated call
                    // removes it instead of stacking a second one.
                    manager.executePendingTransactions();
                    YodaVoiceFragment fragment = (YodaVoiceFragment) manager.findFragmentByTag(YodaVoiceFragment.class.getSimpleName());

                    if (fragment != null) {
                        manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                    }

                    // The callback is set on the instance itself and is not part of the arguments
                    // Bundle, so it lives only on this object.
                    fragment = YodaVoiceFragment.class.newInstance();
                    fragment.setArguments(args);
                    fragment.setCallback(callback);

                    // Added by tag only, with no container view id; commitAllowingStateLoss lets
                    // this run even after the host has saved its state.
                    manager.beginTransaction().add(fragment, YodaVoiceFragment.class.getSimpleName()).commitAllowingStateLoss();

                    status = true;
                } catch (Throwable t) {
                    throw new EpassportException("cannot show SMS verification fragment");
                }
            }
        }

        return status;
    }

    private void setUpViews(View view) {
        viewHelper = new ViewHelper(this, view);
        loginExecutor = new LoginExecutor(this);
        // bindViews must run before setUpActionBar, which uses the actionBar field it assigns.
        bindViews(view);
        // actionbar
        setUpActionBar();
    }

    private void setUpActionBar() {
        actionBar.setLeftImage(this::onBackClick);
    }

    /**
     * Dismisses only while attached to an activity, using the state-loss variant so a click after
     * state saving does not throw.
     */
    final void onBackClick(View view) {
        if (getActivity() != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a fragment paused or destroyed before onCreateView created the
        // helper.
        if (viewHelper != null) {
            viewHelper.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewHelper != null) {
            viewHelper.onDestroy();
        }
    }

    private void bindViews(View view) {
        // mobile
        mobileControllerButton = (Button) view.findViewById(R.id.mobile_controller_btn);
        internationalCode = (TextView) view.findViewById(R.id.international_code);
        smsCodeInput = (EditText) view.findViewById(R.id.sms_code);
        phoneNumberInput = (EditText) view.findViewById(R.id.phone_number);
        phoneContainer = (TickerInputText) view.findViewById(R.id.container_phone);
        phoneContainer.setCountDownButtonText(R.string.epassport_retrieve_voice_code);
        actionBar = (SimpleActionBar) view.findViewById(R.id.weak_action_bar);
        // buildLoginInfo checks the same mode flag, so a hidden code field is never parsed.
        int visibility = (LoginExtraUtils.isInternationalCodeVisible(mode())) ? View.VISIBLE : View.GONE;
        internationalCode.setVisibility(visibility);
        mobileControllerButton.setOnClickListener(this::onSendClick);
    }

    final void onSendClick(View view) {
        loginExecutor.execute(buildLoginInfo());
    }

    protected MobileLoginInfo buildLoginInfo() {
        MobileLoginInfo loginInfo = new MobileLoginInfo();
        // partType is 0 when the mode disables it, otherwise it comes from the global account
        // params, which throw if initAccountParams was never called.
        int partType = LoginExtraUtils.isPartTypeDisabled(mode()) ? 0 : AccountGlobal.INSTANCE.getAccountParams().getPartType();
        if (LoginExtraUtils.isInternationalCodeVisible(mode())) {
            loginInfo.setInterCode(CountryCodes.parseCode(internationalCode.getText().toString()));
        } else {
            // With the field hidden, its text is ignored and the current code is used instead.
            loginInfo.setInterCode(CountryCodes.currentCode());
        }
        loginInfo.setSmsCode(smsCodeInput.getText().toString());
        loginInfo.setMobile(phoneNumberInput.getText().toString());
        loginInfo.setPartType(partType);
        return loginInfo;
    }

    public void handleLoginResponse(BizApiResponse<User> biz) {
        // Forwards only when nothing was reported; otherwise the response is dropped after the
        // toast.
        boolean reported = checkAndReportFailure();
        if (!reported) {
            callback.onPostSuccess(biz);
        }
    }

    @Override
    public void onPostFailure(EpassportException e) {
        boolean reported = checkAndReportFailure();
        if (!reported) {
            callback.onPostFailure(e);
        }
    }

    /**
     * Returns true when the result cannot be delivered. With no activity, or a finishing one, it
     * only shows a toast; with a live activity but no callback it also dismisses the fragment.
     * Returns false when both the activity and the callback are available.
     */
    private boolean checkAndReportFailure() {
        boolean reported = false;
        if (getActivity() == null || getActivity().isFinishing()) {
            reported = true;
            // The application context is used because getActivity() may be null on this branch.
            ToastUtils.showToast(EpassportApp.context, ResourceUtils.getString(R.string.epassport_login_failed_retry));
        } else if (callback == null && !getActivity().isFinishing()) {
            reported = true;
            dismissAllowingStateLoss();
            ToastUtils.showToast(EpassportApp.context, ResourceUtils.getString(R.string.epassport_login_failed_retry));
        }
        return reported;
    }

    @Override
    public int mode() {
        // Read fresh on each call, so bindViews and buildLoginInfo each see the mode current at
        // their own time.
        return LoginExtraUtils.currentLoginMode();
    }
}
