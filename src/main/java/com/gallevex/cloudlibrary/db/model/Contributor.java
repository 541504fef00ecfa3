/*
 * A contributor of a book (author, narrator, ...) with its role, as the server lists it and as a
 * row of the contributors table tied to a current book through book_id.
 */
package com.gallevex.cloudlibrary.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "contributors",
        indices = {@Index(value = "id"), @Index(value = "book_id")},
        foreignKeys = @ForeignKey(entity = Book.class, parentColumns = "instanceId", childColumns = "book_id", onDelete = ForeignKey.CASCADE))
public class Contributor {

    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "book_id")
    private int bookId;
    private String role;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
