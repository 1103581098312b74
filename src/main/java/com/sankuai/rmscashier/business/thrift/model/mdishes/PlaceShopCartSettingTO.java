/*
 * Holds a settings record made of an int status, a list of int channel values, a canModifyCopies
 * flag and two lists of ChannelModeTO, and moves it through Thrift protocols and Java
 * serialization. The _Fields enum maps wire ids 1 to 5 and their names to these fields, and
 * metaDataMap registers their types with the Thrift runtime. The two primitives track whether they
 * were assigned in a shared two-bit BitSet, while each list counts as set whenever it is non-null.
 * read and write choose a field-tagged standard codec or a bitmask-prefixed tuple codec from the
 * protocol's scheme class, and Java serialization goes through them using the compact protocol.
 * Copying, equality, ordering and the generic get and set by _Fields all follow these same
 * presence rules.
 */
package com.sankuai.rmscashier.business.thrift.model.mdishes;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implementing TBase lets Thrift code read, write, compare and inspect the struct field by field;
 * the fields are public, so assigning status or canModifyCopies directly leaves their isset bits
 * untouched.
 */
public class PlaceShopCartSettingTO implements org.apache.thrift.TBase<PlaceShopCartSettingTO, PlaceShopCartSettingTO._Fields>, java.io.Serializable, Cloneable {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PlaceShopCartSettingTO");

    /**
     * Each descriptor pairs a wire name with its Thrift type and id; the standard writer emits
     * these headers, and the ids must match both _Fields and the case labels in the readers, or
     * values land in the wrong field or are skipped.
     */
    private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)1);
    private static final org.apache.thrift.protocol.TField CHANNEL_FIELD_DESC = new org.apache.thrift.protocol.TField("channel", org.apache.thrift.protocol.TType.LIST, (short)2);
    private static final org.apache.thrift.protocol.TField CAN_MODIFY_COPIES_FIELD_DESC = new org.apache.thrift.protocol.TField("canModifyCopies", org.apache.thrift.protocol.TType.BOOL, (short)3);
    private static final org.apache.thrift.protocol.TField PLACE_SHOP_CART_CHANNEL_MODE_TOS_FIELD_DESC = new org.apache.thrift.protocol.TField("placeShopCartChannelModeTOS", org.apache.thrift.protocol.TType.LIST, (short)4);
    private static final org.apache.thrift.protocol.TField CAN_MODIFY_COPIES_CHANNEL_MODE_TOS_FIELD_DESC = new org.apache.thrift.protocol.TField("canModifyCopiesChannelModeTOS", org.apache.thrift.protocol.TType.LIST, (short)5);

    /**
     * Maps a scheme class to its factory; read and write look up the entry by the protocol's
     * getScheme(), so a protocol reporting any class other than the two registered below gets null
     * here and the call fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // The standard scheme serves field-tagged protocols such as binary and compact, and the
        // tuple scheme serves TTupleProtocol.
        schemes.put(StandardScheme.class, new PlaceShopCartSettingTO.PlaceShopCartSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PlaceShopCartSettingTO.PlaceShopCartSettingTOTupleSchemeFactory());
    }

    /**
     * A plain int cannot be null, so whether it was assigned is kept in bit 0 of
     * __isset_bit_vector rather than in the value; 0 is both the default and a valid value.
     */
    public int status;
    /**
     * Null means unset; lists have no isset bit of their own.
     */
    public List<Integer> channel;
    /**
     * Assignment is tracked in bit 1 of __isset_bit_vector, since false is both the default and a
     * valid value.
     */
    public boolean canModifyCopies;
    /**
     * Null means unset; elements are nested Thrift structs encoded with their own read and write.
     */
    public List<ChannelModeTO> placeShopCartChannelModeTOS;
    /**
     * Same presence rule as placeShopCartChannelModeTOS: null means unset.
     */
    public List<ChannelModeTO> canModifyCopiesChannelModeTOS;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Ids and names here must stay in step with the FIELD_DESC constants and the reader switch
         * statements.
         */
        STATUS((short)1, "status"),
        CHANNEL((short)2, "channel"),
        CAN_MODIFY_COPIES((short)3, "canModifyCopies"),
        PLACE_SHOP_CART_CHANNEL_MODE_TOS((short)4, "placeShopCartChannelModeTOS"),
        CAN_MODIFY_COPIES_CHANNEL_MODE_TOS((short)5, "canModifyCopiesChannelModeTOS");

        /**
         * Filled once when the enum class initializes, keyed by wire name, and read-only
         * afterwards.
         */
        private static final Map<String, PlaceShopCartSettingTO._Fields> byName = new HashMap<String, PlaceShopCartSettingTO._Fields>();

        static {
            for (PlaceShopCartSettingTO._Fields field : EnumSet.allOf(PlaceShopCartSettingTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Returns null for any id outside 1 to 5; fieldForId passes that null straight to its
         * callers.
         */
        public static PlaceShopCartSettingTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // STATUS
                    return STATUS;
                case 2: // CHANNEL
                    return CHANNEL;
                case 3: // CAN_MODIFY_COPIES
                    return CAN_MODIFY_COPIES;
                case 4: // PLACE_SHOP_CART_CHANNEL_MODE_TOS
                    return PLACE_SHOP_CART_CHANNEL_MODE_TOS;
                case 5: // CAN_MODIFY_COPIES_CHANNEL_MODE_TOS
                    return CAN_MODIFY_COPIES_CHANNEL_MODE_TOS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For callers that treat an unknown id as an error instead of checking for null.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // HashMap lookup, so the match is exact and case-sensitive; null for an unknown or
            // null name.
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __STATUS_ISSET_ID = 0;
    /**
     * Bit indexes in __isset_bit_vector: status uses bit 0 and canModifyCopies uses bit 1.
     */
    private static final int __CANMODIFYCOPIES_ISSET_ID = 1;
    /**
     * Starts with every bit clear, so a new object reports both primitives unset even though they
     * hold 0 and false.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    /**
     * Read-only map from each field to its requirement and type; all five use DEFAULT requirement,
     * which is why validate has nothing to check.
     */
    public static final Map<PlaceShopCartSettingTO._Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps the entries in _Fields declaration order, that is in id order 1 to 5.
        Map<PlaceShopCartSettingTO._Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<PlaceShopCartSettingTO._Fields, org.apache.thrift.meta_data.FieldMetaData>(PlaceShopCartSettingTO._Fields.class);
        tmpMap.put(PlaceShopCartSettingTO._Fields.STATUS, new org.apache.thrift.meta_data.FieldMetaData("status", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        // ListMetaData records that channel is a list whose elements are I32.
        tmpMap.put(PlaceShopCartSettingTO._Fields.CHANNEL, new org.apache.thrift.meta_data.FieldMetaData("channel", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
        tmpMap.put(PlaceShopCartSettingTO._Fields.CAN_MODIFY_COPIES, new org.apache.thrift.meta_data.FieldMetaData("canModifyCopies", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        // StructMetaData names ChannelModeTO so code walking the metadata can descend into the
        // element type.
        tmpMap.put(PlaceShopCartSettingTO._Fields.PLACE_SHOP_CART_CHANNEL_MODE_TOS, new org.apache.thrift.meta_data.FieldMetaData("placeShopCartChannelModeTOS", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ChannelModeTO.class))));
        tmpMap.put(PlaceShopCartSettingTO._Fields.CAN_MODIFY_COPIES_CHANNEL_MODE_TOS, new org.apache.thrift.meta_data.FieldMetaData("canModifyCopiesChannelModeTOS", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ChannelModeTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in Thrift's global registry keyed by class, so code holding only
        // PlaceShopCartSettingTO.class can look up its field types.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PlaceShopCartSettingTO.class, metaDataMap);
    }

    /**
     * Leaves all three lists null and both isset bits clear.
     */
    public PlaceShopCartSettingTO() {
    }

    /**
     * Marks status and canModifyCopies as set even when given 0 or false; the lists are stored by
     * reference, so later changes to the caller's lists show through this object.
     */
    public PlaceShopCartSettingTO(
            int status,
            List<Integer> channel,
            boolean canModifyCopies,
            List<ChannelModeTO> placeShopCartChannelModeTOS,
            List<ChannelModeTO> canModifyCopiesChannelModeTOS) {
        this();
        this.status = status;
        setStatusIsSet(true);
        this.channel = channel;
        this.canModifyCopies = canModifyCopies;
        setCanModifyCopiesIsSet(true);
        this.placeShopCartChannelModeTOS = placeShopCartChannelModeTOS;
        this.canModifyCopiesChannelModeTOS = canModifyCopiesChannelModeTOS;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PlaceShopCartSettingTO(PlaceShopCartSettingTO other) {
        // Clearing then OR-ing copies the other object's bits exactly, so both primitives keep the
        // same set or unset state they had in the source.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.status = other.status;
        // A null list stays null here, so an unset list stays unset; Integer elements are
        // immutable, so putting the same references into a new ArrayList is enough to keep the two
        // lists apart.
        if (other.isSetChannel()) {
            List<Integer> __this__channel = new ArrayList<Integer>();
            for (Integer other_element : other.channel) {
                __this__channel.add(other_element);
            }
            this.channel = __this__channel;
        }
        this.canModifyCopies = other.canModifyCopies;
        if (other.isSetPlaceShopCartChannelModeTOS()) {
            // A new outer list is built, so adding or removing elements later does not affect the
            // source.
            List<ChannelModeTO> __this__placeShopCartChannelModeTOS = new ArrayList<ChannelModeTO>();
            for (ChannelModeTO other_element : other.placeShopCartChannelModeTOS) {
                // Each element goes through the ChannelModeTO constructor that takes another
                // instance instead of being added by reference.
                __this__placeShopCartChannelModeTOS.add(new ChannelModeTO(other_element));
            }
            this.placeShopCartChannelModeTOS = __this__placeShopCartChannelModeTOS;
        }
        if (other.isSetCanModifyCopiesChannelModeTOS()) {
            List<ChannelModeTO> __this__canModifyCopiesChannelModeTOS = new ArrayList<ChannelModeTO>();
            for (ChannelModeTO other_element : other.canModifyCopiesChannelModeTOS) {
                // Same element handling as for placeShopCartChannelModeTOS.
                __this__canModifyCopiesChannelModeTOS.add(new ChannelModeTO(other_element));
            }
            this.canModifyCopiesChannelModeTOS = __this__canModifyCopiesChannelModeTOS;
        }
    }

    /**
     * Same result as the copy constructor; the returned object shares no list with this one.
     */
    public PlaceShopCartSettingTO deepCopy() {
        return new PlaceShopCartSettingTO(this);
    }

    @Override
    public void clear() {
        // Resets values and flags together; after clear the standard writer still emits status 0
        // and canModifyCopies false, while the tuple writer emits no field at all.
        setStatusIsSet(false);
        this.status = 0;
        this.channel = null;
        setCanModifyCopiesIsSet(false);
        this.canModifyCopies = false;
        this.placeShopCartChannelModeTOS = null;
        this.canModifyCopiesChannelModeTOS = null;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Returns this so calls chain, for example new
     * PlaceShopCartSettingTO().setStatus(3).setCanModifyCopies(true) leaves both bits set.
     */
    public PlaceShopCartSettingTO setStatus(int status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    /**
     * Clears only the flag: status keeps its last value, which getStatus still returns and the
     * standard writer still sends.
     */
    public void unsetStatus() {
        __isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    /**
     * Returns true if field status is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStatus() {
        // Reflects the bit, not the value: after setStatus(0) this is true, on a new object it is
        // false.
        return __isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    /**
     * Readers and the constructors call this after assigning status directly, since a direct
     * assignment does not touch the bit.
     */
    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    public int getChannelSize() {
        // An unset list reads as size 0, the same as an empty one.
        return (this.channel == null) ? 0 : this.channel.size();
    }

    public java.util.Iterator<Integer> getChannelIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before iterating.
        return (this.channel == null) ? null : this.channel.iterator();
    }

    /**
     * The list is created on first use, so the first add also makes isSetChannel true; elem is
     * boxed to Integer.
     */
    public void addToChannel(int elem) {
        if (this.channel == null) {
            this.channel = new ArrayList<Integer>();
        }
        this.channel.add(elem);
    }

    /**
     * Returns the live list rather than a copy, so changes made through it change this object.
     */
    public List<Integer> getChannel() {
        return this.channel;
    }

    /**
     * Passing null is the same as unsetChannel.
     */
    public PlaceShopCartSettingTO setChannel(List<Integer> channel) {
        this.channel = channel;
        return this;
    }

    public void unsetChannel() {
        this.channel = null;
    }

    /**
     * Returns true if field channel is set (has been assigned a value) and false otherwise
     */
    public boolean isSetChannel() {
        return this.channel != null;
    }

    public void setChannelIsSet(boolean value) {
        // Only false has an effect: true cannot create a list, so callers assign the list first
        // and then pass true.
        if (!value) {
            this.channel = null;
        }
    }

    public boolean isCanModifyCopies() {
        // Returns the stored value whether or not bit 1 is set.
        return this.canModifyCopies;
    }

    public PlaceShopCartSettingTO setCanModifyCopies(boolean canModifyCopies) {
        // Marks the field set even for false, so setCanModifyCopies(false) makes
        // isSetCanModifyCopies true.
        this.canModifyCopies = canModifyCopies;
        setCanModifyCopiesIsSet(true);
        return this;
    }

    public void unsetCanModifyCopies() {
        // Clears only bit 1; canModifyCopies keeps its value, and the standard writer still sends
        // it.
        __isset_bit_vector.clear(__CANMODIFYCOPIES_ISSET_ID);
    }

    /**
     * Returns true if field canModifyCopies is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCanModifyCopies() {
        // Reports bit 1, not the value itself.
        return __isset_bit_vector.get(__CANMODIFYCOPIES_ISSET_ID);
    }

    public void setCanModifyCopiesIsSet(boolean value) {
        // Used after direct assignment in the readers and constructors.
        __isset_bit_vector.set(__CANMODIFYCOPIES_ISSET_ID, value);
    }

    public int getPlaceShopCartChannelModeTOSSize() {
        // An unset list reads as size 0.
        return (this.placeShopCartChannelModeTOS == null) ? 0 : this.placeShopCartChannelModeTOS.size();
    }

    public java.util.Iterator<ChannelModeTO> getPlaceShopCartChannelModeTOSIterator() {
        // Null when unset, so callers must check before iterating.
        return (this.placeShopCartChannelModeTOS == null) ? null : this.placeShopCartChannelModeTOS.iterator();
    }

    public void addToPlaceShopCartChannelModeTOS(ChannelModeTO elem) {
        // Lazily creates the list, so the first add makes the field set.
        if (this.placeShopCartChannelModeTOS == null) {
            this.placeShopCartChannelModeTOS = new ArrayList<ChannelModeTO>();
        }
        // elem is stored as given, without copying.
        this.placeShopCartChannelModeTOS.add(elem);
    }

    public List<ChannelModeTO> getPlaceShopCartChannelModeTOS() {
        // Live list, not a copy.
        return this.placeShopCartChannelModeTOS;
    }

    public PlaceShopCartSettingTO setPlaceShopCartChannelModeTOS(List<ChannelModeTO> placeShopCartChannelModeTOS) {
        // Null clears the field.
        this.placeShopCartChannelModeTOS = placeShopCartChannelModeTOS;
        return this;
    }

    public void unsetPlaceShopCartChannelModeTOS() {
        this.placeShopCartChannelModeTOS = null;
    }

    /**
     * Returns true if field placeShopCartChannelModeTOS is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPlaceShopCartChannelModeTOS() {
        return this.placeShopCartChannelModeTOS != null;
    }

    public void setPlaceShopCartChannelModeTOSIsSet(boolean value) {
        // As with channel, only false changes anything.
        if (!value) {
            this.placeShopCartChannelModeTOS = null;
        }
    }

    public int getCanModifyCopiesChannelModeTOSSize() {
        // An unset list reads as size 0.
        return (this.canModifyCopiesChannelModeTOS == null) ? 0 : this.canModifyCopiesChannelModeTOS.size();
    }

    public java.util.Iterator<ChannelModeTO> getCanModifyCopiesChannelModeTOSIterator() {
        // Null when unset, so callers must check before iterating.
        return (this.canModifyCopiesChannelModeTOS == null) ? null : this.canModifyCopiesChannelModeTOS.iterator();
    }

    public void addToCanModifyCopiesChannelModeTOS(ChannelModeTO elem) {
        // Lazy creation as for the other lists; the first add makes the field set.
        if (this.canModifyCopiesChannelModeTOS == null) {
            this.canModifyCopiesChannelModeTOS = new ArrayList<ChannelModeTO>();
        }
        this.canModifyCopiesChannelModeTOS.add(elem);
    }

    public List<ChannelModeTO> getCanModifyCopiesChannelModeTOS() {
        // Live list, not a copy.
        return this.canModifyCopiesChannelModeTOS;
    }

    public PlaceShopCartSettingTO setCanModifyCopiesChannelModeTOS(List<ChannelModeTO> canModifyCopiesChannelModeTOS) {
        // Null clears the field.
        this.canModifyCopiesChannelModeTOS = canModifyCopiesChannelModeTOS;
        return this;
    }

    public void unsetCanModifyCopiesChannelModeTOS() {
        this.canModifyCopiesChannelModeTOS = null;
    }

    /**
     * Returns true if field canModifyCopiesChannelModeTOS is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCanModifyCopiesChannelModeTOS() {
        return this.canModifyCopiesChannelModeTOS != null;
    }

    public void setCanModifyCopiesChannelModeTOSIsSet(boolean value) {
        // Only false has an effect; true cannot create a list.
        if (!value) {
            this.canModifyCopiesChannelModeTOS = null;
        }
    }

    /**
     * Generic setter for code that works through _Fields: null unsets the field, any other value
     * is cast to the field's type, so passing a value of the wrong type fails with
     * ClassCastException. A non-null Integer or Boolean is unboxed and goes through the normal
     * setter, which also sets its bit.
     */
    public void setFieldValue(PlaceShopCartSettingTO._Fields field, Object value) {
        switch (field) {
            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer) value);
                }
                break;

            case CHANNEL:
                if (value == null) {
                    unsetChannel();
                } else {
                    setChannel((List<Integer>) value);
                }
                break;

            case CAN_MODIFY_COPIES:
                if (value == null) {
                    unsetCanModifyCopies();
                } else {
                    setCanModifyCopies((Boolean) value);
                }
                break;

            case PLACE_SHOP_CART_CHANNEL_MODE_TOS:
                if (value == null) {
                    unsetPlaceShopCartChannelModeTOS();
                } else {
                    setPlaceShopCartChannelModeTOS((List<ChannelModeTO>) value);
                }
                break;

            case CAN_MODIFY_COPIES_CHANNEL_MODE_TOS:
                if (value == null) {
                    unsetCanModifyCopiesChannelModeTOS();
                } else {
                    setCanModifyCopiesChannelModeTOS((List<ChannelModeTO>) value);
                }
                break;

        }
    }

    public Object getFieldValue(PlaceShopCartSettingTO._Fields field) {
        // A null field makes the switch throw NullPointerException before any case runs.
        switch (field) {
            case STATUS:
                // Primitives come back boxed and never null: an unset status returns its current
                // value, for example 0, so use isSet to tell absence from zero.
                return Integer.valueOf(getStatus());

            case CHANNEL:
                return getChannel();

            case CAN_MODIFY_COPIES:
                return Boolean.valueOf(isCanModifyCopies());

            case PLACE_SHOP_CART_CHANNEL_MODE_TOS:
                return getPlaceShopCartChannelModeTOS();

            case CAN_MODIFY_COPIES_CHANNEL_MODE_TOS:
                return getCanModifyCopiesChannelModeTOS();

        }
        // Reached only if a _Fields constant has no case above; all five constants are handled.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(PlaceShopCartSettingTO._Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch, where it would
        // otherwise raise NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case STATUS:
                return isSetStatus();
            case CHANNEL:
                return isSetChannel();
            case CAN_MODIFY_COPIES:
                return isSetCanModifyCopies();
            case PLACE_SHOP_CART_CHANNEL_MODE_TOS:
                return isSetPlaceShopCartChannelModeTOS();
            case CAN_MODIFY_COPIES_CHANNEL_MODE_TOS:
                return isSetCanModifyCopiesChannelModeTOS();
        }
        // Reached only if a _Fields constant has no case above.
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Routes Object.equals to the typed overload; any other type or null is unequal.
        if (that == null)
            return false;
        if (that instanceof PlaceShopCartSettingTO)
            return this.equals((PlaceShopCartSettingTO) that);
        return false;
    }

    /**
     * Compares in id order and returns false at the first difference.
     */
    public boolean equals(PlaceShopCartSettingTO that) {
        if (that == null)
            return false;

        // Presence is forced true for the primitives, so status is compared by value regardless of
        // the isset bits: an object with status unset and 0 equals one with status set to 0.
        boolean this_present_status = true;
        boolean that_present_status = true;
        if (this_present_status || that_present_status) {
            if (!(this_present_status && that_present_status))
                return false;
            if (this.status != that.status)
                return false;
        }

        // For lists, presence means non-null, so a null list and an empty list are unequal while
        // two empty lists are equal.
        boolean this_present_channel = true && this.isSetChannel();
        boolean that_present_channel = true && that.isSetChannel();
        if (this_present_channel || that_present_channel) {
            if (!(this_present_channel && that_present_channel))
                return false;
            // List.equals compares size and then elements pairwise in order.
            if (!this.channel.equals(that.channel))
                return false;
        }

        // Like status, compared by value only, ignoring bit 1.
        boolean this_present_canModifyCopies = true;
        boolean that_present_canModifyCopies = true;
        if (this_present_canModifyCopies || that_present_canModifyCopies) {
            if (!(this_present_canModifyCopies && that_present_canModifyCopies))
                return false;
            if (this.canModifyCopies != that.canModifyCopies)
                return false;
        }

        // Element comparison goes through ChannelModeTO.equals, pairwise and in list order.
        boolean this_present_placeShopCartChannelModeTOS = true && this.isSetPlaceShopCartChannelModeTOS();
        boolean that_present_placeShopCartChannelModeTOS = true && that.isSetPlaceShopCartChannelModeTOS();
        if (this_present_placeShopCartChannelModeTOS || that_present_placeShopCartChannelModeTOS) {
            if (!(this_present_placeShopCartChannelModeTOS && that_present_placeShopCartChannelModeTOS))
                return false;
            if (!this.placeShopCartChannelModeTOS.equals(that.placeShopCartChannelModeTOS))
                return false;
        }

        // Same presence and order rules as placeShopCartChannelModeTOS.
        boolean this_present_canModifyCopiesChannelModeTOS = true && this.isSetCanModifyCopiesChannelModeTOS();
        boolean that_present_canModifyCopiesChannelModeTOS = true && that.isSetCanModifyCopiesChannelModeTOS();
        if (this_present_canModifyCopiesChannelModeTOS || that_present_canModifyCopiesChannelModeTOS) {
            if (!(this_present_canModifyCopiesChannelModeTOS && that_present_canModifyCopiesChannelModeTOS))
                return false;
            if (!this.canModifyCopiesChannelModeTOS.equals(that.canModifyCopiesChannelModeTOS))
                return false;
        }

        return true;
    }

    /**
     * Every instance hashes to the same constant 0, which keeps hashCode consistent with equals
     * whatever the field values.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Objects of different classes are ordered by class name; otherwise fields are compared in id
     * order, and for each field an unset value sorts before a set one before the values themselves
     * are compared.
     */
    public int compareTo(PlaceShopCartSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Unlike equals, the isset bits matter here: Boolean ordering puts false before true, so
        // with status set on this object and unset on other the result is 1.
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            // Only reached when both sides have status set, because the presence comparison above
            // returned 0.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // For lists, set means non-null, so a null list sorts before an empty one.
        lastComparison = Boolean.valueOf(isSetChannel()).compareTo(other.isSetChannel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannel()) {
            // TBaseHelper compares the two lists; only reached when both are non-null.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.channel, other.channel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Same presence-first rule for bit 1.
        lastComparison = Boolean.valueOf(isSetCanModifyCopies()).compareTo(other.isSetCanModifyCopies());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanModifyCopies()) {
            // TBaseHelper's boolean comparison puts false before true.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.canModifyCopies, other.canModifyCopies);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Null sorts before non-null, as for channel.
        lastComparison = Boolean.valueOf(isSetPlaceShopCartChannelModeTOS()).compareTo(other.isSetPlaceShopCartChannelModeTOS());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPlaceShopCartChannelModeTOS()) {
            // TBaseHelper compares these lists of nested structs; only reached when both are
            // non-null.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.placeShopCartChannelModeTOS, other.placeShopCartChannelModeTOS);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Same null-first rule.
        lastComparison = Boolean.valueOf(isSetCanModifyCopiesChannelModeTOS()).compareTo(other.isSetCanModifyCopiesChannelModeTOS());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanModifyCopiesChannelModeTOS()) {
            // Only reached when both lists are non-null.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.canModifyCopiesChannelModeTOS, other.canModifyCopiesChannelModeTOS);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Every field compared equal, including presence.
        return 0;
    }

    public PlaceShopCartSettingTO._Fields fieldForId(int fieldId) {
        // Returns null for an unknown id, as findByThriftId does.
        return PlaceShopCartSettingTO._Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Picks the codec from the protocol's scheme class through the schemes map; each call asks
        // the factory for a fresh scheme object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Uses the same lookup as read, so both directions of one protocol use the same encoding.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field, including unset primitives with their current values, and writes
        // null lists as "null"; for a new object the output is PlaceShopCartSettingTO(status:0,
        // channel:null, canModifyCopies:false, placeShopCartChannelModeTOS:null,
        // canModifyCopiesChannelModeTOS:null).
        StringBuilder sb = new StringBuilder("PlaceShopCartSettingTO(");
        boolean first = true;

        sb.append("status:");
        sb.append(this.status);
        // first is set false before each separator check, so every field after status is preceded
        // by ", ".
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("channel:");
        if (this.channel == null) {
            sb.append("null");
        } else {
            sb.append(this.channel);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("canModifyCopies:");
        sb.append(this.canModifyCopies);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("placeShopCartChannelModeTOS:");
        if (this.placeShopCartChannelModeTOS == null) {
            sb.append("null");
        } else {
            sb.append(this.placeShopCartChannelModeTOS);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("canModifyCopiesChannelModeTOS:");
        if (this.canModifyCopiesChannelModeTOS == null) {
            sb.append("null");
        } else {
            sb.append(this.canModifyCopiesChannelModeTOS);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so this has no checks and the calls to it from both schemes always
     * pass.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization stores the Thrift compact encoding of the struct instead of the default
     * field dump; a TException is wrapped in IOException to fit the serialization contract.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Reverses writeObject by decoding compact-encoded bytes into this instance.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // Compact protocol uses the standard scheme, so only fields present in the stream are
            // restored and their bits set.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new scheme object on every call.
     */
    private static class PlaceShopCartSettingTOStandardSchemeFactory implements SchemeFactory {
        public PlaceShopCartSettingTO.PlaceShopCartSettingTOStandardScheme getScheme() {
            return new PlaceShopCartSettingTO.PlaceShopCartSettingTOStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each value carries its id and type, so the reader copes with any
     * field order, missing fields and unknown ids.
     */
    private static class PlaceShopCartSettingTOStandardScheme extends StandardScheme<PlaceShopCartSettingTO> {

        public void read(org.apache.thrift.protocol.TProtocol iprot, PlaceShopCartSettingTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            // Reads field headers until the STOP marker that the writer emits at the end.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // STATUS
                        // A field whose wire type does not match is skipped rather than misread;
                        // for example, field 1 arriving as a string is skipped and status stays
                        // unset.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // CHANNEL
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // The header gives the element count, used to size the list up
                                // front; each element is then read as I32.
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.channel = new ArrayList<Integer>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    int elem;
                                    elem = iprot.readI32();
                                    struct.channel.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // Called after the list is assigned; with true it changes nothing,
                            // since non-null already means set.
                            struct.setChannelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CAN_MODIFY_COPIES
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.canModifyCopies = iprot.readBool();
                            struct.setCanModifyCopiesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // PLACE_SHOP_CART_CHANNEL_MODE_TOS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // A new list replaces any earlier value for this field.
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.placeShopCartChannelModeTOS = new ArrayList<ChannelModeTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    ChannelModeTO elem;
                                    // Each element is decoded by a fresh ChannelModeTO's own read,
                                    // which consumes exactly that nested struct.
                                    elem = new ChannelModeTO();
                                    elem.read(iprot);
                                    struct.placeShopCartChannelModeTOS.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setPlaceShopCartChannelModeTOSIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // CAN_MODIFY_COPIES_CHANNEL_MODE_TOS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // Same decoding as field 4, into the second list.
                                struct.canModifyCopiesChannelModeTOS = new ArrayList<ChannelModeTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    ChannelModeTO elem;
                                    elem = new ChannelModeTO();
                                    elem.read(iprot);
                                    struct.canModifyCopiesChannelModeTOS.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setCanModifyCopiesChannelModeTOSIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole by their wire type, so the stream stays
                        // aligned for the next header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, including skipped ones, to match the protocol's field
                // framing.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the STOP marker, so it sees the fully decoded object.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, PlaceShopCartSettingTO struct) throws org.apache.thrift.TException {
            // Validates before any bytes are written; validate has no checks, so this never blocks
            // a write.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // status and canModifyCopies are written whether or not their isset bits are set, so a
            // reader always marks them set; lists are written only when non-null.
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            if (struct.channel != null) {
                oprot.writeFieldBegin(CHANNEL_FIELD_DESC);
                {
                    // The list header records the I32 element type and the count before the
                    // elements.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.channel.size()));
                    // Each Integer is unboxed to int, so channel must not contain null elements.
                    for (int item : struct.channel) {
                        oprot.writeI32(item);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(CAN_MODIFY_COPIES_FIELD_DESC);
            oprot.writeBool(struct.canModifyCopies);
            oprot.writeFieldEnd();
            if (struct.placeShopCartChannelModeTOS != null) {
                oprot.writeFieldBegin(PLACE_SHOP_CART_CHANNEL_MODE_TOS_FIELD_DESC);
                {
                    // Header with STRUCT element type and count; each element then writes itself.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.placeShopCartChannelModeTOS.size()));
                    for (ChannelModeTO item : struct.placeShopCartChannelModeTOS) {
                        item.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.canModifyCopiesChannelModeTOS != null) {
                oprot.writeFieldBegin(CAN_MODIFY_COPIES_CHANNEL_MODE_TOS_FIELD_DESC);
                {
                    // Same layout as field 4.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.canModifyCopiesChannelModeTOS.size()));
                    for (ChannelModeTO item : struct.canModifyCopiesChannelModeTOS) {
                        item.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // STOP ends the field sequence so the reader's loop exits.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PlaceShopCartSettingTOTupleSchemeFactory implements SchemeFactory {
        /**
         * Returns a new tuple scheme object on every call.
         */
        public PlaceShopCartSettingTO.PlaceShopCartSettingTOTupleScheme getScheme() {
            return new PlaceShopCartSettingTO.PlaceShopCartSettingTOTupleScheme();
        }
    }

    /**
     * Tuple encoding has no field headers: a 5-bit mask says which fields follow, and they follow
     * in id order, so writer and reader must share this exact field list and order.
     */
    private static class PlaceShopCartSettingTOTupleScheme extends TupleScheme<PlaceShopCartSettingTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, PlaceShopCartSettingTO struct) throws org.apache.thrift.TException {
            // Cast succeeds only for a TTupleProtocol, which is the protocol that selects this
            // scheme.
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Bit i stands for field id i + 1, and unlike the standard writer, this one honours
            // the isset bits for status and canModifyCopies.
            BitSet optionals = new BitSet();
            if (struct.isSetStatus()) {
                optionals.set(0);
            }
            if (struct.isSetChannel()) {
                optionals.set(1);
            }
            if (struct.isSetCanModifyCopies()) {
                optionals.set(2);
            }
            if (struct.isSetPlaceShopCartChannelModeTOS()) {
                optionals.set(3);
            }
            if (struct.isSetCanModifyCopiesChannelModeTOS()) {
                optionals.set(4);
            }
            // Example: status and canModifyCopies set and all lists null give bits 0 and 2, so the
            // mask is followed by one i32 and then one bool.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetChannel()) {
                {
                    // Lists are written as an i32 count followed by the elements, without an
                    // element type.
                    oprot.writeI32(struct.channel.size());
                    for (int item : struct.channel) {
                        oprot.writeI32(item);
                    }
                }
            }
            if (struct.isSetCanModifyCopies()) {
                oprot.writeBool(struct.canModifyCopies);
            }
            if (struct.isSetPlaceShopCartChannelModeTOS()) {
                {
                    // Count, then each ChannelModeTO writing itself with the same tuple protocol.
                    oprot.writeI32(struct.placeShopCartChannelModeTOS.size());
                    for (ChannelModeTO item : struct.placeShopCartChannelModeTOS) {
                        item.write(oprot);
                    }
                }
            }
            if (struct.isSetCanModifyCopiesChannelModeTOS()) {
                {
                    // Same layout as field 4.
                    oprot.writeI32(struct.canModifyCopiesChannelModeTOS.size());
                    for (ChannelModeTO item : struct.canModifyCopiesChannelModeTOS) {
                        item.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, PlaceShopCartSettingTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Fields whose bit is clear are not touched, so they keep whatever values and bits
            // this object already had.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // A TList is built locally from the count that was read, since the tuple
                    // encoding has no list header.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
                    struct.channel = new ArrayList<Integer>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        int elem;
                        elem = iprot.readI32();
                        struct.channel.add(elem);
                    }
                }
                // Called after the list is assigned; with true it changes nothing.
                struct.setChannelIsSet(true);
            }
            if (incoming.get(2)) {
                struct.canModifyCopies = iprot.readBool();
                struct.setCanModifyCopiesIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // The element type is fixed as STRUCT here; only the count comes from the
                    // stream.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.placeShopCartChannelModeTOS = new ArrayList<ChannelModeTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        ChannelModeTO elem;
                        elem = new ChannelModeTO();
                        // Each element is decoded by its own read on the same tuple protocol.
                        elem.read(iprot);
                        struct.placeShopCartChannelModeTOS.add(elem);
                    }
                }
                struct.setPlaceShopCartChannelModeTOSIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    // Same decoding as field 4, into the second list.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.canModifyCopiesChannelModeTOS = new ArrayList<ChannelModeTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        ChannelModeTO elem;
                        elem = new ChannelModeTO();
                        elem.read(iprot);
                        struct.canModifyCopiesChannelModeTOS.add(elem);
                    }
                }
                struct.setCanModifyCopiesChannelModeTOSIsSet(true);
            }
        }
    }

}
