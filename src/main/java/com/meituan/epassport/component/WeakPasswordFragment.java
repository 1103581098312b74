package com.meituan.epassport.component;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.core.basis.SimpleDialogFragment;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.model.BizApiResponse;
import com.meituan.epassport.network.model.IntResult;
import com.meituan.epassport.utils.ToastUtils;
import com.meituan.epassport.utils.UserStore;
import com.sankuai.erp.ng.waiter.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Shown after a login whose password is weak: the user sets a new password (old one, new one);
 * once the server accepts it, the stored user is handed to the opener, which completes the login.
 * Cancelling leaves the login unreported.
 */
public class WeakPasswordFragment extends SimpleDialogFragment<BizApiResponse<IntResult>> {

    private EditText originPwdInput;
    private EditText newPwdInput;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout form = FormDialogs.form(getActivity());
        FormDialogs.text(form, getString(R.string.epassport_password_rule));
        originPwdInput = FormDialogs.input(form, getString(R.string.epassport_login_password_hint), true);
        newPwdInput = FormDialogs.input(form, getString(R.string.epassport_rewrite_password), true);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.epassport_change_pwd)
                .setView(form)
                .setPositiveButton(R.string.epassport_dialog_confirm, null)
                .setNegativeButton(R.string.epassport_dialog_cancel, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> submit()));
        setCancelable(false);
        return dialog;
    }

    private void submit() {
        String originPwd = originPwdInput.getText().toString();
        String newPwd = newPwdInput.getText().toString();
        if (TextUtils.isEmpty(originPwd) || TextUtils.isEmpty(newPwd)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("oldPassword", originPwd);
        params.put("newPassword", newPwd);
        showLoading();
        String failedMessage = getString(R.string.epassport_change_password_failed);
        ApiServiceHolder.getInstance().changePassword(params)
                .compose(NetworkSchedulers.<IntResult>checkResult())
                .compose(NetworkSchedulers.applySchedulers())
                .subscribe(this::onPostSuccess,
                        throwable -> onPostFailure(new EpassportException(throwable,
                                failedMessage)));
    }

    @Override
    public void onPostSuccess(BizApiResponse<IntResult> result) {
        dismissLoading();
        if (getActivity() == null) {
            return;
        }
        UserStore.saveWeakPasswordFlag(getActivity(), 0);
        if (onChangedListener != null) {
            onChangedListener.onChanged(UserStore.getUser(getActivity()));
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onPostFailure(EpassportException e) {
        dismissLoading();
        if (getActivity() != null && e.isShow()) {
            ToastUtils.showToast(getActivity(), e.getShowMessage());
        }
    }

    @Override
    public int mode() {
        return 0;
    }
}
