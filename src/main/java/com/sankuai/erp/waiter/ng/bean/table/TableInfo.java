/*
 * Holds one dining table's usage snapshot and carries it between Android components as a
 * Parcelable: area, name and ids, guest and seat counts, current order fields, open time, type,
 * union count and activity. Instances come from one of the two convertBean factories, which copy a
 * table view object or a table combo transfer object and look up the area through
 * TableDataRepository. They can also come from CREATOR, which reads a Parcel filled by
 * writeToParcel. Parcel values carry no names, so the Parcel constructor and writeToParcel must
 * handle the same nineteen fields in the same order. Several methods first ask
 * PatchProxy.isSupport whether to hand the call to PatchProxy.accessDispatch instead of running
 * their own body.
 */
package com.sankuai.erp.waiter.ng.bean.table;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO;
import com.sankuai.erp.waiter.ng.table.bean.NgTableVO;
import com.sankuai.ng.mobile.table.TableDataRepository;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

/*
 * 桌台使用情况
 */
public class TableInfo implements Parcelable {
    /**
     * Passed to every PatchProxy.isSupport check in this class's own methods; a guarded body runs
     * only when that check returns false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Android unmarshals a Parcelable through this public static CREATOR field, so its name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<TableInfo> CREATOR = new Parcelable.Creator<TableInfo>() {
        // The anonymous creator is its own class, so its PatchProxy checks use this field, not the
        // outer one.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public TableInfo createFromParcel(Parcel in) {
            // When the redirect applies, its returned object is used and no Parcel constructor
            // runs.
            if (PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, "a2569a7518758ec1e88df7514a473b12", 4611686018427387904L, new Class[]{Parcel.class}, TableInfo.class)) {
                return (TableInfo) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, "a2569a7518758ec1e88df7514a473b12", new Class[]{Parcel.class}, TableInfo.class);
            }
            // The Parcel constructor reads fields in exactly the order writeToParcel wrote them.
            return new TableInfo(in);
        }

        @Override
        public TableInfo[] newArray(int size) {
            // Returns an array of the given size with every slot null; unlike most methods here,
            // it has no PatchProxy check.
            return new TableInfo[size];
        }
    };
    private String tableAreaName;

    private String tableName;

    /**
     * Both factories pass this id to TableDataRepository.getAreaByTableId to fill tableAreaName
     * and areaId.
     */
    private int tableId;

    /**
     * Both factories set this to 0; it holds another value only after setVirtualNum or reading a
     * Parcel.
     */
    @Deprecated
    private int virtualNum;

    private int areaId;

    private int customersCount;

    private int tableSeat;
    /**
     * 订单id
     */
    private String orderId;

    @Deprecated
    private String orderNo;
    /**
     * 订单备注
     */
    private String orderComment;

    /**
     * 订单版本
     */
    @Deprecated
    private int orderVersion;

    /**
     * 桌台上正在使用的订单状态
     */
    @Deprecated
    private int orderStatus;
    /**
     * 开台时间戳
     */
    private long openTime;

    /**
     * cardDTO is never written to or read from a Parcel, so a parcelled copy has it null;
     * setCardDTO is the only way to fill it.
     */
    private SimpleCardDTO cardDTO;
    /**
     * 桌台类型
     */
    private int tableType;
    /**
     * 合台桌号个数
     */
    private int unionNum = -1;

    /**
     * 活动id
     */
    private int activityId;

    /**
     * Parcelled, but neither factory sets it nor does toString print it.
     */
    private String openWithMemberComment;

    private String comment;

    /**
     * 开台会员数
     */
    private int openWithMemberCount;

    /**
     * Filled only by setOpenWithMemberCount or by reading a Parcel; the factories leave it 0.
     */
    public int getOpenWithMemberCount() {
        return openWithMemberCount;
    }

    /**
     * Builds a TableInfo from a table view object. Area name and area id both come from
     * TableDataRepository.getAreaByTableId(vo.tableId), which is called twice. The retired fields (virtualNum, orderNo,
     * orderVersion) are filled with fixed defaults of 0, "" and 0. orderComment, comment, cardDTO
     * and the open-with-member fields are left unset.
     */
    public static TableInfo convertBean(NgTableVO vo) {
        // Passes null as the receiver because the method is static; a redirect's result replaces
        // the whole conversion.
        if (PatchProxy.isSupport(new Object[]{vo}, null, changeQuickRedirect, true, "ab3d4cc8d39bcfa8a2fe700768a94066", 4611686018427387904L, new Class[]{NgTableVO.class}, TableInfo.class)) {
            return (TableInfo) PatchProxy.accessDispatch(new Object[]{vo}, null, changeQuickRedirect, true, "ab3d4cc8d39bcfa8a2fe700768a94066", new Class[]{NgTableVO.class}, TableInfo.class);
        }
        TableInfo tableInfo = new TableInfo();
        // The lookup result is dereferenced without a check, so the repository must know an area
        // for vo.tableId.
        tableInfo.tableAreaName = TableDataRepository.getAreaByTableId(vo.tableId).getName();
        tableInfo.tableName = vo.tableName;
        tableInfo.tableId = vo.tableId;
        tableInfo.virtualNum = 0;
        tableInfo.areaId = TableDataRepository.getAreaByTableId(vo.tableId).getId();
        tableInfo.customersCount = vo.customerCount;
        tableInfo.tableSeat = vo.seats;
        tableInfo.orderId = vo.orderId;
        tableInfo.orderNo = "";
        tableInfo.orderVersion = 0;
        // orderStatus takes the view object's showStatus value.
        tableInfo.orderStatus = vo.showStatus;
        tableInfo.openTime = vo.createdTime;
        tableInfo.tableType = vo.type;
        // This replaces the -1 default set by the no-arg constructor with the view object's union
        // count.
        tableInfo.unionNum = vo.unionNum;
        tableInfo.activityId = vo.activityId;
        return tableInfo;
    }

    /**
     * Does the same copy as the NgTableVO factory, but for a TableComboTO. tableId is narrowed
     * with an (int) cast before use, both for the area lookups and the stored id. unionNum is
     * taken from the combo's virtualNum, while this object's own virtualNum is fixed at 0.
     */
    public static TableInfo convertBean(TableComboTO tableComboTO) {
        if (PatchProxy.isSupport(new Object[]{tableComboTO}, null, changeQuickRedirect, true, "d8a58bf9b9a9f10799d297402081ad13", 4611686018427387904L, new Class[]{TableComboTO.class}, TableInfo.class)) {
            return (TableInfo) PatchProxy.accessDispatch(new Object[]{tableComboTO}, null, changeQuickRedirect, true, "d8a58bf9b9a9f10799d297402081ad13", new Class[]{TableComboTO.class}, TableInfo.class);
        }
        TableInfo tableInfo = new TableInfo();
        // The area is looked up twice, once here for the name and again below for the id.
        tableInfo.tableAreaName = TableDataRepository.getAreaByTableId((int) tableComboTO.tableId).getName();
        tableInfo.tableName = tableComboTO.name;
        tableInfo.tableId = (int) tableComboTO.tableId;
        tableInfo.virtualNum = 0;
        tableInfo.areaId = TableDataRepository.getAreaByTableId((int) tableComboTO.tableId).getId();
        tableInfo.customersCount = tableComboTO.customerCount;
        tableInfo.tableSeat = tableComboTO.seats;
        tableInfo.orderId = tableComboTO.orderId;
        tableInfo.orderNo = "";
        tableInfo.orderVersion = 0;
        tableInfo.orderStatus = tableComboTO.showStatus;
        tableInfo.openTime = tableComboTO.createdTime;
        tableInfo.tableType = tableComboTO.type;
        // The combo's virtualNum feeds unionNum here, not the virtualNum field.
        tableInfo.unionNum = tableComboTO.virtualNum;
        tableInfo.activityId = tableComboTO.activityId;
        return tableInfo;
    }

    /**
     * Used by both factories; every field except unionNum keeps its Java default (0, 0L or null).
     */
    public TableInfo() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "5b594058c6f890dc0b6cae80e78e5920", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "5b594058c6f890dc0b6cae80e78e5920", new Class[0], void.class);
            return;
        }
        // Repeats the field initializer so unionNum is -1 even if that initializer changes.
        unionNum = -1;
    }

    public TableInfo(Parcel in) {
        if (PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, "325a0944288cd37bfd88beb6d6561d73", 4611686018427387904L, new Class[]{Parcel.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, "325a0944288cd37bfd88beb6d6561d73", new Class[]{Parcel.class}, void.class);
            return;
        }
        // This -1 is always overwritten by the readInt for unionNum further down.
        unionNum = -1;
        // Read order must match writeToParcel's write order field for field; a single swap shifts
        // every later value into the wrong field.
        this.tableAreaName = in.readString();
        this.tableName = in.readString();
        this.tableId = in.readInt();
        this.virtualNum = in.readInt();
        this.areaId = in.readInt();
        this.customersCount = in.readInt();
        this.tableSeat = in.readInt();
        this.orderId = in.readString();
        this.orderNo = in.readString();
        this.orderComment = in.readString();
        this.orderVersion = in.readInt();
        this.orderStatus = in.readInt();
        this.openTime = in.readLong();
        this.tableType = in.readInt();
        // unionNum comes back exactly as written, including a -1 from an object that never set it.
        this.unionNum = in.readInt();
        this.activityId = in.readInt();
        this.openWithMemberCount = in.readInt();
        this.openWithMemberComment = in.readString();
        // cardDTO is not read, so it stays null here.
        this.comment = in.readString();

    }

    public SimpleCardDTO getCardDTO() {
        return cardDTO;
    }

    /**
     * cardDTO does not survive parcelling, so a receiver of a parcelled copy must set it again.
     */
    public void setCardDTO(SimpleCardDTO cardDTO) {
        this.cardDTO = cardDTO;
    }

    public String getTableAreaName() {
        return tableAreaName;
    }

    public void setTableAreaName(String tableAreaName) {
        this.tableAreaName = tableAreaName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    /**
     * Both factories return 0 here; the combo's virtual count is exposed through getUnionNum
     * instead.
     */
    public int getVirtualNum() {
        return virtualNum;
    }

    public void setVirtualNum(int virtualNum) {
        this.virtualNum = virtualNum;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getCustomersCount() {
        return customersCount;
    }

    public void setCustomersCount(int customersCount) {
        this.customersCount = customersCount;
    }

    public int getTableSeat() {
        return tableSeat;
    }

    public void setTableSeat(int tableSeat) {
        this.tableSeat = tableSeat;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Only this getter is marked deprecated; setOrderVersion is not, and both factories store 0.
     */
    @Deprecated
    public int getOrderVersion() {
        return orderVersion;
    }

    public void setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
    }

    public long getOpenTime() {
        return openTime;
    }

    /**
     * The one setter guarded by a PatchProxy check; when the redirect applies, openTime is left
     * unchanged.
     */
    public void setOpenTime(long openTime) {
        if (PatchProxy.isSupport(new Object[]{openTime}, this, changeQuickRedirect, false, "3b922b7ddb462757b144d506c8476802", 4611686018427387904L, new Class[]{long.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{openTime}, this, changeQuickRedirect, false, "3b922b7ddb462757b144d506c8476802", new Class[]{long.class}, void.class);
            return;
        }
        this.openTime = openTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderComment() {
        return orderComment;
    }

    public void setOrderComment(String orderComment) {
        this.orderComment = orderComment;
    }

    public int getTableType() {
        return tableType;
    }

    public void setTableType(int tableType) {
        this.tableType = tableType;
    }

    /**
     * Returns -1 for an object built by the no-arg constructor and never given a union count.
     */
    public int getUnionNum() {
        return unionNum;
    }

    public void setUnionNum(int unionNum) {
        this.unionNum = unionNum;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getOpenWithMemberComment() {
        return openWithMemberComment;
    }

    public void setOpenWithMemberComment(String openWithMemberComment) {
        this.openWithMemberComment = openWithMemberComment;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }


    /**
     * Returns 0 because the Parcel holds only strings and numbers, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When the redirect applies, nothing is written here, so the Parcel constructor's reads
        // depend on what the redirect wrote.
        if (PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, "757051e890e813d9c547bc1ca40a0e89", 4611686018427387904L, new Class[]{Parcel.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, "757051e890e813d9c547bc1ca40a0e89", new Class[]{Parcel.class, int.class}, void.class);
            return;
        }
        // Write order must match the Parcel constructor's read order; add any new field at the
        // same position in both.
        dest.writeString(this.tableAreaName);
        dest.writeString(this.tableName);
        dest.writeInt(this.tableId);
        dest.writeInt(this.virtualNum);
        dest.writeInt(this.areaId);
        dest.writeInt(this.customersCount);
        dest.writeInt(this.tableSeat);
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeString(this.orderComment);
        dest.writeInt(this.orderVersion);
        dest.writeInt(this.orderStatus);
        dest.writeLong(this.openTime);
        dest.writeInt(this.tableType);
        // Written as the raw int, so a -1 default travels across the Parcel unchanged.
        dest.writeInt(this.unionNum);
        dest.writeInt(this.activityId);
        dest.writeInt(this.openWithMemberCount);
        dest.writeString(this.openWithMemberComment);
        // cardDTO is left out, matching the Parcel constructor that never reads it.
        dest.writeString(this.comment);
    }

    @Override
    public String toString() {
        // A redirect's string is returned in place of the built one.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "715239b89cb172d0c22355ff2b97f9a0", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "715239b89cb172d0c22355ff2b97f9a0", new Class[0], String.class);
        }
        // Prints cardDTO through string concatenation, which shows "null" when unset, but leaves
        // out openWithMemberCount, openWithMemberComment and comment.
        return "TableInfo{" +
                "cardDTO=" + cardDTO +
                ", tableAreaName='" + tableAreaName + '\'' +
                ", tableName='" + tableName + '\'' +
                ", tableId=" + tableId +
                ", virtualNum=" + virtualNum +
                ", areaId=" + areaId +
                ", customersCount=" + customersCount +
                ", tableSeat=" + tableSeat +
                ", orderId='" + orderId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", orderVersion=" + orderVersion +
                ", orderComment='" + orderComment + '\'' +
                ", openTime=" + openTime +
                ", orderStatus=" + orderStatus +
                ", tableType=" + tableType +
                ", unionNum=" + unionNum +
                ", activityId=" + activityId +
                '}';
    }

    /**
     * The only place outside Parcel reading that sets openWithMemberCount.
     */
    public void setOpenWithMemberCount(int openWithMemberCount) {
        this.openWithMemberCount = openWithMemberCount;
    }
}
