package ro.ixsanix.utils.address;

/**
 * A button of the address editor, named by class in its header (buttonClassname). It needs a public constructor
 * without arguments. doAction may change the address; the fields in updateOtherFields are shown again after it.
 */
public interface ActionButtonInterface {
	public String getButtonText();

	public void doAction(StructuredAddress address);
}
