/*
 * Turns the drawn content of a scroll view into a PDF for one hadith. The view's first child is
 * drawn onto a white bitmap and saved as a temporary PNG. That PNG is loaded back as an image
 * element and laid out with a separator and closing text into a file named after the hadith
 * number. The PNG is deleted afterwards on both success and failure. Dimensions come from the live
 * view, so it must already be laid out with a non-zero size.
 */
package app.tasks;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

import app.colors.RgbColor;
import app.drawing.SolidLine;
import app.elements.ImageElement;
import app.elements.ParagraphElement;
import app.elements.SeparatorElement;
import app.elements.TextElement;
import app.geometry.Bounds;
import app.geometry.PageDimensions;
import app.imagedata.ImageSource;
import app.imagedata.ImageSourceFactory;
import app.layout.LayoutDocument;
import app.pdf.DocumentInfo;
import app.pdf.PdfDocumentModel;
import app.pdf.PdfStreamWriter;
import app.util2.AppUtils;

import com.dranonor.asta.riyad_salihin.data.model.PDFObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

public class PdfExportTask implements Callable<PDFObject> {

    private final NestedScrollView scrollView;
    private final String title;
    private final int hadithNumber;
    /**
     * Held in a field so that the catch block can delete the temporary PNG created inside the try.
     */
    private File imageFile;

    public PdfExportTask(NestedScrollView scrollView, int hadithNumber) {
        this.scrollView = scrollView;
        this.hadithNumber = hadithNumber;
        // Used as the PDF subject, e.g. hadithNumber 12 gives "Hadith # 12".
        this.title = "Hadith # " + hadithNumber;
    }

    private Bitmap captureScrollView(NestedScrollView scrollView) {
        // Height comes from the child, not the scroll view, so the bitmap covers the full
        // scrollable content rather than only the visible part.
        int height = scrollView.getChildAt(0).getHeight();
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getChildAt(0).getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // The white fill comes first because a new ARGB_8888 bitmap is transparent, and any area
        // the view leaves undrawn would stay transparent in the PNG.
        canvas.drawPaint(paint);
        scrollView.getChildAt(0).draw(canvas);
        return bitmap;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public PDFObject call() throws Exception {
        PDFObject pdfObject = new PDFObject();
        try {
            Bitmap currentBM = captureScrollView(scrollView);
            if (currentBM != null) {
                // The millisecond timestamp in the name keeps successive exports from reusing one
                // file, and any file already there with that name is deleted first.
                imageFile = new File(AppUtils.getAppDirectoryPath(), "IMAGE_" + System.currentTimeMillis() + ".png");
                if (imageFile.isFile() && imageFile.exists()) {
                    Log.d("TAG", imageFile.delete() + "");
                }
                FileOutputStream stream = new FileOutputStream(imageFile);
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                currentBM.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.close();
                // The image element is built from a file path, which is why the bitmap is first
                // written to disk.
                ImageSource source = ImageSourceFactory.create(imageFile.getAbsolutePath());
                ImageElement imageData = new ImageElement(source);
                float imageWidth = imageData.getImageWidth();
                float imageHeight = imageData.getImageHeight();
                // The page size is half the image's dimensions, e.g. a 1080 by 4000 image gives a
                // 540 by 2000 page.
                Bounds backgroundSize = new Bounds(imageWidth / 2f, imageHeight / 2f);

                // %04d pads to at least four digits: 7 gives hadith_0007.pdf and 12345 stays
                // hadith_12345.pdf. The name is appended straight onto the directory string, so
                // that string must end with a separator.
                String destinationPath = AppUtils.getAppDirectoryPath()
                        + "hadith_"
                        + String.format("%04d", hadithNumber)
                        + ".pdf";

                File destinationFile = new File(destinationPath);
                // A previous export of the same hadith is deleted so the writer starts on a fresh
                // file.
                if (destinationFile.exists()) {
                    Log.d("TAG", destinationFile.delete() + "");
                }
                PdfStreamWriter writer = new PdfStreamWriter(new FileOutputStream(destinationPath));
                PdfDocumentModel document = new PdfDocumentModel(writer);
                DocumentInfo info = document.getInfo();
                info.setTitle("Riyad-as-Salihin");
                info.setAuthor("Example Studio");
                info.setSubject(title);
                info.setKeywords("riyad_as_salihin,hadith\u00ac,arabic,english,reference");
                info.setCreator("Example Studio");
                PageDimensions pageSize = new PageDimensions(backgroundSize);
                LayoutDocument pdfDocument = new LayoutDocument(document, pageSize, true);
                RgbColor textColor = new RgbColor(0, 0, 0);
                SeparatorElement separator = new SeparatorElement(new SolidLine());
                separator.setColor(new RgbColor(0, 0, 68));
                pdfDocument.addImage(imageData);
                // Blank paragraphs act as vertical gaps around the dark blue separator (RGB 0, 0,
                // 68) and before the closing text.
                pdfDocument.addBlock(new ParagraphElement(""));
                pdfDocument.addBlock(separator);
                pdfDocument.addBlock(new ParagraphElement(""));
                pdfDocument.addBlock(new ParagraphElement(""));
                pdfDocument.addBlock(new ParagraphElement(""));

                TextElement promo = new TextElement("Riyad-as-Salihin Hadiths application for android devices." +
                        "\n\nDownload this free application\n" +
                        "https://play.google.com/store/apps/details?id=com.example.riyad_salihin")
                        .setFontSize(16)
                        .setFontColor(textColor);
                pdfDocument.addBlock(new ParagraphElement(promo));
                // Closing runs from the layout document inward to the underlying stream, and only
                // after all blocks have been added.
                pdfDocument.close();

                document.close();
                writer.close();

                // The temporary PNG is removed once the PDF has been written.
                if (imageFile != null && imageFile.isFile() && imageFile.exists()) {
                    Log.d("TAG", "" + imageFile.delete());
                }

                // Success is set only here; if the bitmap were null, the object would be returned
                // with whatever status it was created with.
                pdfObject.setStatus(true);
                pdfObject.setFile(new File(destinationPath));
            }
            return pdfObject;
        } catch (Exception ex) {
            pdfObject.setStatus(false);
            pdfObject.setFile(null);
            Log.e("ERROR", "createPdf: DataError " + ex.getLocalizedMessage());
            if (imageFile != null && imageFile.isFile() && imageFile.exists()) {
                Log.d("TAG", "" + imageFile.delete());
            }
        }
        // Only the catch path falls through to here, so a failure reaches the caller as an
        // exception without a message rather than as the status-false object.
        throw new Exception();
    }
}
