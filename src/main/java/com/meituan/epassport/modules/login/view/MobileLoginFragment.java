/*
 * Runs the login screen where a user signs in with a mobile number and an SMS code. onCreate reads
 * the button label and behavior from the arguments; onViewCreated then creates the presenter,
 * looks up the views and wires RxBinding streams, in that order, because the streams subscribe to
 * views that initViews assigns. Text changes decide whether the get-code, login and clear controls
 * are enabled or shown. Button clicks take the latest combined input and hand it to the presenter
 * or to an external listener. The presenter reports back through the LoginView methods here, which
 * drive the resend countdown and store the user.
 */
package com.meituan.epassport.modules.login.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.modules.login.contract.LoginPresenter;
import com.meituan.epassport.modules.login.contract.LoginView;
import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.modules.login.model.RetrieveInfo;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.modules.login.presenter.MobileLoginPresenter;
import com.meituan.epassport.plugins.callbacks.PluginCallbacks;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.track.TrackHelper;
import com.meituan.epassport.utils.ClearButtonBinder;
import com.meituan.epassport.utils.KeyboardUtils;
import com.meituan.epassport.utils.PhoneValidator;
import com.meituan.epassport.utils.ResourceUtils;
import com.meituan.epassport.utils.UserStore;
import com.meituan.epassport.widgets.popupListWindow.PopupListAdapter;
import com.sankuai.erp.ng.waiter.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.FuncN;

public class MobileLoginFragment extends BaseLoginFragment implements LoginView {
    /**
     * Assigned in onViewCreated by createPresenter, which keeps any presenter already set through
     * setPresenter.
     */
    @Nullable
    private LoginPresenter presenter;

    private Button loginButton;
    private Button getCodeButton;

    private AutoCompleteTextView phoneInput;
    private AutoCompleteTextView msgCodeInput;

    /**
     * Comes from the "loginBtnTxt" argument; when it is null, initViews falls back to the default
     * login label.
     */
    private String loginBtnText;
    private ImageView countryArrow;
    private TextView countryCodeText;
    private TextView signUpText;
    private ImageView waimaiIcon;

    private ListPopupWindow countryPopup;
    private PopupListAdapter countryAdapter;

    private TextView warningText;

    private ViewGroup countryContainer, phoneContainer, msgCodeContainer;
    private ImageView clearPhoneIcon, clearMsgCodeIcon;

    private TextView countryCodeLabel, phoneLabel, msgCodeLabel;

    /**
     * Read once when the fragment is constructed, so later ThemeConfig changes do not affect this
     * instance.
     */
    private boolean themeEnabled = ThemeConfig.isSignUpEnabled();

    /**
     * Only value 0 shows the sign-up link, its icon and the warning text; any other value hides
     * them. It is read from the "Behavior" argument, which defaults to 0.
     */
    private int behavior;

    /**
     * Does not put "Behavior" in the arguments, so onCreate leaves behavior at 0.
     */
    public static MobileLoginFragment newInstance(String loginBtnText) {
        MobileLoginFragment fragment = new MobileLoginFragment();
        Bundle args = new Bundle();
        args.putString("loginBtnTxt", loginBtnText);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is stored on the instance rather than in the Bundle; when it is non-null, login
     * clicks go to it instead of the presenter.
     */
    public static MobileLoginFragment newInstanceWithListener(String loginBtnText, EPassportSDK.LoginBtnClickListener loginBtnClickListener, int behavior) {
        MobileLoginFragment fragment = new MobileLoginFragment();
        Bundle args = new Bundle();
        args.putString("loginBtnTxt", loginBtnText);
        args.putInt("Behavior", behavior);
        fragment.setArguments(args);
        fragment.loginBtnClickListener = loginBtnClickListener;
        return fragment;
    }

    @Override
    public int getBehavior() {
        return behavior;
    }

    @Override
    public void setBehavior(int behavior) {
        this.behavior = behavior;
    }

    /**
     * Closes the soft keyboard using the SMS code input as the reference view; login clicks call
     * this before submitting.
     */
    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(getActivity(), msgCodeInput);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, loginBtnText stays null and behavior stays 0.
        Bundle args = getArguments();
        if (args != null) {
            loginBtnText = args.getString("loginBtnTxt");
            behavior = args.getInt("Behavior", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.epassport_mobile_login, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        initViews(view);
        bindRxEvents();
    }

    /**
     * Needs signUpText and waimaiIcon to be looked up first, which initViews does. When shown, the
     * given view gets a new RelativeLayout.LayoutParams built from its current one, aligned to the
     * parent's right with a 16dp right margin.
     */
    private void applySignUpLayout(final TextView textView) {
        if (themeEnabled && behavior == 0) {
            signUpText.setVisibility(View.VISIBLE);
            waimaiIcon.setVisibility(View.VISIBLE);
            signUpText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSignUpClick(v);
                }
            });
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(textView.getLayoutParams());
            int rightMargin = dpToPx(16);
            layoutParams.rightMargin = rightMargin;
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            textView.setLayoutParams(layoutParams);
        } else {
            signUpText.setVisibility(View.GONE);
            waimaiIcon.setVisibility(View.GONE);
        }
    }

    private void onSignUpClick(View v) {
        PluginCallbacks.getInstance().getSignUpCallback().onSignUp(getActivity());
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 16dp at density
     * 1.33 gives 21.28 + 0.5 = 21.78, which becomes 21. getContext() must be non-null, so the
     * fragment must be attached.
     */
    private int dpToPx(float dp) {
        Context context = getContext();
        Resources r = context.getResources();
        return (int) (dp * r.getDisplayMetrics().density + 0.5f);
    }

    /**
     * Only has an effect if called before onViewCreated, because createPresenter reuses a non-null
     * presenter. Returns this so calls can be chained.
     */
    private MobileLoginFragment setPresenter(LoginPresenter presenter) {
        this.presenter = presenter;
        return this;
    }

    protected LoginPresenter createPresenter() {
        if (presenter == null) {
            presenter = new MobileLoginPresenter(this, ApiServiceHolder.getInstance());
        }
        return presenter;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    /**
     * RxTextView.textChanges emits the current text as soon as it is subscribed, so every
     * combineLatest below has a value before the first click arrives.
     */
    private void bindRxEvents() {
        Observable<CharSequence> phoneText = RxTextView.textChanges(phoneInput);
        Observable<CharSequence> countryCodeChanges = RxTextView.textChanges(countryCodeText);
        Observable<CharSequence> msgCodeText = RxTextView.textChanges(msgCodeInput);

        // Enter key-down triggers the login button, so the same filter and submit path runs.
        // Returning false lets the key event continue to its default handling.
        msgCodeInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    loginButton.performClick();
                }
                return false;
            }
        });
        // Each clear icon's visibility depends on both its field's text and its focus.
        Observable<Boolean> phoneClearVisible = RxView.focusChanges(phoneInput);
        Observable<Boolean> msgCodeClearVisible = RxView.focusChanges(msgCodeInput);

        ClearButtonBinder.bindVisibility(clearPhoneIcon, phoneText, phoneClearVisible);
        ClearButtonBinder.bindVisibility(clearMsgCodeIcon, msgCodeText, msgCodeClearVisible);

        ClearButtonBinder.bindClear(clearPhoneIcon, phoneInput);
        ClearButtonBinder.bindClear(clearMsgCodeIcon, msgCodeInput);

        // When the country code feature is disabled, countryAdapter and countryPopup stay null;
        // showCountryPopup and dismissCountryPopup check for that.
        if (ThemeConfig.isCountryCodeEnabled()) {
            countryAdapter = new PopupListAdapter(
                    getActivity(),
                    PopupListAdapter.transform(Arrays.asList(CountryCodes.ALL), true)
            );

            countryPopup = new ListPopupWindow(getActivity());
            // INPUT_METHOD_NEEDED lets the popup coexist with the soft keyboard instead of
            // covering it.
            countryPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
            countryPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            countryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    countryArrow.setImageResource(R.drawable.epassport_ic_arrow_down);
                }
            });
            countryPopup.setModal(true);
            countryPopup.setAnchorView(countryContainer);
            countryPopup.setAdapter(countryAdapter);
            // Sets the initial code text, which also feeds countryCodeChanges and therefore the
            // first RetrieveInfo.
            countryCodeText.setText(countryAdapter.getSelectedOrDefault());

            RxView.clicks(countryCodeText).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    showCountryPopup();
                }
            });


            // Unlike a tap on the code text, a tap on the arrow rebuilds the adapter's list from
            // CountryCodes.ALL before showing it.
            RxView.clicks(countryArrow).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    countryAdapter.setData(PopupListAdapter.transform(Arrays.asList(CountryCodes.ALL), true));
                    showCountryPopup();
                }
            });
        }

        // The get-code button is enabled only when the phone is non-empty, valid, and the button
        // still shows the retrieve-code label. During the countdown the label differs, so typing
        // cannot re-enable it. This is evaluated only when the phone text changes.
        List<Observable<Boolean>> phoneEnabledObservables = new ArrayList<>();
        phoneEnabledObservables.add(phoneText.map(new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence charSequence) {
                return !TextUtils.isEmpty(charSequence) &&
                        PhoneValidator.isValidMobile(charSequence.toString()) &&
                        TextUtils.equals(getCodeButton.getText(), getString(R.string.epassport_retrieve_code));
            }
        }));
        // combineLatest over this single-item list simply passes the phone check through
        // unchanged.
        Observable.combineLatest(phoneEnabledObservables, new FuncN<Boolean>() {
            @Override
            public Boolean call(Object... values) {
                return (Boolean) values[0];
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isEnabled) {
                getCodeButton.setEnabled(isEnabled);
            }
        });

        List<Observable<CharSequence>> infoObservables = new ArrayList<>();
        infoObservables.add(phoneText);
        infoObservables.add(countryCodeChanges);

        // Rebuilt whenever the phone or the country code text changes. The intercode is read from
        // the view rather than from values[1], but both hold the same text.
        Observable<RetrieveInfo> retrieveInfoObs =
                Observable.combineLatest(infoObservables, new FuncN<RetrieveInfo>() {
                    @Override
                    public RetrieveInfo call(Object... values) {
                        RetrieveInfo retrieveInfo = new RetrieveInfo();
                        retrieveInfo.setPartType(AccountGlobal.INSTANCE.getAccountParams().getPartType());
                        retrieveInfo.setMobile(values[0].toString());
                        retrieveInfo.setIntercode(CountryCodes.toInterCode(countryCodeText.getText().toString()));
                        return retrieveInfo;
                    }
                });

        // Each click takes the most recent RetrieveInfo. Requests with an empty mobile are
        // dropped, even though the enabled rule already requires a phone number.
        RxView.clicks(getCodeButton).share()
                .withLatestFrom(retrieveInfoObs, new Func2<Void, RetrieveInfo, RetrieveInfo>() {
                    @Override
                    public RetrieveInfo call(Void aVoid, RetrieveInfo retrieveInfo) {
                        return retrieveInfo;
                    }
                })
                .filter(new Func1<RetrieveInfo, Boolean>() {
                    @Override
                    public Boolean call(RetrieveInfo retrieveInfo) {
                        return !TextUtils.isEmpty(retrieveInfo.getMobile());
                    }
                }).subscribe(new Action1<RetrieveInfo>() {
            @Override
            public void call(RetrieveInfo retrieveInfo) {
                presenter.retrieveCode(retrieveInfo);
            }
        });

        // The intercode is set only when the country code feature is on; otherwise it is left
        // unset on the login info.
        Observable<MobileLoginInfo> loginInfoObs =
                Observable.combineLatest(phoneText, msgCodeText, new Func2<CharSequence, CharSequence, MobileLoginInfo>() {
                    @Override
                    public MobileLoginInfo call(CharSequence mobile, CharSequence smsCode) {
                        MobileLoginInfo loginInfo = new MobileLoginInfo();
                        if (ThemeConfig.isCountryCodeEnabled()) {
                            loginInfo.setInterCode(CountryCodes.toInterCode(countryCodeText.getText().toString()));
                        }
                        loginInfo.setPartType(AccountGlobal.INSTANCE.getAccountParams().getPartType());
                        loginInfo.setMobile(mobile.toString());
                        loginInfo.setSmsCode(smsCode.toString());
                        return loginInfo;
                    }
                });

        // The login button only needs both fields to be non-empty. Unlike get-code, the phone
        // format is not validated here.
        Observable.combineLatest(phoneText.map(new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence charSequence) {
                return !TextUtils.isEmpty(charSequence);
            }
        }), msgCodeText.map(new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence charSequence) {
                return !TextUtils.isEmpty(charSequence);
            }
        }), new Func2<Boolean, Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean phoneFilled, Boolean msgCodeFilled) {
                return phoneFilled && msgCodeFilled;
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isEnabled) {
                loginButton.setEnabled(isEnabled);
            }
        });

        RxView.clicks(loginButton).share()
                .withLatestFrom(loginInfoObs, new Func2<Void, MobileLoginInfo, MobileLoginInfo>() {
                    @Override
                    public MobileLoginInfo call(Void aVoid, MobileLoginInfo mobileLoginInfo) {
                        return mobileLoginInfo;
                    }
                })
                .filter(new Func1<MobileLoginInfo, Boolean>() {
                    // Checks the views directly at click time, and also requires a non-empty
                    // country code when that feature is on.
                    @Override
                    public Boolean call(MobileLoginInfo mobileLoginInfo) {
                        boolean hasCountryCode = true;
                        if (ThemeConfig.isCountryCodeEnabled()) {
                            hasCountryCode = !TextUtils.isEmpty(countryCodeText.getText());
                        }

                        return hasCountryCode
                                && !TextUtils.isEmpty(phoneInput.getText())
                                && !TextUtils.isEmpty(msgCodeInput.getText());
                    }
                }).subscribe(new Action1<MobileLoginInfo>() {
            @Override
            public void call(MobileLoginInfo mobileLoginInfo) {
                hideKeyboard();
                TrackHelper.track("", "", "");
                // An external listener, when present, fully replaces the presenter's mobileLogin
                // call.
                if (loginBtnClickListener != null) {
                    loginBtnClickListener.onMobileLoginClick(mobileLoginInfo);
                } else {
                    presenter.mobileLogin(mobileLoginInfo);
                }
            }
        });

        // The warning text acts as a link and opens the find-account dialog.
        RxView.clicks(warningText).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showFindAccountDialog();
            }
        });
    }

    /**
     * Does nothing if there is no popup or it is already open.
     */
    private void showCountryPopup() {
        if (countryPopup != null && !countryPopup.isShowing()) {
            // Close the soft keyboard first instead of showing the popup over it
            if (KeyboardUtils.isKeyboardShown(getActivity())) {
                KeyboardUtils.hideKeyboard(getActivity());
                return;
            }

            countryPopup.show();
            countryArrow.setImageResource(R.drawable.epassport_ic_arrow_up);

            final ListView listView = countryPopup.getListView();
            if (listView != null) {
                // Runs each time the popup is shown, subscribing to item clicks on the list view
                // the popup currently holds.
                RxAdapterView.itemClicks(listView).subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer position) {
                        // Clears only the first selected item, which keeps at most one item marked
                        // as selected.
                        for (PopupListAdapter.ItemModel item : (List<PopupListAdapter.ItemModel>) countryAdapter.getData()) {
                            if (item.isSelected()) {
                                item.setSelected(false);
                                break;
                            }
                        }
                        PopupListAdapter.ItemModel item = (PopupListAdapter.ItemModel) countryAdapter.getItem(position);
                        item.setSelected(true);
                        // Setting the text emits on countryCodeChanges, so the next get-code
                        // request uses the new code.
                        countryCodeText.setText(item.getText());
                        countryAdapter.notifyDataSetChanged();
                        // Dismissing triggers the dismiss listener, which sets the arrow back to
                        // pointing down.
                        countryPopup.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Safe to call at any time; it does nothing when there is no popup or it is already closed.
     */
    public void dismissCountryPopup() {
        if (countryPopup != null && countryPopup.isShowing()) {
            countryPopup.dismiss();
        }
    }

    private void initViews(View v) {
        countryContainer = v.findViewById(R.id.biz_container_country);
        // The country row is hidden when the country code feature is off, but countryCodeText is
        // still looked up and read by the streams.
        countryContainer.setVisibility(ThemeConfig.isCountryCodeEnabled() ? View.VISIBLE : View.GONE);
        phoneContainer = v.findViewById(R.id.biz_container_phone);
        msgCodeContainer = v.findViewById(R.id.biz_container_msgcode);

        countryArrow = v.findViewById(R.id.biz_ic_country_code_arrow);
        countryCodeLabel = v.findViewById(R.id.biz_tv_country_code_left);
        phoneLabel = v.findViewById(R.id.biz_tv_phone_left);
        msgCodeLabel = v.findViewById(R.id.biz_tv_msgcode_left);
        countryCodeText = v.findViewById(R.id.biz_tv_country_code);
        phoneInput = v.findViewById(R.id.biz_tv_phone);
        msgCodeInput = v.findViewById(R.id.biz_tv_msgcode);
        clearPhoneIcon = v.findViewById(R.id.biz_ic_clear_phone);
        clearMsgCodeIcon = v.findViewById(R.id.biz_ic_clear_msgcode);
        getCodeButton = v.findViewById(R.id.biz_btn_getCode);
        loginButton = v.findViewById(R.id.biz_login_btn_mobile);
        // Uses the label from the arguments, or the default login string when none was given.
        loginButton.setText(loginBtnText != null ? loginBtnText : getString(R.string.epassport_account_login));
        loginButton.setBackgroundResource(ThemeConfig.getLoginButtonBackground());

        warningText = v.findViewById(R.id.biz_mobile_login_warning_tv);
        signUpText = v.findViewById(R.id.biz_waimai_sign_up_tv);
        waimaiIcon = v.findViewById(R.id.biz_waimai_icon);
        signUpText.setTextColor(ContextCompat.getColor(getActivity(), ThemeConfig.getAccentColor()));
        // Must run after signUpText and waimaiIcon are assigned. It repositions warningText before
        // its visibility is set below.
        applySignUpLayout(warningText);
        warningText.setVisibility(
                (ThemeConfig.isMobileWarningEnabled() && behavior == 0)
                        ? View.VISIBLE
                        : View.GONE
        );
        warningText.setTextColor(ContextCompat.getColor(getActivity(), ThemeConfig.getAccentColor()));
    }

    /**
     * Changes the label away from retrieve-code, so the phone-text rule keeps the button disabled
     * until the countdown ends.
     */
    @Override
    public void showCodeSent() {
        getCodeButton.setText(R.string.epassport_retrieve_code_send);
        getCodeButton.setEnabled(false);
    }

    /**
     * Each call shows the formatted retry text with the remaining seconds, for example the timer
     * string with 5. At 0 the retrieve-code label comes back and the button is enabled, whatever
     * the phone field currently holds.
     */
    @Override
    public void updateCountdown(int countdown) {
        getCodeButton.setText(String.format(Locale.getDefault(),
                ResourceUtils.getString(R.string.epassport_timer_retry),
                countdown));
        if (countdown == 0) {
            getCodeButton.setText(R.string.epassport_retrieve_code);
            getCodeButton.setEnabled(true);
        }
    }

    /**
     * Persists the logged-in user with the fragment's context, so it must run while the fragment
     * is attached.
     */
    @Override
    public void onLoginSuccess(User user) {
        UserStore.saveUser(getContext(), user);
    }

    /**
     * Valid only after initViews has assigned loginButton; calling it before onViewCreated would
     * dereference a null field.
     */
    public void setLoginButtonText(String text) {
        loginButton.setText(text);
    }
}
