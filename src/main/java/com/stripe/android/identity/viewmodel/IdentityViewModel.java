/*
 * Flow-wide view model holding the verification page as LiveData, which has no value until a page
 * Resource is set; its no-argument constructor lets NewInstanceFactory create it.
 */
package com.stripe.android.identity.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.stripe.android.identity.networking.Resource;
import com.stripe.android.identity.networking.models.VerificationPage;

/**
 * The view model of the whole verification flow, kept in the activity's store.
 */
public class IdentityViewModel extends ViewModel {
  /**
   * Handed out typed as LiveData, so callers can observe the page but cannot set it without a
   * cast.
   */
  private final MutableLiveData<Resource<VerificationPage>> verificationPage =
      new MutableLiveData<>();

  public LiveData<Resource<VerificationPage>> getVerificationPage() {
    return verificationPage;
  }
}
