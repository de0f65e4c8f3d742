/*
 * Implements MenuModule with a no-op init that ignores its arguments, and offers no menu entries.
 */
package ro.ixsanix.client;

import java.util.Collection;
import java.util.Hashtable;

import unnamed.MenuModule;

public class Module implements MenuModule {
  @Override
  public final void init(String[] userDataFieldNames, Hashtable required) {
  }

  @Override
  public final Collection getMenuEntries() {
    // Yields null rather than an empty collection, so callers must check for null.
    return null;
  }
}
