package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TagAddListener implements ActionListener {
  private TagsPanel outer;

  TagAddListener(TagsPanel panel) {
    this.outer = panel;
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    if (outer.tagsCombo.getItemCount() > 0) {
      Tag selectedTag = (Tag)outer.tagsCombo.getSelectedItem();
      outer.data.add(selectedTag);
      outer.model.fireTableDataChanged();
    }
  }
}
