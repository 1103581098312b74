/*
 * Screen where the user enters an account login and asks for an SMS code. The typed login is saved
 * on the host activity with setLogin and then passed to SmsSendPresenter.sendSms. The presenter
 * answers through the SmsCodeContract.View methods here: onSmsSent moves the host to its next
 * step, onSmsFailed goes to the base error handling, and showProgress and hideProgress toggle the
 * loading overlay. The launch type read from the arguments in onCreate is paired with step index 0
 * to pick the page and event codes for every tracking call.
 */
package com.meituan.epassport.manage.forgot.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.base.StepNavigator;
import com.meituan.epassport.base.staterx.StateRx;
import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.base.track.StatTracker;
import com.meituan.epassport.base.ui.InputClearText;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.forgot.ForgotParams;
import com.meituan.epassport.manage.forgot.contract.SmsCodeContract;
import com.meituan.epassport.manage.forgot.presenter.SmsSendPresenter;

public class EPassportVerifyAccountFragment extends BaseFragment implements SmsCodeContract.View {

    private InputClearText accountInput;
    private Button commitButton;

    private StepNavigator navigationListener;
    private SmsSendPresenter presenter;
    /**
     * Defaults to 1 when there are no arguments or no "launch_type" entry; used only to choose
     * tracking codes.
     */
    private int launchType = 1;

    /**
     * The type goes into the arguments bundle under "launch_type" so onCreate can read it back,
     * including after the system re-creates the fragment.
     */
    public static EPassportVerifyAccountFragment newInstance(int type) {
        EPassportVerifyAccountFragment fragment = new EPassportVerifyAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("launch_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements StepNavigator is kept; otherwise navigationListener stays
        // null and a successful send does not advance the flow.
        if (context instanceof StepNavigator) {
            navigationListener = (StepNavigator) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            launchType = getArguments().getInt("launch_type", 1);
        }
        // One presenter per fragment instance, released in onDestroy.
        presenter = new SmsSendPresenter(this);
        StatTracker.logEvent(ForgotParams.getPageCode(launchType, 0));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        return inflater.inflate(R.layout.epassport_fragment_verfiy_account, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        accountInput = view.findViewById(R.id.account_ict);
        commitButton = view.findViewById(R.id.commit_btn);
        commitButton.setBackgroundResource(ThemeManager.current.getButtonBackground());
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommitClicked(v);
            }
        });
        StateRx.create().addTextView(accountInput).bindView((View) commitButton);
    }

    /**
     * An empty login shows a toast and stops. Otherwise the login is stored on the host activity
     * before the request, so later steps can read it back with getLogin.
     */
    private void onCommitClicked(View v) {
        String account = accountInput.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast(getContext(), getString(R.string.epassport_please_input_bus_acc));
            return;
        }
        EPassportFindPasswordActivity.setLogin(getActivity(), account);
        presenter.sendSms(account);
    }

    /**
     * Presenter callback after a successful send; it advances only when a StepNavigator host was
     * attached.
     */
    @Override
    public void onSmsSent() {
        if (navigationListener != null) {
            navigationListener.onNext();
        }
    }

    @Override
    public void onSmsFailed(Throwable e) {
        handleError(e);
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public void showProgress() {
        setLoadingVisible(true);
    }

    @Override
    public void hideProgress() {
        setLoadingVisible(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Page start here and page end in onStop use the same codes, so each visible period is
        // reported as one pair.
        StatTracker.trackPageStart(ForgotParams.getPageCode(launchType, 0), ForgotParams.getEventCode(launchType, 0));
    }

    @Override
    public void onStop() {
        super.onStop();
        StatTracker.trackPageEnd(ForgotParams.getPageCode(launchType, 0), ForgotParams.getEventCode(launchType, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes with no presenter; detaching ends the
        // presenter's link to this view.
        if (presenter != null) {
            presenter.detach();
        }
    }
}
