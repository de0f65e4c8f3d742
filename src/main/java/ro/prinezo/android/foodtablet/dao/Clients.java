package ro.prinezo.android.foodtablet.dao;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.j256.ormlite.field.DatabaseField;

import java.io.IOException;
import java.io.Serializable;
import java.util.Date;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.AdapterResolver;
import unnamed.DbTable;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

@DbTable(tableName = "clients")
public class Clients implements Serializable, ProguardKeepMethods, ProguardKeepNames {
    public static final String COD_FIELD_NAME = "cod_unic";
    public static final String NUME_FIELD_NAME = "nume";
    public static final String ADRESA_FIELD_NAME = "adresa";
    public static final String TELEFON_FIELD_NAME = "telefon";
    public static final String PARENT_FIELD_NAME = "parent_client_id";

    @DatabaseField(generatedId = true, unique = true)
    private Integer id;
    @DatabaseField
    private String nume;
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
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Clients parent_client;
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
    @DatabaseField
    private Boolean societate;
    @DatabaseField
    private Boolean societateaNoastra;
    @DatabaseField
    private Boolean platitorTVA;
    @DatabaseField
    private String city;
    private Date lastModified;


    public Clients() {
    }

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
        FieldNameWriter fieldNameWriterCopy = fieldNameWriter;
        JsonWriter jsonWriterCopy = jsonWriter;
        Gson gsonCopy = gson;
        Clients classVar = this;
        Integer idValue;
        if (id != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 151);
            AdapterResolver.resolve(gsonCopy, Integer.class, idValue = classVar.id).write(jsonWriterCopy, idValue);
        }
        if (nume != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 235);
            jsonWriterCopy.value(classVar.nume);
        }
        fieldNameWriterCopy.writeName(jsonWriterCopy, 175);
        jsonWriterCopy.value(classVar.status);
        if (card != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 440);
            jsonWriterCopy.value(classVar.card);
        }
        if (adresa != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 192);
            jsonWriterCopy.value(classVar.adresa);
        }
        if (telefon != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 284);
            jsonWriterCopy.value(classVar.telefon);
        }
        if (iban != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 435);
            jsonWriterCopy.value(classVar.iban);
        }
        Clients parentClientValue;
        if (parent_client != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 473);
            AdapterResolver.resolve(gsonCopy, Clients.class, parentClientValue = classVar.parent_client).write(jsonWriterCopy, parentClientValue);
        }
        Files fileValue;
        if (id_file != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 43);
            AdapterResolver.resolve(gsonCopy, Files.class, fileValue = classVar.id_file).write(jsonWriterCopy, fileValue);
        }
        Integer nrZileScadentaValue;
        if (nrZileScadenta != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 83);
            AdapterResolver.resolve(gsonCopy, Integer.class, nrZileScadentaValue = classVar.nrZileScadenta).write(jsonWriterCopy, nrZileScadentaValue);
        }
        if (cui != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 298);
            jsonWriterCopy.value(classVar.cui);
        }
        if (j != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 52);
            jsonWriterCopy.value(classVar.j);
        }
        if (cod_unic != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 15);
            jsonWriterCopy.value(classVar.cod_unic);
        }
        if (alias != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 544);
            jsonWriterCopy.value(classVar.alias);
        }
        Boolean societateValue;
        if (societate != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 319);
            AdapterResolver.resolve(gsonCopy, Boolean.class, societateValue = classVar.societate).write(jsonWriterCopy, societateValue);
        }
        Boolean societateaNoastraValue;
        if (societateaNoastra != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 508);
            AdapterResolver.resolve(gsonCopy, Boolean.class, societateaNoastraValue = classVar.societateaNoastra).write(jsonWriterCopy, societateaNoastraValue);
        }
        Boolean platitorTVAValue;
        if (platitorTVA != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 188);
            AdapterResolver.resolve(gsonCopy, Boolean.class, platitorTVAValue = classVar.platitorTVA).write(jsonWriterCopy, platitorTVAValue);
        }
        if (city != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 178);
            jsonWriterCopy.value(classVar.city);
        }
        Date lastModifiedValue;
        if (lastModified != null) {
            fieldNameWriterCopy.writeName(jsonWriterCopy, 529);
            AdapterResolver.resolve(gsonCopy, Date.class, lastModifiedValue = classVar.lastModified).write(jsonWriterCopy, lastModifiedValue);
        }
        jsonWriter.endObject();
    }

    public void fromJson(Gson gson, JsonReader jsonReader, FieldNameReader fieldNameReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNameReader.readName(jsonReader);
            JsonReader jsonReaderCopy = jsonReader;
            Gson gsonCopy = gson;
            Clients classVar = this;
            boolean notNull = jsonReaderCopy.peek() != JsonToken.NULL;
            switch (fieldId) {
                // known names that are not read
                case 65:
                case 107:
                case 122:
                case 252:
                case 410: {
                    jsonReaderCopy.skipValue();
                    break;
                }
                case 15: {
                    if (notNull) {
                        if (jsonReaderCopy.peek() != JsonToken.BOOLEAN) {
                            classVar.cod_unic = (jsonReaderCopy.nextString());
                        } else {
                            classVar.cod_unic = (Boolean.toString(jsonReaderCopy.nextBoolean()));
                        }
                    } else {
                        classVar.cod_unic = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 43: {
                    if (notNull) {
                        classVar.id_file = (gsonCopy.getAdapter(Files.class).read(jsonReaderCopy));
                    } else {
                        classVar.id_file = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 52: {
                    if (notNull) {
                        if (jsonReaderCopy.peek() != JsonToken.BOOLEAN) {
                            classVar.j = (jsonReaderCopy.nextString());
                        } else {
                            classVar.j = (Boolean.toString(jsonReaderCopy.nextBoolean()));
                        }
                    } else {
                        classVar.j = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 83: {
                    if (notNull) {
                        classVar.nrZileScadenta = (gsonCopy.getAdapter(Integer.class).read(jsonReaderCopy));
                    } else {
                        classVar.nrZileScadenta = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 151: {
                    if (notNull) {
                        classVar.id = (gsonCopy.getAdapter(Integer.class).read(jsonReaderCopy));
                    } else {
                        classVar.id = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 175: {
                    if (notNull) {
                        classVar.status = (gsonCopy.getAdapter(Boolean.class).read(jsonReaderCopy));
                    } else {
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 178: {
                    if (notNull) {
                        if (jsonReaderCopy.peek() != JsonToken.BOOLEAN) {
                            classVar.city = (jsonReaderCopy.nextString());
                        } else {
                            classVar.city = (Boolean.toString(jsonReaderCopy.nextBoolean()));
                        }
                    } else {
                        classVar.city = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 188: {
                    if (notNull) {
                        classVar.platitorTVA = (gsonCopy.getAdapter(Boolean.class).read(jsonReaderCopy));
                    } else {
                        classVar.platitorTVA = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 192: {
                    if (notNull) {
                        if (jsonReaderCopy.peek() != JsonToken.BOOLEAN) {
                            classVar.adresa = (jsonReaderCopy.nextString());
                        } else {
                            classVar.adresa = (Boolean.toString(jsonReaderCopy.nextBoolean()));
                        }
                    } else {
                        classVar.adresa = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 235: {
                    if (notNull) {
                        if (jsonReaderCopy.peek() != JsonToken.BOOLEAN) {
                            classVar.nume = (jsonReaderCopy.nextString());
                        } else {
                            classVar.nume = (Boolean.toString(jsonReaderCopy.nextBoolean()));
                        }
                    } else {
                        classVar.nume = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 284: {
                    if (notNull) {
                        if (jsonReaderCopy.peek() != JsonToken.BOOLEAN) {
                            classVar.telefon = (jsonReaderCopy.nextString());
                        } else {
                            classVar.telefon = (Boolean.toString(jsonReaderCopy.nextBoolean()));
                        }
                    } else {
                        classVar.telefon = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 298: {
                    if (notNull) {
                        if (jsonReaderCopy.peek() != JsonToken.BOOLEAN) {
                            classVar.cui = (jsonReaderCopy.nextString());
                        } else {
                            classVar.cui = (Boolean.toString(jsonReaderCopy.nextBoolean()));
                        }
                    } else {
                        classVar.cui = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 319: {
                    if (notNull) {
                        classVar.societate = (gsonCopy.getAdapter(Boolean.class).read(jsonReaderCopy));
                    } else {
                        classVar.societate = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 435: {
                    if (notNull) {
                        if (jsonReaderCopy.peek() != JsonToken.BOOLEAN) {
                            classVar.iban = (jsonReaderCopy.nextString());
                        } else {
                            classVar.iban = (Boolean.toString(jsonReaderCopy.nextBoolean()));
                        }
                    } else {
                        classVar.iban = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 440: {
                    if (notNull) {
                        if (jsonReaderCopy.peek() != JsonToken.BOOLEAN) {
                            classVar.card = (jsonReaderCopy.nextString());
                        } else {
                            classVar.card = (Boolean.toString(jsonReaderCopy.nextBoolean()));
                        }
                    } else {
                        classVar.card = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 473: {
                    if (notNull) {
                        classVar.parent_client = (gsonCopy.getAdapter(Clients.class).read(jsonReaderCopy));
                    } else {
                        classVar.parent_client = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 508: {
                    if (notNull) {
                        classVar.societateaNoastra = (gsonCopy.getAdapter(Boolean.class).read(jsonReaderCopy));
                    } else {
                        classVar.societateaNoastra = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 529: {
                    if (notNull) {
                        classVar.lastModified = (gsonCopy.getAdapter(Date.class).read(jsonReaderCopy));
                    } else {
                        classVar.lastModified = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                case 544: {
                    if (notNull) {
                        if (jsonReaderCopy.peek() != JsonToken.BOOLEAN) {
                            classVar.alias = (jsonReaderCopy.nextString());
                        } else {
                            classVar.alias = (Boolean.toString(jsonReaderCopy.nextBoolean()));
                        }
                    } else {
                        classVar.alias = null;
                        jsonReaderCopy.nextNull();
                    }
                    break;
                }
                default: {
                    jsonReaderCopy.skipValue();
                    break;
                }
            }
        }
        jsonReader.endObject();
    }
}
