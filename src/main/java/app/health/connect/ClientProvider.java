/*
 * Two suspend-style calls return their results through the Continuation: one takes a
 * period-grouped aggregate request and one a record read request. A third method gives access to a
 * PackageVerifier.
 */
package app.health.connect;

import kotlin.coroutines.Continuation;
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest;
import androidx.health.connect.client.request.ReadRecordsRequest;

public interface ClientProvider {
    Object bindClient(AggregateGroupByPeriodRequest bindRequest, Continuation continuation);

    PackageVerifier getVerifier();

    Object readData(ReadRecordsRequest readRequest, Continuation continuation);
}
