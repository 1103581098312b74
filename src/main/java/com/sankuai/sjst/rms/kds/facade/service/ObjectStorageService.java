package com.sankuai.sjst.rms.kds.facade.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.sankuai.sjst.rms.kds.facade.response.NormalUploadSignResp;
import com.sankuai.sjst.rms.kds.facade.response.Response;

/**
 * @description 对象存储接口
 */
@InterfaceDoc(type = "pigeon", name = "objectStorageService",
        displayName = "对象存储接口",
        scenarios = "对象存储接口",
        description = "对象存储接口")
public interface ObjectStorageService {

    /**
     * 普通上传加签
     */
    @MethodDoc(
        name = "getVideoUploadSign",
        description = "普通上传加签",
        displayName = "普通上传加签",
        parameters = {},
        example = "",
        returnType = NormalUploadSignResp.class,
        returnExample = "",
        extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"))
    Response<NormalUploadSignResp> getVideoUploadSign();

}
