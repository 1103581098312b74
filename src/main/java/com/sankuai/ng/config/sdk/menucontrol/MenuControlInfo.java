/*
 * Carries one menu-control name. The nested builder stages it on a private instance, and build()
 * copies it into a new one, so later setName calls do not change results already built.
 */
package com.sankuai.ng.config.sdk.menucontrol;

public final class MenuControlInfo {

    String name;



    public MenuControlInfo(MenuControlInfo info){
        this.name = info.name;
    }

    public String getName() {
        return name;
    }

    public MenuControlInfo() {
    }

    public static class MenuControlInfoBuilder {

        private MenuControlInfo product;

        public MenuControlInfoBuilder() {
            product = new MenuControlInfo();
        }

        public MenuControlInfoBuilder setName(String name) {
            product.name = name;
            return this;
        }

        public MenuControlInfo build() {
            return new MenuControlInfo(product);
        }
    }
}
