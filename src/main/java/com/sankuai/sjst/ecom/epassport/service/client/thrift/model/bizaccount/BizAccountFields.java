package com.sankuai.sjst.ecom.epassport.service.client.thrift.model.bizaccount;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import java.io.Serializable;
import lombok.ToString;

/**
 * Which account fields an account query returns (true: returned).
 */
@ThriftStruct
@ToString
public class BizAccountFields implements Serializable {
    private boolean partType;
    private boolean partKey;
    private boolean id;
    private boolean contactName;
    private boolean createTime;
    private boolean dpID;
    private boolean interCode;
    private boolean login;
    private boolean name;
    private boolean modifyTime;
    private boolean phone;
    private boolean status;

    @ThriftField(1)
    public boolean isPartType() {
        return partType;
    }

    @ThriftField
    public BizAccountFields setPartType(boolean partType) {
        this.partType = partType;
        return this;
    }

    @ThriftField(2)
    public boolean isPartKey() {
        return partKey;
    }

    @ThriftField
    public BizAccountFields setPartKey(boolean partKey) {
        this.partKey = partKey;
        return this;
    }

    @ThriftField(3)
    public boolean isId() {
        return id;
    }

    @ThriftField
    public BizAccountFields setId(boolean id) {
        this.id = id;
        return this;
    }

    @ThriftField(4)
    public boolean isContactName() {
        return contactName;
    }

    @ThriftField
    public BizAccountFields setContactName(boolean contactName) {
        this.contactName = contactName;
        return this;
    }

    @ThriftField(5)
    public boolean isCreateTime() {
        return createTime;
    }

    @ThriftField
    public BizAccountFields setCreateTime(boolean createTime) {
        this.createTime = createTime;
        return this;
    }

    @ThriftField(6)
    public boolean isDpID() {
        return dpID;
    }

    @ThriftField
    public BizAccountFields setDpID(boolean dpID) {
        this.dpID = dpID;
        return this;
    }

    @ThriftField(7)
    public boolean isInterCode() {
        return interCode;
    }

    @ThriftField
    public BizAccountFields setInterCode(boolean interCode) {
        this.interCode = interCode;
        return this;
    }

    @ThriftField(8)
    public boolean isLogin() {
        return login;
    }

    @ThriftField
    public BizAccountFields setLogin(boolean login) {
        this.login = login;
        return this;
    }

    @ThriftField(9)
    public boolean isName() {
        return name;
    }

    @ThriftField
    public BizAccountFields setName(boolean name) {
        this.name = name;
        return this;
    }

    @ThriftField(10)
    public boolean isModifyTime() {
        return modifyTime;
    }

    @ThriftField
    public BizAccountFields setModifyTime(boolean modifyTime) {
        this.modifyTime = modifyTime;
        return this;
    }

    @ThriftField(11)
    public boolean isPhone() {
        return phone;
    }

    @ThriftField
    public BizAccountFields setPhone(boolean phone) {
        this.phone = phone;
        return this;
    }

    @ThriftField(12)
    public boolean isStatus() {
        return status;
    }

    @ThriftField
    public BizAccountFields setStatus(boolean status) {
        this.status = status;
        return this;
    }
}
