package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 会员基本信息
 */
@Keep
public class MemberInfoTO implements Serializable {

    private long id;

    private String name;

    private String mobile;

    /**
     * 会员类型
     */
    private int type;

    /**
     * 1 female, 2 male, anything else unknown.
     */
    private int sex;

    /**
     * Birthday in ms; 0 when not given.
     */
    private long birthday;

    /**
     * 2 when the birthday is a lunar date.
     */
    private int lunar;

    private int age;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getLunar() {
        return lunar;
    }

    public void setLunar(int lunar) {
        this.lunar = lunar;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
