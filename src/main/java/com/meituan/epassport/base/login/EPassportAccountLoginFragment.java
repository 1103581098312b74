package com.meituan.epassport.base.login;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.base.R;
import com.meituan.epassport.base.constants.LoginConstants;
import com.meituan.epassport.base.datastore.AccountManager2;
import com.meituan.epassport.base.datastore.HistoryAccountInfo;
import com.meituan.epassport.base.manage.AccountManagerHolder;
import com.meituan.epassport.base.staterx.StateRx;
import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.base.ui.DropDownFactory;
import com.meituan.epassport.base.utils.DensityUtils;
import com.meituan.epassport.base.widgets.EPassportFormEditText;
import com.meituan.epassport.base.widgets.dropdown.CodedDropDownItem;
import com.meituan.epassport.base.widgets.dropdown.EPassportDropDown;
import com.meituan.epassport.base.widgets.dropdown.SimpleDropDownItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Tab for logging in with an account and its password. Accounts logged in before can be picked
 * from a drop-down on the account field, which fills in a remembered password. The login itself
 * is handed to the LoginSwitchCallback the adapter sets (account, password, remember flag, and the
 * inter-code when the selector is shown, else 0).
 */
public class EPassportAccountLoginFragment extends BaseFragment {

    private static final String KEY_SHOW_INTERCODE = "show_intercode";
    private static final String KEY_REMEMBER_PW = "remember_pw";
    /**
     * Launch type of the find-password screen for a forgotten password.
     */
    private static final int FIND_PASSWORD_TYPE = 1;

    private boolean showInterCode;
    private boolean rememberPassword;
    private int interCode;

    private EPassportFormEditText accountInput;
    private EPassportFormEditText passwordInput;
    private Button loginButton;
    private CheckBox rememberCheckBox;
    private EPassportDropDown interCodeDropDown;
    private EPassportDropDown accountDropDown;
    private String pendingButtonText;

    private LoginSwitchCallback loginListener;

    public static EPassportAccountLoginFragment newInstance(boolean showInterCode, boolean rememberPassword) {
        EPassportAccountLoginFragment fragment = new EPassportAccountLoginFragment();
        Bundle b = new Bundle();
        b.putBoolean(KEY_SHOW_INTERCODE, showInterCode);
        b.putBoolean(KEY_REMEMBER_PW, rememberPassword);
        fragment.setArguments(b);
        return fragment;
    }

    public void setLoginListener(LoginSwitchCallback loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            showInterCode = arguments.getBoolean(KEY_SHOW_INTERCODE);
            rememberPassword = arguments.getBoolean(KEY_REMEMBER_PW);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.epassport_fragment_add_account, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    protected void initViews(View view) {
        accountInput = (EPassportFormEditText) view.findViewById(R.id.pfet_input_account);
        passwordInput = (EPassportFormEditText) view.findViewById(R.id.pfet_input_password);
        loginButton = (Button) view.findViewById(R.id.account_login_btn);

        loginButton.setBackgroundResource(ThemeManager.current.getButtonBackground());
        if (pendingButtonText != null) {
            loginButton.setText(pendingButtonText);
        }

        // The password starts masked; the toggle on its right shows it.
        passwordInput.addRightView(createPasswordToggle());
        passwordInput.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());

        initInterCode();
        initAccountHistory();
        if (view instanceof LinearLayout) {
            addOptionRow((LinearLayout) view);
        }

        RxView.clicks(loginButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new AccountLoginDoneAction(this));

        StateRx.create().add(accountInput.getEditText()).add(passwordInput.getEditText()).bindView(loginButton);
    }

    private View createPasswordToggle() {
        CheckBox checkBox = new CheckBox(getContext());
        int size = DensityUtils.dp2px(getContext(), 24.0f);
        checkBox.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        checkBox.setButtonDrawable(new ColorDrawable(0));
        checkBox.setBackgroundResource(R.drawable.epassport_login_password_img_bg);
        checkBox.setOnCheckedChangeListener(new AccountLoginCheckedListener(this));
        checkBox.setChecked(false);
        return checkBox;
    }

    private void initInterCode() {
        if (!showInterCode) {
            return;
        }
        interCode = 86;
        interCodeDropDown = DropDownFactory.createDropDown(getActivity(), LoginConstants.INTER_CODE_DROPDOWN_ITEMS,
                getString(R.string.epassport_phone_inter_code_default), new AccountLoginCommitAction(this));
        if (interCodeDropDown != null) {
            accountInput.addLeftView(interCodeDropDown);
        }
    }

    /**
     * Offers the accounts logged in before, most recent first, and fills in the latest one.
     */
    private void initAccountHistory() {
        List<String> accounts = AccountManager2.getLoginAccounts();
        if (accounts == null || accounts.isEmpty()) {
            return;
        }
        accountDropDown = DropDownFactory.createDropDown(getActivity(), DropDownFactory.toDropDownItems(accounts),
                null, new AccountLoginEventAction(this));
        if (accountDropDown != null) {
            accountInput.addRightView(accountDropDown);
        }
        fillAccount(accounts.get(0));
    }

    /**
     * Remember-password check box and the forgot-password link, under the inputs.
     */
    private void addOptionRow(LinearLayout root) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        int padding = DensityUtils.dp2px(getContext(), 8.0f);
        row.setPadding(0, padding, 0, padding);

        rememberCheckBox = new CheckBox(getContext());
        rememberCheckBox.setText(R.string.epassport_remember_password);
        rememberCheckBox.setChecked(rememberPassword);
        rememberCheckBox.setOnClickListener(new AccountLoginClickListener(this));
        row.addView(rememberCheckBox, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        TextView forgetView = new TextView(getContext());
        forgetView.setText(R.string.epassport_forget_password);
        forgetView.setTextColor(ThemeManager.current.getPrimaryColor());
        row.addView(forgetView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RxView.clicks(forgetView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new AccountLoginVoidAction(this));

        // Placed just above the login button.
        int buttonIndex = root.indexOfChild(loginButton);
        root.addView(row, buttonIndex < 0 ? root.getChildCount() : buttonIndex);
    }

    private void fillAccount(String account) {
        accountInput.setText(account);
        HistoryAccountInfo history = AccountManager2.getHistoryAccount(account);
        String password = history == null ? null : history.getPassword();
        passwordInput.setText(rememberPassword && !TextUtils.isEmpty(password) ? password : "");
    }

    void onPasswordVisibilityChanged(CompoundButton buttonView, boolean isChecked) {
        EditText editText = passwordInput == null ? null : passwordInput.getEditText();
        if (editText == null) {
            return;
        }
        if (isChecked) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        editText.setSelection(editText.length());
    }

    void onRememberLayoutClick(View v) {
        rememberPassword = rememberCheckBox != null && rememberCheckBox.isChecked();
    }

    void onInterCodeSelected(Object item) {
        if (item instanceof CodedDropDownItem) {
            CodedDropDownItem codedItem = (CodedDropDownItem) item;
            interCodeDropDown.setText(codedItem.getCode());
            interCode = codedItem.getCount();
        }
    }

    void onAccountSelected(Object item) {
        if (item instanceof SimpleDropDownItem) {
            fillAccount(((SimpleDropDownItem) item).getLabel());
        }
    }

    void onLoginClick(Void v) {
        if (loginListener == null) {
            return;
        }
        String account = accountInput.getText();
        String password = passwordInput.getText();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            return;
        }
        loginListener.forwardLogin(account, password, rememberPassword, showInterCode ? interCode : 0);
    }

    void onForgetClick(Void v) {
        if (getActivity() != null && AccountManagerHolder.getAccountManager() != null) {
            AccountManagerHolder.getAccountManager().launchLogin(getActivity(), FIND_PASSWORD_TYPE);
        }
    }

    /**
     * Text of the login button, e.g. "log in and bind" while a WeChat bind is pending.
     */
    public void setLoginButtonText(String text) {
        pendingButtonText = text;
        if (loginButton != null) {
            loginButton.setText(text);
        }
    }
}
