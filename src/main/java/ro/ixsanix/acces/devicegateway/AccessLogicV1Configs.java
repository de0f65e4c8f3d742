/*
 * Holds one gate's access-logic settings: reader and relay device names, relay codes, a user id, a
 * location list, promotion product ids, a payment window, a threshold and two access schedules
 * keyed by string. readFromFile builds an instance from a JSON file with a default Gson, and main
 * prints a sample instance as indented JSON to show the expected shape. writeFields and readFields
 * stream the same fields through a name writer and a name reader that identify each field by an
 * integer id, so both methods must use the same id for each field. Getters return the stored
 * collections themselves, so changes made by a caller are seen through this object.
 */
package ro.ixsanix.acces.devicegateway;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.AdapterResolver;
import unnamed.AccessScheduleTypeToken;
import unnamed.StringListTypeToken;
import unnamed.IntegerListType;
import unnamed.PromotionIdsTypeToken;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

public class AccessLogicV1Configs implements Serializable, ProguardKeepMethods, ProguardKeepNames {

    /**
     * Builds a sample configuration and prints it as indented JSON; the arguments are not read.
     * Gson leaves out null fields by default, so gateName and both schedules are absent from the
     * output, while secondsForUniquePay (10) and refuseAccesInBelowThreshold (0.0) appear with
     * their defaults.
     */
    public static final void main(String[] args) {
        AccessLogicV1Configs configs = new AccessLogicV1Configs();
        configs.inReaderDevice = "turnichet1.reader_IN_dummy";
        configs.outReaderDevice = "turnichet1.reader_OUT_dummy";
        configs.relayDevice = "turnichet1.relay_dummy";
        configs.openRelayInwardsCodes = Arrays.asList(1);
        configs.openRelayOutwardsCodes = Arrays.asList(2);
        configs.scadeValoareContInwards = true;
        configs.locations = Arrays.asList("Piscina");
        configs.idUser = 1;
        // productIdsForPromotions starts as a Hashtable, so these puts need no map to be created
        // first; a Hashtable refuses null keys and null values.
        configs.productIdsForPromotions.put("ADULT", 1);
        configs.productIdsForPromotions.put("COPIL", 2);
        configs.productIdsForPromotions.put("BEBE", 3);
        System.out.println(new GsonBuilder().setPrettyPrinting().create().toJson(configs));
    }

    /**
     * FileNotFoundException is rethrown as the declared checked exception so callers can tell a
     * missing file apart. Any other I/O failure, including one while closing the reader, is
     * wrapped in Gson's unchecked JsonIOException, and malformed JSON surfaces as Gson's own
     * exception from fromJson.
     */
    public static AccessLogicV1Configs readFromFile(String configPath) throws FileNotFoundException {
        Gson gson = new GsonBuilder().create();
        try (FileReader reader = new FileReader(configPath)) {
            return gson.fromJson(reader, AccessLogicV1Configs.class);
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public Integer getIdUser() { return this.idUser; }

    public boolean isScadeValoareContInwards() { return this.scadeValoareContInwards; }

    /**
     * Returns the stored list itself, not a copy, so it is null unless a list was read or set.
     */
    public List<String> getLocations() { return this.locations; }

    public Map<String, Integer> getProductIdsForPromotions() { return this.productIdsForPromotions; }

    public String getInReaderDevice() { return this.inReaderDevice; }

    public String getOutReaderDevice() { return this.outReaderDevice; }

    public String getRelayDevice() { return this.relayDevice; }

    public List<Integer> getOpenRelayInwardsCodes() { return this.openRelayInwardsCodes; }

    public List<Integer> getOpenRelayOutwardsCodes() { return this.openRelayOutwardsCodes; }

    /**
     * Defaults to 10; the setter below accepts any int without a range check.
     */
    public int getSecondsForUniquePay() { return this.secondsForUniquePay; }

    public void setSecondsForUniquePay(int seconds) { this.secondsForUniquePay = seconds; }

    public double getRefuseAccesInBelowThreshold() { return this.refuseAccesInBelowThreshold; }

    public void setRefuseAccesInBelowThreshold(double threshold) { this.refuseAccesInBelowThreshold = threshold; }

    /**
     * Both schedules are two-level string maps whose inner keys are given meaning only by callers;
     * the setters store the map as given, null included.
     */
    public Map<String, Map<String, String>> getClientsAccessSchedule() { return this.clientsAccessSchedule; }

    public void setClientsAccessSchedule(Map<String, Map<String, String>> map) { this.clientsAccessSchedule = map; }

    public Map<String, Map<String, String>> getEmployeesAccessSchedule() { return this.employeesAccessSchedule; }

    public void setEmployeesAccessSchedule(Map<String, Map<String, String>> map) { this.employeesAccessSchedule = map; }

    public String getGateName() { return this.gateName; }

    public void setGateName(String gateName) { this.gateName = gateName; }


    /**
     * Null unless set; writeFields writes a null string as JSON null rather than leaving the key
     * out.
     */
    private String gateName;


    private String inReaderDevice;


    private String outReaderDevice;


    private String relayDevice;


    /**
     * Codes for the inward relay; the sample in main puts 1 here and 2 in the outward list.
     */
    private List<Integer> openRelayInwardsCodes;


    private List<Integer> openRelayOutwardsCodes;


    /**
     * Keeps 10 when the JSON omits the key or gives null, because readFields assigns it only for a
     * non-null value.
     */
    private int secondsForUniquePay = 10;


    private Integer idUser;


    /**
     * A primitive, so a JSON null leaves the current value (false by default) instead of clearing
     * it.
     */
    private boolean scadeValoareContInwards;


    /**
     * Same null rule as the other primitives: a JSON null keeps 0.0 or whatever was read earlier.
     */
    private double refuseAccesInBelowThreshold = 0.0D;


    private List<String> locations;


    /**
     * Starts as an empty Hashtable, but readFields replaces it with whatever map the adapter
     * returns, or with null for a JSON null.
     */
    private Map<String, Integer> productIdsForPromotions = new Hashtable<String, Integer>();


    private Map<String, Map<String, String>> clientsAccessSchedule;


    private Map<String, Map<String, String>> employeesAccessSchedule;

    /**
     * Writes all fields as one JSON object in a fixed order, each preceded by its integer id
     * through nameWriter; readFields accepts them in any order. Object-typed fields go through
     * AdapterResolver with the declared class or type token plus the value, while the strings, the
     * boolean and the int are written straight to the writer.
     */
    public void writeFields(Gson gson, JsonWriter json, FieldNameWriter nameWriter) throws IOException {
        json.beginObject();
        // these checks are always true, so every field is written
        if (this != (Object) this.idUser) {
            nameWriter.writeName(json, 456);
            AdapterResolver.resolve(gson, Integer.class, this.idUser).write(json, this.idUser);
        }
        nameWriter.writeName(json, 269);
        json.value(this.scadeValoareContInwards);
        if (this != this.locations) {
            nameWriter.writeName(json, 562);
            AdapterResolver.resolve(gson, new StringListTypeToken(), this.locations).write(json, this.locations);
        }
        nameWriter.writeName(json, 409);
        json.value(this.secondsForUniquePay);
        nameWriter.writeName(json, 453);
        // The primitive double is boxed so it can be handed to the adapter resolved for
        // double.class.
        Double threshold = Double.valueOf(this.refuseAccesInBelowThreshold);
        AdapterResolver.resolve(gson, double.class, threshold).write(json, threshold);
        if (this != (Object) this.gateName) {
            nameWriter.writeName(json, 497);
            // JsonWriter turns a null string into JSON null, so the key is still written.
            json.value(this.gateName);
        }
        if (this != this.productIdsForPromotions) {
            nameWriter.writeName(json, 385);
            AdapterResolver.resolve(gson, new PromotionIdsTypeToken(), this.productIdsForPromotions)
                    .write(json, this.productIdsForPromotions);
        }
        if (this != (Object) this.inReaderDevice) {
            nameWriter.writeName(json, 361);
            json.value(this.inReaderDevice);
        }
        if (this != (Object) this.outReaderDevice) {
            nameWriter.writeName(json, 119);
            json.value(this.outReaderDevice);
        }
        if (this != (Object) this.relayDevice) {
            nameWriter.writeName(json, 394);
            json.value(this.relayDevice);
        }
        if (this != this.openRelayInwardsCodes) {
            nameWriter.writeName(json, 140);
            AdapterResolver.resolve(gson, new IntegerListType(), this.openRelayInwardsCodes)
                    .write(json, this.openRelayInwardsCodes);
        }
        if (this != this.openRelayOutwardsCodes) {
            nameWriter.writeName(json, 448);
            AdapterResolver.resolve(gson, new IntegerListType(), this.openRelayOutwardsCodes)
                    .write(json, this.openRelayOutwardsCodes);
        }
        if (this != this.clientsAccessSchedule) {
            nameWriter.writeName(json, 17);
            AdapterResolver.resolve(gson, new AccessScheduleTypeToken(), this.clientsAccessSchedule)
                    .write(json, this.clientsAccessSchedule);
        }
        if (this != this.employeesAccessSchedule) {
            nameWriter.writeName(json, 500);
            AdapterResolver.resolve(gson, new AccessScheduleTypeToken(), this.employeesAccessSchedule)
                    .write(json, this.employeesAccessSchedule);
        }
        json.endObject();
    }

    /**
     * Reads one JSON object, mapping each name to an integer id through nameReader and dispatching
     * on it. Every case consumes exactly one value, which keeps the loop aligned with the stream.
     * Ids that match no case fall through to skipValue, so unknown keys are ignored instead of
     * failing, and fields absent from the JSON keep their current values.
     */
    public void readFields(Gson gson, JsonReader json, FieldNameReader nameReader) throws IOException {
        json.beginObject();
        while (json.hasNext()) {
            int fieldId = nameReader.readName(json);
            // Peeked once before the switch, so each case knows whether to read a value or only
            // consume a null.
            boolean isSet = (json.peek() != JsonToken.NULL);
            switch (fieldId) {
                // For object fields a JSON null sets the field to null; for the primitive fields
                // (ids 269, 409 and 453) it only consumes the null and keeps the existing value.
                case 456:
                    if (isSet) {
                        this.idUser = gson.getAdapter(Integer.class).read(json);
                        continue;
                    }
                    this.idUser = null;
                    json.nextNull();
                    continue;
                case 269:
                    if (isSet) {
                        // The null token was ruled out above, so the adapter is only asked to read
                        // a real value before it is unboxed.
                        this.scadeValoareContInwards = gson.getAdapter(Boolean.class).read(json).booleanValue();
                        continue;
                    }
                    json.nextNull();
                    continue;
                case 562:
                    if (isSet) {
                        this.locations = gson.getAdapter(new StringListTypeToken()).read(json);
                        continue;
                    }
                    this.locations = null;
                    json.nextNull();
                    continue;
                case 409:
                    if (isSet) {
                        // nextInt throws NumberFormatException for a value that does not fit an
                        // int, such as 1.5; it is rethrown as JsonSyntaxException so callers see a
                        // single kind of parse error.
                        try {
                            this.secondsForUniquePay = json.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                        continue;
                    }
                    json.nextNull();
                    continue;
                case 453:
                    if (isSet) {
                        this.refuseAccesInBelowThreshold = gson.getAdapter(Double.class).read(json).doubleValue();
                        continue;
                    }
                    json.nextNull();
                    continue;
                case 497:
                    if (isSet) {
                        // A JSON true or false is stored as the text "true" or "false"; any other
                        // non-null token goes to nextString, which also turns numbers into text
                        // and throws on objects or arrays.
                        if (json.peek() != JsonToken.BOOLEAN) {
                            this.gateName = json.nextString();
                            continue;
                        }
                        this.gateName = Boolean.toString(json.nextBoolean());
                        continue;
                    }
                    this.gateName = null;
                    json.nextNull();
                    continue;
                case 385:
                    if (isSet) {
                        this.productIdsForPromotions =
                                gson.getAdapter(new PromotionIdsTypeToken()).read(json);
                        continue;
                    }
                    this.productIdsForPromotions = null;
                    json.nextNull();
                    continue;
                case 361:
                    if (isSet) {
                        if (json.peek() != JsonToken.BOOLEAN) {
                            this.inReaderDevice = json.nextString();
                            continue;
                        }
                        this.inReaderDevice = Boolean.toString(json.nextBoolean());
                        continue;
                    }
                    this.inReaderDevice = null;
                    json.nextNull();
                    continue;
                case 119:
                    if (isSet) {
                        if (json.peek() != JsonToken.BOOLEAN) {
                            this.outReaderDevice = json.nextString();
                            continue;
                        }
                        this.outReaderDevice = Boolean.toString(json.nextBoolean());
                        continue;
                    }
                    this.outReaderDevice = null;
                    json.nextNull();
                    continue;
                case 394:
                    if (isSet) {
                        if (json.peek() != JsonToken.BOOLEAN) {
                            this.relayDevice = json.nextString();
                            continue;
                        }
                        this.relayDevice = Boolean.toString(json.nextBoolean());
                        continue;
                    }
                    this.relayDevice = null;
                    json.nextNull();
                    continue;
                case 140:
                    if (isSet) {
                        this.openRelayInwardsCodes = gson.getAdapter(new IntegerListType()).read(json);
                        continue;
                    }
                    this.openRelayInwardsCodes = null;
                    json.nextNull();
                    continue;
                case 448:
                    if (isSet) {
                        this.openRelayOutwardsCodes = gson.getAdapter(new IntegerListType()).read(json);
                        continue;
                    }
                    this.openRelayOutwardsCodes = null;
                    json.nextNull();
                    continue;
                case 17:
                    if (isSet) {
                        this.clientsAccessSchedule =
                                gson.getAdapter(new AccessScheduleTypeToken()).read(json);
                        continue;
                    }
                    this.clientsAccessSchedule = null;
                    json.nextNull();
                    continue;
                case 500:
                    if (isSet) {
                        this.employeesAccessSchedule =
                                gson.getAdapter(new AccessScheduleTypeToken()).read(json);
                        continue;
                    }
                    this.employeesAccessSchedule = null;
                    json.nextNull();
                    continue;
            }
            // Reached only when the id matched no case; skipping the whole value, nested or not,
            // leaves the reader at the next name.
            json.skipValue();
        }
        json.endObject();
    }
}
