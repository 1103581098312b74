/*
 * Enumerates voucher type codes 1 to 5, each bound to the work mode with the same code. It also
 * provides a lookup by code and ways to turn enum lists into lists of integer codes.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

@Getter
public enum VoucherTypeEnum {


    /**
     * 配菜
     */
    SIDE(1, "配菜", KdsWorkModeEnum.SIDE),

    /**
     * 制作
     */
    COOK(2, "制作单", KdsWorkModeEnum.COOK),

    /**
     * 传菜
     */
    LINED(3, "传菜单", KdsWorkModeEnum.LINED),

    /**
     * 叫号
     */
    CALL(4, "叫号单", KdsWorkModeEnum.CALL),

    /**
     * 待开始
     */
    NOT_START(5, "待开始", KdsWorkModeEnum.NOT_START);

    private int type;

    private String desc;

    private KdsWorkModeEnum kdsWorkModeEnum;

    /**
     * Holds all five constants in declaration order in a mutable list shared by every caller.
     */
    public static final List<VoucherTypeEnum> allVoucherTypes = Lists.newArrayList(VoucherTypeEnum.SIDE, VoucherTypeEnum.COOK,
            VoucherTypeEnum.LINED, VoucherTypeEnum.CALL, VoucherTypeEnum.NOT_START);

    VoucherTypeEnum(int type, String desc, KdsWorkModeEnum kdsWorkModeEnum) {
        this.type = type;
        this.desc = desc;
        this.kdsWorkModeEnum = kdsWorkModeEnum;
    }

    /**
     * Returns null when no constant has the given code.
     */
    public static VoucherTypeEnum getByVoucherType(int voucherType) {
        for (VoucherTypeEnum voucherTypeEnum : values()) {
            if (voucherTypeEnum.type == voucherType) {
                return voucherTypeEnum;
            }
        }
        return null;
    }

    /**
     * Builds a fresh list on each call, [1, 2, 3, 4, 5] in declaration order, so callers may
     * modify it.
     */
    public static List<Integer> getAllVoucherTypes() {
        List<Integer> types = new ArrayList<>();
        for (VoucherTypeEnum type : values()) {
            types.add(type.getType());
        }
        return types;
    }

    public static List<Integer> getVoucherTypes(List<VoucherTypeEnum> voucherTypeEnumList) {

        // When the input is reported empty, the shared CollectionUtils.EMPTY_LIST is returned
        // instead of a new list.
        if (CollectionUtils.isEmpty(voucherTypeEnumList)) {

            return CollectionUtils.EMPTY_LIST;
        }

        // Presized to the input size; codes keep the input order and any duplicates, so [COOK,
        // COOK] gives [2, 2].
        List<Integer> voucherTypes = new ArrayList<>(voucherTypeEnumList.size());
        for (VoucherTypeEnum voucherTypeEnum : voucherTypeEnumList) {

            voucherTypes.add(voucherTypeEnum.type);
        }

        return voucherTypes;
    }
}
