/*
 * Pre-pay result for CRM payment, adding a list of trade numbers.
 */
package com.sankuai.sjst.rms.ls.sdk.paycashier.bo;

import java.util.List;

import lombok.Data;

/**
 * 预支付处理-CRM返回结果
 */
@Data
public class PreCrmPayResultBO extends PrePayResultBO {
    public List<String> tradeNoList;
}
