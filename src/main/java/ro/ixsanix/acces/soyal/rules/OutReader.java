/*
 * Handles an outbound card read and always answers true, so leaving is never refused. A card known
 * to the user directory marks that user as exited; otherwise an exit is recorded for the client of
 * the first card record, and an unknown card is simply let out. Configured contract types are
 * ignored.
 */
package ro.ixsanix.acces.soyal.rules;

import unnamed.SharedHelpers;

import java.util.Date;
import java.util.Vector;

import ro.ixsanix.acces.AccesInterface;
import ro.prinezo.utils.noarch.Formatters;

import unnamed.CardRegistry;
import unnamed.CardRecord;
import unnamed.UserRecord;
import unnamed.UserDirectory;
import unnamed.AccessStore;

public class OutReader
  extends AccesInterface
{
  @Override
  public void setTipAbonamente(Vector<String> tipAbonamente) {}
  
  @Override
  public boolean getResponse(short[] code)
  {
    String numarCard = SharedHelpers.getCardNumberOnline(code);
    System.out.println(Formatters.TIME_FORMAT_SECS.format(new Date()) + " OutReader: receptionat card:" + numarCard);
    
    UserRecord utilizator = UserDirectory.getInstance().findByCard(numarCard);
    if (utilizator != null) {
      AccessStore.getInstance().markUserExit(utilizator.id);
      return true;
    }
    // Only the first record's client gets an exit, even when the card has several records.
    Vector<CardRecord> owners = CardRegistry.getInstance().findCards(numarCard);
    if (owners.size() > 0)
    {
      CardRecord owner = owners.elementAt(0);
      AccessStore.getInstance().recordExit(owner.clientId);
    }
    return true;
  }
}
