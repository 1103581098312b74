package com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig.rule;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.request.BasePageReq;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 后厨配置导出请求体
 */
@Data
@ToString
@TypeDoc(name = "KitchenExportReq", description = "后厨配置导出请求体", category = TypeCategory.CLASS)
public class KitchenRuleExportReq extends BasePageReq implements Serializable {

    /**
     * 设备名称
     */
    @FieldDoc(name = "deviceName", description = "设备名称", type = String.class)
    private String name;

    /**
     * 门店poiId列表
     */
    @FieldDoc(name = "poiIds", description = "门店poiId列表", type = List.class)
    private List<Integer> poiIds;

    /**
     * 工作模式列表
     */
    @FieldDoc(name = "workModes", description = "工作模式列表", type = List.class)
    private List<Integer> workModes;

    /**
     * 是否查询备餐
     */
    @FieldDoc(name = "preparationMode", description = "是否查询备餐", type = Integer.class)
    private Integer preparationMode;
}
