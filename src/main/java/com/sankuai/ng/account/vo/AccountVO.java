/*
 * Holds one remembered login account for display and selection. convert builds it from a login
 * request and keeps the password only when remember-password is set. Equality uses only login
 * method and user name, so password or selection changes do not make two entries different.
 */
package com.sankuai.ng.account.vo;

import com.sankuai.ng.account.constant.LoginMethod;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.common.annotation.Keep;

import java.util.Objects;

@Keep
public class AccountVO {
    /**
     * 登录方式
     */
    private LoginMethod loginMethod;
    /**
     * 账号、手机号
     */
    private String userName;

    /**
     * 密码
     */
    private String password;

    /**
     * 是否选中
      */
    private boolean isSelect;

    public LoginMethod getLoginMethod() {
        return loginMethod;
    }

    public void setLoginMethod(LoginMethod loginMethod) {
        this.loginMethod = loginMethod;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * A null request yields an empty VO with null fields and isSelect false, not null.
     */
    public static AccountVO convert(LoginReqTO rememberReqTO) {
        AccountVO vo = new AccountVO();
        if (rememberReqTO == null) {
            return vo;
        }
        // Without remember-password the stored password is "" rather than null.
        String password = rememberReqTO.isRememberPwd() ? rememberReqTO.getPassword() : "";
        vo.setLoginMethod(rememberReqTO.getLoginMethod());
        vo.setPassword(password);
        // For phone verification-code login the phone number fills userName; every other method
        // uses the request's user name.
        vo.setUserName(rememberReqTO.getLoginMethod() == LoginMethod.PHONE_VERIFICATION_CODE ? rememberReqTO.getPhone() : rememberReqTO.getUserName());
        return vo;
    }

    /**
     * Password and isSelect are ignored, so entries for the same method and name compare equal
     * whatever their password.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccountVO accountVO = (AccountVO) o;

        if (loginMethod != accountVO.loginMethod) return false;
        return Objects.equals(userName, accountVO.userName);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, keeping hash codes consistent with it.
        int result = loginMethod != null ? loginMethod.hashCode() : 0;
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        return result;
    }
}
