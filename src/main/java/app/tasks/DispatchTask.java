/*
 * Runs one of two UI jobs chosen by kind. Kind 5 decides which of two cross images is visible from
 * a remote config value. Kind 6 rebuilds the activity's creation list from the image files in a
 * directory and posts a refresh to the activity's handler. Target and argument are untyped and
 * cast per kind, so each kind expects its own pair of objects, and any other kind throws.
 */
package app.tasks;

import checks.ArgChecks;
import remoteconfig.RemoteConfigRegistry;
import app.listeners.CreationRefresher;
import app.models.CreationItem;
import text.StringChecks;
import app.listeners.ButtonComparator;
import app.listeners.CombineOperation;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.quarotra.cardmaker.invitemaker.activity.MyCreationActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                View hiddenCross = (ImageView) this.target;
                View rewardedCross = (ImageView) this.argument;
                String position = RemoteConfigRegistry.getInstance().getString("iap_cross_position");
                // The hash is compared first and equals confirms the match, so a different string
                // with an equal hash still falls through to the hiddenCross branch.
                int hash = position.hashCode();
                // This is a string switch on the remote config value. Only "right" shows
                // rewardedCross. Every other value shows hiddenCross, including "left", an empty
                // value and unknown values.
                if (hash != 0) {
                    if (hash != 3317767) {
                        if (hash == 108511772 && position.equals("right")) {
                            rewardedCross.setVisibility(View.VISIBLE);
                            hiddenCross.setVisibility(View.INVISIBLE);
                            return;
                        }
                        hiddenCross.setVisibility(View.VISIBLE);
                        rewardedCross.setVisibility(View.INVISIBLE);
                        return;
                    }
                    if (!position.equals("left")) {
                        hiddenCross.setVisibility(View.VISIBLE);
                        rewardedCross.setVisibility(View.INVISIBLE);
                        return;
                    }
                } else if (!position.equals("")) {
                    hiddenCross.setVisibility(View.VISIBLE);
                    rewardedCross.setVisibility(View.INVISIBLE);
                    return;
                }
                // Reached only for the empty value or "left", and both end with the same
                // visibility as every other value that is not "right".
                hiddenCross.setVisibility(View.VISIBLE);
                rewardedCross.setVisibility(View.INVISIBLE);
                return;
            case 6:
                File directory = (File) this.target;
                MyCreationActivity activity = (MyCreationActivity) this.argument;
                File[] files = directory.listFiles();
                ArgChecks.checkNotNull(files);
                // result is the activity's own list, so it is emptied here and refilled in place
                // below.
                ArrayList result = activity.creationList;
                Handler handler = activity.handler;
                result.clear();
                // An empty directory posts refresher mode 2 and skips sorting. A directory that
                // has files posts mode 1, even if none of them are images.
                if (files.length == 0) {
                    handler.post(new CreationRefresher(activity, 2));
                    return;
                }
                // Sorting a fixed-size list over a copy leaves the listed array untouched. If the
                // comparator throws, the trace is printed and the loop goes on with whatever order
                // the list has.
                List<File> sources = Arrays.asList(Arrays.copyOf(files, files.length));
                try {
                    Collections.sort(sources, new ButtonComparator(0, new CombineOperation(0)));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                for (File file : sources) {
                    String name = file.getName();
                    ArgChecks.checkNotNull(name);
                    String absPath = file.getAbsolutePath();
                    ArgChecks.checkNamedNotNull("getAbsolutePath(...)", absPath);
                    CreationItem item = new CreationItem(file, name, absPath);
                    // Only names ending in .jpg, .jpeg or .png become entries. Other files are
                    // skipped, though a CreationItem has already been built for each of them.
                    if (StringChecks.endsWith(name, ".jpg", false) || StringChecks.endsWith(name, ".jpeg", false) || StringChecks.endsWith(name, ".png", false)) {
                        activity.creationList.add(item);
                    }
                }
                handler.post(new CreationRefresher(activity, 1));
                return;
            default:
                // The library kinds (0 to 4, 7 and up) are not used here.
                throw new IllegalArgumentException("kind " + kind);
        }
    }

}
