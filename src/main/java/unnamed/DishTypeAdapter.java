/*
 * Converts Dish objects to and from JSON objects for Gson. On output, each field goes under a name
 * that the shared FieldNameWriter produces from an integer key. On input, the code switches on the
 * integer that FieldNameReader returns for each member name. Write and read use the same key per
 * field (for example 504 for code and 76 for categoryId), so changing a key on one side alone
 * breaks round trips. Int fields are written directly, while map, list and double fields are
 * delegated to adapters obtained from the Gson held in the gson field, which is set once in the
 * constructor.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * {@link TypeAdapter} for the {@code Dish} class.
 */
public final class DishTypeAdapter extends TypeAdapter implements FieldAdapter {
    /**
     * Source of the nested adapters for names, descriptions, attributesPerRole, filterValues and
     * calories; both the write and read paths go through it.
     */
    private Gson gson;
    private FieldNameReader reader;
    private FieldNameWriter writer;

    public DishTypeAdapter(final Gson gson, final FieldNameReader reader, final FieldNameWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    /**
     * Emits a JSON null for a null Dish; otherwise writes one object whose members follow a fixed
     * order: code, categoryId, names, descriptions, attributesPerRole, filterValues, weight,
     * calories, imageUrl.
     */
    @Override public final void write(final JsonWriter out, final Object data) throws IOException {
        if (data == null) {
            out.nullValue();
            return;
        }

        // The class extends the raw TypeAdapter and accepts any Object, so this cast throws
        // ClassCastException for anything that is not a Dish.
        final Dish value = (Dish) data;
        final Gson writerGson = gson;
        final FieldNameWriter writerWriter = writer;
        final JsonWriter writerObject = out;
        // The following finals only rename the same Gson, writer and Dish references; none of them
        // copies data.
        final Gson writerValue = writerGson;
        final Dish writerAdapter = value;
        writerObject.beginObject();
        final FieldNameWriter writerOutput0 = writerWriter;
        final JsonWriter writerOutput1 = writerObject;
        final Gson writerInput0 = writerValue;
        final Dish writerInput1 = writerAdapter;
        // Key: Dish.code.
        writerOutput0.writeName(writerOutput1, 504);
        // code and categoryId are boxed and written with no condition, so they are present in
        // every written object, unlike the reference fields below.
        writerOutput1.value(Integer.valueOf(writerInput1.code));
        // Key: Dish.categoryId.
        writerOutput0.writeName(writerOutput1, 76);
        writerOutput1.value(Integer.valueOf(writerInput1.categoryId));
        // A field is left out only when it refers back to the object itself; null values are written.
        // Serialize the field: Dish.names.
        if ((Object) writerInput1 != writerInput1.names) {
            // Key: Dish.names.
            writerOutput0.writeName(writerOutput1, 209);
            // The adapter is looked up on each call through AdapterResolver, given the declared
            // map type and the actual value; a null names is passed on to that adapter as is.
            AdapterResolver.resolve(writerInput0, new LocalizedTextMapType(), writerInput1.names).write(writerOutput1, writerInput1.names);
        }
        // Serialize the field: Dish.descriptions.
        if ((Object) writerInput1 != writerInput1.descriptions) {
            // Key: Dish.descriptions.
            writerOutput0.writeName(writerOutput1, 547);
            AdapterResolver.resolve(writerInput0, new LocalizedTextMapType(), writerInput1.descriptions).write(writerOutput1, writerInput1.descriptions);
        }
        // Serialize the field: Dish.attributesPerRole.
        if ((Object) writerInput1 != writerInput1.attributesPerRole) {
            // Key: Dish.attributesPerRole.
            writerOutput0.writeName(writerOutput1, 468);
            AdapterResolver.resolve(writerInput0, new RolePropertyMapType(), writerInput1.attributesPerRole).write(writerOutput1, writerInput1.attributesPerRole);
        }
        // Serialize the field: Dish.filterValues.
        if ((Object) writerInput1 != writerInput1.filterValues) {
            // Key: Dish.filterValues.
            writerOutput0.writeName(writerOutput1, 216);
            AdapterResolver.resolve(writerInput0, new IntegerListType(), writerInput1.filterValues).write(writerOutput1, writerInput1.filterValues);
        }
        // Key: Dish.weight.
        if ((Object) writerInput1 != writerInput1.weight) { writerOutput0.writeName(writerOutput1, 368); writerOutput1.value(writerInput1.weight); }
        // Key: Dish.calories.
        writerOutput0.writeName(writerOutput1, 398);
        // calories is boxed to a Double and written through the adapter resolved for the primitive
        // double type, so it too is always emitted.
        AdapterResolver.resolve(writerInput0, double.class, Double.valueOf(writerInput1.calories)).write(writerOutput1, Double.valueOf(writerInput1.calories));
        // Key: Dish.imageUrl.
        if ((Object) writerInput1 != writerInput1.imageUrl) { writerOutput0.writeName(writerOutput1, 388); writerOutput1.value(writerInput1.imageUrl); }
        writerObject.endObject();
    }

    /**
     * Rebuilds a Dish from a JSON object; a top-level JSON null is consumed and yields null
     * instead of a Dish.
     */
    @Override public final Object read(final JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) { in.skipValue(); return null; }

        // Fields missing from the input keep whatever the Dish constructor gave them, since only
        // keys that appear are assigned.
        final Dish adapter = new Dish();
        final Gson readerGson = gson;
        final FieldNameReader readerFieldName = reader;
        final JsonReader readerObject = in;
        final Gson readerValue = readerGson;
        final Dish readerAdapter = adapter;
        readerObject.beginObject();
        while (readerObject.hasNext()) {
            // Each member name becomes the integer matched by the switch below; a name with no
            // matching case falls to the default and its value is skipped, so unknown members are
            // tolerated.
            final int readerNameHash = readerFieldName.readName(readerObject);
            final JsonReader readerInput0 = readerObject;
            final Gson readerInput1 = readerValue;
            final Dish readerOutput = readerAdapter;
            // Peeked before the switch so every case knows whether the value is a JSON null. Each
            // null branch still calls nextNull to consume the token; otherwise the next readName
            // would find the null instead of a name.
            final boolean readerNull0 = readerInput0.peek() != JsonToken.NULL;  // false if next == null.
            switch (readerNameHash) {
                case /*Dish.code*/ 504:
                    // A number that does not fit an int makes nextInt throw NumberFormatException,
                    // which is rethrown as JsonSyntaxException; a JSON null leaves code unchanged.
                    if (readerNull0) { try { readerOutput.code = readerInput0.nextInt(); } catch (final NumberFormatException e) { throw new JsonSyntaxException(e); } } else { readerInput0.nextNull(); }
                    break;
                case /*Dish.categoryId*/ 76:
                    if (readerNull0) { try { readerOutput.categoryId = readerInput0.nextInt(); } catch (final NumberFormatException e) { throw new JsonSyntaxException(e); } } else { readerInput0.nextNull(); }
                    break;
                case /*Dish.names*/ 209:
                    if (readerNull0) {
                        // Reading calls getAdapter with the declared type directly rather than
                        // AdapterResolver, so the nested value is always parsed as the declared
                        // map type.
                        readerOutput.names = readerInput1.getAdapter(new LocalizedTextMapType()).read(readerInput0);
                    } else { readerOutput.names = null; readerInput0.nextNull(); }
                    break;
                case /*Dish.descriptions*/ 547:
                    if (readerNull0) {
                        readerOutput.descriptions = readerInput1.getAdapter(new LocalizedTextMapType()).read(readerInput0);
                    } else { readerOutput.descriptions = null; readerInput0.nextNull(); }
                    break;
                case /*Dish.attributesPerRole*/ 468:
                    if (readerNull0) {
                        readerOutput.attributesPerRole = readerInput1.getAdapter(new RolePropertyMapType()).read(readerInput0);
                    } else { readerOutput.attributesPerRole = null; readerInput0.nextNull(); }
                    break;
                case /*Dish.filterValues*/ 216:
                    if (readerNull0) {
                        readerOutput.filterValues = readerInput1.getAdapter(new IntegerListType()).read(readerInput0);
                    } else { readerOutput.filterValues = null; readerInput0.nextNull(); }
                    break;
                case /*Dish.weight*/ 368:
                    if (readerNull0) {
                        // A JSON boolean is accepted and stored as its text, so true becomes
                        // "true"; numbers and strings go through nextString.
                        readerOutput.weight = readerInput0.peek() != JsonToken.BOOLEAN ? readerInput0.nextString() : Boolean.toString(readerInput0.nextBoolean());
                    } else { readerOutput.weight = null; readerInput0.nextNull(); }
                    break;
                case /*Dish.calories*/ 398:
                    if (readerNull0) {
                        // Unlike the reference fields, a JSON null here assigns nothing, so
                        // calories keeps the value it already had.
                        readerOutput.calories = readerInput1.getAdapter(Double.class).read(readerInput0);
                    } else { readerInput0.nextNull(); }
                    break;
                case /*Dish.imageUrl*/ 388:
                    if (readerNull0) {
                        readerOutput.imageUrl = readerInput0.peek() != JsonToken.BOOLEAN ? readerInput0.nextString() : Boolean.toString(readerInput0.nextBoolean());
                    } else { readerOutput.imageUrl = null; readerInput0.nextNull(); }
                    break;
                // skipValue consumes the whole value, nested objects and arrays included, leaving
                // the reader positioned at the next name.
                default: readerInput0.skipValue();
            }
        }
        // The loop ends only when hasNext is false, so endObject then consumes the closing brace.
        readerObject.endObject();
        return adapter;
    }
}
