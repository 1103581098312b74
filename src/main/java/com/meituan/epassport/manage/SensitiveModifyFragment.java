/*
 * Dialog that makes the user revise the account fields the server flags, taking a TokenBaseModel
 * from the "user" argument. onCreate reads that model and hashes the original login, name and
 * contact. onViewCreated shows only the flagged fields, prefilled, and afterTextChanged enables
 * the submit button only while every shown field differs from its original. Submitting validates
 * the shown fields and sends each to ModifyAccountPresenter, whose onSuccess writes the edited
 * values into the model, stores it with AccountManager2, reports it through the callback and
 * dismisses. onSaveClick stores the model unedited, and onLogoutClick requests a logout and then
 * closes the dialog.
 */
package com.meituan.epassport.manage;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.epassport.base.EPassport;
import com.meituan.epassport.base.SimpleDialogFragment;
import com.meituan.epassport.base.datastore.AccountManager2;
import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.base.extra.InputUtils;
import com.meituan.epassport.base.network.LogoutCallback;
import com.meituan.epassport.base.network.model.AccountInfo;
import com.meituan.epassport.base.network.model.NeedChangeModel;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.ui.SimpleActionBar;
import com.meituan.epassport.base.utils.EmojiFilterUtils;
import com.meituan.epassport.base.utils.ResourceUtils;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.base.utils.ViewUtils;

public class SensitiveModifyFragment extends SimpleDialogFragment implements TextWatcher, ModifyAccountContract.View {

    private ModifyAccountPresenter presenter;

    private TokenBaseModel tokenModel;
    private SimpleActionBar actionBar;
    private LinearLayout accountWrapper;
    private TextView loginHint;
    private LinearLayout shopWrapper;
    private TextView shopNameHint;
    private LinearLayout contactWrapper;
    private TextView contactHint;
    private EditText accountEdit;
    private EditText shopNameEdit;
    private EditText contactEdit;
    private Button modifyButton;

    private TextView skipButton;

    /**
     * Hash of each original value, 0 when it is null or empty. Since "".hashCode() is 0, an
     * emptied field counts as unchanged when the original was empty. These stay 0 if onCreate
     * returns early.
     */
    private int originalLoginHash = 0;
    private int originalNameHash = 0;
    private int originalContactHash = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // ADJUST_RESIZE makes the dialog's window resize when the soft keyboard opens instead
            // of being covered by it.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a model, its flags or its account there is nothing to edit, so the dialog closes
        // before any view is looked up; the later methods rely on these being present.
        if (tokenModel == null || tokenModel.getNeedChange() == null || tokenModel.getBizAcct() == null) {
            dismiss();
            return;
        }
        actionBar = view.findViewById(R.id.weak_action_bar);
        accountWrapper = view.findViewById(R.id.lv_account_wrapper);
        loginHint = view.findViewById(R.id.tv_hint_login);
        shopWrapper = view.findViewById(R.id.lv_shop_wrapper);
        shopNameHint = view.findViewById(R.id.tv_hint_shopname);
        contactWrapper = view.findViewById(R.id.lv_contact_wrapper);
        contactHint = view.findViewById(R.id.tv_hint_contact);
        accountEdit = view.findViewById(R.id.et_account);
        contactEdit = view.findViewById(R.id.et_contact);
        shopNameEdit = view.findViewById(R.id.et_shopname);
        NeedChangeModel needChange = tokenModel.getNeedChange();
        // The login row is shown for either the login flag or the repetition flag; the same pair
        // selects login handling in isChanged, validateInput and onSubmitClick.
        accountWrapper.setVisibility(needChange.isNeedChangeLogin() || needChange.isNeedChangeRepetition() ? View.VISIBLE : View.GONE);
        shopWrapper.setVisibility(needChange.isNeedChangeName() ? View.VISIBLE : View.GONE);
        contactWrapper.setVisibility(needChange.isNeedChangeContact() ? View.VISIBLE : View.GONE);
        AccountInfo account = tokenModel.getBizAcct();
        shopNameEdit.setText(account.getName() == null ? "" : account.getName());
        accountEdit.setText(account.getLogin() == null ? "" : account.getLogin());
        contactEdit.setText(account.getContact() == null ? "" : account.getContact());
        // Cursors go to the end of the prefilled text; the length comes from the raw value, which
        // matches what setText put in.
        shopNameEdit.setSelection(account.getName() == null ? 0 : account.getName().length());
        accountEdit.setSelection(account.getLogin() == null ? 0 : account.getLogin().length());
        contactEdit.setSelection(account.getContact() == null ? 0 : account.getContact().length());
        modifyButton = view.findViewById(R.id.btn_modify);
        modifyButton.setOnClickListener(new SensitiveModifySubmitClickListener(this));

        skipButton = view.findViewById(R.id.skipBtn);
        skipButton.setOnClickListener(new SensitiveModifySaveClickListener(this));
        // Skip shows only when the repetition flag is set without the login flag.
        skipButton.setVisibility(!needChange.isNeedChangeLogin() && needChange.isNeedChangeRepetition() ? View.VISIBLE : View.GONE);

        actionBar.setupBackButton();
        actionBar.setLeftClickListener(new SensitiveModifyLogoutClickListener(this));
        shopNameEdit.addTextChangedListener(this);
        contactEdit.addTextChangedListener(this);
        // One watcher serves all three edits, so any typing recomputes isChanged across every
        // shown field.
        accountEdit.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: with only the name flagged and an original of "Shop", typing "Shop2" enables
        // the button, and deleting back to "Shop" disables it again.
        if (isChanged()) {
            modifyButton.setEnabled(true);
        } else {
            modifyButton.setEnabled(false);
        }
    }

    final void onSubmitClick(View v) {
        // Stops at the first invalid field, which showError reports; nothing reaches the presenter
        // in that case.
        if (!validateInput()) {
            return;
        }
        // Each flagged field gets its own presenter request, in the order login, name, contact,
        // and the trimmed text is sent.
        if (tokenModel.getNeedChange() != null && (tokenModel.getNeedChange().isNeedChangeLogin() || tokenModel.getNeedChange().isNeedChangeRepetition())) { //修改登录名
            presenter.modifyLogin(accountEdit.getText().toString().trim());
        }
        if (tokenModel.getNeedChange() != null && (tokenModel.getNeedChange().isNeedChangeName())) {
            presenter.modifyName(shopNameEdit.getText().toString().trim());
        }
        if (tokenModel.getNeedChange() != null && (tokenModel.getNeedChange().isNeedChangeContact())) {
            presenter.modifyContact(contactEdit.getText().toString().trim());
        }
    }

    /**
     * Stores the model without reading the edits, then hands it to the callback and closes the
     * dialog if the activity is still alive.
     */
    final void onSaveClick(View v) {
        //先保存到缓存中
        AccountManager2.saveAccountInfo(tokenModel);
        if (callback != null) {
            callback.onResult(tokenModel);
        }
        if (isActive()) {
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state.
            dismissAllowingStateLoss();
        }
    }

    final void onLogoutClick(View v) {
        if (!isActive()) {
            return;
        }
        // The callback shows the forced-logout toast on success; both success and failure close
        // the dialog.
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

    private boolean isChanged() {
        // Current values are trimmed before hashing; a null Editable counts as 0, the same as an
        // empty original.
        int loginHash = accountEdit.getText() == null ? 0 : accountEdit.getText().toString().trim().hashCode();
        int nameHash = shopNameEdit.getText() == null ? 0 : shopNameEdit.getText().toString().trim().hashCode();
        int contactHash = contactEdit.getText() == null ? 0 : contactEdit.getText().toString().trim().hashCode();
        Drawable normal = ContextCompat.getDrawable(getContext(), R.drawable.epassport_sensetive_modify_item_bg);
        Drawable success = ContextCompat.getDrawable(getContext(), R.drawable.epassport_sensetive_modify_item_bg_success);
        // Starts true and is ANDed once per flagged field, so it stays true only when every shown
        // field differs from its original; with no flags set it returns true.
        boolean isChanged = true;
        if (tokenModel.getNeedChange() != null && (tokenModel.getNeedChange().isNeedChangeLogin() || tokenModel.getNeedChange().isNeedChangeRepetition())) {
            // With login flagged and an original of "abc", the text " abc " trims to "abc",
            // matches the stored hash and makes the result false.
            isChanged &= (loginHash != originalLoginHash);
            // An unchanged field shows its hint and the normal background; a changed one hides the
            // hint and takes the success background.
            loginHint.setVisibility(loginHash == originalLoginHash ? View.VISIBLE : View.GONE);
            ViewUtils.setBackgroundCompat((View) accountEdit.getParent(), loginHash == originalLoginHash ? normal : success);
        }
        if (tokenModel.getNeedChange() != null && (tokenModel.getNeedChange().isNeedChangeName())) {
            isChanged &= (nameHash != originalNameHash);
            shopNameHint.setVisibility(nameHash == originalNameHash ? View.VISIBLE : View.GONE);
            ViewUtils.setBackgroundCompat((View) shopNameEdit.getParent(), nameHash == originalNameHash ? normal : success);
        }
        if (tokenModel.getNeedChange() != null && (tokenModel.getNeedChange().isNeedChangeContact())) {
            isChanged &= (contactHash != originalContactHash);
            contactHint.setVisibility(contactHash == originalContactHash ? View.VISIBLE : View.GONE);
            ViewUtils.setBackgroundCompat((View) contactEdit.getParent(), contactHash == originalContactHash ? normal : success);
        }
        return isChanged;
    }

    private boolean validateInput() {
        // Checks run in the order login, name, contact, each only for a flagged field. The trimmed
        // text must be non-empty and pass EmojiFilterUtils.isBmpOnly, and the first failure shows
        // its own message and returns false.
        if (tokenModel.getNeedChange() != null && (tokenModel.getNeedChange().isNeedChangeLogin() || tokenModel.getNeedChange().isNeedChangeRepetition())) {
            String login = accountEdit.getText() == null ? "" : accountEdit.getText().toString().trim();
            if (TextUtils.isEmpty(login)) {
                showError(ResourceUtils.getString(R.string.epassport_sub_account_login_hint2));
                return false;
            }
            if (!EmojiFilterUtils.isBmpOnly(login)) {
                showError(ResourceUtils.getString(R.string.epassport_login_failed_account_error));
                return false;
            }
        }
        if (tokenModel.getNeedChange() != null && (tokenModel.getNeedChange().isNeedChangeName())) {
            String name = shopNameEdit.getText() == null ? "" : shopNameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showError(ResourceUtils.getString(R.string.epassport_input_merchant_name));
                return false;
            }
            if (!EmojiFilterUtils.isBmpOnly(name)) {
                showError(ResourceUtils.getString(R.string.epassport_error_merchant_name));
                return false;
            }
        }
        if (tokenModel.getNeedChange() != null && (tokenModel.getNeedChange().isNeedChangeContact())) {
            String contact = contactEdit.getText() == null ? "" : contactEdit.getText().toString().trim();
            if (TextUtils.isEmpty(contact)) {
                showError(ResourceUtils.getString(R.string.epassport_input_contact));
                return false;
            }
            if (!EmojiFilterUtils.isBmpOnly(contact)) {
                showError(ResourceUtils.getString(R.string.epassport_error_contact));
                return false;
            }
        }
        return true;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void onError(EpassportException e) {

    }

    @Override
    public void onResult(Object object) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the arguments are checked, so onDestroy can detach it
        // even when the model is missing.
        presenter = new ModifyAccountPresenter(this);
        // getArguments() is dereferenced directly, so the fragment needs an arguments Bundle, with
        // the model under the key "user".
        tokenModel = (TokenBaseModel) getArguments().get("user");
        if (tokenModel == null || tokenModel.getBizAcct() == null) {
            return;
        }
        AccountInfo account = tokenModel.getBizAcct();
        originalLoginHash = TextUtils.isEmpty(account.getLogin()) ? 0 : account.getLogin().hashCode();
        originalNameHash = TextUtils.isEmpty(account.getName()) ? 0 : account.getName().hashCode();
        originalContactHash = TextUtils.isEmpty(account.getContact()) ? 0 : account.getContact().hashCode();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own backgrounds
        // show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Inflated with a null root, so the layout's root parameters are not applied against a
        // container.
        return inflater.inflate(R.layout.epassport_fragment_sensetive_modify, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onSuccess() {
        // All four flags are cleared, so a model saved here no longer asks for changes.
        tokenModel.getNeedChange().setNeedChangeLogin(false);
        tokenModel.getNeedChange().setNeedChangeContact(false);
        tokenModel.getNeedChange().setNeedChangeName(false);
        tokenModel.getNeedChange().setNeedChangeRepetition(false);
        // Reads all three edits, hidden ones included. A hidden field still holds its prefilled
        // value, so its stored value becomes that value trimmed, or "" if it was null.
        String login = accountEdit.getText().toString().trim();
        String name = shopNameEdit.getText().toString().trim();
        String contact = contactEdit.getText().toString().trim();
        tokenModel.getBizAcct().setContact(contact);
        tokenModel.getBizAcct().setLogin(login);
        tokenModel.getBizAcct().setName(name);
        //先保存到缓存中
        AccountManager2.saveAccountInfo(tokenModel);
        if (callback != null) {
            callback.onResult(tokenModel);
        }
        if (isActive()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void showError(String error) {
        // The toast is shown through ToastUtils with the action bar as its view.
        ToastUtils.showToastWithView(getContext(), error, actionBar);
    }

    @Override
    public boolean isActive() {
        // onSaveClick, onSuccess and onLogoutClick check this before touching the dialog.
        return InputUtils.isActivityAlive(SensitiveModifyFragment.this);
    }
}
