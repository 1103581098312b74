/*
 * Carries a kitchen display device's whole configuration as one value object: the device id, a
 * per-device version the client compares to decide when to overwrite its local settings, and five
 * nested page objects (global, basic, side, cook, line). Lombok builds its accessors, equality,
 * builder and constructors, so it can be filled field by field or in one call.
 */
package com.sankuai.sjst.rms.ls.kds.vo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The explicit no-argument constructor is needed because declaring the all-arguments constructor
 * removes Java's implicit default one, which is what the builder would otherwise fall back on.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class KitchenConfigVO {

    /**
     * 设备id
     */
    @FieldDoc(
            description = "设备id",
            name = "deviceId"
    )
    private Long deviceId;

    /**
     * 后厨配置设备维度版本，端上通过该值的变更进行配置覆盖，修改不需要回填
     */
    @FieldDoc(
            description = "后厨配置设备维度版本，端上通过该值的变更进行配置覆盖，修改不需要回填",
            name = "kdsDeviceVersion"
    )
    private Integer kdsDeviceVersion;

    /**
     * 后厨全局配置页面信息
     */
    @FieldDoc(
            description = "后厨全局配置页面信息",
            name = "kitchenGlobalConfigVO"
    )
    private KitchenGlobalConfigVO kitchenGlobalConfigVO;

    /**
     * 后厨配置基础页面信息
     */
    @FieldDoc(
            description = "后厨配置基础页面信息",
            name = "kitchenBasicConfigVO"
    )
    private KitchenBasicConfigVO kitchenBasicConfigVO;

    /**
     * 后厨配置配菜页面信息
     */
    @FieldDoc(
            description = "后厨配置配菜页面信息",
            name = "kitchenSideConfigVO"
    )
    private KitchenSideConfigVO kitchenSideConfigVO;

    /**
     * 后厨配置制作页面信息
     */
    @FieldDoc(
            description = "后厨配置制作页面信息",
            name = "kitchenCookConfigVO"
    )
    private KitchenCookConfigVO kitchenCookConfigVO;

    /**
     * 后厨配置传菜页面信息
     */
    @FieldDoc(
            description = "后厨配置传菜页面信息",
            name = "kitchenLineConfigVO"
    )
    private KitchenLineConfigVO kitchenLineConfigVO;

}
