/*
 * Gson type token for the nested role-to-property map type that Dish uses.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import ro.prinezo.utils.noarch.ProductRole;

public final class RolePropertyMapType extends TypeToken<Map<ProductRole, Map<RoleProperty, Object>>> {

}
