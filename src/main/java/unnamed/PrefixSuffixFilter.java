/*
 * Filename filter that accepts names beginning with a given prefix and ending with a given suffix.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixSuffixFilter implements FilenameFilter {
	private String prefix;
	private String suffix;

	public PrefixSuffixFilter(final String defaultPrefix, final String defaultSuffix) {
		prefix = defaultPrefix;
		suffix = defaultSuffix;
	}

	@Override
	public final boolean accept(final File dir, final String name) {
		// Both tests must pass and the directory is ignored, so "report.csv" passes with prefix
		// "rep" and suffix ".csv".
		if (name.startsWith(prefix) && name.endsWith(suffix)) {
			return true;
		}

		return false;
	}
}
