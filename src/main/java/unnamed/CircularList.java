/*
 * ArrayList whose get wraps the index around the current size.
 */
package unnamed;

import java.util.ArrayList;

public final class CircularList<E> extends ArrayList<E> {

    @Override
    public final E get(int index) {
        // With size 3, index 5 reads element 2; on an empty list the modulo divides by zero.
        return super.get(index % size());
    }
}
