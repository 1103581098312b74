/*
 * Holds one required Thrift field: a list of MealSectionSaleTemplate elements with field id 1. The
 * read and write methods look up the protocol's scheme class in a static map and hand the work to
 * either a standard scheme or a tuple scheme. The standard scheme writes tagged fields, skips
 * fields it does not know, and validates the object both before writing and after reading. The
 * tuple scheme writes only a count and then the elements. Java serialization sends the object
 * through a compact protocol, so it takes the standard path.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class MealSectionsSaleTemplate implements Serializable, Cloneable, Comparable<MealSectionsSaleTemplate> , TBase<MealSectionsSaleTemplate, MealSectionsSaleTemplate._Fields>{
    private static final TStruct STRUCT_DESC = new TStruct("MealSectionsSaleTemplate");

    /**
     * Field header that the standard scheme writes before the list: field name, LIST type and id
     * 1, which must match the id handled in read.
     */
    private static final TField MEAL_SECTION_SALE_TEMPS_FIELD_DESC = new TField("mealSectionSaleTemps", TType.LIST, (short)1);
    /**
     * Filled in the static initializer with exactly two entries, one for StandardScheme and one
     * for TupleScheme. If a protocol reports any other scheme class, get returns null and read or
     * write fails.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Null means unset, and no separate isset flag exists. validate rejects null, while an empty
     * list counts as present.
     */
    public List<MealSectionSaleTemplate> mealSectionSaleTemps;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public MealSectionsSaleTemplate() {
    }

    public MealSectionsSaleTemplate(List<MealSectionSaleTemplate> mealSectionSaleTemps) {
        this();
        this.mealSectionSaleTemps = mealSectionSaleTemps;
    }

    /**
     * Deep copy: each element goes through its own copy constructor into a new ArrayList. When
     * other's list is null, this list also stays null.
     */
    public MealSectionsSaleTemplate(MealSectionsSaleTemplate other) {
        if (other.isSetMealSectionSaleTemps()) {
            List<MealSectionSaleTemplate> copiedTemps = new ArrayList();
            Iterator iterator = other.mealSectionSaleTemps.iterator();

            while(iterator.hasNext()) {
                MealSectionSaleTemplate element = (MealSectionSaleTemplate)iterator.next();
                copiedTemps.add(new MealSectionSaleTemplate(element));
            }

            this.mealSectionSaleTemps = copiedTemps;
        }

    }

    public MealSectionsSaleTemplate deepCopy() {
        return new MealSectionsSaleTemplate(this);
    }

    public void clear() {
        this.mealSectionSaleTemps = null;
    }

    /**
     * Returns 0 for both an unset list and an empty one, so use isSetMealSectionSaleTemps to tell
     * the two apart.
     */
    public int getMealSectionSaleTempsSize() {
        return this.mealSectionSaleTemps == null ? 0 : this.mealSectionSaleTemps.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check for
     * null.
     */
    public Iterator<MealSectionSaleTemplate> getMealSectionSaleTempsIterator() {
        return this.mealSectionSaleTemps == null ? null : this.mealSectionSaleTemps.iterator();
    }

    /**
     * Creates an ArrayList on first use. If the list came from the setter, the element is added to
     * the caller's own list object.
     */
    public void addToMealSectionSaleTemps(MealSectionSaleTemplate elem) {
        if (this.mealSectionSaleTemps == null) {
            this.mealSectionSaleTemps = new ArrayList();
        }

        this.mealSectionSaleTemps.add(elem);
    }

    public List<MealSectionSaleTemplate> getMealSectionSaleTemps() {
        return this.mealSectionSaleTemps;
    }

    /**
     * Stores the given reference without copying it and returns this so calls can be chained.
     */
    public MealSectionsSaleTemplate setMealSectionSaleTemps(List<MealSectionSaleTemplate> mealSectionSaleTemps) {
        this.mealSectionSaleTemps = mealSectionSaleTemps;
        return this;
    }

    public void unsetMealSectionSaleTemps() {
        this.mealSectionSaleTemps = null;
    }

    public boolean isSetMealSectionSaleTemps() {
        return this.mealSectionSaleTemps != null;
    }

    /**
     * Only false has an effect, and it clears the list. The readers call this with true after they
     * have already assigned the list, so true changes nothing.
     */
    public void setMealSectionSaleTempsIsSet(boolean value) {
        if (!value) {
            this.mealSectionSaleTemps = null;
        }

    }

    /**
     * A null value unsets the field. Otherwise the value is cast to a raw List, so the element
     * types are not checked here.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case MEAL_SECTION_SALE_TEMPS:
                if (value == null) {
                    this.unsetMealSectionSaleTemps();
                } else {
                    this.setMealSectionSaleTemps((List)value);
                }
            default:
        }
    }

    public Object getFieldValue(_Fields field) {
        switch(field) {
            case MEAL_SECTION_SALE_TEMPS:
                return this.getMealSectionSaleTemps();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException, and rejects any other unknown field with
     * IllegalStateException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case MEAL_SECTION_SALE_TEMPS:
                    return this.isSetMealSectionSaleTemps();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof MealSectionsSaleTemplate ? this.equals((MealSectionsSaleTemplate)that) : false;
        }
    }

    /**
     * Compares presence first: two unset lists are equal, and exactly one set list makes the
     * objects unequal. When both lists are set, List.equals compares the elements in order.
     */
    public boolean equals(MealSectionsSaleTemplate that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_mealSectionSaleTemps = this.isSetMealSectionSaleTemps();
            boolean that_present_mealSectionSaleTemps = that.isSetMealSectionSaleTemps();
            if (!this_present_mealSectionSaleTemps && !that_present_mealSectionSaleTemps) {
                return true;
            } else if (this_present_mealSectionSaleTemps && that_present_mealSectionSaleTemps) {
                return this.mealSectionSaleTemps.equals(that.mealSectionSaleTemps);
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when the classes differ, then by presence, then by the list
     * contents through TBaseHelper. For example, unset versus set gives Boolean false compared
     * with true, which is -1, so the unset object sorts first.
     */
    public int compareTo(MealSectionsSaleTemplate other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetMealSectionSaleTemps()).compareTo(other.isSetMealSectionSaleTemps());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetMealSectionSaleTemps()) {
                    lastComparison = TBaseHelper.compareTo(this.mealSectionSaleTemps, other.mealSectionSaleTemps);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Returns null for any id other than 1.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's getScheme() picks the standard or tuple scheme, and the factory builds a new
     * scheme instance on each call.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the list through List.toString, which calls toString on each element.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("MealSectionsSaleTemplate(");
        sb.append("mealSectionSaleTemps:");
        if (this.mealSectionSaleTemps == null) {
            sb.append("null");
        } else {
            sb.append(this.mealSectionSaleTemps);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only that the list is non-null, so an empty list passes. The standard scheme calls
     * this after reading and before writing.
     */
    public void validate() throws TException {
        if (this.mealSectionSaleTemps == null) {
            throw new TProtocolException("Required field 'mealSectionSaleTemps' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Java serialization encodes the struct as Thrift compact bytes over the object stream. Any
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
     * Mirror of writeObject: fills the fields by reading compact-protocol bytes, which goes
     * through the standard scheme and its validate call.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Must run before any read or write, because both of them look up the scheme here.
        schemes.put(StandardScheme.class, new MealSectionsSaleTemplateStandardSchemeFactory());
        schemes.put(TupleScheme.class, new MealSectionsSaleTemplateTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement byte 1 is REQUIRED. The field is described as a LIST (15) of STRUCT (12)
        // elements of MealSectionSaleTemplate.
        tmpMap.put(MealSectionsSaleTemplate._Fields.MEAL_SECTION_SALE_TEMPS, new FieldMetaData("mealSectionSaleTemps", (byte)1, new ListMetaData((byte)15, new StructMetaData((byte)12, MealSectionSaleTemplate.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this struct's metadata globally with FieldMetaData, keyed by class.
        FieldMetaData.addStructMetaDataMap(MealSectionsSaleTemplate.class, metaDataMap);
    }

    private static class MealSectionsSaleTemplateTupleSchemeFactory implements SchemeFactory {
        private MealSectionsSaleTemplateTupleSchemeFactory() {
        }

        public MealSectionsSaleTemplateTupleScheme getScheme() {
            return new MealSectionsSaleTemplateTupleScheme();
        }
    }

    private static class MealSectionsSaleTemplateStandardSchemeFactory implements SchemeFactory {
        private MealSectionsSaleTemplateStandardSchemeFactory() {
        }

        public MealSectionsSaleTemplateStandardScheme getScheme() {
            return new MealSectionsSaleTemplateStandardScheme();
        }
    }

    private static class MealSectionsSaleTemplateTupleScheme extends TupleScheme<MealSectionsSaleTemplate> {
        private MealSectionsSaleTemplateTupleScheme() {
        }

        /**
         * Writes no struct, field or stop markers and does not call validate. It writes an i32
         * count and then each element; with two elements it writes 2 followed by two element
         * encodings. It calls size() without a null check, so the list must be set.
         */
        public void write(TProtocol prot, MealSectionsSaleTemplate struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            oprot.writeI32(struct.mealSectionSaleTemps.size());
            Iterator iterator = struct.mealSectionSaleTemps.iterator();

            while(iterator.hasNext()) {
                MealSectionSaleTemplate element = (MealSectionSaleTemplate)iterator.next();
                element.write(oprot);
            }

        }

        /**
         * The tuple encoding carries no element type, so the element type is fixed as STRUCT here.
         * The ArrayList is presized to the count read. A count of 0 still leaves an empty list
         * that counts as set.
         */
        public void read(TProtocol prot, MealSectionsSaleTemplate struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            TList list = new TList((byte)12, iprot.readI32());
            struct.mealSectionSaleTemps = new ArrayList(list.size);

            for(int i = 0; i < list.size; ++i) {
                MealSectionSaleTemplate element = new MealSectionSaleTemplate();
                element.read(iprot);
                struct.mealSectionSaleTemps.add(element);
            }

            struct.setMealSectionSaleTempsIsSet(true);
        }
    }

    private static class MealSectionsSaleTemplateStandardScheme extends StandardScheme<MealSectionsSaleTemplate> {
        private MealSectionsSaleTemplateStandardScheme() {
        }

        /**
         * Reads fields until a STOP field (type 0) arrives. Field 1 with LIST type is parsed. A
         * field 1 of another type, or any unknown id, is skipped, so extra fields do not break the
         * read. The final validate throws TProtocolException if field 1 never arrived.
         */
        public void read(TProtocol iprot, MealSectionsSaleTemplate struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // Each occurrence of field 1 replaces the list, so if the field
                            // appears twice the last one wins.
                            struct.mealSectionSaleTemps = new ArrayList(list.size);

                            for(int i = 0; i < list.size; ++i) {
                                MealSectionSaleTemplate element = new MealSectionSaleTemplate();
                                element.read(iprot);
                                struct.mealSectionSaleTemps.add(element);
                            }

                            iprot.readListEnd();
                            struct.setMealSectionSaleTempsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * validate runs first, so a null list throws before any bytes are written.
         */
        public void write(TProtocol oprot, MealSectionsSaleTemplate struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(MealSectionsSaleTemplate.STRUCT_DESC);
            if (struct.mealSectionSaleTemps != null) {
                oprot.writeFieldBegin(MealSectionsSaleTemplate.MEAL_SECTION_SALE_TEMPS_FIELD_DESC);
                // The list header records the STRUCT element type and the size, which the reader
                // uses to decide how many elements to read.
                oprot.writeListBegin(new TList((byte)12, struct.mealSectionSaleTemps.size()));
                Iterator iterator = struct.mealSectionSaleTemps.iterator();

                while(iterator.hasNext()) {
                    MealSectionSaleTemplate element = (MealSectionSaleTemplate)iterator.next();
                    element.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker ends the field sequence, and the read loop waits for it before
            // calling validate.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps the struct's only field between its Thrift id and its name, for the generic field
     * accessors and the metadata map.
     */
    public static enum _Fields implements TFieldIdEnum {
        MEAL_SECTION_SALE_TEMPS((short)1, "mealSectionSaleTemps");

        private static final Map<String, MealSectionsSaleTemplate._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids return null here, while findByThriftIdOrThrow turns the same case into an
         * IllegalArgumentException.
         */
        public static MealSectionsSaleTemplate._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return MEAL_SECTION_SALE_TEMPS;
                default:
                    return null;
            }
        }

        public static MealSectionsSaleTemplate._Fields findByThriftIdOrThrow(int fieldId) {
            MealSectionsSaleTemplate._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks the name up in byName, which the static block fills. An unknown name returns null.
         */
        public static MealSectionsSaleTemplate._Fields findByName(String name) {
            return (MealSectionsSaleTemplate._Fields)byName.get(name);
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
            // Runs when the enum class initializes and indexes every constant by its field name
            // for findByName.
            Iterator iterator = EnumSet.allOf(MealSectionsSaleTemplate._Fields.class).iterator();

            while(iterator.hasNext()) {
                MealSectionsSaleTemplate._Fields field = (MealSectionsSaleTemplate._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
