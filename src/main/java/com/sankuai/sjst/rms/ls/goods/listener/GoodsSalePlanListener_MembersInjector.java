/*
 * Sets the two Lazy fields of GoodsSalePlanListener from Provider objects. Each field gets its own
 * DoubleCheck.lazy wrapper, which calls its provider at most once, on the first get(), and returns
 * that same value afterwards. injectMembers sets both fields at once. The static inject methods
 * each set one field for a caller that holds the provider directly.
 */
package com.sankuai.sjst.rms.ls.goods.listener;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * @see com.sankuai.sjst.rms.ls.goods.listener.GoodsSalePlanListener
 *
 */
public final class GoodsSalePlanListener_MembersInjector
    implements MembersInjector<GoodsSalePlanListener> {
  private final Provider<IEventService> eventServiceProvider;
  private final Provider<IGoodsSalePlanService> goodsSalePlanServiceProvider;

  public GoodsSalePlanListener_MembersInjector(
      Provider<IEventService> eventServiceProvider,
      Provider<IGoodsSalePlanService> goodsSalePlanServiceProvider) {
    // The asserts run only with assertions enabled, so without them a null provider is stored as
    // is.
    assert eventServiceProvider != null;
    this.eventServiceProvider = eventServiceProvider;
    assert goodsSalePlanServiceProvider != null;
    this.goodsSalePlanServiceProvider = goodsSalePlanServiceProvider;
  }

  public static MembersInjector<GoodsSalePlanListener> create(
      Provider<IEventService> eventServiceProvider,
      Provider<IGoodsSalePlanService> goodsSalePlanServiceProvider) {
    return new GoodsSalePlanListener_MembersInjector(
        eventServiceProvider, goodsSalePlanServiceProvider);
  }

  @Override
  public void injectMembers(GoodsSalePlanListener instance) {
    // A null instance fails here with a clear message, rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are wrapped rather than called, so no service object is created until the
    // listener first calls get().
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
    instance.goodsSalePlanService = DoubleCheck.lazy(goodsSalePlanServiceProvider);
  }

  public static void injectEventService(
          GoodsSalePlanListener instance, Provider<IEventService> eventServiceProvider) {
    // Gives a new wrapper each time, so calling it again discards any value the previous wrapper
    // had cached.
    instance.eventService = DoubleCheck.lazy(eventServiceProvider);
  }

  public static void injectGoodsSalePlanService(
          GoodsSalePlanListener instance, Provider<IGoodsSalePlanService> goodsSalePlanServiceProvider) {
    instance.goodsSalePlanService = DoubleCheck.lazy(goodsSalePlanServiceProvider);
  }
}
