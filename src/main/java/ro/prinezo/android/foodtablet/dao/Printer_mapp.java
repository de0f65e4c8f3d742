package ro.prinezo.android.foodtablet.dao;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

import unnamed.DbTable;

/** A child row of the tablet's catalogue (table {@code printer_mapp}). */
@DbTable(tableName = "printer_mapp")
public class Printer_mapp implements Serializable {
    @DatabaseField(generatedId = true)
    private Integer id;

    public Integer getId() {
        return id;
    }
}
