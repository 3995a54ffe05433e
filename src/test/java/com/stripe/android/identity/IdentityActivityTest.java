/*
 * Runs the activity through its real lifecycle under Robolectric and checks that onCreate injected
 * the dispatchers and built a working subcomponent, and that destroying the activity clears its
 * store.
 */
package com.stripe.android.identity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.stripe.android.identity.viewmodel.DocumentScanViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IdentityActivityTest {
  @Test
  public void launchInjectsAndBuildsTheSubcomponent() {
    // setup drives create, start and resume, so onCreate has run before any field is read.
    ActivityController<IdentityActivity> controller =
        Robolectric.buildActivity(IdentityActivity.class).setup();
    IdentityActivity activity = controller.get();
    assertSame(Dispatchers.getMain(), activity.uiContext);
    assertSame(Dispatchers.getIO(), activity.workContext);
    assertNotNull(activity.subcomponent.getIdentityRepository());
    // Passing the activity as owner puts the view model in the activity's own ViewModelStore, the
    // one onDestroy clears.
    DocumentScanViewModel viewModel = new ViewModelProvider(activity,
        activity.subcomponent.getDocumentScanViewModelFactory()).get(DocumentScanViewModel.class);
    AtomicBoolean closed = new AtomicBoolean();
    // The closeable runs only when the store clears this model, so closed turns true only if
    // destroy reached viewModelStore.clear().
    viewModel.addCloseable(() -> closed.set(true));
    controller.destroy();
    assertTrue(closed.get());
  }
}
