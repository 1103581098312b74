/*
 * Carries the cloud's answer on whether an invoice may be issued, along with the tax rate and tax
 * number items, company name, invoice settings, error code and total needed to issue it; Lombok
 * generates the accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.invoice;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import java.util.List;

import lombok.Data;

/**
 * @功能描述： 开发票时所需的税率&税号配置信息
 **/
@Data
public class ValidAndFetchTaxInfoTO {

    @FieldDoc(description = "是否可以开票。0：可以，1：不可以")
    public Integer applyType;

    @FieldDoc(description = "具体的税率和税号信息。applyType为1的话，这里一定为空")
    public List<GoodsTaxInfoTO> invoiceGoodsItems;

    @FieldDoc(description = "主体公司name")
    public String companyName;

    @FieldDoc(description = "发票配置项")
    public InvoiceSettingTO invoiceSettings;

    @FieldDoc(description = "特殊的异常code")
    public Integer tipsErrorCode;

    @FieldDoc(description = "开票金额合计",requiredness = Requiredness.OPTIONAL)
    public Long totalFee;
}
