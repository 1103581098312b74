/*
 * Carries ten optional 32-bit integer settings as an Apache Thrift struct, keeping a presence bit
 * for each field beside its value. The setters store a value and raise its bit, and unset only
 * lowers the bit. Equality, ordering, toString and both wire formats look only at fields whose bit
 * is raised. read and write choose one of two schemes by the protocol's scheme class. The standard
 * scheme writes tagged fields ended by a stop marker. The tuple scheme writes a 10-bit presence
 * mask followed by the values that are present. Java serialization goes through the compact
 * protocol.
 */
package com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.v2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * kds的全局配置同步数据
 */
public class KitchenGlobalConfigSyncDTOV2 implements Serializable, Cloneable, TBase<KitchenGlobalConfigSyncDTOV2,KitchenGlobalConfigSyncDTOV2._Fields> {
/**
 * Struct descriptor that the standard scheme passes to writeStructBegin; the tuple scheme does not
 * use it.
 */
private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("KitchenGlobalConfigSyncDTOV2");

/**
 * Each descriptor pairs a wire name, the I32 type and a field id from 1 to 10. The standard scheme
 * writes the id and type into every field header, and the reader matches on id and type, never on
 * name. An id here must therefore agree with findByThriftId and the cases in the standard read
 * switch.
 */
private static final org.apache.thrift.protocol.TField GLOBAL_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("globalVersion", org.apache.thrift.protocol.TType.I32, (short)1);
private static final org.apache.thrift.protocol.TField RECORD_START_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("recordStartTime", org.apache.thrift.protocol.TType.I32, (short)2);
private static final org.apache.thrift.protocol.TField WM2_DINNER_GOODS_FIELD_DESC = new org.apache.thrift.protocol.TField("wm2DinnerGoods", org.apache.thrift.protocol.TType.I32, (short)3);
private static final org.apache.thrift.protocol.TField WM2_DINNER_GOODS_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("wm2DinnerGoodsName", org.apache.thrift.protocol.TType.I32, (short)4);
private static final org.apache.thrift.protocol.TField DISH_WITH_MULTIPLE_STALLS_FIELD_DESC = new org.apache.thrift.protocol.TField("dishWithMultipleStalls", org.apache.thrift.protocol.TType.I32, (short)5);
private static final org.apache.thrift.protocol.TField BIND_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("bindMode", org.apache.thrift.protocol.TType.I32, (short)6);
private static final org.apache.thrift.protocol.TField PACKAGE_BACK_COLOR_YELLOW_FIELD_DESC = new org.apache.thrift.protocol.TField("packageBackColorYellow", org.apache.thrift.protocol.TType.I32, (short)7);
private static final org.apache.thrift.protocol.TField NOTIFY_RIDERS_FIELD_DESC = new org.apache.thrift.protocol.TField("notifyRiders", org.apache.thrift.protocol.TType.I32, (short)8);
private static final org.apache.thrift.protocol.TField NOTIFY_CUSTOMERS_FIELD_DESC = new org.apache.thrift.protocol.TField("notifyCustomers", org.apache.thrift.protocol.TType.I32, (short)9);
private static final org.apache.thrift.protocol.TField FEEDING_SHOW_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("feedingShowType", org.apache.thrift.protocol.TType.I32, (short)10);

/**
 * Maps a scheme class to the factory that builds the matching reader and writer. read and write
 * look it up with the protocol's getScheme(). A protocol that reports any other class finds no
 * entry, and the call then fails with a NullPointerException.
 */
private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
static {
// Tagged format: each present field carries its id and type, so unknown ids can be skipped on
// read.
schemes.put(StandardScheme.class, new KitchenGlobalConfigSyncDTOV2StandardSchemeFactory());
// Compact positional format: a presence mask followed by bare values, with no ids on the wire.
schemes.put(TupleScheme.class, new KitchenGlobalConfigSyncDTOV2TupleSchemeFactory());
}

/**
 * Fields are public primitives. Assigning one directly leaves its presence bit untouched. Such a
 * value is then left out of writes, equals, compareTo and toString until the matching setter or
 * set...IsSet(true) is called.
 */
public int globalVersion; // optional
public int recordStartTime; // optional
public int wm2DinnerGoods; // optional
public int wm2DinnerGoodsName; // optional
public int dishWithMultipleStalls; // optional
public int bindMode; // optional
public int packageBackColorYellow; // optional
public int notifyRiders; // optional
public int notifyCustomers; // optional
public int feedingShowType; // optional

/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
public enum _Fields implements org.apache.thrift.TFieldIdEnum {
/**
 * Each constant carries the Thrift field id and the wire name used by the descriptors above.
 */
GLOBAL_VERSION((short)1, "globalVersion"),
RECORD_START_TIME((short)2, "recordStartTime"),
WM2_DINNER_GOODS((short)3, "wm2DinnerGoods"),
WM2_DINNER_GOODS_NAME((short)4, "wm2DinnerGoodsName"),
DISH_WITH_MULTIPLE_STALLS((short)5, "dishWithMultipleStalls"),
BIND_MODE((short)6, "bindMode"),
PACKAGE_BACK_COLOR_YELLOW((short)7, "packageBackColorYellow"),
NOTIFY_RIDERS((short)8, "notifyRiders"),
NOTIFY_CUSTOMERS((short)9, "notifyCustomers"),
FEEDING_SHOW_TYPE((short)10, "feedingShowType");

/**
 * Name-to-constant index filled once when the enum class initialises; keys are the exact wire
 * names.
 */
private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

static {
// EnumSet.allOf walks the constants in declaration order; the names are distinct, so no entry
// overwrites another.
for (_Fields field : EnumSet.allOf(_Fields.class)) {
byName.put(field.getFieldName(), field);
}
}

/**
 * Find the _Fields constant that matches fieldId, or null if its not found.
 */
public static _Fields findByThriftId(int fieldId) {
// Ids 1 to 10 map one to one onto the constants. Any other id, such as one sent by a peer with
// more fields, yields null.
switch(fieldId) {
case 1: // GLOBAL_VERSION
return GLOBAL_VERSION;
case 2: // RECORD_START_TIME
return RECORD_START_TIME;
case 3: // WM2_DINNER_GOODS
return WM2_DINNER_GOODS;
case 4: // WM2_DINNER_GOODS_NAME
return WM2_DINNER_GOODS_NAME;
case 5: // DISH_WITH_MULTIPLE_STALLS
return DISH_WITH_MULTIPLE_STALLS;
case 6: // BIND_MODE
return BIND_MODE;
case 7: // PACKAGE_BACK_COLOR_YELLOW
return PACKAGE_BACK_COLOR_YELLOW;
case 8: // NOTIFY_RIDERS
return NOTIFY_RIDERS;
case 9: // NOTIFY_CUSTOMERS
return NOTIFY_CUSTOMERS;
case 10: // FEEDING_SHOW_TYPE
return FEEDING_SHOW_TYPE;
default:
return null;
}
}

/**
 * Find the _Fields constant that matches fieldId, throwing an exception
 * if it is not found.
 */
public static _Fields findByThriftIdOrThrow(int fieldId) {
// Wraps findByThriftId for callers that treat an unknown id as an error; for example, id 11 throws
// "Field 11 doesn't exist!".
_Fields fields = findByThriftId(fieldId);
if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
return fields;
}

/**
 * Find the _Fields constant that matches name, or null if its not found.
 */
public static _Fields findByName(String name) {
// Exact, case-sensitive lookup: "bindMode" finds BIND_MODE, while "BindMode" or null yields null.
return byName.get(name);
}

/**
 * Field id as written on the wire, kept as a short because that is the width Thrift uses for ids.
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

// isset id assignments
private static final int __GLOBALVERSION_ISSET_ID = 0;
/**
 * Bit positions in __isset_bit_vector run from 0 to 9 in field-id order, each one less than the
 * field's Thrift id. The tuple scheme reuses the same positions in its presence mask.
 */
private static final int __RECORDSTARTTIME_ISSET_ID = 1;
private static final int __WM2DINNERGOODS_ISSET_ID = 2;
private static final int __WM2DINNERGOODSNAME_ISSET_ID = 3;
private static final int __DISHWITHMULTIPLESTALLS_ISSET_ID = 4;
private static final int __BINDMODE_ISSET_ID = 5;
private static final int __PACKAGEBACKCOLORYELLOW_ISSET_ID = 6;
private static final int __NOTIFYRIDERS_ISSET_ID = 7;
private static final int __NOTIFYCUSTOMERS_ISSET_ID = 8;
private static final int __FEEDINGSHOWTYPE_ISSET_ID = 9;
/**
 * Presence flags: bit n is set while the field with isset index n holds an assigned value. A new
 * instance starts with every bit clear, so nothing is written until a setter runs.
 */
private BitSet __isset_bit_vector = new BitSet(10);
private _Fields optionals[] = {_Fields.GLOBAL_VERSION,_Fields.RECORD_START_TIME,_Fields.WM2_DINNER_GOODS,_Fields.WM2_DINNER_GOODS_NAME,_Fields.DISH_WITH_MULTIPLE_STALLS,_Fields.BIND_MODE,_Fields.PACKAGE_BACK_COLOR_YELLOW,_Fields.NOTIFY_RIDERS,_Fields.NOTIFY_CUSTOMERS,_Fields.FEEDING_SHOW_TYPE};
/**
 * Read-only per-field metadata shared by every instance; each entry records the name, OPTIONAL,
 * and I32.
 */
public static final Map<_Fields, FieldMetaData> metaDataMap;
static {
// EnumMap keeps the entries in enum order, so iteration follows field ids 1 to 10.
Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
tmpMap.put(_Fields.GLOBAL_VERSION, new FieldMetaData("globalVersion", org.apache.thrift.TFieldRequirementType.OPTIONAL,
new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
tmpMap.put(_Fields.RECORD_START_TIME, new FieldMetaData("recordStartTime", org.apache.thrift.TFieldRequirementType.OPTIONAL,
new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
tmpMap.put(_Fields.WM2_DINNER_GOODS, new FieldMetaData("wm2DinnerGoods", org.apache.thrift.TFieldRequirementType.OPTIONAL,
new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
tmpMap.put(_Fields.WM2_DINNER_GOODS_NAME, new FieldMetaData("wm2DinnerGoodsName", org.apache.thrift.TFieldRequirementType.OPTIONAL,
new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
tmpMap.put(_Fields.DISH_WITH_MULTIPLE_STALLS, new FieldMetaData("dishWithMultipleStalls", org.apache.thrift.TFieldRequirementType.OPTIONAL,
new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
tmpMap.put(_Fields.BIND_MODE, new FieldMetaData("bindMode", org.apache.thrift.TFieldRequirementType.OPTIONAL,
new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
tmpMap.put(_Fields.PACKAGE_BACK_COLOR_YELLOW, new FieldMetaData("packageBackColorYellow", org.apache.thrift.TFieldRequirementType.OPTIONAL,
new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
tmpMap.put(_Fields.NOTIFY_RIDERS, new FieldMetaData("notifyRiders", org.apache.thrift.TFieldRequirementType.OPTIONAL,
new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
tmpMap.put(_Fields.NOTIFY_CUSTOMERS, new FieldMetaData("notifyCustomers", org.apache.thrift.TFieldRequirementType.OPTIONAL,
new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
tmpMap.put(_Fields.FEEDING_SHOW_TYPE, new FieldMetaData("feedingShowType", org.apache.thrift.TFieldRequirementType.OPTIONAL,
new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
// Wrapped read-only before publishing, then registered with Thrift's global metadata registry
// under this class.
metaDataMap = Collections.unmodifiableMap(tmpMap);
FieldMetaData.addStructMetaDataMap(KitchenGlobalConfigSyncDTOV2.class, metaDataMap);
}

/**
 * Leaves every value at 0 and every presence bit clear.
 */
public KitchenGlobalConfigSyncDTOV2() {
}

/**
 * Performs a deep copy on <i>other</i>.
 */
public KitchenGlobalConfigSyncDTOV2(KitchenGlobalConfigSyncDTOV2 other) {
// Clearing and then OR-ing makes this object's bits an exact copy of other's. All fields are
// primitives, so copying them completes a full independent copy. other must not be null.
__isset_bit_vector.clear();
__isset_bit_vector.or(other.__isset_bit_vector);
this.globalVersion = other.globalVersion;
this.recordStartTime = other.recordStartTime;
this.wm2DinnerGoods = other.wm2DinnerGoods;
this.wm2DinnerGoodsName = other.wm2DinnerGoodsName;
this.dishWithMultipleStalls = other.dishWithMultipleStalls;
this.bindMode = other.bindMode;
this.packageBackColorYellow = other.packageBackColorYellow;
this.notifyRiders = other.notifyRiders;
this.notifyCustomers = other.notifyCustomers;
this.feedingShowType = other.feedingShowType;
}

/**
 * Returns a new instance built by the copy constructor; later changes to either object do not
 * affect the other.
 */
public KitchenGlobalConfigSyncDTOV2 deepCopy() {
return new KitchenGlobalConfigSyncDTOV2(this);
}

@Override
public void clear() {
// Resets each field's flag and value together. After clear(), getGlobalVersion() returns 0 and
// isSetGlobalVersion() returns false, and nothing is written on serialisation.
setGlobalVersionIsSet(false);
this.globalVersion = 0;
setRecordStartTimeIsSet(false);
this.recordStartTime = 0;
setWm2DinnerGoodsIsSet(false);
this.wm2DinnerGoods = 0;
setWm2DinnerGoodsNameIsSet(false);
this.wm2DinnerGoodsName = 0;
setDishWithMultipleStallsIsSet(false);
this.dishWithMultipleStalls = 0;
setBindModeIsSet(false);
this.bindMode = 0;
setPackageBackColorYellowIsSet(false);
this.packageBackColorYellow = 0;
setNotifyRidersIsSet(false);
this.notifyRiders = 0;
setNotifyCustomersIsSet(false);
this.notifyCustomers = 0;
setFeedingShowTypeIsSet(false);
this.feedingShowType = 0;
}

public int getGlobalVersion() {
return this.globalVersion;
}

/**
 * Stores the value and raises its bit, then returns this for chaining. For example, new
 * KitchenGlobalConfigSyncDTOV2().setGlobalVersion(3).setBindMode(1) raises bits 0 and 5 only.
 */
public KitchenGlobalConfigSyncDTOV2 setGlobalVersion(int globalVersion) {
this.globalVersion = globalVersion;
setGlobalVersionIsSet(true);
return this;
}

/**
 * Lowers only the presence bit; the stored number stays, so getGlobalVersion() still returns it,
 * but it is no longer written, compared or printed.
 */
public void unsetGlobalVersion() {
__isset_bit_vector.clear(__GLOBALVERSION_ISSET_ID);
}

/** Returns true if field globalVersion is set (has been assigned a value) and false otherwise */
public boolean isSetGlobalVersion() {
// Setting the value 0 through the setter still counts as set; presence is tracked apart from the
// value.
return __isset_bit_vector.get(__GLOBALVERSION_ISSET_ID);
}

/**
 * Used by both schemes after they read a value directly into the field, so that a decoded field is
 * marked present.
 */
public void setGlobalVersionIsSet(boolean value) {
__isset_bit_vector.set(__GLOBALVERSION_ISSET_ID, value);
}

/**
 * Returns the stored number whether or not it is set; callers that need to tell 0 from absent
 * check isSetRecordStartTime first.
 */
public int getRecordStartTime() {
return this.recordStartTime;
}

/**
 * Same contract as setGlobalVersion, using bit 1.
 */
public KitchenGlobalConfigSyncDTOV2 setRecordStartTime(int recordStartTime) {
this.recordStartTime = recordStartTime;
setRecordStartTimeIsSet(true);
return this;
}

/**
 * Leaves recordStartTime's old value in place; only bit 1 is cleared.
 */
public void unsetRecordStartTime() {
__isset_bit_vector.clear(__RECORDSTARTTIME_ISSET_ID);
}

/** Returns true if field recordStartTime is set (has been assigned a value) and false otherwise */
public boolean isSetRecordStartTime() {
return __isset_bit_vector.get(__RECORDSTARTTIME_ISSET_ID);
}

public void setRecordStartTimeIsSet(boolean value) {
__isset_bit_vector.set(__RECORDSTARTTIME_ISSET_ID, value);
}

public int getWm2DinnerGoods() {
return this.wm2DinnerGoods;
}

/**
 * Marks bit 2; calling it twice with the same value leaves the object unchanged after the first
 * call.
 */
public KitchenGlobalConfigSyncDTOV2 setWm2DinnerGoods(int wm2DinnerGoods) {
this.wm2DinnerGoods = wm2DinnerGoods;
setWm2DinnerGoodsIsSet(true);
return this;
}

public void unsetWm2DinnerGoods() {
__isset_bit_vector.clear(__WM2DINNERGOODS_ISSET_ID);
}

/** Returns true if field wm2DinnerGoods is set (has been assigned a value) and false otherwise */
public boolean isSetWm2DinnerGoods() {
return __isset_bit_vector.get(__WM2DINNERGOODS_ISSET_ID);
}

public void setWm2DinnerGoodsIsSet(boolean value) {
__isset_bit_vector.set(__WM2DINNERGOODS_ISSET_ID, value);
}

public int getWm2DinnerGoodsName() {
return this.wm2DinnerGoodsName;
}

/**
 * Marks bit 3 and returns this for chaining.
 */
public KitchenGlobalConfigSyncDTOV2 setWm2DinnerGoodsName(int wm2DinnerGoodsName) {
this.wm2DinnerGoodsName = wm2DinnerGoodsName;
setWm2DinnerGoodsNameIsSet(true);
return this;
}

public void unsetWm2DinnerGoodsName() {
__isset_bit_vector.clear(__WM2DINNERGOODSNAME_ISSET_ID);
}

/** Returns true if field wm2DinnerGoodsName is set (has been assigned a value) and false otherwise */
public boolean isSetWm2DinnerGoodsName() {
return __isset_bit_vector.get(__WM2DINNERGOODSNAME_ISSET_ID);
}

public void setWm2DinnerGoodsNameIsSet(boolean value) {
__isset_bit_vector.set(__WM2DINNERGOODSNAME_ISSET_ID, value);
}

public int getDishWithMultipleStalls() {
return this.dishWithMultipleStalls;
}

/**
 * Marks bit 4 and returns this for chaining.
 */
public KitchenGlobalConfigSyncDTOV2 setDishWithMultipleStalls(int dishWithMultipleStalls) {
this.dishWithMultipleStalls = dishWithMultipleStalls;
setDishWithMultipleStallsIsSet(true);
return this;
}

public void unsetDishWithMultipleStalls() {
__isset_bit_vector.clear(__DISHWITHMULTIPLESTALLS_ISSET_ID);
}

/** Returns true if field dishWithMultipleStalls is set (has been assigned a value) and false otherwise */
public boolean isSetDishWithMultipleStalls() {
return __isset_bit_vector.get(__DISHWITHMULTIPLESTALLS_ISSET_ID);
}

public void setDishWithMultipleStallsIsSet(boolean value) {
__isset_bit_vector.set(__DISHWITHMULTIPLESTALLS_ISSET_ID, value);
}

public int getBindMode() {
return this.bindMode;
}

/**
 * Marks bit 5 and returns this for chaining.
 */
public KitchenGlobalConfigSyncDTOV2 setBindMode(int bindMode) {
this.bindMode = bindMode;
setBindModeIsSet(true);
return this;
}

public void unsetBindMode() {
__isset_bit_vector.clear(__BINDMODE_ISSET_ID);
}

/** Returns true if field bindMode is set (has been assigned a value) and false otherwise */
public boolean isSetBindMode() {
return __isset_bit_vector.get(__BINDMODE_ISSET_ID);
}

public void setBindModeIsSet(boolean value) {
__isset_bit_vector.set(__BINDMODE_ISSET_ID, value);
}

public int getPackageBackColorYellow() {
return this.packageBackColorYellow;
}

/**
 * Marks bit 6 and returns this for chaining.
 */
public KitchenGlobalConfigSyncDTOV2 setPackageBackColorYellow(int packageBackColorYellow) {
this.packageBackColorYellow = packageBackColorYellow;
setPackageBackColorYellowIsSet(true);
return this;
}

public void unsetPackageBackColorYellow() {
__isset_bit_vector.clear(__PACKAGEBACKCOLORYELLOW_ISSET_ID);
}

/** Returns true if field packageBackColorYellow is set (has been assigned a value) and false otherwise */
public boolean isSetPackageBackColorYellow() {
return __isset_bit_vector.get(__PACKAGEBACKCOLORYELLOW_ISSET_ID);
}

public void setPackageBackColorYellowIsSet(boolean value) {
__isset_bit_vector.set(__PACKAGEBACKCOLORYELLOW_ISSET_ID, value);
}

public int getNotifyRiders() {
return this.notifyRiders;
}

/**
 * Marks bit 7 and returns this for chaining.
 */
public KitchenGlobalConfigSyncDTOV2 setNotifyRiders(int notifyRiders) {
this.notifyRiders = notifyRiders;
setNotifyRidersIsSet(true);
return this;
}

public void unsetNotifyRiders() {
__isset_bit_vector.clear(__NOTIFYRIDERS_ISSET_ID);
}

/** Returns true if field notifyRiders is set (has been assigned a value) and false otherwise */
public boolean isSetNotifyRiders() {
return __isset_bit_vector.get(__NOTIFYRIDERS_ISSET_ID);
}

public void setNotifyRidersIsSet(boolean value) {
__isset_bit_vector.set(__NOTIFYRIDERS_ISSET_ID, value);
}

public int getNotifyCustomers() {
return this.notifyCustomers;
}

/**
 * Marks bit 8 and returns this for chaining.
 */
public KitchenGlobalConfigSyncDTOV2 setNotifyCustomers(int notifyCustomers) {
this.notifyCustomers = notifyCustomers;
setNotifyCustomersIsSet(true);
return this;
}

public void unsetNotifyCustomers() {
__isset_bit_vector.clear(__NOTIFYCUSTOMERS_ISSET_ID);
}

/** Returns true if field notifyCustomers is set (has been assigned a value) and false otherwise */
public boolean isSetNotifyCustomers() {
return __isset_bit_vector.get(__NOTIFYCUSTOMERS_ISSET_ID);
}

public void setNotifyCustomersIsSet(boolean value) {
__isset_bit_vector.set(__NOTIFYCUSTOMERS_ISSET_ID, value);
}

public int getFeedingShowType() {
return this.feedingShowType;
}

/**
 * Marks bit 9, the last bit and the last value written by both schemes.
 */
public KitchenGlobalConfigSyncDTOV2 setFeedingShowType(int feedingShowType) {
this.feedingShowType = feedingShowType;
setFeedingShowTypeIsSet(true);
return this;
}

public void unsetFeedingShowType() {
__isset_bit_vector.clear(__FEEDINGSHOWTYPE_ISSET_ID);
}

/** Returns true if field feedingShowType is set (has been assigned a value) and false otherwise */
public boolean isSetFeedingShowType() {
return __isset_bit_vector.get(__FEEDINGSHOWTYPE_ISSET_ID);
}

public void setFeedingShowTypeIsSet(boolean value) {
__isset_bit_vector.set(__FEEDINGSHOWTYPE_ISSET_ID, value);
}

/**
 * Generic setter keyed by _Fields. A null value unsets the field and keeps its old number. A
 * non-null value must be an Integer, or the cast throws ClassCastException. For example,
 * setFieldValue(BIND_MODE, 2) behaves like setBindMode(2).
 */
public void setFieldValue(_Fields field, Object value) {
switch (field) {
case GLOBAL_VERSION:
if (value == null) {
unsetGlobalVersion();
} else {
setGlobalVersion((Integer)value);
}
break;

case RECORD_START_TIME:
if (value == null) {
unsetRecordStartTime();
} else {
setRecordStartTime((Integer)value);
}
break;

case WM2_DINNER_GOODS:
if (value == null) {
unsetWm2DinnerGoods();
} else {
setWm2DinnerGoods((Integer)value);
}
break;

case WM2_DINNER_GOODS_NAME:
if (value == null) {
unsetWm2DinnerGoodsName();
} else {
setWm2DinnerGoodsName((Integer)value);
}
break;

case DISH_WITH_MULTIPLE_STALLS:
if (value == null) {
unsetDishWithMultipleStalls();
} else {
setDishWithMultipleStalls((Integer)value);
}
break;

case BIND_MODE:
if (value == null) {
unsetBindMode();
} else {
setBindMode((Integer)value);
}
break;

case PACKAGE_BACK_COLOR_YELLOW:
if (value == null) {
unsetPackageBackColorYellow();
} else {
setPackageBackColorYellow((Integer)value);
}
break;

case NOTIFY_RIDERS:
if (value == null) {
unsetNotifyRiders();
} else {
setNotifyRiders((Integer)value);
}
break;

case NOTIFY_CUSTOMERS:
if (value == null) {
unsetNotifyCustomers();
} else {
setNotifyCustomers((Integer)value);
}
break;

case FEEDING_SHOW_TYPE:
if (value == null) {
unsetFeedingShowType();
} else {
setFeedingShowType((Integer)value);
}
break;

}
}

/**
 * Generic getter that boxes the stored value without checking presence, so an unset field reads
 * back as its last number, or 0 if it was never assigned.
 */
public Object getFieldValue(_Fields field) {
switch (field) {
case GLOBAL_VERSION:
return Integer.valueOf(getGlobalVersion());

case RECORD_START_TIME:
return Integer.valueOf(getRecordStartTime());

case WM2_DINNER_GOODS:
return Integer.valueOf(getWm2DinnerGoods());

case WM2_DINNER_GOODS_NAME:
return Integer.valueOf(getWm2DinnerGoodsName());

case DISH_WITH_MULTIPLE_STALLS:
return Integer.valueOf(getDishWithMultipleStalls());

case BIND_MODE:
return Integer.valueOf(getBindMode());

case PACKAGE_BACK_COLOR_YELLOW:
return Integer.valueOf(getPackageBackColorYellow());

case NOTIFY_RIDERS:
return Integer.valueOf(getNotifyRiders());

case NOTIFY_CUSTOMERS:
return Integer.valueOf(getNotifyCustomers());

case FEEDING_SHOW_TYPE:
return Integer.valueOf(getFeedingShowType());

}
// Every constant has a case that returns, so this line runs only if a constant has no matching
// case.
throw new IllegalStateException();
}

/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
public boolean isSet(_Fields field) {
// Rejects null with IllegalArgumentException before the switch, rather than failing inside it.
if (field == null) {
throw new IllegalArgumentException();
}

switch (field) {
case GLOBAL_VERSION:
return isSetGlobalVersion();
case RECORD_START_TIME:
return isSetRecordStartTime();
case WM2_DINNER_GOODS:
return isSetWm2DinnerGoods();
case WM2_DINNER_GOODS_NAME:
return isSetWm2DinnerGoodsName();
case DISH_WITH_MULTIPLE_STALLS:
return isSetDishWithMultipleStalls();
case BIND_MODE:
return isSetBindMode();
case PACKAGE_BACK_COLOR_YELLOW:
return isSetPackageBackColorYellow();
case NOTIFY_RIDERS:
return isSetNotifyRiders();
case NOTIFY_CUSTOMERS:
return isSetNotifyCustomers();
case FEEDING_SHOW_TYPE:
return isSetFeedingShowType();
}
throw new IllegalStateException();
}

@Override
public boolean equals(Object that) {
// Accepts any object; only another instance of this class can compare equal, and the typed
// overload does the field checks.
if (that == null)
return false;
if (that instanceof KitchenGlobalConfigSyncDTOV2)
return this.equals((KitchenGlobalConfigSyncDTOV2)that);
return false;
}

/**
 * Compares field by field in id order. If neither side has a field set, their stored numbers are
 * ignored. If exactly one side has it set, they differ. If both do, the values must match. For
 * example, after unsetBindMode() one object holding 5 and another holding 0 still compare equal on
 * bindMode.
 */
public boolean equals(KitchenGlobalConfigSyncDTOV2 that) {
if (that == null)
return false;

// The leading true && has no effect; the flag is just the presence bit.
boolean this_present_globalVersion = true && this.isSetGlobalVersion();
boolean that_present_globalVersion = true && that.isSetGlobalVersion();
if (this_present_globalVersion || that_present_globalVersion) {
if (!(this_present_globalVersion && that_present_globalVersion))
return false;
if (this.globalVersion != that.globalVersion)
return false;
}

boolean this_present_recordStartTime = true && this.isSetRecordStartTime();
boolean that_present_recordStartTime = true && that.isSetRecordStartTime();
if (this_present_recordStartTime || that_present_recordStartTime) {
if (!(this_present_recordStartTime && that_present_recordStartTime))
return false;
if (this.recordStartTime != that.recordStartTime)
return false;
}

boolean this_present_wm2DinnerGoods = true && this.isSetWm2DinnerGoods();
boolean that_present_wm2DinnerGoods = true && that.isSetWm2DinnerGoods();
if (this_present_wm2DinnerGoods || that_present_wm2DinnerGoods) {
if (!(this_present_wm2DinnerGoods && that_present_wm2DinnerGoods))
return false;
if (this.wm2DinnerGoods != that.wm2DinnerGoods)
return false;
}

boolean this_present_wm2DinnerGoodsName = true && this.isSetWm2DinnerGoodsName();
boolean that_present_wm2DinnerGoodsName = true && that.isSetWm2DinnerGoodsName();
if (this_present_wm2DinnerGoodsName || that_present_wm2DinnerGoodsName) {
if (!(this_present_wm2DinnerGoodsName && that_present_wm2DinnerGoodsName))
return false;
if (this.wm2DinnerGoodsName != that.wm2DinnerGoodsName)
return false;
}

boolean this_present_dishWithMultipleStalls = true && this.isSetDishWithMultipleStalls();
boolean that_present_dishWithMultipleStalls = true && that.isSetDishWithMultipleStalls();
if (this_present_dishWithMultipleStalls || that_present_dishWithMultipleStalls) {
if (!(this_present_dishWithMultipleStalls && that_present_dishWithMultipleStalls))
return false;
if (this.dishWithMultipleStalls != that.dishWithMultipleStalls)
return false;
}

boolean this_present_bindMode = true && this.isSetBindMode();
boolean that_present_bindMode = true && that.isSetBindMode();
if (this_present_bindMode || that_present_bindMode) {
if (!(this_present_bindMode && that_present_bindMode))
return false;
if (this.bindMode != that.bindMode)
return false;
}

boolean this_present_packageBackColorYellow = true && this.isSetPackageBackColorYellow();
boolean that_present_packageBackColorYellow = true && that.isSetPackageBackColorYellow();
if (this_present_packageBackColorYellow || that_present_packageBackColorYellow) {
if (!(this_present_packageBackColorYellow && that_present_packageBackColorYellow))
return false;
if (this.packageBackColorYellow != that.packageBackColorYellow)
return false;
}

boolean this_present_notifyRiders = true && this.isSetNotifyRiders();
boolean that_present_notifyRiders = true && that.isSetNotifyRiders();
if (this_present_notifyRiders || that_present_notifyRiders) {
if (!(this_present_notifyRiders && that_present_notifyRiders))
return false;
if (this.notifyRiders != that.notifyRiders)
return false;
}

boolean this_present_notifyCustomers = true && this.isSetNotifyCustomers();
boolean that_present_notifyCustomers = true && that.isSetNotifyCustomers();
if (this_present_notifyCustomers || that_present_notifyCustomers) {
if (!(this_present_notifyCustomers && that_present_notifyCustomers))
return false;
if (this.notifyCustomers != that.notifyCustomers)
return false;
}

boolean this_present_feedingShowType = true && this.isSetFeedingShowType();
boolean that_present_feedingShowType = true && that.isSetFeedingShowType();
if (this_present_feedingShowType || that_present_feedingShowType) {
if (!(this_present_feedingShowType && that_present_feedingShowType))
return false;
if (this.feedingShowType != that.feedingShowType)
return false;
}

return true;
}

/**
 * Every instance returns 0. Objects equal under equals therefore always share a hash code, and all
 * instances fall into one bucket of a hash-based collection.
 */
@Override
public int hashCode() {
return 0;
}

/**
 * Objects of different classes are ordered by class name. Otherwise fields are compared in id
 * order and the first difference decides. An unset field sorts before a set one, because Boolean
 * false compares below true, and two set fields compare numerically. For example, {globalVersion
 * unset} orders before {globalVersion:1}.
 */
public int compareTo(KitchenGlobalConfigSyncDTOV2 other) {
if (!getClass().equals(other.getClass())) {
return getClass().getName().compareTo(other.getClass().getName());
}

int lastComparison = 0;

lastComparison = Boolean.valueOf(isSetGlobalVersion()).compareTo(other.isSetGlobalVersion());
if (lastComparison != 0) {
return lastComparison;
}
// Values are compared only when both are set, because the presence check above has already
// returned whenever the two flags differ.
if (isSetGlobalVersion()) {
lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.globalVersion, other.globalVersion);
if (lastComparison != 0) {
return lastComparison;
}
}
lastComparison = Boolean.valueOf(isSetRecordStartTime()).compareTo(other.isSetRecordStartTime());
if (lastComparison != 0) {
return lastComparison;
}
if (isSetRecordStartTime()) {
lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.recordStartTime, other.recordStartTime);
if (lastComparison != 0) {
return lastComparison;
}
}
lastComparison = Boolean.valueOf(isSetWm2DinnerGoods()).compareTo(other.isSetWm2DinnerGoods());
if (lastComparison != 0) {
return lastComparison;
}
if (isSetWm2DinnerGoods()) {
lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wm2DinnerGoods, other.wm2DinnerGoods);
if (lastComparison != 0) {
return lastComparison;
}
}
lastComparison = Boolean.valueOf(isSetWm2DinnerGoodsName()).compareTo(other.isSetWm2DinnerGoodsName());
if (lastComparison != 0) {
return lastComparison;
}
if (isSetWm2DinnerGoodsName()) {
lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wm2DinnerGoodsName, other.wm2DinnerGoodsName);
if (lastComparison != 0) {
return lastComparison;
}
}
lastComparison = Boolean.valueOf(isSetDishWithMultipleStalls()).compareTo(other.isSetDishWithMultipleStalls());
if (lastComparison != 0) {
return lastComparison;
}
if (isSetDishWithMultipleStalls()) {
lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishWithMultipleStalls, other.dishWithMultipleStalls);
if (lastComparison != 0) {
return lastComparison;
}
}
lastComparison = Boolean.valueOf(isSetBindMode()).compareTo(other.isSetBindMode());
if (lastComparison != 0) {
return lastComparison;
}
if (isSetBindMode()) {
lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bindMode, other.bindMode);
if (lastComparison != 0) {
return lastComparison;
}
}
lastComparison = Boolean.valueOf(isSetPackageBackColorYellow()).compareTo(other.isSetPackageBackColorYellow());
if (lastComparison != 0) {
return lastComparison;
}
if (isSetPackageBackColorYellow()) {
lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.packageBackColorYellow, other.packageBackColorYellow);
if (lastComparison != 0) {
return lastComparison;
}
}
lastComparison = Boolean.valueOf(isSetNotifyRiders()).compareTo(other.isSetNotifyRiders());
if (lastComparison != 0) {
return lastComparison;
}
if (isSetNotifyRiders()) {
lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.notifyRiders, other.notifyRiders);
if (lastComparison != 0) {
return lastComparison;
}
}
lastComparison = Boolean.valueOf(isSetNotifyCustomers()).compareTo(other.isSetNotifyCustomers());
if (lastComparison != 0) {
return lastComparison;
}
if (isSetNotifyCustomers()) {
lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.notifyCustomers, other.notifyCustomers);
if (lastComparison != 0) {
return lastComparison;
}
}
lastComparison = Boolean.valueOf(isSetFeedingShowType()).compareTo(other.isSetFeedingShowType());
if (lastComparison != 0) {
return lastComparison;
}
if (isSetFeedingShowType()) {
lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.feedingShowType, other.feedingShowType);
if (lastComparison != 0) {
return lastComparison;
}
}
// All ten fields agree in presence and in any set value, which matches the cases where equals
// returns true.
return 0;
}

/**
 * Same as _Fields.findByThriftId: null for any id outside 1 to 10.
 */
public _Fields fieldForId(int fieldId) {
return _Fields.findByThriftId(fieldId);
}

/**
 * Picks a fresh scheme that matches the protocol and decodes into this object. Fields absent from
 * the input keep whatever value and flag they had before.
 */
public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
}

/**
 * Picks a scheme that matches the protocol and encodes only the fields that are set.
 */
public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
}

@Override
public String toString() {
// Lists only the set fields, in id order, separated by ", ". For example, with globalVersion 3 and
// bindMode 1 set the result is "KitchenGlobalConfigSyncDTOV2(globalVersion:3, bindMode:1)", and
// with none set it is "KitchenGlobalConfigSyncDTOV2()".
StringBuilder sb = new StringBuilder("KitchenGlobalConfigSyncDTOV2(");
boolean first = true;

if (isSetGlobalVersion()) {
sb.append("globalVersion:");
sb.append(this.globalVersion);
first = false;
}
if (isSetRecordStartTime()) {
// first stays true until a field is printed, so the separator goes only between entries and never
// before the first.
if (!first) sb.append(", ");
sb.append("recordStartTime:");
sb.append(this.recordStartTime);
first = false;
}
if (isSetWm2DinnerGoods()) {
if (!first) sb.append(", ");
sb.append("wm2DinnerGoods:");
sb.append(this.wm2DinnerGoods);
first = false;
}
if (isSetWm2DinnerGoodsName()) {
if (!first) sb.append(", ");
sb.append("wm2DinnerGoodsName:");
sb.append(this.wm2DinnerGoodsName);
first = false;
}
if (isSetDishWithMultipleStalls()) {
if (!first) sb.append(", ");
sb.append("dishWithMultipleStalls:");
sb.append(this.dishWithMultipleStalls);
first = false;
}
if (isSetBindMode()) {
if (!first) sb.append(", ");
sb.append("bindMode:");
sb.append(this.bindMode);
first = false;
}
if (isSetPackageBackColorYellow()) {
if (!first) sb.append(", ");
sb.append("packageBackColorYellow:");
sb.append(this.packageBackColorYellow);
first = false;
}
if (isSetNotifyRiders()) {
if (!first) sb.append(", ");
sb.append("notifyRiders:");
sb.append(this.notifyRiders);
first = false;
}
if (isSetNotifyCustomers()) {
if (!first) sb.append(", ");
sb.append("notifyCustomers:");
sb.append(this.notifyCustomers);
first = false;
}
if (isSetFeedingShowType()) {
if (!first) sb.append(", ");
sb.append("feedingShowType:");
sb.append(this.feedingShowType);
first = false;
}
sb.append(")");
return sb.toString();
}

/**
 * Every field is optional, so this check always passes. Both standard-scheme paths still call it,
 * so any rule added here would apply to reads and writes alike.
 */
public void validate() throws org.apache.thrift.TException {
// all fields are optional, nothing to check
}

/**
 * Java serialization writes this object as Thrift compact-protocol bytes on the object stream
 * instead of writing the fields one by one. A TException is rethrown as IOException, the type the
 * serialization contract allows.
 */
private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
try {
write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
} catch (org.apache.thrift.TException te) {
throw new java.io.IOException(te);
}
}

/**
 * Reading back expects the compact-protocol bytes produced by writeObject.
 */
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
try {
// java serialization doesn't run the field initializers, so the bit vector has to be created here
__isset_bit_vector = new BitSet(1);
// The new BitSet grows as needed, so bits up to 9 can be set even though it was created with a
// size of 1.
read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
} catch (org.apache.thrift.TException te) {
throw new java.io.IOException(te);
}
}

/**
 * Builds a new scheme on each call; the scheme holds no state between calls.
 */
private static class KitchenGlobalConfigSyncDTOV2StandardSchemeFactory implements SchemeFactory {
public KitchenGlobalConfigSyncDTOV2StandardScheme getScheme() {
return new KitchenGlobalConfigSyncDTOV2StandardScheme();
}
}

private static class KitchenGlobalConfigSyncDTOV2StandardScheme extends StandardScheme<KitchenGlobalConfigSyncDTOV2> {

/**
 * Reads field headers until the STOP marker. A known id whose type is I32 stores the value and
 * raises its bit. A known id with another type, or an unknown id, is skipped by type so the stream
 * stays in step. The struct is not cleared first, and a repeated id keeps the last value read.
 */
public void read(org.apache.thrift.protocol.TProtocol iprot, KitchenGlobalConfigSyncDTOV2 struct) throws org.apache.thrift.TException {
org.apache.thrift.protocol.TField schemeField;
iprot.readStructBegin();
while (true)
{
schemeField = iprot.readFieldBegin();
// STOP is the only way out of the loop; a stream without it ends in whatever exception the
// protocol throws at end of input.
if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
break;
}
switch (schemeField.id) {
case 1: // GLOBAL_VERSION
if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
struct.globalVersion = iprot.readI32();
struct.setGlobalVersionIsSet(true);
} else {
org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
}
break;
case 2: // RECORD_START_TIME
if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
struct.recordStartTime = iprot.readI32();
struct.setRecordStartTimeIsSet(true);
} else {
org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
}
break;
case 3: // WM2_DINNER_GOODS
if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
struct.wm2DinnerGoods = iprot.readI32();
struct.setWm2DinnerGoodsIsSet(true);
} else {
org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
}
break;
case 4: // WM2_DINNER_GOODS_NAME
if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
struct.wm2DinnerGoodsName = iprot.readI32();
struct.setWm2DinnerGoodsNameIsSet(true);
} else {
org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
}
break;
case 5: // DISH_WITH_MULTIPLE_STALLS
if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
struct.dishWithMultipleStalls = iprot.readI32();
struct.setDishWithMultipleStallsIsSet(true);
} else {
org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
}
break;
case 6: // BIND_MODE
if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
struct.bindMode = iprot.readI32();
struct.setBindModeIsSet(true);
} else {
org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
}
break;
case 7: // PACKAGE_BACK_COLOR_YELLOW
if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
struct.packageBackColorYellow = iprot.readI32();
struct.setPackageBackColorYellowIsSet(true);
} else {
org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
}
break;
case 8: // NOTIFY_RIDERS
if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
struct.notifyRiders = iprot.readI32();
struct.setNotifyRidersIsSet(true);
} else {
org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
}
break;
case 9: // NOTIFY_CUSTOMERS
if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
struct.notifyCustomers = iprot.readI32();
struct.setNotifyCustomersIsSet(true);
} else {
org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
}
break;
case 10: // FEEDING_SHOW_TYPE
if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
struct.feedingShowType = iprot.readI32();
struct.setFeedingShowTypeIsSet(true);
} else {
org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
}
break;
default:
// Skipping consumes the whole unknown value, including nested containers, so the next
// readFieldBegin starts at a field header.
org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
}
// Each field's begin must be paired with readFieldEnd, including after a skip, to keep the
// protocol's internal state balanced.
iprot.readFieldEnd();
}
iprot.readStructEnd();

// Runs after the whole struct is consumed; it never fails for this struct.
struct.validate();
}

public void write(org.apache.thrift.protocol.TProtocol oprot, KitchenGlobalConfigSyncDTOV2 struct) throws org.apache.thrift.TException {
// Only fields with their bit set are written, in id order, each as header, I32 value and end.
// Unset fields leave nothing on the wire, so a reader keeps its own value for them.
struct.validate();

oprot.writeStructBegin(STRUCT_DESC);
if (struct.isSetGlobalVersion()) {
oprot.writeFieldBegin(GLOBAL_VERSION_FIELD_DESC);
oprot.writeI32(struct.globalVersion);
oprot.writeFieldEnd();
}
if (struct.isSetRecordStartTime()) {
oprot.writeFieldBegin(RECORD_START_TIME_FIELD_DESC);
oprot.writeI32(struct.recordStartTime);
oprot.writeFieldEnd();
}
if (struct.isSetWm2DinnerGoods()) {
oprot.writeFieldBegin(WM2_DINNER_GOODS_FIELD_DESC);
oprot.writeI32(struct.wm2DinnerGoods);
oprot.writeFieldEnd();
}
if (struct.isSetWm2DinnerGoodsName()) {
oprot.writeFieldBegin(WM2_DINNER_GOODS_NAME_FIELD_DESC);
oprot.writeI32(struct.wm2DinnerGoodsName);
oprot.writeFieldEnd();
}
if (struct.isSetDishWithMultipleStalls()) {
oprot.writeFieldBegin(DISH_WITH_MULTIPLE_STALLS_FIELD_DESC);
oprot.writeI32(struct.dishWithMultipleStalls);
oprot.writeFieldEnd();
}
if (struct.isSetBindMode()) {
oprot.writeFieldBegin(BIND_MODE_FIELD_DESC);
oprot.writeI32(struct.bindMode);
oprot.writeFieldEnd();
}
if (struct.isSetPackageBackColorYellow()) {
oprot.writeFieldBegin(PACKAGE_BACK_COLOR_YELLOW_FIELD_DESC);
oprot.writeI32(struct.packageBackColorYellow);
oprot.writeFieldEnd();
}
if (struct.isSetNotifyRiders()) {
oprot.writeFieldBegin(NOTIFY_RIDERS_FIELD_DESC);
oprot.writeI32(struct.notifyRiders);
oprot.writeFieldEnd();
}
if (struct.isSetNotifyCustomers()) {
oprot.writeFieldBegin(NOTIFY_CUSTOMERS_FIELD_DESC);
oprot.writeI32(struct.notifyCustomers);
oprot.writeFieldEnd();
}
if (struct.isSetFeedingShowType()) {
oprot.writeFieldBegin(FEEDING_SHOW_TYPE_FIELD_DESC);
oprot.writeI32(struct.feedingShowType);
oprot.writeFieldEnd();
}
// The stop marker tells the standard reader that the struct is over; without it the reader would
// treat the next bytes as another field header.
oprot.writeFieldStop();
oprot.writeStructEnd();
}

}

/**
 * Builds a new tuple scheme on each call, like the standard factory.
 */
private static class KitchenGlobalConfigSyncDTOV2TupleSchemeFactory implements SchemeFactory {
public KitchenGlobalConfigSyncDTOV2TupleScheme getScheme() {
return new KitchenGlobalConfigSyncDTOV2TupleScheme();
}
}

private static class KitchenGlobalConfigSyncDTOV2TupleScheme extends TupleScheme<KitchenGlobalConfigSyncDTOV2> {

@Override
public void write(org.apache.thrift.protocol.TProtocol prot, KitchenGlobalConfigSyncDTOV2 struct) throws org.apache.thrift.TException {
// The tuple scheme needs TTupleProtocol's bit-set calls; any other protocol type fails this cast
// with ClassCastException.
TTupleProtocol oprot = (TTupleProtocol) prot;
// Mask positions equal the isset indices, 0 for globalVersion through 9 for feedingShowType. For
// example, with only globalVersion and bindMode set, bits 0 and 5 are raised and exactly two I32
// values follow.
BitSet optionals = new BitSet();
if (struct.isSetGlobalVersion()) {
optionals.set(0);
}
if (struct.isSetRecordStartTime()) {
optionals.set(1);
}
if (struct.isSetWm2DinnerGoods()) {
optionals.set(2);
}
if (struct.isSetWm2DinnerGoodsName()) {
optionals.set(3);
}
if (struct.isSetDishWithMultipleStalls()) {
optionals.set(4);
}
if (struct.isSetBindMode()) {
optionals.set(5);
}
if (struct.isSetPackageBackColorYellow()) {
optionals.set(6);
}
if (struct.isSetNotifyRiders()) {
optionals.set(7);
}
if (struct.isSetNotifyCustomers()) {
optionals.set(8);
}
if (struct.isSetFeedingShowType()) {
optionals.set(9);
}
// The mask width of 10 must match readBitSet(10) in read; a different width on either side would
// shift every following value.
oprot.writeBitSet(optionals, 10);
// Values carry no ids, so they must be written in the same order the reader consumes them, and
// only for bits raised in the mask.
if (struct.isSetGlobalVersion()) {
oprot.writeI32(struct.globalVersion);
}
if (struct.isSetRecordStartTime()) {
oprot.writeI32(struct.recordStartTime);
}
if (struct.isSetWm2DinnerGoods()) {
oprot.writeI32(struct.wm2DinnerGoods);
}
if (struct.isSetWm2DinnerGoodsName()) {
oprot.writeI32(struct.wm2DinnerGoodsName);
}
if (struct.isSetDishWithMultipleStalls()) {
oprot.writeI32(struct.dishWithMultipleStalls);
}
if (struct.isSetBindMode()) {
oprot.writeI32(struct.bindMode);
}
if (struct.isSetPackageBackColorYellow()) {
oprot.writeI32(struct.packageBackColorYellow);
}
if (struct.isSetNotifyRiders()) {
oprot.writeI32(struct.notifyRiders);
}
if (struct.isSetNotifyCustomers()) {
oprot.writeI32(struct.notifyCustomers);
}
if (struct.isSetFeedingShowType()) {
oprot.writeI32(struct.feedingShowType);
}
}

@Override
public void read(org.apache.thrift.protocol.TProtocol prot, KitchenGlobalConfigSyncDTOV2 struct) throws org.apache.thrift.TException {
TTupleProtocol iprot = (TTupleProtocol) prot;
// Reads the 10-bit mask first, then one I32 for each raised bit in the same order as write. Both
// ends must share this field list and order, because nothing on the wire says which value belongs
// to which field. Fields with a clear bit keep their previous value and flag.
BitSet incoming = iprot.readBitSet(10);
if (incoming.get(0)) {
struct.globalVersion = iprot.readI32();
struct.setGlobalVersionIsSet(true);
}
if (incoming.get(1)) {
struct.recordStartTime = iprot.readI32();
struct.setRecordStartTimeIsSet(true);
}
if (incoming.get(2)) {
struct.wm2DinnerGoods = iprot.readI32();
struct.setWm2DinnerGoodsIsSet(true);
}
if (incoming.get(3)) {
struct.wm2DinnerGoodsName = iprot.readI32();
struct.setWm2DinnerGoodsNameIsSet(true);
}
if (incoming.get(4)) {
struct.dishWithMultipleStalls = iprot.readI32();
struct.setDishWithMultipleStallsIsSet(true);
}
if (incoming.get(5)) {
struct.bindMode = iprot.readI32();
struct.setBindModeIsSet(true);
}
if (incoming.get(6)) {
struct.packageBackColorYellow = iprot.readI32();
struct.setPackageBackColorYellowIsSet(true);
}
if (incoming.get(7)) {
struct.notifyRiders = iprot.readI32();
struct.setNotifyRidersIsSet(true);
}
if (incoming.get(8)) {
struct.notifyCustomers = iprot.readI32();
struct.setNotifyCustomersIsSet(true);
}
if (incoming.get(9)) {
struct.feedingShowType = iprot.readI32();
struct.setFeedingShowTypeIsSet(true);
}
}
}

}
