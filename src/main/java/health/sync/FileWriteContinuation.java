package health.sync;

import health.sync.r0_2;

import java.io.FileOutputStream;

public final class FileWriteContinuation extends i8.c_2 {
    public FileOutputStream backupStream;
    public Object result;
    public int resumeState;
    public FileOutputStream tempStream;
    public final r0_2 owner;

    public FileWriteContinuation(r0_2 fileStore, i8.c_2 baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = fileStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The top bit marks this frame as resumed. b is then re-entered with null and this object,
        // which holds the saved state.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
