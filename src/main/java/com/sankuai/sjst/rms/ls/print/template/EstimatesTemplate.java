/*
 * Holds the data for a printed preparation estimate: store name, the estimate date, print time,
 * material estimates grouped by time period, and paging data for splitting the printout over
 * several sheets. Lombok @Data generates accessors, toString and equality; by default the
 * generated equals and hashCode compare only fields declared here, not those from BaseTemplate.
 * Both timestamps are Long values handed to the printer's time output, estimationTime with a
 * yyyy-MM-dd pattern and printTime with no pattern of its own. Each MaterialEstimation names a
 * period and lists MaterialEstimationDetail rows, whose forecast and adjusted amounts are strings
 * and so carry no numeric format annotation.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;
import com.sankuai.sjst.rms.ls.print.template.bo.Pager;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 备餐预估模板
 *
 */
@TypeDoc(description = "备餐预估模板")
@Data
public class EstimatesTemplate extends BaseTemplate{



    /**
     * Pins the serialization version identifier instead of letting the JVM compute one from the
     * class shape, so instances serialized before a compatible field change can still be read
     * back.
     */
    private static final long serialVersionUID = 1448763494853450691L;
    /**
     * 门店名称
     */
    @FieldDoc(description = "门店名称")
    private String poiName;


    /**
     * 预估日期
     */
    @Output(value = Type.time, format = "yyyy-MM-dd")
    @FieldDoc(description = "预估日期")
    private Long estimationTime;

    /**
     * 打印时间
     */
    @Output(value = Type.time)
    @FieldDoc(description = "打印时间")
    private Long printTime;

    /**
     * 物料预估
     */
    @FieldDoc(description = "物料预估")
    private List<MaterialEstimation> estimations;

    /**
     * 分多张打印信息
     */
    @FieldDoc(description = "分多张打印信息")
    private Pager pager;



    /*==============模板内默认定义的bo==============*/

    /**
     * 物料预估
     */
    @TypeDoc(description = "物料预估")
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class MaterialEstimation implements Serializable {
        /**
         * 时段名称
         */
        @FieldDoc(description = "时段名称")
        private String timePeriodName;

        /**
         * 物料预估
         */
        @FieldDoc(description = "预估详情列表")
        private List<MaterialEstimationDetail> materialEstimationDetails;

    }


    /**
     * 物料预估内容
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    @TypeDoc(description = "预估信息详情")
    public static class MaterialEstimationDetail implements Serializable {

        /**
         * 物料ID
         */
        @FieldDoc(description = "物料ID")
        private Long materialId;


        /**
         * 物料名称
         */
        @FieldDoc(description = "物料名称")
        private String materialName;


        /**
         * 单位名称
         */
        @FieldDoc(description = "单位名称")
        private String unitName;

        /**
         * 预估量
         */
        @FieldDoc(description = "预估量")
        private String estimateAmount;


        /**
         * 调整后的预测值
         */
        @FieldDoc(description = "调整后的预测值")
        public String adjustedAmount;


    }


}
