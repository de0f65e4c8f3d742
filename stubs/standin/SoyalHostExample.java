package standin;

import java.util.Arrays;
import java.util.Vector;

import ro.ixsanix.acces.AccesInterface;
import ro.ixsanix.acces.soyal.rules.InReader;
import ro.ixsanix.acces.soyal.rules.OutReader;

import unnamed.ConnectionPool;

/**
 * Stand-in for the host of the access rules, the driver of the Soyal controller: it builds an entry and an exit rule,
 * feeds each card's frame (from {@link SoyalController}) to the entry rule, then to the exit rule, and prints the
 * decisions ("open" is what would pulse the relay).
 * Arguments: HOST PORT DATABASE USER PASSWORD TYPES CARD... (TYPES: the subscription types let in, comma separated).
 */
public final class SoyalHostExample {
    private SoyalHostExample() {
    }

    public static void main(String[] args) throws Exception {
        ConnectionPool.getInstance().open(args[0], Integer.parseInt(args[1]), args[2], args[3], args[4]);
        InReader in = new InReader("intrare", true);
        in.setTipAbonamente(new Vector<String>(Arrays.asList(args[5].split(","))));
        AccesInterface out = new OutReader();
        for (String reader : new String[] {"in", "out"}) {
            for (int i = 6; i < args.length; i++) {
                boolean open = (reader.equals("in") ? in : out).getResponse(SoyalController.cardFrame(1, args[i]));
                System.out.println(reader + " " + args[i] + ": " + (open ? "open" : "refused"));
            }
        }
    }
}
