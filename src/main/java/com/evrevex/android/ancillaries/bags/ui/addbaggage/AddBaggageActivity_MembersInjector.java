/*
 * Fills AddBaggageActivity's view and presenter fields from two Providers. injectMembers asks each
 * provider for one fresh instance per call, view first and presenter second, and writes them
 * straight into the activity's package-private fields through the static helpers. Those helpers
 * can also be called on their own to set a single field.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage;

import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.presenter.AddBaggagePresenter;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.view.AddBaggageView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddBaggageActivity_MembersInjector implements MembersInjector<AddBaggageActivity> {
  private final Provider<AddBaggageView> viewProvider;

  private final Provider<AddBaggagePresenter> presenterProvider;

  public AddBaggageActivity_MembersInjector(Provider<AddBaggageView> viewProvider,
      Provider<AddBaggagePresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddBaggageActivity> create(Provider<AddBaggageView> viewProvider,
      Provider<AddBaggagePresenter> presenterProvider) {
    return new AddBaggageActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddBaggageActivity instance) {
    // If viewProvider.get() throws, the presenter line never runs and the field stays null, a case
    // AddBaggageActivity.onDestroy guards against.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the field this helper writes, AddBaggageActivity.view; the presenter
  // helper below does the same for its own field.
  @InjectedFieldSignature("com.evrevex.android.ancillaries.bags.ui.addbaggage.AddBaggageActivity.view")
  public static void injectView(AddBaggageActivity instance, AddBaggageView view) {
    instance.view = view;
  }

  @InjectedFieldSignature("com.evrevex.android.ancillaries.bags.ui.addbaggage.AddBaggageActivity.presenter")
  public static void injectPresenter(AddBaggageActivity instance, AddBaggagePresenter presenter) {
    instance.presenter = presenter;
  }
}
