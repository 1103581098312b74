/*
 * Mutable record of one goods operation. It holds a name, a boxed count and weight, goods and
 * sub-order ids, and plain int, long and string fields for remark, quantity, price, type, status,
 * description, timestamp and flag. Values are set through the setters or through the nested
 * OperationLogItemBuilder, whose build copies all thirteen fields into a new item. Nothing here
 * validates or links fields, so whether count or weight is filled, and what type, status and flag
 * mean, is left to callers.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

/**
 * @Description: 操作日志记录
 */
public class OperationLogItem {

    /**
     * 商品名称
     */
    private String name;

    /**
     * 数量
     */
    private Integer count;

    /**
     * 份量
     */
    private Double weight;
    /**
     * Boxed, so null means unset. The int and long fields below default to 0 instead.
     */
    private Long goodsId;
    /**
     * Plain string; nothing here checks that it names a real order.
     */
    private String subOrderId;

    private String remark;
    /**
     * These primitives start at 0, so a zero quantity, price, type or status cannot be told apart
     * from one that was never set.
     */
    private int quantity;
    private int price;
    private int type;
    private int status;
    private String description;
    /**
     * A raw long; this class fixes no unit for it.
     */
    private long timestamp;
    /**
     * Any int is accepted; no range is checked.
     */
    private int flag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Holds a field for each field of the item. Every setter returns this for chaining, e.g. new
     * OperationLogItem.OperationLogItemBuilder().name(n).count(2).build().
     */
    public static class OperationLogItemBuilder {
        private String name;

        /**
         * 数量
         */
        private Integer count;

        /**
         * 份量
         */
        private Double weight;
        private Long goodsId;
        private String subOrderId;

        private String remark;
        private int quantity;
        private int price;
        private int type;
        private int status;
        private String description;
        private long timestamp;
        private int flag;

        /**
         * Each call makes a new item, but the builder keeps its values. A builder reused after
         * build carries its earlier fields into the next item unless they are set again. The
         * item's private fields are written directly, which the nesting allows.
         */
        public OperationLogItem build() {
            OperationLogItem operationLogItem = new OperationLogItem();
            operationLogItem.name = this.name;
            operationLogItem.count = this.count;
            operationLogItem.weight = this.weight;
            operationLogItem.goodsId = this.goodsId;
            operationLogItem.subOrderId = this.subOrderId;
            operationLogItem.remark = this.remark;
            operationLogItem.quantity = this.quantity;
            operationLogItem.price = this.price;
            operationLogItem.type = this.type;
            operationLogItem.status = this.status;
            operationLogItem.description = this.description;
            operationLogItem.timestamp = this.timestamp;
            operationLogItem.flag = this.flag;
            return operationLogItem;
        }

        public OperationLogItemBuilder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * A null count is accepted and stored as it is.
         */
        public OperationLogItemBuilder count(Integer count) {
            this.count = count;
            return this;
        }

        public OperationLogItemBuilder weight(Double weight) {
            this.weight = weight;
            return this;
        }

        public OperationLogItemBuilder goodsId(Long goodsId) {
            this.goodsId = goodsId;
            return this;
        }

        public OperationLogItemBuilder subOrderId(String subOrderId) {
            this.subOrderId = subOrderId;
            return this;
        }

        public OperationLogItemBuilder remark(String remark) {
            this.remark = remark;
            return this;
        }

        public OperationLogItemBuilder quantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        public OperationLogItemBuilder price(int price) {
            this.price = price;
            return this;
        }

        public OperationLogItemBuilder type(int type) {
            this.type = type;
            return this;
        }

        public OperationLogItemBuilder status(int status) {
            this.status = status;
            return this;
        }

        public OperationLogItemBuilder description(String description) {
            this.description = description;
            return this;
        }

        public OperationLogItemBuilder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public OperationLogItemBuilder flag(int flag) {
            this.flag = flag;
            return this;
        }
    }

}
