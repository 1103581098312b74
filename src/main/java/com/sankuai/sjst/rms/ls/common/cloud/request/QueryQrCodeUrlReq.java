/*
 * Request for a QR code URL, made of a query type string plus free-form string parameters; it has
 * no builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@EqualsAndHashCode
public class QueryQrCodeUrlReq {
    private String queryType;

    /**
     * Keys and values are both strings, so any other value has to be turned into text first.
     */
    private Map<String,String> queryParam;
}
