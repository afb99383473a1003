package work;

import workmodel.WorkSpecRecord;

import java.util.LinkedHashSet;
import java.util.UUID;

/**
 * This adds nothing to WorkRequestBase. id, workSpec and tags are passed through as given.
 */
public final class WorkRequestInfo extends WorkRequestBase {
    public WorkRequestInfo(UUID id, WorkSpecRecord workSpec, LinkedHashSet tags) {
        super(id, workSpec, tags);
    }
}
