/*
 * Builds a receipt print template from an order and sends it to the print interface. The public
 * printOrder overloads call buildOrderTemplate, which reads the order's base data, goods,
 * discounts, pays, service fees and sub-orders, and looks up account names, goods categories,
 * tables and member cards through the injected services. The template-only printOrder overload
 * then sets a QR code URL and passes the template to printInterface.print. Goods lines are built
 * from feeding, box and combo maps keyed by parent goods number, all filled before the main item
 * loop. getWaiterBindPosId chooses which device id goes into the QR code request.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.sjst.erp.config.common.enums.businessSetting.mtpos.BusinessType;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.cloud.response.CrmCompleteCardInfoResp;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCategory;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsService;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.bo.OrderLog;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsPackEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.helper.OrderBOTransHelper;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPrePayReq;
import com.sankuai.sjst.rms.ls.print.common.PrintEnum;
import com.sankuai.sjst.rms.ls.print.common.collection.EqualList;
import com.sankuai.sjst.rms.ls.print.interfaced.PrintInterface;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.template.OrderInnerTemplate;
import com.sankuai.sjst.rms.ls.print.template.OrderTemplate;
import com.sankuai.sjst.rms.ls.print.template.VipTemplate;
import com.sankuai.sjst.rms.ls.print.template.bo.Campaign;
import com.sankuai.sjst.rms.ls.print.template.bo.Item;
import com.sankuai.sjst.rms.ls.print.template.bo.ItemInner;
import com.sankuai.sjst.rms.ls.print.template.bo.Operate;
import com.sankuai.sjst.rms.ls.table.model.SimpleTableTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.UnionItem;
import com.sankuai.sjst.rms.order.calculator.campaign.OrderGoodsHelper;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * One shared instance; every collaborator arrives by field injection, and no method keeps state
 * between calls.
 */
@Singleton
@Slf4j
@Log
public class PrintRemote {

    /**
     * Used for two things: sending templates to printers and resolving the device bound to a
     * waiter app.
     */
    @Inject
    PrintInterface printInterface;

    /**
     * Read only in getGoodsCategory; its failures are swallowed, so items then print without a
     * category.
     */
    @Inject
    IGoodsService goodsService;

    /**
     * Supplies the QR code URL placed on each order template just before printing.
     */
    @Inject
    QrCodeRemote qrCodeRemote;

    /**
     * Resolves tables by order id for single orders, and resolves the union parent table for
     * merged orders.
     */
    @Inject
    TableRemote tableRemote;

    /**
     * Queried once per template when the order carries a member card id above zero.
     */
    @Inject
    VipRemote vipRemote;

    /**
     * Turns the order operator, creator or cashier account id into the name printed on the
     * receipt.
     */
    @Inject
    AccountRemote accountRemote;

    /**
     * 未找到
     */
    public static final int NOT_FOUND = -1;

    /**
     * No-argument constructor for the injector; the fields above are filled afterwards by field
     * injection.
     */
    @Inject
    public PrintRemote() {}

    /**
     * 触发打印，并返回组装好的template
     */
    public OrderTemplate printOrder(Order orderInfo, PrintEnum printEnum, OrderLog orderLogNow, PrintContext context) {
        // A null old table makes fillInTableInfo build the table block from the order alone.
        // buildOrderTemplate never throws, so printing goes ahead even with a partly filled
        // template.
        OrderTemplate orderTemplate = buildOrderTemplate(orderInfo, orderLogNow, null, printEnum);
        this.printOrder(orderTemplate,orderInfo,printEnum,context);
        // The returned template already carries the QR code, because the delegate sets it on this
        // same object before printing.
        return orderTemplate;
    }

    /**
     * 打印订单
     */
    public void printOrder(OrderTemplate orderTemplate, Order orderInfo, PrintEnum printEnum, PrintContext context) {
        log.info("发送打印消息：{}, {}", orderTemplate.getOrderNo(), printEnum.getName());
        // The QR code is set here and not in buildOrderTemplate, so every print path gets it. For
        // a waiter app with no binding, the device id passed on is -1.
        orderTemplate.setQrcode(qrCodeRemote.getDcQrUrl(orderInfo.getOrderId(), 1, getWaiterBindPosId(context.getDeviceId(), context.getDeviceType())));
        //发送到打印机
        printInterface.print(context, printEnum, orderTemplate);
    }

    /**
     * 触发打印，并返回组装好的template
     */
    public OrderTemplate printOrder(Order orderInfo, PrintEnum printEnum, OrderLog orderLogNow, SimpleTableTO tableOld, PrintContext context) {
        // A non-null old table makes the template carry both the old table and the new table built
        // from the order, as for a table change.
        OrderTemplate orderTemplate = buildOrderTemplate(orderInfo, orderLogNow, tableOld, printEnum);
        printOrder(orderTemplate,orderInfo, printEnum,context);
        return orderTemplate;
    }

    /**
     * 会员打印逻辑
     */
    public void printOrderVip(Order orderInfo, VipTemplate vipTemplate, PrintContext context) {
        // A null member template prints nothing and logs nothing.
        if (vipTemplate != null) {
            // The order numbers are only logged; the print call always uses ORDER_PAY_VIP with the
            // given template.
            List<String> orderNoList = Lists.newArrayList();
            List<SubOrder> subOrderList = orderInfo.getSubs();
            if (CollectionUtils.isEmpty(subOrderList)) {
                orderNoList.add(orderInfo.getBase().getOrderNo());
            } else {
                for (SubOrder subOrder : subOrderList) {
                    orderNoList.add(subOrder.getBase().getOrderNo());
                }
            }
            log.info("发送会员打印消息：{}, {}", orderNoList, PrintEnum.ORDER_PAY_VIP.getName());
            printInterface.print(context, PrintEnum.ORDER_PAY_VIP, vipTemplate);
        }
    }

    /**
     * 判断菜品列表中是否包含父菜品
     */
    private boolean goodsContainsParent(String parentId, List<OrderGoods> orderTemp) {
        // Linear scan comparing goods numbers; buildItemListTemplate calls it once per combo child
        // that is not a parent row.
        for (OrderGoods item : orderTemp) {
            if (ObjectsUtil.safeEquals(item.getNo(), parentId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 构造套餐项
     */
    private Multimap<String, Item> buildComboMap(List<OrderGoods> orderTemp, Multimap<String, OrderGoods> feedingMap, Map<Long, GoodsCategory> categoryMap, Map<String, OrderGoods> boxMap, Map<String, OrderBase> subOrderMap) {
        // Keyed by the parent goods number; ArrayListMultimap keeps each parent's children in list
        // order and allows several per key.
        Multimap<String, Item> comboMap = ArrayListMultimap.create();
        for (OrderGoods item : orderTemp) {
            // Skips rows that are not combo members, parent rows (number equal to parent number)
            // and box rows, so only combo children remain.
            if (!item.isCombo || item.getNo().equals(item.getParentNo()) || item.getType() == GoodsTypeEnum.BOX.getType().intValue()) {
                continue;
            }
            //先构造出套餐内菜品的模型: title、practices、count、category、unitPrice、totalPrice、status、comments
            Item itemTemplate = buildItemTemplate(item, categoryMap, subOrderMap, boxMap);

            //套餐含做法加价时，子菜品的做法金额不计入“合计”
            if (item.isIsComboContainMethodPrice() && itemTemplate.getPractices() != null) {
                itemTemplate.getPractices().setPriceRevised(null);
                itemTemplate.getPractices().setPriceTotal(null);
            }
            // Scales the per-combo child values by the number of combo sets. For example, a child
            // with count 1 and a subtotal of 500 in a combo ordered 3 times becomes count 3 and
            // subtotal 1500.
            itemTemplate.setCount(com.sankuai.sjst.rms.order.calculator.util.NumberUtils.multiplyWithBigDecimalResult(itemTemplate.getCount(), item.getSpuCount()));
            itemTemplate.setPriceTotal(itemTemplate.getPriceTotal() * item.getSpuCount());
            itemTemplate.setPriceRevised(itemTemplate.getPriceRevised() * item.getSpuCount());
            //加料也是一样: 需要根据isComboContainSidePrice决定是否将加料的总金额不计入“合计”
            if (CollectionUtils.isNotEmpty(feedingMap.get(item.getNo()))) {
                // getFeedingAdditions multiplies the feeding counts and prices by spuCount itself,
                // because these feeding rows are combo rows.
                ItemInner.Additions<ItemInner.Feeding> feedings = getFeedingAdditions(feedingMap.get(item.getNo()));
                if (item.isIsComboContainSidePrice()) {
                    feedings.setPriceTotal(null);
                    feedings.setPriceRevised(null);
                }
                itemTemplate.setFeedings(feedings);
            }

            // Collected here and attached in buildItemListTemplate, where the parent row's goods
            // number is the lookup key.
            comboMap.put(item.getParentNo(), itemTemplate);
        }
        return comboMap;
    }

    /**
     * One box per parent goods number; if two boxes share a parent, the later row replaces the
     * earlier one. A box whose parent number equals its own number is not a child and is left out.
     */
    private Map<String, OrderGoods> buildBoxMap(List<OrderGoods> orderTemp) {
        Map<String, OrderGoods> boxMap = Maps.newHashMap();
        for (OrderGoods item : orderTemp) {
            if (GoodsTypeEnum.BOX.getType().intValue() == item.getType() && !ObjectsUtil.safeEquals(item.getParentNo(), item.getNo())) {
                boxMap.put(item.getParentNo(),item);
            }
        }
        return boxMap;
    }

    /**
     * 加料构建map
     */
    private Multimap<String, OrderGoods> buildFeedingMap(List<OrderGoods> plainGoodsList) {
        // Keyed by parent goods number and holds every feeding row whatever its status; cancelled
        // feedings are filtered only when prices are summed.
        Multimap<String, OrderGoods> feedingMap = ArrayListMultimap.create();
        for (OrderGoods item : plainGoodsList) {
            if (GoodsTypeEnum.FEEDING.getType().intValue() == item.getType()) {
                feedingMap.put(item.getParentNo(), item);
            }
        }
        return feedingMap;
    }

    /**
     * 获取打印加料模板
     */
    private ItemInner.Additions<ItemInner.Feeding> getFeedingAdditions(Collection<OrderGoods> orderTemp) {
        // The two sums use the same unit as the goods prices and cover only feedings that are not
        // cancelled.
        EqualList<ItemInner.Feeding> feedings = new EqualList<>();
        long priceTotal = 0;
        long priceRevised = 0;

        for (OrderGoods item : orderTemp) {
            ItemInner.Feeding feeding = new ItemInner.Feeding(item.getName(), item.getCount(),
                    new ItemInner.Status(item.getStatus()));
            // For combo feedings the printed count covers all sets: a count of 2 with spuCount 3
            // prints as 6.
            if (item.isIsCombo()) {
                feeding.setCount(feeding.getCount() * item.getSpuCount());
            }
            feedings.add(feeding);

            // Cancelled feedings (ORDERCANCEL or CANCEL) are still listed by name and count but
            // add nothing to either sum.
            if (!GoodsStatusEnum.ORDERCANCEL.getType().equals(item.getStatus()) && !GoodsStatusEnum.CANCEL.getType().equals(item.getStatus())) {
                //套餐内加料按份数累加价格，否则直接累加价格
                if (item.isIsCombo()) {
                    // Example: a combo feeding with a total of 200, an original total of 250 and
                    // spuCount 2 adds 400 and 500.
                    priceTotal += item.getTotalPrice() * item.getSpuCount();
                    priceRevised += item.getOriginalTotalPrice() * item.getSpuCount();
                } else {
                    priceTotal += item.getTotalPrice();
                    priceRevised += item.getOriginalTotalPrice();
                }
            }
        }
        // The constructor takes the list, then the revised sum, then the total sum; here the
        // revised sum comes from original totals and the total sum from actual totals.
        return new ItemInner.Additions(feedings, priceRevised, priceTotal);
    }

    /**
     * 构建打印模板，封装成bo
     */
    private OrderTemplate buildOrderTemplate(Order orderInfo, OrderLog orderLog, SimpleTableTO tableOld, PrintEnum printEnum) {
        // Created outside the try block, so a failure part-way still returns the fields filled so
        // far.
        OrderTemplate orderTemplate = new OrderTemplate();
        try {
            OrderBase rmsOrderBO = orderInfo.getBase();

            //orderNo
            fillOrderNo(orderTemplate, orderInfo);

            //operate_order
            orderTemplate.setOperateOrder(buildOrderOperator(rmsOrderBO));

            //operate_pay
            orderTemplate.setOperatePay(buildOperatorPay(rmsOrderBO));

            //operate_print
            orderTemplate.setOperatePrint(new Operate(orderLog.getCreatorName(), orderLog.getCreatedTime()));

            //comments(normal)
            orderTemplate.setComments(emptyTransToNull(rmsOrderBO.getComment()));

            //anti_checkout
            orderTemplate.setAntiCheckout(new OrderInnerTemplate.AntiCheckout(NumberUtils.getIntegerValue(rmsOrderBO.getStrikeCount(), 0) > 0));

            //poi_name
            orderTemplate.setPoiName(MasterPosContext.getPoiName());

            //type
            orderTemplate.setType(new OrderInnerTemplate.OrderType(rmsOrderBO.getType()));

            // Fast-food orders print a pickup serial type and number. All other orders print the
            // table and customer count instead.
            if (orderInfo.getBase().getBusinessType() == BusinessType.FAST_FOOD.getType()) { //快餐
                orderTemplate.setSerialType(new OrderInnerTemplate.SerialType(rmsOrderBO.getPickupType(), orderInfo.getBase().getSource()));
                orderTemplate.setSerialNo(rmsOrderBO.getPickupNo());
                orderTemplate.setSnack(true);
            } else { //正餐
                //table_no customers
                fillInTableInfo(orderInfo, tableOld, orderTemplate);
                //填充点餐人数
                fillInCustomerCount(orderTemplate, orderInfo);
            }
            // Maps goods numbers to a free or present discount; only the presence of a key
            // matters, and it marks the item with SignFree.
            Map<String, AbstractDiscountDetail> goodsMap = buildGoodsSign(orderInfo);

            //item
            orderTemplate.setItems(buildItemListTemplate(orderInfo, orderInfo.getGoods(), goodsMap));

            //campaign
            List<Campaign> campaigns = buildCampaignTemplate(orderInfo.getDiscounts(),orderInfo.getGoods());
            // Null when the order has no discounts, so no campaign block is printed.
            orderTemplate.setCampaigns(campaigns);

            //oddment_auto(normal)
            orderTemplate.setOddmentAuto(rmsOrderBO.getAutoOddment() == 0 ? null : -1L * rmsOrderBO.getAutoOddment());

            //oddment_reduce(normal)
            orderTemplate.setOddmentReduce(rmsOrderBO.getOddment() == 0 ? null : -1L * rmsOrderBO.getOddment());

            //change pay
            setPaysAndChanges(orderTemplate, orderInfo.getPays());

            //service fee
            setServiceFee(orderTemplate, orderInfo);

            // The printed total is rebuilt from the item templates, not read from the order.
            // Cancelled items are excluded, and combo children count only through what was folded
            // into their parent.
            long dishPrice = 0L;
            //dish prices & 计算菜品总金额，不含已取消菜品
            if (orderTemplate.getItems() != null) {
                for (Item item : orderTemplate.getItems()) {
                    // Only top-level items are summed; children's feeding and box prices were
                    // already added to the parent in addPriceTotalAccordingToSubItemsForCombo.
                    if (item.getStatus().getValue() != GoodsStatusEnum.CANCEL.getType()
                            && item.getStatus().getValue() != GoodsStatusEnum.ORDERCANCEL.getType()) {
                        // Example: an item subtotal of 1000 with feedings at 200, practices at 50
                        // and a box at 100 adds 1350.
                        dishPrice = accumulateAmount(dishPrice, item);
                    }
                }
            }
            //fee prices & 计算费用总金额
            Long serviceFee = null;
            // Fees are null when no valid service fee exists, and then the total service fee stays
            // null rather than 0.
            if (orderTemplate.getFees() != null) {
                serviceFee = accumulateServiceFee(orderTemplate.getFees());
                // Service fees are folded into the printed amount after the dishes, for example
                // 1350 plus 100 gives 1400.
                dishPrice += serviceFee;
            }
            // Set separately so the fee total can be shown on its own line as well as inside the
            // amount.
            orderTemplate.setTotalServiceFee(serviceFee);
            //total price
            orderTemplate.setPriceAmount(dishPrice);

            //accumulate the price after calculate discount
            orderTemplate.setPriceReceive(rmsOrderBO.getReceivable());

            //payed
            orderTemplate.setPricePay(rmsOrderBO.getPayed());
            //赊账信息
            orderTemplate.setDebtor(getDebtor(orderInfo.getPays()));

            //vip
            if (orderInfo.getBase().getVipCardId() > 0) {
                // Can be null when the card lookup fails or returns no card; the vip field then
                // stays null.
                VipTemplate vipTemplate = getVipTemplate(orderInfo);
                orderTemplate.setVip(vipTemplate);
            }

            //sub orders
            if (CollectionUtils.isNotEmpty(orderInfo.getSubs())) {
                // Sub-order templates carry only a customer count and their own order number.
                orderTemplate.setSubOrders(buildSubOrderTempList(orderInfo));
            }

            //refund reason(normal)
            orderTemplate.setRefundReason(emptyStringToNull(orderLog.getReason()));
        } catch (Exception error) {
            // Any exception is logged and swallowed. For example, a null order log fails at the
            // print operator, and every later field stays unset.
            log.error("printRemote build template error:{}", error.getMessage(), error);
        }
        // The caller always receives a template, whether or not it was built in full.
        return orderTemplate;
    }

    /**
     * Returns 0 for an empty list; buildOrderTemplate calls it only when fees were set.
     */
    private long accumulateServiceFee(List<OrderTemplate.Pay> fees) {
        long sum = 0;
        if (CollectionUtils.isNotEmpty(fees)) {
            for (OrderTemplate.Pay pay : fees) {
                sum += pay.getPay();
            }
        }
        return sum;
    }

    /**
     * The parent order's fee comes first, then each sub-order's fee in list order; null or invalid
     * fees are skipped.
     */
    private void setServiceFee(OrderTemplate orderTemplate, Order orderInfo) {
        List<OrderTemplate.Pay> serviceFees = Lists.newArrayList();
        if (orderInfo.getServiceFee() != null && orderInfo.getServiceFee().isValid()) {
            serviceFees.add(new OrderTemplate.Pay(orderInfo.getServiceFee().getName(), Long.valueOf(orderInfo.getServiceFee().getTotalPrice())));
        }
        if (CollectionUtils.isNotEmpty(orderInfo.getSubs())) {
            for (SubOrder subOrder : orderInfo.getSubs()) {
                if (subOrder.getServiceFee() != null && subOrder.getServiceFee().isValid()) {
                    serviceFees.add(new OrderTemplate.Pay(subOrder.getServiceFee().getName(), Long.valueOf(subOrder.getServiceFee().getTotalPrice())));
                }
            }
        }
        if (CollectionUtils.isNotEmpty(serviceFees)) {
            // Left null rather than set to an empty list, which accumulateServiceFee and the null
            // check in buildOrderTemplate depend on.
            orderTemplate.setFees(serviceFees);
        }
    }

    /**
     * Merged orders skip this; their customer counts appear per sub-order from
     * buildSubOrderTempList instead.
     */
    private void fillInCustomerCount(OrderTemplate orderTemplate, Order orderInfo) {
        if (CollectionUtils.isEmpty(orderInfo.getSubs())) {
            orderTemplate.setCustomers(NumberUtils.getIntegerValue(orderInfo.getBase().getCustomerCount(), 0));
        }
    }

    /**
     * Each entry is a bare template holding only the sub-order's customer count (0 when missing)
     * and its order number.
     */
    private List<OrderTemplate> buildSubOrderTempList(Order orderInfo) {
        List<OrderTemplate> subOrderList = new ArrayList<>();
        for (SubOrder sub : orderInfo.getSubs()) {
            OrderTemplate temp = new OrderTemplate();
            temp.setCustomers(NumberUtils.getIntegerValue(sub.getBase().getCustomerCount(), 0));
            temp.setOrderNo(Lists.newArrayList(sub.getBase().getOrderNo()));
            subOrderList.add(temp);
        }
        return subOrderList;
    }


    /**
     * For a merged order the sub-order numbers are printed and the parent's own number is left
     * out.
     */
    private void fillOrderNo(OrderTemplate orderTemplate, Order orderInfo) {
        List<String> orderNos = Lists.newArrayList();
        List<SubOrder> subs = orderInfo.getSubs();
        if (CollectionUtils.isEmpty(subs)) {
            orderNos.add(orderInfo.getBase().getOrderNo());
        } else {
            for (SubOrder subOrder : subs) {
                orderNos.add(subOrder.getBase().getOrderNo());
            }
        }
        orderTemplate.setOrderNo(orderNos);
    }

    /**
     * vip信息
     */
    private VipTemplate getVipTemplate(Order orderInfo) {
        VipTemplate vipTemplate = null;
        // Remote call made each time a template is built for a member order; there is no caching
        // here.
        CrmCompleteCardInfoResp crmCompleteCardInfoResp = vipRemote.getCompleteCardInfo(orderInfo.getBase().getVipCardId());
        // A missing response or card yields null. Card info and assets then fill the template
        // independently, so either part alone still produces one.
        if (crmCompleteCardInfoResp == null || crmCompleteCardInfoResp.getCard() == null) {
            return vipTemplate;
        }
        if (crmCompleteCardInfoResp.getCard().getCardInfo() != null) {
            vipTemplate = new VipTemplate();
            //卡状态为2时不打印卡号
            Byte cardState = crmCompleteCardInfoResp.getCard().getCardInfo().getState();
            // Card state 2 leaves the card number unset, while a null state still prints it; name
            // and phone are set either way.
            if (cardState == null || cardState != 2) {
                vipTemplate.setCardNo(crmCompleteCardInfoResp.getCard().getCardInfo().getCardNo());
            }
            vipTemplate.setUserName(crmCompleteCardInfoResp.getCard().getCardInfo().getMemberName());
            vipTemplate.setUserPhone(crmCompleteCardInfoResp.getCard().getCardInfo().getMobile());
        }
        if (crmCompleteCardInfoResp.getCard().getAssets() != null) {
            // Created here when card info was absent, so balance and points can still print alone.
            if (vipTemplate == null) {
                vipTemplate = new VipTemplate();
            }
            vipTemplate.setMoney(crmCompleteCardInfoResp.getCard().getAssets().getBalance());
            vipTemplate.setScore(crmCompleteCardInfoResp.getCard().getAssets().getPointsNum());
        }
        return vipTemplate;
    }

    /**
     * 获取赊账信息，查询有效的赊账
     */
    private OrderTemplate.Debtor getDebtor(List<OrderPay> orderPays) {
        // Returns null for no pays, or when the net debtor amount is not positive.
        OrderTemplate.Debtor debtor;
        if (CollectionUtils.isEmpty(orderPays)) {
            return null;
        }
        //查询有效的赊账
        OrderPay applyPay = new OrderPay();
        // Net debtor amount: paid records add, cancelled records subtract, and other statuses are
        // ignored.
        long amount = 0;
        // Only pays whose pay type equals the debtor pay method code are considered.
        for (OrderPay pay : orderPays) {
            //筛选出赊账方式的支付
            if (!ObjectsUtil.safeEquals(PayMethodTypeEnum.DEBTOR_PAY.getCode(),
                    pay.getPayType())) {
                continue;
            }
            // Among paid debtor records, the one with the latest modify time becomes the source of
            // the printed details.
            if (ObjectsUtil.safeEquals(OrderPayStatusEnum.PAID.getStatus(),
                    pay.getStatus())) {
                amount += pay.getPayed();
                // The comparison starts from a fresh OrderPay, so any paid record with a later
                // modify time than its default replaces it.
                if (applyPay.getModifyTime() < pay.getModifyTime()) {
                    applyPay = pay;
                }

            }
            if (ObjectsUtil.safeEquals(OrderPayStatusEnum.CANCEL.getStatus(),
                    pay.getStatus())) {
                // Example: paid 500 and then cancelled 500 nets 0, so no debtor block is printed.
                amount -= pay.getPayed();
            }
        }
        // A zero or negative net amount means nothing is owed, so the debtor block is omitted.
        if (amount <= 0) {
            return null;
        }
        debtor = new OrderTemplate.Debtor();
        // The printed amount is that of the latest paid debtor record; the net sum only decides
        // whether a debtor block appears.
        debtor.setAmount(applyPay.getPayed());
        // The debtor details are stored as JSON in the pay's extra field and parsed into
        // OnaccountPrePayReq for company, name, mobile and type.
        OnaccountPrePayReq onaccountExtra = GsonUtil.json2T(applyPay.getExtra(),
                OnaccountPrePayReq.class);
        debtor.setCompany(onaccountExtra.getEnterpriseName());
        debtor.setName(onaccountExtra.getName());
        debtor.setPhone(onaccountExtra.getMobile());
        debtor.setType(new OrderInnerTemplate.DebtorType(onaccountExtra.getType()));
        return debtor;
    }

    /**
     * 累计消费金额
     *
     * @param amount 累计价格
     * @param item   商品信息
     */
    private long accumulateAmount(long amount, Item item) {
        // An item with a null subtotal adds nothing, and neither do its feedings, practices or
        // boxes.
        if (item.getPriceTotal() != null) {
            // Example: an amount of 1000, a subtotal of 500 and add-ons of 120 give 1620.
            amount = item.getPriceTotal() + amount + accumulateFeedingsAndPracticeAndBoxesPrice(item);
        }
        return amount;
    }

    /**
     * 累加加料、做法和包装金额
     */
    private long accumulateFeedingsAndPracticeAndBoxesPrice(Item item) {
        // Each add-on block counts only when both the block and its total are present; cleared
        // combo-child blocks therefore add nothing.
        long amount = 0;
        //累计加料
        if (item.getFeedings() != null && item.getFeedings().getPriceTotal() != null) {
            amount += item.getFeedings().getPriceTotal();
        }
        //累计做法
        if (item.getPractices() != null && item.getPractices().getPriceTotal() != null) {
            amount += item.getPractices().getPriceTotal();
        }

        //累计包装
        if (item.getBoxes() != null && item.getBoxes().getPriceTotal() != null) {
            amount += item.getBoxes().getPriceTotal();
        }
        return amount;
    }

    /**
     * 构建点餐服务员信息
     */
    private Operate buildOrderOperator(OrderBase orderBO) {
        // An operator id of zero or less falls back to the creator's account id.
        int accountId = orderBO.getOrderOperatorId();
        if (accountId <= 0) {
            accountId = orderBO.getCreator();
        }

        // The time printed is always the order time, whichever account was used.
        String name = accountRemote.queryAccountName(accountId);
        return new Operate(name, orderBO.getOrderTime());
    }

    /**
     * 构建收银服务员信息
     */
    private Operate buildOperatorPay(OrderBase orderBO) {
        Operate operatePay = null;

        // The cashier id is used as it stands; when no name is found, no pay operator block is
        // printed.
        int accountId = orderBO.getCashier();
        String name = accountRemote.queryAccountName(accountId);
        if (name != null) {
            operatePay = new Operate(name, orderBO.getCheckoutTime());
        }
        return operatePay;
    }

    /**
     * 菜品分类查询
     */
    private List<GoodsCategory> getGoodsCategory() {
        // Any failure becomes an empty list, so category lookups later simply find nothing.
        List<GoodsCategory> goodsCategories;
        try {
            goodsCategories = goodsService.getGoodsCategories();
            log.info("菜品分类查询，result:{}", goodsCategories);
        } catch (Exception e) {
            log.error("查询菜品分类异常：error:{}", e.getMessage(), e);
            goodsCategories = Collections.emptyList();
        }
        return goodsCategories;
    }

    /**
     * 查询菜品分类，按分类id构建map
     */
    private Map<Long, GoodsCategory> goodsCateListToMap() {
        // Built once per template and shared by every item's category lookup.
        List<GoodsCategory> goodsCategories = getGoodsCategory();
        Map<Long, GoodsCategory> goodsCategoryBOMap = Maps.newHashMap();
        if (!CollectionUtils.isEmpty(goodsCategories)) {
            for (GoodsCategory goodsCategoryBo : goodsCategories) {
                // When ids repeat, the later category replaces the earlier one.
                goodsCategoryBOMap.put(goodsCategoryBo.getId(), goodsCategoryBo);
            }
        }
        return goodsCategoryBOMap;
    }

    /**
     * 填充桌台信息
     */
    private void fillInTableInfo(Order orderPo, SimpleTableTO tableOld, OrderTemplate orderTempBO) {
        if (tableOld == null) { //没有旧桌台，按订单构建
            OrderTemplate.Table table = buildTableTemplate(orderPo);
            orderTempBO.setTable(table);
        } else {
            // The old table block comes from the given table with the order's number, and the new
            // table block is rebuilt from the order as usual.
            OrderTemplate.Table table = new OrderTemplate.Table(tableOld.getTableId(), tableOld.getName(), tableOld.getAreaId(), tableOld.getAreaName(), getVirtualId(tableOld.getVirtualNum()), orderPo.getBase().getOrderNo());
            orderTempBO.setTable(table);
            OrderTemplate.Table tableNew = buildTableTemplate(orderPo);
            orderTempBO.setTableNew(tableNew);
        }
    }

    /**
     * 获取赠品的map
     */
    private Map<String, AbstractDiscountDetail> buildGoodsSign(Order orderPo) {
        //1、获取所有参与优惠的商品:
        Map<String, OrderGoods> orderGoodsMap = OrderGoodsHelper.buildOrderGoodsMap(orderPo.getGoods());
        // The goods numbers of all order goods are the keys used to collect each item's discounts.
        List<String> goodsNoList = Lists.newArrayList(orderGoodsMap.keySet());
        //2、获取赠品
        Map<String, List<AbstractDiscountDetail>> goodsDiscounts =
                DiscountTransformUtils.getGoodsDiscountList(goodsNoList, orderPo.getDiscounts());
        //获取菜品上的赠品
        Map<String, AbstractDiscountDetail> freeGoodsMap = Maps.newHashMap();
        // Each goods number may carry several discounts; any one free or present type marks it.
        for (Map.Entry<String, List<AbstractDiscountDetail>> entry : goodsDiscounts.entrySet()) {
            for (AbstractDiscountDetail abstractDiscountDetail : entry.getValue()) {
                // Matches custom discounts of the order-free or goods-present type, and campaign
                // discounts of the full-order-free or buy-free type.
                if (com.sankuai.sjst.rms.ls.order.helper.OrderGoodsHelper.checkDiscount(abstractDiscountDetail, DiscountMode.CUSTOM.getValue(),
                        CustomType.ORDER_FREE.getValue(), CustomType.GOODS_PRESENT.getValue())
                        ||
                        com.sankuai.sjst.rms.ls.order.helper.OrderGoodsHelper.checkDiscount(abstractDiscountDetail, DiscountMode.CAMPAIGN.getValue(),
                                CampaignType.ORDER_FULL_FREE.getValue(), CampaignType.GOODS_BUY_FREE.getValue())) {
                    // A later matching discount replaces an earlier one for the same goods; only
                    // presence is read.
                    freeGoodsMap.put(entry.getKey(), abstractDiscountDetail);
                }
            }
        }
        return freeGoodsMap;
    }

    /**
     * 填充付款信息
     */
    private void setPaysAndChanges(OrderTemplate orderTempBO, List<OrderPay> orderPays) {
        // Invalid pays are dropped first, so a list with only invalid pays leaves pays and changes
        // unset.
        orderPays = OrderBOTransHelper.filterInvalidOrderPay(orderPays);
        if (CollectionUtils.isEmpty(orderPays)) {
            return;
        }

        List<OrderTemplate.Pay> pays = Lists.newArrayList();
        List<OrderTemplate.Pay> changes = Lists.newArrayList();

        for (OrderPay orderPay : orderPays) {
            //支付
            if (OrderPayTypeEnum.PAY.getCode().intValue() == orderPay.getType()) {
                pays.add(new OrderTemplate.Pay(orderPay.getPayTypeName(), orderPay.getPayed()));
            }
            //找零
            if (OrderPayTypeEnum.CHANGE.getCode().intValue() == orderPay.getType()) {
                changes.add(new OrderTemplate.Pay(orderPay.getPayTypeName(), orderPay.getPayed()));
            }
        }
        // An empty list is never set, so a missing block means no such rows.
        if (CollectionUtils.isNotEmpty(pays)) {
            orderTempBO.setPays(pays);
        }
        if (CollectionUtils.isNotEmpty(changes)) {
            orderTempBO.setChanges(changes);
        }
    }

    /**
     * 构造打印信息中的优惠
     */
    private List<Campaign> buildCampaignTemplate(List<OrderDiscount> campaigns, List<OrderGoods> goods) {
        // No discounts yields null rather than an empty list.
        List<Campaign> campaignList = null;
        if (CollectionUtils.isEmpty(campaigns)) {
            return campaignList;
        }
        campaignList = new ArrayList<>();
        // Discounts are grouped by a helper that also takes the goods; one campaign line is
        // printed per grouped discount.
        List<OrderDiscount> discounts = com.sankuai.sjst.rms.ls.order.helper.OrderGoodsHelper.groupDiscount(campaigns, goods);
        for (OrderDiscount orderDiscount : discounts) {
            // The amount is negated so discounts print as deductions: 300 becomes -300.
            campaignList.add(new Campaign(orderDiscount.getDiscountInfo(), -1L * orderDiscount.getDiscountAmount(), null));
        }
        return campaignList;
    }

    /**
     * 获取桌台模板
     */
    private OrderTemplate.Table buildTableTemplate(Order orderPo) {
        OrderTemplate.Table table = null;

        // Only a union parent order goes the merged-table path; every other union type is resolved
        // as a single table.
        if (OrderUnionTypeEnum.PARENT.getCode() != orderPo.getBase().getUnionType()) {
            table = buildSingleTable(orderPo.getPoiId(), orderPo.getOrderId(), orderPo.getBase().getOrderNo());
        } else { //合单
            table = buildUnionTable(orderPo.getOrderId(), orderPo.getSubs());
        }
        return table;
    }

    /**
     * 构建合单桌台
     */
    private OrderTemplate.Table buildUnionTable(String parentOrderId, List<SubOrder> subOrderList) {
        OrderTemplate.Table table = null;
        // A missing union record or parent item yields no table at all, even if the sub-order
        // tables exist.
        UnionItem unionItemByParentOrderId = tableRemote.getUnionItemByParentOrderId(parentOrderId);
        if (unionItemByParentOrderId == null || unionItemByParentOrderId.getParentItem() == null) {
            return table;
        }

        //构建父桌索引单元
        TableComboTO parentTo = unionItemByParentOrderId.getParentItem();
        // The parent table prints with area id 0, no area name and an empty order number; area
        // details come from the sub-tables.
        table = new OrderTemplate.Table(parentTo.getTableId(), parentTo.getName(), 0, null, getVirtualId(parentTo.getVirtualNum()), "");

        //构建子桌索引单元
        List<OrderTemplate.Table> tableUnion = Lists.newArrayListWithExpectedSize(subOrderList.size());
        for (SubOrder subOrder : subOrderList) {
            OrderTemplate.Table subTable = buildSingleTable(subOrder.getBase().getPoiId(), subOrder.getBase().getOrderId(), subOrder.getBase().getOrderNo());
            if (subTable != null) {
                tableUnion.add(subTable);
            }
        }

        table.setTableUnion(tableUnion);
        return table;
    }

    /**
     * 构建单桌索引
     */
    private OrderTemplate.Table buildSingleTable(int poiId, String orderId, String orderNo) {
        // Returns null when no table is bound to the order.
        SimpleTableTO to = tableRemote.queryTableByOrderId(poiId, orderId);
        OrderTemplate.Table table = null;
        if (to != null) {
            table = new OrderTemplate.Table(to.getTableId(), to.getName(), to.getAreaId(), to.getAreaName(), getVirtualId(to.getVirtualNum()), orderNo);
        }
        return table;
    }

    /**
     * 处理虚拟编号，0转为null
     */
    private Integer getVirtualId(Integer virtualNum) {
        // A virtual number of 0 becomes null so that no virtual number is printed.
        return virtualNum == 0 ? null : virtualNum;
    }

    /**
     * 制作 item list
     */
    private List<Item> buildItemListTemplate(Order orderPo, List<OrderGoods> orderTemp, Map<String, AbstractDiscountDetail> goodsMap) {
        List<Item> itemList = null;
        // An empty goods list returns null and skips the category query.
        if (CollectionUtils.isEmpty(orderTemp)) {
            return null;
        }
        //1 先加载类别
        Map<Long, GoodsCategory> categoryMap = goodsCateListToMap();
        //2 加料构建map, key是父菜品noId，value是加料商品
        Multimap<String, OrderGoods> feedingMap = buildFeedingMap(orderTemp);
        //3 包装构建map，key为父菜品noId，value为包装商品
        Map<String, OrderGoods> boxMap = buildBoxMap(orderTemp);
        //4 子订单
        Map<String, OrderBase> subOrderMap = new HashMap<>();
        // Sub-order base data is keyed by sub-order id so that each item can print its sub-order
        // number and table id.
        List<SubOrder> subs = orderPo.getSubs();
        if (CollectionUtils.isNotEmpty(subs)) {
            for (SubOrder sub : subs) {
                // When sub-order ids repeat, the later base data replaces the earlier.
                subOrderMap.put(sub.getBase().getOrderId(), sub.getBase());
            }
        }
        //5 套餐项构建map
        Multimap<String, Item> comboMap = buildComboMap(orderTemp, feedingMap, categoryMap, boxMap, subOrderMap);
        //6 根据菜品循环一次
        itemList = Lists.newArrayList();
        // The feeding, box and combo maps were built from the whole list, so rows skipped in this
        // loop may still appear inside them.
        for (OrderGoods item : orderTemp) {
            // Goods in TEMP status are not printed as lines of their own.
            if (GoodsStatusEnum.TEMP.getType().intValue() == item.getStatus()) {
                continue;
            }
            if (item.getNo().equals(item.getParentNo())) { //父菜品需要为每个父菜品构造菜品及其加料，做法，包装，子菜品
                //1 先构造出原始菜品的模型: title、practices、count、category、unitPrice、totalPrice、status、comments
                Item itemTemplate = buildItemTemplate(item, categoryMap, subOrderMap, boxMap);
                //2 加料, 先获取itemKey对应的加料
                setFeedingAndSign(itemTemplate, item, feedingMap, goodsMap);
                //3 构建comboItem
                Collection<Item> combos = comboMap.get(item.getNo());
                if (CollectionUtils.isNotEmpty(combos)) {
                    // The combo children are attached in the order they were collected.
                    itemTemplate.setSubItems(new EqualList<>(combos));
                    //套餐子菜品的加料和包装金额计入父菜品
                    addPriceTotalAccordingToSubItemsForCombo(item, itemTemplate, combos);
                }
                //4 add itemTemplate item list
                itemList.add(itemTemplate);
            } else { //子菜品
                //套餐子菜品在列表中找不到父菜品时，单独展示
                if (item.isIsCombo() && !goodsContainsParent(item.getParentNo(), orderTemp)) {
                    // A combo child whose parent row is missing is printed as a line of its own,
                    // scaled by spuCount exactly as in buildComboMap, with its feedings attached.
                    // Non-combo children such as feedings and boxes appear only through the maps.
                    Item itemTemplate = buildItemTemplate(item, categoryMap, subOrderMap, boxMap);
                    itemTemplate.setCount(com.sankuai.sjst.rms.order.calculator.util.NumberUtils.multiplyWithBigDecimalResult(itemTemplate.getCount(), item.getSpuCount()));
                    itemTemplate.setPriceTotal(itemTemplate.getPriceTotal() * item.getSpuCount());
                    itemTemplate.setPriceRevised(itemTemplate.getPriceRevised() * item.getSpuCount());
                    setFeedingAndSign(itemTemplate, item, feedingMap, goodsMap);
                    itemList.add(itemTemplate);
                }
            }
        }
        return itemList;
    }

    /**
     * 包装信息添加到菜品模板
     */
    private void setBox(Item itemTemplate, OrderGoods item, Map<String, OrderGoods> boxMap) {
        // Boxes are keyed by the goods number of the goods they belong to.
        OrderGoods box = boxMap.get(item.getNo());
        if (box != null) {
            List<ItemInner.Box> boxFil = new ArrayList<>();
            // The multiplier stays 1 unless the goods row is a combo child; it then takes the
            // box's spuCount. For example, a box with count 1, a total of 100 and spuCount 2
            // prints count 2 and a price of 200.
            int num = 1;
            if (item.isIsCombo()) {
                num = box.getSpuCount();
            }
            ItemInner.Box boxTemplate = new ItemInner.Box(box.getName(),box.getCount() * num, new ItemInner.Status(
                    box.getStatus()));
            boxFil.add(boxTemplate);
            long revisedPrice = 0;
            long truePrice = 0;
            // A box in CANCEL status is still listed but with both prices at 0.
            if (GoodsStatusEnum.CANCEL.getType().intValue() != box.getStatus()) {
                revisedPrice = box.getOriginalTotalPrice() * num;
                truePrice = box.getTotalPrice() * num;
            }
            // Constructor order is list, revised price (from the original total), then actual
            // price.
            itemTemplate.setBoxes(new ItemInner.Additions<>(new EqualList<>(boxFil), revisedPrice, truePrice));
        }
    }

    /**
     * 套餐子菜品的加料和包装金额计入父菜品，并清除子菜品的做法、加料和包装金额
     */
    private void addPriceTotalAccordingToSubItemsForCombo(OrderGoods comboGoods, Item item, Collection<Item> comboItems) {
        // Non-combo parents keep their children's prices untouched.
        if (!comboGoods.isIsCombo()) {
            return;
        }
        // Feeding and box prices of each child move into the parent's subtotal, and practice
        // prices are only cleared. For example, a parent at 2000 with a child feeding at 300 and a
        // box at 100 becomes 2400.
        for (Item tempItem : comboItems) {
            //清除做法金额
            if (tempItem.getPractices() != null && tempItem.getPractices().getPriceTotal() != null) {
                tempItem.getPractices().setPriceRevised(null);
                tempItem.getPractices().setPriceTotal(null);
            }

            if (tempItem.getFeedings() != null && tempItem.getFeedings().getPriceTotal() != null) {
                // Clamped at 0 so a negative add-on can never push the parent's subtotal below
                // zero.
                item.setPriceTotal(Math.max(0, item.getPriceTotal() + tempItem.getFeedings().getPriceTotal()));
                item.setPriceRevised(Math.max(0, item.getPriceRevised() + tempItem.getFeedings().getPriceRevised()));
                // Cleared after moving, so the same amount is not printed on the child as well as
                // on the parent.
                tempItem.getFeedings().setPriceTotal(null);
                tempItem.getFeedings().setPriceRevised(null);
            }

            if (tempItem.getBoxes() != null && tempItem.getBoxes().getPriceTotal() != null) {
                item.setPriceTotal(Math.max(0, item.getPriceTotal() + tempItem.getBoxes().getPriceTotal()));
                item.setPriceRevised(Math.max(0, item.getPriceRevised() + tempItem.getBoxes().getPriceRevised()));
                tempItem.getBoxes().setPriceTotal(null);
                tempItem.getBoxes().setPriceRevised(null);
            }
        }
    }

    /**
     * 设置加料及赠品标识
     */
    private void setFeedingAndSign(Item itemTemplate, OrderGoods item, Multimap<String, OrderGoods> feedingMap,
                                   Map<String, AbstractDiscountDetail> goodsMap) {
        //加料
        Collection<OrderGoods> feedings = feedingMap.get(item.getNo());
        // The feedings are priced and scaled by getFeedingAdditions, including spuCount for combo
        // rows.
        if (CollectionUtils.isNotEmpty(feedings)) {
            itemTemplate.setFeedings(getFeedingAdditions(feedings));
        }
        //赠品
        if (CollectionUtils.isNotEmpty(goodsMap) && goodsMap.get(item.getNo()) != null) {
            // Goods with a free or present discount from buildGoodsSign are flagged for printing.
            itemTemplate.setSignFree(new ItemInner.SignFree(true));
        }
    }


    /**
     * 构建原始菜品， 封装除了套餐和加料以外的属性
     */
    private Item buildItemTemplate(OrderGoods item, Map<Long, GoodsCategory> categoryMap,
                                   Map<String, OrderBase> subOrderMap, Map<String, OrderGoods> boxMap) {
        // Builds a line's name, count, prices, practices, category, status, sub-order and box;
        // feedings, combo children and scaling are added by the callers.
        Item itemTemplate = new Item();
        if (item.isWeight) {
            itemTemplate.setWeight(true);
        }
        if (item.isTemp) {
            itemTemplate.setTemp(true);
        }
        itemTemplate.setSpuId(item.getSpuId());
        itemTemplate.setSkuId(item.getSkuId());
        itemTemplate.setName(item.getName());
        itemTemplate.setSpec(emptyStringToNull(item.getSpecs()));
        itemTemplate.setUnit(item.getUnit());
        // Weighed goods print their weight as a decimal, built from its string form; all other
        // goods print their integer count.
        itemTemplate.setCount(item.isWeight ? new BigDecimal(String.valueOf(item.getWeight())) : new BigDecimal(item.getCount()));

        // Practices are built before the prices because the subtotals below subtract them.
        itemTemplate.setPractices(buildItemPractices(item));

        //item price
        itemTemplate.setPriceUnit(item.getPrice());
        //小计使用原价总额，再减去做法的金额
        itemTemplate.setPriceTotal(item.getOriginalTotalPrice());
        // The template subtotal starts from the original total and the revised price starts from
        // the actual total.
        itemTemplate.setPriceRevised(item.getTotalPrice());

        // The practice sums are subtracted so cooking-method charges print on their own line. For
        // example, 1500 minus a practice sum of 200 gives 1300.
        if (itemTemplate.getPractices() != null) {
            if (itemTemplate.getPractices().getPriceTotal() != null) {
                itemTemplate.setPriceTotal(itemTemplate.getPriceTotal() - itemTemplate.getPractices().getPriceTotal());
            }
            if (itemTemplate.getPractices().getPriceRevised() != null) {
                itemTemplate.setPriceRevised(itemTemplate.getPriceRevised() - itemTemplate.getPractices().getPriceRevised());
            }
        }

        itemTemplate.setComments(emptyTransToNull(item.getComment()));
        itemTemplate.setStatus(new ItemInner.Status(item.getStatus()));
        itemTemplate.setServing(new ItemInner.Serving(item.isIsServing()));
        itemTemplate.setRefundReason(item.getReason());
        // Printer id strings that cannot be read give 0.
        itemTemplate.setTempPrinterId(ObjectsUtil.getIntValueFromString(item.getPrinterId(), 0));
        itemTemplate.setCreateTime(item.getCreatedTime());
        //set category
        itemTemplate.setCategory(getItemCategory(item, categoryMap));

        //子订单
        if (StringUtils.isNotEmpty(item.getSubOrderId())) {
            // An item whose sub-order id is not in the map keeps no order number or table id.
            OrderBase subOrderBO = subOrderMap.get(item.getSubOrderId());
            if (subOrderBO != null) {
                itemTemplate.setOrderNo(subOrderBO.getOrderNo());
                itemTemplate.setTableId(subOrderBO.getTableId());
            }
        }
        //外带服务
        if (GoodsPackEnum.PACK.getType().intValue() == item.getPack()) {
            // Packed goods are flagged for a takeaway mark.
            itemTemplate.setWrap(new ItemInner.Wrap(true));
        }
        //包装信息
        setBox(itemTemplate,item,boxMap);
        // The box has already been attached from boxMap at this point.
        return itemTemplate;
    }

    /**
     * 制作 item practices
     */
    private ItemInner.Additions<String> buildItemPractices(OrderGoods item) {
        // Stays null when the goods have no attributes or no cooking-type values.
        ItemInner.Additions<String> practices = null;

        if (!CollectionUtils.isEmpty(item.getAttrs())) {
            EqualList<String> tempPractice = new EqualList<>();
            long priceRevised = 0;
            long priceTotal = 0;
            for (OrderGoodsAttr orderGoodsAttr : item.getAttrs()) {
                // Only cooking-type attributes count; every value in them adds its name and both
                // prices.
                if (GoodsAttrTypeEnum.COOK.getType().intValue() == orderGoodsAttr.getType()) {
                    for (OrderGoodsAttrValue orderGoodsAttrValue : orderGoodsAttr.getValues()) {
                        tempPractice.add(orderGoodsAttrValue.getValue());
                        priceRevised += orderGoodsAttrValue.getOriginalTotalPrice();
                        priceTotal += orderGoodsAttrValue.getTotalPrice();
                    }
                }
            }
            if (!CollectionUtils.isEmpty(tempPractice)) {
                // Zero sums become null, so free practices print by name with no price and are not
                // subtracted from the subtotal.
                practices = new ItemInner.Additions<>(tempPractice, priceRevised != 0 ? priceRevised : null, priceTotal != 0 ? priceTotal : null);
            }
        }
        return practices;
    }

    /**
     * 构建类别信息
     */
    private ItemInner.Category getItemCategory(OrderGoods item, Map<Long, GoodsCategory> categoryMap) {
        // Stays null when the category id is not positive or is not in the map.
        ItemInner.Category category = null;

        if (item.getCateId() > 0) {
            GoodsCategory childCateBO = categoryMap.get(item.getCateId());
            if (childCateBO != null) {
                category = new ItemInner.Category();
                // A two-level category prints the parent as the main category with the child
                // nested inside it; a missing parent falls back to the child alone.
                if (childCateBO.getParentId() > 0) {
                    GoodsCategory parentCateBO = categoryMap.get(childCateBO.getParentId());
                    if (parentCateBO != null) {
                        category.setId(NumberUtils.getLongValue(parentCateBO.getId(), 0L));
                        category.setName(parentCateBO.getName());
                        category.setSort(NumberUtils.getIntegerValue(parentCateBO.getRank(), 0));

                        category.setCategory(new ItemInner.Category(NumberUtils.getLongValue(childCateBO.getId(), 0L), childCateBO.getName(), NumberUtils.getIntegerValue(childCateBO.getRank(), 0), null));
                        // Returns early so that the child-only fields below do not overwrite the
                        // parent's.
                        return category;
                    }
                }

                // Missing ids and ranks default to 0.
                category.setId(NumberUtils.getLongValue(childCateBO.getId(), 0L));
                category.setName(childCateBO.getName());
                category.setSort(NumberUtils.getIntegerValue(childCateBO.getRank(), 0));
            }
        }
        return category;
    }

    /**
     * 将一个空字符串转为null，否则包装为列表
     */
    private EqualList<String> emptyTransToNull(String input) {
        // Null and empty input both yield null, so no comment block is printed.
        EqualList<String> output = null;
        if (!StringUtils.isEmpty(input)) {
            output = new EqualList<>(input);
        }
        return output;
    }

    /**
     * 将一个空字符串转为null
     */
    private String emptyStringToNull(String input) {
        // Null and empty input both yield null.
        String output = null;
        if (!StringUtils.isEmpty(input)) {
            output = input;
        }
        return output;
    }

    /**
     * 查询服务员绑定，返回待使用的deviceId
     *
     * @param deviceId   请求设备id
     * @param deviceType 请求设备类型
     * @return 服务员设备返回绑定的设备id（未找到返回-1），点菜宝返回主POS设备id，其他返回原设备id
     */
    public int getWaiterBindPosId(int deviceId, DeviceType deviceType) {
        // Device types other than the two below keep the requesting device id.
        int printDeviceId = deviceId;
        //服务员设备查询绑定的设备id
        if (DeviceType.WAITER_APP == deviceType) {
            // May return NOT_FOUND (-1), which is logged and still returned to the caller.
            printDeviceId = printInterface.queryWaiterBind(deviceId);
            if (NOT_FOUND == printDeviceId) {
                log.warn("未查询到服务员绑定设备id，{}",deviceId);
            }
        } else if (DeviceType.DIAN_CAI_BAO == deviceType) {
            // This device type always resolves to the master POS device id from the context.
            printDeviceId = MasterPosContext.getDeviceId();
        }
        return printDeviceId;
    }



}
