/*
 * Exposes the verification page as LiveData wrapped in Resource by passing an IdentityViewModel to
 * IdentityViewModelModule. The instance form reads the view model from its provider on each get.
 * The static provideVerificationPage accepts one directly.
 */
package com.stripe.android.identity.injection;

import androidx.lifecycle.LiveData;

import com.stripe.android.identity.networking.Resource;
import com.stripe.android.identity.networking.models.VerificationPage;
import com.stripe.android.identity.viewmodel.IdentityViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IdentityViewModelModule_ProvideVerificationPageFactory implements Factory<LiveData<Resource<VerificationPage>>> {
  private final Provider<IdentityViewModel> identityViewModelProvider;

  private IdentityViewModelModule_ProvideVerificationPageFactory(
      Provider<IdentityViewModel> identityViewModelProvider) {
    this.identityViewModelProvider = identityViewModelProvider;
  }

  @Override
  public LiveData<Resource<VerificationPage>> get() {
    // Each call fetches the view model from the provider and asks the module anew; nothing is
    // stored between calls.
    return provideVerificationPage(identityViewModelProvider.get());
  }

  public static IdentityViewModelModule_ProvideVerificationPageFactory create(
      Provider<IdentityViewModel> identityViewModelProvider) {
    return new IdentityViewModelModule_ProvideVerificationPageFactory(identityViewModelProvider);
  }

  public static LiveData<Resource<VerificationPage>> provideVerificationPage(
      IdentityViewModel identityViewModel) {
    // A null LiveData from the module is rejected with an exception instead of being passed on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(IdentityViewModelModule.INSTANCE.provideVerificationPage(identityViewModel));
  }
}
