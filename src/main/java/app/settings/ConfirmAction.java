package app.settings;

import c8.p_2;

import metrics.MetricSummary;

/** Opens the summary's metric when it is granted, otherwise runs the fallback action. */
public final class ConfirmAction implements p8.a_2 {
    public final MetricSummary summary;
    public final p8.c_2 onItemClick;
    public final p8.a_2 onDismiss;

    public ConfirmAction(MetricSummary summary, p8.c_2 onItemClick, p8.a_2 onDismiss) {
        this.summary = summary;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
    }

    /**
     * Runs for each click and reads granted at that moment, from the summary object captured when
     * this action was created.
     */
    @Override
    public final Object a() {
        MetricSummary summary = this.summary;
        // A granted metric opens with the metric itself; an ungranted one never calls onItemClick.
        if (summary.granted) {
            onItemClick.i(summary.metric);
        } else {
            onDismiss.a();
        }
        return p_2.a;
    }
}
