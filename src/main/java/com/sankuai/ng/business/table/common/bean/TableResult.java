/*
 * Carries the outcome of one table operation: a success flag, the newest table state, and lists of
 * goods and discounts to remove or change along with it. Instances are built through one of the
 * two constructors and then read through getters; only the removed-discount list can be replaced
 * afterwards. All six fields, lists included, take part in equals and hashCode, so two results are
 * equal only when every part matches.
 */
package com.sankuai.ng.business.table.common.bean;

import com.sankuai.sjst.rms.ls.table.model.ChangeDiscountInArea;
import com.sankuai.sjst.rms.ls.table.model.ChangeGoods;

import java.util.List;
import java.util.Objects;

/**
 * 单个桌台信息
 *
 */
public class TableResult {
    /**
     * 成功与否
     **/
    private boolean success;
    /**
     * 一并需要删除的商品
     **/
    private List<String> removeGoodList;
    /**
     * 需要变更的商品集合
     **/
    private List<ChangeGoods> changeGoodsList;
    /**
     * 最新版本的桌台
     **/
    private TableTO tableTO;
    /**
     * 一并要删除的优惠券
     */
    private List<String> removeDiscountList;

    /**
     * Discount changes grouped by area, kept exactly as passed in and possibly null.
     */
    private List<ChangeDiscountInArea> changeDiscountInAreas;

    /**
     * Copies the six fields from r by reference, so both results share the same lists and the same
     * TableTO; r must not be null.
     */
    public TableResult(TableResult r) {
        this.success = r.isSuccess();
        this.removeGoodList = r.getRemoveGoodList();
        this.changeGoodsList = r.getChangeGoodsList();
        this.tableTO = r.getTableTO();
        this.removeDiscountList = r.getRemoveDiscountList();
        this.changeDiscountInAreas = r.getChangeDiscountInAreas();
    }

    /**
     * Stores each argument as given, with no copying or null checks, so later edits to the passed
     * lists show through the getters.
     */
    public TableResult(boolean success, List<String> removeGoodList, List<ChangeGoods> changeGoodsList,
                       TableTO tableTO, List<String> removeDiscountList,
                       List<ChangeDiscountInArea> changeDiscountInAreas) {
        this.success = success;
        this.removeGoodList = removeGoodList;
        this.changeGoodsList = changeGoodsList;
        this.tableTO = tableTO;
        this.removeDiscountList = removeDiscountList;
        this.changeDiscountInAreas = changeDiscountInAreas;
    }

    public List<ChangeDiscountInArea> getChangeDiscountInAreas() {
        return changeDiscountInAreas;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<String> getRemoveGoodList() {
        return removeGoodList;
    }

    public List<ChangeGoods> getChangeGoodsList() {
        return changeGoodsList;
    }

    public TableTO getTableTO() {
        return tableTO;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null and lets a subclass instance equal a TableResult when all
        // six fields match.
        if (!(o instanceof TableResult)) {
            return false;
        }
        TableResult that = (TableResult) o;
        return success == that.success &&
                Objects.equals(removeGoodList, that.removeGoodList) &&
                Objects.equals(changeGoodsList, that.changeGoodsList) &&
                Objects.equals(tableTO, that.tableTO) &&
                Objects.equals(removeDiscountList, that.removeDiscountList) &&
                Objects.equals(changeDiscountInAreas, that.changeDiscountInAreas);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal results always share a hash code.
        return Objects.hash(success, removeGoodList, changeGoodsList, tableTO, removeDiscountList, changeDiscountInAreas);
    }

    @Override
    public String toString() {
        return "TableTO [id:" + success +
                ";removeGoodList:" + removeGoodList +
                ";changeGoodsList:" + changeGoodsList +
                ";tableTO:" + tableTO +
                ";removeDiscountList:" + removeDiscountList +
                "changeDiscountInAreas:" + changeDiscountInAreas +
                "]";
    }

    public List<String> getRemoveDiscountList() {
        return removeDiscountList;
    }

    /**
     * Only setter in the class; replacing the list after the result is placed in a hash-based
     * collection changes its hash code there.
     */
    public void setRemoveDiscountList(List<String> removeDiscountList) {
        this.removeDiscountList = removeDiscountList;
    }
}
