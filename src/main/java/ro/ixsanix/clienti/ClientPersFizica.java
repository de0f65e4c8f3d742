/*
 * Models a natural-person client on top of Client, adding document ids, name parts, birth data,
 * remarks and sync flags, and caches a lowercase "lastname firstname" string. Instances sort by
 * last name and then first name, ignoring case, while equals and hashCode compare the stored
 * fields. toJson and fromJson form a hand-written Gson streaming codec in which each field is
 * keyed by an integer index. A FieldNameWriter turns that index into a name on output and a
 * FieldNameReader turns the name back into the index on input, so both sides must use the same
 * index for a field. Base-class fields are written after this class's fields, and any index not
 * handled here is read through fromJsonFieldClient.
 */
package ro.ixsanix.clienti;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import ro.ixsanix.utils.Client;
import ro.prinezo.utils.noarch.ExportedByXml;

import unnamed.AdapterResolver;
import unnamed.FieldNameReader;
import unnamed.FullNameProvider;
import unnamed.FieldNameWriter;

/**
 * Comparable is used as a raw type, so compareTo receives Object and casts it.
 * getFullNameLowerCase is the override that FullNameProvider requires.
 */
public class ClientPersFizica extends Client implements FullNameProvider, Comparable, ExportedByXml {
    private int idBuletin;
    private int idPassport;
    private int idPersFizica;
    private int idPersJuridica;
    private String firstname;
    private String lastname;
    private String loculNasterii;
    private String cetatenie;
    private String nationalitate;
    /**
     * Derived value equal to toString().toLowerCase(). The full constructor, setFirstname and
     * setLastname recompute it, but fromJsonField assigns it directly from the JSON value without
     * recomputing it.
     */
    private String fullNameLowerCase;
    private Date dataNasterii;
    private String codSyncPersFizica;
    private String observatii;

    private Date dataNumelui;
    private boolean mustSync;
    private int externalId;
    /**
     * default value is true
     */
    private boolean discount = true;

    /**
     * Every field keeps its Java default except discount, which starts as true. firstname,
     * lastname and fullNameLowerCase stay null until a setter runs or fromJson supplies them.
     */
    public ClientPersFizica() {
    }

    public ClientPersFizica(int uid, int idPersFizica, int idBuletin, int idPassport, String firstname,
            String lastname, String cnp, String phone, int clientType, int idPersJuridica, String address, String city,
            String county, String email, String fax, String loculNasterii, String cetatenie, String nationalitate,
            Date dataNasterii, Timestamp lastTimestamp) {
        super(uid, firstname, lastname, clientType, phone, null, fax, email, null, lastTimestamp, 1);
        this.idPersFizica = idPersFizica;
        this.idBuletin = idBuletin;
        this.idPassport = idPassport;
        this.firstname = firstname;
        this.lastname = lastname;
        this.idPersJuridica = idPersJuridica;
        this.loculNasterii = loculNasterii;
        this.cetatenie = cetatenie;
        this.nationalitate = nationalitate;
        this.dataNasterii = dataNasterii;
        // This must run after firstname and lastname are assigned, because toString reads those
        // fields. For example, lastname "Popescu" and firstname "Ion" give "popescu ion". A null
        // lastname is rendered as "null", giving "null ion".
        fullNameLowerCase = toString().toLowerCase();
    }

    public int getExternalId() {
        return externalId;
    }

    public void setExternalId(int externalId) {
        this.externalId = externalId;
    }

    public Date getDataNasterii() {
        return dataNasterii;
    }

    public void setDataNasterii(Date dataNasterii) {
        this.dataNasterii = dataNasterii;
    }

    /**
     * @return cetatenie
     */
    public String getCetatenie() {
        return cetatenie;
    }

    /**
     * Seteaza cetatenia.
     *
     * @param cetatenie cetatenie to be set
     */
    public void setCetatenie(String cetatenie) {
        this.cetatenie = cetatenie;
    }

    /**
     * @return loculNasterii
     */
    public String getLoculNasterii() {
        return loculNasterii;
    }

    /**
     * Seteaza loculNasterii.
     *
     * @param loculNasterii loculNasterii to be set
     */
    public void setLoculNasterii(String loculNasterii) {
        this.loculNasterii = loculNasterii;
    }

    /**
     * @return nationalitate
     */
    public String getNationalitate() {
        return nationalitate;
    }

    /**
     * Seteaza nationalitate.
     *
     * @param nationalitate nationalitate to be set
     */
    public void setNationalitate(String nationalitate) {
        this.nationalitate = nationalitate;
    }

    /**
     * @return Id Pers Juridica
     */
    public int getIdPersJuridica() {
        return idPersJuridica;
    }

    /**
     * Seteaza idPersJuridica.
     *
     * @param idPersJuridica idPersJuridca
     */
    public void setIdPersJuridica(int idPersJuridica) {
        this.idPersJuridica = idPersJuridica;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
        // The cache is refreshed here and in setLastname so that getFullNameLowerCase follows name
        // changes. If only the first name has been set, the result starts with "null ".
        fullNameLowerCase = toString().toLowerCase();
    }

    /**
     * @return idBuletin-ul
     */
    public int getIdBuletin() {
        return idBuletin;
    }

    /**
     * Sets idBuletin
     *
     * @param idBuletin idBuletin to be set
     */
    public void setIdBuletin(int idBuletin) {
        this.idBuletin = idBuletin;
    }

    /**
     * @return idPasaport
     */
    public int getIdPassport() {
        return idPassport;
    }

    /**
     * Sets idPasaport
     *
     * @param pid idPasaport to be set
     */
    public void setIdPassport(int pid) {
        this.idPassport = pid;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
        fullNameLowerCase = toString().toLowerCase();
    }

    /**
     * @return last name<space>firstname
     */
    @Override
    public String toString() {
        // String concatenation prints a missing part as the text "null" and does not throw.
        return (lastname + " " + firstname);
    }

    /**
     * @return id persoana fizica
     */
    public int getIdPersFizica() {
        return idPersFizica;
    }

    public void setIdPersFizica(int idPersFizica) {
        this.idPersFizica = idPersFizica;
    }

    /**
     * compares two ClientPersFizica objects by last name, then by first name, ignoring case.
     *
     * @param obj java.lang.Object
     */
    @Override
    public int compareTo(Object obj) {
        // A non-ClientPersFizica argument throws ClassCastException. A null last name on either
        // side throws NullPointerException once the names reach compareToIgnoreCase.
        ClientPersFizica pf = (ClientPersFizica) obj;
        int x;
        // The first name decides only when the last names tie. For example, "ionescu ana" and
        // "Ionescu Bogdan" tie on the last name, and "ana" then sorts before "Bogdan".
        if ((x = getLastname().compareToIgnoreCase(pf.getLastname())) != 0) {
            return x;
        }
        return getFirstname().compareToIgnoreCase(pf.getFirstname());
    }

    /**
     * @return the full name in lower case
     */
    @Override
    public String getFullNameLowerCase() {
        return fullNameLowerCase;
    }

    public boolean isDiscount() {
        return discount;
    }

    public String getCodSyncPersFizica() {
        return codSyncPersFizica;
    }

    public void setCodSyncPersFizica(String codSyncPersFizica) {
        this.codSyncPersFizica = codSyncPersFizica;
    }

    public Date getDataNumelui() {
        return dataNumelui;
    }

    public void setDataNumelui(Date dataNumelui) {
        this.dataNumelui = dataNumelui;
    }

    public String getObservatii() {
        return observatii;
    }

    public void setObservatii(String observatii) {
        this.observatii = observatii;
    }

    public boolean isMustSync() {
        return mustSync;
    }

    public void setMustSync(boolean mustSync) {
        this.mustSync = mustSync;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing runtime classes means a subclass instance is never equal to a plain
        // ClientPersFizica, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The Client part must match before any of this class's fields are checked.
        if (!super.equals(o)) {
            return false;
        }
        ClientPersFizica ppf = (ClientPersFizica) o;
        if (idBuletin != ppf.idBuletin) {
            return false;
        }
        if (idPassport != ppf.idPassport) {
            return false;
        }
        if (idPersFizica != ppf.idPersFizica) {
            return false;
        }
        if (idPersJuridica != ppf.idPersJuridica) {
            return false;
        }
        // observatii, dataNumelui and mustSync are not compared, so two objects that differ only
        // in those fields are equal.
        if (externalId != ppf.externalId) {
            return false;
        }
        if (discount != ppf.discount) {
            return false;
        }
        if (firstname != null ? !firstname.equals(ppf.firstname) : ppf.firstname != null) {
            return false;
        }
        if (lastname != null ? !lastname.equals(ppf.lastname) : ppf.lastname != null) {
            return false;
        }
        if (loculNasterii != null ? !loculNasterii.equals(ppf.loculNasterii) : ppf.loculNasterii != null) {
            return false;
        }
        if (cetatenie != null ? !cetatenie.equals(ppf.cetatenie) : ppf.cetatenie != null) {
            return false;
        }
        if (nationalitate != null ? !nationalitate.equals(ppf.nationalitate) : ppf.nationalitate != null) {
            return false;
        }
        if (fullNameLowerCase != null ? !fullNameLowerCase.equals(ppf.fullNameLowerCase)
                : ppf.fullNameLowerCase != null) {
            return false;
        }
        if (codSyncPersFizica != null ? !codSyncPersFizica.equals(ppf.codSyncPersFizica)
                : ppf.codSyncPersFizica != null) {
            return false;
        }
        // The last check returns its result directly. Two null birth dates count as equal.
        if (dataNasterii != null) {
            return dataNasterii.equals(ppf.dataNasterii);
        }
        return ppf.dataNasterii == null;
    }

    @Override
    public int hashCode() {
        // This combines the same fields that equals compares at this level, each multiplied into
        // the running value by 31. A null string or date adds 0, and discount adds 1 or 0, so
        // objects that are equal here get the same hash.
        int result = idBuletin;
        result = 31 * result + idPassport;
        result = 31 * result + idPersFizica;
        result = 31 * result + idPersJuridica;
        result = 31 * result + (firstname != null ? firstname.hashCode() : 0);
        result = 31 * result + (lastname != null ? lastname.hashCode() : 0);
        result = 31 * result + (loculNasterii != null ? loculNasterii.hashCode() : 0);
        result = 31 * result + (cetatenie != null ? cetatenie.hashCode() : 0);
        result = 31 * result + (nationalitate != null ? nationalitate.hashCode() : 0);
        result = 31 * result + (fullNameLowerCase != null ? fullNameLowerCase.hashCode() : 0);
        result = 31 * result + (codSyncPersFizica != null ? codSyncPersFizica.hashCode() : 0);
        result = 31 * result + (dataNasterii != null ? dataNasterii.hashCode() : 0);
        result = 31 * result + externalId;
        result = 31 * result + (discount ? 1 : 0);
        return result;
    }

    /**
     * Writes one complete JSON object. The caller must have the writer positioned where a value is
     * allowed, such as the top level, an array slot, or just after a name.
     */
    public void toJson(Gson gson, JsonWriter jsonWriter, FieldNameWriter fields) throws IOException {
        jsonWriter.beginObject();
        toJsonBody(gson, jsonWriter, fields);
        jsonWriter.endObject();
    }

    protected void toJsonBody(Gson gson, JsonWriter jsonWriter, FieldNameWriter fields) throws IOException {
        // Each index written here must match a case label in fromJsonField. For example, the value
        // written under 462 is read back into idBuletin by case 462.
        fields.writeName(jsonWriter, 462);
        // The primitive ints are written unconditionally. A value of 0 is therefore written as 0
        // and not omitted.
        jsonWriter.value(Integer.valueOf(idBuletin));

        fields.writeName(jsonWriter, 482);
        jsonWriter.value(Integer.valueOf(idPassport));

        fields.writeName(jsonWriter, 478);
        jsonWriter.value(Integer.valueOf(idPersFizica));

        fields.writeName(jsonWriter, 10);
        jsonWriter.value(Integer.valueOf(idPersJuridica));
        // This condition compares a String field with this object, so it can never be true and the
        // field is always written. A null string is passed to JsonWriter.value as null.
        if (!((Object) firstname == this)) {
            fields.writeName(jsonWriter, 379);
            jsonWriter.value(firstname);
        }
        if (!((Object) lastname == this)) {
            fields.writeName(jsonWriter, 428);
            jsonWriter.value(lastname);
        }
        if (!((Object) loculNasterii == this)) {
            fields.writeName(jsonWriter, 278);
            jsonWriter.value(loculNasterii);
        }
        if (!((Object) cetatenie == this)) {
            fields.writeName(jsonWriter, 524);
            jsonWriter.value(cetatenie);
        }
        if (!((Object) nationalitate == this)) {
            fields.writeName(jsonWriter, 193);
            jsonWriter.value(nationalitate);
        }
        if (!((Object) fullNameLowerCase == this)) {
            fields.writeName(jsonWriter, 568);
            jsonWriter.value(fullNameLowerCase);
        }
        if (!((Object) codSyncPersFizica == this)) {
            fields.writeName(jsonWriter, 330);
            jsonWriter.value(codSyncPersFizica);
        }
        if (!((Object) observatii == this)) {
            fields.writeName(jsonWriter, 30);
            jsonWriter.value(observatii);
        }
        if (!((Object) dataNasterii == this)) {
            fields.writeName(jsonWriter, 310);
            // The adapter is obtained through AdapterResolver for Date.class and the current
            // value. The output format depends on that adapter.
            AdapterResolver.resolve(gson, Date.class, dataNasterii).write(jsonWriter, dataNasterii);
        }
        if (!((Object) dataNumelui == this)) {
            fields.writeName(jsonWriter, 353);
            AdapterResolver.resolve(gson, Date.class, dataNumelui).write(jsonWriter, dataNumelui);
        }
        // externalId, mustSync and discount are always written, since they are primitives with no
        // null case.
        fields.writeName(jsonWriter, 125);
        jsonWriter.value(Integer.valueOf(externalId));

        fields.writeName(jsonWriter, 364);
        jsonWriter.value(mustSync);

        fields.writeName(jsonWriter, 145);
        jsonWriter.value(discount);
        // Base-class fields are appended inside the same object, after this class's fields, so the
        // output stays one flat object.
        toJsonBodyClient(gson, jsonWriter, fields);
    }

    /**
     * Fields may arrive in any order. Any field missing from the input keeps the value it already
     * had, such as the discount default of true.
     */
    public void fromJson(Gson gson, JsonReader in, FieldNameReader fields) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            // readName consumes the property name and returns the integer index that the switch in
            // fromJsonField dispatches on.
            fromJsonField(gson, in, fields.readName(in));
        }
        in.endObject();
    }

    protected void fromJsonField(Gson gson, JsonReader in, int fieldIndex) throws IOException {
        // The reader is peeked once, before the switch. Each branch must then consume exactly one
        // value, either with a next call or with nextNull, or the next readName would land on a
        // value instead of a name.
        boolean notNull = in.peek() != JsonToken.NULL;
        switch (fieldIndex) {
            case 462:
                if (notNull) {
                    try {
                        // Gson's nextInt also accepts a quoted integer string. A value that is not
                        // an integer throws NumberFormatException, which is rethrown as
                        // JsonSyntaxException so the caller sees one error type for bad JSON.
                        idBuletin = in.nextInt();
                        break;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                } else {
                    // A JSON null is consumed but leaves the int unchanged, for example idBuletin
                    // stays 0 on a fresh object.
                    in.nextNull();
                }
                break;

            case 482:
                if (notNull) {
                    try {
                        idPassport = in.nextInt();
                        break;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                } else {
                    in.nextNull();
                }
                break;

            case 478:
                if (notNull) {
                    try {
                        idPersFizica = in.nextInt();
                        break;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                } else {
                    in.nextNull();
                }
                break;

            case 10:
                if (notNull) {
                    try {
                        idPersJuridica = in.nextInt();
                        break;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                } else {
                    in.nextNull();
                }
                break;

            case 379:
                if (notNull) {
                    // String fields also accept a JSON boolean and store its text, so true becomes
                    // "true". nextString likewise returns a number token as its text.
                    if (in.peek() != JsonToken.BOOLEAN) {
                        firstname = in.nextString();
                        break;
                    } else {
                        firstname = Boolean.toString(in.nextBoolean());
                        break;
                    }
                } else {
                    // Unlike the int fields, a JSON null clears a string field to null.
                    firstname = null;
                    in.nextNull();
                }
                break;

            case 428:
                if (notNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        lastname = in.nextString();
                        break;
                    } else {
                        lastname = Boolean.toString(in.nextBoolean());
                        break;
                    }
                } else {
                    lastname = null;
                    in.nextNull();
                }
                break;

            case 278:
                if (notNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        loculNasterii = in.nextString();
                        break;
                    } else {
                        loculNasterii = Boolean.toString(in.nextBoolean());
                        break;
                    }
                } else {
                    loculNasterii = null;
                    in.nextNull();
                }
                break;

            case 524:
                if (notNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        cetatenie = in.nextString();
                        break;
                    } else {
                        cetatenie = Boolean.toString(in.nextBoolean());
                        break;
                    }
                } else {
                    cetatenie = null;
                    in.nextNull();
                }
                break;

            case 193:
                if (notNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        nationalitate = in.nextString();
                        break;
                    } else {
                        nationalitate = Boolean.toString(in.nextBoolean());
                        break;
                    }
                } else {
                    nationalitate = null;
                    in.nextNull();
                }
                break;

            case 568:
                if (notNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        // The stored value is taken as given and is not recomputed from firstname
                        // and lastname.
                        fullNameLowerCase = in.nextString();
                        break;
                    } else {
                        fullNameLowerCase = Boolean.toString(in.nextBoolean());
                        break;
                    }
                } else {
                    fullNameLowerCase = null;
                    in.nextNull();
                }
                break;

            case 330:
                if (notNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        codSyncPersFizica = in.nextString();
                        break;
                    } else {
                        codSyncPersFizica = Boolean.toString(in.nextBoolean());
                        break;
                    }
                } else {
                    codSyncPersFizica = null;
                    in.nextNull();
                }
                break;

            case 30:
                if (notNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        observatii = in.nextString();
                        break;
                    } else {
                        observatii = Boolean.toString(in.nextBoolean());
                        break;
                    }
                } else {
                    observatii = null;
                    in.nextNull();
                }
                break;

            case 310:
                if (notNull) {
                    // Reading uses the Date adapter registered in this Gson instance. That adapter
                    // must accept what the writer's resolved adapter produced.
                    dataNasterii = gson.getAdapter(Date.class).read(in);
                    break;
                } else {
                    // A JSON null clears the date, matching how the string fields treat null.
                    dataNasterii = null;
                    in.nextNull();
                }
                break;

            case 353:
                if (notNull) {
                    dataNumelui = gson.getAdapter(Date.class).read(in);
                    break;
                } else {
                    dataNumelui = null;
                    in.nextNull();
                }
                break;

            case 125:
                if (notNull) {
                    try {
                        // externalId follows the same rules as the other ints: a quoted integer is
                        // accepted, a non-integer is an error, and null keeps the previous value.
                        externalId = in.nextInt();
                        break;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                } else {
                    in.nextNull();
                }
                break;

            case 364:
                if (notNull) {
                    // The Boolean adapter's result is unboxed into the primitive field. The
                    // non-null branch is taken only after the peek ruled out null.
                    mustSync = gson.getAdapter(Boolean.class).read(in);
                    break;
                } else {
                    in.nextNull();
                }
                break;

            case 145:
                if (notNull) {
                    discount = gson.getAdapter(Boolean.class).read(in);
                    break;
                } else {
                    // A JSON null keeps the current value, so a fresh object keeps discount at
                    // true.
                    in.nextNull();
                }
                break;

            default:
                // Indices not handled here are passed to fromJsonFieldClient. That method then
                // takes responsibility for consuming the value.
                fromJsonFieldClient(gson, in, fieldIndex);
        }
    }
}
