package unnamed;

/** A panel the main window opens: doStuff() fills it once shown, release() lets go of what it holds when closed. */
public interface ReportPanelContract {
    void doStuff();

    void release();
}
