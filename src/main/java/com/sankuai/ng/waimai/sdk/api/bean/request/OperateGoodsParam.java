package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;

import io.reactivex.annotations.NonNull;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 外卖退单后操作商品接口
 */
@ToString
@EqualsAndHashCode
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Keep
public class OperateGoodsParam {
    /**
     * 操作类型 报损:1
     */
    @Deprecated
    public final static int REPORT_GOODS_LOSS = 1;

    /**
     * platformSku
     */
    @FieldDoc(description = "platformSku")
    @NonNull
    @Deprecated
    public String platformSku;
    /**
     * 商品的UUID
     */
    @FieldDoc(description = "商品的UUID")
    @NonNull
    public String itemNo;
    /**
     * 操作类型
     */
    @FieldDoc(description = "操作类型:1-报损，2-退款")
    @NonNull
    public Integer operateType;
    /**
     * 操作数量
     * 一般为报损/退款商品的数量
     */
    @FieldDoc(description = "操作数量")
    public String quantity;

}
