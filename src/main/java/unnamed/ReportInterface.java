package unnamed;

/** How a report is laid out when printed as text: its title, its columns with their widths, the cells of a row. */
public interface ReportInterface {
    String getTitle();

    String[] getHeaders();

    /** The width of each column, in characters. */
    int[] getWidths();

    String[] getCells(Object row);
}
