/*
 * Carries a base64-encoded verification-code image together with the id that identifies it.
 */
package com.sankuai.sjst.rms.kds.facade.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

import java.io.Serializable;

/**
 * 验证码
 */
@TypeDoc(description = "验证码 信息")
@Data
public class VerifyCodeImgDTO implements Serializable {

    @FieldDoc(description = "base64的图片", example = {})
    private String verifyCodeImg;

    @FieldDoc(description = "图片id", example = {})
    private String verifyCodeOuid;
}
