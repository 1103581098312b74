/*
 * Runs a two-page phone sign-up screen inside a ViewFlipper with a step header above it. The first
 * page collects a country code, a phone number and an SMS code. The second page collects an
 * account name and a password. onCreate builds the views, then binds RxBinding streams that enable
 * the clear icons and the single shared commit button. Clicks go to a SignUpPresenter, which
 * reports back through the SignUpView methods such as showNextPager, countdownMsgCode and
 * signUpSuccess. The pagerPosition field is the shared state that decides which presenter call the
 * commit button makes.
 */
package com.meituan.epassport.modules.signup.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.base.BaseActivity;
import com.meituan.epassport.base.BaseView;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.dialog.SimpleDialogFragment;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.modules.signup.CountdownHelper;
import com.meituan.epassport.modules.signup.contract.SignUpPresenter;
import com.meituan.epassport.modules.signup.contract.SignUpView;
import com.meituan.epassport.modules.signup.presenter.SignUpPresenterImpl;
import com.meituan.epassport.network.errorhanding.ErrorHandler;
import com.meituan.epassport.plugins.callbacks.PluginCallbacks;
import com.meituan.epassport.plugins.callbacks.SignUpPluginCallback;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.utils.ClearButtonBinder;
import com.meituan.epassport.utils.PhoneValidator;
import com.meituan.epassport.utils.ResourceUtils;
import com.meituan.epassport.utils.ToastUtils;
import com.meituan.epassport.utils.UserStore;
import com.meituan.epassport.widgets.StepView;
import com.meituan.epassport.widgets.popupListWindow.PopupListAdapter;
import com.meituan.epassport.widgets.popupListWindow.PopupListAdapter.ItemModel;
import com.sankuai.erp.ng.waiter.R;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class SignUpActivity extends BaseActivity implements SignUpView {

    private ViewFlipper mMFlipper;

    private StepView mStepView;

    private ImageView mCodeArrow;
    private TextView mHeadCode;
    private EditText mPhoneEdit;
    private EditText mMsgEdit;
    private ImageView mClearOne;
    private Button mCaptchaBtn;
    private ImageView mClearTwo;
    private Button mCommitBtn;

    private EditText mAccountEdit;
    private ImageView mClearAcc;
    private EditText mPasswordEdit;
    private ImageView mClearPassword;
    private ToggleButton mPasswordEye;

    private ListPopupWindow mCountryListPopup;
    private PopupListAdapter mCountryListAdapter;

    private SignUpPresenter mPresenter;

    /**
     * Index of the visible page: 0 for phone verification, 1 for account info. Only showNextPager
     * changes it, and it never goes above 1.
     */
    private int pagerPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.epassport_sign_up_activity, true);
        showBackButton();
        setBackButtonImage(ThemeConfig.backButtonImage());
        setToolbarTitle(R.string.epassport_sign_up);
        // The presenter is created before subscribeEvent so that every click handler and onPause
        // find a non-null presenter.
        mPresenter = createPresenter();
        findViews();
        initViews();
        subscribeEvent();
        // Step 0 disables the commit button and labels it "next step". This branch does not touch
        // the plugin callback, so it can run before that callback is registered. Step 1 and the
        // success and failure paths do call getSignUpCallback(), so they rely on that
        // registration.
        stepPosition(pagerPosition);

        // 注册插件回调
        PluginCallbacks.getInstance().setSignUpCallback(new SignUpPluginCallback());
    }

    /**
     * Protected factory, so a subclass can supply a different presenter or API holder.
     */
    protected SignUpPresenter createPresenter() {
        return new SignUpPresenterImpl(this, ApiServiceHolder.getInstance());
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    private void findViews() {
        mStepView = findViewById(R.id.step_header);
        mMFlipper = findViewById(R.id.mFlipper);

        // 第一页
        findViewById(R.id.inter_code_layout).
                setVisibility(ThemeConfig.isInterCodeVisible() ? View.VISIBLE : View.GONE);
        mCodeArrow = findViewById(R.id.code_arrow);
        mHeadCode = findViewById(R.id.head_code);
        mPhoneEdit = findViewById(R.id.phone_edit);
        mMsgEdit = findViewById(R.id.msg_edit);
        mCaptchaBtn = findViewById(R.id.captcha_btn);
        mClearOne = findViewById(R.id.clear_one);
        mClearTwo = findViewById(R.id.clear_two);

        // 第二页
        mAccountEdit = findViewById(R.id.account_edit);
        mClearAcc = findViewById(R.id.clear_acc);
        mPasswordEdit = findViewById(R.id.password_edit);
        mClearPassword = findViewById(R.id.clear_password);
        mPasswordEye = findViewById(R.id.password_eye);

        // 公用
        mCommitBtn = findViewById(R.id.commit_btn);

        // The commit button's background comes from the theme rather than the layout, because the
        // same button serves both pages.
        mCommitBtn.setBackgroundResource(ThemeConfig.commitButtonBackground());
    }

    private void initViews() {
        initPopupWindow();

        mStepView.setAdapter(new StepView.Adapter() {

            // Holds one label per step, in page order. It must stay in step with getCount and with
            // the flipper's child order.
            int[] stepLabels =
                    new int[]{R.string.epassport_check_phone_number, R.string.epassport_optimize_acc_info};

            @Override
            public String getTitle(int position) {
                // A position past the label array gets no title (null) instead of throwing.
                if (position < stepLabels.length) {
                    return getString(stepLabels[position]);
                } else {
                    return null;
                }
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // Caps phone input at 15 characters, so longer typed or pasted text is cut off by the
        // filter.
        mPhoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
    }

    private void subscribeEvent() {
        // share() lets the clear-icon binding, the captcha rule and the commit rule all listen
        // through one text watcher on the phone field.
        Observable<CharSequence> phoneObserver = RxTextView.textChanges(mPhoneEdit).share();
        final Observable<CharSequence> msgObserver = RxTextView.textChanges(mMsgEdit);
        final Observable<Boolean> phoneFocusObserver = RxView.focusChanges(mPhoneEdit);

        final Observable<Boolean> msgFocusObserver = RxView.focusChanges(mMsgEdit);

        /**
         * 清空一列按键和焦点的绑定处理
         */
        ClearButtonBinder.bindVisibility(mClearOne, phoneObserver, phoneFocusObserver);
        ClearButtonBinder.bindVisibility(mClearTwo, msgObserver, msgFocusObserver);

        ClearButtonBinder.bindClear(mClearOne, mPhoneEdit);
        ClearButtonBinder.bindClear(mClearTwo, mMsgEdit);

        // 第二页

        Observable<CharSequence> accObserver = RxTextView.textChanges(mAccountEdit).share();
        final Observable<CharSequence> passwordObserver = RxTextView.textChanges(mPasswordEdit);

        final Observable<Boolean> accFocusObserver = RxView.focusChanges(mAccountEdit);

        final Observable<Boolean> passwordFocusObserver = RxView.focusChanges(mPasswordEdit);

        ClearButtonBinder.bindVisibility(mClearAcc, accObserver, accFocusObserver);
        ClearButtonBinder.bindVisibility(mClearPassword, passwordObserver, passwordFocusObserver);

        ClearButtonBinder.bindClear(mClearAcc, mAccountEdit);
        ClearButtonBinder.bindClear(mClearPassword, mPasswordEdit);

        // 第一页的逻辑

        // 有效的电话号码且验证码不显示已发送的时候, 才允许点击验证码
        phoneObserver.map(new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence charSequence) {
                // The captcha button is enabled only for a valid number while its label still
                // equals the "retrieve code" text. During a countdown the label changes, so typing
                // in the phone field keeps the button disabled until the label is restored.
                return PhoneValidator.isValid(charSequence.toString()) &&
                        TextUtils.equals(mCaptchaBtn.getText(), getString(R.string.epassport_retrieve_code));
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                mCaptchaBtn.setEnabled(aBoolean);
            }
        });

        // 当有手机号和短信验证码的时候, 才允许点击下一步
        Observable.combineLatest(phoneObserver, msgObserver, new Func2<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence phone, CharSequence msg) {
                return !TextUtils.isEmpty(phone)
                        && !TextUtils.isEmpty(msg)
                        && PhoneValidator.isValid(phone.toString());
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                mCommitBtn.setEnabled(aBoolean);
            }
        });

        RxView.clicks(mCaptchaBtn).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The country code comes from the header label through CountryCodes.codeOf.
                // Appending "" turns that value into the String the presenter takes.
                mPresenter.sendCode(mPhoneEdit.getText().toString(),
                        CountryCodes.codeOf(mHeadCode.getText().toString()) + "");
            }
        });

        RxView.clicks(mHeadCode).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showPopupWindow();
            }
        });

        RxView.clicks(mCommitBtn).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // One button, two actions: on page 0 it verifies the phone and SMS code, on page 1
                // it submits the account. Moving to page 1 is left to the presenter calling
                // showNextPager.
                if (pagerPosition == 0) {
                    mPresenter.signUp(mPhoneEdit.getText().toString(),
                            CountryCodes.codeOf(mHeadCode.getText().toString()) + "", mMsgEdit.getText().toString());
                } else if (pagerPosition == 1) {
                    mPresenter.submitAccount(mAccountEdit.getText().toString(), mPasswordEdit.getText().toString());
                }
            }
        });


        // 第二页的逻辑

        // 当账号和密码都有输入的时候，才允许点击提交按钮
        Observable.combineLatest(accObserver, passwordObserver, new Func2<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence phone, CharSequence msg) {
                return !TextUtils.isEmpty(phone)
                        && !TextUtils.isEmpty(msg);
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                mCommitBtn.setEnabled(aBoolean);
            }
        });

        // A ToggleButton flips its checked state before its click listener runs, so isChecked here
        // is already the new state. Checked means the password is shown in plain text.
        RxView.clicks(mPasswordEye).map(new Func1<Void, Boolean>() {
            @Override
            public Boolean call(Void aVoid) {
                return mPasswordEye.isChecked();
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean passwordVisibility) {
                if (passwordVisibility) {
                    mPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mPasswordEdit.setInputType(InputType
                            .TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Puts the cursor at the end of the existing text after the input type switch.
                // This step is skipped when the field is empty.
                Editable etable = mPasswordEdit.getText();
                if (!TextUtils.isEmpty(etable)) {
                    Selection.setSelection(etable, etable.length());
                }
            }
        });
    }

    /**
     * Builds the country-code dropdown. It is anchored under the code label, is modal, and has a
     * transparent background so the adapter's rows give it its look.
     */
    private void initPopupWindow() {
        mCountryListPopup = new ListPopupWindow(this);
        mCountryListPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mCountryListPopup.setAnchorView(mHeadCode);
        mCountryListPopup.setModal(true);
        mCountryListPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Any dismissal, whether from a pick or a tap outside, turns the arrow back to
                // pointing down.
                mCodeArrow.setImageResource(R.drawable.epassport_ic_arrow_down);
            }
        });
        mCountryListAdapter = new PopupListAdapter(this,
                PopupListAdapter.transform(Arrays.asList(CountryCodes.COUNTRIES), true));
        mCountryListPopup.setAdapter(mCountryListAdapter);
        // The label starts with the adapter's selected or default country. That label text is what
        // codeOf parses later, so it must match an entry in the country list.
        mHeadCode.setText(mCountryListAdapter.getSelectedOrDefault());
    }

    /**
     * Does nothing when the popup is already showing, so repeated taps do not re-show it or flip
     * the arrow again.
     */
    public void showPopupWindow() {
        if (mCountryListPopup != null && !mCountryListPopup.isShowing()) {
            mCountryListPopup.show();
            mCodeArrow.setImageResource(R.drawable.epassport_ic_arrow_up);
            // The popup's ListView is only available after show(), so item clicks are subscribed
            // here rather than in initPopupWindow.
            ListView listView = mCountryListPopup.getListView();
            if (listView != null) {
                RxAdapterView.itemClicks(listView).subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer position) {
                        // Single-selection rule: the first item marked selected is cleared, then
                        // the tapped item is marked. For example, if item 0 was selected and item
                        // 3 is tapped, item 0 is cleared, item 3 is set, and the label shows item
                        // 3's text.
                        List<ItemModel> dataList = mCountryListAdapter.getData();
                        for (ItemModel itemModel : dataList) {
                            if (itemModel.isSelected()) {
                                itemModel.setSelected(false);
                                break;
                            }
                        }
                        ItemModel selectedItem = (ItemModel) mCountryListAdapter.getItem(position);
                        selectedItem.setSelected(true);
                        mHeadCode.setText(selectedItem.getText());
                        mCountryListAdapter.notifyDataSetChanged();
                        // Dismissing here fires the dismiss listener, which resets the arrow.
                        mCountryListPopup.dismiss();
                    }
                });
            }
        }
    }

    @Override
    public void showNextPager() {
        // Moves forward at most once. A second call while on page 1 changes nothing, which keeps
        // pagerPosition within the two flipper pages.
        if (pagerPosition < 1) {
            pagerPosition = pagerPosition + 1;
            stepPosition(pagerPosition);
            mMFlipper.showNext();
        }
    }

    /**
     * Syncs the step header and commit button with a page. The button is disabled first, so each
     * page's own input rule has to enable it again.
     */
    private void stepPosition(int position) {
        mStepView.setStepPosition(position);
        mCommitBtn.setEnabled(false);
        if (position == 0) {
            mCommitBtn.setText(R.string.epassport_next_step);
        } else if (position == 1) {
            mCommitBtn.setText(R.string.epassport_sign_up);
            // Hands the commit button to the plugin callback once the account page is visible.
            // This relies on the callback registered in onCreate.
            PluginCallbacks.getInstance().getSignUpCallback().onPageShown(mCommitBtn);
        }
    }

    @Override
    public void countdownMsgCode() {
        // While the countdown runs, the captcha button's label differs from the "retrieve code"
        // text, which is what keeps the phone-field rule from re-enabling it.
        CountdownHelper.startCountdown(mCaptchaBtn);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    public ListPopupWindow getCountryListPopup() {
        return mCountryListPopup;
    }

    /**
     * Shows a one-button dialog. Its right button dismisses the dialog and closes the screen, and
     * its left handler does nothing.
     */
    public void showSuccessDialog() {
        new SimpleDialogFragment.Builder().
                setContent(ResourceUtils.getString(R.string.epassport_register_normal)).
                setRightText(ResourceUtils.getString(R.string.epassport_i_know))
                .setListener(new SimpleDialogFragment.ButtonListener() {
                    @Override
                    public void onLeftClick(View view, DialogFragment dialogFragment) {
                    }

                    @Override
                    public void onRightClick(View view, DialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                        finish();
                    }
                }).
                build().show(getSupportFragmentManager(), "showSuccessDialog");
    }

    /**
     * Saves the user before any callback runs, so callbacks can rely on the stored user. A global
     * SDK callback takes precedence and is treated as one-shot, because it is reset right after
     * use. Otherwise the plugin callback registered in onCreate handles the result.
     */
    @Override
    public void signUpSuccess(User user) {
        // 存储用户信息
        UserStore.save(this, user);

        // 获取注册回调
        EPassportSDK.ISignUpCallback signUpCallback = AccountGlobal.INSTANCE.getSignUpCallback();
        if (null != signUpCallback) {
            signUpCallback.onSignUpSuccess(this, user);
            AccountGlobal.INSTANCE.resetSignUpCallback(this);
        } else {
            PluginCallbacks.getInstance().getSignUpCallback().onSignUpSuccess(this, user);
        }
    }

    /**
     * Uses the same routing as signUpSuccess, but nothing is stored on failure.
     */
    @Override
    public void signUpFailure(Throwable error) {
        // 获取注册回调
        EPassportSDK.ISignUpCallback signUpCallback = AccountGlobal.INSTANCE.getSignUpCallback();
        if (null != signUpCallback) {
            signUpCallback.onSignUpFailure(this, error);
            AccountGlobal.INSTANCE.resetSignUpCallback(this);
        } else {
            PluginCallbacks.getInstance().getSignUpCallback().onSignUpFailure(this, error);
        }
    }

    @Override
    public void handleThrowable(final Throwable throwable) {
        // The cast to BaseView selects the ErrorHandler overload that takes a view.
        ErrorHandler.handleError((BaseView) this, throwable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the plugin callback set in onCreate, so the shared PluginCallbacks instance no
        // longer holds one created for this activity.
        PluginCallbacks.getInstance().setSignUpCallback(null);
    }
}
