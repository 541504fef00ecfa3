/*
 * Room entity for the table reading_position, keeping one saved position per library card and
 * document, keyed together by card_id and document_id. The position itself is an opaque string
 * whose kind is recorded in positionType, normally one of the three constants. A local lastUpdated
 * sits beside a server id and a server timestamp, so the local and server copies can be compared.
 */
package com.gallevex.cloudlibrary.db.model;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

@Entity(tableName = "reading_position", primaryKeys = {"card_id", "document_id"})
public class ReadingPosition {

    // Intended values for positionType; setPositionType accepts any string and does not check
    // against them.
    public static final String POSITION_TYPE_AUDIO = "AUDIO";
    public static final String POSITION_TYPE_EPUB = "EPUB";
    public static final String POSITION_TYPE_PDF = "PDF";

    //region Private Fields

    @ColumnInfo(name = "card_id")
    private int cardId;
    private DateTime lastUpdated;
    // Marked non-null because this is one of the two primary-key columns.
    @NonNull
    @ColumnInfo(name = "document_id")
    private String documentId;
    private String libraryId;
    private String position;
    private String positionType;
    // Boxed Long, so it can hold null, unlike the primitive cardId.
    private Long serverId;
    private DateTime serverLastUpdated;

    //endregion

    //region Constructors

    public ReadingPosition(int cardId, @NonNull String documentId) {
        setCardId(cardId);
        // Assigns the field directly, so the numeric check in setDocumentId is not applied to ids
        // passed through the constructor.
        this.documentId = documentId;
    }

    //endregion

    //region Public Methods

    public void setDocumentId(@NonNull String documentId) {
        // Preconditions.checkArgument throws IllegalArgumentException when the test fails.
        // StringUtils.isNumeric accepts only Unicode digits, so "1234" passes, while "12a", "-5",
        // "1.5" and null are rejected.
        Preconditions.checkArgument(StringUtils.isNumeric(documentId));

        this.documentId = documentId;
    }

    //endregion

    //region Getters / Setters

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getDocumentId() {
        return documentId;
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

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPositionType() {
        return positionType;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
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
    //endregion
}
