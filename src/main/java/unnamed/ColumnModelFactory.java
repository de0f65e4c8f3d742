/*
 * Gives each cell of a MultiServerPanel row from a MultiServerBean, formatting money with
 * ColumnNames.format.
 */
package unnamed;

import ro.ixsanix.restaurant.gui.admin.multiserver.MultiServerBean;

/** The cells of a MultiServerPanel row; a server that did not answer shows its error and no figures. */
public class ColumnModelFactory implements BeanRowFactory {
    @Override
    public Object getValueAt(Object row, int column) {
        MultiServerBean bean = (MultiServerBean) row;
        if (column == 0) {
            // Shown for every server, even one that failed, e.g. "Bar: host:port".
            return bean.getName() + ": " + bean.getIp() + ":" + bean.getPort();
        }
        if (bean.error != null) {
            // With an error, column 1 carries its text and the other figure columns are blank.
            return column == 1 ? bean.error : "";
        }
        if (bean.ultimaInchidere == null) {
            // Without a last closure, all figure columns stay blank.
            return "";
        }
        switch (column) {
            case 1:
                return ColumnNames.format(bean.valTuraCurenta);
            case 2:
                return ColumnNames.format(bean.valTotala);
            case 3:
                return bean.ultimaInchidere;
            case 4:
                return bean.noteDeschise + " / " + ColumnNames.format(bean.valNoteDeschise);
            // Column 5 and any higher index show the count of action lines.
            default:
                return String.valueOf(bean.nrLiniiActiuni);
        }
    }
}
