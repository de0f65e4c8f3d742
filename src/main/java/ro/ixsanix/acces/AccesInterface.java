package ro.ixsanix.acces;

import java.util.Vector;

/**
 * A rule behind a reader of a Soyal access controller. The controller's driver hands it each card frame the reader
 * sends and opens the relay (door, turnstile) when it answers true.
 */
public abstract class AccesInterface {
    public abstract boolean getResponse(short[] code);

    /** The names of the subscription (contract) types that get in. */
    public abstract void setTipAbonamente(Vector<String> tipAbonamente);
}
