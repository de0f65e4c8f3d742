package ro.ixsanix.restaurant.modules.hotelanvelope;

import unnamed.ClientRecord;
import unnamed.FisaState;

/** A storage sheet: a client's car and the state it is in; its tyres are kept apart (HaDao.entries). id 0 = not saved yet. */
public class Fisa {
    public int id;
    public int state = FisaState.TEMPORAR.state;
    public ClientRecord client;
    public String plate = "";
    public String notes = "";
    public String date = "";
}
