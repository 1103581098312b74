/*
 * Binds a phone number to the account by SMS code, reusing the mobile-login layout with an
 * optional country-code selector. `initView` finds the widgets, then `initEvent` turns their text,
 * focus and click events into RxBinding streams. These streams enable the two buttons and hand a
 * `RetrieveInfo` or `MobileLoginInfo` to the presenter. The presenter reports back through the
 * view methods: `smsAlreadySend`, `countdown`, `bindSuccess`, `bindFailure` and the bind dialog.
 * The text of the send-code button doubles as shared state, since the button is only re-enabled by
 * phone input while it shows the "retrieve code" label.
 */
package com.meituan.epassport.modules.bindphone.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.base.BaseActivity;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.dialog.BindResumeDialog;
import com.meituan.epassport.modules.bindphone.contract.BindPhonePresenterContract;
import com.meituan.epassport.modules.bindphone.contract.BindPhoneView;
import com.meituan.epassport.modules.bindphone.presenter.BindPhonePresenter;
import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.modules.login.model.RetrieveInfo;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.utils.ClearButtonBinder;
import com.meituan.epassport.utils.PhoneValidator;
import com.meituan.epassport.utils.ResourceUtils;
import com.meituan.epassport.utils.ToastUtils;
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

public class BindPhoneActivity extends BaseActivity implements BindPhoneView {

    private BindPhonePresenterContract mPresenter;

    private ViewGroup mVGCountry;
    private ViewGroup mVGPhone;
    private ViewGroup mVGMsgCode;

    private ImageView mIvCountryArrow;

    private TextView mTvCountryLeft;
    private TextView mTvCountryCode;

    private TextView mTvPhoneLeft;
    private TextView mTvMsgCodeLeft;

    private AutoCompleteTextView mTvPhone;
    private AutoCompleteTextView mTvMsgCode;

    private ImageView mIvClearPhone;
    private ImageView mIvClearMsgCode;

    private Button mBtnSentMsgCode;
    private Button mCompleteBtn;

    private TextView mForgetAccOrPwdMobile;
    private View mTvWaimaiSignUp;
    private ListPopupWindow mCountryListPopup;
    private PopupListAdapter mCountryListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.epassport_mobile_login, true);
        //初始化toolbar返回键
        showBackButton();
        setBackButtonImage(ThemeConfig.getBackButtonImage());
        setToolbarTitle(getString(R.string.epassport_bind_phone));
        // The presenter must exist before `initEvent`, because its subscriptions call it, and
        // `initView` must run first so the fields it subscribes to are non-null.
        mPresenter = createPresenter();
        initView();
        initEvent();
        // The back-press handling comes from the global account state, not from this screen.
        setBackPressedCallback(AccountGlobal.INSTANCE.getBackPressedCallback());
    }

    /**
     * Being protected, a subclass can supply another presenter contract implementation.
     */
    protected BindPhonePresenterContract createPresenter(){
        return new BindPhonePresenter(this, ApiServiceHolder.getInstance());
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    /**
     * 所有的跟logic相关的操作都在这里
     */
    private void initEvent() {

        // RxBinding `textChanges` emits the current text as soon as it is subscribed, so every
        // `combineLatest` below gets a starting value and the buttons' enabled state is set right
        // away. Each subscription installs its own watcher.
        final Observable<CharSequence> etPhoneTextChanges = RxTextView.textChanges(mTvPhone);

        final Observable<CharSequence> tvCountryCodeTextChanges = RxTextView.textChanges(mTvCountryCode);

        final Observable<CharSequence> etMsgCodeTextChanges = RxTextView.textChanges(mTvMsgCode);

        mTvMsgCode.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //回车键
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Enter on the SMS code field triggers the complete button; returning false
                    // still lets the field handle the key.
                    mCompleteBtn.performClick();
                }
                return false;
            }
        });

        final Observable<Boolean> phoneFocused = RxView.focusChanges(mTvPhone);
        final Observable<Boolean> msgCodeFocused = RxView.focusChanges(mTvMsgCode);

        /**
         * 显示和隐藏清除按钮
         */
        ClearButtonBinder.bindVisibility(mIvClearPhone, etPhoneTextChanges, phoneFocused);
        ClearButtonBinder.bindVisibility(mIvClearMsgCode, etMsgCodeTextChanges, msgCodeFocused);

        ClearButtonBinder.bindClear(mIvClearPhone, mTvPhone);
        ClearButtonBinder.bindClear(mIvClearMsgCode, mTvMsgCode);

        // When the selector is off, `mCountryListPopup` stays null, so
        // `showCountryListPopupWindow` does nothing and `getCountryListPopup` returns null.
        if (ThemeConfig.isCountrySelectorEnabled()) {
            mCountryListAdapter = new PopupListAdapter(
                    this, PopupListAdapter.transform(Arrays.asList(CountryCodes.COUNTRIES), true));

            mCountryListPopup = new ListPopupWindow(this);
            // `INPUT_METHOD_NEEDED` lets the popup coexist with the soft keyboard opened by the
            // phone field.
            mCountryListPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            mCountryListPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // This restores the down arrow that `showCountryListPopupWindow` switched to up,
            // whichever way the popup closes.
            mCountryListPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mIvCountryArrow.setImageResource(R.drawable.epassport_ic_arrow_down);
                }
            });
            mCountryListPopup.setModal(true);
            mCountryListPopup.setAnchorView(mVGCountry);
            mCountryListPopup.setAdapter(mCountryListAdapter);
            // The initial country code is filled in before the country-code text stream is
            // subscribed, so the first `RetrieveInfo` already carries it.
            mTvCountryCode.setText(mCountryListAdapter.getSelectedOrDefault());

            RxView.clicks(mTvCountryCode)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {

                            showCountryListPopupWindow();
                        }
                    });

            RxView.clicks(mIvCountryArrow)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // The arrow click rebuilds the adapter data from the country list
                            // before showing it, while a click on the code text reuses the current
                            // data.
                            mCountryListAdapter.setData(PopupListAdapter.transform(Arrays.asList(CountryCodes.COUNTRIES),true));

                            showCountryListPopupWindow();
                        }
                    });
        }

        /**
         * 判断短信按钮是否可点击
         */
        final List<Observable<Boolean>> msgSentTag = new ArrayList<>();
        msgSentTag.add(etPhoneTextChanges
                .map(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence s) {
                        // The phone must be non-empty and valid, and the button label must equal
                        // the retrieve-code string. During a countdown the label is the retry
                        // text, so typing cannot re-enable the button until `countdown(0)`
                        // restores the label.
                        return !TextUtils.isEmpty(s) && PhoneValidator.isValid(s.toString())
                                && TextUtils.equals(mBtnSentMsgCode.getText(), getString(R.string.epassport_retrieve_code));
                    }
                }));
        // With a single source, `combineLatest` just forwards the phone flag in `args[0]`.
        Observable.combineLatest(msgSentTag, new FuncN<Boolean>() {
            @Override
            public Boolean call(Object ... args) {
                return (Boolean) args[0];
            }
        })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean enabled) {
                        mBtnSentMsgCode.setEnabled(enabled);
                    }
                });

        /**
         * 获取短信验证码
         */
        final List<Observable<CharSequence>> hasCountryCodeTags = new ArrayList<>();
        hasCountryCodeTags.add(etPhoneTextChanges);
        hasCountryCodeTags.add(tvCountryCodeTextChanges);
        // A new `RetrieveInfo` is built whenever the phone or country-code text changes. The
        // intercode is read from the country-code view, not from `args[1]`, and it is set even
        // when the selector is hidden.
        Observable<RetrieveInfo> retrieveInfo = Observable.combineLatest(hasCountryCodeTags, new FuncN<RetrieveInfo>() {
            @Override
            public RetrieveInfo call(Object ... args) {
                RetrieveInfo retrieveInfo = new RetrieveInfo();
                retrieveInfo.setPartType(AccountGlobal.INSTANCE.getAccountParams().getPartType());
                retrieveInfo.setMobile(args[0].toString());
                retrieveInfo.setIntercode(CountryCodes.formatIntercode(mTvCountryCode.getText().toString()));
                return retrieveInfo;
            }
        });
        // `withLatestFrom` pairs each click with the newest `RetrieveInfo`. Any click before
        // `retrieveInfo` has emitted would be dropped, but the initial `textChanges` values make
        // that window negligible.
        RxView.clicks(mBtnSentMsgCode).share()
                .withLatestFrom(retrieveInfo, new Func2<Void, RetrieveInfo, RetrieveInfo>() {
                    @Override
                    public RetrieveInfo call(Void aVoid, RetrieveInfo retrieveInfo) {
                        return retrieveInfo;
                    }
                })
                .filter(new Func1<RetrieveInfo, Boolean>() {
                    @Override
                    public Boolean call(RetrieveInfo retrieveInfo) {
                        // This second check guards against an empty number even if the button was
                        // enabled by other code, for example through `setBtnEnabled`.
                        return !(TextUtils.isEmpty(retrieveInfo.getMobile()));
                    }
                })
                .subscribe(new Action1<RetrieveInfo>() {
                    @Override
                    public void call(RetrieveInfo retrieveInfo) {
                        mPresenter.requestSmsCode(retrieveInfo);
                    }
                });

        /**
         * 获取登录信息,无论是手机号还是区号+号码都要获取
         */
        Observable<MobileLoginInfo> loginInfo = Observable.combineLatest(etPhoneTextChanges, etMsgCodeTextChanges,
                new Func2<CharSequence, CharSequence, MobileLoginInfo>() {
                    @Override
                    public MobileLoginInfo call(CharSequence mobile, CharSequence smsCode) {
                        MobileLoginInfo mobileLoginInfo = new MobileLoginInfo();
                        // Unlike `RetrieveInfo`, the login info carries an intercode only when the
                        // selector is enabled; otherwise the field is left unset.
                        if (ThemeConfig.isCountrySelectorEnabled()) {
                            mobileLoginInfo.setInterCode(CountryCodes.formatIntercode(mTvCountryCode.getText().toString()));
                        }
                        mobileLoginInfo.setPartType(AccountGlobal.INSTANCE.getAccountParams().getPartType());
                        mobileLoginInfo.setMobile(mobile.toString());
                        mobileLoginInfo.setSmsCode(smsCode.toString());
                        return mobileLoginInfo;
                    }

                });

        /**
         * 控制按钮是否可用
         */
        Observable.combineLatest(etPhoneTextChanges.map(new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence charSequence) {
                return !TextUtils.isEmpty(charSequence);
            }
        }), etMsgCodeTextChanges.map(new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence charSequence) {
                return !TextUtils.isEmpty(charSequence);
            }
        }), new Func2<Boolean, Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean isPhone, Boolean isMsgCode) {
                // The complete button needs both fields non-empty. For example, a phone of
                // "13800000000" with an empty code gives false, so the button stays disabled.
                return isPhone && isMsgCode;
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean enabled) {
                mCompleteBtn.setEnabled(enabled);
            }
        });

        /**
         * 执行登录
         */
        RxView.clicks(mCompleteBtn).share()
                .withLatestFrom(loginInfo, new Func2<Void, MobileLoginInfo, MobileLoginInfo>() {
                    // Each click takes the newest `MobileLoginInfo`, which is rebuilt whenever the
                    // phone or code text changes.
                    @Override
                    public MobileLoginInfo call(Void aVoid, MobileLoginInfo mobileLoginInfo) {
                        return mobileLoginInfo;
                    }
                })
                .filter(new Func1<MobileLoginInfo, Boolean>() {
                    @Override
                    public Boolean call(MobileLoginInfo info) {
                        // The filter re-reads the live widget text rather than `info`, and it also
                        // requires a country code when the selector is on.
                        if (ThemeConfig.isCountrySelectorEnabled()) {
                            return !TextUtils.isEmpty(mTvCountryCode.getText()) && !TextUtils.isEmpty(mTvPhone.getText()) && !TextUtils.isEmpty(mTvMsgCode.getText());
                        } else {
                            return !TextUtils.isEmpty(mTvPhone.getText()) && !TextUtils.isEmpty(mTvMsgCode.getText());
                        }
                    }
                })
                .subscribe(new Action1<MobileLoginInfo>() {
                    @Override
                    public void call(MobileLoginInfo info) {
                        mPresenter.login(info);
                    }
                });
    }

    public void showCountryListPopupWindow() {
        // A null popup means the selector is disabled; the `isShowing` check stops a second `show`
        // and a second click subscription while it is open.
        if (mCountryListPopup != null && !mCountryListPopup.isShowing()) {
            mCountryListPopup.show();
            mIvCountryArrow.setImageResource(R.drawable.epassport_ic_arrow_up);
            // `ListPopupWindow.getListView` is only available after `show()`, which is why the
            // item-click binding happens here and not in `initEvent`.
            final ListView listView = mCountryListPopup.getListView();
            if (listView != null) {
                // A click subscription is made on every show; `itemClicks` sets the list's
                // item-click listener, so the latest subscription is the one that handles clicks.
                RxAdapterView.itemClicks(listView)
                        .subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer position) {
                                // This clears the first item marked selected and then marks the
                                // clicked one, so at most one country stays selected if that held
                                // before.
                                for (PopupListAdapter.ItemModel item : (List<PopupListAdapter.ItemModel>) mCountryListAdapter.getData()) {
                                    if (item.isSelected()) {
                                        item.setSelected(false);
                                        break;
                                    }
                                }
                                PopupListAdapter.ItemModel selectedItem = (PopupListAdapter.ItemModel) mCountryListAdapter.getItem(position);
                                selectedItem.setSelected(true);
                                // Setting the text fires the country-code text stream, so the next
                                // `RetrieveInfo` carries the new intercode.
                                mTvCountryCode.setText(selectedItem.getText());
                                mCountryListAdapter.notifyDataSetChanged();
                                mCountryListPopup.dismiss();
                            }
                        });
            }
        }
    }

    private void initView() {
        mVGCountry = (ViewGroup) findViewById(R.id.biz_container_country);
        // The country row is hidden rather than removed, so `mTvCountryCode` still exists when the
        // selector is off.
        mVGCountry.setVisibility(ThemeConfig.isCountrySelectorEnabled() ? View.VISIBLE : View.GONE);
        mVGPhone = (ViewGroup) findViewById(R.id.biz_container_phone);
        mVGMsgCode = (ViewGroup) findViewById(R.id.biz_container_msgcode);

        mIvCountryArrow = (ImageView) findViewById(R.id.biz_ic_country_code_arrow);

        mTvCountryLeft = (TextView) findViewById(R.id.biz_tv_country_code_left);
        mTvPhoneLeft = (TextView) findViewById(R.id.biz_tv_phone_left);
        mTvMsgCodeLeft = (TextView) findViewById(R.id.biz_tv_msgcode_left);

        mTvCountryCode = (TextView) findViewById(R.id.biz_tv_country_code);
        mTvPhone = (AutoCompleteTextView) findViewById(R.id.biz_tv_phone);
        mTvMsgCode = (AutoCompleteTextView) findViewById(R.id.biz_tv_msgcode);

        mIvClearPhone = (ImageView) findViewById(R.id.biz_ic_clear_phone);
        mIvClearMsgCode = (ImageView) findViewById(R.id.biz_ic_clear_msgcode);

        mBtnSentMsgCode = (Button) findViewById(R.id.biz_btn_getCode);
        mCompleteBtn = (Button) findViewById(R.id.biz_login_btn_mobile);
        // The shared login layout's button is relabeled "complete" and given the theme's
        // complete-button background.
        mCompleteBtn.setText(getString(R.string.epassport_complete));
        mCompleteBtn.setBackgroundResource(ThemeConfig.getCompleteButtonBackground());

        mForgetAccOrPwdMobile = (TextView) findViewById(R.id.biz_mobile_login_warning_tv);
        // These login-only links are hidden; the sign-up view is null-checked because
        // `findViewById` can return null for it in this layout.
        mForgetAccOrPwdMobile.setVisibility(View.GONE);
        mTvWaimaiSignUp = findViewById(R.id.biz_waimai_sign_up_tv);
        if(mTvWaimaiSignUp != null) {
            mTvWaimaiSignUp.setVisibility(View.GONE);
        }
    }

    // UI改变的所有交互
    @Override
    public void smsAlreadySend() {
        // After this label change, the phone-text check in `initEvent` no longer matches, so
        // typing cannot re-enable sending.
        mBtnSentMsgCode.setText(R.string.epassport_retrieve_code_send);
    }

    @Override
    public void setBtnEnabled(boolean enabled) {
        mBtnSentMsgCode.setEnabled(enabled);
    }

    @Override
    public void countdown(Integer time) {
        // Each tick shows the formatted retry text, for example 5 gives the retry string with 5 in
        // it. At 0 the retrieve-code label and the enabled state come back, which lets the
        // phone-text check pass again.
        mBtnSentMsgCode.setText(String.format(Locale.getDefault(), ResourceUtils.getString(R.string.epassport_timer_retry), time));
        // 倒计时结束，恢复文字并可点击
        if (time == 0) {
            mBtnSentMsgCode.setText(R.string.epassport_retrieve_code);
            mBtnSentMsgCode.setEnabled(true);
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void bindSuccess(String info) {
        // A registered global callback receives the result and is then reset; only when none is
        // registered does the screen toast and close itself.
        EPassportSDK.IBindPhoneCallback callback = AccountGlobal.INSTANCE.getBindPhoneCallback();
        if (callback != null) {
            callback.onBindPhoneSuccess(this, AccountGlobal.INSTANCE.getBindPhoneData(), info);
            AccountGlobal.INSTANCE.resetBindPhoneCallback(this);
        } else {
            ToastUtils.show(this, getString(R.string.epassport_bind_success));
            finish();
        }
    }

    @Override
    public void bindFailure(Throwable e) {
        EPassportSDK.IBindPhoneCallback callback = AccountGlobal.INSTANCE.getBindPhoneCallback();
        // Without a callback the failure is only toasted and the activity stays open, so the user
        // can retry.
        if (callback != null) {
            callback.onBindPhoneFailure(this, e);
            AccountGlobal.INSTANCE.resetBindPhoneCallback(this);
        } else {
            ToastUtils.show(this, getString(R.string.epassport_bind_phone_failure_message));
        }
    }

    public ListPopupWindow getCountryListPopup() {
        return mCountryListPopup;
    }

    /**
     * This stays null until `showBindDialogFragment` runs, and `publishBindObservable` depends on
     * that.
     */
    protected BindResumeDialog mBindResumeDialog;

    @Override
    public Observable<Void> publishBindObservable() {
        if (mBindResumeDialog == null) {
            // With no dialog shown, the empty observable completes without emitting, so no resume
            // signal is ever delivered.
            return Observable.empty();
        }
        return mBindResumeDialog.getResumeSignal();
    }

    @Override
    public void showBindDialogFragment(String content) {
        // Each call creates a new dialog and replaces the field, so `publishBindObservable`
        // returns the resume signal of the latest dialog. The content is passed under the
        // "content" argument key.
        mBindResumeDialog = new BindResumeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        mBindResumeDialog.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .add(mBindResumeDialog, "resumeDialog")
                .commitAllowingStateLoss();
    }
}
