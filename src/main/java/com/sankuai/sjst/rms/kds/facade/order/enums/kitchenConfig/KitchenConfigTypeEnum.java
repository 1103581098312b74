/*
 * Groups the kitchen config item enums by the DTO class that carries them, and picks the group for
 * an incoming DTO. Each constant pairs a label, a DTO class and a copy of one item enum's
 * values(). Three groups share KitchenVoucherConfigDTO, so convertConfigTypeEnum tells them apart
 * by the DTO's work mode. All other DTOs are matched by exact class.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig;

import com.sankuai.sjst.rms.kds.facade.exception.ErrorCodeEnum;
import com.sankuai.sjst.rms.kds.facade.exception.ServiceException;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenConfigCommonDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2.KitchenBasicConfigDTOV2;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2.KitchenGlobalConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2.KitchenVoucherConfigDTO;
import com.sankuai.sjst.rms.ls.kds.common.enums.KdsWorkModeEnum;

import java.util.Objects;

public enum KitchenConfigTypeEnum {

    /**
     * config主类型
     */
    KITCHEN_GLOBAL_CONFIG("KitchenGlobalConfigDTO", KitchenGlobalConfigDTO.class, KitchenGlobalConfigEnum.values()),
    KITCHEN_SIDE_CONFIG("KitchenSideConfigDTO", KitchenVoucherConfigDTO.class, KitchenSideConfigEnum.values()),
    KITCHEN_COOK_CONFIG("KitchenCookConfigDTO", KitchenVoucherConfigDTO.class, KitchenCookConfigEnum.values()),
    KITCHEN_LINE_CONFIG("KitchenLineConfigDTO", KitchenVoucherConfigDTO.class, KitchenLineConfigEnum.values()),
    KITCHEN_BASIC_CONFIG("KitchenBasicConfigDTOV2", KitchenBasicConfigDTOV2.class, KitchenBasicConfigEnum.values()),
    ;

    private final String msg;
    private final Class<?> clazz;
    /**
     * Typed as the shared interface, so callers can iterate the items of any group in the same
     * way.
     */
    private final KitchenConfigEnumInterface[] enums;

    public String getMsg() {
        return msg;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public KitchenConfigEnumInterface[] getEnums() {
        return this.enums;
    }

    KitchenConfigTypeEnum(String msg, Class<?> clazz, KitchenConfigEnumInterface[] enums) {
        this.msg = msg;
        this.clazz = clazz;
        this.enums = enums;
    }

    /**
     * A voucher DTO is resolved through KdsWorkModeEnum. A work mode that matches no constant
     * throws PARAMETER_ERROR. SIDE, COOK and LINED map to their groups, and any other matched mode
     * returns null instead of throwing.
     */
    public static KitchenConfigTypeEnum convertConfigTypeEnum(KitchenConfigCommonDTO dto) {
        if (dto instanceof KitchenVoucherConfigDTO) {
            KdsWorkModeEnum kwme = null;
            Integer workMode = ((KitchenVoucherConfigDTO) dto).getWorkMode();
            for (KdsWorkModeEnum anEnum : KdsWorkModeEnum.values()) {
                if (Objects.equals(anEnum.getMode(), workMode)) {
                    kwme = anEnum;
                    break;
                }
            }
            if(kwme == null){
                throw new ServiceException(ErrorCodeEnum.PARAMETER_ERROR);
            }
            switch (kwme) {
                case SIDE:
                    return KITCHEN_SIDE_CONFIG;
                case COOK:
                    return KITCHEN_COOK_CONFIG;
                case LINED:
                    return KITCHEN_LINE_CONFIG;
                default:
                    return null;
            }
        }
        // Compares with exact getClass() equality, so a subclass of a listed DTO does not match
        // and ends in KITCHEN_CONFIG_CLASS_ERROR. A null dto fails the instanceof check and throws
        // NullPointerException at getClass().
        for (KitchenConfigTypeEnum value : values()) {
            if (value.getClazz().equals(dto.getClass())) {
                return value;
            }
        }
        throw new ServiceException(ErrorCodeEnum.KITCHEN_CONFIG_CLASS_ERROR);
    }
}
