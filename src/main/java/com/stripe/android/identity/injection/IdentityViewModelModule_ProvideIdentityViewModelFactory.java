/*
 * Supplies an IdentityViewModel to the graph by handing a ViewModelProvider.Factory and a
 * ViewModelStoreOwner to IdentityViewModelModule. get() pulls both inputs from providers each time
 * it is called. The static provideIdentityViewModel lets callers that already hold the factory and
 * owner, such as the activity subcomponent, skip the providers.
 */
package com.stripe.android.identity.injection;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.stripe.android.identity.viewmodel.IdentityViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IdentityViewModelModule_ProvideIdentityViewModelFactory implements Factory<IdentityViewModel> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<ViewModelStoreOwner> ownerProvider;

  private IdentityViewModelModule_ProvideIdentityViewModelFactory(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ViewModelStoreOwner> ownerProvider) {
    this.factoryProvider = factoryProvider;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public IdentityViewModel get() {
    // No caching here: each get resolves both providers and asks the module again.
    return provideIdentityViewModel(factoryProvider.get(), ownerProvider.get());
  }

  public static IdentityViewModelModule_ProvideIdentityViewModelFactory create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ViewModelStoreOwner> ownerProvider) {
    return new IdentityViewModelModule_ProvideIdentityViewModelFactory(factoryProvider, ownerProvider);
  }

  public static IdentityViewModel provideIdentityViewModel(ViewModelProvider.Factory factory,
      ViewModelStoreOwner owner) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // view model.
    return Preconditions.checkNotNullFromProvides(IdentityViewModelModule.INSTANCE.provideIdentityViewModel(factory, owner));
  }
}
