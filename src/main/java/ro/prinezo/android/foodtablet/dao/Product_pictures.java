package ro.prinezo.android.foodtablet.dao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/** A child row of the tablet's catalogue (table {@code product_pictures}). */
@DatabaseTable(tableName = "product_pictures")
public class Product_pictures implements Serializable {
    /**
     * The generated key is the only mapped column, and it is null before the insert.
     */
    @DatabaseField(generatedId = true)
    private Integer id;

    public Integer getId() {
        return id;
    }
}
