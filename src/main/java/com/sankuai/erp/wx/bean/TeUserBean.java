package com.sankuai.erp.wx.bean;

/**
 * 点菜宝登录的服务员：工号与密码
 */
public class TeUserBean {
    private final String userNo;
    private final String password;

    public TeUserBean(String userNo, String password) {
        this.userNo = userNo;
        this.password = password;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getPassword() {
        return password;
    }

    /**
     * The password is left out.
     */
    @Override
    public String toString() {
        return "TeUserBean{userNo='" + userNo + "'}";
    }
}
