package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

/**
 * 会员支付类接口返回: the payments the CRM made, cancelled or prepared.
 */
@Data
public class CrmResp<T> {
    private List<T> payments;
}
