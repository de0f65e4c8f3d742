/*
 * Enables a disabled component once it is pressed with at least a given click count, then gives it
 * focus.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

final class ClickToEnableListener extends MouseAdapter {

	private JComponent component;
	private int clickCount;
		
	ClickToEnableListener( JComponent component, int clickCount ) {
		this.component = component;
		this.clickCount = clickCount;
	}
	
	@Override
	public final void mousePressed( MouseEvent e ) {
		if ( component.isEnabled() ) {
			return; // only act on disabled components
		}
		if ( e.getClickCount() >= clickCount ) {
			component.setEnabled( true );
			component.setFocusable( true );
			component.requestFocus();
			// Removing itself makes this one-time; with clickCount 2 a single press is ignored and
			// a double press enables.
			component.removeMouseListener( this );
		}
	}
	
}
