/*
 * Filters for paging through kitchen rule configurations: device name, lists of store poiIds and
 * work modes, page number and size, and a preparationMode flag documented as 1 to skip and 2 to
 * include. Lombok @Data supplies getters, setters, equals/hashCode and toString. The class is
 * Serializable with a fixed version id.
 */
package com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig.rule;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 查询后厨配置请求体
 */
@Data
@ToString
@TypeDoc(name = "KitchenRuleQueryReq", description = "查询后厨配置请求体", category = TypeCategory.CLASS)
public class KitchenRuleQueryReq implements Serializable {

    /**
     * Fixing this id keeps serialized instances readable while it stays the same; changing it
     * makes older serialized forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4535772635959975748L;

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
     * 当前页码
     */
    @FieldDoc(name = "pageNo", description = "当前页码", type = Integer.class)
    private Integer pageNo;

    /**
     * 每页设备数
     */
    @FieldDoc(name = "pageSize", description = "每页设备数", type = Integer.class)
    private Integer pageSize;

    /**
     * 是否查询备餐模式：1：不查询,2：查询
     */
    @FieldDoc(name = "pageSize", description = "是否查询备餐模式：1：不查询, 2：查询", type = Integer.class)
    private Integer preparationMode;

}
