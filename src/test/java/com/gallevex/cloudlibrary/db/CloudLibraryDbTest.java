/*
 * Builds the Room database through CloudLibraryApp.initDatabase on an Application subclass whose
 * onCreate does nothing, then drives the card, configuration and current-book DAOs in one test.
 * The test inserts a card, marks it current, stores a library configuration and a book for that
 * card, and reads each back through the app's own queries. It then removes the card and checks
 * that the card's books disappear with it. After each test, AppTestSupport.forgetDatabase is
 * called so the next test does not reuse this database.
 */
package com.gallevex.cloudlibrary.db;

import com.gallevex.cloudlibrary.AppTestSupport;

import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.db.dao.CurrentBooksDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryCardCurrent;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.utils.BookType;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Opens the app's Room database the way CloudLibraryApp builds it (same file name, migrations and
 * options, through CloudLibraryApp.initDatabase) and runs the app's own queries against it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CloudLibraryDbTest.DbOnlyApp.class)
public class CloudLibraryDbTest {

    @After
    public void forgetDatabase() throws Exception {
        AppTestSupport.forgetDatabase();
    }

    /** The real Application class with its start-up work left out: only the database is used. */
    public static class DbOnlyApp extends CloudLibraryApp {
        /**
         * Neither the parent's start-up work nor super.onCreate() runs. Only what initDatabase
         * needs from the Application is used.
         */
        @Override
        public void onCreate() {
        }
    }

    @Test
    public void storesCardConfigurationAndCurrentBookAndDeletesBooksWithTheCard() {
        // The cast holds because @Config installs DbOnlyApp, a subclass of CloudLibraryApp.
        CloudLibraryDb db = CloudLibraryApp.initDatabase((CloudLibraryApp) RuntimeEnvironment.getApplication());
        LibraryCardDao cards = db.libraryCardsDao();
        CurrentBooksDao books = db.currentBooksDao();

        LibraryCard card = new LibraryCard();
        card.setName("Main card");
        card.setLibraryId("lib-1");
        card.setBarcodeNumber("23456789");
        card.setPatronId("patron-7");
        // The card is inserted without an id; the assertion below expects the stored row to have
        // been given a positive one.
        cards.insert(card);

        List<LibraryCard> stored = cards.getLibraryCards();
        assertEquals(1, stored.size());
        LibraryCard storedCard = stored.get(0);
        assertTrue(storedCard.getId() > 0);
        assertEquals("23456789", storedCard.getBarcodeNumber());
        // The barcode lookup takes both the barcode and the library id, so the card must be found
        // by the pair ("23456789", "lib-1").
        assertEquals("patron-7", cards.getLibraryCardByBarcodeValue("23456789", "lib-1").getPatronId());

        // Before any LibraryCardCurrent row exists, there is no current card.
        assertNull(cards.getCurrentLibraryCard());
        // The current card is chosen by storing the stored card's database id, not the LibraryCard
        // object.
        cards.insert(new LibraryCardCurrent(0, storedCard.getId()));
        assertEquals("Main card", cards.getCurrentLibraryCard().getName());

        LibraryConfiguration configuration = new LibraryConfiguration();
        configuration.setLibraryId("lib-1");
        configuration.setName("Town Library");
        db.libraryConfigurationDao().insert(configuration);
        // The configuration is found through the card's library id, so the two must match
        // ("lib-1").
        assertEquals("Town Library", db.libraryConfigurationDao().getLibraryConfiguration(storedCard.getLibraryId()).getName());

        Book book = new Book();
        book.setCardId(storedCard.getId());
        book.setBookId("doc-1");
        book.setInstanceId("inst-1");
        book.setTitle("A Title");
        book.setBookType(BookType.eBOOK);
        book.setCanRead(true);
        // The due date is read back below and compared by millis. Joda's DateTime.equals also
        // compares the chronology and zone, which the storage round trip need not keep.
        book.setDueDate(new DateTime(2030, 1, 2, 0, 0));
        books.insert(book);

        List<Book> reading = books.getAllCurrentlyReadingBooks(storedCard.getId());
        assertEquals(1, reading.size());
        assertEquals("A Title", reading.get(0).getTitle());
        // The book type enum must come back as the same constant after storage.
        assertEquals(BookType.eBOOK, reading.get(0).getBookType());
        assertEquals(new DateTime(2030, 1, 2, 0, 0).getMillis(), reading.get(0).getDueDate().getMillis());

        assertNotNull(books.getCurrentBooksByBookId(storedCard.getId(), "doc-1"));

        // Only the card is removed. The three checks after it show that its book rows go with it.
        cards.removeLibraryCard(storedCard);
        assertTrue(cards.getLibraryCards().isEmpty());
        assertTrue(books.getAllCurrentlyReadingBooks(storedCard.getId()).isEmpty());
        assertNull(books.getCurrentBooksByBookId(storedCard.getId(), "doc-1"));
    }
}
