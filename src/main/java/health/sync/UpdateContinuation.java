package health.sync;

import health.sync.r;

public final class UpdateContinuation extends i8.c_2  {
    public Object result;
    public int resumeState;
    public final r owner;

    public UpdateContinuation(r updateOwner, g8.c_2 continuation) {
        super(continuation);
        this.owner = updateOwner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Flags the resume with the sign bit before c re-enters with this frame.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
