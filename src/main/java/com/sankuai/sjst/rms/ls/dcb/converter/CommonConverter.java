/*
 * Maps local order, table and sale-plan models to the beans exchanged with the ordering device,
 * and builds goods-operation requests from a device command plus the current order. The response
 * builders (device status, table availability, order contents, sold-out list, reason lists) are
 * pure mappings. The request builders (operate-all or per-dish operations, gift or refund, weight
 * change) check each order goods line and throw RmsException with an ExceptionCode when nothing,
 * or not enough, can be operated. The only state passed between methods is the gift-number set
 * threaded through buildDishes and buildDish, and the combo flag threaded through the gift/refund
 * filter.
 */
package com.sankuai.sjst.rms.ls.dcb.converter;

import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.erp.wx.bean.Area;
import com.sankuai.erp.wx.bean.DishesUnitBean;
import com.sankuai.erp.wx.bean.GiftReasonBean;
import com.sankuai.erp.wx.bean.GuestRequestBean;
import com.sankuai.erp.wx.bean.QueryDishesBean;
import com.sankuai.erp.wx.bean.QueryOrderResponse;
import com.sankuai.erp.wx.bean.QueryTableResponse;
import com.sankuai.erp.wx.bean.RefundReasonBean;
import com.sankuai.erp.wx.bean.SoldOutDishesBean;
import com.sankuai.erp.wx.bean.SoldOutResponse;
import com.sankuai.erp.wx.bean.TableBean;
import com.sankuai.erp.wx.bean.TeDownLoadDataBean;
import com.sankuai.erp.wx.bean.WeightModifyBean;
import com.sankuai.erp.wx.bean.WxInfoBean;
import com.sankuai.rmsconfig.config.thrift.model.business.WxSettingTO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.dcb.api.resp.WxInfoResp;
import com.sankuai.sjst.rms.ls.dcb.constant.CommonConstant;
import com.sankuai.sjst.rms.ls.dcb.enums.OperateCommentType;
import com.sankuai.sjst.rms.ls.dcb.util.CacheUtil;
import com.sankuai.sjst.rms.ls.dcb.util.DishUtil;
import com.sankuai.sjst.rms.ls.dcb.util.NumberUtil;
import com.sankuai.sjst.rms.ls.dcb.util.PriceUtil;
import com.sankuai.sjst.rms.ls.dcb.util.ResponseUtil;
import com.sankuai.sjst.rms.ls.dcb.util.dish.OperateGoodsFilter;
import com.sankuai.sjst.rms.ls.dcb.vo.DishVO;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlan;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateTO;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyTO;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.mutable.MutableBoolean;

/**
 * desc:
 * 公共转换器
 */
@Slf4j
public class CommonConverter{

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private CommonConverter(){}

    /**
     * With a null status bean, both text fields get the same fixed message and wxSettingInfo is
     * ignored even when given. Otherwise the bean is mapped field by field, and the setting fields
     * are copied only when wxSettingInfo is non-null.
     */
    public static WxInfoResp toWxInfoResp(WxInfoBean wxInfoBean, WxSettingTO wxSettingInfo){
        WxInfoResp wxInfoResp ;
        // 状态为空时，提示用户确认基站连接
        if(wxInfoBean == null) {
            wxInfoResp = WxInfoResp.builder()
                    .wxInfo("\u72b6\u6001\u672a\u77e5\uff0c\u8bf7\u786e\u8ba4\u57fa\u7ad9\u662f\u5426\u6b63\u786e\u8fde\u63a5POS\u673a")
                    .downloadStatus("\u72b6\u6001\u672a\u77e5\uff0c\u8bf7\u786e\u8ba4\u57fa\u7ad9\u662f\u5426\u6b63\u786e\u8fde\u63a5POS\u673a")
                    .build();
        }else {
            wxInfoResp = WxInfoResp.builder()
                    .isOpened(wxInfoBean.isCOMOpened())
                    .isStopped(!wxInfoBean.isServiceConnected())
                    .downloadStatus(wxInfoBean.getDownloadStatus())
                    .wxInfo(Strings.isNullOrEmpty(wxInfoBean.getWxInfo()) ? "\u83b7\u53d6\u72b6\u6001\u5931\u8d25" : wxInfoBean.getWxInfo())
                    .build();
            // 拼接微信信息
            if (wxSettingInfo != null) {
                wxInfoResp.setEnableWx(wxSettingInfo.isEnableWx());
                wxInfoResp.setWxId(wxSettingInfo.getWxId());
                wxInfoResp.setChannel(wxSettingInfo.getChannel());
            }
        }
        return wxInfoResp;
    }

    /**
     * Writes the gift, refund and guest-request reason lists into the download payload from the
     * cached comment map. Comment types other than these three are ignored. Any exception is
     * logged and swallowed, so the payload may come back with some lists set and others untouched.
     */
    public static void buildCommentData(TeDownLoadDataBean teDownLoadData) {
        try {
            //各种原因数据
            Map<OperateCommentType, List<String>> comments = CacheUtil.queryComments();
            for (Map.Entry<OperateCommentType, List<String>> entry : comments.entrySet()) {
                OperateCommentType type = entry.getKey();
                switch (type){
                    case OPERATION_COMMENT_PRESENT_DISHES:
                        teDownLoadData.setGiftReasonBeans(buildGiftReasonBeans(entry.getValue()));
                        break;
                    case OPERATION_COMMENT_REFUND_DISHES:
                        teDownLoadData.setRefundReasonBeans(buildRefundReasonBeans(entry.getValue()));
                        break;
                    case OPERATION_COMMENT_DISHES_OPERATION:
                        teDownLoadData.setGuestReqBeans(buildGuestReqBeans(entry.getValue()));
                        break;
                }
            }
        }catch (Exception e){
            log.error("buildCommentData error: {}", Throwables.getStackTraceAsString(e));
        }
    }

    /**
     * A null list or one with no areas throws DCB_TABLE_FREE_EMPTY rather than returning an empty
     * response.
     */
    public static QueryTableResponse toQueryTable(AreaTableList areaTableList) {
        if (areaTableList == null || CollectionUtils.isEmpty(areaTableList.getAreaTables())) {
            throw new RmsException(ExceptionCode.DCB_TABLE_FREE_EMPTY);
        }
        QueryTableResponse queryTableResponse = new QueryTableResponse();
        List<AreaTables> areaTables = areaTableList.getAreaTables();
        queryTableResponse.setAreaList(buildAreas(areaTables));
        return queryTableResponse;
    }

    /**
     * Keeps the input area order; one Area is produced per AreaTables.
     */
    private static List<Area> buildAreas(List<AreaTables> areaTablesList) {
        List<Area> areas = Lists.newArrayListWithExpectedSize(areaTablesList.size());
        for(AreaTables areaTables : areaTablesList) {
            Area area = buildArea(areaTables);
            if(area != null) {
                areas.add(area);
            }
        }
        return areas;
    }

    /**
     * Groups an area's tables by seat count and reports how many tables have each count, sorted by
     * ascending seat count. For example, tables seating 4, 2 and 4 give two beans: seatNum 2 with
     * remainSeat 1, then seatNum 4 with remainSeat 2. An area without tables keeps the empty list
     * set first.
     */
    private static Area buildArea(AreaTables areaTables) {
        Area area = new Area();
        area.setAreaInfo(areaTables.getArea().getName());
        area.setTableBeans(Collections.emptyList());
        if (CollectionUtils.isNotEmpty(areaTables.getTableComboTOList())) {
            Map<Integer, Integer> seatsCountMap = Maps.newHashMapWithExpectedSize(areaTables.getTableComboTOListSize());
            for (TableComboTO tableComboTO : areaTables.getTableComboTOList()) {
                // Counts tables per seat count: the first table with a given count stores 1, and
                // later ones increment it.
                if (seatsCountMap.containsKey(tableComboTO.getSeats())) {
                    seatsCountMap.put(tableComboTO.getSeats(), seatsCountMap.get(tableComboTO.getSeats()) + 1);
                } else {
                    seatsCountMap.put(tableComboTO.getSeats(), 1);
                }
            }
            // The hash map has no order, so its keys are copied into a tree set to get the
            // ascending seat order.
            Set<Integer> sortedSet = Sets.newTreeSet(seatsCountMap.keySet());
            List<TableBean> tableBeanList = Lists.newArrayListWithExpectedSize(seatsCountMap.size());
            for(Integer seatNum : sortedSet) {
                TableBean tableBean = new TableBean();
                tableBean.setSeatNum(seatNum);
                // remainSeat carries the number of tables with this seat count, not a number of
                // seats.
                tableBean.setRemainSeat(seatsCountMap.get(seatNum));
                tableBeanList.add(tableBean);
            }
            area.setTableBeans(tableBeanList);
        }
        return area;
    }

    /**
     * Needs an order with non-null base and goods. The receivable amount is converted from fen to
     * yuan, and the dish list is reversed after building, so the last goods line of the order is
     * listed first.
     */
    public static QueryOrderResponse toQueryOrder(Order order) {
        QueryOrderResponse queryOrderResponse = new QueryOrderResponse();
        queryOrderResponse.setResultCode(ResponseUtil.OK);
        queryOrderResponse.setCustomerCount(order.getBase().getCustomerCount());
        // 目前仅仅支持整单金额查询
        queryOrderResponse.setSum(PriceUtil.fen2yuan(order.getBase().getReceivable()));
        // 目前仅仅支持全部订单展示
        queryOrderResponse.setQueryDishesBeans(buildDishes(order));
        // 反转菜品顺序
        Collections.reverse(queryOrderResponse.getQueryDishesBeans());
        return queryOrderResponse;
    }

    /**
     * The gift set is shared across the loop. A child line inherits gift status only if its parent
     * line comes earlier in order.getGoods(), so this relies on parents preceding their children.
     */
    private static List<QueryDishesBean> buildDishes(Order order) {
        List<QueryDishesBean> queryDishesBeanList = Lists.newArrayListWithExpectedSize(order.getGoods().size());
        // 赠送商品的编号，子商品随父商品视为赠送
        Set<String> giftSet = Sets.newHashSetWithExpectedSize(order.getGoodsSize());
        for (OrderGoods orderGoods : order.getGoods()) {
            QueryDishesBean queryDishesBean = buildDish(order, orderGoods, giftSet);
            if (queryDishesBean != null) {
                queryDishesBeanList.add(queryDishesBean);
            }
        }
        return queryDishesBeanList;
    }

    /**
     * A line is a gift if its parent's number is already in the gift set or DishUtil says so. Its
     * own number is added before the header check, so a gifted combo header still marks its
     * children even though it yields no row. Combo header lines (combo with parentNo equal to no)
     * return null; combo children and ordinary goods become rows.
     */
    private static QueryDishesBean buildDish(Order order, OrderGoods og, Set<String> giftSet) {
        boolean isGift = giftSet.contains(og.getParentNo()) || DishUtil.isDishGift(order, og);
        if (isGift) {
            giftSet.add(og.getNo());
        }
        if (!og.isIsCombo() || !Objects.equals(og.getParentNo(), og.getNo())) {
            QueryDishesBean queryDishesBean = new QueryDishesBean();
            // The cancel flag is true only when the status equals the CANCEL type.
            queryDishesBean.setCancel(Objects.equals(GoodsStatusEnum.CANCEL.getType(), og.getStatus()));
            queryDishesBean.setGift(isGift);
            queryDishesBean.setDishesName(og.getName());
            if (og.isIsCombo()) {
                // Combo child names get a literal "T" prefix.
                queryDishesBean.setDishesName("T" + queryDishesBean.getDishesName());
            }
            // 计重商品显示重量
            if (og.isIsWeight()) {
                // Weighed goods report their weight as the count, narrowed from double to float.
                queryDishesBean.setCount((float) og.getWeight());
            }
            // 组合商品 只显示总数量
            else if (og.isIsCombo()) {
                // A combo child reports spuCount times count; for example spuCount 2 with count 3
                // gives 6.
                queryDishesBean.setCount(og.getSpuCount() * og.getCount());
            } else {
                queryDishesBean.setCount(og.getCount());
            }
            return queryDishesBean;
        }
        /*
         * 这个商品是父计，返回null
         */
        return null;
    }

    /**
     * Starts with an empty list so a null or empty plan list still yields a valid response; plans
     * without any quantity limit are dropped.
     */
    public static SoldOutResponse toSoldOut(List<GoodsSalePlan> goodsSalePlans) {
        SoldOutResponse soldOutResponse = new SoldOutResponse();
        soldOutResponse.setResultCode(ResponseUtil.OK);
        soldOutResponse.setBeanList(Collections.emptyList());
        if(CollectionUtils.isNotEmpty(goodsSalePlans)) {
            List<SoldOutDishesBean> soldOutDishesBeans = Lists.newArrayListWithExpectedSize(goodsSalePlans.size());
            for(GoodsSalePlan goodsSalePlan : goodsSalePlans) {
                SoldOutDishesBean soldOutDishesBean = buildSoldOutDish(goodsSalePlan);
                if(soldOutDishesBean != null) {
                    soldOutDishesBeans.add(soldOutDishesBean);
                }
            }
            soldOutResponse.setBeanList(soldOutDishesBeans);
        }
        return soldOutResponse;
    }

    /**
     * Treats -1 as no limit. The remaining quantity wins when set; otherwise the total quantity is
     * used, and when both are -1 the plan yields no bean. For example, remaining -1 and total 20
     * reports 20, while remaining 5 and total 20 reports 5.
     */
    private static SoldOutDishesBean buildSoldOutDish(GoodsSalePlan goodsSalePlan) {
        // 每天限售
        Double remainCount = -1D;
        if (goodsSalePlan.getRemainQuantity() != -1D) {
            remainCount = goodsSalePlan.getRemainQuantity();
        }
        // 限时限量
        if (remainCount.equals(-1D) && goodsSalePlan.getTotalQuantity() != -1D) {
            remainCount = goodsSalePlan.getTotalQuantity();
        }
        if(remainCount.equals(-1D)) {
            return null;
        }
        SoldOutDishesBean soldOutDishesBean = new SoldOutDishesBean();
        soldOutDishesBean.setDishesName(goodsSalePlan.getItemName());
        soldOutDishesBean.setRemainCount(remainCount);
        return soldOutDishesBean;
    }

    /**
     * Collects every goods line the device may act on into one request with an empty reason.
     * isUrgeOrFinishAll must be non-null, since it is unboxed in the loop. Lines are taken in
     * order, each with its full count.
     */
    public static GoodsOperateReq toUrgeOrFinishGoodsReq(Order order, PosGoodsSpuV1TO spu, OperateGoodsFilter filter,
                                                         Boolean isUrgeOrFinishAll) {
        GoodsOperateReq goodsUrgeReq = new GoodsOperateReq()
                .setOrderId(order.getOrderId())
                .setOrderVersion(order.getOrderVersion())
                .setReason("");
        List<GoodsOperateTO> goodsOperateTOList = Lists.newArrayListWithExpectedSize(order.getGoods().size());
        /*
         * 根据当前点餐宝屏幕进行过滤
         */
        for (OrderGoods og : order.getGoods()) {
            // Unless the all flag is set, lines already flagged as serving are left out.
            if (!isUrgeOrFinishAll && og.isIsServing()) {
                continue;
            }
            // Skips lines that do not match the given spu (when spu is non-null), that are not in
            // ORDER status, or that are cancelled.
            if (filterUrgeOrFinishGoods(spu, og)) {
                continue;
            }
            // The caller's filter is optional; when present, it drops further lines.
            if (filter != null && filter.filter(order, og)) {
                continue;
            }
            goodsOperateTOList.add(new GoodsOperateTO().setCount(og.getCount())
                    .setIsCombo(og.isIsCombo()).setNo(og.getNo()));
        }
        // An empty result is an error only in the all case; otherwise a request with an empty dish
        // list is returned.
        if (isUrgeOrFinishAll && goodsOperateTOList.isEmpty()){
            // 该菜商品不能进行该操作
            throw new RmsException(ExceptionCode.DCB_DISH_CAN_NOT_OP);
        }
        goodsUrgeReq.setDishList(goodsOperateTOList);
        return goodsUrgeReq;
    }

    private static boolean filterUrgeOrFinishGoods(PosGoodsSpuV1TO spu, OrderGoods og) {
        // filterOperateGoods is true when a spu is given and its id differs from the line's spuId,
        // or when the line is not in ORDER status. Because && binds tighter than ||, a null spu
        // still filters by status.
        return filterOperateGoods(spu, og) ||
                Objects.equals(GoodsStatusEnum.CANCEL.getType(), og.getStatus());
    }

    /**
     * Table-wide variant with no spu and a fixed URGE_GOODS_FILTER. An order without goods throws
     * DCB_TABLE_STATUS_EXP. Unlike toUrgeOrFinishGoodsReq, an empty result is returned instead of
     * thrown. isUrgeOrFinishAll must be non-null.
     */
    public static GoodsOperateReq toUrgeGoodsOperateReq4Table(Order order, Boolean isUrgeOrFinishAll) {
        if (CollectionUtils.isEmpty(order.getGoods())) {
            throw new RmsException(ExceptionCode.DCB_TABLE_STATUS_EXP, "未下单");
        }
        GoodsOperateReq goodsUrgeReq = new GoodsOperateReq()
                .setOrderId(order.getOrderId())
                .setOrderVersion(order.getOrderVersion())
                .setReason("");
        List<GoodsOperateTO> goodsOperateTOList = Lists.newArrayListWithExpectedSize(order.getGoods().size());
        for (OrderGoods og : order.getGoods()) {
            if (!isUrgeOrFinishAll && og.isIsServing()) {
                continue;
            }
            // Passing null as spu leaves only the ORDER-status and cancel checks.
            if (filterUrgeOrFinishGoods(null, og)) {
                continue;
            }
            if(OperateGoodsFilter.URGE_GOODS_FILTER.filter(order, og)) {
                continue;
            }
            // In the all case, combo children (lines whose no differs from parentNo) are dropped,
            // so only the combo header line is sent for each combo.
            if (og.isIsCombo() && !Objects.equals(og.getNo(), og.getParentNo()) && isUrgeOrFinishAll) {
                continue;
            }
            // Lines of the FEEDING goods type are never included.
            if (Objects.equals(GoodsTypeEnum.FEEDING.getType(), og.getType())) {
                continue;
            }
            GoodsOperateTO goodsOperateTO = new GoodsOperateTO();
            goodsOperateTO.setCount(og.getCount());
            goodsOperateTO.setIsCombo(og.isIsCombo());
            goodsOperateTO.setNo(og.getNo());
            goodsOperateTOList.add(goodsOperateTO);
        }
        goodsUrgeReq.setDishList(goodsOperateTOList);
        return goodsUrgeReq;
    }
    /**
     * 赠送和退菜
     * @param order 订单详情
     * @param spu 支持操作的菜品
     * @param count 赠送数量或退菜数
     * @param reason 原因
     * @param filter 不支持操作的菜品过滤器
     * @return 操作请求
     */
    public static GoodsOperateReq toGoodsGiftOrRetreatReq(Order order, PosGoodsSpuV1TO spu, Integer count, String reason, OperateGoodsFilter filter) {
        // Spreads the requested count greedily over matching lines in order and stops once it is
        // used up. For example, count 5 over lines of 3 and 4 takes 3 from the first (2 left),
        // then 2 from the second (-2 left) and breaks. count must be non-null, since it is
        // unboxed.
        GoodsOperateReq goodsGiftOrRetreat = new GoodsOperateReq()
                .setOrderId(order.getOrderId())
                .setOrderVersion(order.getOrderVersion())
                .setReason(reason);

        List<GoodsOperateTO> goodsOperateTOList = Lists.newArrayListWithExpectedSize(order.getGoods().size());

        // 是否遇到了组合商品
        MutableBoolean comboContains = new MutableBoolean();
        // Combo lines are never operated here; they only set comboContains so the error below can
        // say why the count could not be met.
        for (OrderGoods og : order.getGoods()) {
            if (filterRefundOrGiftGoods(spu, og, comboContains)) {
                continue;
            }
            if(filter != null && filter.filter(order, og)){
                continue;
            }
            GoodsOperateTO goodsOperateTO = new GoodsOperateTO()
                    .setIsCombo(og.isIsCombo())
                    .setNo(og.getNo());
            // 计重商品按1份操作
            if (og.isIsWeight()) {
                // A weighed line counts as one portion whatever its weight, using up one unit of
                // the requested count.
                goodsOperateTO.setCount(1);
                count -= 1;
            } else {
                // 多了不继续循环了 少了则继续下一个 到0为止，等于的情况为最后一个
                if (count <= og.getCount()) {
                    goodsOperateTO.setCount(count);
                } else {
                    goodsOperateTO.setCount(og.getCount());
                }
                // A negative remainder means the last line was only partly used; the loop stops at
                // the check just below.
                count = count - og.getCount();
            }
            goodsOperateTOList.add(goodsOperateTO);
            if (count <= 0) {
                break;
            }
        }
        // A positive remainder means the eligible lines could not cover the count. If a combo line
        // was skipped, the combo error is thrown instead of the generic exceed error, since
        // splitting combo quantities is unsupported.
        if (count > 0) {
            if (comboContains.booleanValue()) {
                // 组合商品不支持拆分数量操作
                throw new RmsException(ExceptionCode.DCB_COMBO_DISH_CAN_NOT_OPERATE);
            } else {
                //商品可操作数量超出
                throw new RmsException(ExceptionCode.DCB_DISH_OP_COUNT_EXCEED);
            }
        }
        if(goodsOperateTOList.isEmpty()) {
            //该菜商品不能进行该操作
            throw new RmsException(ExceptionCode.DCB_DISH_CAN_NOT_OP);
        }
        goodsGiftOrRetreat.setDishList(goodsOperateTOList);
        return goodsGiftOrRetreat;
    }

    /**
     * Returns false, meaning keep the line, only for operable non-combo lines. An operable combo
     * line is still filtered out but sets comboContains. Lines that fail filterOperateGoods are
     * filtered without touching the flag.
     */
    private static boolean filterRefundOrGiftGoods(PosGoodsSpuV1TO spu, OrderGoods og, MutableBoolean comboContains) {
        boolean result = true;
        //可操作的非组合商品不过滤，组合商品过滤并做标记
        if(!filterOperateGoods(spu, og)) {
            if (og.isIsCombo()){
                comboContains.setTrue();
            }
            else {
                result = false;
            }
        }
        return result;
    }

    /**
     * 是否是要过滤的可操作商品
     */
    private static boolean filterOperateGoods(PosGoodsSpuV1TO spu, OrderGoods og) {
        // 不支持的菜品不支持，已经退赠的不需要在进行了
        return spu != null && !Objects.equals(spu.getId(), og.getSpuId()) ||
                !Objects.equals(GoodsStatusEnum.ORDER.getType(), og.getStatus());
    }

    /**
     * Each reason gets a code from its 1-based position padded with zeros to PADDING_LEN_2, and
     * the content keeps the list order.
     */
    private static List<GiftReasonBean> buildGiftReasonBeans(List<String> reasonList) {
        List<GiftReasonBean> giftReasonBeanList = Lists.newArrayListWithExpectedSize(reasonList.size());
        for(int i = 0; i < reasonList.size(); i++) {
            giftReasonBeanList.add(buildGiftReasonBean(buildNoUseIndex(Integer.valueOf(i), CommonConstant.PADDING_LEN_2), reasonList.get(i)));
        }
        return giftReasonBeanList;
    }

    private static GiftReasonBean buildGiftReasonBean(String code, String content) {
        GiftReasonBean giftReasonBean = new GiftReasonBean();
        giftReasonBean.setCode(code);
        giftReasonBean.setContent(content);
        return giftReasonBean;
    }

    /**
     * Same coding as the gift reasons: 1-based position padded to PADDING_LEN_2.
     */
    private static List<RefundReasonBean> buildRefundReasonBeans(List<String> reasonList) {
        List<RefundReasonBean> refundReasonBeanList = Lists.newArrayListWithExpectedSize(reasonList.size());
        for(int i = 0; i < reasonList.size(); i++) {
            refundReasonBeanList.add(buildRefundReasonBean(buildNoUseIndex(Integer.valueOf(i), CommonConstant.PADDING_LEN_2), reasonList.get(i)));
        }
        return refundReasonBeanList;
    }

    private static RefundReasonBean buildRefundReasonBean(String code, String content) {
        RefundReasonBean refundReasonBean = new RefundReasonBean();
        refundReasonBean.setCode(code);
        refundReasonBean.setContent(content);
        return refundReasonBean;
    }

    /**
     * Guest-request codes are padded to PADDING_LEN_3 rather than PADDING_LEN_2.
     */
    private static List<GuestRequestBean> buildGuestReqBeans(List<String> reasonList) {
        List<GuestRequestBean> guestRequestBeanList = Lists.newArrayListWithExpectedSize(reasonList.size());
        for(int i = 0; i < reasonList.size(); i++) {
            guestRequestBeanList.add(buildGuestReqBean(buildNoUseIndex(Integer.valueOf(i), CommonConstant.PADDING_LEN_3), reasonList.get(i)));
        }
        return guestRequestBeanList;
    }

    private static GuestRequestBean buildGuestReqBean(String code, String content) {
        GuestRequestBean guestRequestBean = new GuestRequestBean();
        guestRequestBean.setCode(code);
        guestRequestBean.setContent(content);
        return guestRequestBean;
    }

    /**
     * Plain code/content holder for a dish unit, mirroring the reason bean builders.
     */
    public static DishesUnitBean buildDishUnit(String code, String content) {
        DishesUnitBean dishesUnitBean = new DishesUnitBean();
        dishesUnitBean.setCode(code);
        dishesUnitBean.setContent(content);
        return dishesUnitBean;
    }

    /**
     * Turns a zero-based index into a one-based code left-padded with '0'. For example, (0, 2)
     * gives "01" and (11, 2) gives "12". Guava's padStart never truncates, so (99, 2) gives "100".
     * A null i would fail on unboxing.
     */
    public static String buildNoUseIndex(Integer i, Integer indexLength) {
        return Strings.padStart(String.valueOf(i+1),indexLength, '0');
    }

    /**
     * Sets the new weight on every order line whose sku matches the cached dish for the given
     * code. The order id comes from order.getBase() while the version comes from the order itself.
     */
    public static GoodsWeightModifyReq buildGoodsWeightModifyReq(WeightModifyBean weightModifyBean,Order order){
        GoodsWeightModifyReq goodsWeightModifyReq = new GoodsWeightModifyReq();
        goodsWeightModifyReq.setOrderId(order.getBase().getOrderId());
        goodsWeightModifyReq.setOrderVersion(order.getOrderVersion());

        // The cached dish is dereferenced directly, so the code must resolve to a dish with a spu
        // and a sku.
        DishVO dish_ = CacheUtil.queryDish(weightModifyBean.getDishesCode());
        // A weight below the spu's start amount is rejected before any goods are examined.
        if (weightModifyBean.getWeight() < dish_.getSpu().getStartAmount()){
            throw new RmsException(ExceptionCode.DCB_DISH_LE_MIN_COUNT, weightModifyBean.getDishesCode(), dish_.getSpu().getStartAmount());
        }

        List<GoodsWeightModifyTO> goodsWeightModifyTOS = Lists.newArrayList();
        for (OrderGoods orderGoods : order.getGoods()) {
            if (Objects.equals(orderGoods.getSkuId(),dish_.getSku().getId())){
                // One matching line that is not weighed fails the whole request, even if other
                // matching lines are weighed.
                if (!orderGoods.isIsWeight()){
                    throw new RmsException(ExceptionCode.DCB_DISH_IS_NOT_WEIGHT, weightModifyBean.getDishesCode());
                }
                // The device's float weight is widened through NumberUtil.float2Double; each
                // matching line gets the same weight.
                goodsWeightModifyTOS.add(new GoodsWeightModifyTO().setNo(orderGoods.getNo()).setWeight(NumberUtil.float2Double(weightModifyBean.getWeight())));
            }
        }
        // No line with the dish's sku in the order throws DCB_ORDER_DISH_NOT_EXIST.
        if (CollectionUtils.isEmpty(goodsWeightModifyTOS)){
            throw new RmsException(ExceptionCode.DCB_ORDER_DISH_NOT_EXIST, weightModifyBean.getDishesCode());
        }
        goodsWeightModifyReq.setGoods(goodsWeightModifyTOS);
        return goodsWeightModifyReq;
    }

}
