/*
 * Query a KDS client sends to pull vouchers: a look-back window in minutes, the voucher types
 * wanted, and whether to run first-pull handling. All three fields are boxed and may be null.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description： KDS客户端向LS查询单据
 */
@TypeDoc(
        name = "ListVoucherRequest",
        description = "KDS客户端向LS查询单据",
        category = {TypeCategory.CLASS}
)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ListVoucherRequest implements Serializable {

    // Window in minutes; for example, 30 asks for vouchers from the last half hour.
    @FieldDoc(
            description = "最近一段时间的传菜单据，单位分钟",
            type = Integer.class,
            name = "timeSpan"
    )
    private Integer timeSpan;

    // Codes 1, 2 and 3 select prep, cooking and pass slips, and several codes can be combined in
    // one request.
    @FieldDoc(
            description = "单据类型列表，1.配菜单 2.制作单 3.传菜单",
            type = List.class,
            name = "voucherTypes"
    )
    private List<Integer> voucherTypes;

    // Integer flag rather than a boolean: 1 means first pull and 0 means not.
    @FieldDoc(
            description = "是否走首次拉单逻辑，1：是，0：否",
            type = Integer.class,
            name = "firstPull"
    )
    private Integer firstPull;

}
