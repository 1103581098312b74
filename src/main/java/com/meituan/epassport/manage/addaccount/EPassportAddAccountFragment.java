/*
 * Screen for adding another account by logging in with an account name and password. It creates an
 * AddAccountPresenter, wires the login button and a password visibility toggle once the view
 * exists, and handles the presenter's callbacks: success and server errors are first offered to
 * the plugin token callback, and the fragment shows its own toast only when that callback
 * declines. Destroying the fragment cancels pending requests.
 */
package com.meituan.epassport.manage.addaccount;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.staterx.StateRx;
import com.meituan.epassport.base.utils.DensityUtils;
import com.meituan.epassport.base.widgets.EPassportFormEditText;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.plugins.callbacks.PluginCallbacks;

public class EPassportAddAccountFragment extends BaseFragment implements AddAccountView {
    private EPassportFormEditText accountInput;
    private EPassportFormEditText passwordInput;
    private LoginPresenter presenter;

    public static EPassportAddAccountFragment newInstance() {
        return new EPassportAddAccountFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The presenter is made in onCreate, before any view exists, so one presenter serves the
        // fragment instance across view recreations.
        this.presenter = new AddAccountPresenter(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.epassport_fragment_add_account, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        bindViews(view);
    }

    private void bindViews(View view) {
        this.accountInput = (EPassportFormEditText) view.findViewById(R.id.pfet_input_account);
        this.passwordInput = (EPassportFormEditText) view.findViewById(R.id.pfet_input_password);
        // The toggle sits at the right of the password field, and the field starts masked to match
        // the toggle's unchecked state.
        this.passwordInput.addRightView(createPasswordToggle());
        this.passwordInput.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        Button button = (Button) view.findViewById(R.id.account_login_btn);
        button.setOnClickListener(new AddAccountClickListener(this));
        // Binds the state of both input fields to the login button.
        StateRx.create().add((Object) this.accountInput.getEditText()).add((Object) this.passwordInput.getEditText()).bindView((View) button);
    }

    void onLoginClick(View view) {
        // Reads both fields at click time and passes their text unchanged to the presenter's
        // login.
        this.presenter.login(this.accountInput.getText(), this.passwordInput.getText());
    }

    private View createPasswordToggle() {
        CheckBox checkBox = new CheckBox(getContext());
        // The toggle is a 24 dp square, converted to pixels for the current screen density.
        int size = DensityUtils.dp2px(getContext(), 24.0f);
        checkBox.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        // A transparent button drawable hides the default check mark, so only the background image
        // shows the state.
        checkBox.setButtonDrawable(new ColorDrawable(0));
        checkBox.setBackgroundResource(R.drawable.epassport_login_password_img_bg);
        checkBox.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
        checkBox.setChecked(false);
        return checkBox;
    }

    void onPasswordVisibilityChanged(CompoundButton compoundButton, boolean isChecked) {
        EditText editText;
        // Skips the switch when the field or its inner EditText is not available.
        if (!(this.passwordInput == null || (editText = this.passwordInput.getEditText()) == null)) {
            if (isChecked) {
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the cursor to the end after changing the masking; for an 8-character password
            // the selection becomes 8.
            editText.setSelection(editText.length());
        }
    }

    @Override
    public void onLoginSuccess(TokenBaseModel tokenBaseModel) {
        // If the plugin callback returns true it has handled the success and the fragment does
        // nothing; otherwise it toasts success and closes the activity.
        if (!PluginCallbacks.getTokenCallback().onAddAccountSuccess(getActivity(), tokenBaseModel)) {
            showToast("账号添加成功");
            getActivity().finish();
        }
    }

    @Override
    public void onLoginError(Throwable error) {
        // Only ServerException failures get a message here, and only when the plugin declines
        // them; other errors show nothing from this method.
        if ((error instanceof ServerException) && !PluginCallbacks.getTokenCallback().onAddAccountFailure(getActivity(), error)) {
            showToast(((ServerException) error).getErrorMsg());
        }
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
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's subscriptions so no login callback reaches this fragment after
        // it is destroyed.
        this.presenter.onCancel2();
    }
}
