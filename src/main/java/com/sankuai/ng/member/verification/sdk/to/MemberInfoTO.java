package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 会员基本信息。sex：1 女，2 男；lunar：2 为农历生日；birthday 为毫秒，0 表示未填。
 */
@Keep
public class MemberInfoTO implements Serializable {
    private long id;
    private String name;
    private int sex;
    private long birthday;
    private int lunar;
    private int age;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public long getBirthday() {
        return birthday;
    }

    public int getLunar() {
        return lunar;
    }

    public int getAge() {
        return age;
    }
}
