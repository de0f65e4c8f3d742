package unnamed;

/** What a report can do with its rows besides showing them. */
public interface ReportActions {
}
