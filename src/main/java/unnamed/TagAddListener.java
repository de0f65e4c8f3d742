package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TagAddListener implements ActionListener {
  private TagsPanel panel;

  TagAddListener(TagsPanel panel) {
    this.panel = panel;
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    // With an empty combo the selection would be null, so nothing is added.
    if (panel.tagsCombo.getItemCount() > 0) {
      Tag selectedTag = (Tag)panel.tagsCombo.getSelectedItem();
      panel.data.add(selectedTag);
      // Tells the table the row data changed so it redraws with the new tag.
      panel.model.fireTableDataChanged();
    }
  }
}
