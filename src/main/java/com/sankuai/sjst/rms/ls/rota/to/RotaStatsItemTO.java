/*
 * Holds one statistics line of nine optional values (numbers, texts, two money-style longs and a
 * flag) and moves it to and from Apache Thrift protocols or Java serialization. The five primitive
 * fields record presence in a shared BitSet, while the four String fields count as present
 * whenever they are non-null; every setter, unset method, equals, compareTo, toString and both
 * wire schemes read presence through the isSet methods. Calls to read or write pick a scheme by
 * protocol: the standard scheme writes tagged fields and stops on a STOP marker, while the tuple
 * scheme writes a nine-bit presence mask followed by the present values in a fixed order. The
 * _Fields enum ties each field to its Thrift id and name for lookup and metadata.
 */
package com.sankuai.sjst.rms.ls.rota.to;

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

public class RotaStatsItemTO implements Serializable, Cloneable, TBase<RotaStatsItemTO, RotaStatsItemTO._Fields> {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme; its name is what tagged
     * protocols see for this struct.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RotaStatsItemTO");
    /**
     * Each descriptor pairs a field name with its Thrift type code and field id; the ids here must
     * match the cases in the standard read switch and the ids in _Fields, or written fields would
     * be read back into the wrong slot or skipped.
     */
    private static final TField ITEM_NO_FIELD_DESC = new TField("itemNo", (byte) 8, (short) 1);
    private static final TField ITEM_NAME_FIELD_DESC = new TField("itemName", (byte) 11, (short) 2);
    private static final TField ITEM_COUNT_FIELD_DESC = new TField("itemCount", (byte) 8, (short) 3);
    private static final TField ITEM_COUNT_UNIT_FIELD_DESC = new TField("itemCountUnit", (byte) 11, (short) 4);
    private static final TField ITEM_AMOUNT_FIELD_DESC = new TField("itemAmount", (byte) 10, (short) 5);
    private static final TField COUNT_OR_WEIGHT_FIELD_DESC = new TField("countOrWeight", (byte) 11, (short) 6);
    private static final TField ITEM_PAID_AMOUNT_FIELD_DESC = new TField("itemPaidAmount", (byte) 10, (short) 7);
    private static final TField TAKE_AWAY_NAME_FIELD_DESC = new TField("takeAwayName", (byte) 11, (short) 8);
    private static final TField TOTAL_BY_TAKE_AWAY_NAME_FLAG_FIELD_DESC = new TField("totalByTakeAwayNameFlag", (byte) 2, (short) 9);
    /**
     * Maps a scheme class (StandardScheme or TupleScheme) to the factory that builds the matching
     * reader and writer; filled in the static block and consulted on every read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Per-field metadata, keyed by _Fields, that the static block builds and registers with the
     * Thrift runtime for this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit positions in __isset_bit_vector for the five primitive fields; the accessors below use
     * the same numbers 0 to 4 as literals, so these stay in step only if both are changed
     * together.
     */
    private static final int __ITEMNO_ISSET_ID = 0;
    private static final int __ITEMCOUNT_ISSET_ID = 1;
    private static final int __ITEMAMOUNT_ISSET_ID = 2;
    private static final int __ITEMPAIDAMOUNT_ISSET_ID = 3;
    private static final int __TOTALBYTAKEAWAYNAMEFLAG_ISSET_ID = 4;
    /**
     * Presence flags for itemNo, itemCount, itemAmount, itemPaidAmount and
     * totalByTakeAwayNameFlag, since a primitive cannot be null; a cleared bit means the field is
     * absent even if the stored value is nonzero.
     */
    private BitSet __isset_bit_vector = new BitSet(5);
    /**
     * Lists every one of the nine fields as optional, in id order; both constructors fill it with
     * the same array.
     */
    private RotaStatsItemTO._Fields[] optionals;
    /**
     * Public fields can be written directly, but doing so does not touch the presence bits, so a
     * primitive assigned this way stays unset and is left out of equals, compareTo, toString and
     * serialization until its IsSet method or setter is called.
     */
    public int itemNo;
    public String itemName;
    public int itemCount;
    public String itemCountUnit;
    public long itemAmount;
    public String countOrWeight;
    public long itemPaidAmount;
    public String takeAwayName;
    public boolean totalByTakeAwayNameFlag;

    /**
     * Leaves every field unset: the BitSet starts empty and the four Strings start null.
     */
    public RotaStatsItemTO() {
        this.optionals = new RotaStatsItemTO._Fields[]{RotaStatsItemTO._Fields.ITEM_NO, RotaStatsItemTO._Fields.ITEM_NAME, RotaStatsItemTO._Fields.ITEM_COUNT, RotaStatsItemTO._Fields.ITEM_COUNT_UNIT, RotaStatsItemTO._Fields.ITEM_AMOUNT, RotaStatsItemTO._Fields.COUNT_OR_WEIGHT, RotaStatsItemTO._Fields.ITEM_PAID_AMOUNT, RotaStatsItemTO._Fields.TAKE_AWAY_NAME, RotaStatsItemTO._Fields.TOTAL_BY_TAKE_AWAY_NAME_FLAG};
    }

    /**
     * Copies another instance so that presence and values match; Strings are shared by reference,
     * which is harmless because String is immutable.
     */
    public RotaStatsItemTO(RotaStatsItemTO other) {
        this.optionals = new RotaStatsItemTO._Fields[]{RotaStatsItemTO._Fields.ITEM_NO, RotaStatsItemTO._Fields.ITEM_NAME, RotaStatsItemTO._Fields.ITEM_COUNT, RotaStatsItemTO._Fields.ITEM_COUNT_UNIT, RotaStatsItemTO._Fields.ITEM_AMOUNT, RotaStatsItemTO._Fields.COUNT_OR_WEIGHT, RotaStatsItemTO._Fields.ITEM_PAID_AMOUNT, RotaStatsItemTO._Fields.TAKE_AWAY_NAME, RotaStatsItemTO._Fields.TOTAL_BY_TAKE_AWAY_NAME_FLAG};
        // Clearing and then OR-ing copies the other object's presence bits into this instance's
        // own BitSet instead of sharing the same BitSet object, so later set or unset calls on the
        // copy do not affect the source.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        // Primitive values are copied whether or not they are set; their presence comes only from
        // the bits copied above.
        this.itemNo = other.itemNo;
        // A String is copied only when non-null, which for these fields is the same test as
        // present; otherwise it stays null, which keeps it unset in the copy.
        if (other.isSetItemName()) {
            this.itemName = other.itemName;
        }

        this.itemCount = other.itemCount;
        if (other.isSetItemCountUnit()) {
            this.itemCountUnit = other.itemCountUnit;
        }

        this.itemAmount = other.itemAmount;
        if (other.isSetCountOrWeight()) {
            this.countOrWeight = other.countOrWeight;
        }

        this.itemPaidAmount = other.itemPaidAmount;
        if (other.isSetTakeAwayName()) {
            this.takeAwayName = other.takeAwayName;
        }

        this.totalByTakeAwayNameFlag = other.totalByTakeAwayNameFlag;
    }

    /**
     * Returns a copy built by the copy constructor, so both objects have separate presence bits
     * but share the same String references.
     */
    public RotaStatsItemTO deepCopy() {
        return new RotaStatsItemTO(this);
    }

    /**
     * Returns the object to the state of a new one: each presence bit is cleared, each primitive
     * is reset to zero or false, and each String is set to null, which also marks it unset.
     */
    public void clear() {
        this.setItemNoIsSet(false);
        this.itemNo = 0;
        this.itemName = null;
        this.setItemCountIsSet(false);
        this.itemCount = 0;
        this.itemCountUnit = null;
        this.setItemAmountIsSet(false);
        this.itemAmount = 0L;
        this.countOrWeight = null;
        this.setItemPaidAmountIsSet(false);
        this.itemPaidAmount = 0L;
        this.takeAwayName = null;
        this.setTotalByTakeAwayNameFlagIsSet(false);
        this.totalByTakeAwayNameFlag = false;
    }

    public int getItemNo() {
        return this.itemNo;
    }

    /**
     * Stores the value and marks it present, so even 0 counts as set and is written out; returns
     * this so calls can be chained.
     */
    public RotaStatsItemTO setItemNo(int itemNo) {
        this.itemNo = itemNo;
        this.setItemNoIsSet(true);
        return this;
    }

    /**
     * Only clears presence bit 0; the old number stays in itemNo and is still returned by
     * getItemNo, but equals, compareTo, toString and both schemes ignore it.
     */
    public void unsetItemNo() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetItemNo() {
        return this.__isset_bit_vector.get(0);
    }

    public void setItemNoIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getItemName() {
        return this.itemName;
    }

    /**
     * Passing null here leaves itemName unset, since its presence is exactly itemName != null.
     */
    public RotaStatsItemTO setItemName(String itemName) {
        this.itemName = itemName;
        return this;
    }

    public void unsetItemName() {
        this.itemName = null;
    }

    public boolean isSetItemName() {
        return this.itemName != null;
    }

    /**
     * Only false has an effect (it nulls the field); true does nothing, so a String field becomes
     * present only by holding a non-null value.
     */
    public void setItemNameIsSet(boolean value) {
        if (!value) {
            this.itemName = null;
        }

    }

    public int getItemCount() {
        return this.itemCount;
    }

    /**
     * Same pattern as setItemNo, using presence bit 1.
     */
    public RotaStatsItemTO setItemCount(int itemCount) {
        this.itemCount = itemCount;
        this.setItemCountIsSet(true);
        return this;
    }

    public void unsetItemCount() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetItemCount() {
        return this.__isset_bit_vector.get(1);
    }

    public void setItemCountIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public String getItemCountUnit() {
        return this.itemCountUnit;
    }

    /**
     * As with itemName, a null argument makes itemCountUnit unset.
     */
    public RotaStatsItemTO setItemCountUnit(String itemCountUnit) {
        this.itemCountUnit = itemCountUnit;
        return this;
    }

    public void unsetItemCountUnit() {
        this.itemCountUnit = null;
    }

    public boolean isSetItemCountUnit() {
        return this.itemCountUnit != null;
    }

    /**
     * True is a no-op; presence of itemCountUnit follows only from a non-null value.
     */
    public void setItemCountUnitIsSet(boolean value) {
        if (!value) {
            this.itemCountUnit = null;
        }

    }

    public long getItemAmount() {
        return this.itemAmount;
    }

    /**
     * Stores the amount and sets presence bit 2; the value is a long and is written as a 64-bit
     * integer.
     */
    public RotaStatsItemTO setItemAmount(long itemAmount) {
        this.itemAmount = itemAmount;
        this.setItemAmountIsSet(true);
        return this;
    }

    public void unsetItemAmount() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetItemAmount() {
        return this.__isset_bit_vector.get(2);
    }

    public void setItemAmountIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public String getCountOrWeight() {
        return this.countOrWeight;
    }

    /**
     * A null argument makes countOrWeight unset.
     */
    public RotaStatsItemTO setCountOrWeight(String countOrWeight) {
        this.countOrWeight = countOrWeight;
        return this;
    }

    public void unsetCountOrWeight() {
        this.countOrWeight = null;
    }

    public boolean isSetCountOrWeight() {
        return this.countOrWeight != null;
    }

    public void setCountOrWeightIsSet(boolean value) {
        if (!value) {
            this.countOrWeight = null;
        }

    }

    public long getItemPaidAmount() {
        return this.itemPaidAmount;
    }

    /**
     * Stores the paid amount and sets presence bit 3.
     */
    public RotaStatsItemTO setItemPaidAmount(long itemPaidAmount) {
        this.itemPaidAmount = itemPaidAmount;
        this.setItemPaidAmountIsSet(true);
        return this;
    }

    public void unsetItemPaidAmount() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetItemPaidAmount() {
        return this.__isset_bit_vector.get(3);
    }

    public void setItemPaidAmountIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public String getTakeAwayName() {
        return this.takeAwayName;
    }

    /**
     * A null argument makes takeAwayName unset.
     */
    public RotaStatsItemTO setTakeAwayName(String takeAwayName) {
        this.takeAwayName = takeAwayName;
        return this;
    }

    public void unsetTakeAwayName() {
        this.takeAwayName = null;
    }

    public boolean isSetTakeAwayName() {
        return this.takeAwayName != null;
    }

    public void setTakeAwayNameIsSet(boolean value) {
        if (!value) {
            this.takeAwayName = null;
        }

    }

    public boolean isTotalByTakeAwayNameFlag() {
        return this.totalByTakeAwayNameFlag;
    }

    /**
     * Presence (bit 4) is tracked apart from the value, so an explicit false is written out and
     * differs in equals from a flag that was never set.
     */
    public RotaStatsItemTO setTotalByTakeAwayNameFlag(boolean totalByTakeAwayNameFlag) {
        this.totalByTakeAwayNameFlag = totalByTakeAwayNameFlag;
        this.setTotalByTakeAwayNameFlagIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the boolean itself keeps its last value.
     */
    public void unsetTotalByTakeAwayNameFlag() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetTotalByTakeAwayNameFlag() {
        return this.__isset_bit_vector.get(4);
    }

    public void setTotalByTakeAwayNameFlagIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    /**
     * Generic setter used through the TBase interface: a null value unsets the field, otherwise
     * the Object is cast to the field's boxed type and handed to the typed setter, so a value of
     * the wrong type throws ClassCastException.
     */
    public void setFieldValue(RotaStatsItemTO._Fields field, Object value) {
        switch(field) {
            case ITEM_NO:
                if (value == null) {
                    this.unsetItemNo();
                } else {
                    // The Integer is unboxed into the int parameter; setItemNo then marks the
                    // field present.
                    this.setItemNo((Integer)value);
                }
                break;
            case ITEM_NAME:
                if (value == null) {
                    this.unsetItemName();
                } else {
                    this.setItemName((String)value);
                }
                break;
            case ITEM_COUNT:
                if (value == null) {
                    this.unsetItemCount();
                } else {
                    this.setItemCount((Integer)value);
                }
                break;
            case ITEM_COUNT_UNIT:
                if (value == null) {
                    this.unsetItemCountUnit();
                } else {
                    this.setItemCountUnit((String)value);
                }
                break;
            case ITEM_AMOUNT:
                if (value == null) {
                    this.unsetItemAmount();
                } else {
                    // Amount fields need a Long here; an Integer would fail the cast rather than
                    // widen.
                    this.setItemAmount((Long)value);
                }
                break;
            case COUNT_OR_WEIGHT:
                if (value == null) {
                    this.unsetCountOrWeight();
                } else {
                    this.setCountOrWeight((String)value);
                }
                break;
            case ITEM_PAID_AMOUNT:
                if (value == null) {
                    this.unsetItemPaidAmount();
                } else {
                    this.setItemPaidAmount((Long)value);
                }
                break;
            case TAKE_AWAY_NAME:
                if (value == null) {
                    this.unsetTakeAwayName();
                } else {
                    this.setTakeAwayName((String)value);
                }
                break;
            case TOTAL_BY_TAKE_AWAY_NAME_FLAG:
                if (value == null) {
                    this.unsetTotalByTakeAwayNameFlag();
                } else {
                    // The Boolean is unboxed, and even false marks the flag as present.
                    this.setTotalByTakeAwayNameFlag((Boolean)value);
                }
        }

    }

    /**
     * Returns the current value boxed (Integer, Long, Boolean) or the String; an unset primitive
     * still yields its stored value, for example 0, so callers must check isSet to tell absent
     * from zero.
     */
    public Object getFieldValue(RotaStatsItemTO._Fields field) {
        switch(field) {
            case ITEM_NO:
                return this.getItemNo();
            case ITEM_NAME:
                return this.getItemName();
            case ITEM_COUNT:
                return this.getItemCount();
            case ITEM_COUNT_UNIT:
                return this.getItemCountUnit();
            case ITEM_AMOUNT:
                return this.getItemAmount();
            case COUNT_OR_WEIGHT:
                return this.getCountOrWeight();
            case ITEM_PAID_AMOUNT:
                return this.getItemPaidAmount();
            case TAKE_AWAY_NAME:
                return this.getTakeAwayName();
            case TOTAL_BY_TAKE_AWAY_NAME_FLAG:
                return this.isTotalByTakeAwayNameFlag();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Dispatches to the per-field presence check; a null field is rejected with
     * IllegalArgumentException before the switch runs.
     */
    public boolean isSet(RotaStatsItemTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ITEM_NO:
                    return this.isSetItemNo();
                case ITEM_NAME:
                    return this.isSetItemName();
                case ITEM_COUNT:
                    return this.isSetItemCount();
                case ITEM_COUNT_UNIT:
                    return this.isSetItemCountUnit();
                case ITEM_AMOUNT:
                    return this.isSetItemAmount();
                case COUNT_OR_WEIGHT:
                    return this.isSetCountOrWeight();
                case ITEM_PAID_AMOUNT:
                    return this.isSetItemPaidAmount();
                case TAKE_AWAY_NAME:
                    return this.isSetTakeAwayName();
                case TOTAL_BY_TAKE_AWAY_NAME_FLAG:
                    return this.isSetTotalByTakeAwayNameFlag();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts any Object and returns false for null or for any other type; otherwise it defers to
     * the typed comparison.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof RotaStatsItemTO ? this.equals((RotaStatsItemTO)that) : false;
        }
    }

    /**
     * Walks the fields in id order and fails as soon as one field is present on only one side, or
     * present on both with different values; values of fields absent on both sides are never
     * compared.
     */
    public boolean equals(RotaStatsItemTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_itemNo = this.isSetItemNo();
            boolean that_present_itemNo = that.isSetItemNo();
            // Continues only when both sides agree on presence (both absent or both present); the
            // matching else far below returns false on a mismatch.
            if (!this_present_itemNo && !that_present_itemNo || this_present_itemNo && that_present_itemNo) {
                if (this_present_itemNo && that_present_itemNo) {
                    // For example, itemNo 5 set on both objects against 7 returns false here,
                    // while an itemNo that is unset on both sides is skipped whatever numbers the
                    // fields hold.
                    if (this.itemNo != that.itemNo) {
                        return false;
                    }
                }

                boolean this_present_itemName = this.isSetItemName();
                boolean that_present_itemName = that.isSetItemName();
                if (!this_present_itemName && !that_present_itemName || this_present_itemName && that_present_itemName) {
                    if (this_present_itemName && that_present_itemName) {
                        // Calling equals on itemName cannot throw here because present means
                        // non-null for String fields.
                        if (!this.itemName.equals(that.itemName)) {
                            return false;
                        }
                    }

                    boolean this_present_itemCount = this.isSetItemCount();
                    boolean that_present_itemCount = that.isSetItemCount();
                    if (!this_present_itemCount && !that_present_itemCount || this_present_itemCount && that_present_itemCount) {
                        if (this_present_itemCount && that_present_itemCount) {
                            if (this.itemCount != that.itemCount) {
                                return false;
                            }
                        }

                        boolean this_present_itemCountUnit = this.isSetItemCountUnit();
                        boolean that_present_itemCountUnit = that.isSetItemCountUnit();
                        if (!this_present_itemCountUnit && !that_present_itemCountUnit || this_present_itemCountUnit && that_present_itemCountUnit) {
                            if (this_present_itemCountUnit && that_present_itemCountUnit) {
                                if (!this.itemCountUnit.equals(that.itemCountUnit)) {
                                    return false;
                                }
                            }

                            boolean this_present_itemAmount = this.isSetItemAmount();
                            boolean that_present_itemAmount = that.isSetItemAmount();
                            if (!this_present_itemAmount && !that_present_itemAmount || this_present_itemAmount && that_present_itemAmount) {
                                if (this_present_itemAmount && that_present_itemAmount) {
                                    if (this.itemAmount != that.itemAmount) {
                                        return false;
                                    }
                                }

                                boolean this_present_countOrWeight = this.isSetCountOrWeight();
                                boolean that_present_countOrWeight = that.isSetCountOrWeight();
                                if (!this_present_countOrWeight && !that_present_countOrWeight || this_present_countOrWeight && that_present_countOrWeight) {
                                    if (this_present_countOrWeight && that_present_countOrWeight) {
                                        if (!this.countOrWeight.equals(that.countOrWeight)) {
                                            return false;
                                        }
                                    }

                                    boolean this_present_itemPaidAmount = this.isSetItemPaidAmount();
                                    boolean that_present_itemPaidAmount = that.isSetItemPaidAmount();
                                    if (!this_present_itemPaidAmount && !that_present_itemPaidAmount || this_present_itemPaidAmount && that_present_itemPaidAmount) {
                                        if (this_present_itemPaidAmount && that_present_itemPaidAmount) {
                                            if (this.itemPaidAmount != that.itemPaidAmount) {
                                                return false;
                                            }
                                        }

                                        boolean this_present_takeAwayName = this.isSetTakeAwayName();
                                        boolean that_present_takeAwayName = that.isSetTakeAwayName();
                                        if (!this_present_takeAwayName && !that_present_takeAwayName || this_present_takeAwayName && that_present_takeAwayName) {
                                            if (this_present_takeAwayName && that_present_takeAwayName) {
                                                if (!this.takeAwayName.equals(that.takeAwayName)) {
                                                    return false;
                                                }
                                            }

                                            boolean this_present_totalByTakeAwayNameFlag = this.isSetTotalByTakeAwayNameFlag();
                                            boolean that_present_totalByTakeAwayNameFlag = that.isSetTotalByTakeAwayNameFlag();
                                            if (!this_present_totalByTakeAwayNameFlag && !that_present_totalByTakeAwayNameFlag || this_present_totalByTakeAwayNameFlag && that_present_totalByTakeAwayNameFlag) {
                                                if (this_present_totalByTakeAwayNameFlag && that_present_totalByTakeAwayNameFlag) {
                                                    if (this.totalByTakeAwayNameFlag != that.totalByTakeAwayNameFlag) {
                                                        return false;
                                                    }
                                                }

                                                // Reached only when all nine fields agree on
                                                // presence and on every present value.
                                                return true;
                                            } else {
                                                return false;
                                            }
                                        } else {
                                            return false;
                                        }
                                    } else {
                                        return false;
                                    }
                                } else {
                                    return false;
                                }
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Returns the same constant for every instance, which keeps equal objects hashing alike as
     * equals requires, but puts all instances in one hash bucket.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name if the classes differ, then field by field in id order: for each
     * field an unset value sorts before a set one, and two set values are compared by value; the
     * first difference decides.
     */
    public int compareTo(RotaStatsItemTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean.compareTo puts false before true, so an object without itemNo sorts before
            // one that has it: unset against set gives a negative result and stops here.
            lastComparison = Boolean.valueOf(this.isSetItemNo()).compareTo(other.isSetItemNo());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetItemNo()) {
                    // Reached only when both sides have itemNo; TBaseHelper compares the two
                    // values, so 3 against 8 returns a negative number.
                    lastComparison = TBaseHelper.compareTo(this.itemNo, other.itemNo);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetItemName()).compareTo(other.isSetItemName());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetItemName()) {
                        // Both itemName values are non-null at this point, because presence for
                        // Strings means non-null and the presence check above has already matched.
                        lastComparison = TBaseHelper.compareTo(this.itemName, other.itemName);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetItemCount()).compareTo(other.isSetItemCount());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetItemCount()) {
                            lastComparison = TBaseHelper.compareTo(this.itemCount, other.itemCount);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetItemCountUnit()).compareTo(other.isSetItemCountUnit());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetItemCountUnit()) {
                                lastComparison = TBaseHelper.compareTo(this.itemCountUnit, other.itemCountUnit);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetItemAmount()).compareTo(other.isSetItemAmount());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetItemAmount()) {
                                    lastComparison = TBaseHelper.compareTo(this.itemAmount, other.itemAmount);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetCountOrWeight()).compareTo(other.isSetCountOrWeight());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetCountOrWeight()) {
                                        lastComparison = TBaseHelper.compareTo(this.countOrWeight, other.countOrWeight);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetItemPaidAmount()).compareTo(other.isSetItemPaidAmount());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetItemPaidAmount()) {
                                            lastComparison = TBaseHelper.compareTo(this.itemPaidAmount, other.itemPaidAmount);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        lastComparison = Boolean.valueOf(this.isSetTakeAwayName()).compareTo(other.isSetTakeAwayName());
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        } else {
                                            if (this.isSetTakeAwayName()) {
                                                lastComparison = TBaseHelper.compareTo(this.takeAwayName, other.takeAwayName);
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }

                                            lastComparison = Boolean.valueOf(this.isSetTotalByTakeAwayNameFlag()).compareTo(other.isSetTotalByTakeAwayNameFlag());
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            } else {
                                                if (this.isSetTotalByTakeAwayNameFlag()) {
                                                    lastComparison = TBaseHelper.compareTo(this.totalByTakeAwayNameFlag, other.totalByTakeAwayNameFlag);
                                                    if (lastComparison != 0) {
                                                        return lastComparison;
                                                    }
                                                }

                                                // All nine fields matched in presence and in every
                                                // present value, so the objects are ordered as
                                                // equal.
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
    }

    /**
     * Maps a numeric Thrift field id to its enum constant, or null for an id outside 1 to 9.
     */
    public RotaStatsItemTO._Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the factory for the protocol's scheme class and reads through a fresh scheme
     * instance; this is how one method serves both tagged and tuple protocols.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read, but for writing; the scheme chosen must match the one used by the
     * reader, as the two encodings differ.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only the present fields, in id order, as name:value pairs separated by commas; for
     * example a struct with only itemNo 3 and itemAmount 1500 set prints RotaStatsItemTO(itemNo:3,
     * itemAmount:1500), and an empty one prints RotaStatsItemTO().
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("RotaStatsItemTO(");
        // Tracks whether any field has been printed yet, so a separator is added only between
        // entries and never before the first.
        boolean first = true;
        if (this.isSetItemNo()) {
            sb.append("itemNo:");
            sb.append(this.itemNo);
            first = false;
        }

        if (this.isSetItemName()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("itemName:");
            // A present String cannot be null, so this branch only guards the print; it keeps the
            // output readable if presence and value ever disagree.
            if (this.itemName == null) {
                sb.append("null");
            } else {
                sb.append(this.itemName);
            }

            first = false;
        }

        if (this.isSetItemCount()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("itemCount:");
            sb.append(this.itemCount);
            first = false;
        }

        if (this.isSetItemCountUnit()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("itemCountUnit:");
            if (this.itemCountUnit == null) {
                sb.append("null");
            } else {
                sb.append(this.itemCountUnit);
            }

            first = false;
        }

        if (this.isSetItemAmount()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("itemAmount:");
            sb.append(this.itemAmount);
            first = false;
        }

        if (this.isSetCountOrWeight()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("countOrWeight:");
            if (this.countOrWeight == null) {
                sb.append("null");
            } else {
                sb.append(this.countOrWeight);
            }

            first = false;
        }

        if (this.isSetItemPaidAmount()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("itemPaidAmount:");
            sb.append(this.itemPaidAmount);
            first = false;
        }

        if (this.isSetTakeAwayName()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("takeAwayName:");
            if (this.takeAwayName == null) {
                sb.append("null");
            } else {
                sb.append(this.takeAwayName);
            }

            first = false;
        }

        if (this.isSetTotalByTakeAwayNameFlag()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("totalByTakeAwayNameFlag:");
            // first is not updated after the last field because nothing follows it.
            sb.append(this.totalByTakeAwayNameFlag);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so nothing is required; the standard scheme still calls it after reading and
     * before writing, so any check placed here runs on both paths.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization does not write the fields directly; the whole struct is encoded with
     * Thrift's compact protocol onto the object stream, and a TException is wrapped in IOException
     * to fit the method signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reverses writeObject by decoding compact-protocol data from the stream; a TException is
     * rethrown as IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run the field initializers of this class, so the presence
            // BitSet would otherwise be null when read sets bits; the size given is only a hint,
            // since a BitSet grows as bits are set.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both scheme factories so read and write can resolve a scheme for standard and
        // tuple protocols; this must run before any read or write.
        schemes.put(StandardScheme.class, new RotaStatsItemTO.RotaStatsItemTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RotaStatsItemTO.RotaStatsItemTOTupleSchemeFactory());
        // EnumMap keeps entries in _Fields order, the same id order used by equals, compareTo and
        // the schemes.
        Map<RotaStatsItemTO._Fields, FieldMetaData> tmpMap = new EnumMap(RotaStatsItemTO._Fields.class);
        // Each entry records the field name, requirement code 2 (Thrift's optional) and the value
        // type code matching the descriptor above (8 i32, 11 string, 10 i64, 2 bool).
        tmpMap.put(RotaStatsItemTO._Fields.ITEM_NO, new FieldMetaData("itemNo", (byte) 2, new FieldValueMetaData((byte) 8)));
        tmpMap.put(RotaStatsItemTO._Fields.ITEM_NAME, new FieldMetaData("itemName", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RotaStatsItemTO._Fields.ITEM_COUNT, new FieldMetaData("itemCount", (byte) 2, new FieldValueMetaData((byte) 8)));
        tmpMap.put(RotaStatsItemTO._Fields.ITEM_COUNT_UNIT, new FieldMetaData("itemCountUnit", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RotaStatsItemTO._Fields.ITEM_AMOUNT, new FieldMetaData("itemAmount", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(RotaStatsItemTO._Fields.COUNT_OR_WEIGHT, new FieldMetaData("countOrWeight", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RotaStatsItemTO._Fields.ITEM_PAID_AMOUNT, new FieldMetaData("itemPaidAmount", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(RotaStatsItemTO._Fields.TAKE_AWAY_NAME, new FieldMetaData("takeAwayName", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(RotaStatsItemTO._Fields.TOTAL_BY_TAKE_AWAY_NAME_FLAG, new FieldMetaData("totalByTakeAwayNameFlag", (byte) 2, new FieldValueMetaData((byte) 2)));
        // Published read-only so callers cannot alter the metadata after class initialization.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Makes this struct's field metadata available through the Thrift FieldMetaData registry,
        // keyed by this class.
        FieldMetaData.addStructMetaDataMap(RotaStatsItemTO.class, metaDataMap);
    }

    /**
     * Compact encoding used with TTupleProtocol: no field ids or types go on the wire, only a
     * presence mask and then the values, so reader and writer must agree exactly on field order
     * and bit positions.
     */
    private static class RotaStatsItemTOTupleScheme extends TupleScheme<RotaStatsItemTO> {
        private RotaStatsItemTOTupleScheme() {
        }

        public void write(TProtocol prot, RotaStatsItemTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i here stands for the field with Thrift id i + 1 (bit 0 itemNo up to bit 8
            // totalByTakeAwayNameFlag); these positions are separate from the 0 to 4 indices of
            // the presence BitSet in the struct.
            BitSet optionals = new BitSet();
            if (struct.isSetItemNo()) {
                optionals.set(0);
            }

            if (struct.isSetItemName()) {
                optionals.set(1);
            }

            if (struct.isSetItemCount()) {
                optionals.set(2);
            }

            if (struct.isSetItemCountUnit()) {
                optionals.set(3);
            }

            if (struct.isSetItemAmount()) {
                optionals.set(4);
            }

            if (struct.isSetCountOrWeight()) {
                optionals.set(5);
            }

            if (struct.isSetItemPaidAmount()) {
                optionals.set(6);
            }

            if (struct.isSetTakeAwayName()) {
                optionals.set(7);
            }

            if (struct.isSetTotalByTakeAwayNameFlag()) {
                optionals.set(8);
            }

            // Writes the mask with a fixed width of nine bits, one for each field, so the reader
            // knows how many bits to consume.
            oprot.writeBitSet(optionals, 9);
            // Values follow in the same order as the mask bits; for example with only itemNo and
            // itemAmount set, the mask has bits 0 and 4 and is followed by one i32 and then one
            // i64.
            if (struct.isSetItemNo()) {
                oprot.writeI32(struct.itemNo);
            }

            if (struct.isSetItemName()) {
                oprot.writeString(struct.itemName);
            }

            if (struct.isSetItemCount()) {
                oprot.writeI32(struct.itemCount);
            }

            if (struct.isSetItemCountUnit()) {
                oprot.writeString(struct.itemCountUnit);
            }

            if (struct.isSetItemAmount()) {
                oprot.writeI64(struct.itemAmount);
            }

            if (struct.isSetCountOrWeight()) {
                oprot.writeString(struct.countOrWeight);
            }

            if (struct.isSetItemPaidAmount()) {
                oprot.writeI64(struct.itemPaidAmount);
            }

            if (struct.isSetTakeAwayName()) {
                oprot.writeString(struct.takeAwayName);
            }

            if (struct.isSetTotalByTakeAwayNameFlag()) {
                oprot.writeBool(struct.totalByTakeAwayNameFlag);
            }

        }

        /**
         * Reads the nine-bit mask first, then reads exactly the values whose bits are set, in the
         * order the writer emitted them; a field whose bit is clear keeps whatever value and
         * presence the struct already had.
         */
        public void read(TProtocol prot, RotaStatsItemTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The width must equal the writer's nine bits, or the mask and every following value
            // would be misaligned.
            BitSet incoming = iprot.readBitSet(9);
            if (incoming.get(0)) {
                struct.itemNo = iprot.readI32();
                struct.setItemNoIsSet(true);
            }

            if (incoming.get(1)) {
                // Presence of the String follows from assigning a non-null value; the
                // setItemNameIsSet(true) call that follows has no effect of its own.
                struct.itemName = iprot.readString();
                struct.setItemNameIsSet(true);
            }

            if (incoming.get(2)) {
                struct.itemCount = iprot.readI32();
                struct.setItemCountIsSet(true);
            }

            if (incoming.get(3)) {
                struct.itemCountUnit = iprot.readString();
                struct.setItemCountUnitIsSet(true);
            }

            if (incoming.get(4)) {
                // Amounts are read as 64-bit integers, matching writeI64 on the writing side.
                struct.itemAmount = iprot.readI64();
                struct.setItemAmountIsSet(true);
            }

            if (incoming.get(5)) {
                struct.countOrWeight = iprot.readString();
                struct.setCountOrWeightIsSet(true);
            }

            if (incoming.get(6)) {
                struct.itemPaidAmount = iprot.readI64();
                struct.setItemPaidAmountIsSet(true);
            }

            if (incoming.get(7)) {
                struct.takeAwayName = iprot.readString();
                struct.setTakeAwayNameIsSet(true);
            }

            if (incoming.get(8)) {
                struct.totalByTakeAwayNameFlag = iprot.readBool();
                struct.setTotalByTakeAwayNameFlagIsSet(true);
            }

        }
    }

    /**
     * Builds a new tuple scheme each time read or write asks for one; the scheme holds no state
     * between calls.
     */
    private static class RotaStatsItemTOTupleSchemeFactory implements SchemeFactory {
        private RotaStatsItemTOTupleSchemeFactory() {
        }

        public RotaStatsItemTO.RotaStatsItemTOTupleScheme getScheme() {
            return new RotaStatsItemTO.RotaStatsItemTOTupleScheme();
        }
    }

    /**
     * Tagged encoding used with field-based protocols: each present field is written with its id
     * and type, so a reader can skip ids it does not know and accept fields in any order.
     */
    private static class RotaStatsItemTOStandardScheme extends StandardScheme<RotaStatsItemTO> {
        private RotaStatsItemTOStandardScheme() {
        }

        /**
         * Loops over incoming fields until a STOP marker, filling only the fields it recognises;
         * fields not seen in the stream keep their prior values and presence.
         */
        public void read(TProtocol iprot, RotaStatsItemTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the STOP marker that ends the struct; validate runs only after the end
                // marker is consumed.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Dispatch is by field id; each case also checks the wire type code, so a field
                // sent under a known id but with an unexpected type is skipped instead of being
                // misread.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.itemNo = iprot.readI32();
                            struct.setItemNoIsSet(true);
                        } else {
                            // Skipping consumes the value's bytes according to its wire type,
                            // which keeps the stream positioned at the next field header.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.itemName = iprot.readString();
                            struct.setItemNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.itemCount = iprot.readI32();
                            struct.setItemCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.itemCountUnit = iprot.readString();
                            struct.setItemCountUnitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 10) {
                            struct.itemAmount = iprot.readI64();
                            struct.setItemAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 11) {
                            struct.countOrWeight = iprot.readString();
                            struct.setCountOrWeightIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 10) {
                            struct.itemPaidAmount = iprot.readI64();
                            struct.setItemPaidAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if (schemeField.type == 11) {
                            struct.takeAwayName = iprot.readString();
                            struct.setTakeAwayNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9:
                        if (schemeField.type == 2) {
                            struct.totalByTakeAwayNameFlag = iprot.readBool();
                            struct.setTotalByTakeAwayNameFlagIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids other than 1 to 9 are skipped whole, so data from a peer with extra
                        // fields still decodes.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes each field before the loop reads the next field header.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes a struct header, then each present field in id order with its descriptor, then a
         * STOP marker; absent fields are left out entirely rather than written as defaults.
         */
        public void write(TProtocol oprot, RotaStatsItemTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(RotaStatsItemTO.STRUCT_DESC);
            if (struct.isSetItemNo()) {
                oprot.writeFieldBegin(RotaStatsItemTO.ITEM_NO_FIELD_DESC);
                oprot.writeI32(struct.itemNo);
                oprot.writeFieldEnd();
            }

            // Strings are written only when non-null, which is also what presence means for them,
            // so an unset String never reaches writeString.
            if (struct.itemName != null && struct.isSetItemName()) {
                oprot.writeFieldBegin(RotaStatsItemTO.ITEM_NAME_FIELD_DESC);
                oprot.writeString(struct.itemName);
                oprot.writeFieldEnd();
            }

            if (struct.isSetItemCount()) {
                oprot.writeFieldBegin(RotaStatsItemTO.ITEM_COUNT_FIELD_DESC);
                oprot.writeI32(struct.itemCount);
                oprot.writeFieldEnd();
            }

            if (struct.itemCountUnit != null && struct.isSetItemCountUnit()) {
                oprot.writeFieldBegin(RotaStatsItemTO.ITEM_COUNT_UNIT_FIELD_DESC);
                oprot.writeString(struct.itemCountUnit);
                oprot.writeFieldEnd();
            }

            if (struct.isSetItemAmount()) {
                oprot.writeFieldBegin(RotaStatsItemTO.ITEM_AMOUNT_FIELD_DESC);
                oprot.writeI64(struct.itemAmount);
                oprot.writeFieldEnd();
            }

            if (struct.countOrWeight != null && struct.isSetCountOrWeight()) {
                oprot.writeFieldBegin(RotaStatsItemTO.COUNT_OR_WEIGHT_FIELD_DESC);
                oprot.writeString(struct.countOrWeight);
                oprot.writeFieldEnd();
            }

            if (struct.isSetItemPaidAmount()) {
                oprot.writeFieldBegin(RotaStatsItemTO.ITEM_PAID_AMOUNT_FIELD_DESC);
                oprot.writeI64(struct.itemPaidAmount);
                oprot.writeFieldEnd();
            }

            if (struct.takeAwayName != null && struct.isSetTakeAwayName()) {
                oprot.writeFieldBegin(RotaStatsItemTO.TAKE_AWAY_NAME_FIELD_DESC);
                oprot.writeString(struct.takeAwayName);
                oprot.writeFieldEnd();
            }

            if (struct.isSetTotalByTakeAwayNameFlag()) {
                oprot.writeFieldBegin(RotaStatsItemTO.TOTAL_BY_TAKE_AWAY_NAME_FLAG_FIELD_DESC);
                oprot.writeBool(struct.totalByTakeAwayNameFlag);
                oprot.writeFieldEnd();
            }

            // The STOP marker is what ends the read loop on the other side; without it a reader
            // would take the following bytes as another field.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Builds a new standard scheme for each read or write; the scheme holds no state between
     * calls.
     */
    private static class RotaStatsItemTOStandardSchemeFactory implements SchemeFactory {
        private RotaStatsItemTOStandardSchemeFactory() {
        }

        public RotaStatsItemTO.RotaStatsItemTOStandardScheme getScheme() {
            return new RotaStatsItemTO.RotaStatsItemTOStandardScheme();
        }
    }

    /**
     * Names each of the nine fields with its Thrift id and wire name; used by the TBase generic
     * accessors, the metadata map and lookups by id or by name.
     */
    public static enum _Fields implements TFieldIdEnum {
        ITEM_NO((short)1, "itemNo"),
        ITEM_NAME((short)2, "itemName"),
        ITEM_COUNT((short)3, "itemCount"),
        ITEM_COUNT_UNIT((short)4, "itemCountUnit"),
        ITEM_AMOUNT((short)5, "itemAmount"),
        COUNT_OR_WEIGHT((short)6, "countOrWeight"),
        ITEM_PAID_AMOUNT((short)7, "itemPaidAmount"),
        TAKE_AWAY_NAME((short)8, "takeAwayName"),
        TOTAL_BY_TAKE_AWAY_NAME_FLAG((short)9, "totalByTakeAwayNameFlag");

        /**
         * Name-to-constant index for findByName, filled once in the static block below.
         */
        private static final Map<String, RotaStatsItemTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Maps ids 1 to 9 to their constants; any other id returns null, which callers must
         * handle.
         */
        public static RotaStatsItemTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ITEM_NO;
                case 2:
                    return ITEM_NAME;
                case 3:
                    return ITEM_COUNT;
                case 4:
                    return ITEM_COUNT_UNIT;
                case 5:
                    return ITEM_AMOUNT;
                case 6:
                    return COUNT_OR_WEIGHT;
                case 7:
                    return ITEM_PAID_AMOUNT;
                case 8:
                    return TAKE_AWAY_NAME;
                case 9:
                    return TOTAL_BY_TAKE_AWAY_NAME_FLAG;
                default:
                    return null;
            }
        }

        /**
         * Same lookup but treats an unknown id as an error, throwing IllegalArgumentException with
         * the id in the message.
         */
        public static RotaStatsItemTO._Fields findByThriftIdOrThrow(int fieldId) {
            RotaStatsItemTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact-match lookup by wire name such as itemNo; an unknown name returns null.
         */
        public static RotaStatsItemTO._Fields findByName(String name) {
            return (RotaStatsItemTO._Fields)byName.get(name);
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
            // Indexes every constant under its wire name; runs once when the enum is initialized,
            // after all constants exist.
            for (RotaStatsItemTO._Fields field : EnumSet.allOf(RotaStatsItemTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
