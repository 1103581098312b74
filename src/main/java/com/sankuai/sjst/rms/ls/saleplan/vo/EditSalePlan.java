/*
 * Models a record of thirteen numbered fields, one of them a list of SalePlanTimeInterval structs,
 * and moves it to and from Thrift protocols. Callers fill an instance through chained setters or
 * through setFieldValue keyed by the _Fields enum. read(TProtocol) and write(TProtocol) pick a
 * field-tagged StandardScheme codec or a positional TupleScheme codec from the static schemes map,
 * according to the protocol's scheme class. Presence is tracked in two ways: the nine primitive
 * fields each own a bit in __isset_bit_vector, while the four String and list fields count as set
 * when they are non-null. equals, compareTo, toString and both codecs all apply these presence
 * rules, and Java serialization is routed through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * Implementing TBase lets Thrift runtime code copy, compare, read and write instances through the
 * _Fields enum. The Serializable contract is met by the private writeObject and readObject below,
 * which encode the struct with Thrift rather than writing its Java fields.
 */
public class EditSalePlan implements Serializable, Cloneable, TBase<EditSalePlan, EditSalePlan._Fields> {
    /**
     * Bit positions inside __isset_bit_vector for the nine primitive fields. They are not the
     * Thrift field ids: stockId has id 7 but uses bit 2, and modeType has id 1 but uses bit 0.
     * Each position must stay distinct, because two fields sharing a bit would set and clear each
     * other's presence.
     */
    private static final int __ALLOWOVERSOLD_ISSET_ID = 5;
    private static final int __LIMITSALETYPE_ISSET_ID = 1;
    private static final int __MODETYPE_ISSET_ID = 0;
    private static final int __SCMLINKSWITCH_ISSET_ID = 6;
    private static final int __STATUS_ISSET_ID = 3;
    private static final int __STOCKID_ISSET_ID = 2;
    private static final int __SYNCSELLINGOFF_ISSET_ID = 4;
    private static final int __VALIDITYPERIOD_ISSET_ID = 8;
    private static final int __WMLINKSWITCH_ISSET_ID = 7;
    /**
     * Holds one presence bit per primitive field, since an int, long or short cannot be null.
     * String and list fields have no bit because null already means unset. The unset methods clear
     * only a bit and leave the stored value in place, while clear() resets both.
     */
    private BitSet __isset_bit_vector = new BitSet(9);
    /**
     * Lists the eleven optional fields in the same order as the bit positions the tuple scheme
     * writes. LIMIT_SALE_TYPE is index 0, STOCK_ID is 4 and VALIDITY_PERIOD is 10. The two
     * required fields, MODE_TYPE and SALE_PLAN_TIME_INTERVALS, are absent because the tuple scheme
     * always writes them.
     */
    private _Fields[] optionals = {_Fields.LIMIT_SALE_TYPE, _Fields.LIMIT_QUANTITY, _Fields.REMAIN_QUANTITY,
            _Fields.TOTAL_QUANTITY, _Fields.STOCK_ID, _Fields.STATUS, _Fields.SYNC_SELLING_OFF, _Fields.ALLOW_OVERSOLD,
            _Fields.SCM_LINK_SWITCH, _Fields.WM_LINK_SWITCH, _Fields.VALIDITY_PERIOD};
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme. Whether its name
     * reaches the wire depends on the protocol in use.
     */
    private static final TStruct STRUCT_DESC = new TStruct("EditSalePlan");

    /**
     * Each descriptor pairs the wire name, a Thrift TType code and the field id. The codes used
     * here are 8 for I32, 11 for STRING, 15 for LIST, 10 for I64 and 6 for I16. They must agree
     * with the type checks in the standard scheme's read method, otherwise a reader skips the
     * field as a type mismatch.
     */
    private static final TField MODE_TYPE_FIELD_DESC = new TField("modeType", (byte)8, (short)1);
    private static final TField LIMIT_SALE_TYPE_FIELD_DESC = new TField("limitSaleType", (byte)8, (short)2);
    private static final TField LIMIT_QUANTITY_FIELD_DESC = new TField("limitQuantity", (byte)11, (short)3);
    private static final TField REMAIN_QUANTITY_FIELD_DESC = new TField("remainQuantity", (byte)11, (short)4);
    /**
     * Field id 5 carries a LIST of structs. Its element type is declared separately, in the TList
     * header the standard scheme writes.
     */
    private static final TField SALE_PLAN_TIME_INTERVALS_FIELD_DESC = new TField("salePlanTimeIntervals", (byte)15, (short)5);
    private static final TField TOTAL_QUANTITY_FIELD_DESC = new TField("totalQuantity", (byte)11, (short)6);
    private static final TField STOCK_ID_FIELD_DESC = new TField("stockId", (byte)10, (short)7);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)6, (short)8);
    private static final TField SYNC_SELLING_OFF_FIELD_DESC = new TField("syncSellingOff", (byte)6, (short)9);
    private static final TField ALLOW_OVERSOLD_FIELD_DESC = new TField("allowOversold", (byte)8, (short)10);
    private static final TField SCM_LINK_SWITCH_FIELD_DESC = new TField("scmLinkSwitch", (byte)8, (short)11);
    private static final TField WM_LINK_SWITCH_FIELD_DESC = new TField("wmLinkSwitch", (byte)8, (short)12);
    private static final TField VALIDITY_PERIOD_FIELD_DESC = new TField("validityPeriod", (byte)8, (short)13);

    /**
     * Keyed by the scheme class that a protocol reports through getScheme(). read and write look
     * the codec up here, so a protocol reporting any class other than StandardScheme or
     * TupleScheme finds no entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    static {
        // Registering both factories in the static initializer means the map is complete before
        // any instance can call read or write.
        schemes.put(StandardScheme.class, new EditSalePlanStandardSchemeFactory());
        schemes.put(TupleScheme.class, new EditSalePlanTupleSchemeFactory());
    }

    /**
     * Required field. Because a primitive cannot be null, equals and both codecs use its value
     * whether or not its presence bit is set.
     */
    public int modeType;
    public int limitSaleType;
    /**
     * Quantities are carried as strings, so this struct does no numeric parsing or range checking
     * on them.
     */
    public String limitQuantity;
    public String remainQuantity;
    /**
     * Required field. A null value means absent, makes validate() throw, and stops the standard
     * scheme from writing the struct.
     */
    public List<SalePlanTimeInterval> salePlanTimeIntervals;
    public String totalQuantity;
    /**
     * Wire type I64; the only 64-bit field in the struct.
     */
    public long stockId;
    /**
     * Wire type I16, as is syncSellingOff; setFieldValue therefore expects a Short for both.
     */
    public short status;
    public short syncSellingOff;
    public int allowOversold;
    public int scmLinkSwitch;
    public int wmLinkSwitch;
    public int validityPeriod;

    /**
     * In each entry the requirement byte follows TFieldRequirementType: 1 is REQUIRED, used only
     * for modeType and salePlanTimeIntervals, and 2 is OPTIONAL. The EnumMap keeps _Fields
     * declaration order, and the map is wrapped as unmodifiable before it is published.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> map = new EnumMap<>(_Fields.class);
        map.put(_Fields.MODE_TYPE, new FieldMetaData("modeType", (byte) 1, new FieldValueMetaData((byte)8)));
        map.put(_Fields.LIMIT_SALE_TYPE, new FieldMetaData("limitSaleType", (byte)2, new FieldValueMetaData((byte)8)));
        map.put(_Fields.LIMIT_QUANTITY, new FieldMetaData("limitQuantity", (byte)2, new FieldValueMetaData((byte)11)));
        map.put(_Fields.REMAIN_QUANTITY, new FieldMetaData("remainQuantity", (byte)2, new FieldValueMetaData((byte)11)));
        // The list's metadata nests StructMetaData for SalePlanTimeInterval. This lets metadata
        // consumers walk into the element type without inspecting the list's contents.
        map.put(_Fields.SALE_PLAN_TIME_INTERVALS, new FieldMetaData("salePlanTimeIntervals", (byte)1, new ListMetaData((byte)15, new StructMetaData((byte)12, SalePlanTimeInterval.class))));
        map.put(_Fields.TOTAL_QUANTITY, new FieldMetaData("totalQuantity", (byte)2, new FieldValueMetaData((byte)11)));
        map.put(_Fields.STOCK_ID, new FieldMetaData("stockId", (byte)2, new FieldValueMetaData((byte)10)));
        map.put(_Fields.STATUS, new FieldMetaData("status", (byte)2, new FieldValueMetaData((byte)6)));
        map.put(_Fields.SYNC_SELLING_OFF, new FieldMetaData("syncSellingOff", (byte)2, new FieldValueMetaData((byte)6)));
        map.put(_Fields.ALLOW_OVERSOLD, new FieldMetaData("allowOversold", (byte)2, new FieldValueMetaData((byte)8)));
        map.put(_Fields.SCM_LINK_SWITCH, new FieldMetaData("scmLinkSwitch", (byte)2, new FieldValueMetaData((byte)8)));
        map.put(_Fields.WM_LINK_SWITCH, new FieldMetaData("wmLinkSwitch", (byte)2, new FieldValueMetaData((byte)8)));
        map.put(_Fields.VALIDITY_PERIOD, new FieldMetaData("validityPeriod", (byte)2, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Registers this struct's metadata with Thrift's global FieldMetaData registry, where it
        // can be looked up by class.
        FieldMetaData.addStructMetaDataMap(EditSalePlan.class, metaDataMap);
    }

    /**
     * Leaves every primitive at 0 with its bit clear and every object field null. Such an instance
     * fails validate(), and so cannot be written by the standard scheme, until
     * salePlanTimeIntervals is given a non-null list.
     */
    public EditSalePlan() {
    }

    /**
     * Fills the two required fields. The list reference is stored as passed, not copied, so later
     * changes the caller makes to that list show up in this struct. Passing null leaves the list
     * field unset.
     */
    public EditSalePlan(
            int modeType,
            List<SalePlanTimeInterval> salePlanTimeIntervals)
    {
        this();
        this.modeType = modeType;
        setModeTypeIsSet(true);
        this.salePlanTimeIntervals = salePlanTimeIntervals;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public EditSalePlan(EditSalePlan other) {
        // Clearing first and then OR-ing makes this vector an exact copy of the other's presence
        // bits. A field unset in the source therefore stays unset in the copy.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitives are copied without checking presence. An unset field carries its leftover
        // value across, but its cleared bit comes with it, so the codecs and equals still ignore
        // it.
        this.modeType = other.modeType;
        this.limitSaleType = other.limitSaleType;
        // Strings are immutable, so sharing the reference is as good as copying it.
        if (other.isSetLimitQuantity()) {
            this.limitQuantity = other.limitQuantity;
        }
        if (other.isSetRemainQuantity()) {
            this.remainQuantity = other.remainQuantity;
        }
        if (other.isSetSalePlanTimeIntervals()) {
            // Builds a new list sized to the source and rebuilds each element with
            // SalePlanTimeInterval's copy constructor. Adding to or removing from one list
            // afterwards therefore never changes the other.
            List<SalePlanTimeInterval> __this__salePlanTimeIntervals = new ArrayList<SalePlanTimeInterval>(other.salePlanTimeIntervals.size());
            for (SalePlanTimeInterval other_element : other.salePlanTimeIntervals) {
                __this__salePlanTimeIntervals.add(new SalePlanTimeInterval(other_element));
            }
            this.salePlanTimeIntervals = __this__salePlanTimeIntervals;
        }
        if (other.isSetTotalQuantity()) {
            this.totalQuantity = other.totalQuantity;
        }
        this.stockId = other.stockId;
        this.status = other.status;
        this.syncSellingOff = other.syncSellingOff;
        this.allowOversold = other.allowOversold;
        this.scmLinkSwitch = other.scmLinkSwitch;
        this.wmLinkSwitch = other.wmLinkSwitch;
        this.validityPeriod = other.validityPeriod;
    }

    @Override
    public EditSalePlan deepCopy() {
        // Delegates to the copy constructor, so deepCopy has exactly the copying behaviour
        // described there.
        return new EditSalePlan(this);
    }

    @Override
    public void clear() {
        // Each primitive has its bit cleared and its value reset to 0. Each object field is set to
        // null, which is its unset state. Afterwards the instance is in the same state as one
        // built with the no-arg constructor.
        setModeTypeIsSet(false);
        this.modeType = 0;
        setLimitSaleTypeIsSet(false);
        this.limitSaleType = 0;
        this.limitQuantity = null;
        this.remainQuantity = null;
        this.salePlanTimeIntervals = null;
        this.totalQuantity = null;
        setStockIdIsSet(false);
        this.stockId = 0;
        setStatusIsSet(false);
        this.status = 0;
        setSyncSellingOffIsSet(false);
        this.syncSellingOff = 0;
        setAllowOversoldIsSet(false);
        this.allowOversold = 0;
        setScmLinkSwitchIsSet(false);
        this.scmLinkSwitch = 0;
        setWmLinkSwitchIsSet(false);
        this.wmLinkSwitch = 0;
        setValidityPeriodIsSet(false);
        this.validityPeriod = 0;
    }

    public int getModeType() {
        return this.modeType;
    }

    /**
     * Assigns the value and marks the field present. Returning this allows chained calls such as
     * new EditSalePlan().setModeType(1).setStockId(5L).
     */
    public EditSalePlan setModeType(int modeType) {
        this.modeType = modeType;
        setModeTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. modeType is still written by both codecs and compared by
     * equals, so this changes only isSetModeType and compareTo.
     */
    public void unsetModeType() {
        __isset_bit_vector.clear(__MODETYPE_ISSET_ID);
    }

    /** Returns true if field modeType is set (has been assigned a value) and false otherwise */
    public boolean isSetModeType() {
        return __isset_bit_vector.get(__MODETYPE_ISSET_ID);
    }

    public void setModeTypeIsSet(boolean value) {
        __isset_bit_vector.set(__MODETYPE_ISSET_ID, value);
    }

    public int getLimitSaleType() {
        return this.limitSaleType;
    }

    /**
     * Marks the field present even when the value is 0. A value of 0 that was set is therefore
     * written, while a 0 that was never set is not.
     */
    public EditSalePlan setLimitSaleType(int limitSaleType) {
        this.limitSaleType = limitSaleType;
        setLimitSaleTypeIsSet(true);
        return this;
    }

    /**
     * The old value stays in the field and is still returned by getLimitSaleType. The codecs,
     * equals and toString ignore it once the bit is clear.
     */
    public void unsetLimitSaleType() {
        __isset_bit_vector.clear(__LIMITSALETYPE_ISSET_ID);
    }

    /** Returns true if field limitSaleType is set (has been assigned a value) and false otherwise */
    public boolean isSetLimitSaleType() {
        return __isset_bit_vector.get(__LIMITSALETYPE_ISSET_ID);
    }

    public void setLimitSaleTypeIsSet(boolean value) {
        __isset_bit_vector.set(__LIMITSALETYPE_ISSET_ID, value);
    }

    public String getLimitQuantity() {
        return this.limitQuantity;
    }

    /**
     * Passing null here unsets the field, because presence for strings is only a null check.
     */
    public EditSalePlan setLimitQuantity(String limitQuantity) {
        this.limitQuantity = limitQuantity;
        return this;
    }

    public void unsetLimitQuantity() {
        this.limitQuantity = null;
    }

    /** Returns true if field limitQuantity is set (has been assigned a value) and false otherwise */
    public boolean isSetLimitQuantity() {
        return this.limitQuantity != null;
    }

    /**
     * Passing true does nothing, since a string field counts as set only once it holds a non-null
     * value. Readers call this with true right after assigning a string, where it is harmless.
     */
    public void setLimitQuantityIsSet(boolean value) {
        if (!value) {
            this.limitQuantity = null;
        }
    }

    public String getRemainQuantity() {
        return this.remainQuantity;
    }

    /**
     * Same rules as setLimitQuantity: null unsets the field, and any other string, including an
     * empty one, marks it present.
     */
    public EditSalePlan setRemainQuantity(String remainQuantity) {
        this.remainQuantity = remainQuantity;
        return this;
    }

    public void unsetRemainQuantity() {
        this.remainQuantity = null;
    }

    /** Returns true if field remainQuantity is set (has been assigned a value) and false otherwise */
    public boolean isSetRemainQuantity() {
        return this.remainQuantity != null;
    }

    public void setRemainQuantityIsSet(boolean value) {
        if (!value) {
            this.remainQuantity = null;
        }
    }

    /**
     * Returns 0 both when the list is absent and when it is empty, so this cannot tell the two
     * cases apart; isSetSalePlanTimeIntervals can.
     */
    public int getSalePlanTimeIntervalsSize() {
        return (this.salePlanTimeIntervals == null) ? 0 : this.salePlanTimeIntervals.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * before iterating.
     */
    public Iterator<SalePlanTimeInterval> getSalePlanTimeIntervalsIterator() {
        return (this.salePlanTimeIntervals == null) ? null : this.salePlanTimeIntervals.iterator();
    }

    /**
     * Creates the list on first use. After one call the required field counts as present, and
     * validate() no longer throws for it.
     */
    public void addToSalePlanTimeIntervals(SalePlanTimeInterval elem) {
        if (this.salePlanTimeIntervals == null) {
            this.salePlanTimeIntervals = new ArrayList<SalePlanTimeInterval>();
        }
        this.salePlanTimeIntervals.add(elem);
    }

    /**
     * Returns the live list, so changes made through it alter this struct directly.
     */
    public List<SalePlanTimeInterval> getSalePlanTimeIntervals() {
        return this.salePlanTimeIntervals;
    }

    /**
     * Stores the caller's list without copying it. A null argument unsets this required field,
     * which later makes validate() throw.
     */
    public EditSalePlan setSalePlanTimeIntervals(List<SalePlanTimeInterval> salePlanTimeIntervals) {
        this.salePlanTimeIntervals = salePlanTimeIntervals;
        return this;
    }

    public void unsetSalePlanTimeIntervals() {
        this.salePlanTimeIntervals = null;
    }

    /** Returns true if field salePlanTimeIntervals is set (has been assigned a value) and false otherwise */
    public boolean isSetSalePlanTimeIntervals() {
        return this.salePlanTimeIntervals != null;
    }

    public void setSalePlanTimeIntervalsIsSet(boolean value) {
        if (!value) {
            this.salePlanTimeIntervals = null;
        }
    }

    public String getTotalQuantity() {
        return this.totalQuantity;
    }

    /**
     * Like the other string setters, null unsets the field and any other value marks it present.
     */
    public EditSalePlan setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
        return this;
    }

    public void unsetTotalQuantity() {
        this.totalQuantity = null;
    }

    /** Returns true if field totalQuantity is set (has been assigned a value) and false otherwise */
    public boolean isSetTotalQuantity() {
        return this.totalQuantity != null;
    }

    public void setTotalQuantityIsSet(boolean value) {
        if (!value) {
            this.totalQuantity = null;
        }
    }

    public long getStockId() {
        return this.stockId;
    }

    /**
     * stockId is the only field written as I64. setFieldValue therefore requires a Long for it,
     * not an Integer.
     */
    public EditSalePlan setStockId(long stockId) {
        this.stockId = stockId;
        setStockIdIsSet(true);
        return this;
    }

    /**
     * Clears only the bit. The id stays readable through getStockId, but it is neither written nor
     * compared.
     */
    public void unsetStockId() {
        __isset_bit_vector.clear(__STOCKID_ISSET_ID);
    }

    /** Returns true if field stockId is set (has been assigned a value) and false otherwise */
    public boolean isSetStockId() {
        return __isset_bit_vector.get(__STOCKID_ISSET_ID);
    }

    public void setStockIdIsSet(boolean value) {
        __isset_bit_vector.set(__STOCKID_ISSET_ID, value);
    }

    public short getStatus() {
        return this.status;
    }

    /**
     * Sets status and its presence bit together, so a later write always includes the value.
     */
    public EditSalePlan setStatus(short status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        __isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    /** Returns true if field status is set (has been assigned a value) and false otherwise */
    public boolean isSetStatus() {
        return __isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    public short getSyncSellingOff() {
        return this.syncSellingOff;
    }

    /**
     * Same pattern as setStatus: the value and its bit 4 are set together.
     */
    public EditSalePlan setSyncSellingOff(short syncSellingOff) {
        this.syncSellingOff = syncSellingOff;
        setSyncSellingOffIsSet(true);
        return this;
    }

    public void unsetSyncSellingOff() {
        __isset_bit_vector.clear(__SYNCSELLINGOFF_ISSET_ID);
    }

    /** Returns true if field syncSellingOff is set (has been assigned a value) and false otherwise */
    public boolean isSetSyncSellingOff() {
        return __isset_bit_vector.get(__SYNCSELLINGOFF_ISSET_ID);
    }

    public void setSyncSellingOffIsSet(boolean value) {
        __isset_bit_vector.set(__SYNCSELLINGOFF_ISSET_ID, value);
    }

    public int getAllowOversold() {
        return this.allowOversold;
    }

    /**
     * Stores the value and sets bit 5 in __isset_bit_vector.
     */
    public EditSalePlan setAllowOversold(int allowOversold) {
        this.allowOversold = allowOversold;
        setAllowOversoldIsSet(true);
        return this;
    }

    public void unsetAllowOversold() {
        __isset_bit_vector.clear(__ALLOWOVERSOLD_ISSET_ID);
    }

    /** Returns true if field allowOversold is set (has been assigned a value) and false otherwise */
    public boolean isSetAllowOversold() {
        return __isset_bit_vector.get(__ALLOWOVERSOLD_ISSET_ID);
    }

    public void setAllowOversoldIsSet(boolean value) {
        __isset_bit_vector.set(__ALLOWOVERSOLD_ISSET_ID, value);
    }

    public int getScmLinkSwitch() {
        return this.scmLinkSwitch;
    }

    /**
     * Stores the value and sets bit 6.
     */
    public EditSalePlan setScmLinkSwitch(int scmLinkSwitch) {
        this.scmLinkSwitch = scmLinkSwitch;
        setScmLinkSwitchIsSet(true);
        return this;
    }

    public void unsetScmLinkSwitch() {
        __isset_bit_vector.clear(__SCMLINKSWITCH_ISSET_ID);
    }

    /** Returns true if field scmLinkSwitch is set (has been assigned a value) and false otherwise */
    public boolean isSetScmLinkSwitch() {
        return __isset_bit_vector.get(__SCMLINKSWITCH_ISSET_ID);
    }

    public void setScmLinkSwitchIsSet(boolean value) {
        __isset_bit_vector.set(__SCMLINKSWITCH_ISSET_ID, value);
    }

    public int getWmLinkSwitch() {
        return this.wmLinkSwitch;
    }

    /**
     * Stores the value and sets bit 7.
     */
    public EditSalePlan setWmLinkSwitch(int wmLinkSwitch) {
        this.wmLinkSwitch = wmLinkSwitch;
        setWmLinkSwitchIsSet(true);
        return this;
    }

    public void unsetWmLinkSwitch() {
        __isset_bit_vector.clear(__WMLINKSWITCH_ISSET_ID);
    }

    /** Returns true if field wmLinkSwitch is set (has been assigned a value) and false otherwise */
    public boolean isSetWmLinkSwitch() {
        return __isset_bit_vector.get(__WMLINKSWITCH_ISSET_ID);
    }

    public void setWmLinkSwitchIsSet(boolean value) {
        __isset_bit_vector.set(__WMLINKSWITCH_ISSET_ID, value);
    }

    public int getValidityPeriod() {
        return this.validityPeriod;
    }

    /**
     * Stores the value and sets bit 8, the highest position the vector uses.
     */
    public EditSalePlan setValidityPeriod(int validityPeriod) {
        this.validityPeriod = validityPeriod;
        setValidityPeriodIsSet(true);
        return this;
    }

    public void unsetValidityPeriod() {
        __isset_bit_vector.clear(__VALIDITYPERIOD_ISSET_ID);
    }

    /** Returns true if field validityPeriod is set (has been assigned a value) and false otherwise */
    public boolean isSetValidityPeriod() {
        return __isset_bit_vector.get(__VALIDITYPERIOD_ISSET_ID);
    }

    public void setValidityPeriodIsSet(boolean value) {
        __isset_bit_vector.set(__VALIDITYPERIOD_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field. Any other value is cast to the field's boxed type and
        // unboxed, so the type must match exactly: passing an Integer for STOCK_ID throws
        // ClassCastException, because a Long is expected. A null field argument makes the switch
        // itself throw NullPointerException.
        switch (field) {
            case MODE_TYPE:
                if (value == null) {
                    unsetModeType();
                } else {
                    setModeType((Integer)value);
                }
                break;

            case LIMIT_SALE_TYPE:
                if (value == null) {
                    unsetLimitSaleType();
                } else {
                    setLimitSaleType((Integer)value);
                }
                break;

            case LIMIT_QUANTITY:
                if (value == null) {
                    unsetLimitQuantity();
                } else {
                    setLimitQuantity((String)value);
                }
                break;

            case REMAIN_QUANTITY:
                if (value == null) {
                    unsetRemainQuantity();
                } else {
                    setRemainQuantity((String)value);
                }
                break;

            case SALE_PLAN_TIME_INTERVALS:
                if (value == null) {
                    unsetSalePlanTimeIntervals();
                } else {
                    // The cast to List<SalePlanTimeInterval> is unchecked, so the element types
                    // are not verified here. A wrong element type surfaces only when an element is
                    // used, for example during write.
                    setSalePlanTimeIntervals((List<SalePlanTimeInterval>)value);
                }
                break;

            case TOTAL_QUANTITY:
                if (value == null) {
                    unsetTotalQuantity();
                } else {
                    setTotalQuantity((String)value);
                }
                break;

            case STOCK_ID:
                if (value == null) {
                    unsetStockId();
                } else {
                    setStockId((Long)value);
                }
                break;

            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Short)value);
                }
                break;

            case SYNC_SELLING_OFF:
                if (value == null) {
                    unsetSyncSellingOff();
                } else {
                    setSyncSellingOff((Short)value);
                }
                break;

            case ALLOW_OVERSOLD:
                if (value == null) {
                    unsetAllowOversold();
                } else {
                    setAllowOversold((Integer)value);
                }
                break;

            case SCM_LINK_SWITCH:
                if (value == null) {
                    unsetScmLinkSwitch();
                } else {
                    setScmLinkSwitch((Integer)value);
                }
                break;

            case WM_LINK_SWITCH:
                if (value == null) {
                    unsetWmLinkSwitch();
                } else {
                    setWmLinkSwitch((Integer)value);
                }
                break;

            case VALIDITY_PERIOD:
                if (value == null) {
                    unsetValidityPeriod();
                } else {
                    setValidityPeriod((Integer)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Primitive values are autoboxed, and a value is returned even when unset: a stockId that
        // was never set comes back as 0L. Call isSet first to tell these cases apart. The trailing
        // throw is reached only by a constant that has no case.
        switch (field) {
            case MODE_TYPE:
                return getModeType();

            case LIMIT_SALE_TYPE:
                return getLimitSaleType();

            case LIMIT_QUANTITY:
                return getLimitQuantity();

            case REMAIN_QUANTITY:
                return getRemainQuantity();

            case SALE_PLAN_TIME_INTERVALS:
                return getSalePlanTimeIntervals();

            case TOTAL_QUANTITY:
                return getTotalQuantity();

            case STOCK_ID:
                return getStockId();

            case STATUS:
                return getStatus();

            case SYNC_SELLING_OFF:
                return getSyncSellingOff();

            case ALLOW_OVERSOLD:
                return getAllowOversold();

            case SCM_LINK_SWITCH:
                return getScmLinkSwitch();

            case WM_LINK_SWITCH:
                return getWmLinkSwitch();

            case VALIDITY_PERIOD:
                return getValidityPeriod();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Null is rejected explicitly with IllegalArgumentException before the switch, unlike
        // setFieldValue and getFieldValue.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case MODE_TYPE:
                return isSetModeType();
            case LIMIT_SALE_TYPE:
                return isSetLimitSaleType();
            case LIMIT_QUANTITY:
                return isSetLimitQuantity();
            case REMAIN_QUANTITY:
                return isSetRemainQuantity();
            case SALE_PLAN_TIME_INTERVALS:
                return isSetSalePlanTimeIntervals();
            case TOTAL_QUANTITY:
                return isSetTotalQuantity();
            case STOCK_ID:
                return isSetStockId();
            case STATUS:
                return isSetStatus();
            case SYNC_SELLING_OFF:
                return isSetSyncSellingOff();
            case ALLOW_OVERSOLD:
                return isSetAllowOversold();
            case SCM_LINK_SWITCH:
                return isSetScmLinkSwitch();
            case WM_LINK_SWITCH:
                return isSetWmLinkSwitch();
            case VALIDITY_PERIOD:
                return isSetValidityPeriod();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not an EditSalePlan, null included, is unequal. Otherwise the typed
        // overload does the comparison.
        if (that == null)
            return false;
        if (that instanceof EditSalePlan)
            return this.equals((EditSalePlan)that);
        return false;
    }

    /**
     * For each field: if both sides have it unset, the field is ignored; if only one side has it
     * set, the structs are unequal; if both have it set, the values must match. For example, a
     * stockId set to 0 on one side and left unset, with value 0, on the other makes the structs
     * unequal.
     */
    public boolean equals(EditSalePlan that) {
        if (that == null)
            return false;

        // modeType's presence is fixed to true on both sides, so its values are always compared,
        // even on instances where unsetModeType was called.
        boolean this_present_modeType = true;
        boolean that_present_modeType = true;
        if (this_present_modeType || that_present_modeType) {
            if (!(this_present_modeType && that_present_modeType))
                return false;
            if (this.modeType != that.modeType)
                return false;
        }

        boolean this_present_limitSaleType = true && this.isSetLimitSaleType();
        boolean that_present_limitSaleType = true && that.isSetLimitSaleType();
        if (this_present_limitSaleType || that_present_limitSaleType) {
            if (!(this_present_limitSaleType && that_present_limitSaleType))
                return false;
            if (this.limitSaleType != that.limitSaleType)
                return false;
        }

        boolean this_present_limitQuantity = true && this.isSetLimitQuantity();
        boolean that_present_limitQuantity = true && that.isSetLimitQuantity();
        if (this_present_limitQuantity || that_present_limitQuantity) {
            if (!(this_present_limitQuantity && that_present_limitQuantity))
                return false;
            // Presence for strings means non-null, so this equals call cannot receive a null
            // receiver.
            if (!this.limitQuantity.equals(that.limitQuantity))
                return false;
        }

        boolean this_present_remainQuantity = true && this.isSetRemainQuantity();
        boolean that_present_remainQuantity = true && that.isSetRemainQuantity();
        if (this_present_remainQuantity || that_present_remainQuantity) {
            if (!(this_present_remainQuantity && that_present_remainQuantity))
                return false;
            if (!this.remainQuantity.equals(that.remainQuantity))
                return false;
        }

        boolean this_present_salePlanTimeIntervals = true && this.isSetSalePlanTimeIntervals();
        boolean that_present_salePlanTimeIntervals = true && that.isSetSalePlanTimeIntervals();
        if (this_present_salePlanTimeIntervals || that_present_salePlanTimeIntervals) {
            if (!(this_present_salePlanTimeIntervals && that_present_salePlanTimeIntervals))
                return false;
            // List.equals compares element by element in order, using SalePlanTimeInterval's
            // equals. The same intervals listed in a different order make the structs unequal.
            if (!this.salePlanTimeIntervals.equals(that.salePlanTimeIntervals))
                return false;
        }

        boolean this_present_totalQuantity = true && this.isSetTotalQuantity();
        boolean that_present_totalQuantity = true && that.isSetTotalQuantity();
        if (this_present_totalQuantity || that_present_totalQuantity) {
            if (!(this_present_totalQuantity && that_present_totalQuantity))
                return false;
            if (!this.totalQuantity.equals(that.totalQuantity))
                return false;
        }

        boolean this_present_stockId = true && this.isSetStockId();
        boolean that_present_stockId = true && that.isSetStockId();
        if (this_present_stockId || that_present_stockId) {
            if (!(this_present_stockId && that_present_stockId))
                return false;
            if (this.stockId != that.stockId)
                return false;
        }

        boolean this_present_status = true && this.isSetStatus();
        boolean that_present_status = true && that.isSetStatus();
        if (this_present_status || that_present_status) {
            if (!(this_present_status && that_present_status))
                return false;
            if (this.status != that.status)
                return false;
        }

        boolean this_present_syncSellingOff = true && this.isSetSyncSellingOff();
        boolean that_present_syncSellingOff = true && that.isSetSyncSellingOff();
        if (this_present_syncSellingOff || that_present_syncSellingOff) {
            if (!(this_present_syncSellingOff && that_present_syncSellingOff))
                return false;
            if (this.syncSellingOff != that.syncSellingOff)
                return false;
        }

        boolean this_present_allowOversold = true && this.isSetAllowOversold();
        boolean that_present_allowOversold = true && that.isSetAllowOversold();
        if (this_present_allowOversold || that_present_allowOversold) {
            if (!(this_present_allowOversold && that_present_allowOversold))
                return false;
            if (this.allowOversold != that.allowOversold)
                return false;
        }

        boolean this_present_scmLinkSwitch = true && this.isSetScmLinkSwitch();
        boolean that_present_scmLinkSwitch = true && that.isSetScmLinkSwitch();
        if (this_present_scmLinkSwitch || that_present_scmLinkSwitch) {
            if (!(this_present_scmLinkSwitch && that_present_scmLinkSwitch))
                return false;
            if (this.scmLinkSwitch != that.scmLinkSwitch)
                return false;
        }

        boolean this_present_wmLinkSwitch = true && this.isSetWmLinkSwitch();
        boolean that_present_wmLinkSwitch = true && that.isSetWmLinkSwitch();
        if (this_present_wmLinkSwitch || that_present_wmLinkSwitch) {
            if (!(this_present_wmLinkSwitch && that_present_wmLinkSwitch))
                return false;
            if (this.wmLinkSwitch != that.wmLinkSwitch)
                return false;
        }

        boolean this_present_validityPeriod = true && this.isSetValidityPeriod();
        boolean that_present_validityPeriod = true && that.isSetValidityPeriod();
        if (this_present_validityPeriod || that_present_validityPeriod) {
            if (!(this_present_validityPeriod && that_present_validityPeriod))
                return false;
            if (this.validityPeriod != that.validityPeriod)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returning a constant is consistent with equals, because equal instances always get equal
        // hashes. Every instance has the same hash value, however.
        return 0;
    }

    @Override
    public int compareTo(EditSalePlan other) {
        // Instances of different runtime classes are ordered by class name. A null argument throws
        // NullPointerException at other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order. For each one, presence is checked first, and since
        // Boolean false sorts before true an unset field sorts first. Values are compared only
        // when both sides have the field set. Example: if all earlier fields tie, a with stockId
        // unset and b with stockId 9 gives a negative result.
        lastComparison = Boolean.valueOf(isSetModeType()).compareTo(other.isSetModeType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModeType()) {
            // Unlike equals, modeType takes part here through its presence bit, so two instances
            // differing only in that bit compare as non-zero but are still equal under equals.
            lastComparison = TBaseHelper.compareTo(this.modeType, other.modeType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLimitSaleType()).compareTo(other.isSetLimitSaleType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimitSaleType()) {
            lastComparison = TBaseHelper.compareTo(this.limitSaleType, other.limitSaleType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLimitQuantity()).compareTo(other.isSetLimitQuantity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLimitQuantity()) {
            lastComparison = TBaseHelper.compareTo(this.limitQuantity, other.limitQuantity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemainQuantity()).compareTo(other.isSetRemainQuantity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemainQuantity()) {
            lastComparison = TBaseHelper.compareTo(this.remainQuantity, other.remainQuantity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSalePlanTimeIntervals()).compareTo(other.isSetSalePlanTimeIntervals());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSalePlanTimeIntervals()) {
            // The list comparison is delegated to TBaseHelper.compareTo, which is reached only
            // when both lists are non-null.
            lastComparison = TBaseHelper.compareTo(this.salePlanTimeIntervals, other.salePlanTimeIntervals);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalQuantity()).compareTo(other.isSetTotalQuantity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalQuantity()) {
            lastComparison = TBaseHelper.compareTo(this.totalQuantity, other.totalQuantity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStockId()).compareTo(other.isSetStockId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStockId()) {
            lastComparison = TBaseHelper.compareTo(this.stockId, other.stockId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSyncSellingOff()).compareTo(other.isSetSyncSellingOff());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSyncSellingOff()) {
            lastComparison = TBaseHelper.compareTo(this.syncSellingOff, other.syncSellingOff);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAllowOversold()).compareTo(other.isSetAllowOversold());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAllowOversold()) {
            lastComparison = TBaseHelper.compareTo(this.allowOversold, other.allowOversold);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetScmLinkSwitch()).compareTo(other.isSetScmLinkSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetScmLinkSwitch()) {
            lastComparison = TBaseHelper.compareTo(this.scmLinkSwitch, other.scmLinkSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWmLinkSwitch()).compareTo(other.isSetWmLinkSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWmLinkSwitch()) {
            lastComparison = TBaseHelper.compareTo(this.wmLinkSwitch, other.wmLinkSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetValidityPeriod()).compareTo(other.isSetValidityPeriod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValidityPeriod()) {
            lastComparison = TBaseHelper.compareTo(this.validityPeriod, other.validityPeriod);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Unknown ids give null rather than an exception; use _Fields.findByThriftIdOrThrow when a
        // failure is wanted.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Chooses the codec from the protocol's scheme class: tagged fields for StandardScheme,
        // positional fields for TupleScheme. A new scheme object is obtained for each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // write uses the same lookup as read, so data must be read back with a protocol of the
        // same scheme family as the one that wrote it.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // modeType and salePlanTimeIntervals are always printed, and each other field only when
        // present. For example, modeType 2, a null list and stockId 5 print as
        // EditSalePlan(modeType:2, salePlanTimeIntervals:null, stockId:5).
        StringBuilder sb = new StringBuilder("EditSalePlan(");
        boolean first = true;

        sb.append("modeType:");
        sb.append(this.modeType);
        // modeType is always printed first, so from here on first is false and every later field
        // is preceded by a comma.
        first = false;
        if (isSetLimitSaleType()) {
            if (!first) sb.append(", ");
            sb.append("limitSaleType:");
            sb.append(this.limitSaleType);
            first = false;
        }
        if (isSetLimitQuantity()) {
            if (!first) sb.append(", ");
            sb.append("limitQuantity:");
            // For a string that is present this null check never succeeds, since presence already
            // implies non-null.
            if (this.limitQuantity == null) {
                sb.append("null");
            } else {
                sb.append(this.limitQuantity);
            }
            first = false;
        }
        if (isSetRemainQuantity()) {
            if (!first) sb.append(", ");
            sb.append("remainQuantity:");
            if (this.remainQuantity == null) {
                sb.append("null");
            } else {
                sb.append(this.remainQuantity);
            }
            first = false;
        }
        // The required list is printed even when it is absent, showing as null, which makes a
        // missing required field visible in the output.
        if (!first) sb.append(", ");
        sb.append("salePlanTimeIntervals:");
        if (this.salePlanTimeIntervals == null) {
            sb.append("null");
        } else {
            // The list's own toString supplies the element text, so each interval is printed by
            // SalePlanTimeInterval.toString.
            sb.append(this.salePlanTimeIntervals);
        }
        first = false;
        if (isSetTotalQuantity()) {
            if (!first) sb.append(", ");
            sb.append("totalQuantity:");
            if (this.totalQuantity == null) {
                sb.append("null");
            } else {
                sb.append(this.totalQuantity);
            }
            first = false;
        }
        if (isSetStockId()) {
            if (!first) sb.append(", ");
            sb.append("stockId:");
            sb.append(this.stockId);
            first = false;
        }
        if (isSetStatus()) {
            if (!first) sb.append(", ");
            sb.append("status:");
            sb.append(this.status);
            first = false;
        }
        if (isSetSyncSellingOff()) {
            if (!first) sb.append(", ");
            sb.append("syncSellingOff:");
            sb.append(this.syncSellingOff);
            first = false;
        }
        if (isSetAllowOversold()) {
            if (!first) sb.append(", ");
            sb.append("allowOversold:");
            sb.append(this.allowOversold);
            first = false;
        }
        if (isSetScmLinkSwitch()) {
            if (!first) sb.append(", ");
            sb.append("scmLinkSwitch:");
            sb.append(this.scmLinkSwitch);
            first = false;
        }
        if (isSetWmLinkSwitch()) {
            if (!first) sb.append(", ");
            sb.append("wmLinkSwitch:");
            sb.append(this.wmLinkSwitch);
            first = false;
        }
        if (isSetValidityPeriod()) {
            if (!first) sb.append(", ");
            sb.append("validityPeriod:");
            sb.append(this.validityPeriod);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only the list is checked here. The standard scheme calls this after reading and before
     * writing. The tuple scheme does not, so through that path a null list fails only when its
     * size is taken.
     */
    public void validate() throws TException {
        if (salePlanTimeIntervals == null) {
            // The message embeds this struct's toString output, so the exception shows all present
            // fields.
            throw new TProtocolException("Required field 'salePlanTimeIntervals' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Encodes the whole struct with the compact protocol over the object stream. A TException is
     * wrapped in an IOException so that Java serialization reports it through its own exception
     * type.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirrors writeObject. The struct is filled through read, so the required-field checks in the
     * standard scheme also run during Java deserialization.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization skips field initializers, so the bit vector is created here.
            __isset_bit_vector = new BitSet(1);
            // The compact protocol reports StandardScheme, so this goes through the tagged read
            // path and its validation.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a fresh scheme object for each call; the scheme holds no state between calls.
     */
    private static class EditSalePlanStandardSchemeFactory implements SchemeFactory {
        @Override
        public EditSalePlanStandardScheme getScheme() {
            return new EditSalePlanStandardScheme();
        }
    }

    /**
     * Tagged encoding: each field carries its id and type, so fields may arrive in any order and
     * unknown ones can be skipped.
     */
    private static class EditSalePlanStandardScheme extends StandardScheme<EditSalePlan> {

        @Override
        public void read(TProtocol iprot, EditSalePlan struct) throws TException {
            // Reads field headers until STOP, routes each by id, and checks the wire type before
            // reading. A field whose type does not match is skipped and left unset rather than
            // misread.
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // A STOP header ends the struct. Fields that never appeared keep whatever values
                // and bits they had before read was called.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // MODE_TYPE
                        // The type guard keeps a reader from consuming bytes as the wrong type. A
                        // modeType that arrives as I64, for example, is skipped and then triggers
                        // the required-field error below.
                        if (schemeField.type == TType.I32) {
                            struct.modeType = iprot.readI32();
                            struct.setModeTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // LIMIT_SALE_TYPE
                        if (schemeField.type == TType.I32) {
                            struct.limitSaleType = iprot.readI32();
                            struct.setLimitSaleTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // LIMIT_QUANTITY
                        if (schemeField.type == TType.STRING) {
                            struct.limitQuantity = iprot.readString();
                            // A no-op for a true argument; the non-null string assigned just above
                            // is what marks the field present.
                            struct.setLimitQuantityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // REMAIN_QUANTITY
                        if (schemeField.type == TType.STRING) {
                            struct.remainQuantity = iprot.readString();
                            struct.setRemainQuantityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // SALE_PLAN_TIME_INTERVALS
                        if (schemeField.type == TType.LIST) {
                            {
                                // The list header supplies the element count. The element type in
                                // the header is not checked against STRUCT before the elements are
                                // read.
                                TList list = iprot.readListBegin();
                                // The capacity is preallocated from the count in the header.
                                struct.salePlanTimeIntervals = new ArrayList<SalePlanTimeInterval>(list.size);
                                SalePlanTimeInterval element;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    element = new SalePlanTimeInterval();
                                    // Each element reads itself from the same protocol, advancing
                                    // the stream past its own bytes before the next element
                                    // starts.
                                    element.read(iprot);
                                    struct.salePlanTimeIntervals.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setSalePlanTimeIntervalsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // TOTAL_QUANTITY
                        if (schemeField.type == TType.STRING) {
                            struct.totalQuantity = iprot.readString();
                            struct.setTotalQuantityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // STOCK_ID
                        if (schemeField.type == TType.I64) {
                            struct.stockId = iprot.readI64();
                            struct.setStockIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // STATUS
                        if (schemeField.type == TType.I16) {
                            struct.status = iprot.readI16();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // SYNC_SELLING_OFF
                        if (schemeField.type == TType.I16) {
                            struct.syncSellingOff = iprot.readI16();
                            struct.setSyncSellingOffIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // ALLOW_OVERSOLD
                        if (schemeField.type == TType.I32) {
                            struct.allowOversold = iprot.readI32();
                            struct.setAllowOversoldIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // SCM_LINK_SWITCH
                        if (schemeField.type == TType.I32) {
                            struct.scmLinkSwitch = iprot.readI32();
                            struct.setScmLinkSwitchIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // WM_LINK_SWITCH
                        if (schemeField.type == TType.I32) {
                            struct.wmLinkSwitch = iprot.readI32();
                            struct.setWmLinkSwitchIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // VALIDITY_PERIOD
                        if (schemeField.type == TType.I32) {
                            struct.validityPeriod = iprot.readI32();
                            struct.setValidityPeriodIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids this class does not know are skipped, so data containing extra
                        // fields still parses and the extra fields are dropped.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Every field, including a skipped one, is closed with readFieldEnd so that the
                // protocol stays aligned for the next header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetModeType()) {
                throw new TProtocolException("Required field 'modeType' was not found in serialized data! Struct: " + toString());
            }
            // With modeType checked above, this leaves only the list, which makes data without
            // field 5 fail here.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, EditSalePlan struct) throws TException {
            // Validating first means a missing list throws before any bytes reach the protocol, so
            // no partial struct is written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(MODE_TYPE_FIELD_DESC);
            // modeType is written unconditionally, even if its bit was cleared, which keeps the
            // required field present on the wire.
            oprot.writeI32(struct.modeType);
            oprot.writeFieldEnd();
            if (struct.isSetLimitSaleType()) {
                oprot.writeFieldBegin(LIMIT_SALE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.limitSaleType);
                oprot.writeFieldEnd();
            }
            // The outer non-null check and isSetLimitQuantity test the same thing; both must hold
            // before the field is written.
            if (struct.limitQuantity != null) {
                if (struct.isSetLimitQuantity()) {
                    oprot.writeFieldBegin(LIMIT_QUANTITY_FIELD_DESC);
                    oprot.writeString(struct.limitQuantity);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.remainQuantity != null) {
                if (struct.isSetRemainQuantity()) {
                    oprot.writeFieldBegin(REMAIN_QUANTITY_FIELD_DESC);
                    oprot.writeString(struct.remainQuantity);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.salePlanTimeIntervals != null) {
                oprot.writeFieldBegin(SALE_PLAN_TIME_INTERVALS_FIELD_DESC);
                {
                    // The list header records STRUCT as the element type and the current size.
                    // Each element then writes its own struct encoding.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.salePlanTimeIntervals.size()));
                    for (SalePlanTimeInterval interval : struct.salePlanTimeIntervals)
                    {
                        interval.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.totalQuantity != null) {
                if (struct.isSetTotalQuantity()) {
                    oprot.writeFieldBegin(TOTAL_QUANTITY_FIELD_DESC);
                    oprot.writeString(struct.totalQuantity);
                    oprot.writeFieldEnd();
                }
            }
            // Optional primitives are written only when their presence bit is set, so values that
            // were never set or were unset stay off the wire.
            if (struct.isSetStockId()) {
                oprot.writeFieldBegin(STOCK_ID_FIELD_DESC);
                oprot.writeI64(struct.stockId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStatus()) {
                oprot.writeFieldBegin(STATUS_FIELD_DESC);
                oprot.writeI16(struct.status);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSyncSellingOff()) {
                oprot.writeFieldBegin(SYNC_SELLING_OFF_FIELD_DESC);
                oprot.writeI16(struct.syncSellingOff);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAllowOversold()) {
                oprot.writeFieldBegin(ALLOW_OVERSOLD_FIELD_DESC);
                oprot.writeI32(struct.allowOversold);
                oprot.writeFieldEnd();
            }
            if (struct.isSetScmLinkSwitch()) {
                oprot.writeFieldBegin(SCM_LINK_SWITCH_FIELD_DESC);
                oprot.writeI32(struct.scmLinkSwitch);
                oprot.writeFieldEnd();
            }
            if (struct.isSetWmLinkSwitch()) {
                oprot.writeFieldBegin(WM_LINK_SWITCH_FIELD_DESC);
                oprot.writeI32(struct.wmLinkSwitch);
                oprot.writeFieldEnd();
            }
            if (struct.isSetValidityPeriod()) {
                oprot.writeFieldBegin(VALIDITY_PERIOD_FIELD_DESC);
                oprot.writeI32(struct.validityPeriod);
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the reader's loop in read above; without it the reader
            // would consume the next data as field headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Supplies the positional codec that read and write select when the protocol reports
     * TupleScheme.
     */
    private static class EditSalePlanTupleSchemeFactory implements SchemeFactory {
        @Override
        public EditSalePlanTupleScheme getScheme() {
            return new EditSalePlanTupleScheme();
        }
    }

    /**
     * Positional encoding with no field ids or types on the wire. Writer and reader must agree on
     * field order and on the optional-bit layout, so reordering any step on one side corrupts
     * everything read after it.
     */
    private static class EditSalePlanTupleScheme extends TupleScheme<EditSalePlan> {

        @Override
        public void write(TProtocol prot, EditSalePlan struct) throws TException {
            // The cast means this scheme works only with a TTupleProtocol; any other protocol
            // throws ClassCastException here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The required fields come first and without markers: modeType, then the list's
            // element count and its elements. The list must be non-null, because validate() is not
            // called on this path.
            oprot.writeI32(struct.modeType);
            {
                oprot.writeI32(struct.salePlanTimeIntervals.size());
                for (SalePlanTimeInterval interval : struct.salePlanTimeIntervals)
                {
                    interval.write(oprot);
                }
            }
            // One bit per optional field, numbered in the order of the optionals array. For
            // example, with only limitQuantity and stockId set, bits 1 and 4 are set and then one
            // string and one I64 follow.
            BitSet optionals = new BitSet();
            if (struct.isSetLimitSaleType()) {
                optionals.set(0);
            }
            if (struct.isSetLimitQuantity()) {
                optionals.set(1);
            }
            if (struct.isSetRemainQuantity()) {
                optionals.set(2);
            }
            if (struct.isSetTotalQuantity()) {
                optionals.set(3);
            }
            if (struct.isSetStockId()) {
                optionals.set(4);
            }
            if (struct.isSetStatus()) {
                optionals.set(5);
            }
            if (struct.isSetSyncSellingOff()) {
                optionals.set(6);
            }
            if (struct.isSetAllowOversold()) {
                optionals.set(7);
            }
            if (struct.isSetScmLinkSwitch()) {
                optionals.set(8);
            }
            if (struct.isSetWmLinkSwitch()) {
                optionals.set(9);
            }
            if (struct.isSetValidityPeriod()) {
                optionals.set(10);
            }
            // Always occupies 11 bit positions regardless of how many are set, so the reader can
            // consume it with readBitSet(11).
            oprot.writeBitSet(optionals, 11);
            // Values follow in exactly the bit order above. Skipping or reordering one shifts
            // every later value on the reader's side.
            if (struct.isSetLimitSaleType()) {
                oprot.writeI32(struct.limitSaleType);
            }
            if (struct.isSetLimitQuantity()) {
                oprot.writeString(struct.limitQuantity);
            }
            if (struct.isSetRemainQuantity()) {
                oprot.writeString(struct.remainQuantity);
            }
            if (struct.isSetTotalQuantity()) {
                oprot.writeString(struct.totalQuantity);
            }
            if (struct.isSetStockId()) {
                oprot.writeI64(struct.stockId);
            }
            if (struct.isSetStatus()) {
                oprot.writeI16(struct.status);
            }
            if (struct.isSetSyncSellingOff()) {
                oprot.writeI16(struct.syncSellingOff);
            }
            if (struct.isSetAllowOversold()) {
                oprot.writeI32(struct.allowOversold);
            }
            if (struct.isSetScmLinkSwitch()) {
                oprot.writeI32(struct.scmLinkSwitch);
            }
            if (struct.isSetWmLinkSwitch()) {
                oprot.writeI32(struct.wmLinkSwitch);
            }
            if (struct.isSetValidityPeriod()) {
                oprot.writeI32(struct.validityPeriod);
            }
        }

        @Override
        public void read(TProtocol prot, EditSalePlan struct) throws TException {
            // Mirrors write: required fields first, then the 11-bit presence set, then one value
            // for each set bit, taken in bit order.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.modeType = iprot.readI32();
            struct.setModeTypeIsSet(true);
            {
                // There is no list header on the wire. The count is read as a plain I32 and
                // wrapped in a local TList just to hold the size.
                TList list = new TList(TType.STRUCT, iprot.readI32());
                struct.salePlanTimeIntervals = new ArrayList<SalePlanTimeInterval>(list.size);
                SalePlanTimeInterval element;
                for (int i = 0; i < list.size; ++i)
                {
                    element = new SalePlanTimeInterval();
                    element.read(iprot);
                    struct.salePlanTimeIntervals.add(element);
                }
            }
            // The list was just assigned, so this true argument has no further effect; presence
            // already follows from the non-null list.
            struct.setSalePlanTimeIntervalsIsSet(true);
            // Fields whose bits are clear are left untouched, so they keep any values that were
            // set on the instance before read.
            BitSet incoming = iprot.readBitSet(11);
            if (incoming.get(0)) {
                struct.limitSaleType = iprot.readI32();
                struct.setLimitSaleTypeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.limitQuantity = iprot.readString();
                struct.setLimitQuantityIsSet(true);
            }
            if (incoming.get(2)) {
                struct.remainQuantity = iprot.readString();
                struct.setRemainQuantityIsSet(true);
            }
            if (incoming.get(3)) {
                struct.totalQuantity = iprot.readString();
                struct.setTotalQuantityIsSet(true);
            }
            if (incoming.get(4)) {
                struct.stockId = iprot.readI64();
                struct.setStockIdIsSet(true);
            }
            if (incoming.get(5)) {
                struct.status = iprot.readI16();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(6)) {
                struct.syncSellingOff = iprot.readI16();
                struct.setSyncSellingOffIsSet(true);
            }
            if (incoming.get(7)) {
                struct.allowOversold = iprot.readI32();
                struct.setAllowOversoldIsSet(true);
            }
            if (incoming.get(8)) {
                struct.scmLinkSwitch = iprot.readI32();
                struct.setScmLinkSwitchIsSet(true);
            }
            if (incoming.get(9)) {
                struct.wmLinkSwitch = iprot.readI32();
                struct.setWmLinkSwitchIsSet(true);
            }
            if (incoming.get(10)) {
                struct.validityPeriod = iprot.readI32();
                struct.setValidityPeriodIsSet(true);
            }
        }
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each id and name must match its TField descriptor and the case labels in the standard
         * scheme and findByThriftId; a mismatch would route a wire field to the wrong member or
         * skip it.
         */
        MODE_TYPE((short)1, "modeType"),
        LIMIT_SALE_TYPE((short)2, "limitSaleType"),
        LIMIT_QUANTITY((short)3, "limitQuantity"),
        REMAIN_QUANTITY((short)4, "remainQuantity"),
        SALE_PLAN_TIME_INTERVALS((short)5, "salePlanTimeIntervals"),
        TOTAL_QUANTITY((short)6, "totalQuantity"),
        STOCK_ID((short)7, "stockId"),
        STATUS((short)8, "status"),
        SYNC_SELLING_OFF((short)9, "syncSellingOff"),
        ALLOW_OVERSOLD((short)10, "allowOversold"),
        SCM_LINK_SWITCH((short)11, "scmLinkSwitch"),
        WM_LINK_SWITCH((short)12, "wmLinkSwitch"),
        VALIDITY_PERIOD((short)13, "validityPeriod");

        /**
         * Name lookup table for findByName, filled once when the enum class initializes.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            // Keys are the wire names from getFieldName, such as salePlanTimeIntervals, not the
            // constant names such as SALE_PLAN_TIME_INTERVALS.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            // Maps ids 1 to 13 to constants and returns null for any other id, including 0 and
            // negative values.
            switch(fieldId) {
                case 1: // MODE_TYPE
                    return MODE_TYPE;
                case 2: // LIMIT_SALE_TYPE
                    return LIMIT_SALE_TYPE;
                case 3: // LIMIT_QUANTITY
                    return LIMIT_QUANTITY;
                case 4: // REMAIN_QUANTITY
                    return REMAIN_QUANTITY;
                case 5: // SALE_PLAN_TIME_INTERVALS
                    return SALE_PLAN_TIME_INTERVALS;
                case 6: // TOTAL_QUANTITY
                    return TOTAL_QUANTITY;
                case 7: // STOCK_ID
                    return STOCK_ID;
                case 8: // STATUS
                    return STATUS;
                case 9: // SYNC_SELLING_OFF
                    return SYNC_SELLING_OFF;
                case 10: // ALLOW_OVERSOLD
                    return ALLOW_OVERSOLD;
                case 11: // SCM_LINK_SWITCH
                    return SCM_LINK_SWITCH;
                case 12: // WM_LINK_SWITCH
                    return WM_LINK_SWITCH;
                case 13: // VALIDITY_PERIOD
                    return VALIDITY_PERIOD;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps findByThriftId and turns a null result into an IllegalArgumentException naming
            // the missing id.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive HashMap lookup: "stockId" finds STOCK_ID, while "stockid" or
            // "STOCK_ID" return null.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            // Returns the short id given to the constructor; TBase callers use it to map a
            // constant back to its wire field.
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }
}
