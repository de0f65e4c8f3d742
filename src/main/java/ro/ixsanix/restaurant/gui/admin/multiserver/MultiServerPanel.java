/*
 * Shows one table row per configured server and fills in each row's status in the background.
 * loadBeans turns the semicolon-separated server list from AppState into beans holding name, host
 * and port. doStuff builds the table and then calls fetchAll, which starts one StatusFetchThread
 * per row. Each thread's BeanStatusCallback carries its row index, and updateBean uses that index
 * to put the fetched bean into the table model and repaint only that row.
 */
package ro.ixsanix.restaurant.gui.admin.multiserver;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import ro.ixsanix.utils.gui.table.AbstractListPanel;

import unnamed.AppState;
import unnamed.BeanStatusCallback;
import unnamed.BeanTableModel;
import unnamed.ColumnModelFactory;
import unnamed.ColumnNames;
import unnamed.RefreshClickListener;
import unnamed.ReportPanelContract;
import unnamed.RowMouseListener;
import unnamed.ServerSession;
import unnamed.StatusFetchThread;
import unnamed.StringUtils;
import unnamed.UiLabels;

public class MultiServerPanel extends AbstractListPanel implements ReportPanelContract
{
    /**
     * Six headers, in display order; createTableModel declares six text column types, so the two
     * counts must change together.
     */
    private static String[] columnNames()
    {
        return new String[]{UiLabels.denumire + ": IP:port",
                "Val tura curenta",
                "Val totala",
                "Ultima inchidere",
                "Note deschise: numar/valoare",
                "Nr linii actiuni"};
    }

    @Override
    public Vector loadBeans()
    {
        Vector vector = new Vector();
        String data = AppState.getInstance().serverList;
        Vector pairs = StringUtils.splitList(data, ';');
        for (Object entry : pairs) {
                String pair = (String) entry;
                // servername=ip=port
                Vector pieces = StringUtils.splitList(pair, '=');
                if (pieces.size() != 3)
                {
                    continue;
                }
                String name = (String) pieces.get(0);
                String ip = (String) pieces.get(1);
                String portStr = (String) pieces.get(2);
                int port;
                try {
                    port = Integer.parseInt(portStr);
                } catch (NumberFormatException e) {
                    continue;
                }
                MultiServerBean bean = new MultiServerBean();
                bean.setName(name);
                bean.setIp(ip);
                bean.setPort(port);
                vector.add(bean);
            }
        return vector;
    }

    @Override
    public void onRefresh()
    {
    }

    @Override
    public JPanel createButtonPanel()
    {
        JPanel p = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1.0F;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.insets = new Insets(2, 0, 2, 0);
        gbc.gridx = 0;
        gbc.gridy = 0;
        JButton refresh = new JButton("Refresh");
        refresh.addActionListener(new RefreshClickListener(this));
        p.add(refresh, gbc);
        p.setBorder(new TitledBorder(UiLabels.actiuni));
        return p;
    }

    @Override
    public BeanTableModel createTableModel()
    {
        String[] cols = columnNames();
        return new BeanTableModel(cols, ColumnNames.textColumnTypes(6), new ColumnModelFactory());
    }

    /**
     * The thread runs on its own, so this returns at once; the result reaches the table later
     * through the callback built for this row index.
     */
    private void fetchBeanStatus(int rowIndex, MultiServerBean bean)
    {
        BeanStatusCallback callback = new BeanStatusCallback(this, rowIndex);
        ServerSession session = ServerSession.getInstance();

        Thread t = new StatusFetchThread(session, bean, callback);
        t.start();
    }

    private void fetchAll()
    {
        // Position i in the model's data is the row index given to each fetch, so each result
        // lands on the row that held the bean when its fetch started.
        Vector beans = tm.data;
        for (int i = 0; i < beans.size(); i++)
        {
            MultiServerBean bean = (MultiServerBean) beans.get(i);
            fetchBeanStatus(i, bean);
        }
    }

    @Override
    public void doStuff()
    {
        // initTable must come first, because the mouse listener is attached to the table it sets
        // up and fetchAll then walks the rows of its model.
        initTable();
        table.addMouseListener(new RowMouseListener(this));
        fetchAll();
    }

    public static void refreshAll(MultiServerPanel panel) {
        panel.fetchAll();
    }

    public static void updateBean(MultiServerPanel panel, int i, MultiServerBean result) {
        // Replaces only row i and fires an update for that single row, so the rest of the table is
        // not redrawn.
        panel.tm.setBeanAt(i, result);
        panel.tm.fireTableRowsUpdated(i, i);
    }
}
