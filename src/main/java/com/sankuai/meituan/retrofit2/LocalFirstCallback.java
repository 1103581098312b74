package com.sankuai.meituan.retrofit2;

/**
 * A Callback that is also told whether locally cached data could be used.
 */
public interface LocalFirstCallback<T> extends Callback<T> {
    /**
     * Invoked when locally cached data are found.
     */
    void onCacheHit(Call<T> call, Response<T> response);

    /**
     * Invoked when locally cached data could not be used.
     *
     * @param t Error
     */
    void onCacheHitFailure(Call<T> call, Throwable t);
}
