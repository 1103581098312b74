/*
 * Lets a logged-in user replace their account name. The screen shows the current login and enables
 * the complete button only while the new-account field is non-empty. A click hands the typed value
 * to the presenter, which reports back through changeSuccess or changeFailed. On success the value
 * captured at click time is saved locally and the screen closes; on failure a toast is shown and
 * the screen stays open so the user can edit and resubmit.
 */
package com.meituan.epassport.modules.reset.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.libcore.network.ApiServiceHolder;
import com.meituan.epassport.base.BaseActivity;
import com.meituan.epassport.modules.reset.account.contract.ChangeAccountPresenterContract;
import com.meituan.epassport.modules.reset.account.contract.ChangeAccountView;
import com.meituan.epassport.network.model.BizApiResponse;
import com.meituan.epassport.network.model.IntResult;
import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.utils.ClearButtonBinder;
import com.meituan.epassport.utils.ResourceUtils;
import com.meituan.epassport.utils.ToastUtils;
import com.meituan.epassport.utils.UserStore;
import com.sankuai.erp.ng.waiter.R;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ChangeAccountActivity extends BaseActivity implements ChangeAccountView {

    private EditText mNewAccount;

    private Button mCompleteButton;

    private ChangeAccountPresenterContract mPresenter;

    private ImageView mClear;

    /**
     * Text captured at the moment of the last click; changeSuccess saves this value instead of
     * reading the field again.
     */
    private String mSubmittedAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.epassport_activity_change_account, true);
        setToolbarTitle(R.string.epassport_change_account);
        setBackButtonImage(ThemeConfig.getBackButtonImage());

        // Created before handleInteraction wires the click stream, so a click can never reach a
        // null presenter.
        mPresenter = createPresenter();

        findViews();

        handleInteraction();
    }

    /**
     * Assigns mPresenter as well as returning it, so onCreate's assignment stores the same object
     * again. Being protected, a subclass can return a different contract implementation.
     */
    protected ChangeAccountPresenterContract createPresenter() {
        mPresenter = new ChangeAccountPresenter(this, ApiServiceHolder.getInstance());
        return mPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached from the view only when the screen is destroyed.
        mPresenter.detachView();
    }

    private void findViews() {
        TextView originAccount = (TextView) findViewById(R.id.origin_account);
        mNewAccount = (EditText) findViewById(R.id.user_account);
        mClear = (ImageView) findViewById(R.id.username_clear);
        mCompleteButton = (Button) findViewById(R.id.complete_button);
        mCompleteButton.setBackgroundResource(ThemeConfig.getButtonBackgroundRes());

        // The format string's placeholder is filled with the login that EPassportSDK returns for
        // this context.
        originAccount.setText(String.format(ResourceUtils.getString(R.string.epassport_sub_edit_account_account), EPassportSDK.getInstance().getLogin(this)));
    }

    private void handleInteraction() {
        Observable<CharSequence> newAccountObs = RxTextView.textChanges(mNewAccount);
        Observable<Boolean> newAccountFocusObs =  RxView.focusChanges(mNewAccount);
        // The clear icon is bound to both the text and focus streams of the new-account field, and
        // tapping it is bound to that same field.
        ClearButtonBinder.bindVisibility(mClear, newAccountObs, newAccountFocusObs);
        ClearButtonBinder.bindClear(mClear, mNewAccount);

        // textChanges emits the current text as soon as it is subscribed, so the button state is
        // set at once: an empty field maps "" to false and disables it, and typing "a" maps to
        // true and enables it.
        newAccountObs.map(new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence charSequence) {
                return !TextUtils.isEmpty(charSequence);
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                mCompleteButton.setEnabled(aBoolean);
            }
        });

        // Only non-emptiness is checked before sending; every enabled click reads the field again
        // and calls changeAccount with that text.
        RxView.clicks(mCompleteButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mSubmittedAccount = mNewAccount.getText().toString();
                mPresenter.changeAccount(mSubmittedAccount);
            }
        });
    }

    @Override
    public void changeSuccess() {
        // The submitted value is stored, so edits made while the request is in flight are ignored.
        UserStore.saveAccount(this, mSubmittedAccount);
        ToastUtils.showToast(this, getString(R.string.epassport_account_changed));
        finish();
    }

    @Override
    public void changeFailed(BizApiResponse<IntResult> response) {
        // The localized change-failed string is passed to getErrorMsg, and its result becomes the
        // toast text.
        ToastUtils.showToast(this, response.getErrorMsg(getString(R.string.epassport_change_account_failed)));
    }
}
