/*
 * Resolves string delivery-service codes to named service constants, each tied to a Group that
 * classifies the carrier. Group itself can be resolved from an int code, a unified
 * delivery-platform type or a shipping-type enum. Both code lookups run through static hash maps
 * filled once at class load, and a miss returns that enum's OTHER constant rather than null. The
 * unified-type overload of getGroup converts its argument to an int code and reuses the int
 * lookup. The shipping-type overload uses an explicit switch, so a carrier must be listed there as
 * well as in the map.
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedDeliveryPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderShippingStatusEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

@Keep
public enum WmDeliveryPlatformServiceEnum {
    /**
     * OTHER is the fallback for unknown codes and is also registered under its own code, so
     * looking up that code returns it directly.
     */
    OTHER("-1", "其他", Group.OTHER),
    GUANG_SU_DA("4001", "光速达", Group.MT_DELIVERY),
    FEI_SU_DA("4002", "飞速达", Group.MT_DELIVERY),
    KUAI_SU_DA("4011", "快速达", Group.MT_DELIVERY),
    JI_SHI_DA("4012", "及时达", Group.MT_DELIVERY),

    GUANG_SU_DA_45("100001", "光速达-45", Group.MT_DELIVERY),
    GUANG_SU_DA_40("100000", "光速达-40", Group.MT_DELIVERY),
    GUANG_SU_DA_50("100002", "光速达-50", Group.MT_DELIVERY),
    GUANG_SU_DA_55("100003", "光速达-55", Group.MT_DELIVERY),
    KUAI_SU_DA_7590("100004", "快速达-7590", Group.MT_DELIVERY),
    KUAI_SU_DA_6090("100005", "快速达-6090", Group.MT_DELIVERY),
    /**
     * Shares its display name with JI_SHI_DA but has a distinct code, so name cannot serve as a
     * unique key.
     */
    JI_SHI_DA_120("100006", "及时达", Group.MT_DELIVERY),
    SHI_XIAO_XING("100029", "时效性", Group.MT_DELIVERY),
    ZHEN_XUAN_XING("100030", "臻选型", Group.MT_DELIVERY),
    PU_HUI_XING("100031", "普惠型", Group.MT_DELIVERY),
    ZHEN_XUAN_XING_45("100035", "臻选型-45", Group.MT_DELIVERY),
    ;

    public static final UnifiedWmOrderShippingStatusEnum DEFAULT = UnifiedWmOrderShippingStatusEnum.NO_DELIVERY;

    /**
     * Keyed by the string code, which must match exactly, so a code with padding or different
     * spelling misses and falls back to OTHER. Each constant needs its own put in the static block
     * below.
     */
    @NonNull
    private static final Map<String, WmDeliveryPlatformServiceEnum> sTypeMap = new HashMap<>(5);

    static {
        sTypeMap.put(OTHER.code, OTHER);
        sTypeMap.put(GUANG_SU_DA.code, GUANG_SU_DA);
        sTypeMap.put(FEI_SU_DA.code, FEI_SU_DA);
        sTypeMap.put(KUAI_SU_DA.code, KUAI_SU_DA);
        sTypeMap.put(JI_SHI_DA.code, JI_SHI_DA);

        sTypeMap.put(GUANG_SU_DA_45.code, GUANG_SU_DA_45);
        sTypeMap.put(GUANG_SU_DA_40.code, GUANG_SU_DA_40);
        sTypeMap.put(GUANG_SU_DA_50.code, GUANG_SU_DA_50);
        sTypeMap.put(GUANG_SU_DA_55.code, GUANG_SU_DA_55);
        sTypeMap.put(KUAI_SU_DA_7590.code, KUAI_SU_DA_7590);

        sTypeMap.put(KUAI_SU_DA_6090.code, KUAI_SU_DA_6090);
        sTypeMap.put(JI_SHI_DA_120.code, JI_SHI_DA_120);

        sTypeMap.put(SHI_XIAO_XING.code, SHI_XIAO_XING);
        sTypeMap.put(ZHEN_XUAN_XING.code, ZHEN_XUAN_XING);
        sTypeMap.put(PU_HUI_XING.code, PU_HUI_XING);
        sTypeMap.put(ZHEN_XUAN_XING_45.code, ZHEN_XUAN_XING_45);
    }

    public String code;
    public String name;
    public Group group;

    WmDeliveryPlatformServiceEnum(String code, String name, Group group) {
        this.code = code;
        this.name = name;
        this.group = group;
    }

    @NonNull
    public static WmDeliveryPlatformServiceEnum getCode(String code) {
        // HashMap accepts a null key, and a null code finds nothing here, so it too yields OTHER.
        WmDeliveryPlatformServiceEnum deliveryPlatformType = sTypeMap.get(code);
        return deliveryPlatformType == null ? OTHER : deliveryPlatformType;
    }

    /**
     * 物流类型
     */
    @Keep
    public enum Group {
        /**
         * 自动派单发起类型
         */
        AGGREGATION_AUTO_DISPATCH(-1, "自动派单发起", UnifiedDeliveryPlatformTypeEnum.AGGREGATION_AUTO_DISPATCH),
        /**
         * Fallback returned by every getGroup overload when no better match exists. Its
         * unifiedType is UnifiedDeliveryPlatformTypeEnum.DEFAULT.
         */
        OTHER(0, "未知", UnifiedDeliveryPlatformTypeEnum.DEFAULT),
        MT_DELIVERY(1, "美团配送", UnifiedDeliveryPlatformTypeEnum.MT_DELIVERY),
        DADA(2, "达达配送", UnifiedDeliveryPlatformTypeEnum.DADA),
        SF(3, "顺丰配送", UnifiedDeliveryPlatformTypeEnum.SF),
        FENG_NIAO_PT(4, "蜂鸟跑腿", UnifiedDeliveryPlatformTypeEnum.FENG_NIAO_PT),
        FENG_NIAO(5, "蜂鸟即配", UnifiedDeliveryPlatformTypeEnum.FENG_NIAO),
        UU_PT(6, "UU跑腿", UnifiedDeliveryPlatformTypeEnum.UU_PT),
        SHAN_SONG(7, "闪送", UnifiedDeliveryPlatformTypeEnum.SHAN_SONG),
        CAO_CAO_PT(8, "曹操跑腿", UnifiedDeliveryPlatformTypeEnum.CAO_CAO_PT),
        CAO_CAO_SONG(9, "曹操送", UnifiedDeliveryPlatformTypeEnum.CAO_CAO_SONG),
        BANG_LA(10, "帮啦", UnifiedDeliveryPlatformTypeEnum.BANG_LA),
        K_ELOOP(11, "快跑者", UnifiedDeliveryPlatformTypeEnum.K_ELOOP),
        ;

        /**
         * Keyed by int code and filled in the static block. A group left out of it could still be
         * reached through the shipping-type switch, but not through code lookup.
         */
        @NonNull
        private static final Map<Integer, Group> sGroupMap = new HashMap<>(4);

        static {
            sGroupMap.put(AGGREGATION_AUTO_DISPATCH.code, AGGREGATION_AUTO_DISPATCH);
            sGroupMap.put(OTHER.code, OTHER);
            sGroupMap.put(MT_DELIVERY.code, MT_DELIVERY);
            sGroupMap.put(DADA.code, DADA);
            sGroupMap.put(SF.code, SF);
            sGroupMap.put(FENG_NIAO_PT.code, FENG_NIAO_PT);
            sGroupMap.put(FENG_NIAO.code, FENG_NIAO);
            sGroupMap.put(UU_PT.code, UU_PT);
            sGroupMap.put(SHAN_SONG.code, SHAN_SONG);
            sGroupMap.put(CAO_CAO_PT.code, CAO_CAO_PT);
            sGroupMap.put(CAO_CAO_SONG.code, CAO_CAO_SONG);
            sGroupMap.put(BANG_LA.code, BANG_LA);
            sGroupMap.put(K_ELOOP.code, K_ELOOP);
        }

        public int code;
        public String description;
        public UnifiedDeliveryPlatformTypeEnum unifiedType;

        Group(int code, String description, UnifiedDeliveryPlatformTypeEnum unifiedTypeEnum) {
            this.code = code;
            this.description = description;
            this.unifiedType = unifiedTypeEnum;
        }

        @NonNull
        static Group getGroup(int code) {
            Group group = sGroupMap.get(code);
            return group == null ? OTHER : group;
        }

        @NonNull
        public static Group getGroup(@Nullable UnifiedDeliveryPlatformTypeEnum unifiedDeliveryTypeEnum) {
            return getGroup(UnifiedDeliveryPlatformTypeEnum.getCode(unifiedDeliveryTypeEnum));
        }

        @NonNull
        public static Group getGroup(@NonNull WmShippingTypeEnum wmShippingTypeEnum) {
            // Each third-party shipping type is mapped to its Group by hand rather than through
            // codes. Any other shipping type falls to OTHER. A null argument throws
            // NullPointerException, as any switch on a null enum does.
            switch (wmShippingTypeEnum) {
                case THIRD_PARTY_AGGREGATION_AUTO_DISPATCH:
                    return AGGREGATION_AUTO_DISPATCH;
                case THIRD_PARTY_MT:
                    return MT_DELIVERY;
                case THIRD_PARTY_DADA:
                    return DADA;
                case THIRD_PARTY_SF:
                    return SF;
                case THIRD_PARTY_FENG_NIAO_PT:
                    return FENG_NIAO_PT;
                case THIRD_PARTY_FENG_NIAO:
                    return FENG_NIAO;
                case THIRD_PARTY_UU_PT:
                    return UU_PT;
                case THIRD_PARTY_SHAN_SONG:
                    return SHAN_SONG;
                case THIRD_PARTY_CAO_CAO_PT:
                    return CAO_CAO_PT;
                case THIRD_PARTY_CAO_CAO_SONG:
                    return CAO_CAO_SONG;
                case THIRD_PARTY_BANG_LA:
                    return BANG_LA;
                case THIRD_PARTY_K_ELOOP:
                    return K_ELOOP;
                default:
                    return OTHER;
            }
        }
    }
}
