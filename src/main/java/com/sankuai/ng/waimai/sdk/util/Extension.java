/*
 * Sends analytics page-view, module-view and module-click events through the default reporter of
 * AnalysisManager. Each public method resolves an event key and, for module events, a value key,
 * then passes them with a page trace key derived from the caller's parent object to one of three
 * private helpers. The platform-aware methods look both keys up by a WmPlatformTypeEnum in shared
 * static code tables, sometimes through a second table keyed by a status, delivery type or
 * operation. The deprecated methods hard-code their event keys and always take the value key for
 * OPEN_PLATFORM. The class holds no state of its own, needs no call order, and its helpers drop
 * any event whose keys come back empty.
 */
package com.sankuai.ng.waimai.sdk.util;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.waimai.sdk.constant.OperationVO;
import com.sankuai.ng.waimai.sdk.constant.WmAggregateTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmConstants.DeliveryCodes;
import com.sankuai.ng.waimai.sdk.constant.WmConstants.OperationCodes;
import com.sankuai.ng.waimai.sdk.constant.WmConstants.OrderCodes;
import com.sankuai.ng.waimai.sdk.constant.WmConstants.OperationCodes.DeliveryTypeCodes;
import com.sankuai.ng.waimai.sdk.constant.WmConstants.OperationCodes.OperationCodeMaps;
import com.sankuai.ng.waimai.sdk.constant.WmConstants.OperationCodes.RefundStatusCodes;
import com.sankuai.ng.waimai.sdk.constant.WmConstants.OperationCodes.SecondaryCodes;
import com.sankuai.ng.waimai.sdk.constant.WmConstants.OperationCodes.StatusCodeMaps;
import com.sankuai.ng.waimai.sdk.constant.WmConstants.PlatformCodeTable;
import com.sankuai.ng.waimai.sdk.constant.WmConstants.PlatformCodes;
import com.sankuai.ng.waimai.sdk.constant.WmConstants.ProcessingCodes;
import com.sankuai.ng.waimai.sdk.constant.WmConstants.ReceiveCodes;
import com.sankuai.ng.waimai.sdk.constant.WmConstants.SceneConstants;
import com.sankuai.ng.waimai.sdk.constant.WmConstants.ThirdPartyCodes;
import com.sankuai.ng.waimai.sdk.constant.WmDeliveryTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;

import io.reactivex.annotations.NonNull;

import java.util.Map;

/**
 * 外卖相关埋点
 */
public final class Extension {
    /**
     * Throwing here, not just hiding the constructor, also stops creation through reflection;
     * everything in the class is static.
     */
    private Extension() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    /**
     * Every public method sends its parent through here first, so changing how the trace key is
     * derived changes it for every event the class sends. The annotation marks the returned key as
     * non-null for callers.
     */
    @NonNull
    private static String getPageKey(Object parent) {
        return AnalysisUtils.identityKey(parent);
    }

    /**
     * A page view needs only an event key; traceKey is passed on without any check.
     */
    private static void reportPageView(String traceKey, String eventKey) {
        // An empty event key means the lookup found nothing usable for this platform or case, so
        // the page view is skipped instead of being sent without a key.
        if(StringUtils.isEmpty(eventKey)) {
            return;
        }
        AnalysisManager.getInstance().getDefaultReporter().pageView(traceKey, eventKey);
    }

    /**
     * Both the event key and the value key must be non-empty; if either is missing, nothing is
     * reported.
     */
    private static void reportModuleView(String traceKey, String eventKey, String valueKey) {
        if(StringUtils.isEmpty(eventKey) || StringUtils.isEmpty(valueKey)) {
            return;
        }
        AnalysisManager.getInstance().getDefaultReporter().moduleView(traceKey, eventKey,valueKey);
    }

    /**
     * All click methods end here, so this guard is the one place where a click with a missing
     * event or value key is dropped.
     */
    private static void reportModuleClick(String traceKey, String eventKey, String valueKey) {
        if(StringUtils.isEmpty(eventKey) || StringUtils.isEmpty(valueKey)) {
            return;
        }
        AnalysisManager.getInstance().getDefaultReporter().moduleClick(traceKey, eventKey,valueKey);
    }

    /**
     * Both keys come from tables indexed by the same platform: the event key from
     * secondaryCodeMaps and the value key from operationCodes. If either table has no usable entry
     * for the platform, the helper's guard drops the click.
     */
    public static void clickSecondaryCode(Object parent, WmPlatformTypeEnum wmPlatformTypeEnum) {
        reportModuleClick(getPageKey(parent), SecondaryCodes.secondaryCodeMaps.get(wmPlatformTypeEnum), OperationCodes.operationCodes.get(wmPlatformTypeEnum));
    }

    /**
     * Same pattern as clickSecondaryCode, with the event key taken from secondaryCodeB instead;
     * the value key still comes from operationCodes.
     */
    public static void clickSecondaryCodeB(Object parent, WmPlatformTypeEnum wmPlatformTypeEnum) {
        reportModuleClick(getPageKey(parent), SecondaryCodes.secondaryCodeB.get(wmPlatformTypeEnum), OperationCodes.operationCodes.get(wmPlatformTypeEnum));
    }

    /**
     * Reads the event key from secondaryCodeC, with the value key from operationCodes as in the
     * sibling methods.
     */
    public static void clickSecondaryCodeC(Object parent, WmPlatformTypeEnum wmPlatformTypeEnum) {
        reportModuleClick(getPageKey(parent), SecondaryCodes.secondaryCodeC.get(wmPlatformTypeEnum), OperationCodes.operationCodes.get(wmPlatformTypeEnum));
    }

    /**
     * A page view carries no value key, so only primaryCodes is consulted for the platform.
     */
    public static void viewPrimaryCode(Object parent, WmPlatformTypeEnum wmPlatformTypeEnum) {
        reportPageView(getPageKey(parent), PlatformCodes.primaryCodes.get(wmPlatformTypeEnum));
    }

    /**
     * Reads the event key from secondaryCodeD; the value key comes from operationCodes as in the
     * other secondary-code clicks.
     */
    public static void clickSecondaryCodeD(Object parent, WmPlatformTypeEnum wmPlatformTypeEnum) {
        reportModuleClick(getPageKey(parent), SecondaryCodes.secondaryCodeD.get(wmPlatformTypeEnum), OperationCodes.operationCodes.get(wmPlatformTypeEnum));
    }

    /**
     * Reads the event key from secondaryCodeE; apart from that table it matches the other
     * secondary-code clicks.
     */
    public static void clickSecondaryCodeE(Object parent, WmPlatformTypeEnum wmPlatformTypeEnum) {
        reportModuleClick(getPageKey(parent), SecondaryCodes.secondaryCodeE.get(wmPlatformTypeEnum), OperationCodes.operationCodes.get(wmPlatformTypeEnum));
    }

    /**
     * Each aggregate type has its own fixed event key paired with a value key from a different
     * code table, and the value key is always read for OPEN_PLATFORM whatever platform the order
     * came from. Switching on a null type throws, which the annotation warns callers about.
     */
    public static void viewAggregate(Object parent, @NonNull WmAggregateTypeEnum type) {
        switch (type) {
            case ACCEPT:
                reportModuleView(getPageKey(parent), "b_eco_ng020332_mv", OrderCodes.orderCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERING:
                reportModuleView(getPageKey(parent), "b_eco_ng020358_mv", ProcessingCodes.processingCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERY:
                reportModuleView(getPageKey(parent), "b_eco_ng020345_mv", ThirdPartyCodes.thirdPartyCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case HISTORY:
                // HISTORY reads its value key from receiveCodes and REFUND from deliveryCodes, so
                // each of the five cases is tied to its own table.
                reportModuleView(getPageKey(parent), "b_eco_ng020376_mv", ReceiveCodes.receiveCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case REFUND:
                reportModuleView(getPageKey(parent), "b_eco_ng020374_mv", DeliveryCodes.deliveryCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            // Any other aggregate type falls through here and reports nothing.
            default:
                break;
        }
    }

    /**
     * Two-level lookup: the platform selects an inner table from deliveryTypeMaps, then the
     * delivery type selects the event key inside it. The platform must have an inner table,
     * because get is called on whatever the outer lookup returns.
     */
    public static void clickDeliveryType(Object parent, WmPlatformTypeEnum wmPlatformTypeEnum, @NonNull WmDeliveryTypeEnum deliveryTypeEnum) {
        reportModuleClick(getPageKey(parent), DeliveryTypeCodes.deliveryTypeMaps.get(wmPlatformTypeEnum).get(deliveryTypeEnum), OperationCodes.operationCodes.get(wmPlatformTypeEnum));
    }

    /**
     * Handles only ACCEPT, DELIVERING and DELIVERY, with fixed keys that differ from
     * viewAggregate; HISTORY and REFUND reach the default branch and send nothing.
     */
    @Deprecated
    public static void viewAggregate333(Object parent, @NonNull WmAggregateTypeEnum type) {
        switch (type) {
            case ACCEPT:
                reportModuleView(getPageKey(parent), "b_eco_ng020333_mv", OrderCodes.orderCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERING:
                reportModuleView(getPageKey(parent), "b_eco_ng020357_mv", ProcessingCodes.processingCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERY:
                reportModuleView(getPageKey(parent), "b_eco_ng020344_mv", ThirdPartyCodes.thirdPartyCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            default:
                break;
        }
    }

    /**
     * This method and the five clickAggregate methods after it share the same shape. ACCEPT pairs
     * with orderCodes, DELIVERING with processingCodes and DELIVERY with thirdPartyCodes, always
     * for OPEN_PLATFORM. Only the fixed event keys differ between them.
     */
    @Deprecated
    public static void clickAggregate334(Object parent, @NonNull WmAggregateTypeEnum type) {
        switch (type) {
            case ACCEPT:
                reportModuleClick(getPageKey(parent), "b_eco_ng020334_mc", OrderCodes.orderCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERING:
                reportModuleClick(getPageKey(parent), "b_eco_ng020359_mc", ProcessingCodes.processingCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERY:
                reportModuleClick(getPageKey(parent), "b_eco_ng020346_mc", ThirdPartyCodes.thirdPartyCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            default:
                break;
        }
    }

    /**
     * Same three-case mapping as clickAggregate334, with its own set of fixed event keys.
     */
    @Deprecated
    public static void clickAggregate336(Object parent, @NonNull WmAggregateTypeEnum type) {
        switch (type) {
            case ACCEPT:
                reportModuleClick(getPageKey(parent), "b_eco_ng020336_mc", OrderCodes.orderCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERING:
                reportModuleClick(getPageKey(parent), "b_eco_ng020360_mc", ProcessingCodes.processingCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERY:
                reportModuleClick(getPageKey(parent), "b_eco_ng020347_mc", ThirdPartyCodes.thirdPartyCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            default:
                break;
        }
    }

    /**
     * Same three-case mapping, again with different fixed event keys; any other aggregate type
     * sends nothing.
     */
    @Deprecated
    public static void clickAggregate337(Object parent, @NonNull WmAggregateTypeEnum type) {
        switch (type) {
            case ACCEPT:
                reportModuleClick(getPageKey(parent), "b_eco_ng020337_mc", OrderCodes.orderCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERING:
                reportModuleClick(getPageKey(parent), "b_eco_ng020361_mc", ProcessingCodes.processingCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERY:
                reportModuleClick(getPageKey(parent), "b_eco_ng020348_mc", ThirdPartyCodes.thirdPartyCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            default:
                break;
        }
    }

    @Deprecated
    public static void clickAggregate338(Object parent, @NonNull WmAggregateTypeEnum type) {
        switch (type) {
            case ACCEPT:
                reportModuleClick(getPageKey(parent), "b_eco_ng020338_mc", OrderCodes.orderCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERING:
                reportModuleClick(getPageKey(parent), "b_eco_ng020362_mc", ProcessingCodes.processingCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERY:
                reportModuleClick(getPageKey(parent), "b_eco_ng020349_mc", ThirdPartyCodes.thirdPartyCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            default:
                break;
        }
    }

    @Deprecated
    public static void clickAggregate339(Object parent, @NonNull WmAggregateTypeEnum type) {
        switch (type) {
            case ACCEPT:
                reportModuleClick(getPageKey(parent), "b_eco_ng020339_mc", OrderCodes.orderCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERING:
                reportModuleClick(getPageKey(parent), "b_eco_ng020363_mc", ProcessingCodes.processingCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERY:
                reportModuleClick(getPageKey(parent), "b_eco_ng020350_mc", ThirdPartyCodes.thirdPartyCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            default:
                break;
        }
    }

    @Deprecated
    public static void clickAggregate340(Object parent, @NonNull WmAggregateTypeEnum type) {
        switch (type) {
            case ACCEPT:
                reportModuleClick(getPageKey(parent), "b_eco_ng020340_mc", OrderCodes.orderCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERING:
                reportModuleClick(getPageKey(parent), "b_eco_ng020364_mc", ProcessingCodes.processingCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERY:
                reportModuleClick(getPageKey(parent), "b_eco_ng020351_mc", ThirdPartyCodes.thirdPartyCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            default:
                break;
        }
    }

    /**
     * Last of the fixed-key aggregate clicks; as in the others, HISTORY and REFUND hit the default
     * branch.
     */
    @Deprecated
    public static void clickAggregate341(Object parent, @NonNull WmAggregateTypeEnum type) {
        switch (type) {
            case ACCEPT:
                reportModuleClick(getPageKey(parent), "b_eco_ng020341_mc", OrderCodes.orderCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERING:
                reportModuleClick(getPageKey(parent), "b_eco_ng020365_mc", ProcessingCodes.processingCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERY:
                reportModuleClick(getPageKey(parent), "b_eco_ng020352_mc", ThirdPartyCodes.thirdPartyCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            default:
                break;
        }
    }

    /**
     * The same refund enum leads to different event kinds: PROCESSING is sent as a module view,
     * while CONFIRMED and REJECTED are sent as clicks. All three take their value key from
     * deliveryCodes for OPEN_PLATFORM.
     */
    @Deprecated
    public static void reportRefundStatus(Object parent, @NonNull WmRefundStatusEnum type) {
        switch (type) {
            case PROCESSING:
                reportModuleView(getPageKey(parent), "b_eco_ng020369_mv", DeliveryCodes.deliveryCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case CONFIRMED:
                reportModuleClick(getPageKey(parent), "b_eco_ng020370_mc", DeliveryCodes.deliveryCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case REJECTED:
                reportModuleClick(getPageKey(parent), "b_eco_ng020371_mc", DeliveryCodes.deliveryCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            // Refund statuses other than these three report nothing.
            default:
                break;
        }
    }

    /**
     * The platform picks an inner table from refundStatusMaps, then the refund status picks the
     * event key in it. This call needs the platform to be present in the outer table.
     */
    public static void clickRefundStatus(Object parent, WmPlatformTypeEnum wmPlatformTypeEnum, @NonNull WmRefundStatusEnum type) {
        reportModuleClick(getPageKey(parent), RefundStatusCodes.refundStatusMaps.get(wmPlatformTypeEnum).get(type), OperationCodes.operationCodes.get(wmPlatformTypeEnum) );
    }

    /**
     * COMPLETE is reported as a module view and CANCEL as a click, both with the value key from
     * receiveCodes for OPEN_PLATFORM; any other status sends nothing.
     */
    @Deprecated
    public static void reportHistoryStatus(Object parent, @NonNull WmStatusEnum type) {
        switch (type) {
            case COMPLETE:
                reportModuleView(getPageKey(parent), "b_eco_ng020375_mv", ReceiveCodes.receiveCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case CANCEL:
                reportModuleClick(getPageKey(parent), "b_eco_ng020377_mc", ReceiveCodes.receiveCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            default:
                break;
        }
    }

    /**
     * Two-level lookup as in clickRefundStatus: statusCodeMaps by platform, then the inner table
     * by status, with the value key from operationCodes for the same platform.
     */
    public static void clickStatus(Object parent, WmPlatformTypeEnum wmPlatformTypeEnum, @NonNull WmStatusEnum type) {

        reportModuleClick(getPageKey(parent), StatusCodeMaps.statusCodeMaps.get(wmPlatformTypeEnum).get(type), OperationCodes.operationCodes.get(wmPlatformTypeEnum));
    }


    /**
     * Takes no type or platform: the event key is fixed and the value key is always the orderCodes
     * entry for OPEN_PLATFORM.
     */
    @Deprecated
    public static void clickNotify(Object parent) {
        reportModuleClick(getPageKey(parent), "b_eco_ng020342_mc", OrderCodes.orderCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
    }


    /**
     * Only ACCEPT, DELIVERING and DELIVERY are mapped; COMPLETE, CANCEL and any other status fall
     * to the default branch and send nothing.
     */
    @Deprecated
    public static void clickStatus343(Object parent, @NonNull WmStatusEnum type) {
        switch (type) {
            case ACCEPT:
                reportModuleClick(getPageKey(parent), "b_eco_ng020343_mc", OrderCodes.orderCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERING:
                reportModuleClick(getPageKey(parent), "b_eco_ng020366_mc", ProcessingCodes.processingCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));

                break;
            case DELIVERY:
                reportModuleClick(getPageKey(parent), "b_eco_ng020353_mc", ThirdPartyCodes.thirdPartyCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));

                break;
            default:
                break;
        }
    }

    /**
     * Uses a different set of statuses from clickStatus343: ACCEPT is not handled here, while
     * COMPLETE and CANCEL are.
     */
    @Deprecated
    public static void clickStatus378(Object parent, @NonNull WmStatusEnum type) {
        switch (type) {
            // COMPLETE falls through into CANCEL, so both statuses send the identical click with
            // the same event key and value key.
            case COMPLETE:
            case CANCEL:
                reportModuleClick(getPageKey(parent), "b_eco_ng020378_mc", ReceiveCodes.receiveCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERING:
                reportModuleClick(getPageKey(parent), "b_eco_ng020367_mc", ProcessingCodes.processingCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case DELIVERY:
                reportModuleClick(getPageKey(parent), "b_eco_ng020354_mc", ThirdPartyCodes.thirdPartyCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            default:
                break;
        }
    }

    /**
     * Both shipping types use the thirdPartyCodes value for OPEN_PLATFORM and differ only in their
     * fixed event key; other shipping types send nothing.
     */
    @Deprecated
    public static void clickShippingType(Object parent, @NonNull WmShippingTypeEnum type) {
        switch (type) {
            case SELF:
                reportModuleClick(getPageKey(parent), "b_eco_ng020355_mc", ThirdPartyCodes.thirdPartyCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            case CROWD:
                reportModuleClick(getPageKey(parent), "b_eco_ng020356_mc", ThirdPartyCodes.thirdPartyCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
                break;
            default:
                break;
        }
    }




    /**
     * Single fixed click whose value key comes from processingCodes for OPEN_PLATFORM.
     */
    @Deprecated
    public static void clickProcessing(Object parent) {
        reportModuleClick(getPageKey(parent), "b_eco_ng020368_mc", ProcessingCodes.processingCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
    }

    /**
     * Fixed refund click with its value key from deliveryCodes, the same table the deprecated
     * refund status reports use.
     */
    @Deprecated
    public static void clickRefund373(Object parent) {
        reportModuleClick(getPageKey(parent), "b_eco_ng020373_mc", DeliveryCodes.deliveryCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
    }


    /**
     * Matches clickRefund373 except for the event key.
     */
    @Deprecated
    public static void clickRefund372(Object parent) {
        reportModuleClick(getPageKey(parent), "b_eco_ng020372_mc", DeliveryCodes.deliveryCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
    }


    /**
     * The OperationVO itself is the inner key: operationCodeMaps by platform gives a table, and
     * operationVO selects the event key from it. The platform needs an entry in the outer table
     * for the second get to run.
     */
    public static void clickOperation(Object parent, WmPlatformTypeEnum type, OperationVO operationVO) {
        reportModuleClick(getPageKey(parent), OperationCodeMaps.operationCodeMaps.get(type).get(operationVO), OperationCodes.operationCodes.get(type));
    }


    /**
     * The refundCode B to K methods each read one table in RefundStatusCodes by platform for the
     * event key, with operationCodes as the value key.
     */
    public static void clickRefundCodeB(Object parent, WmPlatformTypeEnum type) {
        reportModuleClick(getPageKey(parent), RefundStatusCodes.refundCodeB.get(type), OperationCodes.operationCodes.get(type));
    }

    public static void clickRefundCodeC(Object parent, WmPlatformTypeEnum type) {
        reportModuleClick(getPageKey(parent), RefundStatusCodes.refundCodeC.get(type), OperationCodes.operationCodes.get(type));
    }

    public static void clickRefundCodeD(Object parent, WmPlatformTypeEnum type) {
        reportModuleClick(getPageKey(parent), RefundStatusCodes.refundCodeD.get(type), OperationCodes.operationCodes.get(type));
    }

    public static void clickRefundCodeE(Object parent, WmPlatformTypeEnum type) {
        reportModuleClick(getPageKey(parent), RefundStatusCodes.refundCodeE.get(type), OperationCodes.operationCodes.get(type));
    }

    public static void clickRefundCodeF(Object parent, WmPlatformTypeEnum type) {
        reportModuleClick(getPageKey(parent), RefundStatusCodes.refundCodeF.get(type), OperationCodes.operationCodes.get(type));
    }

    public static void viewRefundCodeG(Object parent, WmPlatformTypeEnum type) {
        reportModuleView(getPageKey(parent), RefundStatusCodes.refundCodeG.get(type), OperationCodes.operationCodes.get(type));
    }

    public static void clickRefundCodeH(Object parent, WmPlatformTypeEnum type) {
        reportModuleClick(getPageKey(parent), RefundStatusCodes.refundCodeH.get(type), OperationCodes.operationCodes.get(type));
    }

    public static void viewRefundCodeI(Object parent, WmPlatformTypeEnum type) {
        reportModuleView(getPageKey(parent), RefundStatusCodes.refundCodeI.get(type), OperationCodes.operationCodes.get(type));
    }

    public static void clickRefundCodeJ(Object parent, WmPlatformTypeEnum type) {
        reportModuleClick(getPageKey(parent), RefundStatusCodes.refundCodeJ.get(type), OperationCodes.operationCodes.get(type));
    }

    public static void viewRefundCodeK(Object parent, WmPlatformTypeEnum type) {
        reportModuleView(getPageKey(parent), RefundStatusCodes.refundCodeK.get(type), OperationCodes.operationCodes.get(type));
    }


    /**
     * The quinary to octonary methods each send a page view keyed only by their own PlatformCodes
     * table; a platform missing from that table sends nothing.
     */
    public static void viewQuinaryCode(Object parent, WmPlatformTypeEnum type) {
        reportPageView(getPageKey(parent), PlatformCodes.quinaryCodes.get(type));
    }

    public static void viewSenaryCode(Object parent, WmPlatformTypeEnum type) {
        reportPageView(getPageKey(parent), PlatformCodes.senaryCodes.get(type));
    }

    public static void viewSeptenaryCode(Object parent, WmPlatformTypeEnum type) {
        reportPageView(getPageKey(parent), PlatformCodes.septenaryCodes.get(type));
    }

    public static void viewOctonaryCode(Object parent, WmPlatformTypeEnum type) {
        reportPageView(getPageKey(parent), PlatformCodes.octonaryCodes.get(type));
    }

    /**
     * Both keys come from PlatformCodeTable: platformCodesB supplies the event key and
     * platformCodesA the value key, both for the same platform.
     */
    public static void clickPlatformCode(Object parent, WmPlatformTypeEnum type) {
        reportModuleClick(getPageKey(parent), PlatformCodeTable.platformCodesB.get(type), PlatformCodeTable.platformCodesA.get(type));
    }

    /**
     * The event key is fixed in code, and the value key is the operationCodes entry for
     * OPEN_PLATFORM no matter where the click happened.
     */
    public static void clickEventNmbtr0hi(Object parent)    {
        reportModuleClick(getPageKey(parent), "b_eco_nmbtr0hi_mc", OperationCodes.operationCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
    }

    /**
     * Same shape as clickEventNmbtr0hi, differing only in the fixed event key.
     */
    public static void clickEventE1fp8smx(Object parent)    {
        reportModuleClick(getPageKey(parent), "b_eco_e1fp8smx_mc", OperationCodes.operationCodes.get(WmPlatformTypeEnum.OPEN_PLATFORM));
    }

    // Looks up the event key for the operation within the scene's table and reports it as a click.
    public static void clickScene(Object parent, String sceneCode, @NonNull String operationCode)  {
        // Empty inputs end the call at once, so no table is read for a blank scene or operation.
        if(StringUtils.isEmpty(sceneCode) || StringUtils.isEmpty(operationCode)) return;
        // sceneCode keys two separate tables: this one holds that scene's operation-to-event-key
        // table, and serviceSceneCodes holds its value key.
        Map<String, String> tableMap = SceneConstants.sceneCodeTable.get(sceneCode);
        // A scene with no table, or with an empty one, reports nothing.
        if(CollectionUtils.isEmpty(tableMap)) return;
        String platformCode = SceneConstants.serviceSceneCodes.get(sceneCode);
        String eventKey = tableMap.get(operationCode);
        // Both lookups must succeed. For example, if the scene's table has an event key for
        // operationCode but serviceSceneCodes has no entry for sceneCode, the method returns
        // without reporting.
        if(StringUtils.isEmpty(platformCode) || StringUtils.isEmpty(eventKey)) return;
        // Unlike most methods here, the value key comes from the scene, not from a platform enum.
        reportModuleClick(getPageKey(parent), eventKey, platformCode);
    }
}
