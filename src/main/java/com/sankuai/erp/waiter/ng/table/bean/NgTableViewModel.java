/*
 * Turns one table record into the display fields of a table card: name, seat and time text, status
 * text, tag labels, background drawable, theme color, text darkness and shadow settings. The
 * constructor runs inflate once. A record with shared sub-tables takes the shared path, which
 * gathers per-sub-table colors and a combined guest count and uses the white idle look. Any other
 * record gets its tags, and then inflateStatus picks the look from showStatus. equals and hashCode
 * compare the displayed text, colors, tags and look, but not attr or shadow.
 */
package com.sankuai.erp.waiter.ng.table.bean;

import android.graphics.Color;
import android.support.annotation.ColorRes;

import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.util.ClockUtils;
import com.sankuai.erp.waiter.ng.table.base.NgTableBase;
import com.sankuai.erp.waiter.ng.table.TableNameFormatter;
import com.sankuai.erp.waiter.ng.table.filter.TableFilter;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.utils.MoneyUtils;
import com.sankuai.erp.waiter.utils.DurationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class NgTableViewModel  implements NgTableBase {

    /**
     * Every value starts at zero, so a null record, or a status that falls to the default branch
     * of inflateStatus, leaves the shadow all zero. Colors are ARGB ints and sizes are pixels read
     * through getDimension.
     */
    public static class ShadowConfig {
        public int shadowColor = 0;
        public int shadowRadius = 0;
        public float shadowDx = 0;
        public float shadowDy = 0;
        public int bgColor = 0;
        public int cornerRadius = 0;
    }

    /**
     * Set in the static block: green for status 2, red for 3, blue for 4 and white for 1 and any
     * unknown status.
     */
    public static final int TABLE_USED_RES_ID;
    public static final int TABLE_ORDERED_RES_ID;
    public static final int TABLE_CLEAR_RES_ID;
    public static final int TABLE_IDEL_RES_ID;

    public String tableName = "";
    public String seatsTimeText = "";
    public String statusText = "";
    /**
     * Holds color resource ids from statusColor, not resolved ARGB values, with at most five
     * entries.
     */
    public List<Integer> sharedColors = new ArrayList<>();
    public String sharedText = "";
    public List<String> tags = new ArrayList<>();
    public int backgroundRes = 0;
    /**
     * A resource id, while shadow.bgColor holds the resolved color for the same look.
     */
    @ColorRes
    public int themeColor = 0;
    public boolean darkText = false;
    /**
     * Filter flags from TableFilter.computeFlags; equals and hashCode ignore them.
     */
    public int attr = 0;
    public ShadowConfig shadow = new ShadowConfig();

    static {
        TABLE_USED_RES_ID = R.drawable.nw_bg_table_card_green;
        TABLE_ORDERED_RES_ID = R.drawable.nw_bg_table_card_red;
        TABLE_CLEAR_RES_ID = R.drawable.nw_bg_table_card_blue;
        TABLE_IDEL_RES_ID = R.drawable.nw_bg_table_card_white;
    }

    /**
     * A null record leaves every field at its initial value: empty strings, empty lists and zero
     * ids.
     */
    public NgTableViewModel(NgTableVO vo) {
        inflate(vo);
    }

    private void inflate(NgTableVO vo) {
        if (vo == null) {
            return;
        }
        // Flags are computed from the outer record on both paths, before the shared check.
        attr = TableFilter.computeFlags(vo);
        if (!CollectionUtils2.isEmpty(vo.shared)) {
            // The card name is taken from the first sub-table and the outer record's own name is
            // unused; the shared label embeds the sub-table count, so three sub-tables give the
            // count 3.
            tableName = TableNameFormatter.format(vo.shared.get(0).tableName);
            sharedText = String.format("拼%s桌", vo.shared.size());

            // Colors are collected for at most five sub-tables
            sharedColors.clear();
            int totalCustomer = 0;
            List<NgTableVO> shared = vo.shared;
            // At most five colors are gathered; the customer count is summed over every
            // sub-table.
            for (int i = 0; i < shared.size(); i++) {
                NgTableVO subTable = shared.get(i);
                if (i < 5) {
                    sharedColors.add(statusColor(subTable.showStatus));
                }
                totalCustomer += subTable.customerCount;
            }

            // Seats come from the first sub-table only, while the customer count sums every
            // sub-table, so with seven sub-tables of 2 guests each and 4 seats the text reads
            // "14/4".
            seatsTimeText = seats(totalCustomer, vo.shared.get(0).seats);

            // The shared card always takes the same look as status 1, whatever the sub-tables'
            // statuses; their statuses show only through sharedColors.
            backgroundRes = TABLE_IDEL_RES_ID;
            themeColor = R.color.NcWhite;
            statusText = "";
            darkText = true;

            shadow.bgColor = ResourceUtils.getColor(R.color.NcWhite);
            // Color.parseColor reads the hex string as alpha first, then red, green and blue.
            shadow.shadowColor = Color.parseColor("#2C000000");
            shadow.shadowDx = ResourceUtils.getResources().getDimension(R.dimen.dp_1);
            shadow.shadowDy = ResourceUtils.getResources().getDimension(R.dimen.dp_half_5);
            shadow.shadowRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_7);
            shadow.cornerRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_half_3);
        } else {
            tableName = TableNameFormatter.format(vo.tableName);
            seatsTimeText = seatsTimeText(vo);
            sharedText = "";
            sharedColors.clear();

            // Tags are added in a fixed order (union, barcode source, member), which matters
            // because equals compares the lists in order.
            tags.clear();
            if (vo.type == NgTableVO.TABLE_TYPE_UNION) {
                tags.add(String.format("联%s", vo.unionNum));
            }
            if (vo.source == NgTableVO.ORDER_SOURCE_BARCODE) {
                tags.add("扫码");
            }
            if (vo.member) {
                tags.add("会员");
            }
            // Runs last because it sets only the look fields and statusText, not the name, seat
            // text or tags.
            inflateStatus(vo);
        }
    }

    private void inflateStatus(NgTableVO vo) {
        // Statuses 1 to 4 each set a full look including the shadow; any other value falls to
        // default.
        switch (vo.showStatus) {
            case 1:
                backgroundRes = TABLE_IDEL_RES_ID;
                themeColor = R.color.NcWhite;
                statusText = "";
                darkText = true;

                shadow.bgColor = ResourceUtils.getColor(R.color.NcWhite);
                shadow.shadowColor = Color.parseColor("#2C000000");
                shadow.shadowDx = ResourceUtils.getResources().getDimension(R.dimen.dp_1);
                shadow.shadowDy = ResourceUtils.getResources().getDimension(R.dimen.dp_half_5);
                shadow.shadowRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_7);
                shadow.cornerRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_half_3);
                break;
            case 2:
                backgroundRes = TABLE_USED_RES_ID;
                themeColor = R.color.NcLinkColor;
                statusText = "待下单";
                darkText = false;

                shadow.bgColor = ResourceUtils.getColor(R.color.NcLinkColor);
                shadow.shadowColor = Color.parseColor("#39006E7A");
                shadow.shadowDx = ResourceUtils.getResources().getDimension(R.dimen.dp_3);
                shadow.shadowDy = ResourceUtils.getResources().getDimension(R.dimen.dp_3);
                shadow.shadowRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_7);
                shadow.cornerRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_half_3);
                break;
            case 3:
                backgroundRes = TABLE_ORDERED_RES_ID;
                themeColor = R.color.NcBrandColor;
                // The status text for this status is the outstanding debt formatted by MoneyUtils.
                statusText = MoneyUtils.format(vo.debt, false);
                darkText = false;

                shadow.bgColor = ResourceUtils.getColor(R.color.NcBrandColor);
                shadow.shadowColor = Color.parseColor("#73C62D2D");
                // With no horizontal offset, this shadow falls straight down.
                shadow.shadowDx = 0;
                shadow.shadowDy = ResourceUtils.getResources().getDimension(R.dimen.dp_2);
                shadow.shadowRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_7);
                shadow.cornerRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_half_3);
                break;
            case 4:
                backgroundRes = TABLE_CLEAR_RES_ID;
                themeColor = R.color.NcAssistColor;
                statusText = "待清台";
                darkText = false;

                shadow.bgColor = ResourceUtils.getColor(R.color.NcAssistColor);
                shadow.shadowColor = Color.parseColor("#461F6AC4");
                shadow.shadowDx = ResourceUtils.getResources().getDimension(R.dimen.dp_3);
                shadow.shadowDy = ResourceUtils.getResources().getDimension(R.dimen.dp_3);
                shadow.shadowRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_8);
                shadow.cornerRadius = (int) ResourceUtils.getResources().getDimension(R.dimen.dp_half_3);
                break;
            // This branch matches the idle look of case 1 but does not touch the shadow, so its
            // values stay at zero.
            default:
                backgroundRes = TABLE_IDEL_RES_ID;
                themeColor = R.color.NcWhite;
                statusText = "";
                darkText = true;
                break;
        }
    }

    private String seatsTimeText(NgTableVO vo) {
        String seatsText = seats(vo.customerCount, vo.seats);
        // Only status 1 shows the seat count alone. Any other status appends the time elapsed
        // since createdTime, joined by a full-width comma: with 3 guests and 4 seats at status 2
        // the text starts with "3/4，" followed by the DurationUtils output.
        if (vo.showStatus != 1) {
            String timeText = DurationUtils.format(ClockUtils.now() - vo.createdTime);
            return String.format("%s，%s", seatsText, timeText);
        } else {
            return seatsText;
        }
    }

    private String seats(int customer, int seats) {
        // Formats guests over seats, so 3 guests at a 4-seat table give "3/4", with digits
        // following the device's default locale.
        return String.format(Locale.getDefault(), "%d/%d", customer, seats);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NgTableViewModel)) return false;
        NgTableViewModel viewModel = (NgTableViewModel) o;
        // Only fields that change what the card shows are compared; attr and shadow are left out.
        return backgroundRes == viewModel.backgroundRes &&
                themeColor == viewModel.themeColor &&
                darkText == viewModel.darkText &&
                Objects.equals(tableName, viewModel.tableName) &&
                Objects.equals(seatsTimeText, viewModel.seatsTimeText) &&
                Objects.equals(statusText, viewModel.statusText) &&
                sharedColors.equals(viewModel.sharedColors) &&
                Objects.equals(sharedText, viewModel.sharedText) &&
                tags.equals(viewModel.tags);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal models get equal hashes.
        return Objects.hash(tableName, seatsTimeText, statusText, sharedColors, sharedText, tags, backgroundRes, themeColor, darkText);
    }

    /**
     * Returns a color resource id per sub-table status; status 1 and unknown statuses both map to
     * the main background color, not the white used by the idle card theme.
     */
    private int statusColor(int status) {
        switch (status) {
            case 2:
                return R.color.NcLinkColor;
            case 3:
                return R.color.NcBrandColor;
            case 4:
                return R.color.NcAssistColor;
            case 1:
            default:
                return R.color.NcMainBackgroundColor;
        }
    }
}
