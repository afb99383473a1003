/*
 * Holds the saved state of the worker's suspended doWork loop: an iterator, an index, a count, the
 * last result and a resume label. On each resumption it stores the result, sets the label's sign
 * bit and calls doWork again with this object.
 */
package app.health;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import dev.easonhuang.heartwood.widget.WidgetUpdateWorker;

import java.util.Iterator;

public final class WidgetUpdateContinuation extends ContinuationImpl {
    public WidgetUpdateWorker iteratingWorker;
    public Iterator iterator;
    public int index;
    public int count;
    public Object result;
    public int label;

    public final WidgetUpdateWorker worker;

    public WidgetUpdateContinuation(WidgetUpdateWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on every resume, on top of the saved state number.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
