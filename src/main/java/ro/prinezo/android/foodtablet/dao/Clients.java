/*
 * Maps a client row of the clients table through ORMLite and also moves the same data to and from
 * JSON by hand. ORMLite stores and loads the annotated fields. It treats parent_client and id_file
 * as foreign rows that are fetched together with the client, while lastModified has no column and
 * travels only through JSON. toJson and fromJson form a pair. Each field gets a number that toJson
 * passes to the FieldNameWriter, and fromJson matches the same number in its switch after the
 * FieldNameReader turns a member name back into a number, so both methods must change together.
 * Nested Clients and Files values are handed to Gson adapters instead of being written field by
 * field here.
 */
package ro.prinezo.android.foodtablet.dao;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.IOException;
import java.io.Serializable;
import java.util.Date;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.AdapterResolver;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

/**
 * Each instance stands for one row of clients. ORMLite relies on the no-argument constructor below
 * to build instances while reading rows.
 */
@DatabaseTable(tableName = "clients")
public class Clients implements Serializable, ProguardKeepMethods, ProguardKeepNames {
    /**
     * Column-name constants for building queries. Each value equals the name of the matching
     * field, which ORMLite uses as the column name when no columnName is set, so renaming one of
     * those fields also moves its column away from the constant.
     */
    public static final String COD_FIELD_NAME = "cod_unic";
    public static final String NUME_FIELD_NAME = "nume";
    public static final String ADRESA_FIELD_NAME = "adresa";
    public static final String TELEFON_FIELD_NAME = "telefon";
    /**
     * ORMLite names a foreign column after its field with _id appended, which is how parent_client
     * ends up in parent_client_id. Adding a columnName to that field, or renaming it, would break
     * this constant.
     */
    public static final String PARENT_FIELD_NAME = "parent_client_id";

    /**
     * generatedId makes the database assign the value on insert. It stays null on objects built in
     * code until ORMLite creates their row, and in that state toJson leaves it out.
     */
    @DatabaseField(generatedId = true, unique = true)
    private Integer id;
    @DatabaseField
    private String nume;
    /**
     * A primitive, so it is false on a fresh instance and can never be null. toJson therefore
     * always writes it, and fromJson keeps the current value when the JSON holds null.
     */
    @DatabaseField
    private boolean status;
    @DatabaseField
    private String card;
    @DatabaseField
    private String adresa;
    @DatabaseField
    private String telefon;
    @DatabaseField
    private String iban;
    /**
     * Points to another row of this same table. foreignAutoRefresh makes ORMLite load the parent's
     * columns when this client is read, instead of leaving only its id set.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Clients parent_client;
    /**
     * Stored in the poza_client column instead of ORMLite's default id_file_id, and the Files row,
     * blob included, is fetched along with the client.
     */
    @DatabaseField(columnName = "poza_client", foreign = true, foreignAutoRefresh = true)
    private Files id_file;
    /**
     * numar zile pentru scadenta
     */
    @DatabaseField
    private Integer nrZileScadenta;

    /** Cod fiscal in cazul societatii. */
    @DatabaseField
    private String cui;
    @DatabaseField
    private String j;
    @DatabaseField
    private String cod_unic;
    @DatabaseField
    private String alias;
    /**
     * Boxed, unlike status, so null means not set. toJson omits such values and fromJson can
     * restore them to null, which the same holds for societateaNoastra and platitorTVA below.
     */
    @DatabaseField
    private Boolean societate;
    @DatabaseField
    private Boolean societateaNoastra;
    @DatabaseField
    private Boolean platitorTVA;
    @DatabaseField
    private String city;
    private Date lastModified;


    /**
     * ORMLite creates the object through this constructor and then sets each field from the row.
     */
    public Clients() {
    }

    /**
     * Sets only the seven given fields. id stays null until the row is inserted, and every other
     * field, such as iban, cui, cod_unic, alias, city and the Boolean flags, stays null.
     */
    public Clients(String nume, boolean status, String card, String adresa, String telefon, Clients parent_client, Files id_file) {
        this.nume = nume;
        this.status = status;
        this.card = card;
        this.adresa = adresa;
        this.telefon = telefon;
        this.parent_client = parent_client;
        this.id_file = id_file;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNume() {
        return nume;
    }

    public void setNume(String nume) {
        this.nume = nume;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getAdresa() {
        return adresa;
    }

    public void setAdresa(String adresa) {
        this.adresa = adresa;
    }

    public String getTelefon() {
        return telefon;
    }

    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }

    /**
     * Returns whatever ORMLite loaded through foreignAutoRefresh, or whatever the setter or
     * fromJson stored. It is null for a client without a parent.
     */
    public Clients getParent_client() {
        return parent_client;
    }

    public void setParent_client(Clients parent_client) {
        this.parent_client = parent_client;
    }

    public Files getId_file() {
        return id_file;
    }

    public void setId_file(Files id_file) {
        this.id_file = id_file;
    }

    @Override
    public String toString() {
        // Calls the parent's and the file's own toString, so a chain of parents prints as nested
        // text, and the file part lists every byte of its blob.
        return "Clients{" +
                "nume='" + nume + '\'' +
                ", cod_unic='" + card + '\'' +
                ", adresa='" + adresa + '\'' +
                ", telefon='" + telefon + '\'' +
                ", parent_client=" + parent_client +
                ", id_file=" + id_file +
                ", isSocietate=" + societate +
                ", j=" + j +
                ", cui=" + cui +
                ", nrZileScadenta=" + nrZileScadenta +
                '}';
    }

    public String getCui() {
        return cui;
    }

    public void setCui(String cui) {
        this.cui = cui;
    }

    public String getJ() {
        return j;
    }

    public void setJ(String j) {
        this.j = j;
    }

    public Integer getNrZileScadenta() {
        return nrZileScadenta;
    }

    public void setNrZileScadenta(Integer nrZileScadenta) {
        this.nrZileScadenta = nrZileScadenta;
    }

    public Boolean getSocietate() {
        return societate;
    }

    public void setSocietate(Boolean societate) {
        this.societate = societate;
    }

    public Boolean getPlatitorTVA() {
        return platitorTVA;
    }

    public void setPlatitorTVA(Boolean platitorTVA) {
        this.platitorTVA = platitorTVA;
    }

    public Boolean getSocietateaNoastra() {
        return societateaNoastra;
    }

    public void setSocietateaNoastra(Boolean societateaNoastra) {
        this.societateaNoastra = societateaNoastra;
    }

    public String getCod_unic() {
        return cod_unic;
    }

    public void setCod_unic(String cod_unic) {
        this.cod_unic = cod_unic;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    // Field names are written as numeric ids resolved by the field name writer; null fields are omitted.
    public void toJson(Gson gson, JsonWriter jsonWriter, FieldNameWriter fieldNameWriter) throws IOException {
        jsonWriter.beginObject();
        // Fields go out in a fixed order, but fromJson does not depend on it. For example, a
        // client with only nume set and status false produces an object with two members: the name
        // for 235 with the string, and the name for 175 with false.
        if (id != null) {
            fieldNameWriter.writeName(jsonWriter, 151);
            AdapterResolver.resolve(gson, Integer.class, this.id).write(jsonWriter, this.id);
        }
        if (nume != null) {
            fieldNameWriter.writeName(jsonWriter, 235);
            jsonWriter.value(this.nume);
        }
        // Written without a check because a boolean primitive has no null to skip.
        fieldNameWriter.writeName(jsonWriter, 175);
        jsonWriter.value(this.status);
        if (card != null) {
            fieldNameWriter.writeName(jsonWriter, 440);
            jsonWriter.value(this.card);
        }
        if (adresa != null) {
            fieldNameWriter.writeName(jsonWriter, 192);
            jsonWriter.value(this.adresa);
        }
        if (telefon != null) {
            fieldNameWriter.writeName(jsonWriter, 284);
            jsonWriter.value(this.telefon);
        }
        if (iban != null) {
            fieldNameWriter.writeName(jsonWriter, 435);
            jsonWriter.value(this.iban);
        }
        if (parent_client != null) {
            fieldNameWriter.writeName(jsonWriter, 473);
            // The whole parent object is handed to the resolved adapter, not only its id, so what
            // the parent carries depends on that adapter.
            AdapterResolver.resolve(gson, Clients.class, this.parent_client).write(jsonWriter, this.parent_client);
        }
        if (id_file != null) {
            fieldNameWriter.writeName(jsonWriter, 43);
            // Like the parent, the file goes through an adapter resolved for Files, which decides
            // how its blob is encoded.
            AdapterResolver.resolve(gson, Files.class, this.id_file).write(jsonWriter, this.id_file);
        }
        if (nrZileScadenta != null) {
            fieldNameWriter.writeName(jsonWriter, 83);
            AdapterResolver.resolve(gson, Integer.class, this.nrZileScadenta).write(jsonWriter, this.nrZileScadenta);
        }
        if (cui != null) {
            fieldNameWriter.writeName(jsonWriter, 298);
            jsonWriter.value(this.cui);
        }
        if (j != null) {
            fieldNameWriter.writeName(jsonWriter, 52);
            jsonWriter.value(this.j);
        }
        if (cod_unic != null) {
            fieldNameWriter.writeName(jsonWriter, 15);
            jsonWriter.value(this.cod_unic);
        }
        if (alias != null) {
            fieldNameWriter.writeName(jsonWriter, 544);
            jsonWriter.value(this.alias);
        }
        if (societate != null) {
            fieldNameWriter.writeName(jsonWriter, 319);
            AdapterResolver.resolve(gson, Boolean.class, this.societate).write(jsonWriter, this.societate);
        }
        if (societateaNoastra != null) {
            fieldNameWriter.writeName(jsonWriter, 508);
            AdapterResolver.resolve(gson, Boolean.class, this.societateaNoastra).write(jsonWriter, this.societateaNoastra);
        }
        if (platitorTVA != null) {
            fieldNameWriter.writeName(jsonWriter, 188);
            AdapterResolver.resolve(gson, Boolean.class, this.platitorTVA).write(jsonWriter, this.platitorTVA);
        }
        if (city != null) {
            fieldNameWriter.writeName(jsonWriter, 178);
            jsonWriter.value(this.city);
        }
        if (lastModified != null) {
            fieldNameWriter.writeName(jsonWriter, 529);
            // Written although no database column holds it, so JSON is the only way this value
            // moves between instances.
            AdapterResolver.resolve(gson, Date.class, this.lastModified).write(jsonWriter, this.lastModified);
        }
        // Every branch above writes exactly one name followed by one value, which keeps the writer
        // balanced for this closing call.
        jsonWriter.endObject();
    }

    public void fromJson(Gson gson, JsonReader jsonReader, FieldNameReader fieldNameReader) throws IOException {
        // Reads into this existing instance. Any field whose number never shows up in the input
        // keeps its current value, so callers that want only the JSON's data should call this on a
        // fresh object.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The number returned here is matched against the same numbers toJson writes. Any
            // number not listed in the switch lands in the default branch.
            int fieldId = fieldNameReader.readName(jsonReader);
            // Checked once per member, before the value is consumed, so each case can choose
            // between reading a value and consuming a JSON null.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                // known names that are not read
                case 65:
                case 107:
                case 122:
                case 252:
                case 410: {
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the next readName starts on the following member. These ids behave exactly
                    // like the default branch.
                    jsonReader.skipValue();
                    break;
                }
                case 15: {
                    if (notNull) {
                        // nextString returns both strings and numbers, for example 42 becomes
                        // "42". A JSON boolean would make nextString throw, so it is turned into
                        // "true" or "false" instead. Every string field below uses the same
                        // pattern, while an object or array value would still throw.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            this.cod_unic = (jsonReader.nextString());
                        } else {
                            this.cod_unic = (Boolean.toString(jsonReader.nextBoolean()));
                        }
                    } else {
                        this.cod_unic = null;
                        // A JSON null still has to be consumed, otherwise the next readName would
                        // meet a value where it expects a name.
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 43: {
                    if (notNull) {
                        // The nested object is parsed by the Files adapter registered with this
                        // Gson instance, so its shape must be one that adapter accepts.
                        this.id_file = (gson.getAdapter(Files.class).read(jsonReader));
                    } else {
                        this.id_file = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 52: {
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            this.j = (jsonReader.nextString());
                        } else {
                            this.j = (Boolean.toString(jsonReader.nextBoolean()));
                        }
                    } else {
                        this.j = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 83: {
                    if (notNull) {
                        // Gson's Integer adapter reads the number. A value that does not fit an
                        // int makes it throw instead of truncating.
                        this.nrZileScadenta = (gson.getAdapter(Integer.class).read(jsonReader));
                    } else {
                        this.nrZileScadenta = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 151: {
                    if (notNull) {
                        this.id = (gson.getAdapter(Integer.class).read(jsonReader));
                    } else {
                        this.id = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 175: {
                    if (notNull) {
                        // The Boolean returned by Gson is unboxed into the primitive. On a JSON
                        // null the other branch only consumes the token, so status keeps its
                        // previous value, which is false on a new object.
                        this.status = (gson.getAdapter(Boolean.class).read(jsonReader));
                    } else {
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 178: {
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            this.city = (jsonReader.nextString());
                        } else {
                            this.city = (Boolean.toString(jsonReader.nextBoolean()));
                        }
                    } else {
                        this.city = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 188: {
                    if (notNull) {
                        this.platitorTVA = (gson.getAdapter(Boolean.class).read(jsonReader));
                    } else {
                        this.platitorTVA = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 192: {
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            this.adresa = (jsonReader.nextString());
                        } else {
                            this.adresa = (Boolean.toString(jsonReader.nextBoolean()));
                        }
                    } else {
                        this.adresa = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 235: {
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            this.nume = (jsonReader.nextString());
                        } else {
                            this.nume = (Boolean.toString(jsonReader.nextBoolean()));
                        }
                    } else {
                        this.nume = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 284: {
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            this.telefon = (jsonReader.nextString());
                        } else {
                            this.telefon = (Boolean.toString(jsonReader.nextBoolean()));
                        }
                    } else {
                        this.telefon = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 298: {
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            this.cui = (jsonReader.nextString());
                        } else {
                            this.cui = (Boolean.toString(jsonReader.nextBoolean()));
                        }
                    } else {
                        this.cui = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 319: {
                    if (notNull) {
                        this.societate = (gson.getAdapter(Boolean.class).read(jsonReader));
                    } else {
                        this.societate = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 435: {
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            this.iban = (jsonReader.nextString());
                        } else {
                            this.iban = (Boolean.toString(jsonReader.nextBoolean()));
                        }
                    } else {
                        this.iban = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 440: {
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            this.card = (jsonReader.nextString());
                        } else {
                            this.card = (Boolean.toString(jsonReader.nextBoolean()));
                        }
                    } else {
                        this.card = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 473: {
                    if (notNull) {
                        // Each nested parent object in the input is rebuilt by Gson's Clients
                        // adapter, so a deep chain of parents in the JSON becomes a chain of
                        // objects.
                        this.parent_client = (gson.getAdapter(Clients.class).read(jsonReader));
                    } else {
                        this.parent_client = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 508: {
                    if (notNull) {
                        this.societateaNoastra = (gson.getAdapter(Boolean.class).read(jsonReader));
                    } else {
                        this.societateaNoastra = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 529: {
                    if (notNull) {
                        // The accepted text is whatever the Date adapter registered with this Gson
                        // instance parses.
                        this.lastModified = (gson.getAdapter(Date.class).read(jsonReader));
                    } else {
                        this.lastModified = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 544: {
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            this.alias = (jsonReader.nextString());
                        } else {
                            this.alias = (Boolean.toString(jsonReader.nextBoolean()));
                        }
                    } else {
                        this.alias = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                default: {
                    // Unlisted numbers are skipped rather than rejected, so input with extra
                    // members still reads without error.
                    jsonReader.skipValue();
                    break;
                }
            }
        }
        // hasNext returned false, so the reader sits on the closing brace that this call consumes.
        // Every member must have been read or skipped before this point.
        jsonReader.endObject();
    }
}
