/*
 * Carries one chapter. Gson fills the id, serial title, English and Arabic titles and description
 * from the JSON keys named in the annotations, and plain getters and setters expose every field.
 */
package com.dranonor.asta.riyad_salihin.data.model;

import com.google.gson.annotations.SerializedName;

public class ChapterObject {

    /**
     * Stays 0 when the JSON has no "id" key.
     */
    @SerializedName("id")
    private int chapterID = 0;

    @SerializedName("serialTitle")
    private String chapterSerialTitle = "";

    @SerializedName("titleEn")
    private String chapterTitleEN = "";

    @SerializedName("titleAr")
    private String chapterTitleAR = "";

    @SerializedName("description")
    private String chapterDescription = "";

    /**
     * Has no SerializedName, so Gson uses the field name as its key. The class keeps its implicit
     * no-argument constructor, so JSON without that key leaves the default "0".
     */
    private String chapterIsDownloaded = "0";

    public String getChapterDescription() {
        return chapterDescription;
    }

    public int getChapterID() {
        return chapterID;
    }

    public String getChapterIsDownloaded() {
        return chapterIsDownloaded;
    }

    public String getChapterSerialTitle() {
        return chapterSerialTitle;
    }

    public String getChapterTitleAR() {
        return chapterTitleAR;
    }

    public String getChapterTitleEN() {
        return chapterTitleEN;
    }

    public void setChapterDescription(String chapterDescription) {
        this.chapterDescription = chapterDescription;
    }

    public void setChapterID(int chapterID) {
        this.chapterID = chapterID;
    }

    public void setChapterIsDownloaded(String chapterIsDownloaded) {
        this.chapterIsDownloaded = chapterIsDownloaded;
    }

    public void setChapterSerialTitle(String chapterSerialTitle) {
        this.chapterSerialTitle = chapterSerialTitle;
    }

    public void setChapterTitleAR(String chapterTitleAR) {
        this.chapterTitleAR = chapterTitleAR;
    }

    public void setChapterTitleEN(String chapterTitleEN) {
        this.chapterTitleEN = chapterTitleEN;
    }
}
