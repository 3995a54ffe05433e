// Stand-in for outside code that is not available here: the maker's other Android libraries.
package com.stripe.android.camera;

public interface AppSettingsOpenable {
}
