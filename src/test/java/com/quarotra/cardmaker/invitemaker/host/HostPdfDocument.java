/*
 * A Robolectric shadow that gives PdfDocument a working page model. startPage adds a transparent
 * bitmap and returns a Page whose canvas draws into it. finishPage records that page's info.
 * writeTo then writes every finished page as one object per page, with its pixels as a full-page
 * image. The pages and images lists grow in step, with images at most one ahead while a page is
 * open, so index i pairs a page's info with its pixels. After nativeClose, startPage and writeTo
 * throw, while getPages still lists the pages finished before.
 */
package com.quarotra.cardmaker.invitemaker.host;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfDocument.Page;
import android.graphics.pdf.PdfDocument.PageInfo;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.DeflaterOutputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for the host's PDF writer (PdfDocument's natives, which Robolectric runs as no-ops): each started page
 * draws into a bitmap of the page's size, and writeTo writes a PDF of one page per finished page, that page's pixels
 * as its image.
 */
@Implements(PdfDocument.class)
public class HostPdfDocument {
    /**
     * Infos of finished pages, in order; writeTo emits exactly these.
     */
    private final List<PageInfo> pages = new ArrayList<>();
    /**
     * One bitmap per started page, appended by startPage before its Page exists.
     */
    private final List<Bitmap> images = new ArrayList<>();
    /**
     * The page started but not yet finished, or null; this allows only one open page at a time.
     */
    private Page current;
    /**
     * Set by nativeClose and never cleared.
     */
    private boolean closed;

    @Implementation
    protected long nativeCreateDocument() {
        // Any nonzero handle will do; none of this shadow's methods reads it.
        return 1; // open
    }

    @Implementation
    protected void nativeClose(long document) {
        closed = true;
        // Drops the page bitmaps but keeps the infos in pages, so getPages still answers after
        // close.
        images.clear();
    }

    @Implementation
    protected Page startPage(PageInfo info) {
        if (closed) throw new IllegalStateException("document is closed!");
        // A second startPage before finishPage fails here, which keeps images at most one entry
        // ahead of pages.
        if (current != null) throw new IllegalStateException("Previous page not finished!");
        // Page width and height in points become pixels one for one, so a 612 by 792 page draws
        // into a 612x792 bitmap. A new bitmap starts fully transparent, and rgb later shows that
        // as white.
        images.add(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888));
        // Page has no public constructor, so reflection calls its (Canvas, PageInfo) one. The
        // canvas wraps the bitmap just added.
        current = ReflectionHelpers.callConstructor(Page.class,
                from(Canvas.class, new Canvas(images.get(images.size() - 1))), from(PageInfo.class, info));
        return current;
    }

    @Implementation
    protected void finishPage(Page page) {
        // This identity check rejects a page from another document, and also a second finish of
        // the same page, since current is then null.
        if (page != current) throw new IllegalStateException("invalid page");
        // Only here does a page become part of the output.
        pages.add(page.getInfo());
        current = null;
    }

    @Implementation
    protected List<PageInfo> getPages() {
        // A read-only live view, so pages finished later show up in a list obtained earlier.
        return Collections.unmodifiableList(pages);
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (closed) throw new IllegalStateException("document is closed!");
        // The PDF is built in memory so each object's byte offset can be read from pdf.size()
        // before anything reaches out.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        // Entry k holds the byte offset of object k+1, which the xref table needs.
        List<Integer> offsets = new ArrayList<>();
        pdf.write("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
        StringBuilder kids = new StringBuilder();
        // Page i's page object is number 3+3i, so two pages give kids "3 0 R 6 0 R ".
        for (int i = 0; i < pages.size(); i++) kids.append(3 + 3 * i).append(" 0 R ");
        // Object 1 is the catalog, and the trailer's /Root points to it.
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
        // Object 2 is the page tree. Each page names it as /Parent.
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>", null);
        for (int i = 0; i < pages.size(); i++) {
            PageInfo info = pages.get(i);
            Bitmap image = images.get(i);
            int w = info.getPageWidth(), h = info.getPageHeight();
            // Object 3+3i is the page. Its MediaBox is the page size, its content stream is object
            // 4+3i and its image is object 5+3i, so two pages end at object 8.
            object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject"
                    + " << /Im " + (5 + 3 * i) + " 0 R >> >> /Contents " + (4 + 3 * i) + " 0 R >>", null);
            // The image space is the unit square. This matrix scales it to w by h points, so the
            // image covers the whole page.
            object(pdf, offsets, "", ("q " + w + " 0 0 " + h + " 0 0 cm /Im Do Q").getBytes(StandardCharsets.US_ASCII));
            // The entries end in a space so that the /Length added by object stays a separate
            // token. Width and Height come from the bitmap, which startPage made the page's size.
            object(pdf, offsets, "/Type /XObject /Subtype /Image /Width " + image.getWidth() + " /Height " + image.getHeight()
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode ", rgb(image));
        }
        // startxref must give the byte where the xref table begins, which is the buffer's size
        // before the table is written.
        int xref = pdf.size();
        // The count includes the free entry 0, so eight objects give "0 9". Every entry is exactly
        // 20 bytes, as the xref format requires.
        StringBuilder tail = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        // Offsets are zero-padded to ten digits to keep each entry at that fixed width.
        for (int offset : offsets) tail.append(String.format("%010d 00000 n \n", offset));
        tail.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        pdf.write(tail.toString().getBytes(StandardCharsets.US_ASCII));
        // The whole file is copied to out at once. out is left open for the caller to close.
        pdf.writeTo(out);
    }

    /** Object n (its number is its place): a dictionary, or with data a stream whose dictionary holds entries. */
    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String entries, byte[] data)
            throws IOException {
        // The offset is taken before the header is written, and the object's number is simply the
        // list size after this add.
        offsets.add(pdf.size());
        // With data, the entries are wrapped in a stream dictionary whose /Length counts only the
        // data bytes, not the newline before endstream.
        String head = offsets.size() + " 0 obj\n" + (data == null ? entries
                : "<< " + entries + "/Length " + data.length + " >>\nstream\n");
        pdf.write(head.getBytes(StandardCharsets.US_ASCII));
        if (data != null) {
            pdf.write(data);
            pdf.write("\nendstream".getBytes(StandardCharsets.US_ASCII));
        }
        pdf.write("\nendobj\n".getBytes(StandardCharsets.US_ASCII));
    }

    /** The bitmap's pixels as deflated 8-bit RGB rows, laid over a white page. */
    private static byte[] rgb(Bitmap image) throws IOException {
        int w = image.getWidth(), h = image.getHeight();
        // getPixels fills one packed ARGB int per pixel, row by row, with stride w.
        int[] pixels = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] rgb = new byte[w * h * 3];
        // The loop runs over output bytes: i/3 picks the pixel and i%3 picks the channel, so the
        // shift is 16 for red, 8 for green and 0 for blue.
        for (int i = 0; i < rgb.length; i++) {
            int p = pixels[i / 3], a = p >>> 24;
            // The channel is blended over white by alpha. A pixel 0x80FF0000 (alpha 128, red 255)
            // gives red (255*128+255*127)/255 = 255 and green (0*128+255*127)/255 = 127. Alpha 0
            // always gives 255, so undrawn areas stay white.
            rgb[i] = (byte) (((p >> (16 - 8 * (i % 3)) & 0xff) * a + 255 * (255 - a)) / 255);
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        // The deflater must be closed before toByteArray, or the last compressed bytes would be
        // missing. Its zlib output is what FlateDecode expects.
        try (DeflaterOutputStream z = new DeflaterOutputStream(data)) {
            z.write(rgb);
        }
        return data.toByteArray();
    }
}
