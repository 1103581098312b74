/*
 * A table-component view of an area, holding its id, name, special type, rank and tables, built
 * from an AreaTO or through setters. Its natural ordering sorts areas by rank from highest to
 * lowest.
 */
package com.sankuai.ng.business.table.common.bean;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.table.common.SpecialTypeEnum;
import com.sankuai.sjst.rms.ls.table.model.AreaTO;

import java.util.List;

/**
 * {@link AreaTO}实体转Table组件内部使用的实体Bean
 */
@Keep
public class AreaVO extends BaseTableObject implements Comparable<AreaVO> {
    private int id;
    private String name;
    private SpecialTypeEnum manualRecordType;
    private List<TableTO> tableTOList;
    private int rank;

    public AreaVO() {
    }

    /**
     * areaTO must be non-null. The special type is mapped through SpecialTypeEnum.getByType, and
     * the table list is stored by reference, not copied.
     */
    public AreaVO(AreaTO areaTO, List<TableTO> tableTOList) {
        this.id = areaTO.getId();
        this.name = areaTO.getName();
        this.manualRecordType = SpecialTypeEnum.getByType(areaTO.getSpecialType());
        this.tableTOList = tableTOList;
        this.rank = areaTO.rank;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTableTOList(List<TableTO> tableTOList) {
        this.tableTOList = tableTOList;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TableTO> getTableTOList() {
        return tableTOList;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public SpecialTypeEnum getManualRecordType() {
        return manualRecordType;
    }

    public void setManualRecordType(SpecialTypeEnum manualRecordType) {
        this.manualRecordType = manualRecordType;
    }

    /**
     * Subtracts this rank from the other's, giving descending order: ranks 5 and 2 compare as 2 -
     * 5 = -3, so the rank-5 area sorts first. Equal ranks return 0.
     */
    @Override
    public int compareTo(AreaVO areaVO) {
        //倒序
        return areaVO.getRank() - this.rank;
    }

    /**
     * Embeds the whole table list, so the output grows with the number of tables.
     */
    @Override
    public String toString() {
        return "AreaVO["
                + "id:" + id + ";"
                + "name:" + name + ";"
                + "tableTOList:" + tableTOList + ";"
                + "rank:" + rank + ";"
                + "manualRecordType:" + manualRecordType + ";"
                + "]";
    }
}
