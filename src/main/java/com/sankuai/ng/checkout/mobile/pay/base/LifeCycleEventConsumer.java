/*
 * RxJava consumer that passes each item it receives to the fragment's setPayEvent. Each item is
 * cast to PayEvent, so an item of any other type makes accept throw ClassCastException.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.checkout.mobile.pay.event.PayEvent;
import io.reactivex.functions.Consumer;

class LifeCycleEventConsumer implements Consumer {
        private final AbsCrossActivityPayView.LifeCycleListenFragment fragment;

        public LifeCycleEventConsumer(AbsCrossActivityPayView.LifeCycleListenFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void accept(Object o) throws Exception {
            fragment.setPayEvent((PayEvent) o);
        }
    }
