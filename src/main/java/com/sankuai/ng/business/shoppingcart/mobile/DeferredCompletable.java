/*
 * Defers lockTableAsync until the Single created from it is subscribed. It hands over the stored
 * id, text, label and extra along with the emitter, which lockTableAsync is left to settle.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

class DeferredCompletable implements SingleOnSubscribe {
    private final long id;
    private final String text;
    private final String label;
    private final String extra;

    public DeferredCompletable(long id, String text, String label, String extra) {
        this.id = id;
        this.text = text;
        this.label = label;
        this.extra = extra;
    }

    @Override
    public void subscribe(SingleEmitter emitter) throws Exception {
        AbstractOrderCommonService.lockTableAsync(id, text, label, extra, emitter);
    }
}
