/*
 * Collects the current caller's tenant, store, account, device type and device brand into one
 * value object, either from the request's login and header contexts or, for async work, from the
 * single async login context.
 */
package com.sankuai.sjst.erp.skeleton.api.vo;

import com.sankuai.sjst.erp.skeleton.api.context.AsyncLoginContext;
import com.sankuai.sjst.erp.skeleton.api.context.HeaderContext;
import com.sankuai.sjst.erp.skeleton.api.context.LoginContext;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@Builder
@ToString
public class AccountVO {

    /**租户Id*/
    private Integer tenantId;

    /**门店ID*/
    private Integer poiId;

    /**账号ID*/
    private Integer accId;

    /**设备类型*/
    private Integer deviceType;

    /**设备品牌*/
    private String brand;

    /**
     * Reads tenant and account from LoginContext but store, device type and brand from
     * HeaderContext, so both contexts must be filled for the current request.
     */
    public static AccountVO get() {
        return AccountVO.builder()
                .tenantId(LoginContext.getTenantId())
                .poiId(HeaderContext.getPoiId())
                .accId(LoginContext.getAccId())
                .deviceType(HeaderContext.getDeviceType())
                .brand(HeaderContext.getBrand())
                .build();
    }

    public static AccountVO getAsync() {
        return AccountVO.builder()
                .tenantId(AsyncLoginContext.getTenantId())
                .poiId(AsyncLoginContext.getPoiId())
                .accId(AsyncLoginContext.getAccId())
                .deviceType(AsyncLoginContext.getDeviceType())
                .brand(AsyncLoginContext.getBrand())
                .build();
    }
}
