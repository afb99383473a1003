package app.health.connect;

import kotlin.coroutines.Continuation;

/**
 * Supplies client binding, data reads and a package check, all as suspending calls.
 */
public interface ClientProvider {
    Object bindClient(l5.b_2 bindRequest, Continuation continuation);

    PackageVerifier getVerifier();

    Object readData(l5.a_2 readRequest, Continuation continuation);
}
