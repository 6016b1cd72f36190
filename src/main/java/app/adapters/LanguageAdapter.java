/*
 * Shows either a list of selectable languages or a grid of sticker images, chosen once by the
 * viewType field given to the constructor. In language mode, each row is inflated and its four
 * child views are looked up by ID into a LanguageRowBinding. The row is then marked as selected
 * when its ID matches the idLanguage preference. In sticker mode, each row is a single image whose
 * loading runs in a SuspendLambdaTask launched on a main-dispatcher scope. In both modes, clicks
 * go to ClickDispatcher2 with the row's model.
 */
package app.adapters;

import app.binding.LanguageRowBinding;
import app.click.ClickDispatcher2;
import app.listeners.SuspendLambdaTask;
import app.items.DrawableItem;
import prefs.AppContextHolder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import coroutines.CoroutineScopes;
import kotlinx.coroutines.Dispatchers;

import app.ui.binding.RowBinding;
import com.quarotra.cardmaker.invitemaker.activity.BaseActivity;
import com.quarotra.cardmaker.invitemaker.activity.LanguageActivity;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.quarotra.cardmaker.invitemaker.models.LanguageModel1;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

/**
 * In language mode, models must hold LanguageModel1 and activity must be a LanguageActivity. In
 * sticker mode, models must hold DrawableItem and activity must be a TextStickerActivity. Otherwise
 * the casts throw.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final Object container;
    /**
     * models is not final, so it can be replaced with another list; getItemCount reads it on each
     * call.
     */
    public ArrayList models;
    public final BaseActivity activity;
    // 0: language list, otherwise: sticker images
    public final int viewType;

    public LanguageAdapter(BaseActivity activity, ArrayList models, Object container, int viewType) {
        super();
        this.viewType = viewType;
        this.activity = activity;
        this.models = models;

        this.container = container;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        if (this.viewType == 0) {
            ConstraintViewHolder viewHolder = (ConstraintViewHolder) holder;

            LanguageModel1 model = (LanguageModel1) this.models.get(position);

            LanguageRowBinding binding = viewHolder.binding;

            // Bind UI content
            ((ImageView) binding.flagImage).setImageResource(model.getLangFlag());
            ((TextView) binding.nameText).setText(((LanguageActivity) activity).getString(model.getLangName()));

            // Selection logic
            SharedPreferences preferences = AppContextHolder.getInstance().preferences;
            // A missing preference falls back to 0, so a model whose getId() is 0 shows as
            // selected until a choice is saved.
            int selectedId = preferences.getInt("idLanguage", 0);
            boolean isSelected = (selectedId == model.getId());

            ((ImageView) binding.dotImage).setImageResource(isSelected
                    ? 2131230991
                    : 2131230992);

            ((LinearLayout) binding.backgroundLayout).setBackgroundResource(isSelected
                    ? 2131230863
                    : 2131230864);

            // Setting the listener on every bind replaces the one left from a recycled row, so a
            // click carries the model now shown.
            holder.itemView.setOnClickListener(new ClickDispatcher2(this, 7, model));
        } else {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;

            DrawableItem model = (DrawableItem) this.models.get(position);

            // model.drawable must be non-null, or toString throws before loading starts.
            Log.d("checkitem", model.drawable.toString());
            // A new image-loading launch happens on each bind, so a row that is rebound gets
            // another launch for its new model.
            CoroutineScopes.launch(CoroutineScopes.create(Dispatchers.getMain()), null, new SuspendLambdaTask(holder, model, null, 3), 3);
            holder.itemView.setOnClickListener(new ClickDispatcher2(model, 9, this));
        }
    }



    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The viewType argument is not used; the layout follows the adapter's fixed viewType
        // field.
        if (this.viewType == 0) {
            View inflatedView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(2131558520, viewGroup, false);

            int id;
            // Views are checked in the order dot, flag, name, background. The first missing one
            // ends the chain and falls through to the exception below.
            ImageView imgDot = (ImageView) ViewBindings.findChildViewById(inflatedView, id = 2131362188);
            if (imgDot != null) {
                ImageView imgFlag = (ImageView) ViewBindings.findChildViewById(inflatedView, id = 2131362245);
                if (imgFlag != null) {
                    TextView txtLanguageName = (TextView) ViewBindings.findChildViewById(inflatedView, id = 2131362246);
                    if (txtLanguageName != null) {
                        LinearLayout background = (LinearLayout) ViewBindings.findChildViewById(inflatedView, id = 2131362250);
                        if (background != null) {
                            LanguageRowBinding binding = new LanguageRowBinding((ConstraintLayout) inflatedView, imgDot, imgFlag, txtLanguageName, background);
                            return new ConstraintViewHolder(binding);
                        }
                    }
                }
            }

            // id holds the first view that was not found
            String missingId = inflatedView.getResources().getResourceName(id);
            // A layout that lacks any required child view fails here when the holder is created,
            // rather than later at bind time.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The inflater is taken from the activity, which must be a TextStickerActivity in this
            // mode.
            View inflatedView = LayoutInflater.from((TextStickerActivity) this.activity)
                    .inflate(2131558602, viewGroup, false);
            LinearLayout root = (LinearLayout) inflatedView;
            ImageView image = (ImageView) ViewBindings.findChildViewById(inflatedView, 2131362200);
            if (image == null) {
                String missingId = inflatedView.getResources().getResourceName(2131362200);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            RowBinding binding = new RowBinding(root, image, 23, false);
            return new ImageViewHolder(binding);
        }
    }

    @Override
    public final int getItemCount() {
        return models.size();
    }
}
