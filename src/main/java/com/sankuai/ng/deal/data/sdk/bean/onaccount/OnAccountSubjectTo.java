package com.sankuai.ng.deal.data.sdk.bean.onaccount;

import java.io.Serializable;

/**
 * 挂账主体（挂账单位或个人）：接口 /hang-bills/subject/verify 校验本次挂账金额后返回。
 * 挂账预支付时用它填写预支付请求。enterpriseId 只有企业主体才有，个人主体为 null。
 */
public class OnAccountSubjectTo implements Serializable {
    private long id;
    private String name;
    /** 主体类型 */
    private int type;
    private String phone;
    private Long enterpriseId;
    private String enterpriseName;
    /** 是否设置了挂账密码：1 是，0 否 */
    private int hasPassword;
    /** 可用额度（分） */
    private long balance;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Long getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public int getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(int hasPassword) {
        this.hasPassword = hasPassword;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }
}
