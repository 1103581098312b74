/*
 * Converts cached call-order business objects into the view objects that the pickup-number display
 * and the order detail panel show. messageToResp and bo2Resp build a CfnOrdersResp. Orders that
 * are made go through bo2CfnOrderVO into the called list, and the others go through
 * bo2AcceptOrderVo into the accepted list. Both converters filter on pickup number and the
 * need-call flag, format the pickup number via getPickupNo, and flag refunds via isRefund. Detail
 * helpers add masked customer data, goods trees, goods counts and money strings. Every method is
 * static and stateless apart from the two constant source lists.
 */
package com.sankuai.sjst.rms.ls.callorder.helper;

import com.beust.jcommander.internal.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.ObjectUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.callorder.cache.CallOrderBO;
import com.sankuai.sjst.rms.ls.callorder.cache.OrderGoodsBO;
import com.sankuai.sjst.rms.ls.callorder.cache.OverviewInfoBO;
import com.sankuai.sjst.rms.ls.callorder.enums.AcceptOrderSourceEnum;
import com.sankuai.sjst.rms.ls.callorder.enums.ActionEnum;
import com.sankuai.sjst.rms.ls.callorder.enums.CallOrderEnum;
import com.sankuai.sjst.rms.ls.callorder.enums.IsNeedCallOrderEnum;
import com.sankuai.sjst.rms.ls.callorder.enums.PickupStatusEnum;
import com.sankuai.sjst.rms.ls.callorder.enums.TagTypeEnum;
import com.sankuai.sjst.rms.ls.callorder.to.CallOrderSetting;
import com.sankuai.sjst.rms.ls.callorder.vo.AcceptOrder;
import com.sankuai.sjst.rms.ls.callorder.vo.CallOrderMessageTO;
import com.sankuai.sjst.rms.ls.callorder.vo.CfnOrderVO;
import com.sankuai.sjst.rms.ls.callorder.vo.GoodsItem;
import com.sankuai.sjst.rms.ls.callorder.vo.NormalKv;
import com.sankuai.sjst.rms.ls.callorder.vo.OrderDetail;
import com.sankuai.sjst.rms.ls.callorder.vo.OverviewInfo;
import com.sankuai.sjst.rms.ls.kds.common.enums.CallOrderSourceTypeEnum;
import com.sankuai.sjst.rms.ls.kds.req.CfnOrdersResp;
import com.sankuai.sjst.rms.ls.order.bo.OrderVip;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.trade.model.BizOrderStatusEnum;
import com.sankuai.sjst.rms.ls.trade.model.TradeRefundStatusEnum;
import com.sankuai.sjst.rms.ls.trade.model.TradeShippingStatusEnum;
import com.sankuai.sjst.rms.ls.trade.model.TradeShippingThirdPartyPlatformEnum;
import com.sankuai.sjst.rms.ls.trade.model.TradeShippingTypeEnum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import static com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum.DC;
import static com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum.DY_WM;
import static com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum.ELE_WM;
import static com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum.KEETA_WM;
import static com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum.MT_GROUP;
import static com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum.MT_WM;
import static com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum.SELF_TAKE_OUT;
import static com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum.STORE_SELF_WM;
import static com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum.THIRD_APPLET;

/**
 * 叫号预览展示逻辑
 *
 */
@Slf4j
public class CallOrderVOHelper {

    /**
     * Delivery-style sources that getPickupStatusEnum and canAddTip use. These are the same seven
     * sources that getCallOrderEnum maps to WM.
     */
    public static final List<Integer> WM_ORDER_SOURCE = Lists.newArrayList(MT_WM.getSource(), ELE_WM.getSource(), DY_WM.getSource(), SELF_TAKE_OUT.getSource(), MT_GROUP.getSource(), STORE_SELF_WM.getSource(),KEETA_WM.getSource());

    /**
     * Sources that isMade judges by order status instead of made time. Unlike WM_ORDER_SOURCE it
     * leaves out STORE_SELF_WM, so those orders count as made only once their made time is set.
     */
    private static final List<Integer> wmOrderSource = Lists.newArrayList(MT_WM.getSource(), DY_WM.getSource(), ELE_WM.getSource(), MT_GROUP.getSource(), SELF_TAKE_OUT.getSource(),KEETA_WM.getSource());

    /**
     * Replaces the normal status name wherever isRefund is true, in both the called list and the
     * order detail.
     */
    public static final String REFUND_DESC = "退款审核中";

    /**
     * Returns null when either argument is null. Values of the making-order map become
     * accepted-list entries. Values of the made-order map become called-list entries. Any made
     * order that bo2CfnOrderVO rejects has its trade number put into removeOrderIds, so the client
     * drops it instead of keeping a stale card. Lists that have no input stay unset, but
     * removeOrderIds always exists.
     */
    public static CfnOrdersResp messageToResp(CallOrderMessageTO callOrderMessageTO, CallOrderSetting callOrderSetting) {
        if (callOrderMessageTO == null || callOrderSetting == null) {
            return null;
        }

        CfnOrdersResp cfnOrdersResp = new CfnOrdersResp();
        // Initialised up front because the loop below and the delete-set step both append to it.
        cfnOrdersResp.setRemoveOrderIds(new ArrayList<>());

        List<CallOrderBO> orderListMade = Lists.newArrayList(callOrderMessageTO.getMakingOrderMap().values());
        if (CollectionUtils.isNotEmpty(orderListMade)) {
            cfnOrdersResp.setAcceptOrderList(bo2AcceptOrderList(orderListMade, callOrderSetting));
        }

        List<CallOrderBO> orderListAccept = Lists.newArrayList(callOrderMessageTO.getMadeOrderMap().values());
        if (CollectionUtils.isNotEmpty(orderListAccept)) {
            List<CfnOrderVO> cfnOrderVOList = new ArrayList<>();
            for (CallOrderBO callOrderBO : orderListAccept) {
                if (callOrderBO == null) {
                    continue;
                }

                CfnOrderVO cfnOrderVO = bo2CfnOrderVO(callOrderBO, callOrderSetting);
                if (cfnOrderVO == null) {
                    // A made order that no longer qualifies (wrong source, no pickup number,
                    // marked not-to-call) is sent as a removal rather than just left out.
                    cfnOrdersResp.getRemoveOrderIds().add(callOrderBO.getTradeNo());
                    continue;
                }

                cfnOrderVOList.add(cfnOrderVO);
            }
            cfnOrdersResp.setCfnOrderList(cfnOrderVOList);
        }

        // The overview is only converted when present, so the response overview stays null
        // otherwise.
        OverviewInfoBO overviewInfoBO = callOrderMessageTO.getOverviewInfo();
        if (overviewInfoBO != null) {
            cfnOrdersResp.setOverview(bo2vo(overviewInfoBO));
        }

        // Explicit deletions are appended after the rejected made orders, so one trade number can
        // appear twice.
        if (CollectionUtils.isNotEmpty(callOrderMessageTO.getDeleteSet())) {
            cfnOrdersResp.getRemoveOrderIds().addAll(Lists.newArrayList(callOrderMessageTO.getDeleteSet()));
        }

        return cfnOrdersResp;
    }

    /**
     * Builds a full response from one mixed list, routing each order by isMade. An empty or null
     * list gives a response whose lists are still null. Otherwise both lists exist, even if they
     * stay empty. Rejected orders are silently dropped here, with no removal ids.
     */
    public static CfnOrdersResp bo2Resp(List<CallOrderBO> callOrderBOList, CallOrderSetting callOrderSetting) {
        CfnOrdersResp cfnOrdersResp = new CfnOrdersResp();
        if (CollectionUtils.isEmpty(callOrderBOList)) {
            return cfnOrdersResp;
        }

        cfnOrdersResp.setCfnOrderList(new ArrayList<>());
        cfnOrdersResp.setAcceptOrderList(new ArrayList<>());
        for (CallOrderBO callOrderBO : callOrderBOList) {
            if (callOrderBO == null) {
                continue;
            }

            if (isMade(callOrderBO)) {
                CfnOrderVO cfnOrderVO = bo2CfnOrderVO(callOrderBO, callOrderSetting);
                if (cfnOrderVO != null) {
                    cfnOrdersResp.getCfnOrderList().add(cfnOrderVO);
                }
                // Made orders never fall through to the accepted list, even when bo2CfnOrderVO
                // rejects them.
                continue;
            }

            AcceptOrder acceptOrder = bo2AcceptOrderVo(callOrderBO, callOrderSetting);
            if (acceptOrder != null) {
                cfnOrdersResp.getAcceptOrderList().add(acceptOrder);
            }
        }
        return cfnOrdersResp;
    }

    /**
     * Converts each order with bo2CfnOrderVO and keeps only the non-null results, in input order.
     * The setting is read only after the empty check, so an empty list works with any setting.
     */
    public static List<CfnOrderVO> bo2CfnOrderList(List<CallOrderBO> orderList, CallOrderSetting callOrderSetting) {
        List<CallOrderBO> calls = Lists.newArrayList(orderList);
        List<CfnOrderVO> cfnOrderVOList = new ArrayList<>();
        if(CollectionUtils.isEmpty(calls)) {
            return cfnOrderVOList;
        }
        log.info("support order source is:{}",callOrderSetting.getSourceTypes());
        for (CallOrderBO callOrderBO : calls) {
            if (callOrderBO == null) {
                continue;
            }

            CfnOrderVO cfnOrderVO = bo2CfnOrderVO(callOrderBO, callOrderSetting);
            if (cfnOrderVO == null) {
                continue;
            }
            cfnOrderVOList.add(cfnOrderVO);
        }
        return cfnOrderVOList;
    }

    /**
     * Same filter-and-convert loop as bo2CfnOrderList, but through bo2AcceptOrderVo. Null entries
     * and rejected orders are skipped, and input order is kept.
     */
    public static List<AcceptOrder> bo2AcceptOrderList(List<CallOrderBO> callOrderBOList, CallOrderSetting callOrderSetting) {
        List<CallOrderBO> calls = Lists.newArrayList(callOrderBOList);
        List<AcceptOrder> acceptOrderVOList = new ArrayList<>();
        if (CollectionUtils.isEmpty(calls)) {
            return acceptOrderVOList;
        }

        for (CallOrderBO callOrderBO : calls) {
            if (callOrderBO == null) {
                continue;
            }

            AcceptOrder acceptOrder = bo2AcceptOrderVo(callOrderBO, callOrderSetting);
            if (acceptOrder == null) {
                continue;
            }
            acceptOrderVOList.add(acceptOrder);
        }
        return acceptOrderVOList;
    }

    /**
     * Gives a called-list card, or null when the order is null, has no pickup number, has a source
     * outside the configured types, is flagged as not needing a call, or is not yet made. The
     * setting must be non-null because it is read in the first check.
     */
    public static CfnOrderVO bo2CfnOrderVO(CallOrderBO callOrderBO, CallOrderSetting callOrderSetting) {
        if (callOrderBO == null
                || StringUtils.isEmpty(callOrderBO.getPickupNo())
                || !isOrderSourceAvailable(callOrderBO.getOrderSource(), callOrderSetting.getSourceTypes())){
            // This log line fires for all three checks above, including a null order or empty
            // pickup number, not only for an unsupported source.
            log.info("当前订单不在被支持的订单类型范围内");
            return null;
        }

        if (Objects.equals(IsNeedCallOrderEnum.FALSE.getCode(), callOrderBO.getIsNeedCallOrder())) {
            return null;
        }

        if (!isMade(callOrderBO)) {
            return null;
        }

        CfnOrderVO cfnOrderVO = new CfnOrderVO();
        cfnOrderVO.setTradeNo(callOrderBO.getTradeNo());
        cfnOrderVO.setPickupNo(getPickupNo(callOrderBO.getPickupNo(),callOrderBO.getOrderSource(), callOrderSetting.isShowOrderIdentifier()));
        CallOrderEnum type = getCallOrderEnum(callOrderBO);
        cfnOrderVO.setType(type);
        cfnOrderVO.setSourceType(callOrderBO.getOrderSource());
        cfnOrderVO.setUpdateTime(callOrderBO.getUpdateTime());
        cfnOrderVO.setPickupStatus(getPickupStatusEnum(callOrderBO));
        boolean isRefund = isRefund(callOrderBO);
        // Only delivery-type cards carry a status name. Self-pickup cards leave it unset.
        if (type == CallOrderEnum.WM) {
            cfnOrderVO.setStatusName(isRefund ? REFUND_DESC : callOrderBO.getStatusName());
        }
        // Buttons are derived from the order and the setting's needMeal value, then mapped to
        // their view form.
        cfnOrderVO.setActions(ActionEnum.convertVO(ActionEnum.convertButton(callOrderBO, callOrderSetting.getNeedMeal())));
        cfnOrderVO.setIsRefunding(isRefund);
        //是否需要展示退款标签
        cfnOrderVO.setRefundTime(callOrderBO.getRefundTime());
        cfnOrderVO.setPickupTime(callOrderBO.getPickupTime());
        cfnOrderVO.setOrderTime(callOrderBO.getOrderTime());
        cfnOrderVO.setCallOrderTitle(getCallOrderTitle(callOrderBO.getOrderSource()));
        cfnOrderVO.setPriorityProduction(callOrderBO.getPriorityProduction());
        cfnOrderVO.setGoodsCount(callOrderBO.getGoodsCount());
        return cfnOrderVO;
    }

    /**
     * Unlike bo2CfnOrderVO, this checks neither the source filter nor the made state; it only
     * rejects a null order, an empty pickup number, or the not-to-call flag. A null setting is
     * allowed and simply turns the platform prefix off.
     */
    public static AcceptOrder bo2AcceptOrderVo(CallOrderBO callOrderBO, CallOrderSetting callOrderSetting) {
        if (callOrderBO == null || StringUtils.isEmpty(callOrderBO.getPickupNo()) || Objects.equals(IsNeedCallOrderEnum.FALSE.getCode(), callOrderBO.getIsNeedCallOrder())) {
            return null;
        }

        AcceptOrder acceptOrder = new AcceptOrder();
        // The mapped source decides both the order type shown and which timestamp the time label
        // uses below.
        AcceptOrderSourceEnum acceptOrderSource = AcceptOrderSourceEnum.convertOrderSourceEnum(callOrderBO.getOrderSource());
        acceptOrder.setIsRefunding(isRefund(callOrderBO));
        acceptOrder.setOrderType(acceptOrderSource.getType());
        acceptOrder.setTradeNo(callOrderBO.getTradeNo());
        if(callOrderSetting != null) {
            acceptOrder.setPickupNo(getPickupNo(callOrderBO.getPickupNo(), callOrderBO.getOrderSource(), callOrderSetting.isShowOrderIdentifier()));
        } else {
            acceptOrder.setPickupNo(getPickupNo(callOrderBO.getPickupNo(), callOrderBO.getOrderSource(), false));
        }
        acceptOrder.setTitle(buildTitleFormGoods(callOrderBO.getOrderGoodsBOList()));
        acceptOrder.setType(Lists.newArrayList(getOrderSourceTag(callOrderBO.getOrderSource())));

        // In-store orders label the order time. All other sources label the confirm (accept) time.
        // Either way, sorting uses the confirm time.
        if (acceptOrderSource == AcceptOrderSourceEnum.SHOP) {
            acceptOrder.setOrderTimeStr("下单时间:" + getConfirmTimeStr(callOrderBO.getOrderTime()));
        } else {
            acceptOrder.setOrderTimeStr("接单时间:" + getConfirmTimeStr(callOrderBO.getConfirmTime()));
        }
        acceptOrder.setOrderTime(callOrderBO.getOrderTime());
        acceptOrder.setSortTime(callOrderBO.getConfirmTime());
        // Buttons are first derived without a setting, then narrowed by the order source and
        // business type.
        acceptOrder.setActionButton(ActionEnum.convertButton(ActionEnum.convertButton(callOrderBO, null), callOrderBO.getOrderSource(), callOrderBO.getOrderBusinessType()));
        acceptOrder.setGoodsItems(buildMainGoods(callOrderBO.getOrderGoodsBOList()));
        acceptOrder.setSource(callOrderBO.getOrderSource());
        acceptOrder.setUpdateTime(callOrderBO.getUpdateTime());
        acceptOrder.setRefundTime(callOrderBO.getRefundTime());
        acceptOrder.setPriorityProduction(callOrderBO.getPriorityProduction());
        acceptOrder.setPoiMealAssessmentTime(callOrderBO.getPoiMealAssessmentTime());
        return acceptOrder;
    }

    /**
     * Maps an order source code to a display tag. Any unmatched source, including null, falls back
     * to SHOP, and getPickupNo turns that into the "T" prefix.
     */
    private static TagTypeEnum getOrderSourceTag(Integer orderSource) {
        if (ObjectUtils.nullSafeEquals(DC.getSource(), orderSource)
                || ObjectUtils.nullSafeEquals(THIRD_APPLET.getSource(), orderSource)) {
            return TagTypeEnum.PHONE;
        }

        if (ObjectUtils.nullSafeEquals(MT_WM.getSource(), orderSource)) {
            return TagTypeEnum.MT;
        }

        if (ObjectUtils.nullSafeEquals(DY_WM.getSource(), orderSource)) {
            return TagTypeEnum.TIKTOK;
        }

        if (ObjectUtils.nullSafeEquals(ELE_WM.getSource(), orderSource)) {
            return TagTypeEnum.ELM;
        }

        if (ObjectUtils.nullSafeEquals(SELF_TAKE_OUT.getSource(), orderSource)
                || ObjectUtils.nullSafeEquals(STORE_SELF_WM.getSource(), orderSource)) {
            return TagTypeEnum.SELF;
        }

        if (ObjectUtils.nullSafeEquals(MT_GROUP.getSource(), orderSource)) {
            return TagTypeEnum.TYPE_MT_GROUP;
        }

        if (ObjectUtils.nullSafeEquals(KEETA_WM.getSource(), orderSource)) {
            return TagTypeEnum.KEETA;
        }

        return TagTypeEnum.SHOP;
    }

    /**
     * A missing or non-positive timestamp is replaced by the current time, so the label always
     * shows a date in the yyyy/MM/dd HH:mm:ss format.
     */
    private static String getConfirmTimeStr(Long confirmTime) {
        if (confirmTime == null || confirmTime <= 0) {
            confirmTime = DateUtils.getTime();
        }
        return DateUtils.format("yyyy/MM/dd HH:mm:ss", new Date(confirmTime));
    }

    /**
     * A null order and every non-delivery source map to SELF_PICK_UP. Only WM cards get a status
     * name in bo2CfnOrderVO.
     */
    private static CallOrderEnum getCallOrderEnum(CallOrderBO callOrderBO) {
        if (callOrderBO == null) {
            return CallOrderEnum.SELF_PICK_UP;
        }
        if (ObjectUtils.nullSafeEquals(MT_WM.getSource(), callOrderBO.getOrderSource())
                || ObjectUtils.nullSafeEquals(ELE_WM.getSource(), callOrderBO.getOrderSource())
                || ObjectUtils.nullSafeEquals(DY_WM.getSource(), callOrderBO.getOrderSource())
                || ObjectUtils.nullSafeEquals(SELF_TAKE_OUT.getSource(), callOrderBO.getOrderSource())
                || ObjectUtils.nullSafeEquals(STORE_SELF_WM.getSource(), callOrderBO.getOrderSource())
                || ObjectUtils.nullSafeEquals(KEETA_WM.getSource(), callOrderBO.getOrderSource())
                || ObjectUtils.nullSafeEquals(MT_GROUP.getSource(), callOrderBO.getOrderSource())) {
            return CallOrderEnum.WM;
        }
        return CallOrderEnum.SELF_PICK_UP;
    }


    /**
     * 只判断前端需要展示的情况
     * @param pickupNo
     * @param orderSource
     * @param showOrderSource
     * @return
     */
    public static String getPickupNo(String pickupNo, Integer orderSource, boolean showOrderSource) {
        // Stays empty when the identifier is off, so the result is then just the padded number.
        String platform = "";

        // Null or empty input is returned unchanged, and so is any code starting with an uppercase
        // letter, so a code that already carries a prefix is never prefixed or padded again.
        if (StringUtils.isEmpty(pickupNo)) {
            return pickupNo;
        }
        char char1 = pickupNo.charAt(0);
        if (Character.isLetter(char1) && Character.isUpperCase(char1)) {
            // 以大写字母开头的取餐码直接返回，不做处理
            return pickupNo;
        }

        // Prefix by tag: M for MT, E for ELM, W for TIKTOK, SELF, TYPE_MT_GROUP and KEETA, and T
        // for everything else, including SHOP and PHONE.
        if (showOrderSource) {
            TagTypeEnum sourceTag = getOrderSourceTag(orderSource);
            if (sourceTag == TagTypeEnum.MT) {
                platform = "M";
            } else if (sourceTag == TagTypeEnum.ELM) {
                platform = "E";
            } else if (sourceTag == TagTypeEnum.TIKTOK || sourceTag == TagTypeEnum.SELF || sourceTag == TagTypeEnum.TYPE_MT_GROUP || sourceTag == TagTypeEnum.KEETA) {
                platform = "W";
            } else {
                platform = "T";
            }
        }

        // Codes shorter than four characters are left-padded with zeros. For example, "12" from an
        // MT order with the flag on becomes "M0012". A five-character code such as "12345" is kept
        // as is.
        return platform + (pickupNo.length() < 4 ? String.format("%1$4s", pickupNo).replace(' ', '0') : pickupNo);
    }

    /**
     * 判断订单类型是否支持
     * @param orderSource
     * @param availableOrderType
     * @return
     */
    public static boolean isOrderSourceAvailable(Integer orderSource, List<Integer> availableOrderType) {
        // An empty expanded list means no filter: every source passes. That happens when no types
        // are configured or when none of the configured codes is recognised. A null source also
        // passes.
        List<Integer> orderSourceList = getOrderSourcesByCallOrderSources(availableOrderType);
        if (CollectionUtils.isEmpty(orderSourceList) || orderSource == null) {
            return true;
        }
        return orderSourceList.contains(orderSource);
    }

    /**
     * Expands each configured call-order source type into the order source codes it covers. Null
     * and unrecognised codes add nothing. A code listed twice adds its sources twice, which is
     * harmless for the contains check in isOrderSourceAvailable.
     */
    public static List<Integer> getOrderSourcesByCallOrderSources(List<Integer> availableOrderType) {
        List<Integer> orderSourceList = new ArrayList<>();
        if (CollectionUtils.isEmpty(availableOrderType)) {
            return orderSourceList;
        }

        for (Integer type : availableOrderType) {
            if (type == null) {
                continue;
            }

            if (type.equals(CallOrderSourceTypeEnum.TYPE_POS.getCode() )) {
                orderSourceList.add(OrderSourceEnum.POS.getSource());
                orderSourceList.add(OrderSourceEnum.WAITER.getSource());
                orderSourceList.add(OrderSourceEnum.PAD_DC.getSource());
                orderSourceList.add(OrderSourceEnum.QUEUE_DC.getSource());
                orderSourceList.add(OrderSourceEnum.ORDER_PDA.getSource());
                orderSourceList.add(OrderSourceEnum.FRONT_DESK_CODE_ORDER.getSource());
            } else if (type.equals(CallOrderSourceTypeEnum.TYPE_MOBOLE.getCode())) {
                orderSourceList.add(OrderSourceEnum.DC.getSource());
                orderSourceList.add(OrderSourceEnum.PRE_DC.getSource());
                orderSourceList.add(OrderSourceEnum.THIRD_APPLET.getSource());
            } else if (type.equals(CallOrderSourceTypeEnum.TYPE_MEITUAN.getCode())) {
                orderSourceList.add(OrderSourceEnum.MT_WM.getSource());
            } else if (type.equals(CallOrderSourceTypeEnum.TYPE_ELME.getCode())) {
                orderSourceList.add(OrderSourceEnum.ELE_WM.getSource());
            }  else if (type.equals(CallOrderSourceTypeEnum.TYPE_SELF_WM.getCode())) {
                orderSourceList.add(OrderSourceEnum.STORE_SELF_WM.getSource());
                orderSourceList.add(OrderSourceEnum.SELF_TAKE_OUT.getSource());
            } else if (type.equals(CallOrderSourceTypeEnum.TYPE_SELF_PICKUP.getCode())) {
                orderSourceList.add(OrderSourceEnum.SELF_PICKUP.getSource());
                orderSourceList.add(OrderSourceEnum.MT_PICK_UP_ONLINE.getSource());
            } else if (type.equals(CallOrderSourceTypeEnum.TYPE_TIK_TOK.getCode())) {
                orderSourceList.add(OrderSourceEnum.DY_WM.getSource());
            }

            // MT_GROUP and KEETA are tested with standalone ifs after the else-if chain, so each
            // is checked for every type value.
            if (type.equals(CallOrderSourceTypeEnum.TYPE_MT_GROUP.getCode())) {
                orderSourceList.add(OrderSourceEnum.MT_GROUP.getSource());
            }

            if (type.equals(CallOrderSourceTypeEnum.TYPE_KEETA.getCode())) {
                orderSourceList.add(OrderSourceEnum.KEETA_WM.getSource());
            }
        }

        return orderSourceList;
    }

    /**
     * Delivery sources count as fully picked up when the order is finished, or when the shipping
     * status has reached FETCHED_ON_ARRIVE or beyond. The one exception is
     * PLATFORM_DEGRADE_SELF_DELIVERY, which still counts as waiting. Other sources wait until a
     * pickup time exists and stay waiting if the order was called again at or after that pickup
     * time.
     */
    public static PickupStatusEnum getPickupStatusEnum(CallOrderBO callOrderBO) {
        if (WM_ORDER_SOURCE.contains(callOrderBO.getOrderSource())) {
            if (BizOrderStatusEnum.FINISH.getBizOrderStatus().intValue() == callOrderBO.getStatus()) {
                return PickupStatusEnum.ALL_PICKUP;
            }
            if (callOrderBO.getShippingStatus() >= TradeShippingStatusEnum.FETCHED_ON_ARRIVE.getStatus()
                    && !Objects.equals(callOrderBO.getShippingStatus(), TradeShippingStatusEnum.PLATFORM_DEGRADE_SELF_DELIVERY.getStatus()))
                return PickupStatusEnum.ALL_PICKUP;
            else  {
                return PickupStatusEnum.WAIT_PICKUP;
            }
        }

        if (!isTimeAvailable(callOrderBO.getPickupTime())) {
            return PickupStatusEnum.WAIT_PICKUP;
        }
        // For example, with pickup time 1000 and call time 1200, the customer was called after the
        // last pickup, so the order waits again. With call time 800, it counts as picked up.
        if (isTimeAvailable(callOrderBO.getCallOrderTime())
                && callOrderBO.getCallOrderTime() >= callOrderBO.getPickupTime()) {
            return PickupStatusEnum.WAIT_PICKUP;
        }

        return PickupStatusEnum.ALL_PICKUP;
    }

    /**
     * True only when the order is both made and fully picked up by the rules of
     * getPickupStatusEnum.
     */
    public static boolean isPickup(CallOrderBO callOrderBO) {
        return isMade(callOrderBO) && getPickupStatusEnum(callOrderBO).equals(PickupStatusEnum.ALL_PICKUP);
    }

    /**
     * Returns null (not an empty list) for no goods. Goods in CANCEL status are skipped, but
     * ORDERCANCEL goods are kept, unlike in buildTitleFormGoods.
     */
    private static List<GoodsItem> buildMainGoods(List<OrderGoodsBO> orderGoodsBOS) {
        if (CollectionUtils.isEmpty(orderGoodsBOS)) {
            return null;
        }
        List<GoodsItem> result = new ArrayList<>();
        for (OrderGoodsBO orderGood : orderGoodsBOS) {
            if (GoodsStatusEnum.CANCEL.getType().equals(orderGood.getGoodsStatus())) {
                continue;
            }
            GoodsItem goods = buildMainGoods(orderGood);
            if (goods == null) {
                continue;
            }
            result.add(goods);
        }
        return result;
    }

    /**
     * Keeps only top-level goods, whose item number equals their parent item number ignoring case.
     * Combo children and null entries give null and are dropped by the caller. The count is the
     * plain String.valueOf of the count.
     */
    private static GoodsItem buildMainGoods(OrderGoodsBO orderGoods) {
        if (orderGoods == null || !StringUtils.equalsIgnoreCase(orderGoods.getItemNo(), orderGoods.getParentItemNo())) {
            return null;
        }
        GoodsItem goods = new GoodsItem();
        goods.setGoodsName(orderGoods.getGoodsName());
        goods.setCount(String.valueOf(orderGoods.getCount()));
        goods.setUnit(orderGoods.getUnit());
        goods.setPrice(orderGoods.getPrice());
        goods.setItemNo(orderGoods.getItemNo());
        goods.setDetails(orderGoods.getAttr());
        return goods;
    }

    /**
     * Joins non-cancelled goods as name*servings with a full-width comma. A combo is expanded into
     * its children instead of its own name. For example, A with 2 servings plus a 2-serving combo
     * with children C (1) and D (3) gives "A*2，C*2，D*6".
     */
    private static String buildTitleFormGoods(List<OrderGoodsBO> orderGoodsList) {
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return "";
        }
        StringBuilder title = new StringBuilder();
        for (OrderGoodsBO orderGood : orderGoodsList) {
            if (Objects.equals(orderGood.getGoodsStatus(), GoodsStatusEnum.CANCEL.getType())
                    || Objects.equals(orderGood.getGoodsStatus(), GoodsStatusEnum.ORDERCANCEL.getType())) {
                continue;
            }
            if (CollectionUtils.isEmpty(orderGood.getChildGoods())) {
                // The separator is added only once the title already has text, so the title never
                // starts with a comma.
                if (StringUtils.isNotEmpty(String.valueOf(title))) {
                    title.append("，");
                }

                title.append(orderGood.getGoodsName());
                title.append("*");
                title.append(orderGood.getServings());
            } else {
                //套餐
                for (OrderGoodsBO goods : orderGood.getChildGoods()) {
                    if (Objects.equals(goods.getGoodsStatus(), GoodsStatusEnum.CANCEL.getType())
                            || Objects.equals(goods.getGoodsStatus(), GoodsStatusEnum.ORDERCANCEL.getType())) {
                        continue;
                    }
                    if (StringUtils.isNotEmpty(String.valueOf(title))) {
                        title.append("，");
                    }

                    title.append(goods.getGoodsName());
                    title.append("*");
                    // Each child's servings are multiplied by the combo's servings, matching
                    // calculateGoodsCount.
                    title.append(goods.getServings().longValue() * orderGood.getServings().longValue());
                }
            }
        }
        return title.toString();
    }

    /**
     * A null setting means no platform prefix. The add-tip button is the only action offered, and
     * the button list is null when canAddTip fails.
     */
    public static OrderDetail bo2OrderDetail(CallOrderBO callOrderBO,CallOrderSetting callOrderSetting) {
        OrderDetail orderDetail = new OrderDetail();
        orderDetail.setOrderNo(callOrderBO.getOrderNo());
        if(callOrderSetting!=null) {
            orderDetail.setPickupNo(getPickupNo(callOrderBO.getPickupNo(), callOrderBO.getOrderSource(), callOrderSetting.isShowOrderIdentifier()));
        }else{
            orderDetail.setPickupNo(getPickupNo(callOrderBO.getPickupNo(), callOrderBO.getOrderSource(), false));
        }
        orderDetail.setStatusText(isRefund(callOrderBO) ? REFUND_DESC : callOrderBO.getStatusName());
        orderDetail.setStatusType(callOrderBO.getStatus());
        orderDetail.setOrderBaseInfo(buildOrderBaseInfo(callOrderBO));
        orderDetail.setGoodsItem(buildGoods(callOrderBO.getOrderGoodsBOList()));
        orderDetail.setActionButtons(canAddTip(callOrderBO)?Lists.newArrayList(ActionEnum.actionButton(ActionEnum.ADD_TIP)):null);
        return orderDetail;
    }

    /**
     * A tip is offered only for a delivery source whose shipping status lies between
     * DISPATCHING_WAITING and DISPATCHED_CONFIRMED inclusive. The order must also use
     * crowd-sourcing shipping or the DADA third-party platform.
     */
    public static boolean canAddTip(CallOrderBO callOrderBO) {
        if(!WM_ORDER_SOURCE.contains(callOrderBO.getOrderSource())){
            return false;
        }
        if(!(TradeShippingStatusEnum.DISPATCHED_CONFIRMED.getStatus()>= callOrderBO.getShippingStatus()
                && TradeShippingStatusEnum.DISPATCHING_WAITING.getStatus() <= callOrderBO.getShippingStatus())){
            return false;
        }
        if(TradeShippingTypeEnum.CROWD_SOURCING_SHIPPING.getCode().equals(callOrderBO.getShippingType())
                || TradeShippingThirdPartyPlatformEnum.DADA.getCode().equals(callOrderBO.getShippingThirdPartyPlatform())){
            return true;
        }
        return false;
    }

    /**
     * Unlike buildMainGoods, this keeps every entry, including cancelled goods and combo children,
     * and returns an empty list rather than null. It recurses through buildGood for child goods.
     */
    public static List<GoodsItem> buildGoods(List<OrderGoodsBO> orderGoodsBOList) {
        if (CollectionUtils.isEmpty(orderGoodsBOList)) {
            return new ArrayList<>();
        }
        List<GoodsItem> res = new ArrayList<>();
        for (OrderGoodsBO orderGoodsBO : orderGoodsBOList) {
            res.add(buildGood(orderGoodsBO));
        }
        return res;
    }

    /**
     * Each item's count gets an "x" prefix. Price (formatted from total price in cents) and unit
     * are set only for top-level items. The refund flag marks CANCEL status, and child goods are
     * built recursively.
     */
    private static GoodsItem buildGood( OrderGoodsBO orderGoodsBO) {
        GoodsItem good = new GoodsItem();
        good.setItemNo(orderGoodsBO.getItemNo());
        good.setGoodsName(orderGoodsBO.getGoodsName());
        good.setCount("x" + orderGoodsBO.getCount());
        if (orderGoodsBO.getItemNo().equals(orderGoodsBO.getParentItemNo())) {
            good.setPrice("¥" + moneyConvert(orderGoodsBO.getTotalPrice()));
            good.setUnit(orderGoodsBO.getUnit());
        }
        good.setDetails(orderGoodsBO.getAttr());
        good.setRefund(GoodsStatusEnum.CANCEL.getType().equals(orderGoodsBO.getGoodsStatus()));
        if (CollectionUtils.isNotEmpty(orderGoodsBO.getChildGoods())) {
            good.setChildGoods(buildGoods(orderGoodsBO.getChildGoods()));
        }


        return good;
    }

    /**
     * Builds the five detail rows in a fixed order: goods count, source name, made time, phone and
     * name. A missing value shows "-". The phone row's last argument is 0 when the phone is longer
     * than 11 characters and 1 otherwise.
     */
    private static List<NormalKv> buildOrderBaseInfo(CallOrderBO callOrderBO) {
        List<NormalKv> normalKvList = Lists.newArrayList();

        normalKvList.add(new NormalKv("商品数量", calculateGoodsCount(callOrderBO) + "件"));

        normalKvList.add(new NormalKv("订单来源", OrderSourceEnum.getName(callOrderBO.getOrderSource())));

        if (isTimeAvailable(callOrderBO.getMadeTime())) {
            normalKvList.add(new NormalKv("制作完成", formatTime(callOrderBO.getMadeTime())));
        } else {
            normalKvList.add(new NormalKv("制作完成", "-"));
        }

        if (StringUtils.isEmpty(callOrderBO.getPhone())) {
            normalKvList.add(new NormalKv("客户手机", "-"));
        } else {
            normalKvList.add(new NormalKv("客户手机", modifyNumber(callOrderBO.getPhone()), callOrderBO.getPhone(),callOrderBO.getPhone().length()>11?0:1));
        }

        if (StringUtils.isEmpty(callOrderBO.getClientName())) {
            normalKvList.add(new NormalKv("客户名称", "-"));
        } else {
            normalKvList.add(new NormalKv("客户名称", modifyName(callOrderBO.getClientName()), callOrderBO.getClientName(),1));
        }

        return normalKvList;
    }

    /**
     * Keeps the first character and replaces the rest with as many asterisks as the whole name has
     * characters. For example, "Ann" becomes "A***". Names of one character or less are returned
     * unchanged.
     */
    private static String modifyName(String name) {
        if(name.length()<=1){
            return name;
        }
        StringBuilder nameBuilder = new StringBuilder(name);
        StringBuilder tmp=new StringBuilder();
        for(int i=0;i<name.length();i++){
            tmp.append("*");
        }
        nameBuilder.replace(1, name.length(),String.valueOf(tmp));
        return nameBuilder.toString();
    }

    /**
     * Only the four third-party delivery sources get a card title. Every other source gets an
     * empty string.
     */
    private static String getCallOrderTitle(Integer orderSource) {
        if (ObjectUtils.nullSafeEquals(orderSource, DY_WM.getSource())) {
            return "抖音外卖订单";
        }
        if (ObjectUtils.nullSafeEquals(orderSource, MT_WM.getSource())) {
            return "美团外卖订单";
        }

        if (ObjectUtils.nullSafeEquals(orderSource, ELE_WM.getSource())) {
            return "饿了么外卖订单";
        }
        if (ObjectUtils.nullSafeEquals(orderSource, KEETA_WM.getSource())) {
            return "KeeTa外卖订单";
        }

        return "";
    }

    /**
     * Creates a new formatter on each call and uses the default time zone. The output pattern
     * matches getConfirmTimeStr.
     */
    private static String formatTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return formatter.format(date);
    }

    /**
     * Only 11-character numbers are masked, by replacing positions 3 to 6. For example,
     * "12345678901" becomes "123****8901". Any other length is returned as is, and a null number
     * is not accepted.
     */
    public static String modifyNumber(String number){
        if (number.length() != 11) {
            return number;
        }

        StringBuilder builder = new StringBuilder(number);
        builder.replace(3, 7, "****");
        return builder.toString();
    }

    /**
     * Same rows as buildOrderBaseInfo, but the customer's phone and name come from the member
     * record. A null record or empty field shows "-", and the last argument is always 1.
     */
    public static List<NormalKv> buildOrderBaseInfoV2(CallOrderBO callOrderBO, OrderVip orderVip) {
        List<NormalKv> normalKvList = Lists.newArrayList();

        normalKvList.add(new NormalKv("商品数量", calculateGoodsCount(callOrderBO) + "件"));

        normalKvList.add(new NormalKv("订单来源", OrderSourceEnum.getName(callOrderBO.getOrderSource())));

        if (isTimeAvailable(callOrderBO.getMadeTime())) {
            normalKvList.add(new NormalKv("制作完成", formatTime(callOrderBO.getMadeTime())));
        } else {
            normalKvList.add(new NormalKv("制作完成", "-"));
        }

        if (orderVip == null || StringUtils.isEmpty(orderVip.getMobile())) {
            normalKvList.add(new NormalKv("客户手机", "-"));
        } else {
            normalKvList.add(new NormalKv("客户手机", modifyNumber(orderVip.getMobile()), orderVip.getMobile(),1));
        }

        if (orderVip == null || StringUtils.isEmpty(orderVip.getName())) {
            normalKvList.add(new NormalKv("客户名称", "-"));
        } else {
            normalKvList.add(new NormalKv("客户名称", modifyName(orderVip.getName()),orderVip.getName(),1));
        }

        return normalKvList;
    }

    /**
     * Splits a count of seconds into minutes and remaining seconds. For example, 125 becomes "2'
     * 5''".
     */
    public static String buildOverviewTimeFormat(long time) {
        long minuteTime = TimeUnit.SECONDS.toMinutes(time);
        long nextMinuteTime = time - TimeUnit.MINUTES.toSeconds(minuteTime);
        return String.format("%d' %d''", minuteTime, nextMinuteTime);
    }

    /**
     * Sums per-order goods counts, skipping orders flagged as not needing a call. Null or empty
     * input gives 0.
     */
    public static Long calculateGoodsCount(List<CallOrderBO> callOrderBOList) {
        if (CollectionUtils.isEmpty(callOrderBOList)) {
            return 0L;
        }
        Long goodsCount = 0L;
        for (CallOrderBO callOrderBO : callOrderBOList) {
            if (Objects.equals(callOrderBO.getIsNeedCallOrder(), IsNeedCallOrderEnum.FALSE.getCode())) {
                continue;
            }
            goodsCount += calculateGoodsCount(callOrderBO);
        }
        return goodsCount;
    }

    /**
     * Counts servings of non-cancelled goods; ORDERCANCEL goods are still counted. A combo adds
     * its servings times each non-cancelled child's servings. For example, 2 combos of children
     * with 1 and 3 servings add 8.
     */
    public static Long calculateGoodsCount(CallOrderBO callOrderBO) {
        List<OrderGoodsBO> orderGoodsBOList = callOrderBO.getOrderGoodsBOList();
        if (CollectionUtils.isEmpty(orderGoodsBOList)) {
            return 0L;
        }
        Long goodsCount = 0L;
        for (OrderGoodsBO orderGoodsBO : orderGoodsBOList) {
            if (GoodsStatusEnum.CANCEL.getType().equals(orderGoodsBO.getGoodsStatus())) {
                continue;
            }

            if (CollectionUtils.isEmpty(orderGoodsBO.getChildGoods())) {
                goodsCount += orderGoodsBO.getServings();
            } else {
                for (OrderGoodsBO childGoods : orderGoodsBO.getChildGoods()) {
                    if (GoodsStatusEnum.CANCEL.getType().equals(childGoods.getGoodsStatus())) {
                        continue;
                    }
                    goodsCount += orderGoodsBO.getServings() * childGoods.getServings();
                }
            }
        }
        return goodsCount;
    }

    /**
     * Treats null, zero and negative timestamps as unset.
     */
    public static boolean isTimeAvailable(Long time) {
        return time != null && time > 0;
    }

    /**
     * The three process rows are always added, in this order, whatever their values.
     */
    public static OverviewInfo bo2vo(OverviewInfoBO overviewInfoBO){
        OverviewInfo overviewInfo=new OverviewInfo();
        overviewInfo.setTotalGoods(overviewInfoBO.getTotalGoods());
        overviewInfo.setRemainOrderNum(overviewInfoBO.getRemainOrderNum());
        List<NormalKv> normalKvList=Lists.newArrayList();
        overviewInfo.setProcess(normalKvList);
        normalKvList.add(new NormalKv("预计完成时间",overviewInfoBO.getEstimatedFinishTime()));
        normalKvList.add(new NormalKv("单均制作时长",overviewInfoBO.getOneOrderTime()));
        normalKvList.add(new NormalKv("每份制作时长",overviewInfoBO.getOneGoodTIme()));
        return overviewInfo;
    }

    /**
     * True for any of three in-progress refund statuses: cancel applying, refunding or refund
     * applying. Finished refunds do not count.
     */
    public static boolean isRefund(CallOrderBO callOrderBO) {
        return Objects.equals(callOrderBO.getRefundStatus(), TradeRefundStatusEnum.CANCEL_APPLYING.getCode())
                || Objects.equals(callOrderBO.getRefundStatus(), TradeRefundStatusEnum.REFUNDING.getCode())
                || Objects.equals(callOrderBO.getRefundStatus(), TradeRefundStatusEnum.REFUND_APPLYING.getCode());
    }

    /**
     * Formats cents to two decimals, then trims trailing zeros and a trailing dot. For example,
     * 1250 becomes "12.5", 1200 becomes "12", and 10005 becomes "100.05".
     */
    public static String moneyConvert(long moneyInCent) {
        return String.format("%.2f", moneyInCent / 100.0).replaceAll("0+?$", "").replaceAll("[.]$", "");
    }

    /**
     * 制作完成判断
     * @param callOrderBO
     * @return
     */
    public static boolean isMade(CallOrderBO callOrderBO) {
        // Sources in wmOrderSource are made once their status reaches MADE or later. All other
        // sources are made once a positive made time is recorded.
        Integer orderSource = callOrderBO.getOrderSource();
        int status=callOrderBO.getStatus();
        //外卖类订单：根据订单状态判断制作完成
        if(wmOrderSource.contains(orderSource)){
            return status>= BizOrderStatusEnum.MADE.getBizOrderStatus();
        }
        //其他订单：根据制作时间
        return callOrderBO.getMadeTime()>0;
    }

    /**
     * Turns a null count into 0 and passes any other value through.
     */
    public static Integer getIntegerDefaultZero(Integer cancelRefundApplyCount) {
        return cancelRefundApplyCount==null?0:cancelRefundApplyCount;
    }
}
