/*
 * Runs one of several unrelated jobs on the constructor's payload, chosen by kind, as a
 * no-argument function. Kinds 0 and 4 inflate a layout and return a view binding once every
 * required child is found. Kinds 1 to 3 act on an activity, kind 5 runs a Callable and kind 7
 * returns the payload, while kind 15 and unlisted kinds return an iterator. Kind 14 lists a class
 * loader's roots: it opens each jar it finds and reads the ZIP central directory into an archive
 * file store. Every throwable from any kind is rethrown unchanged, checked ones included.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImageView;
import com.quarotra.cardmaker.invitemaker.activity.CropActivity;
import com.quarotra.cardmaker.invitemaker.activity.MyCreationActivity;
import com.quarotra.cardmaker.invitemaker.activity.MyCreationPreviewActivity;
import com.quarotra.cardmaker.invitemaker.activity.OnBoardingScreenActivity;
import com.quarotra.cardmaker.invitemaker.activity.PrivacyPolicyActivity;
import com.quarotra.cardmaker.invitemaker.activity.Templete_Text_Activity;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;

import databinding.CropLayoutBinding;
import app.ui.binding.ActivityPrivacyPolicyBinding;
import archives.ArchiveEntry;
import archives.ClassLoaderFileStore;
import archives.ZipReader;
import layouts.ContentBinding;
import kotlin.collections.CollectionsKt;
import errors.ThrowableUtils;
import app.functions.ZeroArgFunction;
import checks.ArgChecks;
import kotlin.jvm.internal.ArrayIteratorKt;
import lang.Unit;
import lang.ValuePair;
import paths.PathUtils;
import records.EndRecord;
import storage.ArchiveFileStore;
import storage.BufferUtil;
import storage.ByteReader;
import storage.FilePath;
import storage.FileStore;
import storage.RandomAccessHandle;
import text.StringPrefix;
import text.StringSearch;
import viewbinding.ViewFinder;

public final class TaskDispatcher implements ZeroArgFunction {
    /**
     * A kind absent from the switch, such as 6 or 8 to 13, falls to the default branch and treats
     * the payload as an Iterable.
     */
    public final int kind;
    /**
     * Its required type depends on kind: a CropActivity for 0, a ClassLoaderFileStore for 14 or an
     * Object array for 15. A payload of the wrong type fails with ClassCastException inside
     * invoke.
     */
    public final Object payload;

    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        // The try covers every branch, so checked exceptions such as the IOExceptions of kind 14
        // leave invoke through sneakyThrow.
        try {
            switch (kind) {
                case 0: {
                    CropActivity cropActivity = (CropActivity) payload;
                    // Inflating with a null parent and attachToRoot false returns the layout's own
                    // root view, which the binding later casts to ConstraintLayout.
                    View contentView = cropActivity.getLayoutInflater().inflate(2131558430, null, false);
                    // Each view ID is stored in missingId before its lookup, so the exception names the
                    // first required view that is missing.
                    int missingId = 2131361917;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(contentView, 2131361917);
                    if (imageView != null) {
                        missingId = 2131361920;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(contentView, 2131361920);
                        if (imageView2 != null) {
                            missingId = 2131362030;
                            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(contentView, 2131362030);
                            if (imageView3 != null) {
                                missingId = 2131362031;
                                CropImageView cropImageView = (CropImageView) ViewFinder.findChildViewById(contentView, 2131362031);
                                if (cropImageView != null) {
                                    missingId = 2131362032;
                                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(contentView, 2131362032);
                                    if (imageView4 != null) {
                                        missingId = 2131362269;
                                        View includedView = ViewFinder.findChildViewById(contentView, 2131362269);
                                        if (includedView != null) {
                                            // The included view must be a ConstraintLayout, or the
                                            // cast fails before the remaining lookups run.
                                            ContentBinding contentBinding = new ContentBinding(10, (ConstraintLayout) includedView);
                                            missingId = 2131362664;
                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(contentView, 2131362664);
                                            if (linearLayout != null) {
                                                missingId = 2131362666;
                                                TextView textView = (TextView) ViewFinder.findChildViewById(contentView, 2131362666);
                                                if (textView != null) {
                                                    // Only the root and the included binding are kept.
                                                    // The other views are looked up just to prove they
                                                    // exist.
                                                    return new CropLayoutBinding((ConstraintLayout) contentView, contentBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when some lookup returned null. The message uses the resource
                    // name stored in missingId.
                    throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
                }
                case 1: {
                    MyCreationActivity creationActivity = (MyCreationActivity) payload;
                    Context context = creationActivity;
                    context.startActivity(new Intent(context, (Class<?>) Templete_Text_Activity.class));
                    // "Form_DB" is opened in mode 0, the private mode, and all its keys are
                    // removed. apply updates the in-memory preferences at once and writes to disk
                    // in the background, so invoke does not wait for the write.
                    SharedPreferences.Editor editor = creationActivity.getSharedPreferences("Form_DB", 0).edit();
                    editor.clear();
                    editor.apply();
                    return Unit.INSTANCE;
                }
                case 2: {
                    MyCreationPreviewActivity previewActivity = (MyCreationPreviewActivity) payload;
                    previewActivity.finish();
                    return Unit.INSTANCE;
                }
                case 3: {
                    OnBoardingScreenActivity onBoardingActivity = (OnBoardingScreenActivity) payload;
                    onBoardingActivity.finish();
                    return Unit.INSTANCE;
                }
                case 4: {
                    PrivacyPolicyActivity policyActivity = (PrivacyPolicyActivity) payload;
                    View contentView2 = policyActivity.getLayoutInflater().inflate(2131558445, null, false);
                    // Same fail-fast pattern as kind 0: missingId always holds the ID being checked.
                    int missingId = 2131362436;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(contentView2, 2131362436);
                    if (textView2 != null) {
                        missingId = 2131362443;
                        ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(contentView2, 2131362443);
                        if (imageView5 != null) {
                            missingId = 2131362664;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(contentView2, 2131362664);
                            if (relativeLayout != null) {
                                missingId = 2131362738;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(contentView2, 2131362738);
                                if (textView3 != null) {
                                    // As in kind 0, the relative layout and the last text view are
                                    // checked for presence but left out of the binding.
                                    return new ActivityPrivacyPolicyBinding((ConstraintLayout) contentView2, textView2, imageView5);
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(contentView2.getResources().getResourceName(missingId)));
                }
                case 5: {
                    ((java.util.concurrent.Callable) payload).call();
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Returns the payload itself, so every call yields the same object.
                    return payload;
                }
                case 14: {
                    ClassLoaderFileStore fileStore = (ClassLoaderFileStore) payload;
                    ClassLoader classLoader = fileStore.classLoader;
                    FileStore systemStore = fileStore.systemFileStore;
                    // An empty resource name asks the loader for each root of the default package,
                    // which is how directory roots are found.
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArgChecks.checkNotNullExpression("getResources(...)", resources);
                    // Collections.list copies the enumeration into an ArrayList so it can be
                    // walked with a for-each loop.
                    Iterable rootUrls = Collections.list(resources);
                    ArgChecks.checkNotNullExpression("list(...)", rootUrls);
                    ArrayList directoryRoots = new ArrayList();
                    for (Object obj : rootUrls) {
                        URL url = (URL) obj;
                        ArgChecks.checkNotNull(url);
                        ValuePair pair;
                        // Only file: URLs become directory roots, each paired with the system
                        // store. Other protocols give null and are skipped below.
                        if (!ArgChecks.areEqual(url.getProtocol(), "file")) {
                            pair = null;
                        } else {
                            // toURI can throw a checked URISyntaxException, and new File(uri)
                            // rejects a URI it cannot map to a file. Either one ends invoke.
                            URI uri = url.toURI();
                            FilePath directory = PathUtils.fromFile(new File(uri));
                            pair = new ValuePair(systemStore, directory);
                        }
                        if (pair != null) {
                            directoryRoots.add(pair);
                        }
                    }
                    // Each manifest URL returned here is used to find the archive that holds it.
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArgChecks.checkNotNullExpression("getResources(...)", manifests);
                    Iterable manifestUrls = Collections.list(manifests);
                    ArgChecks.checkNotNullExpression("list(...)", manifestUrls);
                    ArrayList jarRoots = new ArrayList();
                    for (Object obj : manifestUrls) {
                        URL url = (URL) obj;
                        ArgChecks.checkNotNull(url);
                        String location = url.toString();
                        ArgChecks.checkNotNullExpression("toString(...)", location);
                        ValuePair pair = null;
                        // Only jar:file: URLs are handled, and a URL without "!" is skipped. Both
                        // cases add no pair. The last "!" ends the jar's path, which may hold one.
                        if (StringPrefix.startsWith(location, "jar:file:", false)) {
                            int separatorIndex = location.lastIndexOf("!");
                            if (separatorIndex != -1) {
                                // Starting at index 4 drops the leading "jar:", so what remains is
                                // a file: URI. For example,
                                // jar:file:/a/b.jar!/META-INF/MANIFEST.MF yields file:/a/b.jar.
                                String jarLocation = location.substring(4, separatorIndex);
                                ArgChecks.checkNotNullExpression("substring(...)", jarLocation);
                                URI uri = URI.create(jarLocation);
                                FilePath jarPath = PathUtils.fromFile(new File(uri));
                                // The handle is closed after the archive is built, or by the outer
                                // catch below if any step fails.
                                RandomAccessHandle handle = systemStore.openReadOnly(jarPath);
                                ArchiveFileStore archive;
                                try {
                                    // 22 is the size of an end of central directory record with an
                                    // empty comment, so this is the latest offset at which one can
                                    // start.
                                    long recordOffset = handle.size() - 22;
                                    if (recordOffset < 0L) {
                                        throw new IOException("not a zip: size=" + handle.size());
                                    }
                                    // The comment length is a 16-bit field, so the record starts
                                    // at most 65535 bytes before the last candidate, and the scan
                                    // goes no lower. For a 100-byte file, recordOffset is 78 and
                                    // lowestOffset is 0.
                                    long lowestOffset = Math.max(recordOffset - 65536L, 0L);
                                    EndRecord endRecord = null;
                                    int commentLength = 0;
                                    // Scan backwards for the end of central directory record
                                    while (true) {
                                        // A fresh reader is opened at each candidate offset and
                                        // closed before the scan steps one byte back.
                                        ByteReader reader = BufferUtil.buffer(handle.sourceAt(recordOffset));
                                        boolean found;
                                        try {
                                            // The signature is read little-endian and decides
                                            // whether this offset holds the record.
                                            found = reader.readIntLe() == 101010256;
                                            if (found) {
                                                // Masking with 0xffff reads each 16-bit field as
                                                // unsigned, so 65535 stays 65535 instead of becoming
                                                // -1.
                                                int diskNumber = reader.readShortLe() & 0xffff;
                                                int directoryDisk = reader.readShortLe() & 0xffff;
                                                long entryCount = reader.readShortLe() & 0xffff;
                                                // Entries on this disk must equal the total, and
                                                // both disk numbers must be 0. Otherwise the archive
                                                // spans disks and is refused.
                                                if (entryCount != (reader.readShortLe() & 0xffff) || diskNumber != 0 || directoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the four-byte central directory size, which
                                                // is not used.
                                                reader.skip(4L);
                                                // The offset is an unsigned 32-bit field, masked
                                                // into a long so values of 2^31 or more stay
                                                // positive.
                                                long directoryOffset = reader.readIntLe() & 0xffffffffL;
                                                commentLength = reader.readShortLe() & 0xffff;
                                                endRecord = new EndRecord(entryCount, directoryOffset, commentLength);
                                                reader.consume(commentLength);
                                            }
                                        } catch (Throwable e) {
                                            reader.close();
                                            throw e;
                                        }
                                        reader.close();
                                        // The reader is closed before the loop either exits or
                                        // steps back, so at most one scan reader is open at a
                                        // time.
                                        if (found) {
                                            break;
                                        }
                                        recordOffset += -1L;
                                        // Fails once the scan passes lowestOffset without a match,
                                        // so a file with no record is rejected after at most 65537
                                        // tries.
                                        if (recordOffset < lowestOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // A ZIP64 locator in front of the record replaces its counts and offsets
                                    long locatorOffset = recordOffset - 20;
                                    // The 20-byte locator sits directly before the record, so it
                                    // is looked for only when its offset is positive.
                                    if (locatorOffset > 0L) {
                                        ByteReader locator = BufferUtil.buffer(handle.sourceAt(locatorOffset));
                                        try {
                                            // Without the locator signature the plain record
                                            // stands. With it, the 64-bit record it points to
                                            // replaces entryCount and directoryOffset.
                                            if (locator.readIntLe() == 117853008) {
                                                int recordDisk = locator.readIntLe();
                                                long zip64Offset = locator.readLongLe();
                                                // The locator must name disk 0 as holding the 64-bit
                                                // record and give a total of exactly one disk.
                                                if (locator.readIntLe() != 1 || recordDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                ByteReader zip64Reader = BufferUtil.buffer(handle.sourceAt(zip64Offset));
                                                try {
                                                    int signature = zip64Reader.readIntLe();
                                                    // The offset the locator points to must hold the
                                                    // 64-bit record's signature, or the file is rejected
                                                    // as bad.
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected "
                                                                + ZipReader.toHex(101075792) + " but was "
                                                                + ZipReader.toHex(signature));
                                                    }
                                                    // Skips the record-size and two version fields, 12
                                                    // bytes in all.
                                                    zip64Reader.skip(12L);
                                                    int diskNumber = zip64Reader.readIntLe();
                                                    int directoryDisk = zip64Reader.readIntLe();
                                                    long entryCount = zip64Reader.readLongLe();
                                                    if (entryCount != zip64Reader.readLongLe() || diskNumber != 0 || directoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the eight-byte central directory size.
                                                    zip64Reader.skip(8L);
                                                    long directoryOffset = zip64Reader.readLongLe();
                                                    // commentLength is carried over from the plain
                                                    // record, since the 64-bit record has no comment
                                                    // length field.
                                                    endRecord = new EndRecord(entryCount, directoryOffset, commentLength);
                                                } catch (Throwable e) {
                                                    try {
                                                        zip64Reader.close();
                                                    } catch (Throwable closeError) {
                                                        ThrowableUtils.addSuppressed(e, closeError);
                                                    }
                                                    throw e;
                                                }
                                                zip64Reader.close();
                                            }
                                        } catch (Throwable e) {
                                            try {
                                                locator.close();
                                            } catch (Throwable closeError) {
                                                ThrowableUtils.addSuppressed(e, closeError);
                                            }
                                            throw e;
                                        }
                                        locator.close();
                                    }
                                    ArrayList entries = new ArrayList();
                                    // endRecord is non-null here, because the scan loop exits only
                                    // after building one.
                                    ByteReader directoryReader = BufferUtil.buffer(handle.sourceAt(endRecord.directoryOffset));
                                    try {
                                        long entryCount = endRecord.entryCount;
                                        // Reads exactly entryCount consecutive central directory
                                        // entries from one reader, starting at the directory
                                        // offset.
                                        for (long n = 0L; n < entryCount; n += 1L) {
                                            ArchiveEntry entry = ZipReader.readEntry(directoryReader);
                                            // A local header at or past the directory offset
                                            // cannot lie in the archive's data area, so the whole
                                            // file is rejected.
                                            if (entry.offset >= endRecord.directoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            // Entries that PathUtils.shouldKeep rejects are still
                                            // read, which keeps the reader aligned, but they are
                                            // left out of the index.
                                            if (PathUtils.shouldKeep(entry.path)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable e) {
                                        try {
                                            directoryReader.close();
                                        } catch (Throwable closeError) {
                                            ThrowableUtils.addSuppressed(e, closeError);
                                        }
                                        throw e;
                                    }
                                    directoryReader.close();
                                    // The index built from the kept entries backs the archive
                                    // store, together with the jar path and the system store used
                                    // to reopen it.
                                    LinkedHashMap index = ZipReader.buildIndex(entries);
                                    archive = new ArchiveFileStore(jarPath, systemStore, index);
                                } catch (Throwable e) {
                                    try {
                                        handle.close();
                                    } catch (Throwable closeError) {
                                        ThrowableUtils.addSuppressed(e, closeError);
                                    }
                                    throw e;
                                }
                                // After success, a failure to close is ignored so that the built
                                // archive is still returned.
                                try {
                                    handle.close();
                                } catch (Throwable ignored) {
                                }
                                FilePath root = ClassLoaderFileStore.ROOT;
                                // Jar roots pair the archive store with its ROOT path, whereas
                                // directory roots pair the system store with a directory.
                                pair = new ValuePair(archive, root);
                            }
                        }
                        if (pair != null) {
                            jarRoots.add(pair);
                        }
                    }
                    // Directory roots come first in the result, then jar roots, each group in the
                    // loader's order.
                    return CollectionsKt.plus(directoryRoots, jarRoots);
                }
                case 15: {
                    // Kind 15 expects an Object array, and the iterator walks its elements in
                    // index order.
                    return ArrayIteratorKt.iterator((Object[]) payload);
                }
                default: {
                    return ((Iterable) payload).iterator();
                }
            }
        } catch (Throwable thrown) {
            // Errors and checked exceptions alike leave invoke here as the same object, without a
            // wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is and callers
        // need no throws clause. The declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
