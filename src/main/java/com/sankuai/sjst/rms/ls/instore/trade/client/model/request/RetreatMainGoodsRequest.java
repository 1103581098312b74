/*
 * Holds a request made of a string-to-double count map, an int break type, a double breakage
 * count, a list of ComboSubBreakItemTO items and a RetreatCommonParamsTO, and converts it to and
 * from Thrift protocols. The three reference fields count as set when they are non-null, while the
 * two primitives keep their set state in a two-bit BitSet. read and write look up a scheme factory
 * by the protocol's scheme class. The standard scheme writes tagged fields ended by a stop marker,
 * and the tuple scheme writes a five-bit presence mask followed by only the present values. Java
 * serialization goes through the same write and read over a compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.ComboSubBreakItemTO;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.RetreatCommonParamsTO;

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

public class RetreatMainGoodsRequest implements Serializable, Cloneable, TBase<RetreatMainGoodsRequest, RetreatMainGoodsRequest._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RetreatMainGoodsRequest");
    /**
     * Each descriptor holds a field name, a Thrift type byte and a field id; the standard scheme
     * reader accepts field 1 only when its type byte is 13, the map type.
     */
    private static final TField MAIN_COUNT_MAP_FIELD_DESC = new TField("mainCountMap", (byte)13, (short)1);
    /**
     * Type byte 8 is Thrift's 32-bit integer type; the reader matches case 2 against it.
     */
    private static final TField MANUAL_BREAK_TYPE_FIELD_DESC = new TField("manualBreakType", (byte)8, (short)2);
    /**
     * Type byte 4 is Thrift's double type; the reader matches case 3 against it.
     */
    private static final TField MAIN_BREAKAGE_COUNT_FIELD_DESC = new TField("mainBreakageCount", (byte)4, (short)3);
    /**
     * Type byte 15 is Thrift's list type; the list's elements are structs, type 12.
     */
    private static final TField COMBO_SUB_LIST_BREAKAGE_LIST_FIELD_DESC = new TField("comboSubListBreakageList", (byte)15, (short)4);
    /**
     * Type byte 12 is Thrift's struct type; the nested value reads and writes itself.
     */
    private static final TField COMMON_PARAMS_FIELD_DESC = new TField("commonParams", (byte)12, (short)5);

    /**
     * Filled once in the static block with the standard and tuple factories; read and write look
     * up the factory for the protocol's scheme class here on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * Null means unset: isSetMainCountMap and both serializers test for null, not for a flag.
     */
    private Map<String, Double> mainCountMap;
    /**
     * Zero is both the default and a legal value, so whether this field is set is held in bit 0 of
     * __isset_bit_vector, not in the value.
     */
    private int manualBreakType;
    /**
     * The set state is held in bit 1 of __isset_bit_vector; 0.0 after clear does not by itself
     * mean unset.
     */
    private double mainBreakageCount;
    private List<ComboSubBreakItemTO> comboSubListBreakageList;
    private RetreatCommonParamsTO commonParams;

    /**
     * The accessors below use the literal bit indexes 0 and 1, so these constants and those
     * literals must stay in agreement.
     */
    private static final int __MANUALBREAKTYPE_ISSET_ID = 0;
    private static final int __MAINBREAKAGECOUNT_ISSET_ID = 1;
    /**
     * Bit 0 tracks manualBreakType and bit 1 tracks mainBreakageCount; a cleared bit marks that
     * primitive as unset.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    /**
     * Per-field name, requirement and type info, keyed by _Fields and built in the static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves every field unset: reference fields null and both presence bits clear.
     */
    public RetreatMainGoodsRequest() {
    }

    /**
     * Marks both primitives as set even when zero is passed, so new RetreatMainGoodsRequest(m, 0,
     * 0.0, l, p) reports isSetManualBreakType true; null reference arguments leave those fields
     * unset.
     */
    public RetreatMainGoodsRequest(Map<String, Double> mainCountMap, int manualBreakType, double mainBreakageCount, List<ComboSubBreakItemTO> comboSubListBreakageList, RetreatCommonParamsTO commonParams) {
        this();
        this.mainCountMap = mainCountMap;
        this.manualBreakType = manualBreakType;
        this.setManualBreakTypeIsSet(true);
        this.mainBreakageCount = mainBreakageCount;
        this.setMainBreakageCountIsSet(true);
        this.comboSubListBreakageList = comboSubListBreakageList;
        this.commonParams = commonParams;
    }

    public RetreatMainGoodsRequest(RetreatMainGoodsRequest other) {
        // Clearing and then or-ing copies the other's presence bits while this object keeps its
        // own BitSet instance.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetMainCountMap()) {
            // Keys are String and values Double, both immutable, so copying the entries into a new
            // HashMap is enough to keep the copy's map apart from the source map.
            Map<String, Double> __this__mainCountMap = new HashMap();
            Iterator<Map.Entry<String, Double>> entryIterator = other.mainCountMap.entrySet().iterator();

            while(entryIterator.hasNext()) {
                Map.Entry<String, Double> other_element = entryIterator.next();
                String other_element_key = other_element.getKey();
                Double other_element_value = other_element.getValue();
                __this__mainCountMap.put(other_element_key, other_element_value);
            }

            this.mainCountMap = __this__mainCountMap;
        }

        // Primitives are copied without checking; their set state already came across with the bit
        // vector above.
        this.manualBreakType = other.manualBreakType;
        this.mainBreakageCount = other.mainBreakageCount;
        if (other.isSetComboSubListBreakageList()) {
            List<ComboSubBreakItemTO> __this__comboSubListBreakageList = new ArrayList();
            Iterator<ComboSubBreakItemTO> itemIterator = other.comboSubListBreakageList.iterator();

            while(itemIterator.hasNext()) {
                ComboSubBreakItemTO other_element1 = itemIterator.next();
                // Each element is rebuilt with the ComboSubBreakItemTO constructor that takes an
                // element, so the copy gets its own list object.
                __this__comboSubListBreakageList.add(new ComboSubBreakItemTO(other_element1));
            }

            this.comboSubListBreakageList = __this__comboSubListBreakageList;
        }

        if (other.isSetCommonParams()) {
            // Only copied when present; an unset commonParams stays null in the copy.
            this.commonParams = new RetreatCommonParamsTO(other.commonParams);
        }

    }

    /**
     * Returns a new object built by the copy constructor above.
     */
    public RetreatMainGoodsRequest deepCopy() {
        return new RetreatMainGoodsRequest(this);
    }

    /**
     * After this call isSet returns false for all five fields: the references are nulled, and the
     * primitives are zeroed with their bits cleared.
     */
    public void clear() {
        this.mainCountMap = null;
        this.setManualBreakTypeIsSet(false);
        this.manualBreakType = 0;
        this.setMainBreakageCountIsSet(false);
        this.mainBreakageCount = 0.0D;
        this.comboSubListBreakageList = null;
        this.commonParams = null;
    }

    public int getMainCountMapSize() {
        // Reports 0 for an unset map, so callers need not check for null first.
        return this.mainCountMap == null ? 0 : this.mainCountMap.size();
    }

    /**
     * Creates the map on first use and boxes the double; putting an existing key replaces its
     * earlier value.
     */
    public void putToMainCountMap(String key, double val) {
        if (this.mainCountMap == null) {
            this.mainCountMap = new HashMap();
        }

        this.mainCountMap.put(key, val);
    }

    public Map<String, Double> getMainCountMap() {
        return this.mainCountMap;
    }

    /**
     * Stores the given map reference without copying; passing null unsets the field. Returns this
     * so setters can be chained.
     */
    public RetreatMainGoodsRequest setMainCountMap(Map<String, Double> mainCountMap) {
        this.mainCountMap = mainCountMap;
        return this;
    }

    public void unsetMainCountMap() {
        this.mainCountMap = null;
    }

    public boolean isSetMainCountMap() {
        return this.mainCountMap != null;
    }

    /**
     * Passing true has no effect because presence here is non-nullness; only false changes state,
     * by dropping the map.
     */
    public void setMainCountMapIsSet(boolean value) {
        if (!value) {
            this.mainCountMap = null;
        }

    }

    public int getManualBreakType() {
        return this.manualBreakType;
    }

    /**
     * Also sets bit 0, so setManualBreakType(0) makes the field count as set even though 0 is the
     * default.
     */
    public RetreatMainGoodsRequest setManualBreakType(int manualBreakType) {
        this.manualBreakType = manualBreakType;
        this.setManualBreakTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored value is left as it was, and the standard scheme
     * still writes it.
     */
    public void unsetManualBreakType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetManualBreakType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setManualBreakTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public double getMainBreakageCount() {
        return this.mainBreakageCount;
    }

    /**
     * Also sets bit 1, so an explicit 0.0 counts as set.
     */
    public RetreatMainGoodsRequest setMainBreakageCount(double mainBreakageCount) {
        this.mainBreakageCount = mainBreakageCount;
        this.setMainBreakageCountIsSet(true);
        return this;
    }

    /**
     * Clears only bit 1 and leaves the value; the standard scheme writes the value anyway.
     */
    public void unsetMainBreakageCount() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetMainBreakageCount() {
        return this.__isset_bit_vector.get(1);
    }

    public void setMainBreakageCountIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public int getComboSubListBreakageListSize() {
        return this.comboSubListBreakageList == null ? 0 : this.comboSubListBreakageList.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, unlike the size method, which
     * returns 0; callers must check.
     */
    public Iterator<ComboSubBreakItemTO> getComboSubListBreakageListIterator() {
        return this.comboSubListBreakageList == null ? null : this.comboSubListBreakageList.iterator();
    }

    /**
     * Creates an ArrayList on first use; a null element is added as given.
     */
    public void addToComboSubListBreakageList(ComboSubBreakItemTO elem) {
        if (this.comboSubListBreakageList == null) {
            this.comboSubListBreakageList = new ArrayList();
        }

        this.comboSubListBreakageList.add(elem);
    }

    public List<ComboSubBreakItemTO> getComboSubListBreakageList() {
        return this.comboSubListBreakageList;
    }

    /**
     * Stores the given list reference without copying; null unsets the field.
     */
    public RetreatMainGoodsRequest setComboSubListBreakageList(List<ComboSubBreakItemTO> comboSubListBreakageList) {
        this.comboSubListBreakageList = comboSubListBreakageList;
        return this;
    }

    public void unsetComboSubListBreakageList() {
        this.comboSubListBreakageList = null;
    }

    public boolean isSetComboSubListBreakageList() {
        return this.comboSubListBreakageList != null;
    }

    /**
     * Passing true has no effect; presence of the list is non-nullness.
     */
    public void setComboSubListBreakageListIsSet(boolean value) {
        if (!value) {
            this.comboSubListBreakageList = null;
        }

    }

    public RetreatCommonParamsTO getCommonParams() {
        return this.commonParams;
    }

    /**
     * Stores the reference as given; null unsets the field.
     */
    public RetreatMainGoodsRequest setCommonParams(RetreatCommonParamsTO commonParams) {
        this.commonParams = commonParams;
        return this;
    }

    public void unsetCommonParams() {
        this.commonParams = null;
    }

    public boolean isSetCommonParams() {
        return this.commonParams != null;
    }

    public void setCommonParamsIsSet(boolean value) {
        if (!value) {
            this.commonParams = null;
        }

    }

    /**
     * A null value unsets the chosen field; any other value is cast to that field's type, so a
     * value of the wrong type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case MAIN_COUNT_MAP:
                if (value == null) {
                    this.unsetMainCountMap();
                } else {
                    this.setMainCountMap((Map)value);
                }
                break;
            case MANUAL_BREAK_TYPE:
                if (value == null) {
                    this.unsetManualBreakType();
                } else {
                    // The Integer is unboxed here before the int setter runs, which also sets bit
                    // 0.
                    this.setManualBreakType((Integer)value);
                }
                break;
            case MAIN_BREAKAGE_COUNT:
                if (value == null) {
                    this.unsetMainBreakageCount();
                } else {
                    // The Double is unboxed here before the setter, which also sets bit 1.
                    this.setMainBreakageCount((Double)value);
                }
                break;
            case COMBO_SUB_LIST_BREAKAGE_LIST:
                if (value == null) {
                    this.unsetComboSubListBreakageList();
                } else {
                    this.setComboSubListBreakageList((List)value);
                }
                break;
            case COMMON_PARAMS:
                if (value == null) {
                    this.unsetCommonParams();
                } else {
                    this.setCommonParams((RetreatCommonParamsTO)value);
                }
        }

    }

    /**
     * Primitives come back boxed, and an unset primitive still returns its stored value, such as 0
     * after clear, so use isSet to tell unset from zero.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case MAIN_COUNT_MAP:
                return this.getMainCountMap();
            case MANUAL_BREAK_TYPE:
                return this.getManualBreakType();
            case MAIN_BREAKAGE_COUNT:
                return this.getMainBreakageCount();
            case COMBO_SUB_LIST_BREAKAGE_LIST:
                return this.getComboSubListBreakageList();
            case COMMON_PARAMS:
                return this.getCommonParams();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException; each enum constant maps to its own presence
     * test.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case MAIN_COUNT_MAP:
                    return this.isSetMainCountMap();
                case MANUAL_BREAK_TYPE:
                    return this.isSetManualBreakType();
                case MAIN_BREAKAGE_COUNT:
                    return this.isSetMainBreakageCount();
                case COMBO_SUB_LIST_BREAKAGE_LIST:
                    return this.isSetComboSubListBreakageList();
                case COMMON_PARAMS:
                    return this.isSetCommonParams();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            // Any object that is not a RetreatMainGoodsRequest compares unequal; a match is passed
            // to the typed overload.
            return that instanceof RetreatMainGoodsRequest ? this.equals((RetreatMainGoodsRequest)that) : false;
        }
    }

    /**
     * A reference field matches when both sides are unset, or both are set and equal. The two
     * primitives are compared by value whatever their presence bits, so an unset manualBreakType
     * holding 0 equals an explicitly set 0.
     */
    public boolean equals(RetreatMainGoodsRequest that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_mainCountMap = this.isSetMainCountMap();
            boolean that_present_mainCountMap = that.isSetMainCountMap();
            if (this_present_mainCountMap || that_present_mainCountMap) {
                if (!this_present_mainCountMap || !that_present_mainCountMap) {
                    return false;
                }

                if (!this.mainCountMap.equals(that.mainCountMap)) {
                    return false;
                }
            }

            if (this.manualBreakType != that.manualBreakType) {
                return false;
            }

            // Primitive != is used here, so 0.0 and -0.0 count as equal while NaN never equals
            // NaN.
            if (this.mainBreakageCount != that.mainBreakageCount) {
                return false;
            }

            boolean this_present_comboSubListBreakageList = this.isSetComboSubListBreakageList();
            boolean that_present_comboSubListBreakageList = that.isSetComboSubListBreakageList();
            if (this_present_comboSubListBreakageList || that_present_comboSubListBreakageList) {
                if (!this_present_comboSubListBreakageList || !that_present_comboSubListBreakageList) {
                    return false;
                }

                if (!this.comboSubListBreakageList.equals(that.comboSubListBreakageList)) {
                    return false;
                }
            }

            boolean this_present_commonParams = this.isSetCommonParams();
            boolean that_present_commonParams = that.isSetCommonParams();
            if (this_present_commonParams || that_present_commonParams) {
                if (!this_present_commonParams || !that_present_commonParams) {
                    return false;
                }

                if (!this.commonParams.equals(that.commonParams)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance returns the same value, which keeps hashCode consistent with equals.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Objects of different classes are ordered by class name. Otherwise fields are compared in id
     * order, presence first and then value, and the first difference decides.
     */
    public int compareTo(RetreatMainGoodsRequest other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean ordering puts false before true, so an object with the map unset sorts
            // before one with the map set, whatever the map holds.
            lastComparison = Boolean.valueOf(this.isSetMainCountMap()).compareTo(other.isSetMainCountMap());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetMainCountMap()) {
                    // Values are compared only when both are set, because the presence comparison
                    // above already returned if they differ.
                    lastComparison = TBaseHelper.compareTo(this.mainCountMap, other.mainCountMap);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetManualBreakType()).compareTo(other.isSetManualBreakType());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetManualBreakType()) {
                        // Compared only when both presence bits are set; two unset values are
                        // never compared, so e.g. unset 5 and unset 7 tie here.
                        lastComparison = TBaseHelper.compareTo(this.manualBreakType, other.manualBreakType);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetMainBreakageCount()).compareTo(other.isSetMainBreakageCount());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetMainBreakageCount()) {
                            lastComparison = TBaseHelper.compareTo(this.mainBreakageCount, other.mainBreakageCount);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetComboSubListBreakageList()).compareTo(other.isSetComboSubListBreakageList());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetComboSubListBreakageList()) {
                                lastComparison = TBaseHelper.compareTo(this.comboSubListBreakageList, other.comboSubListBreakageList);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetCommonParams()).compareTo(other.isSetCommonParams());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetCommonParams()) {
                                    lastComparison = TBaseHelper.compareTo(this.commonParams, other.commonParams);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                return 0;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for an id outside 1 to 5.
     */
    public RetreatMainGoodsRequest._Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The factory is chosen by the protocol's scheme class, and each call gets a fresh scheme from
     * it. A scheme class with no entry in the map gives null, and the chained call then throws
     * NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so the same protocol kind must be used on both ends.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Null references print as "null"; the primitives are always printed as values, even when
     * unset.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("RetreatMainGoodsRequest(");
        sb.append("mainCountMap:");
        if (this.mainCountMap == null) {
            sb.append("null");
        } else {
            sb.append(this.mainCountMap);
        }

        sb.append(", ");
        sb.append("manualBreakType:");
        sb.append(this.manualBreakType);
        sb.append(", ");
        sb.append("mainBreakageCount:");
        sb.append(this.mainBreakageCount);
        sb.append(", ");
        sb.append("comboSubListBreakageList:");
        if (this.comboSubListBreakageList == null) {
            sb.append("null");
        } else {
            sb.append(this.comboSubListBreakageList);
        }

        sb.append(", ");
        sb.append("commonParams:");
        if (this.commonParams == null) {
            sb.append("null");
        } else {
            sb.append(this.commonParams);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so no field is required; the standard scheme calls it after reading and
     * before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Writes through a compact protocol over the stream, which uses the standard scheme; a
     * TException is wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization runs neither this class's constructors nor its field initializers, so
     * the bit vector must be created here before read sets bits in it. BitSet grows on demand, so
     * an initial size of 1 still holds bit 1.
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
        // These two entries are the only schemes read and write can find.
        schemes.put(StandardScheme.class, new RetreatMainGoodsRequestStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RetreatMainGoodsRequestTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement byte 3 is Thrift's default requirement; the map is typed as string keys (11)
        // to double values (4).
        tmpMap.put(RetreatMainGoodsRequest._Fields.MAIN_COUNT_MAP, new FieldMetaData("mainCountMap", (byte)3, new MapMetaData((byte)13, new FieldValueMetaData((byte)11), new FieldValueMetaData((byte)4))));
        tmpMap.put(RetreatMainGoodsRequest._Fields.MANUAL_BREAK_TYPE, new FieldMetaData("manualBreakType", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(RetreatMainGoodsRequest._Fields.MAIN_BREAKAGE_COUNT, new FieldMetaData("mainBreakageCount", (byte)3, new FieldValueMetaData((byte)4)));
        tmpMap.put(RetreatMainGoodsRequest._Fields.COMBO_SUB_LIST_BREAKAGE_LIST, new FieldMetaData("comboSubListBreakageList", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, ComboSubBreakItemTO.class))));
        tmpMap.put(RetreatMainGoodsRequest._Fields.COMMON_PARAMS, new FieldMetaData("commonParams", (byte)3, new StructMetaData((byte)12, RetreatCommonParamsTO.class)));
        // Made read-only and registered with FieldMetaData under this class, so generic Thrift
        // code can look it up.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(RetreatMainGoodsRequest.class, metaDataMap);
    }

    private static class RetreatMainGoodsRequestTupleSchemeFactory implements SchemeFactory {
        /**
         * Returns a new tuple scheme on every call.
         */
        public RetreatMainGoodsRequest.RetreatMainGoodsRequestTupleScheme getScheme() {
            return new RetreatMainGoodsRequest.RetreatMainGoodsRequestTupleScheme();
        }
    }

    /**
     * Writes no field ids or type bytes, so both ends must agree exactly on the field order and
     * types.
     */
    private static class RetreatMainGoodsRequestTupleScheme extends TupleScheme<RetreatMainGoodsRequest> {
        public void write(TProtocol prot, RetreatMainGoodsRequest struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit n stands for the field with id n + 1.
            BitSet optionals = new BitSet();
            if (struct.isSetMainCountMap()) {
                optionals.set(0);
            }

            if (struct.isSetManualBreakType()) {
                optionals.set(1);
            }

            if (struct.isSetMainBreakageCount()) {
                optionals.set(2);
            }

            if (struct.isSetComboSubListBreakageList()) {
                optionals.set(3);
            }

            if (struct.isSetCommonParams()) {
                optionals.set(4);
            }

            // With only mainCountMap and commonParams set, bits 0 and 4 are written, and the
            // reader then expects just the map followed by the struct.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetMainCountMap()) {
                // The entry count goes first, then alternating key and value with no type bytes.
                oprot.writeI32(struct.mainCountMap.size());
                Iterator<Map.Entry<String, Double>> entryIterator = struct.mainCountMap.entrySet().iterator();

                while(entryIterator.hasNext()) {
                    Map.Entry<String, Double> entry = entryIterator.next();
                    oprot.writeString((String)entry.getKey());
                    oprot.writeDouble(((Double)entry.getValue()).doubleValue());
                }
            }

            if (struct.isSetManualBreakType()) {
                // Written only when set, unlike the standard scheme, which always writes both
                // primitives.
                oprot.writeI32(struct.manualBreakType);
            }

            if (struct.isSetMainBreakageCount()) {
                oprot.writeDouble(struct.mainBreakageCount);
            }

            if (struct.isSetComboSubListBreakageList()) {
                // Element count, then each element written by its own write.
                oprot.writeI32(struct.comboSubListBreakageList.size());
                Iterator<ComboSubBreakItemTO> itemIterator = struct.comboSubListBreakageList.iterator();

                while(itemIterator.hasNext()) {
                    ComboSubBreakItemTO item = itemIterator.next();
                    item.write(oprot);
                }
            }

            if (struct.isSetCommonParams()) {
                struct.commonParams.write(oprot);
            }

        }

        public void read(TProtocol prot, RetreatMainGoodsRequest struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Must read the same five bits the writer wrote, or every later value is misread.
            BitSet incoming = iprot.readBitSet(5);
            TMap map;
            int i;
            if (incoming.get(0)) {
                // The TMap is built locally from the size alone; the key and value types are
                // fixed, not read.
                map = new TMap((byte)11, (byte)4, iprot.readI32());
                // Initial capacity is twice the entry count; e.g. 3 entries give a capacity of 6.
                struct.mainCountMap = new HashMap(2 * map.size);

                for(i = 0; i < map.size; ++i) {
                    String key = iprot.readString();
                    double value = iprot.readDouble();
                    struct.mainCountMap.put(key, value);
                }

                // Has no effect for the map, whose presence is its non-null value.
                struct.setMainCountMapIsSet(true);
            }

            if (incoming.get(1)) {
                // Writing the field directly skips the setter, so the bit is set on the next line.
                struct.manualBreakType = iprot.readI32();
                struct.setManualBreakTypeIsSet(true);
            }

            if (incoming.get(2)) {
                struct.mainBreakageCount = iprot.readDouble();
                struct.setMainBreakageCountIsSet(true);
            }

            if (incoming.get(3)) {
                // Only the element count is read; the element type is fixed as struct.
                TList list = new TList((byte)12, iprot.readI32());
                struct.comboSubListBreakageList = new ArrayList(list.size);

                for(i = 0; i < list.size; ++i) {
                    ComboSubBreakItemTO elem = new ComboSubBreakItemTO();
                    elem.read(iprot);
                    struct.comboSubListBreakageList.add(elem);
                }

                struct.setComboSubListBreakageListIsSet(true);
            }

            if (incoming.get(4)) {
                // A fresh object is created and filled by its own read.
                struct.commonParams = new RetreatCommonParamsTO();
                struct.commonParams.read(iprot);
                struct.setCommonParamsIsSet(true);
            }

        }
    }

    private static class RetreatMainGoodsRequestStandardSchemeFactory implements SchemeFactory {
        /**
         * Returns a new standard scheme on every call.
         */
        public RetreatMainGoodsRequest.RetreatMainGoodsRequestStandardScheme getScheme() {
            return new RetreatMainGoodsRequest.RetreatMainGoodsRequestStandardScheme();
        }
    }

    private static class RetreatMainGoodsRequestStandardScheme extends StandardScheme<RetreatMainGoodsRequest> {
        public void read(TProtocol iprot, RetreatMainGoodsRequest struct) throws TException {
            // Fields arrive tagged with id and type, in any order, until a stop field.
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker, which ends the struct and triggers validate.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Dispatch is by field id. Unknown ids are skipped, so input carrying fields this
                // class lacks can still be read.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 13) {
                            TMap map = iprot.readMapBegin();
                            // Capacity twice the entry count, as in the tuple reader.
                            struct.mainCountMap = new HashMap(2 * map.size);

                            for(int i = 0; i < map.size; ++i) {
                                String key = iprot.readString();
                                double value = iprot.readDouble();
                                struct.mainCountMap.put(key, value);
                            }

                            iprot.readMapEnd();
                            // Has no effect for the map, whose presence is its non-null value.
                            struct.setMainCountMapIsSet(true);
                        } else {
                            // A field 1 whose type byte differs from the one in
                            // MAIN_COUNT_MAP_FIELD_DESC is passed to TProtocolUtil.skip and not
                            // stored, so mainCountMap keeps its earlier value. The other cases
                            // follow the same rule for their own declared type bytes.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.manualBreakType = iprot.readI32();
                            struct.setManualBreakTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 4) {
                            struct.mainBreakageCount = iprot.readDouble();
                            struct.setMainBreakageCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // The list is sized from the declared element count before the
                            // elements are read.
                            struct.comboSubListBreakageList = new ArrayList(list.size);

                            for(int i = 0; i < list.size; ++i) {
                                ComboSubBreakItemTO elem = new ComboSubBreakItemTO();
                                elem.read(iprot);
                                struct.comboSubListBreakageList.add(elem);
                            }

                            iprot.readListEnd();
                            struct.setComboSubListBreakageListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 12) {
                            struct.commonParams = new RetreatCommonParamsTO();
                            struct.commonParams.read(iprot);
                            struct.setCommonParamsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped by their wire type.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called after every field, including skipped ones.
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, RetreatMainGoodsRequest struct) throws TException {
            // validate runs before anything is written; it has no checks at present.
            struct.validate();
            oprot.writeStructBegin(RetreatMainGoodsRequest.STRUCT_DESC);
            // Null reference fields are left out entirely, so the reader leaves them unset.
            if (struct.mainCountMap != null) {
                oprot.writeFieldBegin(RetreatMainGoodsRequest.MAIN_COUNT_MAP_FIELD_DESC);
                oprot.writeMapBegin(new TMap((byte)11, (byte)4, struct.mainCountMap.size()));
                Iterator<Map.Entry<String, Double>> entryIterator = struct.mainCountMap.entrySet().iterator();

                while(entryIterator.hasNext()) {
                    Map.Entry<String, Double> entry = entryIterator.next();
                    oprot.writeString((String)entry.getKey());
                    oprot.writeDouble(((Double)entry.getValue()).doubleValue());
                }

                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }

            // Both primitives are always written, set or not, so after a round trip through this
            // scheme both presence bits on the reader's side are set.
            oprot.writeFieldBegin(RetreatMainGoodsRequest.MANUAL_BREAK_TYPE_FIELD_DESC);
            oprot.writeI32(struct.manualBreakType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(RetreatMainGoodsRequest.MAIN_BREAKAGE_COUNT_FIELD_DESC);
            oprot.writeDouble(struct.mainBreakageCount);
            oprot.writeFieldEnd();
            if (struct.comboSubListBreakageList != null) {
                oprot.writeFieldBegin(RetreatMainGoodsRequest.COMBO_SUB_LIST_BREAKAGE_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.comboSubListBreakageList.size()));
                Iterator<ComboSubBreakItemTO> itemIterator = struct.comboSubListBreakageList.iterator();

                while(itemIterator.hasNext()) {
                    ComboSubBreakItemTO item = itemIterator.next();
                    item.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.commonParams != null) {
                oprot.writeFieldBegin(RetreatMainGoodsRequest.COMMON_PARAMS_FIELD_DESC);
                struct.commonParams.write(oprot);
                oprot.writeFieldEnd();
            }

            // The stop field tells the reader the struct has ended.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Pairs each field with its Thrift id and name, for lookup by id or by name.
     */
    public static enum _Fields implements TFieldIdEnum {
        MAIN_COUNT_MAP((short)1, "mainCountMap"),
        MANUAL_BREAK_TYPE((short)2, "manualBreakType"),
        MAIN_BREAKAGE_COUNT((short)3, "mainBreakageCount"),
        COMBO_SUB_LIST_BREAKAGE_LIST((short)4, "comboSubListBreakageList"),
        COMMON_PARAMS((short)5, "commonParams");

        /**
         * Filled by the static block below once the enum constants exist.
         */
        private static final Map<String, RetreatMainGoodsRequest._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for an unknown id instead of throwing.
         */
        public static RetreatMainGoodsRequest._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return MAIN_COUNT_MAP;
                case 2:
                    return MANUAL_BREAK_TYPE;
                case 3:
                    return MAIN_BREAKAGE_COUNT;
                case 4:
                    return COMBO_SUB_LIST_BREAKAGE_LIST;
                case 5:
                    return COMMON_PARAMS;
                default:
                    return null;
            }
        }

        /**
         * Same as findByThriftId, but an unknown id throws IllegalArgumentException naming the id.
         */
        public static RetreatMainGoodsRequest._Fields findByThriftIdOrThrow(int fieldId) {
            RetreatMainGoodsRequest._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive lookup, so "mainCountMap" gives MAIN_COUNT_MAP and any other
         * spelling gives null.
         */
        public static RetreatMainGoodsRequest._Fields findByName(String name) {
            return (RetreatMainGoodsRequest._Fields)byName.get(name);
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
            // Indexes every constant by its field name for findByName.
            Iterator<RetreatMainGoodsRequest._Fields> fieldIterator = EnumSet.allOf(RetreatMainGoodsRequest._Fields.class).iterator();

            while(fieldIterator.hasNext()) {
                RetreatMainGoodsRequest._Fields field = fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
