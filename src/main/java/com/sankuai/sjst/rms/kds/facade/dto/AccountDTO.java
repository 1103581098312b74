/*
 * Serializable, deprecated carrier for the login result: token, user, company and shop
 * identifiers, locale, channel and enabled businesses. Lombok's @Data generates accessors, equals,
 * hashCode and toString. @AllArgsConstructor takes the fields in declaration order, so reordering
 * or adding fields changes that constructor's signature.
 */
package com.sankuai.sjst.rms.kds.facade.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 账号信息
 *
 */
@TypeDoc(
        description = "登陆后获取的账号信息"
)
@Data
@AllArgsConstructor
@Deprecated
public class AccountDTO implements Serializable {
    @FieldDoc(
            description = "该账号唯一验证码",
            example = {}
    )
    private String token;

    @FieldDoc(
            description = "用户名称",
            example = {}
    )
    private String userName;

    @FieldDoc(
            description = "用户ID",
            example = {}
    )
    private String userOuid;

    @FieldDoc(
            description = "公司ID",
            example = {}
    )
    /** 公司编号 */
    private String companyOuid;

    @FieldDoc(
            description = "国家编号",
            example = {}
    )
    private String country;

    /** 是否需要修改密码*/
    @FieldDoc(
            description = "是否修改密码",
            example = {}
    )
    private boolean changePwd;

    @FieldDoc(
            description = "本地化信息",
            example = {}
    )
    private String locale;

    /**
     * The admin flag is held as a String, not a boolean.
     */
    @FieldDoc(
            description = "是否管理员",
            example = {}
    )
    private String admin;

    @FieldDoc(
            description = "渠道,syncloud 茶饮版 next 下一代",
            example = {}
    )
    private String channel;

    @FieldDoc(
            description = "管理的门店列表",
            example = {}
    )
    private List<StoreShopDTO> storeshopList;

    @FieldDoc(
            description = "门店名称",
            name = "storeshopName"
    )
    private String storeshopName;

    /**
     * This field has no FieldDoc, so it gets no description in the generated service
     * documentation.
     */
    private String storeshopOuid;

    @FieldDoc(
            description = "开通的业务信息",
            example = {},
            name = "bizInfos"
    )
    private List<String> bizInfos;

    /**
     * An explicit no-argument constructor sits beside the all-args one, so the object can be
     * created empty and filled through setters.
     */
    public AccountDTO() {
    }

}
