package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 根据打印机ID获取绑定区域配置和档口配置的 区域请求参数
 */
@TypeDoc(name = "PrinterUnBindReq",
		description = "kds根据打印机ID获取绑定区域配置和档口配置的区域请求参数",
		category = TypeCategory.CLASS)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PrinterUnBindReq implements Serializable {

	/**
	 * 打印机id
	 */
	@FieldDoc(description = "打印机ID", name = "printerId", type = Integer.class)
	private long printerId;
}
