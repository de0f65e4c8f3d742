package unnamed;

/** Hears the keys of a {@link Keypad}: its buttons and the physical keyboard on its display field. */
public interface KeypadListener {
	public void digitPressed(int digit);

	public void decimalPressed();

	public void backspacePressed();

	public void enterPressed();
}
