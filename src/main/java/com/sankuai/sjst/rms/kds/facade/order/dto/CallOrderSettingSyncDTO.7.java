package com.sankuai.sjst.rms.kds.facade.order.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Thrift struct carrying call-order settings. Every field is optional and has a presence flag that
 * the tuple scheme consults on both write and read.
 */
public class CallOrderSettingSyncDTO implements Serializable, Cloneable, TBase<CallOrderSettingSyncDTO, CallOrderSettingSyncDTO._Fields> {

public List<Integer> sourceTypes;
public int callOrderTimeOut;
public boolean notifyCustomer;
public boolean notifyRider;
public int cutPickUpNo;
public boolean needMeal;
public boolean needCallOrder;
public List<Integer> callOrderApp;
public String callOrderContent;
public int callOrderTimes;
public int speed;
public int period;
public boolean needCalcWaitTime;
public List<Integer> showSideWaitTime;
public int itemCalcRule;
public int itemTimeCost;
public String itemUnifyTakeTime;
public String itemShowUnit;
public int callOrderSettingVersion;
public String customUrl;
public boolean callOrderSwitch;
public boolean scanCallOrderSwitch;
public boolean waiterAppCallOrderSwitch;
public int callOrderTimbre;
public boolean takeoutCallOrderSilence;
public List<Integer> takeoutCallOrderSilenceSourceTypes;
public WaitProgressColorDTO waitProgressColor;
public boolean lineDishCallOrder;
public List<String> dishesNotCall;
public List<GoodsCapacityByTimeConfigDTO> goodsCapacityByTimeConfigs;
public boolean showOrderIdentifier;
public boolean showCurrentBusinessDayOrder;
public boolean useNewCallOrder;
public WaitProgressColorDTO timeoutNotificationColor;
public GoodsIdConfigDTO autoWaitTimeExcludedGoodsIds;
public CallOrderVoiceConfigDTO callOrderVoiceConfig;
public boolean canPickBeforeDone;
public boolean useFulfillmentCallOrder;

/**
 * Returns a new scheme on each call; the scheme holds no state of its own.
 */
private static class CallOrderSettingSyncDTOTupleSchemeFactory implements SchemeFactory {
@Override
public CallOrderSettingSyncDTOTupleScheme getScheme() {
return new CallOrderSettingSyncDTOTupleScheme();
}
}

// Tuple encoding: a bitset of the fields that are set, followed by the values of those fields in order.
private static class CallOrderSettingSyncDTOTupleScheme extends TupleScheme<CallOrderSettingSyncDTO> {

@Override
public void write(TProtocol prot, CallOrderSettingSyncDTO struct) throws TException {
// The cast fails with ClassCastException unless the caller passes a TTupleProtocol.
TTupleProtocol oprot = (TTupleProtocol) prot;
// Bit i marks field i in declaration order, from sourceTypes at 0 to useFulfillmentCallOrder at
// 37.
BitSet optionals = new BitSet();
if (struct.isSetSourceTypes()) {
optionals.set(0);
}
if (struct.isSetCallOrderTimeOut()) {
optionals.set(1);
}
if (struct.isSetNotifyCustomer()) {
optionals.set(2);
}
if (struct.isSetNotifyRider()) {
optionals.set(3);
}
if (struct.isSetCutPickUpNo()) {
optionals.set(4);
}
if (struct.isSetNeedMeal()) {
optionals.set(5);
}
if (struct.isSetNeedCallOrder()) {
optionals.set(6);
}
if (struct.isSetCallOrderApp()) {
optionals.set(7);
}
if (struct.isSetCallOrderContent()) {
optionals.set(8);
}
if (struct.isSetCallOrderTimes()) {
optionals.set(9);
}
if (struct.isSetSpeed()) {
optionals.set(10);
}
if (struct.isSetPeriod()) {
optionals.set(11);
}
if (struct.isSetNeedCalcWaitTime()) {
optionals.set(12);
}
if (struct.isSetShowSideWaitTime()) {
optionals.set(13);
}
if (struct.isSetItemCalcRule()) {
optionals.set(14);
}
if (struct.isSetItemTimeCost()) {
optionals.set(15);
}
if (struct.isSetItemUnifyTakeTime()) {
optionals.set(16);
}
if (struct.isSetItemShowUnit()) {
optionals.set(17);
}
if (struct.isSetCallOrderSettingVersion()) {
optionals.set(18);
}
if (struct.isSetCustomUrl()) {
optionals.set(19);
}
if (struct.isSetCallOrderSwitch()) {
optionals.set(20);
}
if (struct.isSetScanCallOrderSwitch()) {
optionals.set(21);
}
if (struct.isSetWaiterAppCallOrderSwitch()) {
optionals.set(22);
}
if (struct.isSetCallOrderTimbre()) {
optionals.set(23);
}
if (struct.isSetTakeoutCallOrderSilence()) {
optionals.set(24);
}
if (struct.isSetTakeoutCallOrderSilenceSourceTypes()) {
optionals.set(25);
}
if (struct.isSetWaitProgressColor()) {
optionals.set(26);
}
if (struct.isSetLineDishCallOrder()) {
optionals.set(27);
}
if (struct.isSetDishesNotCall()) {
optionals.set(28);
}
if (struct.isSetGoodsCapacityByTimeConfigs()) {
optionals.set(29);
}
if (struct.isSetShowOrderIdentifier()) {
optionals.set(30);
}
if (struct.isSetShowCurrentBusinessDayOrder()) {
optionals.set(31);
}
if (struct.isSetUseNewCallOrder()) {
optionals.set(32);
}
if (struct.isSetTimeoutNotificationColor()) {
optionals.set(33);
}
if (struct.isSetAutoWaitTimeExcludedGoodsIds()) {
optionals.set(34);
}
if (struct.isSetCallOrderVoiceConfig()) {
optionals.set(35);
}
if (struct.isSetCanPickBeforeDone()) {
optionals.set(36);
}
if (struct.isSetUseFulfillmentCallOrder()) {
optionals.set(37);
}
// The width 38 must equal the reader's width and the number of fields. Adding a field means taking
// bit 38, widening both sides to 39, and appending its value after the last field. The tuple
// protocol sends no field ids or types, so peers built with different field lists misread
// everything after the bitset. Example: with only sourceTypes = [1, 2] and speed set, bits 0 and
// 10 are on. The 38 bits take five bytes, followed by i32 2, i32 1, i32 2, then the speed value.
oprot.writeBitSet(optionals, 38);
// Values must be written in exactly the bit order used above, because read consumes them by
// position with nothing to resynchronize on.
if (struct.isSetSourceTypes()) {
{
// A list is sent as an i32 count followed by the bare elements, with no element-type header.
oprot.writeI32(struct.sourceTypes.size());
// Each Integer is unboxed, so a null element throws NullPointerException partway through the
// write.
for (int sourceType : struct.sourceTypes)
{
oprot.writeI32(sourceType);
}
}
}
if (struct.isSetCallOrderTimeOut()) {
oprot.writeI32(struct.callOrderTimeOut);
}
if (struct.isSetNotifyCustomer()) {
oprot.writeBool(struct.notifyCustomer);
}
if (struct.isSetNotifyRider()) {
oprot.writeBool(struct.notifyRider);
}
if (struct.isSetCutPickUpNo()) {
oprot.writeI32(struct.cutPickUpNo);
}
if (struct.isSetNeedMeal()) {
oprot.writeBool(struct.needMeal);
}
if (struct.isSetNeedCallOrder()) {
oprot.writeBool(struct.needCallOrder);
}
if (struct.isSetCallOrderApp()) {
{
oprot.writeI32(struct.callOrderApp.size());
for (int app : struct.callOrderApp)
{
oprot.writeI32(app);
}
}
}
if (struct.isSetCallOrderContent()) {
oprot.writeString(struct.callOrderContent);
}
if (struct.isSetCallOrderTimes()) {
oprot.writeI32(struct.callOrderTimes);
}
if (struct.isSetSpeed()) {
oprot.writeI32(struct.speed);
}
if (struct.isSetPeriod()) {
oprot.writeI32(struct.period);
}
if (struct.isSetNeedCalcWaitTime()) {
oprot.writeBool(struct.needCalcWaitTime);
}
if (struct.isSetShowSideWaitTime()) {
{
oprot.writeI32(struct.showSideWaitTime.size());
for (int side : struct.showSideWaitTime)
{
oprot.writeI32(side);
}
}
}
if (struct.isSetItemCalcRule()) {
oprot.writeI32(struct.itemCalcRule);
}
if (struct.isSetItemTimeCost()) {
oprot.writeI32(struct.itemTimeCost);
}
if (struct.isSetItemUnifyTakeTime()) {
oprot.writeString(struct.itemUnifyTakeTime);
}
if (struct.isSetItemShowUnit()) {
oprot.writeString(struct.itemShowUnit);
}
if (struct.isSetCallOrderSettingVersion()) {
oprot.writeI32(struct.callOrderSettingVersion);
}
if (struct.isSetCustomUrl()) {
oprot.writeString(struct.customUrl);
}
if (struct.isSetCallOrderSwitch()) {
oprot.writeBool(struct.callOrderSwitch);
}
if (struct.isSetScanCallOrderSwitch()) {
oprot.writeBool(struct.scanCallOrderSwitch);
}
if (struct.isSetWaiterAppCallOrderSwitch()) {
oprot.writeBool(struct.waiterAppCallOrderSwitch);
}
if (struct.isSetCallOrderTimbre()) {
oprot.writeI32(struct.callOrderTimbre);
}
if (struct.isSetTakeoutCallOrderSilence()) {
oprot.writeBool(struct.takeoutCallOrderSilence);
}
if (struct.isSetTakeoutCallOrderSilenceSourceTypes()) {
{
oprot.writeI32(struct.takeoutCallOrderSilenceSourceTypes.size());
for (int silenceSourceType : struct.takeoutCallOrderSilenceSourceTypes)
{
oprot.writeI32(silenceSourceType);
}
}
}
if (struct.isSetWaitProgressColor()) {
// The nested struct writes its own encoding inline through the same protocol, with no length
// prefix. The reader must call read on the same type at this position.
struct.waitProgressColor.write(oprot);
}
if (struct.isSetLineDishCallOrder()) {
oprot.writeBool(struct.lineDishCallOrder);
}
if (struct.isSetDishesNotCall()) {
{
oprot.writeI32(struct.dishesNotCall.size());
// Strings go out in list order, each written with writeString.
for (String dish : struct.dishesNotCall)
{
oprot.writeString(dish);
}
}
}
if (struct.isSetGoodsCapacityByTimeConfigs()) {
{
oprot.writeI32(struct.goodsCapacityByTimeConfigs.size());
for (GoodsCapacityByTimeConfigDTO config : struct.goodsCapacityByTimeConfigs)
{
// Each element writes its full encoding back to back, so the count written above is the only
// boundary between the list and the next field.
config.write(oprot);
}
}
}
if (struct.isSetShowOrderIdentifier()) {
oprot.writeBool(struct.showOrderIdentifier);
}
if (struct.isSetShowCurrentBusinessDayOrder()) {
oprot.writeBool(struct.showCurrentBusinessDayOrder);
}
if (struct.isSetUseNewCallOrder()) {
oprot.writeBool(struct.useNewCallOrder);
}
if (struct.isSetTimeoutNotificationColor()) {
struct.timeoutNotificationColor.write(oprot);
}
if (struct.isSetAutoWaitTimeExcludedGoodsIds()) {
struct.autoWaitTimeExcludedGoodsIds.write(oprot);
}
if (struct.isSetCallOrderVoiceConfig()) {
struct.callOrderVoiceConfig.write(oprot);
}
if (struct.isSetCanPickBeforeDone()) {
oprot.writeBool(struct.canPickBeforeDone);
}
if (struct.isSetUseFulfillmentCallOrder()) {
oprot.writeBool(struct.useFulfillmentCallOrder);
}
}

@Override
public void read(TProtocol prot, CallOrderSettingSyncDTO struct) throws TException {
// As in write, only a TTupleProtocol is accepted.
TTupleProtocol iprot = (TTupleProtocol) prot;
// Fields whose bit is off are left untouched, so reading into a reused struct keeps its earlier
// values and flags for those fields.
BitSet incoming = iprot.readBitSet(38);
if (incoming.get(0)) {
{
// The TList only carries the count; the element type is assumed here, not read from the stream. A
// negative count from corrupt input makes the ArrayList constructor throw
// IllegalArgumentException.
TList sourceTypesList = new TList(TType.I32, iprot.readI32());
struct.sourceTypes = new ArrayList<Integer>(sourceTypesList.size);
for (int i = 0; i < sourceTypesList.size; ++i)
{
int sourceType;
sourceType = iprot.readI32();
struct.sourceTypes.add(sourceType);
}
}
// The flag is set after the list is filled, so an exception mid-list leaves the flag unset while
// sourceTypes already holds a partial list.
struct.setSourceTypesIsSet(true);
}
if (incoming.get(1)) {
struct.callOrderTimeOut = iprot.readI32();
// Primitive fields cannot be null, so a separate flag records presence. Without setting it, write
// would skip the value and a re-serialized copy would lose the field.
struct.setCallOrderTimeOutIsSet(true);
}
if (incoming.get(2)) {
struct.notifyCustomer = iprot.readBool();
struct.setNotifyCustomerIsSet(true);
}
if (incoming.get(3)) {
struct.notifyRider = iprot.readBool();
struct.setNotifyRiderIsSet(true);
}
if (incoming.get(4)) {
struct.cutPickUpNo = iprot.readI32();
struct.setCutPickUpNoIsSet(true);
}
if (incoming.get(5)) {
struct.needMeal = iprot.readBool();
struct.setNeedMealIsSet(true);
}
if (incoming.get(6)) {
struct.needCallOrder = iprot.readBool();
struct.setNeedCallOrderIsSet(true);
}
if (incoming.get(7)) {
{
TList callOrderAppList = new TList(TType.I32, iprot.readI32());
struct.callOrderApp = new ArrayList<Integer>(callOrderAppList.size);
for (int i = 0; i < callOrderAppList.size; ++i)
{
int app;
app = iprot.readI32();
struct.callOrderApp.add(app);
}
}
struct.setCallOrderAppIsSet(true);
}
if (incoming.get(8)) {
struct.callOrderContent = iprot.readString();
struct.setCallOrderContentIsSet(true);
}
if (incoming.get(9)) {
struct.callOrderTimes = iprot.readI32();
struct.setCallOrderTimesIsSet(true);
}
if (incoming.get(10)) {
struct.speed = iprot.readI32();
struct.setSpeedIsSet(true);
}
if (incoming.get(11)) {
struct.period = iprot.readI32();
struct.setPeriodIsSet(true);
}
if (incoming.get(12)) {
struct.needCalcWaitTime = iprot.readBool();
struct.setNeedCalcWaitTimeIsSet(true);
}
if (incoming.get(13)) {
{
TList showSideWaitTimeList = new TList(TType.I32, iprot.readI32());
struct.showSideWaitTime = new ArrayList<Integer>(showSideWaitTimeList.size);
for (int i = 0; i < showSideWaitTimeList.size; ++i)
{
int side;
side = iprot.readI32();
struct.showSideWaitTime.add(side);
}
}
struct.setShowSideWaitTimeIsSet(true);
}
if (incoming.get(14)) {
struct.itemCalcRule = iprot.readI32();
struct.setItemCalcRuleIsSet(true);
}
if (incoming.get(15)) {
struct.itemTimeCost = iprot.readI32();
struct.setItemTimeCostIsSet(true);
}
if (incoming.get(16)) {
struct.itemUnifyTakeTime = iprot.readString();
struct.setItemUnifyTakeTimeIsSet(true);
}
if (incoming.get(17)) {
struct.itemShowUnit = iprot.readString();
struct.setItemShowUnitIsSet(true);
}
if (incoming.get(18)) {
struct.callOrderSettingVersion = iprot.readI32();
struct.setCallOrderSettingVersionIsSet(true);
}
if (incoming.get(19)) {
struct.customUrl = iprot.readString();
struct.setCustomUrlIsSet(true);
}
if (incoming.get(20)) {
struct.callOrderSwitch = iprot.readBool();
struct.setCallOrderSwitchIsSet(true);
}
if (incoming.get(21)) {
struct.scanCallOrderSwitch = iprot.readBool();
struct.setScanCallOrderSwitchIsSet(true);
}
if (incoming.get(22)) {
struct.waiterAppCallOrderSwitch = iprot.readBool();
struct.setWaiterAppCallOrderSwitchIsSet(true);
}
if (incoming.get(23)) {
struct.callOrderTimbre = iprot.readI32();
struct.setCallOrderTimbreIsSet(true);
}
if (incoming.get(24)) {
struct.takeoutCallOrderSilence = iprot.readBool();
struct.setTakeoutCallOrderSilenceIsSet(true);
}
if (incoming.get(25)) {
{
TList silenceSourceTypesList = new TList(TType.I32, iprot.readI32());
struct.takeoutCallOrderSilenceSourceTypes = new ArrayList<Integer>(silenceSourceTypesList.size);
for (int i = 0; i < silenceSourceTypesList.size; ++i)
{
int silenceSourceType;
silenceSourceType = iprot.readI32();
struct.takeoutCallOrderSilenceSourceTypes.add(silenceSourceType);
}
}
struct.setTakeoutCallOrderSilenceSourceTypesIsSet(true);
}
if (incoming.get(26)) {
// A fresh instance is created, so any previously held object is replaced rather than merged.
struct.waitProgressColor = new WaitProgressColorDTO();
struct.waitProgressColor.read(iprot);
struct.setWaitProgressColorIsSet(true);
}
if (incoming.get(27)) {
struct.lineDishCallOrder = iprot.readBool();
struct.setLineDishCallOrderIsSet(true);
}
if (incoming.get(28)) {
{
// Strings are read one after another; the count alone decides how many are consumed.
TList dishesNotCallList = new TList(TType.STRING, iprot.readI32());
struct.dishesNotCall = new ArrayList<String>(dishesNotCallList.size);
for (int i = 0; i < dishesNotCallList.size; ++i)
{
String dish;
dish = iprot.readString();
struct.dishesNotCall.add(dish);
}
}
struct.setDishesNotCallIsSet(true);
}
if (incoming.get(29)) {
{
// Every element is a new instance read in sequence; one malformed element shifts every later
// field.
TList configsList = new TList(TType.STRUCT, iprot.readI32());
struct.goodsCapacityByTimeConfigs = new ArrayList<GoodsCapacityByTimeConfigDTO>(configsList.size);
for (int i = 0; i < configsList.size; ++i)
{
GoodsCapacityByTimeConfigDTO config;
config = new GoodsCapacityByTimeConfigDTO();
config.read(iprot);
struct.goodsCapacityByTimeConfigs.add(config);
}
}
struct.setGoodsCapacityByTimeConfigsIsSet(true);
}
if (incoming.get(30)) {
struct.showOrderIdentifier = iprot.readBool();
struct.setShowOrderIdentifierIsSet(true);
}
if (incoming.get(31)) {
struct.showCurrentBusinessDayOrder = iprot.readBool();
struct.setShowCurrentBusinessDayOrderIsSet(true);
}
if (incoming.get(32)) {
struct.useNewCallOrder = iprot.readBool();
struct.setUseNewCallOrderIsSet(true);
}
if (incoming.get(33)) {
struct.timeoutNotificationColor = new WaitProgressColorDTO();
struct.timeoutNotificationColor.read(iprot);
struct.setTimeoutNotificationColorIsSet(true);
}
if (incoming.get(34)) {
struct.autoWaitTimeExcludedGoodsIds = new GoodsIdConfigDTO();
struct.autoWaitTimeExcludedGoodsIds.read(iprot);
struct.setAutoWaitTimeExcludedGoodsIdsIsSet(true);
}
if (incoming.get(35)) {
struct.callOrderVoiceConfig = new CallOrderVoiceConfigDTO();
struct.callOrderVoiceConfig.read(iprot);
struct.setCallOrderVoiceConfigIsSet(true);
}
if (incoming.get(36)) {
struct.canPickBeforeDone = iprot.readBool();
struct.setCanPickBeforeDoneIsSet(true);
}
if (incoming.get(37)) {
struct.useFulfillmentCallOrder = iprot.readBool();
struct.setUseFulfillmentCallOrderIsSet(true);
}
}
}

}
