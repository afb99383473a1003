/*
 * A single suspend-style check whose failure can surface as NameNotFoundException.
 */
package app.health.connect;

import android.content.pm.PackageManager;

import kotlin.coroutines.Continuation;

public interface PackageVerifier {
    Object verify(Continuation continuation) throws PackageManager.NameNotFoundException;
}
