package com.sankuai.sjst.ecom.epassport.service.client.thrift.model.bizaccount;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import java.io.Serializable;
import lombok.ToString;

/**
 * A business account: its group (part type and key = tenant number), id, login, names, contact
 * and status, as the fields asked for return them.
 */
@ThriftStruct
@ToString
public class BizAccount implements Serializable {
    private Integer partType;
    private String partKey;
    private Integer id;
    private String contactName;
    private Long createTime;
    private Integer dpID;
    private String interCode;
    private String login;
    private String name;
    private Long modifyTime;
    private String phone;
    private Integer status;

    @ThriftField(1)
    public Integer getPartType() {
        return partType;
    }

    @ThriftField
    public void setPartType(Integer partType) {
        this.partType = partType;
    }

    @ThriftField(2)
    public String getPartKey() {
        return partKey;
    }

    @ThriftField
    public void setPartKey(String partKey) {
        this.partKey = partKey;
    }

    @ThriftField(3)
    public Integer getId() {
        return id;
    }

    @ThriftField
    public void setId(Integer id) {
        this.id = id;
    }

    @ThriftField(4)
    public String getContactName() {
        return contactName;
    }

    @ThriftField
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    @ThriftField(5)
    public Long getCreateTime() {
        return createTime;
    }

    @ThriftField
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @ThriftField(6)
    public Integer getDpID() {
        return dpID;
    }

    @ThriftField
    public void setDpID(Integer dpID) {
        this.dpID = dpID;
    }

    @ThriftField(7)
    public String getInterCode() {
        return interCode;
    }

    @ThriftField
    public void setInterCode(String interCode) {
        this.interCode = interCode;
    }

    @ThriftField(8)
    public String getLogin() {
        return login;
    }

    @ThriftField
    public void setLogin(String login) {
        this.login = login;
    }

    @ThriftField(9)
    public String getName() {
        return name;
    }

    @ThriftField
    public void setName(String name) {
        this.name = name;
    }

    @ThriftField(10)
    public Long getModifyTime() {
        return modifyTime;
    }

    @ThriftField
    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @ThriftField(11)
    public String getPhone() {
        return phone;
    }

    @ThriftField
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @ThriftField(12)
    public Integer getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Integer status) {
        this.status = status;
    }
}
