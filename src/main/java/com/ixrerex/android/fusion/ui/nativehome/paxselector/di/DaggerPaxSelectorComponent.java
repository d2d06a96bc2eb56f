/*
 * Wires PaxSelectorFragment to its view model in a component that sits on top of a
 * FusionComponent. The Builder needs both a PaxSelectorModule and the parent FusionComponent.
 * Construction then chains three providers: the CMS object read from the parent, a
 * PaxSelectorViewModelFactory that the module makes from it, and the view model that the module
 * makes from that factory. inject puts the cached view model into the fragment's field.
 */
package com.ixrerex.android.fusion.ui.nativehome.paxselector.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.ui.nativehome.paxselector.PaxSelectorFragment;
import com.ixrerex.android.fusion.ui.nativehome.paxselector.PaxSelectorFragment_MembersInjector;
import com.ixrerex.android.fusion.ui.nativehome.paxselector.PaxSelectorViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPaxSelectorComponent implements PaxSelectorComponent {
  private final DaggerPaxSelectorComponent paxSelectorComponent = this;

  private Provider<CmsWrapper> cmsProvider;

  private Provider<PaxSelectorViewModelFactory> providePaxSelectorViewModelFactoryProvider;

  private Provider<PaxSelectorViewModel> providePaxSelectorViewModelProvider;

  private DaggerPaxSelectorComponent(PaxSelectorModule paxSelectorModuleParam,
      FusionComponent fusionComponentParam) {

    initialize(paxSelectorModuleParam, fusionComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PaxSelectorModule paxSelectorModuleParam,
      final FusionComponent fusionComponentParam) {
    this.cmsProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_cms(fusionComponentParam);
    // Wrapped in DoubleCheck so the module method runs at most once per component, and later get
    // calls return the cached factory.
    this.providePaxSelectorViewModelFactoryProvider = DoubleCheck.provider(PaxSelectorModule_ProvidePaxSelectorViewModelFactoryFactory.create(paxSelectorModuleParam, cmsProvider));
    // Also cached, so every fragment injected through this component receives the same view model.
    // The uncached CMS provider beneath is reached only when the factory is first built.
    this.providePaxSelectorViewModelProvider = DoubleCheck.provider(PaxSelectorModule_ProvidePaxSelectorViewModelFactory.create(paxSelectorModuleParam, providePaxSelectorViewModelFactoryProvider));
  }

  @Override
  public void inject(PaxSelectorFragment paxSelectorFragment) {
    injectPaxSelectorFragment(paxSelectorFragment);
  }

  @CanIgnoreReturnValue
  private PaxSelectorFragment injectPaxSelectorFragment(PaxSelectorFragment instance) {
    PaxSelectorFragment_MembersInjector.injectViewModel(instance, providePaxSelectorViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private PaxSelectorModule paxSelectorModule;

    private FusionComponent fusionComponent;

    private Builder() {
    }

    public Builder paxSelectorModule(PaxSelectorModule paxSelectorModule) {
      // A null argument fails here with a NullPointerException rather than later at build time.
      this.paxSelectorModule = Preconditions.checkNotNull(paxSelectorModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponent) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
      return this;
    }

    public PaxSelectorComponent build() {
      // Fails with an IllegalStateException if either setter was never called, because neither
      // input has a default.
      Preconditions.checkBuilderRequirement(paxSelectorModule, PaxSelectorModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      return new DaggerPaxSelectorComponent(paxSelectorModule, fusionComponent);
    }
  }

  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_cms implements Provider<CmsWrapper> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_cms(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public CmsWrapper get() {
      // A null CMS object from the parent component throws here instead of being passed into the
      // module.
      return Preconditions.checkNotNullFromComponent(fusionComponent.cms());
    }
  }
}
