/*
 * Declares saving one contributor and listing the contributors attached to a book id.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.gallevex.cloudlibrary.db.model.Contributor;

import java.util.List;

@Dao
public interface ContributorsDao {

    /**
     * Replaces a clashing row rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveContributor(Contributor contributor);

    @Query("SELECT * FROM contributors where book_id = (:bookId)")
    List<Contributor> getContributorsByBookId(int bookId);
}
