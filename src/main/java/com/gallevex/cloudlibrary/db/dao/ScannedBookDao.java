/*
 * Declares the Room queries over the scanned_book table, where each row is tied to an integer
 * libraryCardId and filtered by a status string. Room supplies the implementation from these
 * annotations.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.gallevex.cloudlibrary.db.model.ScannedBook;

import java.util.List;

@Dao
public interface ScannedBookDao {

  /**
   * status is compared with LIKE, so matching ignores ASCII case and % or _ in the argument act as
   * wildcards, while libraryCardId must match exactly.
   */
  @Query("SELECT * FROM scanned_book WHERE libraryCardId = (:libraryCardId) AND status LIKE (:status)")
  List<ScannedBook> getBooksByLibraryCardIdAndStatus(int libraryCardId, String status);

  /**
   * Returns one matching row, or null when none match.
   */
  @Query("SELECT * FROM scanned_book WHERE libraryCardId = (:libraryCardId) AND status LIKE (:status) AND itemId = (:itemId)")
  ScannedBook getBooksByLibraryCardIdAndStatusAndItemId(int libraryCardId, String status, String itemId);

  @Query("DELETE FROM scanned_book WHERE libraryCardId = (:libraryCardId) AND status LIKE (:status)")
  int deleteAllBooksByLibraryCardIdAndStatus(int libraryCardId, String status);

  @Query("DELETE FROM scanned_book WHERE status LIKE (:status)")
  int deleteAllScannedBooksByStatus(String status);

  @Query("DELETE FROM scanned_book WHERE id = (:bookId)")
  int deleteBookById(int bookId);

  @Query("DELETE FROM scanned_book WHERE libraryCardId = (:libraryCardId)")
  int deleteAllBooksByLibraryCardId(int libraryCardId);

  /**
   * Selects the card's books whose status is Pending or Failed, in any letter case.
   */
  @Query("SELECT * FROM scanned_book WHERE libraryCardId = (:cardId) AND (status LIKE 'Pending' OR status LIKE 'Failed')")
  List<ScannedBook> getAllBooksPendingDeactivationForCardId(int cardId);

  /**
   * Returns every book on the card whose status is not Cleared; rows with a NULL status are left
   * out too, because NOT LIKE on NULL is never true.
   */
  @Query("SELECT * FROM scanned_book WHERE libraryCardId = (:libraryCardId) AND status NOT LIKE 'Cleared'")
  List<ScannedBook> getAllScannedBooksNotCheckedOut(int libraryCardId);

  /**
   * REPLACE makes a row that clashes with an existing key overwrite it rather than fail.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(List<ScannedBook> scannedBookList);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(ScannedBook scannedBook);
}
