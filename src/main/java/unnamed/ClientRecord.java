package unnamed;

import ro.ixsanix.utils.Client;

/** A tyre-hotel client, as shown in the client combo (equal to another by id, see Client). */
public class ClientRecord extends Client {
    public String name;

    public ClientRecord(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
