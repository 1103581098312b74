/*
 * Callback the dialog invokes with the selected account when the user confirms a selection.
 */
package com.meituan.epassport.manage.customer.phoneinactive.chooseaccount;

import com.meituan.epassport.manage.customer.model.CustomerAccountInfo;

public interface OnAccountSelectedListener {
    void onAccountSelected(CustomerAccountInfo.AccountInfo accInfo);
}
