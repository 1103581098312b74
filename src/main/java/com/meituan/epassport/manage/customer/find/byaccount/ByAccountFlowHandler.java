/*
 * Drives the by-account flow by acting as the ByAccountView given to the presenter, turning each
 * callback into the next call. A fetched account list picks its only account directly or opens
 * ChooseAccDialogFragment, and the pick builds customerViewModel and calls requestCode. The
 * request code is stored and sent to verifyWithYoda; the response code is stored and sent with the
 * other values to checkPhone2. The returned phone is stored, and CustomerManagerActivity is
 * started with the filled model. customerViewModel is the state shared by these steps, and the
 * wrapped view only supplies the host activity.
 */
package com.meituan.epassport.manage.customer.find.byaccount;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.manage.customer.CustomerManagerActivity;
import com.meituan.epassport.manage.customer.WorkType;
import com.meituan.epassport.manage.customer.model.CustomerAccountInfo;
import com.meituan.epassport.manage.customer.phoneinactive.chooseaccount.ChooseAccDialogFragment;
import com.meituan.epassport.manage.customer.viewModel.CustomerViewModel;

public class ByAccountFlowHandler implements ByAccountView {

    private final FragmentManager fragmentManager;
    private final ByAccountView view;
    private final ByAccountPresenter presenter;
    private final WorkType workType;
    /**
     * Null until an account is selected. showRequestCode, showResponseCode and showPhone all rely
     * on onAccountSelected having run first.
     */
    private CustomerViewModel customerViewModel;

    public ByAccountFlowHandler(ByAccountView view, ByAccountPresenter presenter, WorkType workType, FragmentManager fragmentManager) {
        this.view = view;
        this.presenter = presenter;
        this.workType = workType;
        this.fragmentManager = fragmentManager;
    }

    private void buildViewModel(CustomerAccountInfo.AccountInfo accountInfo) {
        if (accountInfo == null) {
            return;
        }
        customerViewModel = new CustomerViewModel();
        try {
            customerViewModel.setAccountId(accountInfo.getAcctId());
            // customerType must be a decimal string; for example, "2" gives check type 2. Anything
            // else throws here, after the account id is set and before name, login and work type.
            customerViewModel.setCheckType(Integer.parseInt(accountInfo.getCustomerType()));
            customerViewModel.setCustomerName(accountInfo.getCustomerName());
            customerViewModel.setLogin(accountInfo.getLogin());
            customerViewModel.setWorkType(workType);
        } catch (Throwable e) {
            // malformed account data leaves the model partly filled
        }
    }

    void onAccountSelected(CustomerAccountInfo.AccountInfo accountInfo) {
        if (accountInfo == null) {
            return;
        }
        buildViewModel(accountInfo);
        presenter.requestCode(accountInfo.getAcctId());
    }

    @Override
    public void showCustomerAccounts(CustomerAccountInfo accountInfo) {
        // A null or empty list ends the flow without a message.
        if (accountInfo.getCustomerAcctInfos() == null || accountInfo.getCustomerAcctInfos().size() == 0) {
            return;
        }
        // With exactly one account, the dialog is skipped and that account is used directly.
        if (accountInfo.getCustomerAcctInfos().size() == 1) {
            onAccountSelected(accountInfo.getCustomerAcctInfos().get(0));
            return;
        }
        ChooseAccDialogFragment chooseAccountDialog = ChooseAccDialogFragment.newInstance(accountInfo);
        chooseAccountDialog.setListener(new AccountSelectCallback(this));
        chooseAccountDialog.show(fragmentManager, "customers");
    }

    @Override
    public void showAccountsError(Throwable e) {
        // Only a ServerException message reaches the user; any other throwable shows nothing.
        if (e instanceof ServerException) {
            ToastUtils.showCenteredToast(view.getHostActivity(), ((ServerException) e).getErrorMsg());
        }
    }

    @Override
    public void showRequestCode(String requestCode) {
        customerViewModel.setRequestCode(requestCode);
        presenter.verifyWithYoda(requestCode);
    }

    @Override
    public void showRequestCodeError(Throwable e) {
        if (e instanceof ServerException) {
            ToastUtils.showCenteredToast(view.getHostActivity(), ((ServerException) e).getErrorMsg());
        }
    }

    @Override
    public void showResponseCode(String response) {
        customerViewModel.setResponseCode(response);
        // Reads all three values back from the model, so the account id and request code come from
        // the earlier steps.
        presenter.checkPhone2(customerViewModel.getAccountId(), customerViewModel.getRequestCode(),
                customerViewModel.getResponseCode());
    }

    @Override
    public void showRiskControlFailed() {
        ToastUtils.showCenteredToast(view.getHostActivity(), "风控校验失败");
    }

    @Override
    public void showPhone(String phone) {
        customerViewModel.setPhone(phone);
        // The intent carries the whole model, which now holds the account id, both codes, the
        // phone and the customer details.
        final Intent intent = CustomerManagerActivity.buildIntent(view.getHostActivity(), customerViewModel);
        view.getHostActivity().startActivity(intent);
    }

    @Override
    public void showCheckPhoneError(Throwable e) {
        if (e instanceof ServerException) {
            ToastUtils.showCenteredToast(view.getHostActivity(), ((ServerException) e).getErrorMsg());
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public FragmentActivity getHostActivity() {
        return view.getHostActivity();
    }
}
