/*
 * Supplies the concrete view, wireframe, interactor and presenter for the dynamic menu screen from
 * values passed in at construction. The activity and build info feed the view and the wireframe.
 * The repository and an injected analytics client feed the interactor. The presenter is assembled
 * from the other three. Each method creates a new object per call, and caching is left to the
 * component that calls them.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.builder;

import android.app.Activity;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.core.DynamicMenuRepository;
import com.ixrerex.android.fusion.dynamicmenu.BuildInfo;
import com.ixrerex.android.fusion.dynamicmenu.ui.core.interactor.DefaultDynamicMenuInteractor;
import com.ixrerex.android.fusion.dynamicmenu.ui.core.interactor.DynamicMenuInteractor;
import com.ixrerex.android.fusion.dynamicmenu.ui.core.presenter.DynamicMenuPresenter;
import com.ixrerex.android.fusion.dynamicmenu.ui.core.view.DefaultDynamicMenuView;
import com.ixrerex.android.fusion.dynamicmenu.ui.core.view.DynamicMenuView;
import com.ixrerex.android.fusion.dynamicmenu.ui.wireframe.DefaultDynamicMenuWireframe;
import com.ixrerex.android.fusion.dynamicmenu.ui.wireframe.DynamicMenuWireframe;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicMenuModule {

    private Activity activity;
    private BuildInfo buildInfo;
    private final DynamicMenuRepository repository;
    private final boolean allowAjaxScript;
    private final boolean shouldShowBrandingText;

    /**
     * The two booleans come in the order branding, then AJAX script, which is the reverse of the
     * field order. Swapping them at a call site still compiles.
     */
    public DynamicMenuModule(Activity activity, BuildInfo buildInfo, DynamicMenuRepository repository, boolean shouldShowBrandingText, boolean allowAjaxScript) {
        this.activity = activity;
        this.buildInfo = buildInfo;
        this.repository = repository;
        this.shouldShowBrandingText = shouldShowBrandingText;
        this.allowAjaxScript = allowAjaxScript;
    }

    @Provides
    public DynamicMenuPresenter providePresenter(DynamicMenuView dynamicMenuView, DynamicMenuWireframe dynamicMenuWireframe, DynamicMenuInteractor dynamicMenuInteractor) {
        return new DynamicMenuPresenter(dynamicMenuView, dynamicMenuWireframe, dynamicMenuInteractor);
    }

    @Provides
    public DynamicMenuView provideView() {
        return new DefaultDynamicMenuView(activity, buildInfo, shouldShowBrandingText);
    }

    @Provides
    public DynamicMenuWireframe provideWireframe() {
        return new DefaultDynamicMenuWireframe(activity, allowAjaxScript);
    }

    @Provides
    public DynamicMenuInteractor provideInteractor(MttAnalyticsClient mttAnalyticsClient) {
        return new DefaultDynamicMenuInteractor(repository, mttAnalyticsClient);
    }
}
