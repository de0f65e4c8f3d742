/*
 * Builds a string from an object's non-null String and Map fields, read by reflection in the order
 * of the given Field array. Each contributing field's name and a comma go into the caller's
 * orderedFields buffer. Values are joined without separators, so the result depends on field order
 * and on map iteration order. Example: fields a = " x " and m = {k: "y"} give "xky" and append
 * "a,m,".
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

public class ReflectionSerializer {

    private static final String CLASS_SIMPLE_NAME = ReflectionSerializer.class.getSimpleName() + " : ";

    public static String serializeFields(Object object, Field[] classFields, StringBuffer orderedFields) {

        StringBuilder sb = new StringBuilder();

        for (Field field : classFields) {
            // This lets private fields be read. If a read fails, val stays null and the field is
            // skipped after the stack trace is printed.
            field.setAccessible(true);

            Object val = null;
            try {
                val = field.get(object);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            if (val != null) {
                if (val instanceof String) {
                    // Exclud campul checksum
                    if (!field.getName().equalsIgnoreCase("checksum")) {
                        // The name is matched case-insensitively, so Checksum or CHECKSUM is also
                        // left out of both the string and orderedFields.
                        orderedFields.append(field.getName()).append(",");
                        sb.append(((String) val).trim());
                    }
                } else if (val instanceof Map) {
                    // Parcurgem map-ul
                    Map<String, Object> map = (Map<String, Object>) val;
                    // The map field's name is recorded even when none of its entries add any text.
                    orderedFields.append(field.getName()).append(",");

                    for (String key : map.keySet()) {
                        Object resultObj = map.get(key);
                        // Only String and List entry values are used, and other types are ignored.
                        // String values are trimmed, while list entries that are null or empty are
                        // skipped and the rest are appended untrimmed.
                        if (resultObj instanceof String) {
                            String result = ((String) resultObj).trim();
                            sb.append(key).append(result);
                        }

                        if (resultObj instanceof List) {
                            List<Map<String, String>> resultList = (List<Map<String, String>>) resultObj;

                            if (!resultList.isEmpty()) {
                                for (Map<String, String> mapInList : resultList) {
                                    for (String keyInList : mapInList.keySet()) {
                                        String resultInList = mapInList.get(keyInList);
                                        if (resultInList != null && !resultInList.isEmpty()) {
                                            sb.append(keyInList).append(resultInList);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return sb.toString();
    }
}
