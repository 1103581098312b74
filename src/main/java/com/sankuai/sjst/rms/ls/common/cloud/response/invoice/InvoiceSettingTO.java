package com.sankuai.sjst.rms.ls.common.cloud.response.invoice;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import lombok.Data;

/**
 * @Description 开票设置
 */
@Data
public class InvoiceSettingTO {
    /**
     * 开票内容类型。1是根据订单内容计算税目开票，2：根据商家配置的类目
     */
    @FieldDoc(description = "开票内容类型。1是根据订单内容计算税目开票，2：根据商家配置的类目", requiredness = Requiredness.REQUIRED)
    public Integer invContentType;

    /**
     * 能否修改开票金额。1可以，2：不可以
     */
    @FieldDoc(description = "能否修改开票金额。1可以，2：不可以", requiredness = Requiredness.REQUIRED)
    public Integer canModifyInvAmount;

    /**
     * 是否需要发票弹窗。1需要弹，2：不弹
     */
    @FieldDoc(description = "是否需要发票弹窗。1需要弹，2：不弹", requiredness = Requiredness.REQUIRED)
    public Integer needOpenInvBox;
    /**
     * 有效期。天
     */
    @FieldDoc(description = "有效期。天", requiredness = Requiredness.REQUIRED)
    public Integer invUrlExpiryDays;

    /**
     * 开票金额是否包含配送费.1:包含，2：不包含
     */
    @FieldDoc(description = "开票金额是否包含配送费.1:包含，2：不包含", requiredness = Requiredness.REQUIRED)
    public Integer invAmountContainsShipping;
}
