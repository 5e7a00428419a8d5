/*
 * Holds one search entry: an int id, the searched text and a date kept as a string. Each starts as
 * zero or empty and is read and written through plain getters and setters.
 */
package com.dranonor.asta.riyad_salihin.data.model;

public class SearchObject {

    private int searchID = 0;
    private String searchText = "";
    private String searchDate = "";

    public String getSearchDate() {
        return searchDate;
    }

    public int getSearchID() {
        return searchID;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchDate(String searchDate) {
        this.searchDate = searchDate;
    }

    public void setSearchID(int searchID) {
        this.searchID = searchID;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
