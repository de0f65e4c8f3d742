package unnamed;

/** Whether a field has a value and whether that value changed. */
public final class FieldState {
	public boolean hasValue;
	public boolean hasValueChanged;
}
