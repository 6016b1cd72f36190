/*
 * Backs one of three pickers, fixed by viewtype: 0 shows ColorItem swatches, 1 shows FontItem
 * samples, and any other value shows BackgroundItem cards. onCreateViewHolder and onBindViewHolder
 * branch on the same field, so each holder type matches the item type expected at bind time.
 * Clicks go to ClickDispatcher2 with this adapter and the item. Background cards also launch an
 * ImageTaskCoroutine. DismissDialogTask and OpenTextStickerTask read context, host and container
 * from this adapter.
 */
package app.adapters;

import app.click.ClickDispatcher2;
import app.image.ImageTaskCoroutine;
import app.models.BackgroundItem;
import app.models.ColorItem;
import app.models.FontItem;
import app.ui.binding.CardItemBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import coroutines.CoroutineScopes;
import kotlinx.coroutines.Dispatchers;

import app.ui.binding.RowBinding;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class StyleAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Static, so one bitmap is shared by every StyleAdapter instance.
     */
    public static Bitmap templateBitmap;
    public final Context context;
    public final ArrayList items;
    public final Object owner;
    /**
     * host is kept as a plain Object here; DismissDialogTask casts it to FragmentActivity and
     * casts container to ConstraintLayout.
     */
    public final Object host;
    public final ViewGroup container;
    public final int viewtype;

    /**
     * viewtype stays fixed for the adapter's lifetime.
     */
    public StyleAdapter(Context context, ArrayList items, Object owner, Object host, ViewGroup container, int viewtype) {
        this.viewtype = viewtype;
        this.context = context;
        this.items = items;
        this.owner = owner;
        this.host = host;
        this.container = container;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Handle different view types properly

        if (this.viewtype == 0) {
            View itemView = LayoutInflater.from(this.context).inflate(2131558472, viewGroup, false);
            // A layout that lacks the background view fails here, naming its resource, rather than
            // later at bind time.
            RelativeLayout background = (RelativeLayout) ViewBindings.findChildViewById(itemView, 2131362001);
            if (background == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(itemView.getResources().getResourceName(2131362001)));
            }
            RelativeLayout root = (RelativeLayout) itemView;
            return new RelativeViewHolder(new RowBinding(root, background, 20, false));

        } else if (this.viewtype == 1) {
            View itemView = LayoutInflater.from(this.context).inflate(2131558498, viewGroup, false);
            LinearLayout root = (LinearLayout) itemView;
            TextView preview = (TextView) ViewBindings.findChildViewById(itemView, 2131362136);
            if (preview == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(itemView.getResources().getResourceName(2131362136)));
            }
            return new LinearViewHolder(new RowBinding(root, preview, 21, false));
        } else {
            // Only the card's root view is kept; the binding object itself is not stored in the
            // holder.
            CardItemBinding binding = CardItemBinding.inflateCard(LayoutInflater.from(this.context), viewGroup);
            return new PlainViewHolder(binding.rootCard);
        }
    }


    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        if (this.viewtype == 0) {
            RelativeViewHolder relativeViewHolder = (RelativeViewHolder) holder;
            ColorItem item = (ColorItem) this.items.get(position);
            String color = item.color;
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            try {
                // When the color string cannot be parsed, the exception is caught and the oval
                // gets no fill color, but it still gets the stroke below.
                gradientDrawable.setColor(Color.parseColor(color));
            } catch (IllegalArgumentException unused) {
                System.out.println("Oops!");
            }
            // A 3-pixel yellow stroke outlines every swatch, whether or not the color parsed.
            gradientDrawable.setStroke(3, Color.YELLOW);
            gradientDrawable.setCornerRadius(15.0f);
            gradientDrawable.setCornerRadii(new float[]{8.0f, 8.0f, 8.0f, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f});
            ((RelativeLayout) relativeViewHolder.binding.child).setBackgroundDrawable(gradientDrawable);
            holder.itemView.setOnClickListener(new ClickDispatcher2(this, 5, item));
            // item.color must be non-null, or this call throws after the swatch has already been
            // set.
            Log.d("checkcheck", color.toString());
        } else if (this.viewtype == 1) {
            LinearViewHolder linearViewHolder = (LinearViewHolder) holder;
            FontItem font = (FontItem) this.items.get(position);
            RowBinding binding = linearViewHolder.binding;

            ((TextView) binding.child).setText("Hello");
            ((TextView) binding.child).setTypeface(font.typeface);
            holder.itemView.setOnClickListener(new ClickDispatcher2(this, 6, font));
        } else {
            BackgroundItem backgroundItem = (BackgroundItem) this.items.get(position);
            // load the item's image in a coroutine
            CoroutineScopes.launch(CoroutineScopes.create(Dispatchers.getMain()), null, new ImageTaskCoroutine(backgroundItem, holder, this, null, 7), 3);
            // The listener is reset on each bind, so a recycled card reports the background item
            // it now shows.
            holder.itemView.setOnClickListener(new ClickDispatcher2(this, 10, backgroundItem));
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size, so the count does not depend on viewtype.
        if (this.viewtype == 0) {
            return this.items.size();
        } else if (this.viewtype == 1) {
            return this.items.size();
        } else {
            return this.items.size();
        }
    }
}
