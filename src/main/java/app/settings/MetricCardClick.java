package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import metrics.MetricSummary;

/** Opens the summary's metric when it is granted, otherwise runs the fallback action. */
public final class MetricCardClick implements Function0 {
    /**
     * The summary is fixed when the action is created. A newer summary for the same metric is seen
     * only through a new MetricCardClick.
     */
    public final MetricSummary summary;
    public final Function1 onOpenMetric;
    public final Function0 onManagePermissions;

    public MetricCardClick(MetricSummary summary, Function1 onOpenMetric, Function0 onManagePermissions) {
        this.summary = summary;
        this.onOpenMetric = onOpenMetric;
        this.onManagePermissions = onManagePermissions;
    }

    /**
     * Runs for each click and reads granted at that moment, from the summary object captured when
     * this action was created.
     */
    @Override
    public final Object invoke() {
        MetricSummary summary = this.summary;
        // A granted metric opens with the metric itself; an ungranted one never calls onOpenMetric.
        if (summary.granted) {
            // onOpenMetric receives summary.metric rather than the summary, so the receiver does
            // not get the granted flag.
            onOpenMetric.invoke(summary.metric);
        } else {
            onManagePermissions.invoke();
        }
        return Unit.INSTANCE;
    }
}
