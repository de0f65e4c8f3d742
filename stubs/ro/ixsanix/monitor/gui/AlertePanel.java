package ro.ixsanix.monitor.gui;

import java.awt.BorderLayout;

import javax.swing.JLabel;

import unnamed.BasePanel;
import unnamed.SharedHelpers;
import unnamed.ReportPanelContract;

/**
 * Stand-in for the monitor's alerts panel, a program outside this code: a plain panel that the "Monitorizare"
 * menu entry opens, saying whether the monitorizare module handed it the actions to run.
 */
public class AlertePanel extends BasePanel implements ReportPanelContract {
    @Override
    public void doStuff() {
        setLayout(new BorderLayout());
        add(new JLabel("Monitorizare (stand-in): actions " + (SharedHelpers.actionsImpl != null ? "ready" : "missing")),
                BorderLayout.NORTH);
    }
}
