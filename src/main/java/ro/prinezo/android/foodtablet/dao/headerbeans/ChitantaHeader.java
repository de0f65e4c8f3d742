/*
 * Maps a header row of table chitantaheader through ORMLite and streams it to and from JSON with
 * Gson. Beyond the fields shared with AvizHeader and FacturaHeader, it carries suma, a Double.
 * toJson writes suma under its own id between numar and dataScadenta. fromJson reads it back in a
 * matching case. The other fields use the same integer ids as in the two other header classes, so
 * the ids in toJson and fromJson must be changed together.
 */
package ro.prinezo.android.foodtablet.dao.headerbeans;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.IOException;
import java.io.Serializable;
import java.util.Date;

import ro.prinezo.android.foodtablet.dao.Clients;
import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.AdapterResolver;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

@DatabaseTable(tableName = "chitantaheader")
public class ChitantaHeader implements Serializable, ProguardKeepMethods, ProguardKeepNames {
  @DatabaseField(generatedId = true, allowGeneratedIdInsert = true, unique = true)
  private Long id;
  
  @DatabaseField
  private String serie;
  
  @DatabaseField
  private Long numar;
  
  /**
   * suma is serialized with the Double adapter under id 443 and read back with
   * gson.getAdapter(Double.class); null round-trips as JSON null.
   */
  @DatabaseField
  private Double suma;
  
  @DatabaseField
  private Date dataScadenta;
  
  /**
   * This field is stored as a foreign key. With foreignAutoRefresh, ORMLite loads the referenced
   * Clients row whenever this header is queried, and canBeNull allows a header with no such row.
   */
  @DatabaseField(foreign=true, foreignAutoRefresh = true, canBeNull = true)
  private Clients societateaNoastra;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getSerie() {
    return serie;
  }

  public void setSerie(String serie) {
    this.serie = serie;
  }

  public Long getNumar() {
    return numar;
  }

  public void setNumar(Long numar) {
    this.numar = numar;
  }
  
  public Double getSuma() {
    return suma;
  }

  public void setSuma(Double suma) {
    this.suma = suma;
  }

  public Date getDataScadenta() {
    return dataScadenta;
  }

  public void setDataScadenta(Date dataScadenta) {
    this.dataScadenta = dataScadenta;
  }

  public Clients getSocietateaNoastra() {
    return societateaNoastra;
  }

  public void setSocietateaNoastra(Clients societateaNoastra) {
    this.societateaNoastra = societateaNoastra;
  }

  @SuppressWarnings("rawtypes")
  public void toJson(Gson gson, JsonWriter writer, FieldNameWriter fieldNameWriter) throws IOException {
    writer.beginObject();
    // These checks are always true, so null fields are written as well
    if ((Object) this != id) {
      fieldNameWriter.writeName(writer, 151);
      AdapterResolver.resolve(gson, Long.class, id).write(writer, id);
    }
    if ((Object) this != serie) {
      fieldNameWriter.writeName(writer, 559);
      writer.value(serie);
    }
    if ((Object) this != numar) {
      fieldNameWriter.writeName(writer, 58);
      AdapterResolver.resolve(gson, Long.class, numar).write(writer, numar);
    }
    if ((Object) this != suma) {
      fieldNameWriter.writeName(writer, 443);
      AdapterResolver.resolve(gson, Double.class, suma).write(writer, suma);
    }
    if ((Object) this != dataScadenta) {
      fieldNameWriter.writeName(writer, 281);
      AdapterResolver.resolve(gson, Date.class, dataScadenta).write(writer, dataScadenta);
    }
    if ((Object) this != societateaNoastra) {
      fieldNameWriter.writeName(writer, 508);
      AdapterResolver.resolve(gson, Clients.class, societateaNoastra).write(writer, societateaNoastra);
    }
    writer.endObject();
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  public void fromJson(Gson gson, JsonReader reader, FieldNameReader fieldNameReader) throws IOException {
    reader.beginObject();
    while (reader.hasNext()) {
      int fieldId = fieldNameReader.readName(reader);
      boolean hasValue = reader.peek() != JsonToken.NULL;
      switch (fieldId) {
        case 151: {
          if (hasValue)
            id = gson.getAdapter(Long.class).read(reader);
          else {
            id = null;
            // nextNull is needed because no adapter reads the null here, and without it the reader
            // would stay on the value.
            reader.nextNull();
          }   
          break;
        }
        case 58: {
          if (hasValue)
            numar = gson.getAdapter(Long.class).read(reader);
          else {
            numar = null;
            reader.nextNull();
          }   
          break;
        }
        case 443: {
          if (hasValue)
            suma = gson.getAdapter(Double.class).read(reader);
          else {
            suma = null;
            reader.nextNull();
          }   
          break;
        }
        case 281: {
          if (hasValue)
            dataScadenta = gson.getAdapter(Date.class).read(reader);
          else {
            dataScadenta = null;
            reader.nextNull();
          }   
          break;
        }
        case 508: {
          if (hasValue)
            societateaNoastra = gson.getAdapter(Clients.class).read(reader);
          else {
            societateaNoastra = null;
            reader.nextNull();
          }   
          break;
        }
        case 559: {
          if (hasValue) {
            // A boolean for serie is kept as its text ("true" or "false") instead of failing in
            // nextString; strings and numbers come through nextString.
            if (reader.peek() != JsonToken.BOOLEAN)
              serie = reader.nextString();
            else
              serie = Boolean.toString(reader.nextBoolean());
          }
          else {
            serie = null;
            reader.nextNull();
          }   
          break;
        }
        default:
          // Unknown ids have their whole value skipped, nested objects included, so extra keys in
          // the input are tolerated.
          reader.skipValue();
      }
    }
    reader.endObject();
  }
}
