/*
 * Shows the page that checks a merchant number and an account name, with the merchant field shown
 * only when ThemeConfig.isTenantEnabled() is true. onCreate reads launchType and builds
 * TenantAccountPresenter with this fragment's params map. The commit click validates the inputs
 * and calls verifyAccount. The presenter answers through onSuccess, which calls the
 * NextStepListener, or through showError, which goes to handleError. Tracking calls follow
 * onCreate, onStart and onStop with page index 0.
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

import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.core.view.InputClearText;
import com.meituan.epassport.modules.password.TrackEvents;
import com.meituan.epassport.modules.password.contract.NextStepListener;
import com.meituan.epassport.modules.password.contract.TenantAccountContract;
import com.meituan.epassport.modules.password.presenter.TenantAccountPresenter;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.track.TrackHelper;
import com.meituan.epassport.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 商家号和账号校验页
 */
public class VerifyTenantAndAccountFragment extends BaseFragment implements TenantAccountContract.TenantAccountView {

  private TenantAccountPresenter presenter;

  // 账号输入控件
  private InputClearText accountInput;
  // 商家号输入控件
  private InputClearText tenantInput;
  // 提交按钮
  private Button commitButton;
  // 请求参数
  private Map<String, String> params = new HashMap<>();
  // 校验成功后进入下一步的回调
  private NextStepListener listener;

  /**
   * Defaults to 1 unless the launch_type argument is present.
   */
  private int launchType = 1;

  public static VerifyTenantAndAccountFragment newInstance(int launchType) {
    final VerifyTenantAndAccountFragment fragment = new VerifyTenantAndAccountFragment();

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

    // Built after launchType is read, so the presenter sees the argument value.
    presenter = new TenantAccountPresenter(this, launchType, params);

    TrackHelper.pageCreate(TrackEvents.getPageId(launchType, 0));
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.epassport_v2_fragment_verfiy_tenant_and_account, container, false);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Found even when the merchant area is hidden below, so onCommitClick can always read its
    // text.
    tenantInput = (InputClearText) view.findViewById(R.id.tenant_ict);

    accountInput = (InputClearText) view.findViewById(R.id.account_ict);

    commitButton = (Button) view.findViewById(R.id.commit_btn);

    // The button background comes from the theme config rather than from the layout.
    commitButton.setBackgroundResource(ThemeConfig.getButtonBackgroundRes());

    // 不需要商家号时隐藏商家号输入区域
    if (!ThemeConfig.isTenantEnabled()) {
      view.findViewById(R.id.tenant_divider).setVisibility(View.GONE);
      view.findViewById(R.id.tenant_container).setVisibility(View.GONE);
    }

    commitButton.setOnClickListener(this::onCommitClick);
  }

  /**
   * 点击提交按钮事件
   */
  private void onCommitClick(View v) {
    String tenant = tenantInput.getText().toString();
    String account = accountInput.getText().toString();

    // The account is checked first, so with both fields empty only the account message shows.
    if (TextUtils.isEmpty(account)) {
      ToastUtils.show(getContext(), getString(R.string.epassport_please_input_bus_acc));
      return;
    }

    // With merchant numbers disabled, the tenant text goes to verifyAccount without any check.
    if (ThemeConfig.isTenantEnabled() && TextUtils.isEmpty(tenant)) {
      ToastUtils.show(getContext(), getString(R.string.epassport_please_input_bus_num));
      return;
    }

    presenter.verifyAccount(tenant, account);
  }

  @Override
  public void onSuccess() {
    // With no listener set, a passed check leaves the page as it is.
    if (listener != null) {
      listener.onNext();
    }
  }

  @Override
  public void showError(Throwable throwable) {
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
    // Skips destroy when onCreate never created the presenter.
    if (presenter != null) {
      presenter.destroy();
    }
  }
}
