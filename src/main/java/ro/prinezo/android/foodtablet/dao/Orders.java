/*
 * Maps one order row of the ORMLite table "orders" and converts it to and from JSON with a
 * hand-written pair of Gson streaming methods. ORMLite fills the fields through the no-argument
 * constructor and the @DatabaseField annotations, and loads the referenced user, table, client,
 * promotion, supplier and header rows along with it. toJson writes each field under a numeric
 * index passed to a FieldNameWriter. It leaves out null reference-typed fields but always writes
 * the primitive ones. fromJson reads the indices back through a FieldNameReader and dispatches on
 * them in any order. Both methods must agree on every index, so adding or renumbering a field on
 * one side requires the same change on the other.
 */
package ro.prinezo.android.foodtablet.dao;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.IOException;
import java.io.Serializable;
import java.util.Date;

import ro.prinezo.android.foodtablet.Enums;
import ro.prinezo.android.foodtablet.dao.headerbeans.AvizHeader;
import ro.prinezo.android.foodtablet.dao.headerbeans.ChitantaHeader;
import ro.prinezo.android.foodtablet.dao.headerbeans.FacturaHeader;
import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.AdapterResolver;
import unnamed.FieldNameReader;
import unnamed.FieldNameWriter;

/**
 * ORMLite creates and queries the table named "orders". The String constants below are column
 * names for building queries, so each must match the column ORMLite derives from its field.
 */
@DatabaseTable(tableName = "orders")
public class Orders implements Serializable, ProguardKeepMethods, ProguardKeepNames {
    /**
     * ORMLite names a foreign column after its field plus an "_id" suffix, so id_table is stored
     * in id_table_id. The other constants equal their field names because those columns are not
     * foreign.
     */
    public static final String TABLE_FIELD = "id_table_id";
    public static final String START_DATE = "start_date";
    public static final String CLOSE_DATE = "close_date";
    public static final String STATUS_COMANDA = "status_comanda";
    public static final String PUSH_ORDER = "to_push";
    public static final String BON_PRINTED = "to_print";
    public static final String NOTA_PRINTED = "nota_printed";
    public static final String FISCAL = "fiscal";
    public static final String ID = "id";

    /**
     * The database fills this on insert. It stays null on a new, unsaved order, which is why
     * toJson leaves it out until then.
     */
    @DatabaseField(generatedId = true, unique = true)
    private Integer id;
    /**
     * Stored as the enum constant's name, so renaming a constant leaves existing rows holding a
     * name that no longer matches any constant.
     */
    @DatabaseField(dataType = DataType.ENUM_STRING)
    private Enums.status_comanda status_comanda;
    @DatabaseField
    private Date start_date;
    @DatabaseField
    private Date close_date;
    /**
     * With foreignAutoRefresh, ORMLite runs an extra lookup to load the referenced row each time
     * an order is read. Loading many orders therefore costs one query per non-null reference.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private User id_user;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Table id_table;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Clients id_client;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Promotions id_promoO;
    /**
     * Starts true, so a newly built order already carries the flag. Only setTo_push or fromJson
     * changes it.
     */
    @DatabaseField
    private boolean to_push = true;
    /**
     * Boxed so the column can hold three states: null, true and false. isTo_print treats null as
     * false.
     */
    @DatabaseField
    private Boolean to_print = null;
    @DatabaseField
    private boolean nota_printed = false;
    @DatabaseField
    private boolean fiscal;

    /**
     * Not among the column-name constants above, so a query that filters on it must spell the
     * column name out.
     */
    @DatabaseField
    private boolean protocol = false;

    //codul fiscal al clientului pentru factura
    @DatabaseField
    private String codFiscalClient = null;

    //date despre nota sau factura
    @DatabaseField(foreign = true, foreignAutoRefresh = true, canBeNull = true)
    private Clients factura_furnizor;
    @DatabaseField
    private Date factura_scadenta;
    @DatabaseField
    private String factura_serie;
    @DatabaseField
    private Long factura_numar;

    //date despre chitanta nota sau factura
    @DatabaseField
    private double chitanta_platit;//valoarea platita
    /**
     * chitanta_platit above is a primitive double, so it reads as 0.0 when unset and toJson always
     * writes it. The number and series here are boxed and may be null.
     */
    @DatabaseField
    private Long chitanta_numar;
    @DatabaseField
    private String chitanta_serie;

    /**
     * Date aprovizionare
     */
    @DatabaseField
    private Date aprovizionareZiua;
    @DatabaseField
    private String aprovizionareDetalii;

    /**
     * Tipul comenzii
     */
    @DatabaseField(dataType = DataType.ENUM_STRING)
    private Enums.TIP_ORDER TIPORDER = Enums.TIP_ORDER.VANZARE;

    /**
     * Aviz facturare
     */
    @DatabaseField
    private Long aviz_numar;
    @DatabaseField
    private String aviz_serie;

    /**
     * Detalii factura
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, canBeNull = true)
    private FacturaHeader facturaHeader;

    /**
     * Detalii Chitanta
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, canBeNull = true)
    private ChitantaHeader chitantaHeader;

    /**
     * Detalii aviz
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, canBeNull = true)
    private AvizHeader avizHeader;

    /**
     * Required by ORMLite, which creates each row object empty and then sets its fields. Field
     * initializers still run, so to_push starts true, to_print null, nota_printed and protocol
     * false, and TIPORDER VANZARE.
     */
    public Orders(){
    }

    /**
     * Sets only the three values given. Every other field keeps its initializer default, and id
     * stays null until the row is inserted.
     */
    public Orders(Date start_date, Enums.status_comanda status_comanda, User id_user) {
        this.start_date = start_date;
        this.status_comanda = status_comanda;
        this.id_user = id_user;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Enums.status_comanda getStatus_comanda() {
        return status_comanda;
    }

    public void setStatus_comanda(Enums.status_comanda status_comanda) {
        this.status_comanda = status_comanda;
    }

    public Date getStart_date() {
        // A missing start date comes back as Date(0), the epoch, instead of null, so callers can
        // compare or format it without a null check. The field itself stays null, and toJson still
        // leaves it out.
        if (start_date == null){
            return new Date(0);
        }
        return start_date;
    }

    public void setStart_date(Date start_date) {
        this.start_date = start_date;
    }

    public Date getClose_date() {
        return close_date;
    }

    public void setClose_date(Date close_date) {
        this.close_date = close_date;
    }

    public User getId_user() {
        return id_user;
    }

    public void setId_user(User id_user) {
        this.id_user = id_user;
    }

    public Table getId_table() {
        return id_table;
    }

    public void setId_table(Table id_table) {
        this.id_table = id_table;
    }

    public Clients getId_client() {
        return id_client;
    }

    public void setId_client(Clients id_client) {
        this.id_client = id_client;
    }

    public Promotions getId_promoO() {
        return id_promoO;
    }

    public void setId_promoO(Promotions id_promoO) {
        this.id_promoO = id_promoO;
    }

    public boolean isTo_push() {
        return to_push;
    }

    public void setTo_push(boolean to_push) {
        this.to_push = to_push;
    }

    public boolean isFiscal() {
        return fiscal;
    }

    public void setFiscal(boolean fiscal) {
        this.fiscal = fiscal;
    }

    public boolean isTo_print() {
        // Null and false both give false; only a stored true gives true.
        return to_print != null && to_print;
    }

    public void setTo_print(Boolean to_print){
        this.to_print = to_print;
    }

    /**
     * Returns the primitive boxed, so the result is never null.
     */
    public Boolean isNota_printed() {
        return nota_printed;
    }

    public void setNota_printed(boolean nota_printed) {
        this.nota_printed = nota_printed;
    }

    public boolean isProtocol() {
        return protocol;
    }

    public void setProtocol(boolean protocol) {
        this.protocol = protocol;
    }

    public String getCodFiscalClient() {
        return codFiscalClient;
    }

    public void setCodFiscalClient(String codFiscalClient) {
        this.codFiscalClient = codFiscalClient;
    }

    public Long getChitanta_numar() {
        return chitanta_numar;
    }

    public void setChitanta_numar(Long chitanta_numar) {
        this.chitanta_numar = chitanta_numar;
    }

    public double getChitanta_platit() {
        return chitanta_platit;
    }

    public void setChitanta_platit(double chitanta_platit) {
        this.chitanta_platit = chitanta_platit;
    }

    public String getChitanta_serie() {
        return chitanta_serie;
    }

    public void setChitanta_serie(String chitanta_serie) {
        this.chitanta_serie = chitanta_serie;
    }

    public Long getAviz_numar() {
        return aviz_numar;
    }

    public void setAviz_numar(Long aviz_numar) {
        this.aviz_numar = aviz_numar;
    }

    public String getAviz_serie() {
        return aviz_serie;
    }

    public void setAviz_serie(String aviz_serie) {
        this.aviz_serie = aviz_serie;
    }

    public Clients getFactura_furnizor() {
        return factura_furnizor;
    }

    public void setFactura_furnizor(Clients factura_furnizor) {
        this.factura_furnizor = factura_furnizor;
    }

    public Long getFactura_numar() {
        return factura_numar;
    }

    public void setFactura_numar(Long factura_numar) {
        this.factura_numar = factura_numar;
    }

    public Date getFactura_scadenta() {
        return factura_scadenta;
    }

    public void setFactura_scadenta(Date factura_scadenta) {
        this.factura_scadenta = factura_scadenta;
    }

    public String getFactura_serie() {
        return factura_serie;
    }

    public void setFactura_serie(String factura_serie) {
        this.factura_serie = factura_serie;
    }

    public Date getAprovizionareZiua() {
        return aprovizionareZiua;
    }

    public void setAprovizionareZiua(Date aprovizionareZiua) {
        this.aprovizionareZiua = aprovizionareZiua;
    }

    public String getAprovizionareDetalii() {
        return aprovizionareDetalii;
    }

    public void setAprovizionareDetalii(String aprovizionareDetalii) {
        this.aprovizionareDetalii = aprovizionareDetalii;
    }

    public Enums.TIP_ORDER getTIPORDER() {
        return TIPORDER;
    }

    public void setTIPORDER(Enums.TIP_ORDER TIPORDER) {
        this.TIPORDER = TIPORDER;
    }

    public FacturaHeader getFacturaHeader() {
        return facturaHeader;
    }

    public void setFacturaHeader(FacturaHeader facturaHeader) {
        this.facturaHeader = facturaHeader;
    }

    public ChitantaHeader getChitantaHeader() {
        return chitantaHeader;
    }

    public void setChitantaHeader(ChitantaHeader chitantaHeader) {
        this.chitantaHeader = chitantaHeader;
    }

    public AvizHeader getAvizHeader() {
        return avizHeader;
    }

    public void setAvizHeader(AvizHeader avizHeader) {
        this.avizHeader = avizHeader;
    }

    @Override
    public String toString() {
        // Lists only the status, both dates and the first four foreign references. The id, the
        // flags and the document fields are left out.
        return "Orders{" +
                "status_comanda=" + status_comanda +
                ", start_date=" + start_date +
                ", close_date=" + close_date +
                ", id_user=" + id_user +
                ", id_table=" + id_table +
                ", id_client=" + id_client +
                ", id_promoO=" + id_promoO +
                '}';
    }

	// Field names are written as numeric indices resolved by the field name writer
	public void toJson(final Gson gson, final JsonWriter writer, final FieldNameWriter fieldNameWriter) throws IOException
	{
		// Fields are written in declaration order, each preceded by its index. The order is fixed
		// here, but fromJson accepts any order.
		writer.beginObject();
		// A null reference-typed field is left out entirely rather than written as JSON null. On
		// reading, the target object therefore keeps whatever value it already holds for that
		// field.
		if (this.id != null)
		{
			fieldNameWriter.writeName(writer, 151);
			// AdapterResolver.resolve is given the declared type and the value, and the adapter it
			// returns writes the value right after the name.
			AdapterResolver.resolve(gson, Integer.class, this.id).write(writer, this.id);
		}
		if (this.status_comanda != null)
		{
			fieldNameWriter.writeName(writer, 338);
			// The enum goes through an adapter, so its JSON form depends on how the Gson instance
			// handles that enum. The database, by contrast, stores the constant's name.
			AdapterResolver.resolve(gson, Enums.status_comanda.class, this.status_comanda).write(writer, this.status_comanda);
		}
		if (this.start_date != null)
		{
			fieldNameWriter.writeName(writer, 466);
			// Dates use the Gson instance's adapter, so their JSON format follows that instance's
			// configuration. fromJson must be given a compatible Gson to read them back.
			AdapterResolver.resolve(gson, Date.class, this.start_date).write(writer, this.start_date);
		}
		if (this.close_date != null)
		{
			fieldNameWriter.writeName(writer, 66);
			AdapterResolver.resolve(gson, Date.class, this.close_date).write(writer, this.close_date);
		}
		if (this.id_user != null)
		{
			fieldNameWriter.writeName(writer, 399);
			// A referenced row is written as a nested value produced by its adapter, not as a bare
			// key.
			AdapterResolver.resolve(gson, User.class, this.id_user).write(writer, this.id_user);
		}
		if (this.id_table != null)
		{
			fieldNameWriter.writeName(writer, 322);
			AdapterResolver.resolve(gson, Table.class, this.id_table).write(writer, this.id_table);
		}
		if (this.id_client != null)
		{
			fieldNameWriter.writeName(writer, 552);
			AdapterResolver.resolve(gson, Clients.class, this.id_client).write(writer, this.id_client);
		}
		if (this.id_promoO != null)
		{
			fieldNameWriter.writeName(writer, 538);
			AdapterResolver.resolve(gson, Promotions.class, this.id_promoO).write(writer, this.id_promoO);
		}
			// Primitive flags have no null state, so they are always written, even when false.
			fieldNameWriter.writeName(writer, 207);
			writer.value(this.to_push);
		// A null to_print is left out. A fresh object receiving the JSON keeps its initial null,
		// so the three-state value survives the round trip.
		if (this.to_print != null)
		{
			fieldNameWriter.writeName(writer, 240);
			AdapterResolver.resolve(gson, Boolean.class, this.to_print).write(writer, this.to_print);
		}
			fieldNameWriter.writeName(writer, 303);
			writer.value(this.nota_printed);
			fieldNameWriter.writeName(writer, 241);
			writer.value(this.fiscal);
			fieldNameWriter.writeName(writer, 503);
			writer.value(this.protocol);
		if (this.codFiscalClient != null)
		{
			fieldNameWriter.writeName(writer, 431);
			// Strings skip the adapter lookup and go straight to the writer as JSON strings.
			writer.value(this.codFiscalClient);
		}
		if (this.factura_furnizor != null)
		{
			fieldNameWriter.writeName(writer, 118);
			AdapterResolver.resolve(gson, Clients.class, this.factura_furnizor).write(writer, this.factura_furnizor);
		}
		if (this.factura_scadenta != null)
		{
			fieldNameWriter.writeName(writer, 103);
			AdapterResolver.resolve(gson, Date.class, this.factura_scadenta).write(writer, this.factura_scadenta);
		}
		if (this.factura_serie != null)
		{
			fieldNameWriter.writeName(writer, 40);
			writer.value(this.factura_serie);
		}
		if (this.factura_numar != null)
		{
			fieldNameWriter.writeName(writer, 540);
			AdapterResolver.resolve(gson, Long.class, this.factura_numar).write(writer, this.factura_numar);
		}
			fieldNameWriter.writeName(writer, 97);
			// Written unconditionally, like the boolean flags, so a value of 0.0 still appears in
			// the output.
			AdapterResolver.resolve(gson, double.class, this.chitanta_platit).write(writer, this.chitanta_platit);
		if (this.chitanta_numar != null)
		{
			fieldNameWriter.writeName(writer, 173);
			AdapterResolver.resolve(gson, Long.class, this.chitanta_numar).write(writer, this.chitanta_numar);
		}
		if (this.chitanta_serie != null)
		{
			fieldNameWriter.writeName(writer, 26);
			writer.value(this.chitanta_serie);
		}
		if (this.aprovizionareZiua != null)
		{
			fieldNameWriter.writeName(writer, 563);
			AdapterResolver.resolve(gson, Date.class, this.aprovizionareZiua).write(writer, this.aprovizionareZiua);
		}
		if (this.aprovizionareDetalii != null)
		{
			fieldNameWriter.writeName(writer, 523);
			writer.value(this.aprovizionareDetalii);
		}
		// TIPORDER starts at VANZARE but setTIPORDER can set it to null, so the check still
		// applies.
		if (this.TIPORDER != null)
		{
			fieldNameWriter.writeName(writer, 424);
			AdapterResolver.resolve(gson, Enums.TIP_ORDER.class, this.TIPORDER).write(writer, this.TIPORDER);
		}
		if (this.aviz_numar != null)
		{
			fieldNameWriter.writeName(writer, 7);
			AdapterResolver.resolve(gson, Long.class, this.aviz_numar).write(writer, this.aviz_numar);
		}
		if (this.aviz_serie != null)
		{
			fieldNameWriter.writeName(writer, 164);
			writer.value(this.aviz_serie);
		}
		if (this.facturaHeader != null)
		{
			fieldNameWriter.writeName(writer, 245);
			AdapterResolver.resolve(gson, FacturaHeader.class, this.facturaHeader).write(writer, this.facturaHeader);
		}
		if (this.chitantaHeader != null)
		{
			fieldNameWriter.writeName(writer, 308);
			AdapterResolver.resolve(gson, ChitantaHeader.class, this.chitantaHeader).write(writer, this.chitantaHeader);
		}
		if (this.avizHeader != null)
		{
			fieldNameWriter.writeName(writer, 467);
			AdapterResolver.resolve(gson, AvizHeader.class, this.avizHeader).write(writer, this.avizHeader);
		}
		writer.endObject();
	}

	// Field names are read back as the same numeric indices used by toJson
	public void fromJson(final Gson gson, final JsonReader reader, final FieldNameReader fieldNameReader) throws IOException
	{
		// Expects the reader to be positioned at an object. Fields absent from the JSON keep their
		// current values, so reading into a new Orders leaves their initializer defaults in place.
		reader.beginObject();
		while (reader.hasNext())
		{
			// The reader turns the next name into the same index toJson wrote, so a name read as
			// 151 lands in the id case below.
			final int fieldIdx = fieldNameReader.readName(reader);
			// Peeked before the switch so each case can choose between reading a value and
			// consuming a JSON null. Every branch must consume exactly one value, or the next
			// readName would start at the wrong token.
			boolean isNotNull = reader.peek() != JsonToken.NULL;
			switch (fieldIdx)
			{
				case 7:
					if (isNotNull)
					{
						// Nullable fields are read through Gson's adapter for their class, and a
						// JSON null sets them back to null.
						this.aviz_numar = gson.getAdapter(Long.class).read(reader);
					}
					else
					{
						this.aviz_numar = null;
						reader.nextNull();
					}
					break;
				case 26:
					if (isNotNull)
					{
						// String fields also accept a JSON boolean, stored as "true" or "false".
						// nextString itself returns numeric tokens as text, so a JSON number 42 is
						// stored as "42".
						if (reader.peek() != JsonToken.BOOLEAN)
						{
							this.chitanta_serie = reader.nextString();
						}
						else
						{
							this.chitanta_serie = Boolean.toString(reader.nextBoolean());
						}
					}
					else
					{
						this.chitanta_serie = null;
						reader.nextNull();
					}
					break;
				case 40:
					if (isNotNull)
					{
						if (reader.peek() != JsonToken.BOOLEAN)
						{
							this.factura_serie = reader.nextString();
						}
						else
						{
							this.factura_serie = Boolean.toString(reader.nextBoolean());
						}
					}
					else
					{
						this.factura_serie = null;
						reader.nextNull();
					}
					break;
				case 66:
					if (isNotNull)
					{
						this.close_date = gson.getAdapter(Date.class).read(reader);
					}
					else
					{
						this.close_date = null;
						reader.nextNull();
					}
					break;
				case 97:
					if (isNotNull)
					{
						// Read through the boxed Double adapter and unboxed. A JSON null is
						// consumed instead, and chitanta_platit keeps its current value, because a
						// primitive cannot hold null.
						this.chitanta_platit = (double)gson.getAdapter(Double.class).read(reader);
					}
					else
					{
						reader.nextNull();
					}
					break;
				case 103:
					if (isNotNull)
					{
						this.factura_scadenta = gson.getAdapter(Date.class).read(reader);
					}
					else
					{
						this.factura_scadenta = null;
						reader.nextNull();
					}
					break;
				case 118:
					if (isNotNull)
					{
						this.factura_furnizor = gson.getAdapter(Clients.class).read(reader);
					}
					else
					{
						this.factura_furnizor = null;
						reader.nextNull();
					}
					break;
				case 151:
					if (isNotNull)
					{
						this.id = gson.getAdapter(Integer.class).read(reader);
					}
					else
					{
						this.id = null;
						reader.nextNull();
					}
					break;
				case 164:
					if (isNotNull)
					{
						if (reader.peek() != JsonToken.BOOLEAN)
						{
							this.aviz_serie = reader.nextString();
						}
						else
						{
							this.aviz_serie = Boolean.toString(reader.nextBoolean());
						}
					}
					else
					{
						this.aviz_serie = null;
						reader.nextNull();
					}
					break;
				case 173:
					if (isNotNull)
					{
						this.chitanta_numar = gson.getAdapter(Long.class).read(reader);
					}
					else
					{
						this.chitanta_numar = null;
						reader.nextNull();
					}
					break;
				case 207:
					if (isNotNull)
					{
						// The same rule applies to each boolean flag: a JSON null is consumed and
						// the current value is kept. For to_push on a fresh object, that value is
						// its default, true.
						this.to_push = (boolean)gson.getAdapter(Boolean.class).read(reader);
					}
					else
					{
						reader.nextNull();
					}
					break;
				case 240:
					if (isNotNull)
					{
						this.to_print = gson.getAdapter(Boolean.class).read(reader);
					}
					else
					{
						// Unlike the primitive flags, to_print can take null and is reset to it
						// here.
						this.to_print = null;
						reader.nextNull();
					}
					break;
				case 241:
					if (isNotNull)
					{
						this.fiscal = (boolean)gson.getAdapter(Boolean.class).read(reader);
					}
					else
					{
						reader.nextNull();
					}
					break;
				case 245:
					if (isNotNull)
					{
						this.facturaHeader = gson.getAdapter(FacturaHeader.class).read(reader);
					}
					else
					{
						this.facturaHeader = null;
						reader.nextNull();
					}
					break;
				case 303:
					if (isNotNull)
					{
						this.nota_printed = (boolean)gson.getAdapter(Boolean.class).read(reader);
					}
					else
					{
						reader.nextNull();
					}
					break;
				case 308:
					if (isNotNull)
					{
						this.chitantaHeader = gson.getAdapter(ChitantaHeader.class).read(reader);
					}
					else
					{
						this.chitantaHeader = null;
						reader.nextNull();
					}
					break;
				case 322:
					if (isNotNull)
					{
						this.id_table = gson.getAdapter(Table.class).read(reader);
					}
					else
					{
						this.id_table = null;
						reader.nextNull();
					}
					break;
				case 338:
					if (isNotNull)
					{
						this.status_comanda = gson.getAdapter(Enums.status_comanda.class).read(reader);
					}
					else
					{
						this.status_comanda = null;
						reader.nextNull();
					}
					break;
				case 399:
					if (isNotNull)
					{
						this.id_user = gson.getAdapter(User.class).read(reader);
					}
					else
					{
						this.id_user = null;
						reader.nextNull();
					}
					break;
				case 424:
					if (isNotNull)
					{
						// A JSON null sets TIPORDER to null, replacing its VANZARE default.
						this.TIPORDER = gson.getAdapter(Enums.TIP_ORDER.class).read(reader);
					}
					else
					{
						this.TIPORDER = null;
						reader.nextNull();
					}
					break;
				case 431:
					if (isNotNull)
					{
						if (reader.peek() != JsonToken.BOOLEAN)
						{
							this.codFiscalClient = reader.nextString();
						}
						else
						{
							this.codFiscalClient = Boolean.toString(reader.nextBoolean());
						}
					}
					else
					{
						this.codFiscalClient = null;
						reader.nextNull();
					}
					break;
				case 466:
					if (isNotNull)
					{
						// A null read here is masked later by getStart_date, which returns Date(0)
						// in its place.
						this.start_date = gson.getAdapter(Date.class).read(reader);
					}
					else
					{
						this.start_date = null;
						reader.nextNull();
					}
					break;
				case 467:
					if (isNotNull)
					{
						this.avizHeader = gson.getAdapter(AvizHeader.class).read(reader);
					}
					else
					{
						this.avizHeader = null;
						reader.nextNull();
					}
					break;
				case 503:
					if (isNotNull)
					{
						this.protocol = (boolean)gson.getAdapter(Boolean.class).read(reader);
					}
					else
					{
						reader.nextNull();
					}
					break;
				case 523:
					if (isNotNull)
					{
						if (reader.peek() != JsonToken.BOOLEAN)
						{
							this.aprovizionareDetalii = reader.nextString();
						}
						else
						{
							this.aprovizionareDetalii = Boolean.toString(reader.nextBoolean());
						}
					}
					else
					{
						this.aprovizionareDetalii = null;
						reader.nextNull();
					}
					break;
				case 538:
					if (isNotNull)
					{
						this.id_promoO = gson.getAdapter(Promotions.class).read(reader);
					}
					else
					{
						this.id_promoO = null;
						reader.nextNull();
					}
					break;
				case 540:
					if (isNotNull)
					{
						this.factura_numar = gson.getAdapter(Long.class).read(reader);
					}
					else
					{
						this.factura_numar = null;
						reader.nextNull();
					}
					break;
				case 552:
					if (isNotNull)
					{
						this.id_client = gson.getAdapter(Clients.class).read(reader);
					}
					else
					{
						this.id_client = null;
						reader.nextNull();
					}
					break;
				case 563:
					if (isNotNull)
					{
						this.aprovizionareZiua = gson.getAdapter(Date.class).read(reader);
					}
					else
					{
						this.aprovizionareZiua = null;
						reader.nextNull();
					}
					break;
				// These indices, like any index not handled above, are consumed with skipValue and
				// discarded, so their values never reach a field.
				case 42:
				case 44:
				case 153:
				case 197:
				case 201:
				case 287:
				case 337:
				case 381:
				case 465:
				default:
					// skipValue consumes a whole nested object or array as well as a single value,
					// which keeps the reader aligned on the next name.
					reader.skipValue();
					break;
			}
		}
		// Every name must already have been consumed; if the next token is not the end of the
		// object, endObject throws.
		reader.endObject();
	}
}
