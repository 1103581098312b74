package com.sankuai.sjst.rms.kds.facade.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.dto.PartnerDTO;
import com.sankuai.sjst.rms.kds.facade.dto.PartnerDetailDTO;
import com.sankuai.sjst.rms.kds.facade.dto.PartnerTenantDTO;
import com.sankuai.sjst.rms.kds.facade.request.PageRequest;
import com.sankuai.sjst.rms.kds.facade.request.PartnerCreateRequest;
import com.sankuai.sjst.rms.kds.facade.request.PartnerSearchRequest;
import com.sankuai.sjst.rms.kds.facade.request.PartnerUpdateRequest;
import com.sankuai.sjst.rms.kds.facade.response.PageResult;
import com.sankuai.sjst.rms.kds.facade.response.Response;

/**
 * 接入方管理接口<br/>
 */
@InterfaceDoc(type = "pigeon", name = "PartnerService",
        displayName = "接入方管理接口",
        scenarios = "接入方管理接口，包括接入方列表，新增接入方和更新接入方",
        description = "接入方管理接口，包括接入方列表，新增接入方和更新接入方")
public interface PartnerService {
    /**
     * 创建接入方
     *
     * @param partnerCreateRequest 创建请求
     */
    @MethodDoc(
        description = "新建接入方以及接入方关联的租户",
        displayName = "创建接入方",
        parameters = {
            @ParamDoc(name = "partnerCreateRequest", description= "请求",type = PartnerCreateRequest.class)
        },
        returnValueDescription = "接入方信息",
        returnExample = "{\n" +
            "    \"code\": 200,\n" +
            "    \"msg\": \"成功\",\n" +
            "    \"data\": null,\n" +
            "    \"success\": true\n" +
            "}",
        example = "{}",
        extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "已鉴权")
    )
    Response<PartnerDTO> createPartner(PartnerCreateRequest partnerCreateRequest);

    /**
     * 获取详情接入方
     *
     * @param partnerId 接入方ID
     */
    @MethodDoc(
        description = "查询接入方详情，包含appId和租户信息",
        displayName = "查询接入方详情",
        parameters = {
            @ParamDoc(name = "partnerId", description= "请求",type = Long.class)
        },
        returnValueDescription = "接入方信息",
        returnExample = "{\n" +
            "    \"code\": 200,\n" +
            "    \"msg\": \"成功\",\n" +
            "    \"data\": {\n" +
            "        \"partnerDTO\": {\n" +
            "            \"id\": 0,\n" +
            "            \"appId\": \"APP_ID_1\",\n" +
            "            \"appSecret\": \"YOUR_APP_SECRET\",\n" +
            "            \"name\": \"示例接入\",\n" +
            "            \"scopeType\": 0,\n" +
            "            \"status\": 0\n" +
            "        },\n" +
            "        \"tenantInfoDTOList\": [\n" +
            "            {\n" +
            "                \"channelCode\": 1,\n" +
            "                \"tenantId\": \"12345\",\n" +
            "                \"name\": \"租户123\"\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"success\": true\n" +
            "}",
        example =  "{}",
        extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "已鉴权")
        )
    Response<PartnerDetailDTO> getPartnerDetail(Long partnerId);

    /**
     * 查询接入方
     */
    @MethodDoc(
        description = "获取接入方列表，查询接入方的基本信息",
        displayName = "获取接入方列表",
        parameters = {
            @ParamDoc(name = "pageRequest", description= "请求", type = PageRequest.class)
        },
        returnValueDescription = "接入方信息",
        returnExample = "{{\n" +
            "    \"code\": 200,\n" +
            "    \"msg\": \"成功\",\n" +
            "    \"data\": {\n" +
            "        \"models\": [\n" +
            "            {\n" +
            "                \"partnerId\": 8,\n" +
            "                \"appId\": \"APP_ID_1\",\n" +
            "                \"src\": 1,\n" +
            "                \"srcName\": \"茶饮版\",\n" +
            "                \"tenantId\": \"12345\",\n" +
            "                \"tenantName\": \"租户123\",\n" +
            "                \"status\": \"正常\",\n" +
            "                \"appName\": \"示例接入\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"partnerId\": 13,\n" +
            "                \"appId\": \"APP_ID_2\",\n" +
            "                \"src\": 1,\n" +
            "                \"srcName\": \"茶饮版\",\n" +
            "                \"tenantId\": \"12H7GF9fom7gSdeKutxhh9\",\n" +
            "                \"tenantName\": \"示例烧烤\",\n" +
            "                \"status\": \"正常\",\n" +
            "                \"appName\": \"测试接入方1\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"count\": 12\n" +
            "    },\n" +
            "    \"success\": true\n" +
            "}}",
        example = "{}",
        extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "已鉴权")
        )
    Response<PageResult<PartnerTenantDTO>> searchPartnerList(PageRequest<PartnerSearchRequest> pageRequest);

    /**
     * 更新接入方
     */
    @MethodDoc(
        description = "更新接入方基本信息以及关联的租户信息",
        displayName = "更新接入方",
        parameters = {
            @ParamDoc(name = "partnerUpdateRequest", description= "请求", type = PartnerUpdateRequest.class)
        },
        returnValueDescription = "Void",
        returnExample = "{\n" +
            "    \"code\": 200,\n" +
            "    \"msg\": \"成功\",\n" +
            "    \"data\": {}\n" +
            "}",
        example = "{}",
        extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "已鉴权")
    )
    Response<Void> updatePartner(PartnerUpdateRequest partnerUpdateRequest);
}
