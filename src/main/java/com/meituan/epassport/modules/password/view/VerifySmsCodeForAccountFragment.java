/*
 * Shows the page where a user enters an SMS code sent for an account, and hands the check to
 * SmsCodeForAccountPresenter. The host must call setParams before the view is created, because
 * params starts null. That map goes straight to loadHint, sendSmsCode and verifySmsCode, and the
 * commit click writes sms_code into it. The presenter answers through the contract callbacks:
 * showHint fills the prompt, startCountdown relocks the send button, errors go to handleError, and
 * onSuccess calls the NextStepListener. Tracking calls follow onCreate, onStart and onStop with
 * page index 1.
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
import android.widget.TextView;

import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.core.view.CountdownButton;
import com.meituan.epassport.core.view.InputClearText;
import com.meituan.epassport.modules.password.TrackEvents;
import com.meituan.epassport.modules.password.contract.NextStepListener;
import com.meituan.epassport.modules.password.contract.SmsCodeForAccountContract;
import com.meituan.epassport.modules.password.presenter.SmsCodeForAccountPresenter;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.track.TrackHelper;
import com.meituan.epassport.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;

import java.util.Map;

/**
 * 账号短信验证码校验页
 */
public class VerifySmsCodeForAccountFragment extends BaseFragment
    implements SmsCodeForAccountContract.SmsCodeForAccountView {

  private SmsCodeForAccountPresenter presenter;

  // 发送验证码按钮
  private CountdownButton sendCodeButton;
  // 短信验证码输入框
  private InputClearText smsCodeInput;

  private TextView hintText;
  // 提交按钮
  private Button commitButton;
  // 请求参数
  private Map<String, String> params;
  // 校验成功后进入下一步的回调
  private NextStepListener listener;

  /**
   * Defaults to 1 and is replaced in onCreate by the launch_type argument; together with the fixed
   * index 1 it selects the tracking page id and info.
   */
  private int launchType = 1;

  public static VerifySmsCodeForAccountFragment newInstance(int launchType) {
    VerifySmsCodeForAccountFragment fragment = new VerifySmsCodeForAccountFragment();

    final Bundle args = new Bundle();
    args.putInt("launch_type", launchType);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      // A bundle without the launch_type key also falls back to 1.
      launchType = getArguments().getInt("launch_type", 1);
    }

    // The presenter exists from onCreate, so onViewCreated can call loadHint on it right away.
    presenter = new SmsCodeForAccountPresenter(this);

    TrackHelper.pageCreate(TrackEvents.getPageId(launchType, 1));
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.epassport_v2_fragment_verify_sms_for_account, container, false);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    hintText = (TextView) view.findViewById(R.id.hint_tv);

    smsCodeInput = (InputClearText) view.findViewById(R.id.sms_code_ict);

    // The countdown starts as soon as the view exists, before any send from this page, so the
    // button stays locked until its completion listener calls enableSendButton.
    sendCodeButton = (CountdownButton) view.findViewById(R.id.send_verify_code_btn);
    // 开始发送按钮倒计时
    sendCodeButton.start();
    // 设置倒计时结束后回调
    sendCodeButton.setCompletionListener(this::enableSendButton);

    sendCodeButton.setOnClickListener(this::onSendCodeClick);

    commitButton = (Button) view.findViewById(R.id.commit_btn);

    commitButton.setBackgroundResource(ThemeConfig.getButtonBackgroundRes());

    commitButton.setOnClickListener(this::onCommitClick);

    // Uses the host-supplied params as they stand; the result comes back through showHint.
    presenter.loadHint(params);
  }

  /**
   * 发送按钮倒计时结束后
   */
  final void enableSendButton() {
    sendCodeButton.setButtonEnabled();
  }

  /**
   * 点击发送短信验证码按钮
   */
  private void onSendCodeClick(View v) {
    presenter.sendSmsCode(params);
  }

  /**
   * 点击提交按钮
   */
  private void onCommitClick(View v) {
    // The code goes into the shared params map under one key, so a second commit overwrites the
    // earlier sms_code instead of adding another entry.
    String smsCode = smsCodeInput.getText().toString();

    // 验证码不能为空
    if (TextUtils.isEmpty(smsCode)) {
      ToastUtils.show(getContext(), getString(R.string.epassport_sms_captcha));
      return;
    }
    // 将验证码添加到请求参数当中
    params.put("sms_code", smsCode);
    // 验证短信验证码
    presenter.verifySmsCode(params);
  }

  @Override
  public void startCountdown() {
    // Relocks the send button until the countdown finishes and enableSendButton runs again.
    sendCodeButton.start();
  }

  @Override
  public void showSendCodeError(Throwable throwable) {
    handleError(throwable);
  }

  @Override
  public void showHint(String mobile) {
    // Formats the mobile into a string resource, so the prompt text comes from resources, not from
    // this class.
    hintText.setText(getString(R.string.epassport_phone_captcha, mobile));
  }

  @Override
  public void showVerifyError(Throwable throwable) {
    handleError(throwable);
  }

  @Override
  public void onSuccess() {
    // Without a listener, a successful check changes nothing on screen.
    if (listener != null) {
      listener.onNext();
    }
  }

  @Override
  public void showCommitError(Throwable throwable) {
    handleError(throwable);
  }

  @Override
  public FragmentActivity getHostActivity() {
    return getActivity();
  }

  @Override
  public void setParams(Map<String, String> params) {
    // Stores the caller's map itself, so the commit click's sms_code write is visible to whoever
    // holds the same map.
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

  @Override
  public void onStart() {
    super.onStart();

    TrackHelper.pageStart(TrackEvents.getPageId(launchType, 1), TrackEvents.getPageInfo(launchType, 1));
  }

  @Override
  public void onStop() {
    super.onStop();

    TrackHelper.pageStop(TrackEvents.getPageId(launchType, 1), TrackEvents.getPageInfo(launchType, 1));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Skips destroy when onCreate never created the presenter.
    if (presenter != null) {
      presenter.destroy();
    }
  }
}
