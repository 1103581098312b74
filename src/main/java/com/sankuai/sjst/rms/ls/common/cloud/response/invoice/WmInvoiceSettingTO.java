/*
 * Holds one invoice setting as a code string paired with its value string.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.invoice;

import lombok.Data;

@Data
public class WmInvoiceSettingTO {

    public String configCode;

    public String configValue;
}
