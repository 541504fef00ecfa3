/*
 * Describes one language option and makes lists of them sortable by the lang field through
 * Comparable.
 */
package com.evrorex.gallevex.models;

public class GetLanguages implements Comparable<GetLanguages>{
    private String lang = "";
    private String lang_code = "";
    /**
     * isSelected (a string defaulting to "0") and selected (a boolean defaulting to false) are
     * independent; setting one never updates the other.
     */
    private String isSelected = "0";
    private String display_name;
    private String _lang;
    private boolean selected;
    private String store_id;

    /**
     * Compares lang values with String.compareTo, which is case-sensitive and works by UTF-16 code
     * unit. "English" sorts before "french" because 'E' (69) is below 'f' (102), yet "Zulu" also
     * sorts before "arabic". Two entries with equal lang compare as 0, and a null lang on either
     * side throws NullPointerException.
     */
    @Override
    public int compareTo(GetLanguages languages) {
        return (this.lang.compareTo(languages.lang));
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public String getLang() {
        return lang;
    }

    public String getLang_code() {
        return lang_code;
    }

    public String getStore_id() {
        return store_id;
    }

    public String get_lang() {
        return _lang;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLang_code(String lang_code) {
        this.lang_code = lang_code;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void set_lang(String _lang) {
        this._lang = _lang;
    }

    /**
     * Prints display_name, _lang and store_id as 'null' when unset, since only lang, lang_code and
     * isSelected have defaults.
     */
    @Override
    public String toString() {
        return "GetLanguages{" +
                "lang='" + lang + '\'' +
                ", lang_code='" + lang_code + '\'' +
                ", isSelected='" + isSelected + '\'' +
                ", display_name='" + display_name + '\'' +
                ", _lang='" + _lang + '\'' +
                ", selected=" + selected +
                ", store_id='" + store_id + '\'' +
                '}';
    }
}
