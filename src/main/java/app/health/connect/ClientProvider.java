package app.health.connect;

import kotlin.coroutines.Continuation;

/**
 * Supplies client binding, data reads and a package check, all as suspending calls.
 */
public interface ClientProvider {
    Object bindClient(androidx.health.connect.client.request.AggregateGroupByPeriodRequest bindRequest, Continuation continuation);

    PackageVerifier getVerifier();

    Object readData(androidx.health.connect.client.request.ReadRecordsRequest readRequest, Continuation continuation);
}
