/*
 * Maps a fee attached to an order onto the ORDER_SERVICE_FEE table and adds derived accessors over
 * two of its text columns. The RULE column holds JSON that is parsed into a ServiceFeeRule to read
 * its type. A reason is kept as a key inside the EXTRA column rather than in a column of its own,
 * and it is written and read back through FieldSetUtil.
 */
package com.sankuai.sjst.rms.ls.order.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.db.entity.CommonEntity;
import com.sankuai.sjst.rms.ls.order.bo.ServiceFeeRule;
import com.sankuai.sjst.rms.ls.order.util.FieldSetUtil;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 附加费
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@DatabaseTable(tableName = "ORDER_SERVICE_FEE")
public class OrderServiceFeeDO extends CommonEntity {

    @DatabaseField(columnName = Properties.Id, generatedId = true)
    private Long id;

    @DatabaseField(columnName = Properties.OrderId, index = true)
    private String orderId;

    @DatabaseField(columnName = Properties.ServiceFeeId)
    private Long serviceFeeId;

    @DatabaseField(columnName = Properties.Name)
    private String name;

    /**
     * The table definition gives this column a default of 1.
     */
    @DatabaseField(columnName = Properties.Count, defaultValue = "1")
    private Double count;

    @DatabaseField(columnName = Properties.TotalPrice)
    private Long totalPrice;

    @DatabaseField(columnName = Properties.Valid)
    private Boolean valid;

    @DatabaseField(columnName = Properties.Rule)
    private String rule;

    @DatabaseField(columnName = Properties.Extra)
    private String extra;

    public interface Properties {

        String Id = "_id";
        String OrderId = "ORDER_ID";
        String ServiceFeeId = "SERVICE_FEE_ID";
        String Name = "NAME";
        String Count = "COUNT";
        String TotalPrice = "TOTAL_PRICE";
        String Valid = "VALID";
        String Rule = "RULE";
        String Extra = "EXTRA";
        /**
         * This is a key inside the EXTRA value, not a column name, and only the reason accessors
         * below use it.
         */
        String ExtraReason = "reason";

    }

    /**
     * The rule is parsed again on every call, because nothing is cached. The method yields -1 when
     * GsonUtil returns null for the rule, so callers can tell that case apart from a parsed type.
     */
    public int getServiceRuleType() {
        ServiceFeeRule serviceFeeRule = GsonUtil.json2T(this.getRule(), ServiceFeeRule.class);
        return serviceFeeRule == null ? -1 : serviceFeeRule.getType();
    }

    public String getReason() {
        return ObjectsUtil.toString(FieldSetUtil.getExtra(extra, Properties.ExtraReason), null);
    }

    /**
     * Blank input leaves extra untouched, so this method cannot clear a reason that was stored
     * earlier.
     */
    public void setReason(String reason) {
        if (StringUtils.isNotBlank(reason)) {
            setExtra(FieldSetUtil.setExtra(this.getExtra(), Properties.ExtraReason, reason));
        }
    }

}
