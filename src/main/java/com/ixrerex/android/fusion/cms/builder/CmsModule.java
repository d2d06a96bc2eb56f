/*
 * Dagger module that supplies an app-scoped CmsWrapper and a WrappedLoyaltyRepository. The wrapper
 * is built by CmsHelper from the injected Context, the OkHttpClient and the strings named
 * "tenantId" and "cmsUrl". The repository is a WrappedLoyaltyFlowLinksHelper over that same
 * wrapper.
 */
package com.ixrerex.android.fusion.cms.builder;

import android.content.Context;

import com.ixrerex.android.fusion.application.builder.FusionAppScope;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.CmsHelper;
import com.ixrerex.android.fusion.cms.helper.WrappedLoyaltyFlowLinksHelper;
import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

@Module
public class CmsModule {

    @Provides
    @FusionAppScope
    CmsWrapper provideCmsWrapper(Context context, OkHttpClient okHttpClient, @Named("tenantId") String tenantId,
                                 @Named("cmsUrl") String cmsUrl) {
        return new CmsHelper().getCmsWrapper(okHttpClient, context, tenantId, cmsUrl);
    }

    /**
     * Takes the CmsWrapper from provideCmsWrapper, so both bindings share one wrapper within the
     * scope.
     */
    @Provides
    @FusionAppScope
    WrappedLoyaltyRepository provideWrappedLoyaltyRepository(CmsWrapper cmsWrapper) {
        return new WrappedLoyaltyFlowLinksHelper(cmsWrapper);
    }
}
