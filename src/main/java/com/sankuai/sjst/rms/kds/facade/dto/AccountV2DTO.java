/*
 * Serializable account carrier returned after login, holding user, tenant and current shop
 * identifiers, enabled businesses and the shops the account may manage. Lombok generates accessors
 * and an all-args constructor whose parameter order follows the field order.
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
public class AccountV2DTO implements Serializable {
    @FieldDoc(
            description = "该账号唯一验证码", example = {}
    )
    private String token;

    /**
     * Boxed Integer, so an absent channel stays null rather than 0.
     */
    @FieldDoc(description = "收银渠道", example = {})
    private Integer channelCode;

    @FieldDoc(description = "用户名称", example = {})
    private String userName;

    @FieldDoc(description = "用户ID", example = {})
    private String userId;

    @FieldDoc(description = "租户ID", example = {})
    private String tenantId;

    @FieldDoc(description = "门店名称", example = {})
    private String shopName;

    @FieldDoc(description = "门店ID", example = {})
    private String shopId;

    @FieldDoc(description = "开通的业务信息", example = {})
    private List<String> bizInfos;

    @FieldDoc(description = "有权限管理的门店列表", example = {})
    private List<LoginAuthShopDTO> loginAuthShopDTOList;

    /**
     * Keeps an empty constructor available beside the Lombok all-args one.
     */
    public AccountV2DTO() {
    }

}
