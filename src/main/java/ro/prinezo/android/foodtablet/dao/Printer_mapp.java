package ro.prinezo.android.foodtablet.dao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/** A child row of the tablet's catalogue (table {@code printer_mapp}). */
@DatabaseTable(tableName = "printer_mapp")
public class Printer_mapp implements Serializable {
    /**
     * The database sets this key on insert. Before that it is null.
     */
    @DatabaseField(generatedId = true)
    private Integer id;

    public Integer getId() {
        return id;
    }
}
