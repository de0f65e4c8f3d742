package ro.ixsanix.restaurant.modules.hotelanvelope;

import java.awt.BorderLayout;

import javax.swing.JTabbedPane;

import unnamed.BasePanel;
import unnamed.ReportPanelContract;

/** The tyre hotel: the list of sheets and the sheet editor, as two tabs. */
public class HotelAnvelopePanel extends BasePanel implements ReportPanelContract {
    public final JTabbedPane tabbedPane = new JTabbedPane();
    public FisePanel fisePanel;
    EditFisaPanel editPanel;

    @Override
    public void doStuff() {
        // editPanel registers a database listener in its constructor. release() removes it.
        setLayout(new BorderLayout());
        fisePanel = new FisePanel(this);
        editPanel = new EditFisaPanel(this);
        tabbedPane.addTab("Fise", fisePanel);
        tabbedPane.addTab("Fisa", editPanel);
        add(tabbedPane, BorderLayout.CENTER);
        fisePanel.reload();
    }

    /** Opens a sheet of the list in the editor. */
    void open(Fisa fisa) {
        editPanel.setSelection(fisa);
        tabbedPane.setSelectedComponent(editPanel);
    }

    @Override
    public void release() {
        // editPanel is null when doStuff never ran.
        if (editPanel != null) {
            editPanel.release();
        }
    }
}
