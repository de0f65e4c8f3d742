package unnamed;

/** A company customer: its name for searching, its contact card and the list of data it lacks. */
public interface ClientInfo extends FullNameProvider {
	public String getDateContact(String sep);

	public String getProblems();
}
