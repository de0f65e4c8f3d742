/*
 * Decides whether an inbound card read should open the gate and records the outcome. The
 * short-array entry point turns the raw code into a card number and calls getResponse with the
 * current time. A card known to the user directory is marked present and passes at once; otherwise
 * the card's records are matched against the configured contract type names, and only a record
 * with status 1, 2 or 3 under a matching type opens the gate. Each branch that writes to the
 * database commits on success, rolls back on SQLException and releases the pool in a finally
 * block.
 */
package ro.ixsanix.acces.soyal.rules;

import unnamed.SharedHelpers;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import ro.ixsanix.acces.AccesInterface;
import ro.ixsanix.acces.AccessAlertInterface;
import ro.ixsanix.utils.Client;
import ro.prinezo.utils.noarch.Formatters;
import ro.prinezo.utils.noarch.Logger;

import unnamed.CardRegistry;
import unnamed.CardRecord;
import unnamed.ContractType;
import unnamed.ClientRegistry;
import unnamed.UserRecord;
import unnamed.UserDirectory;
import unnamed.TimeUtil;
import unnamed.ConnectionPool;
import unnamed.EventPublisher;
import unnamed.AccessStore;
import unnamed.ConfigStore;
import unnamed.StringUtils;

public class InReader
        extends AccesInterface {

    public AccessAlertInterface getAlertInterface() {
        return this.alertInterface;
    }
    /**
     * Contract type names allowed to enter; starts empty, and setTipAbonamente may replace it with
     * null, and either state makes getResponse refuse every card not found in the user directory.
     */
    private Vector<String> tipContracteName = new Vector<String>();
    /**
     * Taken from the shared instance at construction; each database branch of getResponse ends
     * with commit or rollback, then release.
     */
    private ConnectionPool pool;
    private String readerName;
    /**
     * Passed unchanged to the validity check for each granted card.
     */
    private boolean consumeSedinte;
    /**
     * Optional; when null no entry is logged, but the gate decision is the same.
     */
    private AccessAlertInterface alertInterface;

    public InReader(String readerName, boolean consumeSedinte) {
        this.pool = ConnectionPool.getInstance();
        this.readerName = readerName;
        this.consumeSedinte = consumeSedinte;
    }

    public void setAlertInterface(AccessAlertInterface alertInterface) {
        this.alertInterface = alertInterface;
    }

    @Override
    public void setTipAbonamente(Vector<String> tipAbonamente) {
        this.tipContracteName = tipAbonamente;
    }

    /**
     * Returns true to open the gate. The user directory is checked before the contract
     * configuration, so directory users pass even when no contract types are configured. The timp
     * argument is used only for the directory user's presence time and for alert entries; event
     * messages use the current clock.
     */
    public boolean getResponse(String numarCard, Date timp) {
        Logger.logDebug(this, "receptionat card:" + numarCard);
        UserRecord utilizator = UserDirectory.getInstance().findByCard(numarCard);
        if (utilizator != null) {
            Logger.logDebug(this, "Gasit utilizator: " + utilizator.name);
            String timpFormatat = Formatters.DATE_AND_TIME_FORMAT.format(timp);
            try {
                AccessStore.getInstance().markUserPresent(utilizator.id, timpFormatat);
                // The commit comes before the alert, so the presence mark is already stored if
                // logging the entry then fails.
                this.pool.commit();
                if (this.alertInterface != null) {
                    this.alertInterface.logEntry(utilizator, this.readerName, timp);
                }
                return true;
            } catch (SQLException e) {
                Logger.logException(this, e);
                try {
                    this.pool.rollback();
                    return false;
                } catch (SQLException e1) {
                    Logger.logException(this, e1);
                    return false;
                }
            } finally {
                this.pool.release();
            }
        }
        // Only cards outside the user directory reach this check; with no contract types
        // configured nothing could match, so the read is refused without touching the database.
        if ((this.tipContracteName == null) || (this.tipContracteName.size() == 0)) {
            Logger.logWarning(this, " Nici un tip de abonament configurat pentru clienti !! Nu dau acces !!");

            return false;
        }
        String timpCurent = Formatters.DATE_AND_TIME_FORMAT.format(new Date());
        // Event expiry in minutes: the current minute count plus the retention period, so a
        // retentionDays of 7 puts it 7 × 60 × 24 = 10080 minutes ahead. The 60L literal keeps the
        // product in long arithmetic.
        long expiryDateInMin = TimeUtil.currentMinutes() + TimeUtil.retentionDays * 60L * 24L;

        Vector<CardRecord> owners = CardRegistry.getInstance().findCards(numarCard);

        if (owners.size() <= 0) {
            try {
                // Unknown card: no client is passed, so the event body has no "u" entry.
                publishAccessEvent(4, timpCurent + " Card necunoscut " + numarCard, expiryDateInMin, null);
                this.pool.commit();
                return false;
            } catch (SQLException e) {
                Logger.logException(this, e);
                try {
                    this.pool.rollback();
                    return false;
                } catch (SQLException e1) {
                    Logger.logException(this, e1);
                    return false;
                }
            } finally {
                this.pool.release();
            }
        }
        // The first record's client is the one named if no record qualifies; it is replaced below
        // by the qualifying record's client.
        int clientId = owners.get(0).clientId;
        boolean accesUnuiPermis = false;
        CardRecord card = null;
        // Records are tried in the order returned, and the first whose contract type name equals a
        // configured name, ignoring case, with status 1, 2 or 3 wins. For example, with names
        // ["y"], a record of type "X" is skipped and a record of type "Y" with status 2 is chosen
        // even if a later record also qualifies.
        for (CardRecord c : owners) {
            Logger.logDebug(this, "Analizez " + c.label + " status : " + c.status);
            accesUnuiPermis = false;
            // The type's name is used directly, so the lookup has to return a type for every
            // record's contractTypeId.
            ContractType tipCont = CardRegistry.getInstance().getContractType(c.contractTypeId);
            Logger.logDebug(this, "Tip contract : " + tipCont.name);
            for (String contract : this.tipContracteName) {
                if (!tipCont.name.equalsIgnoreCase(contract)) {
                    Logger.logDebug(this, "Not matching : contractname=" + contract + " , tip contract=" + tipCont.name);
                    continue;
                }
                Logger.logDebug(this, "Matching : contractname=" + contract + " , tip contract=" + tipCont.name);
                if ((c.status == 1) || (c.status == 2) || (c.status == 3)) {
                    accesUnuiPermis = true;
                    card = c;
                    break;
                }
                Logger.logDebug(this, "ACCES DENIED");
            }

            if (accesUnuiPermis) {
                Logger.logDebug(this, "ACCES GRANTED");
                break;
            }
        }

        // No qualifying record: a denial event names the first record's client and the card, and
        // the read is refused.
        if (card == null) {
            try {
                Client c = ClientRegistry.getInstance().findClient(clientId);
                publishAccessEvent(4, timpCurent + " Nici un ab valid pt : " + c.toString() + " card : " + numarCard, expiryDateInMin, c);
                this.pool.commit();
                return false;
            } catch (SQLException e) {
                Logger.logException(this, e);
                try {
                    this.pool.rollback();
                    return false;
                } catch (SQLException e1) {
                    Logger.logException(this, e1);
                    return false;
                }
            } finally {
                this.pool.release();
            }
        }

        Logger.logDebug(this, "Gasit client: " + card.clientName + " status: " + card.statusText);
        clientId = card.clientId;
        try {
            Client c = ClientRegistry.getInstance().findClient(clientId);
            // lastCheckin feeds the validity check; with no earlier check-in the start of the
            // current day is used instead.
            Timestamp lastCheckin = AccessStore.getInstance().lastCheckin(clientId);
            if (lastCheckin == null) {
                Logger.logWarning(this, "lastCheckin is null . Setting to start of days");
                lastCheckin = TimeUtil.startOfDay();
            }
            Logger.logDebug(this, "Gasit client by id: " + c.toString());
            boolean deschide = true;
            // Minimum seconds between accesses, read from the shared configuration under this key
            // and passed to the validity check together with consumeSedinte.
            int secondsBetweenAccess = ConfigStore.getInstance().getInt("abonamenteCheckInSeconds");
            // Each status publishes an event that uses the status value itself as the mask,
            // together with the text returned by checkValidity.
            switch (card.status) {
                case 1:
                    String validity = CardRegistry.getInstance().checkValidity(card, c, lastCheckin, secondsBetweenAccess, numarCard, this.consumeSedinte);
                    deschide = true;
                    publishAccessEventWithValidity(1, timpCurent, c, validity, expiryDateInMin);
                    break;
                case 2:
                    validity = CardRegistry.getInstance().checkValidity(card, c, lastCheckin, secondsBetweenAccess, numarCard, this.consumeSedinte);
                    deschide = true;
                    publishAccessEventWithValidity(2, timpCurent, c, validity, expiryDateInMin);
                    break;
                case 3:
                    validity = CardRegistry.getInstance().checkValidity(card, c, lastCheckin, secondsBetweenAccess, numarCard, this.consumeSedinte);
                    deschide = true;
                    publishAccessEventWithValidity(3, timpCurent, c, validity, expiryDateInMin);
                    break;
                case 4:
                    deschide = false;
                    publishAccessEventWithValidity(4, timpCurent, c, null, expiryDateInMin);
                    break;
            }

            // The alert, when set, receives the client, this reader's name and the read time; the
            // commit follows, so a failure before it leaves nothing stored.
            if (this.alertInterface != null) {
                this.alertInterface.logEntry(c, this.readerName, timp);
            }
            this.pool.commit();
            return deschide;
        } catch (SQLException e) {
            Logger.logException(this, e);
            try {
                this.pool.rollback();
                return false;
            } catch (SQLException e1) {
                Logger.logException(this, e1);
                return false;
            }
        } finally {
            this.pool.release();
        }
    }

    /**
     * Packs the event into a table with "s" for the mask, "t" for the text and, when a client is
     * given, "u" for its id, then encodes it with StringUtils.encode and publishes it on the
     * access control channel to expire at the given minute. A Hashtable rejects null values, so
     * accessMessage must not be null.
     */
    private static void publishAccessEvent(int mask, String accessMessage, long expiryDateInMin, Client client)
            throws SQLException {
        Hashtable ht = new Hashtable();
        if (client != null) {
            ht.put("u", String.valueOf(client.getId()));
        }
        ht.put("s", String.valueOf(mask));
        ht.put("t", accessMessage);
        String eventBody = StringUtils.encode(ht);
        EventPublisher.getInstance().publish("ACCESS_CONTROL_CHANNEL", eventBody, expiryDateInMin);
    }

    /**
     * Builds the text as the message, a space and the client; a non-null validity appends "
     * (valabil V)", so message M, client C and validity V give "M C (valabil V)". client must not
     * be null because its toString is called.
     */
    private static void publishAccessEventWithValidity(int mask, String message, Client client, String validity, long expiryDateInMin)
            throws SQLException {
        String body = message + " " + client.toString();
        if (validity != null) {
            body = body + " (valabil " + validity + ")";
        }
        publishAccessEvent(mask, body, expiryDateInMin, client);
    }

    @Override
    public boolean getResponse(short[] code) {
        String cardNumber = SharedHelpers.getCardNumberOnline(code);

        return getResponse(cardNumber, new Date());
    }
}
