/*
 * Holds one record of six Thrift fields (three int codes and three string labels) and moves it
 * across Thrift protocols, Java serialization and copies. The int fields track presence in a
 * three-bit vector, while a string field counts as present exactly when it is non-null. The
 * setters, unsetters, equals, compareTo and both wire layouts all rely on this presence rule. read
 * and write pick a layout from a static registry keyed by the protocol's scheme class: the
 * standard layout writes tagged fields ended by a stop marker, and the tuple layout writes a
 * six-bit presence mask and then only the present values. Java serialization goes through the
 * compact protocol via writeObject and readObject.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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
 * Thrift matches fields by numeric id on the wire, so the ids 1 to 6 used in the descriptors, in
 * _Fields and in both schemes must stay identical across all of them.
 */
public class OddmentTO implements Serializable, Cloneable, TBase<OddmentTO, OddmentTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("OddmentTO");
    /**
     * Each descriptor pairs a field name with a Thrift type code (8 is i32, 11 is string) and the
     * id that the standard layout writes before the value.
     */
    private static final TField PAYMENT_TYPE_FIELD_DESC = new TField("paymentType", (byte)8, (short)1);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)2);
    private static final TField PAYMENT_TYPE_NAME_FIELD_DESC = new TField("paymentTypeName", (byte)11, (short)3);
    private static final TField TYPE_NAME_FIELD_DESC = new TField("typeName", (byte)11, (short)4);
    private static final TField CHANNEL_FIELD_DESC = new TField("channel", (byte)8, (short)5);
    private static final TField CHANNEL_NAME_FIELD_DESC = new TField("channelName", (byte)11, (short)6);
    /**
     * Filled once in the static block; read and write look up their scheme factory here by the
     * protocol's scheme class.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * These public fields can be assigned directly, bypassing the setters; for the int fields that
     * leaves the isset bit untouched, so a direct assignment alone does not make the value count
     * as set.
     */
    public int paymentType;
    public int type;
    public String paymentTypeName;
    public String typeName;
    public int channel;
    public String channelName;
    /**
     * Bit positions in __isset_bit_vector; the accessors below use the literals 0, 1 and 2
     * directly, so these positions must stay in step with them.
     */
    private static final int __PAYMENTTYPE_ISSET_ID = 0;
    private static final int __TYPE_ISSET_ID = 1;
    private static final int __CHANNEL_ISSET_ID = 2;
    /**
     * Only the three int fields have bits here, because a primitive cannot hold null to signal
     * absence.
     */
    private BitSet __isset_bit_vector;
    private _Fields[] optionals;
    /**
     * Read-only map from each field to its name, requirement and value type, built in the static
     * block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Starts with all three bits clear, so the ints read 0 and report unset, and the strings are
     * null.
     */
    public OddmentTO() {
        this.__isset_bit_vector = new BitSet(3);
        this.optionals = new _Fields[]{_Fields.CHANNEL, _Fields.CHANNEL_NAME};
    }

    /**
     * paymentType and type are marked set even when the value passed is 0. A null name argument is
     * stored as is and still reads as unset, while channel and channelName stay unset.
     */
    public OddmentTO(int paymentType, int type, String paymentTypeName, String typeName) {
        this();
        this.paymentType = paymentType;
        this.setPaymentTypeIsSet(true);
        this.type = type;
        this.setTypeIsSet(true);
        this.paymentTypeName = paymentTypeName;
        this.typeName = typeName;
    }

    /**
     * Rebuilds its own vector and optionals array instead of sharing the source's, so later bit
     * changes on either object do not affect the other.
     */
    public OddmentTO(OddmentTO other) {
        this.__isset_bit_vector = new BitSet(3);
        this.optionals = new _Fields[]{_Fields.CHANNEL, _Fields.CHANNEL_NAME};
        // The new vector is already empty, so clearing and then or-ing leaves exactly the source's
        // bits, e.g. source bits {0, 2} give {0, 2} here.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.paymentType = other.paymentType;
        this.type = other.type;
        if(other.isSetPaymentTypeName()) {
            this.paymentTypeName = other.paymentTypeName;
        }

        if(other.isSetTypeName()) {
            this.typeName = other.typeName;
        }

        // channel is copied even when unset; the copied bits keep it unset, so the value only
        // matters once it is set.
        this.channel = other.channel;
        if(other.isSetChannelName()) {
            this.channelName = other.channelName;
        }

    }

    /**
     * Delegates to the copy constructor; with only ints and immutable Strings there is no nested
     * struct that needs further copying.
     */
    @Override
    public OddmentTO deepCopy() {
        return new OddmentTO(this);
    }

    /**
     * Returns the object to the state right after construction: all bits off, ints zeroed, strings
     * nulled.
     */
    @Override
    public void clear() {
        this.setPaymentTypeIsSet(false);
        this.paymentType = 0;
        this.setTypeIsSet(false);
        this.type = 0;
        this.paymentTypeName = null;
        this.typeName = null;
        this.setChannelIsSet(false);
        this.channel = 0;
        this.channelName = null;
    }

    public int getPaymentType() {
        return this.paymentType;
    }

    /**
     * Returns this so that setters chain; new OddmentTO().setPaymentType(2).setType(5) leaves bits
     * 0 and 1 on.
     */
    public OddmentTO setPaymentType(int paymentType) {
        this.paymentType = paymentType;
        this.setPaymentTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored int keeps its old value, and getPaymentType still
     * returns it.
     */
    public void unsetPaymentType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetPaymentType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setPaymentTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getType() {
        return this.type;
    }

    public OddmentTO setType(int type) {
        this.type = type;
        this.setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetType() {
        return this.__isset_bit_vector.get(1);
    }

    public void setTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public String getPaymentTypeName() {
        return this.paymentTypeName;
    }

    /**
     * Passing null here has the same effect as unsetPaymentTypeName, since string presence is just
     * non-null.
     */
    public OddmentTO setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
        return this;
    }

    public void unsetPaymentTypeName() {
        this.paymentTypeName = null;
    }

    public boolean isSetPaymentTypeName() {
        return this.paymentTypeName != null;
    }

    /**
     * true does nothing: a string field becomes set only when a non-null value is assigned.
     */
    public void setPaymentTypeNameIsSet(boolean value) {
        if(!value) {
            this.paymentTypeName = null;
        }

    }

    public String getTypeName() {
        return this.typeName;
    }

    public OddmentTO setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    public void unsetTypeName() {
        this.typeName = null;
    }

    public boolean isSetTypeName() {
        return this.typeName != null;
    }

    public void setTypeNameIsSet(boolean value) {
        if(!value) {
            this.typeName = null;
        }

    }

    public int getChannel() {
        return this.channel;
    }

    /**
     * Setting channel to 0 still counts as set, so it is written on the wire and printed by
     * toString.
     */
    public OddmentTO setChannel(int channel) {
        this.channel = channel;
        this.setChannelIsSet(true);
        return this;
    }

    public void unsetChannel() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetChannel() {
        return this.__isset_bit_vector.get(2);
    }

    public void setChannelIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public String getChannelName() {
        return this.channelName;
    }

    public OddmentTO setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public void unsetChannelName() {
        this.channelName = null;
    }

    public boolean isSetChannelName() {
        return this.channelName != null;
    }

    public void setChannelNameIsSet(boolean value) {
        if(!value) {
            this.channelName = null;
        }

    }

    /**
     * Generic setter for reflective callers: null unsets the field, and any other value is cast to
     * Integer or String for that field, so a wrong type throws ClassCastException. For example,
     * setFieldValue(CHANNEL, 7) stores 7 and turns bit 2 on.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case PAYMENT_TYPE:
                if(value == null) {
                    this.unsetPaymentType();
                } else {
                    this.setPaymentType(((Integer)value).intValue());
                }
                break;
            case TYPE:
                if(value == null) {
                    this.unsetType();
                } else {
                    this.setType(((Integer)value).intValue());
                }
                break;
            case PAYMENT_TYPE_NAME:
                if(value == null) {
                    this.unsetPaymentTypeName();
                } else {
                    this.setPaymentTypeName((String)value);
                }
                break;
            case TYPE_NAME:
                if(value == null) {
                    this.unsetTypeName();
                } else {
                    this.setTypeName((String)value);
                }
                break;
            case CHANNEL:
                if(value == null) {
                    this.unsetChannel();
                } else {
                    this.setChannel(((Integer)value).intValue());
                }
                break;
            case CHANNEL_NAME:
                if(value == null) {
                    this.unsetChannelName();
                } else {
                    this.setChannelName((String)value);
                }
        }

    }

    /**
     * Int fields are boxed even when unset, so an unset channel comes back as Integer 0 and not
     * null; use isSet to tell the two cases apart.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case PAYMENT_TYPE:
                return Integer.valueOf(this.getPaymentType());
            case TYPE:
                return Integer.valueOf(this.getType());
            case PAYMENT_TYPE_NAME:
                return this.getPaymentTypeName();
            case TYPE_NAME:
                return this.getTypeName();
            case CHANNEL:
                return Integer.valueOf(this.getChannel());
            case CHANNEL_NAME:
                return this.getChannelName();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException before the switch; the default branch is
     * reached only by a _Fields constant without a case here.
     */
    @Override
    public boolean isSet(_Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case PAYMENT_TYPE:
                    return this.isSetPaymentType();
                case TYPE:
                    return this.isSetType();
                case PAYMENT_TYPE_NAME:
                    return this.isSetPaymentTypeName();
                case TYPE_NAME:
                    return this.isSetTypeName();
                case CHANNEL:
                    return this.isSetChannel();
                case CHANNEL_NAME:
                    return this.isSetChannelName();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * null and non-OddmentTO arguments are unequal; otherwise the typed overload below decides.
     */
    @Override
    public boolean equals(Object that) {
        return that == null?false:(that instanceof OddmentTO?this.equals((OddmentTO)that):false);
    }

    /**
     * Compares fields in id order and returns at the first mismatch. paymentType and type count as
     * always present, so their values are compared even when unset. The other four fields must
     * match in presence and, when both sides have them, in value.
     */
    public boolean equals(OddmentTO that) {
        if(that == null) {
            return false;
        } else {
            // Both flags are constant true, so this block comes down to comparing the two int
            // values.
            boolean this_present_paymentType = true;
            boolean that_present_paymentType = true;
            if(this_present_paymentType || that_present_paymentType) {
                if(!this_present_paymentType || !that_present_paymentType) {
                    return false;
                }

                if(this.paymentType != that.paymentType) {
                    return false;
                }
            }

            boolean this_present_type = true;
            boolean that_present_type = true;
            if(this_present_type || that_present_type) {
                if(!this_present_type || !that_present_type) {
                    return false;
                }

                if(this.type != that.type) {
                    return false;
                }
            }

            boolean this_present_paymentTypeName = this.isSetPaymentTypeName();
            boolean that_present_paymentTypeName = that.isSetPaymentTypeName();
            if(this_present_paymentTypeName || that_present_paymentTypeName) {
                if(!this_present_paymentTypeName || !that_present_paymentTypeName) {
                    return false;
                }

                // Both sides are non-null here because the presence check above passed, so equals
                // cannot be called on null.
                if(!this.paymentTypeName.equals(that.paymentTypeName)) {
                    return false;
                }
            }

            boolean this_present_typeName = this.isSetTypeName();
            boolean that_present_typeName = that.isSetTypeName();
            if(this_present_typeName || that_present_typeName) {
                if(!this_present_typeName || !that_present_typeName) {
                    return false;
                }

                if(!this.typeName.equals(that.typeName)) {
                    return false;
                }
            }

            // channel uses its bit, so two unset channels are equal whatever ints they hold, e.g.
            // 0 and 9 after unsetChannel on both.
            boolean this_present_channel = this.isSetChannel();
            boolean that_present_channel = that.isSetChannel();
            if(this_present_channel || that_present_channel) {
                if(!this_present_channel || !that_present_channel) {
                    return false;
                }

                if(this.channel != that.channel) {
                    return false;
                }
            }

            boolean this_present_channelName = this.isSetChannelName();
            boolean that_present_channelName = that.isSetChannelName();
            if(this_present_channelName || that_present_channelName) {
                if(!this_present_channelName || !that_present_channelName) {
                    return false;
                }

                if(!this.channelName.equals(that.channelName)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance returns the same value, which stays consistent with equals whichever fields
     * are compared.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Objects of different classes are ordered by class name. Otherwise fields are compared in id
     * order: an unset field sorts before a set one because Boolean false is less than true, and
     * values are compared only when both are set. Example: with equal paymentType, a with type
     * unset against b with type 4 is negative. A null argument throws NullPointerException at
     * getClass.
     */
    @Override
    public int compareTo(OddmentTO other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetPaymentType()).compareTo(Boolean.valueOf(other.isSetPaymentType()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetPaymentType()) {
                    // The presence flags were equal, so checking this side alone shows that both
                    // are set.
                    lastComparison = TBaseHelper.compareTo(this.paymentType, other.paymentType);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetType()).compareTo(Boolean.valueOf(other.isSetType()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetType()) {
                        lastComparison = TBaseHelper.compareTo(this.type, other.type);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetPaymentTypeName()).compareTo(Boolean.valueOf(other.isSetPaymentTypeName()));
                    if(lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if(this.isSetPaymentTypeName()) {
                            lastComparison = TBaseHelper.compareTo(this.paymentTypeName, other.paymentTypeName);
                            if(lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetTypeName()).compareTo(Boolean.valueOf(other.isSetTypeName()));
                        if(lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if(this.isSetTypeName()) {
                                lastComparison = TBaseHelper.compareTo(this.typeName, other.typeName);
                                if(lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetChannel()).compareTo(Boolean.valueOf(other.isSetChannel()));
                            if(lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if(this.isSetChannel()) {
                                    lastComparison = TBaseHelper.compareTo(this.channel, other.channel);
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetChannelName()).compareTo(Boolean.valueOf(other.isSetChannelName()));
                                if(lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if(this.isSetChannelName()) {
                                        lastComparison = TBaseHelper.compareTo(this.channelName, other.channelName);
                                        if(lastComparison != 0) {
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

    /**
     * Returns null for an id outside 1 to 6 instead of throwing.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is looked up by the class that iprot.getScheme() returns. Only StandardScheme and
     * TupleScheme are registered; any other key yields a null factory and a NullPointerException.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so the protocol decides whether the standard or the tuple
     * layout is written.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * The four default-requirement fields always print, with null strings shown as null. channel
     * and channelName appear only when set, each with its own leading comma.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OddmentTO(");
        sb.append("paymentType:");
        sb.append(this.paymentType);
        sb.append(", ");

        sb.append("type:");
        sb.append(this.type);
        sb.append(", ");

        sb.append("paymentTypeName:");
        if(this.paymentTypeName == null) {
            sb.append("null");
        } else {
            sb.append(this.paymentTypeName);
        }

        sb.append(", ");

        sb.append("typeName:");
        if(this.typeName == null) {
            sb.append("null");
        } else {
            sb.append(this.typeName);
        }

        if(this.isSetChannel()) {
            sb.append(", ");

            sb.append("channel:");
            sb.append(this.channel);
        }

        if(this.isSetChannelName()) {
            sb.append(", ");

            sb.append("channelName:");
            if(this.channelName == null) {
                sb.append("null");
            } else {
                sb.append(this.channelName);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Runs before the standard write and after the standard read; it checks nothing, so no field
     * is required to be present.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the struct in Thrift compact form; a TException is wrapped in
     * IOException to fit the stream method's signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run these constructors, so the bit vector must exist before read
     * sets bits. BitSet grows on demand, so an initial size of 1 still holds bits 0 to 2, and
     * fields absent from the stream keep JVM defaults.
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
        // Only these two scheme classes are registered, so read and write work only for protocols
        // whose getScheme returns one of them.
        schemes.put(StandardScheme.class, new OddmentTO.OddmentTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OddmentTO.OddmentTOTupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        // Requirement 3 marks the first four as default fields and 2 marks channel and channelName
        // as optional; value types 8 and 11 are i32 and string.
        tmpMap.put(_Fields.PAYMENT_TYPE, new FieldMetaData("paymentType", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.PAYMENT_TYPE_NAME, new FieldMetaData("paymentTypeName", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.TYPE_NAME, new FieldMetaData("typeName", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.CHANNEL, new FieldMetaData("channel", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.CHANNEL_NAME, new FieldMetaData("channelName", (byte)2, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with FieldMetaData, where lookups by OddmentTO.class can find it.
        FieldMetaData.addStructMetaDataMap(OddmentTO.class, metaDataMap);
    }

    /**
     * Each call hands out a fresh scheme object, so no state carries from one read or write to the
     * next.
     */
    private static class OddmentTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return newScheme();
        }

        public OddmentTO.OddmentTOTupleScheme newScheme() {
            return new OddmentTO.OddmentTOTupleScheme();
        }
    }

    private static class OddmentTOTupleScheme extends TupleScheme {
        /**
         * The generic overrides cast to OddmentTO and forward to the typed methods; passing
         * another TBase throws ClassCastException.
         */
        @Override
        public void read(TProtocol prot, TBase base) throws TException {
            read(prot, (OddmentTO) base);
        }

        @Override
        public void write(TProtocol prot, TBase base) throws TException {
            write(prot, (OddmentTO) base);
        }

        /**
         * Writes a six-bit mask, where bit i stands for the field with id i+1, then only the set
         * fields in id order. For example, with only paymentType and typeName set the mask has
         * bits 0 and 3, followed by one i32 and one string. No field ids are written, so the
         * reader depends on this exact order.
         */
        public void write(TProtocol prot, OddmentTO struct) throws TException {
            // The tuple layout needs TTupleProtocol; any other protocol throws ClassCastException
            // here.
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if(struct.isSetPaymentType()) {
                optionals.set(0);
            }

            if(struct.isSetType()) {
                optionals.set(1);
            }

            if(struct.isSetPaymentTypeName()) {
                optionals.set(2);
            }

            if(struct.isSetTypeName()) {
                optionals.set(3);
            }

            if(struct.isSetChannel()) {
                optionals.set(4);
            }

            if(struct.isSetChannelName()) {
                optionals.set(5);
            }

            // The width 6 must equal the count passed to readBitSet in read, or the values after
            // the mask are misaligned.
            oprot.writeBitSet(optionals, 6);
            if(struct.isSetPaymentType()) {
                oprot.writeI32(struct.paymentType);
            }

            if(struct.isSetType()) {
                oprot.writeI32(struct.type);
            }

            if(struct.isSetPaymentTypeName()) {
                oprot.writeString(struct.paymentTypeName);
            }

            if(struct.isSetTypeName()) {
                oprot.writeString(struct.typeName);
            }

            if(struct.isSetChannel()) {
                oprot.writeI32(struct.channel);
            }

            if(struct.isSetChannelName()) {
                oprot.writeString(struct.channelName);
            }

        }

        /**
         * Mirrors write in the same bit order. A field whose bit is clear is left untouched, so it
         * keeps whatever the target object held before.
         */
        public void read(TProtocol prot, OddmentTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(6);
            if(incoming.get(0)) {
                struct.paymentType = iprot.readI32();
                struct.setPaymentTypeIsSet(true);
            }

            if(incoming.get(1)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }

            if(incoming.get(2)) {
                struct.paymentTypeName = iprot.readString();
                // For a string this call does nothing; assigning the non-null value just read is
                // what makes the field count as set.
                struct.setPaymentTypeNameIsSet(true);
            }

            if(incoming.get(3)) {
                struct.typeName = iprot.readString();
                struct.setTypeNameIsSet(true);
            }

            if(incoming.get(4)) {
                struct.channel = iprot.readI32();
                struct.setChannelIsSet(true);
            }

            if(incoming.get(5)) {
                struct.channelName = iprot.readString();
                struct.setChannelNameIsSet(true);
            }

        }
    }

    private static class OddmentTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public IScheme getScheme() {
            return newScheme();
        }

        public OddmentTO.OddmentTOStandardScheme newScheme() {
            return new OddmentTO.OddmentTOStandardScheme();
        }
    }

    private static class OddmentTOStandardScheme extends StandardScheme {
        @Override
        public void read(TProtocol iprot, TBase base) throws TException {
            read(iprot, (OddmentTO) base);
        }

        @Override
        public void write(TProtocol oprot, TBase base) throws TException {
            write(oprot, (OddmentTO) base);
        }

        /**
         * Reads tagged fields until one with type 0 (the stop marker), then validates and returns.
         * Fields missing from the input keep their prior values in struct, so reading into a
         * reused object can carry old data.
         */
        public void read(TProtocol iprot, OddmentTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Ids 1 to 6 match the _Fields ids. An id not listed, or a listed id whose b
                // differs from the descriptor's code, goes to TProtocolUtil.skip and nothing is
                // stored.
                switch(schemeField.id) {
                    case 1:
                        if(schemeField.type == 8) {
                            struct.paymentType = iprot.readI32();
                            struct.setPaymentTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if(schemeField.type == 8) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if(schemeField.type == 11) {
                            struct.paymentTypeName = iprot.readString();
                            struct.setPaymentTypeNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if(schemeField.type == 11) {
                            struct.typeName = iprot.readString();
                            struct.setTypeNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if(schemeField.type == 8) {
                            struct.channel = iprot.readI32();
                            struct.setChannelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if(schemeField.type == 11) {
                            struct.channelName = iprot.readString();
                            struct.setChannelNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Each field, whether stored or skipped, is closed before the next readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * paymentType and type are written every time, even when their bits are clear, so a reader
         * sees them as set. The two name fields are written when non-null, channel only when its
         * bit is on, and channelName when it is present.
         */
        public void write(TProtocol oprot, OddmentTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OddmentTO.STRUCT_DESC);
            oprot.writeFieldBegin(OddmentTO.PAYMENT_TYPE_FIELD_DESC);
            oprot.writeI32(struct.paymentType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OddmentTO.TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            if(struct.paymentTypeName != null) {
                oprot.writeFieldBegin(OddmentTO.PAYMENT_TYPE_NAME_FIELD_DESC);
                oprot.writeString(struct.paymentTypeName);
                oprot.writeFieldEnd();
            }

            if(struct.typeName != null) {
                oprot.writeFieldBegin(OddmentTO.TYPE_NAME_FIELD_DESC);
                oprot.writeString(struct.typeName);
                oprot.writeFieldEnd();
            }

            if(struct.isSetChannel()) {
                oprot.writeFieldBegin(OddmentTO.CHANNEL_FIELD_DESC);
                oprot.writeI32(struct.channel);
                oprot.writeFieldEnd();
            }

            if(struct.channelName != null && struct.isSetChannelName()) {
                oprot.writeFieldBegin(OddmentTO.CHANNEL_NAME_FIELD_DESC);
                oprot.writeString(struct.channelName);
                oprot.writeFieldEnd();
            }

            // The stop marker is what ends the reader's loop above; without it the reader would
            // keep reading past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Ties each field to its wire id and name so that ids and names can be resolved back to
     * constants.
     */
    public static enum _Fields implements TFieldIdEnum {
        PAYMENT_TYPE((short)1, "paymentType"),
        TYPE((short)2, "type"),
        PAYMENT_TYPE_NAME((short)3, "paymentTypeName"),
        TYPE_NAME((short)4, "typeName"),
        CHANNEL((short)5, "channel"),
        CHANNEL_NAME((short)6, "channelName");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for ids outside 1 to 6. findByThriftIdOrThrow turns that null into an
         * exception; id 7 gives "Field 7 doesn't exist!".
         */
        public static OddmentTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return PAYMENT_TYPE;
                case 2:
                    return TYPE;
                case 3:
                    return PAYMENT_TYPE_NAME;
                case 4:
                    return TYPE_NAME;
                case 5:
                    return CHANNEL;
                case 6:
                    return CHANNEL_NAME;
                default:
                    return null;
            }
        }

        public static OddmentTO._Fields findByThriftIdOrThrow(int fieldId) {
            OddmentTO._Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up the exact wire name, such as channelName, in byName; an unknown name gives
         * null.
         */
        public static OddmentTO._Fields findByName(String name) {
            return (OddmentTO._Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs once when the enum class is initialized, after all six constants exist, so
            // byName holds every field name.
            for(OddmentTO._Fields field : EnumSet.allOf(OddmentTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
