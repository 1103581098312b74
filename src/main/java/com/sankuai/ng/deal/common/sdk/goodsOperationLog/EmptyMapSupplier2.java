package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

import com.annimon.stream.function.Supplier;
import com.google.common.collect.Maps;

        /**
         * One shared instance. get() delegates to Maps.newLinkedHashMap() on every call rather than caching a
         * result.
         */
        final class EmptyMapSupplier2 implements Supplier {
            private static final EmptyMapSupplier2 INSTANCE = new EmptyMapSupplier2();
            private EmptyMapSupplier2() {}
            public static Supplier getInstance() {
                return INSTANCE;
            }

            @Override
            public Object get() {
                return Maps.newLinkedHashMap();
            }
        }
