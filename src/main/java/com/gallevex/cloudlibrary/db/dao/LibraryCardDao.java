/*
 * Declares Room access to stored library cards and to library_cards_current, whose row with id 0
 * records in its currentId column which card is current.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryCardCurrent;

import java.util.List;

@Dao
public interface LibraryCardDao {
    @Insert(onConflict = 1)
    void insert(LibraryCard cards);

    @Insert(onConflict = 1)
    void insert(List<LibraryCard> cards);

    /**
     * Writing a LibraryCardCurrent row is how the current card is chosen; the two current-card
     * queries below read it back.
     */
    @Insert(onConflict = 1)
    void insert(LibraryCardCurrent libraryCardCurrent);

    @Update
    void update(LibraryCard cards);

    @Update
    void update(List<LibraryCard> cardsList);

    @Query("SELECT * FROM library_cards")
    List<LibraryCard> getLibraryCards();

    /**
     * Clears only library_cards. The library_cards_current row stays, so getCurrentLibraryCard
     * returns null until a card with that currentId is stored again.
     */
    @Query("DELETE FROM library_cards")
    void removeAllLibraryCards();

    @Query("DELETE FROM library_cards_current")
    void removeAllLibraryCardsCurrent();

    @Delete
    void removeLibraryCard(LibraryCard cards);

    @Query("SELECT * FROM library_cards WHERE token = (:token) LIMIT 1")
    LibraryCard getLibraryCardByToken(String token);

    @Query("SELECT * FROM library_cards WHERE externalToken = (:externalToken) LIMIT 1")
    LibraryCard getLibraryCardByExternalToken(String externalToken);

    /**
     * A barcode is matched within one library, so the same barcode at two libraries gives separate
     * cards.
     */
    @Query("SELECT * FROM library_cards WHERE barcodeNumber = (:barcodeValue) AND libraryId = (:libraryId) LIMIT 1")
    LibraryCard getLibraryCardByBarcodeValue(String barcodeValue, String libraryId);

    /**
     * The subquery reads currentId from the id 0 row. With no such row, or no card with that id,
     * the result is null.
     */
    @Query("SELECT * FROM library_cards WHERE id == (SELECT currentId from library_cards_current where id == 0) LIMIT 1")
    LibraryCard getCurrentLibraryCard();

    @Query("SELECT * FROM library_cards WHERE id == (SELECT currentId from library_cards_current where id == 0) LIMIT 1")
    LiveData<LibraryCard> getCurrentLibraryCardLiveData();

    @Query("SELECT * FROM library_cards")
    LiveData<List<LibraryCard>> getLibraryCardsLiveData();

    @Query("SELECT * FROM library_cards WHERE id = (:cardId) LIMIT 1")
    LibraryCard getLibraryCardById(int cardId);

}
