/*
 * Holds one smart-plate entry as an id, a data string and a timestamp, with a copy constructor and
 * a nested builder that fills a private draft object.
 */
package com.sankuai.ng.business.setting.common.interfaces.smartplate;

public class SmartPlateItem {
    public String id;
    public String data;
    public long timeStamp;

    public SmartPlateItem() {
    }

    /**
     * Copies the three fields shallowly; passing null throws NullPointerException.
     */
    public SmartPlateItem(SmartPlateItem item) {
        this.id = item.id;
        this.data = item.data;
        this.timeStamp = item.timeStamp;
    }

    public String getId()  {
        return id;
    }

    public String getData() {
        return data;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String toString() {
        return "id: " + id + " data: " + data + " timeStamp: " + timeStamp;
    }

    public static class Builder2 {
        private SmartPlateItem item = new SmartPlateItem();

        public Builder2 withId(String id) {
            this.item.id = id;
            return this;
        }

        public Builder2 withData(String dataStr) {
            this.item.data = dataStr;
            return this;
        }

        public Builder2 withTimeStamp(long timeStamp) {
            this.item.timeStamp = timeStamp;
            return this;
        }

        /**
         * Returns a copy of the draft, so later with calls on the same builder do not change items
         * it has already built.
         */
        public SmartPlateItem build() {
            return new SmartPlateItem(this.item);
        }
    }
}
