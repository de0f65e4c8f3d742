package ro.prinezo.android.foodtablet.dao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/** A child row of the tablet's catalogue (table {@code product_attributes}). */
@DatabaseTable(tableName = "product_attributes")
public class Product_attributes implements Serializable {
    /**
     * Only the key is mapped. It is null until the database assigns it on insert.
     */
    @DatabaseField(generatedId = true)
    private Integer id;

    public Integer getId() {
        return id;
    }
}
