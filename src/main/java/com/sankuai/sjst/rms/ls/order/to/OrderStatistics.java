/*
 * Holds eight order totals (a customer count plus seven money sums) as one Thrift struct that can
 * be copied, compared and serialized. Each primitive field has a matching bit in
 * __isset_bit_vector that records whether it was assigned, since an int or long has no null to
 * mark absence. Setters, the field-id constructor and both read paths set that bit, unset methods
 * and clear() drop it, and compareTo and the tuple encoding depend on it. read and write pick a
 * nested scheme from the static schemes map by the protocol's scheme class: the standard scheme
 * writes every field, while the tuple scheme writes a presence bitmap and then only the set
 * values. Java serialization is routed through the same Thrift path using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * The struct is registered under the name OrderSearchResp.OrderStatistics, so it serves as the
 * totals part of an order search response, and its generic TBase parameters tie comparisons and
 * field lookups to this class and its own _Fields enum.
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        name = "OrderSearchResp.OrderStatistics",
        description = "合计结果"
)
public class OrderStatistics implements Serializable, Cloneable, TBase<OrderStatistics, OrderStatistics._Fields> {
    /**
     * Struct header passed to writeStructBegin by the standard scheme; only its name is used
     * there.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderStatistics");
    /**
     * Thrift type 8 is I32 and the short is the wire field id; readers match incoming fields by
     * this id, so changing it breaks compatibility with existing peers.
     */
    private static final TField TOTAL_CUSTOMER_COUNT_FIELD_DESC = new TField("totalCustomerCount", (byte)8, (short)1);
    /**
     * Thrift type 10 is I64; the seven money fields use ids 2 through 8 in declaration order, and
     * the standard reader checks both id and type before accepting a value.
     */
    private static final TField TOTAL_AMOUNT_FIELD_DESC = new TField("totalAmount", (byte)10, (short)2);
    private static final TField TOTAL_RECEIVABLE_FIELD_DESC = new TField("totalReceivable", (byte)10, (short)3);
    private static final TField TOTAL_PAYED_FIELD_DESC = new TField("totalPayed", (byte)10, (short)4);
    private static final TField TOTAL_INCOME_FIELD_DESC = new TField("totalIncome", (byte)10, (short)5);
    private static final TField TOTAL_EXPENSE_FIELD_DESC = new TField("totalExpense", (byte)10, (short)6);
    private static final TField TOTAL_REFUND_FIELD_DESC = new TField("totalRefund", (byte)10, (short)7);
    private static final TField TOTAL_REFUND_AMOUNT_FIELD_DESC = new TField("totalRefundAmount", (byte)10, (short)8);
    /**
     * Bit positions in __isset_bit_vector; the accessors below use the literal indices 0 to 7,
     * which match these constants one for one, as do the tuple scheme's bitmap positions.
     */
    private static final int __TOTALCUSTOMERCOUNT_ISSET_ID = 0;
    private static final int __TOTALAMOUNT_ISSET_ID = 1;
    private static final int __TOTALRECEIVABLE_ISSET_ID = 2;
    private static final int __TOTALPAYED_ISSET_ID = 3;
    private static final int __TOTALINCOME_ISSET_ID = 4;
    private static final int __TOTALEXPENSE_ISSET_ID = 5;
    private static final int __TOTALREFUND_ISSET_ID = 6;
    private static final int __TOTALREFUNDAMOUNT_ISSET_ID = 7;
    /**
     * Maps a scheme class (standard or tuple) to the factory that builds this struct's codec;
     * filled in the static block and looked up by read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Unmodifiable per-field metadata, built in the static block and also registered with Thrift's
     * global metadata registry.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * One bit per field, indexed by the __..._ISSET_ID constants; a clear bit means the field was
     * never assigned or was unset, even though the primitive still holds a value.
     */
    private BitSet __isset_bit_vector;
    /**
     * Declared int and sent as I32, unlike the other seven fields, which are long.
     */
    @FieldDoc(
            description = "总顾客数",
            example = {"100"},
            name = "totalCustomerCount",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int totalCustomerCount;
    /**
     * Money totals are documented in fen, so the example 7800 means 78.00 in the currency's main
     * unit; long leaves room for large sums.
     */
    @FieldDoc(
            description = "订单总金额（分）",
            example = {"7800"},
            name = "totalAmount",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long totalAmount;
    @FieldDoc(
            description = "订单应付（分）",
            example = {"7800"},
            name = "totalReceivable",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long totalReceivable;
    @FieldDoc(
            description = "订单支付（分）",
            example = {"7800"},
            name = "totalPayed",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long totalPayed;
    /**
     * In the annotation examples income 5000 plus expense 2800 equals the 7800 of totalAmount, so
     * the documented figures split the total into these two parts.
     */
    @FieldDoc(
            description = "订单收入（分）",
            example = {"5000"},
            name = "totalIncome",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long totalIncome;
    @FieldDoc(
            description = "订单优惠（分）",
            example = {"2800"},
            name = "totalExpense",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long totalExpense;
    /**
     * Both refund fields carry no unit in their descriptions, unlike the order amounts above.
     */
    @FieldDoc(
            description = "退款合计",
            example = {"100"},
            name = "totalRefund",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long totalRefund;
    @FieldDoc(
            description = "实退总计",
            example = {"100"},
            name = "totalRefundAmount",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long totalRefundAmount;

    /**
     * Starts with every value zero and every isset bit clear, so a fresh instance reports all
     * fields as absent.
     */
    public OrderStatistics() {
        this.__isset_bit_vector = new BitSet(8);
    }

    /**
     * Copies the other instance's bit vector by OR-ing it into a cleared fresh one, so the two
     * never share a BitSet; passing null throws NullPointerException on the first field access.
     */
    public OrderStatistics(OrderStatistics other) {
        this.__isset_bit_vector = new BitSet(8);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.totalCustomerCount = other.totalCustomerCount;
        this.totalAmount = other.totalAmount;
        this.totalReceivable = other.totalReceivable;
        this.totalPayed = other.totalPayed;
        this.totalIncome = other.totalIncome;
        this.totalExpense = other.totalExpense;
        this.totalRefund = other.totalRefund;
        this.totalRefundAmount = other.totalRefundAmount;
    }

    /**
     * Chains to the no-arg constructor so the bit vector exists before any setXxxIsSet call, then
     * marks all eight fields set, including those passed as zero.
     */
    public OrderStatistics(int totalCustomerCount, long totalAmount, long totalReceivable, long totalPayed, long totalIncome, long totalExpense, long totalRefund, long totalRefundAmount) {
        this();
        this.totalCustomerCount = totalCustomerCount;
        this.setTotalCustomerCountIsSet(true);
        this.totalAmount = totalAmount;
        this.setTotalAmountIsSet(true);
        this.totalReceivable = totalReceivable;
        this.setTotalReceivableIsSet(true);
        this.totalPayed = totalPayed;
        this.setTotalPayedIsSet(true);
        this.totalIncome = totalIncome;
        this.setTotalIncomeIsSet(true);
        this.totalExpense = totalExpense;
        this.setTotalExpenseIsSet(true);
        this.totalRefund = totalRefund;
        this.setTotalRefundIsSet(true);
        this.totalRefundAmount = totalRefundAmount;
        this.setTotalRefundAmountIsSet(true);
    }

    /**
     * All fields are primitives, so the copy constructor already yields a fully independent
     * instance.
     */
    public OrderStatistics deepCopy() {
        return new OrderStatistics(this);
    }

    /**
     * Returns the object to the no-arg constructor's state: every bit cleared and every value
     * zeroed, so getters read 0 afterwards.
     */
    public void clear() {
        this.setTotalCustomerCountIsSet(false);
        this.totalCustomerCount = 0;
        this.setTotalAmountIsSet(false);
        this.totalAmount = 0L;
        this.setTotalReceivableIsSet(false);
        this.totalReceivable = 0L;
        this.setTotalPayedIsSet(false);
        this.totalPayed = 0L;
        this.setTotalIncomeIsSet(false);
        this.totalIncome = 0L;
        this.setTotalExpenseIsSet(false);
        this.totalExpense = 0L;
        this.setTotalRefundIsSet(false);
        this.totalRefund = 0L;
        this.setTotalRefundAmountIsSet(false);
        this.totalRefundAmount = 0L;
    }

    /**
     * Returns the stored value whether or not its bit is set; an unset field reads as 0 or
     * whatever was last written, so check isSetTotalCustomerCount to tell absence from zero.
     */
    public int getTotalCustomerCount() {
        return this.totalCustomerCount;
    }

    /**
     * Stores the value and marks it set, returning this so calls can be chained, for example new
     * OrderStatistics().setTotalCustomerCount(100).setTotalAmount(7800L).
     */
    public OrderStatistics setTotalCustomerCount(int totalCustomerCount) {
        this.totalCustomerCount = totalCustomerCount;
        this.setTotalCustomerCountIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the old value stays in the field and is still returned by the
     * getter and toString.
     */
    public void unsetTotalCustomerCount() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetTotalCustomerCount() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Low-level flag control used by the constructors, clear() and both read paths; setting true
     * without assigning a value marks the current contents as present.
     */
    public void setTotalCustomerCountIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getTotalAmount() {
        return this.totalAmount;
    }

    /**
     * Same pattern as the other setters: assign, mark bit 1, return this for chaining.
     */
    public OrderStatistics setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
        this.setTotalAmountIsSet(true);
        return this;
    }

    /**
     * Leaves totalAmount unchanged; only bit 1 is cleared.
     */
    public void unsetTotalAmount() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetTotalAmount() {
        return this.__isset_bit_vector.get(1);
    }

    public void setTotalAmountIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public long getTotalReceivable() {
        return this.totalReceivable;
    }

    public OrderStatistics setTotalReceivable(long totalReceivable) {
        this.totalReceivable = totalReceivable;
        this.setTotalReceivableIsSet(true);
        return this;
    }

    public void unsetTotalReceivable() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetTotalReceivable() {
        return this.__isset_bit_vector.get(2);
    }

    public void setTotalReceivableIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public long getTotalPayed() {
        return this.totalPayed;
    }

    /**
     * Marks bit 3 after storing the paid total.
     */
    public OrderStatistics setTotalPayed(long totalPayed) {
        this.totalPayed = totalPayed;
        this.setTotalPayedIsSet(true);
        return this;
    }

    public void unsetTotalPayed() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetTotalPayed() {
        return this.__isset_bit_vector.get(3);
    }

    public void setTotalPayedIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public long getTotalIncome() {
        return this.totalIncome;
    }

    /**
     * Marks bit 4 after storing the income total.
     */
    public OrderStatistics setTotalIncome(long totalIncome) {
        this.totalIncome = totalIncome;
        this.setTotalIncomeIsSet(true);
        return this;
    }

    public void unsetTotalIncome() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetTotalIncome() {
        return this.__isset_bit_vector.get(4);
    }

    public void setTotalIncomeIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    public long getTotalExpense() {
        return this.totalExpense;
    }

    /**
     * Marks bit 5 after storing the expense total.
     */
    public OrderStatistics setTotalExpense(long totalExpense) {
        this.totalExpense = totalExpense;
        this.setTotalExpenseIsSet(true);
        return this;
    }

    public void unsetTotalExpense() {
        this.__isset_bit_vector.clear(5);
    }

    public boolean isSetTotalExpense() {
        return this.__isset_bit_vector.get(5);
    }

    public void setTotalExpenseIsSet(boolean value) {
        this.__isset_bit_vector.set(5, value);
    }

    public long getTotalRefund() {
        return this.totalRefund;
    }

    /**
     * Marks bit 6 after storing the refund total.
     */
    public OrderStatistics setTotalRefund(long totalRefund) {
        this.totalRefund = totalRefund;
        this.setTotalRefundIsSet(true);
        return this;
    }

    public void unsetTotalRefund() {
        this.__isset_bit_vector.clear(6);
    }

    public boolean isSetTotalRefund() {
        return this.__isset_bit_vector.get(6);
    }

    public void setTotalRefundIsSet(boolean value) {
        this.__isset_bit_vector.set(6, value);
    }

    public long getTotalRefundAmount() {
        return this.totalRefundAmount;
    }

    /**
     * Marks bit 7 after storing the refund amount total; this is the highest bit used, which is
     * why the bitmaps elsewhere are 8 bits wide.
     */
    public OrderStatistics setTotalRefundAmount(long totalRefundAmount) {
        this.totalRefundAmount = totalRefundAmount;
        this.setTotalRefundAmountIsSet(true);
        return this;
    }

    public void unsetTotalRefundAmount() {
        this.__isset_bit_vector.clear(7);
    }

    public boolean isSetTotalRefundAmount() {
        return this.__isset_bit_vector.get(7);
    }

    public void setTotalRefundAmountIsSet(boolean value) {
        this.__isset_bit_vector.set(7, value);
    }

    /**
     * Generic setter keyed by enum: null unsets the field, otherwise the value is unboxed by cast,
     * so the boxed type must match exactly; passing an Integer for TOTAL_AMOUNT, for example,
     * throws ClassCastException because it is cast to Long.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case TOTAL_CUSTOMER_COUNT:
                if (value == null) {
                    this.unsetTotalCustomerCount();
                } else {
                    // Unboxing here requires an Integer; a Long for this int field throws
                    // ClassCastException.
                    this.setTotalCustomerCount((Integer)value);
                }
                break;
            case TOTAL_AMOUNT:
                if (value == null) {
                    this.unsetTotalAmount();
                } else {
                    this.setTotalAmount((Long)value);
                }
                break;
            case TOTAL_RECEIVABLE:
                if (value == null) {
                    this.unsetTotalReceivable();
                } else {
                    this.setTotalReceivable((Long)value);
                }
                break;
            case TOTAL_PAYED:
                if (value == null) {
                    this.unsetTotalPayed();
                } else {
                    this.setTotalPayed((Long)value);
                }
                break;
            case TOTAL_INCOME:
                if (value == null) {
                    this.unsetTotalIncome();
                } else {
                    this.setTotalIncome((Long)value);
                }
                break;
            case TOTAL_EXPENSE:
                if (value == null) {
                    this.unsetTotalExpense();
                } else {
                    this.setTotalExpense((Long)value);
                }
                break;
            case TOTAL_REFUND:
                if (value == null) {
                    this.unsetTotalRefund();
                } else {
                    this.setTotalRefund((Long)value);
                }
                break;
            case TOTAL_REFUND_AMOUNT:
                if (value == null) {
                    this.unsetTotalRefundAmount();
                } else {
                    this.setTotalRefundAmount((Long)value);
                }
        }

    }

    /**
     * Returns the value autoboxed to Integer or Long regardless of the isset bit; a null field
     * makes the switch throw NullPointerException before the default branch is reached.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case TOTAL_CUSTOMER_COUNT:
                return this.getTotalCustomerCount();
            case TOTAL_AMOUNT:
                return this.getTotalAmount();
            case TOTAL_RECEIVABLE:
                return this.getTotalReceivable();
            case TOTAL_PAYED:
                return this.getTotalPayed();
            case TOTAL_INCOME:
                return this.getTotalIncome();
            case TOTAL_EXPENSE:
                return this.getTotalExpense();
            case TOTAL_REFUND:
                return this.getTotalRefund();
            case TOTAL_REFUND_AMOUNT:
                return this.getTotalRefundAmount();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Dispatches to the per-field isSet check; null is rejected up front with
     * IllegalArgumentException instead of failing inside the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case TOTAL_CUSTOMER_COUNT:
                    return this.isSetTotalCustomerCount();
                case TOTAL_AMOUNT:
                    return this.isSetTotalAmount();
                case TOTAL_RECEIVABLE:
                    return this.isSetTotalReceivable();
                case TOTAL_PAYED:
                    return this.isSetTotalPayed();
                case TOTAL_INCOME:
                    return this.isSetTotalIncome();
                case TOTAL_EXPENSE:
                    return this.isSetTotalExpense();
                case TOTAL_REFUND:
                    return this.isSetTotalRefund();
                case TOTAL_REFUND_AMOUNT:
                    return this.isSetTotalRefundAmount();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Only other OrderStatistics instances can be equal; anything else, or null, yields false.
     */
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof OrderStatistics ? this.equals((OrderStatistics)that) : false);
    }

    /**
     * Compares the eight values in field order and ignores the isset bits, so an unset field
     * holding 0 equals a field explicitly set to 0.
     */
    public boolean equals(OrderStatistics that) {
        if (that == null) {
            return false;
        } else {
            if (this.totalCustomerCount != that.totalCustomerCount) {
                return false;
            }

            if (this.totalAmount != that.totalAmount) {
                return false;
            }

            if (this.totalReceivable != that.totalReceivable) {
                return false;
            }

            if (this.totalPayed != that.totalPayed) {
                return false;
            }

            if (this.totalIncome != that.totalIncome) {
                return false;
            }

            if (this.totalExpense != that.totalExpense) {
                return false;
            }

            if (this.totalRefund != that.totalRefund) {
                return false;
            }

            if (this.totalRefundAmount != that.totalRefundAmount) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then field by field in id order: the presence
     * flags are compared first, so an unset field sorts before a set one (false is less than
     * true), and values are compared only when both are set. Example: if this has totalAmount
     * unset and other has it set, the result is -1 regardless of the values. A null other throws
     * NullPointerException.
     */
    public int compareTo(OrderStatistics other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetTotalCustomerCount()).compareTo(other.isSetTotalCustomerCount());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Both flags are equal at this point, so testing only this side's flag decides
                // whether the values need comparing.
                if (this.isSetTotalCustomerCount()) {
                    lastComparison = TBaseHelper.compareTo(this.totalCustomerCount, other.totalCustomerCount);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetTotalAmount()).compareTo(other.isSetTotalAmount());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetTotalAmount()) {
                        lastComparison = TBaseHelper.compareTo(this.totalAmount, other.totalAmount);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetTotalReceivable()).compareTo(other.isSetTotalReceivable());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetTotalReceivable()) {
                            lastComparison = TBaseHelper.compareTo(this.totalReceivable, other.totalReceivable);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetTotalPayed()).compareTo(other.isSetTotalPayed());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetTotalPayed()) {
                                lastComparison = TBaseHelper.compareTo(this.totalPayed, other.totalPayed);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetTotalIncome()).compareTo(other.isSetTotalIncome());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetTotalIncome()) {
                                    lastComparison = TBaseHelper.compareTo(this.totalIncome, other.totalIncome);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetTotalExpense()).compareTo(other.isSetTotalExpense());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetTotalExpense()) {
                                        lastComparison = TBaseHelper.compareTo(this.totalExpense, other.totalExpense);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetTotalRefund()).compareTo(other.isSetTotalRefund());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetTotalRefund()) {
                                            lastComparison = TBaseHelper.compareTo(this.totalRefund, other.totalRefund);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        lastComparison = Boolean.valueOf(this.isSetTotalRefundAmount()).compareTo(other.isSetTotalRefundAmount());
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        } else {
                                            if (this.isSetTotalRefundAmount()) {
                                                lastComparison = TBaseHelper.compareTo(this.totalRefundAmount, other.totalRefundAmount);
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }

                                            // Every flag matched and every set value matched, so
                                            // the two compare as equal.
                                            return 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for an id outside 1 to 8 rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol reports its scheme class and the matching factory from schemes decodes into
     * this instance, so the same object serves both standard and tuple protocols.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Encodes through the same scheme lookup as read, so the protocol in use decides whether all
     * fields or only set fields are written.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints every value, including unset ones, so an absent field appears as 0 or its stale
     * value.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderStatistics(");
        sb.append("totalCustomerCount:");
        sb.append(this.totalCustomerCount);
        sb.append(", ");
        sb.append("totalAmount:");
        sb.append(this.totalAmount);
        sb.append(", ");
        sb.append("totalReceivable:");
        sb.append(this.totalReceivable);
        sb.append(", ");
        sb.append("totalPayed:");
        sb.append(this.totalPayed);
        sb.append(", ");
        sb.append("totalIncome:");
        sb.append(this.totalIncome);
        sb.append(", ");
        sb.append("totalExpense:");
        sb.append(this.totalExpense);
        sb.append(", ");
        sb.append("totalRefund:");
        sb.append(this.totalRefund);
        sb.append(", ");
        sb.append("totalRefundAmount:");
        sb.append(this.totalRefundAmount);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so both schemes accept any combination of set and unset fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact form over the object stream, and a
     * TException is wrapped in IOException to fit the serialization signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization bypasses this class's constructors, so the bit vector would be null; it must
     * be created before read calls any setXxxIsSet, and BitSet grows past its initial size as bits
     * 0 to 7 are set.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both codecs before any read or write can run, since those methods look up the
        // factory here without a null check.
        schemes.put(StandardScheme.class, new OrderStatisticsStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderStatisticsTupleSchemeFactory());
        // Every field uses requirement type 3, Thrift's default requiredness, with the same I32 or
        // I64 value types as the field descriptors above.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(OrderStatistics._Fields.TOTAL_CUSTOMER_COUNT, new FieldMetaData("totalCustomerCount", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(OrderStatistics._Fields.TOTAL_AMOUNT, new FieldMetaData("totalAmount", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(OrderStatistics._Fields.TOTAL_RECEIVABLE, new FieldMetaData("totalReceivable", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(OrderStatistics._Fields.TOTAL_PAYED, new FieldMetaData("totalPayed", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(OrderStatistics._Fields.TOTAL_INCOME, new FieldMetaData("totalIncome", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(OrderStatistics._Fields.TOTAL_EXPENSE, new FieldMetaData("totalExpense", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(OrderStatistics._Fields.TOTAL_REFUND, new FieldMetaData("totalRefund", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(OrderStatistics._Fields.TOTAL_REFUND_AMOUNT, new FieldMetaData("totalRefundAmount", (byte)3, new FieldValueMetaData((byte)10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata in Thrift's global per-class registry, so library code can
        // inspect the field names and types without an instance.
        FieldMetaData.addStructMetaDataMap(OrderStatistics.class, metaDataMap);
    }

    /**
     * Field identifiers pairing each wire id with its name; used by the generic accessors, by
     * fieldForId and as keys of metaDataMap.
     */
    public static enum _Fields implements TFieldIdEnum {
        TOTAL_CUSTOMER_COUNT((short)1, "totalCustomerCount"),
        TOTAL_AMOUNT((short)2, "totalAmount"),
        TOTAL_RECEIVABLE((short)3, "totalReceivable"),
        TOTAL_PAYED((short)4, "totalPayed"),
        TOTAL_INCOME((short)5, "totalIncome"),
        TOTAL_EXPENSE((short)6, "totalExpense"),
        TOTAL_REFUND((short)7, "totalRefund"),
        TOTAL_REFUND_AMOUNT((short)8, "totalRefundAmount");

        /**
         * Filled by this enum's static block from each constant's field name, so findByName works
         * once the enum class is initialized.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Maps wire ids 1 to 8 to constants; any other id returns null, which callers use to
         * detect unknown fields.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return TOTAL_CUSTOMER_COUNT;
                case 2:
                    return TOTAL_AMOUNT;
                case 3:
                    return TOTAL_RECEIVABLE;
                case 4:
                    return TOTAL_PAYED;
                case 5:
                    return TOTAL_INCOME;
                case 6:
                    return TOTAL_EXPENSE;
                case 7:
                    return TOTAL_REFUND;
                case 8:
                    return TOTAL_REFUND_AMOUNT;
                default:
                    return null;
            }
        }

        /**
         * Variant for callers that require a known id; for example id 9 produces the message
         * "Field 9 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive lookup by field name such as "totalAmount"; unknown names return
         * null.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs after all constants exist, so each of the eight is indexed by its name.
            for (OrderStatistics._Fields field : EnumSet.allOf(OrderStatistics._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Builds a new tuple codec on every getScheme call; the codec itself holds no state.
     */
    private static class OrderStatisticsTupleSchemeFactory implements SchemeFactory {
        private OrderStatisticsTupleSchemeFactory() {
        }

        public OrderStatisticsTupleScheme getScheme() {
            return new OrderStatisticsTupleScheme();
        }
    }

    /**
     * Compact layout without field headers: an 8-bit presence bitmap followed by only the set
     * values in id order, so writer and reader must agree on field order and bitmap width.
     */
    private static class OrderStatisticsTupleScheme extends TupleScheme<OrderStatistics> {
        private OrderStatisticsTupleScheme() {
        }

        public void write(TProtocol prot, OrderStatistics struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Collects presence bits using the same positions as the isset constants, so bit n
            // corresponds to field id n+1.
            BitSet optionals = new BitSet();
            if (struct.isSetTotalCustomerCount()) {
                optionals.set(0);
            }

            if (struct.isSetTotalAmount()) {
                optionals.set(1);
            }

            if (struct.isSetTotalReceivable()) {
                optionals.set(2);
            }

            if (struct.isSetTotalPayed()) {
                optionals.set(3);
            }

            if (struct.isSetTotalIncome()) {
                optionals.set(4);
            }

            if (struct.isSetTotalExpense()) {
                optionals.set(5);
            }

            if (struct.isSetTotalRefund()) {
                optionals.set(6);
            }

            if (struct.isSetTotalRefundAmount()) {
                optionals.set(7);
            }

            // Writes the bitmap with a fixed width of 8. Example: if only totalCustomerCount and
            // totalAmount are set, bits 0 and 1 go out, followed by one I32 and one I64 and
            // nothing else.
            oprot.writeBitSet(optionals, 8);
            // Values follow in the same order as the bits; writing them in any other order would
            // misalign the reader.
            if (struct.isSetTotalCustomerCount()) {
                oprot.writeI32(struct.totalCustomerCount);
            }

            if (struct.isSetTotalAmount()) {
                oprot.writeI64(struct.totalAmount);
            }

            if (struct.isSetTotalReceivable()) {
                oprot.writeI64(struct.totalReceivable);
            }

            if (struct.isSetTotalPayed()) {
                oprot.writeI64(struct.totalPayed);
            }

            if (struct.isSetTotalIncome()) {
                oprot.writeI64(struct.totalIncome);
            }

            if (struct.isSetTotalExpense()) {
                oprot.writeI64(struct.totalExpense);
            }

            if (struct.isSetTotalRefund()) {
                oprot.writeI64(struct.totalRefund);
            }

            if (struct.isSetTotalRefundAmount()) {
                oprot.writeI64(struct.totalRefundAmount);
            }

        }

        /**
         * Mirrors write: reads the 8-bit bitmap, then each present value in order, marking it set;
         * fields absent from the bitmap keep whatever the target instance already held.
         */
        public void read(TProtocol prot, OrderStatistics struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Width must match the 8 used by write, or every following value is read from the
            // wrong position.
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                struct.totalCustomerCount = iprot.readI32();
                struct.setTotalCustomerCountIsSet(true);
            }

            if (incoming.get(1)) {
                struct.totalAmount = iprot.readI64();
                struct.setTotalAmountIsSet(true);
            }

            if (incoming.get(2)) {
                struct.totalReceivable = iprot.readI64();
                struct.setTotalReceivableIsSet(true);
            }

            if (incoming.get(3)) {
                struct.totalPayed = iprot.readI64();
                struct.setTotalPayedIsSet(true);
            }

            if (incoming.get(4)) {
                struct.totalIncome = iprot.readI64();
                struct.setTotalIncomeIsSet(true);
            }

            if (incoming.get(5)) {
                struct.totalExpense = iprot.readI64();
                struct.setTotalExpenseIsSet(true);
            }

            if (incoming.get(6)) {
                struct.totalRefund = iprot.readI64();
                struct.setTotalRefundIsSet(true);
            }

            if (incoming.get(7)) {
                struct.totalRefundAmount = iprot.readI64();
                struct.setTotalRefundAmountIsSet(true);
            }

        }
    }

    /**
     * Builds a new standard codec per call, as the tuple factory does.
     */
    private static class OrderStatisticsStandardSchemeFactory implements SchemeFactory {
        private OrderStatisticsStandardSchemeFactory() {
        }

        public OrderStatisticsStandardScheme getScheme() {
            return new OrderStatisticsStandardScheme();
        }
    }

    /**
     * Tagged layout in which each field carries its id and type, so it tolerates unknown or
     * reordered fields from other versions of the struct.
     */
    private static class OrderStatisticsStandardScheme extends StandardScheme<OrderStatistics> {
        private OrderStatisticsStandardScheme() {
        }

        /**
         * Reads field headers until the STOP marker; a field whose id is known and whose type
         * matches is stored and flagged, and any other field is skipped, so unexpected input
         * leaves the affected fields as they were.
         */
        public void read(TProtocol iprot, OrderStatistics struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker written by writeFieldStop; validate runs only
                // once the whole struct has been consumed.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // Accepts field 1 only as I32; a value of any other type is skipped and
                        // the field keeps its previous state.
                        if (schemeField.type == 8) {
                            struct.totalCustomerCount = iprot.readI32();
                            struct.setTotalCustomerCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        // Money fields are accepted only as I64 (type 10); an I32 arriving here is
                        // skipped, not widened.
                        if (schemeField.type == 10) {
                            struct.totalAmount = iprot.readI64();
                            struct.setTotalAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 10) {
                            struct.totalReceivable = iprot.readI64();
                            struct.setTotalReceivableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 10) {
                            struct.totalPayed = iprot.readI64();
                            struct.setTotalPayedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 10) {
                            struct.totalIncome = iprot.readI64();
                            struct.setTotalIncomeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 10) {
                            struct.totalExpense = iprot.readI64();
                            struct.setTotalExpenseIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 10) {
                            struct.totalRefund = iprot.readI64();
                            struct.setTotalRefundIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if (schemeField.type == 10) {
                            struct.totalRefundAmount = iprot.readI64();
                            struct.setTotalRefundAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 to 8 are skipped whole, including nested structures, which
                    // keeps the stream aligned for the next header.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes each field before the next readFieldBegin, whether the field was stored
                // or skipped.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes all eight fields unconditionally, set or not, so a standard-scheme reader marks
         * every field as set; only the tuple scheme preserves absence across the wire.
         */
        public void write(TProtocol oprot, OrderStatistics struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OrderStatistics.STRUCT_DESC);
            // Each field is framed by its descriptor (name, type, id) and writeFieldEnd, in id
            // order 1 through 8.
            oprot.writeFieldBegin(OrderStatistics.TOTAL_CUSTOMER_COUNT_FIELD_DESC);
            oprot.writeI32(struct.totalCustomerCount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderStatistics.TOTAL_AMOUNT_FIELD_DESC);
            oprot.writeI64(struct.totalAmount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderStatistics.TOTAL_RECEIVABLE_FIELD_DESC);
            oprot.writeI64(struct.totalReceivable);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderStatistics.TOTAL_PAYED_FIELD_DESC);
            oprot.writeI64(struct.totalPayed);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderStatistics.TOTAL_INCOME_FIELD_DESC);
            oprot.writeI64(struct.totalIncome);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderStatistics.TOTAL_EXPENSE_FIELD_DESC);
            oprot.writeI64(struct.totalExpense);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderStatistics.TOTAL_REFUND_FIELD_DESC);
            oprot.writeI64(struct.totalRefund);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderStatistics.TOTAL_REFUND_AMOUNT_FIELD_DESC);
            oprot.writeI64(struct.totalRefundAmount);
            oprot.writeFieldEnd();
            // The STOP marker ends the field list; the reader's loop exits only when it sees it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
