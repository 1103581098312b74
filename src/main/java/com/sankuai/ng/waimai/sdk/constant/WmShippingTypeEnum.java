/*
 * Models delivery types and the actions each type allows. The int code alone cannot tell
 * third-party providers apart, because THIRD_PARTY, THIRD_PARTY_GROUP and all twelve provider
 * constants share type 4. A code of 4 is therefore resolved through a delivery-platform group,
 * taken from a unified platform enum or from a DeliveryConfig. Capability methods return false in
 * the enum body and are turned on for a constant by overriding them in that constant's body.
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.sankuai.ng.config.sdk.delivery.DeliveryConfig;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedDeliveryPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderShippingTypeEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Constants that share type 4 differ only in name, group and overrides, so code that must tell
 * them apart has to compare constants, not type codes.
 */
public enum WmShippingTypeEnum {
    /**
     * 其他
     */
    OTHER(-1, "其他"),
    
    /**
     * 自配送
     */
    SELF(1, "自配送"),
    
    /**
     * 专送
     */
    SPECIAL(2, "专送"),
    
    /**
     * 众包配送
     */
    CROWD(3, "众包配送") {
        // CROWD is the only constant that allows tips before dispatch. It also allows tips after
        // dispatch, cancellation, switching to self delivery after a cancel, and fetching the
        // delivery fee.
        @Override
        public boolean addBeforeTips() {
            return true;
        }
        
        @Override
        public boolean addAfterTips() {
            return true;
        }
        
        @Override
        public boolean canDeliveryCancel() {
            return true;
        }

        @Override
        public boolean cancelThenSelf() {
            return true;
        }

        @Override
        public boolean getDeliveryFee() {
            return true;
        }
    },
    
    /**
     * 第三方配送
     */
    @Deprecated
    THIRD_PARTY(4, "第三方配送"),

    /**
     * 聚合配送
     */
    THIRD_PARTY_GROUP(4, "聚合配送-仅操作按钮用"),

    /**
     * 达达配送
     */
    THIRD_PARTY_DADA(4, "达达配送", WmDeliveryPlatformServiceEnum.Group.DADA) {
        // Besides the cancel pair that every provider constant enables, THIRD_PARTY_DADA is the
        // only constant that turns on limitDeliveryCancel. It also enables the fee lookup and tips
        // after dispatch.
        @Override
        public boolean getDeliveryFee() {
            return true;
        }

        @Override
        public boolean limitDeliveryCancel() {
            return true;
        }

        @Override
        public boolean canDeliveryCancel() {
            return true;
        }

        @Override
        public boolean cancelThenSelf() {
            return true;
        }

        @Override
        public boolean addAfterTips() {
            return true;
        }
    },


    /**
     * 美团配送
     */
    THIRD_PARTY_MT(4, "美团配送", WmDeliveryPlatformServiceEnum.Group.MT_DELIVERY) {
        // THIRD_PARTY_MT is the only constant that returns true from getDeliveryService.
        @Override
        public boolean getDeliveryService() {
            return true;
        }

        @Override
        public boolean canDeliveryCancel() {
            return true;
        }

        @Override
        public boolean cancelThenSelf() {
            return true;
        }

    },

    /**
     * 顺丰配送
     */
    THIRD_PARTY_SF(4, "顺丰配送", WmDeliveryPlatformServiceEnum.Group.SF) {
        // Like most providers below, SF enables only the cancel pair: canDeliveryCancel, and
        // cancelThenSelf for falling back to self delivery.
        @Override
        public boolean canDeliveryCancel() {
            return true;
        }

        @Override
        public boolean cancelThenSelf() {
            return true;
        }
    },

    /**
     * 蜂鸟跑腿
     */
    THIRD_PARTY_FENG_NIAO_PT(4, "蜂鸟跑腿", WmDeliveryPlatformServiceEnum.Group.FENG_NIAO_PT) {
        @Override
        public boolean canDeliveryCancel() {
            return true;
        }

        @Override
        public boolean cancelThenSelf() {
            return true;
        }
    },

    /**
     * 蜂鸟即配
     */
    THIRD_PARTY_FENG_NIAO(4, "蜂鸟即配", WmDeliveryPlatformServiceEnum.Group.FENG_NIAO) {

        // Gives the same result as the default in the enum body, so this provider stays at false
        // even if that default changes.
        @Override
        public boolean getDeliveryService() {
            return false;
        }

        @Override
        public boolean canDeliveryCancel() {
            return true;
        }

        @Override
        public boolean cancelThenSelf() {
            return true;
        }
    },

    /**
     * UU跑腿
     */
    THIRD_PARTY_UU_PT(4, "UU跑腿", WmDeliveryPlatformServiceEnum.Group.UU_PT) {
        @Override
        public boolean canDeliveryCancel() {
            return true;
        }

        @Override
        public boolean cancelThenSelf() {
            return true;
        }
    },

    /**
     * 闪送
     */
    THIRD_PARTY_SHAN_SONG(4, "闪送", WmDeliveryPlatformServiceEnum.Group.SHAN_SONG) {
        @Override
        public boolean canDeliveryCancel() {
            return true;
        }

        @Override
        public boolean cancelThenSelf() {
            return true;
        }
    },

    /**
     * 曹操跑腿
     */
    THIRD_PARTY_CAO_CAO_PT(4, "曹操跑腿", WmDeliveryPlatformServiceEnum.Group.CAO_CAO_PT) {
        @Override
        public boolean canDeliveryCancel() {
            return true;
        }

        @Override
        public boolean cancelThenSelf() {
            return true;
        }
    },

    /**
     * 曹操送
     */
    THIRD_PARTY_CAO_CAO_SONG(4, "曹操送", WmDeliveryPlatformServiceEnum.Group.CAO_CAO_SONG) {
        @Override
        public boolean canDeliveryCancel() {
            return true;
        }

        @Override
        public boolean cancelThenSelf() {
            return true;
        }
    },


    /**
     * 帮啦
     */
    THIRD_PARTY_BANG_LA(4, "帮啦", WmDeliveryPlatformServiceEnum.Group.BANG_LA) {
        @Override
        public boolean canDeliveryCancel() {
            return true;
        }

        @Override
        public boolean cancelThenSelf() {
            return true;
        }
    },


    /**
     * 快跑者
     */
    THIRD_PARTY_K_ELOOP(4, "快跑者", WmDeliveryPlatformServiceEnum.Group.K_ELOOP) {
        @Override
        public boolean canDeliveryCancel() {
            return true;
        }

        @Override
        public boolean cancelThenSelf() {
            return true;
        }
    },
    /**
     * 自动派单发起
     */
    THIRD_PARTY_AGGREGATION_AUTO_DISPATCH(4, "自动派单发起", WmDeliveryPlatformServiceEnum.Group.AGGREGATION_AUTO_DISPATCH) {
        // The auto-dispatch constant enables the same cancel pair as the providers, and it is
        // reached through its own group case in the switch below.
        @Override
        public boolean canDeliveryCancel() {
            return true;
        }
        @Override
        public boolean cancelThenSelf() {
            return true;
        }
    };

    /**
     * 第三方配送Type
     */
    public static final int TYPE_THIRD_PARTY = 4;
    
    /**
     * 配送类型
     */
    public int type;
    
    /**
     * 配送类型名称
     */
    public String name;

    /**
     * 第三方配送 服务商
     */
    public WmDeliveryPlatformServiceEnum.Group deliveryPlatformTypeGroup;


    
    /**
     * Only five constants are registered, one per distinct code. THIRD_PARTY_GROUP holds key 4, so
     * a map lookup alone never yields a specific provider.
     */
    @NonNull private static Map<Integer, WmShippingTypeEnum> sTypeMap = new HashMap<>(7);

    static {
        sTypeMap.put(OTHER.type, OTHER);
        sTypeMap.put(SELF.type, SELF);
        sTypeMap.put(SPECIAL.type, SPECIAL);
        sTypeMap.put(CROWD.type, CROWD);
        // This must stay the only type-4 entry, because each put with key 4 overwrites the
        // previous one.
        sTypeMap.put(THIRD_PARTY_GROUP.type, THIRD_PARTY_GROUP);
    }
    
    WmShippingTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
        // Constants built with this constructor get Group.OTHER, which the group switch below maps
        // back to OTHER.
        this.deliveryPlatformTypeGroup = WmDeliveryPlatformServiceEnum.Group.OTHER;
    }

    /**
     * Used by the provider constants. Their group is what the type-4 resolution and the
     * DeliveryConfig path both rely on.
     */
    WmShippingTypeEnum(int type, String name, WmDeliveryPlatformServiceEnum.Group deliveryPlatformTypeGroup) {
        this.type = type;
        this.name = name;
        this.deliveryPlatformTypeGroup = deliveryPlatformTypeGroup;
    }
    
    /**
     * Each of these capability defaults returns false unless a constant body overrides it, so an
     * action is enabled for a constant only by an override there.
     */
    public boolean getDeliveryFee() {
        return false;
    }

    public boolean canDeliveryCancel() {
        return false;
    }
    
    public boolean limitDeliveryCancel() {
        return false;
    }
    
    public boolean getDeliveryService() {
        return false;
    }
    
    public boolean cancelThenSelf() {
        return false;
    }
    
    public boolean addAfterTips() {
        return false;
    }
    
    public boolean addBeforeTips() {
        return false;
    }
    
    @NonNull
    public static WmShippingTypeEnum getType(int type, @Nullable UnifiedDeliveryPlatformTypeEnum udpte) {
        WmShippingTypeEnum wste = sTypeMap.get(type);
        // The type-4 check runs before the map result is used, so code 4 is always resolved by
        // platform group. For example, type 4 with a udpte whose group is SF returns
        // THIRD_PARTY_SF, not THIRD_PARTY_GROUP.
        if (type == THIRD_PARTY_GROUP.type) {
            return getType(WmDeliveryPlatformServiceEnum.Group.getGroup(udpte));
        }
        // Codes -1, 1, 2 and 3 return their own constants; any other code, such as 0 or 5, returns
        // OTHER.
        return wste == null ? OTHER : wste;
    }

    /**
     * Maps each provider group to its constant; groups without a case, including OTHER, fall to
     * OTHER. Switching on a null group throws NullPointerException, which is why the parameter
     * must be non-null.
     */
    private static WmShippingTypeEnum getType(@NonNull WmDeliveryPlatformServiceEnum.Group group) {
        switch (group) {
            case AGGREGATION_AUTO_DISPATCH:
                return THIRD_PARTY_AGGREGATION_AUTO_DISPATCH;
            case MT_DELIVERY:
                return THIRD_PARTY_MT;
            case DADA:
                return THIRD_PARTY_DADA;
            case SF:
                return THIRD_PARTY_SF;
            case FENG_NIAO_PT:
                return THIRD_PARTY_FENG_NIAO_PT;
            case FENG_NIAO:
                return THIRD_PARTY_FENG_NIAO;
            case UU_PT:
                return THIRD_PARTY_UU_PT;
            case SHAN_SONG:
                return THIRD_PARTY_SHAN_SONG;
            case CAO_CAO_PT:
                return THIRD_PARTY_CAO_CAO_PT;
            case CAO_CAO_SONG:
                return THIRD_PARTY_CAO_CAO_SONG;
            case BANG_LA:
                return THIRD_PARTY_BANG_LA;
            case K_ELOOP:
                return THIRD_PARTY_K_ELOOP;
            default:
                return OTHER;
        }
    }

    public static WmShippingTypeEnum getType(@NonNull DeliveryConfig deliveryConfig) {
        // Skips the int code and resolves straight from the config's platform type through
        // Group.valueOf; the result is OTHER when the group matches no provider case.
        return getType(WmDeliveryPlatformServiceEnum.Group.valueOf(deliveryConfig.getPlatformType()));
    }

    @NonNull
    public static WmShippingTypeEnum getType(@Nullable UnifiedWmOrderShippingTypeEnum uwoste,
            @Nullable UnifiedDeliveryPlatformTypeEnum udpte) {
        // Turns the unified shipping type into its code and then follows the int path, where only
        // code 4 consults udpte.
        return getType(UnifiedWmOrderShippingTypeEnum.getCode(uwoste), udpte);
    }

    public static boolean isThirdPartyGroup(WmShippingTypeEnum wste) {
        // True for every type-4 constant, including THIRD_PARTY and THIRD_PARTY_GROUP. A null
        // argument throws NullPointerException, because the type field is read directly.
        return wste.type == TYPE_THIRD_PARTY;
    }

    public static boolean useNewApi(WmShippingTypeEnum wste) {
        // Calls equals on the constants, so a null argument returns false. The result is true for
        // eleven provider constants; THIRD_PARTY_DADA, THIRD_PARTY and THIRD_PARTY_GROUP are among
        // those that return false.
        return WmShippingTypeEnum.THIRD_PARTY_MT.equals(wste)
                || WmShippingTypeEnum.THIRD_PARTY_SF.equals(wste)
                || WmShippingTypeEnum.THIRD_PARTY_FENG_NIAO_PT.equals(wste)
                || WmShippingTypeEnum.THIRD_PARTY_FENG_NIAO.equals(wste)
                || WmShippingTypeEnum.THIRD_PARTY_UU_PT.equals(wste)
                || WmShippingTypeEnum.THIRD_PARTY_SHAN_SONG.equals(wste)
                || WmShippingTypeEnum.THIRD_PARTY_CAO_CAO_PT.equals(wste)
                || WmShippingTypeEnum.THIRD_PARTY_CAO_CAO_SONG.equals(wste)
                || WmShippingTypeEnum.THIRD_PARTY_BANG_LA.equals(wste)
                || WmShippingTypeEnum.THIRD_PARTY_K_ELOOP.equals(wste)
                || WmShippingTypeEnum.THIRD_PARTY_AGGREGATION_AUTO_DISPATCH.equals(wste);
    }
}
