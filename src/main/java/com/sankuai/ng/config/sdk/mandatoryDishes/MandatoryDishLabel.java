/*
 * A name and description pair attached to a dish's effectivity. The fields are private and are set
 * through the Builder or the copy constructor, and build() copies the draft. Both values are
 * immutable strings, so a built label cannot change afterward.
 */
package com.sankuai.ng.config.sdk.mandatoryDishes;

public class MandatoryDishLabel {
    /**
     * 标签名
     */
    private String name;

    /**
     * 标签描述
     */
    private String description;

    public MandatoryDishLabel() {
    }

    public MandatoryDishLabel(MandatoryDishLabel other) {
        name = other.name;
        description = other.description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public static class Builder {
        private MandatoryDishLabel target = new MandatoryDishLabel();

        public Builder name(String name) {
            target.name = name;
            return this;
        }

        public Builder description(String description) {
            target.description = description;
            return this;
        }

        public MandatoryDishLabel build() {
            return new MandatoryDishLabel(target);
        }
    }
}
