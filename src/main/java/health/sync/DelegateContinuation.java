package health.sync;

public final class DelegateContinuation extends i8.c_2 {
    public j9.a_2 job;
    public Object result;
    public k7.i_2 delegate;
    public int resumeState;
    public final k7.i_2 owner;

    public DelegateContinuation(k7.i_2 owner, i8.c_2 baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = owner;
    }

    @Override 
    public final Object r(Object obj) {
        this.result = obj;
        // Marks the frame as resumed. owner.r receives only this object, so job and delegate must
        // carry its state.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.r(this);
    }
}
