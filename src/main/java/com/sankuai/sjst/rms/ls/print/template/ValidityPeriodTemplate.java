/*
 * Defines the data carried into a validity-period label print template. The outer template holds a
 * list of ValidityPeriod entries and a separate single entry, and each entry describes one
 * material's preparation, opening and expiry details. Both classes extend BaseTemplate and use
 * Lombok to generate their accessors.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString here. Because callSuper
 * defaults to false, equality and hashing compare only the fields declared in this class and
 * ignore those inherited from BaseTemplate.
 */
@Data
@TypeDoc(description = "效期管理模板")
public class ValidityPeriodTemplate extends BaseTemplate {

    /**
     * Optional, so this may be null as well as empty.
     */
    @FieldDoc(description = "效期数据", name = "validityPeriodList", requiredness = Requiredness.OPTIONAL)
    private List<ValidityPeriod> validityPeriodList;

    /**
     * Its own doc marks this as not to be filled, which keeps it apart from the list above.
     */
    @FieldDoc(description = "效期数据，不用填", name = "validityPeriod", requiredness = Requiredness.OPTIONAL)
    private ValidityPeriod validityPeriod;

    /**
     * Has the same Lombok equality behaviour as the outer class, so inherited BaseTemplate fields
     * are left out of equals and hashCode.
     */
    @Data
    @TypeDoc(description = "效期管理模型")
    public static class ValidityPeriod extends BaseTemplate {

        @FieldDoc(description = "过期提醒文案", name = "overdueReminderText", requiredness = Requiredness.OPTIONAL)
        public String overdueReminderText;

        @FieldDoc(description = "标题", name = "title", requiredness = Requiredness.OPTIONAL)
        private String title;

        /**
         * The timestamp fields are boxed Long, so an unset time is null rather than zero.
         */
        @FieldDoc(description = "制作开始时间", name = "makeStartTime", requiredness = Requiredness.OPTIONAL)
        private Long makeStartTime;

        @FieldDoc(description = "制作完成时间", name = "makeEndTime", requiredness = Requiredness.OPTIONAL)
        private Long makeEndTime;

        @FieldDoc(description = "拆封/开封时间", name = "unpackingTime", requiredness = Requiredness.OPTIONAL)
        private Long unpackingTime;

        @FieldDoc(description = "过期时间", name = "expireTime", requiredness = Requiredness.OPTIONAL)
        private Long expireTime;

        @FieldDoc(description = "操作人", name = "operatorName", requiredness = Requiredness.OPTIONAL)
        private String operatorName;

        /**
         * As a primitive int this defaults to 0 when unset, unlike the nullable Long fields.
         */
        @FieldDoc(description = "物料数量，打印相同数量的小票", name = "count", requiredness = Requiredness.OPTIONAL)
        public int count;

        @FieldDoc(description = "门店名称", name = "shop", requiredness = Requiredness.OPTIONAL)
        public String shop;

        @FieldDoc(description = "物料分类", name = "sort", requiredness = Requiredness.OPTIONAL)
        public String sort;

        @FieldDoc(description = "物料单位", name = "unit", requiredness = Requiredness.OPTIONAL)
        public String unit;

        @FieldDoc(description = "保质期/有效期", name = "expiryDate", requiredness = Requiredness.OPTIONAL)
        public String expiryDate;

        @FieldDoc(description = "保质期/有效期-单位", name = "expiryDateUnit", requiredness = Requiredness.OPTIONAL)
        public String expiryDateUnit;

        /**
         * These dates describe the original packaging and are kept apart from the make, unpacking
         * and expire times above.
         */
        @FieldDoc(description = "原包装生产日期", name = "productionDate", requiredness = Requiredness.OPTIONAL)
        public Long productionDate;

        @FieldDoc(description = "原包装到期日期", name = "expirationDate", requiredness = Requiredness.OPTIONAL)
        public Long expirationDate;

        @FieldDoc(description = "存储方式", name = "storageMethod", requiredness = Requiredness.OPTIONAL)
        public String storageMethod;

        @FieldDoc(description = "物料名称", name = "name", requiredness = Requiredness.OPTIONAL)
        public String name;

    }
}
