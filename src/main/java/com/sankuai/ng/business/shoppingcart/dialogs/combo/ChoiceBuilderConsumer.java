/*
 * Adapts ComboVoHelper.buildChoice to a two-argument consumer, casting the first argument to a
 * ComboItemChoice.Builder and the second to a ComboItem.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.annimon.stream.function.BiConsumer;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;

final class ChoiceBuilderConsumer implements BiConsumer {
    /**
     * The helper is fixed at creation and passed to every call, so of() makes a new instance for
     * each helper.
     */
    private final ComboVoHelper chooser;

    private ChoiceBuilderConsumer(ComboVoHelper chooser) {
        this.chooser = chooser;
    }

    public static BiConsumer of(ComboVoHelper chooser) {
        return new ChoiceBuilderConsumer(chooser);
    }

    @Override
    public void accept(Object builder, Object value) {
        ComboItemChoice.Builder choiceBuilder = (ComboItemChoice.Builder) builder;
        ComboItem item = (ComboItem) value;
        ComboVoHelper.buildChoice(chooser, choiceBuilder, item);
    }
}
