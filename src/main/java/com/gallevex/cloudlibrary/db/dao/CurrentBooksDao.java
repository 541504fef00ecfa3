/*
 * Declares data access for the current_books table, where every read and delete is limited to one
 * library card through card_id. Writes go through insert, which replaces any stored row with the
 * same key, and updateBook. Reads return the card's books in a chosen order, with the filter
 * variants also restricting bookType to a given set.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gallevex.cloudlibrary.db.model.Book;

import java.util.List;

@Dao
public interface CurrentBooksDao {
    /**
     * REPLACE deletes a stored row with the same primary key and inserts the new one, so saving a
     * book again overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Book book);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Book> book);

    /**
     * Matches the stored row by its primary key, so a book that is not yet stored changes nothing.
     */
    @Update
    void updateBook(Book book);

    @Query("DELETE FROM current_books WHERE card_id = (:cardId) AND bookId = (:bookId)")
    void deleteBookForSpecificCardByBookId(int cardId, String bookId);

    @Query("DELETE FROM current_books WHERE card_id = (:cardId)")
    void deleteAllCurrentBooksForCardId(int cardId);

    /**
     * Uses the same condition as getAllCurrentlyReadingBooks, so it removes exactly the rows that
     * query would return for the card.
     */
    @Query("DELETE FROM current_books WHERE card_id = (:cardId) AND ((bookType =1 AND canRead = 1) OR (bookType =3 AND canListen = 1))")
    void deleteAllContinueReadingBooks(int cardId);

    @Query("SELECT * FROM current_books WHERE card_id = (:cardId) ORDER BY dueDate ASC")
    List<Book> getCurrentBooksSortedByDueDateAsc(int cardId);

    @Query("SELECT * FROM current_books WHERE card_id = (:cardId) ORDER BY dueDate DESC")
    List<Book> getCurrentBooksSortedByDueDateDesc(int cardId);

    @Query("SELECT * FROM current_books WHERE card_id = (:cardId) ORDER BY title ASC")
    List<Book> getCurrentBooksSortedByTitle(int cardId);

    @Query("SELECT * FROM current_books WHERE card_id = (:cardId) ORDER BY author ASC")
    List<Book> getCurrentBooksSortedByAuthor(int cardId);

    @Query("SELECT * FROM current_books WHERE card_id = (:cardId) AND ((bookType =1 AND canRead = 1) OR (bookType =3 AND canListen = 1)) ORDER BY dueDate DESC")
    List<Book> getAllCurrentlyReadingBooks(int cardId);

    /**
     * Returns a single row even when several share the bookId: the earliest due date wins, then
     * the title; with no match the result is null.
     */
    @Query("SELECT * FROM current_books WHERE card_id = (:cardId) AND bookId = (:bookId) ORDER BY dueDate ASC, title ASC LIMIT 1")
    Book getCurrentBooksByBookId(int cardId, String bookId);

    @Query("SELECT * FROM current_books WHERE card_id = (:cardId) AND bookType =2 ORDER BY dueDate ASC, title ASC")
    List<Book> getBookBag(int cardId);

    /**
     * The filters list expands into the IN clause, so an empty list matches no rows.
     */
    @Query("SELECT * FROM current_books WHERE card_id = (:cardId) AND bookType IN (:filters) ORDER BY dueDate ASC")
    List<Book> filterCurrentBooksSortedByDueDateAsc(int cardId, List<Integer> filters);

    @Query("SELECT * FROM current_books WHERE card_id = (:cardId) AND bookType IN (:filters) ORDER BY dueDate DESC")
    List<Book> filterCurrentBooksSortedByDueDateDesc(int cardId, List<Integer> filters);

    @Query("SELECT * FROM current_books WHERE card_id = (:cardId) AND bookType IN (:filters) ORDER BY title ASC")
    List<Book> filterCurrentBooksSortedByTitle(int cardId, List<Integer> filters);

    @Query("SELECT * FROM current_books WHERE card_id = (:cardId) AND bookType IN (:filters) ORDER BY author ASC")
    List<Book> filterCurrentBooksSortedByAuthor(int cardId, List<Integer> filters);

    /**
     * Rows are matched by card and instanceId, not by bookId, and every matching row of that card
     * gets the new progress value.
     */
    @Query("UPDATE current_books SET readingProgress = (:progress) WHERE card_id = (:cardId) AND instanceId =(:instanceId)")
    void updateReadingProgressByBookId(int progress, int cardId, int instanceId);

}
