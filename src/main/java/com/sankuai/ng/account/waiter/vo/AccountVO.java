/*
 * Remembered login account entry holding the login method, user name, password and a selection
 * flag, built from a login request by convert. Equality and hashing use only the login method and
 * the user name. Entries for the same account therefore compare equal whatever their password or
 * selection state, which lets collections treat them as one.
 */
package com.sankuai.ng.account.waiter.vo;

import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.common.annotation.Keep;

import java.util.Objects;

@Keep
public class AccountVO {
    private LoginMethod loginMethod;
    private String userName;
    private String password;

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

    public static AccountVO convert(LoginReqTO req) {
        AccountVO vo = new AccountVO();
        // A null request yields an entry with every field at its default: null method, name and
        // password, and not selected.
        if (req == null) {
            return vo;
        }
        // The password is kept only when the request asked to remember it; otherwise an empty
        // string is stored.
        String password = req.isRememberPwd() ? req.getPassword() : "";
        // For PHONE_VERIFICATION_CODE logins the phone number goes into userName, so phone and
        // name accounts share one field.
        String username = req.getLoginMethod() == LoginMethod.PHONE_VERIFICATION_CODE ? req.getPhone() : req.getUserName();
        vo.setLoginMethod(req.getLoginMethod());
        vo.setPassword(password);
        vo.setUserName(username);
        return vo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountVO accountVO = (AccountVO) o;
        return loginMethod == accountVO.loginMethod &&
                Objects.equals(userName, accountVO.userName);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, counting each null as 0, so equal entries always hash
        // alike; a null method and a null name give 0.
        int result = loginMethod != null ? loginMethod.hashCode() : 0;
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        return result;
    }
}
