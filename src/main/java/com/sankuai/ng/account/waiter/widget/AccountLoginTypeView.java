/*
 * A two-tab switch between password login and verification-code login. The constructor inflates
 * the layout from getLayout, wires both tabs and selects the password tab. Tapping a tab restyles
 * both tabs, stores the new type and reports it. setLoginType does the same restyling without
 * reporting. setLoginTypeEnable shows or hides each tab's wrapper.
 */
package com.sankuai.ng.account.waiter.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.common.info.AccountTypeEnum;

public class AccountLoginTypeView extends LinearLayout {

    private static final String VERIFICATION_CODE_LOGIN_AVAILABLE = "verification_code_login_available";

    private OnLoginTypeClickListener loginClickListener;
    private View vcUnderline;
    private AccountTypeEnum loginType;

    private View pwdUnderline;

    private TextView vcLoginView;

    private TextView pwdLoginView;

    public AccountLoginTypeView(Context context) {
        this(context, null);
    }

    public AccountLoginTypeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountLoginTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The wrappers are looked up from the root view, so they must exist in the same window.
     * Passing both false hides this whole view; for example, (true, false) shows it with only the
     * password wrapper. The selected type is left unchanged.
     */
    public void setLoginTypeEnable(boolean canPwdLogin, boolean canSmsLogin) {
        final View pwd_wrap = getRootView().findViewById(R.id.pwd_wrap);
        final View sms_wrap = getRootView().findViewById(R.id.sms_wrap);
        if(!canPwdLogin && !canSmsLogin) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            pwd_wrap.setVisibility(canPwdLogin ? VISIBLE : GONE);
            sms_wrap.setVisibility(canSmsLogin ? VISIBLE : GONE);
        }
    }

    private void init() {
        findViews();
        bindClickListeners();
        // loginType starts null, so this call passes the equality check and styles the password
        // tab.
        setLoginType(AccountTypeEnum.ACCOUNT_PASSWORD);
    }

    public AccountTypeEnum getLoginType() {
        return loginType;
    }

    public void setLoginType(AccountTypeEnum loginType) {
        // Setting the current type again does nothing, so the tabs are not restyled.
        if(this.loginType == loginType) {
            return;
        }
        this.loginType = loginType;
        updateLoginType(this.loginType);
    }

    private void findViews() {
        View v = inflate(getContext(), getLayout(), this);

        pwdLoginView = v.findViewById(R.id.pwd_login);
        pwdUnderline = v.findViewById(R.id.pwd_account_underline);
        vcLoginView = v.findViewById(R.id.verification_code_login);
        vcUnderline = v.findViewById(R.id.vc_account_underline);
    }

    /**
     * Called from the constructor before any subclass fields are set, so an override must return a
     * fixed layout that holds the same view ids.
     */
    protected int getLayout() {
        return R.layout.account_login_new_account;
    }

    private void bindClickListeners() {
        vcLoginView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener fires on every tap, even on the tab already selected, with the type
                // the show method just stored.
                showVerificationCodeLogin();
                if(loginClickListener != null) {
                    loginClickListener.onClick(loginType);
                }
            }
        });

        pwdLoginView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPasswordLogin();
                if(loginClickListener != null) {
                    loginClickListener.onClick(loginType);
                }
            }
        });


    }

    /**
     * Makes the password tab bold with the link color and its underline, and turns the other tab
     * normal and gray. It then records ACCOUNT_PASSWORD; the method below does the reverse.
     */
    private void showPasswordLogin() {
        pwdLoginView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        vcLoginView.setTypeface(null, Typeface.NORMAL);

        pwdLoginView.setTextColor(getResources().getColor(R.color.widgetLinkColor));
        pwdUnderline.setVisibility(VISIBLE);

        vcUnderline.setVisibility(GONE);
        vcLoginView.setTextColor(getResources().getColor(R.color.account_gray_color));

        loginType = AccountTypeEnum.ACCOUNT_PASSWORD;
    }

    private void showVerificationCodeLogin() {
        vcLoginView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        pwdLoginView.setTypeface(null, Typeface.NORMAL);

        vcUnderline.setVisibility(VISIBLE);
        pwdUnderline.setVisibility(GONE);

        vcLoginView.setTextColor(getResources().getColor(R.color.widgetLinkColor));
        pwdLoginView.setTextColor(getResources().getColor(R.color.account_gray_color));

        loginType = AccountTypeEnum.PHONE_VERIFICATION_CODE;
    }

    /**
     * 更新登录方式显示
     */
    private void updateLoginType(AccountTypeEnum loginType) {
        // loginType must not be null, since a switch on a null enum throws NullPointerException.
        // Any type other than the two handled falls to the password tab, and showPasswordLogin
        // then stores ACCOUNT_PASSWORD in place of that type.
        switch (loginType) {
            case PHONE_VERIFICATION_CODE:
                showVerificationCodeLogin();
                break;
            case ACCOUNT_PASSWORD:
            default:
                showPasswordLogin();
                break;
        }
    }

    public void setOnLoginClickListener(OnLoginTypeClickListener loginClickListener) {
        this.loginClickListener = loginClickListener;
    }

    public interface OnLoginTypeClickListener {
        void onClick(AccountTypeEnum type);
    }
}
