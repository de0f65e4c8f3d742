package ro.prinezo.android.foodtablet.dao;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

import unnamed.DbTable;

/** A child row of the tablet's catalogue (table {@code mod_preparare_mapping}). */
@DbTable(tableName = "mod_preparare_mapping")
public class Mod_preparare_mapping implements Serializable {
    @DatabaseField(generatedId = true)
    private Integer id;

    public Integer getId() {
        return id;
    }
}
