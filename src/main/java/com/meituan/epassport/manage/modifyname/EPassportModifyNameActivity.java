package com.meituan.epassport.manage.modifyname;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.epassport.base.EPassport;
import com.meituan.epassport.base.LoadingDialogHelper;
import com.meituan.epassport.base.datastore.User;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.manage.ModifyAccountContract;
import com.meituan.epassport.manage.ModifyAccountPresenter;
import com.meituan.epassport.manage.R;

/**
 * Screen for changing the display name of the current account, opened by
 * ManageNavigator.startModifyName*. The current name is shown above the input; the new one is
 * sent through ModifyAccountPresenter.modifyName.
 */
public class EPassportModifyNameActivity extends AppCompatActivity implements ModifyAccountContract.View {

    private EditText accountInput;
    private ModifyAccountContract.Presenter presenter;
    private LoadingDialogHelper loadingHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epassport_activity_change_account);
        setTitle("修改名称");
        loadingHelper = new LoadingDialogHelper(this);
        presenter = new ModifyAccountPresenter(this);

        User user = EPassport.getCurrentUser();
        TextView origin = (TextView) findViewById(R.id.origin_account);
        if (user != null && origin != null) {
            origin.setText(user.getName());
        }
        accountInput = (EditText) findViewById(R.id.user_account);
        findViewById(R.id.username_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountInput.setText("");
            }
        });
        findViewById(R.id.complete_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = accountInput.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    presenter.modifyName(name);
                }
            }
        });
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
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void onSuccess() {
        ToastUtils.showToast(this, getString(R.string.epassport_modify_success_hint));
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        presenter.detach();
        super.onDestroy();
    }
}
