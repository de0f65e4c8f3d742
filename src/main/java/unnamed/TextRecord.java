/*
 * Mutable holder for six string fields, all starting null.
 */
package unnamed;

public final class TextRecord {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
}
