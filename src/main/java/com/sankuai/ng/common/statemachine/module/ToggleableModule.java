/*
 * Component subclass with a single enabled flag, which starts false until setEnabled is called.
 */
package com.sankuai.ng.common.statemachine.module;

public class ToggleableModule extends Component {
    private boolean enabled = false;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
