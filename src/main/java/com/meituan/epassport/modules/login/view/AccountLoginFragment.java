/*
 * Shows an account-and-password login form and sends the entered tenant key, login name and
 * password on. The fields are read through RxJava streams, built into an AccountLoginInfo, and
 * passed to a listener supplied by the caller, or to an AccountLoginPresenter if there is none.
 * The creation arguments set the button text and the behavior value. onViewCreated then sets up
 * the presenter, the history popup and the views, wires the streams and restores the last login
 * name. The inner LoginPreferences flags decide which optional rows show and whether passwords are
 * remembered, so they must be final before the views are built.
 */
package com.meituan.epassport.modules.login.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.core.view.business.PassportCheckBox;
import com.meituan.epassport.modules.login.contract.AccountLoginPresenter;
import com.meituan.epassport.modules.login.contract.AccountLoginView;
import com.meituan.epassport.modules.login.model.AccountLoginInfo;
import com.meituan.epassport.modules.login.model.AccountLoginViewState;
import com.meituan.epassport.modules.login.model.AccountSavingInfo;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.modules.login.presenter.AccountLoginPresenterImpl;
import com.meituan.epassport.network.errorhanding.BizApiException;
import com.meituan.epassport.plugins.callbacks.PluginCallbacks;
import com.meituan.epassport.track.TrackHelper;
import com.meituan.epassport.utils.ClearButtonBinder;
import com.meituan.epassport.utils.KeyboardUtils;
import com.meituan.epassport.utils.UserStore;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.widgets.popupListWindow.PopupListAdapter;
import com.meituan.epassport.widgets.popupListWindow.PopupListWindowManager;
import com.sankuai.erp.ng.waiter.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.FuncN;

/**
 * 账号密码登录fragment
 */
public class AccountLoginFragment extends BaseLoginFragment implements AccountLoginView {

    private static final int LOGIN_MODE_COUNT = 3;
    private ImageView clearUsernameButton, clearPasswordButton;
    private AutoCompleteTextView usernameInput;
    private AutoCompleteTextView passwordInput;

    private Button loginButton;
    private ToggleButton passwordToggle;
    private String loginButtonText;
    private ViewGroup usernameContainer, passwordContainer;
    private ImageView historyArrow;
    private TextView usernameLabel, passwordLabel;
    private List<String> loginHistory;
    private PassportCheckBox keepPasswordCheckBox;
    private PopupListWindowManager historyPopupManager;
    private TextView keepPasswordHint;
    private TextView loginWarningText;
    private TextView waimaiSignUpText;
    private ImageView waimaiIcon;

    private TextView tenantLabel;
    private AutoCompleteTextView tenantInput;
    private ImageView clearTenantButton;
    private ViewGroup tenantContainer;

    private LoginPreferences preferences = new LoginPreferences();

    /**
     * Mode value read from the arguments. 0 is the full form; 1 hides the tenant and keep-password
     * rows (see applyLoginState); any non-zero value hides the history arrow and the waimai hint.
     */
    private int behavior = 0;

    private ViewGroup keepPasswordContainer;
    private AccountLoginPresenter presenter;

    public AccountLoginFragment() {
    }

    /**
     * Stores only the button text, so behavior stays at its default of 0 and no click listener is
     * set. Clicks then go to the presenter.
     */
    public static AccountLoginFragment newInstance(String param1) {
        AccountLoginFragment fragment = new AccountLoginFragment();
        Bundle args = new Bundle();
        args.putString("loginBtnTxt", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The button text and behavior go into the arguments bundle, which Android keeps when it
     * re-creates the fragment. The listener is held only in a field, not in that bundle.
     */
    public static AccountLoginFragment newInstance(String param1, EPassportSDK.LoginBtnClickListener loginBtnClickListener, int behavior) {
        AccountLoginFragment fragment = new AccountLoginFragment();
        Bundle args = new Bundle();
        args.putString("loginBtnTxt", param1);
        args.putInt("Behavior", behavior);
        fragment.setArguments(args);
        fragment.loginBtnClickListener = loginBtnClickListener;
        return fragment;
    }

    /**
     * 仅展示账号密码登陆模式
     */
    private static void applyLoginState(int behavior, AccountLoginFragment fragment) {
        // Only behavior 1 changes the preferences; other values keep the ThemeConfig defaults. It
        // has to run before initViews and setupInputBindings, because both read the preferences to
        // decide which rows to show and which streams to combine.
        if (behavior == 1) {
            fragment.applyViewState(
                    new AccountLoginViewState.Builder()
                            .keepTenantInput(false)
                            .keepPassword(false)
                            .keepTenantInput(false)
                            .build()
            );
        }
    }

    private void bindSecureKeyboard(EditText... editTexts) {
        // Passes every given field to the login callback in a single call, so the plugin can
        // attach its own keyboard to all of them at once.
        PluginCallbacks.getInstance().getLoginCallback().attachKeyboard(getActivity(), editTexts);
    }

    /**
     * Field taps attach the plugin keyboard again. setupInputClicks runs later in onViewCreated
     * and sets listeners on the same three fields, so its listeners are the ones left in place.
     */
    private void setupClickHandlers() {
        tenantInput.setOnClickListener(this::onTenantInputClicked);
        usernameInput.setOnClickListener(this::onUsernameInputClicked);
        passwordInput.setOnClickListener(this::onPasswordInputClicked);
    }

    void onPasswordInputClicked(View view) {
        PluginCallbacks.getInstance().getLoginCallback().attachKeyboard(getActivity(), (EditText) view);
    }

    void onUsernameInputClicked(View view) {
        PluginCallbacks.getInstance().getLoginCallback().attachKeyboard(getActivity(), (EditText) view);
    }

    void onTenantInputClicked(View view) {
        PluginCallbacks.getInstance().getLoginCallback().attachKeyboard(getActivity(), (EditText) view);
    }

    @Override
    public boolean isKeepPasswordChecked() {
        // Returns false until bindKeepViews has looked up the checkbox, so the presenter can call
        // this before the views exist.
        return keepPasswordCheckBox != null ? keepPasswordCheckBox.isChecked() : false;
    }

    @Override
    public void saveAccountInfo(AccountLoginInfo accountLoginInfo) {
        // Saves only when remember-password is on; otherwise nothing is stored.
        preferences.saveAccount(accountLoginInfo);
    }

    @Override
    public int getBehavior() {
        return behavior;
    }

    @Override
    public void setBehavior(int behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the "Behavior" key is missing, behavior stays 0. If there are no arguments at all,
        // the button text stays null and initViews uses the default string.
        if (getArguments() != null) {
            loginButtonText = getArguments().getString("loginBtnTxt");
            behavior = getArguments().getInt("Behavior", 0);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int accountLoginLayoutId = EPassportSDK.getInstance().getAccountLoginLayoutId();
        // The layout set through the SDK is used only when it is non-zero and the device is in
        // landscape; portrait always uses the built-in layout.
        if (accountLoginLayoutId != 0 && this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return inflater.inflate(accountLoginLayoutId, container, false);
        }
        return inflater.inflate(R.layout.epassport_account_login, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reuses a presenter passed to setPresenter before this point, so an injected one is never
        // replaced.
        presenter = createPresenter();

        // The popup listener only refers to historyArrow when it fires, so it is safe to create it
        // before initViews looks that view up.
        setupPopupWindow();

        applyLoginState(behavior, this);

        initViews(view);
        setupInputBindings();
        setupInputClicks();

        // This runs after the text streams are wired, so filling in the name and password also
        // updates the login button state and the combined login info.
        restoreLastLoginName();
        restorePasswordToggle();
    }


    /**
     * Returns this so calls can be chained. A null state changes nothing. The flags are only read
     * while the view is being built, so a change made after onViewCreated has no visible effect
     * until the view is created again.
     */
    public AccountLoginFragment applyViewState(AccountLoginViewState viewState) {
        if (viewState == null) {
            return this;
        }

        preferences.setRememberPassword(viewState.isKeepPassword());
        preferences.setKeepTenantInput(viewState.isKeepTenantInput());
        preferences.setKeepWarnHint(viewState.isKeepWarnHint());
        preferences.setKeepWaimaiHint(viewState.isKeepWaimaiHint());
        return this;
    }

    public AccountLoginFragment setPresenter(AccountLoginPresenter presenter) {
        this.presenter = presenter;
        return this;
    }

    /**
     * If no presenter has been set, builds the default one with this fragment as its view and the
     * shared API service holder.
     */
    protected AccountLoginPresenter createPresenter() {
        if (presenter == null) {
            presenter = new AccountLoginPresenterImpl(this,
                    ApiServiceHolder.getInstance());
        }
        return presenter;
    }

    private void setupInputBindings() {
        // RxBinding text streams emit the current text as soon as they are subscribed, so
        // combineLatest below gets a value from each source at once, not on the first keystroke.
        final Observable<CharSequence> usernameTextStream = RxTextView.textChanges(usernameInput);
        final Observable<CharSequence> passwordTextStream = RxTextView.textChanges(passwordInput);
        final Observable<Boolean> usernameFocusStream = RxView.focusChanges(usernameInput);
        final Observable<Boolean> passwordFocusStream = RxView.focusChanges(passwordInput);

        // Each clear button appears based on both the text and the focus of its field, and clears
        // that field when tapped.
        ClearButtonBinder.bindVisibility(clearUsernameButton, usernameTextStream, usernameFocusStream);
        ClearButtonBinder.bindVisibility(clearPasswordButton, passwordTextStream, passwordFocusStream);
        ClearButtonBinder.bindClear(clearUsernameButton, usernameInput);
        ClearButtonBinder.bindClear(clearPasswordButton, passwordInput);

        passwordInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on the password field triggers the same click stream as the login button.
                // Returning false lets the key event go on to the view's normal handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    loginButton.performClick();
                }
                return false;
            }
        });

        // Stays null when the tenant row is hidden. The code below checks it before adding it to
        // any list, so the combined info then has two parts instead of three.
        Observable<CharSequence> tenantTextStream = null;

        if (preferences.isKeepTenantInput()) {
            tenantTextStream = RxTextView.textChanges(tenantInput);
            final Observable<Boolean> tenantTextFocusStream = RxView.focusChanges(tenantInput);
            ClearButtonBinder.bindClear(clearTenantButton, tenantInput);
            ClearButtonBinder.bindVisibility(clearTenantButton, tenantTextStream, tenantTextFocusStream);
        }

        // The popup is attached only if history existed when the view was built. Each arrow click
        // reloads the names from UserStore, so names saved after that point still appear.
        if (loginHistory != null && loginHistory.size() > 0) {
            historyPopupManager.initDefaultPopListWindow(usernameContainer,
                    PopupListAdapter.transform(loginHistory, false));
            RxView.clicks(historyArrow)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            historyPopupManager.updatePopListData(
                                    PopupListAdapter.transform(UserStore.getLoginNames(getActivity()), false)
                            );
                            historyPopupManager.showListPopupWindow();
                        }
                    });
        }

        List<Observable<CharSequence>> list = new ArrayList<>();
        if (tenantTextStream != null) {
            list.add(tenantTextStream);
        }
        list.add(usernameTextStream);
        list.add(passwordTextStream);
        // The combined array is ordered tenant, name, password when the tenant stream is present,
        // and name, password otherwise. buildLoginInfo depends on this order and on the array
        // length.
        final Observable<AccountLoginInfo> textChangeStream = Observable.combineLatest(list, AccountLoginFragment::buildLoginInfo);

        RxView.clicks(passwordToggle)
                .map(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        return passwordToggle.isChecked();
                    }
                }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isShowPwd) {
                // The keyboard is hidden before the input type changes. The visible-password
                // variation shows the text; the password variation masks it.
                PluginCallbacks.getInstance().getLoginCallback().hideKeyboard(getActivity());
                if (isShowPwd) {
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                } else {
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                }

                Editable etext = passwordInput.getText();
                if (!TextUtils.isEmpty(etext)) {
                    // Moves the cursor to the end of the text after the input type changes, so it
                    // stays after the last character.
                    Selection.setSelection(etext, etext.length());
                }
            }
        });

        // One "is non-empty" flag per field, in the same order and with the same tenant condition
        // as the text list above.
        List<Observable<Boolean>> allFiledsBind = new ArrayList<>();
        if (preferences.isKeepTenantInput()) {
            allFiledsBind.add(tenantTextStream.map(new Func1<CharSequence, Boolean>() {
                @Override
                public Boolean call(CharSequence charSequence) {
                    return !TextUtils.isEmpty(charSequence);
                }
            }));
        }
        allFiledsBind.add(usernameTextStream.map(new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence charSequence) {
                return !TextUtils.isEmpty(charSequence);
            }
        }));
        allFiledsBind.add(passwordTextStream.map(new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence charSequence) {
                return !TextUtils.isEmpty(charSequence);
            }
        }));
        Observable.combineLatest(allFiledsBind, new FuncN<Boolean>() {
            @Override
            public Boolean call(Object... args) {
                // ANDs all the flags. For example, tenant "a", name "" and password "x" give true,
                // false, true, so the result is false and the button stays disabled.
                boolean hasSatisfy = true;
                for (Object state : args) {
                    hasSatisfy = hasSatisfy && (Boolean) state;
                }
                return hasSatisfy;
            }
        })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean hasValue) {
                        loginButton.setEnabled(hasValue);
                    }
                });

        // share() keeps one click subscription for this chain. withLatestFrom pairs each click
        // with the latest combined info and ignores clicks that come before any info has been
        // emitted.
        RxView.clicks(loginButton)
                .share()
                .withLatestFrom(textChangeStream, new Func2<Void, AccountLoginInfo, AccountLoginInfo>() {
                    @Override
                    public AccountLoginInfo call(Void aVoid, AccountLoginInfo info) {
                        return info;
                    }
                })
                .filter(this::isLoginInfoValid)
                .subscribe(this::submitLogin);

        RxView.clicks(loginWarningText)
                .subscribe(this::onPrimaryAction);

        // Reads ThemeConfig directly, not the preference set by applyViewState. When
        // remember-password is off in the preferences, applyVisibility has already hidden this
        // container.
        if (ThemeConfig.isKeepPassword()) {
            if (keepPasswordContainer != null) {
                RxView.clicks(keepPasswordContainer)
                        .subscribe(this::toggleKeepPassword);
            }
        }

        setupClickHandlers();
        // Hands the finished login button to the plugin once all its click bindings are in place.
        PluginCallbacks.getInstance().getLoginCallback().onLoginButtonReady(loginButton);
    }


    private static AccountLoginInfo buildLoginInfo(Object[] x) {
        AccountLoginInfo info = new AccountLoginInfo();
        // Three parts means the tenant row is shown. For example, ["t1","bob","pw"] gives partKey
        // "t1", login "bob" and password "pw", with the part type taken from the global account
        // params.
        if (x.length == 3) {
            info.setPartKey(x[0].toString());
            info.setLogin(x[1].toString());
            info.setPassword(x[2].toString());
            info.setPartType(AccountGlobal.INSTANCE.getAccountParams().getPartType());

        } else if (AccountGlobal.INSTANCE.isERP()) {
            info.setPartKey(UserStore.getErpPartKey(EPassportSDK.getInstance().getContext()));
            info.setLogin(x[0].toString());
            info.setPassword(x[1].toString());
            info.setPartType(AccountGlobal.INSTANCE.getAccountParams().getPartType());
        } else {
            info.setLogin(x[0].toString());
            info.setPassword(x[1].toString());
            info.setPartType(0);
            info.setPartKey("0");
        }
        return info;
    }

    private Boolean isLoginInfoValid(AccountLoginInfo info) {
        // The tenant key only has to be non-empty when the tenant row is shown; otherwise the key
        // set by buildLoginInfo is not checked.
        if (preferences.isKeepTenantInput()) {
            return !TextUtils.isEmpty(info.getPartKey()) &&
                    !TextUtils.isEmpty(info.getLogin()) &&
                    !TextUtils.isEmpty(info.getPassword());
        } else {
            return !TextUtils.isEmpty(info.getLogin()) && !TextUtils.isEmpty(info.getPassword());
        }
    }

    private void submitLogin(AccountLoginInfo info) {
        // 隐藏虚拟键盘
        KeyboardUtils.hideSoftInput(getActivity(), passwordInput);
        // Sends 1 when the keep-password box is checked and 0 otherwise. The box counts as
        // unchecked if it was never bound.
        info.setRememberPwd(isKeepPasswordChecked() ? 1 : 0);
        TrackHelper.track("", "", "");
        // A listener given to newInstance takes precedence, so the presenter's login is skipped
        // entirely when one is set.
        if (loginBtnClickListener != null) {
            loginBtnClickListener.onAccountLoginClick(info);
        } else {
            presenter.login(info);
        }
    }

    private void onPrimaryAction(Void v) {
        // Tapping the warning text opens the find-account dialog defined in the base fragment.
        showFindAccountDialog();
    }

    private void toggleKeepPassword(Void v) {
        keepPasswordCheckBox.toggle();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Assumes onViewCreated has run and set the presenter.
        presenter.onPause();
    }

    @Override
    public void onLoginError(BizApiException error) {
    }

    //登录历史
    private void setupPopupWindow() {

        // The popup shows login names. The listener keeps the arrow icon in step with the popup's
        // open state and fills the form with the chosen entry.
        historyPopupManager = new PopupListWindowManager<>(getActivity());
        historyPopupManager.setPopWindowListener(new PopupListWindowManager.PopWindowListener() {
            @Override
            public void onShowing() {
                historyArrow.setImageResource(R.drawable.epassport_ic_arrow_up);
            }

            @Override
            public void onItemClick(PopupListAdapter.ItemModel itemModel) {
                // Puts the cursor after the chosen name, then fills in its saved password if there
                // is one. restorePassword does nothing when remember-password is off.
                usernameInput.setText(itemModel.getText());
                usernameInput.setSelection(itemModel.getText().length());
                if (!TextUtils.isEmpty(itemModel.getText())) {
                    preferences.restorePassword(itemModel.getText());
                }
            }

            @Override
            public void onDismiss() {
                historyArrow.setImageResource(R.drawable.epassport_ic_arrow_down);
            }
        });
    }

    private void initViews(View view) {
        // The header divider shows only together with the tenant row.
        view.findViewById(R.id.biz_account_header_driver).setVisibility(preferences.keepTenantInput ? View.VISIBLE : View.GONE);
        usernameContainer = (ViewGroup) view.findViewById(R.id.biz_container_username);
        passwordContainer = (ViewGroup) view.findViewById(R.id.biz_container_pwd);

        historyArrow = (ImageView) view.findViewById(R.id.biz_iv_login_history_arrow);

        loginHistory = UserStore.getLoginNames(getActivity());
        // Any non-null history list shows the arrow in mode 0, even an empty one. The popup itself
        // is only set up when the list has entries.
        if (loginHistory != null && behavior == 0) {
            historyArrow.setVisibility(View.VISIBLE);
        } else {
            historyArrow.setVisibility(View.GONE);
        }

        tenantLabel = (TextView) view.findViewById(R.id.biz_tv_tenant_left);
        usernameLabel = (TextView) view.findViewById(R.id.biz_tv_username_left);
        passwordLabel = (TextView) view.findViewById(R.id.biz_tv_password_left);

        tenantInput = (AutoCompleteTextView) view.findViewById(R.id.biz_tv_tenant);
        // Prefills the tenant field with the last used part key, if one is stored.
        String partKey = UserStore.getLastPartKey(getContext());
        if (!TextUtils.isEmpty(partKey)) {
            tenantInput.setText(partKey);
        }
        usernameInput = (AutoCompleteTextView) view.findViewById(R.id.biz_tv_username);
        passwordInput = (AutoCompleteTextView) view.findViewById(R.id.biz_tv_password);

        clearTenantButton = (ImageView) view.findViewById(R.id.biz_iv_clear_tenant);
        clearUsernameButton = (ImageView) view.findViewById(R.id.biz_iv_clear_username);
        clearPasswordButton = (ImageView) view.findViewById(R.id.biz_iv_clear_password);

        //用于 talkback
        tenantInput.setContentDescription(getString(R.string.epassport_tenant_content_description));
        usernameInput.setContentDescription(getString(R.string.epassport_user_content_description));
        passwordInput.setContentDescription(getString(R.string.epassport_password_content_description));

        passwordToggle = (ToggleButton) view.findViewById(R.id.biz_tb_password_eye);
        loginButton = (Button) view.findViewById(R.id.biz_login_btn_account);
        // Uses the text from the arguments if there is one; otherwise the default account-login
        // string.
        loginButton.setText(loginButtonText != null ? loginButtonText : getString(R.string.epassport_account_login));
        loginButton.setBackgroundResource(ThemeConfig.getLoginButtonBackground());
        loginWarningText = (TextView) view.findViewById(R.id.biz_account_login_warning_tv);
        waimaiSignUpText = (TextView) view.findViewById(R.id.biz_waimai_sign_up_tv);
        waimaiIcon = (ImageView) view.findViewById(R.id.biz_waimai_icon);
        waimaiSignUpText.setTextColor(ContextCompat.getColor(getContext(), ThemeConfig.getLinkTextColor()));
        // Must run after waimaiSignUpText and waimaiIcon are looked up, because it sets their
        // visibility.
        layoutWarningText(loginWarningText);
        loginWarningText.setTextColor(ContextCompat.getColor(getContext(), ThemeConfig.getLinkTextColor()));

        // Looks up the tenant and keep-password views and sets the optional rows' visibility.
        // setupInputBindings uses tenantContainer and keepPasswordContainer, so this must run
        // before it.
        preferences.applyVisibility(view);

        bindSecureKeyboard(tenantInput, usernameInput, passwordInput);
    }


    private void layoutWarningText(TextView loginWarningText) {
        // Shows the waimai sign-up link only in mode 0 with the hint enabled. The warning text
        // then moves to the right edge with a 16dp margin, so the two do not overlap.
        if (preferences.isKeepWaimaiHint() && behavior == 0) {
            waimaiSignUpText.setVisibility(View.VISIBLE);
            waimaiIcon.setVisibility(View.VISIBLE);
            waimaiSignUpText.setOnClickListener(this::onKeyboardHelpClicked);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(loginWarningText.getLayoutParams());
            params.rightMargin = dpToPx(16);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            loginWarningText.setLayoutParams(params);
        } else {
            waimaiSignUpText.setVisibility(View.GONE);
            waimaiIcon.setVisibility(View.GONE);
        }
    }

    void onKeyboardHelpClicked(View view) {
        PluginCallbacks.getInstance().getLoginCallback().onWaimaiSignUpClick(getActivity());
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel. For example, 16dp at density 2.0 gives 32.5, which is cast
        // to 32; at density 1.5 it gives 24.5, cast to 24.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private void restoreLastLoginName() {
        if (loginHistory == null || loginHistory.isEmpty()) {
            return;
        }

        // Uses the first entry in the history as the most recent login name.
        String lastLoginName = loginHistory.get(0);
        usernameInput.setText(lastLoginName);
        if (preferences.isRememberPassword()) {
            preferences.restorePassword(lastLoginName);
        }

    }

    private void restorePasswordToggle() {
        // The field is made visible only while the password is empty, so a restored saved password
        // stays masked. This is why it runs after restoreLastLoginName.
        if (PluginCallbacks.getInstance().getLoginCallback().isPasswordVisibleByDefault() && TextUtils.isEmpty(passwordInput.getText().toString())) {
            passwordToggle.setChecked(true);
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    private void setupInputClicks() {
        tenantInput.setOnClickListener(this::onTenantInputTapped);
        usernameInput.setOnClickListener(this::onUsernameInputTapped);
        passwordInput.setOnClickListener(this::onPasswordInputTapped);
    }

    void onPasswordInputTapped(View view) {
        PluginCallbacks.getInstance().getLoginCallback().attachKeyboard(getActivity(), (EditText) view);
    }

    private void onUsernameInputTapped(View view) {
        PluginCallbacks.getInstance().getLoginCallback().attachKeyboard(getActivity(), (EditText) view);
    }

    private void onTenantInputTapped(View view) {
        PluginCallbacks.getInstance().getLoginCallback().attachKeyboard(getActivity(), (EditText) view);
    }

    @Override
    public void saveUser(User user) {
        UserStore.saveUser(getContext(), user);
        UserStore.saveLoginName(getContext(), user.getLogin());
    }

    @Override
    public void openSmsVerify(String lastLoginAccount, String lastLoginto, String mobile, String partKey) {
        // Passes the login, password, masked mobile and part key to the SMS verification screen,
        // then always closes the hosting activity.
        Intent intent = new Intent(getContext(), SmsVerifyActivity.class);
        intent.putExtra("login", lastLoginAccount);
        intent.putExtra("password", lastLoginto);
        intent.putExtra("maskmobile", mobile);
        intent.putExtra("partKey", partKey);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void openSmsVerifyWithPartType(String lastLoginAccount, String lastLoginto, String mobile, String partKey, String bgSource, String partKeytype) {
        Intent intent = new Intent(getContext(), SmsVerifyActivity.class);
        intent.putExtra("login", lastLoginAccount);
        intent.putExtra("password", lastLoginto);
        intent.putExtra("maskmobile", mobile);
        intent.putExtra("partKey", partKey);
        intent.putExtra("partType", partKeytype);
        intent.putExtra("mBgSource", bgSource);
        // The behavior is passed on to the SMS screen. In mode 0 the hosting activity closes; in
        // other modes it stays open under the SMS screen.
        intent.putExtra("behavior", behavior);
        startActivity(intent);

        if (behavior == 0) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds the four display flags. They start from ThemeConfig when the fragment is constructed
     * and can be overridden only through applyViewState. It is an inner class, so it sets and
     * reads the fragment's view fields directly.
     */
    private final class LoginPreferences {
        private boolean rememberPassword = ThemeConfig.isKeepPassword();
        private boolean keepTenantInput = ThemeConfig.isKeepTenantInput();
        private boolean keepWarnHint = ThemeConfig.isKeepWarnHint();
        private boolean keepWaimaiHint = ThemeConfig.isKeepWaimaiHint();

        public boolean isKeepWaimaiHint() {
            return keepWaimaiHint;
        }

        public void setKeepWaimaiHint(boolean keepWaimaiHint) {
            this.keepWaimaiHint = keepWaimaiHint;
        }

        public boolean isKeepWarnHint() {
            return keepWarnHint;
        }

        void setKeepWarnHint(boolean keepWarnHint) {
            this.keepWarnHint = keepWarnHint;
        }


        boolean isRememberPassword() {
            return rememberPassword;
        }

        void setRememberPassword(boolean rememberPassword) {
            this.rememberPassword = rememberPassword;
        }

        boolean isKeepTenantInput() {
            return keepTenantInput;
        }

        void setKeepTenantInput(boolean keepTenantInput) {
            this.keepTenantInput = keepTenantInput;
        }

        /**
         * bindKeepViews must run first because the next lines use the containers it looks up.
         */
        void applyVisibility(View view) {
            bindKeepViews(view);

            keepPasswordContainer.setVisibility(this.rememberPassword ? View.VISIBLE : View.GONE);
            tenantContainer.setVisibility(this.keepTenantInput ? View.VISIBLE : View.GONE);
            loginWarningText.setVisibility(this.keepWarnHint ? View.VISIBLE : View.GONE);
        }

        private void bindKeepViews(View view) {
            tenantContainer = (ViewGroup) view.findViewById(R.id.biz_container_tenant);
            keepPasswordContainer = (ViewGroup) view.findViewById(R.id.biz_container_keep_pwd);
            keepPasswordCheckBox = (PassportCheckBox) view.findViewById(R.id.biz_checkbox);

            // The hint text is only looked up and colored when the keep-password row will be
            // shown.
            if (this.rememberPassword) {
                keepPasswordHint = (TextView) view.findViewById(R.id.biz_tv_keep_pwd_hint);
                keepPasswordHint.setTextColor(ContextCompat.getColor(getContext(), ThemeConfig.getHintTextColor()));
            }
        }

        private void restorePassword(String username) {
            if (!this.rememberPassword) {
                return;
            }

            AccountSavingInfo savingInfo = UserStore.getAccountSavingInfo(getContext(), username);

            String password = "";

            // A missing record, a record with rememberPwd 0, or an empty stored password all lead
            // to an empty field.
            if (savingInfo == null || savingInfo.getRememberPwd() == 0) {
                password = "";
            } else {
                password = TextUtils.isEmpty(savingInfo.getPassword()) ? "" : savingInfo.getPassword();
            }

            passwordInput.setText(password);
            //if password is not empty, checked default.
            keepPasswordCheckBox.setChecked(!TextUtils.isEmpty(password));
        }

        public void saveAccount(AccountLoginInfo info) {
            // When remember-password is off, nothing is written, so restorePassword later finds no
            // record for this account.
            if (this.rememberPassword) {
                UserStore.saveAccount(getContext(), info);
            }
        }
    }
}
