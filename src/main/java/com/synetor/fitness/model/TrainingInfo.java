package com.synetor.fitness.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored event: a training (types 0 to 2, the sets in description) or a level change (types 3
 * to 5, the level in description). The table is the one TrainingDatabase_Impl creates.
 */
@Entity
public class TrainingInfo {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private long date;
    private int type;
    private String description;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
