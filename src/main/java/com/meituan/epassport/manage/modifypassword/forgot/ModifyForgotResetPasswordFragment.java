package com.meituan.epassport.manage.modifypassword.forgot;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.base.StepNavigator;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.libcore.modules.FormScreen;

/**
 * The new password after the SMS step of the forgot-password change: typed twice, then sent with
 * the verified phone and code the host activity keeps.
 */
public class ModifyForgotResetPasswordFragment extends BaseFragment implements ResetPasswordView {

    private ResetPasswordPresenter presenter;
    private EditText passwordEdit;
    private EditText confirmEdit;
    private StepNavigator navigator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof StepNavigator) {
            navigator = (StepNavigator) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ResetPasswordPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FormScreen form = new FormScreen(inflater.getContext());
        passwordEdit = form.password("新密码");
        confirmEdit = form.password("确认新密码");
        Button commit = form.button("确定");
        commit.setOnClickListener(new ResetPasswordClickListener(this));
        return form.getRoot();
    }

    static void onCommitClick(ModifyForgotResetPasswordFragment fragment, View v) {
        fragment.commit();
    }

    private void commit() {
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入新密码");
            return;
        }
        if (!password.equals(confirmEdit.getText().toString())) {
            showToast("两次输入的密码不一致");
            return;
        }
        FragmentActivity activity = getActivity();
        presenter.resetPassword(EPassportModifyForgotPasswordActivity.getInterCode(activity),
                EPassportModifyForgotPasswordActivity.getPhone(activity), password);
    }

    @Override
    public void onResetSuccess() {
        showToast("密码修改成功");
        if (navigator != null) {
            navigator.onFinish();
        }
    }

    @Override
    public void showError(Throwable error) {
        if (error instanceof ServerException) {
            showToast(((ServerException) error).getErrorMsg());
        } else if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            showToast(error.getMessage());
        }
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
        presenter.onCancel2();
        super.onDestroy();
    }
}
