/*
 * Holds one table's state for display and selection: identity and area, seats and guest count,
 * order and union details, booking info, lock operator and cached display strings. Callers fill it
 * through setters or the shallow copy constructor, then compare, hash and sort it. equals and
 * hashCode cover almost every field, while compareTo orders by rank alone, highest first. Sub
 * tables are TableTO objects too, so equals, hashCode and toString recurse into them. Apart from
 * those methods and compareTo, getIsMvpReservation is the only member that computes a value
 * instead of returning a field.
 */
package com.sankuai.ng.business.table.common.bean;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.table.common.SpecialTypeEnum;
import com.sankuai.sjst.rms.ls.table.model.TableBookInfoTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Keep
public class TableTO extends BaseTableObject implements Serializable, Comparable<TableTO> {
    public static final long FAKE_CUSTOM_INPUT_BASE_ID = -100L;//自定义输入桌台的baseId
    public static final long FAKE_AREA_HEADER_BASE_ID = -200L;//当前区域下的桌台header(按区域显示时用到)

    private long id;
    /**
     * Null until set; equals compares it with ==, which is exact for enum constants.
     */
    private TableShowStatus status;

    private long tableBaseId;
    private String name;
    private int areaId;
    private String areaName;
    private int seats;
    private int customCount;
    private long createdTime;
    private boolean selected;
    private int unionID;
    private String unionNumber;
    private String prefencial;
    private long debt;
    /**
     * Starts as an empty list, so getSubTables() returns non-null unless setSubTables(null) is
     * called; the copy constructor shares this list rather than copying it.
     */
    private List<TableTO> subTables = new ArrayList<>();
    private boolean isVirtual;
    private String orderId;
    private int rank;
    private int source;
    private boolean member;
    private boolean thirdMember;
    private int virtualNum;
    private int orderVersion;
    private String unionSeatDes;
    /**
     * Defaults to true, unlike the other booleans; the copy constructor does not read it, so a
     * copy starts selectable whatever the source's value.
     */
    private boolean selectable = true;
    private String selectedText;
    /**
     * equals compares it with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
     * matching how the boxed Float hashes inside Objects.hash.
     */
    private float similarity;
    private String pinyinHelpCode;
    private String numberHelpCode;
    private boolean isStrike;
    private boolean isTakenAway;
    private int goodsPriceCategory;//商品价格类别id
    private List<String> bookOrderIds;// 预约单消息id

    private String banquetName; // 宴席名称
    private int type; // 4 宴席，3预约
    private String showingSeats;//显示在详情页的分配/预估人数卡片 style-name-seats
    private String showingCustomerSeats;//显示在桌台网格上的人数 style-count
    private String showingOpenTableTime;//显示在详情页的开台时长卡片 title-time(title-群餐时长/预约时长)
    /**
     * Read by getIsMvpReservation; it is left out of equals, hashCode, toString and the copy
     * constructor, so tables differing only here are equal and a copy holds null here.
     */
    private List<TableBookInfoTO> mTableBookInfo;

    private int lockOperatorId;
    private String lockOperatorName;

    /**
     * 称重商品个数
     */
    private int weighingDish;
    private boolean hasUnconfirmedGoods;//是否有未提交的商品

    private boolean isCancelledOrder;// 是否是预约单、宴席单取消状态
    private boolean isOrderChargeBack;// 是否是预约单、宴席单反结账状态

    private String timeStr;//用于缓存首页列表项桌台状态的描述，如：预约时长、点菜时长
    private SpecialTypeEnum manualRecordType; // 人工入账类型

    /**
     * 绩效状态
     */
    private int performanceStatus;

    /**
     * Printed by toString but left out of equals, hashCode and the copy constructor, so it never
     * affects equality and a copy starts with false.
     */
    private boolean shouldReport;

    /**
     * Leaves every field at its default: numbers 0, booleans false except selectable, references
     * null except the empty subTables list.
     */
    public TableTO() {

    }

    /***
     * 浅拷贝
     */
    public TableTO(TableTO table) {
        // Copies field by field, reading some through getters and some directly, all by reference;
        // table must not be null. Fields not assigned here, namely selectable, selectedText, the
        // booking info and shouldReport, keep this new object's defaults instead of the source's
        // values.
        this.id = table.getId();
        this.status = table.getStatus();
        this.tableBaseId = table.getTableBaseId();
        this.name = table.getName();
        this.areaId = table.getAreaId();
        this.areaName = table.getAreaName();
        this.seats = table.getSeats();
        this.customCount = table.getCustomCount();
        this.createdTime = table.getCreatedTime();
        this.selected = table.isSelected();
        this.unionID = table.getUnionID();
        this.unionNumber = table.getUnionNumber();
        this.prefencial = table.getPrefencial();
        this.debt = table.getDebt();
        // The copy and the source share one sub-table list, so adding or removing a sub table
        // through either object changes both.
        this.subTables = table.getSubTables();
        this.isVirtual = table.isVirtual();
        this.orderId = table.getOrderId();
        this.rank = table.getRank();
        this.source = table.getSource();
        this.member = table.member;
        this.thirdMember = table.thirdMember;
        this.virtualNum = table.virtualNum;
        this.orderVersion = table.orderVersion;
        this.unionSeatDes = table.unionSeatDes;
        this.similarity = table.similarity;
        this.pinyinHelpCode = table.pinyinHelpCode;
        this.numberHelpCode = table.numberHelpCode;
        this.isStrike = table.isStrike;
        this.isTakenAway = table.isTakenAway;
        this.goodsPriceCategory = table.goodsPriceCategory;
        // Also shared rather than copied, like subTables.
        this.bookOrderIds = table.getBookOrderIds();
        this.banquetName = table.getBanquetName();
        this.type = table.type;
        this.showingCustomerSeats = table.getShowingCustomerSeats();
        this.showingOpenTableTime = table.getShowingOpenTableTime();
        this.showingSeats = table.getShowingSeats();
        this.lockOperatorId = table.getLockOperatorId();
        this.lockOperatorName = table.getLockOperatorName();
        this.weighingDish = table.getWeighingDish();
        this.hasUnconfirmedGoods = table.isHasUnconfirmedGoods();
        this.isCancelledOrder = table.isCancelledOrder();
        this.isOrderChargeBack = table.isOrderChargeBack();
        this.timeStr = table.getTimeStr();
        this.manualRecordType = table.getManualRecordType();
        this.performanceStatus = table.getPerformanceStatus();
    }

    /**
     * Stores the list as given; null makes getIsMvpReservation return false.
     */
    public void setTableBookInfo(List<TableBookInfoTO> tableBookInfo) {
        this.mTableBookInfo = tableBookInfo;
    }

    public List<TableBookInfoTO> getTableBookInfo() {
        return mTableBookInfo;
    }

    public int getLockOperatorId() {
        return lockOperatorId;
    }

    public void setLockOperatorId(int lockOperatorId) {
        this.lockOperatorId = lockOperatorId;
    }

    public String getLockOperatorName() {
        return lockOperatorName;
    }

    public void setLockOperatorName(String lockOperatorName) {
        this.lockOperatorName = lockOperatorName;
    }

    public void setWeighingDish(int weighingDish) {
        this.weighingDish = weighingDish;
    }

    public int getWeighingDish() {
        return weighingDish;
    }

    public boolean isHasUnconfirmedGoods() {
        return hasUnconfirmedGoods;
    }

    public void setHasUnconfirmedGoods(boolean hasUnconfirmedGoods) {
        this.hasUnconfirmedGoods = hasUnconfirmedGoods;
    }

    public List<String> getBookOrderIds() {
        // Returns the stored list itself, which a copy made by the copy constructor also points
        // to.
        return bookOrderIds;
    }

    public void setBookOrderIds(List<String> bookOrderIds) {
        this.bookOrderIds = bookOrderIds;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public String getBanquetName() {
        return banquetName;
    }

    public void setBanquetName(String banquetName) {
        this.banquetName = banquetName;
    }

    public int getOrderVersion() {
        return orderVersion;
    }

    public void setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
    }

    public int getVirtualNum() {
        return virtualNum;
    }

    public void setVirtualNum(int virtualNum) {
        this.virtualNum = virtualNum;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * True when at least one booking entry has source 4; a null list returns false, and an empty
     * list returns false because anyMatch finds nothing. Example: entries with sources 1 and 4
     * give true, entries with sources 1 and 2 give false.
     */
    public boolean getIsMvpReservation() {
        if (mTableBookInfo != null) {
            // Each entry must be non-null, since getSource() is called on every element until a
            // match is found.
            return Stream.of(mTableBookInfo).anyMatch(p -> p.getSource() == 4);
        }
        return false;
    }

    /**
     * Returns null for a table built with the no-arg constructor and never given a status.
     */
    public TableShowStatus getStatus() {
        return status;
    }

    public void setStatus(TableShowStatus status) {
        this.status = status;
    }

    public long getTableBaseId() {
        return tableBaseId;
    }

    public void setTableBaseId(long tableBaseId) {
        this.tableBaseId = tableBaseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getSeats() {
        return seats;
    }

    public void setSeats(int seats) {
        this.seats = seats;
    }

    public int getCustomCount() {
        return customCount;
    }

    public void setCustomCount(int customCount) {
        this.customCount = customCount;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getUnionID() {
        return unionID;
    }

    public void setUnionID(int unionID) {
        this.unionID = unionID;
    }

    public String getUnionNumber() {
        return unionNumber;
    }

    public void setUnionNumber(String unionNumber) {
        this.unionNumber = unionNumber;
    }

    public String getPrefencial() {
        return prefencial;
    }

    public void setPrefencial(String prefencial) {
        this.prefencial = prefencial;
    }


    public long getDebt() {
        return debt;
    }

    public void setDebt(long debt) {
        this.debt = debt;
    }

    /**
     * Returns the live list, not a copy; changes made through it alter this table's equals and
     * hashCode results.
     */
    public List<TableTO> getSubTables() {
        return subTables;
    }

    /**
     * Replaces the reference outright; after null, getSubTables returns null and equals and
     * hashCode treat the list as null.
     */
    public void setSubTables(List<TableTO> subTables) {
        this.subTables = subTables;
    }

    public boolean isVirtual() {
        return isVirtual;
    }

    public void setVirtual(boolean aVirtual) {
        isVirtual = aVirtual;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public boolean isThirdMember() {
        return thirdMember;
    }

    public void setThirdMember(boolean thirdMember) {
        this.thirdMember = thirdMember;
    }

    public String getUnionSeatDes() {
        return unionSeatDes;
    }

    public void setUnionSeatDes(String unionSeatDes) {
        this.unionSeatDes = unionSeatDes;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }


    public String getSelectedText() {
        return selectedText;
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
    }


    public float getSimilarity() {
        return similarity;
    }

    public void setSimilarity(float similarity) {
        this.similarity = similarity;
    }

    public String getPinyinHelpCode() {
        return pinyinHelpCode;
    }

    public void setPinyinHelpCode(String pinyinHelpCode) {
        this.pinyinHelpCode = pinyinHelpCode;
    }

    public String getNumberHelpCode() {
        return numberHelpCode;
    }

    public void setNumberHelpCode(String numberHelpCode) {
        this.numberHelpCode = numberHelpCode;
    }

    public boolean isStrike() {
        return isStrike;
    }

    public void setStrike(boolean strike) {
        isStrike = strike;
    }

    public boolean isTakenAway() {
        return isTakenAway;
    }

    public void setTakenAway(boolean takenAway) {
        isTakenAway = takenAway;
    }

    public int getGoodsPriceCategory() {
        return goodsPriceCategory;
    }

    public void setGoodsPriceCategory(int goodsPriceCategory) {
        this.goodsPriceCategory = goodsPriceCategory;
    }

    public String getShowingOpenTableTime() {
        return showingOpenTableTime;
    }

    public void setShowingOpenTableTime(String showingOpenTableTime) {
        this.showingOpenTableTime = showingOpenTableTime;
    }

    public String getShowingCustomerSeats() {
        return showingCustomerSeats;
    }

    public void setShowingCustomerSeats(String showingCustomerSeats) {
        this.showingCustomerSeats = showingCustomerSeats;
    }

    public String getShowingSeats() {
        return showingSeats;
    }

    public void setShowingSeats(String showingSeats) {
        this.showingSeats = showingSeats;
    }

    public boolean isCancelledOrder() {
        return isCancelledOrder;
    }

    public void setCancelledOrder(boolean cancelledOrder) {
        isCancelledOrder = cancelledOrder;
    }

    public boolean isOrderChargeBack() {
        return isOrderChargeBack;
    }

    public void setOrderChargeBack(boolean orderChargeBack) {
        isOrderChargeBack = orderChargeBack;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public SpecialTypeEnum getManualRecordType() {
        return manualRecordType;
    }

    public void setManualRecordType(SpecialTypeEnum manualRecordType) {
        this.manualRecordType = manualRecordType;
    }

    @Override
    public boolean equals(Object o) {
        // Identity check returns early without walking every field and the sub-table tree.
        if (this == o) return true;
        // getClass comparison means a subclass instance never equals a plain TableTO, even with
        // matching fields; null returns false.
        if (o == null || getClass() != o.getClass()) return false;

        TableTO other = (TableTO) o;
        // Primitives are compared with == and references with Objects.equals, which treats two
        // nulls as equal; subTables compares list contents, calling each sub table's equals in
        // turn. The sub-table tree must not contain this table again, or the recursion never ends.
        return
                this.id == other.id &&
                        this.tableBaseId == other.tableBaseId &&
                        this.areaId == other.areaId &&
                        this.seats == other.seats &&
                        this.customCount == other.customCount &&
                        this.createdTime == other.createdTime &&
                        this.unionID == other.unionID &&
                        this.debt == other.debt &&
                        this.isVirtual == other.isVirtual &&
                        this.rank == other.rank &&
                        this.source == other.source &&
                        this.member == other.member &&
                        this.thirdMember == other.thirdMember &&
                        this.virtualNum == other.virtualNum &&
                        this.orderVersion == other.orderVersion &&
                        // 1 selected
                        this.selected == other.selected &&
                        // 2 selectable
                        this.selectable == other.selectable &&
                        // 3 similarity
                        Float.compare(other.similarity, similarity) == 0 &&
                        // 4 isStrike
                        this.isStrike == other.isStrike &&
                        // 5 isTakenAway
                        this.isTakenAway == other.isTakenAway &&
                        // 6 status
                        this.status == other.status &&
                        Objects.equals(this.name, other.name) &&
                        Objects.equals(this.areaName, other.areaName) &&
                        Objects.equals(this.unionNumber, other.unionNumber) &&
                        Objects.equals(this.prefencial, other.prefencial) &&
                        Objects.equals(this.subTables, other.subTables) &&
                        Objects.equals(this.orderId, other.orderId) &&
                        Objects.equals(this.unionSeatDes, other.unionSeatDes) &&
                        Objects.equals(this.selectedText, other.selectedText) &&
                        Objects.equals(this.pinyinHelpCode, other.pinyinHelpCode) &&
                        Objects.equals(this.numberHelpCode, other.numberHelpCode) &&
                        Objects.equals(this.bookOrderIds, other.bookOrderIds) &&
                        Objects.equals(this.banquetName, other.banquetName) &&
                        this.type == other.type && // 7 type
                        other.goodsPriceCategory == goodsPriceCategory &&  // 商品价格id
                        Objects.equals(this.showingCustomerSeats, other.showingCustomerSeats) &&
                        Objects.equals(this.showingOpenTableTime, other.showingOpenTableTime) &&
                        this.weighingDish == other.weighingDish && // 称重商品个数
                        this.hasUnconfirmedGoods == other.hasUnconfirmedGoods &&
                        Objects.equals(this.showingSeats, other.showingSeats) &&
                        this.lockOperatorId == other.lockOperatorId &&
                        Objects.equals(this.lockOperatorName, other.lockOperatorName) &&
                        this.isCancelledOrder == other.isCancelledOrder &&
                        this.isOrderChargeBack == other.isOrderChargeBack &&
                        Objects.equals(this.timeStr, other.timeStr) &&
                        Objects.equals(this.manualRecordType, other.manualRecordType) &&
                        this.performanceStatus == other.performanceStatus
                ;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal tables share a hash code; changing any
        // of them while the table sits in a HashSet or is used as a HashMap key leaves it filed
        // under the old hash.
        return Objects.hash(id, status, tableBaseId, name, areaId, areaName, seats, customCount, createdTime, unionID, unionNumber,
                prefencial, debt, subTables, isVirtual, orderId, rank, source, member, thirdMember, virtualNum, orderVersion, unionSeatDes,
                selected, selectable, selectedText, similarity, pinyinHelpCode, numberHelpCode, isStrike, isTakenAway,
                bookOrderIds, banquetName, type, goodsPriceCategory, showingCustomerSeats, showingOpenTableTime, showingSeats,
                weighingDish, hasUnconfirmedGoods, lockOperatorId, lockOperatorName, isCancelledOrder, isOrderChargeBack,
                timeStr, manualRecordType, performanceStatus);
    }

    /***
     * 按rank降序排列
     */
    @Override
    public int compareTo(TableTO another) {
        // Subtracting this rank from the other's sorts higher ranks first: for this.rank 3 and
        // another rank 5 it returns 2, so this table goes after the other. Any two tables with the
        // same rank compare as 0 whatever their other fields, and the subtraction holds only while
        // the difference fits in an int.
        return another.getRank() - this.rank;
    }

    @Override
    public String toString() {
        // Prints sub tables through their own toString, recursively, and includes shouldReport,
        // but omits selectable, selectedText and the booking info.
        return "TableTO [id:" + id +
                ";status:" + status +
                ";tableBaseId:" + tableBaseId +
                ";name:" + name +
                ";areaId:" + areaId +
                ";areaName:" + areaName +
                ";seats:" + seats +
                ";customCount:" + customCount +
                ";createdTime:" + createdTime +
                ";selected:" + selected +
                ";unionID:" + unionID +
                ";unionNumber:" + unionNumber +
                ";prefencial:" + prefencial +
                ";debt:" + debt +
                ";subTables:" + subTables +
                ";isVirtual:" + isVirtual +
                ";orderId:" + orderId +
                ";rank:" + rank +
                ";source:" + source +
                ";member:" + member +
                ";thirdMember:" + thirdMember +
                ";virtualNum:" + virtualNum +
                ";orderVersion:" + orderVersion +
                ";similarity:" + similarity +
                ";pinyinHelpCode:" + pinyinHelpCode +
                ";numberHelpCode:" + numberHelpCode +
                ";isStrike:" + isStrike +
                ";isTakenAway:" + isTakenAway +
                ";type" + type +
                ";goodsPriceCategory:" + goodsPriceCategory +
                ";bookOrderIds:" + bookOrderIds +
                ";banquetName:" + banquetName +
                ";showingSeats:" + showingSeats +
                ";showingCustomerSeats:" + showingCustomerSeats +
                ";showingOpenTableTime:" + showingOpenTableTime +
                ";lockOperatorId:" + lockOperatorId +
                ";lockOperatorName:" + lockOperatorName +
                ";weighingDish:" + weighingDish +
                ";hasUnconfirmedGoods:" + hasUnconfirmedGoods +
                ";isCancelledOrder:" + isCancelledOrder +
                ";isOrderChangeBack:" + isOrderChargeBack +
                ";shouldReport:" + shouldReport +
                ";timeStr:" + timeStr +
                ";manualRecordType:" + manualRecordType +
                ";performanceStatus:" + performanceStatus +
                ";]";
    }

    /**
     * Value read back through shouldReport(); it plays no part in equality or hashing.
     */
    public void setShouldReport(boolean shouldReport) {
        this.shouldReport = shouldReport;
    }

    public boolean shouldReport() {
        return shouldReport;
    }

    public int getPerformanceStatus() {
        return performanceStatus;
    }

    /**
     * The parameter named status sets performanceStatus, not the display status field.
     */
    public void setPerformanceStatus(int status) {
        performanceStatus = status;
    }
}
