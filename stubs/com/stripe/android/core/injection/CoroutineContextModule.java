// Stand-in for outside code that is not available here: the maker's other Android libraries.
package com.stripe.android.core.injection;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

/**
 * Supplies the coroutine contexts the components hand to the activity: the main thread for UI
 * work and the IO pool for background work.
 */
public class CoroutineContextModule {
  public CoroutineContext provideUIContext() {
    return Dispatchers.getMain();
  }

  public CoroutineContext provideWorkContext() {
    return Dispatchers.getIO();
  }
}
