/*
 * Holds a customer's identity, contact data and addresses. It serializes part of them to and from
 * JSON using numeric field indices instead of literal names. toJsonBodyClient writes the fields it
 * knows, each after the name for its index, and fromJsonFieldClient reads one field back by that
 * same index. Each index written must therefore equal the case that reads it. equals compares the
 * id and the contact data, while hashCode uses only the id, so equal clients always hash alike.
 */
package ro.ixsanix.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ro.ixsanix.utils.address.StructuredAddress;
import unnamed.AdapterResolver;
import unnamed.FieldNameWriter;

/**
 * A customer: what a person (ClientPersFizica) and a company (ClientPersJuridica) have in common, its contact data
 * and its addresses. The subclasses write these fields into their JSON after their own.
 */
public class Client {
    /**
     * Captures the generic type List<StructuredAddress> so Gson can look up an adapter for the
     * address list when writing and reading.
     */
    private static final TypeToken<List<StructuredAddress>> ADDRESS_LIST = new TypeToken<List<StructuredAddress>>() {
    };

    public int id;
    protected String firstName;
    protected String lastName;
    protected int clientType;
    protected String telefonFix;
    protected String telefonMobil;
    protected String fax;
    protected String email;
    protected String paginaWeb;
    protected String city;
    /**
     * Starts as an empty list, so getAddressAsString works on a new client before any address is
     * added.
     */
    protected List<StructuredAddress> adrese = new ArrayList<StructuredAddress>();
    protected Timestamp dateIntrare;
    protected int gestiune;

    public Client() {
    }

    public Client(int id, String firstName, String lastName, int clientType, String telefonFix, String telefonMobil,
            String fax, String email, String paginaWeb, Timestamp dateIntrare, int gestiune) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.clientType = clientType;
        this.telefonFix = telefonFix;
        this.telefonMobil = telefonMobil;
        this.fax = fax;
        this.email = email;
        this.paginaWeb = paginaWeb;
        this.dateIntrare = dateIntrare;
        this.gestiune = gestiune;
    }

    public int getId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /** The first address in its human-readable form, empty when there is none. */
    public String getAddressAsString() {
        // Only the first address is used. An empty list gives "" rather than an exception.
        return adrese.isEmpty() ? "" : adrese.get(0).toString();
    }

    @Override
    public String toString() {
        // Last name first. A null part is printed as the text "null", since string concatenation
        // does that.
        return lastName + " " + firstName;
    }

    @Override
    public boolean equals(Object o) {
        // Requires the exact same runtime class, so a Client is never equal to an instance of one
        // of its subclasses. Names, client type, entry date and gestiune are not compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Client that = (Client) o;
        return id == that.id && java.util.Objects.equals(telefonFix, that.telefonFix)
                && java.util.Objects.equals(telefonMobil, that.telefonMobil) && java.util.Objects.equals(fax, that.fax)
                && java.util.Objects.equals(email, that.email) && java.util.Objects.equals(paginaWeb, that.paginaWeb)
                && java.util.Objects.equals(city, that.city) && java.util.Objects.equals(adrese, that.adrese);
    }

    @Override
    public int hashCode() {
        // Uses the id alone. This is consistent with equals, because equal clients always have
        // equal ids.
        return id;
    }

    /** Writes the fields of the table's names: id, telefonFix, telefonMobil, fax, email, paginaWeb, city, adrese, dateIntrare. */
    protected void toJsonBodyClient(Gson gson, JsonWriter writer, FieldNameWriter nameWriter) throws IOException {
        // The id is always written. Every field after it is written only when non-null, so a null
        // field is simply absent from the JSON.
        nameWriter.writeName(writer, 151);
        writer.value(id);
        if (telefonFix != null) {
            nameWriter.writeName(writer, 444);
            writer.value(telefonFix);
        }
        if (telefonMobil != null) {
            nameWriter.writeName(writer, 56);
            writer.value(telefonMobil);
        }
        if (fax != null) {
            nameWriter.writeName(writer, 423);
            writer.value(fax);
        }
        if (email != null) {
            nameWriter.writeName(writer, 323);
            writer.value(email);
        }
        if (paginaWeb != null) {
            nameWriter.writeName(writer, 231);
            writer.value(paginaWeb);
        }
        if (city != null) {
            nameWriter.writeName(writer, 178);
            writer.value(city);
        }
        if (adrese != null) {
            nameWriter.writeName(writer, 189);
            // The adapter for the address list comes from AdapterResolver, with both the type
            // token and the actual list passed in. Reading uses gson's adapter for the token.
            AdapterResolver.resolve(gson, ADDRESS_LIST, adrese).write(writer, adrese);
        }
        if (dateIntrare != null) {
            nameWriter.writeName(writer, 343);
            // The Timestamp is written as a plain Date with the same millisecond value. Reading
            // converts it back, so sub-millisecond nanos are not kept.
            gson.getAdapter(Date.class).write(writer, new Date(dateIntrare.getTime()));
        }
    }

    /** Reads one field written by toJsonBodyClient; a name it does not know is skipped. */
    protected void fromJsonFieldClient(Gson gson, JsonReader reader, int fieldIndex) throws IOException {
        // An explicit JSON null is consumed and the field keeps its current value, so a null
        // address list leaves the default empty list in place.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return;
        }
        switch (fieldIndex) {
        case 151:
            id = reader.nextInt();
            break;
        case 444:
            telefonFix = reader.nextString();
            break;
        case 56:
            telefonMobil = reader.nextString();
            break;
        case 423:
            fax = reader.nextString();
            break;
        case 323:
            email = reader.nextString();
            break;
        case 231:
            paginaWeb = reader.nextString();
            break;
        case 178:
            city = reader.nextString();
            break;
        case 189:
            adrese = gson.getAdapter(ADDRESS_LIST).read(reader);
            break;
        case 343:
            dateIntrare = new Timestamp(gson.getAdapter(Date.class).read(reader).getTime());
            break;
        default:
            // An unknown index skips its whole value, nested objects included, so the reader stays
            // positioned on the next name.
            reader.skipValue();
        }
    }
}
