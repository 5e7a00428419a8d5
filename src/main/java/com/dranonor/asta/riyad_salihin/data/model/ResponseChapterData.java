/*
 * Gson target for the chapter asset. The fields have no setters, so a key missing from the JSON
 * leaves its field null.
 */
package com.dranonor.asta.riyad_salihin.data.model;

import java.util.List;

/**
 * The chapter JSON asset: a status text and the chapters, read by Gson.
 */
public class ResponseChapterData {

    private String status;
    private List<ChapterObject> data;

    public String getStatus() {
        return status;
    }

    public List<ChapterObject> getData() {
        return data;
    }
}
