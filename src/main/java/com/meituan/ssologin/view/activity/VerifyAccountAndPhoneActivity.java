/*
 * Collects an account name and a phone number with country code, asks CheckPhonePresenter whether
 * the two match, and on success opens SmsCaptchaCodeActivity with both values. An integer mode
 * from the launching intent (set by the static start methods) picks the title, the field order and
 * which views show, in handleTo. The presenter answers through the PhoneVerifyView callbacks:
 * progress, success, failure, image captcha, warning and degrade. onCreate must read the intent
 * before building and binding the views, because the binding and mode steps read those fields. A
 * layout listener slides the whole root layout up while the soft keyboard covers the get-code
 * button.
 */
package com.meituan.ssologin.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.meituan.ssologin.R;
import com.meituan.ssologin.presenter.CheckPhonePresenter;
import com.meituan.ssologin.utils.CommonUtils;
import com.meituan.ssologin.utils.DialogHelper;
import com.meituan.ssologin.view.api.PhoneVerifyView;
import com.meituan.ssologin.view.fragment.ImgAuthCodeFragment;
import com.meituan.ssologin.view.widget.LoginEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证密保手机，忘记密码、短信登录
 */
public class VerifyAccountAndPhoneActivity extends AppCompatActivity implements PhoneVerifyView {
  /**
   * Request code for the country-code picker; onActivityResult acts only on results carrying this
   * code.
   */
  public static final int COUNTRY_CODE_REQUEST_CODE = 10;
  /**
   * Key for the mode read by handleTo: 0 SMS login, 1 forgotten password, 2 SMS verify, 3 forced
   * password change, 4 device trust; a missing extra means 0.
   */
  public static final String INTENT_KEY_TO = "intent_key_to";
  public static final String INTENT_KEY_FROM_TITLE = "intent_key_from_title";
  public static final String INTENT_KEY_INTER_CODE = "intent_key_inter_code";
  public static final String INTENT_KEY_PHONE = "intent_key_phone";
  public static final String INTENT_KEY_ACCOUNT = "intent_key_account";
  public static final String INTENT_KEY_FROM = "intent_key_from";

  /**
   * Possible values for INTENT_KEY_FROM; initIntent falls back to FROM_UI when the extra is
   * absent.
   */
  public static final int FROM_UI = 2;
  public static final int FROM_LOGIN_API = 1;
  private ConstraintLayout mRootLayout;
  private TextView mTitleText;
  private LoginEditText mAccountEdit;
  private LoginEditText mPhoneEdit;
  private Button mGetCodeBtn;
  private TextView mBackBtn;
  private TextView mUnableAuthBtn;
  private TextView mFeedbackBtn;
  private TextView mAuthAccountText;

  private int mTo;
  private int mFrom;
  private String mAccount;
  private String mFromTitle;
  private String mPhone;
  private String mInterCode;
  private CheckPhonePresenter mPresenter;
  private DialogHelper mDialogManager;

  /**
   * True while the root layout is treated as shifted up for an open keyboard, so each open or
   * close starts at most one animation.
   */
  private boolean isMoved = false;

  /**
   * The account text is set before handleTo runs, because modes 1 and 3 choose which field gets
   * focus by checking whether the account field is empty.
   */
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_verify_account_and_phone);
    mPresenter = new CheckPhonePresenter(this);
    mDialogManager = new DialogHelper(this);
    initIntent(getIntent());
    initView();
    bindEvent();
    mAccountEdit.setText(mAccount);
    handleTo();
  }

  /**
   * Missing extras leave mTo at 0, mFrom at FROM_UI and every string field null; a null phone or
   * country code makes bindEvent leave the phone field editable.
   */
  private void initIntent(Intent intent) {
    mTo = intent.getIntExtra(INTENT_KEY_TO, 0);
    mFrom = intent.getIntExtra(INTENT_KEY_FROM, FROM_UI);
    mAccount = intent.getStringExtra(INTENT_KEY_ACCOUNT);
    mFromTitle = intent.getStringExtra(INTENT_KEY_FROM_TITLE);
    mPhone = intent.getStringExtra(INTENT_KEY_PHONE);
    mInterCode = intent.getStringExtra(INTENT_KEY_INTER_CODE);
  }

  private void initView() {
    mRootLayout = findViewById(R.id.mRootLayout);
    mTitleText = findViewById(R.id.mTitleText);
    mAccountEdit = findViewById(R.id.mAccountEdit);
    mPhoneEdit = findViewById(R.id.mPhoneEdit);
    mGetCodeBtn = findViewById(R.id.mGetCodeBtn);
    mBackBtn = findViewById(R.id.mBackBtn);
    mUnableAuthBtn = findViewById(R.id.mUnableAuthBtn);
    mFeedbackBtn = findViewById(R.id.mFeedbackBtn);
    mAuthAccountText = findViewById(R.id.mAuthAccountText);
  }

  /**
   * Each case sets the title and focus for one mode. Any non-empty mFromTitle then replaces that
   * title.
   */
  private void handleTo() {
    switch (mTo) {
      case 0:
        mTitleText.setText(R.string.sms_auth_code_login);
        // When both phone and country code came in, bindEvent locks the phone field, so focus goes
        // to the title and no keyboard opens.
        if (!TextUtils.isEmpty(mPhone) && !TextUtils.isEmpty(mInterCode)) {
          mTitleText.requestFocus();
        } else {
          mPhoneEdit.focusAndShowKeyboard();
        }
        // 短信登录时手机号输入框排在帐号输入框之前
        ConstraintSet set = new ConstraintSet();
        // clone copies the layout's current constraints. The three connections rebuild the
        // vertical chain as auth text, phone, account, button, and applyTo commits them to the
        // layout.
        set.clone(mRootLayout);
        set.connect(R.id.mPhoneEdit, ConstraintSet.TOP, R.id.mAuthAccountText, ConstraintSet.BOTTOM);
        set.connect(R.id.mAccountEdit, ConstraintSet.TOP, R.id.mPhoneEdit, ConstraintSet.BOTTOM);
        set.connect(R.id.mGetCodeBtn, ConstraintSet.TOP, R.id.mAccountEdit, ConstraintSet.BOTTOM);
        set.applyTo(mRootLayout);
        break;
      case 1:
        // 忘记密码
        mTitleText.setText(R.string.forget_password);
        if (TextUtils.isEmpty(mAccountEdit.getText())) {
          mAccountEdit.focusAndShowKeyboard();
        } else {
          mPhoneEdit.focusAndShowKeyboard();
        }
        break;
      case 2:
        mTitleText.setText(R.string.phone_sms_verify);
        // The account field is hidden but still holds the intent's account, so the enable check
        // and the presenter call keep using that value.
        mAccountEdit.setVisibility(View.GONE);
        mAuthAccountText.setText("认证帐号:" + mAccount);
        mAuthAccountText.setVisibility(View.VISIBLE);
        mUnableAuthBtn.setVisibility(View.VISIBLE);
        mFeedbackBtn.setVisibility(View.GONE);
        break;
      case 3: // 强制修改密码
        mTitleText.setText(R.string.sso_modify_password);
        if (TextUtils.isEmpty(mAccountEdit.getText())) {
          mAccountEdit.focusAndShowKeyboard();
        } else {
          mPhoneEdit.focusAndShowKeyboard();
        }
        break;
      case 4:
        mTitleText.setText(R.string.phone_device_trust_verify);
        mAccountEdit.setVisibility(View.GONE);
        mAuthAccountText.setText("认证帐号:" + mAccount);
        mAuthAccountText.setVisibility(View.VISIBLE);
        mUnableAuthBtn.setVisibility(View.VISIBLE);
        mFeedbackBtn.setVisibility(View.GONE);
      // Case 4 has no break and falls into default, which only breaks, so it ends the same way as
      // the other cases.
      default:
        break;
    }
    // A caller-supplied title wins over the mode's title for every mode.
    if (!TextUtils.isEmpty(mFromTitle)) {
      mTitleText.setText(mFromTitle);
    }
  }

  @Override protected void onStart() {
    super.onStart();
  }

  private void bindEvent() {
    // With either value missing, the user types the number and can tap the country code to open
    // CountryCodeActivity; the picked code comes back through onActivityResult.
    if (TextUtils.isEmpty(mPhone) || TextUtils.isEmpty(mInterCode)) {
      mPhoneEdit.setOnCountryCodeClickListener(new LoginEditText.OnCountryCodeClickListener() {
        @Override public void onCountryCodeClick() {
          Intent intent = new Intent(VerifyAccountAndPhoneActivity.this,
              CountryCodeActivity.class);
          startActivityForResult(intent, COUNTRY_CODE_REQUEST_CODE);
        }
      });
    } else {
      // With both values given, the number and country code are fixed, and the button is enabled
      // at once without checking the account field.
      mPhoneEdit.setInputEnabled(false);
      mPhoneEdit.setText(mPhone);
      mPhoneEdit.setCountryCode(mInterCode);
      mGetCodeBtn.setEnabled(true);
    }
    mBackBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    // Both watchers apply one rule: the button is enabled only while the phone and account fields
    // are both non-empty. For example, clearing the account disables it even if a phone number is
    // present.
    mAccountEdit.addTextWatcher(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(mPhoneEdit.getText()) || TextUtils.isEmpty(
            mAccountEdit.getText())) {
          mGetCodeBtn.setEnabled(false);
        } else {
          mGetCodeBtn.setEnabled(true);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
    });
    mPhoneEdit.addTextWatcher(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(mPhoneEdit.getText()) || TextUtils.isEmpty(
            mAccountEdit.getText())) {
          mGetCodeBtn.setEnabled(false);
        } else {
          mGetCodeBtn.setEnabled(true);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
    });
    mGetCodeBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Phone is sent as country code, a dash, then number; a code of "86" and number "12345"
        // give "86-12345". The risk context is read fresh on every tap.
        mPresenter.checkPhoneAndMis(
            mPhoneEdit.getCountryCode() + "-" + mPhoneEdit.getText(),
            mAccountEdit.getText(), CommonUtils.getRiskContext(VerifyAccountAndPhoneActivity.this),
            null);
      }
    });
    // Both buttons open the same feedback sheet; handleTo shows only one of them in modes 2 and 4.
    mUnableAuthBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        feedBack();
      }
    });
    mFeedbackBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        feedBack();
      }
    });
    mRootLayout.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {

          @Override public void onGlobalLayout() {

            Rect r = new Rect();
            mRootLayout.getWindowVisibleDisplayFrame(r);
            int screenHeight = mRootLayout.getRootView().getHeight();

            // The keyboard counts as open once the hidden part of the window exceeds a third of
            // the root height. For example, a root of 1920 px has a threshold of 640, and a
            // visible bottom of 1100 gives 820, so it counts as open.
            int moreHeight = screenHeight / 3;
            // yBtn is the button's bottom plus a 16 dp margin. With the bottom at 1200 and 16 dp
            // equal to 48 px, yBtn is 1248.
            int yBtn = (int) (mGetCodeBtn.getBottom()
                + CommonUtils.dpToPx(16, getResources().getDisplayMetrics()));
            int keyboardHeight = screenHeight - r.bottom;
            if (keyboardHeight > moreHeight) {
              if (!isMoved) {
                int value = 0;
                // The layout moves only if the button's margin falls below the visible area.
                // Continuing the example, 1248 minus 1100 plus another 48 gives value -196, so the
                // layout rises 196 px.
                if (r.bottom < yBtn) {
                  value = -(int) ((yBtn - r.bottom)
                      + CommonUtils.dpToPx(16, getResources().getDisplayMetrics()));
                }
                // The flag is set even when value stays 0, so later layout passes during the same
                // keyboard session do nothing.
                isMoved = true;
                move2up(value);
              }
            } else if (isMoved) {
              isMoved = false;
              resetMove();
            }
          }
        });
  }

  /**
   * Animates the layout back to its resting offset over 200 ms, mirroring move2up.
   */
  private void resetMove() {
    mRootLayout.animate()
        .translationY(0)
        .setDuration(200)
        .setInterpolator(new DecelerateInterpolator())
        .start();
  }

  /**
   * up is a negative pixel offset; zero means the button is already visible, so no animation
   * starts.
   */
  private void move2up(int up) {
    if (up == 0) {
      return;
    }
    mRootLayout.animate()
        .translationY(up)
        .setDuration(200)
        .setInterpolator(new DecelerateInterpolator())
        .start();
  }

  /**
   * Sheet positions follow the list order, 0 for mail and 1 for phone; reordering the list means
   * changing the position checks to match.
   */
  private void feedBack() {
    List<String> mData = new ArrayList<>();
    mData.add(getString(R.string.send_mail_to_6000));
    mData.add(getString(R.string.tel_to_6000));
    mDialogManager.showBottomSheet(mData, new DialogHelper.ItemClickListener() {
      @Override public void onItemClick(int position) {
        mDialogManager.dismissAll();
        if (position == 0) {
          CommonUtils.sendMail(VerifyAccountAndPhoneActivity.this);
        } else if (position == 1) {
          CommonUtils.callPhone(VerifyAccountAndPhoneActivity.this);
        }
      }
    });
  }

  /**
   * Mode 3; the account passed here prefills the account field.
   */
  public static void startForceModifyPassword(Activity context, String account, int from) {
    Intent intent = new Intent(context, VerifyAccountAndPhoneActivity.class);
    intent.putExtra(INTENT_KEY_ACCOUNT, account);
    intent.putExtra(INTENT_KEY_FROM, from);
    intent.putExtra(INTENT_KEY_TO, 3);
    context.startActivity(intent);
  }

  /**
   * Mode 1; the focus goes to the phone field if the account is non-empty.
   */
  public static void startForgetPassword(Activity context, String account, int from) {
    Intent intent = new Intent(context, VerifyAccountAndPhoneActivity.class);
    intent.putExtra(INTENT_KEY_ACCOUNT, account);
    intent.putExtra(INTENT_KEY_FROM, from);
    intent.putExtra(INTENT_KEY_TO, 1);
    context.startActivity(intent);
  }

  /**
   * Mode 0 with no from value, so mFrom falls back to FROM_UI; the user must enter the phone.
   */
  public static void startSmsLogin(Activity context, String account) {
    Intent intent = new Intent(context, VerifyAccountAndPhoneActivity.class);
    intent.putExtra(INTENT_KEY_ACCOUNT, account);
    intent.putExtra(INTENT_KEY_TO, 0);
    context.startActivity(intent);
  }

  /**
   * Mode 2. Passing both phone and interCode non-empty locks the phone field with those values.
   */
  public static void startSmsVerify(Activity context, String account, int from, String phone,
      String interCode, String fromTitle) {
    Intent intent = new Intent(context, VerifyAccountAndPhoneActivity.class);
    intent.putExtra(INTENT_KEY_ACCOUNT, account);
    intent.putExtra(INTENT_KEY_PHONE, phone);
    intent.putExtra(INTENT_KEY_INTER_CODE, interCode);
    intent.putExtra(INTENT_KEY_FROM, from);
    intent.putExtra(INTENT_KEY_FROM_TITLE, fromTitle);
    intent.putExtra(INTENT_KEY_TO, 2);
    context.startActivity(intent);
  }

  /**
   * Mode 4 shares mode 2's intent extras; only the mode value and the default title differ.
   */
  public static void startDeviceTrust(Activity context, String account, int from, String phone,
      String interCode, String fromTitle) {
    Intent intent = new Intent(context, VerifyAccountAndPhoneActivity.class);
    intent.putExtra(INTENT_KEY_ACCOUNT, account);
    intent.putExtra(INTENT_KEY_PHONE, phone);
    intent.putExtra(INTENT_KEY_INTER_CODE, interCode);
    intent.putExtra(INTENT_KEY_FROM, from);
    intent.putExtra(INTENT_KEY_FROM_TITLE, fromTitle);
    intent.putExtra(INTENT_KEY_TO, 4);
    context.startActivity(intent);
  }

  @Override public void showProgress() {
    // Shows a progress dialog with a fixed "please wait" message while the presenter works.
    mDialogManager.showProgress("请稍候");
  }

  @Override public void hideProgress() {
    mDialogManager.dismissProgress();
  }

  /**
   * Shows a toast, then starts the degraded login screen; this activity is not finished here.
   */
  @Override public void needDegraded() {
    Toast.makeText(this, R.string.degraded_info, Toast.LENGTH_SHORT).show();
    JTLoginActivity.startLoginForDegraded(this);
  }

  /**
   * The number and country code go as separate extras, not joined with a dash as they were for the
   * check, and the current mode goes out as the next screen's from value.
   */
  @Override public void checkedPhoneAndMisSuccess() {
    CommonUtils.logDebug(this, "检查手机号和mis是否匹配成功");
    Intent intent = new Intent(this, SmsCaptchaCodeActivity.class);
    intent.putExtra(SmsCaptchaCodeActivity.INTENT_KEY_PHONE_NUMBER, mPhoneEdit.getText());
    intent.putExtra(SmsCaptchaCodeActivity.INTENT_KEY_COUNTRY_CODE,
        mPhoneEdit.getCountryCode());
    intent.putExtra(SmsCaptchaCodeActivity.INTENT_KEY_ACCOUNT, mAccountEdit.getText());
    intent.putExtra(SmsCaptchaCodeActivity.INTENT_KEY_FROM, mTo);
    startActivity(intent);
  }

  /**
   * The presenter's message is shown as given, in a short toast.
   */
  @Override public void checkedPhoneAndMisFailed(String erroreMessage) {
    CommonUtils.logDebug(this, "checkedPhoneAndMisFailed 检查手机号和mis是否匹配失败" + erroreMessage);
    Toast.makeText(this, erroreMessage, Toast.LENGTH_SHORT).show();
  }

  /**
   * Builds the image-captcha fragment for the current account. On confirm it repeats the same
   * check with freshly read field values. Cancel does nothing.
   */
  @Override public void needImgCaptcha() {
    CommonUtils.logDebug(this, "检查手机号和mis是否匹配 需要图形验证码");
    ImgAuthCodeFragment fragment =
        ImgAuthCodeFragment.newInstanceWithAccount(mAccountEdit.getText());
    fragment.setCallback(new DialogHelper.DialogCallback() {
      @Override public void onConfirm() {
        mPresenter.checkPhoneAndMis(
            mPhoneEdit.getCountryCode() + "-" + mPhoneEdit.getText(),
            mAccountEdit.getText(),
            CommonUtils.getRiskContext(VerifyAccountAndPhoneActivity.this),
            null);
      }

      @Override public void onCancel() {

      }
    });
    // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
    // state, without throwing; it is added by tag and has no container.
    getFragmentManager().beginTransaction()
        .add(fragment, "ImgAuthCodeFragment")
        .commitAllowingStateLoss();
  }

  @Override public void onWarning(@NonNull String message) {
    CommonUtils.logDebug(this, "检查手机号和mis是否匹配 错误次数过多，得到一个警告" + message);
    // The colour span covers the whole message, from 0 to its length.
    SpannableString spannableString = new SpannableString(message);
    spannableString.setSpan(new ForegroundColorSpan(
            getResources().getColor(R.color.color_333333)), 0,
        message.length(),
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    // The dialog has only one button, and it just closes the dialog.
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(spannableString);
    builder.setPositiveButton(getString(R.string.sso_know), new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    builder.show();
  }

  @Override public void onAccountLocked(@NonNull String message) {

  }

  /**
   * Closes every dialog the helper opened and has the presenter clear its disposables, so its
   * requests are released with the activity.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    mDialogManager.dismissAll();
    mPresenter.clearDisposables();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Acts only on the country-code request when it returns RESULT_OK with data; a cancelled
    // picker leaves the previous country code in place.
    if (requestCode == COUNTRY_CODE_REQUEST_CODE
        && resultCode == RESULT_OK
        && data != null) {
      // The picker returns the chosen code under the "country_code" extra.
      String countryCode = data.getStringExtra("country_code");
      mPhoneEdit.setCountryCode(countryCode);
    }
  }
}
