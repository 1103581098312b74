/*
 * View contract for the account-finding screen. It adds the account list, the qualification-type
 * picker and their error callbacks to the shared find and submit-result views.
 */
package com.meituan.epassport.manage.customer.find.byid;

import com.meituan.epassport.manage.customer.find.CustomerFindView;
import com.meituan.epassport.manage.customer.model.CustomerAccountInfo;
import com.meituan.epassport.manage.customer.qualification.SubmitResultView;

import java.util.List;
import java.util.Map;

public interface FindManagerAccountView extends CustomerFindView, SubmitResultView {
    void showAccountList(List<CustomerAccountInfo.AccountInfo> accountInfoList);
    void showCardTypeDialog(Map<String, String> qualificationTypes);
    void showAccountListError(Throwable t);
    void showQualificationError(Throwable t);
}
