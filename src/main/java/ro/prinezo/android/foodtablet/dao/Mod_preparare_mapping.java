package ro.prinezo.android.foodtablet.dao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/** A child row of the tablet's catalogue (table {@code mod_preparare_mapping}). */
@DatabaseTable(tableName = "mod_preparare_mapping")
public class Mod_preparare_mapping implements Serializable {
    /**
     * Only the generated key is mapped, and it stays null until the row is inserted.
     */
    @DatabaseField(generatedId = true)
    private Integer id;

    public Integer getId() {
        return id;
    }
}
