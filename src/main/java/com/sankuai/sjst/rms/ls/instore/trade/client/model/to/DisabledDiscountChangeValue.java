/*
 * Holds one value made of a title string, a boolean flag, two int codes, a list of strings and two
 * lists of GoodsSimpleInfo structs, and converts it to and from Thrift protocols. read and write
 * pick one of two encodings by looking up the protocol's scheme class in the static schemes map.
 * The standard scheme tags each field with its id and type, while the tuple scheme writes a
 * presence bitset followed by bare values in a fixed order. The three primitive fields record
 * presence in a shared BitSet, whereas the string and list fields count as present whenever they
 * are non-null. Java serialization is routed through the compact protocol, so the same Thrift
 * encoding is used there too.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implementing TBase lets Thrift code drive this type through _Fields, metaDataMap, read and write
 * without knowing its fields; Serializable is backed by the private writeObject and readObject
 * below.
 */
public class DisabledDiscountChangeValue implements Serializable, Cloneable, TBase<DisabledDiscountChangeValue, DisabledDiscountChangeValue._Fields> {
    /**
     * Passed to writeStructBegin by the standard scheme; the tuple scheme does not use it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("DisabledDiscountChangeValue");

    /**
     * Each descriptor pairs a wire id with a type. The standard reader dispatches on the id and
     * then checks the type, skipping the value on a mismatch, so changing an id or type here
     * breaks agreement with peers that still use the old one.
     */
    private static final TField TITLE_FIELD_DESC = new TField("title", TType.STRING, (short)1);
    private static final TField IS_PARTLY_DISABLE_FIELD_DESC = new TField("isPartlyDisable", TType.BOOL, (short)2);
    private static final TField DISCOUNT_MODE_FIELD_DESC = new TField("discountMode", TType.I32, (short)3);
    private static final TField SUB_DISCOUNT_MODE_FIELD_DESC = new TField("subDiscountMode", TType.I32, (short)4);
    private static final TField DISCOUNT_NOS_FIELD_DESC = new TField("discountNos", TType.LIST, (short)5);
    private static final TField REMOVED_GOODS_FIELD_DESC = new TField("removedGoods", TType.LIST, (short)6);
    private static final TField RECOVER_GOODS_FIELD_DESC = new TField("recoverGoods", TType.LIST, (short)7);

    /**
     * Only two entries exist, keyed by scheme class; read and write index this map with the
     * protocol's getScheme() result.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Factories create a new scheme object on each lookup.
        schemes.put(StandardScheme.class, new DisabledDiscountChangeValueStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DisabledDiscountChangeValueTupleSchemeFactory());
    }

    /**
     * Null means unset; isSetTitle tests only this reference.
     */
    private String title;
    /**
     * Primitive fields cannot be null, so their presence is kept as bits in __isset_bit_vector
     * rather than in the value.
     */
    private boolean isPartlyDisable;
    private int discountMode;
    private int subDiscountMode;
    /**
     * For all three lists, null means unset, while an empty list counts as set and is written as a
     * zero-length list.
     */
    private List<String> discountNos;
    private List<GoodsSimpleInfo> removedGoods;
    private List<GoodsSimpleInfo> recoverGoods;

    // isset id assignments
    private static final int __ISPARTLYDISABLE_ISSET_ID = 0;
    /**
     * Bit indexes into __isset_bit_vector, one per primitive field; the reference fields have no
     * bit.
     */
    private static final int __DISCOUNTMODE_ISSET_ID = 1;
    private static final int __SUBDISCOUNTMODE_ISSET_ID = 2;
    /**
     * Three bits, matching the three ISSET_ID constants above.
     */
    private BitSet __isset_bit_vector = new BitSet(3);

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Ids and names must stay in step with the TField descriptors and with findByThriftId,
         * since each of them repeats the same numbers.
         */
        TITLE((short)1, "title"),
        IS_PARTLY_DISABLE((short)2, "isPartlyDisable"),
        DISCOUNT_MODE((short)3, "discountMode"),
        SUB_DISCOUNT_MODE((short)4, "subDiscountMode"),
        DISCOUNT_NOS((short)5, "discountNos"),
        REMOVED_GOODS((short)6, "removedGoods"),
        RECOVER_GOODS((short)7, "recoverGoods");

        /**
         * Filled once in the static block below from getFieldName, so lookups are exact and
         * case-sensitive.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps wire ids 1 to 7 to constants; any other id returns null, which is how
            // fieldForId reports an unknown field.
            switch(fieldId) {
                case 1: // TITLE
                    return TITLE;
                case 2: // IS_PARTLY_DISABLE
                    return IS_PARTLY_DISABLE;
                case 3: // DISCOUNT_MODE
                    return DISCOUNT_MODE;
                case 4: // SUB_DISCOUNT_MODE
                    return SUB_DISCOUNT_MODE;
                case 5: // DISCOUNT_NOS
                    return DISCOUNT_NOS;
                case 6: // REMOVED_GOODS
                    return REMOVED_GOODS;
                case 7: // RECOVER_GOODS
                    return RECOVER_GOODS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup, but turns the null for an unknown id into an IllegalArgumentException
            // naming that id.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Returns null for a name that is not one of the seven field names.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Describes every field with requirement DEFAULT and its value type, with element types for
     * the lists. Generic Thrift code can read this instead of reflecting over the class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.TITLE, new FieldMetaData("title", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.IS_PARTLY_DISABLE, new FieldMetaData("isPartlyDisable", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.DISCOUNT_MODE, new FieldMetaData("discountMode", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SUB_DISCOUNT_MODE, new FieldMetaData("subDiscountMode", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DISCOUNT_NOS, new FieldMetaData("discountNos", TFieldRequirementType.DEFAULT, 
            new ListMetaData(TType.LIST, 
                new FieldValueMetaData(TType.STRING))));
        tmpMap.put(_Fields.REMOVED_GOODS, new FieldMetaData("removedGoods", TFieldRequirementType.DEFAULT, 
            new ListMetaData(TType.LIST, 
                new StructMetaData(TType.STRUCT, GoodsSimpleInfo.class))));
        tmpMap.put(_Fields.RECOVER_GOODS, new FieldMetaData("recoverGoods", TFieldRequirementType.DEFAULT, 
            new ListMetaData(TType.LIST, 
                new StructMetaData(TType.STRUCT, GoodsSimpleInfo.class))));
        // Wrapped as unmodifiable so callers cannot change the shared description.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class so Thrift's FieldMetaData lookup by struct class can
        // find it.
        FieldMetaData.addStructMetaDataMap(DisabledDiscountChangeValue.class, metaDataMap);
    }

    /**
     * Leaves every field unset: references null, primitives false or 0 with their presence bits
     * clear.
     */
    public DisabledDiscountChangeValue() {
    }

    /**
     * Marks all three primitives as set even when they are passed false or 0. The lists are stored
     * as the very objects passed in, so later changes by the caller show through, and a null list
     * argument leaves that field unset.
     */
    public DisabledDiscountChangeValue(
        String title,
        boolean isPartlyDisable,
        int discountMode,
        int subDiscountMode,
        List<String> discountNos,
        List<GoodsSimpleInfo> removedGoods,
        List<GoodsSimpleInfo> recoverGoods)
    {
        this();
        this.title = title;
        this.isPartlyDisable = isPartlyDisable;
        setIsPartlyDisableIsSet(true);
        this.discountMode = discountMode;
        setDiscountModeIsSet(true);
        this.subDiscountMode = subDiscountMode;
        setSubDiscountModeIsSet(true);
        this.discountNos = discountNos;
        this.removedGoods = removedGoods;
        this.recoverGoods = recoverGoods;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public DisabledDiscountChangeValue(DisabledDiscountChangeValue other) {
        // Presence bits are copied first so the copy keeps the source's set or unset state for the
        // primitives, whose values are then copied unconditionally.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetTitle()) {
            // Strings are immutable, so sharing the reference is enough.
            this.title = other.title;
        }
        this.isPartlyDisable = other.isPartlyDisable;
        this.discountMode = other.discountMode;
        this.subDiscountMode = other.subDiscountMode;
        if (other.isSetDiscountNos()) {
            // A new ArrayList is built so adding to or removing from the copy's list does not
            // touch the source's list; the strings themselves are shared.
            List<String> __this__discountNos = new ArrayList<String>();
            for (String other_element : other.discountNos) {
                __this__discountNos.add(other_element);
            }
            this.discountNos = __this__discountNos;
        }
        if (other.isSetRemovedGoods()) {
            List<GoodsSimpleInfo> __this__removedGoods = new ArrayList<GoodsSimpleInfo>();
            for (GoodsSimpleInfo other_element : other.removedGoods) {
                // Each element goes through GoodsSimpleInfo's copy constructor rather than being
                // shared, so the copy's goods entries are separate objects from the source's.
                __this__removedGoods.add(new GoodsSimpleInfo(other_element));
            }
            this.removedGoods = __this__removedGoods;
        }
        if (other.isSetRecoverGoods()) {
            List<GoodsSimpleInfo> __this__recoverGoods = new ArrayList<GoodsSimpleInfo>();
            for (GoodsSimpleInfo other_element : other.recoverGoods) {
                __this__recoverGoods.add(new GoodsSimpleInfo(other_element));
            }
            this.recoverGoods = __this__recoverGoods;
        }
    }

    /**
     * Delegates to the copy constructor, so the result has the same presence state and separate
     * lists.
     */
    public DisabledDiscountChangeValue deepCopy() {
        return new DisabledDiscountChangeValue(this);
    }

    /**
     * Returns the object to the state of the no-arg constructor: each presence bit is cleared and
     * each value reset, and all reference fields are nulled.
     */
    @Override
    public void clear() {
        this.title = null;
        setIsPartlyDisableIsSet(false);
        this.isPartlyDisable = false;
        setDiscountModeIsSet(false);
        this.discountMode = 0;
        setSubDiscountModeIsSet(false);
        this.subDiscountMode = 0;
        this.discountNos = null;
        this.removedGoods = null;
        this.recoverGoods = null;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Passing null here makes the title unset, because presence is judged by null alone. Returns
     * this so setters can be chained.
     */
    public DisabledDiscountChangeValue setTitle(String title) {
        this.title = title;
        return this;
    }

    public void unsetTitle() {
        this.title = null;
    }

    /** Returns true if field title is set (has been assigned a value) and false otherwise */
    public boolean isSetTitle() {
        return this.title != null;
    }

    /**
     * Only false has an effect; true cannot create a title, so readers that call this with true
     * after assigning the field are relying on the assignment, not on this call.
     */
    public void setTitleIsSet(boolean value) {
        if (!value) {
            this.title = null;
        }
    }

    public boolean isIsPartlyDisable() {
        return this.isPartlyDisable;
    }

    /**
     * Stores the value and sets its presence bit, so setIsPartlyDisable(false) still makes the
     * field count as set.
     */
    public DisabledDiscountChangeValue setIsPartlyDisable(boolean isPartlyDisable) {
        this.isPartlyDisable = isPartlyDisable;
        setIsPartlyDisableIsSet(true);
        return this;
    }

    /**
     * Clears only the bit. The stored value stays, so isIsPartlyDisable and toString still show it
     * after the unset.
     */
    public void unsetIsPartlyDisable() {
        __isset_bit_vector.clear(__ISPARTLYDISABLE_ISSET_ID);
    }

    /** Returns true if field isPartlyDisable is set (has been assigned a value) and false otherwise */
    public boolean isSetIsPartlyDisable() {
        return __isset_bit_vector.get(__ISPARTLYDISABLE_ISSET_ID);
    }

    /**
     * Writes the bit directly without touching the value; true marks whatever value is currently
     * stored as present.
     */
    public void setIsPartlyDisableIsSet(boolean value) {
        __isset_bit_vector.set(__ISPARTLYDISABLE_ISSET_ID, value);
    }

    public int getDiscountMode() {
        return this.discountMode;
    }

    /**
     * Sets the bit even for 0, so a caller can tell an explicit 0 from an absent value via
     * isSetDiscountMode.
     */
    public DisabledDiscountChangeValue setDiscountMode(int discountMode) {
        this.discountMode = discountMode;
        setDiscountModeIsSet(true);
        return this;
    }

    /**
     * The value is kept; only the presence bit is cleared, which affects the tuple writer and
     * compareTo.
     */
    public void unsetDiscountMode() {
        __isset_bit_vector.clear(__DISCOUNTMODE_ISSET_ID);
    }

    /** Returns true if field discountMode is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountMode() {
        return __isset_bit_vector.get(__DISCOUNTMODE_ISSET_ID);
    }

    public void setDiscountModeIsSet(boolean value) {
        __isset_bit_vector.set(__DISCOUNTMODE_ISSET_ID, value);
    }

    public int getSubDiscountMode() {
        return this.subDiscountMode;
    }

    /**
     * Same pattern as setDiscountMode: the value is stored and its bit 2 set.
     */
    public DisabledDiscountChangeValue setSubDiscountMode(int subDiscountMode) {
        this.subDiscountMode = subDiscountMode;
        setSubDiscountModeIsSet(true);
        return this;
    }

    /**
     * Clears bit 2 only; subDiscountMode keeps its last value.
     */
    public void unsetSubDiscountMode() {
        __isset_bit_vector.clear(__SUBDISCOUNTMODE_ISSET_ID);
    }

    /** Returns true if field subDiscountMode is set (has been assigned a value) and false otherwise */
    public boolean isSetSubDiscountMode() {
        return __isset_bit_vector.get(__SUBDISCOUNTMODE_ISSET_ID);
    }

    public void setSubDiscountModeIsSet(boolean value) {
        __isset_bit_vector.set(__SUBDISCOUNTMODE_ISSET_ID, value);
    }

    /**
     * Returns 0 both for an unset list and for an empty one; use isSetDiscountNos to tell them
     * apart.
     */
    public int getDiscountNosSize() {
        return (this.discountNos == null) ? 0 : this.discountNos.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check before
     * iterating.
     */
    public java.util.Iterator<String> getDiscountNosIterator() {
        return (this.discountNos == null) ? null : this.discountNos.iterator();
    }

    /**
     * Creates the list on first use, so adding an element also makes the field count as set.
     */
    public void addToDiscountNos(String elem) {
        if (this.discountNos == null) {
            this.discountNos = new ArrayList<String>();
        }
        this.discountNos.add(elem);
    }

    /**
     * Returns the live list, not a copy; changes to it change this object.
     */
    public List<String> getDiscountNos() {
        return this.discountNos;
    }

    /**
     * Stores the given reference; null unsets the field.
     */
    public DisabledDiscountChangeValue setDiscountNos(List<String> discountNos) {
        this.discountNos = discountNos;
        return this;
    }

    public void unsetDiscountNos() {
        this.discountNos = null;
    }

    /** Returns true if field discountNos is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountNos() {
        return this.discountNos != null;
    }

    /**
     * True has no effect; only false clears the list.
     */
    public void setDiscountNosIsSet(boolean value) {
        if (!value) {
            this.discountNos = null;
        }
    }

    /**
     * 0 for both unset and empty, as with getDiscountNosSize.
     */
    public int getRemovedGoodsSize() {
        return (this.removedGoods == null) ? 0 : this.removedGoods.size();
    }

    /**
     * Null when unset, like getDiscountNosIterator.
     */
    public java.util.Iterator<GoodsSimpleInfo> getRemovedGoodsIterator() {
        return (this.removedGoods == null) ? null : this.removedGoods.iterator();
    }

    /**
     * Lazily creates the list, which also marks removedGoods as set.
     */
    public void addToRemovedGoods(GoodsSimpleInfo elem) {
        if (this.removedGoods == null) {
            this.removedGoods = new ArrayList<GoodsSimpleInfo>();
        }
        this.removedGoods.add(elem);
    }

    /**
     * Live reference to the stored list.
     */
    public List<GoodsSimpleInfo> getRemovedGoods() {
        return this.removedGoods;
    }

    /**
     * Stores the reference as given; null unsets.
     */
    public DisabledDiscountChangeValue setRemovedGoods(List<GoodsSimpleInfo> removedGoods) {
        this.removedGoods = removedGoods;
        return this;
    }

    public void unsetRemovedGoods() {
        this.removedGoods = null;
    }

    /** Returns true if field removedGoods is set (has been assigned a value) and false otherwise */
    public boolean isSetRemovedGoods() {
        return this.removedGoods != null;
    }

    /**
     * Only false changes anything, by nulling the list.
     */
    public void setRemovedGoodsIsSet(boolean value) {
        if (!value) {
            this.removedGoods = null;
        }
    }

    /**
     * 0 for both unset and empty.
     */
    public int getRecoverGoodsSize() {
        return (this.recoverGoods == null) ? 0 : this.recoverGoods.size();
    }

    /**
     * Null when unset, so check before iterating.
     */
    public java.util.Iterator<GoodsSimpleInfo> getRecoverGoodsIterator() {
        return (this.recoverGoods == null) ? null : this.recoverGoods.iterator();
    }

    /**
     * Lazily creates the list, which marks recoverGoods as set.
     */
    public void addToRecoverGoods(GoodsSimpleInfo elem) {
        if (this.recoverGoods == null) {
            this.recoverGoods = new ArrayList<GoodsSimpleInfo>();
        }
        this.recoverGoods.add(elem);
    }

    /**
     * Live reference to the stored list.
     */
    public List<GoodsSimpleInfo> getRecoverGoods() {
        return this.recoverGoods;
    }

    /**
     * Stores the reference as given; null unsets.
     */
    public DisabledDiscountChangeValue setRecoverGoods(List<GoodsSimpleInfo> recoverGoods) {
        this.recoverGoods = recoverGoods;
        return this;
    }

    public void unsetRecoverGoods() {
        this.recoverGoods = null;
    }

    /** Returns true if field recoverGoods is set (has been assigned a value) and false otherwise */
    public boolean isSetRecoverGoods() {
        return this.recoverGoods != null;
    }

    /**
     * Only false changes anything, by nulling the list.
     */
    public void setRecoverGoodsIsSet(boolean value) {
        if (!value) {
            this.recoverGoods = null;
        }
    }

    /**
     * Generic setter used through _Fields: null unsets the field and any other value is cast to
     * the field's type, so a value of the wrong type raises ClassCastException. The list casts are
     * unchecked, so element types are not verified here.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case TITLE:
            if (value == null) {
                unsetTitle();
            } else {
                setTitle((String)value);
            }
            break;

        case IS_PARTLY_DISABLE:
            if (value == null) {
                unsetIsPartlyDisable();
            } else {
                // Unboxing the Boolean goes through setIsPartlyDisable, which also sets the
                // presence bit.
                setIsPartlyDisable((Boolean)value);
            }
            break;

        case DISCOUNT_MODE:
            if (value == null) {
                unsetDiscountMode();
            } else {
                setDiscountMode((Integer)value);
            }
            break;

        case SUB_DISCOUNT_MODE:
            if (value == null) {
                unsetSubDiscountMode();
            } else {
                setSubDiscountMode((Integer)value);
            }
            break;

        case DISCOUNT_NOS:
            if (value == null) {
                unsetDiscountNos();
            } else {
                setDiscountNos((List<String>)value);
            }
            break;

        case REMOVED_GOODS:
            if (value == null) {
                unsetRemovedGoods();
            } else {
                setRemovedGoods((List<GoodsSimpleInfo>)value);
            }
            break;

        case RECOVER_GOODS:
            if (value == null) {
                unsetRecoverGoods();
            } else {
                setRecoverGoods((List<GoodsSimpleInfo>)value);
            }
            break;

        }
    }

    /**
     * Primitives come back boxed, and they are returned even when unset, so an unset discountMode
     * reads as Integer 0 rather than null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case TITLE:
            return getTitle();

        case IS_PARTLY_DISABLE:
            return isIsPartlyDisable();

        case DISCOUNT_MODE:
            return getDiscountMode();

        case SUB_DISCOUNT_MODE:
            return getSubDiscountMode();

        case DISCOUNT_NOS:
            return getDiscountNos();

        case REMOVED_GOODS:
            return getRemovedGoods();

        case RECOVER_GOODS:
            return getRecoverGoods();

        }
        // Reached only if the switch matches no case; a null field fails earlier, because
        // switching on a null enum throws NullPointerException.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Null is rejected with IllegalArgumentException before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // String and list fields report non-null; the three primitives report their bits.
        switch (field) {
        case TITLE:
            return isSetTitle();
        case IS_PARTLY_DISABLE:
            return isSetIsPartlyDisable();
        case DISCOUNT_MODE:
            return isSetDiscountMode();
        case SUB_DISCOUNT_MODE:
            return isSetSubDiscountMode();
        case DISCOUNT_NOS:
            return isSetDiscountNos();
        case REMOVED_GOODS:
            return isSetRemovedGoods();
        case RECOVER_GOODS:
            return isSetRecoverGoods();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof DisabledDiscountChangeValue)
            return this.equals((DisabledDiscountChangeValue)that);
        return false;
    }

    /**
     * Reference fields are equal when both are null or both are non-null and equal. The three
     * primitives are compared by value alone, because their present flags are fixed at true; so an
     * unset discountMode of 0 equals a set discountMode of 0, even though compareTo treats those
     * two differently.
     */
    public boolean equals(DisabledDiscountChangeValue that) {
        if (that == null)
            return false;

        boolean this_present_title = true && this.isSetTitle();
        boolean that_present_title = true && that.isSetTitle();
        if (this_present_title || that_present_title) {
            if (!(this_present_title && that_present_title))
                return false;
            // Reached only when both titles are non-null, so the dereference cannot meet null.
            if (!this.title.equals(that.title))
                return false;
        }

        // Both flags are constant true, so this block always reduces to the value comparison
        // below.
        boolean this_present_isPartlyDisable = true;
        boolean that_present_isPartlyDisable = true;
        if (this_present_isPartlyDisable || that_present_isPartlyDisable) {
            if (!(this_present_isPartlyDisable && that_present_isPartlyDisable))
                return false;
            if (this.isPartlyDisable != that.isPartlyDisable)
                return false;
        }

        boolean this_present_discountMode = true;
        boolean that_present_discountMode = true;
        if (this_present_discountMode || that_present_discountMode) {
            if (!(this_present_discountMode && that_present_discountMode))
                return false;
            if (this.discountMode != that.discountMode)
                return false;
        }

        boolean this_present_subDiscountMode = true;
        boolean that_present_subDiscountMode = true;
        if (this_present_subDiscountMode || that_present_subDiscountMode) {
            if (!(this_present_subDiscountMode && that_present_subDiscountMode))
                return false;
            if (this.subDiscountMode != that.subDiscountMode)
                return false;
        }

        boolean this_present_discountNos = true && this.isSetDiscountNos();
        boolean that_present_discountNos = true && that.isSetDiscountNos();
        if (this_present_discountNos || that_present_discountNos) {
            if (!(this_present_discountNos && that_present_discountNos))
                return false;
            // List.equals is order-sensitive, so the same numbers in a different order make the
            // objects unequal.
            if (!this.discountNos.equals(that.discountNos))
                return false;
        }

        boolean this_present_removedGoods = true && this.isSetRemovedGoods();
        boolean that_present_removedGoods = true && that.isSetRemovedGoods();
        if (this_present_removedGoods || that_present_removedGoods) {
            if (!(this_present_removedGoods && that_present_removedGoods))
                return false;
            // Compares element by element with GoodsSimpleInfo.equals, in order.
            if (!this.removedGoods.equals(that.removedGoods))
                return false;
        }

        boolean this_present_recoverGoods = true && this.isSetRecoverGoods();
        boolean that_present_recoverGoods = true && that.isSetRecoverGoods();
        if (this_present_recoverGoods || that_present_recoverGoods) {
            if (!(this_present_recoverGoods && that_present_recoverGoods))
                return false;
            // Same ordered, element-wise comparison for recoverGoods.
            if (!this.recoverGoods.equals(that.recoverGoods))
                return false;
        }

        return true;
    }

    /**
     * A constant hash is consistent with equals for any pair of equal instances.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order 1 to 7, stopping at the first difference. For each field
     * an unset value sorts before a set one, because Boolean false is less than true; only when
     * both are set are the values compared. Example: if this has discountMode unset and other has
     * it set, the result is negative whatever the stored numbers are.
     */
    public int compareTo(DisabledDiscountChangeValue other) {
        // Different runtime classes are ordered by class name rather than by field values.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        // The cast is unchanged in effect, since other already has this type.
        DisabledDiscountChangeValue typedOther = (DisabledDiscountChangeValue)other;

        // Presence is compared first, so a missing title sorts ahead of any present title,
        // including an empty one.
        lastComparison = Boolean.valueOf(isSetTitle()).compareTo(typedOther.isSetTitle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTitle()) {
            lastComparison = TBaseHelper.compareTo(this.title, typedOther.title);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsPartlyDisable()).compareTo(typedOther.isSetIsPartlyDisable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsPartlyDisable()) {
            // Compares the booleans, with false before true.
            lastComparison = TBaseHelper.compareTo(this.isPartlyDisable, typedOther.isPartlyDisable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountMode()).compareTo(typedOther.isSetDiscountMode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountMode()) {
            // Signed int comparison, so a negative code sorts before 0.
            lastComparison = TBaseHelper.compareTo(this.discountMode, typedOther.discountMode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSubDiscountMode()).compareTo(typedOther.isSetSubDiscountMode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSubDiscountMode()) {
            lastComparison = TBaseHelper.compareTo(this.subDiscountMode, typedOther.subDiscountMode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountNos()).compareTo(typedOther.isSetDiscountNos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountNos()) {
            // Lists are compared through TBaseHelper's list overload once both are set.
            lastComparison = TBaseHelper.compareTo(this.discountNos, typedOther.discountNos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemovedGoods()).compareTo(typedOther.isSetRemovedGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemovedGoods()) {
            lastComparison = TBaseHelper.compareTo(this.removedGoods, typedOther.removedGoods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRecoverGoods()).compareTo(typedOther.isSetRecoverGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRecoverGoods()) {
            lastComparison = TBaseHelper.compareTo(this.recoverGoods, typedOther.recoverGoods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for ids outside 1 to 7.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Chooses the scheme from the protocol: a TTupleProtocol reports TupleScheme and gets the
     * tuple reader, while protocols that report StandardScheme get the tagged-field reader.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Same scheme selection as read, so an object must be written and read with protocols of the
     * same scheme family.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field, including unset primitives at their stored values, with null
        // references shown as "null" and lists through their own toString. Example: a new instance
        // prints "DisabledDiscountChangeValue(title:null, isPartlyDisable:false, discountMode:0,
        // subDiscountMode:0, discountNos:null, removedGoods:null, recoverGoods:null)".
        StringBuilder sb = new StringBuilder("DisabledDiscountChangeValue(");
        boolean first = true;

        sb.append("title:");
        if (this.title == null) {
            sb.append("null");
        } else {
            sb.append(this.title);
        }
        // After the first field the flag is always false, so each later field is preceded by ", ".
        first = false;
        if (!first) sb.append(", ");
        sb.append("isPartlyDisable:");
        sb.append(this.isPartlyDisable);
        first = false;
        if (!first) sb.append(", ");
        sb.append("discountMode:");
        sb.append(this.discountMode);
        first = false;
        if (!first) sb.append(", ");
        sb.append("subDiscountMode:");
        sb.append(this.subDiscountMode);
        first = false;
        if (!first) sb.append(", ");
        sb.append("discountNos:");
        if (this.discountNos == null) {
            sb.append("null");
        } else {
            sb.append(this.discountNos);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("removedGoods:");
        if (this.removedGoods == null) {
            sb.append("null");
        } else {
            sb.append(this.removedGoods);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("recoverGoods:");
        if (this.recoverGoods == null) {
            sb.append("null");
        } else {
            sb.append(this.recoverGoods);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Contains no checks, so every field may be absent both when reading and when writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the compact Thrift encoding of this object instead of its Java
     * fields; a TException is wrapped in IOException because this hook may only throw IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * The custom readObject does not call defaultReadObject, so the bit vector is recreated here
     * before read sets bits in it; BitSet grows on demand, so its initial size does not limit bits
     * 1 and 2.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Each getScheme call returns a new standard scheme instance.
     */
    private static class DisabledDiscountChangeValueStandardSchemeFactory implements SchemeFactory {
        public DisabledDiscountChangeValueStandardScheme getScheme() {
            return new DisabledDiscountChangeValueStandardScheme();
        }
    }

    private static class DisabledDiscountChangeValueStandardScheme extends StandardScheme<DisabledDiscountChangeValue> {

        /**
         * Reads field headers until a STOP header arrives and dispatches on each id. A value whose
         * type does not match the expected one, and any unknown id, is skipped rather than
         * rejected. Fields missing from the input keep whatever this object already held, since
         * the struct is not cleared first.
         */
        public void read(TProtocol iprot, DisabledDiscountChangeValue struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // TITLE
                        if (schemeField.type == TType.STRING) {
                            // Assigning the string is what makes the title present; the following
                            // call with true has no further effect.
                            struct.title = iprot.readString();
                            struct.setTitleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // IS_PARTLY_DISABLE
                        if (schemeField.type == TType.BOOL) {
                            // Stores the value and sets bit 0, so a title-less input with this
                            // field still shows isSetIsPartlyDisable as true.
                            struct.isPartlyDisable = iprot.readBool();
                            struct.setIsPartlyDisableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // DISCOUNT_MODE
                        if (schemeField.type == TType.I32) {
                            // The I32 type check guards this read; a value sent with another type
                            // is skipped and discountMode keeps its previous value.
                            struct.discountMode = iprot.readI32();
                            struct.setDiscountModeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // SUB_DISCOUNT_MODE
                        if (schemeField.type == TType.I32) {
                            struct.subDiscountMode = iprot.readI32();
                            struct.setSubDiscountModeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // DISCOUNT_NOS
                        if (schemeField.type == TType.LIST) {
                            {
                                TList _list0 = iprot.readListBegin();
                                // The list is presized to the count read from the header, then
                                // filled with exactly that many strings.
                                struct.discountNos = new ArrayList<String>(_list0.size);
                                String _elem1;
                                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                                {
                                    _elem1 = iprot.readString();
                                    struct.discountNos.add(_elem1);
                                }
                                iprot.readListEnd();
                            }
                            // No-op for true; the new list assigned above is what marks the field
                            // as set.
                            struct.setDiscountNosIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // REMOVED_GOODS
                        if (schemeField.type == TType.LIST) {
                            {
                                TList _list3 = iprot.readListBegin();
                                // The previous list is replaced, not appended to, so a second
                                // occurrence of field 6 in the input overwrites the first.
                                struct.removedGoods = new ArrayList<GoodsSimpleInfo>(_list3.size);
                                GoodsSimpleInfo _elem4;
                                for (int _i5 = 0; _i5 < _list3.size; ++_i5)
                                {
                                    // Each element is a fresh GoodsSimpleInfo that reads its own
                                    // fields from the same protocol.
                                    _elem4 = new GoodsSimpleInfo();
                                    _elem4.read(iprot);
                                    struct.removedGoods.add(_elem4);
                                }
                                iprot.readListEnd();
                            }
                            struct.setRemovedGoodsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // RECOVER_GOODS
                        if (schemeField.type == TType.LIST) {
                            {
                                TList _list6 = iprot.readListBegin();
                                // Same replace-then-fill pattern as removedGoods, for field id 7.
                                struct.recoverGoods = new ArrayList<GoodsSimpleInfo>(_list6.size);
                                GoodsSimpleInfo _elem7;
                                for (int _i8 = 0; _i8 < _list6.size; ++_i8)
                                {
                                    _elem7 = new GoodsSimpleInfo();
                                    _elem7.read(iprot);
                                    struct.recoverGoods.add(_elem7);
                                }
                                iprot.readListEnd();
                            }
                            struct.setRecoverGoodsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped by type, so input with extra fields still reads.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field before the loop reads the next header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after the whole struct has been consumed; with no checks in validate it does
            // not reject anything.
            struct.validate();
        }

        /**
         * Title and lists are written only when non-null, but the three primitives are written
         * every time, whatever their presence bits say. So a new instance written here and read
         * back by the standard reader has isSetDiscountMode true with value 0, unlike after a
         * tuple-scheme round trip.
         */
        public void write(TProtocol oprot, DisabledDiscountChangeValue struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.title != null) {
                oprot.writeFieldBegin(TITLE_FIELD_DESC);
                oprot.writeString(struct.title);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(IS_PARTLY_DISABLE_FIELD_DESC);
            oprot.writeBool(struct.isPartlyDisable);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DISCOUNT_MODE_FIELD_DESC);
            oprot.writeI32(struct.discountMode);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SUB_DISCOUNT_MODE_FIELD_DESC);
            oprot.writeI32(struct.subDiscountMode);
            oprot.writeFieldEnd();
            if (struct.discountNos != null) {
                oprot.writeFieldBegin(DISCOUNT_NOS_FIELD_DESC);
                {
                    // The list header carries element type and count, which the reader uses to
                    // presize and loop.
                    oprot.writeListBegin(new TList(TType.STRING, struct.discountNos.size()));
                    for (String _iter9 : struct.discountNos)
                    {
                        oprot.writeString(_iter9);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.removedGoods != null) {
                oprot.writeFieldBegin(REMOVED_GOODS_FIELD_DESC);
                {
                    // Elements are written as nested structs by GoodsSimpleInfo.write, one after
                    // another after the header.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.removedGoods.size()));
                    for (GoodsSimpleInfo _iter10 : struct.removedGoods)
                    {
                        _iter10.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.recoverGoods != null) {
                oprot.writeFieldBegin(RECOVER_GOODS_FIELD_DESC);
                {
                    // Same header-then-structs layout for recoverGoods.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.recoverGoods.size()));
                    for (GoodsSimpleInfo _iter11 : struct.recoverGoods)
                    {
                        _iter11.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop marker ends the reader's field loop; without it the reader would go on
            // reading past this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Each getScheme call returns a new tuple scheme instance.
     */
    private static class DisabledDiscountChangeValueTupleSchemeFactory implements SchemeFactory {
        public DisabledDiscountChangeValueTupleScheme getScheme() {
            return new DisabledDiscountChangeValueTupleScheme();
        }
    }

    /**
     * Writes no field ids or type headers, only a presence bitset and then the values in fixed
     * order, so reader and writer must agree exactly on field order, count and types.
     */
    private static class DisabledDiscountChangeValueTupleScheme extends TupleScheme<DisabledDiscountChangeValue> {

        @Override
        public void write(TProtocol prot, DisabledDiscountChangeValue struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i + 1, for example bit 4 for discountNos.
            BitSet optionals = new BitSet();
            if (struct.isSetTitle()) {
                optionals.set(0);
            }
            // Unlike the standard writer, an unset primitive is left out here and comes back unset
            // on the other side.
            if (struct.isSetIsPartlyDisable()) {
                optionals.set(1);
            }
            if (struct.isSetDiscountMode()) {
                optionals.set(2);
            }
            if (struct.isSetSubDiscountMode()) {
                optionals.set(3);
            }
            if (struct.isSetDiscountNos()) {
                optionals.set(4);
            }
            if (struct.isSetRemovedGoods()) {
                optionals.set(5);
            }
            if (struct.isSetRecoverGoods()) {
                optionals.set(6);
            }
            // Always exactly seven bits, matching the seven fields the reader expects.
            oprot.writeBitSet(optionals, 7);
            // Values follow in the same order as the bits, and only for bits that were set.
            if (struct.isSetTitle()) {
                oprot.writeString(struct.title);
            }
            if (struct.isSetIsPartlyDisable()) {
                oprot.writeBool(struct.isPartlyDisable);
            }
            if (struct.isSetDiscountMode()) {
                oprot.writeI32(struct.discountMode);
            }
            if (struct.isSetSubDiscountMode()) {
                oprot.writeI32(struct.subDiscountMode);
            }
            if (struct.isSetDiscountNos()) {
                {
                    // A list is written as its size followed by its elements, with no element type
                    // header.
                    oprot.writeI32(struct.discountNos.size());
                    for (String _iter12 : struct.discountNos)
                    {
                        oprot.writeString(_iter12);
                    }
                }
            }
            if (struct.isSetRemovedGoods()) {
                {
                    oprot.writeI32(struct.removedGoods.size());
                    for (GoodsSimpleInfo _iter13 : struct.removedGoods)
                    {
                        // Each element writes itself through the same tuple protocol.
                        _iter13.write(oprot);
                    }
                }
            }
            if (struct.isSetRecoverGoods()) {
                {
                    oprot.writeI32(struct.recoverGoods.size());
                    for (GoodsSimpleInfo _iter14 : struct.recoverGoods)
                    {
                        // Same size-then-elements layout for recoverGoods.
                        _iter14.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, DisabledDiscountChangeValue struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Bits must be read in the same count and then consumed in the same order the writer
            // used.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                // A cleared bit leaves the field's existing value in place, since nothing is reset
                // before reading.
                struct.title = iprot.readString();
                struct.setTitleIsSet(true);
            }
            if (incoming.get(1)) {
                struct.isPartlyDisable = iprot.readBool();
                struct.setIsPartlyDisableIsSet(true);
            }
            if (incoming.get(2)) {
                struct.discountMode = iprot.readI32();
                struct.setDiscountModeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.subDiscountMode = iprot.readI32();
                struct.setSubDiscountModeIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    // The TList only carries the size read from the input; the element type is
                    // fixed here instead of read.
                    TList _list15 = new TList(TType.STRING, iprot.readI32());
                    // The list is presized to the count, then exactly that many strings are read
                    // into it.
                    struct.discountNos = new ArrayList<String>(_list15.size);
                    String _elem16;
                    for (int _i17 = 0; _i17 < _list15.size; ++_i17)
                    {
                        _elem16 = iprot.readString();
                        struct.discountNos.add(_elem16);
                    }
                }
                struct.setDiscountNosIsSet(true);
            }
            if (incoming.get(5)) {
                {
                    // The size read here sets how many GoodsSimpleInfo structs are then read in
                    // sequence.
                    TList _list18 = new TList(TType.STRUCT, iprot.readI32());
                    struct.removedGoods = new ArrayList<GoodsSimpleInfo>(_list18.size);
                    GoodsSimpleInfo _elem19;
                    for (int _i20 = 0; _i20 < _list18.size; ++_i20)
                    {
                        _elem19 = new GoodsSimpleInfo();
                        // Each element reads its own fields from the same tuple protocol, so its
                        // layout must also match its writer.
                        _elem19.read(iprot);
                        struct.removedGoods.add(_elem19);
                    }
                }
                struct.setRemovedGoodsIsSet(true);
            }
            if (incoming.get(6)) {
                {
                    // Same size-then-structs decoding for recoverGoods, the last value in the
                    // tuple.
                    TList _list21 = new TList(TType.STRUCT, iprot.readI32());
                    struct.recoverGoods = new ArrayList<GoodsSimpleInfo>(_list21.size);
                    GoodsSimpleInfo _elem22;
                    for (int _i23 = 0; _i23 < _list21.size; ++_i23)
                    {
                        _elem22 = new GoodsSimpleInfo();
                        _elem22.read(iprot);
                        struct.recoverGoods.add(_elem22);
                    }
                }
                struct.setRecoverGoodsIsSet(true);
            }
        }
    }

}
