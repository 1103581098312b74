/*
 * Holds fixed code strings and immutable Guava maps that resolve them. Most maps are keyed first
 * by WmPlatformTypeEnum and, inside OperationCodes, then by OperationVO, WmStatusEnum,
 * WmRefundStatusEnum or WmDeliveryTypeEnum. Callers make one or two get calls, for example
 * OperationCodeMaps.operationCodeMaps.get(SELF_RUN).get(PRINT), or go from a scene key through
 * SceneConstants.sceneCodeTable to an event-key map. Nothing changes after class initialization,
 * and each nested class builds its maps when first used. An absent key gives null, as with
 * PlatformCodes.secondaryCodes for SELF_PICK. Other entries hold an empty string instead, so
 * callers must handle both results.
 */
package com.sankuai.ng.waimai.sdk.constant;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import static com.sankuai.ng.waimai.sdk.constant.OperationVO.CANCEL_ORDER;
import static com.sankuai.ng.waimai.sdk.constant.OperationVO.CONFIRM_ORDER;
import static com.sankuai.ng.waimai.sdk.constant.OperationVO.CONFIRM_ORDER_REFUNDING;
import static com.sankuai.ng.waimai.sdk.constant.OperationVO.DELIVERY_ADD_TIP;
import static com.sankuai.ng.waimai.sdk.constant.OperationVO.DELIVERY_AGAIN;
import static com.sankuai.ng.waimai.sdk.constant.OperationVO.DELIVERY_CANCEL;
import static com.sankuai.ng.waimai.sdk.constant.OperationVO.DELIVERY_CROWD;
import static com.sankuai.ng.waimai.sdk.constant.OperationVO.DELIVERY_SELF;
import static com.sankuai.ng.waimai.sdk.constant.OperationVO.DELIVERY_SELF_CONFIRM;
import static com.sankuai.ng.waimai.sdk.constant.OperationVO.DELIVERY_SELF_ELE;
import static com.sankuai.ng.waimai.sdk.constant.OperationVO.DELIVERY_THIRD_PARTY_DADA;
import static com.sankuai.ng.waimai.sdk.constant.OperationVO.DELIVERY_THIRD_PARTY_GROUP;
import static com.sankuai.ng.waimai.sdk.constant.OperationVO.DELIVERY_THIRD_PARTY_MT;
import static com.sankuai.ng.waimai.sdk.constant.OperationVO.PART_REFUND;
import static com.sankuai.ng.waimai.sdk.constant.OperationVO.PREPARED;
import static com.sankuai.ng.waimai.sdk.constant.OperationVO.PREPARING;
import static com.sankuai.ng.waimai.sdk.constant.OperationVO.PRINT;
import static com.sankuai.ng.waimai.sdk.constant.OperationVO.REJECT_ORDER;
import static com.sankuai.ng.waimai.sdk.constant.OperationVO.REJECT_ORDER_REFUNDING;
import static com.sankuai.ng.waimai.sdk.constant.WmDeliveryTypeEnum.ALL;
import static com.sankuai.ng.waimai.sdk.constant.WmDeliveryTypeEnum.DAY_AFTER_TOMORROW;
import static com.sankuai.ng.waimai.sdk.constant.WmDeliveryTypeEnum.INSTANT;
import static com.sankuai.ng.waimai.sdk.constant.WmDeliveryTypeEnum.ONE_HOUR;
import static com.sankuai.ng.waimai.sdk.constant.WmDeliveryTypeEnum.OVER_TIME;
import static com.sankuai.ng.waimai.sdk.constant.WmDeliveryTypeEnum.SEVEN_DAYS;
import static com.sankuai.ng.waimai.sdk.constant.WmDeliveryTypeEnum.TODAY;
import static com.sankuai.ng.waimai.sdk.constant.WmDeliveryTypeEnum.TOMORROW;
import static com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum.OPEN_PLATFORM;
import static com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum.SELF_PICK;
import static com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum.SELF_RUN;
import static com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum.CONFIRMED;
import static com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum.PROCESSING;
import static com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum.REJECTED;
import static com.sankuai.ng.waimai.sdk.constant.WmStatusEnum.CANCEL;
import static com.sankuai.ng.waimai.sdk.constant.WmStatusEnum.COMPLETE;

/**
 * WM常量
 **/
public final class WmConstants {
    /**
     * Private, so no outside code can call new, and the final modifier stops subclassing, so
     * WmConstants only groups the nested holder classes below.
     */
    private WmConstants() {
        // Throwing here also blocks instances made through reflection, which can get past the
        // private modifier with setAccessible. In that case the caller receives this
        // UnsupportedOperationException wrapped in an InvocationTargetException.
        throw new UnsupportedOperationException("u can't instance me");
    }

    /**
     * 场景码
     */
    public static final class SceneConstants {
        //服务场景
        /**
         * 外卖卡绑定
         */
        public static final String sceneBindKey = "WM_SERVICE_SCENE_BIND";
        /**
         * 外卖卡推广提醒
         */
        public static final String sceneTipsKey = "WM_SERVICE_SCENE_TIPS";
        /**
         * 外卖卡推广购买
         */
        public static final String sceneBuyKey = "WM_SERVICE_SCENE_BUY";

        //曝光事件
        public static final String contentShowKey = "SCENE_CONTENT_SHOW";

        //点击事件
        public static final String mtwmBuyKey = "SCENE_MTWM_CLICK_BUY";
        /**
         * 饿了么外卖-购买
         */
        public static final String elemeBuyKey = "SCENE_ELEME_CLICK_BUY";
        /**
         * Like elemeBindKey, this key has an entry only in tipsSceneCodes. So
         * sceneCodeTable.get(sceneBindKey).get(mtwmBindKey) returns null, and so does the same
         * lookup under sceneBuyKey. The string the tips map stores for this key is the one
         * bindSceneCodes stores under laterBindKey.
         */
        public static final String mtwmBindKey = "SCENE_MTWM_CLICK_BIND";
        /**
         * 饿了么外卖-去绑定
         */
        public static final String elemeBindKey = "SCENE_ELEME_CLICK_BIND";
        /**
         * 稍后绑定
         */
        public static final String laterBindKey = "SCENE_LATER_CLICK_BIND";

        /**服务场景码*/
        public static final Map<String, String> serviceSceneCodes = ImmutableMap.of(
                sceneTipsKey, "c_eco_95nvu8lu",
                sceneBuyKey, "c_eco_95nvu8lu",
                sceneBindKey, "c_eco_nol6v5lb"
        );

        /**外卖卡绑定场景埋点码*/
        public static final Map<String, String> bindSceneCodes = ImmutableMap.of(
                contentShowKey, "b_eco_ncg57j3v_mc",
                mtwmBuyKey, "b_eco_o4jm0d8t_mc",
                elemeBuyKey, "b_eco_32yutyzy_mc",
                laterBindKey, "b_eco_cv78ci9s_mc"
        );

        /**外卖卡推广场景埋点码-提醒*/
        public static final Map<String, String> tipsSceneCodes = ImmutableMap.of(
                contentShowKey, "b_eco_890qwrsf_mc",
                mtwmBuyKey, "b_eco_qo6of54a_mc",
                elemeBuyKey, "b_eco_ijconvpf_mc",
                mtwmBindKey, "b_eco_cv78ci9s_mc",
                elemeBindKey, "b_eco_f7tclzzg_mc"
        );

        /**外卖卡推广场景埋点码-购买*/
        public static final Map<String, String> buySceneCodes = ImmutableMap.of(
                contentShowKey, "b_eco_ajf807pj_mc",
                mtwmBuyKey, "b_eco_opysxqw4_mc",
                elemeBuyKey, "b_eco_519869tt_mc",
                laterBindKey, "b_eco_eiavlaip_mc"
        );

        /**各服务场景对应的埋点码表*/
        public static final Map<String, Map<String, String>> sceneCodeTable = ImmutableMap.of(
                sceneBindKey, bindSceneCodes,
                sceneTipsKey, tipsSceneCodes,
                sceneBuyKey, buySceneCodes
        );
    }

    /**
     * 平台类目码
     */
    public static final class PlatformCodes {
        /**
         * 一级类目码
         */
        public static final Map<WmPlatformTypeEnum, String> primaryCodes = ImmutableMap.of(
                OPEN_PLATFORM, "c_eco_0e2ignqa",
                SELF_RUN, "",
                SELF_PICK, ""
        );

        /**
         * 二级类目码
         */
        public static final Map<WmPlatformTypeEnum, String> secondaryCodes = ImmutableMap.of(
                OPEN_PLATFORM, "",
                SELF_RUN, "c_eco_8jgcbhgz"
        );

        /**
         * 三级类目码
         */
        public static final Map<WmPlatformTypeEnum, String> tertiaryCodes = ImmutableMap.of(
                OPEN_PLATFORM, "",
                SELF_RUN, "c_eco_eot6cn8s"
        );

        /**
         * 四级类目码
         */
        public static final Map<WmPlatformTypeEnum, String> quaternaryCodes = ImmutableMap.of(
                OPEN_PLATFORM, "",
                SELF_RUN, "c_eco_yngue186"
        );

        /**
         * 五级类目码
         */
        public static final Map<WmPlatformTypeEnum, String> quinaryCodes = ImmutableMap.of(
                OPEN_PLATFORM, "",
                SELF_RUN, "c_eco_h8227twc"
        );

        /**
         * 六级类目码
         */
        public static final Map<WmPlatformTypeEnum, String> senaryCodes = ImmutableMap.of(
                OPEN_PLATFORM, "",
                SELF_RUN, "c_eco_roxs3pq5"
        );

        /**
         * 七级类目码
         */
        public static final Map<WmPlatformTypeEnum, String> septenaryCodes = ImmutableMap.of(
                OPEN_PLATFORM, "",
                SELF_RUN, "c_eco_maqqbyu7"
        );

        /**
         * 八级类目码
         */
        public static final Map<WmPlatformTypeEnum, String> octonaryCodes = ImmutableMap.of(
                OPEN_PLATFORM, "",
                SELF_RUN, "c_eco_h4nzd8c2"
        );

    }

    /**
     * 外卖埋点码-废弃
     */
    @Deprecated
    public static final class DeprecatedCodes {
        /**
         * 默认码
         */
        public static final String defaultCode = "c_eco_9tu4a1fp";

        /**
         * These ten literals match LegacyCodes.legacyCodeB to legacyCodeK one for one.
         * RefundStatusCodes.refundCodeB to refundCodeK hold the same strings for every platform.
         * All three sets are separate literals, so editing one copy leaves the other two
         * unchanged.
         */
        public static final String legacyCodeB = "b_eco_agqxtx8n_mc";
        public static final String legacyCodeC = "b_eco_qksu9n45_mc";
        public static final String legacyCodeD = "b_eco_7nq8rljv_mc";
        public static final String legacyCodeE = "b_eco_h6wqalu3_mc";
        public static final String legacyCodeF = "b_eco_vynp68uj_mc";
        /**
         * legacyCodeG, legacyCodeI and legacyCodeK end in _mv while the other seven end in _mc.
         * The same split repeats in LegacyCodes and in the matching refundCode maps.
         */
        public static final String legacyCodeG = "b_eco_r1lv2r2g_mv";
        public static final String legacyCodeH = "b_eco_fkl9fkvc_mc";
        public static final String legacyCodeI = "b_eco_c7gklbnx_mv";
        public static final String legacyCodeJ = "b_eco_hvm7ntl3_mc";
        public static final String legacyCodeK = "b_eco_eb3w7ipx_mv";
    }


    /**
     * 外卖服务码
     */
    @Deprecated
    public static final class LegacyCodes {

        /**
         * 默认服务码
         */
        public static final String defaultServiceCode = "c_eco_95nvu8lu";

        public static final String legacyCodeB = "b_eco_agqxtx8n_mc";
        public static final String legacyCodeC = "b_eco_qksu9n45_mc";
        public static final String legacyCodeD = "b_eco_7nq8rljv_mc";
        public static final String legacyCodeE = "b_eco_h6wqalu3_mc";
        public static final String legacyCodeF = "b_eco_vynp68uj_mc";
        public static final String legacyCodeG = "b_eco_r1lv2r2g_mv";
        public static final String legacyCodeH = "b_eco_fkl9fkvc_mc";
        public static final String legacyCodeI = "b_eco_c7gklbnx_mv";
        public static final String legacyCodeJ = "b_eco_hvm7ntl3_mc";
        public static final String legacyCodeK = "b_eco_eb3w7ipx_mv";
    }

    /**
     * 自营码持有者
     */
    public static final class SelfRunCodeHolder {
        /**
         * Unlike the literal fields, this one comes from a map lookup, so it is not a compile-time
         * constant. Reading it first initializes SelfRunCodeHolder, which in turn initializes
         * OperationCodes and reads the SELF_RUN entry of operationCodes, c_eco_9tu4a1fp. Had that
         * map no SELF_RUN key, this field would hold null. If OperationCodes fails to initialize,
         * the first read here throws ExceptionInInitializerError.
         */
        public static final String selfRunCode = OperationCodes.operationCodes.get(SELF_RUN);
    }


    /**
     * 平台码
     */
    public static final class PlatformCodeTable {
        /**
         * Agrees with OperationCodes.operationCodes for SELF_RUN and SELF_PICK but not for
         * OPEN_PLATFORM, where it holds the value of PlatformCodes.primaryCodes instead. Picking
         * one map over the other therefore changes only the OPEN_PLATFORM result. The shared
         * SELF_RUN and SELF_PICK string is also DeprecatedCodes.defaultCode.
         */
        public static final Map<WmPlatformTypeEnum, String> platformCodesA = ImmutableMap.of(
                OPEN_PLATFORM, "c_eco_0e2ignqa",
                SELF_RUN, "c_eco_9tu4a1fp",
                SELF_PICK, "c_eco_9tu4a1fp"
        );

        /**
         * SELF_RUN and SELF_PICK resolve to one code and OPEN_PLATFORM to another, so a lookup
         * here tells only the open platform apart from the other two types.
         */
        public static final Map<WmPlatformTypeEnum, String> platformCodesB = ImmutableMap.of(
                OPEN_PLATFORM, "b_eco_dskmvzx3_mc",
                SELF_RUN, "b_eco_y2rcok81_mc",
                SELF_PICK, "b_eco_y2rcok81_mc"
        );
    }


    /**
     * 接单码
     */
    public static final class ReceiveCodes {
        /**
         * Equal to the OPEN_PLATFORM COMPLETE entry of
         * OperationCodes.StatusCodeMaps.statusCodeMaps. Both are separate literals, so a change to
         * one has to be copied to the other by hand.
         */
        public static final String receiveCodeB = "b_eco_ng020375_mv";
        public static final String receiveCodeC = "b_eco_ng020376_mv";
        /**
         * Equal to the OPEN_PLATFORM CANCEL entry of OperationCodes.StatusCodeMaps.statusCodeMaps.
         */
        public static final String receiveCodeD = "b_eco_ng020377_mc";
        public static final String receiveCodeE = "b_eco_ng020378_mc";

        /**
         * SELF_PICK yields the same code as SELF_RUN. The same pattern holds for every
         * platform-keyed map in ReceiveCodes, DeliveryCodes, ProcessingCodes, ThirdPartyCodes,
         * ServiceCodes, ConfirmCodes and OrderCodes, so giving SELF_PICK its own value means
         * editing only its pair.
         */
        public static final Map<WmPlatformTypeEnum, String> receiveCodes = ImmutableMap.of(
                OPEN_PLATFORM, "c_eco_ng0020034",
                SELF_RUN, "c_eco_tyv46plj",
                SELF_PICK, "c_eco_tyv46plj"
        );
    }


    /**
     * 配送码
     */
    public static final class DeliveryCodes {
        /**
         * deliveryCodeB, deliveryCodeC and deliveryCodeD hold the same strings as the
         * OPEN_PLATFORM PROCESSING, CONFIRMED and REJECTED entries of
         * RefundStatusCodes.refundStatusMaps, in that order.
         */
        public static final String deliveryCodeB = "b_eco_ng020369_mv";
        public static final String deliveryCodeC = "b_eco_ng020370_mc";
        public static final String deliveryCodeD = "b_eco_ng020371_mc";
        /**
         * deliveryCodeE and deliveryCodeF equal the OPEN_PLATFORM REJECT_ORDER_REFUNDING and
         * CONFIRM_ORDER_REFUNDING entries of OperationCodeMaps.operationCodeMaps.
         */
        public static final String deliveryCodeE = "b_eco_ng020372_mc";
        public static final String deliveryCodeF = "b_eco_ng020373_mc";
        public static final String deliveryCodeG = "b_eco_ng020374_mv";


        /**
         * Listing the same platform twice in this call would make ImmutableMap.of throw
         * IllegalArgumentException while DeliveryCodes initializes. The class would then fail to
         * load, and its map could not be read.
         */
        public static final Map<WmPlatformTypeEnum, String> deliveryCodes = ImmutableMap.of(
                OPEN_PLATFORM, "c_eco_ng0020033",
                SELF_RUN, "c_eco_ud2yf6xo",
                SELF_PICK, "c_eco_ud2yf6xo"
        );
    }


    /**
     * 订单处理码
     */
    public static final class ProcessingCodes {
        /**
         * The twelve values from processingCodeB to processingCodeM run in one unbroken sequence.
         * Unlike several other per-class constants in this file, none of them reappears inside a
         * lookup map here, so they are reached only by field name.
         */
        public static final String processingCodeB = "b_eco_ng020357_mv";
        public static final String processingCodeC = "b_eco_ng020358_mv";
        public static final String processingCodeD = "b_eco_ng020359_mc";
        public static final String processingCodeE = "b_eco_ng020360_mc";
        public static final String processingCodeF = "b_eco_ng020361_mc";
        public static final String processingCodeG = "b_eco_ng020362_mc";
        public static final String processingCodeH = "b_eco_ng020363_mc";
        public static final String processingCodeI = "b_eco_ng020364_mc";
        public static final String processingCodeJ = "b_eco_ng020365_mc";
        public static final String processingCodeK = "b_eco_ng020366_mc";
        public static final String processingCodeL = "b_eco_ng020367_mc";
        public static final String processingCodeM = "b_eco_ng020368_mc";

        /**
         * For example, processingCodes.get(SELF_PICK) matches the third pair and returns
         * c_eco_bbd440ty, the same string that SELF_RUN gives.
         */
        public static final Map<WmPlatformTypeEnum, String> processingCodes = ImmutableMap.of(
                OPEN_PLATFORM, "c_eco_ng0020032",
                SELF_RUN, "c_eco_bbd440ty",
                SELF_PICK, "c_eco_bbd440ty"
        );
    }


    /**
     * 第三方业务操作码
     */
    public static final class ThirdPartyCodes {
        /**
         * thirdPartyCodeB to thirdPartyCodeN hold thirteen values that continue in sequence, each
         * one step after the last. Only thirdPartyCodeB and thirdPartyCodeC end in _mv.
         */
        public static final String thirdPartyCodeB = "b_eco_ng020344_mv";
        public static final String thirdPartyCodeC = "b_eco_ng020345_mv";
        public static final String thirdPartyCodeD = "b_eco_ng020346_mc";
        public static final String thirdPartyCodeE = "b_eco_ng020347_mc";
        public static final String thirdPartyCodeF = "b_eco_ng020348_mc";
        public static final String thirdPartyCodeG = "b_eco_ng020349_mc";
        public static final String thirdPartyCodeH = "b_eco_ng020350_mc";
        public static final String thirdPartyCodeI = "b_eco_ng020351_mc";
        public static final String thirdPartyCodeJ = "b_eco_ng020352_mc";
        public static final String thirdPartyCodeK = "b_eco_ng020353_mc";
        public static final String thirdPartyCodeL = "b_eco_ng020354_mc";
        public static final String thirdPartyCodeM = "b_eco_ng020355_mc";
        public static final String thirdPartyCodeN = "b_eco_ng020356_mc";
        /**
         * thirdPartyCodeO and thirdPartyCodeP break the numbered sequence of the fields above
         * them, so their values cannot be inferred from their letter.
         */
        public static final String thirdPartyCodeO = "b_eco_nmbtr0hi_mc";
        public static final String thirdPartyCodeP = "b_eco_e1fp8smx_mc";

        /**
         * A null value in any pair would make ImmutableMap.of throw NullPointerException while
         * ThirdPartyCodes initializes. The first read of this map would then raise
         * ExceptionInInitializerError, and later reads NoClassDefFoundError.
         */
        public static final Map<WmPlatformTypeEnum, String> thirdPartyCodes = ImmutableMap.of(
                OPEN_PLATFORM, "c_eco_ng0020031",
                SELF_RUN, "c_eco_uqma3nl8",
                SELF_PICK, "c_eco_uqma3nl8"
        );
    }


    /**
     * 服务码
     */
    public static final class ServiceCodes {
        /**
         * 服务码
         */
        public static final Map<WmPlatformTypeEnum, String> serviceCodes = ImmutableMap.of(
                OPEN_PLATFORM, "c_eco_i27agv1p",
                SELF_RUN, "c_eco_3nclykff",
                SELF_PICK, "c_eco_3nclykff"
        );
    }

    /**
     * 确认类码
     */
    public static final class ConfirmCodes {
        /**
         * 确认类埋点码
         */
        public static final Map<WmPlatformTypeEnum, String> confirmCodes = ImmutableMap.of(
                OPEN_PLATFORM, "c_eco_i4srdph5",
                SELF_RUN, "c_eco_fxegjgys",
                SELF_PICK, "c_eco_fxegjgys"
        );
    }

    /**
     * 订单埋点码
     */
    public static final class OrderCodes {
        /**
         * Holds the same string as the OPEN_PLATFORM entry of
         * OperationCodes.SecondaryCodes.secondaryCodeD.
         */
        public static final String orderCodeB = "b_eco_ng020331_mc";
        /**
         * orderCodeC carries the value numbered 335, while orderCodeD to orderCodeF carry 332 to
         * 334, so the letters do not follow the numeric order of the values.
         */
        public static final String orderCodeC = "b_eco_ng020335_mc";
        public static final String orderCodeD = "b_eco_ng020332_mv";
        /**
         * orderCodeE to orderCodeL equal, in order, the OPEN_PLATFORM entries of
         * DeliveryTypeCodes.deliveryTypeMaps for ALL, INSTANT, ONE_HOUR, OVER_TIME, TODAY,
         * TOMORROW, DAY_AFTER_TOMORROW and SEVEN_DAYS.
         */
        public static final String orderCodeE = "b_eco_ng020333_mv";
        public static final String orderCodeF = "b_eco_ng020334_mc";
        public static final String orderCodeG = "b_eco_ng020336_mc";
        public static final String orderCodeH = "b_eco_ng020337_mc";
        public static final String orderCodeI = "b_eco_ng020338_mc";
        public static final String orderCodeJ = "b_eco_ng020339_mc";
        public static final String orderCodeK = "b_eco_ng020340_mc";
        public static final String orderCodeL = "b_eco_ng020341_mc";
        /**
         * orderCodeM and orderCodeN equal the OPEN_PLATFORM CONFIRM_ORDER and REJECT_ORDER entries
         * of OperationCodeMaps.operationCodeMaps.
         */
        public static final String orderCodeM = "b_eco_ng020342_mc";
        public static final String orderCodeN = "b_eco_ng020343_mc";

        /**
         * Iteration follows the written order of the pairs, OPEN_PLATFORM, SELF_RUN, SELF_PICK, as
         * with every ImmutableMap built here.
         */
        public static final Map<WmPlatformTypeEnum, String> orderCodes = ImmutableMap.of(
                OPEN_PLATFORM, "c_eco_ng0020030",
                SELF_RUN, "c_eco_05bed551",
                SELF_PICK, "c_eco_05bed551"
        );
    }

    /**
     * 通用操作码
     */
    public static final class OperationCodes {

        /**
         * 不同平台类型的共用码
         * @see WmPlatformTypeEnum
         */
        public static final Map<WmPlatformTypeEnum, String> operationCodes = ImmutableMap.of(
                OPEN_PLATFORM, "c_eco_95nvu8lu",
                SELF_RUN, "c_eco_9tu4a1fp",
                SELF_PICK, "c_eco_9tu4a1fp"
        );


        /**
         * 各平台类型下的，不同按钮操作码
         *
         * @see OperationVO
         */
        public static class OperationCodeMaps {
            /**
             * Resolved in two steps: the outer get takes a platform and the inner get takes an
             * OperationVO. For example, SELF_PICK then PRINT gives b_eco_9okm88yu_mc. All three
             * inner maps list the same 19 keys. A builder is used because it accepts any number of
             * entries, and build() throws on a repeated key. DELIVERY_SELF and DELIVERY_SELF_ELE
             * share one code on each platform. Some entries are empty strings rather than missing,
             * so get returns an empty string there, not null. The SELF_RUN and SELF_PICK maps are
             * built separately but hold equal contents.
             */
            public static final Map<WmPlatformTypeEnum, Map<OperationVO, String>> operationCodeMaps = ImmutableMap.of(
                    OPEN_PLATFORM, ImmutableMap.<OperationVO, String>builder()
                            .put(CONFIRM_ORDER, "b_eco_ng020342_mc")
                            .put(REJECT_ORDER, "b_eco_ng020343_mc")
                            .put(CANCEL_ORDER, "b_eco_ljiey9mi_mc")
                            .put(PRINT, "b_eco_zq1ah5zg_mc")
                            .put(PREPARING, "b_eco_gbba84p0_mc")
                            .put(PREPARED, "b_eco_nrt1mwkc_mc")
                            .put(PART_REFUND, "b_eco_lxxm3xyu_mc")
                            .put(DELIVERY_SELF, "b_eco_2gjhpjak_mc")
                            .put(DELIVERY_SELF_ELE, "b_eco_2gjhpjak_mc")
                            .put(DELIVERY_SELF_CONFIRM, "b_eco_wccsn1jc_mc")
                            .put(DELIVERY_CROWD, "b_eco_dqumpkjf_mc")
                            .put(DELIVERY_AGAIN, "b_eco_ew4z45v9_mc")
                            .put(DELIVERY_THIRD_PARTY_GROUP, "")
                            .put(DELIVERY_THIRD_PARTY_DADA, "")
                            .put(DELIVERY_THIRD_PARTY_MT, "")
                            .put(DELIVERY_ADD_TIP, "b_eco_wdws7jv0_mc")
                            .put(DELIVERY_CANCEL, "b_eco_8am2h6nh_mc")
                            .put(REJECT_ORDER_REFUNDING, "b_eco_ng020372_mc")
                            .put(CONFIRM_ORDER_REFUNDING, "b_eco_ng020373_mc")
                            .build(),

                    SELF_RUN, ImmutableMap.<OperationVO, String>builder()
                            .put(CONFIRM_ORDER, "b_eco_fvamxnvo_mc")
                            .put(REJECT_ORDER, "b_eco_irlk27sg_mc")
                            .put(CANCEL_ORDER, "b_eco_a2g9nrdw_mc")
                            .put(PRINT, "b_eco_9okm88yu_mc")
                            .put(PREPARING, "b_eco_580p3ml7_mc")
                            .put(PREPARED, "b_eco_t97d7i71_mc")
                            .put(PART_REFUND, "b_eco_n0d1f3ck_mc")
                            .put(DELIVERY_SELF, "b_eco_gy8fepzx_mc")
                            .put(DELIVERY_SELF_ELE, "b_eco_gy8fepzx_mc")
                            .put(DELIVERY_SELF_CONFIRM, "b_eco_8p06zics_mc")
                            .put(DELIVERY_CROWD, "")
                            .put(DELIVERY_AGAIN, "b_eco_qg6ply3c_mc")
                            .put(DELIVERY_THIRD_PARTY_GROUP, "b_eco_mlm1v3aq_mc")
                            .put(DELIVERY_THIRD_PARTY_DADA, "b_eco_2mg0p1h0_mc")
                            .put(DELIVERY_THIRD_PARTY_MT, "b_eco_ck36ebab_mc")
                            .put(DELIVERY_ADD_TIP, "b_eco_r9o2zglv_mc")
                            .put(DELIVERY_CANCEL, "b_eco_lzf26s1q_mc")
                            .put(REJECT_ORDER_REFUNDING, "b_eco_t0f1zn2e_mc")
                            .put(CONFIRM_ORDER_REFUNDING, "b_eco_hw8ghdg0_mc")
                            .build(),

                    SELF_PICK, ImmutableMap.<OperationVO, String>builder()
                            .put(CONFIRM_ORDER, "b_eco_fvamxnvo_mc")
                            .put(REJECT_ORDER, "b_eco_irlk27sg_mc")
                            .put(CANCEL_ORDER, "b_eco_a2g9nrdw_mc")
                            .put(PRINT, "b_eco_9okm88yu_mc")
                            .put(PREPARING, "b_eco_580p3ml7_mc")
                            .put(PREPARED, "b_eco_t97d7i71_mc")
                            .put(PART_REFUND, "b_eco_n0d1f3ck_mc")
                            .put(DELIVERY_SELF, "b_eco_gy8fepzx_mc")
                            .put(DELIVERY_SELF_ELE, "b_eco_gy8fepzx_mc")
                            .put(DELIVERY_SELF_CONFIRM, "b_eco_8p06zics_mc")
                            .put(DELIVERY_CROWD, "")
                            .put(DELIVERY_AGAIN, "b_eco_qg6ply3c_mc")
                            .put(DELIVERY_THIRD_PARTY_GROUP, "b_eco_mlm1v3aq_mc")
                            .put(DELIVERY_THIRD_PARTY_DADA, "b_eco_2mg0p1h0_mc")
                            .put(DELIVERY_THIRD_PARTY_MT, "b_eco_ck36ebab_mc")
                            .put(DELIVERY_ADD_TIP, "b_eco_r9o2zglv_mc")
                            .put(DELIVERY_CANCEL, "b_eco_lzf26s1q_mc")
                            .put(REJECT_ORDER_REFUNDING, "b_eco_t0f1zn2e_mc")
                            .put(CONFIRM_ORDER_REFUNDING, "b_eco_hw8ghdg0_mc")
                            .build()

            );
        }

        /**
         * 各订单状态下的，不同埋点码
         *
         * @see WmPlatformTypeEnum
         * @see WmStatusEnum
         */
        public static class StatusCodeMaps {
            /**
             * Each inner map has only COMPLETE and CANCEL, so any other WmStatusEnum key returns
             * null from the inner get. The OPEN_PLATFORM values are the literals also stored in
             * ReceiveCodes.receiveCodeB and receiveCodeD. SELF_RUN and SELF_PICK map to equal
             * inner maps.
             */
            public static final Map<WmPlatformTypeEnum, Map<WmStatusEnum, String>> statusCodeMaps = ImmutableMap.of(
                    OPEN_PLATFORM, ImmutableMap.of(
                            COMPLETE, "b_eco_ng020375_mv",
                            CANCEL, "b_eco_ng020377_mc"
                    ),
                    SELF_RUN, ImmutableMap.of(
                            COMPLETE, "b_eco_wf1gsro9_mc",
                            CANCEL, "b_eco_zwar4taq_mc"
                    ),
                    SELF_PICK, ImmutableMap.of(
                            COMPLETE, "b_eco_wf1gsro9_mc",
                            CANCEL, "b_eco_zwar4taq_mc"
                    )
            );
        }


        /**
         * 各退款状态下的，不同埋点码
         *
         * @see WmPlatformTypeEnum
         * @see WmRefundStatusEnum
         */
        public static class RefundStatusCodes {
            /**
             * Keyed by platform and then by PROCESSING, CONFIRMED or REJECTED. For example,
             * OPEN_PLATFORM with CONFIRMED gives b_eco_ng020370_mc, the same string as
             * DeliveryCodes.deliveryCodeC. ImmutableMap.of rejects a null status at build time, so
             * every inner key present here maps to a non-empty code.
             */
            public static final Map<WmPlatformTypeEnum, Map<WmRefundStatusEnum, String>> refundStatusMaps = ImmutableMap.of(
                    OPEN_PLATFORM, ImmutableMap.of(
                            PROCESSING, "b_eco_ng020369_mv",
                            CONFIRMED, "b_eco_ng020370_mc",
                            REJECTED, "b_eco_ng020371_mc"
                    ),
                    SELF_RUN, ImmutableMap.of(
                            PROCESSING, "b_eco_5drgukkd_mc",
                            CONFIRMED, "b_eco_u5m0mq77_mc",
                            REJECTED, "b_eco_5ijzhhmi_mc"
                    ),
                    SELF_PICK, ImmutableMap.of(
                            PROCESSING, "b_eco_5drgukkd_mc",
                            CONFIRMED, "b_eco_u5m0mq77_mc",
                            REJECTED, "b_eco_5ijzhhmi_mc"
                    )
            );

            /**
             * Every platform maps to the same string as LegacyCodes.legacyCodeB, so get returns
             * one value whichever of the three types is passed. refundCodeC to refundCodeK below
             * repeat this shape, each with the string of the legacyCode field of the same letter.
             */
            public static final Map<WmPlatformTypeEnum, String> refundCodeB = ImmutableMap.of(
                    OPEN_PLATFORM, "b_eco_agqxtx8n_mc",
                    SELF_RUN, "b_eco_agqxtx8n_mc",
                    SELF_PICK, "b_eco_agqxtx8n_mc"
            );

            public static final Map<WmPlatformTypeEnum, String> refundCodeC = ImmutableMap.of(
                    OPEN_PLATFORM, "b_eco_qksu9n45_mc",
                    SELF_RUN, "b_eco_qksu9n45_mc",
                    SELF_PICK, "b_eco_qksu9n45_mc"
            );

            public static final Map<WmPlatformTypeEnum, String> refundCodeD = ImmutableMap.of(
                    OPEN_PLATFORM, "b_eco_7nq8rljv_mc",
                    SELF_RUN, "b_eco_7nq8rljv_mc",
                    SELF_PICK, "b_eco_7nq8rljv_mc"
            );

            public static final Map<WmPlatformTypeEnum, String> refundCodeE = ImmutableMap.of(
                    OPEN_PLATFORM, "b_eco_h6wqalu3_mc",
                    SELF_RUN, "b_eco_h6wqalu3_mc",
                    SELF_PICK, "b_eco_h6wqalu3_mc"
            );

            public static final Map<WmPlatformTypeEnum, String> refundCodeF = ImmutableMap.of(
                    OPEN_PLATFORM, "b_eco_vynp68uj_mc",
                    SELF_RUN, "b_eco_vynp68uj_mc",
                    SELF_PICK, "b_eco_vynp68uj_mc"
            );

            /**
             * Like legacyCodeG, this value ends in _mv. So do refundCodeI and refundCodeK, while
             * the other refund maps end in _mc.
             */
            public static final Map<WmPlatformTypeEnum, String> refundCodeG = ImmutableMap.of(
                    OPEN_PLATFORM, "b_eco_r1lv2r2g_mv",
                    SELF_RUN, "b_eco_r1lv2r2g_mv",
                    SELF_PICK, "b_eco_r1lv2r2g_mv"
            );

            public static final Map<WmPlatformTypeEnum, String> refundCodeH = ImmutableMap.of(
                    OPEN_PLATFORM, "b_eco_fkl9fkvc_mc",
                    SELF_RUN, "b_eco_fkl9fkvc_mc",
                    SELF_PICK, "b_eco_fkl9fkvc_mc"
            );

            public static final Map<WmPlatformTypeEnum, String> refundCodeI = ImmutableMap.of(
                    OPEN_PLATFORM, "b_eco_c7gklbnx_mv",
                    SELF_RUN, "b_eco_c7gklbnx_mv",
                    SELF_PICK, "b_eco_c7gklbnx_mv"
            );

            public static final Map<WmPlatformTypeEnum, String> refundCodeJ = ImmutableMap.of(
                    OPEN_PLATFORM, "b_eco_hvm7ntl3_mc",
                    SELF_RUN, "b_eco_hvm7ntl3_mc",
                    SELF_PICK, "b_eco_hvm7ntl3_mc"
            );

            /**
             * Last of the ten platform-independent refund maps. Because all three keys carry the
             * same literal, editing one pair alone would make this lookup depend on the platform.
             */
            public static final Map<WmPlatformTypeEnum, String> refundCodeK = ImmutableMap.of(
                    OPEN_PLATFORM, "b_eco_eb3w7ipx_mv",
                    SELF_RUN, "b_eco_eb3w7ipx_mv",
                    SELF_PICK, "b_eco_eb3w7ipx_mv"
            );
        }


        /**
         * 各订单配送类型下的，不同埋点码
         *
         * @see WmDeliveryTypeEnum
         */
        public static class DeliveryTypeCodes {
            /**
             * Keyed by platform and then by delivery type. The OPEN_PLATFORM values match
             * OrderCodes.orderCodeE to orderCodeL in key order. For SELF_RUN and SELF_PICK, the
             * keys TOMORROW, DAY_AFTER_TOMORROW and SEVEN_DAYS are present but hold empty strings.
             * For example, get(SELF_RUN).get(TOMORROW) returns an empty string rather than null,
             * so a caller that checks only for null will pass it on.
             */
            public static final Map<WmPlatformTypeEnum, Map<WmDeliveryTypeEnum, String>> deliveryTypeMaps = ImmutableMap.of(
                    OPEN_PLATFORM, ImmutableMap.<WmDeliveryTypeEnum, String>builder()
                            .put(ALL, "b_eco_ng020333_mv")
                            .put(INSTANT, "b_eco_ng020334_mc")
                            .put(ONE_HOUR, "b_eco_ng020336_mc")
                            .put(OVER_TIME, "b_eco_ng020337_mc")
                            .put(TODAY, "b_eco_ng020338_mc")
                            .put(TOMORROW, "b_eco_ng020339_mc")
                            .put(DAY_AFTER_TOMORROW, "b_eco_ng020340_mc")
                            .put(SEVEN_DAYS, "b_eco_ng020341_mc")
                            .build(),
                    SELF_RUN, ImmutableMap.<WmDeliveryTypeEnum, String>builder()
                            .put(ALL, "b_eco_bsfile3j_mc")
                            .put(INSTANT, "b_eco_4rasg03k_mc")
                            .put(ONE_HOUR, "b_eco_nzfj2p4k_mc")
                            .put(OVER_TIME, "b_eco_foknq98z_mc")
                            .put(TODAY, "b_eco_lk8hrz2e_mc")
                            .put(TOMORROW, "")
                            .put(DAY_AFTER_TOMORROW, "")
                            .put(SEVEN_DAYS, "")
                            .build(),
                    SELF_PICK, ImmutableMap.<WmDeliveryTypeEnum, String>builder()
                            .put(ALL, "b_eco_bsfile3j_mc")
                            .put(INSTANT, "b_eco_4rasg03k_mc")
                            .put(ONE_HOUR, "b_eco_nzfj2p4k_mc")
                            .put(OVER_TIME, "b_eco_foknq98z_mc")
                            .put(TODAY, "b_eco_lk8hrz2e_mc")
                            .put(TOMORROW, "")
                            .put(DAY_AFTER_TOMORROW, "")
                            .put(SEVEN_DAYS, "")
                            .build()
            );

        }


        /**
         * 各二级列表下的，不同埋点码
         *
         * @see WmPlatformTypeEnum
         */
        public static class SecondaryCodes {
            /**
             * A single lookup by platform, with SELF_RUN and SELF_PICK sharing one code. The
             * sibling maps below keep the same three keys, so none of them returns null for these
             * platforms.
             */
            public static final Map<WmPlatformTypeEnum, String> secondaryCodeMaps = ImmutableMap.of(
                    OPEN_PLATFORM, "b_eco_4ziyy0fu_mc",
                    SELF_RUN, "b_eco_ew4y0ggt_mc",
                    SELF_PICK, "b_eco_ew4y0ggt_mc"
            );

            /**
             * OPEN_PLATFORM holds an empty string here, as in secondaryCodeC and secondaryCodeE. A
             * lookup for it succeeds but yields no code text.
             */
            public static final Map<WmPlatformTypeEnum, String> secondaryCodeB = ImmutableMap.of(
                    OPEN_PLATFORM, "",
                    SELF_RUN, "b_eco_ya5qk47f_mc",
                    SELF_PICK, "b_eco_ya5qk47f_mc"
            );

            public static final Map<WmPlatformTypeEnum, String> secondaryCodeC = ImmutableMap.of(
                    OPEN_PLATFORM, "",
                    SELF_RUN, "b_eco_2e08pfg8_mc",
                    SELF_PICK, "b_eco_2e08pfg8_mc"
            );

            /**
             * The OPEN_PLATFORM value is the same literal as OrderCodes.orderCodeB, so updating
             * one does not update the other.
             */
            public static final Map<WmPlatformTypeEnum, String> secondaryCodeD = ImmutableMap.of(
                    OPEN_PLATFORM, "b_eco_ng020331_mc",
                    SELF_RUN, "b_eco_8banz2ua_mc",
                    SELF_PICK, "b_eco_8banz2ua_mc"
            );

            /**
             * SELF_RUN and SELF_PICK share b_eco_b0v8r630_mc, while OPEN_PLATFORM maps to an empty
             * string.
             */
            public static final Map<WmPlatformTypeEnum, String> secondaryCodeE = ImmutableMap.of(
                    OPEN_PLATFORM, "",
                    SELF_RUN, "b_eco_b0v8r630_mc",
                    SELF_PICK, "b_eco_b0v8r630_mc"

            );
        }

    }


}
