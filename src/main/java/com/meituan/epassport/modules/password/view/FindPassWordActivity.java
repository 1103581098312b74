/*
 * Runs a password-recovery wizard that moves the user through up to three pages held in a
 * ViewFlipper, with a StepView header showing progress. The launch intent picks one of three
 * modes: account mode (identify the account, enter an SMS captcha, set a new password), phone mode
 * (enter phone and code, pick an account from a list, set a new password) and tenant mode (enter
 * phone and code, pick an account, then return it to the caller). Every network call goes through
 * the presenter, which calls back into the FindPasswordView methods here (showNextPager,
 * showAccountList, countdown, finish dialog). The activity and its listeners share mModeType and
 * mPosition, and those two values decide what the single commit button does on each page. Each
 * page change also ends the previous page's tracking and starts the new one.
 */
package com.meituan.epassport.modules.password.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.base.BaseActivity;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.core.extra.InputLengthLimiter;
import com.meituan.epassport.dialog.SimpleDialogFragment;
import com.meituan.epassport.modules.password.contract.FindPasswordPresenter;
import com.meituan.epassport.modules.password.contract.FindPasswordView;
import com.meituan.epassport.manage.forgot.model.AccInfo;
import com.meituan.epassport.manage.forgot.model.PhoneInfo;
import com.meituan.epassport.modules.password.presenter.FindPasswordPresenterImpl;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.track.TrackHelper;
import com.meituan.epassport.utils.ClearButtonBinder;
import com.meituan.epassport.utils.KeyboardDetector;
import com.meituan.epassport.utils.KeyboardDetector.KeyboardVisibilityListener;
import com.meituan.epassport.utils.KeyboardUtils;
import com.meituan.epassport.utils.PhoneCallUtils;
import com.meituan.epassport.utils.PhoneValidator;
import com.meituan.epassport.utils.ResourceUtils;
import com.meituan.epassport.utils.ToastUtils;
import com.meituan.epassport.widgets.StepView;
import com.meituan.epassport.widgets.popupListWindow.PopupListAdapter;
import com.sankuai.erp.ng.waiter.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 忘记密码页面
 */
public class FindPassWordActivity extends BaseActivity implements FindPasswordView,
        KeyboardVisibilityListener {
    /**
     * Request code constant exposed for callers; nothing in this class reads it.
     */
    public static final int LOGIN_REQUEST = 1;
    /**
     * 更换方式 1--自有账户， 2--手机找回
     */
    public static final String LAUNCH_TYPE = "launch_type";

    /**
     * Account mode: three pages, with the account verified first and then an SMS captcha.
     */
    public static final int TYPE_ACCOUNT = 1;
    /**
     * Phone mode: three pages, where choosing an account from the list advances to the reset page.
     */
    public static final int TYPE_PHONE = 2;
    /**
     * Tenant mode: two step titles; choosing an account returns it as the activity result instead
     * of resetting a password.
     */
    public static final int TYPE_TENANT = 3;

    private FindPasswordPresenter mPresenter;
    private final String TAG = FindPassWordActivity.class.getSimpleName();
    /**
     * One of the TYPE_ constants, fixed for the activity's life; it selects layout text, commit
     * behavior and tracking ids.
     */
    private int mModeType;

    /**
     * Rebuilt in switchMode for the chosen mode; it supplies step titles and counts to mStepView.
     */
    private StepView.Adapter mStepAdapter;
    /**
     * Index of the current wizard page, 0 to 2, kept in step with the flipper's shown child and
     * the StepView position.
     */
    private int mPosition;

    private Button mCommitBtn;
    private Button mCaptchaBtn, mCaptchaPhoneBtn;
    private ViewFlipper mFlipper;
    private ToggleButton passwordEye;
    private TextView mCodeText, mAccountText, mAnotherWayTv;
    private TextView mHeadCode, mCaptchaPhone, mCallService;
    private EditText mCodeEdit, mAccountEdit, mCaptchaEdit, mResetPwdEdit;
    private ListView mAccountList;
    private View mCodeLayout;
    private LinearLayout mAccountCheck, mCaptcha, mHeadCodeLayout;
    private RelativeLayout mHeadCodeArrow;
    private ImageView mIvArrow;
    private ImageView mIvClearFirstOne;
    private ImageView mIvClearFirstTwo;
    private ImageView mIvClearSecondOne;
    private ImageView mIvClearThirdOne;
    private ListPopupWindow mCountryListPopup;
    private PopupListAdapter mCountryListAdapter;

    private TextView mChooseViewHint;//选择账户后的提示语

    private StepView mStepView;
    private KeyboardDetector mKeyboardDetector;
    /**
     * Updated by the KeyboardDetector callback; showPopupWindow reads it to decide between hiding
     * the keyboard and opening the country list.
     */
    private boolean isKeyboardVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.epassport_pass_word_activity, true);
        showBackButton();
        setBackButtonImage(ThemeConfig.getBackIconRes());
        Intent intent = getIntent();
        mModeType = intent.getIntExtra(LAUNCH_TYPE, TYPE_ACCOUNT);
        mPresenter = createPresenter();
        findView();
        switchMode();
        setListener();
    }

    /**
     * 创建Presenter
     *
     * @return Presenter
     */
    protected FindPasswordPresenter createPresenter() {
        return new FindPasswordPresenterImpl(this, ApiServiceHolder.getInstance());
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    /**
     * Looks up every view the three pages use and applies input limits and theme colors; it must
     * run before switchMode and setListener, which both dereference these fields.
     */
    private void findView() {
        mStepView = (StepView) findViewById(R.id.step_header);
        mIvClearFirstOne = (ImageView) findViewById(R.id.biz_iv_clear_one);
        mIvClearFirstTwo = (ImageView) findViewById(R.id.biz_iv_clear_two);
        mCodeLayout = findViewById(R.id.biz_code_layout);
        mCodeText = (TextView) findViewById(R.id.code_text);
        mCodeEdit = (EditText) findViewById(R.id.code_edit);
        mAccountText = (TextView) findViewById(R.id.account_text);
        mAccountEdit = (EditText) findViewById(R.id.account_edit);
        mCaptchaPhoneBtn= (Button) findViewById(R.id.code_btn);
        // 限制编码输入前15位
        mCodeEdit.setFilters(new InputFilter[] {
            new InputFilter.LengthFilter(15)
        });

        mHeadCodeLayout = (LinearLayout) findViewById(R.id.head_code_layout);
        mHeadCodeArrow = (RelativeLayout) findViewById(R.id.head_code_arrow);
        mHeadCode = (TextView) findViewById(R.id.head_code);
        mIvArrow = (ImageView) findViewById(R.id.biz_ic_arrow);
        mIvClearSecondOne = (ImageView) findViewById(R.id.biz_iv_clear_second_one);
        mAccountCheck = (LinearLayout) findViewById(R.id.account_check);
        mAccountList = (ListView) findViewById(R.id.account_list);
        mChooseViewHint = (TextView) findViewById(R.id.choose_account_hint);
        mCaptcha = (LinearLayout) findViewById(R.id.captcha);
        mCaptchaPhone = (TextView) findViewById(R.id.captcha_phone);
        mCaptchaEdit = (EditText) findViewById(R.id.captcha_edit);
        mCaptchaBtn = (Button) findViewById(R.id.captcha_btn);
        mIvClearThirdOne = (ImageView) findViewById(R.id.biz_iv_clear_third_one);
        mResetPwdEdit = (EditText) findViewById(R.id.reset_password);
        // The 16-character cap on the new password applies only when the configured account type
        // is non-zero; otherwise the field keeps no length filter from here.
        if (AccountGlobal.INSTANCE.getAccountParams().getAccountType() != 0){
            InputLengthLimiter.limitLength(mResetPwdEdit, 16);
        }
        passwordEye = (ToggleButton) findViewById(R.id.password_eye);
        mCommitBtn = (Button) findViewById(R.id.commit_btn);
        mCommitBtn.setBackgroundResource(ThemeConfig.getButtonBackgroundRes());
        mCallService =  (TextView) findViewById(R.id.call_service);
        mCallService.setTextColor(ContextCompat.getColor(this, ThemeConfig.getThemeColor()));
        mFlipper = (ViewFlipper) findViewById(R.id.mFlipper);
        mAnotherWayTv = (TextView) findViewById(R.id.another_way_tv);
    }

    @Override
    public void showNextPager() {
        if (mPosition == 2) {
            return;
        }
        mPosition++;
        mFlipper.showNext();
        stepPosition(mPosition);
    }

    /**
     * Sets titles, hints, visible sections and the step adapter for the launch mode, then starts
     * at step 0 with the commit button disabled until a text watcher enables it.
     */
    private void switchMode() {
        if (mModeType == TYPE_ACCOUNT) {

            // In account mode the first field holds a business number, shown only when the theme
            // enables it; the second field holds the account name.
            mCodeLayout.setVisibility(ThemeConfig.isBizCodeEnabled() ? View.VISIBLE : View.GONE);

            setToolbarTitle(R.string.epassport_forget_password);
            mAccountText.setText(R.string.epassport_business_account);
            mCodeText.setText(R.string.epassport_business_number);
            mCodeEdit.setHint(R.string.epassport_please_input_bus_num);
            mAccountEdit.setHint(R.string.epassport_please_input_bus_acc);
            mCaptchaPhoneBtn.setVisibility(View.GONE);
            mHeadCodeLayout.setVisibility(View.GONE);
            // The account field gets the email-address input variation because account names are
            // typed as free text.
            mAccountEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            mAccountCheck.setVisibility(View.GONE);
            mCaptcha.setVisibility(View.VISIBLE);

            mStepAdapter = new StepView.Adapter() {
                int[] titles = new int[]{
                        R.string.epassport_input_account,
                        R.string.epassport_captcha_phone_number,
                        R.string.epassport_rewrite_password,
                };

                @Override
                public String getTitle(int position) {
                    // Returns null past the end of the title array instead of throwing, so a step
                    // index out of range just gets no title.
                    return position < titles.length ? getString(titles[position]) : null;
                }

                @Override
                public int getCount() {
                    return 3;
                }
            };
        } else if (mModeType == TYPE_PHONE) {

            // In phone mode the first field is reused for the phone number and the second for the
            // SMS code, so mCodeEdit and mAccountEdit change meaning with the mode.
            mCodeLayout.setVisibility(View.VISIBLE);

            setToolbarTitle(R.string.epassport_forget_acc_pw);
            mCodeText.setText(R.string.epassport_phone_number);
            mAccountText.setText(R.string.epassport_captcha_number);
            mCodeEdit.setHint(R.string.epassport_please_input_phone_number);
            mAccountEdit.setHint(R.string.epassport_please_captcha_number);
            mCaptchaPhoneBtn.setVisibility(View.VISIBLE);

            mHeadCodeLayout.setVisibility(ThemeConfig.isCountryCodeEnabled() ? View.VISIBLE : View.GONE);
            // Builds the country-code list so mHeadCode already holds a default label when the
            // user first sends a code.
            initPopupWindow();
            // Shows the account-list page, which is the second flipper page in this mode, and
            // hides the captcha section.
            mAccountCheck.setVisibility(View.VISIBLE);
            mCaptcha.setVisibility(View.GONE);
            mStepAdapter = new StepView.Adapter() {
                int[] titles = new int[]{
                        R.string.epassport_captcha_phone_number,
                        R.string.epassport_choose_account,
                        R.string.epassport_rewrite_password,
                };

                @Override
                public String getTitle(int position) {
                    return position < titles.length ? getString(titles[position]) : null;
                }

                @Override
                public int getCount() {
                    return 3;
                }
            };
        } else if (mModeType == TYPE_TENANT) {
            switchForgetTenant();
        }
        // Runs for every mode, so stepPosition(0) also fires the first page-enter tracking event.
        mStepView.setAdapter(mStepAdapter);
        stepPosition(0);
        mCommitBtn.setEnabled(false);
    }

    /**
     * Sets up tenant mode the same way as phone mode, except for the title text and a two-step
     * adapter whose second title asks the user to pick an account.
     */
    private void switchForgetTenant() {
        setToolbarTitle(R.string.epassport_forget_tenant);
        mCodeText.setText(R.string.epassport_phone_number);
        mAccountText.setText(R.string.epassport_captcha_number);
        mCodeEdit.setHint(R.string.epassport_please_input_phone_number);
        mAccountEdit.setHint(R.string.epassport_please_captcha_number);
        mCaptchaPhoneBtn.setVisibility(View.VISIBLE);

        mHeadCodeLayout.setVisibility(ThemeConfig.isCountryCodeEnabled() ? View.VISIBLE : View.GONE);
        initPopupWindow();
        mAccountCheck.setVisibility(View.VISIBLE);
        mCaptcha.setVisibility(View.GONE);
        mStepAdapter = new StepView.Adapter() {
            int[] titles = new int[]{
                    R.string.epassport_captcha_phone_number,
                    R.string.epassport_pretty_choose_account,
            };

            @Override
            public String getTitle(int position) {
                return position < titles.length ? getString(titles[position]) : null;
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
    }

    @Override
    public void showAccountList(AccInfo accInfo) {
        if (accInfo == null || accInfo.getList() == null || accInfo.getList().isEmpty()) {
            return;
        }
        AccountListAdapter accountListAdapter = new AccountListAdapter();
        accountListAdapter.setData(accInfo.getList());
        mAccountList.setAdapter(accountListAdapter);
    }

    /**
     * Turns the country label into the code sent to the server. An empty label falls back to
     * CountryCodes' default. Otherwise it takes the characters from index 1 up to the first '(',
     * so a label like "+1(X)" gives "1". A non-empty label must contain '(' after its first
     * character.
     */
    private String getInterCode(String headCode) {
        if (TextUtils.isEmpty(headCode)) {
            return String.valueOf(CountryCodes.getDefault());
        } else {
            return headCode.substring(1, headCode.indexOf('('));
        }
    }

    /**
     * Creates a modal country picker anchored under the code row. The dismiss listener turns the
     * arrow back down whichever way the popup closes.
     */
    private void initPopupWindow() {
        mCountryListPopup = new ListPopupWindow(this);
        mCountryListPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mCountryListPopup.setAnchorView(mHeadCodeLayout);
        mCountryListPopup.setModal(true);
        mCountryListPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIvArrow.setImageResource(R.drawable.epassport_ic_arrow_down);
            }
        });
        mCountryListAdapter = new PopupListAdapter(this,
                PopupListAdapter.transform(Arrays.asList(CountryCodes.CODES), true));
        mCountryListPopup.setAdapter(mCountryListAdapter);
        // Shows the adapter's selected item, or its default, as the starting country label.
        mHeadCode.setText(mCountryListAdapter.getSelectedOrDefault());
    }

    /**
     * If the keyboard is open, the first tap only hides it and the user has to tap again to open
     * the list. Otherwise it opens the popup when it is not already showing, turns the arrow up
     * and binds item clicks on the popup's ListView.
     */
    public void showPopupWindow() {
        if(isKeyboardVisible) {
            KeyboardUtils.hideKeyboard(this);
        } else if(mCountryListPopup != null && !mCountryListPopup.isShowing()){
            mCountryListPopup.show();
            mIvArrow.setImageResource(R.drawable.epassport_ic_arrow_up);
            ListView listView = mCountryListPopup.getListView();
            // The popup's ListView is only available once show() has run, which is why the click
            // binding happens here on each opening.
            if (listView != null) {
                RxAdapterView.itemClicks(listView)
                        .subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer position) {
                                // Clears the first selected entry found, so together with the next
                                // lines only one country stays marked as selected.
                                for (PopupListAdapter.ItemModel entry : ((List<PopupListAdapter.ItemModel>)mCountryListAdapter.getData())) {
                                    if(entry.isSelected()){
                                        entry.setSelected(false);
                                        break;
                                    }
                                }
                                PopupListAdapter.ItemModel entry = (PopupListAdapter.ItemModel) mCountryListAdapter.getItem(position);
                                entry.setSelected(true);
                                // The visible label is what getInterCode later parses, so it has
                                // to be the adapter entry's text.
                                mHeadCode.setText(entry.getText());
                                mCountryListAdapter.notifyDataSetChanged();
                                mCountryListPopup.dismiss();
                            }
                        });
            }
        }
    }

    /**
     * Wires keyboard detection, the country picker, the commit button, the per-field clear buttons
     * and watchers, the code buttons and the password eye. Input from every page drives the one
     * shared commit button, whose enabled state belongs to whichever field changed last.
     */
    private void setListener() {
        mKeyboardDetector = new KeyboardDetector();
        mKeyboardDetector.attach(this);
        // The activity implements the visibility listener, so keyboard changes reach
        // onVisibilityChanged.
        mKeyboardDetector.setVisibilityListener(this);

        mHeadCodeArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });

        mCommitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(FindPassWordActivity.this);
                if (mModeType == TYPE_PHONE) {
                    clickPhoneCommitBtn();
                } else if (mModeType == TYPE_ACCOUNT) {
                    clickAccountCommitBtn();
                } else if (mModeType == TYPE_TENANT) {
                    clickPhoneCommitBtn();
                }

            }
        });


        mAccountEdit.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (ThemeConfig.isBizCodeEnabled()) {
                    if (editable.length() == 0 || mCodeEdit.length() == 0) {
                        mCommitBtn.setEnabled(false);
                    } else {
                        mCommitBtn.setEnabled(true);
                    }
                } else {
                    mCommitBtn.setEnabled(editable.length() != 0);
                }
            }
        });

        //  以下是清空按钮实现
        Observable<CharSequence> firstOneTextChangeObs =
                RxTextView.textChanges(mCodeEdit);
        Observable<CharSequence> firstTwoTextChangeObs =
                RxTextView.textChanges(mAccountEdit);
        Observable<Boolean> firstOneTextFocusObs =
                RxView.focusChanges(mCodeEdit);
        Observable<Boolean> firstTwoTextFocusObs =
                RxView.focusChanges(mAccountEdit);

        ClearButtonBinder.bindVisibility(mIvClearFirstOne, firstOneTextChangeObs, firstOneTextFocusObs);
        ClearButtonBinder.bindVisibility(mIvClearFirstTwo, firstTwoTextChangeObs, firstTwoTextFocusObs);

        ClearButtonBinder.bindClear(mIvClearFirstOne,mCodeEdit);
        ClearButtonBinder.bindClear(mIvClearFirstTwo,mAccountEdit);

        mAccountEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on key-down acts like tapping commit. Returning false still lets the
                // EditText handle the key normally.
                if (keyCode == KeyEvent.KEYCODE_ENTER &&event.getAction() == KeyEvent.ACTION_DOWN){
                    mCommitBtn.performClick();
                }
                return false;
            }
        });


        //第二个布局
        Observable<CharSequence> secondOneTextChangeObs =
                RxTextView.textChanges(mCaptchaEdit);
        Observable<Boolean> secondOneTextFocusObs =
                RxView.focusChanges(mCaptchaEdit);
        ClearButtonBinder.bindVisibility(mIvClearSecondOne, secondOneTextChangeObs, secondOneTextFocusObs);
        ClearButtonBinder.bindClear(mIvClearSecondOne, mCaptchaEdit);
        mCaptchaEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER &&event.getAction() == KeyEvent.ACTION_DOWN){
                    mCommitBtn.performClick();
                }
                return false;
            }
        });

        //第三个布局
        Observable<CharSequence> thirdOneTextChangeObs =
                RxTextView.textChanges(mResetPwdEdit);
        Observable<Boolean> thirdOneTextFocusObs =
                RxView.focusChanges(mResetPwdEdit);
        mResetPwdEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER &&event.getAction() == KeyEvent.ACTION_DOWN){
                    mCommitBtn.performClick();
                }
                return false;
            }
        });
        ClearButtonBinder.bindVisibility(mIvClearThirdOne, thirdOneTextChangeObs, thirdOneTextFocusObs);
        ClearButtonBinder.bindClear(mIvClearThirdOne, mResetPwdEdit);
        mCaptchaEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER &&event.getAction() == KeyEvent.ACTION_DOWN){
                    mCommitBtn.performClick();
                }
                return false;
            }
        });


        // On the captcha page, commit is enabled exactly when the captcha field is non-empty.
        mCaptchaEdit.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                mCommitBtn.setEnabled(editable.length() != 0);
            }
        });

        // On the reset page, any non-empty new password enables the confirm button that
        // stepPosition(2) disabled.
        mResetPwdEdit.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable.length() == 0) {
                    mCommitBtn.setEnabled(false);
                } else {
                    mCommitBtn.setEnabled(true);
                }
            }
        });

        mCodeEdit.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Mirrors the account-field watcher so the business-number check holds whichever
                // field is edited last.
                if (ThemeConfig.isBizCodeEnabled()) {
                    if (editable.length() == 0 || mAccountEdit.length() == 0) {
                        mCommitBtn.setEnabled(false);
                    } else {
                        mCommitBtn.setEnabled(true);
                    }
                }
                // The send-code button is enabled only when the phone passes PhoneValidator and
                // the button shows its idle label. While a countdown is running its text differs,
                // so typing cannot re-enable it early.
                mCaptchaPhoneBtn.setEnabled(PhoneValidator.isValid(editable.toString())
                        && TextUtils.equals(mCaptchaPhoneBtn.getText(), getString(R.string.epassport_retrieve_code)));
            }
        });

        mAccountList.setOnItemClickListener(new ListView.OnItemClickListener() {
            // Phone mode advances to the reset page and hands the chosen account's login and part
            // key to the presenter for the reset call. Tenant mode returns the part key as
            // "tenant" and the login as "login" with RESULT_OK and closes. Account mode ignores
            // the click.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mModeType == TYPE_PHONE) {
                    showNextPager();
                    AccInfo.Account account = (AccInfo.Account) parent.getAdapter().getItem(position);
                    if (null != account) {
                        mPresenter.setLogin(account.login);
                        mPresenter.setPartKey(account.part_key);
                    }
                }
                if(mModeType == TYPE_TENANT){
                    Intent intent = new Intent();
                    AccInfo.Account account = (AccInfo.Account) parent.getAdapter().getItem(position);
                    intent.putExtra("tenant", account.part_key);
                    intent.putExtra("login", account.login);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });


        mCaptchaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the presenter to send the SMS captcha for the account verified on page 0;
                // countdownSmsPassword later locks this button.
                mPresenter.sendSmsCaptcha(false);
            }
        });

        //验证码 按钮
        mCaptchaPhoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty phone number shows a toast and nothing is sent. Otherwise the phone and
                // the country code parsed from the label go to the presenter.
                String phone = mCodeEdit.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(view.getContext(),
                            ResourceUtils.getString(R.string.epassport_please_input_phone_number));
                } else {
                    mPresenter.sendPhoneCode(phone, getInterCode(mHeadCode.getText().toString()));
                }
            }
        });

        mCallService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the configured service phone. stepPosition makes this link visible only on
                // account mode's captcha page.
                PhoneCallUtils.call(FindPassWordActivity.this,
                        AccountGlobal.INSTANCE.getAccountParams().getServicePhone());
            }
        });

        // The password-eye binding runs near the end so its initial click happens after the reset
        // field is set up.
        setToggleEyeListener();
        // The alternative-way link shows only in phone mode and only when the theme supplies both
        // the text and a click listener.
        if (mModeType == TYPE_PHONE &&
                !TextUtils.isEmpty(ThemeConfig.getAnotherWayText()) &&
                ThemeConfig.getAnotherWayListener() != null) {
            mAnotherWayTv.setVisibility(View.VISIBLE);
            mAnotherWayTv.setText(ThemeConfig.getAnotherWayText());
            mAnotherWayTv.setTextColor(ContextCompat.getColor(this, ThemeConfig.getThemeColor()));
            mAnotherWayTv.setOnClickListener(ThemeConfig.getAnotherWayListener());
        }
    }

    /**
     * Applies per-page commit-button rules, shows the service-phone link, moves tracking from the
     * previous page to this one and moves the StepView marker. At page 0, position - 1 is -1,
     * which exitTrack ignores, so only an enter event fires.
     */
    private void stepPosition(int position) {
        if (position == 0) {
            mCommitBtn.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            mCommitBtn.setEnabled(false);
            if (mModeType == TYPE_PHONE) {
                mCommitBtn.setVisibility(View.GONE);
            } else {
                mCommitBtn.setVisibility(View.VISIBLE);
            }
            if (mModeType == TYPE_TENANT) {
                mCommitBtn.setVisibility(View.GONE);
                mChooseViewHint.setText(getString(R.string.epassport_find_tenant_id));
            }
        } else if (position == 2) {
            // The last page relabels commit as a confirm button, disabled until the new-password
            // watcher sees text.
            mCommitBtn.setText(ResourceUtils.getString(R.string.epassport_dialog_sure));
            mCommitBtn.setEnabled(false);
            mCommitBtn.setVisibility(View.VISIBLE);
        }
        // Reads mPosition rather than the argument. Both are equal on every call made here, since
        // showNextPager increments first and switchMode calls with 0 while mPosition is still 0.
        if (mModeType == TYPE_ACCOUNT && mPosition == 1 && AccountGlobal.INSTANCE.isServicePhone()) {
            mCallService.setVisibility(View.VISIBLE);
            mCallService.setTextColor(ContextCompat.getColor(this, ThemeConfig.getThemeColor()));
        } else {
            mCallService.setVisibility(View.GONE);
        }

        exitTrack(position - 1);
        enterTrack(position);
        mStepView.setStepPosition(position);
    }

    /**
     * 点击用户名称找回模式下面的提交按钮
     */
    private void clickAccountCommitBtn() {
        // Account mode calls a different presenter step on each page: verify business number and
        // account, verify the SMS captcha, then reset with the new password.
        switch (mPosition) {
            case 0://输入验证信息
                mPresenter.verifyAccount(mCodeEdit.getText().toString(), mAccountEdit.getText().toString());
                break;

            case 1://填写验证码
                mPresenter.verifyCaptcha(mCaptchaEdit.getText().toString());
                break;

            case 2://填写新密码，提交重置
                mPresenter.resetPasswordByAccount(mResetPwdEdit.getText().toString());
                break;
        }
    }

    /**
     * 点击手机号找回模式下面的提交按钮
     */
    private void clickPhoneCommitBtn() {
        // Phone mode has no case for page 1 because commit is hidden there and list selection
        // moves on instead. In phone mode the "account name" passed is the SMS code field's text.
        switch (mPosition) {
            case 0://输入验证信息
                String accountName = mAccountEdit.getText().toString();
                String phone = mCodeEdit.getText().toString();
                String country = getInterCode(mHeadCode.getText().toString());
                mPresenter.verifyPhone(accountName, phone, country);
                break;

            case 2://填写新密码，提交重置
                mPresenter.resetPasswordByPhone(mResetPwdEdit.getText().toString());
                break;
        }
    }

    @Override
    public void getMaskPhoneSuccess(PhoneInfo phoneInfo) {
        mCaptchaPhone.setText(String.format(getString(R.string.epassport_phone_captcha),
                phoneInfo.maskMobile));
    }

    @Override
    public void showToast(String text) {
        ToastUtils.show(this, text);
    }

    @Override
    public void countdownSmsPassword() {
        countdown(mCaptchaBtn);
    }

    @Override
    public void countdownSmsCode() {
        countdown(mCaptchaPhoneBtn);
    }

    /**
     * Shows the "sent" label and disables the button. After a 2-second delay it ticks once a
     * second with 60 - n, so the values run 60, 59, ..., 0, about 62 seconds in all. takeUntil
     * still emits the 0 and then completes, and that last tick restores the idle label and
     * re-enables the button. Updates are observed on the main thread because they touch views.
     */
    private void countdown(final Button button) {
        button.setText(R.string.epassport_retrieve_code_send);
        button.setEnabled(false);
        Observable.interval(2L, 1L, TimeUnit.SECONDS)
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        return 60 - aLong.intValue();
                    }
                })
                .takeUntil(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        return integer == 0;
                    }
                })
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        button.setText(String.format(Locale.getDefault(),
                                ResourceUtils.getString(R.string.epassport_timer_retry), integer));
                        if (integer == 0) {
                            button.setText(R.string.epassport_retrieve_code);
                            button.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * Each click on the eye reads the toggle's new checked state: checked shows the password as
     * visible text, unchecked masks it. Changing the input type moves the cursor, so it is put
     * back at the end of any existing text.
     */
    private void setToggleEyeListener() {
        RxView.clicks(passwordEye)
                .map(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        return passwordEye.isChecked();
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isChecked) {
                        if (isChecked) {

                            mResetPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                        } else {
                            mResetPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        }
                        Editable text = mResetPwdEdit.getText();
                        if (!TextUtils.isEmpty(text)) {
                            Selection.setSelection(text, text.length());
                        }
                    }
                });
        // The click flips the toggle's starting state and fires the subscriber once, so the
        // field's input type is set before the user touches it.
        passwordEye.performClick();// 注意此处不要提前，需在注册监听之后调用
    }

    @Override
    public void showFinishDialog() {
        if(AccountGlobal.INSTANCE.mIForgotCallback != null){
            AccountGlobal.INSTANCE.mIForgotCallback.onResetPasswordSuccess(this);
        } else{
            new SimpleDialogFragment.Builder()
                    .setContent(ResourceUtils.getString(R.string.epassport_modify_success_hint))
                    .setRightText(ResourceUtils.getString(R.string.epassport_i_know))
                    .setListener(new SimpleDialogFragment.ButtonListener() {
                        @Override
                        public void onLeftClick(View view, DialogFragment dialogFragment) {

                        }

                        @Override
                        public void onRightClick(View view, DialogFragment dialogFragment) {
                            dialogFragment.dismiss();
                            finish();
                        }
                    })
                    .build()
                    .show(getSupportFragmentManager(), "FindPasswordSuccess");
            // The success click is tracked only for account and phone modes; tenant mode records
            // nothing here.
            if (mModeType == TYPE_ACCOUNT) {
                TrackHelper.click("40629573", "c_r9unl5q4", "b_0kxsp3ib");
            } else if (mModeType == TYPE_PHONE) {
                TrackHelper.click("40629595", "c_pgewb66i", "b_pjocosgo");
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean isKeyboardVisible) {
        this.isKeyboardVisible = isKeyboardVisible;
        if(mCountryListPopup != null && mCountryListPopup.isShowing()){
            mCountryListPopup.dismiss();
            if(!isKeyboardVisible){
                mCountryListPopup.show();
            }
        }
    }

    /**
     * 埋点通过模式与当前页获取pageId
     */
    private String getPageId(int position) {
        switch (mModeType) {
            case TYPE_ACCOUNT:
                if (position == 0) {
                    return "40629561";
                } else if (position == 1) {
                    return "40629565";
                } else {
                    return "40629573";
                }
            case TYPE_PHONE:
                if (position == 0) {
                    return "40629587";
                } else if (position == 1) {
                    return "40629592";
                } else {
                    return "40629595";
                }
            case TYPE_TENANT:
                if (position == 0) {
                    return "40629537";
                } else {
                    return "40629545";
                }
        }
        return "";
    }

    /**
     * 埋点通过模式与当前页获取cid
     */
    private String getCid(int position) {

        switch (mModeType) {
            case TYPE_ACCOUNT:
                if (position == 0) {
                    return "c_urq7mieh";
                } else if (position == 1) {
                    return "c_fas57u0t";
                } else {
                    return "c_r9unl5q4";
                }
            case TYPE_PHONE:
                if (position == 0) {
                    return "c_zcfttpbk";
                } else if (position == 1) {
                    return "c_f67equv8";
                } else {
                    return "c_pgewb66i";
                }
            case TYPE_TENANT:
                if (position == 0) {
                    return "c_30t2kapa";
                } else {
                    return "c_8ru3gypf";
                }
        }
        return "";
    }

    /**
     * 进入埋点
     */
    private void enterTrack(int position) {
        TrackHelper.pageEnter(getPageId(position), getCid(position));
    }

    /**
     * 退出埋点
     */
    private void exitTrack(int position) {
        if (position < 0) {
            return;
        }
        TrackHelper.pageExit(getPageId(position), getCid(position));

    }

    @Override
    protected void onDestroy() {
        // Closes tracking for whichever page was on screen when the activity was destroyed.
        super.onDestroy();
        exitTrack(mPosition);
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    /**
     * No-op TextWatcher so each anonymous watcher above overrides only afterTextChanged; the super
     * calls there do nothing.
     */
    private static class EmptyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
