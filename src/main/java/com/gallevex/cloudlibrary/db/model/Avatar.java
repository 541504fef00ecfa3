/*
 * Room entity for one avatar offered to a library card: the server's avatar id, its display name
 * and image link, and the library it belongs to. Rows are removed with their card through the
 * card_id cascade.
 */
package com.gallevex.cloudlibrary.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import org.joda.time.DateTime;

/**
 * The index on card_id lets SQLite find a card's avatar rows, which the cascade needs whenever a
 * LibraryCard row is deleted.
 */
@Entity(tableName = "Avatar",
        indices = {@Index(value = "id"), @Index(value = "card_id")},
        foreignKeys = @ForeignKey(entity = LibraryCard.class, parentColumns = "id", childColumns = "card_id", onDelete = ForeignKey.CASCADE))
public class Avatar {

    // Because of autoGenerate, an id of 0 counts as unset on insert, and SQLite assigns the next
    // rowid.
    @PrimaryKey(autoGenerate = true)
    private int id;
    // Must match the id of an existing LibraryCard row, or the insert fails the foreign-key
    // constraint.
    @ColumnInfo(name = "card_id")
    private int cardId;
    private String avatarId;
    private String name;
    private String avatarLink;
    // SQLite has no DateTime type, so this column can only be stored through a type converter
    // registered on the database.
    private DateTime lastUpdated;
    private String libraryId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarLink() {
        return avatarLink;
    }

    public void setAvatarLink(String avatarLink) {
        this.avatarLink = avatarLink;
    }

    public DateTime getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(DateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }
}
