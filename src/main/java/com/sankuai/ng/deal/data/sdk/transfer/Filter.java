package com.sankuai.ng.deal.data.sdk.transfer;

/**
 * The same predicate as {@link Filter2}, under the name the checkout cases and pay helpers use.
 */
public interface Filter<T> extends Filter2<T> {
}
