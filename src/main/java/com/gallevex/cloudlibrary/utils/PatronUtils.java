/*
 * Formats patron and catalog data for list rows: it picks author names from contributor lists and
 * fills TextViews with due, return, date, availability, hold-expiry or publication text plus a
 * matching color and visibility. The helpers that write to a view read their Context from that
 * view, so each call needs a TextView that is attached to a Context. setDateRow and setDueInfo
 * both pass the milliseconds left to getTextColorByTimeLeft, so due and date rows turn red or
 * orange at the same day limits. The three availability setters share one order of precedence:
 * presale first, then an availability date, then (for Book only) a hold-expiry date, and otherwise
 * a hidden row.
 */
package com.gallevex.cloudlibrary.utils;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.PatronItemsItem;
import com.gallevex.cloudlibrary.api.model.catalog.CatalogItemSearch;
import com.gallevex.cloudlibrary.api.model.catalog.ContributorItem;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.Contributor;
import com.gallevex.cloudlibrary.model.BookAttributes;
import com.gallevex.cloudlibrary.model.BookInformation;
import com.gallevex.cloudlibrary.model.BookResult;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Months;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PatronUtils {

    /**
     * Returns only the first contributor's name, so a co-authored item shows a single author; it
     * returns null when the item is null, the list is null or the list is empty.
     */
    public static String getAuthor(PatronItemsItem item) {
        String author = null;
        if (item != null) {
            List<Contributor> contributors = item.getContributors();
            if (contributors != null && !contributors.isEmpty()) {
                author = contributors.get(0).getName();
            }
        }
        return author;
    }

    /**
     * Collects every contributor name in list order and returns an empty array, never null, when
     * there is no search item or no contributors; a null name in a contributor is copied into the
     * array as it is.
     */
    public static String[] getAuthors(CatalogItemSearch catalogItemSearch) {
        List<String> authors = new ArrayList<>();
        if (catalogItemSearch != null) {
            List<ContributorItem> contributors = catalogItemSearch.getContributors();
            if (contributors != null && !contributors.isEmpty()) {
                for (ContributorItem item : contributors) {
                    authors.add(item.getName());
                }
            }
        }

        return authors.toArray(new String[0]);
    }

    /**
     * Writes the date as text in the card's language and colors it by how close the date is; when
     * dateTime is null the row is left empty and gray.
     */
    public static void setDateRow(TextView textView, DateTime dateTime, BookType bookType) {
        Context context = textView.getContext();
        // Reset to gray first so that a view which already holds an earlier warning color does not
        // keep it when no date is given.
        textView.setTextColor(ContextCompat.getColor(context, R.color.gray_47));
        if (dateTime != null) {
            // The instant itself, whatever zone the date carries; both the printed text and the
            // time-left figure use it.
            long millis = dateTime.getMillis();
            long timeLeft = millis - System.currentTimeMillis();
            String language = LocaleManager.getCurrentCardLanguage(context, LocaleManager.getTemporaryLanguage(context));

            // With no card language, English is used so that the split and the Locale below always
            // get a value.
            if (language == null || language.isEmpty()) {
                language = "en";
            }

            // A tag such as "xx-YY" becomes language and country; a tag with one part, or with
            // more than two parts, uses only its first part as the language.
            String[] split = language.split("-");

            Locale locale;
            if (split.length == 2) {
                locale = new Locale(split[0], split[1]);
            } else {
                locale = new Locale(split[0]);
            }

            // Print books show only month and day, for example "Mar 5"; other types also show a
            // 12-hour time, for example "Mar 5 09:30 PM".
            String shortDate = DateTimeFormat
                    .forPattern(bookType == BookType.PRINT ? "MMM d" : "MMM d hh:mm a")
                    .withLocale(locale)
                    .print(millis);

            textView.setTextColor(getTextColorByTimeLeft(context, timeLeft));

            if (shortDate != null) {
                textView.setText(shortDate);
            } else {
                textView.setText("");
            }

        } else {
            textView.setText("");
        }
    }

    /**
     * Maps milliseconds left to a color: red when the time has passed or one day or less is left,
     * orange up to three days, gray otherwise.
     */
    @ColorInt
    private static int getTextColorByTimeLeft(Context context, long timeLeft) {
        if (timeLeft < 0) {
            return ContextCompat.getColor(context, R.color.red_f3);
        } else {
            // Rounds to the nearest whole day, so 12 hours (0.5) gives 1 and is red, 36 hours
            // (1.5) gives 2 and is orange, and 3.5 days gives 4 and is gray.
            int daysLeft = Math.round(timeLeft / (float)(24 * 60 * 60 * 1000));
            if (daysLeft <= 1) {
                return ContextCompat.getColor(context, R.color.red_f3);
            } else if (daysLeft <= 3) {
                return ContextCompat.getColor(context, R.color.orange_f9);
            } else {
                return ContextCompat.getColor(context, R.color.gray_47);
            }
        }
    }

    /**
     * Shows a returned or due message and hides the view with GONE when neither date gives any
     * text; a returned date always wins over a due date.
     */
    public static void setDueInfo(TextView textView, DateTime dueDate, DateTime returnedDate) {
        Context context = textView.getContext();
        int colorRes = ContextCompat.getColor(context, R.color.gray_47);
        String text = null;

        if (returnedDate != null) {
            // The return date is printed in UTC with the default locale's short date style.
            String returnedDateStr = DateTimeFormat.shortDate().print(returnedDate.withZone(DateTimeZone.UTC));
            long returnTimeLeft = System.currentTimeMillis() - returnedDate.getZone().convertUTCToLocal(returnedDate.getMillis());
            // Days since the return, rounded, so a return within about 12 hours of now counts as
            // today.
            int returnDaysLeft = Math.round(returnTimeLeft / (float)(24 * 60 * 60 * 1000));
            if (returnedDateStr != null) {
                if (returnDaysLeft == 0) {
                    text = context.getString(R.string.ReturnedToday);
                } else {
                    text = context.getString(R.string.returned_on, returnedDateStr);
                }
            }
        } else if (dueDate != null) {
            long millis = dueDate.getMillis();
            long timeLeft = millis - System.currentTimeMillis();

            // Uses the same color limits as setDateRow, so an overdue item and an item due within
            // a day both show red.
            colorRes = getTextColorByTimeLeft(context, timeLeft);

            if (timeLeft < 0) {
                text = context.getString(R.string.overdue);
            } else {
                // Rounded days left: 0 means less than half a day, which gives the due-today text,
                // while for example 2.6 days rounds to 3 and is passed to the plural string.
                int daysLeft = Math.round(timeLeft / (float)(24 * 60 * 60 * 1000));
                if (daysLeft <= 1) {
                    if (daysLeft == 0) {
                        text = context.getString(R.string.due_today);
                    } else {
                        text = context.getResources().getQuantityString(R.plurals.single_row_due_in_x_days, daysLeft, daysLeft);
                    }
                } else if (daysLeft <= 3) {
                    text = context.getResources().getQuantityString(R.plurals.single_row_due_in_x_days, daysLeft, daysLeft);
                } else {
                    text = context.getResources().getQuantityString(R.plurals.single_row_due_in_x_days, daysLeft, daysLeft);
                }
            }
        }

        // Color and visibility are only applied with non-empty text, so a hidden row keeps
        // whatever color it had before.
        if (text != null && !text.isEmpty()) {
            textView.setText(text);
            textView.setTextColor(colorRes);
            textView.setVisibility(VISIBLE);
        } else {
            textView.setVisibility(GONE);
        }
    }

    /**
     * Fills a hold row for a stored Book; it returns without changing the view when the view, the
     * book or its book type is null.
     */
    public static void setAvailableExpiresInfo(TextView availabilityRow, Book book) {
        if (availabilityRow == null || book == null) {
            return;
        }
        BookType bookType = book.getBookType();
        if (bookType == null) {
            return;
        }
        Context context = availabilityRow.getContext();
        DateTime availableDate = book.getHoldAvailableDate();
        if (availableDate != null) {
            // All dates are cut to the start of the day so that Days.daysBetween counts whole
            // calendar days and not 24-hour periods.
            availableDate = availableDate.withTimeAtStartOfDay();
        }
        DateTime expirationDate = book.getHoldExpiresDate();
        if (expirationDate != null) {
            expirationDate = expirationDate.withTimeAtStartOfDay();
        }
        DateTime publishedDate = book.getPublishedDate();
        if (publishedDate != null) {
            publishedDate = publishedDate.withTimeAtStartOfDay();
        }
        // Today is taken in UTC, while the book's dates keep their own zones.
        DateTime now = new DateTime(DateTimeZone.UTC).withTimeAtStartOfDay();
        int visibility = VISIBLE;
        int colorRes = R.color.gray_47;
        String text = null;

        boolean isComingSoon = book.isPresale();

        if (isComingSoon && publishedDate == null) {
            visibility = INVISIBLE;
        } else if (isComingSoon) {
            DateTimeFormatter formatter =  DateTimeFormat.shortDate();
            // A presale title shows the publication label and its date printed in UTC, whatever
            // any hold dates say.
            text = String.format("%s %s", availabilityRow.getContext().getString(R.string.PubDateLabel), formatter.print(new DateTime(publishedDate).withZone(DateTimeZone.UTC)));
        } else if (availableDate != null) {
            // Days, months and years are worked out together, but only one is shown: for 45 days
            // ahead, with yearsLeft 0 and monthsLeft 1, the months text is shown with 1.
            int daysLeft = Days.daysBetween(now, availableDate).getDays();
            int monthsLeft = Months.monthsBetween(now, availableDate).getMonths();
            int yearsLeft = Years.yearsBetween(now, availableDate).getYears();
            if (daysLeft > 0) {
                if (daysLeft < 32) {
                    text = context.getResources().getQuantityString(R.plurals.single_row_available_in_x_days, daysLeft, daysLeft);
                } else if (yearsLeft > 0) {
                    text = context.getResources().getQuantityString(R.plurals.single_row_available_in_x_years, yearsLeft, yearsLeft);
                } else {
                    text = context.getResources().getQuantityString(R.plurals.single_row_available_in_x_months, monthsLeft, monthsLeft);
                }
            } else {
                // The pickup text is always set, but only print books show it; other types keep
                // the row's space with INVISIBLE and do not collapse it.
                if (bookType.equals(BookType.PRINT)) {
                    visibility = VISIBLE;
                } else {
                    visibility = INVISIBLE;
                }
                text = context.getString(R.string.available_for_pickup).toUpperCase();
                colorRes = R.color.green_88;
            }
        } else if (expirationDate != null) {
            int daysLeft = Days.daysBetween(now, expirationDate).getDays();
            // An expiry today or already passed shows the expires-today text in dark red;
            // otherwise the number of days left is shown in gray.
            if (daysLeft <= 0) {
                text = context.getString(R.string.ExpiresToday).toUpperCase();
                colorRes = R.color.md_red_800;
            } else {
                text = context.getResources().getQuantityString(R.plurals.single_row_expires_in_x_days, daysLeft, daysLeft);
            }
        } else {
            // With no usable date the text stays null and the row is made INVISIBLE, so it still
            // takes up space in the layout.
            visibility = INVISIBLE;
        }
        availabilityRow.setText(text);
        availabilityRow.setTextColor(ContextCompat.getColor(context, colorRes));
        availabilityRow.setVisibility(visibility);
    }

    /**
     * Same rules as the Book version, without the hold-expiry case, for a search result whose
     * publication date comes as a string.
     */
    public static void setAvailableInfo(TextView availabilityRow, BookResult book) {
        if (availabilityRow == null || book == null) {
            return;
        }
        BookType bookType = book.getBookType();
        if (bookType == null) {
            return;
        }
        Context context = availabilityRow.getContext();
        DateTime availableDate = book.getHoldAvailableDate();
        if (availableDate != null) {
            availableDate = availableDate.withTimeAtStartOfDay();
        }
        String publishedDate = book.getDatePublished();
        DateTime now = new DateTime(DateTimeZone.UTC).withTimeAtStartOfDay();
        int visibility = VISIBLE;
        int colorRes = R.color.gray_47;
        String text = null;

        boolean isComingSoon = book.isPresale();

        if (isComingSoon) {
            // A presale result with no publication date is hidden and not labeled with a date.
            if (publishedDate != null) {
                DateTimeFormatter formatter =  DateTimeFormat.shortDate();
                // The date string is parsed by the Joda DateTime constructor, so a string it
                // cannot parse throws an exception.
                text = String.format("%s %s", availabilityRow.getContext().getString(R.string.PubDateLabel), formatter.print(new DateTime(publishedDate).withZone(DateTimeZone.UTC)));
            } else {
                visibility = INVISIBLE;
            }
        } else if (availableDate != null) {
            int daysLeft = Days.daysBetween(now, availableDate).getDays();
            int monthsLeft = Months.monthsBetween(now, availableDate).getMonths();
            int yearsLeft = Years.yearsBetween(now, availableDate).getYears();
            if (daysLeft > 0) {
                if (daysLeft < 32) {
                    text = context.getResources().getQuantityString(R.plurals.single_row_available_in_x_days, daysLeft, daysLeft);
                } else if (yearsLeft > 0) {
                    text = context.getResources().getQuantityString(R.plurals.single_row_available_in_x_years, yearsLeft, yearsLeft);
                } else {
                    text = context.getResources().getQuantityString(R.plurals.single_row_available_in_x_months, monthsLeft, monthsLeft);
                }
            } else {
                if (bookType.equals(BookType.PRINT)) {
                    visibility = VISIBLE;
                } else {
                    visibility = INVISIBLE;
                }
                text = context.getString(R.string.available_for_pickup).toUpperCase();
                colorRes = R.color.green_88;
            }
        } else {
            visibility = INVISIBLE;
        }
        availabilityRow.setText(text);
        availabilityRow.setTextColor(ContextCompat.getColor(context, colorRes));
        availabilityRow.setVisibility(visibility);
    }

    /**
     * Availability for a catalog entry whose attributes carry the coming-soon flag and the
     * guaranteed-availability time as strings; it returns without changes when the view, the entry
     * or its attributes are null.
     */
    public static void setAvailableInfo(TextView availabilityRow, BookInformation bookInformation) {
        if (availabilityRow == null || bookInformation == null) {
            return;
        }
        Context context = availabilityRow.getContext();
        BookAttributes attributes = bookInformation.getAttributes();
        if (attributes == null) {
            return;
        }
        // Coming soon only when the flag string equals "true" in any case; null or any other value
        // counts as false.
        boolean isComingSoon = attributes.getIsComingSoonValue() != null && attributes.getIsComingSoonValue().equalsIgnoreCase("true");
        String publishedDate = attributes.getPublishedDate();
        DateTime now = new DateTime(DateTimeZone.UTC).withTimeAtStartOfDay();
        int visibility = VISIBLE;
        int colorRes = R.color.gray_47;
        String text = null;

        String guaranteedAvailability = attributes.getGuaranteedAvailability();
        DateTime availableDate = null;

        if (guaranteedAvailability != null && !guaranteedAvailability.isEmpty()) {
            // The value is read as epoch milliseconds and placed in UTC; text that is not a number
            // throws NumberFormatException.
            long startAvailabilityTime = Long.parseLong(guaranteedAvailability);
            availableDate = new DateTime(startAvailabilityTime, DateTimeZone.UTC).withTimeAtStartOfDay();
        }

        if (isComingSoon) {
            if (publishedDate != null) {
                DateTimeFormatter formatter =  DateTimeFormat.shortDate();
                text = String.format("%s %s", availabilityRow.getContext().getString(R.string.PubDateLabel), formatter.print(new DateTime(publishedDate).withZone(DateTimeZone.UTC)));
            } else {
                visibility = INVISIBLE;
            }
        } else if (availableDate != null) {
            int daysLeft = Days.daysBetween(now, availableDate).getDays();
            int monthsLeft = Months.monthsBetween(now, availableDate).getMonths();
            int yearsLeft = Years.yearsBetween(now, availableDate).getYears();
            if (daysLeft > 0) {
                if (daysLeft < 32) {
                    text = context.getResources().getQuantityString(R.plurals.single_row_available_in_x_days, daysLeft, daysLeft);
                } else if (yearsLeft > 0) {
                    text = context.getResources().getQuantityString(R.plurals.single_row_available_in_x_years, yearsLeft, yearsLeft);
                } else {
                    text = context.getResources().getQuantityString(R.plurals.single_row_available_in_x_months, monthsLeft, monthsLeft);
                }
            } else {
                // Here visibility is decided by format and not by book type: audio or physical
                // entries hide the pickup text, and all others show it.
                if (bookInformation.isAudio() || bookInformation.isPhysical()) {
                    visibility = INVISIBLE;
                } else {
                    visibility = VISIBLE;
                }
                text = context.getString(R.string.available_for_pickup).toUpperCase();
                colorRes = R.color.green_88;
            }
        } else {
            visibility = INVISIBLE;
        }
        availabilityRow.setText(text);
        availabilityRow.setTextColor(ContextCompat.getColor(context, colorRes));
        availabilityRow.setVisibility(visibility);
    }

}
