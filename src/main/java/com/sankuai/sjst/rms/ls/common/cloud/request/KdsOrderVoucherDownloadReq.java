/*
 * Lombok @Data request holding only a list of trade-number strings, with empty and all-fields
 * constructors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class KdsOrderVoucherDownloadReq {

    private List<String> tradeNoList;
}
