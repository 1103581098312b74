/*
 * Holds five optional integer settings for a dish display template and converts them to and from
 * Thrift in two wire forms. Each int field is paired with a bit in __isset_bit_vector, and only
 * that bit decides whether the value counts as present. Setters set the bit and unsetters clear
 * it, while equals, compareTo, toString and both schemes check the bits rather than the values.
 * read and write look up a scheme factory in the static schemes map by the protocol's scheme
 * class. Java serialization is routed through the Thrift compact protocol.
 */
package com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto;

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

/**
 * The fields are public and can be assigned directly, but assigning dishTempType without then
 * calling setDishTempTypeIsSet(true) leaves the value invisible to equals, compareTo, toString and
 * both writers.
 */
public class DishDisplayTemplateSyncDTO implements Serializable, Cloneable, TBase<DishDisplayTemplateSyncDTO, DishDisplayTemplateSyncDTO._Fields> {
    /**
     * Struct descriptor that the standard scheme passes to writeStructBegin before any field.
     */
    private static final TStruct STRUCT_DESC = new TStruct("DishDisplayTemplateSyncDTO");
    /**
     * Each descriptor carries the field name, wire type 8 (the Thrift i32 type) and field id 1 to
     * 5. These ids must match _Fields and the case labels in the standard scheme's read switch, or
     * a field written by one side is skipped by the other.
     */
    private static final TField DISH_TEMP_TYPE_FIELD_DESC = new TField("dishTempType", (byte) 8, (short) 1);
    private static final TField HIDE_EMPTY_CATEGORY_FIELD_DESC = new TField("hideEmptyCategory", (byte) 8, (short) 2);
    private static final TField DISH_CARD_SIZE_FIELD_DESC = new TField("dishCardSize", (byte) 8, (short) 3);
    private static final TField REMARK_HIGH_LIGHT_FIELD_DESC = new TField("remarkHighLight", (byte) 8, (short) 4);
    private static final TField HEIGHT_ADAPT_FIELD_DESC = new TField("heightAdapt", (byte) 8, (short) 5);
    /**
     * Maps a scheme class to its factory and is filled in the static block. read and write index
     * it with the protocol's getScheme(), so a scheme class other than StandardScheme or
     * TupleScheme gets null and fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Keeps its value even while its isset bit is clear. It is 0 on a fresh or cleared object, so
     * a value of 0 alone cannot tell an unset field from an explicit zero.
     */
    public int dishTempType;
    public int hideEmptyCategory;
    public int dishCardSize;
    public int remarkHighLight;
    public int heightAdapt;
    /**
     * Unmodifiable metadata for each field, built in the static block and registered with
     * FieldMetaData under this class.
     */
    public static final Map<DishDisplayTemplateSyncDTO._Fields, FieldMetaData> metaDataMap;
    /**
     * Bit positions in __isset_bit_vector. The accessors below use the literal indices 0 to 4 in
     * the same order, so these constants and those literals must stay in step.
     */
    private static final int __DISHTEMPTYPE_ISSET_ID = 0;
    private static final int __HIDEEMPTYCATEGORY_ISSET_ID = 1;
    private static final int __DISHCARDSIZE_ISSET_ID = 2;
    private static final int __REMARKHIGHLIGHT_ISSET_ID = 3;
    private static final int __HEIGHTADAPT_ISSET_ID = 4;
    /**
     * One bit per field in id order; a set bit means the field is present.
     */
    private BitSet __isset_bit_vector = new BitSet(5);
    private DishDisplayTemplateSyncDTO._Fields[] optionals;

    /**
     * A new object starts with every bit clear and every value 0, so no field is present until a
     * setter runs.
     */
    public DishDisplayTemplateSyncDTO() {
        this.optionals = new DishDisplayTemplateSyncDTO._Fields[]{DishDisplayTemplateSyncDTO._Fields.DISH_TEMP_TYPE, DishDisplayTemplateSyncDTO._Fields.HIDE_EMPTY_CATEGORY, DishDisplayTemplateSyncDTO._Fields.DISH_CARD_SIZE, DishDisplayTemplateSyncDTO._Fields.REMARK_HIGH_LIGHT, DishDisplayTemplateSyncDTO._Fields.HEIGHT_ADAPT};
    }

    /**
     * Copies the presence bits and then the five ints. Because every field is a primitive and this
     * object has its own BitSet, the copy shares no mutable state with other.
     */
    public DishDisplayTemplateSyncDTO(DishDisplayTemplateSyncDTO other) {
        this.optionals = new DishDisplayTemplateSyncDTO._Fields[]{DishDisplayTemplateSyncDTO._Fields.DISH_TEMP_TYPE, DishDisplayTemplateSyncDTO._Fields.HIDE_EMPTY_CATEGORY, DishDisplayTemplateSyncDTO._Fields.DISH_CARD_SIZE, DishDisplayTemplateSyncDTO._Fields.REMARK_HIGH_LIGHT, DishDisplayTemplateSyncDTO._Fields.HEIGHT_ADAPT};
        this.__isset_bit_vector.clear();
        // ORs into this object's own BitSet instead of taking other's reference, so a later set or
        // unset on either object does not change the other.
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.dishTempType = other.dishTempType;
        this.hideEmptyCategory = other.hideEmptyCategory;
        this.dishCardSize = other.dishCardSize;
        this.remarkHighLight = other.remarkHighLight;
        this.heightAdapt = other.heightAdapt;
    }

    /**
     * Delegates to the copy constructor; the result is fully independent because the struct holds
     * only primitives and its own BitSet.
     */
    public DishDisplayTemplateSyncDTO deepCopy() {
        return new DishDisplayTemplateSyncDTO(this);
    }

    /**
     * Returns the object to the freshly constructed state, with every presence bit clear and every
     * value 0.
     */
    public void clear() {
        this.setDishTempTypeIsSet(false);
        this.dishTempType = 0;
        this.setHideEmptyCategoryIsSet(false);
        this.hideEmptyCategory = 0;
        this.setDishCardSizeIsSet(false);
        this.dishCardSize = 0;
        this.setRemarkHighLightIsSet(false);
        this.remarkHighLight = 0;
        this.setHeightAdaptIsSet(false);
        this.heightAdapt = 0;
    }

    public int getDishTempType() {
        return this.dishTempType;
    }

    /**
     * Fluent setter that stores the value and marks it present. For example, new
     * DishDisplayTemplateSyncDTO().setDishTempType(2).setDishCardSize(1) leaves bits 0 and 2 set
     * and the other three clear.
     */
    public DishDisplayTemplateSyncDTO setDishTempType(int dishTempType) {
        this.dishTempType = dishTempType;
        this.setDishTempTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The stored int keeps its old value but is no longer written,
     * printed or compared.
     */
    public void unsetDishTempType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetDishTempType() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Lets a caller mark presence without changing the value; passing true after a direct field
     * assignment is what makes that value count.
     */
    public void setDishTempTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getHideEmptyCategory() {
        return this.hideEmptyCategory;
    }

    /**
     * Same set-then-mark pattern as setDishTempType, using bit 1.
     */
    public DishDisplayTemplateSyncDTO setHideEmptyCategory(int hideEmptyCategory) {
        this.hideEmptyCategory = hideEmptyCategory;
        this.setHideEmptyCategoryIsSet(true);
        return this;
    }

    public void unsetHideEmptyCategory() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetHideEmptyCategory() {
        return this.__isset_bit_vector.get(1);
    }

    public void setHideEmptyCategoryIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public int getDishCardSize() {
        return this.dishCardSize;
    }

    /**
     * Uses bit 2 and otherwise follows the same pattern as the setters above.
     */
    public DishDisplayTemplateSyncDTO setDishCardSize(int dishCardSize) {
        this.dishCardSize = dishCardSize;
        this.setDishCardSizeIsSet(true);
        return this;
    }

    public void unsetDishCardSize() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetDishCardSize() {
        return this.__isset_bit_vector.get(2);
    }

    public void setDishCardSizeIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public int getRemarkHighLight() {
        return this.remarkHighLight;
    }

    /**
     * Uses bit 3.
     */
    public DishDisplayTemplateSyncDTO setRemarkHighLight(int remarkHighLight) {
        this.remarkHighLight = remarkHighLight;
        this.setRemarkHighLightIsSet(true);
        return this;
    }

    public void unsetRemarkHighLight() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetRemarkHighLight() {
        return this.__isset_bit_vector.get(3);
    }

    public void setRemarkHighLightIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public int getHeightAdapt() {
        return this.heightAdapt;
    }

    /**
     * Uses bit 4, the last bit of the five.
     */
    public DishDisplayTemplateSyncDTO setHeightAdapt(int heightAdapt) {
        this.heightAdapt = heightAdapt;
        this.setHeightAdaptIsSet(true);
        return this;
    }

    public void unsetHeightAdapt() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetHeightAdapt() {
        return this.__isset_bit_vector.get(4);
    }

    public void setHeightAdaptIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field, and any other value is cast
     * to Integer and unboxed, so passing a non-Integer throws ClassCastException. A null field
     * throws NullPointerException at the switch.
     */
    public void setFieldValue(DishDisplayTemplateSyncDTO._Fields field, Object value) {
        switch(field) {
            case DISH_TEMP_TYPE:
                if (value == null) {
                    this.unsetDishTempType();
                } else {
                    this.setDishTempType((Integer)value);
                }
                break;
            case HIDE_EMPTY_CATEGORY:
                if (value == null) {
                    this.unsetHideEmptyCategory();
                } else {
                    this.setHideEmptyCategory((Integer)value);
                }
                break;
            case DISH_CARD_SIZE:
                if (value == null) {
                    this.unsetDishCardSize();
                } else {
                    this.setDishCardSize((Integer)value);
                }
                break;
            case REMARK_HIGH_LIGHT:
                if (value == null) {
                    this.unsetRemarkHighLight();
                } else {
                    this.setRemarkHighLight((Integer)value);
                }
                break;
            case HEIGHT_ADAPT:
                if (value == null) {
                    this.unsetHeightAdapt();
                } else {
                    this.setHeightAdapt((Integer)value);
                }
        }

    }

    /**
     * Returns the stored value boxed as an Integer whether or not the field is set, so an unset
     * field reports 0 or its last value; call isSet to learn whether it is present.
     */
    public Object getFieldValue(DishDisplayTemplateSyncDTO._Fields field) {
        switch(field) {
            case DISH_TEMP_TYPE:
                return this.getDishTempType();
            case HIDE_EMPTY_CATEGORY:
                return this.getHideEmptyCategory();
            case DISH_CARD_SIZE:
                return this.getDishCardSize();
            case REMARK_HIGH_LIGHT:
                return this.getRemarkHighLight();
            case HEIGHT_ADAPT:
                return this.getHeightAdapt();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before the switch, then reports the
     * presence bit of the named field.
     */
    public boolean isSet(DishDisplayTemplateSyncDTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case DISH_TEMP_TYPE:
                    return this.isSetDishTempType();
                case HIDE_EMPTY_CATEGORY:
                    return this.isSetHideEmptyCategory();
                case DISH_CARD_SIZE:
                    return this.isSetDishCardSize();
                case REMARK_HIGH_LIGHT:
                    return this.isSetRemarkHighLight();
                case HEIGHT_ADAPT:
                    return this.isSetHeightAdapt();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Only another DishDisplayTemplateSyncDTO can be equal; null or any other type gives false.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof DishDisplayTemplateSyncDTO ? this.equals((DishDisplayTemplateSyncDTO)that) : false;
        }
    }

    /**
     * Compares field by field in id order. If neither side has a field set, its values are
     * ignored; if only one side has it, the objects differ; if both have it, the ints must match.
     * For example, a with dishCardSize unset but holding 7 and b with it unset holding 0 still
     * match on that field.
     */
    public boolean equals(DishDisplayTemplateSyncDTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_dishTempType = this.isSetDishTempType();
            boolean that_present_dishTempType = that.isSetDishTempType();
            if (this_present_dishTempType || that_present_dishTempType) {
                if (!this_present_dishTempType || !that_present_dishTempType) {
                    return false;
                }

                if (this.dishTempType != that.dishTempType) {
                    return false;
                }
            }

            boolean this_present_hideEmptyCategory = this.isSetHideEmptyCategory();
            boolean that_present_hideEmptyCategory = that.isSetHideEmptyCategory();
            if (this_present_hideEmptyCategory || that_present_hideEmptyCategory) {
                if (!this_present_hideEmptyCategory || !that_present_hideEmptyCategory) {
                    return false;
                }

                if (this.hideEmptyCategory != that.hideEmptyCategory) {
                    return false;
                }
            }

            boolean this_present_dishCardSize = this.isSetDishCardSize();
            boolean that_present_dishCardSize = that.isSetDishCardSize();
            if (this_present_dishCardSize || that_present_dishCardSize) {
                if (!this_present_dishCardSize || !that_present_dishCardSize) {
                    return false;
                }

                if (this.dishCardSize != that.dishCardSize) {
                    return false;
                }
            }

            boolean this_present_remarkHighLight = this.isSetRemarkHighLight();
            boolean that_present_remarkHighLight = that.isSetRemarkHighLight();
            if (this_present_remarkHighLight || that_present_remarkHighLight) {
                if (!this_present_remarkHighLight || !that_present_remarkHighLight) {
                    return false;
                }

                if (this.remarkHighLight != that.remarkHighLight) {
                    return false;
                }
            }

            boolean this_present_heightAdapt = this.isSetHeightAdapt();
            boolean that_present_heightAdapt = that.isSetHeightAdapt();
            if (this_present_heightAdapt || that_present_heightAdapt) {
                if (!this_present_heightAdapt || !that_present_heightAdapt) {
                    return false;
                }

                if (this.heightAdapt != that.heightAdapt) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then field by field in id order. On each field
     * an unset side sorts before a set one, because Boolean false is less than true, and when both
     * sides are set the ints decide. A null other throws NullPointerException at getClass.
     */
    public int compareTo(DishDisplayTemplateSyncDTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Example: a has only dishTempType=3 set, and b has dishTempType=3 and
            // hideEmptyCategory=0 set. Field 1 ties, then a lacks field 2, so the result is
            // negative and a sorts first.
            lastComparison = Boolean.valueOf(this.isSetDishTempType()).compareTo(other.isSetDishTempType());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // The values are compared only when both sides are set, since the presence
                // comparison above has already returned unless both sides agree.
                if (this.isSetDishTempType()) {
                    lastComparison = TBaseHelper.compareTo(this.dishTempType, other.dishTempType);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetHideEmptyCategory()).compareTo(other.isSetHideEmptyCategory());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetHideEmptyCategory()) {
                        lastComparison = TBaseHelper.compareTo(this.hideEmptyCategory, other.hideEmptyCategory);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetDishCardSize()).compareTo(other.isSetDishCardSize());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetDishCardSize()) {
                            lastComparison = TBaseHelper.compareTo(this.dishCardSize, other.dishCardSize);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetRemarkHighLight()).compareTo(other.isSetRemarkHighLight());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetRemarkHighLight()) {
                                lastComparison = TBaseHelper.compareTo(this.remarkHighLight, other.remarkHighLight);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetHeightAdapt()).compareTo(other.isSetHeightAdapt());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetHeightAdapt()) {
                                    lastComparison = TBaseHelper.compareTo(this.heightAdapt, other.heightAdapt);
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
     * Returns null for any id outside 1 to 5.
     */
    public DishDisplayTemplateSyncDTO._Fields fieldForId(int fieldId) {
        return DishDisplayTemplateSyncDTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on the protocol: a StandardScheme protocol reads tagged fields, and a TupleScheme
     * protocol reads the bitset form written by the tuple scheme.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same dispatch as read, so reading and writing through one protocol type use the
     * matching wire form.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only the set fields, separated by commas, in id order. For example, dishCardSize=2 and
     * heightAdapt=1 give "DishDisplayTemplateSyncDTO(dishCardSize:2, heightAdapt:1)", and with no
     * field set the result is "DishDisplayTemplateSyncDTO()".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DishDisplayTemplateSyncDTO(");
        // Stays true until the first set field is appended, so a separator goes only between
        // entries.
        boolean first = true;
        if (this.isSetDishTempType()) {
            sb.append("dishTempType:");
            sb.append(this.dishTempType);
            first = false;
        }

        if (this.isSetHideEmptyCategory()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("hideEmptyCategory:");
            sb.append(this.hideEmptyCategory);
            first = false;
        }

        if (this.isSetDishCardSize()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("dishCardSize:");
            sb.append(this.dishCardSize);
            first = false;
        }

        if (this.isSetRemarkHighLight()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("remarkHighLight:");
            sb.append(this.remarkHighLight);
            first = false;
        }

        if (this.isSetHeightAdapt()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("heightAdapt:");
            sb.append(this.heightAdapt);
            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct through the Thrift compact protocol onto the object
     * stream, so the bytes are the Thrift encoding rather than Java's default field layout. A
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
     * Deserialization of this class runs neither its constructor nor its field initializers, so
     * the BitSet must be created here before read sets any bits. BitSet grows as bits are set, so
     * the initial size of 1 does not limit it.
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
        // Both schemes are registered during class initialization, before any instance can call
        // read or write.
        schemes.put(StandardScheme.class, new DishDisplayTemplateSyncDTO.DishDisplayTemplateSyncDTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DishDisplayTemplateSyncDTO.DishDisplayTemplateSyncDTOTupleSchemeFactory());
        // The EnumMap keeps the metadata in _Fields declaration order. Requirement code 2 marks
        // each field optional in Thrift's scheme, and value type 8 is i32.
        Map<DishDisplayTemplateSyncDTO._Fields, FieldMetaData> tmpMap = new EnumMap(DishDisplayTemplateSyncDTO._Fields.class);
        tmpMap.put(DishDisplayTemplateSyncDTO._Fields.DISH_TEMP_TYPE, new FieldMetaData("dishTempType", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(DishDisplayTemplateSyncDTO._Fields.HIDE_EMPTY_CATEGORY, new FieldMetaData("hideEmptyCategory", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(DishDisplayTemplateSyncDTO._Fields.DISH_CARD_SIZE, new FieldMetaData("dishCardSize", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(DishDisplayTemplateSyncDTO._Fields.REMARK_HIGH_LIGHT, new FieldMetaData("remarkHighLight", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(DishDisplayTemplateSyncDTO._Fields.HEIGHT_ADAPT, new FieldMetaData("heightAdapt", (byte)2, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registering makes this map available through FieldMetaData.getStructMetaDataMap for this
        // class.
        FieldMetaData.addStructMetaDataMap(DishDisplayTemplateSyncDTO.class, metaDataMap);
    }

    /**
     * Ties each field's Thrift id to its name; the ids must stay unique and match the field
     * descriptors and the scheme switches.
     */
    public static enum _Fields implements TFieldIdEnum {
        DISH_TEMP_TYPE((short)1, "dishTempType"),
        HIDE_EMPTY_CATEGORY((short)2, "hideEmptyCategory"),
        DISH_CARD_SIZE((short)3, "dishCardSize"),
        REMARK_HIGH_LIGHT((short)4, "remarkHighLight"),
        HEIGHT_ADAPT((short)5, "heightAdapt");

        /**
         * Filled from every constant in the enum's static block; findByName returns null for an
         * unknown name.
         */
        private static final Map<String, DishDisplayTemplateSyncDTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * A switch on the id; unknown ids return null so that callers can skip the field instead
         * of failing.
         */
        public static DishDisplayTemplateSyncDTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return DISH_TEMP_TYPE;
                case 2:
                    return HIDE_EMPTY_CATEGORY;
                case 3:
                    return DISH_CARD_SIZE;
                case 4:
                    return REMARK_HIGH_LIGHT;
                case 5:
                    return HEIGHT_ADAPT;
                default:
                    return null;
            }
        }

        /**
         * For an unknown id, for example 9, this throws IllegalArgumentException with the message
         * "Field 9 doesn't exist!".
         */
        public static DishDisplayTemplateSyncDTO._Fields findByThriftIdOrThrow(int fieldId) {
            DishDisplayTemplateSyncDTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static DishDisplayTemplateSyncDTO._Fields findByName(String name) {
            return (DishDisplayTemplateSyncDTO._Fields)byName.get(name);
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
            // The enum's static block runs after all constants are constructed, so each
            // getFieldName already returns its name here.
            for (DishDisplayTemplateSyncDTO._Fields field : EnumSet.allOf(DishDisplayTemplateSyncDTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Tagged form: each field travels with its id and type, so the reader can accept fields in any
     * order and pass over ones it does not know.
     */
    private static class DishDisplayTemplateSyncDTOStandardScheme extends StandardScheme<DishDisplayTemplateSyncDTO> {
        private DishDisplayTemplateSyncDTOStandardScheme() {
        }

        /**
         * Reads fields until the terminating field, then runs validate. Fields whose id is not 1
         * to 5, or whose type does not match 8, are handed to TProtocolUtil.skip instead of being
         * assigned, so fields from a newer schema do not break reading.
         */
        public void read(TProtocol iprot, DishDisplayTemplateSyncDTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the Thrift stop marker that ends the struct; validate runs only at
                // that point.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Fields are matched by id, so their wire order does not matter, and a repeated id
                // overwrites the earlier value.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.dishTempType = iprot.readI32();
                            struct.setDishTempTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.hideEmptyCategory = iprot.readI32();
                            struct.setHideEmptyCategoryIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.dishCardSize = iprot.readI32();
                            struct.setDishCardSizeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 8) {
                            struct.remarkHighLight = iprot.readI32();
                            struct.setRemarkHighLightIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 8) {
                            struct.heightAdapt = iprot.readI32();
                            struct.setHeightAdaptIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, including skipped ones, to keep the protocol's field
                // framing balanced.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes only the set fields, each with its descriptor, then a stop field. An unset field
         * is absent from the wire, so the reader leaves its bit clear.
         */
        public void write(TProtocol oprot, DishDisplayTemplateSyncDTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(DishDisplayTemplateSyncDTO.STRUCT_DESC);
            if (struct.isSetDishTempType()) {
                oprot.writeFieldBegin(DishDisplayTemplateSyncDTO.DISH_TEMP_TYPE_FIELD_DESC);
                oprot.writeI32(struct.dishTempType);
                oprot.writeFieldEnd();
            }

            if (struct.isSetHideEmptyCategory()) {
                oprot.writeFieldBegin(DishDisplayTemplateSyncDTO.HIDE_EMPTY_CATEGORY_FIELD_DESC);
                oprot.writeI32(struct.hideEmptyCategory);
                oprot.writeFieldEnd();
            }

            if (struct.isSetDishCardSize()) {
                oprot.writeFieldBegin(DishDisplayTemplateSyncDTO.DISH_CARD_SIZE_FIELD_DESC);
                oprot.writeI32(struct.dishCardSize);
                oprot.writeFieldEnd();
            }

            if (struct.isSetRemarkHighLight()) {
                oprot.writeFieldBegin(DishDisplayTemplateSyncDTO.REMARK_HIGH_LIGHT_FIELD_DESC);
                oprot.writeI32(struct.remarkHighLight);
                oprot.writeFieldEnd();
            }

            if (struct.isSetHeightAdapt()) {
                oprot.writeFieldBegin(DishDisplayTemplateSyncDTO.HEIGHT_ADAPT_FIELD_DESC);
                oprot.writeI32(struct.heightAdapt);
                oprot.writeFieldEnd();
            }

            // The stop field is the type 0 marker that the reader's loop waits for.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Creates a new standard scheme on each getScheme call.
     */
    private static class DishDisplayTemplateSyncDTOStandardSchemeFactory implements SchemeFactory {
        private DishDisplayTemplateSyncDTOStandardSchemeFactory() {
        }

        public DishDisplayTemplateSyncDTO.DishDisplayTemplateSyncDTOStandardScheme getScheme() {
            return new DishDisplayTemplateSyncDTO.DishDisplayTemplateSyncDTOStandardScheme();
        }
    }

    /**
     * Compact form with no field headers: nothing on the wire names a field, so writer and reader
     * must agree on the field list and its order.
     */
    private static class DishDisplayTemplateSyncDTOTupleScheme extends TupleScheme<DishDisplayTemplateSyncDTO> {
        private DishDisplayTemplateSyncDTOTupleScheme() {
        }

        public void write(TProtocol prot, DishDisplayTemplateSyncDTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i marks the field with Thrift id i + 1 as present.
            BitSet optionals = new BitSet();
            if (struct.isSetDishTempType()) {
                optionals.set(0);
            }

            if (struct.isSetHideEmptyCategory()) {
                optionals.set(1);
            }

            if (struct.isSetDishCardSize()) {
                optionals.set(2);
            }

            if (struct.isSetRemarkHighLight()) {
                optionals.set(3);
            }

            if (struct.isSetHeightAdapt()) {
                optionals.set(4);
            }

            // Writes exactly 5 presence bits, then the values of the set fields in id order with
            // no tags. For example, with only hideEmptyCategory=1 and heightAdapt=3 set, this
            // writes bits 1 and 4, then the i32 values 1 and 3.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetDishTempType()) {
                oprot.writeI32(struct.dishTempType);
            }

            if (struct.isSetHideEmptyCategory()) {
                oprot.writeI32(struct.hideEmptyCategory);
            }

            if (struct.isSetDishCardSize()) {
                oprot.writeI32(struct.dishCardSize);
            }

            if (struct.isSetRemarkHighLight()) {
                oprot.writeI32(struct.remarkHighLight);
            }

            if (struct.isSetHeightAdapt()) {
                oprot.writeI32(struct.heightAdapt);
            }

        }

        /**
         * Reads the 5-bit presence mask, then the values in the same order that write used. read
         * never clears a field, so a field missing from the mask keeps the value and bit the
         * struct already had.
         */
        public void read(TProtocol prot, DishDisplayTemplateSyncDTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.dishTempType = iprot.readI32();
                struct.setDishTempTypeIsSet(true);
            }

            if (incoming.get(1)) {
                struct.hideEmptyCategory = iprot.readI32();
                struct.setHideEmptyCategoryIsSet(true);
            }

            if (incoming.get(2)) {
                struct.dishCardSize = iprot.readI32();
                struct.setDishCardSizeIsSet(true);
            }

            if (incoming.get(3)) {
                struct.remarkHighLight = iprot.readI32();
                struct.setRemarkHighLightIsSet(true);
            }

            if (incoming.get(4)) {
                struct.heightAdapt = iprot.readI32();
                struct.setHeightAdaptIsSet(true);
            }

        }
    }

    /**
     * Creates a new tuple scheme on each getScheme call.
     */
    private static class DishDisplayTemplateSyncDTOTupleSchemeFactory implements SchemeFactory {
        private DishDisplayTemplateSyncDTOTupleSchemeFactory() {
        }

        public DishDisplayTemplateSyncDTO.DishDisplayTemplateSyncDTOTupleScheme getScheme() {
            return new DishDisplayTemplateSyncDTO.DishDisplayTemplateSyncDTOTupleScheme();
        }
    }
}
