package com.sankuai.sjst.rms.kds.facade.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @description：登陆请求
 */
@TypeDoc(
        description = "登陆请求"
)

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class LoginRequest implements Serializable {

    /**
     * 收银类型
     */
    @FieldDoc(
            description = "收银类型",
            example = {}
    )
    private Integer channelCode;

    /**
     * 用户名
     */
    @FieldDoc(
            description = "用户名",
            example = {}
    )
    private String userName;

    /**
     * 密码
     */
    @FieldDoc(
            description = "密码",
            example = {}
    )
    private String password;

    /**
     * 门店id
     */
    @FieldDoc(
            description = "门店id",
            example = {}
    )
    private String storeshopId;

    /**
     * 公司id
     */
    @FieldDoc(
            description = "公司id",
            example = {}
    )
    private String companyId;

    /**
     * 图形验证码
     */
    @FieldDoc(
            description = "图形验证码",
            example = {}
    )
    private String verifyCode;


    /**
     * 图形验证码ouid
     */
    @FieldDoc(
            description = "图形验证码ouid",
            example = {}
    )
    private String verifyCodeOuid;

    /**
     * 电子菜单token
     */
    @FieldDoc(
            description = "电子菜单token",
            example = {}
    )
    private String qrToken;
}
