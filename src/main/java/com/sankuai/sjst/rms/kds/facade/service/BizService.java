/*
 * Declares lookups and updates of which businesses are enabled for shops and tenants. The store
 * and tenant status lists are paged: a PageRequest wraps the filter type, and a PageResult of
 * matching status records comes back. One shop's enablement info is loaded by ShopCommonRequest,
 * while loadByShopIds takes a TenantCommonRequest and returns a map from String keys to
 * ShopPoiDTO. menuBusinessStatus reports the menu business state for a channel tenant as an
 * Integer, and upsertBusinessStatus writes a status, updating an existing one or adding a new one.
 */
package com.sankuai.sjst.rms.kds.facade.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.dto.ShopPoiDTO;
import com.sankuai.sjst.rms.kds.facade.request.BusinessStatusUpdateRequest;
import com.sankuai.sjst.rms.kds.facade.request.ChannelTenant;
import com.sankuai.sjst.rms.kds.facade.request.PageRequest;
import com.sankuai.sjst.rms.kds.facade.request.ShopCommonRequest;
import com.sankuai.sjst.rms.kds.facade.request.StoreBusinessStatusRequest;
import com.sankuai.sjst.rms.kds.facade.request.TenantBusinessStatusRequest;
import com.sankuai.sjst.rms.kds.facade.request.TenantCommonRequest;
import com.sankuai.sjst.rms.kds.facade.response.PageResult;
import com.sankuai.sjst.rms.kds.facade.response.Response;
import com.sankuai.sjst.rms.kds.facade.response.StoreBusinessStatusResponse;
import com.sankuai.sjst.rms.kds.facade.response.TenantBusinessStatusResponse;

import java.util.Map;

/**
 * Registers the interface in the service catalog as a "pigeon" RPC service, and the privilege note
 * on every method says authorization happens at the gateway. upsertBusinessStatus returns
 * Response<Void>, so its documented success example carries only code 200 and msg, with null data.
 */
@InterfaceDoc(displayName = "业务相关接口",
        name = "BizService",
        description = "业务相关接口，包含业务开通状态等",
        scenarios = "业务相关接口，包含业务开通状态等",
        type = "pigeon"
)
public interface BizService {
    
    /**
     * 获取门店业务开通状态
     */
    @MethodDoc(displayName = "获取门店业务开通状态",
            name = "getStoreBusinessStatusList",
            description = "获取门店业务开通状态",
            example = "{}",
            parameters = {@ParamDoc(name = "statusRequestPageRequest", description = "请求",type = PageRequest.class)},
            returnType = PageResult.class,
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "网关鉴权")})
    Response<PageResult<StoreBusinessStatusResponse>> getStoreBusinessStatusList(PageRequest<StoreBusinessStatusRequest> statusRequestPageRequest);

    /**
     * 获取租户业务开通状态
     */
    @MethodDoc(displayName = "获取租户业务开通状态",
            name = "getTenantBusinessStatusList",
            description = "获取租户业务开通状态",
            example = "{}",
            parameters = {@ParamDoc(name = "businessStatusRequest", description = "请求",type = PageRequest.class)},
            returnType = PageResult.class,
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "网关鉴权")})
    Response<PageResult<TenantBusinessStatusResponse>> getTenantBusinessStatusList(PageRequest<TenantBusinessStatusRequest> businessStatusRequest);

    /**
     * 根据门店id查询门店的业务开通信息
     */
    @MethodDoc(displayName = "根据门店id查询门店的业务开通信息",
            name = "loadByShopId",
            description = "根据门店id查询门店的业务开通信息",
            returnValueDescription = "门店poi业务开通信息",
            returnType = ShopPoiDTO.class,
            example = "{}",
            returnExample = """
                    {
                        "code":200,
                        "msg":"成功",
                        "data":null
                    }""",
            parameters = {@ParamDoc(name = "shopCommonRequest", description = "门店查询请求",type = ShopCommonRequest.class)},
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "网关鉴权"))
    Response<ShopPoiDTO> loadByShopId(ShopCommonRequest shopCommonRequest);

    /**
     * 根据门店id查询门店的业务开通信息
     */
    @MethodDoc(displayName = "根据门店id查询门店的业务开通信息",
            name = "loadByShopId",
            description = "根据门店id查询门店的业务开通信息",
            returnValueDescription = "门店poi业务开通信息",
            returnType = ShopPoiDTO.class,
            example = "{}",
            returnExample = """
                    {
                        "code":200,
                        "msg":"成功",
                        "data":null
                    }""",
            parameters = {@ParamDoc(name = "tenantCommonRequest", description = "门店查询请求",type = ShopCommonRequest.class)},
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "网关鉴权"))
    Response<Map<String, ShopPoiDTO>> loadByShopIds(TenantCommonRequest tenantCommonRequest);
    
    /**
     * 获取菜单业务开通状态
     */
    @MethodDoc(displayName = "获取菜单业务开通状态",
            name = "menuBusinessStatus",
            description = "获取菜单业务开通状态",
            example = "{}",
            parameters = {@ParamDoc(name = "channelTenant", description = "请求",type = ChannelTenant.class)},
            returnType = Integer.class,
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "网关鉴权")})
    Response<Integer> menuBusinessStatus(ChannelTenant channelTenant);

    /**
     * 更新或新增门店业务
     */
    @MethodDoc(displayName = "更新或新增门店业务",
            name = "upsertBusinessStatus",
            description = "更新或新增门店业务",
            example = "{}",
            parameters = {@ParamDoc(name = "businessStatusUpdateRequest", description = "请求",type = BusinessStatusUpdateRequest.class)},
            returnType = Void.class,
            returnExample = """
                    {
                        "code":200,
                        "msg":"成功",
                        "data":null
                    }""",
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "网关鉴权")})
    Response<Void> upsertBusinessStatus(BusinessStatusUpdateRequest businessStatusUpdateRequest);
}
