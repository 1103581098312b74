/*
 * Carries three optional nested Thrift structs and moves them to and from Thrift protocols, using
 * either a field-tagged standard layout or a compact tuple layout depending on the protocol. A
 * field counts as set exactly when it is non-null. Setters, unset methods, isSet checks, equals,
 * compareTo, toString and both schemes all derive presence from null checks rather than from a
 * separate flag. The _Fields enum maps wire ids 1–3 and names to fields, and metaDataMap registers
 * the field descriptions with the Thrift library. Java serialization goes through the same Thrift
 * read and write using the compact protocol.
 */
package com.sankuai.rmscashier.business.thrift.model.mdishes;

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
import org.apache.thrift.meta_data.StructMetaData;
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

public class MDAdvancedSettingTO implements Serializable, Cloneable, TBase<MDAdvancedSettingTO, MDAdvancedSettingTO._Fields> {
    /**
     * Struct name written by the standard scheme in writeStructBegin; the tuple scheme writes no
     * struct header.
     */
    private static final TStruct STRUCT_DESC = new TStruct("MDAdvancedSettingTO");

    /**
     * Each descriptor pairs a field name with wire type 12 (a Thrift struct) and its field id. The
     * standard scheme writes it before each present field, and ids 1–3 must match the cases in
     * _Fields.findByThriftId and in the reader's switch.
     */
    private static final TField PLACE_SHOP_CART_SETTING_FIELD_DESC = new TField("placeShopCartSetting", (byte)12, (short)1);
    private static final TField CONTAINS_MDWHEN_PLACE_FIELD_DESC = new TField("containsMDWhenPlace", (byte)12, (short)2);
    private static final TField CONTAINS_MDWHEN_CHECKOUT_FIELD_DESC = new TField("containsMDWhenCheckout", (byte)12, (short)3);

    /**
     * Serialization strategies keyed by scheme class. read and write look up the scheme the
     * protocol reports, and only StandardScheme and TupleScheme are registered here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new MDAdvancedSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new MDAdvancedSettingTOTupleSchemeFactory());
    }

    /**
     * These public fields may be assigned directly. Null means unset, so direct assignment also
     * changes what isSet, equals, compareTo and both writers see.
     */
    public PlaceShopCartSettingTO placeShopCartSetting;
    public ContainsMDWhenPlaceTO containsMDWhenPlace;
    public ContainsMDWhenCheckoutTO containsMDWhenCheckout;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        PLACE_SHOP_CART_SETTING((short)1, "placeShopCartSetting"),
        CONTAINS_MDWHEN_PLACE((short)2, "containsMDWhenPlace"),
        CONTAINS_MDWHEN_CHECKOUT((short)3, "containsMDWhenCheckout");

        /**
         * Filled once in the static block from every constant, so findByName is a single map
         * lookup on the wire name.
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
            // Ids outside 1–3 return null, so callers such as fieldForId can treat an unknown id
            // as absent instead of failing.
            switch(fieldId) {
                case 1: // PLACE_SHOP_CART_SETTING
                    return PLACE_SHOP_CART_SETTING;
                case 2: // CONTAINS_MDWHEN_PLACE
                    return CONTAINS_MDWHEN_PLACE;
                case 3: // CONTAINS_MDWHEN_CHECKOUT
                    return CONTAINS_MDWHEN_CHECKOUT;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Wire id used by findByThriftId and by the field descriptors; the name is the key in
         * byName.
         */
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

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps entries in declaration order, so iteration yields ids 1, 2, 3.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement type 3 is Thrift's default requirement, neither required nor optional. The
        // value metadata names the nested struct class for each field.
        tmpMap.put(_Fields.PLACE_SHOP_CART_SETTING, new FieldMetaData("placeShopCartSetting", (byte)3,
                new StructMetaData((byte)12, PlaceShopCartSettingTO.class)));
        tmpMap.put(_Fields.CONTAINS_MDWHEN_PLACE, new FieldMetaData("containsMDWhenPlace", (byte)3,
                new StructMetaData((byte)12, ContainsMDWhenPlaceTO.class)));
        tmpMap.put(_Fields.CONTAINS_MDWHEN_CHECKOUT, new FieldMetaData("containsMDWhenCheckout", (byte)3,
                new StructMetaData((byte)12, ContainsMDWhenCheckoutTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map under the class with FieldMetaData so it can be looked up by struct
        // class at run time.
        FieldMetaData.addStructMetaDataMap(MDAdvancedSettingTO.class, metaDataMap);
    }

    public MDAdvancedSettingTO() {
    }

    /**
     * Stores the given references as they are; passing null for any argument leaves that field
     * unset.
     */
    public MDAdvancedSettingTO(
            PlaceShopCartSettingTO placeShopCartSetting,
            ContainsMDWhenPlaceTO containsMDWhenPlace,
            ContainsMDWhenCheckoutTO containsMDWhenCheckout)
    {
        this();
        this.placeShopCartSetting = placeShopCartSetting;
        this.containsMDWhenPlace = containsMDWhenPlace;
        this.containsMDWhenCheckout = containsMDWhenCheckout;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public MDAdvancedSettingTO(MDAdvancedSettingTO other) {
        // Only set fields are copied, each through the nested type's own copy constructor, so the
        // new struct holds different nested instances than other. Unset fields stay null in the
        // copy.
        if (other.isSetPlaceShopCartSetting()) {
            this.placeShopCartSetting = new PlaceShopCartSettingTO(other.placeShopCartSetting);
        }
        if (other.isSetContainsMDWhenPlace()) {
            this.containsMDWhenPlace = new ContainsMDWhenPlaceTO(other.containsMDWhenPlace);
        }
        if (other.isSetContainsMDWhenCheckout()) {
            this.containsMDWhenCheckout = new ContainsMDWhenCheckoutTO(other.containsMDWhenCheckout);
        }
    }

    public MDAdvancedSettingTO deepCopy() {
        return new MDAdvancedSettingTO(this);
    }

    @Override
    public void clear() {
        // Unsets every field; because presence is nullness, there are no separate flags to clear.
        this.placeShopCartSetting = null;
        this.containsMDWhenPlace = null;
        this.containsMDWhenCheckout = null;
    }

    public PlaceShopCartSettingTO getPlaceShopCartSetting() {
        return this.placeShopCartSetting;
    }

    /**
     * Returns this so calls can be chained. For example, new
     * MDAdvancedSettingTO().setPlaceShopCartSetting(a).setContainsMDWhenCheckout(c) leaves only
     * containsMDWhenPlace unset.
     */
    public MDAdvancedSettingTO setPlaceShopCartSetting(PlaceShopCartSettingTO placeShopCartSetting) {
        this.placeShopCartSetting = placeShopCartSetting;
        return this;
    }

    public void unsetPlaceShopCartSetting() {
        this.placeShopCartSetting = null;
    }

    /** Returns true if field placeShopCartSetting is set (has been assigned a value) and false otherwise */
    public boolean isSetPlaceShopCartSetting() {
        return this.placeShopCartSetting != null;
    }

    /**
     * Passing false unsets the field. Passing true does nothing, because a field only counts as
     * set once it holds a non-null value.
     */
    public void setPlaceShopCartSettingIsSet(boolean value) {
        if (!value) {
            this.placeShopCartSetting = null;
        }
    }

    public ContainsMDWhenPlaceTO getContainsMDWhenPlace() {
        return this.containsMDWhenPlace;
    }

    public MDAdvancedSettingTO setContainsMDWhenPlace(ContainsMDWhenPlaceTO containsMDWhenPlace) {
        this.containsMDWhenPlace = containsMDWhenPlace;
        return this;
    }

    public void unsetContainsMDWhenPlace() {
        this.containsMDWhenPlace = null;
    }

    /** Returns true if field containsMDWhenPlace is set (has been assigned a value) and false otherwise */
    public boolean isSetContainsMDWhenPlace() {
        return this.containsMDWhenPlace != null;
    }

    public void setContainsMDWhenPlaceIsSet(boolean value) {
        if (!value) {
            this.containsMDWhenPlace = null;
        }
    }

    public ContainsMDWhenCheckoutTO getContainsMDWhenCheckout() {
        return this.containsMDWhenCheckout;
    }

    public MDAdvancedSettingTO setContainsMDWhenCheckout(ContainsMDWhenCheckoutTO containsMDWhenCheckout) {
        this.containsMDWhenCheckout = containsMDWhenCheckout;
        return this;
    }

    public void unsetContainsMDWhenCheckout() {
        this.containsMDWhenCheckout = null;
    }

    /** Returns true if field containsMDWhenCheckout is set (has been assigned a value) and false otherwise */
    public boolean isSetContainsMDWhenCheckout() {
        return this.containsMDWhenCheckout != null;
    }

    public void setContainsMDWhenCheckoutIsSet(boolean value) {
        if (!value) {
            this.containsMDWhenCheckout = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field rather than going through the setter. A non-null value is
        // cast to the field's type, so a value of the wrong class throws ClassCastException.
        switch (field) {
            case PLACE_SHOP_CART_SETTING:
                if (value == null) {
                    unsetPlaceShopCartSetting();
                } else {
                    setPlaceShopCartSetting((PlaceShopCartSettingTO)value);
                }
                break;

            case CONTAINS_MDWHEN_PLACE:
                if (value == null) {
                    unsetContainsMDWhenPlace();
                } else {
                    setContainsMDWhenPlace((ContainsMDWhenPlaceTO)value);
                }
                break;

            case CONTAINS_MDWHEN_CHECKOUT:
                if (value == null) {
                    unsetContainsMDWhenCheckout();
                } else {
                    setContainsMDWhenCheckout((ContainsMDWhenCheckoutTO)value);
                }
                break;

        }
    }

    /**
     * Returns the field's current reference, which is null when unset; use isSet to test presence.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PLACE_SHOP_CART_SETTING:
                return getPlaceShopCartSetting();

            case CONTAINS_MDWHEN_PLACE:
                return getContainsMDWhenPlace();

            case CONTAINS_MDWHEN_CHECKOUT:
                return getContainsMDWhenCheckout();

        }
        // Reached only if the switch matches no constant; a null field fails earlier at the switch
        // with NullPointerException.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Null is rejected explicitly before the switch, unlike getFieldValue, which fails inside
        // the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case PLACE_SHOP_CART_SETTING:
                return isSetPlaceShopCartSetting();
            case CONTAINS_MDWHEN_PLACE:
                return isSetContainsMDWhenPlace();
            case CONTAINS_MDWHEN_CHECKOUT:
                return isSetContainsMDWhenCheckout();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Delegates to the typed overload, so any object that is not an MDAdvancedSettingTO
        // compares unequal.
        if (that == null)
            return false;
        if (that instanceof MDAdvancedSettingTO)
            return this.equals((MDAdvancedSettingTO)that);
        return false;
    }

    public boolean equals(MDAdvancedSettingTO that) {
        if (that == null)
            return false;

        // For each field in turn: both unset counts as equal, exactly one set returns false, and
        // both set defer to the nested struct's equals. For example, two instances with only
        // placeShopCartSetting set are equal when those nested values are equal, since the other
        // two fields are null on both sides.
        boolean this_present_placeShopCartSetting = true && this.isSetPlaceShopCartSetting();
        boolean that_present_placeShopCartSetting = true && that.isSetPlaceShopCartSetting();
        if (this_present_placeShopCartSetting || that_present_placeShopCartSetting) {
            if (!(this_present_placeShopCartSetting && that_present_placeShopCartSetting))
                return false;
            if (!this.placeShopCartSetting.equals(that.placeShopCartSetting))
                return false;
        }

        boolean this_present_containsMDWhenPlace = true && this.isSetContainsMDWhenPlace();
        boolean that_present_containsMDWhenPlace = true && that.isSetContainsMDWhenPlace();
        if (this_present_containsMDWhenPlace || that_present_containsMDWhenPlace) {
            if (!(this_present_containsMDWhenPlace && that_present_containsMDWhenPlace))
                return false;
            if (!this.containsMDWhenPlace.equals(that.containsMDWhenPlace))
                return false;
        }

        boolean this_present_containsMDWhenCheckout = true && this.isSetContainsMDWhenCheckout();
        boolean that_present_containsMDWhenCheckout = true && that.isSetContainsMDWhenCheckout();
        if (this_present_containsMDWhenCheckout || that_present_containsMDWhenCheckout) {
            if (!(this_present_containsMDWhenCheckout && that_present_containsMDWhenCheckout))
                return false;
            if (!this.containsMDWhenCheckout.equals(that.containsMDWhenCheckout))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, so instances that are equal under equals always share a hash
        // code.
        return 0;
    }

    public int compareTo(MDAdvancedSettingTO other) {
        // Objects of different runtime classes are ordered by class name and never reach the
        // field-by-field comparison.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Presence is compared before value, and Boolean.compareTo orders false before true, so an
        // instance missing placeShopCartSetting sorts before one that has it. Values are compared
        // only when both are set, and the first nonzero result from fields 1, 2, 3 in that order
        // decides.
        lastComparison = Boolean.valueOf(isSetPlaceShopCartSetting()).compareTo(other.isSetPlaceShopCartSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPlaceShopCartSetting()) {
            lastComparison = TBaseHelper.compareTo(this.placeShopCartSetting, other.placeShopCartSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContainsMDWhenPlace()).compareTo(other.isSetContainsMDWhenPlace());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContainsMDWhenPlace()) {
            lastComparison = TBaseHelper.compareTo(this.containsMDWhenPlace, other.containsMDWhenPlace);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContainsMDWhenCheckout()).compareTo(other.isSetContainsMDWhenCheckout());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContainsMDWhenCheckout()) {
            lastComparison = TBaseHelper.compareTo(this.containsMDWhenCheckout, other.containsMDWhenCheckout);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for unknown ids, the same as findByThriftId.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Dispatches on the protocol's scheme. A tuple protocol uses the bitset layout; other
        // protocols use the field-tagged standard layout. Both fill this instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MDAdvancedSettingTO(");

        // Unset fields print as null. A fresh instance prints as
        // MDAdvancedSettingTO(placeShopCartSetting:null, containsMDWhenPlace:null,
        // containsMDWhenCheckout:null).
        sb.append("placeShopCartSetting:");
        if (this.placeShopCartSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.placeShopCartSetting);
        }
        sb.append(", ");
        sb.append("containsMDWhenPlace:");
        if (this.containsMDWhenPlace == null) {
            sb.append("null");
        } else {
            sb.append(this.containsMDWhenPlace);
        }
        sb.append(", ");
        sb.append("containsMDWhenCheckout:");
        if (this.containsMDWhenCheckout == null) {
            sb.append("null");
        } else {
            sb.append(this.containsMDWhenCheckout);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct with Thrift's compact protocol straight onto the object
     * stream. Any TException is wrapped as an IOException, the checked type writeObject may throw.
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
            // Mirror of writeObject: the compact protocol reads the fields back into this
            // instance, so writer and reader must both use this same layout.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class MDAdvancedSettingTOStandardSchemeFactory implements SchemeFactory {
        /**
         * Each call builds a new scheme object; the scheme keeps no state between calls.
         */
        public MDAdvancedSettingTOStandardScheme getScheme() {
            return new MDAdvancedSettingTOStandardScheme();
        }
    }

    private static class MDAdvancedSettingTOStandardScheme extends StandardScheme<MDAdvancedSettingTO> {

        public void read(TProtocol iprot, MDAdvancedSettingTO struct) throws TException {
            TField schemeField;
            // Reads fields until the stop marker. Each field is dispatched by id, and both an
            // unknown id and a known id with an unexpected wire type are skipped rather than
            // failing, so a stream carrying extra fields still reads.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // PLACE_SHOP_CART_SETTING
                        if (schemeField.type == 12) {
                            // A fresh nested object is created and filled from the stream. The
                            // following setPlaceShopCartSettingIsSet(true) adds nothing, since the
                            // non-null reference already marks the field as set.
                            struct.placeShopCartSetting = new PlaceShopCartSettingTO();
                            struct.placeShopCartSetting.read(iprot);
                            struct.setPlaceShopCartSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // CONTAINS_MDWHEN_PLACE
                        if (schemeField.type == 12) {
                            struct.containsMDWhenPlace = new ContainsMDWhenPlaceTO();
                            struct.containsMDWhenPlace.read(iprot);
                            struct.setContainsMDWhenPlaceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CONTAINS_MDWHEN_CHECKOUT
                        if (schemeField.type == 12) {
                            struct.containsMDWhenCheckout = new ContainsMDWhenCheckoutTO();
                            struct.containsMDWhenCheckout.read(iprot);
                            struct.setContainsMDWhenCheckoutIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        public void write(TProtocol oprot, MDAdvancedSettingTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Only non-null fields are written, each framed by its descriptor, so absent fields do
            // not appear at all. writeFieldStop emits the type-0 marker the reader's loop waits
            // for.
            if (struct.placeShopCartSetting != null) {
                oprot.writeFieldBegin(PLACE_SHOP_CART_SETTING_FIELD_DESC);
                struct.placeShopCartSetting.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.containsMDWhenPlace != null) {
                oprot.writeFieldBegin(CONTAINS_MDWHEN_PLACE_FIELD_DESC);
                struct.containsMDWhenPlace.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.containsMDWhenCheckout != null) {
                oprot.writeFieldBegin(CONTAINS_MDWHEN_CHECKOUT_FIELD_DESC);
                struct.containsMDWhenCheckout.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class MDAdvancedSettingTOTupleSchemeFactory implements SchemeFactory {
        public MDAdvancedSettingTOTupleScheme getScheme() {
            return new MDAdvancedSettingTOTupleScheme();
        }
    }

    private static class MDAdvancedSettingTOTupleScheme extends TupleScheme<MDAdvancedSettingTO> {

        @Override
        public void write(TProtocol prot, MDAdvancedSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0, 1 and 2 record which of the three fields are present and go out first as a
            // 3-bit set. The present fields then follow in id order with no field headers. For
            // example, if only containsMDWhenCheckout is set, the set is {2} and exactly one
            // nested struct follows.
            BitSet optionals = new BitSet();
            if (struct.isSetPlaceShopCartSetting()) {
                optionals.set(0);
            }
            if (struct.isSetContainsMDWhenPlace()) {
                optionals.set(1);
            }
            if (struct.isSetContainsMDWhenCheckout()) {
                optionals.set(2);
            }
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetPlaceShopCartSetting()) {
                struct.placeShopCartSetting.write(oprot);
            }
            if (struct.isSetContainsMDWhenPlace()) {
                struct.containsMDWhenPlace.write(oprot);
            }
            if (struct.isSetContainsMDWhenCheckout()) {
                struct.containsMDWhenCheckout.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, MDAdvancedSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read the same 3-bit set and then the present fields in the same order as write,
            // because the tuple layout carries no ids or types to resynchronize on. Fields whose
            // bit is clear keep whatever value this instance already held.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.placeShopCartSetting = new PlaceShopCartSettingTO();
                struct.placeShopCartSetting.read(iprot);
                struct.setPlaceShopCartSettingIsSet(true);
            }
            if (incoming.get(1)) {
                struct.containsMDWhenPlace = new ContainsMDWhenPlaceTO();
                struct.containsMDWhenPlace.read(iprot);
                struct.setContainsMDWhenPlaceIsSet(true);
            }
            if (incoming.get(2)) {
                struct.containsMDWhenCheckout = new ContainsMDWhenCheckoutTO();
                struct.containsMDWhenCheckout.read(iprot);
                struct.setContainsMDWhenCheckoutIsSet(true);
            }
        }
    }

}
