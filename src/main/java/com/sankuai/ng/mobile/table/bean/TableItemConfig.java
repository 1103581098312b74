/*
 * Turns one TableTO into the values a table card displays: name, guests over seats, time text,
 * status text, tags, colors and shadow. The constructor fills every field at once, and a null
 * table leaves all defaults. A table with sub-tables takes a white merged-table path with
 * per-sub-table colors and a summed guest count. Any other table derives its colors, tags, status
 * text and shadow from its status. Configs with the same display values compare equal;
 * firstTagIsBanquetName is not part of the comparison.
 */
package com.sankuai.ng.mobile.table.bean;

import android.support.annotation.ColorRes;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.meituan.android.time.ServerClock;
import com.sankuai.ng.business.table.common.bean.ITableDisplayConfig;
import com.sankuai.ng.business.table.common.bean.TableShowStatus;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.business.table.common.utils.TableUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.deal.data.sdk.AppType;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.mobile.table.TableConfigHelper;
import com.sankuai.ng.mobile.table.TableConstants;
import com.sankuai.ng.mobile.table.TableUtil;
import com.sankuai.ng.mobile.table.filter.TableFilter;
import com.sankuai.ng.mobile.table.util.ReservationCheckUtil;
import com.sankuai.sjst.rms.ls.table.model.TableBookInfoTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class TableItemConfig implements ITableDisplayConfig {
    public static final String MODIFY_WEIGHT_DONE = "已改重";
    public static final String MODIFY_WEIGHT_UNDO = "未改重";

    public String tableName = "";
    /**
     * Guests over seats, for example "3/4".
     */
    public String seatsTimeText = "";
    /**
     * Empty for free or merged tables; otherwise minutes open or opening time, see tableTimeText.
     */
    public String tableTimeText = "";
    public String statusText = "";
    /**
     * Text from TableUtils.getWeighingStatus, filled on both paths.
     */
    public String weightStatusText = "";
    /**
     * Color resource ids, one per sub-table for at most the first five; empty for a single table.
     */
    public final List<Integer> sharedColors = new ArrayList<>();
    public String sharedText = "";
    /**
     * Tag labels in display order; only the single-table path fills them.
     */
    public final List<String> tags = new ArrayList<>();
    @ColorRes
    public int themeColor = 0;
    public final TagConfig tag = new TagConfig();
    /**
     * True for merged, free and unlisted-status cards, and false for the other statuses.
     */
    public boolean darkText = false;
    public boolean showTableTimeIcon = true;
    /**
     * Status mask from TableFilter.getStatusMask; included in equals and hashCode.
     */
    public int attr = 0;
    public final ShadowConfig shadow = new ShadowConfig();
    /**
     * True only when a union-type table has a non-empty banquet name, which is then the first tag;
     * not used by equals or hashCode.
     */
    public boolean firstTagIsBanquetName = false;

    /**
     * Everything is computed here once; the fields are public and can be changed later, which also
     * changes what equals and hashCode return.
     */
    public TableItemConfig(TableTO tableTO) {
        inflate(tableTO);
    }

    private void inflate(TableTO table) {
        if (table == null) {
            return;
        }

        // Computed before the branch, so both paths set it.
        this.attr = TableFilter.getStatusMask(table);

        // Any non-empty sub-table list selects the merged path; the parent's own name, status and
        // guest count are not used there.
        if (!CollectionUtils.isEmpty(table.getSubTables())) {
            // 拼桌
            this.tableName = TableUtil.abbreviateTableName(table.getSubTables().get(0).getName());
            String formatRect = "拼%s桌";
            this.sharedText = String.format(formatRect, table.getSubTables().size());
            this.sharedColors.clear();
            List<TableTO> subTables = table.getSubTables();
            int seartCount = 0;
            // At most five sub-tables contribute a color. The customer count is summed over every
            // sub-table.
            for (int i = 0; i < subTables.size(); i++) {
                TableTO subTable = subTables.get(i);
                if (i < 5) {
                    this.sharedColors.add(statusColor(subTable.getStatus()));
                }
                seartCount += subTable.getCustomCount();
            }

            inflateWeightStatus(table);

            // Guests are summed over all sub-tables but compared with the first sub-table's seats
            // only. For example, sub-tables with 2 and 3 guests and 4 seats on the first give
            // "5/4".
            this.seatsTimeText = seats(seartCount, table.getSubTables().get(0).getSeats());

            this.tableTimeText = "";
            this.showTableTimeIcon = false;
            this.themeColor = R.color.NcWhite;
            this.tag.textColorRes = R.color.NcWhite;
            this.tag.backgroundColorRes = R.color.NcWhite;
            this.statusText = "";
            this.darkText = true;

            // Shadow values are resolved here: colors through getColor, sizes in pixels through
            // getDimension, with the radii truncated to int.
            this.shadow.bgColor = ResourceUtils.getColor(R.color.NcWhite);
            this.shadow.shadowColor = ResourceUtils.getColor(R.color.NcTableWhiteLight);
            this.shadow.shadowDx = ResourceUtils.getResources().getDimension(R.dimen.dp_1);
            this.shadow.shadowDy = ResourceUtils.getResources().getDimension(R.dimen.dp_half_5);
            this.shadow.shadowRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_7);
            this.shadow.cornerRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.nw_table_main_list_card_radius);


        } else {
            // 非拼桌
            this.tableName = TableUtil.abbreviateTableName(table.getName());
            this.seatsTimeText = seats(table.getCustomCount(), table.getSeats());
            // Only free tables hide the time icon.
            if(table.getStatus() == TableShowStatus.FREE){
                this.showTableTimeIcon = false;
            }else {
                this.showTableTimeIcon = true;
            }
            this.tableTimeText = tableTimeText(table);
            // themeColor must be set before inflateStatus, which resolves it for the shadow
            // background.
            this.themeColor = statusColor(table.getStatus());
            this.sharedText = "";
            this.sharedColors.clear();

            inflateTagColor(table.getStatus());
            inflateTagContent(table);
            inflateWeightStatus(table);
            inflateStatus(table);
        }
    }

    private void inflateWeightStatus(TableTO table) {
        this.weightStatusText = TableUtils.getWeighingStatus(table);
    }

    /**
     * The list is cleared and labels are appended in the order of the checks below, so the banquet
     * name or "预订" of a union-type table always comes first.
     */
    private void inflateTagContent(TableTO table) {
        this.tags.clear();
        if (table.getType() == TableConstants.YH_UNION_TYPE) {
            // Union-type tables show the banquet name, or "预订" when it is empty.
            this.tags.add(TextUtils.isEmpty(table.getBanquetName()) ? "预订" : table.getBanquetName());
            if (!TextUtils.isEmpty(table.getBanquetName())) {
                this.firstTagIsBanquetName = true;
            }
        }
        if (table.isStrike()) {
            this.tags.add("反结");
        }
        if (table.isCancelledOrder()) {
            this.tags.add("反撤单");
        }
        if (table.getType() == TableConstants.DINNER_UNION_TYPE) {
            this.tags.add(String.format("联%s", table.getVirtualNum()));
        }
        // With booking order ids, bookings that ReservationCheckUtil.hasZnBooking accepts show "订"
        // for any book type 0 and "留" for any book type 1, both when both occur, except on
        // PAD_ANDROID where neither is added; other bookings show "预订".
        if (!CollectionUtils.isEmpty(table.getBookOrderIds())) {
            if (ReservationCheckUtil.hasZnBooking(table.getTableBookInfo())) {
                //pad-pos不显示字
                if(DealInitializer.getInstance().getAppType() != AppType.PAD_ANDROID) {
                    List<TableBookInfoTO> tableBookInfoTOList = table.getTableBookInfo();
                    if (tableBookInfoTOList != null && tableBookInfoTOList.size() > 0) {
                        boolean hasOrderBook = Stream.of(tableBookInfoTOList).anyMatch(info -> info.getBookType() == 0);
                        boolean hasReserveBook = Stream.of(tableBookInfoTOList).anyMatch(info -> info.getBookType() == 1);
                        if (hasOrderBook) {
                            this.tags.add("订");
                        }
                        if (hasReserveBook) {
                            this.tags.add("留");
                        }
                    }
                }
            } else {
                this.tags.add("预订");
            }
        }
        if (table.getSource() == TableConstants.SOURCE_DC) {
            this.tags.add("扫码");
        }
        if (table.isMember()) {
            this.tags.add("会员");
        }
        if(table.isTakenAway()){
            this.tags.add("非堂食");
        }
    }

    /**
     * Sets status text, text shade and shadow per status. OPEN and PAY show fixed text, ORDER and
     * PREPAY show the debt formatted by MoneyUtils.formatYuanBoxed, and FREE shows nothing with a
     * flat shadow. Only PAY offsets the shadow sideways, and an unlisted status changes only text
     * and shade, leaving the shadow at its zero defaults.
     */
    private void inflateStatus(TableTO table) {
        switch (table.getStatus()) {
            case OPEN:
                this.statusText = "待下单";
                this.darkText = false;
                this.shadow.bgColor = ResourceUtils.getColor(this.themeColor);
                this.shadow.shadowColor = ResourceUtils.getColor(R.color.NcTableGreenLight);
                this.shadow.shadowDx = 0f;
                this.shadow.shadowDy = ResourceUtils.getResources().getDimension(R.dimen.dp_2);
                this.shadow.shadowRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_7);
                this.shadow.cornerRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.nw_table_main_list_card_radius);
                break;
            case ORDER:
                this.statusText = MoneyUtils.formatYuanBoxed(table.getDebt());
                this.darkText = false;
                this.shadow.bgColor = ResourceUtils.getColor(this.themeColor);
                this.shadow.shadowColor = ResourceUtils.getColor(R.color.NcTableRedLight);
                this.shadow.shadowDx = 0f;
                this.shadow.shadowDy = ResourceUtils.getResources().getDimension(R.dimen.dp_2);
                this.shadow.shadowRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_7);
                this.shadow.cornerRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.nw_table_main_list_card_radius);
                break;
            case PREPAY:
                this.statusText = MoneyUtils.formatYuanBoxed(table.getDebt());
                this.darkText = false;
                this.shadow.bgColor = ResourceUtils.getColor(this.themeColor);
                this.shadow.shadowColor = ResourceUtils.getColor(R.color.NcTableOrangeLight);
                this.shadow.shadowDx = 0f;
                this.shadow.shadowDy = ResourceUtils.getResources().getDimension(R.dimen.dp_2);
                this.shadow.shadowRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_7);
                this.shadow.cornerRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.nw_table_main_list_card_radius);
                break;
            case PAY:
                this.statusText = "待清台";
                this.darkText = false;
                this.shadow.bgColor = ResourceUtils.getColor(this.themeColor);
                this.shadow.shadowColor = ResourceUtils.getColor(R.color.NcTableBlueLight);
                this.shadow.shadowDx = ResourceUtils.getResources().getDimension(R.dimen.dp_2);
                this.shadow.shadowDy = ResourceUtils.getResources().getDimension(R.dimen.dp_2);
                this.shadow.shadowRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_7);
                this.shadow.cornerRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.nw_table_main_list_card_radius);
                break;
            case FREE:
                this.statusText = "";
                this.darkText = true;
                this.shadow.bgColor = ResourceUtils.getColor(this.themeColor);
                this.shadow.shadowColor = ResourceUtils.getColor(R.color.NcTableWhiteLight);
                this.shadow.shadowDx = 0f;
                this.shadow.shadowDy = 0f;
                this.shadow.shadowRadius = 0;
                this.shadow.cornerRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.nw_table_main_list_card_radius);
                break;
            default:
                this.statusText = "";
                this.darkText = true;
                break;
        }
    }

    /**
     * Free tables show no time. Otherwise, when TableConfigHelper asks for durations, the text is
     * whole minutes since creation by the server clock, truncated, so 150000 ms gives "2分钟"; if
     * not, it is the creation time as HH:mm.
     */
    private String tableTimeText(TableTO table) {
        if (table.getStatus() == TableShowStatus.FREE) {
            return "";
        } else {
            if (TableConfigHelper.isTableDisplayDuration()) {
                //展示持续时长
                long duration = ServerClock.currentTimeMillis() - table.getCreatedTime();
                return duration / (1000 * 60) + "分钟";
            } else {
                String dateFormat = "HH:mm";
                return DateUtils.formatMillis(table.getCreatedTime(), dateFormat);
            }
        }
    }

    /**
     * Formats with the default locale, so 3 guests at 4 seats give "3/4".
     */
    private String seats(int customCount, int seats) {
        return String.format(Locale.getDefault(), "%d/%d", customCount, seats);
    }

    /**
     * Free tables use the dedicated tag colors; any other status colors the tag text with its dark
     * status color over the main background.
     */
    private void inflateTagColor(TableShowStatus status) {
        if (status == TableShowStatus.FREE) {
            this.tag.textColorRes = R.color.NcTableTagTextColor;
            this.tag.backgroundColorRes = R.color.NcTableTagBackgroundColor;
        } else {
            this.tag.textColorRes = statusColor(status);
            this.tag.backgroundColorRes = R.color.NcMainBackgroundColor;
        }
    }

    /**
     * Returns the dark color resource for each status; a status not listed falls back to the free
     * table's color.
     */
    @ColorRes
    private int statusColor(TableShowStatus status) {
        switch (status) {
            case OPEN:
                return R.color.NcTableGreenDark;
            case ORDER:
                return R.color.NcTableRedDark;
            case PREPAY:
                return R.color.NcTableOrangeDark;
            case PAY:
                return R.color.NcTableBlueDark;
            case FREE:
                return R.color.NcTableWhiteDark;
        }
        return R.color.NcTableWhiteDark;
    }

    /**
     * Compares every display field except firstTagIsBanquetName; the lists compare element by
     * element, in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TableItemConfig)) return false;
        TableItemConfig that = (TableItemConfig) o;
        return themeColor == that.themeColor &&
                darkText == that.darkText &&
                showTableTimeIcon == that.showTableTimeIcon &&
                attr == that.attr &&
                Objects.equals(tableName, that.tableName) &&
                Objects.equals(seatsTimeText, that.seatsTimeText) &&
                Objects.equals(tableTimeText, that.tableTimeText) &&
                Objects.equals(statusText, that.statusText) &&
                Objects.equals(sharedColors, that.sharedColors) &&
                Objects.equals(sharedText, that.sharedText) &&
                Objects.equals(tags, that.tags) &&
                Objects.equals(tag, that.tag) &&
                Objects.equals(shadow, that.shadow) &&
                Objects.equals(weightStatusText, that.weightStatusText);
    }

    /**
     * Hashes the same fields that equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(tableName, seatsTimeText, tableTimeText, statusText, sharedColors, sharedText, tags, themeColor, tag, darkText, showTableTimeIcon, attr, shadow, weightStatusText);
    }

    /**
     * Tag text and background colors as color resource ids.
     */
    public static class TagConfig {
        public int textColorRes = 0;
        public int backgroundColorRes = 0;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TagConfig)) return false;
            TagConfig tagConfig = (TagConfig) o;
            return textColorRes == tagConfig.textColorRes &&
                    backgroundColorRes == tagConfig.backgroundColorRes;
        }

        @Override
        public int hashCode() {
            return Objects.hash(textColorRes, backgroundColorRes);
        }
    }

    /**
     * Shadow settings holding resolved colors and pixel sizes; the radii are whole pixels, while
     * the offsets keep fractions.
     */
    public static class ShadowConfig {
        public int shadowColor = 0;
        public int shadowRadius = 0;
        public float shadowDx = 0;
        public float shadowDy = 0;
        public int bgColor = 0;
        public int cornerRadius = 0;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ShadowConfig)) return false;
            ShadowConfig that = (ShadowConfig) o;
            // Float.compare treats 0.0 and -0.0 as different and treats NaN as equal to itself.
            return shadowColor == that.shadowColor &&
                    shadowRadius == that.shadowRadius &&
                    Float.compare(that.shadowDx, shadowDx) == 0 &&
                    Float.compare(that.shadowDy, shadowDy) == 0 &&
                    bgColor == that.bgColor &&
                    cornerRadius == that.cornerRadius;
        }

        @Override
        public int hashCode() {
            return Objects.hash(shadowColor, shadowRadius, shadowDx, shadowDy, bgColor, cornerRadius);
        }
    }
}
