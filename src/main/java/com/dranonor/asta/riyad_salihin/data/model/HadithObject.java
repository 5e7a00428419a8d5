/*
 * Carries one hadith: ids, Arabic and English narrator and text, a reference and a favourite flag.
 * Gson fills it from the annotated keys, and it can also go through Java serialization. Getters
 * return fields as stored, except the reference, which is cleaned on each read.
 */
package com.dranonor.asta.riyad_salihin.data.model;

import com.google.gson.annotations.SerializedName;

public class HadithObject implements java.io.Serializable {

    @SerializedName("id")
    private int hadithID = 0;

    /**
     * Read from the JSON key "categoryID" into the chapter-id field.
     */
    @SerializedName("categoryID")
    private int hadithChapterID = 0;

    @SerializedName("narratedAr")
    private String hadithNarratedAr = "";

    @SerializedName("hadithAr")
    private String hadithArabic = "";

    @SerializedName("narratedEn")
    private String hadithNarratedEn = "";

    @SerializedName("hadithEn")
    private String hadithEnglish = "";

    @SerializedName("reference")
    private String hadithReference = "";

    /**
     * Has no annotation, so Gson maps it by field name, and a missing key keeps "0".
     */
    private String hadithFavourite = "0";

    public String getHadithArabic() {
        return hadithArabic;
    }

    public int getHadithChapterID() {
        return hadithChapterID;
    }

    public String getHadithEnglish() {
        return hadithEnglish;
    }

    public String getHadithFavourite() {
        return hadithFavourite;
    }

    public int getHadithID() {
        return hadithID;
    }

    public String getHadithNarratedAr() {
        return hadithNarratedAr;
    }

    public String getHadithNarratedEn() {
        return hadithNarratedEn;
    }

    /**
     * Removes every occurrence of the fixed label and trims the rest. For a stored value of the
     * label followed by " 12", this returns "12". The field itself is never changed.
     */
    public String getHadithReference() {
        return hadithReference.replace("Sunnah.com", "").trim();
    }

    public void setHadithArabic(String hadithArabic) {
        this.hadithArabic = hadithArabic;
    }

    public void setHadithChapterID(int hadithChapterID) {
        this.hadithChapterID = hadithChapterID;
    }

    public void setHadithEnglish(String hadithEnglish) {
        this.hadithEnglish = hadithEnglish;
    }

    public void setHadithFavourite(String hadithFavourite) {
        this.hadithFavourite = hadithFavourite;
    }

    public void setHadithID(int hadithID) {
        this.hadithID = hadithID;
    }

    public void setHadithNarratedAr(String hadithNarratedAr) {
        this.hadithNarratedAr = hadithNarratedAr;
    }

    public void setHadithNarratedEn(String hadithNarratedEn) {
        this.hadithNarratedEn = hadithNarratedEn;
    }

    /**
     * Stores the value as given. It must not be null, because the getter calls replace on it.
     */
    public void setHadithReference(String hadithReference) {
        this.hadithReference = hadithReference;
    }
}
