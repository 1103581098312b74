/*
 * Holds an optional list of 32-bit integers as a Thrift struct with field id 1, and moves it
 * across Thrift protocols and Java serialization. The field counts as set whenever the list
 * reference is non-null, and presence checks, copying, equality, ordering and writing all key off
 * that. read and write look up a scheme factory in the static schemes map by the protocol's scheme
 * class. The standard scheme writes a tagged list field followed by a stop marker. The tuple
 * scheme writes a one-bit presence bitset, then the bare count and values, and Java serialization
 * reuses write and read over the compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class DishNumSyncWaiMaiSettingTO implements Serializable, Cloneable, TBase<DishNumSyncWaiMaiSettingTO, DishNumSyncWaiMaiSettingTO._Fields>{
    private static final TStruct STRUCT_DESC = new TStruct("DishNumSyncWaiMaiSettingTO");
    /**
     * Type code 15 is the list type on the wire and 1 is the field id; the standard reader checks
     * the same two values before it decodes the list.
     */
    private static final TField DISH_NUM_SYNC_WAI_MAIS_FIELD_DESC = new TField("dishNumSyncWaiMais", (byte)15, (short)1);
    /**
     * Keyed by scheme class and filled once in the static block; read and write index it with the
     * protocol's getScheme() result.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * A null reference is the only unset state; no separate isset flag exists for this field.
     */
    public List<Integer> dishNumSyncWaiMais;
    /**
     * Built in the static initializer, wrapped unmodifiable, and registered with FieldMetaData
     * under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public DishNumSyncWaiMaiSettingTO() {
    }

    public DishNumSyncWaiMaiSettingTO(List<Integer> dishNumSyncWaiMais) {
        this();
        this.dishNumSyncWaiMais = dishNumSyncWaiMais;
    }

    /**
     * Copies element by element into a fresh ArrayList so later adds or removes on either list do
     * not show in the other; if other's list is null this one stays null.
     */
    public DishNumSyncWaiMaiSettingTO(DishNumSyncWaiMaiSettingTO other) {
        if(other.isSetDishNumSyncWaiMais()) {
            List<Integer> __this__dishNumSyncWaiMais = new ArrayList();
            Iterator iterator = other.dishNumSyncWaiMais.iterator();

            while(iterator.hasNext()) {
                Integer other_element = (Integer)iterator.next();
                __this__dishNumSyncWaiMais.add(other_element);
            }

            this.dishNumSyncWaiMais = __this__dishNumSyncWaiMais;
        }

    }

    public DishNumSyncWaiMaiSettingTO deepCopy() {
        return new DishNumSyncWaiMaiSettingTO(this);
    }

    public void clear() {
        this.dishNumSyncWaiMais = null;
    }

    /**
     * Returns 0 both when the list is unset and when it is empty, so use isSetDishNumSyncWaiMais
     * to tell those apart.
     */
    public int getDishNumSyncWaiMaisSize() {
        return this.dishNumSyncWaiMais == null?0:this.dishNumSyncWaiMais.size();
    }

    /**
     * Returns null rather than an empty iterator when unset, so callers must check before
     * iterating.
     */
    public Iterator<Integer> getDishNumSyncWaiMaisIterator() {
        return this.dishNumSyncWaiMais == null?null:this.dishNumSyncWaiMais.iterator();
    }

    /**
     * Creates the list on first add, which also marks the field set; adding 5 to an unset struct
     * leaves [5].
     */
    public void addToDishNumSyncWaiMais(int elem) {
        if(this.dishNumSyncWaiMais == null) {
            this.dishNumSyncWaiMais = new ArrayList();
        }

        this.dishNumSyncWaiMais.add(Integer.valueOf(elem));
    }

    /**
     * Returns the stored list itself, so changes made through it change this struct.
     */
    public List<Integer> getDishNumSyncWaiMais() {
        return this.dishNumSyncWaiMais;
    }

    /**
     * Keeps the given reference; passing null unsets the field. Returns this for chaining.
     */
    public DishNumSyncWaiMaiSettingTO setDishNumSyncWaiMais(List<Integer> dishNumSyncWaiMais) {
        this.dishNumSyncWaiMais = dishNumSyncWaiMais;
        return this;
    }

    public void unsetDishNumSyncWaiMais() {
        this.dishNumSyncWaiMais = null;
    }

    public boolean isSetDishNumSyncWaiMais() {
        return this.dishNumSyncWaiMais != null;
    }

    /**
     * Only false has an effect, nulling the list; true does nothing because a non-null list
     * already means set.
     */
    public void setDishNumSyncWaiMaisIsSet(boolean value) {
        if(!value) {
            this.dishNumSyncWaiMais = null;
        }

    }

    /**
     * A null value unsets the field; any other value is cast to List, so a non-List throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
        case DISH_NUM_SYNC_WAI_MAIS:
            if(value == null) {
                this.unsetDishNumSyncWaiMais();
            } else {
                this.setDishNumSyncWaiMais((List)value);
            }
        default:
        }
    }

    public Object getFieldValue(_Fields field) {
        switch(field) {
        case DISH_NUM_SYNC_WAI_MAIS:
            return this.getDishNumSyncWaiMais();
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case DISH_NUM_SYNC_WAI_MAIS:
                return this.isSetDishNumSyncWaiMais();
            default:
                throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if(that == null) {
            return false;
        } else {
            return that instanceof DishNumSyncWaiMaiSettingTO?this.equals((DishNumSyncWaiMaiSettingTO)that):false;
        }
    }

    /**
     * Two unset structs are equal, one set and one unset are not, and two set lists compare with
     * List.equals, order and all.
     */
    public boolean equals(DishNumSyncWaiMaiSettingTO that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_dishNumSyncWaiMais = this.isSetDishNumSyncWaiMais();
            boolean that_present_dishNumSyncWaiMais = that.isSetDishNumSyncWaiMais();
            if(!this_present_dishNumSyncWaiMais && !that_present_dishNumSyncWaiMais) {
                return true;
            } else if(this_present_dishNumSyncWaiMais && that_present_dishNumSyncWaiMais) {
                return this.dishNumSyncWaiMais.equals(that.dishNumSyncWaiMais);
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when classes differ, then unset before set, then by list contents
     * through TBaseHelper; an unset struct against a set one returns a negative number.
     */
    public int compareTo(DishNumSyncWaiMaiSettingTO other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetDishNumSyncWaiMais()).compareTo(Boolean.valueOf(other.isSetDishNumSyncWaiMais()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetDishNumSyncWaiMais()) {
                    lastComparison = TBaseHelper.compareTo(this.dishNumSyncWaiMais, other.dishNumSyncWaiMais);
                    if(lastComparison != 0) {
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
     * Picks the factory matching the protocol's scheme class and gets a new scheme object on each
     * call.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints "null" when unset, otherwise the list's own text, e.g.
     * DishNumSyncWaiMaiSettingTO(dishNumSyncWaiMais:[1, 2]).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DishNumSyncWaiMaiSettingTO(");
        sb.append("dishNumSyncWaiMais:");
        if(this.dishNumSyncWaiMais == null) {
            sb.append("null");
        } else {
            sb.append(this.dishNumSyncWaiMais);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing; the standard scheme calls it after each read and before each write.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java field serialization with the compact Thrift encoding, wrapping any
     * TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reads back the compact encoding written by writeObject; a TException becomes an IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes.put(StandardScheme.class, new DishNumSyncWaiMaiSettingTO.DishNumSyncWaiMaiSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DishNumSyncWaiMaiSettingTO.DishNumSyncWaiMaiSettingTOTupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        // Describes field 1 with requirement code 3 as a list (15) of i32 elements (8).
        tmpMap.put(_Fields.DISH_NUM_SYNC_WAI_MAIS, new FieldMetaData("dishNumSyncWaiMais", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)8))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally so generic Thrift code can find it by class.
        FieldMetaData.addStructMetaDataMap(DishNumSyncWaiMaiSettingTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        DISH_NUM_SYNC_WAI_MAIS((short)1, "dishNumSyncWaiMais");

        /**
         * Filled from the enum's static block, mapping each field name to its constant.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
            case 1:
                return DISH_NUM_SYNC_WAI_MAIS;
            default:
                return null;
            }
        }

        /**
         * Same lookup as findByThriftId but throws with the id in the message instead of returning
         * null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive name lookup; an unknown name returns null.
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
            // Runs once when the enum class initializes, after all constants exist.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class DishNumSyncWaiMaiSettingTOTupleSchemeFactory implements SchemeFactory {
        private DishNumSyncWaiMaiSettingTOTupleSchemeFactory() {
        }

        public DishNumSyncWaiMaiSettingTOTupleScheme getScheme() {
            return new DishNumSyncWaiMaiSettingTOTupleScheme();
        }
    }

    private static class DishNumSyncWaiMaiSettingTOTupleScheme extends TupleScheme {
        private DishNumSyncWaiMaiSettingTOTupleScheme() {
        }

        /**
         * Writes bit 0 when the list is present, then the count and each value with no field
         * header or element type; [7, 9] becomes the bit, 2, 7, 9.
         */
        public void write(TProtocol prot, TBase struct) throws TException {
            DishNumSyncWaiMaiSettingTO oprot = (DishNumSyncWaiMaiSettingTO)struct;
            TTupleProtocol tupleProtocol = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if(oprot.isSetDishNumSyncWaiMais()) {
                optionals.set(0);
            }

            // Width 1 because this struct has one field; the reader must use the same width.
            tupleProtocol.writeBitSet(optionals, 1);
            if(oprot.isSetDishNumSyncWaiMais()) {
                tupleProtocol.writeI32(oprot.dishNumSyncWaiMais.size());
                Iterator _iter96 = oprot.dishNumSyncWaiMais.iterator();

                while(_iter96.hasNext()) {
                    Integer _iter95 = (Integer)_iter96.next();
                    // Unboxes each element, so a null element in the list throws
                    // NullPointerException here.
                    tupleProtocol.writeI32(((Integer)_iter95).intValue());
                }
            }

        }

        /**
         * If bit 0 is clear, the struct's current list is left untouched.
         */
        public void read(TProtocol prot, TBase struct) throws TException {
            DishNumSyncWaiMaiSettingTO iprot = (DishNumSyncWaiMaiSettingTO)struct;
            TTupleProtocol tupleProtocol = (TTupleProtocol)prot;
            BitSet incoming = tupleProtocol.readBitSet(1);
            if(incoming.get(0)) {
                // The element type is fixed at 8 because the tuple encoding carries only the
                // count.
                TList _list97 = new TList((byte)8, tupleProtocol.readI32());
                iprot.dishNumSyncWaiMais = new ArrayList(_list97.size);

                for(int _i98 = 0; _i98 < _list97.size; ++_i98) {
                    int _elem99 = tupleProtocol.readI32();
                    iprot.dishNumSyncWaiMais.add(Integer.valueOf(_elem99));
                }

                iprot.setDishNumSyncWaiMaisIsSet(true);
            }

        }
    }

    private static class DishNumSyncWaiMaiSettingTOStandardSchemeFactory implements SchemeFactory {
        private DishNumSyncWaiMaiSettingTOStandardSchemeFactory() {
        }

        public DishNumSyncWaiMaiSettingTOStandardScheme getScheme() {
            return new DishNumSyncWaiMaiSettingTOStandardScheme();
        }
    }

    private static class DishNumSyncWaiMaiSettingTOStandardScheme extends StandardScheme {
        private DishNumSyncWaiMaiSettingTOStandardScheme() {
        }

        /**
         * Reads field headers until one of type 0 (stop) arrives; a field with id 1 but a non-list
         * type, or an unknown id, is skipped, so its bytes are consumed without failing.
         */
        public void read(TProtocol iprot, TBase struct) throws TException {
            DishNumSyncWaiMaiSettingTO to = (DishNumSyncWaiMaiSettingTO)struct;
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    to.validate();
                    return;
                }

                switch(schemeField.id) {
                case 1:
                    if(schemeField.type == 15) {
                        TList _list88 = iprot.readListBegin();
                        // Replaces any existing list with a new one presized to the announced
                        // count.
                        to.dishNumSyncWaiMais = new ArrayList(_list88.size);

                        for(int _i89 = 0; _i89 < _list88.size; ++_i89) {
                            int _elem90 = iprot.readI32();
                            to.dishNumSyncWaiMais.add(Integer.valueOf(_elem90));
                        }

                        iprot.readListEnd();
                        to.setDishNumSyncWaiMaisIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, including skipped ones, to close that field.
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, TBase struct) throws TException {
            DishNumSyncWaiMaiSettingTO to = (DishNumSyncWaiMaiSettingTO)struct;
            to.validate();
            oprot.writeStructBegin(DishNumSyncWaiMaiSettingTO.STRUCT_DESC);
            // Unset fields are left out entirely, so a reader sees no field 1 and keeps its list
            // unchanged.
            if(to.dishNumSyncWaiMais != null) {
                oprot.writeFieldBegin(DishNumSyncWaiMaiSettingTO.DISH_NUM_SYNC_WAI_MAIS_FIELD_DESC);
                // Writes element type 8 and the count before the values.
                oprot.writeListBegin(new TList((byte)8, to.dishNumSyncWaiMais.size()));
                Iterator iterator = to.dishNumSyncWaiMais.iterator();

                while(iterator.hasNext()) {
                    Integer _iter86 = (Integer)iterator.next();
                    oprot.writeI32(_iter86.intValue());
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker ends the reader's loop; without it the reader would keep reading
            // past this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
