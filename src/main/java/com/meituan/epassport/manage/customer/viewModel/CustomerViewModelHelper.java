/*
 * Static accessors that read and write fields on the CustomerViewModel held by a given
 * FragmentActivity, so any fragment or screen using the same activity sees the same values. Every
 * method finds the model through getViewModel, which asks the activity's ViewModel store for its
 * CustomerViewModel, creating it on first use and returning that same instance afterwards.
 * copyFrom moves a fixed set of fields from another model instance into this shared one, so state
 * gathered in one place can be carried into the activity given.
 */
package com.meituan.epassport.manage.customer.viewModel;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.FragmentActivity;

import com.meituan.epassport.manage.customer.WorkType;

public class CustomerViewModelHelper {

    /**
     * 复制数据到另一个 VM 里
     */
    public static void copyFrom(final FragmentActivity activity,
            CustomerViewModel customerViewModel) {
        // The target is the activity-scoped model. If customerViewModel is that same instance,
        // each setter below just writes a value back onto itself.
        CustomerViewModel vm = getViewModel(activity);

        // 当前页面需要保存的字段
        vm.setAccountId(customerViewModel.getAccountId());
        // Nine fields are carried over and any other state on the source model stays behind, so a
        // new field that must survive the move needs its own line here.
        vm.setPassword(customerViewModel.getPassword());
        vm.setCustomerName(customerViewModel.getCustomerName());
        vm.setCheckType(customerViewModel.getCheckType());
        // Among these helpers, the work type is written only through copyFrom; getWorkType below
        // has no matching setter.
        vm.setWorkType(customerViewModel.getWorkType());
        vm.setResponseCode(customerViewModel.getResponseCode());
        vm.setRequestCode(customerViewModel.getRequestCode());
        vm.setPhone(customerViewModel.getPhone());
        vm.setLogin(customerViewModel.getLogin());
    }

    /**
     * Each setter and getter below goes through getViewModel, so calls made with different
     * activities read and write unrelated models.
     */
    public static void setAccountId(final FragmentActivity activity, String accountId) {
        getViewModel(activity).setAccountId(accountId);
    }

    public static String getAccountId(final FragmentActivity activity) {
        return getViewModel(activity).getAccountId();
    }

    public static void setLogin(final FragmentActivity activity, String login) {
        getViewModel(activity).setLogin(login);
    }

    public static String getLogin(final FragmentActivity activity) {
        return getViewModel(activity).getLogin();
    }

    public static void setCheckType(final FragmentActivity activity, int checkType) {
        getViewModel(activity).setCheckType(checkType);
    }

    public static int getCheckType(final FragmentActivity activity) {
        return getViewModel(activity).getCheckType();
    }

    public static void setCustomerName(final FragmentActivity activity, String customerName) {
        getViewModel(activity).setCustomerName(customerName);
    }

    public static String getCustomerName(final FragmentActivity activity) {
        return getViewModel(activity).getCustomerName();
    }

    public static void setPhone(final FragmentActivity activity, String phone) {
        getViewModel(activity).setPhone(phone);
    }

    public static String getPhone(final FragmentActivity activity) {
        return getViewModel(activity).getPhone();
    }

    public static void setRequestCode(final FragmentActivity activity, String requestCode) {
        getViewModel(activity).setRequestCode(requestCode);
    }

    public static String getRequestCode(final FragmentActivity activity) {
        return getViewModel(activity).getRequestCode();
    }

    public static void setResponseCode(final FragmentActivity activity, String responseCode) {
        getViewModel(activity).setResponseCode(responseCode);
    }

    public static String getResponseCode(final FragmentActivity activity) {
        return getViewModel(activity).getResponseCode();
    }

    public static WorkType getWorkType(final FragmentActivity activity) {
        return getViewModel(activity).getWorkType();
    }

    public static void setPassword(final FragmentActivity activity, String password) {
        getViewModel(activity).setPassword(password);
    }

    public static String getPassword(final FragmentActivity activity) {
        return getViewModel(activity).getPassword();
    }

    /**
     * ViewModelProviders.of(activity) ties the model to the activity's lifecycle, so values
     * survive configuration changes of that activity and are released once it finishes. A
     * different activity gets its own model.
     */
    private static CustomerViewModel getViewModel(final FragmentActivity activity) {
        return ViewModelProviders.of(activity).get(CustomerViewModel.class);
    }

}
