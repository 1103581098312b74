// Stand-in for the single-sign-on SDK's signed-in user (com.sankuai.meituan.auth.vo, not served
// by any registry): the tree passes it on without reading it.
package com.sankuai.meituan.auth.vo;

public class User {
    private String login;
    private String name;

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
