/*
 * Login request assembled through the nested Builder, which also ties it to the merchant number
 * kept in UserCenter2. The Builder constructor presets isFirstLogin and the setters write into one
 * LoginReqTO. build() then either overwrites the request's merchant number from UserCenter2 or
 * pushes the request's value into UserCenter2, and may narrow the login method. getLoginMethod
 * treats an unset method as ACCOUNT_PASSWORD. toString gives a log summary that shows the password
 * only as its hash code and the verify code as ***.
 */
package com.sankuai.ng.account.waiter.to;

import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.Serializable;

/**
 * 登录请求参数
 *
 */
@Keep
public class LoginReqTO implements Serializable, Cloneable {

    /**
     * May stay null. getLoginMethod reports null as ACCOUNT_PASSWORD, while toString leaves the
     * method out.
     */
    private LoginMethod loginMethod;// 登录方式

    private String merchantNo;//门店号

    private String userName;// 用户名

    private String password;// 密码

    private boolean rememberPwd;// 记住密码

    private boolean isFirstLogin;// 是否为首次登录

    private String phone;// 手机号码

    private String verifyCode;// 手机验证码

    private boolean businessTest;//是否测试登录

    private boolean isEncryptPassword;//密码是否加密

    /**
     * Boxed, so it stays null when never set. isOnline() returns it unchanged, and unboxing a null
     * result into a boolean throws NullPointerException.
     */
    private Boolean isOnline;//判断当前是否联网

    /**
     * Defaults to false. build() reads it to decide whether the login method may be switched to
     * the short-account form.
     */
    private Boolean isRequestPermission = false;//是否需要权限接口校验

    public LoginMethod getLoginMethod() {
        // A null method reads as ACCOUNT_PASSWORD, and build() compares against this getter, so an
        // unset method also takes part in the short-account check.
        return loginMethod == null ? LoginMethod.ACCOUNT_PASSWORD : loginMethod;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public boolean isRememberPwd() {
        return rememberPwd;
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public String getPhone() {
        return phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public boolean isBusinessTest() {
        return businessTest;
    }

    public Boolean isOnline() {
        return isOnline;
    }

    public void setOnline(Boolean online) {
        isOnline = online;
    }

    public boolean isEncryptPassword() {
        return isEncryptPassword;
    }

    public Boolean isRequestPermission() {
        return isRequestPermission;
    }

    public void setRequestPermission(Boolean requestPermission) {
        isRequestPermission = requestPermission;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        // hasNoParam stays true until some item is written, so the comma goes only between items.
        boolean hasNoParam = true;
        StringBuilder builder = new StringBuilder();
        builder.append("LoginReqTO(");
        if (loginMethod != null) {
            hasNoParam = false;
            builder.append("loginType:");
            builder.append(loginMethod.getDesc());
        }
        if (!StringUtils.isEmpty(merchantNo)) {
            if (hasNoParam) {
                hasNoParam = false;
            } else {
                builder.append(", ");
            }
            builder.append("merchantNo:");
            builder.append(merchantNo);
        }
        if (!StringUtils.isEmpty(userName)) {
            if (hasNoParam) {
                hasNoParam = false;
            } else {
                builder.append(", ");
            }
            builder.append("userName:");
            builder.append(userName);
        }
        if (!StringUtils.isEmpty(password)) {
            if (hasNoParam) {
                hasNoParam = false;
            } else {
                builder.append(", ");
            }
            // Only password.hashCode() is logged. Equal passwords give equal numbers in the log,
            // but the text itself is never written.
            builder.append("p hash:");
            builder.append(password.hashCode());
        }
        // rememberPwd and isFirstLogin always appear, so every later item starts with ", "
        // unconditionally. For example, with only userName "a" set and isFirstLogin false the text
        // is LoginReqTO(userName:a, rememberPwd:false, isFirstLogin:false).
        if (hasNoParam) {
            hasNoParam = false;
        } else {
            builder.append(", ");
        }
        builder.append("rememberPwd:");
        builder.append(rememberPwd);
        builder.append(", ");
        builder.append("isFirstLogin:");
        builder.append(isFirstLogin);
        if (!StringUtils.isEmpty(phone)) {
            builder.append(", ");
            builder.append("phone:");
            builder.append(phone);
        }
        // The verify code's value never reaches the log; only *** appears, and only when a code is
        // present.
        if (!StringUtils.isEmpty(verifyCode)) {
            builder.append(", ");
            builder.append("verifyCode:");
            builder.append("***");
        }
        // businessTest, isEncryptPassword, isOnline and isRequestPermission never appear in the
        // summary.
        builder.append(")");
        return builder.toString();
    }

    public static class Builder {
        /**
         * One target object per Builder. build() returns that same object, so setters called after
         * build() still change it.
         */
        private LoginReqTO mLoginReqTO = new LoginReqTO();

        public Builder() {
            // Presets isFirstLogin to the opposite of AccountHelper.hasCompleteAccountInfo() at
            // construction; setFirstLogin can override it afterwards.
            mLoginReqTO.isFirstLogin = !AccountHelper.hasCompleteAccountInfo();
        }

        public Builder setLoginMethod(LoginMethod loginMethod) {
            mLoginReqTO.loginMethod = loginMethod;
            return this;
        }

        public Builder setMerchantNo(String merchantNo) {
            mLoginReqTO.merchantNo = merchantNo;
            return this;
        }

        public Builder setUserName(String userName) {
            mLoginReqTO.userName = userName;
            return this;
        }

        public Builder setPassword(String password) {
            mLoginReqTO.password = password;
            return this;
        }

        public Builder setRememberPwd(boolean rememberPwd) {
            mLoginReqTO.rememberPwd = rememberPwd;
            return this;
        }

        public Builder setFirstLogin(boolean isFirstLogin) {
            mLoginReqTO.isFirstLogin = isFirstLogin;
            return this;
        }

        public Builder setPhone(String phone) {
            mLoginReqTO.phone = phone;
            return this;
        }

        public Builder setVerifyCode(String verifyCode) {
            mLoginReqTO.verifyCode = verifyCode;
            return this;
        }

        public Builder setBusinessTest(boolean businessTest) {
            mLoginReqTO.businessTest = businessTest;
            return this;
        }


        public Builder setEncryptPassword(boolean isEncryptPassword) {
            mLoginReqTO.isEncryptPassword = isEncryptPassword;
            return this;
        }

        public Builder setRequestPermission(boolean requestPermission) {
            mLoginReqTO.isRequestPermission = requestPermission;
            return this;
        }

        public LoginReqTO build() {
            // hasCompleteAccountInfo is queried again here rather than reusing the constructor's
            // answer.
            if (AccountHelper.hasCompleteAccountInfo()) {
                // With complete account info the stored merchant number wins and replaces whatever
                // setMerchantNo put on the request.
                mLoginReqTO.setMerchantNo(UserCenter2.getInstance8().getMerchantNo());
            } else {
                // Otherwise the request's merchant number is passed to UserCenter2.setMerchantNo
                // even when it is null. Building a request therefore writes shared state.
                UserCenter2.getInstance8().setMerchantNo(mLoginReqTO.getMerchantNo());
            }
            // Applies only when permission checking is requested and the method is
            // account-password, including unset. A userName accepted by
            // AccountHelper.isAccountNumberValid switches the method to SHORT_ACCOUNT_PASSWORD.
            // Otherwise the method is set to ACCOUNT_PASSWORD explicitly, which replaces a null so
            // toString then prints it.
            if(mLoginReqTO.isRequestPermission() && mLoginReqTO.getLoginMethod() == LoginMethod.ACCOUNT_PASSWORD){
                mLoginReqTO.loginMethod = AccountHelper.isAccountNumberValid(mLoginReqTO.userName) ? LoginMethod.SHORT_ACCOUNT_PASSWORD : LoginMethod.ACCOUNT_PASSWORD;
            }

            return mLoginReqTO;
        }
    }

}
