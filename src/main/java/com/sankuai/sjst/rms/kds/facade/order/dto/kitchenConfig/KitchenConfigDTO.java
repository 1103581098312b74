/*
 * Holds one device's kitchen display settings: a device id, a global and a per-device version
 * number, and four sub-settings for basic, side-dish, cooking and line work. Instances come from
 * the Lombok builder over the full constructor, from the empty constructor, or from getDefault.
 * Because of callSuper, equals, hashCode and toString also cover the fields inherited from
 * CommonDTO.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.CommonDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v1.KitchenBasicConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v1.KitchenCookConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v1.KitchenLineConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v1.KitchenSideConfigDTO;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * kds后厨设置
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "kds后厨设置\n",
        name = "KitchenConfigDTO"
)
public class KitchenConfigDTO extends CommonDTO implements Serializable {

    /**
     * Fixed so that serialized forms stay readable after recompiling; changing it makes Java
     * reject previously serialized instances with InvalidClassException.
     */
    private static final long serialVersionUID = 8022224629992909479L;

    /**
     * 设备Id
     */
    @FieldDoc(
            description = "设备id",
            name="deviceId"
    )
    private Long deviceId;

    /**
     * 后厨配置全局版本，端上通过该值的变更进行配置覆盖，修改不需要回填
     */
    @FieldDoc(
            description = "后厨配置全局版本，端上通过该值的变更进行配置覆盖，修改不需要回填",
            name="globalVersion"
    )
    private Integer globalVersion;

    /**
     * 后厨配置设备维度版本，端上通过该值的变更进行配置覆盖，修改不需要回填
     */
    @FieldDoc(
            description = "后厨配置设备维度版本，端上通过该值的变更进行配置覆盖，修改不需要回填",
            name="kdsDeviceVersion"
    )
    private Integer kdsDeviceVersion;

    /**
     * 基础设置
     */
    @FieldDoc(
            description = "基础设置",
            name="kitchenBasicConfigDTO"
    )
    private KitchenBasicConfigDTO kitchenBasicConfigDTO;

    /**
     * 配菜设置
     */
    @FieldDoc(
            description = "配菜设置",
            name="kitchenSideConfigDTO"
    )
    private KitchenSideConfigDTO kitchenSideConfigDTO;

    /**
     * 制作设置
     */
    @FieldDoc(
            description = "制作设置",
            name="kitchenCookConfigDTO"
    )
    private KitchenCookConfigDTO kitchenCookConfigDTO;

    /**
     * 传菜设置
     */
    @FieldDoc(
            description = "传菜设置",
            name="kitchenLineConfigDTO"
    )
    private KitchenLineConfigDTO kitchenLineConfigDTO;

    /**
     * Lombok generates builder() from this constructor's parameters, so a field not set on the
     * builder arrives here as null, with no default applied.
     */
    @Builder
    public KitchenConfigDTO(Long deviceId, Integer globalVersion, Integer kdsDeviceVersion,
                            KitchenBasicConfigDTO kitchenBasicConfigDTO, KitchenSideConfigDTO kitchenSideConfigDTO,
                            KitchenCookConfigDTO kitchenCookConfigDTO, KitchenLineConfigDTO kitchenLineConfigDTO) {
        this.deviceId = deviceId;
        this.globalVersion = globalVersion;
        this.kdsDeviceVersion = kdsDeviceVersion;
        this.kitchenBasicConfigDTO = kitchenBasicConfigDTO;
        this.kitchenSideConfigDTO = kitchenSideConfigDTO;
        this.kitchenCookConfigDTO = kitchenCookConfigDTO;
        this.kitchenLineConfigDTO = kitchenLineConfigDTO;
    }

    /**
     * Declaring the builder constructor removes Java's implicit no-argument constructor, so this
     * one restores it; it leaves every field null.
     */
    public KitchenConfigDTO(){

    }

    /**
     * Each call returns a new instance with both versions set to 1 and each sub-setting taken from
     * its own getDefault. The call order on the builder does not matter. deviceId is never set, so
     * it stays null and the caller must fill it in.
     */
    public static KitchenConfigDTO getDefault(){

        return KitchenConfigDTO.builder()
                .globalVersion(1)
                .kdsDeviceVersion(1)
                .kitchenBasicConfigDTO(KitchenBasicConfigDTO.getDefault())
                .kitchenCookConfigDTO(KitchenCookConfigDTO.getDefault())
                .kitchenLineConfigDTO(KitchenLineConfigDTO.getDefault())
                .kitchenSideConfigDTO(KitchenSideConfigDTO.getDefault())
                .build();
    }
}
