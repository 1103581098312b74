/*
 * Dialog fragment that asks for the current and a new password and submits them through
 * ChangePasswordPresenter. The complete button feeds submitPassword, and results come back through
 * onDataLoaded or onError. On success it clears the need-change flag in the stored token model,
 * saves it, passes it to the inherited callback and dismisses. The action bar's left button
 * instead calls checkAuthentication, which registers a LogoutCallback; both outcomes of that
 * callback dismiss the dialog.
 */
package com.meituan.epassport.manage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.epassport.base.EPassport;
import com.meituan.epassport.base.ParamsManager;
import com.meituan.epassport.base.SimpleDialogFragment;
import com.meituan.epassport.base.datastore.AccountManager2;
import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.base.extra.InputUtils;
import com.meituan.epassport.base.extra.TextInputFilters;
import com.meituan.epassport.base.network.LogoutCallback;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.NormalResponse;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.ui.SimpleActionBar;
import com.meituan.epassport.base.utils.ResourceUtils;
import com.meituan.epassport.base.utils.ToastUtils;

public class WeakPasswordFragment
        extends SimpleDialogFragment<EPassportApiResponse<NormalResponse>, TokenBaseModel> {
    private EditText originPwdInput;
    private EditText newPwdInput;
    private Button completeButton;
    private SimpleActionBar actionBar;

    private ChangePasswordPresenter presenter;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any view callback can reach it; the presenter reports
        // results back to this fragment.
        this.presenter = new ChangePasswordPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.epassport_fragment_weak_password, container, false);
        originPwdInput = (EditText) view.findViewById(R.id.origin_pwd);
        newPwdInput = (EditText) view.findViewById(R.id.new_pwd);
        completeButton = (Button) view.findViewById(R.id.complete_button);
        actionBar = (SimpleActionBar) view.findViewById(R.id.weak_action_bar);
        TextView weakPwHint = (TextView) view.findViewById(R.id.weak_pw_hint);


        // Any nonzero password limit type applies the input filters to the new-password field with
        // 16 as the limit argument. Type 0 leaves the field unfiltered.
        if (ParamsManager.INSTANCE.getRequiredParams().getPasswordLimitType() != 0) {
            TextInputFilters.applyInputFilters(newPwdInput, 16);
        }
        weakPwHint.setVisibility(View.VISIBLE);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
    }

    private void bindListeners() {
        actionBar.setupBackButton();
        actionBar.setLeftClickListener(new WeakPasswordCheckClickListener(this));
        completeButton.setOnClickListener(new WeakPasswordSubmitClickListener(this));
    }

    /**
     * Returns early when the fragment is detached. Both outcomes dismiss with state loss allowed
     * because they may arrive after state is saved. Only success shows the forced-logout toast.
     */
    final void checkAuthentication(View v) {
        if (getActivity() == null) {
            return;
        }

        EPassport.setApiListener(getActivity(), new LogoutCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showToast(getContext(), ResourceUtils.getString(R.string.epassport_error_force_logout));
                dismissAllowingStateLoss();
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissAllowingStateLoss();
            }
        });
    }

    final void submitPassword(View v) {
        String originPwd = originPwdInput.getText().toString();
        String newPwd = newPwdInput.getText().toString();
        // Empty input in either field is ignored silently; nothing else is validated here.
        if (TextUtils.isEmpty(originPwd) || TextUtils.isEmpty(newPwd)) {
            return;
        }
        presenter.changePassword(originPwd, newPwd);
    }

    @Override
    public void onDataLoaded(EPassportApiResponse<NormalResponse> response) {
        if (!InputUtils.isActivityAlive(this)) {
            return;
        }
        // Without a callback the new state cannot be handed on. The dialog closes and reports
        // failure even if the server accepted the change.
        if (callback == null) {
            dismissAllowingStateLoss();
            ToastUtils.showToastWithView(getContext(), getString(R.string.epassport_change_password_failed),
                    completeButton);
            return;
        }

        if (response != null && response.isSuccess()) {
            ToastUtils.showToastWithView(getContext(), getString(R.string.epassport_password_changed),
                    completeButton);

            // Rebuilds the token model from stored account data, clears its need-change-password
            // flag and saves it back. The saved model and the one given to the callback therefore
            // both carry the cleared flag.
            TokenBaseModel tokenInfoModel = AccountManager2.buildTokenBaseModel();
            tokenInfoModel.getNeedChange().setNeedChangePassword(false);
            AccountManager2.saveAccountInfo(tokenInfoModel);
            callback.onResult(tokenInfoModel);
            dismissAllowingStateLoss();
        } else {
            // Shows the server's status message, with the generic failure text as the fallback
            // default. A null response gets the failure text directly. The dialog stays open for
            // another try.
            if (response != null) {
                ToastUtils.showToastWithView(getContext(), response.getStatusMessage(getString(
                        R.string.epassport_change_password_failed)), completeButton);
            } else {
                ToastUtils.showToastWithView(getContext(), getString(R.string.epassport_change_password_failed),
                        completeButton);
            }
        }
    }

    /**
     * Every exception is reported as a network problem, whatever its actual cause.
     */
    @Override
    public void onError(EpassportException exception) {
        if (!InputUtils.isActivityAlive(this)) {
            return;
        }
        ToastUtils.showToastWithView(getContext(), getString(R.string.epassport_network_unavailable_please_check),
                completeButton);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
    }
}
