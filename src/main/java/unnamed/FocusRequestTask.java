/*
 * Runnable that asks for keyboard focus on a component, first within its window and then through
 * requestFocus.
 */
package unnamed;

import javax.swing.JComponent;

final class FocusRequestTask implements Runnable {

	private JComponent component;
	
	FocusRequestTask( JComponent component ) {
		this.component = component;		
	}
	
	@Override
	public void run() {

		 component.requestFocusInWindow();
		 component.requestFocus();

	}

}
