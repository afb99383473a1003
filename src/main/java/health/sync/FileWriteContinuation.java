package health.sync;

import androidx.datastore.core.FileWriteScope;

import java.io.FileOutputStream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileWriteContinuation extends ContinuationImpl {
    public FileOutputStream outputStream;
    public Object result;
    public int label;
    public FileOutputStream closingStream;
    public final FileWriteScope owner;

    public FileWriteContinuation(FileWriteScope fileStore, ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = fileStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this frame as resumed. writeData is then re-entered with null and this object,
        // which holds the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeData(null, this);
    }
}
