/*
 * Describes one printable receipt template as a Thrift struct of seven optional fields, numbered 1
 * to 7 in declaration order. Four integers identify the template: its source, its brand id,
 * whether it is selected (0 or 1 per the doc) and its receipt type id. The last two of these,
 * source and type, are the values the query response uses as map keys. Three strings hold JSON:
 * receiptData is the layout tree of print elements, mapData groups element ids into named editor
 * entries, and settingData carries custom style settings. The class neither parses nor checks any
 * value; each getter and setter passes its field through unchanged.
 */
package com.sankuai.sjst.rms.print.thrift.model.receipt;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

/**
 * The receiptData example is a tree whose root tag is print. Its nodes carry an id plus options
 * such as align, width, indent, hide and next, and nodes inside item-loop also carry rowTarget and
 * parentId naming their container. Each quote in that Java literal is written as backslash,
 * backslash, quote, so the example text holds a backslash before every quote. The mapData example
 * differs: its quotes are plain, and it starts with a newline and is indented with tabs.
 */
@ThriftStruct
@TypeDoc(b = "票据数据定义",
        i = {
                @FieldDoc(
                        a = "source",
                        d = "来源：1-总部，2-门店",
                        f = "2",
                        k = Requiredness.OPTIONAL),
                @FieldDoc(
                        a = "brandId",
                        d = "品牌id",
                        f = "0",
                        k = Requiredness.OPTIONAL),
                @FieldDoc(
                        a = "selected",
                        d = "是否选中使用：0-未使用，1-使用中",
                        f = "1",
                        k = Requiredness.OPTIONAL),
                @FieldDoc(
                        a = "receiptType",
                        d = "票据类型id，如1-客单，3-结账单；详细见ReceiptEnum",
                        f = "1",
                        k = Requiredness.OPTIONAL),
                @FieldDoc(
                        a = "receiptData",
                        d = "默认票据样式，从定义的xml中读取",
                        f = "{\\\"tag\\\":\\\"print\\\",\\\"children\\\":[{\\\"tag\\\":\\\"img\\\",\\\"hide\\\":true,\\\"id\\\":\\\"head-img\\\"},{\\\"tag\\\":\\\"div\\\",\\\"align\\\":\\\"center\\\",\\\"font\\\":\\\"WH\\\",\\\"id\\\":\\\"title-name\\\",\\\"example\\\":\\\"客单\\\"},{\\\"tag\\\":\\\"div\\\",\\\"align\\\":\\\"center\\\",\\\"font\\\":\\\"WH\\\",\\\"id\\\":\\\"poi-name\\\",\\\"next\\\":[\\\"line\\\"],\\\"example\\\":\\\"店铺名称\\\"},{\\\"tag\\\":\\\"div\\\",\\\"group\\\":\\\"table\\\",\\\"id\\\":\\\"table\\\",\\\"example\\\":\\\"桌号: 2000\\\"},{\\\"tag\\\":\\\"div\\\",\\\"group\\\":\\\"customers\\\",\\\"id\\\":\\\"customers\\\",\\\"example\\\":\\\"人数: 2\\\"},{\\\"tag\\\":\\\"div\\\",\\\"id\\\":\\\"order-no\\\",\\\"next\\\":[\\\"line\\\"],\\\"example\\\":\\\"单号: 3132312323\\\"},{\\\"tag\\\":\\\"tr\\\",\\\"id\\\":\\\"item-title\\\",\\\"children\\\":[{\\\"tag\\\":\\\"td\\\",\\\"id\\\":\\\"item-name-title\\\",\\\"width\\\":6,\\\"parentId\\\":\\\"item-title\\\",\\\"example\\\":\\\"菜品\\\"},{\\\"tag\\\":\\\"td\\\",\\\"align\\\":\\\"right\\\",\\\"hide\\\":true,\\\"id\\\":\\\"item-unit-title\\\",\\\"indent\\\":\\\"1\\\",\\\"width\\\":7,\\\"parentId\\\":\\\"item-title\\\",\\\"example\\\":\\\"单价\\\"},{\\\"tag\\\":\\\"td\\\",\\\"align\\\":\\\"right\\\",\\\"id\\\":\\\"item-count-title\\\",\\\"indent\\\":\\\"1\\\",\\\"width\\\":5,\\\"parentId\\\":\\\"item-title\\\",\\\"example\\\":\\\"数量\\\"},{\\\"tag\\\":\\\"td\\\",\\\"align\\\":\\\"right\\\",\\\"id\\\":\\\"item-total-title\\\",\\\"indent\\\":\\\"1\\\",\\\"width\\\":7,\\\"parentId\\\":\\\"item-title\\\",\\\"example\\\":\\\"金额\\\"},{\\\"tag\\\":\\\"td\\\",\\\"align\\\":\\\"right\\\",\\\"hide\\\":true,\\\"id\\\":\\\"item-revised-title\\\",\\\"indent\\\":\\\"1\\\",\\\"width\\\":7,\\\"parentId\\\":\\\"item-title\\\",\\\"example\\\":\\\"优惠价\\\"}]},{\\\"tag\\\":\\\"block\\\",\\\"id\\\":\\\"item-loop\\\",\\\"next\\\":[\\\"line\\\"],\\\"children\\\":[{\\\"tag\\\":\\\"tr\\\",\\\"id\\\":\\\"item-list\\\",\\\"rowTarget\\\":\\\"item-loop\\\",\\\"parentId\\\":\\\"item-loop\\\",\\\"children\\\":[{\\\"tag\\\":\\\"td\\\",\\\"id\\\":\\\"item-name\\\",\\\"width\\\":6,\\\"parentId\\\":\\\"item-list\\\",\\\"example\\\":\\\"西红柿\\\"},{\\\"tag\\\":\\\"td\\\",\\\"align\\\":\\\"right\\\",\\\"hide\\\":true,\\\"id\\\":\\\"item-unit\\\",\\\"indent\\\":\\\"1\\\",\\\"width\\\":7,\\\"parentId\\\":\\\"item-list\\\",\\\"example\\\":\\\"2\\\"},{\\\"tag\\\":\\\"td\\\",\\\"align\\\":\\\"right\\\",\\\"id\\\":\\\"item-count\\\",\\\"indent\\\":\\\"1\\\",\\\"width\\\":5,\\\"parentId\\\":\\\"item-list\\\",\\\"example\\\":\\\"10\\\"},{\\\"tag\\\":\\\"td\\\",\\\"align\\\":\\\"right\\\",\\\"id\\\":\\\"item-total\\\",\\\"indent\\\":\\\"1\\\",\\\"width\\\":7,\\\"parentId\\\":\\\"item-list\\\",\\\"example\\\":\\\"20\\\"},{\\\"tag\\\":\\\"td\\\",\\\"align\\\":\\\"right\\\",\\\"hide\\\":true,\\\"id\\\":\\\"item-revised\\\",\\\"indent\\\":\\\"1\\\",\\\"width\\\":7,\\\"parentId\\\":\\\"item-list\\\",\\\"example\\\":\\\"20\\\"}]},{\\\"tag\\\":\\\"tr\\\",\\\"id\\\":\\\"item-feedings\\\",\\\"rowTarget\\\":\\\"item-loop\\\",\\\"parentId\\\":\\\"item-loop\\\",\\\"children\\\":[{\\\"tag\\\":\\\"td\\\",\\\"id\\\":\\\"item-feedings-name\\\",\\\"indent\\\":\\\"2\\\",\\\"width\\\":18,\\\"parentId\\\":\\\"item-feedings\\\",\\\"example\\\":\\\"加料: 珍珠x1,红豆x2\\\"},{\\\"tag\\\":\\\"td\\\",\\\"align\\\":\\\"right\\\",\\\"id\\\":\\\"item-feedings-total\\\",\\\"indent\\\":\\\"1\\\",\\\"width\\\":7,\\\"parentId\\\":\\\"item-feedings\\\",\\\"example\\\":\\\"20\\\"},{\\\"tag\\\":\\\"td\\\",\\\"align\\\":\\\"right\\\",\\\"hide\\\":true,\\\"id\\\":\\\"item-feedings-revised\\\",\\\"indent\\\":\\\"1\\\",\\\"width\\\":7,\\\"parentId\\\":\\\"item-feedings\\\",\\\"example\\\":\\\"20\\\"}]},{\\\"tag\\\":\\\"tr\\\",\\\"id\\\":\\\"item-practices\\\",\\\"rowTarget\\\":\\\"item-loop\\\",\\\"parentId\\\":\\\"item-loop\\\",\\\"children\\\":[{\\\"tag\\\":\\\"td\\\",\\\"id\\\":\\\"item-practices-name\\\",\\\"indent\\\":\\\"2\\\",\\\"width\\\":18,\\\"parentId\\\":\\\"item-practices\\\",\\\"example\\\":\\\"做法: 常温,不加糖\\\"},{\\\"tag\\\":\\\"td\\\",\\\"align\\\":\\\"right\\\",\\\"id\\\":\\\"item-practices-total\\\",\\\"indent\\\":\\\"1\\\",\\\"width\\\":7,\\\"parentId\\\":\\\"item-practices\\\",\\\"example\\\":\\\"20\\\"},{\\\"tag\\\":\\\"td\\\",\\\"align\\\":\\\"right\\\",\\\"hide\\\":true,\\\"id\\\":\\\"item-practices-revised\\\",\\\"indent\\\":\\\"1\\\",\\\"width\\\":7,\\\"parentId\\\":\\\"item-practices\\\",\\\"example\\\":\\\"20\\\"}]},{\\\"tag\\\":\\\"div\\\",\\\"id\\\":\\\"item-comments\\\",\\\"indent\\\":\\\"2\\\",\\\"rowTarget\\\":\\\"item-loop\\\",\\\"width\\\":30,\\\"parentId\\\":\\\"item-loop\\\",\\\"example\\\":\\\"备注: 我是备注\\\"}]},{\\\"tag\\\":\\\"div\\\",\\\"hide\\\":true,\\\"id\\\":\\\"comments\\\",\\\"example\\\":\\\"整单备注: 我是整单备注\\\"},{\\\"tag\\\":\\\"div\\\",\\\"align\\\":\\\"right\\\",\\\"font\\\":\\\"WH\\\",\\\"id\\\":\\\"price-amount\\\",\\\"next\\\":[\\\"line\\\"],\\\"example\\\":\\\"金额合计: 100\\\"},{\\\"tag\\\":\\\"div\\\",\\\"id\\\":\\\"operate-order-name\\\",\\\"example\\\":\\\"开单人: 张三\\\"},{\\\"tag\\\":\\\"div\\\",\\\"id\\\":\\\"operate-order-time\\\",\\\"example\\\":\\\"开单时间: 2017-10-20\\\"},{\\\"tag\\\":\\\"div\\\",\\\"id\\\":\\\"operate-print-name\\\",\\\"example\\\":\\\"打印人: 张三\\\"},{\\\"tag\\\":\\\"div\\\",\\\"id\\\":\\\"operate-print-time\\\",\\\"example\\\":\\\"打印时间: 2017-10-23\\\"},{\\\"tag\\\":\\\"img\\\",\\\"hide\\\":true,\\\"id\\\":\\\"foot-img\\\"},{\\\"tag\\\":\\\"div\\\",\\\"align\\\":\\\"center\\\",\\\"fontDisable\\\":true,\\\"hide\\\":true,\\\"id\\\":\\\"foot-text\\\",\\\"textAble\\\":true},{\\\"tag\\\":\\\"div\\\",\\\"align\\\":\\\"center\\\",\\\"id\\\":\\\"foot\\\",\\\"example\\\":\\\"示例科技提供技术支持\\\"}]}",
                        k = Requiredness.OPTIONAL),
                @FieldDoc(
                        a = "mapData",
                        d = "默认编辑控制器数据，从定义的xml中读取",
                        f = "\n"
                                + "[\n"
                                + "\t{\n"
                                + "\t\t\"children\":[\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"自定义图片\",\n"
                                + "\t\t\t\t\"ids\":[\"head-img\"]\n"
                                + "\t\t\t},\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"票据名称\",\n"
                                + "\t\t\t\t\"ids\":[\"title-name\"]\n"
                                + "\t\t\t},\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"店铺名称\",\n"
                                + "\t\t\t\t\"ids\":[\"poi-name\"]\n"
                                + "\t\t\t}\n"
                                + "\t\t],\n"
                                + "\t\t\"name\":\"标题\"\n"
                                + "\t},\n"
                                + "\t{\n"
                                + "\t\t\"children\":[\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"桌号/流水号/牌号\",\n"
                                + "\t\t\t\t\"ids\":[\"table\"]\n"
                                + "\t\t\t},\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"人数/类型\",\n"
                                + "\t\t\t\t\"ids\":[\"customers\"]\n"
                                + "\t\t\t},\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"单号\",\n"
                                + "\t\t\t\t\"ids\":[\"order-no\"]\n"
                                + "\t\t\t}\n"
                                + "\t\t],\n"
                                + "\t\t\"name\":\"基础信息\"\n"
                                + "\t},\n"
                                + "\t{\n"
                                + "\t\t\"children\":[\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"菜品\",\n"
                                + "\t\t\t\t\"ids\":[\"item-name-title\",\"item-name\"],\n"
                                + "\t\t\t\t\"disabled\":true\n"
                                + "\t\t\t},\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"单价\",\n"
                                + "\t\t\t\t\"ids\":[\"item-unit-title\",\"item-unit\"]\n"
                                + "\t\t\t},\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"数量\",\n"
                                + "\t\t\t\t\"ids\":[\"item-count-title\",\"item-count\"]\n"
                                + "\t\t\t},\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"金额\",\n"
                                + "\t\t\t\t\"ids\":[\"item-total-title\",\"item-total\",\"item-feedings-total\",\"item-practices-total\"]\n"
                                + "\t\t\t},\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"优惠价\",\n"
                                + "\t\t\t\t\"ids\":[\"item-revised-title\",\"item-revised\",\"item-feedings-revised\",\"item-practices-revised\"]\n"
                                + "\t\t\t},\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"备注\",\n"
                                + "\t\t\t\t\"ids\":[\"item-comments\"]\n"
                                + "\t\t\t},\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"整单备注\",\n"
                                + "\t\t\t\t\"ids\":[\"comments\"]\n"
                                + "\t\t\t},\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"金额合计\",\n"
                                + "\t\t\t\t\"ids\":[\"price-amount\"]\n"
                                + "\t\t\t}\n"
                                + "\t\t],\n"
                                + "\t\t\"name\":\"菜品信息\"\n"
                                + "\t},\n"
                                + "\t{\n"
                                + "\t\t\"children\":[\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"开单人\",\n"
                                + "\t\t\t\t\"ids\":[\"operate-order-name\"]\n"
                                + "\t\t\t},\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"开单时间\",\n"
                                + "\t\t\t\t\"ids\":[\"operate-order-time\"]\n"
                                + "\t\t\t},\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"打印人\",\n"
                                + "\t\t\t\t\"ids\":[\"operate-print-name\"]\n"
                                + "\t\t\t},\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"打印时间\",\n"
                                + "\t\t\t\t\"ids\":[\"operate-print-time\"]\n"
                                + "\t\t\t},\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"自定义图片\",\n"
                                + "\t\t\t\t\"ids\":[\"foot-img\"]\n"
                                + "\t\t\t},\n"
                                + "\t\t\t{\n"
                                + "\t\t\t\t\"name\":\"自定义文字\",\n"
                                + "\t\t\t\t\"ids\":[\"foot-text\"]\n"
                                + "\t\t\t}\n"
                                + "\t\t],\n"
                                + "\t\t\"name\":\"底栏\"\n"
                                + "\t}\n"
                                + "]\n",
                        k = Requiredness.OPTIONAL),
                @FieldDoc(
                        a = "settingData",
                        d = "自定义的票据样式设置",
                        f = "{}",
                        k = Requiredness.OPTIONAL)
        }
)
public class PrintReceiptTO {
    // Origin of the template; the doc lists 1 for headquarters and 2 for store with 2 as its
    // example, but any Integer, null included, is accepted.
    private Integer source;
    // Brand the template belongs to; the doc's example is 0, and nothing here restricts the value.
    private Integer brandId;
    // Whether this template is the one in use, encoded as 0 or 1 rather than a Boolean, so any
    // other number passes through unchecked.
    private Integer selected;
    // Receipt type id; with source it locates this object in PrintReceiptQueryRespTO's nested map,
    // e.g. source 2 and type 3 give receiptMap.get(2).get(3).
    private Integer receiptType;
    // Layout JSON. In the doc example, every item row adds its cell widths to the same total,
    // hidden cells included. The header and item rows give 6+7+5+7+7=32, the feedings and
    // practices rows give 18+7+7=32, and the per-item comment div alone has width 30.
    private String receiptData;
    // Editor JSON. Each group has a name and children, and each child lists in ids the receiptData
    // element ids it covers. One entry can span several elements: the amount entry lists
    // item-total-title, item-total, item-feedings-total and item-practices-total, and the dish
    // entry is marked disabled.
    private String mapData;
    // Custom style settings kept apart from the default layout; the doc's example is the empty
    // JSON object {}.
    private String settingData;

    // Joins all seven values through their getters, printing nulls as the word null; the output
    // grows with the length of the three JSON strings.
    @Override
    public String toString() {
        return "PrintReceiptTO(source=" + getSource() + ", brandId=" + getBrandId() + ", selected=" + getSelected()
                + ", receiptType=" + getReceiptType() + ", receiptData=" + getReceiptData() + ", mapData="
                + getMapData() + ", settingData=" + getSettingData() + ")";
    }

    // Field 1, optional: a null source may be left out of the encoded struct, so a reader gets
    // null rather than a default.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 1)
    public Integer getSource() {
        return source;
    }

    // Carries no id of its own; the codec pairs it with getSource's field 1 by the property name
    // source, and each setter below pairs with its getter the same way.
    @ThriftField
    public void setSource(Integer source) {
        this.source = source;
    }

    // Field 2; encoded data names fields by number, so an id must not change once data has been
    // exchanged.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public Integer getBrandId() {
        return brandId;
    }

    @ThriftField
    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    // Field 3 as a raw Integer; callers compare it with 1 themselves, and unboxing a null value
    // throws NullPointerException.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 3)
    public Integer getSelected() {
        return selected;
    }

    @ThriftField
    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    // Field 4; null when the sender omitted it.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 4)
    public Integer getReceiptType() {
        return receiptType;
    }

    @ThriftField
    public void setReceiptType(Integer receiptType) {
        this.receiptType = receiptType;
    }

    // Field 5; the JSON text comes back exactly as stored, with no parsing or validation.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 5)
    public String getReceiptData() {
        return receiptData;
    }

    // Accepts any string, including null or malformed JSON; no check happens here.
    @ThriftField
    public void setReceiptData(String receiptData) {
        this.receiptData = receiptData;
    }

    // Field 6; its ids point at receiptData element ids, so renaming an element in one string and
    // not the other breaks the link.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 6)
    public String getMapData() {
        return mapData;
    }

    @ThriftField
    public void setMapData(String mapData) {
        this.mapData = mapData;
    }

    // Field 7, the highest id in use; a new field needs an id not taken here, such as 8.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 7)
    public String getSettingData() {
        return settingData;
    }

    // Replaces the whole settings string; nothing merges it with the previous value.
    @ThriftField
    public void setSettingData(String settingData) {
        this.settingData = settingData;
    }
}
