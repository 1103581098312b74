package com.meituan.epassport.manage.modifypassword;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.epassport.base.LoadingDialogHelper;
import com.meituan.epassport.base.MvpView;
import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.NormalResponse;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.manage.ChangePasswordPresenter;
import com.meituan.epassport.manage.ManageConstants;
import com.meituan.epassport.manage.R;

/**
 * Change-password form hosted by EPassportModifyPasswordActivity. The optional tips passed to the
 * activity under KEY_FIRST_TIPS / KEY_SECOND_TIPS are shown above the form; the old and new
 * password go through ChangePasswordPresenter.
 */
public class EPassportModifyPasswordFragment extends Fragment
        implements MvpView<EPassportApiResponse<NormalResponse>> {

    private EditText originPwd;
    private EditText newPwd;
    private ChangePasswordPresenter presenter;
    private LoadingDialogHelper loadingHelper;

    public static EPassportModifyPasswordFragment newInstance() {
        return new EPassportModifyPasswordFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        getActivity().setTitle(R.string.epassport_change_pwd);
        loadingHelper = new LoadingDialogHelper(getActivity());
        presenter = new ChangePasswordPresenter(this);
        onViewInitialized(root);
        return root;
    }

    @Override
    public void onViewInitialized(View view) {
        originPwd = (EditText) view.findViewById(R.id.origin_pwd);
        newPwd = (EditText) view.findViewById(R.id.new_pwd);
        // The tips, when given, replace the weak-password hint text; no tips keep it hidden.
        String firstTips = getActivity().getIntent().getStringExtra(ManageConstants.KEY_FIRST_TIPS);
        String secondTips = getActivity().getIntent().getStringExtra(ManageConstants.KEY_SECOND_TIPS);
        TextView hint = (TextView) view.findViewById(R.id.weak_pw_hint);
        if (hint != null && !(TextUtils.isEmpty(firstTips) && TextUtils.isEmpty(secondTips))) {
            StringBuilder tips = new StringBuilder();
            if (!TextUtils.isEmpty(firstTips)) {
                tips.append(firstTips);
            }
            if (!TextUtils.isEmpty(secondTips)) {
                if (tips.length() > 0) {
                    tips.append('\n');
                }
                tips.append(secondTips);
            }
            hint.setText(tips);
            hint.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.complete_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String oldPassword = originPwd.getText().toString();
        String newPassword = newPwd.getText().toString();
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            return;
        }
        showLoading();
        presenter.changePassword(oldPassword, newPassword);
    }

    @Override
    public void onDataLoaded(EPassportApiResponse<NormalResponse> data) {
        // The presenter passes the raw response on, so a non-success status is shown here.
        if (data != null && !data.isSuccess()) {
            ToastUtils.showToast(getActivity(),
                    data.getStatusMessage(getString(R.string.epassport_change_password_failed)));
            return;
        }
        ToastUtils.showToast(getActivity(), getString(R.string.epassport_modify_success_hint));
        getActivity().finish();
    }

    @Override
    public void onError(EpassportException error) {
        hideLoading();
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            ToastUtils.showToast(getActivity(), error.getMessage());
        }
    }

    @Override
    public void showLoading() {
        loadingHelper.setLoading(true);
    }

    @Override
    public void hideLoading() {
        loadingHelper.setLoading(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.epassport_activity_change_pwd;
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        presenter.stop();
        super.onDestroyView();
    }
}
