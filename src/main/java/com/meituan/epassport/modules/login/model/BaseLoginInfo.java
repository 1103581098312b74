/*
 * Holds the part type and captcha shared by the login and retrieve models, and is Serializable so
 * subclass objects serialize together with these two fields.
 */
package com.meituan.epassport.modules.login.model;

import java.io.Serializable;

public abstract class BaseLoginInfo implements Serializable {
    private int partType;
    private String captcha;


    public BaseLoginInfo() {
    }

    public BaseLoginInfo(String captcha, int partType) {
        this.captcha = captcha;
        this.partType = partType;
    }

    public int getPartType() {
        return partType;
    }

    public void setPartType(int partType) {
        this.partType = partType;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

}
