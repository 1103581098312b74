/*
 * Serves a login page that takes a phone number and an SMS code and lets the user pick an
 * international dialing code from a popup list. Tapping get-code hands the chosen code and the
 * number to the LoginListener set by the parent's adapter; this page does no validation itself.
 * The parent reads getInterCode, getPhoneNumber and getSmsCode when submitting, and calls
 * resetCountdown after a code is sent successfully. interCode starts at CountryCodes' default, is
 * replaced by the popup's selected-or-default entry when the view is built, and changes again on
 * each popup pick.
 */
package com.meituan.epassport.libcore.modules.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.core.view.CountdownButton;
import com.meituan.epassport.core.view.ViewUtils;
import com.meituan.epassport.utils.ActivityUtils;
import com.meituan.epassport.widgets.popupListWindow.PopupListAdapter;
import com.meituan.epassport.widgets.popupListWindow.PopupListWindowManager;
import com.sankuai.erp.ng.waiter.R;

import java.util.Locale;

/**
 * 手机号验证码登陆
 */
public class EPassportMobileLoginFragment extends BaseFragment {
    /**
     * The dialing code sent with SMS requests and logins. It is set in the constructor, in
     * initInterCodePopup, and on each popup selection.
     */
    private int interCode;

    private EditText phoneNumberEdit;
    private EditText smsCodeEdit;
    private CountdownButton getCodeButton;

    private LoginListener loginListener;
    private PopupListWindowManager popupManager;
    private View interCodeContainer;
    private TextView internationalCodeText;
    private ImageView interCodeArrow;

    public EPassportMobileLoginFragment() {
        // Set here so getInterCode has a value even before the view exists.
        interCode = CountryCodes.getDefaultCode();
    }

    /**
     * 创建fragment
     */
    public static EPassportMobileLoginFragment newInstance() {
        return new EPassportMobileLoginFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.epassport_fragment_mobile_login, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        phoneNumberEdit = (EditText) view.findViewById(R.id.phone_number);
        smsCodeEdit = (EditText) view.findViewById(R.id.sms_code);

        getCodeButton = (CountdownButton) view.findViewById(R.id.button_getCode);
        getCodeButton.setOnClickListener(this::onGetCodeClicked);
        // When CountdownButton reports completion, enableGetCodeButton turns the button back on.
        getCodeButton.setCompletionListener(this::enableGetCodeButton);

        interCodeContainer = view.findViewById(R.id.inter_code_container);

        interCodeContainer.setOnClickListener(this::onInterCodeClicked);

        interCodeArrow = (ImageView) view.findViewById(R.id.inter_code_arrow);
        internationalCodeText = (TextView) view.findViewById(R.id.international_code);

        // Must run after internationalCodeText and interCodeArrow are assigned, because the popup
        // setup and its callbacks write to them.
        initInterCodePopup(view.findViewById(R.id.mobile_container));
    }

    /**
     * 点击发送验证码
     */
    final void onGetCodeClicked(View view) {
        // No listener means the tap does nothing.
        if (loginListener != null) {
            loginListener.onSendSms(getInterCode(), getPhoneNumber());
        }
    }

    /**
     * 可以再点击按钮
     */
    final void enableGetCodeButton() {
        getCodeButton.setButtonEnabled();
    }

    final void onInterCodeClicked(View view) {
        showCodePopup();
    }

    private void initInterCodePopup(View view) {
        // If this returns early, popupManager stays null and showCodePopup does nothing.
        if (ActivityUtils.isActivityInvalid(getActivity())) {
            return;
        }

        // An existing manager is reused, for example when the view is rebuilt.
        if (popupManager == null) {
            popupManager = new PopupListWindowManager<>(getActivity());
        }

        popupManager.setPopWindowListener(new PopupListWindowManager.PopWindowListener<Integer>() {
            @Override
            public void onShowing() {
                interCodeArrow.setImageResource(R.drawable.epassport_ic_arrow_up);
            }

            @Override
            public void onItemClick(PopupListAdapter.ItemModel<Integer> item) {
                // A null item or value keeps the previous code and text.
                if (item == null || item.getValue() == null) {
                    return;
                }

                // For an item value of 86, the label becomes "+86" and interCode becomes 86.
                internationalCodeText.setText(String.format(Locale.getDefault(), "+%d", item.getValue()));
                interCode = item.getValue();
            }

            @Override
            public void onDismiss() {
                interCodeArrow.setImageResource(R.drawable.epassport_ic_arrow_down);
            }
        });

        // The list must be initialised before getSelectedOrDefault is read below.
        popupManager.initSelf(view, CountryCodes.CODE_LIST, R.layout.epassport_poplist_item);

        internationalCodeText.setText(CountryCodes.getCodeText(popupManager.getSelectedOrDefault()));
        interCode = CountryCodes.getCode(popupManager.getSelectedOrDefault());
    }

    private void showCodePopup() {
        if (popupManager != null) {
            popupManager.showListPopupWindow(true);
        }
    }

    public int getInterCode() {
        return interCode;
    }

    public String getPhoneNumber() {
        return ViewUtils.getTextString((TextView) phoneNumberEdit);
    }

    public String getSmsCode() {
        return ViewUtils.getTextString((TextView) smsCodeEdit);
    }

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void resetCountdown() {
        // Before onViewCreated the button is null, so a reset then does nothing.
        if (getCodeButton != null) {
            getCodeButton.resetCountdown();
        }
    }
}
