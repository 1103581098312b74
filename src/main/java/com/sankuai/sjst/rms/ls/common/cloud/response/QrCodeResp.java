/*
 * Holds one url string, with getter and setter generated by Lombok.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class QrCodeResp {

    String url;

}
