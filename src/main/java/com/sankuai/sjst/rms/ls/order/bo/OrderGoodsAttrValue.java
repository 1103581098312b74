/*
 * Holds one attribute value of an order item as a Thrift struct: a string value plus six numeric
 * fields. A bit vector records which numeric fields have been assigned, while the string counts as
 * present whenever it is non-null. Fluent setters mark the matching bit, unset methods clear it,
 * and the generic setFieldValue, getFieldValue and isSet dispatch on the nested _Fields enum. read
 * and write look up a serializer in the static schemes map by the protocol's scheme class. The
 * standard scheme writes tagged fields; the tuple scheme writes a presence bitmap followed only by
 * the present values. Java serialization goes through the same write and read using the compact
 * protocol.
 */
package com.sankuai.sjst.rms.ls.order.bo;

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

@TypeDoc(
        description = "\u5546\u54c1\u5c5e\u6027\u503c",
        category = TypeCategory.STRUCT,
        name = "OrderGoodsAttrValue"
)
public class OrderGoodsAttrValue implements Serializable, Cloneable, TBase<OrderGoodsAttrValue, OrderGoodsAttrValue._Fields> {
    /**
     * Struct header passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderGoodsAttrValue");
    /**
     * Each descriptor pairs a field name with a Thrift type code (11 string, 10 i64, 8 i32) and a
     * wire id from 1 to 7. These ids must stay in step with the _Fields constants and the case
     * labels in the standard read; otherwise a field comes back as unknown and is skipped.
     */
    private static final TField VALUE_FIELD_DESC = new TField("value", (byte)11, (short)1);
    private static final TField PRICE_FIELD_DESC = new TField("price", (byte)10, (short)2);
    private static final TField ACTUAL_FIELD_DESC = new TField("actual", (byte)10, (short)3);
    private static final TField CHANGE_TYPE_FIELD_DESC = new TField("changeType", (byte)8, (short)4);
    private static final TField ID_FIELD_DESC = new TField("id", (byte)10, (short)5);
    private static final TField ORIGINAL_TOTAL_PRICE_FIELD_DESC = new TField("originalTotalPrice", (byte)10, (short)6);
    private static final TField TOTAL_PRICE_FIELD_DESC = new TField("totalPrice", (byte)10, (short)7);
    /**
     * The static initializer fills this with exactly two entries, keyed by StandardScheme.class
     * and TupleScheme.class. A protocol whose getScheme() returns any other class finds no factory
     * here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * The only reference-typed field. Its presence is its non-null state, so it has no bit in
     * __isset_bit_vector.
     */
    @FieldDoc(
            description = "\u5c5e\u6027\u503c",
            name = "value",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String value;
    /**
     * Primitives cannot be null, so this and each numeric field below has a companion bit in
     * __isset_bit_vector. The field still holds 0, or an earlier number, while its bit is clear.
     */
    @FieldDoc(
            description = "\u5c5e\u6027\u539f\u4ef7\uff08\u505a\u6cd5\u7684\u65f6\u5019\u5bf9\u5e94\u505a\u6cd5\u7684\u53d8\u4ef7\u91d1\u989d\uff09",
            name = "price",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long price;
    @FieldDoc(
            description = "\u5b9e\u9645\u4ef7\u683c",
            name = "actual",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long actual;
    /**
     * The only numeric field carried as a 32-bit i32 on the wire; the other five are 64-bit i64.
     */
    @FieldDoc(
            description = "\u53d8\u4ef7\u7c7b\u578b\uff1a0-\u4e0d\u52a0\u4ef7\u30012-\u56fa\u5b9a\u52a0\u4ef7\u30013-\u6bd4\u4f8b\u52a0\u4ef7\uff08\u4e8c\u671f\uff09",
            name = "changeType",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int changeType;
    @FieldDoc(
            description = "\u505a\u6cd5ID\uff0c\u5176\u4ed6type\u53ef\u4e3a0",
            name = "id",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long id;
    @FieldDoc(
            description = "\u505a\u6cd5\u539f\u4ef7\u603b\u4ef7",
            name = "originalTotalPrice",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long originalTotalPrice;
    @FieldDoc(
            description = "\u505a\u6cd5\u5b9e\u9645\u603b\u4ef7",
            name = "totalPrice",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long totalPrice;

    /**
     * Bit positions for the six numeric fields, 0 through 5. The accessors below use the literals
     * 0 to 5 rather than these constants, so the two must be changed together.
     */
    private static final int __PRICE_ISSET_ID = 0;
    private static final int __ACTUAL_ISSET_ID = 1;
    private static final int __CHANGETYPE_ISSET_ID = 2;
    private static final int __ID_ISSET_ID = 3;
    private static final int __ORIGINALTOTALPRICE_ISSET_ID = 4;
    private static final int __TOTALPRICE_ISSET_ID = 5;
    /**
     * Per-instance presence flags. The copy constructor ORs in another instance's bits, and
     * readObject recreates the vector before deserializing.
     */
    private BitSet __isset_bit_vector;
    /**
     * Read-only per-field metadata built in the static initializer, keyed by _Fields.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Starts with every bit clear and value null, so isSet reports false for all seven fields.
     */
    public OrderGoodsAttrValue() {
        this.__isset_bit_vector = new BitSet(6);
    }

    /**
     * Clearing and then OR-ing copies the other instance's presence bits exactly. The String
     * reference is shared, which is harmless because String is immutable. Primitives are copied
     * whatever their bit says.
     */
    public OrderGoodsAttrValue(OrderGoodsAttrValue other) {
        this.__isset_bit_vector = new BitSet(6);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetValue()) {
            this.value = other.value;
        }

        this.price = other.price;
        this.actual = other.actual;
        this.changeType = other.changeType;
        this.id = other.id;
        this.originalTotalPrice = other.originalTotalPrice;
        this.totalPrice = other.totalPrice;
    }

    /**
     * Marks all six numeric fields as set. value counts as set only if the argument is non-null,
     * because its presence is its nullity.
     */
    public OrderGoodsAttrValue(String value, long price, long actual, int changeType, long id, long originalTotalPrice, long totalPrice) {
        this();
        this.value = value;
        this.price = price;
        this.setPriceIsSet(true);
        this.actual = actual;
        this.setActualIsSet(true);
        this.changeType = changeType;
        this.setChangeTypeIsSet(true);
        this.id = id;
        this.setIdIsSet(true);
        this.originalTotalPrice = originalTotalPrice;
        this.setOriginalTotalPriceIsSet(true);
        this.totalPrice = totalPrice;
        this.setTotalPriceIsSet(true);
    }

    /**
     * Every field is a primitive or a String, so the copy constructor already yields an
     * independent instance with no nested structs to copy.
     */
    public OrderGoodsAttrValue deepCopy() {
        return new OrderGoodsAttrValue(this);
    }

    /**
     * Returns the instance to the default-constructor state: value null, every numeric field 0,
     * and every bit clear.
     */
    public void clear() {
        this.value = null;
        this.setPriceIsSet(false);
        this.price = 0L;
        this.setActualIsSet(false);
        this.actual = 0L;
        this.setChangeTypeIsSet(false);
        this.changeType = 0;
        this.setIdIsSet(false);
        this.id = 0L;
        this.setOriginalTotalPriceIsSet(false);
        this.originalTotalPrice = 0L;
        this.setTotalPriceIsSet(false);
        this.totalPrice = 0L;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Passing null has the same effect as unsetValue, since presence is judged only by nullity.
     */
    public OrderGoodsAttrValue setValue(String value) {
        this.value = value;
        return this;
    }

    public void unsetValue() {
        this.value = null;
    }

    public boolean isSetValue() {
        return this.value != null;
    }

    /**
     * Passing true changes nothing, because value's presence comes only from being non-null; only
     * false has an effect, and it nulls the string.
     */
    public void setValueIsSet(boolean value) {
        if (!value) {
            this.value = null;
        }

    }

    public long getPrice() {
        return this.price;
    }

    /**
     * Returns this so calls chain. For example, new
     * OrderGoodsAttrValue().setPrice(500).setActual(450) leaves bits 0 and 1 set and the others
     * clear.
     */
    public OrderGoodsAttrValue setPrice(long price) {
        this.price = price;
        this.setPriceIsSet(true);
        return this;
    }

    /**
     * Only clears bit 0. The stored number stays, so getPrice still returns the old price after
     * this call.
     */
    public void unsetPrice() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetPrice() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Sets or clears bit 0 without touching the price itself. The scheme readers call this right
     * after assigning the raw field.
     */
    public void setPriceIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getActual() {
        return this.actual;
    }

    /**
     * Same pattern as setPrice, using bit 1.
     */
    public OrderGoodsAttrValue setActual(long actual) {
        this.actual = actual;
        this.setActualIsSet(true);
        return this;
    }

    /**
     * As with price, the old actual value stays in the field after the bit is cleared.
     */
    public void unsetActual() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetActual() {
        return this.__isset_bit_vector.get(1);
    }

    public void setActualIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public int getChangeType() {
        return this.changeType;
    }

    /**
     * Marks bit 2; changeType is the int-valued field.
     */
    public OrderGoodsAttrValue setChangeType(int changeType) {
        this.changeType = changeType;
        this.setChangeTypeIsSet(true);
        return this;
    }

    /**
     * Clears bit 2 and leaves the stored int in place.
     */
    public void unsetChangeType() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetChangeType() {
        return this.__isset_bit_vector.get(2);
    }

    public void setChangeTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public long getId() {
        return this.id;
    }

    /**
     * Marks bit 3.
     */
    public OrderGoodsAttrValue setId(long id) {
        this.id = id;
        this.setIdIsSet(true);
        return this;
    }

    /**
     * Clears bit 3 and leaves the stored id in place.
     */
    public void unsetId() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetId() {
        return this.__isset_bit_vector.get(3);
    }

    public void setIdIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public long getOriginalTotalPrice() {
        return this.originalTotalPrice;
    }

    /**
     * Marks bit 4.
     */
    public OrderGoodsAttrValue setOriginalTotalPrice(long originalTotalPrice) {
        this.originalTotalPrice = originalTotalPrice;
        this.setOriginalTotalPriceIsSet(true);
        return this;
    }

    /**
     * Clears bit 4 and leaves the stored number in place.
     */
    public void unsetOriginalTotalPrice() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetOriginalTotalPrice() {
        return this.__isset_bit_vector.get(4);
    }

    public void setOriginalTotalPriceIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    public long getTotalPrice() {
        return this.totalPrice;
    }

    /**
     * Marks bit 5, the last numeric bit.
     */
    public OrderGoodsAttrValue setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
        this.setTotalPriceIsSet(true);
        return this;
    }

    /**
     * Clears bit 5 and leaves the stored number in place.
     */
    public void unsetTotalPrice() {
        this.__isset_bit_vector.clear(5);
    }

    public boolean isSetTotalPrice() {
        return this.__isset_bit_vector.get(5);
    }

    public void setTotalPriceIsSet(boolean value) {
        this.__isset_bit_vector.set(5, value);
    }

    /**
     * A null value unsets the field; any other value is cast to the field's boxed type and passed
     * to the fluent setter, which marks the bit. The boxed type must match exactly: an Integer
     * passed for PRICE throws ClassCastException, because the cast is to Long. A null field makes
     * the switch throw NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case VALUE:
                if (value == null) {
                    this.unsetValue();
                } else {
                    this.setValue((String)value);
                }
                break;
            case PRICE:
                if (value == null) {
                    this.unsetPrice();
                } else {
                    this.setPrice((Long)value);
                }
                break;
            case ACTUAL:
                if (value == null) {
                    this.unsetActual();
                } else {
                    this.setActual((Long)value);
                }
                break;
            case CHANGE_TYPE:
                if (value == null) {
                    this.unsetChangeType();
                } else {
                    this.setChangeType((Integer)value);
                }
                break;
            case ID:
                if (value == null) {
                    this.unsetId();
                } else {
                    this.setId((Long)value);
                }
                break;
            case ORIGINAL_TOTAL_PRICE:
                if (value == null) {
                    this.unsetOriginalTotalPrice();
                } else {
                    this.setOriginalTotalPrice((Long)value);
                }
                break;
            case TOTAL_PRICE:
                if (value == null) {
                    this.unsetTotalPrice();
                } else {
                    this.setTotalPrice((Long)value);
                }
        }

    }

    /**
     * Primitives come back autoboxed, and they are returned whether or not their bit is set. After
     * unsetPrice this still returns the old price, and after clear it returns 0L, so callers that
     * need to tell these apart use isSet.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case VALUE:
                return this.getValue();
            case PRICE:
                return this.getPrice();
            case ACTUAL:
                return this.getActual();
            case CHANGE_TYPE:
                return this.getChangeType();
            case ID:
                return this.getId();
            case ORIGINAL_TOTAL_PRICE:
                return this.getOriginalTotalPrice();
            case TOTAL_PRICE:
                return this.getTotalPrice();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field up front with IllegalArgumentException rather than letting the switch
     * fail.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case VALUE:
                    return this.isSetValue();
                case PRICE:
                    return this.isSetPrice();
                case ACTUAL:
                    return this.isSetActual();
                case CHANGE_TYPE:
                    return this.isSetChangeType();
                case ID:
                    return this.isSetId();
                case ORIGINAL_TOTAL_PRICE:
                    return this.isSetOriginalTotalPrice();
                case TOTAL_PRICE:
                    return this.isSetTotalPrice();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Routes to the typed overload only for OrderGoodsAttrValue instances; null and other types
     * compare unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof OrderGoodsAttrValue ? this.equals((OrderGoodsAttrValue)that) : false;
        }
    }

    /**
     * value must be either absent on both sides, or present on both and equal. The numeric fields
     * are compared only by their stored numbers, not by their bits. So an instance with price
     * unset and one with price explicitly set to 0 are equal here.
     */
    public boolean equals(OrderGoodsAttrValue that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_value = this.isSetValue();
            boolean that_present_value = that.isSetValue();
            if (!this_present_value && !that_present_value || this_present_value && that_present_value) {
                if (this_present_value && that_present_value) {
                    if (!this.value.equals(that.value)) {
                        return false;
                    }
                }

                if (this.price != that.price) {
                    return false;
                } else if (this.actual != that.actual) {
                    return false;
                } else if (this.changeType != that.changeType) {
                    return false;
                } else if (this.id != that.id) {
                    return false;
                } else if (this.originalTotalPrice != that.originalTotalPrice) {
                    return false;
                } else {
                    return this.totalPrice != that.totalPrice ? false : true;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Returns the same constant for every instance, which stays consistent with equals whichever
     * fields equals compares.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Instances of different runtime classes are ordered by class name. Otherwise the fields are
     * compared in wire-id order, and the first difference decides the result.
     */
    public int compareTo(OrderGoodsAttrValue other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Presence is compared before content, and Boolean false sorts before true. For
            // example, if this has value unset and other has it set, the result is -1 without
            // comparing any strings.
            lastComparison = Boolean.valueOf(this.isSetValue()).compareTo(other.isSetValue());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetValue()) {
                    lastComparison = TBaseHelper.compareTo(this.value, other.value);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                // Same two-step rule for price: an unset price sorts first. The numbers are
                // compared only when both sides have bit 0 set, so leftover values behind cleared
                // bits never affect the order.
                lastComparison = Boolean.valueOf(this.isSetPrice()).compareTo(other.isSetPrice());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetPrice()) {
                        lastComparison = TBaseHelper.compareTo(this.price, other.price);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetActual()).compareTo(other.isSetActual());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetActual()) {
                            lastComparison = TBaseHelper.compareTo(this.actual, other.actual);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetChangeType()).compareTo(other.isSetChangeType());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetChangeType()) {
                                lastComparison = TBaseHelper.compareTo(this.changeType, other.changeType);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetId()).compareTo(other.isSetId());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetId()) {
                                    lastComparison = TBaseHelper.compareTo(this.id, other.id);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetOriginalTotalPrice()).compareTo(other.isSetOriginalTotalPrice());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetOriginalTotalPrice()) {
                                        lastComparison = TBaseHelper.compareTo(this.originalTotalPrice, other.originalTotalPrice);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetTotalPrice()).compareTo(other.isSetTotalPrice());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetTotalPrice()) {
                                            lastComparison = TBaseHelper.compareTo(this.totalPrice, other.totalPrice);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        // Every field has matching presence and equal content, so
                                        // the instances rank the same.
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

    /**
     * Returns null for an id outside 1 to 7, via the enum lookup.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the standard or tuple reader from the protocol's scheme class. The factory creates a
     * fresh scheme object for each call.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Mirrors read: the protocol's scheme class selects which writer encodes this instance.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every numeric field whatever its bit, so an unset price appears as 0 or as its
     * leftover value. A null value prints as "null".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderGoodsAttrValue(");
        sb.append("value:");
        if (this.value == null) {
            sb.append("null");
        } else {
            sb.append(this.value);
        }

        sb.append(", ");
        sb.append("price:");
        sb.append(this.price);
        sb.append(", ");
        sb.append("actual:");
        sb.append(this.actual);
        sb.append(", ");
        sb.append("changeType:");
        sb.append(this.changeType);
        sb.append(", ");
        sb.append("id:");
        sb.append(this.id);
        sb.append(", ");
        sb.append("originalTotalPrice:");
        sb.append(this.originalTotalPrice);
        sb.append(", ");
        sb.append("totalPrice:");
        sb.append(this.totalPrice);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks. The standard scheme calls it after reading and before writing, so any
     * check added here runs on both paths.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding through the object stream. A
     * TException is wrapped because writeObject may only throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization of this class runs neither constructors nor field initializers, so the
     * bit vector would otherwise be null when read starts setting bits. BitSet grows on demand, so
     * the size hint does not limit which bits can be set.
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
        // Registers the two factories that read and write look up by protocol scheme class.
        schemes.put(StandardScheme.class, new OrderGoodsAttrValueStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderGoodsAttrValueTupleSchemeFactory());
        // The byte 3 in each FieldMetaData is Thrift's default requiredness, and each
        // FieldValueMetaData repeats the wire type code from the matching field descriptor.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(OrderGoodsAttrValue._Fields.VALUE, new FieldMetaData("value", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(OrderGoodsAttrValue._Fields.PRICE, new FieldMetaData("price", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(OrderGoodsAttrValue._Fields.ACTUAL, new FieldMetaData("actual", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(OrderGoodsAttrValue._Fields.CHANGE_TYPE, new FieldMetaData("changeType", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(OrderGoodsAttrValue._Fields.ID, new FieldMetaData("id", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(OrderGoodsAttrValue._Fields.ORIGINAL_TOTAL_PRICE, new FieldMetaData("originalTotalPrice", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(OrderGoodsAttrValue._Fields.TOTAL_PRICE, new FieldMetaData("totalPrice", (byte)3, new FieldValueMetaData((byte)10)));
        // Wrapped read-only before it is published, then registered with Thrift's global metadata
        // registry under this class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderGoodsAttrValue.class, metaDataMap);
    }

    /**
     * Stateless factory; each getScheme call returns a new tuple scheme.
     */
    private static class OrderGoodsAttrValueTupleSchemeFactory implements SchemeFactory {
        private OrderGoodsAttrValueTupleSchemeFactory() {
        }

        public OrderGoodsAttrValueTupleScheme getScheme() {
            return new OrderGoodsAttrValueTupleScheme();
        }
    }

    /**
     * The tuple encoding carries no field ids or types, only a presence bitmap and raw values.
     * Both ends must therefore agree on the field list and its order.
     */
    private static class OrderGoodsAttrValueTupleScheme extends TupleScheme<OrderGoodsAttrValue> {
        private OrderGoodsAttrValueTupleScheme() {
        }

        /**
         * Bitmap positions 0 to 6 follow wire id minus one, with value at 0, so they sit one
         * higher than the isset ids. Example: value "x" and price 500 set gives bits 0 and 1, then
         * the string "x", then the i64 500.
         */
        public void write(TProtocol prot, OrderGoodsAttrValue struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetValue()) {
                optionals.set(0);
            }

            if (struct.isSetPrice()) {
                optionals.set(1);
            }

            if (struct.isSetActual()) {
                optionals.set(2);
            }

            if (struct.isSetChangeType()) {
                optionals.set(3);
            }

            if (struct.isSetId()) {
                optionals.set(4);
            }

            if (struct.isSetOriginalTotalPrice()) {
                optionals.set(5);
            }

            if (struct.isSetTotalPrice()) {
                optionals.set(6);
            }

            // The width of 7 must match readBitSet(7) in read and cover every position set above.
            oprot.writeBitSet(optionals, 7);
            // Values follow the bitmap in position order; read consumes them in the same order, so
            // the two sequences must match.
            if (struct.isSetValue()) {
                oprot.writeString(struct.value);
            }

            if (struct.isSetPrice()) {
                oprot.writeI64(struct.price);
            }

            if (struct.isSetActual()) {
                oprot.writeI64(struct.actual);
            }

            if (struct.isSetChangeType()) {
                oprot.writeI32(struct.changeType);
            }

            if (struct.isSetId()) {
                oprot.writeI64(struct.id);
            }

            if (struct.isSetOriginalTotalPrice()) {
                oprot.writeI64(struct.originalTotalPrice);
            }

            if (struct.isSetTotalPrice()) {
                oprot.writeI64(struct.totalPrice);
            }

        }

        /**
         * Positions absent from the bitmap leave the target untouched. When reading into a reused
         * instance, fields the sender omitted keep their earlier values and bits.
         */
        public void read(TProtocol prot, OrderGoodsAttrValue struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.value = iprot.readString();
                struct.setValueIsSet(true);
            }

            if (incoming.get(1)) {
                struct.price = iprot.readI64();
                struct.setPriceIsSet(true);
            }

            if (incoming.get(2)) {
                struct.actual = iprot.readI64();
                struct.setActualIsSet(true);
            }

            if (incoming.get(3)) {
                struct.changeType = iprot.readI32();
                struct.setChangeTypeIsSet(true);
            }

            if (incoming.get(4)) {
                struct.id = iprot.readI64();
                struct.setIdIsSet(true);
            }

            if (incoming.get(5)) {
                struct.originalTotalPrice = iprot.readI64();
                struct.setOriginalTotalPriceIsSet(true);
            }

            if (incoming.get(6)) {
                struct.totalPrice = iprot.readI64();
                struct.setTotalPriceIsSet(true);
            }

        }
    }

    /**
     * Stateless factory; each getScheme call returns a new standard scheme.
     */
    private static class OrderGoodsAttrValueStandardSchemeFactory implements SchemeFactory {
        private OrderGoodsAttrValueStandardSchemeFactory() {
        }

        public OrderGoodsAttrValueStandardScheme getScheme() {
            return new OrderGoodsAttrValueStandardScheme();
        }
    }

    /**
     * Tagged encoding: each field carries its id and type, so fields can arrive in any order and
     * unknown ones can be skipped.
     */
    private static class OrderGoodsAttrValueStandardScheme extends StandardScheme<OrderGoodsAttrValue> {
        private OrderGoodsAttrValueStandardScheme() {
        }

        /**
         * Loops field by field until the stop marker, assigning each recognised field and marking
         * it present.
         */
        public void read(TProtocol iprot, OrderGoodsAttrValue struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker, which ends the struct. validate runs only after
                // every field has been consumed.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // A known id arriving with an unexpected type is skipped rather than
                        // misread. The field then keeps its prior value and bit.
                        if (schemeField.type == 11) {
                            struct.value = iprot.readString();
                            struct.setValueIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.price = iprot.readI64();
                            struct.setPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 10) {
                            struct.actual = iprot.readI64();
                            struct.setActualIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 8) {
                            struct.changeType = iprot.readI32();
                            struct.setChangeTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 10) {
                            struct.id = iprot.readI64();
                            struct.setIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 10) {
                            struct.originalTotalPrice = iprot.readI64();
                            struct.setOriginalTotalPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 10) {
                            struct.totalPrice = iprot.readI64();
                            struct.setTotalPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids outside 1 to 7 are skipped whole, so a payload with extra fields
                        // still parses.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, including skipped ones, so the protocol stays aligned
                // for the next readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * value is written only when non-null, but all six numeric fields are written every time
         * regardless of their bits. For example, an unset price goes out as 0, and the reader then
         * marks it present with value 0.
         */
        public void write(TProtocol oprot, OrderGoodsAttrValue struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OrderGoodsAttrValue.STRUCT_DESC);
            if (struct.value != null) {
                oprot.writeFieldBegin(OrderGoodsAttrValue.VALUE_FIELD_DESC);
                oprot.writeString(struct.value);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderGoodsAttrValue.PRICE_FIELD_DESC);
            oprot.writeI64(struct.price);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderGoodsAttrValue.ACTUAL_FIELD_DESC);
            oprot.writeI64(struct.actual);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderGoodsAttrValue.CHANGE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.changeType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderGoodsAttrValue.ID_FIELD_DESC);
            oprot.writeI64(struct.id);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderGoodsAttrValue.ORIGINAL_TOTAL_PRICE_FIELD_DESC);
            oprot.writeI64(struct.originalTotalPrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderGoodsAttrValue.TOTAL_PRICE_FIELD_DESC);
            oprot.writeI64(struct.totalPrice);
            oprot.writeFieldEnd();
            // The stop marker is what the read loop's type-0 check waits for; without it the
            // reader would run past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps each field to its wire id and name. The declaration order matches the wire-id order
     * used in compareTo and the tuple bitmap.
     */
    public static enum _Fields implements TFieldIdEnum {
        VALUE((short)1, "value"),
        PRICE((short)2, "price"),
        ACTUAL((short)3, "actual"),
        CHANGE_TYPE((short)4, "changeType"),
        ID((short)5, "id"),
        ORIGINAL_TOTAL_PRICE((short)6, "originalTotalPrice"),
        TOTAL_PRICE((short)7, "totalPrice");

        /**
         * Name-to-constant index, filled by the static block once all constants exist.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Direct switch on the wire id. Returns null for unknown ids, which fieldForId passes
         * straight through.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return VALUE;
                case 2:
                    return PRICE;
                case 3:
                    return ACTUAL;
                case 4:
                    return CHANGE_TYPE;
                case 5:
                    return ID;
                case 6:
                    return ORIGINAL_TOTAL_PRICE;
                case 7:
                    return TOTAL_PRICE;
                default:
                    return null;
            }
        }

        /**
         * Use this when an unknown id should be an error; the exception message includes the id.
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
         * Exact, case-sensitive match on the field's wire name, such as "totalPrice"; returns null
         * when nothing matches.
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
            // Enum static blocks run after the constants are constructed, so every constant is
            // present when the index is built.
            for (_Fields field : EnumSet.allOf(OrderGoodsAttrValue._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
