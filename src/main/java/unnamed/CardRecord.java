package unnamed;

import java.sql.Date;

/** A client's access card with its subscription (table client_cards). */
public class CardRecord {
    public int id;
    public String card;
    public int clientId;
    public String clientName;
    public String label;
    /** 1, 2, 3: the card may be used; 4: blocked. */
    public int status;
    public String statusText;
    public int contractTypeId;
    /** The last day the subscription is valid, null when it has no end. */
    public Date validUntil;
    /** The sessions left, null when they are not counted. */
    public Integer sessions;

    @Override
    public String toString() {
        return label;
    }
}
