/*
 * Describes one news language by name, code and letter, and orders languages by name only.
 */
package com.evrorex.gallevex.models;

public class NewsLanguageModel implements Comparable<NewsLanguageModel> {

    private String name = "";
    private String language_code = "";
    private String letter = "";

    @Override
    public int compareTo(NewsLanguageModel newsLanguageModel) {
        return this.name.compareTo(newsLanguageModel.name);
    }

    public String getLanguage_code() {
        return language_code;
    }

    public String getLetter() {
        return letter;
    }

    public String getName() {
        return name;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setName(String name) {
        this.name = name;
    }

}
