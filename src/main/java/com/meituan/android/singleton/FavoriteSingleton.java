/*
 * Builds the favorites FavoriteConfig from six collaborators fetched from other singletons: the
 * application Context, its UserCenter, the city config, session info, the location cache and the
 * registry value.
 */
package com.meituan.android.singleton;

import android.content.Context;

import com.meituan.passport.UserCenter;
import com.sankuai.android.favorite.rx.config.CityConfig;
import com.sankuai.android.favorite.rx.config.FavoriteConfig;

/**
 * 收藏相关 单例对象
 */
public class FavoriteSingleton {

    private static final LazySingletonProvider<FavoriteConfig> provider = new LazySingletonProvider<FavoriteConfig>() {
        @Override
        protected FavoriteConfig createInstance() {
            Context context = ContextSingleton.getInstance();
            UserCenter userCenter = UserCenter.getInstance(context);
            CityConfig favoriteConfig = FavoriteConfigSingleton.getInstance();
            // SingletonRegistry.getValue() is null unless a provider was registered before this
            // runs, and that null is passed through as is.
            return new FavoriteConfig(context, userCenter, favoriteConfig, UserInfoSingleton.getInstance(), LocateSingleton.getInstance(), SingletonRegistry.getValue());
        }
    };

    public static FavoriteConfig getInstance() {
        return provider.get();
    }

}
