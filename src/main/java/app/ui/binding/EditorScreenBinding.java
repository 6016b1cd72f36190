/*
 * Binds every view of the editor screen to a final field in one pass, so callers reach views
 * through fields instead of id lookups. bind hands an already inflated root to the private
 * constructor, which casts it to ConstraintLayout and resolves each id through find. The first id
 * that is not found stops the whole binding with a NullPointerException naming that resource. The
 * twelve wedding and twelve birthday template roots go to their own binding classes, and the
 * included loading overlay is wrapped in a ContentBinding. Nothing is inflated here, so the layout
 * must be inflated first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.quarotra.cardmaker.invitemaker.R;
import com.xiaopo.flying.sticker.StickerView;

import layouts.ContentBinding;

/**
 * ViewBinding holding the views of the editor screen.
 */
public final class EditorScreenBinding {
    /** Root of the screen's view tree: the top bar, the card and the panels under it. */
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ImageView imageView1;
    @NonNull public final AppCompatButton appCompatButton;
    /**
     * The card that is captured for saving and sharing; its own background is the card background,
     * backgroundLayout over it carries the foreground image, and stickerView holds the template texts
     * and the stickers.
     */
    @NonNull public final LinearLayout cardLayout;
    @NonNull public final FrameLayout backgroundLayout;
    @NonNull public final StickerView stickerView;
    /** The wedding text templates; only the one picked by the launch extras is shown. */
    @NonNull public final WeddingTemplateBinding weddingTemplate0;
    @NonNull public final WeddingTemplateBinding weddingTemplate1;
    @NonNull public final WeddingTemplateBinding weddingTemplate2;
    @NonNull public final WeddingTemplateBinding weddingTemplate3;
    @NonNull public final WeddingTemplateBinding weddingTemplate4;
    @NonNull public final WeddingTemplateBinding weddingTemplate5;
    @NonNull public final WeddingTemplateBinding weddingTemplate6;
    @NonNull public final WeddingTemplateBinding weddingTemplate7;
    @NonNull public final WeddingTemplateBinding weddingTemplate8;
    @NonNull public final WeddingTemplateBinding weddingTemplate9;
    @NonNull public final WeddingTemplateBinding weddingTemplate10;
    @NonNull public final WeddingTemplateBinding weddingTemplate11;
    /** The birthday text templates. */
    @NonNull public final BirthdayTemplateBinding birthdayTemplate0;
    @NonNull public final BirthdayTemplateBinding birthdayTemplate1;
    @NonNull public final BirthdayTemplateBinding birthdayTemplate2;
    @NonNull public final BirthdayTemplateBinding birthdayTemplate3;
    @NonNull public final BirthdayTemplateBinding birthdayTemplate4;
    @NonNull public final BirthdayTemplateBinding birthdayTemplate5;
    @NonNull public final BirthdayTemplateBinding birthdayTemplate6;
    @NonNull public final BirthdayTemplateBinding birthdayTemplate7;
    @NonNull public final BirthdayTemplateBinding birthdayTemplate8;
    @NonNull public final BirthdayTemplateBinding birthdayTemplate9;
    @NonNull public final BirthdayTemplateBinding birthdayTemplate10;
    @NonNull public final BirthdayTemplateBinding birthdayTemplate11;
    /**
     * The editing bar: the colour, font and sticker panels over the seven tool tabs (each tab is a
     * LinearLayout with its icon and label).
     */
    @NonNull public final LinearLayout linearLayout8;
    @NonNull public final RecyclerView colorList;
    @NonNull public final LinearLayout linearLayout6;
    @NonNull public final RecyclerView fontList;
    @NonNull public final LinearLayout linearLayout9;
    @NonNull public final RecyclerView stickerRecycler;
    @NonNull public final LinearLayout linearLayout3;
    @NonNull public final ImageView imageView8;
    @NonNull public final TextView textView1;
    @NonNull public final LinearLayout linearLayout7;
    @NonNull public final ImageView imageView12;
    @NonNull public final TextView textView4;
    @NonNull public final LinearLayout linearLayout10;
    @NonNull public final ImageView imageView13;
    @NonNull public final TextView textView7;
    @NonNull public final LinearLayout linearLayout4;
    @NonNull public final ImageView imageView5;
    @NonNull public final TextView textView2;
    @NonNull public final LinearLayout linearLayout5;
    @NonNull public final ImageView imageView6;
    @NonNull public final TextView textView3;
    @NonNull public final LinearLayout linearLayout2;
    @NonNull public final ImageView imageView11;
    @NonNull public final TextView textView6;
    @NonNull public final LinearLayout linearLayout1;
    @NonNull public final ImageView imageView9;
    @NonNull public final TextView textView5;
    /** The background picker panel. */
    @NonNull public final RelativeLayout relativeLayout;
    @NonNull public final ImageView imageView10;
    @NonNull public final ImageView imageView2;
    @NonNull public final TabLayout backgroundTabs;
    @NonNull public final ViewPager backgroundPager;
    /** The template picker panel. */
    @NonNull public final LinearLayout linearLayout11;
    @NonNull public final ImageView imageView3;
    @NonNull public final TabLayout templateTabs;
    @NonNull public final ViewPager templatePager;
    /** The preview panel shown instead of the editor: card image, native ad, save and share. */
    @NonNull public final LinearLayout previewPanel;
    @NonNull public final ImageView imageView4;
    @NonNull public final ImageView imageView7;
    @NonNull public final ImageView previewImage;
    @NonNull public final MaterialCardView previewAdCard;
    @NonNull public final FrameLayout adPlaceholder;
    @NonNull public final MaterialButton materialButton1;
    @NonNull public final MaterialButton materialButton2;
    /** The bottom banner, and the included overlay shown while an interstitial loads. */
    @NonNull public final MaterialCardView adCard;
    @NonNull public final FrameLayout adContainer;
    @NonNull public final ContentBinding loadingAdLayout;

    /**
     * Every field is final and set once in the constructor, so the binding never points at a
     * different view after creation.
     */
    private EditorScreenBinding(@NonNull View root) {
        // Casting the root first means a layout whose root is not a ConstraintLayout fails with
        // ClassCastException before any child is looked up.
        this.rootLayout = (ConstraintLayout) root;
        // Each find call takes its view type from the field it assigns, so a view found under the
        // id but of another class fails at that assignment with ClassCastException rather than
        // with the missing-view message. The calls run in field order, so when several views are
        // missing the message names the earliest one: with both colorList and fontList absent, it
        // names colorList.
        this.imageView1 = find(root, R.id.imageView1);
        this.appCompatButton = find(root, R.id.appCompatButton);
        this.cardLayout = find(root, R.id.cardLayout);
        this.backgroundLayout = find(root, R.id.backgroundLayout);
        this.stickerView = find(root, R.id.stickerView);
        // Each template root is found by its own id and handed to WeddingTemplateBinding.bind only
        // after find has checked that it is non-null; the twelve calls differ only in id.
        this.weddingTemplate0 = WeddingTemplateBinding.bind(find(root, R.id.weddingTemplate0));
        this.weddingTemplate1 = WeddingTemplateBinding.bind(find(root, R.id.weddingTemplate1));
        this.weddingTemplate2 = WeddingTemplateBinding.bind(find(root, R.id.weddingTemplate2));
        this.weddingTemplate3 = WeddingTemplateBinding.bind(find(root, R.id.weddingTemplate3));
        this.weddingTemplate4 = WeddingTemplateBinding.bind(find(root, R.id.weddingTemplate4));
        this.weddingTemplate5 = WeddingTemplateBinding.bind(find(root, R.id.weddingTemplate5));
        this.weddingTemplate6 = WeddingTemplateBinding.bind(find(root, R.id.weddingTemplate6));
        this.weddingTemplate7 = WeddingTemplateBinding.bind(find(root, R.id.weddingTemplate7));
        this.weddingTemplate8 = WeddingTemplateBinding.bind(find(root, R.id.weddingTemplate8));
        this.weddingTemplate9 = WeddingTemplateBinding.bind(find(root, R.id.weddingTemplate9));
        this.weddingTemplate10 = WeddingTemplateBinding.bind(find(root, R.id.weddingTemplate10));
        this.weddingTemplate11 = WeddingTemplateBinding.bind(find(root, R.id.weddingTemplate11));
        // The birthday roots follow the same pattern with BirthdayTemplateBinding and come after
        // all twelve wedding roots, so a missing wedding root is reported before any birthday one.
        this.birthdayTemplate0 = BirthdayTemplateBinding.bind(find(root, R.id.birthdayTemplate0));
        this.birthdayTemplate1 = BirthdayTemplateBinding.bind(find(root, R.id.birthdayTemplate1));
        this.birthdayTemplate2 = BirthdayTemplateBinding.bind(find(root, R.id.birthdayTemplate2));
        this.birthdayTemplate3 = BirthdayTemplateBinding.bind(find(root, R.id.birthdayTemplate3));
        this.birthdayTemplate4 = BirthdayTemplateBinding.bind(find(root, R.id.birthdayTemplate4));
        this.birthdayTemplate5 = BirthdayTemplateBinding.bind(find(root, R.id.birthdayTemplate5));
        this.birthdayTemplate6 = BirthdayTemplateBinding.bind(find(root, R.id.birthdayTemplate6));
        this.birthdayTemplate7 = BirthdayTemplateBinding.bind(find(root, R.id.birthdayTemplate7));
        this.birthdayTemplate8 = BirthdayTemplateBinding.bind(find(root, R.id.birthdayTemplate8));
        this.birthdayTemplate9 = BirthdayTemplateBinding.bind(find(root, R.id.birthdayTemplate9));
        this.birthdayTemplate10 = BirthdayTemplateBinding.bind(find(root, R.id.birthdayTemplate10));
        this.birthdayTemplate11 = BirthdayTemplateBinding.bind(find(root, R.id.birthdayTemplate11));
        // The three panel layouts and their RecyclerViews are bound before the seven tab rows, and
        // each tab row is followed by its icon and label, in the same order as the fields.
        this.linearLayout8 = find(root, R.id.linearLayout8);
        this.colorList = find(root, R.id.colorList);
        this.linearLayout6 = find(root, R.id.linearLayout6);
        this.fontList = find(root, R.id.fontList);
        this.linearLayout9 = find(root, R.id.linearLayout9);
        this.stickerRecycler = find(root, R.id.stickerRecycler);
        this.linearLayout3 = find(root, R.id.linearLayout3);
        this.imageView8 = find(root, R.id.imageView8);
        this.textView1 = find(root, R.id.textView1);
        this.linearLayout7 = find(root, R.id.linearLayout7);
        this.imageView12 = find(root, R.id.imageView12);
        this.textView4 = find(root, R.id.textView4);
        this.linearLayout10 = find(root, R.id.linearLayout10);
        this.imageView13 = find(root, R.id.imageView13);
        this.textView7 = find(root, R.id.textView7);
        this.linearLayout4 = find(root, R.id.linearLayout4);
        this.imageView5 = find(root, R.id.imageView5);
        this.textView2 = find(root, R.id.textView2);
        this.linearLayout5 = find(root, R.id.linearLayout5);
        this.imageView6 = find(root, R.id.imageView6);
        this.textView3 = find(root, R.id.textView3);
        this.linearLayout2 = find(root, R.id.linearLayout2);
        this.imageView11 = find(root, R.id.imageView11);
        this.textView6 = find(root, R.id.textView6);
        this.linearLayout1 = find(root, R.id.linearLayout1);
        this.imageView9 = find(root, R.id.imageView9);
        this.textView5 = find(root, R.id.textView5);
        // The background tab strip and pager are stored as separate fields; this class does not
        // connect them, so any pairing is left to the code that uses the binding.
        this.relativeLayout = find(root, R.id.relativeLayout);
        this.imageView10 = find(root, R.id.imageView10);
        this.imageView2 = find(root, R.id.imageView2);
        this.backgroundTabs = find(root, R.id.backgroundTabs);
        this.backgroundPager = find(root, R.id.backgroundPager);
        this.linearLayout11 = find(root, R.id.linearLayout11);
        this.imageView3 = find(root, R.id.imageView3);
        this.templateTabs = find(root, R.id.templateTabs);
        this.templatePager = find(root, R.id.templatePager);
        // The preview views are looked up in the same pass as the editor views, so the layout must
        // contain them even before the preview is used.
        this.previewPanel = find(root, R.id.previewPanel);
        this.imageView4 = find(root, R.id.imageView4);
        this.imageView7 = find(root, R.id.imageView7);
        this.previewImage = find(root, R.id.previewImage);
        this.previewAdCard = find(root, R.id.previewAdCard);
        this.adPlaceholder = find(root, R.id.adPlaceholder);
        this.materialButton1 = find(root, R.id.materialButton1);
        this.materialButton2 = find(root, R.id.materialButton2);
        this.adCard = find(root, R.id.adCard);
        this.adContainer = find(root, R.id.adContainer);
        // The explicit cast makes ConstraintLayout the lookup type, so the included layout's root
        // must be one. That root is wrapped in a new ContentBinding instead of being passed to a
        // nested bind call.
        this.loadingAdLayout = new ContentBinding(10, (ConstraintLayout) find(root, R.id.loadingAdLayout));
    }

    /** Binds the inflated editor_screen layout; a view missing from it fails here, not later. */
    @NonNull
    public static EditorScreenBinding bind(@NonNull View rootView) {
        // Each call builds a new binding and caches nothing, so calling it twice on one root
        // repeats every lookup.
        return new EditorScreenBinding(rootView);
    }

    /**
     * Shared lookup for every plain view field. It is package-private, so other bindings in this
     * package can also use it. T is not checked here: the caller's target type chooses it, and the
     * cast happens at the caller's assignment.
     */
    static <T extends View> T find(View root, int id) {
        // findViewById checks root itself and then its descendants and returns the first match, so
        // if an id appears in two places, whichever the search reaches first is bound.
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its full resource name, so the message
            // names the missing view.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
