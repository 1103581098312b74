/*
 * Abstract base holding the data shared by the receipt templates that extend it: print
 * configuration, store archive details, runtime environment, a dynamic data map and the store
 * poiId. Lombok @Data generates accessors, equals, hashCode and toString here and in both nested
 * types; only the dynamic data map is tagged for output.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;
import com.sankuai.sjst.rms.ls.print.common.Environment;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * <p>
 * template基类，所有template都应继承
 * </p>
 */
@Data
@TypeDoc(
        description = "<p> template基类，所有template都应继承 </p>",
        authors = {"jdoe@mail.example"},
        version = "Id:BaseTemplate.java v1.0 2021/2/24 7:26 下午 jdoe Exp $"
)
public abstract class BaseTemplate implements Template {

    // Java serialization compares this id when reading an instance back, so changing it makes
    // earlier serialized forms unreadable.
    private static final long serialVersionUID = -4425778385393506219L;

    /**
     * 小票模板的特殊配置
     */
    @FieldDoc(description = "小票模板的特殊配置")
    private BaseTemplate.Configuration configuration;

    /**
     * 门店档案信息
     */
    @FieldDoc(description = "不用填，门店档案信息")
    private BaseTemplate.ShopArchives shopArchives;

    /**
     * 不用填，运行环境名称
     */
    @FieldDoc(description = "不用填，运行环境名称")
    private Environment environment;

    /**
     * 不用填，动态数据
     */
    @FieldDoc(description = "不用填，动态数据")
    @Output(Type.dynamicData)
    private Map<String, Object> dynamicData;

    // Boxed Long, so it stays null until set; Lombok includes it in equals and hashCode like the
    // other fields.
    @FieldDoc(description = "不用填，门店PoiId")
    private Long poiId;

    // Lombok @Builder supplies the only constructor, so instances come from
    // Configuration.builder()...build(); a field left out of the builder is null, not the default
    // its comment names, e.g. an unset xPadding reads back null rather than -8.
    @Data
    @Builder
    public static class Configuration implements Serializable {

        private static final long serialVersionUID = 2633672818220061902L;

        /**
         * 标签打印机的翻转配置，1-正常（默认）；0-翻转
         */
        @FieldDoc(description = "标签打印机的翻转配置，1-正常（默认）；0-翻转")
        private Integer direction;

        /**
         * 标签打印机横向偏移，默认-8
         */
        @FieldDoc(description = "标签打印机横向偏移，默认-8")
        private Integer xPadding;

        /**
         * 标签打印机纵向偏移，默认-5
         */
        @FieldDoc(description = "标签打印机纵向偏移，默认-5")
        private Integer yPadding;

    }

    ;

    // The all-args constructor is its only one and takes seven Strings in field order, address to
    // takeoutPhone; since all share one type, swapped arguments such as phone and takeoutPhone
    // still compile.
    @Data
    @AllArgsConstructor
    public static class ShopArchives implements Serializable {

        /**
         * 门店地址
         */
        @FieldDoc(description = "门店地址")
        private String address;

        /**
         * 省级名称
         */
        @FieldDoc(description = "省级名称")
        private String provinceName;

        /**
         * 市级名称
         */
        @FieldDoc(description = "市级名称")
        private String cityLocationName;

        /**
         * 区级名称
         */
        @FieldDoc(description = "区级名称")
        private String locationName;

        /**
         * 门店地址详细名称
         */
        @FieldDoc(description = "门店地址详细名称")
        private String locationNameDetail;

        /**
         * 门店电话号码
         */
        @FieldDoc(description = "门店电话号码")
        private String phone;

        /**
         * 外卖客服电话
         */
        @FieldDoc(description = "外卖客服电话")
        private String takeoutPhone;

    }
}
