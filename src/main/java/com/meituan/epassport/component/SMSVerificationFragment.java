package com.meituan.epassport.component;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.core.basis.SimpleDialogFragment;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.modules.password.model.PhoneResult;
import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.model.BizApiResponse;
import com.meituan.epassport.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Second step of an account login the server wants confirmed by SMS (error 2002): sends a code to
 * the account's masked mobile and hands the typed code back to the opener, which repeats the login
 * with it. Arguments: login, password, maskmobile, partKey, partType, mBgSource.
 */
public class SMSVerificationFragment extends SimpleDialogFragment<BizApiResponse<PhoneResult>> {

    private EditText codeInput;
    private Button sendButton;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        LinearLayout form = FormDialogs.form(getActivity());
        FormDialogs.text(form, args.getString("maskmobile", ""));
        codeInput = FormDialogs.input(form, getString(R.string.epassport_retrieve_code_hint), false);
        sendButton = new Button(getActivity());
        sendButton.setText(R.string.epassport_retrieve_code);
        sendButton.setOnClickListener(v -> sendCode(args));
        form.addView(sendButton);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.epassport_sms_captcha)
                .setView(form)
                .setPositiveButton(R.string.epassport_dialog_confirm, null)
                .setNegativeButton(R.string.epassport_dialog_cancel, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> confirm()));
        return dialog;
    }

    private void sendCode(Bundle args) {
        Map<String, String> params = new HashMap<>();
        params.put("login", args.getString("login", ""));
        params.put("part_key", args.getString("partKey", ""));
        params.put("part_type", args.getString("partType", ""));
        params.put("dynamic_bg_source", args.getString("mBgSource", ""));
        showLoading();
        ApiServiceHolder.getInstance().sendSmsForPassword(params)
                .compose(NetworkSchedulers.<PhoneResult>checkResult())
                .compose(NetworkSchedulers.applySchedulers())
                .subscribe(this::onPostSuccess,
                        throwable -> onPostFailure(new EpassportException(throwable,
                                throwable.getMessage())));
    }

    private void confirm() {
        String code = codeInput.getText().toString();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        if (onChangedListener != null) {
            Map<String, String> result = new HashMap<>();
            result.put("sms_code", code);
            onChangedListener.onChanged(result);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onPostSuccess(BizApiResponse<PhoneResult> result) {
        dismissLoading();
        if (getActivity() != null) {
            sendButton.setEnabled(false);
            ToastUtils.showToast(getActivity(), getString(R.string.epassport_login_send_sms_success));
        }
    }

    @Override
    public void onPostFailure(EpassportException e) {
        dismissLoading();
        if (getActivity() != null && e.isShow() && !TextUtils.isEmpty(e.getShowMessage())) {
            ToastUtils.showToast(getActivity(), e.getShowMessage());
        }
    }

    @Override
    public int mode() {
        return 0;
    }
}
