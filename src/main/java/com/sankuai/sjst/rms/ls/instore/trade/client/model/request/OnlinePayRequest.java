/*
 * Holds an online payment request (order id and version, total fee, an auth code, a
 * string-to-string extras map and three int codes) and moves it to and from Thrift protocols. The
 * String and Map fields count as present when non-null, while the five primitive fields record
 * presence in one shared BitSet. Setters, unset methods, the copy constructor, clear, compareTo
 * and both wire schemes all read or write that BitSet. read and write pick a scheme by the
 * protocol's scheme class from factories registered in the static block, giving either a
 * field-tagged standard encoding or a bitmask-prefixed tuple encoding. Java serialization reuses
 * the same path through a compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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

/**
 * Instances are mutable and not synchronized. Setters return this so calls chain, e.g. new
 * OnlinePayRequest().setOrderId(id).setTotalFee(100) leaves orderId and totalFee set and every
 * other field unset.
 */
public class OnlinePayRequest implements Serializable, Cloneable, TBase<OnlinePayRequest, OnlinePayRequest._Fields> {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OnlinePayRequest");
    /**
     * Each descriptor pairs the wire name with a Thrift type code and field id. The standard
     * reader matches on id first and then on type, so these must agree with the cases in
     * OnlinePayRequestStandardScheme.read; for example totalFee is id 3 with type 10 (i64).
     */
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)2);
    private static final TField TOTAL_FEE_FIELD_DESC = new TField("totalFee", (byte)10, (short)3);
    private static final TField AUTH_CODE_FIELD_DESC = new TField("authCode", (byte)11, (short)4);
    /**
     * Type 13 is a Thrift map; its key and value types (both string, 11) are given separately
     * where the map header is written.
     */
    private static final TField EXTRA_MAP_FIELD_DESC = new TField("extraMap", (byte)13, (short)5);
    private static final TField B_SCAN_CTYPE_FIELD_DESC = new TField("bScanCType", (byte)8, (short)6);
    private static final TField SOURCE_FIELD_DESC = new TField("source", (byte)8, (short)7);
    private static final TField FORCE_OPERATE_FIELD_DESC = new TField("forceOperate", (byte)8, (short)8);
    /**
     * Keyed by scheme class (StandardScheme or TupleScheme) and filled in the static block; read
     * and write look up the factory with the protocol's getScheme() result.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    private String orderId;
    private int orderVersion;
    private long totalFee;
    private String authCode;
    private Map<String, String> extraMap;
    private int bScanCType;
    private int source;
    private int forceOperate;
    /**
     * Bit positions in __isset_bit_vector for the primitive fields. The accessors below use the
     * literal indexes 0 to 4 rather than these constants, so both must stay in step.
     */
    private static final int __ORDERVERSION_ISSET_ID = 0;
    private static final int __TOTALFEE_ISSET_ID = 1;
    private static final int __BSCANCTYPE_ISSET_ID = 2;
    private static final int __SOURCE_ISSET_ID = 3;
    private static final int __FORCEOPERATE_ISSET_ID = 4;
    /**
     * Presence flags for orderVersion, totalFee, bScanCType, source and forceOperate, since a
     * primitive cannot be null. Bit set means the field has been assigned through a setter, a
     * constructor or a read.
     */
    private BitSet __isset_bit_vector;
    /**
     * Unmodifiable per-field metadata, built and registered with Thrift in the static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Starts with every field absent: references are null and all five presence bits are clear.
     */
    public OnlinePayRequest() {
        this.__isset_bit_vector = new BitSet(5);
    }

    /**
     * Marks all five primitives as set even when the argument is 0. The two Strings and the map
     * count as set only if non-null, and extraMap keeps the caller's map object rather than a
     * copy.
     */
    public OnlinePayRequest(String orderId, int orderVersion, long totalFee, String authCode, Map<String, String> extraMap, int bScanCType, int source, int forceOperate) {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        this.setOrderVersionIsSet(true);
        this.totalFee = totalFee;
        this.setTotalFeeIsSet(true);
        this.authCode = authCode;
        this.extraMap = extraMap;
        this.bScanCType = bScanCType;
        this.setBScanCTypeIsSet(true);
        this.source = source;
        this.setSourceIsSet(true);
        this.forceOperate = forceOperate;
        this.setForceOperateIsSet(true);
    }

    /**
     * Copies presence exactly, including primitives whose bits are clear. Strings are shared
     * because they are immutable, but extraMap is rebuilt entry by entry so later puts on either
     * object do not reach the other.
     */
    public OnlinePayRequest(OnlinePayRequest other) {
        this.__isset_bit_vector = new BitSet(5);
        this.__isset_bit_vector.clear();
        // OR onto a freshly cleared set gives a bit-for-bit copy of other's flags.
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }

        // Primitives are copied whatever their presence bits say, so an unset value that is not
        // zero carries over too.
        this.orderVersion = other.orderVersion;
        this.totalFee = other.totalFee;
        if (other.isSetAuthCode()) {
            this.authCode = other.authCode;
        }

        if (other.isSetExtraMap()) {
            // A new HashMap with the same entries; the String keys and values themselves are
            // shared.
            Map<String, String> __this__extraMap = new HashMap();
            Iterator iterator = other.extraMap.entrySet().iterator();

            while(iterator.hasNext()) {
                Entry<String, String> other_element = (Entry)iterator.next();
                String other_element_key = (String)other_element.getKey();
                String other_element_value = (String)other_element.getValue();
                __this__extraMap.put(other_element_key, other_element_value);
            }

            this.extraMap = __this__extraMap;
        }

        this.bScanCType = other.bScanCType;
        this.source = other.source;
        this.forceOperate = other.forceOperate;
    }

    /**
     * Same as the copy constructor: a new map for extraMap, shared Strings.
     */
    public OnlinePayRequest deepCopy() {
        return new OnlinePayRequest(this);
    }

    /**
     * Leaves the object in the same state as the no-arg constructor: references null, bits clear
     * and primitives zeroed.
     */
    public void clear() {
        this.orderId = null;
        this.setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.setTotalFeeIsSet(false);
        this.totalFee = 0L;
        this.authCode = null;
        this.extraMap = null;
        this.setBScanCTypeIsSet(false);
        this.bScanCType = 0;
        this.setSourceIsSet(false);
        this.source = 0;
        this.setForceOperateIsSet(false);
        this.forceOperate = 0;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Presence of orderId is just non-nullness, so passing null here is the same as unsetOrderId.
     */
    public OnlinePayRequest setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Only false has an effect (it nulls the field); true does nothing because presence follows
     * the value, so callers must assign a non-null value themselves.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }

    }

    /**
     * Returns 0 when unset, so use isSetOrderVersion to tell an absent version from a real 0.
     */
    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Sets bit 0 along with the value. Writing the field directly instead would leave the bit
     * clear, and compareTo and the tuple scheme would treat it as absent.
     */
    public OnlinePayRequest setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        this.setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the stored number stays, so getOrderVersion and equals still see the
     * old value.
     */
    public void unsetOrderVersion() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetOrderVersion() {
        return this.__isset_bit_vector.get(0);
    }

    public void setOrderVersionIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getTotalFee() {
        return this.totalFee;
    }

    /**
     * Sets bit 1 along with the value.
     */
    public OnlinePayRequest setTotalFee(long totalFee) {
        this.totalFee = totalFee;
        this.setTotalFeeIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 only; totalFee keeps its last value.
     */
    public void unsetTotalFee() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetTotalFee() {
        return this.__isset_bit_vector.get(1);
    }

    public void setTotalFeeIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public String getAuthCode() {
        return this.authCode;
    }

    /**
     * As with orderId, null here makes authCode absent.
     */
    public OnlinePayRequest setAuthCode(String authCode) {
        this.authCode = authCode;
        return this;
    }

    public void unsetAuthCode() {
        this.authCode = null;
    }

    public boolean isSetAuthCode() {
        return this.authCode != null;
    }

    /**
     * True is a no-op; false nulls authCode.
     */
    public void setAuthCodeIsSet(boolean value) {
        if (!value) {
            this.authCode = null;
        }

    }

    /**
     * Yields 0 for both a null and an empty map; isSetExtraMap tells them apart.
     */
    public int getExtraMapSize() {
        return this.extraMap == null ? 0 : this.extraMap.size();
    }

    /**
     * Creates a HashMap on first use, so a put on an absent map also makes the field present.
     */
    public void putToExtraMap(String key, String val) {
        if (this.extraMap == null) {
            this.extraMap = new HashMap();
        }

        this.extraMap.put(key, val);
    }

    /**
     * Returns the live map, so changes made through it affect this request.
     */
    public Map<String, String> getExtraMap() {
        return this.extraMap;
    }

    /**
     * Keeps the given map by reference. Null unsets the field.
     */
    public OnlinePayRequest setExtraMap(Map<String, String> extraMap) {
        this.extraMap = extraMap;
        return this;
    }

    public void unsetExtraMap() {
        this.extraMap = null;
    }

    public boolean isSetExtraMap() {
        return this.extraMap != null;
    }

    /**
     * True is a no-op; false nulls the map.
     */
    public void setExtraMapIsSet(boolean value) {
        if (!value) {
            this.extraMap = null;
        }

    }

    public int getBScanCType() {
        return this.bScanCType;
    }

    /**
     * Sets bit 2 along with the value.
     */
    public OnlinePayRequest setBScanCType(int bScanCType) {
        this.bScanCType = bScanCType;
        this.setBScanCTypeIsSet(true);
        return this;
    }

    /**
     * Clears bit 2 only; the value stays.
     */
    public void unsetBScanCType() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetBScanCType() {
        return this.__isset_bit_vector.get(2);
    }

    public void setBScanCTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public int getSource() {
        return this.source;
    }

    /**
     * Sets bit 3 along with the value.
     */
    public OnlinePayRequest setSource(int source) {
        this.source = source;
        this.setSourceIsSet(true);
        return this;
    }

    /**
     * Clears bit 3 only; the value stays.
     */
    public void unsetSource() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetSource() {
        return this.__isset_bit_vector.get(3);
    }

    public void setSourceIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public int getForceOperate() {
        return this.forceOperate;
    }

    /**
     * Sets bit 4 along with the value.
     */
    public OnlinePayRequest setForceOperate(int forceOperate) {
        this.forceOperate = forceOperate;
        this.setForceOperateIsSet(true);
        return this;
    }

    /**
     * Clears bit 4 only; the value stays.
     */
    public void unsetForceOperate() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetForceOperate() {
        return this.__isset_bit_vector.get(4);
    }

    public void setForceOperateIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    /**
     * Generic setter keyed by _Fields. Null unsets the field; otherwise the value is cast to the
     * field's boxed type, so for example a Long given for ORDER_VERSION throws ClassCastException.
     * A null field throws NullPointerException from the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case ORDER_ID:
                if (value == null) {
                    this.unsetOrderId();
                } else {
                    this.setOrderId((String)value);
                }
                break;
            case ORDER_VERSION:
                if (value == null) {
                    this.unsetOrderVersion();
                } else {
                    this.setOrderVersion((Integer)value);
                }
                break;
            case TOTAL_FEE:
                if (value == null) {
                    this.unsetTotalFee();
                } else {
                    this.setTotalFee((Long)value);
                }
                break;
            case AUTH_CODE:
                if (value == null) {
                    this.unsetAuthCode();
                } else {
                    this.setAuthCode((String)value);
                }
                break;
            case EXTRA_MAP:
                if (value == null) {
                    this.unsetExtraMap();
                } else {
                    this.setExtraMap((Map)value);
                }
                break;
            case B_SCAN_CTYPE:
                if (value == null) {
                    this.unsetBScanCType();
                } else {
                    this.setBScanCType((Integer)value);
                }
                break;
            case SOURCE:
                if (value == null) {
                    this.unsetSource();
                } else {
                    this.setSource((Integer)value);
                }
                break;
            case FORCE_OPERATE:
                if (value == null) {
                    this.unsetForceOperate();
                } else {
                    this.setForceOperate((Integer)value);
                }
        }

    }

    /**
     * Boxes primitives and returns them even when unset, e.g. Integer 0 for a never-set source.
     * Reference fields come back null when absent.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case ORDER_ID:
                return this.getOrderId();
            case ORDER_VERSION:
                return this.getOrderVersion();
            case TOTAL_FEE:
                return this.getTotalFee();
            case AUTH_CODE:
                return this.getAuthCode();
            case EXTRA_MAP:
                return this.getExtraMap();
            case B_SCAN_CTYPE:
                return this.getBScanCType();
            case SOURCE:
                return this.getSource();
            case FORCE_OPERATE:
                return this.getForceOperate();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Dispatches to the per-field isSet methods. A null field is rejected with
     * IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ORDER_ID:
                    return this.isSetOrderId();
                case ORDER_VERSION:
                    return this.isSetOrderVersion();
                case TOTAL_FEE:
                    return this.isSetTotalFee();
                case AUTH_CODE:
                    return this.isSetAuthCode();
                case EXTRA_MAP:
                    return this.isSetExtraMap();
                case B_SCAN_CTYPE:
                    return this.isSetBScanCType();
                case SOURCE:
                    return this.isSetSource();
                case FORCE_OPERATE:
                    return this.isSetForceOperate();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        // Only another OnlinePayRequest can compare equal; anything else, including null, gives
        // false.
        return that == null ? false : (that instanceof OnlinePayRequest ? this.equals((OnlinePayRequest)that) : false);
    }

    /**
     * String and map fields must be absent on both sides or present and equal. Primitives are
     * compared by value alone without their presence bits, so an unset orderVersion of 0 equals a
     * set orderVersion of 0.
     */
    public boolean equals(OnlinePayRequest that) {
        if (that == null) {
            return false;
        }
        boolean this_present_orderId = this.isSetOrderId();
        boolean that_present_orderId = that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!this_present_orderId || !that_present_orderId) {
                return false;
            }
            if (!this.orderId.equals(that.orderId)) {
                return false;
            }
        }
        if (this.orderVersion != that.orderVersion) {
            return false;
        }
        if (this.totalFee != that.totalFee) {
            return false;
        }
        boolean this_present_authCode = this.isSetAuthCode();
        boolean that_present_authCode = that.isSetAuthCode();
        if (this_present_authCode || that_present_authCode) {
            if (!this_present_authCode || !that_present_authCode) {
                return false;
            }
            if (!this.authCode.equals(that.authCode)) {
                return false;
            }
        }
        boolean this_present_extraMap = this.isSetExtraMap();
        boolean that_present_extraMap = that.isSetExtraMap();
        if (this_present_extraMap || that_present_extraMap) {
            if (!this_present_extraMap || !that_present_extraMap) {
                return false;
            }
            if (!this.extraMap.equals(that.extraMap)) {
                return false;
            }
        }
        if (this.bScanCType != that.bScanCType) {
            return false;
        }
        if (this.source != that.source) {
            return false;
        }
        return this.forceOperate == that.forceOperate;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Compares fields in id order. For each field, presence is compared first, and absent sorts
     * before present because false is less than true. Values are compared only when both are
     * present. For example, if this lacks orderId and other has one, the result is -1 at once. A
     * null other throws NullPointerException at getClass.
     */
    public int compareTo(OnlinePayRequest other) {
        // Objects of different runtime classes are ordered by class name instead of by fields.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetOrderId()).compareTo(other.isSetOrderId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOrderId()) {
                    // TBaseHelper does the value comparison; the presence check above means both
                    // orderId values are non-null here.
                    lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetOrderVersion()).compareTo(other.isSetOrderVersion());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetOrderVersion()) {
                        lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetTotalFee()).compareTo(other.isSetTotalFee());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetTotalFee()) {
                            lastComparison = TBaseHelper.compareTo(this.totalFee, other.totalFee);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetAuthCode()).compareTo(other.isSetAuthCode());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetAuthCode()) {
                                lastComparison = TBaseHelper.compareTo(this.authCode, other.authCode);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetExtraMap()).compareTo(other.isSetExtraMap());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetExtraMap()) {
                                    // Both maps are non-null here because presence has already
                                    // matched.
                                    lastComparison = TBaseHelper.compareTo(this.extraMap, other.extraMap);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetBScanCType()).compareTo(other.isSetBScanCType());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetBScanCType()) {
                                        lastComparison = TBaseHelper.compareTo(this.bScanCType, other.bScanCType);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetSource()).compareTo(other.isSetSource());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetSource()) {
                                            lastComparison = TBaseHelper.compareTo(this.source, other.source);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        lastComparison = Boolean.valueOf(this.isSetForceOperate()).compareTo(other.isSetForceOperate());
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        } else {
                                            if (this.isSetForceOperate()) {
                                                lastComparison = TBaseHelper.compareTo(this.forceOperate, other.forceOperate);
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }

                                            // Every field tied in presence and value.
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
     * Returns null for an id outside 1 to 8.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Each call gets a new scheme object from the factory matching this protocol's scheme class.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Same lookup as read, so the scheme used to write must match the scheme of the protocol that
     * will read.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints every field in id order. Primitives print their current value even when unset, and
     * absent references print as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OnlinePayRequest(");
        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }

        sb.append(", ");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("totalFee:");
        sb.append(this.totalFee);
        sb.append(", ");
        sb.append("authCode:");
        if (this.authCode == null) {
            sb.append("null");
        } else {
            sb.append(this.authCode);
        }

        sb.append(", ");
        sb.append("extraMap:");
        if (this.extraMap == null) {
            sb.append("null");
        } else {
            sb.append(this.extraMap);
        }

        sb.append(", ");
        sb.append("bScanCType:");
        sb.append(this.bScanCType);
        sb.append(", ");
        sb.append("source:");
        sb.append(this.source);
        sb.append(", ");
        sb.append("forceOperate:");
        sb.append(this.forceOperate);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, since no field is required. The standard scheme calls it after reading and
     * before writing; the tuple scheme does not call it.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding through the standard scheme, and any
     * TException is wrapped in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run the constructors, so the presence BitSet must exist before read
     * sets bits. It grows as needed beyond its initial size.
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
        // Registers one factory per scheme type; read and write fail to find a scheme for any
        // other kind.
        schemes.put(StandardScheme.class, new OnlinePayRequestStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OnlinePayRequestTupleSchemeFactory());
        // EnumMap keeps entries in _Fields declaration order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement 3 is Thrift's default requirement, neither required nor optional. Value type
        // codes repeat the ones in the field descriptors.
        tmpMap.put(OnlinePayRequest._Fields.ORDER_ID, new FieldMetaData("orderId", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(OnlinePayRequest._Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(OnlinePayRequest._Fields.TOTAL_FEE, new FieldMetaData("totalFee", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(OnlinePayRequest._Fields.AUTH_CODE, new FieldMetaData("authCode", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(OnlinePayRequest._Fields.EXTRA_MAP, new FieldMetaData("extraMap", (byte)3, new MapMetaData((byte)13, new FieldValueMetaData((byte)11), new FieldValueMetaData((byte)11))));
        tmpMap.put(OnlinePayRequest._Fields.B_SCAN_CTYPE, new FieldMetaData("bScanCType", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(OnlinePayRequest._Fields.SOURCE, new FieldMetaData("source", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(OnlinePayRequest._Fields.FORCE_OPERATE, new FieldMetaData("forceOperate", (byte)3, new FieldValueMetaData((byte)8)));
        // Wrapped as unmodifiable, then registered globally so Thrift utilities can look up this
        // struct's metadata by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OnlinePayRequest.class, metaDataMap);
    }

    /**
     * Ties each field to its Thrift id and wire name for the generic accessors and for lookups by
     * id or name.
     */
    public static enum _Fields implements TFieldIdEnum {
        ORDER_ID((short)1, "orderId"),
        ORDER_VERSION((short)2, "orderVersion"),
        TOTAL_FEE((short)3, "totalFee"),
        AUTH_CODE((short)4, "authCode"),
        EXTRA_MAP((short)5, "extraMap"),
        B_SCAN_CTYPE((short)6, "bScanCType"),
        SOURCE((short)7, "source"),
        FORCE_OPERATE((short)8, "forceOperate");

        /**
         * Name-to-constant index, filled in this enum's static block.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Maps wire ids to constants, e.g. 6 gives B_SCAN_CTYPE. Any other id, such as 9, gives
         * null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ORDER_ID;
                case 2:
                    return ORDER_VERSION;
                case 3:
                    return TOTAL_FEE;
                case 4:
                    return AUTH_CODE;
                case 5:
                    return EXTRA_MAP;
                case 6:
                    return B_SCAN_CTYPE;
                case 7:
                    return SOURCE;
                case 8:
                    return FORCE_OPERATE;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id throws IllegalArgumentException naming the id.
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
         * Exact, case-sensitive match on the wire name, e.g. "bScanCType" finds B_SCAN_CTYPE while
         * "bscanctype" finds nothing and gives null.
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
            // Runs once when the enum is initialized and indexes every constant by its field name.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Hands out a new tuple scheme on each getScheme call.
     */
    private static class OnlinePayRequestTupleSchemeFactory implements SchemeFactory {
        private OnlinePayRequestTupleSchemeFactory() {
        }

        public OnlinePayRequestTupleScheme getScheme() {
            return new OnlinePayRequestTupleScheme();
        }
    }

    /**
     * Writes no field headers or type tags: an 8-bit presence mask comes first, then each present
     * value in id order. Reader and writer must therefore agree exactly on the bit order, the
     * field order and the wire types.
     */
    private static class OnlinePayRequestTupleScheme extends TupleScheme<OnlinePayRequest> {
        private OnlinePayRequestTupleScheme() {
        }

        public void write(TProtocol prot, OnlinePayRequest struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i stands for field id i + 1. For example, with only orderId and totalFee set,
            // bits 0 and 2 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }

            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }

            if (struct.isSetTotalFee()) {
                optionals.set(2);
            }

            if (struct.isSetAuthCode()) {
                optionals.set(3);
            }

            if (struct.isSetExtraMap()) {
                optionals.set(4);
            }

            if (struct.isSetBScanCType()) {
                optionals.set(5);
            }

            if (struct.isSetSource()) {
                optionals.set(6);
            }

            if (struct.isSetForceOperate()) {
                optionals.set(7);
            }

            // The mask width is fixed at 8, one bit per field, and the reader must read the same
            // width.
            oprot.writeBitSet(optionals, 8);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }

            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }

            if (struct.isSetTotalFee()) {
                oprot.writeI64(struct.totalFee);
            }

            if (struct.isSetAuthCode()) {
                oprot.writeString(struct.authCode);
            }

            // A map is written as an i32 entry count followed by key and value strings in turn,
            // with no type bytes; iteration order is whatever the map yields.
            Entry _iter6;
            Iterator _iter5;
            if (struct.isSetExtraMap()) {
                oprot.writeI32(struct.extraMap.size());
                _iter5 = struct.extraMap.entrySet().iterator();

                while(_iter5.hasNext()) {
                    _iter6 = (Entry)_iter5.next();
                    String _iter6key = (String)_iter6.getKey();
                    String _iter6value = (String)_iter6.getValue();
                    oprot.writeString(_iter6key);
                    oprot.writeString(_iter6value);
                }
            }

            if (struct.isSetBScanCType()) {
                oprot.writeI32(struct.bScanCType);
            }

            if (struct.isSetSource()) {
                oprot.writeI32(struct.source);
            }

            if (struct.isSetForceOperate()) {
                oprot.writeI32(struct.forceOperate);
            }

        }

        /**
         * Reads values in the order the mask bits were written, so a mask bit whose value is
         * missing from the stream would shift every later field.
         */
        public void read(TProtocol prot, OnlinePayRequest struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same fixed 8-bit width that write used.
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }

            if (incoming.get(2)) {
                struct.totalFee = iprot.readI64();
                struct.setTotalFeeIsSet(true);
            }

            if (incoming.get(3)) {
                struct.authCode = iprot.readString();
                // Assigning authCode already makes it present; the true flag is a no-op for
                // reference fields.
                struct.setAuthCodeIsSet(true);
            }

            TMap _map8;
            int _i10;
            String _val12;
            String _val13;
            if (incoming.get(4)) {
                // Key and value types are fixed to string (11) because the tuple encoding carries
                // only the entry count.
                _map8 = new TMap((byte)11, (byte)11, iprot.readI32());
                // Presized at twice the entry count, e.g. 4 entries gives capacity 8.
                struct.extraMap = new HashMap(2 * _map8.size);

                for(_i10 = 0; _i10 < _map8.size; ++_i10) {
                    _val12 = iprot.readString();
                    _val13 = iprot.readString();
                    struct.extraMap.put(_val12, _val13);
                }

                struct.setExtraMapIsSet(true);
            }

            if (incoming.get(5)) {
                struct.bScanCType = iprot.readI32();
                struct.setBScanCTypeIsSet(true);
            }

            if (incoming.get(6)) {
                struct.source = iprot.readI32();
                struct.setSourceIsSet(true);
            }

            if (incoming.get(7)) {
                struct.forceOperate = iprot.readI32();
                struct.setForceOperateIsSet(true);
            }

        }
    }

    private static class OnlinePayRequestStandardSchemeFactory implements SchemeFactory {
        private OnlinePayRequestStandardSchemeFactory() {
        }

        public OnlinePayRequestStandardScheme getScheme() {
            return new OnlinePayRequestStandardScheme();
        }
    }

    private static class OnlinePayRequestStandardScheme extends StandardScheme<OnlinePayRequest> {
        private OnlinePayRequestStandardScheme() {
        }

        /**
         * Reads field headers until a STOP header. Each field is matched on its id and then on its
         * wire type. A mismatched type or an unknown id is skipped rather than failing, and fields
         * absent from the stream keep their current values.
         */
        public void read(TProtocol iprot, OnlinePayRequest struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the STOP marker; the struct ends and validate runs before returning.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                TMap _map0;
                int _i1;
                String _val3;
                String _val4;
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 10) {
                            struct.totalFee = iprot.readI64();
                            struct.setTotalFeeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.authCode = iprot.readString();
                            struct.setAuthCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 13) {
                            // The map header supplies the entry count; its declared key and value
                            // types are not checked before reading strings.
                            _map0 = iprot.readMapBegin();
                            struct.extraMap = new HashMap(2 * _map0.size);

                            for(_i1 = 0; _i1 < _map0.size; ++_i1) {
                                _val3 = iprot.readString();
                                _val4 = iprot.readString();
                                struct.extraMap.put(_val3, _val4);
                            }

                            // Closes the map before the field end below.
                            iprot.readMapEnd();
                            struct.setExtraMapIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 8) {
                            struct.bScanCType = iprot.readI32();
                            struct.setBScanCTypeIsSet(true);
                            break;
                        }

                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    case 7:
                        if (schemeField.type == 8) {
                            struct.source = iprot.readI32();
                            struct.setSourceIsSet(true);
                            break;
                        }

                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    case 8:
                        if (schemeField.type == 8) {
                            struct.forceOperate = iprot.readI32();
                            struct.setForceOperateIsSet(true);
                            break;
                        }

                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    // Unknown ids are skipped by their declared type so the stream stays aligned.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes each field, whether it was read or skipped, before the next header is
                // read.
                iprot.readFieldEnd();
            }
        }

        /**
         * Validates first, then writes fields in id order. Null references are left out, but
         * primitives are always written whatever their presence bits say, so after a standard
         * round trip all five primitives read back as set.
         */
        public void write(TProtocol oprot, OnlinePayRequest struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OnlinePayRequest.STRUCT_DESC);
            Iterator _iter21;
            Entry _iter22;
            // An absent orderId writes nothing, and the reader keeps its own value for it.
            if (struct.orderId != null) {
                oprot.writeFieldBegin(OnlinePayRequest.ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }

            // Written even when unset, carrying the stored value (0 after clear).
            oprot.writeFieldBegin(OnlinePayRequest.ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OnlinePayRequest.TOTAL_FEE_FIELD_DESC);
            oprot.writeI64(struct.totalFee);
            oprot.writeFieldEnd();
            if (struct.authCode != null) {
                oprot.writeFieldBegin(OnlinePayRequest.AUTH_CODE_FIELD_DESC);
                oprot.writeString(struct.authCode);
                oprot.writeFieldEnd();
            }

            if (struct.extraMap != null) {
                oprot.writeFieldBegin(OnlinePayRequest.EXTRA_MAP_FIELD_DESC);
                // The map header declares string keys and values (11) and the entry count; the
                // reader relies on that count to know how many pairs follow.
                oprot.writeMapBegin(new TMap((byte)11, (byte)11, struct.extraMap.size()));
                _iter21 = struct.extraMap.entrySet().iterator();

                while(_iter21.hasNext()) {
                    _iter22 = (Entry)_iter21.next();
                    String _iter20key = (String)_iter22.getKey();
                    String _iter20value = (String)_iter22.getValue();
                    oprot.writeString(_iter20key);
                    oprot.writeString(_iter20value);
                }

                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }

            // The three int codes are written unconditionally, like orderVersion and totalFee.
            oprot.writeFieldBegin(OnlinePayRequest.B_SCAN_CTYPE_FIELD_DESC);
            oprot.writeI32(struct.bScanCType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OnlinePayRequest.SOURCE_FIELD_DESC);
            oprot.writeI32(struct.source);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OnlinePayRequest.FORCE_OPERATE_FIELD_DESC);
            oprot.writeI32(struct.forceOperate);
            oprot.writeFieldEnd();
            // The stop field ends the struct and is what ends the standard reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
