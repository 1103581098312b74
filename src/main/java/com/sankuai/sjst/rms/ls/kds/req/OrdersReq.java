/*
 * Request from a KDS client asking the LS for order details, naming the orders by trade number.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * KDS客户端向LS查询订单详情的请求
 */
@TypeDoc(
        name = "OrdersReq",
        description = "KDS客户端向LS查询订单详情",
        category = TypeCategory.CLASS
)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrdersReq {

	/**
	 * Has no initializer, so it stays null after the no-argument constructor until it is set.
	 */
	@FieldDoc(description = "订单号列表", name = "tradeNos", type = List.class)
	private List<String>tradeNos;

}
