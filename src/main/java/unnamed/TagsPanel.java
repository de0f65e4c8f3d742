/*
 * Shows an item's tags in a one-column table backed by the data list. The Adauga button hands the
 * panel to TagAddListener. The fields are package-private so that listener can read the combo and
 * change the list and the model.
 */
package unnamed;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/** The tags of an item: a table of them, and a combo with an "Adauga" button that adds the chosen one. */
public class TagsPanel extends JPanel {
	JComboBox tagsCombo;
	List<Tag> data = new ArrayList<Tag>();
	/**
	 * The table reads the data list on every call, so changes to the list only show after the
	 * model fires a change event.
	 */
	AbstractTableModel model = new AbstractTableModel() {
		@Override
		public int getRowCount() {
			return data.size();
		}

		@Override
		public int getColumnCount() {
			return 1;
		}

		@Override
		public String getColumnName(int column) {
			return "Tag";
		}

		@Override
		public Object getValueAt(int row, int column) {
			// Returns the Tag itself, which the table displays through its toString, that is, its
			// name.
			return data.get(row);
		}
	};

	public TagsPanel(Tag[] tags) {
		super(new BorderLayout());
		// The combo offers the tags given to the constructor, and the table starts empty.
		tagsCombo = new JComboBox(tags);
		JButton add = new JButton("Adauga");
		add.addActionListener(new TagAddListener(this));
		JPanel top = new JPanel();
		top.add(tagsCombo);
		top.add(add);
		add(top, BorderLayout.NORTH);
		add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
	}
}
