/*
 * Pairs a File with a boolean status flag. Status starts false and the file starts null until the
 * setters fill them.
 */
package com.dranonor.asta.riyad_salihin.data.model;

import java.io.File;

public class PDFObject {
    private boolean status = false;
    private File file = null;

    public File getFile() {
        return file;
    }

    public boolean isStatus() {
        return status;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
