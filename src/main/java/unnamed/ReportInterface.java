package unnamed;

/** How a report is laid out when printed: its title, column headers and the cells of a row. */
public interface ReportInterface {
    String getTitle();

    String[] getHeaders();

    String[] getCells(Object row);
}
