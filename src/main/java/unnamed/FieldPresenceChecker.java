package unnamed;

/**
 * Matches fields that have a value or whose value has changed.
 */
public final class FieldPresenceChecker implements FieldPredicate {

	@Override
	public final boolean matches(FieldState field) {
		
		if (field.hasValue || field.hasValueChanged) {
			return true;	
		}
		
		return false;
		
	}

}
