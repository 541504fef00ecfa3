/*
 * Room entity for the document_highlights table: the highlights of one document for one library card,
 * stored as one serialized position with its type, and the id and time of the server copy.
 */
package com.gallevex.cloudlibrary.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.joda.time.DateTime;

/**
 * With card_id and document_id as primary key, each card has at most one highlights row per
 * document, holding every highlight in one serialized position.
 */
@Entity(tableName = "document_highlights", primaryKeys = {"card_id", "document_id"})
public class DocumentHighlights {

    // Key column without a setter, so a row cannot move to another card after construction.
    @ColumnInfo(name = "card_id")
    private int cardId;
    @NonNull
    @ColumnInfo(name = "document_id")
    private String documentId;
    // NonNull makes this a NOT NULL column, and Room rejects a row where it is null.
    @NonNull
    private String libraryId;
    // Local change time; setLastUpdated keeps the same NonNull rule.
    @NonNull
    private DateTime lastUpdated;
    private String positionType;
    private String position;
    // A Long rather than a long, so it reads null until setServerId is called.
    private Long serverId;
    private DateTime serverLastUpdated;

    // Only the four required columns are set here; Room reads rows back through this constructor
    // by matching parameter names, then calls the setters for position, type and server fields,
    // which start out null.
    public DocumentHighlights(int cardId, @NonNull String documentId, @NonNull String libraryId, @NonNull DateTime lastUpdated) {
        this.cardId = cardId;
        this.documentId = documentId;
        this.libraryId = libraryId;
        this.lastUpdated = lastUpdated;
    }

    public int getCardId() {
        return cardId;
    }

    @NonNull
    public String getDocumentId() {
        return documentId;
    }

    @NonNull
    public String getLibraryId() {
        return libraryId;
    }

    @NonNull
    public DateTime getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(@NonNull DateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getPositionType() {
        return positionType;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Long getServerId() {
        return serverId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public DateTime getServerLastUpdated() {
        return serverLastUpdated;
    }

    public void setServerLastUpdated(DateTime serverLastUpdated) {
        this.serverLastUpdated = serverLastUpdated;
    }
}
