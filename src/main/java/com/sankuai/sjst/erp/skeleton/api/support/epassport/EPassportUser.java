/*
 * Holds the account data read from EPassport for a token. Lombok generates the accessors, equals,
 * hashCode and toString. The login flow fills most fields by copying same-named properties from
 * the account record, and sets bizAcctId and partKey explicitly.
 */
package com.sankuai.sjst.erp.skeleton.api.support.epassport;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * EPassport对接后返回的用户信息
 *
 */
@Data
@ToString
@EqualsAndHashCode
public class EPassportUser implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable for as long as this value is unchanged.
     */
    private static final long serialVersionUID = -8980338020778611742L;

    /**
     * 用户组编码 (租户number)
     */
    private String partKey;

    /**
     * 帐号ID
     */
    private Integer bizAcctId;
    /**
     * 用户ID
     */
    private Integer dpID;
    /**
     * 用户名
     */
    private String login;
    /**
     * 姓名
     */
    private String name;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 电话
     */
    private String phone;
    /**
     * 国际电话码
     */
    private String interCode;
    /**
     * 联系人姓名
     */
    private String contactName;
    /**
     * 创建时间
     */
    private Long createTime;
    /**
     * 修改时间
     */
    private Long modifyTime;

}
