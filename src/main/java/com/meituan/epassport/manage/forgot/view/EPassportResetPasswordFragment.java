package com.meituan.epassport.manage.forgot.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.base.StepNavigator;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.forgot.contract.ResetPasswordContract;
import com.meituan.epassport.manage.forgot.presenter.ResetPasswordPresenter;

/**
 * Last step of the forgot-password flow: takes the new password. The account flow (type 1) resets
 * with the login and SMS code of the earlier steps; the phone flow (type 2) with the ticket of the
 * account picked from the list.
 */
public class EPassportResetPasswordFragment extends BaseFragment implements ResetPasswordContract.View {

    private EditText newPasswordInput;
    private StepNavigator navigationListener;
    private ResetPasswordContract.Presenter presenter;
    private int launchType = 1;

    public static EPassportResetPasswordFragment newInstance(int type) {
        EPassportResetPasswordFragment fragment = new EPassportResetPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("launch_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        presenter = new ResetPasswordPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        return inflater.inflate(R.layout.epassport_activity_change_pwd, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Only the new-password part of the form is used here.
        view.findViewById(R.id.origin_pwd).setVisibility(View.GONE);
        view.findViewById(R.id.origin_pwd_eye).setVisibility(View.GONE);
        view.findViewById(R.id.origin_pwd_clear).setVisibility(View.GONE);
        newPasswordInput = view.findViewById(R.id.new_pwd);
        View complete = view.findViewById(R.id.complete_button);
        if (launchType == 2) {
            complete.setOnClickListener(new ResetPasswordSecondClickListener(this));
        } else {
            complete.setOnClickListener(new ResetPasswordClickListener(this));
        }
    }

    private String readPassword() {
        String password = newPasswordInput.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(getContext(), getString(R.string.epassport_password_rule));
            return null;
        }
        return password;
    }

    final void onCompleteClicked(View v) {
        String password = readPassword();
        if (password != null) {
            presenter.resetPassword(EPassportFindPasswordActivity.getLogin(getActivity()),
                    EPassportFindPasswordActivity.getSmsCode(getActivity()), password);
        }
    }

    final void onCompleteSecondClicked(View v) {
        String password = readPassword();
        if (password != null) {
            presenter.resetPasswordByTicket(EPassportFindPasswordActivity.getTicket(getActivity()), password);
        }
    }

    @Override
    public void onResetSuccess() {
        ToastUtils.showToast(getContext(), getString(R.string.epassport_password_changed));
        if (navigationListener != null) {
            navigationListener.onFinish();
        }
    }

    @Override
    public void onResetFailed(Throwable err) {
        handleError(err);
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
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }
}
