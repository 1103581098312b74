/*
 * JSON-bound row with a string id that defaults to empty and a list of Seat columns that stays
 * null until it is set.
 */
package com.sankuai.pay.seating.bean;

import com.sankuai.model.JsonBean;

import java.util.List;

@JsonBean
public class Row {

    private String rowId = "";
    private List<Seat> columns;

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public List<Seat> getColumns() {
        return columns;
    }

    public void setColumns(List<Seat> columns) {
        this.columns = columns;
    }

}
