/*
 * Describes one rule for day-end and shift-handover summaries: a label with a seat count and a
 * minimum and maximum number of people. Values are set only through PoiSummaryBuilder, whose
 * build() returns a copy of its draft, and are read back through getters.
 */
package com.sankuai.ng.config.sdk.poi;

/**
 * @Description: 日结，交接班划分规则
 */
public final class PoiSummary {

    private int seatCount;

    /**
     * 划分标签
     */
    private String label;

    /**
     * 最小人数
     */
    private int minPeople;

    /**
     * 最大人数
     */
    private int maxPeople;

    public PoiSummary() {
    }

    /**
     * Copies all four fields; a null source throws NullPointerException. New fields need a
     * matching line here.
     */
    public PoiSummary(PoiSummary poiSummary) {
        this.seatCount = poiSummary.seatCount;
        this.label = poiSummary.label;
        this.minPeople = poiSummary.minPeople;
        this.maxPeople = poiSummary.maxPeople;
    }

    public int getSeatCount() {
        return seatCount;
    }

    public String getLabel() {
        return label;
    }

    public int getMinPeople() {
        return minPeople;
    }

    public int getMaxPeople() {
        return maxPeople;
    }

    public static class PoiSummaryBuilder {
        private PoiSummary poiSummary;

        public PoiSummaryBuilder() {
            this.poiSummary = new PoiSummary();
        }

        public PoiSummaryBuilder setSeatCount(int seatCount) {
            poiSummary.seatCount = seatCount;
            return this;
        }

        public PoiSummaryBuilder setLabel(String label) {
            poiSummary.label = label;
            return this;
        }

        public PoiSummaryBuilder setMinPeople(int minPeople) {
            poiSummary.minPeople = minPeople;
            return this;
        }

        public PoiSummaryBuilder setMaxPeople(int maxPeople) {
            poiSummary.maxPeople = maxPeople;
            return this;
        }

        /**
         * Each call yields a separate copy, so later setter calls do not change summaries already
         * built.
         */
        public PoiSummary build() {
            return new PoiSummary(poiSummary);
        }
    }
}
