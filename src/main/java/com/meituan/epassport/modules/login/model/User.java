/*
 * Describes a signed-in account. Gson's @SerializedName maps the snake_case or lowercase JSON keys
 * onto the camelCase fields, while fields without the annotation, such as login and name, match
 * JSON keys of the same name under Gson's default naming. Besides the ids, it carries the access
 * and refresh tokens with their expire and refresh values, a weak-password int, the three
 * *Sensitive ints, and a password set only through the ten-argument constructor or setPassword. It
 * is Serializable so an instance can be passed or stored whole.
 */
package com.meituan.epassport.modules.login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户实体
 */
public class User implements Serializable {

    @SerializedName("bizacctid")
    private int bizAcctId;

    @SerializedName("part_type")
    private int partType;

    @SerializedName("part_key")
    private String partKey;

    private String login;
    /**
     * Stored as a raw int. isWeakPassword() treats only 1 as true, so 0, 2 or any other value
     * reads as false.
     */
    @SerializedName("isweakpassword")
    private int isWeakPassword;

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    /**
     * Copied as given from JSON or a constructor; this class does no unit conversion or time
     * arithmetic with it.
     */
    @SerializedName("expire_in")
    private int expireIn;

    @SerializedName("refresh_in")
    private int refreshIn;

    private int loginSensitive;
    private int nameSensitive;
    private int contactSensitive;
    private String name;
    private String contact;

    /**
     * Not annotated, so Gson fills it from a "password" key if one is present.
     */
    private String password;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public int getLoginSensitive() {
        return loginSensitive;
    }

    public void setLoginSensitive(int loginSensitive) {
        this.loginSensitive = loginSensitive;
    }

    public int getNameSensitive() {
        return nameSensitive;
    }

    public void setNameSensitive(int nameSensitive) {
        this.nameSensitive = nameSensitive;
    }

    public int getContactSensitive() {
        return contactSensitive;
    }

    public void setContactSensitive(int contactSensitive) {
        this.contactSensitive = contactSensitive;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Leaves refreshToken null and expireIn and refreshIn at 0. Its parameter order differs from
     * the longer constructors, with accessToken before login.
     */
    public User(int bizAcctId, int partType, String partKey, String accessToken, String login, int isWeakPassword) {

        this.bizAcctId = bizAcctId;
        this.partType = partType;
        this.partKey = partKey;
        this.accessToken = accessToken;
        this.login = login;
        this.isWeakPassword = isWeakPassword;
    }

    /**
     * Sets all token fields, while the *Sensitive ints, name, contact and password keep their
     * defaults of 0 or null.
     */
    public User(int bizAcctId, int partType, String partKey, String login, int isWeakPassword, String accessToken,
                String refreshToken, int expireIn, int refreshIn) {

        this.bizAcctId = bizAcctId;
        this.partType = partType;
        this.partKey = partKey;
        this.login = login;
        this.isWeakPassword = isWeakPassword;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expireIn = expireIn;
        this.refreshIn = refreshIn;

    }


    /**
     * Chains to the nine-argument constructor first so the shared fields are set in one place,
     * then adds the password.
     */
    public User(int bizAcctId, int partType, String partKey, String login, int isWeakPassword, String accessToken,
                String refreshToken, int expireIn, int refreshIn, String password) {
        this(bizAcctId, partType, partKey, login, isWeakPassword, accessToken, refreshToken, expireIn, refreshIn);
        this.password = password;

    }

    public int getBizAcctId() {
        return bizAcctId;
    }

    public void setBizAcctId(int bizAcctId) {
        this.bizAcctId = bizAcctId;
    }

    public String getPartKey() {
        return partKey;
    }

    public void setPartKey(String partKey) {
        this.partKey = partKey;
    }

    public int getPartType() {
        return partType;
    }

    public void setPartType(int partType) {
        this.partType = partType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public int getIsWeakPassword() {
        return isWeakPassword;
    }

    public void setIsWeakPassword(int isWeakPassword) {
        this.isWeakPassword = isWeakPassword;
    }

    /**
     * Boolean view of the raw int that getIsWeakPassword returns, so 1 gives true and 0 gives
     * false.
     */
    public boolean isWeakPassword() {
        return isWeakPassword == 1;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public int getExpireIn() {
        return expireIn;
    }

    public void setExpireIn(int expireIn) {
        this.expireIn = expireIn;
    }

    public int getRefreshIn() {
        return refreshIn;
    }

    public void setRefreshIn(int refreshIn) {
        this.refreshIn = refreshIn;
    }

    public String getContact() {
        return contact;
    }

    @Override
    public String toString() {
        // Appends every field in order, wrapping strings in single quotes. A null string prints as
        // 'null', because StringBuilder appends the text "null".
        return new StringBuilder()
                .append("User{bizAcctId=")
                .append(bizAcctId)
                .append(", partType=")
                .append(partType)
                .append(", partKey='")
                .append(partKey)
                .append('\'')
                .append(", login='")
                .append(login)
                .append('\'')
                .append(", isWeakPassword=")
                .append(isWeakPassword)
                .append(", accessToken='")
                .append(accessToken)
                .append('\'')
                .append(", refreshToken='")
                .append(refreshToken)
                .append('\'')
                .append(", expireIn=")
                .append(expireIn)
                .append(", refreshIn=")
                .append(refreshIn)
                .append(", loginSensitive=")
                .append(loginSensitive)
                .append(", nameSensitive=")
                .append(nameSensitive)
                .append(", contactSensitive=")
                .append(contactSensitive)
                .append(", name='")
                .append(name)
                .append('\'')
                .append(", contact='")
                .append(contact)
                .append('\'')
                .append(", password='")
                .append(password)
                .append('\'')
                .append('}')
                .toString();
    }
}
