package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 会员基本信息
 */
@Keep
public class MemberInfoTO implements Serializable {
    /**
     * 会员id
     */
    private long id;
    private String name;
    private String mobile;
    /**
     * 会员类型
     */
    private int type;
    /**
     * 性别：1 女，2 男，其他未知
     */
    private int sex;
    /**
     * 生日（毫秒），0 为未填
     */
    private long birthday;
    /**
     * 2 为农历生日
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
