/*
 * Unit checks on three pieces: the selector levels that SelectorBase parses from a configuration
 * string, the rule FieldPresenceChecker applies to a FieldState, and TagsPanel adding the tag
 * chosen in its combo to its table.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;

import org.junit.Test;

public class SelectorBaseTest {
    /**
     * An anonymous subclass with an empty select, so only the constructor's parsing of the level
     * list is exercised.
     */
    static SelectorBase selector(String config) {
        return new SelectorBase(config) {
            public Vector select(SelectorKind level, Object... param) {
                return new Vector();
            }
        };
    }

    @Test
    public void selectorLevelsComeFromTheConfigSkippingUnknownNamesAndOffsetsFromAppState() {
        // RAION is no SelectorKind and is skipped; a blank string instead gives the default order
        // SECTIE, CATEGORIE, PRODUS.
        SelectorBase s = selector("PRODUS, SECTIE RAION");
        assertEquals(Arrays.asList(SelectorKind.PRODUS, SelectorKind.SECTIE), s.selectors);
        assertEquals(Arrays.asList(SelectorKind.SECTIE, SelectorKind.CATEGORIE, SelectorKind.PRODUS), selector(" ").selectors);
        // categoryOffset lives on a shared AppState, so it is reset to 0 for the tests that
        // follow.
        AppState.getInstance().categoryOffset = 3;
        assertEquals(3, s.getOffsetFor(SelectorKind.CATEGORIE));
        AppState.getInstance().categoryOffset = 0;
    }

    @Test
    public void fieldIsSentWhenItHasAValueOrItChanged() {
        FieldState f = new FieldState();
        // A new field neither has a value nor changed, so it does not match; setting
        // hasValueChanged alone is enough.
        assertEquals(false, new FieldPresenceChecker().matches(f));
        f.hasValueChanged = true;
        assertEquals(true, new FieldPresenceChecker().matches(f));
    }

    @Test
    public void tagChosenInTheComboIsAddedToTheTable() {
        TagsPanel p = new TagsPanel(new Tag[] {new Tag("vegan"), new Tag("picant")});
        // Index 1 picks the second tag, and the button reached is the second child of the panel's
        // first component.
        p.tagsCombo.setSelectedIndex(1);
        ((JButton) ((javax.swing.JPanel) p.getComponent(0)).getComponent(1)).doClick();
        assertEquals("picant", p.data.get(0).name);
        assertEquals(1, p.model.getRowCount());
    }
}
