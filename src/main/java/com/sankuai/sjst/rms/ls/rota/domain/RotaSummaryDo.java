/*
 * Maps one row of the ROTA_SUMMARY table through ORMLite, holding a rota's totals by category.
 * Each category, such as payments, orders, coupons, goods, write-offs, imprest money and business
 * settings, is stored as one String column. The row is tied to its rota by the indexed ROTA_PK_ID.
 */
package com.sankuai.sjst.rms.ls.rota.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;

import lombok.Data;

@Data
@DatabaseTable(tableName = "ROTA_SUMMARY")
public class RotaSummaryDo extends CommonEntity {
    /** 主键id **/
    @DatabaseField(columnName = "_id", id = true)
    private Long id;

    /**
     * This is a plain Long rather than an ORMLite foreign field, so the rota row is not loaded
     * with the summary. The index serves queries that fetch a summary by its rota.
     */
    @DatabaseField(columnName = "ROTA_PK_ID", index = true)
    private Long rotaPkId;

    /**
     *  付款类型汇总
     */
    @DatabaseField(columnName = "PAY_SUMMARY")
    private String paySummary;

    /**
     *  单据类型汇总
     */
    @DatabaseField(columnName = "ORDER_SUMMARY")
    private String orderSummary;

    /**
     *  优惠券类型汇总
     */
    @DatabaseField(columnName = "COUPON_SUMMARY")
    private String couponSummary;

    /**
     *  挂账汇总
     */
    @DatabaseField(columnName = "ON_ACCOUNT_SUMMARY")
    private String onAccountSummary;

    /**
     *  商品汇总
     */
    @DatabaseField(columnName = "GOODS_SUMMARY")
    private String goodsSummary;

    /**
     *  商品类别汇总
     */
    @DatabaseField(columnName = "GOODS_CATE_SUMMARY")
    private String goodsCateSummary;

    /**
     * 跨班核销汇总
     */
    @DatabaseField(columnName = "ROTA_CROSS_STRIKE_SUMMARY")
    private String rotaCrossStrikeSummary;

    /**
     * 核销汇总
     */
    @DatabaseField(columnName = "ROTA_STRIKE_SUMMARY")
    private String rotaStrikeSummary;

    /**
     * 备用金明细
     */
    @DatabaseField(columnName = "IMPRESS_MONEY_DETAIL")
    private String imprestMoneyDetail;


    /**
     * 营业设置内容
     */
    @DatabaseField(columnName = "CONFIG_SUMMARY")
    private String configSummary;

    public static class Properties {
        public static final String ConfigSummary = "CONFIG_SUMMARY";
        public static final String CouponSummary = "COUPON_SUMMARY";
        public static final String GoodsCateSummary = "GOODS_CATE_SUMMARY";
        public static final String GoodsSummary = "GOODS_SUMMARY";
        public static final String Id = "_id";
        /**
         * The column is IMPRESS_MONEY_DETAIL while the Java field is imprestMoneyDetail, so
         * queries must use this constant or the column name, not the field name.
         */
        public static final String ImpressMoneyDetail = "IMPRESS_MONEY_DETAIL";
        public static final String OnAccountSummary = "ON_ACCOUNT_SUMMARY";
        public static final String OrderSummary = "ORDER_SUMMARY";
        public static final String PaySummary = "PAY_SUMMARY";
        public static final String RotaCrossStrikeSummary = "ROTA_CROSS_STRIKE_SUMMARY";
        public static final String RotaPkId = "ROTA_PK_ID";
        public static final String RotaStrikeSummary = "ROTA_STRIKE_SUMMARY";
    }
}
