/*
 * Maps rows of the ODC_CONFIG table, one per store because POI_ID is unique, holding the accept,
 * checkout and pay modes and the auto-accept amount limit. Properties supplies the column names
 * used both by the field annotations and by DAO queries such as OdcConfigDao's lookup by store.
 * createDefault builds an unsaved config with default settings, and autoAccept and payFirst turn
 * the stored integer codes into booleans.
 */
package com.sankuai.sjst.rms.ls.odc.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.local.server.db.entity.BaseEntity;
import com.sankuai.sjst.rms.ls.odc.common.OdcConfigsEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 扫码点餐基础配置
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@EqualsAndHashCode(callSuper = false)
@ToString
@TypeDoc(b = "扫码点餐配置")
@DatabaseTable(tableName = "ODC_CONFIG")
public class OdcConfig extends BaseEntity {

    /**
     * Each constant is both the mapped column name and the name queries filter on, so changing a
     * value renames the column for the mapping and for those queries together.
     */
    public static class Properties {
        public static final String ID = "ID";
        public static final String POI_Id = "POI_ID";
        public static final String AUTO_ACCEPT_ORDER = "AUTO_ACCEPT_ORDER";
        public static final String ACCOUNT_MODE = "ACCOUNT_MODE";
        public static final String RISK_AMOUNT = "RISK_AMOUNT";
        public static final String PAY_MODE = "PAY_MODE";
    }

    /**
     * generatedId lets the database assign the id on insert, so objects built with the builder,
     * such as createDefault's, leave it null until saved.
     */
    @SuppressWarnings("Lombok")
    @DatabaseField(columnName = Properties.ID, generatedId = true)
    private Integer id;

    /**
     * 门店id
     */
    @FieldDoc(d = "门店id")
    @DatabaseField(columnName = Properties.POI_Id, unique = true)
    private Integer poiId;

    /**
     * 接单模式 1手动 2自动
     */
    @FieldDoc(d = "接单模式 1手动 2自动")
    @DatabaseField(columnName = Properties.AUTO_ACCEPT_ORDER)
    private Integer autoAcceptOrder;

    /**
     * 结账模式 1手动 2自动
     */
    @FieldDoc(d = "结账模式 1手动 2自动")
    @DatabaseField(columnName = Properties.ACCOUNT_MODE)
    private Integer accountMode;

    /**
     * 自动接单限额, 0为不限额
     */
    @FieldDoc(d = "自动接单限额, 0无限额")
    @DatabaseField(columnName = Properties.RISK_AMOUNT)
    private Long riskAmount;

    /**
     * 支付模式, 1先付 2后付
     */
    @FieldDoc(d = "支付模式 1先付 2后付")
    @DatabaseField(columnName = Properties.PAY_MODE)
    private Integer payMode;

    public static final Long DEFAULT_RISK_AMOUNT = 0L;
    /**
     * 创建默认配置
     * @param poiId 门店id
     * @return 默认配置
     */
    public static OdcConfig createDefault(Integer poiId) {
        // Defaults are manual accepting, manual checkout, no auto-accept limit and pay-first.
        return OdcConfig.builder()
                .poiId(poiId)
                .autoAcceptOrder(OdcConfigsEnum.AcceptOrderEnum.MANUAL.getCode())
                .accountMode(OdcConfigsEnum.CheckoutEnum.CHECKOUT_BY_HAND.getCode())
                .riskAmount(DEFAULT_RISK_AMOUNT)
                .payMode(OdcConfigsEnum.PayModeEnum.PAY_FIRST.getCode())
                .build();
    }

    /**
     * 是否自动接单
     * @return 自动接单
     */
    public boolean autoAccept() {
        // The enum code is the receiver of equals, so a null autoAcceptOrder gives false and is
        // treated as not automatic.
        return OdcConfigsEnum.AcceptOrderEnum.AUTO.getCode().equals(getAutoAcceptOrder());
    }

    /**
     * 是否先付
     * @return 先付
     */
    public boolean payFirst() {
        // Likewise a null payMode reads as not pay-first, even though createDefault sets
        // pay-first.
        return OdcConfigsEnum.PayModeEnum.PAY_FIRST.getCode().equals(payMode);
    }

}
