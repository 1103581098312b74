/*
 * Holds eight optional values as a Thrift-compatible struct: four booleans, an int, a long, a
 * string-to-int map and a nested ExpiredCheck struct. A bit vector records whether each of the six
 * primitive fields is present. The map and the nested struct count as present whenever they are
 * non-null. Reading and writing go through one of two schemes, picked by the protocol's scheme
 * class: a field-tagged standard scheme, or a positional tuple scheme led by an eight-bit presence
 * mask. Equality, ordering and toString look only at fields that are set, and Java serialization
 * goes through the compact protocol.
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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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
 * Implements TBase so generic Thrift code can read, write, copy, compare and inspect fields
 * through _Fields without knowing the concrete type.
 */
public class RotaConfirmValidateResp implements Serializable, Cloneable, TBase<RotaConfirmValidateResp, RotaConfirmValidateResp._Fields> {
    /**
     * Bit positions in __isset_bit_vector for the primitive fields. The accessors below use the
     * same numbers as literals (0 for rotaClosed through 5 for haveUnFinishOrder), so a change
     * here must be made there as well.
     */
    private static final int __CHANGED_ISSET_ID = 2;
    private static final int __HANDOVERSLIP_ISSET_ID = 3;
    private static final int __HAVEUNFINISHORDER_ISSET_ID = 5;
    private static final int __HIGHORDERCOUNT_ISSET_ID = 4;
    private static final int __NETWORK_ISSET_ID = 1;
    private static final int __ROTACLOSED_ISSET_ID = 0;
    /**
     * Descriptors used by the standard scheme. Each pairs the wire name with a Thrift type code (2
     * bool, 13 map, 8 i32, 10 i64, 12 struct) and with the field id that findByThriftId maps back
     * to an enum constant.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RotaConfirmValidateResp");
    private static final TField ROTA_CLOSED_FIELD_DESC = new TField("rotaClosed", (byte)2, (short)1);
    private static final TField NETWORK_FIELD_DESC = new TField("network", (byte)2, (short)2);
    private static final TField ORDER_INFO_FIELD_DESC = new TField("orderInfo", (byte)13, (short)3);
    private static final TField CHANGED_FIELD_DESC = new TField("changed", (byte)2, (short)4);
    private static final TField HANDOVER_SLIP_FIELD_DESC = new TField("handoverSlip", (byte)8, (short)5);
    private static final TField HIGH_ORDER_COUNT_FIELD_DESC = new TField("highOrderCount", (byte)10, (short)6);
    private static final TField HAVE_UN_FINISH_ORDER_FIELD_DESC = new TField("haveUnFinishOrder", (byte)2, (short)7);
    private static final TField EXPIRE_DATA_FIELD_DESC = new TField("expireData", (byte)12, (short)8);
    /**
     * Keyed by the scheme class a protocol reports from getScheme(). read and write look up the
     * factory here, so only StandardScheme and TupleScheme protocols are handled.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Filled once in the static block and wrapped unmodifiable, then registered with FieldMetaData
     * so generic tools can look up this struct's fields by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * One bit per primitive field, set when a value has been assigned or read. Primitives cannot
     * be null, so this bit is what tells an unset false or 0 from an explicit one.
     */
    private BitSet __isset_bit_vector;
    private _Fields[] optionals;
    public boolean rotaClosed;
    public boolean network;
    /**
     * Present exactly when non-null; it has no bit in the presence vector.
     */
    public Map<String, Integer> orderInfo;
    public boolean changed;
    public int handoverSlip;
    public long highOrderCount;
    public boolean haveUnFinishOrder;
    /**
     * Present exactly when non-null, like orderInfo, with no presence bit of its own.
     */
    public ExpiredCheck expireData;

    public RotaConfirmValidateResp() {
        // Six bits cover the six primitive fields; the map and the nested struct need none.
        this.__isset_bit_vector = new BitSet(6);
        this.optionals = new _Fields[]{RotaConfirmValidateResp._Fields.ROTA_CLOSED, RotaConfirmValidateResp._Fields.NETWORK, RotaConfirmValidateResp._Fields.ORDER_INFO, RotaConfirmValidateResp._Fields.CHANGED, RotaConfirmValidateResp._Fields.HANDOVER_SLIP, RotaConfirmValidateResp._Fields.HIGH_ORDER_COUNT, RotaConfirmValidateResp._Fields.HAVE_UN_FINISH_ORDER, RotaConfirmValidateResp._Fields.EXPIRE_DATA};
    }

    /**
     * Copy constructor behind deepCopy. Presence bits and primitives are copied directly. The map
     * is rebuilt entry by entry, so later puts on either object stay separate. expireData is
     * copied through ExpiredCheck's own copy constructor.
     */
    public RotaConfirmValidateResp(RotaConfirmValidateResp other) {
        this.__isset_bit_vector = new BitSet(6);
        this.optionals = new _Fields[]{RotaConfirmValidateResp._Fields.ROTA_CLOSED, RotaConfirmValidateResp._Fields.NETWORK, RotaConfirmValidateResp._Fields.ORDER_INFO, RotaConfirmValidateResp._Fields.CHANGED, RotaConfirmValidateResp._Fields.HANDOVER_SLIP, RotaConfirmValidateResp._Fields.HIGH_ORDER_COUNT, RotaConfirmValidateResp._Fields.HAVE_UN_FINISH_ORDER, RotaConfirmValidateResp._Fields.EXPIRE_DATA};
        // Clearing and then OR-ing with the source leaves this vector bit-for-bit equal to
        // other's.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.rotaClosed = other.rotaClosed;
        this.network = other.network;
        // An absent map stays null here, so the copy also reports the field unset.
        if (other.isSetOrderInfo()) {
            Map<String, Integer> __this__orderInfo = new HashMap();

            for (Map.Entry<String, Integer> other_element : other.orderInfo.entrySet()) {
                __this__orderInfo.put(other_element.getKey(), other_element.getValue());
            }

            this.orderInfo = __this__orderInfo;
        }

        this.changed = other.changed;
        this.handoverSlip = other.handoverSlip;
        this.highOrderCount = other.highOrderCount;
        this.haveUnFinishOrder = other.haveUnFinishOrder;
        // A null expireData in other is left null here rather than replaced by an empty struct.
        if (other.isSetExpireData()) {
            this.expireData = new ExpiredCheck(other.expireData);
        }

    }

    /**
     * The result shares no map or nested struct with this object, so changing one does not affect
     * the other.
     */
    public RotaConfirmValidateResp deepCopy() {
        return new RotaConfirmValidateResp(this);
    }

    /**
     * Returns every field to unset: primitive bits are cleared and values reset to Java defaults,
     * and the map and nested struct drop to null.
     */
    public void clear() {
        this.setRotaClosedIsSet(false);
        this.rotaClosed = false;
        this.setNetworkIsSet(false);
        this.network = false;
        // The map and nested struct have no presence bit, so nulling them is all it takes to unset
        // them.
        this.orderInfo = null;
        this.setChangedIsSet(false);
        this.changed = false;
        this.setHandoverSlipIsSet(false);
        this.handoverSlip = 0;
        this.setHighOrderCountIsSet(false);
        this.highOrderCount = 0L;
        this.setHaveUnFinishOrderIsSet(false);
        this.haveUnFinishOrder = false;
        this.expireData = null;
    }

    public boolean isRotaClosed() {
        return this.rotaClosed;
    }

    /**
     * Setters assign the value and mark it present, then return this so calls can be chained, e.g.
     * new RotaConfirmValidateResp().setRotaClosed(true).setHandoverSlip(3).
     */
    public RotaConfirmValidateResp setRotaClosed(boolean rotaClosed) {
        this.rotaClosed = rotaClosed;
        this.setRotaClosedIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The stored value stays, but equals, compareTo, toString and
     * both writers ignore it while the bit is off.
     */
    public void unsetRotaClosed() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetRotaClosed() {
        return this.__isset_bit_vector.get(0);
    }

    public void setRotaClosedIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public boolean isNetwork() {
        return this.network;
    }

    public RotaConfirmValidateResp setNetwork(boolean network) {
        this.network = network;
        this.setNetworkIsSet(true);
        return this;
    }

    public void unsetNetwork() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetNetwork() {
        return this.__isset_bit_vector.get(1);
    }

    public void setNetworkIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * Reports 0 both for a null map and for an empty one, so a size of 0 does not tell whether the
     * field is set.
     */
    public int getOrderInfoSize() {
        return this.orderInfo == null ? 0 : this.orderInfo.size();
    }

    /**
     * Creates the map on first use, so a put on an unset field also makes it present. The int is
     * boxed into the map's Integer value.
     */
    public void putToOrderInfo(String key, int val) {
        if (this.orderInfo == null) {
            this.orderInfo = new HashMap();
        }

        this.orderInfo.put(key, val);
    }

    /**
     * Returns the live map, so edits through it change this object; returns null while the field
     * is unset.
     */
    public Map<String, Integer> getOrderInfo() {
        return this.orderInfo;
    }

    /**
     * Stores the caller's map itself rather than a copy, so later changes through either reference
     * show up in both. Passing null makes the field unset.
     */
    public RotaConfirmValidateResp setOrderInfo(Map<String, Integer> orderInfo) {
        this.orderInfo = orderInfo;
        return this;
    }

    public void unsetOrderInfo() {
        this.orderInfo = null;
    }

    /**
     * For reference fields, presence is just the null test.
     */
    public boolean isSetOrderInfo() {
        return this.orderInfo != null;
    }

    /**
     * Only false acts, by dropping the map. True changes nothing, because presence already follows
     * from the value being non-null; this is why the readers assign the map before calling this.
     */
    public void setOrderInfoIsSet(boolean value) {
        if (!value) {
            this.orderInfo = null;
        }

    }

    public boolean isChanged() {
        return this.changed;
    }

    public RotaConfirmValidateResp setChanged(boolean changed) {
        this.changed = changed;
        this.setChangedIsSet(true);
        return this;
    }

    public void unsetChanged() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetChanged() {
        return this.__isset_bit_vector.get(2);
    }

    public void setChangedIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public int getHandoverSlip() {
        return this.handoverSlip;
    }

    /**
     * Any int is accepted with no range check. An explicit 0 stays distinguishable from unset
     * through the presence bit.
     */
    public RotaConfirmValidateResp setHandoverSlip(int handoverSlip) {
        this.handoverSlip = handoverSlip;
        this.setHandoverSlipIsSet(true);
        return this;
    }

    public void unsetHandoverSlip() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetHandoverSlip() {
        return this.__isset_bit_vector.get(3);
    }

    public void setHandoverSlipIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public long getHighOrderCount() {
        return this.highOrderCount;
    }

    public RotaConfirmValidateResp setHighOrderCount(long highOrderCount) {
        this.highOrderCount = highOrderCount;
        this.setHighOrderCountIsSet(true);
        return this;
    }

    public void unsetHighOrderCount() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetHighOrderCount() {
        return this.__isset_bit_vector.get(4);
    }

    public void setHighOrderCountIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    public boolean isHaveUnFinishOrder() {
        return this.haveUnFinishOrder;
    }

    public RotaConfirmValidateResp setHaveUnFinishOrder(boolean haveUnFinishOrder) {
        this.haveUnFinishOrder = haveUnFinishOrder;
        this.setHaveUnFinishOrderIsSet(true);
        return this;
    }

    public void unsetHaveUnFinishOrder() {
        this.__isset_bit_vector.clear(5);
    }

    public boolean isSetHaveUnFinishOrder() {
        return this.__isset_bit_vector.get(5);
    }

    public void setHaveUnFinishOrderIsSet(boolean value) {
        this.__isset_bit_vector.set(5, value);
    }

    public ExpiredCheck getExpireData() {
        return this.expireData;
    }

    public RotaConfirmValidateResp setExpireData(ExpiredCheck expireData) {
        this.expireData = expireData;
        return this;
    }

    public void unsetExpireData() {
        this.expireData = null;
    }

    public boolean isSetExpireData() {
        return this.expireData != null;
    }

    /**
     * Works like setOrderInfoIsSet: false drops the nested struct and true changes nothing.
     */
    public void setExpireDataIsSet(boolean value) {
        if (!value) {
            this.expireData = null;
        }

    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; otherwise the value is cast
     * to the field's boxed type and passed to the typed setter. A value of the wrong type throws
     * ClassCastException, and a null field throws NullPointerException from the enum switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ROTA_CLOSED:
                if (value == null) {
                    this.unsetRotaClosed();
                } else {
                    this.setRotaClosed((Boolean)value);
                }
                break;
            case NETWORK:
                if (value == null) {
                    this.unsetNetwork();
                } else {
                    this.setNetwork((Boolean)value);
                }
                break;
            case ORDER_INFO:
                if (value == null) {
                    this.unsetOrderInfo();
                } else {
                    // Unchecked cast: the map is stored as given, and its key and value types are
                    // not checked here.
                    this.setOrderInfo((Map)value);
                }
                break;
            case CHANGED:
                if (value == null) {
                    this.unsetChanged();
                } else {
                    this.setChanged((Boolean)value);
                }
                break;
            case HANDOVER_SLIP:
                if (value == null) {
                    this.unsetHandoverSlip();
                } else {
                    // Needs an Integer exactly; a Long or Short throws ClassCastException even
                    // when the number would fit.
                    this.setHandoverSlip((Integer)value);
                }
                break;
            case HIGH_ORDER_COUNT:
                if (value == null) {
                    this.unsetHighOrderCount();
                } else {
                    this.setHighOrderCount((Long)value);
                }
                break;
            case HAVE_UN_FINISH_ORDER:
                if (value == null) {
                    this.unsetHaveUnFinishOrder();
                } else {
                    this.setHaveUnFinishOrder((Boolean)value);
                }
                break;
            case EXPIRE_DATA:
                if (value == null) {
                    this.unsetExpireData();
                } else {
                    this.setExpireData((ExpiredCheck)value);
                }
        }

    }

    /**
     * Primitive fields come back boxed and are returned even when unset. In that case the value is
     * the Java default or whatever was left after an unset call, so check isSet first to tell the
     * two apart.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ROTA_CLOSED:
                return this.isRotaClosed();
            case NETWORK:
                return this.isNetwork();
            case ORDER_INFO:
                return this.getOrderInfo();
            case CHANGED:
                return this.isChanged();
            case HANDOVER_SLIP:
                return this.getHandoverSlip();
            case HIGH_ORDER_COUNT:
                return this.getHighOrderCount();
            case HAVE_UN_FINISH_ORDER:
                return this.isHaveUnFinishOrder();
            case EXPIRE_DATA:
                return this.getExpireData();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Delegates to the per-field isSet methods. Unlike setFieldValue, it checks for a null field
     * first and throws IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case ROTA_CLOSED:
                    return this.isSetRotaClosed();
                case NETWORK:
                    return this.isSetNetwork();
                case ORDER_INFO:
                    return this.isSetOrderInfo();
                case CHANGED:
                    return this.isSetChanged();
                case HANDOVER_SLIP:
                    return this.isSetHandoverSlip();
                case HIGH_ORDER_COUNT:
                    return this.isSetHighOrderCount();
                case HAVE_UN_FINISH_ORDER:
                    return this.isSetHaveUnFinishOrder();
                case EXPIRE_DATA:
                    return this.isSetExpireData();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts any object, returning false for null and for non-instances, and otherwise uses the
     * typed overload.
     */
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof RotaConfirmValidateResp ? this.equals((RotaConfirmValidateResp)that) : false);
    }

    /**
     * Walks the fields in id order and stops at the first difference. For each field, both objects
     * must agree on presence, and values are compared only when both are set. So two objects with
     * rotaClosed unset but different raw values left by unsetRotaClosed still count as equal.
     */
    public boolean equals(RotaConfirmValidateResp that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_rotaClosed = this.isSetRotaClosed();
            boolean that_present_rotaClosed = that.isSetRotaClosed();
            if (!this_present_rotaClosed && !that_present_rotaClosed || this_present_rotaClosed && that_present_rotaClosed) {
                if (this_present_rotaClosed && that_present_rotaClosed && this.rotaClosed != that.rotaClosed) {
                    return false;
                } else {
                    boolean this_present_network = this.isSetNetwork();
                    boolean that_present_network = that.isSetNetwork();
                    if (!this_present_network && !that_present_network || this_present_network && that_present_network) {
                        if (this_present_network && that_present_network && this.network != that.network) {
                            return false;
                        } else {
                            boolean this_present_orderInfo = this.isSetOrderInfo();
                            boolean that_present_orderInfo = that.isSetOrderInfo();
                            if (!this_present_orderInfo && !that_present_orderInfo || this_present_orderInfo && that_present_orderInfo) {
                                // Map.equals compares entries regardless of iteration order.
                                if (this_present_orderInfo && that_present_orderInfo && !this.orderInfo.equals(that.orderInfo)) {
                                    return false;
                                } else {
                                    boolean this_present_changed = this.isSetChanged();
                                    boolean that_present_changed = that.isSetChanged();
                                    if (!this_present_changed && !that_present_changed || this_present_changed && that_present_changed) {
                                        if (this_present_changed && that_present_changed && this.changed != that.changed) {
                                            return false;
                                        } else {
                                            boolean this_present_handoverSlip = this.isSetHandoverSlip();
                                            boolean that_present_handoverSlip = that.isSetHandoverSlip();
                                            if (!this_present_handoverSlip && !that_present_handoverSlip || this_present_handoverSlip && that_present_handoverSlip) {
                                                if (this_present_handoverSlip && that_present_handoverSlip && this.handoverSlip != that.handoverSlip) {
                                                    return false;
                                                } else {
                                                    boolean this_present_highOrderCount = this.isSetHighOrderCount();
                                                    boolean that_present_highOrderCount = that.isSetHighOrderCount();
                                                    if (!this_present_highOrderCount && !that_present_highOrderCount || this_present_highOrderCount && that_present_highOrderCount) {
                                                        if (this_present_highOrderCount && that_present_highOrderCount && this.highOrderCount != that.highOrderCount) {
                                                            return false;
                                                        } else {
                                                            boolean this_present_haveUnFinishOrder = this.isSetHaveUnFinishOrder();
                                                            boolean that_present_haveUnFinishOrder = that.isSetHaveUnFinishOrder();
                                                            if (!this_present_haveUnFinishOrder && !that_present_haveUnFinishOrder || this_present_haveUnFinishOrder && that_present_haveUnFinishOrder) {
                                                                if (this_present_haveUnFinishOrder && that_present_haveUnFinishOrder && this.haveUnFinishOrder != that.haveUnFinishOrder) {
                                                                    return false;
                                                                } else {
                                                                    boolean this_present_expireData = this.isSetExpireData();
                                                                    boolean that_present_expireData = that.isSetExpireData();
                                                                    if (!this_present_expireData && !that_present_expireData || this_present_expireData && that_present_expireData) {
                                                                        // Relies on ExpiredCheck.equals for the nested
                                                                        // struct.
                                                                        if (this_present_expireData && that_present_expireData && !this.expireData.equals(that.expireData)) {
                                                                            return false;
                                                                        } else {
                                                                            return true;
                                                                        }
                                                                    } else {
                                                                        return false;
                                                                    }
                                                                }
                                                            } else {
                                                                return false;
                                                            }
                                                        }
                                                    } else {
                                                        return false;
                                                    }
                                                }
                                            } else {
                                                return false;
                                            }
                                        }
                                    } else {
                                        return false;
                                    }
                                }
                            } else {
                                return false;
                            }
                        }
                    } else {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }
    }

    /**
     * A constant always agrees with equals, whatever fields are set, since equal objects share it.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * When the classes differ, orders by class name. Otherwise compares field by field in id
     * order. Presence is checked first, and unset sorts before set because Boolean false is less
     * than true. Values are compared only when both are set. Example: an object with only network
     * set sorts before one with rotaClosed set, because rotaClosed is checked first and unset
     * comes first.
     */
    public int compareTo(RotaConfirmValidateResp other) {
        // Calling getClass on a null other throws NullPointerException, so null cannot be ordered.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetRotaClosed()).compareTo(other.isSetRotaClosed());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // The presence check above has passed, so this side being set means both sides
                // are.
                if (this.isSetRotaClosed()) {
                    lastComparison = TBaseHelper.compareTo(this.rotaClosed, other.rotaClosed);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetNetwork()).compareTo(other.isSetNetwork());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetNetwork()) {
                        lastComparison = TBaseHelper.compareTo(this.network, other.network);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetOrderInfo()).compareTo(other.isSetOrderInfo());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetOrderInfo()) {
                            // TBaseHelper orders the two maps as whole values, starting with their
                            // sizes.
                            lastComparison = TBaseHelper.compareTo(this.orderInfo, other.orderInfo);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetChanged()).compareTo(other.isSetChanged());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetChanged()) {
                                lastComparison = TBaseHelper.compareTo(this.changed, other.changed);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetHandoverSlip()).compareTo(other.isSetHandoverSlip());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetHandoverSlip()) {
                                    lastComparison = TBaseHelper.compareTo(this.handoverSlip, other.handoverSlip);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetHighOrderCount()).compareTo(other.isSetHighOrderCount());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetHighOrderCount()) {
                                        lastComparison = TBaseHelper.compareTo(this.highOrderCount, other.highOrderCount);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetHaveUnFinishOrder()).compareTo(other.isSetHaveUnFinishOrder());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetHaveUnFinishOrder()) {
                                            lastComparison = TBaseHelper.compareTo(this.haveUnFinishOrder, other.haveUnFinishOrder);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        lastComparison = Boolean.valueOf(this.isSetExpireData()).compareTo(other.isSetExpireData());
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        } else {
                                            if (this.isSetExpireData()) {
                                                // The nested structs are ordered through
                                                // TBaseHelper, which relies on ExpiredCheck being
                                                // Comparable.
                                                lastComparison = TBaseHelper.compareTo(this.expireData, other.expireData);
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
     * Dispatches on the protocol's scheme class: a tuple protocol gets the positional reader and a
     * standard one the tagged reader. Both fill this instance in place and leave fields that are
     * absent from the input untouched.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch for writing. The writer picked must match the reader on the other end, since
     * tuple output carries no field tags.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only set fields, in id order, e.g. "RotaConfirmValidateResp(network:true,
     * handoverSlip:3)" when just those two are set.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("RotaConfirmValidateResp(");
        // Tracks whether a separator is needed before the next field is appended.
        boolean first = true;
        if (this.isSetRotaClosed()) {
            sb.append("rotaClosed:");
            sb.append(this.rotaClosed);
            first = false;
        }

        if (this.isSetNetwork()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("network:");
            sb.append(this.network);
            first = false;
        }

        if (this.isSetOrderInfo()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("orderInfo:");
            if (this.orderInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.orderInfo);
            }

            first = false;
        }

        if (this.isSetChanged()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("changed:");
            sb.append(this.changed);
            first = false;
        }

        if (this.isSetHandoverSlip()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("handoverSlip:");
            sb.append(this.handoverSlip);
            first = false;
        }

        if (this.isSetHighOrderCount()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("highOrderCount:");
            sb.append(this.highOrderCount);
            first = false;
        }

        if (this.isSetHaveUnFinishOrder()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("haveUnFinishOrder:");
            sb.append(this.haveUnFinishOrder);
            first = false;
        }

        if (this.isSetExpireData()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("expireData:");
            if (this.expireData == null) {
                sb.append("null");
            } else {
                sb.append(this.expireData);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, since no field is required. The standard scheme still calls it before
     * writing and after reading.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding instead of the default field-by-field
     * form. A TException is wrapped in IOException, since writeObject may only declare
     * IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run the constructors, so the bit vector is created here before read
     * fills it. BitSet grows on demand, so an initial size of 1 still holds bits up to 5.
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
        // Registers the two supported encodings under the scheme classes that protocols report,
        // which is what read and write look up.
        schemes.put(StandardScheme.class, new RotaConfirmValidateRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RotaConfirmValidateRespTupleSchemeFactory());
        // EnumMap keeps the entries in _Fields declaration order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // The first byte, 2, marks each field optional in Thrift's requirement codes. The value
        // metadata repeats the wire type codes used in the descriptors.
        tmpMap.put(RotaConfirmValidateResp._Fields.ROTA_CLOSED, new FieldMetaData("rotaClosed", (byte)2, new FieldValueMetaData((byte)2)));
        tmpMap.put(RotaConfirmValidateResp._Fields.NETWORK, new FieldMetaData("network", (byte)2, new FieldValueMetaData((byte)2)));
        // Describes the map as string keys (type 11) mapped to i32 values (type 8).
        tmpMap.put(RotaConfirmValidateResp._Fields.ORDER_INFO, new FieldMetaData("orderInfo", (byte)2, new MapMetaData((byte)13, new FieldValueMetaData((byte)11), new FieldValueMetaData((byte)8))));
        tmpMap.put(RotaConfirmValidateResp._Fields.CHANGED, new FieldMetaData("changed", (byte)2, new FieldValueMetaData((byte)2)));
        tmpMap.put(RotaConfirmValidateResp._Fields.HANDOVER_SLIP, new FieldMetaData("handoverSlip", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(RotaConfirmValidateResp._Fields.HIGH_ORDER_COUNT, new FieldMetaData("highOrderCount", (byte)2, new FieldValueMetaData((byte)10)));
        tmpMap.put(RotaConfirmValidateResp._Fields.HAVE_UN_FINISH_ORDER, new FieldMetaData("haveUnFinishOrder", (byte)2, new FieldValueMetaData((byte)2)));
        // StructMetaData points at ExpiredCheck so tools can descend into that struct's own
        // metadata.
        tmpMap.put(RotaConfirmValidateResp._Fields.EXPIRE_DATA, new FieldMetaData("expireData", (byte)2, new StructMetaData((byte)12, ExpiredCheck.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata in FieldMetaData's global registry, keyed by this class, once
        // when the class is initialized.
        FieldMetaData.addStructMetaDataMap(RotaConfirmValidateResp.class, metaDataMap);
    }

    /**
     * Returns a new tuple scheme on each call, so no scheme object is shared between reads and
     * writes.
     */
    private static class RotaConfirmValidateRespTupleSchemeFactory implements SchemeFactory {
        private RotaConfirmValidateRespTupleSchemeFactory() {
        }

        public RotaConfirmValidateRespTupleScheme getScheme() {
            return new RotaConfirmValidateRespTupleScheme();
        }
    }

    /**
     * Positional encoding for TTupleProtocol. No field ids or types are written, only a presence
     * mask followed by the set values in id order, so reader and writer must agree exactly on
     * field order and types.
     */
    private static class RotaConfirmValidateRespTupleScheme extends TupleScheme<RotaConfirmValidateResp> {
        private RotaConfirmValidateRespTupleScheme() {
        }

        /**
         * The cast throws ClassCastException if the protocol is not a TTupleProtocol.
         */
        public void write(TProtocol prot, RotaConfirmValidateResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Mask bits follow field order, including the map and struct, so they differ from the
            // presence-vector indexes: changed is bit 3 here but bit 2 in __isset_bit_vector.
            BitSet optionals = new BitSet();
            if (struct.isSetRotaClosed()) {
                optionals.set(0);
            }

            if (struct.isSetNetwork()) {
                optionals.set(1);
            }

            if (struct.isSetOrderInfo()) {
                optionals.set(2);
            }

            if (struct.isSetChanged()) {
                optionals.set(3);
            }

            if (struct.isSetHandoverSlip()) {
                optionals.set(4);
            }

            if (struct.isSetHighOrderCount()) {
                optionals.set(5);
            }

            if (struct.isSetHaveUnFinishOrder()) {
                optionals.set(6);
            }

            if (struct.isSetExpireData()) {
                optionals.set(7);
            }

            // Exactly 8 bits, one per field, and the reader asks for the same width. Example: with
            // only rotaClosed and handoverSlip set, bits 0 and 4 are on.
            oprot.writeBitSet(optionals, 8);
            if (struct.isSetRotaClosed()) {
                oprot.writeBool(struct.rotaClosed);
            }

            if (struct.isSetNetwork()) {
                oprot.writeBool(struct.network);
            }

            // The map goes out as a bare count followed by key/value pairs. There is no type
            // header, since the types are fixed on both sides.
            if (struct.isSetOrderInfo()) {
                oprot.writeI32(struct.orderInfo.size());

                for (Map.Entry<String, Integer> entry : struct.orderInfo.entrySet()) {
                    oprot.writeString(entry.getKey());
                    // intValue unboxes each value, so a null value in the map throws
                    // NullPointerException here.
                    oprot.writeI32(entry.getValue().intValue());
                }
            }

            if (struct.isSetChanged()) {
                oprot.writeBool(struct.changed);
            }

            if (struct.isSetHandoverSlip()) {
                oprot.writeI32(struct.handoverSlip);
            }

            if (struct.isSetHighOrderCount()) {
                oprot.writeI64(struct.highOrderCount);
            }

            if (struct.isSetHaveUnFinishOrder()) {
                oprot.writeBool(struct.haveUnFinishOrder);
            }

            // The nested struct writes itself with the same protocol, so it is tuple-encoded too.
            if (struct.isSetExpireData()) {
                struct.expireData.write(oprot);
            }

        }

        /**
         * Reads back in the writer's order. Each branch both assigns the value and marks it
         * present.
         */
        public void read(TProtocol prot, RotaConfirmValidateResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same 8-bit mask; a clear bit leaves that field of struct untouched.
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                struct.rotaClosed = iprot.readBool();
                struct.setRotaClosedIsSet(true);
            }

            if (incoming.get(1)) {
                struct.network = iprot.readBool();
                struct.setNetworkIsSet(true);
            }

            if (incoming.get(2)) {
                // Builds a map header locally from the count alone, since the tuple form carries
                // no key or value type bytes.
                TMap mapHeader = new TMap((byte)11, (byte)8, iprot.readI32());
                // Asks for twice the entry count so the entries fit without rehashing. For
                // example, 3 entries request capacity 6, which HashMap rounds up to a table of 8
                // with a resize threshold of 6.
                struct.orderInfo = new HashMap(2 * mapHeader.size);

                for(int index = 0; index < mapHeader.size; ++index) {
                    String key = iprot.readString();
                    int value = iprot.readI32();
                    struct.orderInfo.put(key, value);
                }

                struct.setOrderInfoIsSet(true);
            }

            if (incoming.get(3)) {
                struct.changed = iprot.readBool();
                struct.setChangedIsSet(true);
            }

            if (incoming.get(4)) {
                struct.handoverSlip = iprot.readI32();
                struct.setHandoverSlipIsSet(true);
            }

            if (incoming.get(5)) {
                struct.highOrderCount = iprot.readI64();
                struct.setHighOrderCountIsSet(true);
            }

            if (incoming.get(6)) {
                struct.haveUnFinishOrder = iprot.readBool();
                struct.setHaveUnFinishOrderIsSet(true);
            }

            if (incoming.get(7)) {
                // A new ExpiredCheck replaces any earlier one before data is read into it.
                struct.expireData = new ExpiredCheck();
                struct.expireData.read(iprot);
                struct.setExpireDataIsSet(true);
            }

        }
    }

    private static class RotaConfirmValidateRespStandardSchemeFactory implements SchemeFactory {
        private RotaConfirmValidateRespStandardSchemeFactory() {
        }

        public RotaConfirmValidateRespStandardScheme getScheme() {
            return new RotaConfirmValidateRespStandardScheme();
        }
    }

    /**
     * Tagged encoding: each set field is written with its id and type, and the reader matches on
     * both. Fields can therefore arrive in any order, and unknown ones are skipped.
     */
    private static class RotaConfirmValidateRespStandardScheme extends StandardScheme<RotaConfirmValidateResp> {
        private RotaConfirmValidateRespStandardScheme() {
        }

        /**
         * Loops over field headers until a STOP header, dispatching on the field id.
         */
        public void read(TProtocol iprot, RotaConfirmValidateResp struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker, which ends the struct. validate then runs on the
                // fully read object.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                TMap mapHeader;
                // A known id with the wrong type goes to TProtocolUtil.skip instead of being read.
                // Data written with a different type for an id is dropped rather than misread.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 2) {
                            struct.rotaClosed = iprot.readBool();
                            struct.setRotaClosedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 2) {
                            struct.network = iprot.readBool();
                            struct.setNetworkIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        // Type 13 is a map. Its header carries the key and value types and the
                        // count used to size the HashMap.
                        if (schemeField.type == 13) {
                            mapHeader = iprot.readMapBegin();
                            struct.orderInfo = new HashMap(2 * mapHeader.size);

                            for(int index = 0; index < mapHeader.size; ++index) {
                                String key = iprot.readString();
                                int value = iprot.readI32();
                                struct.orderInfo.put(key, value);
                            }

                            iprot.readMapEnd();
                            struct.setOrderInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 2) {
                            struct.changed = iprot.readBool();
                            struct.setChangedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 8) {
                            struct.handoverSlip = iprot.readI32();
                            struct.setHandoverSlipIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 10) {
                            struct.highOrderCount = iprot.readI64();
                            struct.setHighOrderCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 2) {
                            struct.haveUnFinishOrder = iprot.readBool();
                            struct.setHaveUnFinishOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if (schemeField.type == 12) {
                            struct.expireData = new ExpiredCheck();
                            struct.expireData.read(iprot);
                            struct.setExpireDataIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 to 8, such as fields from a peer with extra fields, are
                    // skipped over and ignored.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes each field, skipped ones included, before the next header is read.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes only set fields, in id order, each framed by begin and end markers, and finishes
         * with the STOP field that the reader's loop waits for.
         */
        public void write(TProtocol oprot, RotaConfirmValidateResp struct) throws TException {
            // Runs before anything is written.
            struct.validate();
            oprot.writeStructBegin(RotaConfirmValidateResp.STRUCT_DESC);
            if (struct.isSetRotaClosed()) {
                oprot.writeFieldBegin(RotaConfirmValidateResp.ROTA_CLOSED_FIELD_DESC);
                oprot.writeBool(struct.rotaClosed);
                oprot.writeFieldEnd();
            }

            if (struct.isSetNetwork()) {
                oprot.writeFieldBegin(RotaConfirmValidateResp.NETWORK_FIELD_DESC);
                oprot.writeBool(struct.network);
                oprot.writeFieldEnd();
            }

            if (struct.orderInfo != null && struct.isSetOrderInfo()) {
                oprot.writeFieldBegin(RotaConfirmValidateResp.ORDER_INFO_FIELD_DESC);
                // The map header records string keys, i32 values and the entry count, which lets
                // the reader size the map and check its types.
                oprot.writeMapBegin(new TMap((byte)11, (byte)8, struct.orderInfo.size()));

                for (Map.Entry<String, Integer> entry : struct.orderInfo.entrySet()) {
                    oprot.writeString(entry.getKey());
                    oprot.writeI32(entry.getValue().intValue());
                }

                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }

            if (struct.isSetChanged()) {
                oprot.writeFieldBegin(RotaConfirmValidateResp.CHANGED_FIELD_DESC);
                oprot.writeBool(struct.changed);
                oprot.writeFieldEnd();
            }

            if (struct.isSetHandoverSlip()) {
                oprot.writeFieldBegin(RotaConfirmValidateResp.HANDOVER_SLIP_FIELD_DESC);
                oprot.writeI32(struct.handoverSlip);
                oprot.writeFieldEnd();
            }

            if (struct.isSetHighOrderCount()) {
                oprot.writeFieldBegin(RotaConfirmValidateResp.HIGH_ORDER_COUNT_FIELD_DESC);
                oprot.writeI64(struct.highOrderCount);
                oprot.writeFieldEnd();
            }

            if (struct.isSetHaveUnFinishOrder()) {
                oprot.writeFieldBegin(RotaConfirmValidateResp.HAVE_UN_FINISH_ORDER_FIELD_DESC);
                oprot.writeBool(struct.haveUnFinishOrder);
                oprot.writeFieldEnd();
            }

            if (struct.expireData != null && struct.isSetExpireData()) {
                oprot.writeFieldBegin(RotaConfirmValidateResp.EXPIRE_DATA_FIELD_DESC);
                struct.expireData.write(oprot);
                oprot.writeFieldEnd();
            }

            // The STOP marker ends the struct; without it, the standard reader would go on reading
            // field headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Binds each field's Thrift id to its wire name. The ids must match the descriptors and the
     * switch cases in the standard reader.
     */
    public static enum _Fields implements TFieldIdEnum {
        ROTA_CLOSED((short)1, "rotaClosed"),
        NETWORK((short)2, "network"),
        ORDER_INFO((short)3, "orderInfo"),
        CHANGED((short)4, "changed"),
        HANDOVER_SLIP((short)5, "handoverSlip"),
        HIGH_ORDER_COUNT((short)6, "highOrderCount"),
        HAVE_UN_FINISH_ORDER((short)7, "haveUnFinishOrder"),
        EXPIRE_DATA((short)8, "expireData");

        /**
         * Name lookup table, filled once in the static block below from each constant's field
         * name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Switches on the numeric id; an unknown id gives null instead of throwing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
            case 1:
                return ROTA_CLOSED;

            case 2:
                return NETWORK;

            case 3:
                return ORDER_INFO;

            case 4:
                return CHANGED;

            case 5:
                return HANDOVER_SLIP;

            case 6:
                return HIGH_ORDER_COUNT;

            case 7:
                return HAVE_UN_FINISH_ORDER;

            case 8:
                return EXPIRE_DATA;

            default:
                return null;
            }
        }

        /**
         * For callers that treat an unknown id as an error: it throws IllegalArgumentException
         * naming the id, e.g. "Field 9 doesn't exist!".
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
         * Matches the wire name exactly, e.g. "handoverSlip", not the constant name HANDOVER_SLIP.
         * An unknown name gives null.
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
            // Runs after all constants exist, so every field name is registered before any lookup.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
