package unnamed;

/** A member of staff with an access card (table staff). */
public class UserRecord {
    public int id;
    public String name;
    public String card;

    public UserRecord(int id, String name, String card) {
        this.id = id;
        this.name = name;
        this.card = card;
    }

    @Override
    public String toString() {
        return name;
    }
}
