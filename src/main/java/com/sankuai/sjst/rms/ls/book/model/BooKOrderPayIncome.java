/*
 * Models one income-detail row for order payments, keyed by pay type and pay method, holding a
 * count, several money amounts as longs, foreign-currency, gift-card and manual-order flags, and
 * order, shift and time identifiers. Lombok generates getters, setters, equals, hashCode and
 * toString. The plus method folds another row into this one so rows can be totalled per pay
 * method; only income, receivable, debtor and vip amounts and count are summed, while the
 * remaining fields keep this row's values.
 */
package com.sankuai.sjst.rms.ls.book.model;

import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import lombok.Data;
import lombok.ToString;

/**
 * 订单收入明细
 */
@Data
@ToString
public class BooKOrderPayIncome {

    /**
     *订单类型是否为后台录单
     */
    public static final int  MANUAL_ORDER =1;

    /**
     *是否存在礼品卡信息
     */
    public static final int  HAS_GIFTCARD =1;

    /**
     * 一级代码
     */
    private String firstLevelCode;

    /**
     * 一级收入类型
     */
    private String firstLevelName;


    /**
     * 类型no
     */
    private String payTypeNo;


    /**
     * 支付类型名称
     */
    private String payTypeName;

    private Integer bizType;

    /**
     * 付款方式
     */
    private Integer payMethod;

    /**
     * 付款方式名称
     */
    private String payMethodName;

    /**
     * 数量
     */
    private int count;

    /**
     * 实收金额
     */
    private long  incomeAmount;

    /**
     * 应收金额
     */
    private long orderIncomeAmount;

    /**
     * vip 实付金额
     */
    private long vipIncomeAmount;

    /**
     * debtor 实付金额
     */
    private long debtorIncomeAmount;

    /**
     * 储值实付金额
     */
    private long depositIncomeAmount;

    /**
     * 实收的外币金额
     */
    private long incomeForeignCurrencyPayedAmount;

    /**
     * 应收对应的外币金额
     */
    private long orderIncomeForeignCurrencyPayedAmount;


    /**
     * 是否存有外币数据
     */
    private int foreignCurrencyFlag;


    /**
     * 礼品卡实收金额
     */
    private long giftCardIncomeAmount;


    /**
     * 是否存有礼品卡信息
     */
    private int hasGiftCardInfoFlag;



    /**
     * 是否后台录入订单
     */
    private int manualOrderFlag ;


    /**
     * 订单id
     */
    public String orderId;


    /**
     * 支付的订单时间
     */
    private Long payCheckoutTime;


    /**
     * 序号
     */
    private Integer seqType;


    /**
     * 操作班次id
     */
    private String operatorRotaId;



    /**
     * 所属班次id
     */
    private String belongRotaId;



    /**
     * 支付时间（字符串）
     * */
    private String payTime;


    /**
     * 付款方式相同时累加收入
     * @param b 要累加的收入
     */
    public void plus(BooKOrderPayIncome b){
        //判断 付款方式一致的时候再进行 添加
        if( b == null || !ObjectsUtil.safeEquals(this.payMethod, b.getPayMethod())){
            // A null row or one with a different pay method is ignored, so totals of different
            // methods are never mixed.
            return ;
        }
        // Plain long addition with no overflow check, e.g. an income of 1500 plus 2500 leaves
        // 4000.
        this.incomeAmount += b.getIncomeAmount();

        this.orderIncomeAmount += b.getOrderIncomeAmount();

        this.debtorIncomeAmount += b.getDebtorIncomeAmount();

        this.vipIncomeAmount += b.getVipIncomeAmount();

        // Count is summed as an int, e.g. 3 records plus 2 gives 5.
        this.count += b.getCount();
    }


}
