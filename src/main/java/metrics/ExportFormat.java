package metrics;

/**
 * The MIME type passed to the constructor is never stored; only label is kept.
 */
public enum ExportFormat {
    CSV("CSV", "text/csv"),
    JSON("JSON", "application/json");

    public final String label;

    ExportFormat(String label, String mimeType) {
        this.label = label;
    }
}
