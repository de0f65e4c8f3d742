package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** TypeToken for List<String>. */
public final class StringListAdapter extends TypeToken<List<String>> {}
