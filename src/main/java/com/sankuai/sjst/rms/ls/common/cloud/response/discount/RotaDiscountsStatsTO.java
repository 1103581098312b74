/*
 * Holds discount statistics and converts them to and from Thrift protocols. The data is a list and
 * a string-keyed map of ModeDiscountsTO entries plus four long totals, and all six fields are
 * optional. The two containers count as present when non-null. The four longs track presence in
 * one shared bit vector, which their setters, unsetters, equals, compareTo, toString and both wire
 * schemes all consult. read and write choose between a standard scheme (tagged fields) and a tuple
 * scheme (presence mask, then values) by the protocol's scheme class, and Java serialization goes
 * through that same path using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.discount;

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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class RotaDiscountsStatsTO implements Serializable, Cloneable, TBase<RotaDiscountsStatsTO, RotaDiscountsStatsTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme never writes
     * a struct header.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RotaDiscountsStatsTO");

    /**
     * Each descriptor pairs a field name with a wire type byte and a field id. The standard scheme
     * writes them before each value, and its read switch checks the same id and type byte, so
     * changing one here without the matching read case makes incoming values be skipped.
     */
    private static final TField DISCOUNTS_LIST_FIELD_DESC = new TField("discountsList", (byte) 15, (short)1);
    private static final TField DISCOUNTS_MAP_FIELD_DESC = new TField("discountsMap", (byte) 13, (short)2);
    private static final TField TOTAL_FIELD_DESC = new TField("total", (byte) 10, (short)3);
    private static final TField REFUND_TOTAL_FIELD_DESC = new TField("refundTotal", (byte) 10, (short)4);
    private static final TField TOTAL_ORDER_COUNT_FIELD_DESC = new TField("totalOrderCount", (byte) 10, (short)5);
    private static final TField TOTAL_USE_COUNT_FIELD_DESC = new TField("totalUseCount", (byte) 10, (short)6);

    /**
     * Maps a scheme class to its factory. read and write look up the entry with the protocol's
     * getScheme() result, so the standard and tuple encodings registered below are the two this
     * struct handles.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new RotaDiscountsStatsTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RotaDiscountsStatsTOTupleSchemeFactory());
    }

    /**
     * For both containers null means absent; they have no bit in __isset_bit_vector.
     */
    public List<ModeDiscountsTO> discountsList; // optional
    public Map<String,ModeDiscountsTO> discountsMap; // optional
    /**
     * The four longs default to 0, so their presence comes only from their bits in
     * __isset_bit_vector and never from the value itself.
     */
    public long total; // optional
    public long refundTotal; // optional
    public long totalOrderCount; // optional
    public long totalUseCount; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids are the wire tags of the standard scheme and must stay stable; the tuple
         * scheme ignores them and uses its own bit positions 0 to 5 in the same order.
         */
        DISCOUNTS_LIST((short)1, "discountsList"),
        DISCOUNTS_MAP((short)2, "discountsMap"),
        TOTAL((short)3, "total"),
        REFUND_TOTAL((short)4, "refundTotal"),
        TOTAL_ORDER_COUNT((short)5, "totalOrderCount"),
        TOTAL_USE_COUNT((short)6, "totalUseCount");

        /**
         * Filled once from every constant, so findByName is a single lookup by wire name; for
         * example "refundTotal" gives REFUND_TOTAL.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id outside 1 to 6, which is how fieldForId reports an unknown
         * field; the read schemes handle unknown ids themselves by skipping them.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return DISCOUNTS_LIST;
                case 2:
                    return DISCOUNTS_MAP;
                case 3:
                    return TOTAL;
                case 4:
                    return REFUND_TOTAL;
                case 5:
                    return TOTAL_ORDER_COUNT;
                case 6:
                    return TOTAL_USE_COUNT;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 7 becomes an IllegalArgumentException that names
         * it.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Returns null for an unknown name.
         */
        public static _Fields findByName(String name) {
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
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __TOTAL_ISSET_ID = 0;
    private static final int __REFUNDTOTAL_ISSET_ID = 1;
    private static final int __TOTALORDERCOUNT_ISSET_ID = 2;
    private static final int __TOTALUSECOUNT_ISSET_ID = 3;
    /**
     * One bit per primitive field, indexed by the constants above. Setters set the bit; unset
     * methods clear only the bit and leave the stored number in place.
     */
    private BitSet __isset_bit_vector = new BitSet(4);
    private _Fields optionals[] = {_Fields.DISCOUNTS_LIST,_Fields.DISCOUNTS_MAP,_Fields.TOTAL,_Fields.REFUND_TOTAL,_Fields.TOTAL_ORDER_COUNT,_Fields.TOTAL_USE_COUNT};
    /**
     * Per-field metadata for the Thrift library, made read-only and registered against this class
     * so library code can find it by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps entries in field declaration order; the unmodifiable wrapper stops callers
        // from changing this shared static map.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.DISCOUNTS_LIST, new FieldMetaData("discountsList", (byte) 2,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, ModeDiscountsTO.class))));
        tmpMap.put(_Fields.DISCOUNTS_MAP, new FieldMetaData("discountsMap", (byte) 2,
                new MapMetaData((byte) 13,
                        new FieldValueMetaData((byte) 11),
                        new StructMetaData((byte) 12, ModeDiscountsTO.class))));
        tmpMap.put(_Fields.TOTAL, new FieldMetaData("total", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.REFUND_TOTAL, new FieldMetaData("refundTotal", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.TOTAL_ORDER_COUNT, new FieldMetaData("totalOrderCount", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.TOTAL_USE_COUNT, new FieldMetaData("totalUseCount", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RotaDiscountsStatsTO.class, metaDataMap);
    }

    /**
     * Leaves both containers null and all four bits clear, so every isSet check returns false
     * until something is assigned.
     */
    public RotaDiscountsStatsTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public RotaDiscountsStatsTO(RotaDiscountsStatsTO other) {
        // Presence bits are copied first: clearing and then or-ing gives an exact copy of other's
        // bits, and those bits decide which of the primitives copied below count as set.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetDiscountsList()) {
            // Always builds a fresh ArrayList and copies each element with ModeDiscountsTO's copy
            // constructor, so this copy holds its own list and element instances.
            List<ModeDiscountsTO> __this__discountsList = new ArrayList<ModeDiscountsTO>();
            for (ModeDiscountsTO other_element : other.discountsList) {
                __this__discountsList.add(new ModeDiscountsTO(other_element));
            }
            this.discountsList = __this__discountsList;
        }
        if (other.isSetDiscountsMap()) {
            // Always a new HashMap, whatever map type other held.
            Map<String,ModeDiscountsTO> __this__discountsMap = new HashMap<String,ModeDiscountsTO>();
            for (Map.Entry<String, ModeDiscountsTO> other_element : other.discountsMap.entrySet()) {

                String other_element_key = other_element.getKey();
                ModeDiscountsTO other_element_value = other_element.getValue();

                // Keys are reused rather than copied because String is immutable; only the values
                // get new ModeDiscountsTO instances.
                String __this__discountsMap_copy_key = other_element_key;

                ModeDiscountsTO __this__discountsMap_copy_value = new ModeDiscountsTO(other_element_value);

                __this__discountsMap.put(__this__discountsMap_copy_key, __this__discountsMap_copy_value);
            }
            this.discountsMap = __this__discountsMap;
        }
        // The primitives are copied even when unset; the bits copied above keep such values
        // absent.
        this.total = other.total;
        this.refundTotal = other.refundTotal;
        this.totalOrderCount = other.totalOrderCount;
        this.totalUseCount = other.totalUseCount;
    }

    /**
     * Delegates to the copy constructor, so the result has its own list, map and element instances
     * while sharing the String keys.
     */
    public RotaDiscountsStatsTO deepCopy() {
        return new RotaDiscountsStatsTO(this);
    }

    @Override
    public void clear() {
        // Returns the struct to the state of a new instance: containers nulled, bits cleared and
        // numbers zeroed, so getters return 0 afterwards instead of stale values.
        this.discountsList = null;
        this.discountsMap = null;
        setTotalIsSet(false);
        this.total = 0;
        setRefundTotalIsSet(false);
        this.refundTotal = 0;
        setTotalOrderCountIsSet(false);
        this.totalOrderCount = 0;
        setTotalUseCountIsSet(false);
        this.totalUseCount = 0;
    }

    public int getDiscountsListSize() {
        // A null list reports size 0, so an absent list and an empty one look alike here;
        // isSetDiscountsList tells them apart.
        return (this.discountsList == null) ? 0 : this.discountsList.size();
    }

    public Iterator<ModeDiscountsTO> getDiscountsListIterator() {
        // Unlike the size method, returns null rather than an empty iterator when the list is
        // absent, so callers must check before iterating.
        return (this.discountsList == null) ? null : this.discountsList.iterator();
    }

    /**
     * Creates the list on the first add, which also makes the field count as set.
     */
    public void addToDiscountsList(ModeDiscountsTO elem) {
        if (this.discountsList == null) {
            this.discountsList = new ArrayList<ModeDiscountsTO>();
        }
        this.discountsList.add(elem);
    }

    public List<ModeDiscountsTO> getDiscountsList() {
        return this.discountsList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up here and
     * in what write sends; passing null makes the field absent.
     */
    public RotaDiscountsStatsTO setDiscountsList(List<ModeDiscountsTO> discountsList) {
        this.discountsList = discountsList;
        return this;
    }

    public void unsetDiscountsList() {
        this.discountsList = null;
    }

    /** Returns true if field discountsList is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountsList() {
        return this.discountsList != null;
    }

    /**
     * Passing true does nothing, because presence is simply a non-null list; only false has an
     * effect, and it drops the list.
     */
    public void setDiscountsListIsSet(boolean value) {
        if (!value) {
            this.discountsList = null;
        }
    }

    public int getDiscountsMapSize() {
        return (this.discountsMap == null) ? 0 : this.discountsMap.size();
    }

    /**
     * Creates a HashMap on first use; a repeated key replaces the earlier value, so the map keeps
     * one entry per key.
     */
    public void putToDiscountsMap(String key, ModeDiscountsTO val) {
        if (this.discountsMap == null) {
            this.discountsMap = new HashMap<String,ModeDiscountsTO>();
        }
        this.discountsMap.put(key, val);
    }

    public Map<String,ModeDiscountsTO> getDiscountsMap() {
        return this.discountsMap;
    }

    /**
     * Keeps the given map by reference, as setDiscountsList does with its list.
     */
    public RotaDiscountsStatsTO setDiscountsMap(Map<String,ModeDiscountsTO> discountsMap) {
        this.discountsMap = discountsMap;
        return this;
    }

    public void unsetDiscountsMap() {
        this.discountsMap = null;
    }

    /** Returns true if field discountsMap is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountsMap() {
        return this.discountsMap != null;
    }

    /**
     * As with the list, true has no effect and false discards the map.
     */
    public void setDiscountsMapIsSet(boolean value) {
        if (!value) {
            this.discountsMap = null;
        }
    }

    /**
     * Returns the stored number even when the bit is clear, so 0 can mean unset or a real zero;
     * isSetTotal tells the two apart.
     */
    public long getTotal() {
        return this.total;
    }

    /**
     * Stores the value and sets its presence bit together, then returns this so calls chain, e.g.
     * new RotaDiscountsStatsTO().setTotal(5).setRefundTotal(2).
     */
    public RotaDiscountsStatsTO setTotal(long total) {
        this.total = total;
        setTotalIsSet(true);
        return this;
    }

    /**
     * Clears only the bit: getTotal still returns the old number, but equals, compareTo, toString
     * and both write schemes treat the field as absent.
     */
    public void unsetTotal() {
        __isset_bit_vector.clear(__TOTAL_ISSET_ID);
    }

    /** Returns true if field total is set (has been assigned a value) and false otherwise */
    public boolean isSetTotal() {
        return __isset_bit_vector.get(__TOTAL_ISSET_ID);
    }

    /**
     * Changes presence without touching the value; setting true on a field never assigned makes
     * its 0 count as a real total.
     */
    public void setTotalIsSet(boolean value) {
        __isset_bit_vector.set(__TOTAL_ISSET_ID, value);
    }

    public long getRefundTotal() {
        return this.refundTotal;
    }

    public RotaDiscountsStatsTO setRefundTotal(long refundTotal) {
        this.refundTotal = refundTotal;
        setRefundTotalIsSet(true);
        return this;
    }

    /**
     * Same pattern as total: the bit is cleared and the value is kept.
     */
    public void unsetRefundTotal() {
        __isset_bit_vector.clear(__REFUNDTOTAL_ISSET_ID);
    }

    /** Returns true if field refundTotal is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundTotal() {
        return __isset_bit_vector.get(__REFUNDTOTAL_ISSET_ID);
    }

    public void setRefundTotalIsSet(boolean value) {
        __isset_bit_vector.set(__REFUNDTOTAL_ISSET_ID, value);
    }

    public long getTotalOrderCount() {
        return this.totalOrderCount;
    }

    public RotaDiscountsStatsTO setTotalOrderCount(long totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
        setTotalOrderCountIsSet(true);
        return this;
    }

    public void unsetTotalOrderCount() {
        __isset_bit_vector.clear(__TOTALORDERCOUNT_ISSET_ID);
    }

    /** Returns true if field totalOrderCount is set (has been assigned a value) and false otherwise */
    public boolean isSetTotalOrderCount() {
        return __isset_bit_vector.get(__TOTALORDERCOUNT_ISSET_ID);
    }

    public void setTotalOrderCountIsSet(boolean value) {
        __isset_bit_vector.set(__TOTALORDERCOUNT_ISSET_ID, value);
    }

    public long getTotalUseCount() {
        return this.totalUseCount;
    }

    public RotaDiscountsStatsTO setTotalUseCount(long totalUseCount) {
        this.totalUseCount = totalUseCount;
        setTotalUseCountIsSet(true);
        return this;
    }

    public void unsetTotalUseCount() {
        __isset_bit_vector.clear(__TOTALUSECOUNT_ISSET_ID);
    }

    /** Returns true if field totalUseCount is set (has been assigned a value) and false otherwise */
    public boolean isSetTotalUseCount() {
        return __isset_bit_vector.get(__TOTALUSECOUNT_ISSET_ID);
    }

    public void setTotalUseCountIsSet(boolean value) {
        __isset_bit_vector.set(__TOTALUSECOUNT_ISSET_ID, value);
    }

    /**
     * Generic setter reached through the TBase interface. Null unsets the field; any other value
     * is cast to the field's type, so a wrong type such as an Integer for TOTAL fails with
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DISCOUNTS_LIST:
                if (value == null) {
                    unsetDiscountsList();
                } else {
                    setDiscountsList((List<ModeDiscountsTO>) value);
                }
                break;

            case DISCOUNTS_MAP:
                if (value == null) {
                    unsetDiscountsMap();
                } else {
                    setDiscountsMap((Map<String,ModeDiscountsTO>) value);
                }
                break;

            case TOTAL:
                if (value == null) {
                    unsetTotal();
                } else {
                    // The Long is unboxed into the primitive setter, which also sets the presence
                    // bit.
                    setTotal((Long) value);
                }
                break;

            case REFUND_TOTAL:
                if (value == null) {
                    unsetRefundTotal();
                } else {
                    setRefundTotal((Long) value);
                }
                break;

            case TOTAL_ORDER_COUNT:
                if (value == null) {
                    unsetTotalOrderCount();
                } else {
                    setTotalOrderCount((Long) value);
                }
                break;

            case TOTAL_USE_COUNT:
                if (value == null) {
                    unsetTotalUseCount();
                } else {
                    setTotalUseCount((Long) value);
                }
                break;

        }
    }

    /**
     * Returns the stored value whether or not the field is set. Primitives come back boxed, so an
     * unset total returns its stored number, such as 0, rather than null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DISCOUNTS_LIST:
                return getDiscountsList();

            case DISCOUNTS_MAP:
                return getDiscountsMap();

            case TOTAL:
                return Long.valueOf(getTotal());

            case REFUND_TOTAL:
                return Long.valueOf(getRefundTotal());

            case TOTAL_ORDER_COUNT:
                return Long.valueOf(getTotalOrderCount());

            case TOTAL_USE_COUNT:
                return Long.valueOf(getTotalUseCount());

        }
        // Reached only for a constant that has no case above.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected here with a clear exception before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case DISCOUNTS_LIST:
                return isSetDiscountsList();
            case DISCOUNTS_MAP:
                return isSetDiscountsMap();
            case TOTAL:
                return isSetTotal();
            case REFUND_TOTAL:
                return isSetRefundTotal();
            case TOTAL_ORDER_COUNT:
                return isSetTotalOrderCount();
            case TOTAL_USE_COUNT:
                return isSetTotalUseCount();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Only instances of this class or a subclass go on to the field-by-field comparison; any
        // other type is unequal.
        if (that == null)
            return false;
        if (that instanceof RotaDiscountsStatsTO)
            return this.equals((RotaDiscountsStatsTO)that);
        return false;
    }

    public boolean equals(RotaDiscountsStatsTO that) {
        if (that == null)
            return false;

        // A field is compared only when it is set on at least one side. If it is set on one side
        // only, the objects are unequal; if it is unset on both, the field is ignored even when
        // the stored numbers differ. Two objects whose total bits are clear, holding 5 and 0,
        // still compare equal.
        boolean this_present_discountsList = true && this.isSetDiscountsList();
        boolean that_present_discountsList = true && that.isSetDiscountsList();
        if (this_present_discountsList || that_present_discountsList) {
            if (!(this_present_discountsList && that_present_discountsList))
                return false;
            // List equality is element by element and in order, using ModeDiscountsTO.equals.
            if (!this.discountsList.equals(that.discountsList))
                return false;
        }

        boolean this_present_discountsMap = true && this.isSetDiscountsMap();
        boolean that_present_discountsMap = true && that.isSetDiscountsMap();
        if (this_present_discountsMap || that_present_discountsMap) {
            if (!(this_present_discountsMap && that_present_discountsMap))
                return false;
            // Map equality ignores iteration order and compares values key by key.
            if (!this.discountsMap.equals(that.discountsMap))
                return false;
        }

        boolean this_present_total = true && this.isSetTotal();
        boolean that_present_total = true && that.isSetTotal();
        if (this_present_total || that_present_total) {
            if (!(this_present_total && that_present_total))
                return false;
            if (this.total != that.total)
                return false;
        }

        boolean this_present_refundTotal = true && this.isSetRefundTotal();
        boolean that_present_refundTotal = true && that.isSetRefundTotal();
        if (this_present_refundTotal || that_present_refundTotal) {
            if (!(this_present_refundTotal && that_present_refundTotal))
                return false;
            if (this.refundTotal != that.refundTotal)
                return false;
        }

        boolean this_present_totalOrderCount = true && this.isSetTotalOrderCount();
        boolean that_present_totalOrderCount = true && that.isSetTotalOrderCount();
        if (this_present_totalOrderCount || that_present_totalOrderCount) {
            if (!(this_present_totalOrderCount && that_present_totalOrderCount))
                return false;
            if (this.totalOrderCount != that.totalOrderCount)
                return false;
        }

        boolean this_present_totalUseCount = true && this.isSetTotalUseCount();
        boolean that_present_totalUseCount = true && that.isSetTotalUseCount();
        if (this_present_totalUseCount || that_present_totalUseCount) {
            if (!(this_present_totalUseCount && that_present_totalUseCount))
                return false;
            if (this.totalUseCount != that.totalUseCount)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order and stops at the first difference. For each field an unset
     * side sorts before a set side, because Boolean false compares below true; an object without
     * discountsList therefore sorts before one that has it, whatever the later fields hold.
     */
    @Override
    public int compareTo(RotaDiscountsStatsTO other) {
        // Objects of different runtime classes are ordered by class name, not by field values.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetDiscountsList()).compareTo(other.isSetDiscountsList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountsList()) {
            // Reached only when both lists are set, because a presence mismatch already returned
            // above.
            lastComparison = TBaseHelper.compareTo(this.discountsList, other.discountsList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountsMap()).compareTo(other.isSetDiscountsMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountsMap()) {
            lastComparison = TBaseHelper.compareTo(this.discountsMap, other.discountsMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotal()).compareTo(other.isSetTotal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotal()) {
            // Both totals are set here, so the stored numbers are meaningful; an unset side would
            // have returned earlier.
            lastComparison = TBaseHelper.compareTo(this.total, other.total);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundTotal()).compareTo(other.isSetRefundTotal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundTotal()) {
            lastComparison = TBaseHelper.compareTo(this.refundTotal, other.refundTotal);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalOrderCount()).compareTo(other.isSetTotalOrderCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalOrderCount()) {
            lastComparison = TBaseHelper.compareTo(this.totalOrderCount, other.totalOrderCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalUseCount()).compareTo(other.isSetTotalUseCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalUseCount()) {
            lastComparison = TBaseHelper.compareTo(this.totalUseCount, other.totalUseCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an unknown id, as findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Picks the standard or tuple reader by the protocol's scheme class; the factory hands out
        // a new scheme object on each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Uses the same lookup as read, so a protocol gets the matching encoding in both
        // directions.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only the set fields, with the first flag keeping a separator off the front; with
        // only total 7 and totalUseCount 2 set, the result is RotaDiscountsStatsTO(total:7,
        // totalUseCount:2).
        StringBuilder sb = new StringBuilder("RotaDiscountsStatsTO(");
        boolean first = true;

        if (isSetDiscountsList()) {
            sb.append("discountsList:");
            if (this.discountsList == null) {
                sb.append("null");
            } else {
                sb.append(this.discountsList);
            }
            first = false;
        }
        if (isSetDiscountsMap()) {
            if (!first) sb.append(", ");
            sb.append("discountsMap:");
            if (this.discountsMap == null) {
                sb.append("null");
            } else {
                sb.append(this.discountsMap);
            }
            first = false;
        }
        if (isSetTotal()) {
            if (!first) sb.append(", ");
            sb.append("total:");
            sb.append(this.total);
            first = false;
        }
        if (isSetRefundTotal()) {
            if (!first) sb.append(", ");
            sb.append("refundTotal:");
            sb.append(this.refundTotal);
            first = false;
        }
        if (isSetTotalOrderCount()) {
            if (!first) sb.append(", ");
            sb.append("totalOrderCount:");
            sb.append(this.totalOrderCount);
            first = false;
        }
        if (isSetTotalUseCount()) {
            if (!first) sb.append(", ");
            sb.append("totalUseCount:");
            sb.append(this.totalUseCount);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, since no field is required. The standard scheme calls it after reading and
     * before writing; the tuple scheme does not call it.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct as compact-protocol bytes straight into the object
     * stream, wrapping any TException in an IOException so callers see an ordinary serialization
     * error.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // Reading reuses the normal read path, so the fields and their presence bits are
            // filled from the stream exactly as in a Thrift read.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Registered under StandardScheme; returns a new reader and writer, which holds no state, on
     * each call.
     */
    private static class RotaDiscountsStatsTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public RotaDiscountsStatsTOStandardScheme getScheme() {
            return new RotaDiscountsStatsTOStandardScheme();
        }
    }

    private static class RotaDiscountsStatsTOStandardScheme extends StandardScheme<RotaDiscountsStatsTO> {

        @Override
        public void read(TProtocol iprot, RotaDiscountsStatsTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // DISCOUNTS_LIST
                        if (schemeField.type == 15) {
                            {
                                TList _list72 = iprot.readListBegin();
                                // Replaces any earlier list, presized from the count in the list
                                // header; each element is read as a nested struct through its own
                                // read method.
                                struct.discountsList = new ArrayList<ModeDiscountsTO>(_list72.size);
                                for (int _i73 = 0; _i73 < _list72.size; ++_i73) {
                                    ModeDiscountsTO _elem74;
                                    _elem74 = new ModeDiscountsTO();
                                    _elem74.read(iprot);
                                    struct.discountsList.add(_elem74);
                                }
                                iprot.readListEnd();
                            }
                            // Presence of the list is just non-null, so this call has no effect;
                            // the assignment above already made the field set.
                            struct.setDiscountsListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // DISCOUNTS_MAP
                        if (schemeField.type == 13) {
                            {
                                TMap _map75 = iprot.readMapBegin();
                                // Capacity is twice the entry count so the HashMap does not resize
                                // while filling; 10 entries give capacity 20, above the 13.33
                                // needed at load factor 0.75. A key repeated on the wire keeps its
                                // last value.
                                struct.discountsMap = new HashMap<String,ModeDiscountsTO>(2 * _map75.size);
                                for (int _i76 = 0; _i76 < _map75.size; ++_i76) {
                                    String _key77;
                                    ModeDiscountsTO _val78;
                                    _key77 = iprot.readString();
                                    _val78 = new ModeDiscountsTO();
                                    _val78.read(iprot);
                                    struct.discountsMap.put(_key77, _val78);
                                }
                                iprot.readMapEnd();
                            }
                            struct.setDiscountsMapIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // TOTAL
                        if (schemeField.type == 10) {
                            // The bit must be set along with the value, or write and equals would
                            // treat the total just read as absent.
                            struct.total = iprot.readI64();
                            struct.setTotalIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // REFUND_TOTAL
                        if (schemeField.type == 10) {
                            struct.refundTotal = iprot.readI64();
                            struct.setRefundTotalIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // TOTAL_ORDER_COUNT
                        if (schemeField.type == 10) {
                            struct.totalOrderCount = iprot.readI64();
                            struct.setTotalOrderCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // TOTAL_USE_COUNT
                        if (schemeField.type == 10) {
                            struct.totalUseCount = iprot.readI64();
                            struct.setTotalUseCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // An unknown field is skipped whole, nested containers included, so the loop
                    // stays aligned on the next field header.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, RotaDiscountsStatsTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // A null list writes nothing, so the reader leaves its discountsList null and unset.
            if (struct.discountsList != null) {
                if (struct.isSetDiscountsList()) {
                    oprot.writeFieldBegin(DISCOUNTS_LIST_FIELD_DESC);
                    {
                        // The list header carries the element type and the count that the reader
                        // loops over.
                        oprot.writeListBegin(new TList((byte) 12, struct.discountsList.size()));
                        for (ModeDiscountsTO _iter79 : struct.discountsList) {
                            _iter79.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.discountsMap != null) {
                if (struct.isSetDiscountsMap()) {
                    oprot.writeFieldBegin(DISCOUNTS_MAP_FIELD_DESC);
                    {
                        // Writes each key as a string and each value as a nested struct, one pair
                        // per entry in HashMap iteration order.
                        oprot.writeMapBegin(new TMap((byte) 11, (byte) 12, struct.discountsMap.size()));
                        for (Map.Entry<String, ModeDiscountsTO> _iter80 : struct.discountsMap.entrySet()) {
                            oprot.writeString(_iter80.getKey());
                            _iter80.getValue().write(oprot);
                        }
                        oprot.writeMapEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetTotal()) {
                oprot.writeFieldBegin(TOTAL_FIELD_DESC);
                oprot.writeI64(struct.total);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRefundTotal()) {
                oprot.writeFieldBegin(REFUND_TOTAL_FIELD_DESC);
                oprot.writeI64(struct.refundTotal);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTotalOrderCount()) {
                oprot.writeFieldBegin(TOTAL_ORDER_COUNT_FIELD_DESC);
                oprot.writeI64(struct.totalOrderCount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTotalUseCount()) {
                oprot.writeFieldBegin(TOTAL_USE_COUNT_FIELD_DESC);
                oprot.writeI64(struct.totalUseCount);
                oprot.writeFieldEnd();
            }
            // Without the stop field the reader would go on reading past the end of this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Registered under TupleScheme; returns a new reader and writer on each call.
     */
    private static class RotaDiscountsStatsTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public RotaDiscountsStatsTOTupleScheme getScheme() {
            return new RotaDiscountsStatsTOTupleScheme();
        }
    }

    private static class RotaDiscountsStatsTOTupleScheme extends TupleScheme<RotaDiscountsStatsTO> {

        @Override
        public void write(TProtocol prot, RotaDiscountsStatsTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetDiscountsList()) {
                optionals.set(0);
            }
            if (struct.isSetDiscountsMap()) {
                optionals.set(1);
            }
            if (struct.isSetTotal()) {
                optionals.set(2);
            }
            if (struct.isSetRefundTotal()) {
                optionals.set(3);
            }
            if (struct.isSetTotalOrderCount()) {
                optionals.set(4);
            }
            if (struct.isSetTotalUseCount()) {
                optionals.set(5);
            }
            // The width of 6 must match readBitSet(6) on the reading side.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetDiscountsList()) {
                {
                    // Containers are prefixed by an element count alone; element types are
                    // implied, and the reader rebuilds the header itself.
                    oprot.writeI32(struct.discountsList.size());
                    for (ModeDiscountsTO _iter81 : struct.discountsList) {
                        _iter81.write(oprot);
                    }
                }
            }
            if (struct.isSetDiscountsMap()) {
                {
                    oprot.writeI32(struct.discountsMap.size());
                    for (Map.Entry<String, ModeDiscountsTO> _iter82 : struct.discountsMap.entrySet()) {
                        oprot.writeString(_iter82.getKey());
                        _iter82.getValue().write(oprot);
                    }
                }
            }
            if (struct.isSetTotal()) {
                oprot.writeI64(struct.total);
            }
            if (struct.isSetRefundTotal()) {
                oprot.writeI64(struct.refundTotal);
            }
            if (struct.isSetTotalOrderCount()) {
                oprot.writeI64(struct.totalOrderCount);
            }
            if (struct.isSetTotalUseCount()) {
                oprot.writeI64(struct.totalUseCount);
            }
        }

        @Override
        public void read(TProtocol prot, RotaDiscountsStatsTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 6-bit mask, then each set field in the writer's order; any difference
            // in order or count misreads every later value.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                {
                    // The element type is supplied here because the tuple stream carries only the
                    // count.
                    TList _list83 = new TList((byte) 12, iprot.readI32());
                    struct.discountsList = new ArrayList<ModeDiscountsTO>(_list83.size);
                    for (int _i84 = 0; _i84 < _list83.size; ++_i84) {
                        ModeDiscountsTO _elem85;
                        _elem85 = new ModeDiscountsTO();
                        _elem85.read(iprot);
                        struct.discountsList.add(_elem85);
                    }
                }
                struct.setDiscountsListIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    TMap _map86 = new TMap((byte) 11, (byte) 12, iprot.readI32());
                    // Same capacity rule as the standard reader: twice the entry count.
                    struct.discountsMap = new HashMap<String,ModeDiscountsTO>(2 * _map86.size);
                    for (int _i87 = 0; _i87 < _map86.size; ++_i87) {
                        String _key88;
                        ModeDiscountsTO _val89;
                        _key88 = iprot.readString();
                        _val89 = new ModeDiscountsTO();
                        _val89.read(iprot);
                        struct.discountsMap.put(_key88, _val89);
                    }
                }
                struct.setDiscountsMapIsSet(true);
            }
            // Bit positions 2 to 5 map to total, refundTotal, totalOrderCount and totalUseCount,
            // matching the writer's order.
            if (incoming.get(2)) {
                struct.total = iprot.readI64();
                struct.setTotalIsSet(true);
            }
            if (incoming.get(3)) {
                struct.refundTotal = iprot.readI64();
                struct.setRefundTotalIsSet(true);
            }
            if (incoming.get(4)) {
                struct.totalOrderCount = iprot.readI64();
                struct.setTotalOrderCountIsSet(true);
            }
            if (incoming.get(5)) {
                struct.totalUseCount = iprot.readI64();
                struct.setTotalUseCountIsSet(true);
            }
        }

    }

}
