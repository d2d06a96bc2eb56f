/*
 * Fills DynamicMenuActivity's presenter and view fields from two providers. injectMembers asks
 * each provider once per call, presenter first. The static inject methods each set a single field
 * directly, which works because both fields are package-private in this same package.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui;

import com.ixrerex.android.fusion.dynamicmenu.ui.core.presenter.DynamicMenuPresenter;
import com.ixrerex.android.fusion.dynamicmenu.ui.core.view.DynamicMenuView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DynamicMenuActivity_MembersInjector implements MembersInjector<DynamicMenuActivity> {
  private final Provider<DynamicMenuPresenter> presenterProvider;

  private final Provider<DynamicMenuView> viewProvider;

  public DynamicMenuActivity_MembersInjector(Provider<DynamicMenuPresenter> presenterProvider,
      Provider<DynamicMenuView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<DynamicMenuActivity> create(
      Provider<DynamicMenuPresenter> presenterProvider, Provider<DynamicMenuView> viewProvider) {
    return new DynamicMenuActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(DynamicMenuActivity instance) {
    // Each call gets values from the providers again; whether they are new objects depends on how
    // those providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  // Overwrites whatever presenter the activity already held, so injecting the same activity twice
  // replaces both fields.
  @InjectedFieldSignature("com.ixrerex.android.fusion.dynamicmenu.ui.DynamicMenuActivity.presenter")
  public static void injectPresenter(DynamicMenuActivity instance, DynamicMenuPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.dynamicmenu.ui.DynamicMenuActivity.view")
  public static void injectView(DynamicMenuActivity instance, DynamicMenuView view) {
    instance.view = view;
  }
}
