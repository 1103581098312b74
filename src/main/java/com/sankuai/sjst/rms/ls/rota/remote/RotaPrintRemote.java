/*
 * Turns a stored shift record and its summary row into a RotaTemplate and sends it to the printer
 * as the ROTA_SHIFT receipt. The print(rotaId, context) path first asks the print interface,
 * through check, whether printer and receipt are set up for the calling device, and prints a
 * MAKE_UP copy only when that check passes. The other print overload prints straight to the device
 * recorded on the base row. getRotaPrintTemplate copies base-row fields and parses each JSON
 * column of the summary row through small static helpers, most of which return null when their
 * section has nothing to show.
 */
package com.sankuai.sjst.rms.ls.rota.remote;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.print.common.PrintEnum;
import com.sankuai.sjst.rms.ls.print.interfaced.PrintInterface;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.template.RotaTemplate;
import com.sankuai.sjst.rms.ls.print.template.Template;
import com.sankuai.sjst.rms.ls.print.template.bo.Total;
import com.sankuai.sjst.rms.ls.print.template.bo.TotalCell;
import com.sankuai.sjst.rms.ls.print.template.bo.TotalCellLong;
import com.sankuai.sjst.rms.ls.print.template.bo.TotalCompound;
import com.sankuai.sjst.rms.ls.print.template.bo.TotalCompoundRow;
import com.sankuai.sjst.rms.ls.print.template.bo.TotalRow;
import com.sankuai.sjst.rms.ls.rota.bo.RotaContext;
import com.sankuai.sjst.rms.ls.rota.bo.RotaOrderInfoBo;
import com.sankuai.sjst.rms.ls.rota.bo.RotaPaySummaryBo;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaResultEnum;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaSummaryDao;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.domain.RotaSummaryDo;
import com.sankuai.sjst.rms.ls.rota.to.PayDetailTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaGoodsTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaGroupCouponTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaOnaccountTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaImprestMoneyInfoTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaStrikeDetailTo;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Slf4j
public class RotaPrintRemote {

    /**
     * Name of the one coupon line the shift receipt gets from the group coupon summary.
     */
    private static final String COUPON_NAME = "团购券";

    /**
     * Reads the base row of a shift by its rota id.
     */
    @Inject
    RotaBaseDao baseDao;

    /**
     * Summary rows are keyed by the base row's primary id, not by the rota id.
     */
    @Inject
    RotaSummaryDao summaryDao;

    /**
     * Only used for MAKE_UP prints, to resolve the name of the account held in the context.
     */
    @Inject
    RotaAccountRemote accountRemote;

    /**
     * Serves both the configuration check and the actual print.
     */
    @Inject
    PrintInterface printInterface;

    /**
     * Empty, so the factory can build the object before the members injector sets the four fields
     * above.
     */
    @Inject
    public RotaPrintRemote() {
    }

    /**
     * 交班单打印前check
     *
     * @return null: 检查通过
     * 1: 提醒检查小票机配置
     * 2: 提醒检查打印机配置
     */
    public Integer check(RotaContext context) {
        // The device type and id from the context decide which printer setup is checked.
        int queryExceptionCode = printInterface
                .queryExceptionCode(new PrintContext(context.getDeviceType(), context.getDeviceId()), ReceiptEnum.ROTA_SHIFT);
        log.info("rota print check result:{}", queryExceptionCode);
        // Printer-empty and config-empty both map to 1 and receipt-empty maps to 2; any other code
        // counts as passing and yields null.
        if (queryExceptionCode == ExceptionCode.PRINT_PRINTER_EMPTY.getCode()
                || queryExceptionCode == ExceptionCode.PRINT_CONFIG_EMPTY.getCode()) {
            return 1;
        } else if (queryExceptionCode == ExceptionCode.PRINT_RECEIPT_EMPTY.getCode()) {
            return 2;
        }
        return null;
    }

    public Integer print(String rotaId, RotaContext context) {
        RotaBaseDo rbd = baseDao.queryByRotaId(rotaId);
        // A non-null result is a hint code from check and is returned as is, with nothing printed.
        Integer integer = check(context);
        if (integer == null) {
            // The summary is looked up by the base row's primary id, so the rota id must match an
            // existing base row.
            RotaSummaryDo rsd = summaryDao.queryByRotaPkId(rbd.getId());
            // Prints from this entry are always MAKE_UP, so the template also carries who printed
            // it, taken from the context's account id, and when.
            printInterface.print(
                    new PrintContext(context.getDeviceType(), context.getDeviceId(), ""),
                    PrintEnum.ROTA_SHIFT,
                    getRotaPrintTemplate(rbd, rsd, RotaTemplate.Action.MAKE_UP, context));
            // SUCCESS is returned once print has been called; the print call's own outcome is not
            // inspected here.
            integer = RotaResultEnum.SUCCESS.getCode();
        }
        return integer;
    }

    /**
     * Prints to the device stored on the base row, not the caller's. Context is passed as null, so
     * the action must not be MAKE_UP, because that branch reads the context's account id.
     */
    public void print(RotaBaseDo rbd, RotaSummaryDo rsd, RotaTemplate.Action action) {
        printInterface.print(
                new PrintContext(DeviceType.getByType(rbd.getDeviceType()), rbd.getDeviceId(), ""),
                PrintEnum.ROTA_SHIFT,
                getRotaPrintTemplate(rbd, rsd, action, null));
    }

    private Template getRotaPrintTemplate(RotaBaseDo rbd, RotaSummaryDo rsd, RotaTemplate.Action
            action, RotaContext context) {
        RotaTemplate rt = new RotaTemplate();
        // Any imprest status other than 1 marks the spare money as abnormal, carrying the
        // difference read from the imprest detail JSON; status 1 leaves the section out.
        rt.setAbnormal(rbd.getImprestMoneyStatus() == 1 ? null : new RotaTemplate.Abnormal
                (getImprestMoneyAbnormalInfo(rsd.getImprestMoneyDetail())));
        // A blank strike summary leaves its anti-checkout section null; otherwise the section
        // holds an entry count and a summed difference.
        rt.setAntiCheckout(StringUtils.isBlank(rsd.getRotaStrikeSummary()) ? null :
                getStrikeList(rsd.getRotaStrikeSummary()));
        rt.setAntiCheckoutCross(StringUtils.isBlank(rsd.getRotaCrossStrikeSummary()) ? null :
                getStrikeList(rsd.getRotaCrossStrikeSummary()));
        rt.setCashierName(rbd.getOperatorName());
        rt.setCloseTime(rbd.getRotaTime());
        // The coupon section is either a one-element list or null, never an empty list.
        RotaTemplate.Coupon coupon = getCoupon(rsd.getCouponSummary());
        rt.setCoupons(coupon == null ? null : Collections.singletonList(coupon));
        rt.setDebtor(getOnaccount(rsd.getOnAccountSummary()));
        rt.setHandOverMoney(rbd.getHandInMoney());
        rt.setIncomeMoney(rbd.getTotalCashMoney());
        // Goods and goods-category summaries are both parsed as RotaGoodsTo; the first set of rows
        // is labelled by name, the second by category.
        rt.setItem(transferGoods(GsonUtil.json2Collection(rsd.getGoodsSummary(),
                RotaGoodsTo.class)));
        rt.setItemCategory(transferGoodsCate(GsonUtil.json2Collection(rsd.getGoodsCateSummary(),
                RotaGoodsTo.class)));
        rt.setNetworkAbnormal(rbd.getNetworkStatus() == 2); // 2表示网络异常
        rt.setOpenTime(rbd.getRotaEstablishTime());
        rt.setOrder(StringUtils.isBlank(rsd.getOrderSummary()) ? null : getOrder(rsd
                .getOrderSummary()));
        rt.setPayDetails(StringUtils.isBlank(rsd.getPaySummary()) ? null : getPayDetail(rsd.getPaySummary()));
        rt.setPoiName(MasterPosContext.getPoiName());
        // A range is shown only when the data start time differs from the time the shift was set
        // up; it then spans from the data start to the rota time.
        rt.setRange(!Objects.equals(rbd.getRotaDataStartTime(), rbd.getRotaEstablishTime()) ?
                new RotaTemplate.Range(7, rbd.getRotaDataStartTime(),
                        rbd.getRotaTime()) : null);
        rt.setRotaNo(String.valueOf(rbd.getRotaNo()));
        // For example, an imprest of -500 prints as 0, while 1200 prints as 1200.
        rt.setSpareMoney(rbd.getImprestMoney() < 0 ? 0 : rbd.getImprestMoney()); // 负数按0处理
        rt.setAction(action);
        // Only MAKE_UP prints show the printing person and time; for any other action the context
        // may be null.
        if (action == RotaTemplate.Action.MAKE_UP) {
            rt.setPrintPerson(accountRemote.getAccountNameById(context.getAccountId()));
            rt.setPrintTime(DateUtils.getTime());
        }
        return rt;
    }

    /**
     * Counts the strike entries and sums their diffMoney. For example, entries of 300 and -100
     * give count 2 and sum 200. An empty array gives 0 and 0 but still returns a section, and the
     * third argument is always an empty list.
     */
    private static RotaTemplate.AntiCheckout getStrikeList(String json) {
        int count = 0;
        long diffMoneySum = 0;
        for (RotaStrikeDetailTo to : GsonUtil.json2Collection(json, RotaStrikeDetailTo.class)) {
            count++;
            diffMoneySum += to.getDiffMoney();
        }
        return new RotaTemplate.AntiCheckout(count, diffMoneySum, Collections.<String>emptyList());
    }

    private static RotaTemplate.Coupon getCoupon(String json) {
        if (StringUtils.isBlank(json)) {
            return null;
        }
        RotaGroupCouponTo to = GsonUtil.json2T(json, RotaGroupCouponTo.class);
        // The section is dropped only when both checked and cancelled counts are zero, so a
        // summary with only cancellations still prints.
        if (to.getCouponCancelCount() == 0 && to.getCouponCheckCount() == 0) {
            return null;
        }
        return new RotaTemplate.Coupon(COUPON_NAME, to.getCouponCheckCount(), to.getCouponCancelCount());
    }

    private static RotaTemplate.Debtor getOnaccount(String json) {
        if (StringUtils.isBlank(json)) {
            return null;
        }
        RotaOnaccountTo to = GsonUtil.json2T(json, RotaOnaccountTo.class);
        // The amount and the count must both be zero to drop the section; either one alone keeps
        // it.
        if (to.getOnaccountMoney() == 0 && to.getOnaccountNum() == 0) {
            return null;
        }
        return new RotaTemplate.Debtor(to.getOnaccountNum(), to.getOnaccountMoney());
    }

    private static RotaTemplate.Order getOrder(String json) {
        RotaOrderInfoBo bo = GsonUtil.json2T(json, RotaOrderInfoBo.class);
        // A JSON null or a zero checkout count hides the order section.
        if (bo == null || bo.getCheckoutNumber() == 0) {
            return null;
        }
        return new RotaTemplate.Order(bo.getCheckoutNumber());
    }

    private static Total getPayDetail(String json) {
        List<TotalRow> data = Lists.newArrayList();
        RotaPaySummaryBo bo = GsonUtil.json2T(json, RotaPaySummaryBo.class);
        long countTotal = 0;
        long moneyTotal = 0;
        // Rows from the main and the other payment lists are merged into one list, and the count
        // and money totals run over both lists.
        for (PayDetailTo to : bo.getPayDetailList()) {
            data.add(new TotalRow(to.getPayMethodName(), Long.valueOf(new Integer(to.getPayCount()).longValue()),
                    to.getPayMoney()));
            countTotal += to.getPayCount();
            moneyTotal += to.getPayMoney();
        }
        for (PayDetailTo to : bo.getOtherPayDetail()) {
            data.add(new TotalRow(to.getPayMethodName(), Long.valueOf(new Integer(to.getPayCount()).longValue()),
                    to.getPayMoney()));
            countTotal += to.getPayCount();
            moneyTotal += to.getPayMoney();
        }
        //按照明细数量从大到小排序
        Collections.sort(data, new Comparator<TotalRow>() {
            @Override
            public int compare(TotalRow o1, TotalRow o2) {
                // Sorts by the second column, the pay count, read as an int. Collections.sort is
                // stable, so rows with equal counts keep their merged order; for example, counts
                // 3, 10, 3 end up as 10, 3, 3.
                return o2.getSecondCol().intValue() - o1.getSecondCol().intValue();
            }
        });
        // Returns null when both lists were empty, so the template then has no pay section.
        return CollectionUtils.isEmpty(data) ? null : new Total(data, countTotal, moneyTotal);
    }

    /**
     * Only called when the imprest status is not 1; returns the diffMoney field of the imprest
     * detail JSON.
     */
    private static long getImprestMoneyAbnormalInfo(String json) {
        RotaImprestMoneyInfoTo to = GsonUtil.json2T(json, RotaImprestMoneyInfoTo.class);
        return to.getDiffMoney();
    }

    /**
     * A null or empty goods list yields null rather than an empty compound; each row pairs the
     * goods name with its quantity as a long and leaves the second value null.
     */
    private static TotalCompound<TotalCell> transferGoods(List<RotaGoodsTo> goods) {
        List<TotalCompoundRow<TotalCell>> data = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(goods)) {
            for (RotaGoodsTo to : goods) {
                data.add(new TotalCompoundRow<TotalCell>(to.getName(), new TotalCellLong(Long.parseLong(String.valueOf(to.getNum())), null)));
            }
        }
        return CollectionUtils.isEmpty(data) ? null : new TotalCompound<TotalCell>(data);
    }

    /**
     * Works like transferGoods but labels rows by category; entries with the same category produce
     * separate rows and are not merged.
     */
    private static TotalCompound<TotalCell> transferGoodsCate(List<RotaGoodsTo> goods) {
        List<TotalCompoundRow<TotalCell>> data = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(goods)) {
            for (RotaGoodsTo to : goods) {
                data.add(new TotalCompoundRow<TotalCell>(to.getCate(), new TotalCellLong(Long.parseLong(String.valueOf(to.getNum())), null)));
            }
        }
        return CollectionUtils.isEmpty(data) ? null : new TotalCompound<TotalCell>(data);
    }

}
