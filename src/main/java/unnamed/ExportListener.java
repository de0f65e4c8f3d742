package unnamed;

/** Hands each event of its channel to the memshare exporter. */
public final class ExportListener implements ObjectListener {
    private final MemshareExporter exporter;
    private final ExportType exportType;

    public ExportListener(MemshareExporter exporter, ExportType exportType) {
        this.exporter = exporter;
        this.exportType = exportType;
    }

    @Override
    public void onItemChanged(Object item, int type) {
        // The type argument is ignored. Every event on this channel exports the item.
        exporter.export(exportType, item);
    }
}
