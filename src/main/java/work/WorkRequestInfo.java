/*
 * A concrete WorkRequest built directly from an id, a work spec and a tag set.
 */
package work;

import androidx.work.impl.model.WorkSpec;

import java.util.LinkedHashSet;
import java.util.UUID;
import androidx.work.WorkRequest;

public final class WorkRequestInfo extends WorkRequest {
    public WorkRequestInfo(UUID id, WorkSpec workSpec, LinkedHashSet tags) {
        super(id, workSpec, tags);
    }
}
