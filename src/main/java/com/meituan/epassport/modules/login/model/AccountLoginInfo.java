/*
 * Holds the credentials for an account-and-password login and turns them into the string map a
 * request is posted with. The static createAccount factories fill the fields through setters and
 * copy the part type from AccountGlobal's account params at the moment of the call. createPostMap
 * then reads the fields back under keys such as part_key, login and password. The captcha and part
 * type live in BaseLoginInfo, which the mobile and retrieve models share.
 */
package com.meituan.epassport.modules.login.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.epassport.constants.AccountGlobal;

import java.util.HashMap;
import java.util.Map;

public class AccountLoginInfo extends BaseLoginInfo {
    private String login;
    private String partKey;
    private String password;
    private boolean isWaiMaiLogin;
    private int rememberPwd;
    /**
     * Optional. createPostMap sends it only when it is non-empty, and only the six-argument
     * createAccount sets it.
     */
    private String pthd;

    public AccountLoginInfo() {
    }

    /**
     * Unlike the factories, this constructor takes the part type from the caller rather than from
     * the global params, and leaves isWaiMaiLogin false and pthd null.
     */
    public AccountLoginInfo(String login, String partKey, String password, String captcha,
                            int partType, int rememberPwd) {
        super(captcha, partType);
        this.login = login;
        this.partKey = partKey;
        this.password = password;
        this.rememberPwd = rememberPwd;
    }

    public int getRememberPwd() {
        return rememberPwd;
    }

    public void setRememberPwd(int rememberPwd) {
        this.rememberPwd = rememberPwd;
    }

    public String getPartKey() {
        return partKey;
    }

    public void setPartKey(String partKey) {
        this.partKey = partKey;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isWaiMaiLogin() {
        return isWaiMaiLogin;
    }

    public void setWaiMaiLogin(boolean waiMaiLogin) {
        isWaiMaiLogin = waiMaiLogin;
    }

    public String getPthd() {
        return pthd;
    }

    public void setPthd(String pthd) {
        this.pthd = pthd;
    }

    /**
     * 构建认证信息
     */
    @NonNull
    public Map<String, String> createPostMap() {
        // Each call starts from a fresh HashMap, so it returns a new, independent map.
        return createPostMap(new HashMap<>());
    }

    /**
     * Puts the login fields into the given map and returns that same map, so callers can merge
     * them with their own entries. A null map is replaced by a new HashMap, and same-named keys
     * already in the map are overwritten. For example, part type 3 and rememberPwd 1 are put as
     * "3" and "1".
     */
    @NonNull
    public Map<String, String> createPostMap(Map<String, String> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("part_key", getPartKey());
        map.put("part_type", String.valueOf(getPartType()));
        map.put("login", getLogin());
        map.put("password", getPassword());
        map.put("remember_password", String.valueOf(getRememberPwd()));
        // The value just repeats the key; the entry's presence is the marker, and it is left out
        // entirely when the flag is false.
        if (isWaiMaiLogin()) {
            map.put("isWaiMaiLogin", "isWaiMaiLogin");
        }
        // TextUtils.isEmpty treats both null and "" as empty, so neither adds a pthd key.
        if (!TextUtils.isEmpty(getPthd())) {
            map.put("pthd", getPthd());
        }
        return map;
    }

    /**
     * 根据账号密码创建
     */
    @NonNull
    public static AccountLoginInfo createAccount(String partKey, String login, String password,
                                                 boolean isWaimai) {
        // Delegates with rememberPwd fixed at 0, so the map carries remember_password "0".
        return createAccount(partKey, login, password, 0, isWaimai);
    }

    /**
     * The part type is read from AccountGlobal on each call, so a change to the global params
     * affects only objects created afterwards.
     */
    @NonNull
    public static AccountLoginInfo createAccount(String partKey, String login, String password,
                                                 int rememberPwd, boolean isWaimai) {
        AccountLoginInfo account = new AccountLoginInfo();
        account.setPartKey(partKey);
        account.setLogin(login);
        account.setPassword(password);
        account.setRememberPwd(rememberPwd);
        account.setWaiMaiLogin(isWaimai);
        account.setPartType(AccountGlobal.INSTANCE.getAccountParams().getPartType());
        return account;
    }

    /**
     * 根据账号密码创建
     */
    @NonNull
    public static AccountLoginInfo createAccount(String partKey, String login, String password, String pthd,
                                                 int rememberPwd, boolean isWaimai) {
        // Same steps as the five-argument overload, plus pthd.
        AccountLoginInfo account = new AccountLoginInfo();
        account.setPartKey(partKey);
        account.setLogin(login);
        account.setPassword(password);
        account.setRememberPwd(rememberPwd);
        account.setWaiMaiLogin(isWaimai);
        account.setPthd(pthd);
        account.setPartType(AccountGlobal.INSTANCE.getAccountParams().getPartType());
        return account;
    }
}
