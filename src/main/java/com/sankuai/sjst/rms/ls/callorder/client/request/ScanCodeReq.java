package com.sankuai.sjst.rms.ls.callorder.client.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

/**
 * 扫码Req
 *
 */
@Data
public class ScanCodeReq {

    /**
     * 扫码信息，划菜码，饭号码
     */
    @FieldDoc(
            description = "划菜码或出餐宝叫号码",
            name = "barcode"
    )
    private String barcode;
}
