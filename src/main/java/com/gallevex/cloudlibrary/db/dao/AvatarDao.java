/*
 * Declares the Room operations on the avatar table, which holds avatars tied to a library card and
 * a library. Inserts replace a row that clashes on a key, batch updates match rows by primary key,
 * and reads and deletes filter by card id, library id, or avatar id plus library id.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gallevex.cloudlibrary.db.model.Avatar;

import java.util.List;

@Dao
public interface AvatarDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Avatar avatar);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Avatar> avatars);

    @Query("DELETE FROM avatar WHERE libraryId = (:libraryId)")
    int deleteAllAvatarsByLibraryId(String libraryId);

    @Query("DELETE FROM avatar ")
    int deleteAllAvatars();

    @Query("DELETE FROM avatar WHERE card_id = (:cardId)")
    void deleteAllAvatarsByCardId(int cardId);

    @Query("SELECT * FROM avatar WHERE card_id = (:cardId)")
    List<Avatar> getAvatarsByCardId(int cardId);

    /**
     * Returns null when no row matches; if several match, LIMIT 1 keeps whichever row SQLite
     * yields first.
     */
    @Query("SELECT * FROM avatar WHERE avatarId = (:avatarId) AND libraryId = (:libraryId) LIMIT 1")
    Avatar getAvatarByIdAndLibraryId(String avatarId, String libraryId);

    @Query("SELECT * FROM avatar WHERE libraryId = (:libraryId)")
    List<Avatar> getAvatarsByLibraryId(String libraryId);

    @Update
    void updateAvatars(List<Avatar> avatars);
}
