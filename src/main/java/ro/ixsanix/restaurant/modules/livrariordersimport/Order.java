/*
 * Holds one order as it is read from and written to JSON: client contact fields, delivery and
 * payment text, lists of items, payments, invoices and fiscal receipts, and a few flags. toJson
 * and fromJson write and read the Gson streaming form by hand. Each field is tagged with a numeric
 * key through FieldNameWriter and FieldNameReader, so a key used in toJson must match a case label
 * in fromJson or that field is lost when read back. Every String field in fromJson also accepts a
 * JSON boolean and stores its text. Transient fields live only in memory and take no part in Java
 * serialization or in the JSON methods.
 */
package ro.ixsanix.restaurant.modules.livrariordersimport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ro.prinezo.utils.noarch.ProguardKeepMethods;
import ro.prinezo.utils.noarch.ProguardKeepNames;

import unnamed.FacturaByOrderListToken;
import unnamed.FiscalReceiptInfoListToken;
import unnamed.ItemListToken;
import unnamed.OrderPaymentListToken;
import unnamed.PaymentDetailsTipRequest;

/**
 * Java serialization covers every non-transient field, the lists included, so each list's runtime
 * class and its elements must be serializable for writeObject to succeed.
 */
public class Order implements Serializable , ProguardKeepMethods, ProguardKeepNames {
    /**
     * Primitive, so it starts at 0, and a JSON null in fromJson leaves the current value in place
     * instead of clearing it.
     */
    private long id;
    private String type;
    /**
     * Follows the same null rule as id: a JSON null keeps the current value, and toJson always
     * writes the key.
     */
    private boolean protocol;
    private String orderUUID;
    private String magazieSursaUUID;
    private String magazieDestinatieUUID;
    private String client_first_name;
    private String client_email;
    private String client_phone;
    private String client_address;
    private List<Item> items;

    private String source;
    /**
     * fromJson stores a JSON true or false here as the text "true" or "false", so callers must
     * compare strings, not booleans.
     */
    private String retrieved_at;//string or boolean
    private String pickup_payment;
    private String remarks;
    private List<OrderPayment> payments;
    private String paymentDate ;
    private String payment_details;
    private String revenueCode;
    private String include_tableware;
    /**
     * Has no getter or setter; only fromJson sets it and only toJson reads it, and, as with
     * protocol, a JSON null leaves it unchanged.
     */
    private boolean activeOrder;
    private String deliveryDate;
    private String deliveryInterval;
    private String operatorEmail;
    /**
     * Boxed, so null stays distinct from 0.0; fromJson sets it to null when the JSON value is
     * null.
     */
    private Double global_discount;
    private String cod_fiscal;
    /**
     * Starts as an empty list, but fromJson replaces it with null when the JSON value is null, so
     * getAssociatedInvoices can return null.
     */
    private List<FacturaByOrder> associatedInvoices = new ArrayList<>();
    /**
     * Defaults to REGULAR_ORDER only on a fresh object; there is no setter, and an explicit JSON
     * null in fromJson sets it to null.
     */
    private DeverOrderTypeEnum orderType = DeverOrderTypeEnum.REGULAR_ORDER;


    /**
     * Follows the same rule as associatedInvoices: an empty list at first, null after fromJson
     * reads a null value.
     */
    private List<FiscalReceiptInfo> fiscalReceiptInfos = new ArrayList<>();



    /**
     * Transient: Java serialization skips it and toJson and fromJson never touch it, so it keeps
     * whatever a caller set and is null after Java deserialization.
     */
    private transient String origin;
    /**
     * Also transient; it is set and read only through its accessors and is never written to JSON.
     */
    private transient PaymentDetailsTipRequest tipPlataRequestedByPaymentDetails;


    /**
     * Transient text stored next to tipPlataRequestedByPaymentDetails; toJson writes neither, and
     * fromJson fills neither.
     */
    private transient String tipPlataRequestedByPaymentDetailsERROR;

    /**
     * A transient Date kept only in memory; Java deserialization leaves it null, and the JSON
     * methods ignore it.
     */
    private transient Date dateadded;

    public String getClient_address() {
        return client_address;
    }

    public void setClient_address(String client_address) {
        this.client_address = client_address;
    }

    public String getClient_email() {
        return client_email;
    }

    public void setClient_email(String client_email) {
        this.client_email = client_email;
    }

    public String getClient_first_name() {
        return client_first_name;
    }

    public void setClient_first_name(String client_first_name) {
        this.client_first_name = client_first_name;
    }

    public String getClient_phone() {
        return client_phone;
    }

    public void setClient_phone(String client_phone) {
        this.client_phone = client_phone;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this order.
     */
    public List<Item> getItems() {
        return items;
    }

    /**
     * Takes a raw List and stores the reference as given, so later changes by the caller show up
     * in this order.
     */
    public void setItems(List items) {
        this.items = items;
    }

    public String getPickup_payment() {
        return pickup_payment;
    }

    public void setPickup_payment(String pickup_payment) {
        this.pickup_payment = pickup_payment;
    }

    /**
     * May return "true" or "false" when the JSON held a boolean in this place.
     */
    public String getRetrieved_at() {
        return retrieved_at;
    }

    public void setRetrieved_at(String retrieved_at) {
        this.retrieved_at = retrieved_at;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public Date getDateadded() {
        return dateadded;
    }

    public void setDateadded(Date dateadded) {
        this.dateadded = dateadded;
    }

    public String getInclude_tableware() {
        return include_tableware;
    }

    public void setInclude_tableware(String include_tableware) {
        this.include_tableware = include_tableware;
    }

    public String getPayment_details() {
        return payment_details;
    }

    public void setPayment_details(String payment_details) {
        this.payment_details = payment_details;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryInterval() {
        return deliveryInterval;
    }

    public void setDeliveryInterval(String deliveryInterval) {
        this.deliveryInterval = deliveryInterval;
    }

    public PaymentDetailsTipRequest getTipPlataRequestedByPaymentDetails() {
        return tipPlataRequestedByPaymentDetails;
    }

    public void setTipPlataRequestedByPaymentDetails(PaymentDetailsTipRequest tipPlataRequestedByPaymentDetails) {
        this.tipPlataRequestedByPaymentDetails = tipPlataRequestedByPaymentDetails;
    }

    public String getTipPlataRequestedByPaymentDetailsERROR() {
        return tipPlataRequestedByPaymentDetailsERROR;
    }

    public void setTipPlataRequestedByPaymentDetailsERROR(String tipPlataRequestedByPaymentDetailsERROR) {
        this.tipPlataRequestedByPaymentDetailsERROR = tipPlataRequestedByPaymentDetailsERROR;
    }

    public List<OrderPayment> getPayments() {
        return payments;
    }

    public void setPayments(List<OrderPayment> payments) {
        this.payments = payments;
    }

    /**
     * False until set, and a JSON null in fromJson does not change it.
     */
    public boolean isProtocol() {
        return protocol;
    }

    public void setProtocol(boolean protocol) {
        this.protocol = protocol;
    }

    public String getOperatorEmail() {
        return operatorEmail;
    }

    public void setOperatorEmail(String operatorEmail) {
        this.operatorEmail = operatorEmail;
    }

    public String getCod_fiscal() {
        return cod_fiscal;
    }

    public void setCod_fiscal(String cod_fiscal) {
        this.cod_fiscal = cod_fiscal;
    }

    public String getOrderUUID() {
        return orderUUID;
    }

    public void setOrderUUID(String orderUUID) {
        this.orderUUID = orderUUID;
    }

    /**
     * Null when no discount was given or when the JSON value was null.
     */
    public Double getGlobal_discount() {
        return global_discount;
    }

    public void setGlobal_discount(Double global_discount) {
        this.global_discount = global_discount;
    }

    /**
     * An empty list by default, but null after fromJson reads a null value.
     */
    public List<FacturaByOrder> getAssociatedInvoices() {
        return associatedInvoices;
    }

    public void setAssociatedInvoices(List<FacturaByOrder> associatedInvoices) {
        this.associatedInvoices = associatedInvoices;
    }

    public List<FiscalReceiptInfo> getFiscalReceiptInfos() {
        return fiscalReceiptInfos;
    }

    public void setFiscalReceiptInfos(List<FiscalReceiptInfo> fiscalReceiptInfos) {
        this.fiscalReceiptInfos = fiscalReceiptInfos;
    }

    /**
     * There is no setter; only fromJson fills this value, and otherwise it is null.
     */
    public String getRevenueCode() {
        return revenueCode;
    }

    /**
     * Read-only like revenueCode: only fromJson fills it.
     */
    public String getMagazieSursaUUID() {
        return magazieSursaUUID;
    }

    /**
     * Same as getMagazieSursaUUID, for the destination field.
     */
    public String getMagazieDestinatieUUID() {
        return magazieDestinatieUUID;
    }

    /**
     * REGULAR_ORDER unless fromJson read another value, or null if the JSON value was null.
     */
    public DeverOrderTypeEnum getOrderType() {
        return orderType;
    }

    /**
     * Writes this order as one JSON object. Each name goes through fieldNameWriter as a numeric
     * key followed by a field-name comment, and fromJson switches on the same keys, so the two
     * methods must change together. Strings and booleans go straight to the writer, while id, the
     * lists, global_discount and orderType go through adapters resolved from gson by declared
     * type. Fields come out in a fixed order that differs from the declaration order, and the
     * transient fields are left out.
     */
    public void toJson(com.google.gson.Gson gson, com.google.gson.stream.JsonWriter out, unnamed.FieldNameWriter fieldNameWriter ) throws java.io.IOException{
        out.beginObject();
        final unnamed.FieldNameWriter fieldWriter = fieldNameWriter;
        final com.google.gson.stream.JsonWriter writer = out;
        final com.google.gson.Gson gsonContext = gson;
        final Order self = this;
        // the identity checks below always pass, so null fields are written as well
        fieldWriter.writeName(writer, 151);//id
        unnamed.AdapterResolver.resolve( gsonContext, Long.TYPE, self.id ).write(writer, self.id);
        // The cast to Object is needed because String is final and unrelated to Order, so a direct
        // comparison would not compile.
        if ((Object) self != self.type ) {
            fieldWriter.writeName(writer, 416);//type
            writer.value(self.type);
        }
        if ((Object) self != self.client_first_name ) {
            fieldWriter.writeName(writer, 198);//client_first_name
            writer.value(self.client_first_name);
        }
        if ((Object) self != self.client_email ) {
            fieldWriter.writeName(writer, 50);//client_email
            writer.value(self.client_email);
        }
        if ((Object) self != self.client_phone ) {
            fieldWriter.writeName(writer, 156);//client_phone
            writer.value(self.client_phone);
        }
        if ((Object) self != self.client_address ) {
            fieldWriter.writeName(writer, 463);//client_address
            writer.value(self.client_address);
        }
        if ((Object) self != self.retrieved_at ) {
            fieldWriter.writeName(writer, 35);//retrieved_at
            writer.value(self.retrieved_at);
        }
        if ((Object) self != self.source ) {
            fieldWriter.writeName(writer, 351);//source
            writer.value(self.source);
        }
        if ((Object) self != self.pickup_payment ) {
            fieldWriter.writeName(writer, 63);//pickup_payment
            writer.value(self.pickup_payment);
        }
        if ((Object) self != self.remarks ) {
            fieldWriter.writeName(writer, 271);//remarks
            writer.value(self.remarks);
        }
        if ((Object) self != self.paymentDate ) {
            fieldWriter.writeName(writer, 411);//paymentDate
            writer.value(self.paymentDate);
        }
        if ((Object) self != self.include_tableware ) {
            fieldWriter.writeName(writer, 344);//include_tableware
            writer.value(self.include_tableware);
        }
        if ((Object) self != self.payment_details ) {
            fieldWriter.writeName(writer, 108);//payment_details
            writer.value(self.payment_details);
        }
        if ((Object) self != self.deliveryDate ) {
            fieldWriter.writeName(writer, 194);//deliveryDate
            writer.value(self.deliveryDate);
        }
        if ((Object) self != self.deliveryInterval ) {
            fieldWriter.writeName(writer, 275);//deliveryInterval
            writer.value(self.deliveryInterval);
        }
        if ((Object) self != self.operatorEmail ) {
            fieldWriter.writeName(writer, 77);//operatorEmail
            writer.value(self.operatorEmail);
        }
        if ((Object) self != self.cod_fiscal ) {
            fieldWriter.writeName(writer, 264);//cod_fiscal
            writer.value(self.cod_fiscal);
        }
        if ((Object) self != self.orderUUID ) {
            fieldWriter.writeName(writer, 93);//orderUUID
            writer.value(self.orderUUID);
        }
        if ((Object) self != self.magazieSursaUUID ) {
            fieldWriter.writeName(writer, 530);//magazieSursaUUID
            writer.value(self.magazieSursaUUID);
        }
        if ((Object) self != self.magazieDestinatieUUID ) {
            fieldWriter.writeName(writer, 230);//magazieDestinatieUUID
            writer.value(self.magazieDestinatieUUID);
        }
        // List is an interface, so this comparison compiles without a cast.
        if (self != self.items ) {
            fieldWriter.writeName(writer, 304);//items
            // The adapter resolved for ItemListToken writes the whole list, elements included, in
            // one call.
            unnamed.AdapterResolver.resolve( gsonContext, new ItemListToken(), self.items ).write(writer, self.items);
        }
        if (self != self.payments ) {
            fieldWriter.writeName(writer, 182);//payments
            unnamed.AdapterResolver.resolve( gsonContext, new OrderPaymentListToken(), self.payments ).write(writer, self.payments);
        }
        // Both flags are primitives and are always written as JSON true or false, with no null
        // check.
        fieldWriter.writeName(writer, 503);//protocol
        writer.value(self.protocol);
        fieldWriter.writeName(writer, 506);//activeOrder
        writer.value(self.activeOrder);
        if ((Object) self != self.global_discount ) {
            fieldWriter.writeName(writer, 366);//global_discount
            // The boxed Double goes through a resolved adapter instead of writer.value, so that
            // adapter handles a null discount.
            unnamed.AdapterResolver.resolve( gsonContext, Double.class, self.global_discount ).write(writer, self.global_discount);
        }
        if ((Object) self != self.revenueCode ) {
            fieldWriter.writeName(writer, 327);//revenueCode
            writer.value(self.revenueCode);
        }
        if (self != self.associatedInvoices ) {
            fieldWriter.writeName(writer, 29);//associatedInvoices
            unnamed.AdapterResolver.resolve( gsonContext, new FacturaByOrderListToken(), self.associatedInvoices ).write(writer, self.associatedInvoices);
        }
        if ((Object) self != self.orderType ) {
            fieldWriter.writeName(writer, 413);//orderType
            // The enum is written through the adapter resolved for DeverOrderTypeEnum, and
            // fromJson reads it back with the Gson adapter for the same class.
            unnamed.AdapterResolver.resolve( gsonContext, DeverOrderTypeEnum.class, self.orderType ).write(writer, self.orderType);
        }
        if (self != self.fiscalReceiptInfos ) {
            fieldWriter.writeName(writer, 38);//fiscalReceiptInfos
            unnamed.AdapterResolver.resolve( gsonContext, new FiscalReceiptInfoListToken(), self.fiscalReceiptInfos ).write(writer, self.fiscalReceiptInfos);
        }
        // Closes the object opened at the start; every write above must stay between these two
        // calls.
        out.endObject();
    }

    /**
     * Fills this existing object from one JSON object, so fields whose keys are absent keep their
     * current values, including the list and orderType defaults. fieldNameReader turns each key
     * into a number that the switch dispatches on, and a repeated key overwrites the earlier
     * value. A JSON null clears reference fields but leaves the primitives id, protocol and
     * activeOrder unchanged.
     */
    public void fromJson(com.google.gson.Gson gson, com.google.gson.stream.JsonReader in, unnamed.FieldNameReader fieldNameReader) throws java.io.IOException{
        in.beginObject();
        final com.google.gson.stream.JsonReader reader = in;
        final com.google.gson.Gson gsonContext = gson;
        final unnamed.FieldNameReader fieldNameReaderLocal = fieldNameReader;
        // Runs until the reader reaches the end of the object; keys may come in any order.
        while (in.hasNext()){
            // Any number with no matching case below falls into the default branch.
            final int id = fieldNameReaderLocal.readName(reader);
            switch (id) {
                case 151:
                    // On a non-null token the Long adapter's result is unboxed into the primitive;
                    // a null token is consumed and the old id is kept.
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        this.id = gsonContext.getAdapter(Long.class).read(reader);//id
                    }
                    else{
                        // nextNull must consume the token even though nothing is stored, or the
                        // next readName would land on a value instead of a name.
                        reader.nextNull();
                    }
                    break;
                case 416:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        // A boolean would make nextString throw, so it is read as a boolean and
                        // stored as text, with true becoming "true". A JSON number goes through
                        // nextString as its text, so 42 becomes "42".
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.type = reader.nextString();
                        } else {
                            this.type = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        // An explicit JSON null clears the field rather than keeping the old
                        // value.
                        this.type = null;
                        reader.nextNull();
                    }
                    break;
                case 198:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.client_first_name = reader.nextString();
                        } else {
                            this.client_first_name = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.client_first_name = null;
                        reader.nextNull();
                    }
                    break;
                case 50:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.client_email = reader.nextString();
                        } else {
                            this.client_email = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.client_email = null;
                        reader.nextNull();
                    }
                    break;
                case 156:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.client_phone = reader.nextString();
                        } else {
                            this.client_phone = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.client_phone = null;
                        reader.nextNull();
                    }
                    break;
                case 463:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.client_address = reader.nextString();
                        } else {
                            this.client_address = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.client_address = null;
                        reader.nextNull();
                    }
                    break;
                case 35:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            // For example, {"retrieved_at": false} sets this field to "false".
                            this.retrieved_at = reader.nextString();
                        } else {
                            this.retrieved_at = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.retrieved_at = null;
                        reader.nextNull();
                    }
                    break;
                case 351:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.source = reader.nextString();
                        } else {
                            this.source = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.source = null;
                        reader.nextNull();
                    }
                    break;
                case 63:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.pickup_payment = reader.nextString();
                        } else {
                            this.pickup_payment = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.pickup_payment = null;
                        reader.nextNull();
                    }
                    break;
                case 271:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.remarks = reader.nextString();
                        } else {
                            this.remarks = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.remarks = null;
                        reader.nextNull();
                    }
                    break;
                case 411:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.paymentDate = reader.nextString();
                        } else {
                            this.paymentDate = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.paymentDate = null;
                        reader.nextNull();
                    }
                    break;
                case 344:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.include_tableware = reader.nextString();
                        } else {
                            this.include_tableware = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.include_tableware = null;
                        reader.nextNull();
                    }
                    break;
                case 108:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.payment_details = reader.nextString();
                        } else {
                            this.payment_details = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.payment_details = null;
                        reader.nextNull();
                    }
                    break;
                case 194:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.deliveryDate = reader.nextString();
                        } else {
                            this.deliveryDate = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.deliveryDate = null;
                        reader.nextNull();
                    }
                    break;
                case 275:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.deliveryInterval = reader.nextString();
                        } else {
                            this.deliveryInterval = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.deliveryInterval = null;
                        reader.nextNull();
                    }
                    break;
                case 77:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.operatorEmail = reader.nextString();
                        } else {
                            this.operatorEmail = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.operatorEmail = null;
                        reader.nextNull();
                    }
                    break;
                case 264:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.cod_fiscal = reader.nextString();
                        } else {
                            this.cod_fiscal = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.cod_fiscal = null;
                        reader.nextNull();
                    }
                    break;
                case 93:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.orderUUID = reader.nextString();
                        } else {
                            this.orderUUID = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.orderUUID = null;
                        reader.nextNull();
                    }
                    break;
                case 530:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.magazieSursaUUID = reader.nextString();
                        } else {
                            this.magazieSursaUUID = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.magazieSursaUUID = null;
                        reader.nextNull();
                    }
                    break;
                case 230:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.magazieDestinatieUUID = reader.nextString();
                        } else {
                            this.magazieDestinatieUUID = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.magazieDestinatieUUID = null;
                        reader.nextNull();
                    }
                    break;
                case 304:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        // The adapter Gson supplies for ItemListToken reads the whole list,
                        // elements included, and replaces any previous list.
                        this.items = gsonContext.getAdapter(new ItemListToken()).read(reader);//items
                    }
                    else{
                        this.items = null;
                        reader.nextNull();
                    }
                    break;
                case 182:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        // The payments list is replaced wholesale; nothing from an earlier list is
                        // merged in.
                        this.payments = gsonContext.getAdapter(new OrderPaymentListToken()).read(reader);//payments
                    }
                    else{
                        this.payments = null;
                        reader.nextNull();
                    }
                    break;
                case 503:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        // The Boolean adapter's result is unboxed into the primitive; a null token
                        // keeps the current flag.
                        this.protocol = gsonContext.getAdapter(Boolean.class).read(reader);//protocol
                    }
                    else{
                        reader.nextNull();
                    }
                    break;
                case 506:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        // activeOrder is filled only here, since it has no setter.
                        this.activeOrder = gsonContext.getAdapter(Boolean.class).read(reader);//activeOrder
                    }
                    else{
                        reader.nextNull();
                    }
                    break;
                case 366:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        // Read through the Double adapter; a null value is stored as null, not
                        // 0.0.
                        this.global_discount = gsonContext.getAdapter(Double.class).read(reader);//global_discount
                    }
                    else{
                        this.global_discount = null;
                        reader.nextNull();
                    }
                    break;
                case 327:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.revenueCode = reader.nextString();
                        } else {
                            this.revenueCode = Boolean.toString(reader.nextBoolean());
                        }
                    }
                    else{
                        this.revenueCode = null;
                        reader.nextNull();
                    }
                    break;
                case 29:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        this.associatedInvoices = gsonContext.getAdapter(new FacturaByOrderListToken()).read(reader);//associatedInvoices
                    }
                    else{
                        // This replaces the empty default list with null.
                        this.associatedInvoices = null;
                        reader.nextNull();
                    }
                    break;
                case 413:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        // The adapter Gson supplies for DeverOrderTypeEnum decodes the enum value.
                        this.orderType = gsonContext.getAdapter(DeverOrderTypeEnum.class).read(reader);//orderType
                    }
                    else{
                        // This overrides the REGULAR_ORDER default, so getOrderType returns null
                        // afterwards.
                        this.orderType = null;
                        reader.nextNull();
                    }
                    break;
                case 38:
                    if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
                        // Replaces the whole list, including the empty default.
                        this.fiscalReceiptInfos = gsonContext.getAdapter(new FiscalReceiptInfoListToken()).read(reader);//fiscalReceiptInfos
                    }
                    else{
                        this.fiscalReceiptInfos = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // skipValue consumes the entire value, nested objects and arrays included, so
                    // the next readName starts at a name.
                    reader.skipValue();
            }
        }
        // Consumes the closing brace after the loop has read every member.
        in.endObject();
    }
}
