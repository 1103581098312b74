/*
 * Response data carrying the business account details, alongside the mobile and verify info
 * inherited from DataBaseModel; it is read-only, with getters and no setters.
 */
package com.meituan.epassport.base.network.model;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class NoSecretDataModel extends DataBaseModel implements Serializable {
    private NoSecretAccountInfo bizAccount;

    public NoSecretAccountInfo getBizAccount() {
        return bizAccount;
    }

    @Keep
    public class NoSecretAccountInfo implements Serializable {
        /**
         * A primitive int, so it is 0 when absent.
         */
        private int id;
        private String login;
        private String loginPhone;
        private String name;
        private String contact;

        public int getId() {
            return id;
        }

        public String getLogin() {
            return login;
        }

        public String getLoginPhone() {
            return loginPhone;
        }

        public String getName() {
            return name;
        }

        public String getContact() {
            return contact;
        }
    }
}
