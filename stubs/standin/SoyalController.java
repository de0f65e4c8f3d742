package standin;

import java.util.Calendar;

/**
 * Stand-in for a Soyal access controller (AR-725E family): builds the event frame it sends its host when a card is
 * read, for a card number written as the card tables hold it ("site:code", e.g. "00001:00042").
 */
public final class SoyalController {
    private SoyalController() {
    }

    /**
     * 7E, length, node, echo code 03, function code 0B (card read), reader, second, minute, hour, day of week, day,
     * month, year, door, user address (2), 3 bytes, site code (2), 2 bytes, card code (2), 1 byte, XOR, SUM.
     */
    public static short[] cardFrame(int node, String card) {
        String[] parts = card.split(":");
        int site = Integer.parseInt(parts[0]);
        int code = Integer.parseInt(parts[1]);
        Calendar now = Calendar.getInstance();
        short[] f = new short[28];
        f[0] = 0x7E;
        f[1] = (short) (f.length - 2);
        f[2] = (short) node;
        f[3] = 0x03;
        f[4] = 0x0B;
        f[6] = (short) now.get(Calendar.SECOND);
        f[7] = (short) now.get(Calendar.MINUTE);
        f[8] = (short) now.get(Calendar.HOUR_OF_DAY);
        f[9] = (short) now.get(Calendar.DAY_OF_WEEK);
        f[10] = (short) now.get(Calendar.DAY_OF_MONTH);
        f[11] = (short) (now.get(Calendar.MONTH) + 1);
        f[12] = (short) (now.get(Calendar.YEAR) % 100);
        f[13] = 1;
        f[19] = (short) (site >> 8 & 0xFF);
        f[20] = (short) (site & 0xFF);
        f[23] = (short) (code >> 8 & 0xFF);
        f[24] = (short) (code & 0xFF);
        int xor = 0xFF;
        for (int i = 2; i < 26; i++) {
            xor ^= f[i];
        }
        f[26] = (short) xor;
        int sum = 0;
        for (int i = 2; i < 27; i++) {
            sum += f[i];
        }
        f[27] = (short) (sum & 0xFF);
        return f;
    }
}
