/*
 * Shows the page where a user picks a country calling code, types a phone number and confirms it
 * with an SMS code, passing both steps to SmsVerifyPresenter. onCreate builds the presenter with
 * launchType and this fragment's own params map. onViewCreated then runs initViews before
 * setupClickListeners, because setupPopup reads interCodeText, interCodeArrow and divider. Both
 * clicks validate the phone and drop the first character of the code text before calling the
 * presenter. Results come back through contract callbacks that ignore errors and success once the
 * host activity is finishing; on success the NextStepListener moves the flow on.
 */
package com.meituan.epassport.modules.password.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.core.view.CountdownButton;
import com.meituan.epassport.core.view.InputClearText;
import com.meituan.epassport.modules.password.TrackEvents;
import com.meituan.epassport.modules.password.contract.NextStepListener;
import com.meituan.epassport.modules.password.contract.SmsVerifyContract;
import com.meituan.epassport.modules.password.presenter.SmsVerifyPresenter;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.track.TrackHelper;
import com.meituan.epassport.utils.ActivityUtils;
import com.meituan.epassport.utils.PhoneValidator;
import com.meituan.epassport.utils.ResourceUtils;
import com.meituan.epassport.utils.ToastUtils;
import com.meituan.epassport.widgets.popupListWindow.PopupListAdapter;
import com.meituan.epassport.widgets.popupListWindow.PopupListWindowManager;
import com.sankuai.erp.ng.waiter.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 验证码验证页
 */
public class VerifySmsFragment extends BaseFragment implements SmsVerifyContract.SmsVerifyView {

  private SmsVerifyPresenter presenter;

  // 展示国际电话代码控件
  private TextView interCodeText;
  // 展开弹窗图标
  private ImageView interCodeArrow;
  // 输入手机号控件
  private InputClearText phoneInput;
  // 短信验证码输入控件
  private InputClearText smsCodeInput;
  // 发送验证码按钮
  private CountdownButton sendCodeButton;
  // 完成按钮
  private Button commitButton;
  // 弹窗控件管理器
  private PopupListWindowManager popupManager;
  // 请求参数
  private Map<String, String> params = new HashMap<>();
  // 校验成功后进入下一步的回调
  private NextStepListener listener;

  private View divider;

  /**
   * Defaults to 1 until onCreate reads the launch_type argument; it feeds both the presenter and
   * tracking with page index 0.
   */
  private int launchType = 1;

  public static VerifySmsFragment newInstance(int launchType) {
    VerifySmsFragment fragment = new VerifySmsFragment();

    final Bundle args = new Bundle();
    args.putInt("launch_type", launchType);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      launchType = getArguments().getInt("launch_type", 1);
    }

    // Runs after launchType is read, so the presenter gets the argument value, not the default.
    presenter = new SmsVerifyPresenter(this, launchType, params);

    TrackHelper.pageCreate(TrackEvents.getPageId(launchType, 0));
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.epassport_v2_fragment_verfiy_sms, container, false);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    initViews(view);
    setupClickListeners();
  }

  @Override
  public void onStart() {
    super.onStart();

    TrackHelper.pageStart(TrackEvents.getPageId(launchType, 0), TrackEvents.getPageInfo(launchType, 0));
  }

  @Override
  public void onStop() {
    super.onStop();

    TrackHelper.pageStop(TrackEvents.getPageId(launchType, 0), TrackEvents.getPageInfo(launchType, 0));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.destroy();
    }
  }

  private void setupClickListeners() {
    // The popup is built before the code text gets its click handler, and setupPopup also fills in
    // the initial code.
    setupPopup();
    interCodeText.setOnClickListener(this::showInterCodePopup);
    sendCodeButton.setOnClickListener(this::onSendCodeClick);
    commitButton.setOnClickListener(this::onCommitClick);
  }

  /**
   * 显示国际电话代码弹窗
   */
  final void showInterCodePopup(View v) {
    // The arrow rotation is not done here but in the manager's onShowing callback.
    popupManager.showListPopupWindow(true);
  }

  /**
   * 点击发送短信验证码控件事件
   */
  final void onSendCodeClick(View v) {
    // An empty number gets its own message before PhoneValidator runs, so each click shows at most
    // one toast and only valid numbers reach the presenter.
    String phone = phoneInput.getText().toString();
    // 手机号不能为空
    if (TextUtils.isEmpty(phone)) {
      ToastUtils.show(getContext(), getString(R.string.epassport_login_phone_hint));
      return;
    }

    // 手机号位数校验
    if (!PhoneValidator.isValid(phone)) {
      ToastUtils.show(getContext(), ResourceUtils.getString(R.string.epassport_validate_phone_input_effective));
      return;
    }

    // substring(1) drops the first character of the shown code, so a text of "+86" would send
    // "86".
    presenter.sendSmsCode(
      interCodeText.getText().toString().substring(1),
      phone);
  }

  /**
   * 点击完成按钮事件
   */
  private void onCommitClick(View v) {
    // Checks run phone empty, phone valid, then code empty, so with every field empty the user
    // sees only the phone message.
    String smsCode = smsCodeInput.getText().toString();
    String phone = phoneInput.getText().toString();

    // 手机号不能为空
    if (TextUtils.isEmpty(phone)) {
      ToastUtils.show(getContext(), getString(R.string.epassport_login_phone_hint));
      return;
    }

    // 手机号位数校验
    if (!PhoneValidator.isValid(phone)) {
      ToastUtils.show(getContext(), ResourceUtils.getString(R.string.epassport_validate_phone_input_effective));
      return;
    }

    // 验证码不能为空
    if (TextUtils.isEmpty(smsCode)) {
      ToastUtils.show(getContext(), getString(R.string.epassport_dialog_captcha_is_null));
      return;
    }

    // The country code is trimmed the same way as in onSendCodeClick, so both requests carry the
    // same code form.
    presenter.verifySmsCode(
      interCodeText.getText().toString().substring(1),
      phone,
      smsCode);
  }

  /**
   * 初始化弹窗选择控件
   */
  private void setupPopup() {
    // The manager is anchored to divider in initSelf below, so initViews must have found it first.
    popupManager = new PopupListWindowManager<>(getActivity());

    popupManager.setPopWindowListener(new PopupListWindowManager.PopWindowListener() {
      @Override
      public void onShowing() {
        // Show and dismiss each turn the arrow by 180 degrees, so one open-and-close cycle brings
        // it back to its start.
        interCodeArrow.animate().rotationBy(180).start();
      }

      @Override
      public void onItemClick(PopupListAdapter.ItemModel item) {
        // Null items or items with empty text are ignored, leaving the previous code on screen.
        if (item != null && !TextUtils.isEmpty(item.getText())) {
          interCodeText.setText(CountryCodes.formatCode(item.getText()));
        }
      }

      @Override
      public void onDismiss() {
        interCodeArrow.animate().rotationBy(180).start();
      }
    });

    // Loads CountryCodes.CODES with the shared item layout; this must precede getSelectedOrDefault
    // on the next line.
    popupManager.initSelf(divider, PopupListAdapter.transform(Arrays.asList(CountryCodes.CODES), false), R.layout.epassport_poplist_item);

    // Fills the code text at once, so the substring(1) in the click handlers always has text to
    // trim.
    interCodeText.setText(CountryCodes.formatCode(popupManager.getSelectedOrDefault()));
  }

  /**
   * 初始化View
   *
   * @param view 根布局
   */
  private void initViews(View view) {
    interCodeText = (TextView) view.findViewById(R.id.inter_code_tv);
    interCodeArrow = (ImageView) view.findViewById(R.id.inter_code_arrow_iv);
    phoneInput = (InputClearText) view.findViewById(R.id.phone_number_ict);
    smsCodeInput = (InputClearText) view.findViewById(R.id.sms_code_ict);
    sendCodeButton = (CountdownButton) view.findViewById(R.id.send_verify_code_btn);
    // When the countdown ends, the send button is enabled again.
    sendCodeButton.setCompletionListener(new CountdownButton.CompletionListener() {
      @Override
      public void onCompletion() {
        sendCodeButton.setButtonEnabled();
      }
    });
    commitButton = (Button) view.findViewById(R.id.commit_btn);

    commitButton.setBackgroundResource(ThemeConfig.getButtonBackgroundRes());

    divider = view.findViewById(R.id.mobile_divider);
  }

  @Override
  public void showSendCodeError(Throwable throwable) {
    // A failure that arrives after the host activity has started finishing is dropped, not shown.
    if (ActivityUtils.isFinishing(getActivity())) {
      return;
    }
    handleError(throwable);
  }

  @Override
  public void startCountdown() {
    // The null check covers a countdown request that arrives before initViews has found the
    // button.
    if (sendCodeButton != null) {
      sendCodeButton.start();
    }
  }

  @Override
  public void onSuccess() {
    // A success that arrives while the host is finishing does not advance the flow.
    if (ActivityUtils.isFinishing(getActivity())) {
      return;
    }
    if (listener != null) {
      listener.onNext();
    }
  }

  @Override
  public void showVerifyError(Throwable throwable) {
    if (ActivityUtils.isFinishing(getActivity())) {
      return;
    }
    handleError(throwable);
  }

  @Override
  public FragmentActivity getHostActivity() {
    return getActivity();
  }

  @Override
  public void setParams(Map<String, String> params) {
    this.params = params;
  }

  @Override
  public Map<String, String> getParams() {
    return params;
  }

  @Override
  public void setListener(NextStepListener listener) {
    this.listener = listener;
  }
}
