/*
 * Runs a two-step flow for replacing a bound phone number: first an SMS code sent to the current
 * number from the launching intent is checked, then a new number with a selectable country code
 * gets its own code and is bound. RxBinding text, focus and click streams set the enabled state of
 * the captcha and commit buttons and forward clicks to the presenter's sendSms and verifySms. The
 * presenter reports back through the BindPhoneView callbacks, which run countdowns on the captcha
 * buttons and move the flipper to the next step. pagerPosition is the shared state that tells the
 * commit click which step's code to verify.
 */
package com.meituan.epassport.modules.bindphone.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.base.BaseActivity;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.dialog.BindResumeDialog;
import com.meituan.epassport.dialog.SimpleDialogFragment;
import com.meituan.epassport.modules.bindphone.BindPhoneContract;
import com.meituan.epassport.modules.bindphone.presenter.BindPhonePresenterImpl;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.utils.ClearButtonBinder;
import com.meituan.epassport.utils.Logger;
import com.meituan.epassport.utils.PhoneValidator;
import com.meituan.epassport.utils.ResourceUtils;
import com.meituan.epassport.utils.SessionManager;
import com.meituan.epassport.utils.ToastUtils;
import com.meituan.epassport.widgets.StepView;
import com.meituan.epassport.widgets.popupListWindow.PopupListAdapter;
import com.sankuai.erp.ng.waiter.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * View side of the bind-phone contract; it holds no network logic of its own and only passes field
 * values to the presenter and renders its callbacks.
 */
public class RebindPhoneActivity extends BaseActivity implements BindPhoneContract.BindPhoneView {
    private static final String LOG_TAG = "J";

    /**
     * Step count, used as the header's count and as the upper bound in showNextPager, so
     * pagerPosition only ever holds 0 or 1.
     */
    private static final int STEP_NUM = 2;
    /**
     * Current step: 0 means verifying the old phone, 1 means binding the new one; it is only
     * raised, by showNextPager.
     */
    private int pagerPosition = 0;
    private ViewFlipper mMFlipper;
    private StepView mStepView;

    private EditText mOldPhoneEdit;
    private EditText mOldMsgEdit;
    private Button mOldCaptchaBtn;
    private TextView mHeadCode;
    private EditText mNewPhoneEdit;
    private EditText mNewMsgEdit;
    private Button mNewCaptchaBtn;
    private Button mCommitBtn;
    /**
     * Raw old number and country code from the intent; the old-number SMS calls use these rather
     * than the edit field, which holds a formatted "+code number" string.
     */
    private String mPhoneNum;
    private int mInterCode;
    private ImageView mOldClearOne;
    private ImageView mOldClearTwo;
    private ImageView mNewClearOne;
    private ImageView mNewClearTwo;

    private BindPhoneContract.BindPhonePresenter mPresenter;
    private ImageView mCodeArrow;
    private ListPopupWindow mCountryListPopup;
    private PopupListAdapter mCountryListAdapter;
    /**
     * Stays null until showBindDialogFragment runs, and publishBindObservable falls back to an
     * empty stream while it is null.
     */
    protected BindResumeDialog mBindResumeDialog;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        // 设置界面头部内容
        initContentView(R.layout.epassport_rebind_activity, true);
        showBackButton();
        setBackButtonImage(ThemeConfig.getBackButtonImage());
        setToolbarTitle(R.string.epassport_rebind_phone);

        // init presenter & view
        mPresenter = createPresenter();
        findViews();
        initViews();
        subscribeEvent();
        // Starts on step 0, which sets the header, labels the commit button as next step and
        // disables it until the fields are valid.
        stepPosition(pagerPosition);

        setBackPressedCallback(AccountGlobal.INSTANCE.getBackPressedCallback());
    }

    /**
     * Protected so a subclass can supply another presenter; onCreate calls it once before any view
     * event is wired.
     */
    protected BindPhoneContract.BindPhonePresenter createPresenter() {
        return new BindPhonePresenterImpl(this, ApiServiceHolder.getInstance());
    }

    @Override protected void onPause() {
        super.onPause();
        // Lets the presenter react to the pause, for example by stopping work that would otherwise
        // update this screen.
        mPresenter.onPause();
    }

    private void findViews() {
        mStepView = (StepView) findViewById(R.id.step_header);

        mMFlipper = (ViewFlipper) findViewById(R.id.mFlipper);

        mOldPhoneEdit = (EditText) findViewById(R.id.old_phone_edit);
        mOldMsgEdit = (EditText) findViewById(R.id.old_msg_edit);
        mOldCaptchaBtn = (Button) findViewById(R.id.old_captcha_btn);

        //部分界面要显示UI传递下来的手机号
        Intent intent = getIntent();
        if (intent != null) {
            mInterCode = intent.getIntExtra(CountryCodes.INTER_CODE_KEY, CountryCodes.getDefaultInterCode());
            mPhoneNum = intent.getStringExtra(CountryCodes.PHONE_KEY);
            // Formats the old number as "+<code> <number>", e.g. code 86 and 13800000000 give "+86
            // 13800000000"; the validators in subscribeEvent strip everything up to the first
            // space before checking.
            mOldPhoneEdit.setText("+" + mInterCode + " " + mPhoneNum);
        }

        mOldClearOne = (ImageView) findViewById(R.id.old_clear_one);
        mOldClearTwo = (ImageView) findViewById(R.id.old_clear_two);

        //根据配置显示国际区号选择
        findViewById(R.id.inter_code_layout).setVisibility(ThemeConfig.isInterCodeVisible() ? View.VISIBLE : View.GONE);
        mCodeArrow = (ImageView) findViewById(R.id.code_arrow);
        mHeadCode = (TextView) findViewById(R.id.head_code);
        mNewPhoneEdit = (EditText) findViewById(R.id.new_phone_edit);
        mNewMsgEdit = (EditText) findViewById(R.id.new_msg_edit);
        mNewCaptchaBtn = (Button) findViewById(R.id.new_captcha_btn);
        mNewClearOne = (ImageView) findViewById(R.id.new_clear_one);
        mNewClearTwo = (ImageView) findViewById(R.id.new_clear_two);
        mCommitBtn = (Button) findViewById(R.id.commit_btn);
        mCommitBtn.setBackgroundResource(ThemeConfig.getCommitButtonBackground());
    }

    private void initViews() {
        initPopupWindow();

        // Supplies titles for the two steps; getTitle returns null for any index past the title
        // array.
        mStepView.setAdapter(new StepView.Adapter() {
            int[] titleIds = {
                    R.string.epassport_check_previous_phone,
                    R.string.epassport_bind_new_phone
            };

            @Override public String getTitle(int i) {
                if (i < titleIds.length) {
                    return getString(titleIds[i]);
                }
                return null;
            }

            @Override public int getCount() {
                return STEP_NUM;
            }
        });
    }

    private void subscribeEvent() {
        Observable<CharSequence> oldPhoneTextChangeObservable = RxTextView.textChanges(mOldPhoneEdit);
        Observable<CharSequence> oldMsgTextChangeObservable = RxTextView.textChanges(mOldMsgEdit);
        Observable<Boolean> oldPhoneFocusObserable = RxView.focusChanges(mOldPhoneEdit);
        Observable<Boolean> oldMsgFocusObserable = RxView.focusChanges(mOldMsgEdit);
        // Each clear icon's visibility follows both its field's text and focus, and tapping it
        // empties that field.
        ClearButtonBinder.bindVisibility(mOldClearOne, oldPhoneTextChangeObservable, oldPhoneFocusObserable);
        ClearButtonBinder.bindVisibility(mOldClearTwo, oldMsgTextChangeObservable, oldMsgFocusObserable);
        ClearButtonBinder.bindClear(mOldClearOne, mOldPhoneEdit);
        ClearButtonBinder.bindClear(mOldClearTwo, mOldMsgEdit);

        //获取短信的按钮状态
        oldPhoneTextChangeObservable
                .map(new Func1<CharSequence, Boolean>() {
                    @Override public Boolean call(CharSequence charSequence) {
                        //Text="+<区号> <手机号>"
                        String text = charSequence.toString();
                        // Keeps the text after the first space; if the user deleted the space,
                        // indexOf gives -1 and substring(0) validates the whole text.
                        String phone = text.substring(text.indexOf(" ") + 1);
                        return PhoneValidator.isValid(phone);
                    }
                })
                .subscribe(new Action1() {
                    @Override public void call(Object enabled) {
                        Logger.e(LOG_TAG, "mOldCaptchaBtn::enable=" + enabled);
                        mOldCaptchaBtn.setEnabled((Boolean) enabled);
                    }
                });

        //下一步的按钮状态
        Observable.combineLatest(oldPhoneTextChangeObservable, oldMsgTextChangeObservable, new Func2<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence phoneNum, CharSequence smsCode) {
                String text = phoneNum.toString();
                String phone = text.substring(text.indexOf(" ") + 1);
                Logger.e(LOG_TAG, "phoneNum=" + phoneNum + ",smsCode=" + (TextUtils.isEmpty(smsCode) ? "" : "***") + ",phoneStr=" + phone);
                return !TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(smsCode) && PhoneValidator.isValid(phone);
            }
        }).subscribe(new Action1() {
            @Override public void call(Object enabled) {
                Logger.e(LOG_TAG, "mCommitBtn::enable=" + enabled);
                mCommitBtn.setEnabled((Boolean) enabled);
            }
        });

        //获取原手机号短信
        RxView.clicks(mOldCaptchaBtn)
                .subscribe(new Action1() {
                    @Override public void call(Object nil) {
                     /*
                    点击"获取原手机号验证码“后，发送验证码，请求后台接口
                     */
                        mPresenter.sendSms(mPhoneNum, String.valueOf(mInterCode), false);
                    }
                });

        //新手机号输入框
        Observable<CharSequence> newPhoneTextChangeObservable = RxTextView.textChanges(mNewPhoneEdit).share();
        Observable<CharSequence> newMsgTextChangeObservable = RxTextView.textChanges(mNewMsgEdit);
        Observable<Boolean> newPhoneFocusObserable = RxView.focusChanges(mNewPhoneEdit);
        Observable<Boolean> newMsgFocusObserable = RxView.focusChanges(mNewMsgEdit);

        ClearButtonBinder.bindVisibility(mNewClearOne, newPhoneTextChangeObservable, newPhoneFocusObserable);
        ClearButtonBinder.bindVisibility(mNewClearTwo, newMsgTextChangeObservable, newMsgFocusObserable);
        ClearButtonBinder.bindClear(mNewClearOne, mNewPhoneEdit);
        ClearButtonBinder.bindClear(mNewClearTwo, mNewMsgEdit);

        RxView.clicks(mHeadCode).subscribe(new Action1() {
            @Override public void call(Object v) {
                showPopupWindow();
            }
        });
        newPhoneTextChangeObservable
                .map(new Func1<CharSequence, Boolean>() {
                    @Override public Boolean call(CharSequence charSequence) {
                        // The text check keeps the button disabled during a countdown, when its
                        // label shows the timer, so typing a valid number cannot re-enable it
                        // early.
                        return PhoneValidator.isValid(charSequence.toString()) && TextUtils.equals(mNewCaptchaBtn.getText(), getString(R.string.epassport_retrieve_code));
                    }
                })
                .subscribe(new Action1() {
                    @Override public void call(Object enabled) {
                        mNewCaptchaBtn.setEnabled((Boolean) enabled);
                    }
                });

        //监听新的手机号   短信号码是否有输入 都有输入才可以点击绑定按钮
        Observable.combineLatest(newPhoneTextChangeObservable, newMsgTextChangeObservable, new Func2<CharSequence, CharSequence, Boolean>() {
            @Override public Boolean call(CharSequence phoneNum, CharSequence smsCode) {
                return !TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(smsCode) && PhoneValidator.isValid(phoneNum.toString());
            }
        }).subscribe(new Action1() {
            @Override public void call(Object enabled) {
                mCommitBtn.setEnabled((Boolean) enabled);
            }
        });

        //获取新手机号短信
        RxView.clicks(mNewCaptchaBtn)
                .subscribe(new Action1() {
                    @Override public void call(Object nil) {
                        // The country code is parsed back from the label shown in mHeadCode, which
                        // the popup sets when an item is chosen.
                        mPresenter.sendSms(mNewPhoneEdit.getText().toString(), String.valueOf(CountryCodes.parseInterCode(mHeadCode.getText().toString())), true);
                    }
                });

        //底部导航按钮的处理
        RxView.clicks(mCommitBtn)
                .subscribe(new Action1() {
                    @Override public void call(Object nil) {
                        // Restores the new-phone captcha button before either verification, so its
                        // label again matches the retrieve-code text checked on new-number edits.
                        countDownReset();
                        // Verifies the old phone's code on step 0 and the new phone's code on step
                        // 1; the third argument of verifySms tells the presenter which case it is.
                        if (pagerPosition == 0) {
                            //判断短信的是否正确
                            mPresenter.verifySms(mOldMsgEdit.getText().toString(), mPhoneNum, String.valueOf(mInterCode), false);
                        } else if (pagerPosition == 1) {
                            mPresenter.verifySms(mNewMsgEdit.getText().toString(), mNewPhoneEdit.getText().toString(),
                                    String.valueOf(CountryCodes.parseInterCode(mHeadCode.getText().toString())), true);
                        }
                    }
                });
    }

    /**
     * Puts the new-phone captcha button back to its idle label and enables it, ending any visible
     * countdown state.
     */
    private void countDownReset() {
        mNewCaptchaBtn.setText(R.string.epassport_retrieve_code);
        mNewCaptchaBtn.setEnabled(true);
    }

    private void initPopupWindow() {
        mCountryListPopup = new ListPopupWindow(this);
        mCountryListPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mCountryListPopup.setAnchorView(mHeadCode);
        // Modal, so touches outside only dismiss the list; the dismiss listener flips the arrow
        // back down.
        mCountryListPopup.setModal(true);
        mCountryListPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                mCodeArrow.setImageResource(R.drawable.epassport_ic_arrow_down);
            }
        });
        mCountryListAdapter = new PopupListAdapter(this,
                PopupListAdapter.transform(Arrays.asList(CountryCodes.INTER_CODES), true));
        mCountryListPopup.setAdapter(mCountryListAdapter);
        mHeadCode.setText(mCountryListAdapter.getSelectedOrDefault());
    }

    public void showPopupWindow() {
        // Opens only when not already showing; the arrow points up while the list is open.
        if (mCountryListPopup != null && !mCountryListPopup.isShowing()) {
            mCountryListPopup.show();
            mCodeArrow.setImageResource(R.drawable.epassport_ic_arrow_up);

            // The list view is read after show(), once the popup has created it; the null check
            // covers the case where it was not created.
            ListView countryListView = mCountryListPopup.getListView();
            if (countryListView != null) {
                RxAdapterView.itemClicks(countryListView)
                        .subscribe(new Action1() {
                            @Override public void call(Object o) {
                                Integer position = (Integer) o;
                                // Clears the first selected item before marking the clicked one,
                                // so at most one country stays selected.
                                for (PopupListAdapter.ItemModel item : (List<PopupListAdapter.ItemModel>) mCountryListAdapter.getData()) {
                                    if (item.isSelected()) {
                                        item.setSelected(false);
                                        break;
                                    }
                                }

                                PopupListAdapter.ItemModel selectedItem = (PopupListAdapter.ItemModel) mCountryListAdapter.getItem(position);
                                selectedItem.setSelected(true);
                                mHeadCode.setText(selectedItem.getText());
                                mCountryListAdapter.notifyDataSetChanged();

                                // Dismissing also fires the dismiss listener, which restores the
                                // arrow icon.
                                mCountryListPopup.dismiss();
                            }
                        });
            }
        }
    }

    /**
     * From step 0 it advances to 1, and stepPosition(1) disables commit and labels it sign-up; the
     * new captcha button starts disabled and the flipper shows the new-phone page.
     */
    private void showNextPager() {
        if (pagerPosition < STEP_NUM - 1) {
            pagerPosition++;
            stepPosition(pagerPosition);
            mNewCaptchaBtn.setEnabled(false);
            mMFlipper.showNext();
        }
        // Runs on every call, so it replaces the sign-up label set by stepPosition with the
        // complete label.
        mCommitBtn.setText(getString(R.string.epassport_complete));
    }

    private void stepPosition(int position) {
        mStepView.setStepPosition(position);
        // Commit is disabled on every step change and is re-enabled only by the combined
        // validation stream of the current fields.
        mCommitBtn.setEnabled(false);

        if (position == 0) {
            mCommitBtn.setText(R.string.epassport_next_step);
        } else if (position == 1) {
            mCommitBtn.setText(R.string.epassport_sign_up);
        }
    }

    @Override
    public void oldSmsAlreadySend() {
        mOldCaptchaBtn.setText(R.string.epassport_retrieve_code_send);
        // Disabled here after a send, and oldCountDown re-enables it only when the count reaches
        // 0.
        mOldCaptchaBtn.setEnabled(false);
    }

    @Override
    public void oldCountDown(Integer time) {
        // Shows the remaining seconds through the localized retry template; at 0 it restores the
        // retrieve label and enables the button.
        mOldCaptchaBtn.setText(String.format(Locale.getDefault(), ResourceUtils.getString(R.string.epassport_timer_retry), time));
        if (time == 0) {
            mOldCaptchaBtn.setText(R.string.epassport_retrieve_code);
            mOldCaptchaBtn.setEnabled(true);
        }
    }

    @Override
    public void newSmsAlreadySend() {
        mNewCaptchaBtn.setText(R.string.epassport_retrieve_code_send);
        mNewCaptchaBtn.setEnabled(false);
    }

    @Override
    public void newCountDown(Integer time) {
        mNewCaptchaBtn.setText(String.format(Locale.getDefault(), ResourceUtils.getString(R.string.epassport_timer_retry), time));
        // Disabled on every tick, in addition to newSmsAlreadySend; at 0 the label goes back to
        // the retrieve text, which the new-phone validator also expects.
        mNewCaptchaBtn.setEnabled(false);
        if (time == 0) {
            mNewCaptchaBtn.setText(R.string.epassport_retrieve_code);
            mNewCaptchaBtn.setEnabled(true);
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    public void showSuccessDialog() {

        new SimpleDialogFragment.Builder()
                .setContent(ResourceUtils.getString(R.string.epassport_register_normal))
                .setRightText(ResourceUtils.getString(R.string.epassport_i_know))
                .setListener(new SimpleDialogFragment.ButtonListener() {
                    @Override public void onRightClick(View view, DialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                        finish();
                    }

                    @Override public void onLeftClick(View view, DialogFragment dialogFragment) {

                    }
                })
                .build().show(getSupportFragmentManager(), "showSuccessDialog");

    }

    @Override public Observable<Void> publishBindObservable() {
        // Without a shown dialog the presenter gets an empty stream, which completes at once
        // without emitting.
        return mBindResumeDialog == null ? Observable.empty() : mBindResumeDialog.getResumeSignal();
    }

    @Override public void showBindDialogFragment(String message) {
        mBindResumeDialog = new BindResumeDialog();
        Bundle bindBundle = new Bundle();
        bindBundle.putString("content", message);
        mBindResumeDialog.setArguments(bindBundle);
        // Adds the dialog through a fragment transaction that still goes through if the activity
        // state has already been saved.
        getSupportFragmentManager().beginTransaction().add(mBindResumeDialog, "resumeDialog").commitAllowingStateLoss();
    }

    @Override
    public void verifyOldSmsSuccess() {
        ToastUtils.show(this, getString(R.string.epassport_mobile_verify_success));
        // The session is cleared once the old phone is verified, before moving to the new-phone
        // step.
        SessionManager.getInstance().clear();
        showNextPager();
    }

    @Override
    public void verifyNewSmsSuccess(String userName) {
        // A registered callback takes over completion and this screen stays open; without one, a
        // toast is shown and the activity finishes.
        EPassportSDK.IBindPhoneCallback callback = AccountGlobal.INSTANCE.getBindPhoneCallback();
        if (callback != null) {
            callback.onBindPhoneSuccess(this, AccountGlobal.INSTANCE.getBindPhoneData(), userName);
        } else {
            ToastUtils.show(this, getString(R.string.epassport_bind_success));
            finish();
        }
    }

    @Override
    public void verifyNewSmsFailure(Throwable e) {
        // Failures reach only a registered callback; without one this method has no visible
        // effect.
        EPassportSDK.IBindPhoneCallback callback = AccountGlobal.INSTANCE.getBindPhoneCallback();
        if (callback != null) {
            callback.onBindPhoneFailure(this, e);
        }
    }
}
