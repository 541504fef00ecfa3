/*
 * Holds one record of item attributes as strings plus two Long values, which Jackson 1.x reads
 * from and writes to JSON under opaque hyphenated keys. Each key appears on a field and again on
 * that field's getter and setter, so Jackson binds all three to one property whatever the Java
 * names are: getters serve serialization and setters serve deserialization. Incoming keys the
 * class doesn't declare are skipped, and null fields are left out of output. Besides plain
 * accessors, the only logic is getPublishedDate(int), which reparses the stored published-date
 * string and reformats it for the device locale. No call order is required, and on a freshly
 * constructed instance every value starts null.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * ignoreUnknown makes deserialization skip keys this class doesn't declare instead of failing, so
 * payloads with extra keys still bind. NON_NULL on the next line drops null-valued properties from
 * serialized output, so serializing a sparsely filled instance emits only the keys that hold
 * values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Attributes implements Serializable {

	/**
	 * Fixed stream identifier for Java serialization. Keeping it unchanged lets previously
	 * serialized instances still deserialize after compatible edits; changing it makes them fail
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 2654227486437574887L;
	/**
	 * Read and written through getDueDate and setDueDate. Those methods carry this same key, so
	 * their names don't add a separate dueDate property to the JSON.
	 */
	@JsonProperty("0bc56cdc-1bee-4b0d-a4a5-00b79831a1ed")
    private String date;
    /**
     * Boxed Long rather than long, so an absent key leaves it null and NON_NULL then omits it on
     * output; code that unboxes it must check for null first.
     */
    @JsonProperty("ac225e8c-acdd-4979-b4e3-c3cfd22ccf51")
    private Long duration;
    /**
     * Hyphens are not legal in Java identifiers, so keys like this one become field names with
     * underscores, and a leading underscore is needed where the key starts with a digit. The
     * annotation keeps the hyphenated form on the wire.
     */
    @JsonProperty("24293836-2f0e-4362-a38d-0f9a2f9f80f7")
    private String _24293836_2f0e_4362_a38d_0f9a2f9f80f7;
    @JsonProperty("787806d4-2539-11e3-9851-f23c91aec05e")
    private String _787806d4_2539_11e3_9851_f23c91aec05e;
    @JsonProperty("d562fc92-308f-44c5-8e17-fd024d13d0ce")
    private String _d562fc92_308f_44c5_8e17_fd024d13d0ce;
    @JsonProperty("698cc249-d052-4b0b-ae96-df0bd7967c2f")
    private String _698cc249_d052_4b0b_ae96_df0bd7967c2f;
    @JsonProperty("99af1207-9f83-4491-a45e-9b07cecab2f6")
    private String _99af1207_9f83_4491_a45e_9b07cecab2f6;
    @JsonProperty("ac67473f-8084-4bf1-acbc-88209db43a0c")
    private String _ac67473f_8084_4bf1_acbc_88209db43a0c;
    @JsonProperty("5373ce36-20cd-47c9-9c33-74d0e77b57b7")
    private String _5373ce36_20cd_47c9_9c33_74d0e77b57b7;
    @JsonProperty("c9f0c626-009e-47cf-ba06-7158186ec6af")
    private String _c9f0c626_009e_47cf_ba06_7158186ec6af;
    /**
     * This field name has no leading underscore. Its accessors are
     * getBe939ea6_3df8_4a19_adbb_b9b808557dda and setBe939ea6_3df8_4a19_adbb_b9b808557dda, and the
     * same key on all three ties them to one property.
     */
    @JsonProperty("be939ea6-3df8-4a19-adbb-b9b808557dda")
    private String be939ea6_3df8_4a19_adbb_b9b808557dda;
    @JsonProperty("6cb954da-8509-4a1d-bd2e-befc376424e2")
    private String _6cb954da_8509_4a1d_bd2e_befc376424e2;
    @JsonProperty("69db7fbb-8566-4017-ad5c-4fffa6aa223f")
    private String _69db7fbb_8566_4017_ad5c_4fffa6aa223f;
    /**
     * Stored exactly as received; nothing in this class trims, shortens or parses it.
     */
    @JsonProperty("f312e645-a3c9-46a9-b7ca-fce072a1cd65")
    private String bookLongDescription;
    @JsonProperty("a95ae1a4-23d6-4f99-a306-4c64c0d8b1ea")
    private String a95ae1a4_23d6_4f99_a306_4c64c0d8b1ea;
    /**
     * Kept as the raw string. getPublishedDate(int) reparses it on every call and accepts either a
     * 10-character date-only value or a value that starts with the full date-time pattern used
     * there.
     */
    @JsonProperty("d35e3b52-7973-46d3-b3b3-c06a13877ebe")
    private String publishedDate;
    /**
     * Set independently of publishedDate. Nothing in this class derives one from the other, so the
     * two can disagree.
     */
    @JsonProperty("264a88e1-62df-4291-95bd-e1c8ae3ed544")
    private String publishedYear;
    @JsonProperty("947e7aab-6784-460a-9fa5-7faed9475a92")
    private String _947e7aab_6784_460a_9fa5_7faed9475a92;
    /**
     * Held as an uninterpreted string; this class applies no status values or checks to it.
     */
    @JsonProperty("2f02429a-4102-4990-a6a4-1eb96b8a2a48")
    private String booksLibraryStatus;
    @JsonProperty("029437ac-03bb-469f-963a-782fadeda9fa")
    private String _029437ac_03bb_469f_963a_782fadeda9fa;
    @JsonProperty("08e63728-7013-416e-9ab0-6d6a31a06300")
    private String _08e63728_7013_416e_9ab0_6d6a31a06300;
    @JsonProperty("565a361a-0dee-4980-9676-692060d97e07")
    private String _565a361a_0dee_4980_9676_692060d97e07;
    @JsonProperty("6d87dc63-ac85-41e3-a48f-78debcf03004")
    private String _6d87dc63_ac85_41e3_a48f_78debcf03004;
    @JsonProperty("1203e8e3-f439-49cd-ab02-6286d2592eb3")
    private String _1203e8e3_f439_49cd_ab02_6286d2592eb3;
    @JsonProperty("9f21c7da-7df8-43f7-8203-bc809aeb9c38")
    private String _9f21c7da_7df8_43f7_8203_bc809aeb9c38;
    @JsonProperty("254c53cf-efe2-4296-b0fb-7abeb8a94ae0")
    private String _254c53cf_efe2_4296_b0fb_7abeb8a94ae0;
    @JsonProperty("223eb465-4cd9-4ae4-8253-8d03f14f47d4")
    private String _223eb465_4cd9_4ae4_8253_8d03f14f47d4;
    @JsonProperty("0e5b4fb6-d020-41cc-81fc-1cee39fe6113")
    private String _0e5b4fb6_d020_41cc_81fc_1cee39fe6113;
    @JsonProperty("ce71481b-34de-4b81-9cd7-8c893ada9cb8")
    private String ce71481b_34de_4b81_9cd7_8c893ada9cb8;
    @JsonProperty("a34ea60d-6a1e-4869-aee2-73e0c01daa95")
    private String a34ea60d_6a1e_4869_aee2_73e0c01daa95;
    /**
     * Boxed like duration: null when the key was absent, and left out of output in that case.
     */
    @JsonProperty("5f254a1a-4c36-4dbf-9afe-6ae6b1f53466")
    private Long size;
    @JsonProperty("c5c0941e-dfe6-4ee4-a6e4-525d0aa6154b")
    private String c5c0941e_dfe6_4ee4_a6e4_525d0aa6154b;
    /**
     * Held as a string rather than a boolean, and never converted here, so any interpretation of
     * its value happens in the code that reads it.
     */
    @JsonProperty("a0c1acf5-49b2-4231-ab0b-28f8470a9eb7")
    private String ageRestricted;
    @JsonProperty("24849f04-cf5b-4167-93cb-dac57eb80959")
    private String _24849f04_cf5b_4167_93cb_dac57eb80959;
    @JsonProperty("48f6feee-9f39-4ecb-8f57-bc82678fb31d")
    private String _48f6feee_9f39_4ecb_8f57_bc82678fb31d;
    @JsonProperty("65534960-94f7-4cb8-b473-d2ce34740f44")
    private String bookTitle;
    @JsonProperty("86bd46fb-33b9-44e7-8887-c083d8f73699")
    private String isbn;
    /**
     * Public, so it can be assigned directly without setPages. Both paths write the same field,
     * and Jackson still binds it under this one key.
     */
    @JsonProperty("44cc1c3a-2313-44ce-924f-4a486e2e8d8f")
    public String pages;
    @JsonProperty("8af805fc-27c2-4753-af4e-24f8e680bfff")
    private String publisher;
    @JsonProperty("20514d7d-7591-49a4-a62d-f5c02a8f5edd")
    private String author;
    @JsonProperty("9ce2d40f-d0b8-42e9-a564-7f7c61a6daba")
    private String _9ce2d40f_d0b8_42e9_a564_7f7c61a6daba;
    @JsonProperty("12e9b29c-7844-4d1e-8410-3985344adccc")
    private String _12e9b29c_7844_4d1e_8410_3985344adccc;
    @JsonProperty("14848007-a1b2-430b-9c79-d9a26f63ad66")
    private String _14848007_a1b2_430b_9c79_d9a26f63ad66;
    /**
     * Price and currency are two independent strings. Nothing here parses the amount or checks
     * that both are set together.
     */
    @JsonProperty("5c623967-f4d7-48f7-a749-25445214f875")
    private String price;
    @JsonProperty("88a312b0-bc45-4c03-848b-ea6abde92ad2")
    private String priceCurrency;
    @JsonProperty("07f7cccc-e263-4cef-a3d3-0226733082b8")
    private String guaranteedAvailability;
    @JsonProperty("1d5a57aa-4c18-402e-9dbf-0dad6db5ad2d")
    private String narrator;
    /**
     * Stored as a string, not a boolean; this class never evaluates it.
     */
    @JsonProperty("21cb7992-06ad-415f-ae71-983ea0441902")
    private String isComingSoonValue;
    /**
     * Plain string with no parsing; null when the key is missing from the input.
     */
    @JsonProperty("bd62206d-b4bb-4036-9e5e-c36f54c1c69c")
    private String abridgedAudio;
    /**
     * Plain string; this class doesn't restrict it to any set of values.
     */
    @JsonProperty("f1391023-31f7-4252-8c01-d5160c8deac7")
    private String mobileAppReaderType;

    
    /**
     * Getters are what Jackson calls when serializing, so the value returned here is what appears
     * under the key. A null return means the key is omitted entirely, because of NON_NULL.
     */
    @JsonProperty("24293836-2f0e-4362-a38d-0f9a2f9f80f7")
    public  String get_24293836_2f0e_4362_a38d_0f9a2f9f80f7() {
        return _24293836_2f0e_4362_a38d_0f9a2f9f80f7;
    }

    /**
     * Setters are what Jackson calls when reading JSON. A key present with a JSON null calls this
     * with null, while an absent key leaves the field as it was.
     */
    @JsonProperty("24293836-2f0e-4362-a38d-0f9a2f9f80f7")
    public  void set_24293836_2f0e_4362_a38d_0f9a2f9f80f7(String value) {
        _24293836_2f0e_4362_a38d_0f9a2f9f80f7 = value;
    }

    @JsonProperty("787806d4-2539-11e3-9851-f23c91aec05e")
    public  String get_787806d4_2539_11e3_9851_f23c91aec05e() {
        return _787806d4_2539_11e3_9851_f23c91aec05e;
    }

    @JsonProperty("787806d4-2539-11e3-9851-f23c91aec05e")
    public  void set_787806d4_2539_11e3_9851_f23c91aec05e(String value) {
        _787806d4_2539_11e3_9851_f23c91aec05e = value;
    }

    @JsonProperty("d562fc92-308f-44c5-8e17-fd024d13d0ce")
    public  String get_d562fc92_308f_44c5_8e17_fd024d13d0ce() {
        return _d562fc92_308f_44c5_8e17_fd024d13d0ce;
    }

    @JsonProperty("d562fc92-308f-44c5-8e17-fd024d13d0ce")
    public  void set_d562fc92_308f_44c5_8e17_fd024d13d0ce(String value) {
        _d562fc92_308f_44c5_8e17_fd024d13d0ce = value;
    }

    @JsonProperty("698cc249-d052-4b0b-ae96-df0bd7967c2f")
    public  String get_698cc249_d052_4b0b_ae96_df0bd7967c2f() {
        return _698cc249_d052_4b0b_ae96_df0bd7967c2f;
    }

    @JsonProperty("698cc249-d052-4b0b-ae96-df0bd7967c2f")
    public  void set_698cc249_d052_4b0b_ae96_df0bd7967c2f(String value) {
        _698cc249_d052_4b0b_ae96_df0bd7967c2f = value;
    }

    @JsonProperty("99af1207-9f83-4491-a45e-9b07cecab2f6")
    public  String get_99af1207_9f83_4491_a45e_9b07cecab2f6() {
        return _99af1207_9f83_4491_a45e_9b07cecab2f6;
    }

    @JsonProperty("99af1207-9f83-4491-a45e-9b07cecab2f6")
    public  void set_99af1207_9f83_4491_a45e_9b07cecab2f6(String value) {
        _99af1207_9f83_4491_a45e_9b07cecab2f6 = value;
    }

    @JsonProperty("ac67473f-8084-4bf1-acbc-88209db43a0c")
    public  String get_ac67473f_8084_4bf1_acbc_88209db43a0c() {
        return _ac67473f_8084_4bf1_acbc_88209db43a0c;
    }

    @JsonProperty("ac67473f-8084-4bf1-acbc-88209db43a0c")
    public  void set_ac67473f_8084_4bf1_acbc_88209db43a0c(String value) {
        _ac67473f_8084_4bf1_acbc_88209db43a0c = value;
    }

    @JsonProperty("5373ce36-20cd-47c9-9c33-74d0e77b57b7")
    public  String get_5373ce36_20cd_47c9_9c33_74d0e77b57b7() {
        return _5373ce36_20cd_47c9_9c33_74d0e77b57b7;
    }

    @JsonProperty("5373ce36-20cd-47c9-9c33-74d0e77b57b7")
    public  void set_5373ce36_20cd_47c9_9c33_74d0e77b57b7(String value) {
        _5373ce36_20cd_47c9_9c33_74d0e77b57b7 = value;
    }

    @JsonProperty("c9f0c626-009e-47cf-ba06-7158186ec6af")
    public  String get_c9f0c626_009e_47cf_ba06_7158186ec6af() {
        return _c9f0c626_009e_47cf_ba06_7158186ec6af;
    }

    @JsonProperty("c9f0c626-009e-47cf-ba06-7158186ec6af")
    public  void set_c9f0c626_009e_47cf_ba06_7158186ec6af(String value) {
        _c9f0c626_009e_47cf_ba06_7158186ec6af = value;
    }
    
    @JsonProperty("be939ea6-3df8-4a19-adbb-b9b808557dda")
	public String getBe939ea6_3df8_4a19_adbb_b9b808557dda() {
		return be939ea6_3df8_4a19_adbb_b9b808557dda;
	}

	@JsonProperty("be939ea6-3df8-4a19-adbb-b9b808557dda")
	public void setBe939ea6_3df8_4a19_adbb_b9b808557dda(String be939ea6_3df8_4a19_adbb_b9b808557dda) {
		this.be939ea6_3df8_4a19_adbb_b9b808557dda = be939ea6_3df8_4a19_adbb_b9b808557dda;
	}

    /**
     * The method name drops the field's leading underscore, so Jackson's default naming would
     * derive a different implied property for it than for the field. The repeated key keeps
     * getter, setter and field on one JSON name.
     */
    @JsonProperty("6cb954da-8509-4a1d-bd2e-befc376424e2")
    public  String get6cb954da_8509_4a1d_bd2e_befc376424e2() {
        return _6cb954da_8509_4a1d_bd2e_befc376424e2;
    }

    @JsonProperty("6cb954da-8509-4a1d-bd2e-befc376424e2")
    public  void set6cb954da_8509_4a1d_bd2e_befc376424e2(String value) {
        _6cb954da_8509_4a1d_bd2e_befc376424e2 = value;
    }

    @JsonProperty("69db7fbb-8566-4017-ad5c-4fffa6aa223f")
    public  String get69db7fbb_8566_4017_ad5c_4fffa6aa223f() {
        return _69db7fbb_8566_4017_ad5c_4fffa6aa223f;
    }

    @JsonProperty("69db7fbb-8566-4017-ad5c-4fffa6aa223f")
    public  void set69db7fbb_8566_4017_ad5c_4fffa6aa223f(String value) {
        _69db7fbb_8566_4017_ad5c_4fffa6aa223f = value;
    }

    @JsonProperty("f312e645-a3c9-46a9-b7ca-fce072a1cd65")
    public  String getBookLongDescription() {
        return bookLongDescription;
    }

    @JsonProperty("f312e645-a3c9-46a9-b7ca-fce072a1cd65")
    public  void setBookLongDescription(String bookLongDescription) {
        this.bookLongDescription = bookLongDescription;
    }

    @JsonProperty("a95ae1a4-23d6-4f99-a306-4c64c0d8b1ea")
    public  String getA95ae1a4_23d6_4f99_a306_4c64c0d8b1ea() {
        return a95ae1a4_23d6_4f99_a306_4c64c0d8b1ea;
    }

    @JsonProperty("a95ae1a4-23d6-4f99-a306-4c64c0d8b1ea")
    public  void setA95ae1a4_23d6_4f99_a306_4c64c0d8b1ea(String a95ae1a4_23d6_4f99_a306_4c64c0d8b1ea) {
        this.a95ae1a4_23d6_4f99_a306_4c64c0d8b1ea = a95ae1a4_23d6_4f99_a306_4c64c0d8b1ea;
    }

    @JsonProperty("d35e3b52-7973-46d3-b3b3-c06a13877ebe")
    public  String getPublishedDate() {
        return publishedDate;
    }

    /**
     * Replacing this string changes what getPublishedDate(int) parses on its next call; no parsed
     * copy is cached anywhere.
     */
    @JsonProperty("d35e3b52-7973-46d3-b3b3-c06a13877ebe")
    public  void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }
    
    /**
     * Returns the stored year string as is; it is not computed from publishedDate.
     */
    @JsonProperty("264a88e1-62df-4291-95bd-e1c8ae3ed544")
    public  String getPublishedYear() {
        return publishedYear;
    }

    @JsonProperty("264a88e1-62df-4291-95bd-e1c8ae3ed544")
    public  void setPublishedYear(String publishedYear) {
        this.publishedYear = publishedYear;
    }

    @JsonProperty("947e7aab-6784-460a-9fa5-7faed9475a92")
    public  String get947e7aab_6784_460a_9fa5_7faed9475a92() {
        return _947e7aab_6784_460a_9fa5_7faed9475a92;
    }

    @JsonProperty("947e7aab-6784-460a-9fa5-7faed9475a92")
    public  void set947e7aab_6784_460a_9fa5_7faed9475a92(String value) {
        _947e7aab_6784_460a_9fa5_7faed9475a92 = value;
    }

    
    @JsonProperty("2f02429a-4102-4990-a6a4-1eb96b8a2a48")
    public  String getBooksLibraryStatus() {
        return booksLibraryStatus;
    }

    @JsonProperty("2f02429a-4102-4990-a6a4-1eb96b8a2a48")
    public  void setBooksLibraryStatus(String booksLibraryStatus) {
        this.booksLibraryStatus = booksLibraryStatus;
    }

    @JsonProperty("029437ac-03bb-469f-963a-782fadeda9fa")
    public  String get029437ac_03bb_469f_963a_782fadeda9fa() {
        return _029437ac_03bb_469f_963a_782fadeda9fa;
    }

    @JsonProperty("029437ac-03bb-469f-963a-782fadeda9fa")
    public  void set029437ac_03bb_469f_963a_782fadeda9fa(String value) {
        _029437ac_03bb_469f_963a_782fadeda9fa = value;
    }

    @JsonProperty("08e63728-7013-416e-9ab0-6d6a31a06300")
    public  String get08e63728_7013_416e_9ab0_6d6a31a06300() {
        return _08e63728_7013_416e_9ab0_6d6a31a06300;
    }

    @JsonProperty("08e63728-7013-416e-9ab0-6d6a31a06300")
    public  void set08e63728_7013_416e_9ab0_6d6a31a06300(String value) {
        _08e63728_7013_416e_9ab0_6d6a31a06300 = value;
    }

    @JsonProperty("565a361a-0dee-4980-9676-692060d97e07")
    public  String get565a361a_0dee_4980_9676_692060d97e07() {
        return _565a361a_0dee_4980_9676_692060d97e07;
    }

    @JsonProperty("565a361a-0dee-4980-9676-692060d97e07")
    public  void set565a361a_0dee_4980_9676_692060d97e07(String value) {
        _565a361a_0dee_4980_9676_692060d97e07 = value;
    }

   
    /**
     * Returns the field named date. The explicit key, not the method name, makes this the JSON
     * property for that field, so renaming the method would not change the wire format.
     */
    @JsonProperty("0bc56cdc-1bee-4b0d-a4a5-00b79831a1ed")
    public  String getDueDate() {
        return date;
    }

    /**
     * Stores the string unchanged; it is not parsed or validated as a date here.
     */
    @JsonProperty("0bc56cdc-1bee-4b0d-a4a5-00b79831a1ed")
    public  void setDueDate(String date) {
        this.date = date;
    }

    @JsonProperty("6d87dc63-ac85-41e3-a48f-78debcf03004")
    public  String get6d87dc63_ac85_41e3_a48f_78debcf03004() {
        return _6d87dc63_ac85_41e3_a48f_78debcf03004;
    }

    @JsonProperty("6d87dc63-ac85-41e3-a48f-78debcf03004")
    public  void set6d87dc63_ac85_41e3_a48f_78debcf03004(String value) {
        _6d87dc63_ac85_41e3_a48f_78debcf03004 = value;
    }

    @JsonProperty("1203e8e3-f439-49cd-ab02-6286d2592eb3")
    public  String get1203e8e3_f439_49cd_ab02_6286d2592eb3() {
        return _1203e8e3_f439_49cd_ab02_6286d2592eb3;
    }

    @JsonProperty("1203e8e3-f439-49cd-ab02-6286d2592eb3")
    public  void set1203e8e3_f439_49cd_ab02_6286d2592eb3(String value) {
        _1203e8e3_f439_49cd_ab02_6286d2592eb3 = value;
    }

    @JsonProperty("9f21c7da-7df8-43f7-8203-bc809aeb9c38")
    public  String get9f21c7da_7df8_43f7_8203_bc809aeb9c38() {
        return _9f21c7da_7df8_43f7_8203_bc809aeb9c38;
    }

    @JsonProperty("9f21c7da-7df8-43f7-8203-bc809aeb9c38")
    public  void set9f21c7da_7df8_43f7_8203_bc809aeb9c38(String value) {
        _9f21c7da_7df8_43f7_8203_bc809aeb9c38 = value;
    }

    @JsonProperty("254c53cf-efe2-4296-b0fb-7abeb8a94ae0")
    public  String get254c53cf_efe2_4296_b0fb_7abeb8a94ae0() {
        return _254c53cf_efe2_4296_b0fb_7abeb8a94ae0;
    }

    @JsonProperty("254c53cf-efe2-4296-b0fb-7abeb8a94ae0")
    public  void set254c53cf_efe2_4296_b0fb_7abeb8a94ae0(String value) {
        _254c53cf_efe2_4296_b0fb_7abeb8a94ae0 = value;
    }

    @JsonProperty("223eb465-4cd9-4ae4-8253-8d03f14f47d4")
    public  String get223eb465_4cd9_4ae4_8253_8d03f14f47d4() {
        return _223eb465_4cd9_4ae4_8253_8d03f14f47d4;
    }

    @JsonProperty("223eb465-4cd9-4ae4-8253-8d03f14f47d4")
    public  void set223eb465_4cd9_4ae4_8253_8d03f14f47d4(String value) {
        _223eb465_4cd9_4ae4_8253_8d03f14f47d4 = value;
    }
    
    @JsonProperty("0e5b4fb6-d020-41cc-81fc-1cee39fe6113")
    public  String get0e5b4fb6_d020_41cc_81fc_1cee39fe6113() {
        return _0e5b4fb6_d020_41cc_81fc_1cee39fe6113;
    }

    @JsonProperty("0e5b4fb6-d020-41cc-81fc-1cee39fe6113")
    public  void set0e5b4fb6_d020_41cc_81fc_1cee39fe6113(String value) {
        _0e5b4fb6_d020_41cc_81fc_1cee39fe6113 = value;
    }

    @JsonProperty("ce71481b-34de-4b81-9cd7-8c893ada9cb8")
	public String getCe71481b_34de_4b81_9cd7_8c893ada9cb8() {
		return ce71481b_34de_4b81_9cd7_8c893ada9cb8;
	}

    @JsonProperty("ce71481b-34de-4b81-9cd7-8c893ada9cb8")
	public void setCe71481b_34de_4b81_9cd7_8c893ada9cb8(String ce71481b_34de_4b81_9cd7_8c893ada9cb8) {
		this.ce71481b_34de_4b81_9cd7_8c893ada9cb8 = ce71481b_34de_4b81_9cd7_8c893ada9cb8;
	}
   
    @JsonProperty("a34ea60d-6a1e-4869-aee2-73e0c01daa95")
	public String getA34ea60d_6a1e_4869_aee2_73e0c01daa95() {
		return a34ea60d_6a1e_4869_aee2_73e0c01daa95;
	}

    @JsonProperty("a34ea60d-6a1e-4869-aee2-73e0c01daa95")
	public void setA34ea60d_6a1e_4869_aee2_73e0c01daa95(String a34ea60d_6a1e_4869_aee2_73e0c01daa95) {
		this.a34ea60d_6a1e_4869_aee2_73e0c01daa95 = a34ea60d_6a1e_4869_aee2_73e0c01daa95;
	}

    @JsonProperty("c5c0941e-dfe6-4ee4-a6e4-525d0aa6154b")
	public String getC5c0941e_dfe6_4ee4_a6e4_525d0aa6154b() {
		return c5c0941e_dfe6_4ee4_a6e4_525d0aa6154b;
	}

    @JsonProperty("c5c0941e-dfe6-4ee4-a6e4-525d0aa6154b")
	public void setC5c0941e_dfe6_4ee4_a6e4_525d0aa6154b(String c5c0941e_dfe6_4ee4_a6e4_525d0aa6154b) {
		this.c5c0941e_dfe6_4ee4_a6e4_525d0aa6154b = c5c0941e_dfe6_4ee4_a6e4_525d0aa6154b;
	}
    @JsonProperty("a0c1acf5-49b2-4231-ab0b-28f8470a9eb7")
    public  String getAgeRestricted() {
        return ageRestricted;
    }

    @JsonProperty("a0c1acf5-49b2-4231-ab0b-28f8470a9eb7")
    public  void setAgeRestricted(String ageRestricted) {
        this.ageRestricted = ageRestricted;
    }

    @JsonProperty("24849f04-cf5b-4167-93cb-dac57eb80959")
    public  String get24849f04_cf5b_4167_93cb_dac57eb80959() {
        return _24849f04_cf5b_4167_93cb_dac57eb80959;
    }

    @JsonProperty("24849f04-cf5b-4167-93cb-dac57eb80959")
    public  void set24849f04_cf5b_4167_93cb_dac57eb80959(String value) {
        _24849f04_cf5b_4167_93cb_dac57eb80959 = value;
    }

    @JsonProperty("48f6feee-9f39-4ecb-8f57-bc82678fb31d")
    public  String get48f6feee_9f39_4ecb_8f57_bc82678fb31d() {
        return _48f6feee_9f39_4ecb_8f57_bc82678fb31d;
    }

    @JsonProperty("48f6feee-9f39-4ecb-8f57-bc82678fb31d")
    public  void set48f6feee_9f39_4ecb_8f57_bc82678fb31d(String value) {
        _48f6feee_9f39_4ecb_8f57_bc82678fb31d = value;
    }

    @JsonProperty("65534960-94f7-4cb8-b473-d2ce34740f44")
    public  String getBookTitle() {
        return bookTitle;
    }

    @JsonProperty("65534960-94f7-4cb8-b473-d2ce34740f44")
    public  void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    /**
     * Jackson's default naming would derive isbn from getISBN by lowercasing the leading capitals,
     * and the explicit key replaces that name on the wire.
     */
    @JsonProperty("86bd46fb-33b9-44e7-8887-c083d8f73699")
    public  String getISBN() {
        return isbn;
    }

    @JsonProperty("86bd46fb-33b9-44e7-8887-c083d8f73699")
    public  void setISBN(String isbn) {
        this.isbn = isbn;
    }
    /**
     * Returns the public field, which may have been written directly rather than through setPages.
     */
    @JsonProperty("44cc1c3a-2313-44ce-924f-4a486e2e8d8f")
    public  String getPages() {
        return pages;
    }

    @JsonProperty("44cc1c3a-2313-44ce-924f-4a486e2e8d8f")
    public  void setPages(String pages) {
        this.pages = pages;
    }

    
    @JsonProperty("8af805fc-27c2-4753-af4e-24f8e680bfff")
    public  String getPublisher() {
        return publisher;
    }

    @JsonProperty("8af805fc-27c2-4753-af4e-24f8e680bfff")
    public  void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    /**
     * May return null when the key was absent; callers unboxing it need a null check.
     */
    @JsonProperty("5f254a1a-4c36-4dbf-9afe-6ae6b1f53466")
    public  Long getSize() {
        return size;
    }

    @JsonProperty("5f254a1a-4c36-4dbf-9afe-6ae6b1f53466")
    public  void setSize(Long size) {
        this.size = size;
    }
    @JsonProperty("20514d7d-7591-49a4-a62d-f5c02a8f5edd")
    public  String getAuthor() {
        return author;
    }

    @JsonProperty("20514d7d-7591-49a4-a62d-f5c02a8f5edd")
    public  void setAuthor(String author) {
        this.author = author;
    }
    @JsonProperty("9ce2d40f-d0b8-42e9-a564-7f7c61a6daba")
    public  String get9ce2d40f_d0b8_42e9_a564_7f7c61a6daba() {
        return _9ce2d40f_d0b8_42e9_a564_7f7c61a6daba;
    }

    @JsonProperty("9ce2d40f-d0b8-42e9-a564-7f7c61a6daba")
    public  void set9ce2d40f_d0b8_42e9_a564_7f7c61a6daba(String value) {
        _9ce2d40f_d0b8_42e9_a564_7f7c61a6daba = value;
    }

    @JsonProperty("12e9b29c-7844-4d1e-8410-3985344adccc")
    public  String get_12e9b29c_7844_4d1e_8410_3985344adccc() {
        return _12e9b29c_7844_4d1e_8410_3985344adccc;
    }

    @JsonProperty("12e9b29c-7844-4d1e-8410-3985344adccc")
    public  void set_12e9b29c_7844_4d1e_8410_3985344adccc(String value) {
        _12e9b29c_7844_4d1e_8410_3985344adccc = value;
    }

    @JsonProperty("14848007-a1b2-430b-9c79-d9a26f63ad66")
    public  String get14848007_a1b2_430b_9c79_d9a26f63ad66() {
        return _14848007_a1b2_430b_9c79_d9a26f63ad66;
    }

    @JsonProperty("14848007-a1b2-430b-9c79-d9a26f63ad66")
    public  void set14848007_a1b2_430b_9c79_d9a26f63ad66(String value) {
        _14848007_a1b2_430b_9c79_d9a26f63ad66 = value;
    }
    @JsonProperty("5c623967-f4d7-48f7-a749-25445214f875")
    public  String getPrice() {
        return price;
    }

    @JsonProperty("5c623967-f4d7-48f7-a749-25445214f875")
    public  void setPrice(String price) {
        this.price = price;
    }

    @JsonProperty("88a312b0-bc45-4c03-848b-ea6abde92ad2")
    public  String getPriceCurrency() {
        return priceCurrency;
    }

    @JsonProperty("88a312b0-bc45-4c03-848b-ea6abde92ad2")
    public  void setPriceCurrency(String priceCurrency) {
        this.priceCurrency = priceCurrency;
    }

    @JsonProperty("07f7cccc-e263-4cef-a3d3-0226733082b8")
    public  String getGuaranteedAvailability() {
        return guaranteedAvailability;
    }

    @JsonProperty("07f7cccc-e263-4cef-a3d3-0226733082b8")
    public  void setGuaranteedAvailability(String guaranteedAvailability) {
        this.guaranteedAvailability = guaranteedAvailability;
    }
    @JsonProperty("1d5a57aa-4c18-402e-9dbf-0dad6db5ad2d")
    public  String getNarrator() {
        return narrator;
    }

    @JsonProperty("1d5a57aa-4c18-402e-9dbf-0dad6db5ad2d")
    public  void setNarrator(String narrator) {
        this.narrator = narrator;
    }

    /**
     * Like getSize, this can return null, so unboxing without a check throws NullPointerException.
     */
    @JsonProperty("ac225e8c-acdd-4979-b4e3-c3cfd22ccf51")
    public  Long getDuration() {
        return duration;
    }

    @JsonProperty("ac225e8c-acdd-4979-b4e3-c3cfd22ccf51")
    public  void setDuration(Long duration) {
        this.duration = duration;
    }
    @JsonProperty("21cb7992-06ad-415f-ae71-983ea0441902")
    public  String getIsComingSoonValue() {
        return isComingSoonValue;
    }
    
    @JsonProperty("21cb7992-06ad-415f-ae71-983ea0441902")
    public  void setIsComingSoonValue(String isComingSoonValue) {
		this.isComingSoonValue = isComingSoonValue;
	}
    
    @JsonProperty("bd62206d-b4bb-4036-9e5e-c36f54c1c69c")
    public String getAbridgedAudio() {
       return abridgedAudio;
    }

    @JsonProperty("bd62206d-b4bb-4036-9e5e-c36f54c1c69c")
    public void setAbridgedAudio(String abridgedAudio) {
        this.abridgedAudio = abridgedAudio;
    }
    
    /**
     * Returns the string as stored, with no mapping to reader kinds in this class.
     */
    @JsonProperty("f1391023-31f7-4252-8c01-d5160c8deac7")
    public String getMobileAppReaderType() {
       return  mobileAppReaderType;
    }

    @JsonProperty("f1391023-31f7-4252-8c01-d5160c8deac7")
    public void setMobileAppReaderType(String mobileAppReaderType) {
       this.mobileAppReaderType = mobileAppReaderType;
    }


	/**
	 * Because it takes a parameter, Jackson does not treat it as a property getter, and it plays
	 * no part in serialization. It parses with a fixed Locale.US pattern and formats with
	 * DateFormat.getDateInstance(style) in the default locale, where style is one of DateFormat's
	 * SHORT, MEDIUM, LONG or FULL constants. An unsupported style makes getDateInstance throw
	 * IllegalArgumentException, which is not caught here.
	 */
	public String getPublishedDate(int style) {
		// A null value skips all parsing and falls through to the final return null, without
		// building any formatter.
		if (publishedDate != null) {
			// This default pattern applies to every length other than 10, and a 19-character value
			// in this form parses fully. parse(String) may stop before the end of the text, so
			// anything after the seconds, such as fractional seconds or a zone suffix, is ignored
			// rather than rejected.
			String pattern = "yyyy-MM-dd'T'HH:mm:ss";
			
			// a 10-character value carries only the date part
			if(publishedDate.length() == 10 ){
				// Exactly 10 characters selects the date-only pattern. A shorter date-only value,
				// say 8 characters with a single-digit month and day, falls to the full pattern
				// instead. It finds no 'T' after the day and ends in the ParseException branch,
				// which returns null.
				pattern = "yyyy-MM-dd";
			} 
			
			// Locale.US keeps the parse of this numeric pattern independent of the device locale.
			// SimpleDateFormat keeps mutable parse state, and creating a new instance on each call
			// means no such state is shared between callers.
			SimpleDateFormat publishedDateFormat = new SimpleDateFormat(
					pattern, Locale.US);
			try {
				// The pattern has no time zone, so the text is read in the default zone. The
				// formatter below uses that same zone, so the printed calendar day matches the
				// stored one. SimpleDateFormat is lenient by default, so an out-of-range part such
				// as month 13 rolls over into the following year instead of failing.
				Date published = publishedDateFormat.parse(publishedDate);
				// Output follows the device's default locale, so the same stored value can print
				// with a different field order, separators or month names on different devices.
				DateFormat formatter = DateFormat.getDateInstance(style,Locale.getDefault());
				String formattedPublishedDate = formatter
						.format(published);
				return formattedPublishedDate;
			} catch (ParseException e) {
				return null;
			}
		}
		// Reached only when publishedDate is null.
		return null;
	}	
}
