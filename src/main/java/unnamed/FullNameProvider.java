package unnamed;

/** A customer whose full name, in lower case, is searched on. */
public interface FullNameProvider {
	public String getFullNameLowerCase();
}
