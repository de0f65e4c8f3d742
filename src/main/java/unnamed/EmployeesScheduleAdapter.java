package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/** TypeToken for Map<String, Map<String, String>>. */
public final class EmployeesScheduleAdapter extends TypeToken<Map<String, Map<String, String>>> {}
