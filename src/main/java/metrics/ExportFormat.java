package metrics;

/**
 * Keeps the label and the MIME type passed to the constructor.
 */
public enum ExportFormat {
    CSV("CSV", "text/csv"),
    JSON("JSON", "application/json");

    public final String label;
    public final String mimeType;

    ExportFormat(String label, String mimeType) {
        this.label = label;
        this.mimeType = mimeType;
    }
}
