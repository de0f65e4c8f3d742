package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** TypeToken for List<Integer>. */
public final class InwardsCodesAdapter extends TypeToken<List<Integer>> {}
