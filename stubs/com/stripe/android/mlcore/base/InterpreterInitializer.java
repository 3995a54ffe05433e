// Stand-in for outside code that is not available here: the maker's other Android libraries.
package com.stripe.android.mlcore.base;

/**
 * Starts the on-device model interpreter. Nothing here loads a model.
 */
public class InterpreterInitializer {
}
