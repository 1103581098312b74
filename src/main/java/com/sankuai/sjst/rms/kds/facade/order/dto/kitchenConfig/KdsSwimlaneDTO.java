/*
 * Holds one KDS kitchen swimlane setting as a Lombok data object with a builder, getters, setters
 * and both constructors, annotated for service-catalog documentation. Besides fields for
 * ownership, device, order filters and layout, it offers static factories that build defaults: one
 * standard-mode entry and a list of four lane-mode entries. Both factories use the builder with
 * the same column count, parity and order sources, differing only in name and display mode. In
 * every default, the id, organisation, tenant, store, device, rule and audit fields stay null
 * because the builder never sets them.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.KitchenOrderSourceTypeEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.DisplayModeEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.ParityTypeEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

/**
 * kds后厨泳道设置
 *
 */
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "kds后厨泳道设置\n",
        name = "KdsSwimlaneDTO"
)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class KdsSwimlaneDTO {
    @FieldDoc(
            description = "id",
            name = "id"
    )
    private Long id;

    @FieldDoc(
            description = "组织机构ID",
            name = "orgId"
    )
    private Integer orgId;

    @FieldDoc(
            description = "租户ID",
            name = "tenantId"
    )
    private Integer tenantId;

    @FieldDoc(
            description = "门店ID",
            name = "poiId"
    )
    private Integer poiId;

    @FieldDoc(
            description = "kds设备ID",
            name = "deviceId"
    )
    private Long deviceId;


    @FieldDoc(
            description = "泳道名称",
            name = "swimlaneName"
    )
    private String swimlaneName;

    /**
     * Both default factories explicitly leave this null, as they do notBindItemIds.
     */
    @FieldDoc(
            description = "档口ids",
            name = "configIds"
    )
    private List<Long> configIds;


    @FieldDoc(
            description = "订单类型列表，详见KitchenOrderSourceTypeEnum",
            name = "sourceTypes"
    )
    private List<Integer> sourceTypes;


    @FieldDoc(
            description = "订单号奇偶类型，详见ParityTypeEnum",
            name = "parityType"
    )
    private Integer parityType;


    @FieldDoc(
            description = "扩展规则",
            name = "extraRules"
    )
    private String extraRules;


    @FieldDoc(
            description = "创建人",
            name = "creator"
    )
    private Integer creator;


    @FieldDoc(
            description = "修改人",
            name = "modifier"
    )
    private Integer modifier;

    /**
     * getDefaultStandard stores the STANDARD_MODE type here, while each entry from
     * getDefaultSwimlaneList stores the SWIM_LANE_MODE type.
     */
    @FieldDoc(
            description = "泳道类别 1-标准，2-泳道，详见DisplayModeEnum",
            name = "swimType"
    )
    private Integer swimType;

    @FieldDoc(
            description = "每个泳道展示列数",
            name = "columnNum"
    )
    private Integer columnNum;

    @FieldDoc(
            description = "不绑定的菜品spu id",
            name = "notBindItemIds"
    )
    private List<Long> notBindItemIds;

    /**
     * The transient modifier keeps this list out of default Java serialization, while Lombok still
     * generates its getter and setter.
     */
    @FieldDoc(
            description = "绑定的菜品spu 信息，PC管家端查询与保存使用",
            name = "bindItemIds"
    )
    private transient List<KitchenItemDTO> bindItems;

    /**
     * Builds a new standard-mode default with an empty name, one column, the default parity and
     * all order sources.
     */
    public static KdsSwimlaneDTO getDefaultStandard(){
        return KdsSwimlaneDTO.builder()
                .configIds(null)
                .notBindItemIds(null)
                .swimlaneName("")
                .parityType(ParityTypeEnum.getDefault())
                .columnNum(1)
                .swimType(DisplayModeEnum.STANDARD_MODE.getType())
                .sourceTypes(KitchenOrderSourceTypeEnum.getAllSourceList())
                .build();
    }

    /**
     * Returns a new mutable list of four separately built lane-mode defaults, named 泳道1 to 泳道4 in
     * that order.
     */
    public static List<KdsSwimlaneDTO> getDefaultSwimlaneList(){
        List<KdsSwimlaneDTO> list = new ArrayList<>();
        list.add(buildDefaultSwimlaneByName("泳道1"));
        list.add(buildDefaultSwimlaneByName("泳道2"));
        list.add(buildDefaultSwimlaneByName("泳道3"));
        list.add(buildDefaultSwimlaneByName("泳道4"));
        return list;
    }

    /**
     * Uses the same values as getDefaultStandard, including one column, except for the given name
     * and SWIM_LANE_MODE as the display mode.
     */
    private static KdsSwimlaneDTO buildDefaultSwimlaneByName(String name){
        return KdsSwimlaneDTO.builder()
                .configIds(null)
                .notBindItemIds(null)
                .swimlaneName(name).columnNum(1)
                .parityType(ParityTypeEnum.getDefault())
                .swimType(DisplayModeEnum.SWIM_LANE_MODE.getType())
                .sourceTypes(KitchenOrderSourceTypeEnum.getAllSourceList())
                .build();
    }
}
