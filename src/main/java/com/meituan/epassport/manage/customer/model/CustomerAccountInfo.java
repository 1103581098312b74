/*
 * Response model holding a list of account records and the request code that goes with it. It
 * extends DataBaseModel and is marked @Keep, so code shrinking keeps the class and its members.
 */
package com.meituan.epassport.manage.customer.model;

import android.support.annotation.Keep;

import com.meituan.epassport.base.network.model.DataBaseModel;

import java.io.Serializable;
import java.util.List;

@Keep
public class CustomerAccountInfo extends DataBaseModel {

    /**
     * List of account records. The getter and setter store and return the same list reference, and
     * it stays null until something sets it.
     */
    private List<AccountInfo> customerAcctInfos;
    /**
     * Request code paired with the account list, stored and returned unchanged.
     */
    private String requestCode;

    public List<AccountInfo> getCustomerAcctInfos() {
        return customerAcctInfos;
    }

    public void setCustomerAcctInfos(List<AccountInfo> customerAcctInfos) {
        this.customerAcctInfos = customerAcctInfos;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * One account entry: ids, phone, login, customer name and type, business line and a submit
     * flag. It has getters only, so no code shown here ever writes these fields.
     */
    @Keep
    public class AccountInfo implements Serializable {
        private String acctId;
        private String phone;
        private String login;
        private String customerId;
        private String customerName;
        private boolean submit;
        private String bizLine;
        private String customerType;

        public String getAcctId() {
            return acctId;
        }

        public String getPhone() {
            return phone;
        }

        public String getLogin() {
            return login;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public boolean isSubmit() {
            return submit;
        }

        public String getBizLine() {
            return bizLine;
        }

        public String getCustomerType() {
            return customerType;
        }
    }


}
