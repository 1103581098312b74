/*
 * One priced entry within a service fee tier, holding id, name, price and remark; Builder2 sets
 * fields on a private instance and build() returns a new copy of it.
 */
package com.sankuai.ng.config.sdk.serviceFee;

public  class ServiceFeeItem {

    long id;
    String name;
    /**
     * Stored as given, with no conversion or range check in this class.
     */
    long price;

    String remark;

    public ServiceFeeItem() {
    }

    /**
     * Copies all four fields; a field added to the class must also be copied here, or build()
     * leaves it at its default.
     */
    public ServiceFeeItem(ServiceFeeItem serviceFee) {
        this.id = serviceFee.id;
        this.name = serviceFee.name;
        this.price = serviceFee.price;
        this.remark = serviceFee.remark;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public static class Builder2 {
        private ServiceFeeItem item = new ServiceFeeItem();

        public Builder2 setId(long id) {
            this.item.id = id;
            return this;
        }

        public Builder2 setName(String name) {
            this.item.name = name;
            return this;
        }

        public Builder2 setPrice(long price) {
            this.item.price = price;
            return this;
        }

        public Builder2 setRemark(String remark) {
            this.item.remark = remark;
            return this;
        }
        public ServiceFeeItem build() {
            return new ServiceFeeItem(item);
        }
    }
}
