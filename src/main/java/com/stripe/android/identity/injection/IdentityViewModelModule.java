/*
 * Singleton with two lookups: the flow's IdentityViewModel from a store owner, and the
 * verification page LiveData read from that view model.
 */
package com.stripe.android.identity.injection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.stripe.android.identity.networking.Resource;
import com.stripe.android.identity.networking.models.VerificationPage;
import com.stripe.android.identity.viewmodel.IdentityViewModel;

/**
 * Looks up the activity's IdentityViewModel, kept in the owner's store, and its verification page.
 */
public final class IdentityViewModelModule {
  public static final IdentityViewModelModule INSTANCE = new IdentityViewModelModule();

  private IdentityViewModelModule() {
  }

  public IdentityViewModel provideIdentityViewModel(ViewModelProvider.Factory factory,
      ViewModelStoreOwner owner) {
    // ViewModelProvider returns the instance already in the owner's store for this class and calls
    // the factory only on the first lookup, so every caller using one owner shares one
    // IdentityViewModel.
    return new ViewModelProvider(owner, factory).get(IdentityViewModel.class);
  }

  public LiveData<Resource<VerificationPage>> provideVerificationPage(
      IdentityViewModel identityViewModel) {
    // Returns the view model's own LiveData, so observers see each page the view model later sets.
    return identityViewModel.getVerificationPage();
  }
}
