package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Splits a list written with commas and/or spaces. */
public final class StringSplitter {
	private StringSplitter() {
	}

	public static List<String> split(String text) {
		List<String> result = new ArrayList<String>();
		for (String s : text.split("[,\\s]+")) {
			if (s.length() > 0) {
				result.add(s);
			}
		}
		return result;
	}
}
