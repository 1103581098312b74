/*
 * Runs as a task that tallies strike records for the current shift and for cross-shift records,
 * and rebuilds the stored strike detail lists of the shift's summary. parseStrike loads the
 * summary, then for each list sums the margin money, counts the records and turns each one into a
 * detail row through transfer. Before that row is made, processRemark copies any remark already
 * saved for the same order and version. The new lists are written back as JSON and the summary is
 * updated through the DAO.
 */
package com.sankuai.sjst.rms.ls.rota.helper;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.book.model.OrderCommonInfo;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaStrikeTypeEnum;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaSummaryDao;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.domain.RotaSummaryDo;
import com.sankuai.sjst.rms.ls.rota.to.StrikeInfoTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaStrikeDetailTo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class RotaStrikeInfoHelper {
    public static Callable<StrikeInfoTo> parseStrike(final RotaBaseDo rotaBaseDo, final RotaSummaryDao rotaSummaryDao, final Map<Integer, List<OrderCommonInfo>> strikeMap) {
        return new Callable<StrikeInfoTo>() {
            @Override public StrikeInfoTo call() {
                StrikeInfoTo strikeInfoTo = new StrikeInfoTo();
                int currentRotaNum = 0;
                int otherRotaNum = 0;
                // The summary is loaded before either list is processed because processRemark
                // reads its stored JSON while the rows are built.
                RotaSummaryDo rotaSummaryDo = rotaSummaryDao.queryByRotaPkId(rotaBaseDo.getId());

                List<OrderCommonInfo> currentRota = strikeMap.get(RotaStrikeTypeEnum.CURRENT_SHIFT.getCode());
                List<OrderCommonInfo> otherRota = strikeMap.get(RotaStrikeTypeEnum.CROSS_SHIFT.getCode());

                if (CollectionUtils.isNotEmpty(currentRota)) {
                    List<RotaStrikeDetailTo> detailToList = Lists.newArrayListWithCapacity(currentRota.size());
                    for (OrderCommonInfo orderCommonInfo : currentRota) {
                        strikeInfoTo.setStrikeCurrentRotaDiff(strikeInfoTo.getStrikeCurrentRotaDiff() + orderCommonInfo.getMarginMoney());
                        currentRotaNum++;
                        RotaStrikeDetailTo rotaStrikeDetailTo = RotaStrikeInfoHelper.transfer(orderCommonInfo,rotaSummaryDo,1);
                        detailToList.add(rotaStrikeDetailTo);
                    }
                    // The stored JSON is replaced only after the loop, so processRemark still
                    // reads the previous list while building each row. When a list is empty, its
                    // stored JSON is left as it was.
                    rotaSummaryDo.setRotaStrikeSummary(GsonUtil.t2Json(detailToList));
                }

                if (CollectionUtils.isNotEmpty(otherRota)) {

                    List<RotaStrikeDetailTo> detailToList = Lists.newArrayListWithCapacity(otherRota.size());
                    for (OrderCommonInfo orderCommonInfo : otherRota) {
                        strikeInfoTo.setStrikeOtherRotaDiff(strikeInfoTo.getStrikeOtherRotaDiff() + orderCommonInfo.getMarginMoney());
                        otherRotaNum++;
                        RotaStrikeDetailTo rotaStrikeDetailTo = RotaStrikeInfoHelper.transfer(orderCommonInfo,rotaSummaryDo,2);
                        detailToList.add(rotaStrikeDetailTo);
                    }
                    // Same order as for the current-shift list: type 2 rows are built from the old
                    // cross-shift JSON before it is overwritten.
                    rotaSummaryDo.setRotaCrossStrikeSummary(GsonUtil.t2Json(detailToList));
                }
                strikeInfoTo.setStrikeCurrentRotaNum(currentRotaNum);
                strikeInfoTo.setStrikeOtherRotaNum(otherRotaNum);
                // Both summary fields are saved in this one update, after both lists are built.
                rotaSummaryDao.update(rotaSummaryDo);
                return strikeInfoTo;
            }
        };
    }

    /**
     * Copies the order, the original checkout and the strike (reverse) data into one detail row.
     * type 1 reads remarks from the current-shift JSON, and any other value reads the cross-shift
     * JSON.
     */
    private static RotaStrikeDetailTo transfer(OrderCommonInfo orderCommonInfo,RotaSummaryDo rotaSummaryDo,int type) {
        RotaStrikeDetailTo rotaStrikeDetailTo = new RotaStrikeDetailTo();
        rotaStrikeDetailTo.setOrderId(orderCommonInfo.getOrderId());
        rotaStrikeDetailTo.setOrderNo(orderCommonInfo.getOrderNo());
        // The order version and both operator ids arrive as strings and are parsed here. A value
        // that is not numeric throws NumberFormatException out of the task.
        rotaStrikeDetailTo.setOrderVersion(Integer.parseInt(orderCommonInfo.getReverseData().getOrderVersion()));
        rotaStrikeDetailTo.setOperatorId(Integer.parseInt(orderCommonInfo.getCheckoutData().getOperatorId()));
        rotaStrikeDetailTo.setOperatorName(orderCommonInfo.getCheckoutData().getOperatorName());
        rotaStrikeDetailTo.setCheckoutTime(orderCommonInfo.getCheckoutData().getOperateTime());
        rotaStrikeDetailTo.setPayMoney(orderCommonInfo.getCheckoutData().getRealMoney());

        rotaStrikeDetailTo.setStrikeOperatorId(Integer.parseInt(orderCommonInfo.getReverseData().getOperatorId()));
        rotaStrikeDetailTo.setStrikeOperatorName(orderCommonInfo.getReverseData().getOperatorName());
        rotaStrikeDetailTo.setStrikeTime(orderCommonInfo.getReverseData().getOperateTime());
        rotaStrikeDetailTo.setStrikeMoney(orderCommonInfo.getReverseData().getRealMoney());

        rotaStrikeDetailTo.setDiffMoney(orderCommonInfo.getMarginMoney());

        processRemark(orderCommonInfo,rotaSummaryDo,rotaStrikeDetailTo,type);
        return rotaStrikeDetailTo;
    }

    /**
     * Looks for a stored row with the same order id and version. The version is compared as a
     * string, so a stored version 2 matches a reverse version of "2".
     */
    private static void processRemark(OrderCommonInfo orderCommonInfo, RotaSummaryDo rotaSummaryDo, RotaStrikeDetailTo rotaStrikeDetailTo,int type) {
        List<RotaStrikeDetailTo> rotaStrikeList;
        if (type == 1) {
            rotaStrikeList = GsonUtil.json2Collection(rotaSummaryDo.getRotaStrikeSummary(), RotaStrikeDetailTo.class);

        } else {
            rotaStrikeList = GsonUtil.json2Collection(rotaSummaryDo.getRotaCrossStrikeSummary(),RotaStrikeDetailTo.class);
        }

        if (CollectionUtils.isNotEmpty(rotaStrikeList)) {
            for (RotaStrikeDetailTo rotaStrike : rotaStrikeList) {
                // A match copies the saved remark and remark history and stops the search. Each
                // mismatch sets the remark from the reverse data, so with no match the row keeps
                // that remark and has no history. For example, stored order A version 2 against
                // incoming A version 3 gives the reverse data's remark.
                if (rotaStrike.getOrderId().equals(orderCommonInfo.getOrderId()) && String
                    .valueOf(rotaStrike.getOrderVersion()).equals(orderCommonInfo.getReverseData().getOrderVersion())) {
                    rotaStrikeDetailTo.setRemarkHistory(rotaStrike.getRemarkHistory());
                    rotaStrikeDetailTo.setRemark(rotaStrike.getRemark());
                    break;
                } else {
                    rotaStrikeDetailTo.setRemark(orderCommonInfo.getReverseData().getRemark());
                }
            }
        } else {
            rotaStrikeDetailTo.setRemark(orderCommonInfo.getReverseData().getRemark());
        }
    }
}
