/*
 * Holds everything one login attempt needs: login method, merchant number, credentials, phone and
 * verify code, card number, flags and permission. Fields are private and filled through Builder,
 * which writes straight into a single LoginReqTO and, in build, resolves the account-password
 * method into its short or regular form from the user name. Only network type, auto-login, inter
 * code and force-online can also be changed on the built object. toString gives a log line that
 * shows the password only as its hash and masks the verify code and token.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.account.constant.LoginMethod;
import com.sankuai.ng.account.constant.LoginNetworkType;
import com.sankuai.ng.account.constant.LoginSourceType;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.permission.PermissionCode;

@Keep
public class LoginReqTO {

    /**
     * Left null unless set; getLoginMethod reads null as ACCOUNT_PASSWORD, and build writes a
     * concrete method back.
     */
    private LoginMethod loginMethod;//登录类型
    private String merchantNo;//商户号
    private String userName;//用户名/手机号/卡号
    private String password;//密码
    private boolean rememberPwd; //是否记住密码
    private boolean isAutoLogin;//是否自动登录
    private boolean isFirstLogin;//是否初次登录
    private String cardNo;//员工卡
    private boolean isTemp;//是否试用
    /**
     * Starts as ONLINE; the builder has no setter for it, so only setLoginNetworkType on the built
     * object changes it.
     */
    private LoginNetworkType loginNetworkType = LoginNetworkType.ONLINE; // 默认互联网环境
    private String phone; //手机号
    private int interCode; //国际区号
    private String verifyCode; //短信验证码
    private boolean businessTest;//是否测试模式
    /**
     * Starts as LOGIN_NORMAL; setLoginSourceType replaces it, even with null.
     */
    private LoginSourceType loginType = LoginSourceType.LOGIN_NORMAL; //登录入口
    private String token; //接口必填token（用于密码登录）
    /**
     * Stored only through Builder.setPermission and read back by getPermission.
     */
    private PermissionCode mPermission;  // 权限
    private boolean isEncryptPassword; // 加密密码
    private boolean forceOnline; // 强制在线登录

    public int getInterCode() {
        return interCode;
    }

    public void setInterCode(int interCode) {
        this.interCode = interCode;
    }

    public boolean isAutoLogin() {
        return isAutoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        isAutoLogin = autoLogin;
    }

    public LoginMethod getLoginMethod() {
        // Reports ACCOUNT_PASSWORD for a null method, so callers never receive null here.
        return loginMethod == null ? LoginMethod.ACCOUNT_PASSWORD : loginMethod;
    }

    public String getMerchantNo() {
        return merchantNo;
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

    public String getCardNo() {
        return cardNo;
    }

    public boolean isTemp() {
        return isTemp;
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


    public LoginNetworkType getLoginNetworkType() {
        return this.loginNetworkType;
    }

    public void setLoginNetworkType(LoginNetworkType networkType) {
        this.loginNetworkType = networkType;
    }

    public LoginSourceType getLoginSourceType() {
        return this.loginType;
    }

    public PermissionCode getPermission() {
        return mPermission;
    }

    /**
     * 是否强制联网登录
     * @return
     */
    public boolean isForceOnline() {
        return forceOnline;
    }

    /**
     * 设置强制联网
     * @param forceOnline
     */
    public void setforceOnline(boolean forceOnline) {
        // Changes the built request directly, outside the Builder.
        this.forceOnline = forceOnline;
    }

    public String getToken(){
        return token;
    }

    public static class Builder {

        /**
         * The one instance every setter writes into; build returns this same object, so a setter
         * called after build still changes the built request, and building twice yields one shared
         * object.
         */
        private LoginReqTO mLoginReqTO;

        public Builder() {
            mLoginReqTO = new LoginReqTO();
        }

        public Builder setLoginMethod(LoginMethod loginMethod) {
            mLoginReqTO.loginMethod = loginMethod;
            return this;
        }

        public Builder setMerchantNo(String merchantNo) {
            mLoginReqTO.merchantNo = merchantNo;
            return this;
        }

        /**
         * 短账号親UserName
         *
         * @param userName
         * @return
         */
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

        public Builder setAutoLogin(boolean isAutoLogin) {
            mLoginReqTO.isAutoLogin = isAutoLogin;
            return this;
        }

        public Builder setFirstLogin(boolean isFirstLogin) {
            mLoginReqTO.isFirstLogin = isFirstLogin;
            return this;
        }

        public Builder setCardNo(String cardNo) {
            mLoginReqTO.cardNo = cardNo;
            return this;
        }

        public Builder setTemp(boolean isTemp) {
            mLoginReqTO.isTemp = isTemp;
            return this;
        }

        public Builder setLoginSourceType(LoginSourceType mLoginSource) {
            mLoginReqTO.loginType = mLoginSource;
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

        public Builder setPermission(PermissionCode pCode) {
            mLoginReqTO.mPermission = pCode;
            return this;
        }

        public Builder setEncryptPassword(boolean isEncryptPwd) {
            mLoginReqTO.isEncryptPassword = isEncryptPwd;
            return this;
        }

        public Builder setInterCode(int interCode) {
            mLoginReqTO.interCode = interCode;
            return this;
        }

        public Builder setToken(String token){
            mLoginReqTO.token = token;
            return this;
        }

        /**
         * 是否联网登录，
         * @param isOnline 是否联网登录
         * @return
         */
        public Builder setForceOnline(boolean isOnline){
            mLoginReqTO.forceOnline = isOnline;
            return this;
        }

        /**
         * Resolves the password method from the user name. When the method is ACCOUNT_PASSWORD or
         * unset, AccountHelper.isShortAccount2 on userName picks SHORT_ACCOUNT_PASSWORD or
         * ACCOUNT_PASSWORD; any other method is kept. Because this runs at build time, setUserName
         * may come before or after setLoginMethod. For example, an unset method with a user name
         * the helper accepts becomes SHORT_ACCOUNT_PASSWORD, and with one it rejects becomes
         * ACCOUNT_PASSWORD instead of staying null.
         */
        public LoginReqTO build() {
            if (mLoginReqTO.getLoginMethod() == LoginMethod.ACCOUNT_PASSWORD) {
                mLoginReqTO.loginMethod = AccountHelper.isShortAccount2(mLoginReqTO.userName) ?
                        LoginMethod.SHORT_ACCOUNT_PASSWORD : LoginMethod.ACCOUNT_PASSWORD;
            }
            return mLoginReqTO;
        }
    }

    /**
     * Same as new Builder(); each call starts a fresh request.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LoginReqTO(");

        // Stays true until the first optional field is written, so the first part printed gets no
        // leading comma.
        boolean isNeedDeStartSymbol = true;

        if (loginMethod != null) {
            builder.append("loginType: ").append(loginMethod.getLoginType());
            isNeedDeStartSymbol = false;
        }

        if (!StringUtils.isEmpty(merchantNo)) {
            if (!isNeedDeStartSymbol) {
                builder.append(", ");
            }
            builder.append(" merchantNo: ").append(merchantNo);
            isNeedDeStartSymbol = false;
        }

        if (!StringUtils.isEmpty(userName)) {
            if (!isNeedDeStartSymbol) {
                builder.append(", ");
            }
            builder.append(" userName: ").append(userName);
            isNeedDeStartSymbol = false;
        }

        if (!StringUtils.isEmpty(password)) {
            if (!isNeedDeStartSymbol) {
                builder.append(", ");
            }
            // Logs only password.hashCode, never the password text.
            builder.append(" p hash: ").append(password.hashCode());
            isNeedDeStartSymbol = false;
        }

        // rememberPwd and isFirstLogin are always printed, so every later part can add its comma
        // without checking the flag. Trace with only merchantNo set to M1: no method is printed,
        // the merchant part opens without a comma and clears the flag, so a comma comes before
        // rememberPwd, giving LoginReqTO( merchantNo: M1,  rememberPwd: false,  isFirstLogin:
        // false isTemp:false) followed by loginType and forceOnline.
        if (!isNeedDeStartSymbol) {
            builder.append(", ");
        }
        builder.append(" rememberPwd: ").append(rememberPwd).append(", ")
                .append(" isFirstLogin: ").append(isFirstLogin);

        if (!StringUtils.isEmpty(cardNo)) {
            builder.append(", ").append(" cardNo: ").append(cardNo);
        }

        // interCode is printed only alongside a non-empty phone.
        if (!StringUtils.isEmpty(phone)) {
            builder.append(", ").append(" interCode: ").append(interCode);
        }

        if (!StringUtils.isEmpty(phone)) {
            builder.append(", ").append(" phone:").append(phone);
        }

        // Shows only that a verify code exists, never its value; the token below is masked the
        // same way.
        if (!StringUtils.isEmpty(verifyCode)) {
            builder.append(", ").append(" verifyCode: ").append("***");
        }

        if(!StringUtils.isEmpty(token)){
            builder.append(", ").append("token:").append("***");
        }

        builder.append(" isTemp:").append(isTemp).append(")");
        builder.append(" loginType: ").append(loginType);
        builder.append(" forceOnline: ").append(forceOnline).append(")");
        return builder.toString();
    }
}
