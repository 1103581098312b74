/*
 * Holds a calculation-rule bundle as a Thrift struct with seven nested struct slots, numbered 1 to
 * 7, each either present (non-null) or absent (null), and moves it to and from a Thrift protocol.
 * read and write look up the protocol's scheme class in the static schemes map and hand off to one
 * of two codecs. The standard codec writes each present slot as a tagged field and reads tagged
 * fields in any order. The tuple codec writes a 7-bit presence mask followed by the present values
 * in id order, so both ends must agree on the field list. Java serialization is routed through the
 * compact protocol, and the static metaDataMap and the nested _Fields enum give callers generic
 * access to the same seven slots by id or name.
 */
package com.sankuai.rms.commission.scheme.thrift.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Presence is tracked only by nullness: there are no separate isset bits, so every isSet, copy,
 * equals, compareTo and both codecs treat a null slot as "not set".
 */
public class CalcRuleTO implements Serializable, Cloneable, TBase<CalcRuleTO, CalcRuleTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard codec.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CalcRuleTO");
    /**
     * Each descriptor carries the wire name, Thrift type code 12 (struct) and the field id; the id
     * here must match the _Fields constant and the case label in the standard reader, or a written
     * field would be read back into the wrong slot or skipped.
     */
    private static final TField ORDER_PAID_AMOUNT_RULE_FIELD_DESC = new TField("orderPaidAmountRule", (byte) 12, (short) 1);
    private static final TField GOODS_ORIGINAL_PRICE_RULE_FIELD_DESC = new TField("goodsOriginalPriceRule", (byte) 12, (short) 2);
    private static final TField CRM_RECHARGE_CALC_RULE_FIELD_DESC = new TField("crmRechargeCalcRule", (byte) 12, (short) 3);
    private static final TField TURNOVER_CALC_RULE_FIELD_DESC = new TField("turnoverCalcRule", (byte) 12, (short) 4);
    private static final TField GOODS_RECEIVE_PRICE_RULE_FIELD_DESC = new TField("goodsReceivePriceRule", (byte) 12, (short) 5);
    private static final TField ORDER_RECEIVE_AMOUNT_RULE_FIELD_DESC = new TField("orderReceiveAmountRule", (byte) 12, (short) 6);
    private static final TField CRM_BENEFITS_SALE_CALC_RULE_FIELD_DESC = new TField("crmBenefitsSaleCalcRule", (byte) 12, (short) 7);
    /**
     * Maps a protocol's scheme class (StandardScheme or TupleScheme) to the factory that builds
     * the matching codec; filled once in the static block further down and only read afterwards.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Public fields may be assigned directly, bypassing the setters; since nullness is the set
     * flag, assigning null here has the same effect as calling the matching unset method.
     */
    public OrderPaidAmountRuleTO orderPaidAmountRule;
    public GoodsOriginalPriceRuleTO goodsOriginalPriceRule;
    public CrmRechargeCalcRuleTO crmRechargeCalcRule;
    public TurnoverCalcRuleTO turnoverCalcRule;
    public GoodsIncomeRuleTO goodsReceivePriceRule;
    public OrderIncomeAmtRuleTO orderReceiveAmountRule;
    public CrmBenefitsSaleCalcRuleTO crmBenefitsSaleCalcRule;

    /**
     * Leaves all seven slots null, so isSet returns false for every field until something is
     * assigned.
     */
    public CalcRuleTO() {
    }

    /**
     * Takes every slot at once; any argument may be null, and that slot then simply counts as
     * unset.
     */
    public CalcRuleTO(OrderPaidAmountRuleTO orderPaidAmountRule, GoodsOriginalPriceRuleTO goodsOriginalPriceRule, CrmRechargeCalcRuleTO crmRechargeCalcRule, TurnoverCalcRuleTO turnoverCalcRule, GoodsIncomeRuleTO goodsReceivePriceRule, OrderIncomeAmtRuleTO orderReceiveAmountRule, CrmBenefitsSaleCalcRuleTO crmBenefitsSaleCalcRule) {
        this();
        this.orderPaidAmountRule = orderPaidAmountRule;
        this.goodsOriginalPriceRule = goodsOriginalPriceRule;
        this.crmRechargeCalcRule = crmRechargeCalcRule;
        this.turnoverCalcRule = turnoverCalcRule;
        this.goodsReceivePriceRule = goodsReceivePriceRule;
        this.orderReceiveAmountRule = orderReceiveAmountRule;
        this.crmBenefitsSaleCalcRule = crmBenefitsSaleCalcRule;
    }

    /**
     * Copies only slots that are set, building each through the nested type's own copy
     * constructor, so this object and other share no nested instances through these slots. other
     * must not be null, since its isSet methods are called right away.
     */
    public CalcRuleTO(CalcRuleTO other) {
        if (other.isSetOrderPaidAmountRule()) {
            this.orderPaidAmountRule = new OrderPaidAmountRuleTO(other.orderPaidAmountRule);
        }
        if (other.isSetGoodsOriginalPriceRule()) {
            this.goodsOriginalPriceRule = new GoodsOriginalPriceRuleTO(other.goodsOriginalPriceRule);
        }
        if (other.isSetCrmRechargeCalcRule()) {
            this.crmRechargeCalcRule = new CrmRechargeCalcRuleTO(other.crmRechargeCalcRule);
        }
        if (other.isSetTurnoverCalcRule()) {
            this.turnoverCalcRule = new TurnoverCalcRuleTO(other.turnoverCalcRule);
        }
        if (other.isSetGoodsReceivePriceRule()) {
            this.goodsReceivePriceRule = new GoodsIncomeRuleTO(other.goodsReceivePriceRule);
        }
        if (other.isSetOrderReceiveAmountRule()) {
            this.orderReceiveAmountRule = new OrderIncomeAmtRuleTO(other.orderReceiveAmountRule);
        }
        if (other.isSetCrmBenefitsSaleCalcRule()) {
            this.crmBenefitsSaleCalcRule = new CrmBenefitsSaleCalcRuleTO(other.crmBenefitsSaleCalcRule);
        }
    }

    /**
     * Delegates to the copy constructor, so the result shares no nested rule objects with this
     * one.
     */
    public CalcRuleTO deepCopy() {
        return new CalcRuleTO(this);
    }

    /**
     * After this every isSet method returns false, and both writers emit no fields at all.
     */
    public void clear() {
        this.orderPaidAmountRule = null;
        this.goodsOriginalPriceRule = null;
        this.crmRechargeCalcRule = null;
        this.turnoverCalcRule = null;
        this.goodsReceivePriceRule = null;
        this.orderReceiveAmountRule = null;
        this.crmBenefitsSaleCalcRule = null;
    }

    public OrderPaidAmountRuleTO getOrderPaidAmountRule() {
        return this.orderPaidAmountRule;
    }

    /**
     * Returns this so several setters can be chained; passing null leaves the slot unset.
     */
    public CalcRuleTO setOrderPaidAmountRule(OrderPaidAmountRuleTO orderPaidAmountRule) {
        this.orderPaidAmountRule = orderPaidAmountRule;
        return this;
    }

    /**
     * Same effect as setOrderPaidAmountRule(null).
     */
    public void unsetOrderPaidAmountRule() {
        this.orderPaidAmountRule = null;
    }

    /**
     * Returns true if field orderPaidAmountRule is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderPaidAmountRule() {
        return this.orderPaidAmountRule != null;
    }

    /**
     * Passing false clears the slot; passing true does nothing, because a slot only becomes set
     * when a non-null value is stored in it. The same pattern holds for the other six slots below.
     */
    public void setOrderPaidAmountRuleIsSet(boolean value) {
        if (!value) {
            this.orderPaidAmountRule = null;
        }
    }

    public GoodsOriginalPriceRuleTO getGoodsOriginalPriceRule() {
        return this.goodsOriginalPriceRule;
    }

    public CalcRuleTO setGoodsOriginalPriceRule(GoodsOriginalPriceRuleTO goodsOriginalPriceRule) {
        this.goodsOriginalPriceRule = goodsOriginalPriceRule;
        return this;
    }

    public void unsetGoodsOriginalPriceRule() {
        this.goodsOriginalPriceRule = null;
    }

    /**
     * Returns true if field goodsOriginalPriceRule is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodsOriginalPriceRule() {
        return this.goodsOriginalPriceRule != null;
    }

    public void setGoodsOriginalPriceRuleIsSet(boolean value) {
        if (!value) {
            this.goodsOriginalPriceRule = null;
        }
    }

    public CrmRechargeCalcRuleTO getCrmRechargeCalcRule() {
        return this.crmRechargeCalcRule;
    }

    public CalcRuleTO setCrmRechargeCalcRule(CrmRechargeCalcRuleTO crmRechargeCalcRule) {
        this.crmRechargeCalcRule = crmRechargeCalcRule;
        return this;
    }

    public void unsetCrmRechargeCalcRule() {
        this.crmRechargeCalcRule = null;
    }

    /**
     * Returns true if field crmRechargeCalcRule is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCrmRechargeCalcRule() {
        return this.crmRechargeCalcRule != null;
    }

    public void setCrmRechargeCalcRuleIsSet(boolean value) {
        if (!value) {
            this.crmRechargeCalcRule = null;
        }
    }

    public TurnoverCalcRuleTO getTurnoverCalcRule() {
        return this.turnoverCalcRule;
    }

    public CalcRuleTO setTurnoverCalcRule(TurnoverCalcRuleTO turnoverCalcRule) {
        this.turnoverCalcRule = turnoverCalcRule;
        return this;
    }

    public void unsetTurnoverCalcRule() {
        this.turnoverCalcRule = null;
    }

    /**
     * Returns true if field turnoverCalcRule is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTurnoverCalcRule() {
        return this.turnoverCalcRule != null;
    }

    public void setTurnoverCalcRuleIsSet(boolean value) {
        if (!value) {
            this.turnoverCalcRule = null;
        }
    }

    public GoodsIncomeRuleTO getGoodsReceivePriceRule() {
        return this.goodsReceivePriceRule;
    }

    public CalcRuleTO setGoodsReceivePriceRule(GoodsIncomeRuleTO goodsReceivePriceRule) {
        this.goodsReceivePriceRule = goodsReceivePriceRule;
        return this;
    }

    public void unsetGoodsReceivePriceRule() {
        this.goodsReceivePriceRule = null;
    }

    /**
     * Returns true if field goodsReceivePriceRule is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodsReceivePriceRule() {
        return this.goodsReceivePriceRule != null;
    }

    public void setGoodsReceivePriceRuleIsSet(boolean value) {
        if (!value) {
            this.goodsReceivePriceRule = null;
        }
    }

    public OrderIncomeAmtRuleTO getOrderReceiveAmountRule() {
        return this.orderReceiveAmountRule;
    }

    public CalcRuleTO setOrderReceiveAmountRule(OrderIncomeAmtRuleTO orderReceiveAmountRule) {
        this.orderReceiveAmountRule = orderReceiveAmountRule;
        return this;
    }

    public void unsetOrderReceiveAmountRule() {
        this.orderReceiveAmountRule = null;
    }

    /**
     * Returns true if field orderReceiveAmountRule is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderReceiveAmountRule() {
        return this.orderReceiveAmountRule != null;
    }

    public void setOrderReceiveAmountRuleIsSet(boolean value) {
        if (!value) {
            this.orderReceiveAmountRule = null;
        }
    }

    public CrmBenefitsSaleCalcRuleTO getCrmBenefitsSaleCalcRule() {
        return this.crmBenefitsSaleCalcRule;
    }

    public CalcRuleTO setCrmBenefitsSaleCalcRule(CrmBenefitsSaleCalcRuleTO crmBenefitsSaleCalcRule) {
        this.crmBenefitsSaleCalcRule = crmBenefitsSaleCalcRule;
        return this;
    }

    public void unsetCrmBenefitsSaleCalcRule() {
        this.crmBenefitsSaleCalcRule = null;
    }

    /**
     * Returns true if field crmBenefitsSaleCalcRule is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCrmBenefitsSaleCalcRule() {
        return this.crmBenefitsSaleCalcRule != null;
    }

    public void setCrmBenefitsSaleCalcRuleIsSet(boolean value) {
        if (!value) {
            this.crmBenefitsSaleCalcRule = null;
        }
    }

    /**
     * Generic setter used through the TBase interface: a null value is routed to the matching
     * unset method, and a non-null value is cast to the slot's type, so a value of the wrong class
     * throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_PAID_AMOUNT_RULE:
                if (value == null) {
                    unsetOrderPaidAmountRule();
                } else {
                    setOrderPaidAmountRule((OrderPaidAmountRuleTO) value);
                }
                break;

            case GOODS_ORIGINAL_PRICE_RULE:
                if (value == null) {
                    unsetGoodsOriginalPriceRule();
                } else {
                    setGoodsOriginalPriceRule((GoodsOriginalPriceRuleTO) value);
                }
                break;

            case CRM_RECHARGE_CALC_RULE:
                if (value == null) {
                    unsetCrmRechargeCalcRule();
                } else {
                    setCrmRechargeCalcRule((CrmRechargeCalcRuleTO) value);
                }
                break;

            case TURNOVER_CALC_RULE:
                if (value == null) {
                    unsetTurnoverCalcRule();
                } else {
                    setTurnoverCalcRule((TurnoverCalcRuleTO) value);
                }
                break;

            case GOODS_RECEIVE_PRICE_RULE:
                if (value == null) {
                    unsetGoodsReceivePriceRule();
                } else {
                    setGoodsReceivePriceRule((GoodsIncomeRuleTO) value);
                }
                break;

            case ORDER_RECEIVE_AMOUNT_RULE:
                if (value == null) {
                    unsetOrderReceiveAmountRule();
                } else {
                    setOrderReceiveAmountRule((OrderIncomeAmtRuleTO) value);
                }
                break;

            case CRM_BENEFITS_SALE_CALC_RULE:
                if (value == null) {
                    unsetCrmBenefitsSaleCalcRule();
                } else {
                    setCrmBenefitsSaleCalcRule((CrmBenefitsSaleCalcRuleTO) value);
                }
                break;

        }
    }

    /**
     * Returns the raw slot value, which is null when the slot is unset. Switching on a null field
     * throws NullPointerException before any case is reached.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_PAID_AMOUNT_RULE:
                return getOrderPaidAmountRule();

            case GOODS_ORIGINAL_PRICE_RULE:
                return getGoodsOriginalPriceRule();

            case CRM_RECHARGE_CALC_RULE:
                return getCrmRechargeCalcRule();

            case TURNOVER_CALC_RULE:
                return getTurnoverCalcRule();

            case GOODS_RECEIVE_PRICE_RULE:
                return getGoodsReceivePriceRule();

            case ORDER_RECEIVE_AMOUNT_RULE:
                return getOrderReceiveAmountRule();

            case CRM_BENEFITS_SALE_CALC_RULE:
                return getCrmBenefitsSaleCalcRule();

        }
        // Only reached if _Fields gains a constant that this switch does not handle.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly, so a null field gives IllegalArgumentException rather than the
        // NullPointerException a switch on null would raise.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_PAID_AMOUNT_RULE:
                return isSetOrderPaidAmountRule();
            case GOODS_ORIGINAL_PRICE_RULE:
                return isSetGoodsOriginalPriceRule();
            case CRM_RECHARGE_CALC_RULE:
                return isSetCrmRechargeCalcRule();
            case TURNOVER_CALC_RULE:
                return isSetTurnoverCalcRule();
            case GOODS_RECEIVE_PRICE_RULE:
                return isSetGoodsReceivePriceRule();
            case ORDER_RECEIVE_AMOUNT_RULE:
                return isSetOrderReceiveAmountRule();
            case CRM_BENEFITS_SALE_CALC_RULE:
                return isSetCrmBenefitsSaleCalcRule();
        }
        throw new IllegalStateException();
    }

    /**
     * Any object that is not a CalcRuleTO, including null, compares unequal; a CalcRuleTO is
     * passed on to the typed overload.
     */
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof CalcRuleTO)
            return this.equals((CalcRuleTO) that);
        return false;
    }

    /**
     * Compares slot by slot in id order and stops at the first difference; nested values are
     * compared with their own equals.
     */
    public boolean equals(CalcRuleTO that) {
        if (that == null)
            return false;

        // For each slot: if both sides are unset, the slot matches; if only one side is set, the
        // objects differ; if both are set, the nested values decide. For example, this with slot 1
        // null and that with slot 1 set returns false at the inner presence check without calling
        // any nested equals.
        boolean this_present_orderPaidAmountRule = true && this.isSetOrderPaidAmountRule();
        boolean that_present_orderPaidAmountRule = true && that.isSetOrderPaidAmountRule();
        if (this_present_orderPaidAmountRule || that_present_orderPaidAmountRule) {
            if (!(this_present_orderPaidAmountRule && that_present_orderPaidAmountRule))
                return false;
            if (!this.orderPaidAmountRule.equals(that.orderPaidAmountRule))
                return false;
        }

        boolean this_present_goodsOriginalPriceRule = true && this.isSetGoodsOriginalPriceRule();
        boolean that_present_goodsOriginalPriceRule = true && that.isSetGoodsOriginalPriceRule();
        if (this_present_goodsOriginalPriceRule || that_present_goodsOriginalPriceRule) {
            if (!(this_present_goodsOriginalPriceRule && that_present_goodsOriginalPriceRule))
                return false;
            if (!this.goodsOriginalPriceRule.equals(that.goodsOriginalPriceRule))
                return false;
        }

        boolean this_present_crmRechargeCalcRule = true && this.isSetCrmRechargeCalcRule();
        boolean that_present_crmRechargeCalcRule = true && that.isSetCrmRechargeCalcRule();
        if (this_present_crmRechargeCalcRule || that_present_crmRechargeCalcRule) {
            if (!(this_present_crmRechargeCalcRule && that_present_crmRechargeCalcRule))
                return false;
            if (!this.crmRechargeCalcRule.equals(that.crmRechargeCalcRule))
                return false;
        }

        boolean this_present_turnoverCalcRule = true && this.isSetTurnoverCalcRule();
        boolean that_present_turnoverCalcRule = true && that.isSetTurnoverCalcRule();
        if (this_present_turnoverCalcRule || that_present_turnoverCalcRule) {
            if (!(this_present_turnoverCalcRule && that_present_turnoverCalcRule))
                return false;
            if (!this.turnoverCalcRule.equals(that.turnoverCalcRule))
                return false;
        }

        boolean this_present_goodsReceivePriceRule = true && this.isSetGoodsReceivePriceRule();
        boolean that_present_goodsReceivePriceRule = true && that.isSetGoodsReceivePriceRule();
        if (this_present_goodsReceivePriceRule || that_present_goodsReceivePriceRule) {
            if (!(this_present_goodsReceivePriceRule && that_present_goodsReceivePriceRule))
                return false;
            if (!this.goodsReceivePriceRule.equals(that.goodsReceivePriceRule))
                return false;
        }

        boolean this_present_orderReceiveAmountRule = true && this.isSetOrderReceiveAmountRule();
        boolean that_present_orderReceiveAmountRule = true && that.isSetOrderReceiveAmountRule();
        if (this_present_orderReceiveAmountRule || that_present_orderReceiveAmountRule) {
            if (!(this_present_orderReceiveAmountRule && that_present_orderReceiveAmountRule))
                return false;
            if (!this.orderReceiveAmountRule.equals(that.orderReceiveAmountRule))
                return false;
        }

        boolean this_present_crmBenefitsSaleCalcRule = true && this.isSetCrmBenefitsSaleCalcRule();
        boolean that_present_crmBenefitsSaleCalcRule = true && that.isSetCrmBenefitsSaleCalcRule();
        if (this_present_crmBenefitsSaleCalcRule || that_present_crmBenefitsSaleCalcRule) {
            if (!(this_present_crmBenefitsSaleCalcRule && that_present_crmBenefitsSaleCalcRule))
                return false;
            if (!this.crmBenefitsSaleCalcRule.equals(that.crmBenefitsSaleCalcRule))
                return false;
        }

        return true;
    }

    /**
     * Every instance hashes to 0, which keeps hashCode consistent with equals for any slot values.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders slot by slot in id order: presence first, then the nested values, and returns the
     * first nonzero result. other must not be null.
     */
    public int compareTo(CalcRuleTO other) {
        // When the runtime classes differ, for example a subclass, the order falls back to
        // comparing class names.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an unset slot sorts before a set one: this
        // unset and other set gives Boolean.FALSE.compareTo(true), a negative number.
        lastComparison = Boolean.valueOf(isSetOrderPaidAmountRule()).compareTo(other.isSetOrderPaidAmountRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderPaidAmountRule()) {
            // Only reached when both sides are set, since the presence comparison above has
            // already returned otherwise; TBaseHelper compares the nested values as Comparables.
            lastComparison = TBaseHelper.compareTo(this.orderPaidAmountRule, other.orderPaidAmountRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsOriginalPriceRule()).compareTo(other.isSetGoodsOriginalPriceRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsOriginalPriceRule()) {
            lastComparison = TBaseHelper.compareTo(this.goodsOriginalPriceRule, other.goodsOriginalPriceRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCrmRechargeCalcRule()).compareTo(other.isSetCrmRechargeCalcRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCrmRechargeCalcRule()) {
            lastComparison = TBaseHelper.compareTo(this.crmRechargeCalcRule, other.crmRechargeCalcRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTurnoverCalcRule()).compareTo(other.isSetTurnoverCalcRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTurnoverCalcRule()) {
            lastComparison = TBaseHelper.compareTo(this.turnoverCalcRule, other.turnoverCalcRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsReceivePriceRule()).compareTo(other.isSetGoodsReceivePriceRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsReceivePriceRule()) {
            lastComparison = TBaseHelper.compareTo(this.goodsReceivePriceRule, other.goodsReceivePriceRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderReceiveAmountRule()).compareTo(other.isSetOrderReceiveAmountRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderReceiveAmountRule()) {
            lastComparison = TBaseHelper.compareTo(this.orderReceiveAmountRule, other.orderReceiveAmountRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCrmBenefitsSaleCalcRule()).compareTo(other.isSetCrmBenefitsSaleCalcRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCrmBenefitsSaleCalcRule()) {
            lastComparison = TBaseHelper.compareTo(this.crmBenefitsSaleCalcRule, other.crmBenefitsSaleCalcRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for any id other than 1 to 7, rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Chooses the codec from the protocol's scheme class; a scheme class with no entry in schemes
     * makes get return null, and the call then throws NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme lookup as read, so a value written with one protocol must be read with
     * a protocol of the same scheme.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists all seven slots in id order, printing the literal text null for unset ones, e.g.
     * CalcRuleTO(orderPaidAmountRule:null, goodsOriginalPriceRule:..., ...), and relies on the
     * nested types' toString for set ones.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CalcRuleTO(");

        sb.append("orderPaidAmountRule:");
        if (this.orderPaidAmountRule == null) {
            sb.append("null");
        } else {
            sb.append(this.orderPaidAmountRule);
        }
        sb.append(", ");
        sb.append("goodsOriginalPriceRule:");
        if (this.goodsOriginalPriceRule == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsOriginalPriceRule);
        }
        sb.append(", ");
        sb.append("crmRechargeCalcRule:");
        if (this.crmRechargeCalcRule == null) {
            sb.append("null");
        } else {
            sb.append(this.crmRechargeCalcRule);
        }
        sb.append(", ");
        sb.append("turnoverCalcRule:");
        if (this.turnoverCalcRule == null) {
            sb.append("null");
        } else {
            sb.append(this.turnoverCalcRule);
        }
        sb.append(", ");
        sb.append("goodsReceivePriceRule:");
        if (this.goodsReceivePriceRule == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsReceivePriceRule);
        }
        sb.append(", ");
        sb.append("orderReceiveAmountRule:");
        if (this.orderReceiveAmountRule == null) {
            sb.append("null");
        } else {
            sb.append(this.orderReceiveAmountRule);
        }
        sb.append(", ");
        sb.append("crmBenefitsSaleCalcRule:");
        if (this.crmBenefitsSaleCalcRule == null) {
            sb.append("null");
        } else {
            sb.append(this.crmBenefitsSaleCalcRule);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * The standard codec calls this after reading and before writing; with an empty body, any mix
     * of set and unset slots passes.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes this object's Thrift compact encoding into the stream instead of
     * Java's default field-by-field form; a TException is wrapped in IOException because that is
     * all writeObject may throw.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirror of writeObject: the object is filled by decoding compact Thrift from the stream, so
     * only streams made by writeObject can be read back.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Runs after schemes was initialized at its declaration, since static initializers run in
        // source order; without these entries read and write would find no codec.
        schemes.put(StandardScheme.class, new CalcRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CalcRuleTOTupleSchemeFactory());
    }

    /**
     * Per-field metadata keyed by _Fields, made unmodifiable in the static block below.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement type 3 is Thrift's default requirement, meaning neither required nor
        // optional, and StructMetaData records the nested struct class each slot holds.
        tmpMap.put(_Fields.ORDER_PAID_AMOUNT_RULE, new FieldMetaData("orderPaidAmountRule", (byte) 3,
                new StructMetaData((byte) 12, OrderPaidAmountRuleTO.class)));
        tmpMap.put(_Fields.GOODS_ORIGINAL_PRICE_RULE, new FieldMetaData("goodsOriginalPriceRule", (byte) 3,
                new StructMetaData((byte) 12, GoodsOriginalPriceRuleTO.class)));
        tmpMap.put(_Fields.CRM_RECHARGE_CALC_RULE, new FieldMetaData("crmRechargeCalcRule", (byte) 3,
                new StructMetaData((byte) 12, CrmRechargeCalcRuleTO.class)));
        tmpMap.put(_Fields.TURNOVER_CALC_RULE, new FieldMetaData("turnoverCalcRule", (byte) 3,
                new StructMetaData((byte) 12, TurnoverCalcRuleTO.class)));
        tmpMap.put(_Fields.GOODS_RECEIVE_PRICE_RULE, new FieldMetaData("goodsReceivePriceRule", (byte) 3,
                new StructMetaData((byte) 12, GoodsIncomeRuleTO.class)));
        tmpMap.put(_Fields.ORDER_RECEIVE_AMOUNT_RULE, new FieldMetaData("orderReceiveAmountRule", (byte) 3,
                new StructMetaData((byte) 12, OrderIncomeAmtRuleTO.class)));
        tmpMap.put(_Fields.CRM_BENEFITS_SALE_CALC_RULE, new FieldMetaData("crmBenefitsSaleCalcRule", (byte) 3,
                new StructMetaData((byte) 12, CrmBenefitsSaleCalcRuleTO.class)));
        // Wrapped so callers cannot alter the shared metadata after class initialization.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally under this class so Thrift's reflective helpers can look
        // it up from the class alone.
        FieldMetaData.addStructMetaDataMap(CalcRuleTO.class, metaDataMap);
    }

    /**
     * Builds a new codec on each call; the codec itself keeps no state between calls.
     */
    private static class CalcRuleTOStandardSchemeFactory implements SchemeFactory {
        public CalcRuleTOStandardScheme getScheme() {
            return new CalcRuleTOStandardScheme();
        }
    }

    /**
     * Reads tagged fields in whatever order they arrive. A field with an unknown id, or a known id
     * with a type code other than 12, is not stored; it is handed to TProtocolUtil.skip so the loop
     * can continue.
     */
    private static class CalcRuleTOStandardScheme extends StandardScheme<CalcRuleTO> {
        /**
         * Only the slots seen in the stream are assigned, so reading into an object that already
         * holds values leaves the others unchanged; if the same id appears twice, the later value
         * replaces the earlier one.
         */
        public void read(TProtocol iprot, CalcRuleTO struct) throws TException {
            TField schemeField;
            // The begin and end calls must bracket the field loop so the protocol stays in step
            // with the struct boundaries it reads.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct's fields
                if (schemeField.type == 0) {
                    break;
                }
                // The id selects the slot; any id outside 1 to 7 falls to the default branch and
                // is consumed without being stored.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            // A fresh nested instance is created before reading, so a previous
                            // value in this slot is replaced, not merged into.
                            struct.orderPaidAmountRule = new OrderPaidAmountRuleTO();
                            struct.orderPaidAmountRule.read(iprot);
                            // The assignment above has already made the slot set; this call passes
                            // true and so changes nothing.
                            struct.setOrderPaidAmountRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 12) {
                            struct.goodsOriginalPriceRule = new GoodsOriginalPriceRuleTO();
                            struct.goodsOriginalPriceRule.read(iprot);
                            struct.setGoodsOriginalPriceRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 12) {
                            struct.crmRechargeCalcRule = new CrmRechargeCalcRuleTO();
                            struct.crmRechargeCalcRule.read(iprot);
                            struct.setCrmRechargeCalcRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 12) {
                            struct.turnoverCalcRule = new TurnoverCalcRuleTO();
                            struct.turnoverCalcRule.read(iprot);
                            struct.setTurnoverCalcRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 12) {
                            struct.goodsReceivePriceRule = new GoodsIncomeRuleTO();
                            struct.goodsReceivePriceRule.read(iprot);
                            struct.setGoodsReceivePriceRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 12) {
                            struct.orderReceiveAmountRule = new OrderIncomeAmtRuleTO();
                            struct.orderReceiveAmountRule.read(iprot);
                            struct.setOrderReceiveAmountRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 12) {
                            struct.crmBenefitsSaleCalcRule = new CrmBenefitsSaleCalcRuleTO();
                            struct.crmBenefitsSaleCalcRule.read(iprot);
                            struct.setCrmBenefitsSaleCalcRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes the field on the protocol side before the loop reads the next field
                // header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs only after the stop marker has ended the loop, so it sees the fully read
            // struct.
            struct.validate();
        }

        /**
         * Emits set slots in id order 1 to 7 as tagged fields; unset slots produce no bytes at
         * all, so a reader cannot tell an unset slot from a field it never knew about.
         */
        public void write(TProtocol oprot, CalcRuleTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // The null test and isSet test check the same condition, so a slot is written exactly
            // when it is non-null.
            if (struct.orderPaidAmountRule != null) {
                if (struct.isSetOrderPaidAmountRule()) {
                    oprot.writeFieldBegin(ORDER_PAID_AMOUNT_RULE_FIELD_DESC);
                    struct.orderPaidAmountRule.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.goodsOriginalPriceRule != null) {
                if (struct.isSetGoodsOriginalPriceRule()) {
                    oprot.writeFieldBegin(GOODS_ORIGINAL_PRICE_RULE_FIELD_DESC);
                    struct.goodsOriginalPriceRule.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.crmRechargeCalcRule != null) {
                if (struct.isSetCrmRechargeCalcRule()) {
                    oprot.writeFieldBegin(CRM_RECHARGE_CALC_RULE_FIELD_DESC);
                    struct.crmRechargeCalcRule.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.turnoverCalcRule != null) {
                if (struct.isSetTurnoverCalcRule()) {
                    oprot.writeFieldBegin(TURNOVER_CALC_RULE_FIELD_DESC);
                    struct.turnoverCalcRule.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.goodsReceivePriceRule != null) {
                if (struct.isSetGoodsReceivePriceRule()) {
                    oprot.writeFieldBegin(GOODS_RECEIVE_PRICE_RULE_FIELD_DESC);
                    struct.goodsReceivePriceRule.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.orderReceiveAmountRule != null) {
                if (struct.isSetOrderReceiveAmountRule()) {
                    oprot.writeFieldBegin(ORDER_RECEIVE_AMOUNT_RULE_FIELD_DESC);
                    struct.orderReceiveAmountRule.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.crmBenefitsSaleCalcRule != null) {
                if (struct.isSetCrmBenefitsSaleCalcRule()) {
                    oprot.writeFieldBegin(CRM_BENEFITS_SALE_CALC_RULE_FIELD_DESC);
                    struct.crmBenefitsSaleCalcRule.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker is what the reader's type 0 check looks for; without it the reader
            // would run past the end of this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Like the standard factory, returns a new codec on every call.
     */
    private static class CalcRuleTOTupleSchemeFactory implements SchemeFactory {
        public CalcRuleTOTupleScheme getScheme() {
            return new CalcRuleTOTupleScheme();
        }
    }

    /**
     * Encodes without field ids or type codes: a presence mask followed by the bare values, so it
     * only works when both ends use this exact field list and order.
     */
    private static class CalcRuleTOTupleScheme extends TupleScheme<CalcRuleTO> {
        public void write(TProtocol prot, CalcRuleTO struct) throws TException {
            // The cast holds because the tuple codec is only selected when the protocol reports
            // TupleScheme; any other protocol here throws ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the slot with id i + 1, so bit 0 is slot 1 and bit 6 is slot 7.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderPaidAmountRule()) {
                optionals.set(0);
            }
            if (struct.isSetGoodsOriginalPriceRule()) {
                optionals.set(1);
            }
            if (struct.isSetCrmRechargeCalcRule()) {
                optionals.set(2);
            }
            if (struct.isSetTurnoverCalcRule()) {
                optionals.set(3);
            }
            if (struct.isSetGoodsReceivePriceRule()) {
                optionals.set(4);
            }
            if (struct.isSetOrderReceiveAmountRule()) {
                optionals.set(5);
            }
            if (struct.isSetCrmBenefitsSaleCalcRule()) {
                optionals.set(6);
            }
            // Always writes 7 bits, whatever is set; for example, with only slots 1 and 4 set,
            // bits 0 and 3 are on and exactly two nested values follow.
            oprot.writeBitSet(optionals, 7);
            // Values follow in the same order as the bits; the reader relies on this order, so the
            // two sequences must never diverge.
            if (struct.isSetOrderPaidAmountRule()) {
                struct.orderPaidAmountRule.write(oprot);
            }
            if (struct.isSetGoodsOriginalPriceRule()) {
                struct.goodsOriginalPriceRule.write(oprot);
            }
            if (struct.isSetCrmRechargeCalcRule()) {
                struct.crmRechargeCalcRule.write(oprot);
            }
            if (struct.isSetTurnoverCalcRule()) {
                struct.turnoverCalcRule.write(oprot);
            }
            if (struct.isSetGoodsReceivePriceRule()) {
                struct.goodsReceivePriceRule.write(oprot);
            }
            if (struct.isSetOrderReceiveAmountRule()) {
                struct.orderReceiveAmountRule.write(oprot);
            }
            if (struct.isSetCrmBenefitsSaleCalcRule()) {
                struct.crmBenefitsSaleCalcRule.write(oprot);
            }
        }

        /**
         * Reads the presence mask, then one nested value for each set bit in ascending order;
         * slots whose bit is clear keep whatever the object held before.
         */
        public void read(TProtocol prot, CalcRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width of 7 must match the width the writer used, or the mask and the values
            // after it would be misaligned.
            BitSet incoming = iprot.readBitSet(7);
            // Continuing the writer's example, bits 0 and 3 lead to reading slot 1 and then slot
            // 4, each into a freshly created instance.
            if (incoming.get(0)) {
                struct.orderPaidAmountRule = new OrderPaidAmountRuleTO();
                struct.orderPaidAmountRule.read(iprot);
                struct.setOrderPaidAmountRuleIsSet(true);
            }
            if (incoming.get(1)) {
                struct.goodsOriginalPriceRule = new GoodsOriginalPriceRuleTO();
                struct.goodsOriginalPriceRule.read(iprot);
                struct.setGoodsOriginalPriceRuleIsSet(true);
            }
            if (incoming.get(2)) {
                struct.crmRechargeCalcRule = new CrmRechargeCalcRuleTO();
                struct.crmRechargeCalcRule.read(iprot);
                struct.setCrmRechargeCalcRuleIsSet(true);
            }
            if (incoming.get(3)) {
                struct.turnoverCalcRule = new TurnoverCalcRuleTO();
                struct.turnoverCalcRule.read(iprot);
                struct.setTurnoverCalcRuleIsSet(true);
            }
            if (incoming.get(4)) {
                struct.goodsReceivePriceRule = new GoodsIncomeRuleTO();
                struct.goodsReceivePriceRule.read(iprot);
                struct.setGoodsReceivePriceRuleIsSet(true);
            }
            if (incoming.get(5)) {
                struct.orderReceiveAmountRule = new OrderIncomeAmtRuleTO();
                struct.orderReceiveAmountRule.read(iprot);
                struct.setOrderReceiveAmountRuleIsSet(true);
            }
            if (incoming.get(6)) {
                struct.crmBenefitsSaleCalcRule = new CrmBenefitsSaleCalcRuleTO();
                struct.crmBenefitsSaleCalcRule.read(iprot);
                struct.setCrmBenefitsSaleCalcRuleIsSet(true);
            }
        }
    }

    /**
     * Pairs each slot's Thrift id with its wire name; ids 1 to 7 here must match the field
     * descriptors and both codecs.
     */
    public enum _Fields implements TFieldIdEnum {
        ORDER_PAID_AMOUNT_RULE((short) 1, "orderPaidAmountRule"),
        GOODS_ORIGINAL_PRICE_RULE((short) 2, "goodsOriginalPriceRule"),
        CRM_RECHARGE_CALC_RULE((short) 3, "crmRechargeCalcRule"),
        TURNOVER_CALC_RULE((short) 4, "turnoverCalcRule"),
        GOODS_RECEIVE_PRICE_RULE((short) 5, "goodsReceivePriceRule"),
        ORDER_RECEIVE_AMOUNT_RULE((short) 6, "orderReceiveAmountRule"),
        CRM_BENEFITS_SALE_CALC_RULE((short) 7, "crmBenefitsSaleCalcRule");

        /**
         * Name-to-constant index filled once when the enum class initializes; it is only read
         * after that.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Runs after all constants are constructed, so getFieldName already returns each
            // constant's wire name.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Plain switch on the id; the case labels must be kept in step with the constants above.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // ORDER_PAID_AMOUNT_RULE
                    return ORDER_PAID_AMOUNT_RULE;
                case 2: // GOODS_ORIGINAL_PRICE_RULE
                    return GOODS_ORIGINAL_PRICE_RULE;
                case 3: // CRM_RECHARGE_CALC_RULE
                    return CRM_RECHARGE_CALC_RULE;
                case 4: // TURNOVER_CALC_RULE
                    return TURNOVER_CALC_RULE;
                case 5: // GOODS_RECEIVE_PRICE_RULE
                    return GOODS_RECEIVE_PRICE_RULE;
                case 6: // ORDER_RECEIVE_AMOUNT_RULE
                    return ORDER_RECEIVE_AMOUNT_RULE;
                case 7: // CRM_BENEFITS_SALE_CALC_RULE
                    return CRM_BENEFITS_SALE_CALC_RULE;
                // Unknown ids give null, which fieldForId passes straight on to its caller.
                default:
                    return null;
            }
        }

        /**
         * For callers that want a failure instead of null; for example, id 9 throws
         * IllegalArgumentException with the message "Field 9 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Matches the exact wire name, such as turnoverCalcRule, not the constant name; an unknown
         * name gives null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Same id that appears in the field descriptors and on the wire.
         */
        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }
}
