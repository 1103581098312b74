/*
 * Holds one item's sale-quantity record (ids, item type, limit and remaining quantities, status,
 * name and an online sales id) and moves it through Apache Thrift protocols and Java
 * serialization. Each primitive field has a bit in __isset_bit_vector that records whether it was
 * assigned, while itemName counts as set whenever it is non-null. read and write look up a scheme
 * factory by the protocol's scheme class. The standard scheme writes tagged fields and reads them
 * in any order, skipping ids it does not know. The tuple scheme writes a 7-bit presence mask
 * followed by only the present values, in field-id order.
 */
package com.sankuai.sjst.rms.ls.goods.to;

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

public class GoodsSaleQuantityTO implements Serializable, Cloneable, TBase<GoodsSaleQuantityTO, GoodsSaleQuantityTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("GoodsSaleQuantityTO");
    /**
     * Each FIELD_DESC pairs a field name, a wire type code and a field id; the standard write
     * emits it as the field header, and the standard read accepts a field only when the incoming
     * type equals the code here, so field id 1 must arrive with type 10.
     */
    private static final TField ITEM_ID_FIELD_DESC = new TField("itemId", (byte)10, (short)1);
    private static final TField ITEM_TYPE_FIELD_DESC = new TField("itemType", (byte)8, (short)2);
    private static final TField LIMIT_QUANTITY_FIELD_DESC = new TField("limitQuantity", (byte)4, (short)3);
    private static final TField REMAIN_QUANTITY_FIELD_DESC = new TField("remainQuantity", (byte)4, (short)4);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)6, (short)5);
    private static final TField ITEM_NAME_FIELD_DESC = new TField("itemName", (byte)11, (short)6);
    private static final TField ONLINE_SALES_ID_FIELD_DESC = new TField("onlineSalesId", (byte)8, (short)7);
    /**
     * Keyed by scheme class; the static block puts exactly two entries here, for StandardScheme
     * and TupleScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Bit positions 0 to 5 in __isset_bit_vector; itemName has no bit because its presence is its
     * non-null value.
     */
    private static final int __ITEMID_ISSET_ID = 0;
    private static final int __ITEMTYPE_ISSET_ID = 1;
    private static final int __LIMITQUANTITY_ISSET_ID = 2;
    private static final int __REMAINQUANTITY_ISSET_ID = 3;
    private static final int __STATUS_ISSET_ID = 4;
    private static final int __ONLINESALESID_ISSET_ID = 5;
    /**
     * Presence flags for the six primitive fields; a primitive cannot be null, so without this a
     * stored 0 could not be told apart from a never-assigned field.
     */
    private BitSet __isset_bit_vector;
    /**
     * The public fields can be written directly, which bypasses the presence bits: assigning
     * itemId here leaves isSetItemId false, so the tuple scheme would then omit it.
     */
    public long itemId;
    public int itemType;
    public double limitQuantity;
    public double remainQuantity;
    public short status;
    public String itemName;
    public int onlineSalesId;
    /**
     * Read-only map from each _Fields constant to its name and value type, filled once in the
     * static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public GoodsSaleQuantityTO() {
        // All six bits start false, so every primitive reports unset while holding its Java
        // default of 0.
        this.__isset_bit_vector = new BitSet(6);
    }

    /**
     * Marks every primitive as set; itemName needs no flag, so passing null leaves it unset.
     */
    public GoodsSaleQuantityTO(long itemId, int itemType, double limitQuantity, double remainQuantity, short status, String itemName, int onlineSalesId) {
        this();
        this.itemId = itemId;
        this.setItemIdIsSet(true);
        this.itemType = itemType;
        this.setItemTypeIsSet(true);
        this.limitQuantity = limitQuantity;
        this.setLimitQuantityIsSet(true);
        this.remainQuantity = remainQuantity;
        this.setRemainQuantityIsSet(true);
        this.status = status;
        this.setStatusIsSet(true);
        this.itemName = itemName;
        this.onlineSalesId = onlineSalesId;
        this.setOnlineSalesIdIsSet(true);
    }

    /**
     * Copies the presence bits by clearing then OR-ing the other's bits in, so the copy reports
     * exactly the same fields as set.
     */
    public GoodsSaleQuantityTO(GoodsSaleQuantityTO other) {
        this.__isset_bit_vector = new BitSet(6);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.itemId = other.itemId;
        this.itemType = other.itemType;
        this.limitQuantity = other.limitQuantity;
        this.remainQuantity = other.remainQuantity;
        this.status = other.status;
        // A String is immutable, so sharing the reference is enough; when the other's name is null
        // this field simply stays null.
        if (other.isSetItemName()) {
            this.itemName = other.itemName;
        }

        this.onlineSalesId = other.onlineSalesId;
    }

    /**
     * Returns an independent object through the copy constructor; later setter calls on either
     * side do not affect the other.
     */
    public GoodsSaleQuantityTO deepCopy() {
        return new GoodsSaleQuantityTO(this);
    }

    /**
     * Returns every field to its default and drops every presence bit, so the result reports the
     * same state as a newly constructed object.
     */
    public void clear() {
        this.setItemIdIsSet(false);
        this.itemId = 0L;
        this.setItemTypeIsSet(false);
        this.itemType = 0;
        this.setLimitQuantityIsSet(false);
        this.limitQuantity = 0.0D;
        this.setRemainQuantityIsSet(false);
        this.remainQuantity = 0.0D;
        this.setStatusIsSet(false);
        this.status = 0;
        this.itemName = null;
        this.setOnlineSalesIdIsSet(false);
        this.onlineSalesId = 0;
    }

    public long getItemId() {
        return this.itemId;
    }

    /**
     * Stores the value, marks it set and returns this so calls can be chained.
     */
    public GoodsSaleQuantityTO setItemId(long itemId) {
        this.itemId = itemId;
        this.setItemIdIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the old value stays in the field, so getItemId still returns it and
     * the standard write still emits it.
     */
    public void unsetItemId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetItemId() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Flips the flag without touching the value; the deserializers call this right after assigning
     * the field directly.
     */
    public void setItemIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getItemType() {
        return this.itemType;
    }

    public GoodsSaleQuantityTO setItemType(int itemType) {
        this.itemType = itemType;
        this.setItemTypeIsSet(true);
        return this;
    }

    public void unsetItemType() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetItemType() {
        return this.__isset_bit_vector.get(1);
    }

    public void setItemTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public double getLimitQuantity() {
        return this.limitQuantity;
    }

    public GoodsSaleQuantityTO setLimitQuantity(double limitQuantity) {
        this.limitQuantity = limitQuantity;
        this.setLimitQuantityIsSet(true);
        return this;
    }

    public void unsetLimitQuantity() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetLimitQuantity() {
        return this.__isset_bit_vector.get(2);
    }

    public void setLimitQuantityIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public double getRemainQuantity() {
        return this.remainQuantity;
    }

    public GoodsSaleQuantityTO setRemainQuantity(double remainQuantity) {
        this.remainQuantity = remainQuantity;
        this.setRemainQuantityIsSet(true);
        return this;
    }

    public void unsetRemainQuantity() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetRemainQuantity() {
        return this.__isset_bit_vector.get(3);
    }

    public void setRemainQuantityIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public short getStatus() {
        return this.status;
    }

    public GoodsSaleQuantityTO setStatus(short status) {
        this.status = status;
        this.setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetStatus() {
        return this.__isset_bit_vector.get(4);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    public String getItemName() {
        return this.itemName;
    }

    /**
     * No flag is kept here: a non-null argument makes the name set and null makes it unset.
     */
    public GoodsSaleQuantityTO setItemName(String itemName) {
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
     * Passing true does nothing because presence follows the value; only false has an effect, by
     * nulling the name.
     */
    public void setItemNameIsSet(boolean value) {
        if (!value) {
            this.itemName = null;
        }

    }

    public int getOnlineSalesId() {
        return this.onlineSalesId;
    }

    public GoodsSaleQuantityTO setOnlineSalesId(int onlineSalesId) {
        this.onlineSalesId = onlineSalesId;
        this.setOnlineSalesIdIsSet(true);
        return this;
    }

    public void unsetOnlineSalesId() {
        this.__isset_bit_vector.clear(5);
    }

    public boolean isSetOnlineSalesId() {
        return this.__isset_bit_vector.get(5);
    }

    public void setOnlineSalesIdIsSet(boolean value) {
        this.__isset_bit_vector.set(5, value);
    }

    /**
     * A null value unsets the field; any other value is cast to the field's boxed type and sent to
     * its setter, so an Integer given for ITEM_ID fails the Long cast with ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        // A switch on a null enum throws NullPointerException, so the field argument must not be
        // null.
        switch(field) {
            case ITEM_ID:
                if (value == null) {
                    this.unsetItemId();
                } else {
                    this.setItemId((Long)value);
                }
                break;
            case ITEM_TYPE:
                if (value == null) {
                    this.unsetItemType();
                } else {
                    this.setItemType((Integer)value);
                }
                break;
            case LIMIT_QUANTITY:
                if (value == null) {
                    this.unsetLimitQuantity();
                } else {
                    this.setLimitQuantity((Double)value);
                }
                break;
            case REMAIN_QUANTITY:
                if (value == null) {
                    this.unsetRemainQuantity();
                } else {
                    this.setRemainQuantity((Double)value);
                }
                break;
            case STATUS:
                if (value == null) {
                    this.unsetStatus();
                } else {
                    this.setStatus((Short)value);
                }
                break;
            case ITEM_NAME:
                if (value == null) {
                    this.unsetItemName();
                } else {
                    this.setItemName((String)value);
                }
                break;
            case ONLINE_SALES_ID:
                if (value == null) {
                    this.unsetOnlineSalesId();
                } else {
                    this.setOnlineSalesId((Integer)value);
                }
        }

    }

    /**
     * Returns the boxed current value whether or not the field is set, so after clear() ITEM_ID
     * yields 0L rather than null.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case ITEM_ID:
                return this.getItemId();
            case ITEM_TYPE:
                return this.getItemType();
            case LIMIT_QUANTITY:
                return this.getLimitQuantity();
            case REMAIN_QUANTITY:
                return this.getRemainQuantity();
            case STATUS:
                return this.getStatus();
            case ITEM_NAME:
                return this.getItemName();
            case ONLINE_SALES_ID:
                return this.getOnlineSalesId();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Delegates to the matching isSet method; a null field is rejected with
     * IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ITEM_ID:
                    return this.isSetItemId();
                case ITEM_TYPE:
                    return this.isSetItemType();
                case LIMIT_QUANTITY:
                    return this.isSetLimitQuantity();
                case REMAIN_QUANTITY:
                    return this.isSetRemainQuantity();
                case STATUS:
                    return this.isSetStatus();
                case ITEM_NAME:
                    return this.isSetItemName();
                case ONLINE_SALES_ID:
                    return this.isSetOnlineSalesId();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Anything that is not a GoodsSaleQuantityTO is unequal; otherwise the typed overload decides.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof GoodsSaleQuantityTO ? this.equals((GoodsSaleQuantityTO)that) : false;
        }
    }

    /**
     * Primitive fields are compared by value alone and their presence bits are ignored, so an
     * unset itemId of 0 equals a set itemId of 0.
     */
    public boolean equals(GoodsSaleQuantityTO that) {
        if (that == null) {
            return false;
        } else {
            if (this.itemId != that.itemId) {
                return false;
            }

            if (this.itemType != that.itemType) {
                return false;
            }

            if (this.limitQuantity != that.limitQuantity) {
                return false;
            }

            if (this.remainQuantity != that.remainQuantity) {
                return false;
            }

            if (this.status != that.status) {
                return false;
            }

            // Two null names count as equal, one null and one non-null as unequal, and two
            // non-null names are compared with String.equals.
            boolean this_present_itemName = this.isSetItemName();
            boolean that_present_itemName = that.isSetItemName();
            if (this_present_itemName || that_present_itemName) {
                if (!this_present_itemName || !that_present_itemName) {
                    return false;
                }

                if (!this.itemName.equals(that.itemName)) {
                    return false;
                }
            }

            if (this.onlineSalesId != that.onlineSalesId) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order: for each field the presence flags are compared first, and
     * the values only when both sides are set; the first difference decides.
     */
    public int compareTo(GoodsSaleQuantityTO other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean.compareTo puts false before true, so if this has itemId set and other does
            // not the result is positive, whatever the two values are.
            lastComparison = Boolean.valueOf(this.isSetItemId()).compareTo(other.isSetItemId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetItemId()) {
                    lastComparison = TBaseHelper.compareTo(this.itemId, other.itemId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetItemType()).compareTo(other.isSetItemType());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetItemType()) {
                        lastComparison = TBaseHelper.compareTo(this.itemType, other.itemType);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetLimitQuantity()).compareTo(other.isSetLimitQuantity());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetLimitQuantity()) {
                            lastComparison = TBaseHelper.compareTo(this.limitQuantity, other.limitQuantity);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetRemainQuantity()).compareTo(other.isSetRemainQuantity());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetRemainQuantity()) {
                                lastComparison = TBaseHelper.compareTo(this.remainQuantity, other.remainQuantity);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(other.isSetStatus());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetStatus()) {
                                    lastComparison = TBaseHelper.compareTo(this.status, other.status);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetItemName()).compareTo(other.isSetItemName());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetItemName()) {
                                        lastComparison = TBaseHelper.compareTo(this.itemName, other.itemName);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetOnlineSalesId()).compareTo(other.isSetOnlineSalesId());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetOnlineSalesId()) {
                                            lastComparison = TBaseHelper.compareTo(this.onlineSalesId, other.onlineSalesId);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        // Zero only when every field has the same presence on both
                                        // sides and every field set on both sides has the same
                                        // value.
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
     * Returns null for any id outside 1 to 7.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme comes from looking up iprot.getScheme() in schemes, which holds only the StandardScheme
     * and TupleScheme keys. Any other key gets null and throws NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so the protocol's scheme class picks between field-tagged and
     * tuple encoding.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints raw values even for unset fields, so an unset itemId shows as 0; a null name prints
     * as the text null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsSaleQuantityTO(");
        sb.append("itemId:");
        sb.append(this.itemId);
        sb.append(", ");
        sb.append("itemType:");
        sb.append(this.itemType);
        sb.append(", ");
        sb.append("limitQuantity:");
        sb.append(this.limitQuantity);
        sb.append(", ");
        sb.append("remainQuantity:");
        sb.append(this.remainQuantity);
        sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        sb.append(", ");
        sb.append("itemName:");
        if (this.itemName == null) {
            sb.append("null");
        } else {
            sb.append(this.itemName);
        }

        sb.append(", ");
        sb.append("onlineSalesId:");
        sb.append(this.onlineSalesId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so no field is required; the standard scheme calls it before writing and
     * after reading.
     */
    public void validate() throws TException {}

    /**
     * Java serialization stores the object as TCompactProtocol bytes, which use the standard
     * scheme; a TException is wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run the constructors, so the bit vector must exist before read sets
     * flags; BitSet grows as higher bits are set, so the small starting size is enough.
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
        // Only these two scheme classes are registered; read and write look the factory up again
        // on every call.
        schemes.put(StandardScheme.class, new GoodsSaleQuantityTO.GoodsSaleQuantityTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsSaleQuantityTO.GoodsSaleQuantityTOTupleSchemeFactory());
        // EnumMap keeps the entries in _Fields declaration order, which is field-id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ITEM_ID, new FieldMetaData("itemId", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.ITEM_TYPE, new FieldMetaData("itemType", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.LIMIT_QUANTITY, new FieldMetaData("limitQuantity", (byte)3, new FieldValueMetaData((byte)4)));
        tmpMap.put(_Fields.REMAIN_QUANTITY, new FieldMetaData("remainQuantity", (byte)3, new FieldValueMetaData((byte)4)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte)3, new FieldValueMetaData((byte)6)));
        tmpMap.put(_Fields.ITEM_NAME, new FieldMetaData("itemName", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.ONLINE_SALES_ID, new FieldMetaData("onlineSalesId", (byte)3, new FieldValueMetaData((byte)8)));
        // The map is wrapped read-only and then registered with FieldMetaData under this class, so
        // Thrift utilities can look up the field metadata by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsSaleQuantityTO.class, metaDataMap);
    }

    /**
     * Maps each struct field to its wire id and its name; the schemes themselves use literal ids
     * and bit positions rather than this enum.
     */
    public static enum _Fields implements TFieldIdEnum {
        ITEM_ID((short)1, "itemId"),
        ITEM_TYPE((short)2, "itemType"),
        LIMIT_QUANTITY((short)3, "limitQuantity"),
        REMAIN_QUANTITY((short)4, "remainQuantity"),
        STATUS((short)5, "status"),
        ITEM_NAME((short)6, "itemName"),
        ONLINE_SALES_ID((short)7, "onlineSalesId");

        /**
         * Filled once by the enum's static block, with one entry per constant keyed by its field
         * name.
         */
        private static final Map<String, GoodsSaleQuantityTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for unknown ids, so callers reading newer data can skip a field instead of
         * failing.
         */
        public static GoodsSaleQuantityTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ITEM_ID;
                case 2:
                    return ITEM_TYPE;
                case 3:
                    return LIMIT_QUANTITY;
                case 4:
                    return REMAIN_QUANTITY;
                case 5:
                    return STATUS;
                case 6:
                    return ITEM_NAME;
                case 7:
                    return ONLINE_SALES_ID;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId but throws IllegalArgumentException for an unknown id,
         * e.g. 8.
         */
        public static GoodsSaleQuantityTO._Fields findByThriftIdOrThrow(int fieldId) {
            GoodsSaleQuantityTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive match on names like itemId; an unknown name returns null.
         */
        public static GoodsSaleQuantityTO._Fields findByName(String name) {
            return byName.get(name);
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
            // Runs after every constant is built, so each of the seven field names is present in
            // byName.
            for (GoodsSaleQuantityTO._Fields field : EnumSet.allOf(GoodsSaleQuantityTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Hands out a new tuple scheme on every getScheme call; the schemes map holds this factory,
     * not a scheme.
     */
    private static class GoodsSaleQuantityTOTupleSchemeFactory implements SchemeFactory {
        private GoodsSaleQuantityTOTupleSchemeFactory() {
        }

        public GoodsSaleQuantityTO.GoodsSaleQuantityTOTupleScheme getScheme() {
            return new GoodsSaleQuantityTO.GoodsSaleQuantityTOTupleScheme();
        }
    }

    /**
     * The tuple encoding has no field headers or ids, so writer and reader must agree on bit
     * positions and value order. Its bit positions differ from the isset ids: itemName takes bit 5
     * and onlineSalesId bit 6 here, while onlineSalesId uses isset id 5.
     */
    private static class GoodsSaleQuantityTOTupleScheme extends TupleScheme<GoodsSaleQuantityTO> {
        private GoodsSaleQuantityTOTupleScheme() {
        }

        /**
         * Writes the presence mask first and then only the present values, so unset fields take no
         * space at all.
         */
        public void write(TProtocol prot, GoodsSaleQuantityTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i is set when the field with id i + 1 is present.
            BitSet optionals = new BitSet();
            if (struct.isSetItemId()) {
                optionals.set(0);
            }

            if (struct.isSetItemType()) {
                optionals.set(1);
            }

            if (struct.isSetLimitQuantity()) {
                optionals.set(2);
            }

            if (struct.isSetRemainQuantity()) {
                optionals.set(3);
            }

            if (struct.isSetStatus()) {
                optionals.set(4);
            }

            if (struct.isSetItemName()) {
                optionals.set(5);
            }

            if (struct.isSetOnlineSalesId()) {
                optionals.set(6);
            }

            // Width 7 must match iprot.readBitSet(7) in read.
            oprot.writeBitSet(optionals, 7);
            // Values follow in field-id order, the same order read consumes them; with only itemId
            // and status set, bits 0 and 4 are written followed by an I64 and then an I16.
            if (struct.isSetItemId()) {
                oprot.writeI64(struct.itemId);
            }

            if (struct.isSetItemType()) {
                oprot.writeI32(struct.itemType);
            }

            if (struct.isSetLimitQuantity()) {
                oprot.writeDouble(struct.limitQuantity);
            }

            if (struct.isSetRemainQuantity()) {
                oprot.writeDouble(struct.remainQuantity);
            }

            if (struct.isSetStatus()) {
                oprot.writeI16(struct.status);
            }

            if (struct.isSetItemName()) {
                oprot.writeString(struct.itemName);
            }

            if (struct.isSetOnlineSalesId()) {
                oprot.writeI32(struct.onlineSalesId);
            }

        }

        /**
         * Only fields flagged in the incoming mask are assigned and marked set; every other field
         * keeps whatever value and flag the struct already had.
         */
        public void read(TProtocol prot, GoodsSaleQuantityTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the 7-bit presence mask that write put before the values; each set bit means
            // one value follows.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.itemId = iprot.readI64();
                struct.setItemIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.itemType = iprot.readI32();
                struct.setItemTypeIsSet(true);
            }

            if (incoming.get(2)) {
                struct.limitQuantity = iprot.readDouble();
                struct.setLimitQuantityIsSet(true);
            }

            if (incoming.get(3)) {
                struct.remainQuantity = iprot.readDouble();
                struct.setRemainQuantityIsSet(true);
            }

            if (incoming.get(4)) {
                struct.status = iprot.readI16();
                struct.setStatusIsSet(true);
            }

            if (incoming.get(5)) {
                struct.itemName = iprot.readString();
                // For the name this call has no effect; the non-null string read just above is
                // what marks it set.
                struct.setItemNameIsSet(true);
            }

            if (incoming.get(6)) {
                struct.onlineSalesId = iprot.readI32();
                struct.setOnlineSalesIdIsSet(true);
            }

        }
    }

    /**
     * Hands out a new standard scheme on every getScheme call, in the same way as the tuple
     * factory.
     */
    private static class GoodsSaleQuantityTOStandardSchemeFactory implements SchemeFactory {
        private GoodsSaleQuantityTOStandardSchemeFactory() {
        }

        public GoodsSaleQuantityTO.GoodsSaleQuantityTOStandardScheme getScheme() {
            return new GoodsSaleQuantityTO.GoodsSaleQuantityTOStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each value carries its id and type, so fields may arrive in any order
     * and unknown ones can be skipped.
     */
    private static class GoodsSaleQuantityTOStandardScheme extends StandardScheme<GoodsSaleQuantityTO> {
        private GoodsSaleQuantityTOStandardScheme() {
        }

        /**
         * Loops over field headers until a stop header arrives, assigning each recognised field
         * and setting its flag.
         */
        public void read(TProtocol iprot, GoodsSaleQuantityTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop header; the struct end is read and validate runs before
                // returning.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Dispatch is on the field id. A header whose b differs from that field's
                // FIELD_DESC type byte, or one with an unknown id, goes to TProtocolUtil.skip and
                // leaves the field's value and flag unchanged.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 10) {
                            struct.itemId = iprot.readI64();
                            struct.setItemIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.itemType = iprot.readI32();
                            struct.setItemTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 4) {
                            struct.limitQuantity = iprot.readDouble();
                            struct.setLimitQuantityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 4) {
                            struct.remainQuantity = iprot.readDouble();
                            struct.setRemainQuantityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 6) {
                            struct.status = iprot.readI16();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 11) {
                            struct.itemName = iprot.readString();
                            struct.setItemNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 8) {
                            struct.onlineSalesId = iprot.readI32();
                            struct.setOnlineSalesIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called after every field, including skipped ones, so the protocol is positioned
                // at the next field header.
                iprot.readFieldEnd();
            }
        }

        /**
         * Emits all six primitive fields whatever their flags, so an unset field goes out with its
         * current value, e.g. 0 after clear(), and the reading side will mark it set.
         */
        public void write(TProtocol oprot, GoodsSaleQuantityTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(GoodsSaleQuantityTO.STRUCT_DESC);
            oprot.writeFieldBegin(GoodsSaleQuantityTO.ITEM_ID_FIELD_DESC);
            oprot.writeI64(struct.itemId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GoodsSaleQuantityTO.ITEM_TYPE_FIELD_DESC);
            oprot.writeI32(struct.itemType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GoodsSaleQuantityTO.LIMIT_QUANTITY_FIELD_DESC);
            oprot.writeDouble(struct.limitQuantity);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GoodsSaleQuantityTO.REMAIN_QUANTITY_FIELD_DESC);
            oprot.writeDouble(struct.remainQuantity);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GoodsSaleQuantityTO.STATUS_FIELD_DESC);
            oprot.writeI16(struct.status);
            oprot.writeFieldEnd();
            // The name is written only when non-null, so a null name is absent on the wire and
            // stays null after reading.
            if (struct.itemName != null) {
                oprot.writeFieldBegin(GoodsSaleQuantityTO.ITEM_NAME_FIELD_DESC);
                oprot.writeString(struct.itemName);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(GoodsSaleQuantityTO.ONLINE_SALES_ID_FIELD_DESC);
            oprot.writeI32(struct.onlineSalesId);
            oprot.writeFieldEnd();
            // The stop field ends the struct; the read loop detects it as type 0.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
