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
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.model.BizApiResponse;
import com.meituan.epassport.network.model.IntResult;
import com.meituan.epassport.utils.ToastUtils;
import com.meituan.epassport.utils.UserStore;
import com.sankuai.erp.ng.waiter.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Shown after a login whose login name, name or contact the server flags as sensitive: only the
 * flagged fields are asked for again; once the server accepts them, the updated user is stored
 * and handed to the opener, which completes the login. Argument "user": the logged-in User.
 */
public class SensetiveModifyFragment extends SimpleDialogFragment<BizApiResponse<IntResult>> {

    private User user;
    private EditText loginInput;
    private EditText nameInput;
    private EditText contactInput;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        user = getArguments() == null ? null : (User) getArguments().getSerializable("user");
        LinearLayout form = FormDialogs.form(getActivity());
        if (user != null && user.getLoginSensitive() == 1) {
            loginInput = FormDialogs.input(form, user.getLogin(), false);
        }
        if (user != null && user.getNameSensitive() == 1) {
            nameInput = FormDialogs.input(form, user.getName(), false);
        }
        if (user != null && user.getContactSensitive() == 1) {
            contactInput = FormDialogs.input(form, user.getContact(), false);
        }
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.epassport_modify_success_hint)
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
        if (user == null) {
            dismissAllowingStateLoss();
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (!put(params, "login", loginInput) | !put(params, "name", nameInput)
                | !put(params, "contact", contactInput)) {
            return;
        }
        showLoading();
        ApiServiceHolder.getInstance().modifySensetive(params)
                .compose(NetworkSchedulers.<IntResult>checkResult())
                .compose(NetworkSchedulers.applySchedulers())
                .subscribe(this::onPostSuccess,
                        throwable -> onPostFailure(new EpassportException(throwable,
                                getString(R.string.epassport_modify_failed))));
    }

    /** False when the input is shown but empty. */
    private static boolean put(Map<String, String> params, String key, EditText input) {
        if (input == null) {
            return true;
        }
        String value = input.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        params.put(key, value);
        return true;
    }

    @Override
    public void onPostSuccess(BizApiResponse<IntResult> result) {
        dismissLoading();
        if (getActivity() == null) {
            return;
        }
        if (loginInput != null) {
            user.setLogin(loginInput.getText().toString().trim());
            user.setLoginSensitive(0);
        }
        if (nameInput != null) {
            user.setName(nameInput.getText().toString().trim());
            user.setNameSensitive(0);
        }
        if (contactInput != null) {
            user.setContact(contactInput.getText().toString().trim());
            user.setContactSensitive(0);
        }
        UserStore.saveUser(getActivity(), user);
        if (onChangedListener != null) {
            onChangedListener.onChanged(user);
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
