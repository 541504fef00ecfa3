/*
 * The single row (id 0) of library_cards_current, whose currentId names the current library card.
 */
package com.gallevex.cloudlibrary.db.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "library_cards_current")
public class LibraryCardCurrent {

    @PrimaryKey
    private int id;
    private int currentId;

    public LibraryCardCurrent(int id, int currentId) {
        this.id = id;
        this.currentId = currentId;
    }

    public int getId() {
        return id;
    }

    public int getCurrentId() {
        return currentId;
    }
}
