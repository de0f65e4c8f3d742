/*
 * Models a company client on top of the shared Client base: company identity, bank details, agent,
 * payment terms and accounting codes. A lower-cased copy of the company name is kept in
 * fullNameLowerCase, which the constructor and setCompanyName set from the name. getDateContact
 * and getProblems test the same fields with Validators.correctString and look up the agent and
 * groups in the AgentRegistry and GroupRegistry singletons. toJson and fromJson stream the fields
 * through Gson's JsonWriter and JsonReader, naming each one by a numeric index. Every index that
 * toJsonBody writes has a matching case in fromJsonField, and any other index is passed on to
 * fromJsonFieldClient.
 */
package ro.ixsanix.clienti;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Vector;

import ro.ixsanix.utils.Client;
import ro.prinezo.utils.noarch.ExportedByXml;
import ro.prinezo.utils.noarch.Validators;

import unnamed.GroupRegistry;
import unnamed.Agent;
import unnamed.AgentRegistry;
import unnamed.AdapterResolver;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;
import unnamed.ClientInfo;
import unnamed.ClientGroup;

public class ClientPersJuridica extends Client implements ClientInfo, Comparable, ExportedByXml {
    private String companyName; //Nume complet firma
    private String cui;//Coduri
    private String registrationNumber;//Nr inregistrare
    private String bank; //Banca
    private String bankIban; //IBAN
    private String alias;
    private String punctDeLucru;
    private String persoanaContact; //Persoana contact
    private String observatii;
    /**
     * Holds the same legalRepresentative argument that the constructor also passes to the
     * superclass.
     */
    private int legalReprezentativeId; //Reprezentant legal


    private int idPersJuridica;
    private int idAgent;

    private int nrZileScadenta;
    private double credit;
    private double garantie;

    private String codFurnizor;
    private String codClient;
    private String analiticFurnizor;
    private String analiticClient;

    /**
     * Derived from companyName so name searches can skip lower-casing on each call. Only the
     * constructor, setCompanyName and JSON reading change it.
     */
    private String fullNameLowerCase;
    /**
     * Set only through its setter or JSON. Unlike every other field declared here, it takes no
     * part in equals or hashCode.
     */
    private String codSyncPersJuridica;

    /**
     * Stores the company fields here and hands the person, contact and date fields to the
     * superclass. In the parameter list lastName comes before firstName, but super receives
     * firstName first, so callers must keep that order. idClient goes to the base class, while
     * idPersJ becomes idPersJuridica.
     */
    public ClientPersJuridica(int idClient,
                              int idPersJ, String companyName, String cui,
                              String registrationNumber, String lastName,
                              String firstName, String bank, String bankIban,
                              int legalRepresentative,
                              String punctdeLucru, String phone, String mobile,
                              String fax, String email, String web,
                              String contact, double garantie,
                              int idAgent, String observatii,
                              int nrZileScadenta, double credit,
                              String codFurnizor,
                              String codClient,
                              String analiticFurnizor,
                              String analiticClient,
                              String alias,
                              Timestamp dateIn, int gestiune) {
        // Must run first, as Java requires. legalRepresentative is both passed here and stored
        // below in legalReprezentativeId.
        super(idClient, firstName, lastName, legalRepresentative, phone, mobile, fax, email, web, dateIn, gestiune);
        this.idPersJuridica = idPersJ;
        this.companyName = companyName;
        this.cui = cui;
        this.registrationNumber = registrationNumber;
        this.bank = bank;
        this.bankIban = bankIban;
        legalReprezentativeId = legalRepresentative;
        punctDeLucru = punctdeLucru;
        persoanaContact = contact;
        this.garantie = garantie;
        this.idAgent = idAgent;
        this.observatii = observatii;
        this.nrZileScadenta = nrZileScadenta;
        this.credit = credit;
        this.codClient = codClient;
        this.analiticClient = analiticClient;
        this.codFurnizor = codFurnizor;
        this.analiticFurnizor = analiticFurnizor;
        this.alias = alias;
        // Must stay after the companyName assignment, because toString returns companyName. For
        // example, "Acme Impex SRL" is stored as "acme impex srl".
        fullNameLowerCase = toString().toLowerCase();
    }

    /**
     * Leaves every field declared here at its default (null, 0 or 0.0), so fromJson can fill an
     * empty instance field by field.
     */
    public ClientPersJuridica() {
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCodFurnizor() {
        return codFurnizor;
    }

    public void setCodFurnizor(String codFurnizor) {
        this.codFurnizor = codFurnizor;
    }

    public String getCodClient() {
        return codClient;
    }

    public void setCodClient(String codClient) {
        this.codClient = codClient;
    }

    public String getAnaliticFurnizor() {
        return analiticFurnizor;
    }

    public void setAnaliticFurnizor(String analiticFurnizor) {
        this.analiticFurnizor = analiticFurnizor;
    }

    public String getAnaliticClient() {
        return analiticClient;
    }

    public void setAnaliticClient(String analiticClient) {
        this.analiticClient = analiticClient;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public int getNrZileScadenta() {
        return nrZileScadenta;
    }

    public void setNrZileScadenta(int nrZileScadenta) {
        this.nrZileScadenta = nrZileScadenta;
    }

    public String getObservatii() {
        return observatii;
    }

    public void setObservatii(String observatii) {
        this.observatii = observatii;
    }

    public double getGarantie() {
        return garantie;
    }

    public void setGarantie(double garantie) {
        this.garantie = garantie;
    }

    public String getPunctDeLucru() {
        return punctDeLucru;
    }

    public void setPunctDeLucru(String punctDeLucru) {
        this.punctDeLucru = punctDeLucru;
    }

    public String getPersoanaContact() {
        return persoanaContact;
    }

    public void setPersoanaContact(String persoanaContact) {
        this.persoanaContact = persoanaContact;
    }

    public int getIdPersJuridica() {
        return idPersJuridica;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }


    public String getBankIban() {
        return bankIban;
    }

    public void setBankIban(String bankIban) {
        this.bankIban = bankIban;
    }

    /**
     * Reads and writes the city field inherited from the base class directly. getDateContact
     * appends it to the address line.
     */
    @Override
    public String getCity() {
        return city;
    }

    @Override
    public void setCity(String city) {
        this.city = city;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        // Keeps the lower-cased copy in step with the name. A null name sets the copy to null
        // instead of lower-casing it.
        fullNameLowerCase = companyName == null ? null : companyName.toLowerCase();
    }

    public String getCui() {
        return cui;
    }

    public void setCui(String cui) {
        this.cui = cui;
    }

    /**
     * Exposes registrationNumber under the label "J", the same label getDateContact and
     * getProblems print before it.
     */
    public String getJ() {
        return registrationNumber;
    }

    public void setJ(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public int getLegalReprezentativeId() {
        return legalReprezentativeId;
    }

    public void setLegalReprezentativeId(int legalReprezentativeId) {
        this.legalReprezentativeId = legalReprezentativeId;
    }

    public int getIdAgent() {
        return idAgent;
    }

    public void setIdAgent(int idAgent) {
        this.idAgent = idAgent;
    }


    /**
     * Returns only the company name, which can be null. The constructor relies on this method to
     * build fullNameLowerCase.
     */
    @Override
    public String toString() {
        return companyName;
    }

    public void setIdPersJuridica(int idPersJuridica) {
        this.idPersJuridica = idPersJuridica;
    }

    public String getCodSyncPersJuridica() {
        return codSyncPersJuridica;
    }

    public void setCodSyncPersJuridica(String codSyncPersJuridica) {
        this.codSyncPersJuridica = codSyncPersJuridica;
    }

    /**
     * Orders clients by company name, ignoring case. The argument is cast without a check, so any
     * other type throws ClassCastException. Names that differ only in case, such as "ACME" and
     * "Acme", compare as 0, even though equals compares every field.
     */
    @Override
    public int compareTo(Object o) {
        ClientPersJuridica that = (ClientPersJuridica) o;
        return this.getCompanyName().compareToIgnoreCase(that.getCompanyName());
    }


    @Override
    public String getFullNameLowerCase() {
        return fullNameLowerCase;
    }



    /**
     * Requires the same runtime class and super.equals to pass. It then compares each field
     * declared here except codSyncPersJuridica. The doubles use Double.compare, so NaN equals NaN,
     * while 0.0 and -0.0 are different.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ClientPersJuridica that = (ClientPersJuridica) o;

        if (legalReprezentativeId != that.legalReprezentativeId) return false;
        if (idPersJuridica != that.idPersJuridica) return false;
        if (idAgent != that.idAgent) return false;
        if (nrZileScadenta != that.nrZileScadenta) return false;
        if (Double.compare(that.credit, credit) != 0) return false;
        if (Double.compare(that.garantie, garantie) != 0) return false;
        if (companyName != null ? !companyName.equals(that.companyName) : that.companyName != null) return false;
        if (cui != null ? !cui.equals(that.cui) : that.cui != null) return false;
        if (registrationNumber != null ? !registrationNumber.equals(that.registrationNumber) : that.registrationNumber != null)
            return false;
        if (bank != null ? !bank.equals(that.bank) : that.bank != null) return false;
        if (bankIban != null ? !bankIban.equals(that.bankIban) : that.bankIban != null) return false;
        if (alias != null ? !alias.equals(that.alias) : that.alias != null) return false;
        if (punctDeLucru != null ? !punctDeLucru.equals(that.punctDeLucru) : that.punctDeLucru != null) return false;
        if (persoanaContact != null ? !persoanaContact.equals(that.persoanaContact) : that.persoanaContact != null)
            return false;
        if (observatii != null ? !observatii.equals(that.observatii) : that.observatii != null) return false;
        if (codFurnizor != null ? !codFurnizor.equals(that.codFurnizor) : that.codFurnizor != null) return false;
        if (codClient != null ? !codClient.equals(that.codClient) : that.codClient != null) return false;
        if (analiticFurnizor != null ? !analiticFurnizor.equals(that.analiticFurnizor) : that.analiticFurnizor != null)
            return false;
        if (analiticClient != null ? !analiticClient.equals(that.analiticClient) : that.analiticClient != null)
            return false;
        return fullNameLowerCase != null ? fullNameLowerCase.equals(that.fullNameLowerCase) : that.fullNameLowerCase == null;

    }

    /**
     * Hashes the same fields that equals compares here, leaving out the superclass and
     * codSyncPersJuridica. Objects that are equal therefore always produce the same hash. The
     * result is built with the usual multiply-by-31 chain, and a null string adds 0.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = companyName != null ? companyName.hashCode() : 0;
        result = 31 * result + (cui != null ? cui.hashCode() : 0);
        result = 31 * result + (registrationNumber != null ? registrationNumber.hashCode() : 0);
        result = 31 * result + (bank != null ? bank.hashCode() : 0);
        result = 31 * result + (bankIban != null ? bankIban.hashCode() : 0);
        result = 31 * result + (alias != null ? alias.hashCode() : 0);
        result = 31 * result + (punctDeLucru != null ? punctDeLucru.hashCode() : 0);
        result = 31 * result + (persoanaContact != null ? persoanaContact.hashCode() : 0);
        result = 31 * result + (observatii != null ? observatii.hashCode() : 0);
        result = 31 * result + legalReprezentativeId;
        result = 31 * result + idPersJuridica;
        result = 31 * result + idAgent;
        result = 31 * result + nrZileScadenta;
        // Folds each double's 64 bits into an int by XOR-ing the high half into the low half. For
        // example, 0.0 has all bits zero and adds 0.
        temp = Double.doubleToLongBits(credit);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(garantie);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (codFurnizor != null ? codFurnizor.hashCode() : 0);
        result = 31 * result + (codClient != null ? codClient.hashCode() : 0);
        result = 31 * result + (analiticFurnizor != null ? analiticFurnizor.hashCode() : 0);
        result = 31 * result + (analiticClient != null ? analiticClient.hashCode() : 0);
        result = 31 * result + (fullNameLowerCase != null ? fullNameLowerCase.hashCode() : 0);
        return result;
    }

    /**
     * Builds a readable summary with sep placed before every entry, so the text starts with sep.
     * Some missing values are shown as "NO ... !!" markers and others are simply left out. For
     * example, with sep "\n", name "Acme", no alias, cui "123" and no registration number, the
     * text begins "\nSocietate: Acme\nCUI: 123 ".
     */
    @Override
    public java.lang.String getDateContact(java.lang.String sep) {
        StringBuffer fullContact = new StringBuffer();
        java.lang.String temp;
        Vector groups;

        if (Validators.correctString(companyName)) {
            fullContact.append(sep);
            fullContact.append("Societate: " + companyName);
        }
        if (Validators.correctString(alias)) {
            fullContact.append(sep);
            fullContact.append("Alias: " + alias);
        }

        // CUI and J share one entry. The placeholder appears only when neither passes
        // correctString, which leaves temp empty.
        temp = "";
        fullContact.append(sep);
        if (Validators.correctString(cui)) {
            temp += "CUI: " + cui + " ";
        }
        if (Validators.correctString(registrationNumber)) {
            temp += "J: " + registrationNumber + " ";
        }
        if (Validators.correctString(temp)) {
            fullContact.append(temp);
        } else {
            fullContact.append("NO CUI/J !!");
        }
        // Bank
        temp = "";
        // IBAN comes before the bank name in the combined entry. The entry is replaced by a
        // placeholder when both are missing.
        if (Validators.correctString(bankIban)) {
            temp += bankIban + " ";
        }
        if (Validators.correctString(bank)) {
            temp += bank + " ";
        }

        fullContact.append(sep);
        if (Validators.correctString(temp)) {
            fullContact.append(temp);
        } else {
            fullContact.append("NO BANK/IBAN !!");
        }

        // Agent
        if (idAgent > 0) {
            Agent agentTmp = AgentRegistry.getInstance().getAgent(idAgent);
            fullContact.append(sep);
            fullContact.append("Agent: " + agentTmp.name);

        } else {
            fullContact.append(sep);
            fullContact.append("NO AGENT !!");
        }

        // groups
        if ((groups = GroupRegistry.getInstance().getGroupsForClient(this.id)).size() > 0) {
            temp = "";
            for (int i = 0; i < groups.size(); i++) {
                ClientGroup g = (ClientGroup) groups.elementAt(i);
                temp += g.name;
                if (i < (groups.size() - 1)) {
                    temp += ", ";
                }
            }

            fullContact.append(sep);
            fullContact.append("Grupuri: " + temp);
        }

        // Persoana contact
        if (Validators.correctString(persoanaContact)) {
            fullContact.append(sep);
            fullContact.append("Persoana contact: " + persoanaContact);
        } else {
            fullContact.append(sep);
            fullContact.append("NO Persoana contact !!");
        }

        // The fixed phone and the web page are optional and have no placeholder. The mobile phone,
        // fax and email below each print a "NO ... !!" marker when missing.
        if (Validators.correctString(telefonFix)) {
            fullContact.append(sep);
            fullContact.append("Fix: " + telefonFix);
        }
        if (Validators.correctString(telefonMobil)) {
            fullContact.append(sep);
            fullContact.append("Mobil: " + telefonMobil);
        } else {
            fullContact.append(sep);
            fullContact.append("NO Mobil !!");
        }
        if (Validators.correctString(fax)) {
            fullContact.append(sep);
            fullContact.append("Fax: " + fax);
        } else {
            fullContact.append(sep);
            fullContact.append("NO Fax !!");
        }
        if (Validators.correctString(email)) {
            fullContact.append(sep);
            fullContact.append("Email: " + email);
        } else {
            fullContact.append(sep);
            fullContact.append("NO Email !!");
        }
        if (Validators.correctString(paginaWeb)) {
            fullContact.append(sep);
            fullContact.append("Web: " + paginaWeb);
        }
        // The address line is added only when the inherited adrese collection is non-empty. The
        // city follows after a comma.
        if (adrese.size() > 0) {
            fullContact.append(sep);
            fullContact.append("Adresa: " + getAddressAsString() + "," + city);
        }
        // Concatenating with "" turns the StringBuffer into a String.
        return fullContact + "";
    }

    /**
     * Joins the same "NO ... !!" markers as getDateContact with no separator between them, and
     * returns an empty string when nothing is missing. It also flags a missing alias and missing
     * groups, which getDateContact only omits. It never checks the fixed phone, web page or
     * address. For example, a missing alias and fax give "NO Alias !!NO Fax !!".
     */
    @Override
    public java.lang.String getProblems() {
        StringBuffer fullContact = new StringBuffer();
        java.lang.String temp;

        if (!Validators.correctString(alias)) {
            fullContact.append("NO Alias !!");
        }

        // temp is built only so that one correctString test can tell whether either identifier is
        // present.
        temp = "";
        if (Validators.correctString(cui)) {
            temp += "CUI: " + cui + " ";
        }
        if (Validators.correctString(registrationNumber)) {
            temp += "J: " + registrationNumber + " ";
        }
        if (!Validators.correctString(temp)) {
            fullContact.append("NO CUI/J !!");
        }
        // Bank
        temp = "";
        if (Validators.correctString(bankIban)) {
            temp += bankIban + " ";
        }
        if (Validators.correctString(bank)) {
            temp += bank + " ";
        }

        if (!Validators.correctString(temp)) {
            fullContact.append("NO BANK/IBAN !!");
        }

        // Agent
        if (idAgent <= 0) {
            fullContact.append("NO AGENT !!");
        }

        // groups
        if (GroupRegistry.getInstance().getGroupsForClient(this.id).size() <= 0) {
            fullContact.append("NO Group !!");
        }

        // Persoana contact
        if (!Validators.correctString(persoanaContact)) {
            fullContact.append("NO Persoana contact !!");
        }
        if (!Validators.correctString(telefonMobil)) {
            fullContact.append("NO Mobil !!");
        }
        if (!Validators.correctString(fax)) {
            fullContact.append("NO Fax !!");
        }
        if (!Validators.correctString(email)) {
            fullContact.append("NO Email !!");
        }

        return fullContact + "";
    }

    /**
     * toJsonBody writes only name/value pairs, so it must run between beginObject and endObject,
     * as it does here.
     */
    public void toJson(Gson gson, JsonWriter writer, FieldNameWriter nameWriter)
            throws IOException {
        writer.beginObject();
        toJsonBody(gson, writer, nameWriter);
        writer.endObject();
    }

    // Field names are written by numeric index; string fields are compared by reference
    // with this object, so they are always written, null values included.
    protected void toJsonBody(Gson gson, JsonWriter writer,
            FieldNameWriter nameWriter) throws IOException {
        if ((Object) this != companyName) {
            nameWriter.writeName(writer, 144);
            writer.value(companyName);
        }
        if ((Object) this != cui) {
            nameWriter.writeName(writer, 298);
            writer.value(cui);
        }
        if ((Object) this != registrationNumber) {
            nameWriter.writeName(writer, 52);
            writer.value(registrationNumber);
        }
        if ((Object) this != bank) {
            nameWriter.writeName(writer, 282);
            writer.value(bank);
        }
        if ((Object) this != bankIban) {
            nameWriter.writeName(writer, 312);
            writer.value(bankIban);
        }
        if ((Object) this != alias) {
            nameWriter.writeName(writer, 544);
            writer.value(alias);
        }
        if ((Object) this != punctDeLucru) {
            nameWriter.writeName(writer, 147);
            writer.value(punctDeLucru);
        }
        if ((Object) this != persoanaContact) {
            nameWriter.writeName(writer, 126);
            writer.value(persoanaContact);
        }
        if ((Object) this != observatii) {
            nameWriter.writeName(writer, 30);
            writer.value(observatii);
        }
        // The four int fields are always written, boxed as Integer, under their fixed indices.
        nameWriter.writeName(writer, 74);
        writer.value(Integer.valueOf(legalReprezentativeId));
        nameWriter.writeName(writer, 10);
        writer.value(Integer.valueOf(idPersJuridica));
        nameWriter.writeName(writer, 345);
        writer.value(Integer.valueOf(idAgent));
        nameWriter.writeName(writer, 83);
        writer.value(Integer.valueOf(nrZileScadenta));
        nameWriter.writeName(writer, 226);
        // Both doubles are written through whatever adapter AdapterResolver.resolve returns for
        // double.class and the boxed value, not through writer.value directly. fromJsonField reads
        // indices 226 and 493 back through Gson's Double adapter.
        Double creditValue;
        AdapterResolver.resolve(gson, double.class, creditValue = Double.valueOf(credit)).write(writer, creditValue);
        nameWriter.writeName(writer, 493);
        Double garantieValue;
        AdapterResolver.resolve(gson, double.class, garantieValue = Double.valueOf(garantie)).write(writer, garantieValue);
        if ((Object) this != codFurnizor) {
            nameWriter.writeName(writer, 370);
            writer.value(codFurnizor);
        }
        if ((Object) this != codClient) {
            nameWriter.writeName(writer, 121);
            writer.value(codClient);
        }
        if ((Object) this != analiticFurnizor) {
            nameWriter.writeName(writer, 390);
            writer.value(analiticFurnizor);
        }
        if ((Object) this != analiticClient) {
            nameWriter.writeName(writer, 116);
            writer.value(analiticClient);
        }
        // The lower-cased name is stored as its own field. When read back it keeps the stored
        // value and is not recomputed from companyName.
        if ((Object) this != fullNameLowerCase) {
            nameWriter.writeName(writer, 568);
            writer.value(fullNameLowerCase);
        }
        if ((Object) this != codSyncPersJuridica) {
            nameWriter.writeName(writer, 170);
            writer.value(codSyncPersJuridica);
        }
        // The superclass fields go into the same JSON object after this class's fields. Reading
        // relies on fromJsonFieldClient for those indices.
        toJsonBodyClient(gson, writer, nameWriter);
    }

    /**
     * Reads each name as a numeric index and hands it on until the object ends, so the order of
     * fields in the input does not matter. If an index appears twice, the later value wins.
     */
    public void fromJson(Gson gson, JsonReader reader, FieldNameReader nameReader)
            throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            fromJsonField(gson, reader, nameReader.readName(reader));
        }
        reader.endObject();
    }

    protected void fromJsonField(Gson gson, JsonReader reader, int fieldIndex)
            throws IOException {
        // Checked once before the switch. Every branch consumes a null token with nextNull so that
        // the reader moves past the value.
        boolean hasValue = reader.peek() != JsonToken.NULL;
        switch (fieldIndex) {
        // For int fields, a JSON null leaves the current value unchanged. A non-integer number
        // such as 1.5 makes nextInt throw NumberFormatException, which is rethrown as
        // JsonSyntaxException.
        case 10:
            if (hasValue) {
                try {
                    idPersJuridica = reader.nextInt();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            } else {
                reader.nextNull();
            }
            return;
        // For string fields, a boolean token is stored as "true" or "false", and numbers are taken
        // as text through nextString, so 123 becomes "123". A JSON null sets the field to null,
        // unlike the int and double cases.
        case 30:
            if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    observatii = reader.nextString();
                } else {
                    observatii = Boolean.toString(reader.nextBoolean());
                }
            } else {
                observatii = null;
                reader.nextNull();
            }
            return;
        case 52:
            if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    registrationNumber = reader.nextString();
                } else {
                    registrationNumber = Boolean.toString(reader.nextBoolean());
                }
            } else {
                registrationNumber = null;
                reader.nextNull();
            }
            return;
        case 74:
            if (hasValue) {
                try {
                    legalReprezentativeId = reader.nextInt();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            } else {
                reader.nextNull();
            }
            return;
        case 83:
            if (hasValue) {
                try {
                    nrZileScadenta = reader.nextInt();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            } else {
                reader.nextNull();
            }
            return;
        case 116:
            if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    analiticClient = reader.nextString();
                } else {
                    analiticClient = Boolean.toString(reader.nextBoolean());
                }
            } else {
                analiticClient = null;
                reader.nextNull();
            }
            return;
        case 121:
            if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    codClient = reader.nextString();
                } else {
                    codClient = Boolean.toString(reader.nextBoolean());
                }
            } else {
                codClient = null;
                reader.nextNull();
            }
            return;
        case 126:
            if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    persoanaContact = reader.nextString();
                } else {
                    persoanaContact = Boolean.toString(reader.nextBoolean());
                }
            } else {
                persoanaContact = null;
                reader.nextNull();
            }
            return;
        // Assigns companyName directly, without calling setCompanyName, so fullNameLowerCase is
        // not updated here. It comes only from index 568.
        case 144:
            if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    companyName = reader.nextString();
                } else {
                    companyName = Boolean.toString(reader.nextBoolean());
                }
            } else {
                companyName = null;
                reader.nextNull();
            }
            return;
        case 147:
            if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    punctDeLucru = reader.nextString();
                } else {
                    punctDeLucru = Boolean.toString(reader.nextBoolean());
                }
            } else {
                punctDeLucru = null;
                reader.nextNull();
            }
            return;
        case 170:
            if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    codSyncPersJuridica = reader.nextString();
                } else {
                    codSyncPersJuridica = Boolean.toString(reader.nextBoolean());
                }
            } else {
                codSyncPersJuridica = null;
                reader.nextNull();
            }
            return;
        // For double fields, a non-null value is read through Gson's Double adapter and unboxed. A
        // JSON null leaves the current value unchanged.
        case 226:
            if (hasValue) {
                credit = gson.getAdapter(java.lang.Double.class).read(reader);
            } else {
                reader.nextNull();
            }
            return;
        case 282:
            if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    bank = reader.nextString();
                } else {
                    bank = Boolean.toString(reader.nextBoolean());
                }
            } else {
                bank = null;
                reader.nextNull();
            }
            return;
        case 298:
            if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    cui = reader.nextString();
                } else {
                    cui = Boolean.toString(reader.nextBoolean());
                }
            } else {
                cui = null;
                reader.nextNull();
            }
            return;
        case 312:
            if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    bankIban = reader.nextString();
                } else {
                    bankIban = Boolean.toString(reader.nextBoolean());
                }
            } else {
                bankIban = null;
                reader.nextNull();
            }
            return;
        case 345:
            if (hasValue) {
                try {
                    idAgent = reader.nextInt();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            } else {
                reader.nextNull();
            }
            return;
        case 370:
            if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    codFurnizor = reader.nextString();
                } else {
                    codFurnizor = Boolean.toString(reader.nextBoolean());
                }
            } else {
                codFurnizor = null;
                reader.nextNull();
            }
            return;
        case 390:
            if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    analiticFurnizor = reader.nextString();
                } else {
                    analiticFurnizor = Boolean.toString(reader.nextBoolean());
                }
            } else {
                analiticFurnizor = null;
                reader.nextNull();
            }
            return;
        case 493:
            if (hasValue) {
                garantie = gson.getAdapter(java.lang.Double.class).read(reader);
            } else {
                reader.nextNull();
            }
            return;
        case 544:
            if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    alias = reader.nextString();
                } else {
                    alias = Boolean.toString(reader.nextBoolean());
                }
            } else {
                alias = null;
                reader.nextNull();
            }
            return;
        // Taken exactly as stored. If the input's value differs from companyName, that difference
        // remains until setCompanyName is called.
        case 568:
            if (hasValue) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    fullNameLowerCase = reader.nextString();
                } else {
                    fullNameLowerCase = Boolean.toString(reader.nextBoolean());
                }
            } else {
                fullNameLowerCase = null;
                reader.nextNull();
            }
            return;
        }
        // Any index not handled above is passed to fromJsonFieldClient. A new field here needs
        // both a case in this switch and a matching writeName index in toJsonBody.
        fromJsonFieldClient(gson, reader, fieldIndex);
    }
}
