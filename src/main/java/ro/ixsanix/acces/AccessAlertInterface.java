package ro.ixsanix.acces;

import java.util.Date;

import ro.ixsanix.utils.Client;

import unnamed.UserRecord;

/** Told of every entry a reader lets through (alerts, monitor). */
public interface AccessAlertInterface {
    void logEntry(UserRecord user, String readerName, Date time);

    void logEntry(Client client, String readerName, Date time);
}
